// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): where a class or source is kept, by its name, with what is kept there.
package sun.tools.java;

import java.io.ByteArrayOutputStream;

public class ClassLocation
{
    final String name;
    /** The text of a source, or the bytes a compilation wrote to a class. */
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    ClassLocation(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
