/*
 * Wraps a file found along the class path, with its qualified name and a kind number, so the
 * compiler can ask it for its path and kind; two entries are the same when their kind and path
 * agree.
 */
package oracle.aurora.notinserver;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

import sun.tools.java.ClassFile;

/**
 * A file found along the class path for a class: its source (kind 0) or its class file (kind 1).
 */
class ExternalClassFile
    implements ExternalEntity
{
    final ClassFile file;
    final QName name;
    final int kind;

    ExternalClassFile( ClassFile file, QName name, int kind ) {
        this.file = file;
        this.name = name;
        this.kind = kind;
    }

    public String getPath() {
        return file.getPath();
    }

    public boolean isKind( int kind ) {
        return this.kind == kind;
    }

    QName getName() {
        return name;
    }

    /**
     * A source and a class file at one path are unequal yet share a hash code, which hashCode
     * allows because it hashes the path alone.
     */
    public boolean equals( Object o ) {
        return o instanceof ExternalClassFile && kind == ((ExternalClassFile)o).kind
            && getPath().equals( ((ExternalClassFile)o).getPath() );
    }

    public int hashCode() {
        return getPath().hashCode();
    }

    public String toString() {
        return getPath();
    }
}
