// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): a class or source kept in the database's Java store, with the source it was compiled from.
package sun.tools.java;

public class OracleClassLocation extends ClassLocation
{
    private static final java.util.Hashtable interned = new java.util.Hashtable();
    private OracleClassLocation source;

    OracleClassLocation(String name)
    {
        super(name);
    }

    /** Records the location as one the compilation writes to. */
    public void intern()
    {
        interned.put(name, this);
    }

    public void setSource(OracleClassLocation source)
    {
        this.source = source;
    }
}
