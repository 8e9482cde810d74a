package oracle.aurora.server.tools.loadjava;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import oracle.aurora.util.IOCopy;

/**
* Puts the options together for logging.
*/
public class LogOptions extends oracle.aurora.server.tools.loadjava.Options {
  private java.io.PrintWriter writer;
  private java.io.OutputStream myOpen;
 
  /**
   * Creates a top level log options.
   */
  public LogOptions() {
    this(null);
  }
 
  /**
   * Creates a log options with the default option.
   */
  public LogOptions(oracle.aurora.server.tools.loadjava.Options defaultOpt) {
    super(oneList, twoList, substList, expandList, defaultOpt);
  }
 
  boolean getVerbose()
  {
    return getBoolean("-verbose");
  }
 
  boolean getTime() {
    return getBoolean("-time");
  }
 
  boolean getDebug() {
    return getBoolean("-debug");
  }
 
  void setOut() {
    setOut(null);
  }
 
  /**
   * Set the correct writer.  Doesn't check for -out option,
   * runs down list and uses System.err if all others fail as
   * the last case in the if then else cascade.
   * If an inappropriate option is supplied such as -stdout 
   * instead of -out then that value is not used.
   */
  public void setOut(Object out)
  {
    // The previous writer is flushed first. Only a stream this class opened itself for -fileout is
    // closed; streams passed in are left open. Errors from that close are ignored.
    if (writer != null)
      writer.flush();
    if (myOpen != null) {
      try {
        myOpen.close();
      } catch (java.io.IOException e) {
      }
      myOpen = null;
    }
    writer = null;
    // Precedence is a PrintWriter argument, then an OutputStream argument, then -stdout, then
    // -fileout, and otherwise System.err.
    java.io.OutputStream oStream = System.err;
    // possible objects?
    if (out instanceof java.io.PrintWriter)
      writer = (java.io.PrintWriter)out;
    else if(out instanceof java.io.OutputStream)
      oStream = (java.io.OutputStream)out;
    // use System.out for standard output 
    else if (getBoolean("-stdout"))
			oStream = System.out;
    // use file name supplied with -fileout option
    else if (getString("-fileout") != null)  {
      String f = getString("-fileout");
      try {
        oStream = new java.io.FileOutputStream(f);
        myOpen  = oStream;
      } catch (java.io.FileNotFoundException ex) {
        // A file that cannot be opened, or is refused by a security check, raises ToolsError
        // rather than falling back to System.err.
        throw new oracle.aurora.server.tools.loadjava.ToolsError("could not open writer file "+f);
      } catch (java.lang.SecurityException ex) {
        String msg = "SecurityException thrown while opening file "+f+": "+ex;
        throw new oracle.aurora.server.tools.loadjava.ToolsError(msg);
      }
    }
    if (writer == null)
      writer =  new java.io.PrintWriter(new oracle.aurora.util.IOCopy().toBuffered(oStream));
  }
 
  PrintWriter getWriter() {
    // The writer is built lazily from the current options on first use.
    if (writer == null)
      setOut();
    return writer;
  }
 
  /**
  * Turns on reprocessing of the out options.
  */
  void reset() {
    // This flushes and drops the writer without closing it; the next getWriter call rebuilds it
    // from the options.
    if (writer != null)
      writer.flush();
    writer = null;
  }
 
  /**
  * Sets out specially.
  */
  @Override
  public void set(java.lang.String opt, java.lang.Object value) {
    // -out is never stored as an option value; it immediately redirects the writer.
    if (opt.equals("-out"))
      setOut(value);
    else
      super.set(opt, value);
  }
 
  /**
  * Overrides to provide -out option.
  */
  @Override
  public boolean isProperty(String property) {
    // -out is in none of the option lists, so it is accepted here explicitly.
    return
      property.equals("-out") ||
      super.isProperty(property);
  }
 
  private static final String[] oneList = {
    "-verbose",
    "-debug",
    "-stdout",
    "-time",
    "-nowarn",
    "-compat817",
    null};
 
  private static final String[] twoList = {
    "-fileout",
    null};
 
  private static final String[] substList = {
    "-v", "-verbose",
    null};
 
  private static final Object[] expandList = {
    null};
}
