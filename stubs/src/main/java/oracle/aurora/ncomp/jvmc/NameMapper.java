// Stand-in for the native compiler's code generator (which the first commit lacks): the C names of a class's generated functions and files: the class name with its dots as underscores and the function's suffix.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

class NameMapper
{
  static String cName(ClassDefinition cdef)
  {
    return cdef.toString().replace('.', '_');
  }

  private Identifier name(ClassDefinition cdef, String suffix)
  {
    return Identifier.lookup(cName(cdef) + suffix);
  }

  Identifier fieldGetter(FieldDefinition f)
  {
    return name(f.getClassDefinition(), "_get_" + f.toString().substring(f.getClassDefinition().toString().length() + 1));
  }

  Identifier fieldSetter(FieldDefinition f)
  {
    return name(f.getClassDefinition(), "_set_" + f.toString().substring(f.getClassDefinition().toString().length() + 1));
  }

  Identifier classPrivateHeaderFileToken(ClassDefinition cdef)
  {
    return Identifier.lookup(cName(cdef).toUpperCase() + "_PRIVATE_H");
  }

  Identifier classFptrVector(ClassDefinition cdef)
  {
    return name(cdef, "_fptr_vector");
  }

  Identifier classFptrFunc(ClassDefinition cdef)
  {
    return name(cdef, "_fptr");
  }

  Identifier classInlineCacheSizeFunc(ClassDefinition cdef)
  {
    return name(cdef, "_inline_cache_size");
  }

  Identifier classMethodBidirectTableFunc(ClassDefinition cdef)
  {
    return name(cdef, "_method_bidirect_table");
  }

  Identifier classCookieFunc(ClassDefinition cdef)
  {
    return name(cdef, "_cookie");
  }

  Identifier classMethodFptrLoaderInitFunc(ClassDefinition cdef)
  {
    return name(cdef, "_fptr_loader_init");
  }
}
