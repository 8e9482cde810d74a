// Stand-in for the native compiler's code generator (which the first commit lacks): a class being translated: its definition, fields, methods, member-use tables and output files; one for each class definition.
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;

class TranslatedClass
{
  private static final Hashtable translated = new Hashtable();

  private final ClassDefinition cdef;
  private final Vector instanceFields = new Vector();
  private final Vector classFields;
  private final Vector instanceMethods = new Vector();
  private final Vector classMethods = new Vector();
  private final boolean instanceLayoutAvailable;
  private final FieldAccessInfo fieldAccessInfo = new FieldAccessInfo();
  private final MethodCallInfo methodCallInfo = new MethodCallInfo();
  private final InlineCache inlineCache = new InlineCache();

  TranslatedClass(ClassDefinition cdef, boolean instanceLayoutAvailable, Vector classFields)
  {
    this.cdef = cdef;
    this.instanceLayoutAvailable = instanceLayoutAvailable;
    this.classFields = classFields;
    translated.put(cdef, this);
  }

  static TranslatedClass toTranslatedClass(ClassDefinition cdef)
  {
    return cdef == null ? null : (TranslatedClass) translated.get(cdef);
  }

  static TranslatedClass toTranslatedClass(ClassDeclaration cdecl, Translator translator)
  {
    return toTranslatedClass(cdecl.getClassDefinition());
  }

  ClassDefinition getClassDefinition()
  {
    return cdef;
  }

  Vector getAllInstanceFields(Translator translator)
  {
    return instanceFields;
  }

  boolean instanceLayoutIsAvailable()
  {
    return instanceLayoutAvailable;
  }

  Vector getClassFields()
  {
    return classFields;
  }

  Vector getInstanceMethods()
  {
    return instanceMethods;
  }

  Vector getClassMethods()
  {
    return classMethods;
  }

  FieldAccessInfo getFieldAccessInfo()
  {
    return fieldAccessInfo;
  }

  MethodCallInfo getMethodCallInfo()
  {
    return methodCallInfo;
  }

  InlineCache getInlineCache()
  {
    return inlineCache;
  }

  String getPName()
  {
    return NameMapper.cName(cdef);
  }

  String getOutputPublicHeaderFileName(Translator translator)
  {
    return getPName() + ".h";
  }

  String getOutputPrivateHeaderFileName(Translator translator)
  {
    return getPName() + "_private.h";
  }
}
