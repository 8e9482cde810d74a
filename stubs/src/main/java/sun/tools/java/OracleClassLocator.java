// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): finds the locations of the database's Java store, reporting to its output.
package sun.tools.java;

import standin.db.JavaStore;

public class OracleClassLocator
{
    final Output out;

    public OracleClassLocator(Output out)
    {
        this.out = out;
    }

    /** The location of a source of the store, with the UTF8 text the kernel is compiling. */
    public ClassLocation makeSourceClassLocation(String name)
    {
        OracleClassLocation location = new OracleClassLocation(name);
        byte[] text = JavaStore.compilingSource(name);
        if (text != null)
            location.bytes.writeBytes(text);
        return location;
    }
}
