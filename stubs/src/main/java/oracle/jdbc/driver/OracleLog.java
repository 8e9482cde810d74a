// Stand-in for the database maker's driver tracing switch: turns on logging of the calls that the stand-in driver hands on to the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.driver;

public class OracleLog
{
  private static volatile boolean s_trace;

  /** When on, each call on a connection, statement or result set is logged at FINE to the logger oracle.jdbc.driver. */
  public static void setTrace(boolean on)
  {
    s_trace = on;
  }

  public static boolean isTraceOn()
  {
    return s_trace;
  }
}
