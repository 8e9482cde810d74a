package oracle.aurora.server.tools.loadjava;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;

import oracle.aurora.util.msg.Msg;

/** Writes loadjava messages, warnings and errors to the configured writer.
 */
public class LoadJavaLog
{ private Msg mkMsg = MkMsg.mkMsg;

  private LogOptions        opts;
  /**
   * startTime 0 means not yet set. lastTime holds the elapsed milliseconds at the previous timed
   * line.
   */
  private long              startTime, lastTime;
  private boolean           connectionFailure;            // initially false
  
  public LoadJavaLog() 
  { this( new LogOptions() ); }

  
  public LoadJavaLog(LogOptions opts) 
  { this.opts = opts;
  }

  public LogOptions getOpts() {return opts;}
  
  private boolean getVerbose() { return opts.getVerbose(); }
  private boolean getTime()    { return opts.getTime(); }
  private boolean getDebug()   { return opts.getDebug(); }

  PrintWriter     getWriter()  { return opts.getWriter(); }
  
  void println(String msg)
  {
    if (getTime())
    {
      if (startTime == 0)
        startTime = System.currentTimeMillis();
      long t = System.currentTimeMillis() - startTime;
      // Example: the first line at 0 ms, then lines at 1500 ms and 2000 ms print "[1.5 sec, 1.5
      // sec]" and "[0.5 sec, 2.0 sec]".
      msg = "[" + (((double)(t - lastTime)) / 1000.0) + " sec, " + (double)t / 1000.0 + " sec] " + msg;
      lastTime = t;
    }

    this.getWriter().println(msg);
    // Flushed per line so each message appears immediately.
    this.getWriter().flush();
  }

  /* If we're printing informational messages, print this one */
  public void msg(String m)
  { if (getVerbose())
      println(m);
  }
  
  public void warn(String m)
  { if (!getOpts().getBoolean("-nowarn"))
      println("Warning: " + m);
  }

  public void warn(Exception ex, String when)
  { err(ex, when, true); }

  public void err(String m)
  { println(m); }

  public void failErr(String m)
  { /* Printed unless running in -compat817 mode. */
    if (!(getOpts().getBoolean("-compat817"))) err(m);
  }

  public void err(Exception ex,String what)
  { err( ex, what, false ); }

  void err(Exception ex,String what, boolean warning)
  {
    if (ex instanceof SQLException)
    { SQLException sex = (SQLException)ex;

      // A user cancel aborts the run by throwing instead of being logged.
      if (checkCode(sex, 1013))               // ORA-01013: user requested cancel of current operation
        throw new ConnectionError("interrupted by user");

      // This method only ever sets the flag; callers clear it through setConnectionFailure.
      if (checkCode(sex, 3113) ||               // ORA-03113: end-of-file on communication channel
          checkCode(sex, 3114) ||               // ORA-03114: not connected
          sex.getErrorCode() == 0)              // error code 0 is also treated as a connection failure
        connectionFailure = true;
      else
        if (checkCode(sex, 29552))              // ORA-29552 is reported as a warning
          warning = true;
    }

    // Errors always print; warnings print unless -nowarn is given.
    if ((!warning) || (!getOpts().getBoolean("-nowarn")))
    {
      String tag = (warning ? "Warning" : "Error");
      println(mkMsg.m("{0} while {1}", tag, what));
      // With a nonzero vendor code the server message is enough; otherwise the exception and its
      // cause are printed.
      if ( ex instanceof SQLException && ((SQLException)ex).getErrorCode() != 0)
        println("    " + ex.getMessage());
      else
      { println("    Exception " + ex.toString());
        Throwable cause = ex.getCause();
        if (cause != null)
          println("    Caused by " + cause);
      }

      if (getOpts().getBoolean("-debug"))
      { 
        Exception exForTrace = ex;
        if (ex instanceof ToolsException && ((ToolsException)ex).getChain() != null)
          exForTrace = ((ToolsException)ex).getChain();
        exForTrace.printStackTrace(getWriter());
      }

      getWriter().flush();
    }
  }

  /** Check if the exception matches the errorCode.
   */
  public boolean checkCode( SQLException ex, int code )
  {
    boolean result  = false;
    boolean found   = false;                          // also used to stop while-loop

    int     count = 0;
    SQLException next = ex;
    // Walks at most 100 chained exceptions. Each matches on the vendor code or on "ORA-nnnnn" in
    // its message text.
    while(next != null && !found && count < 100)
    { found = next.getErrorCode() == code ||
              checkCode( next.getMessage(), code );
      count++;
      next = next.getNextException();
    }
    if (count >= 100 && !found && next != null)
    { System.out.println("loop in SQLException next chain");
      int x = 0;
      SQLException s = ex;
      while (x < 100 && (s != null))
      { System.out.println("    " + s);
        x++;
        s = s.getNextException();
      }
    }
    return found;
  }

  /* This is not a public member function since only the above function
   * is required. The above function will call this given an error
   * object to get to the error string.
   */
  boolean checkCode(String msg, int code)
  { String pat = "ORA-" + new DecimalFormat("00000").format(code);
    return msg!=null && msg.indexOf(pat) >= 0;
  }

  public boolean getConnectionFailure()     {return connectionFailure;}
  public void    setConnectionFailure(boolean cf) {connectionFailure = cf;}
    
  /** Sets the output stream to write potential errors to.
   * @param  output  The stream to write output to
   */
  public void setWriter(PrintWriter output)
  { getOpts().setOut(output); }

}
