// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): the compiler's interface over class locations: sources and destinations by location, errors to its output.
package sun.tools.java;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.SimpleErrorReporter;

public class LocatorInterface implements CompilerInterface
{
    private OracleClassLocator locator;
    private PrintWriter out;
    private ErrorReporter reporter;

    public void setLocator(OracleClassLocator locator)
    {
        this.locator = locator;
    }

    public void setOut(PrintWriter out)
    {
        this.out = out;
        reporter = new SimpleErrorReporter(out);
    }

    public static ClassLocation toLocation(ExternalEntity e)
    {
        return e instanceof ExternalLocation ? ((ExternalLocation) e).location : null;
    }

    public Writer getLog()
    {
        return out;
    }

    public FinderFactory getFinderFactory()
    {
        return null;
    }

    public ErrorReporter getReporter()
    {
        return reporter;
    }

    public Destination getDestination(ExternalEntity source, QName name, int kind) throws FileNotFoundException
    {
        return new ClassLocationDestination(new OracleClassLocation(name.toString()));
    }

    public ExternalEntity getTopLevelSource(String cname)
    {
        return new ExternalLocation(locator.makeSourceClassLocation(cname), 0, new QName(cname));
    }

    public int interpretArg(String[] argv, int argc, Vector sources)
    {
        return argc;
    }

    public void close()
    {
        out.flush();
    }
}
