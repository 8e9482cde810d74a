/*
 * Names an output file for generated code and opens byte or character streams onto it. The
 * constructor splits the given path at its last separator into a directory part and a file name.
 * getFile turns them into a File on first use, creating the directory chain, and caches it so that
 * getStream and getWriter both write to that same File.
 */
package oracle.aurora.notinserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import oracle.aurora.compiler.Destination;

/**
 * Destination for generated files.
 */

class FileDestination
    implements Destination
{

    String destDir;
    String name;
    File file;

    FileDestination( String d ) {
        // For "out/pkg/A.class" with '/' as separator, ix is 7, giving destDir "out/pkg" and name
        // "A.class". With no separator, destDir stays null and getFile resolves the bare name
        // against the working directory.
        final int ix = d.lastIndexOf( File.separatorChar );
        if( 0 <= ix ) {
            destDir = d.substring(0, ix);
            name = d.substring(ix + 1);
        }
        else {
            destDir = null;
            name = d;
        }
        destDir = destDir;
        name = name;
    }

    File getFile()
        throws IOException
    {
        if( null == file )
            try {
                if (destDir != null) {
                    File dir = new File(destDir);
                    dir.mkdirs();
                    file = new File(dir, name);
                } else {
                    file = new File( name );
                }
            }
        catch ( SecurityException e ){
            // A SecurityException raised while creating directories or the File is rethrown as
            // FileNotFoundException carrying the combined path, so callers only need to handle
            // IOException.
            throw new FileNotFoundException( getPath() );
        }
        return file;
    }


    public OutputStream getStream()
        throws IOException
    {
        return new FileOutputStream(getFile());
    }

    public Writer getWriter()
        throws IOException
    {
        return new FileWriter(getFile());
    }

    public String getPath() {
        return destDir + File.separator + name;
    }

    public String toString() {
        return getPath();
    }
}
