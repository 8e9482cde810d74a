package oracle.aurora.rdbms;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

/**
 * A class of a schema as the compiler finds it through DbmsCompilerInterface's finders: the
 * class handle found for a name (kind 1, a class).
 */
class ExternalEntityClassHandle
    implements ExternalEntity
{
    final ClassHandle handle;
    final QName name;
    // Whether the class was found for the compiler (rather than for a loader).
    final boolean forCompiler;

    ExternalEntityClassHandle (ClassHandle handle, QName name, boolean forCompiler)
    {
	this.handle = handle;
	this.name = name;
	this.forCompiler = forCompiler;
    }

    ClassHandle getHandle ()
    {
	return handle;
    }

    public String getPath ()
    {
	return handle.name ();
    }

    public boolean isKind (int kind)
    {
	return kind == 1;
    }

    public boolean equals (Object o)
    {
	return o instanceof ExternalEntityClassHandle
	    && handle.equals (((ExternalEntityClassHandle)o).handle);
    }

    public int hashCode ()
    {
	return handle.hashCode ();
    }

    public String toString ()
    {
	return getPath ();
    }
}
