// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): where a class or source is kept, by its name.
package sun.tools.java;

public class ClassLocation
{
    final String name;

    ClassLocation(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
