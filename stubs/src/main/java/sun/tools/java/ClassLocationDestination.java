// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): a location as where a compilation writes a class.
package sun.tools.java;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.aurora.compiler.Destination;

public class ClassLocationDestination implements Destination
{
    private final ClassLocation location;

    ClassLocationDestination(ClassLocation location)
    {
        this.location = location;
    }

    public ClassLocation getLocation()
    {
        return location;
    }

    public OutputStream getStream() throws IOException
    {
        return location.bytes;
    }

    public Writer getWriter() throws IOException
    {
        return new OutputStreamWriter(location.bytes, "UTF8");
    }

    public String getPath()
    {
        return location.toString();
    }
}
