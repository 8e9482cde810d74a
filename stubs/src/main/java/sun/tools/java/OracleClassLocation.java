// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): a class or source kept in the database's Java store, with the source it was compiled from.
package sun.tools.java;

import java.util.LinkedHashMap;
import java.util.Map;

public class OracleClassLocation extends ClassLocation
{
    private static final Map<String, OracleClassLocation> interned = new LinkedHashMap<>();
    private OracleClassLocation source;

    OracleClassLocation(String name)
    {
        super(name);
    }

    /** Records the location as one the compilation writes to. */
    public void intern()
    {
        synchronized (interned)
        {
            interned.put(name, this);
        }
    }

    public void setSource(OracleClassLocation source)
    {
        this.source = source;
    }

    /** The classes the compilation wrote (by internal name, a/b/C) for the kernel to store; forgets them. */
    public static Map<String, byte[]> takeInterned()
    {
        Map<String, byte[]> classes = new LinkedHashMap<>();
        synchronized (interned)
        {
            for (OracleClassLocation l : interned.values())
                classes.put(l.name.replace('.', '/'), l.bytes.toByteArray());
            interned.clear();
        }
        return classes;
    }
}
