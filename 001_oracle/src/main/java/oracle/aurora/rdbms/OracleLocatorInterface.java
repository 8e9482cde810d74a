/*
 * Adapts the compiler's LocatorInterface to database class locations. The constructor sends
 * compiler messages through a UTF-8 PrintWriter into an OracleCompilerErrorOutput, and installs an
 * OracleClassLocator and that writer on the base class. getDestination lets the base class choose
 * the destination; when that destination is an OracleClassLocation, it interns it and links it to
 * the source's OracleClassLocation, and fails when the source has none. close finishes the error
 * output with the ok flag set through setOk. Debug tracing is on when the OJVM trace event value
 * has its 4 bit set.
 */
package oracle.aurora.rdbms;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;
import oracle.aurora.vm.OracleRuntime;

import sun.tools.java.ClassLocation;
import sun.tools.java.ClassLocationDestination;
import sun.tools.java.ExternalLocation;
import sun.tools.java.LocatorInterface;
import sun.tools.java.OracleClassLocation;
import sun.tools.java.OracleClassLocator;
import sun.tools.java.Output;
import sun.tools.javac.OracleCompilerErrorOutput;

/**
 * Class Locator Interface: an abstraction used by compiler to apply
 * compilation units to recipients scattered around the file system.
 */

class OracleLocatorInterface extends LocatorInterface
{

    /**
     * This outcome is passed to errorOutput.terminate on close; it starts true and changes only
     * through setOk.
     */
    boolean ok = true;

    public void setOk(boolean b) { ok = b; }

    OracleCompilerErrorOutput errorOutput;
    PrintWriter writer;
    OracleClassLocator locator;

    private static int ojvmTrace;

    static {
        ojvmTrace = OracleRuntime.ojvmTraceEvent(); 
   }
    /**
     * Static initializers run in text order, so ojvmTrace is already read when DEBUG is computed;
     * moving this line above the static block would make DEBUG test zero.
     */
    private static boolean DEBUG = ((ojvmTrace & 4) != 0);

    OracleLocatorInterface() {
        errorOutput = new OracleCompilerErrorOutput();
        Writer w;
        try {
          // An unsupported charset name throws UnsupportedEncodingException, which is an
          // IOException, so the catch falls back to the platform default encoding.
          w = new OutputStreamWriter(errorOutput, "UTF8");
        } catch (IOException ex) {
          w = new OutputStreamWriter(errorOutput);
        }
	// Autoflush is on, so each println from the Output below reaches errorOutput at once.
	writer = new PrintWriter(w, true);

        Output out = new Output() {
            public void output(String x) {
                writer.println(x);
		}
            };
        locator = new OracleClassLocator(out);
        setLocator(locator);
        setOut(writer);
        }

    boolean closed = false;

    public void close()
    {
	// super.close and terminate run on the first call only, so a second close does nothing.
	if (!closed) {
	    super.close();
	    errorOutput.terminate(ok);
	}
        closed = true;
    }

    private OracleClassLocation toOracleLocation(ExternalEntity e)
    {
        ClassLocation location = LocatorInterface.toLocation(e);
        if (location instanceof OracleClassLocation)
        {
            return (OracleClassLocation)location;
        }
        
        // The result is null when the location is of another kind; getDestination acts on that
        // only for Oracle destinations.
        return null;
    }

    public Destination getDestination(ExternalEntity source,
		       QName name,
		       int fromKind)
            throws java.io.FileNotFoundException
    {
        OracleClassLocation sourceLocation = toOracleLocation(source);

        Destination d;
        d = super.getDestination(source, name, fromKind);
        if (DEBUG) Db.output("OracleLocatorInterface.getDestination: "+name);

        if (d instanceof ClassLocationDestination)
        {
            ClassLocation destLocation =
                        ((ClassLocationDestination)d).getLocation();
            if (destLocation instanceof OracleClassLocation)
            {
                OracleClassLocation oracleDestLocation =
                                (OracleClassLocation)destLocation;
                oracleDestLocation.intern();
                // The source is set, even when it is null, before the check below raises
                // FileNotFoundException.
                oracleDestLocation.setSource(sourceLocation);
                if (sourceLocation == null)
                {
                    throw new FileNotFoundException(source + 
                        "is not an OracleClassLocation");
                }
            }
        }

	if (DEBUG) {Db.push(); Db.output("returns", d); Db.pop();}
        return d;
    }

    public ExternalEntity getTopLevelSource(String cname)
    {
        // Builds a source location from the class name and wraps it in an ExternalLocation named
        // by a QName of that same name.
        ClassLocation location = locator.makeSourceClassLocation(cname);
        ExternalLocation entity =
                 new ExternalLocation(location, 0, new QName(cname));
        if (DEBUG)
        {
            Db.output("OracleLocatorInterface.getTopLevelSource returning "+
                        location);
        }
        return entity;
    }

}
