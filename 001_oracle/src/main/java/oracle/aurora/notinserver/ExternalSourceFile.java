/*
 * Wraps a path given as a source file so the compiler sees it as an entity, with equality and
 * hashing taken from the underlying File.
 */
package oracle.aurora.notinserver;

import java.io.File;

import oracle.aurora.compiler.ExternalEntity;

/**
 * A source file named on the command line (kind 0, a source).
 */
class ExternalSourceFile
    implements ExternalEntity
{
    final File file;

    ExternalSourceFile( String path ) {
        file = new File( path );
    }

    public String getPath() {
        return file.getPath();
    }

    /**
     * Answers true for kind 0 alone, whatever path it holds, so every such entry counts as a
     * source.
     */
    public boolean isKind( int kind ) {
        return kind == 0;
    }

    public boolean equals( Object o ) {
        return o instanceof ExternalSourceFile && file.equals( ((ExternalSourceFile)o).file );
    }

    public int hashCode() {
        return file.hashCode();
    }

    public String toString() {
        return getPath();
    }
}
