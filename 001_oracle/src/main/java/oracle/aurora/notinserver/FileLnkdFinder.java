/*
 * Resolves a class by name to a Lnkd read from name plus ".class" on a ClassPath, and passes
 * itself in as the finder for further lookups.
 */
package oracle.aurora.notinserver;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.classfile.ClassFile;
import oracle.aurora.util.classfile.ClassPath;
import oracle.aurora.util.classfile.Lnkd;

/**
 * Implementation of Lnkd Finder
 */

public class FileLnkdFinder
    implements Lnkd.Finder
{
    ClassPath classPath;

    public FileLnkdFinder(ClassPath classPath) {
        this.classPath = classPath;
    }

    public Lnkd find( String name )
    {
        Lnkd link = null;

        try {
            // Returns null when the file is not on the ClassPath, or when opening or reading it
            // throws IOException.
            final String filename = name + ".class";
            final ClassFile file = classPath.getFile( filename );
            if (file != null) {
                final InputStream in = new BufferedInputStream(file.getInputStream());
                link = new Lnkd(null, in, this, file, classPath);
            }
        } catch (IOException e) {}

        return link;
    }
}
