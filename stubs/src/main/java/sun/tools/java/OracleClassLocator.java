// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): finds the locations of the database's Java store, reporting to its output.
package sun.tools.java;

public class OracleClassLocator
{
    final Output out;

    public OracleClassLocator(Output out)
    {
        this.out = out;
    }

    public ClassLocation makeSourceClassLocation(String name)
    {
        return new OracleClassLocation(name);
    }
}
