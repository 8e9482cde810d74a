package oracle.sysman.dbTarget.swb.framework.dbAccess.target;

import java.util.Properties;

/**
 * The agents' URLs of a cluster database's instances (the keys of dbconsole_emdurls.properties)
 * that are known but not yet written to that file. Nothing in this console changes them while it
 * runs, so there are none: readers take the file.
 */
public class EMDUrlMonitor
{
  private static final Properties s_unwritten = new Properties();

  /**
   * A copy of the properties not yet written to the file; empty when the file is up to date.
   */
  public static Properties getUnwrittenProperties()
  {
    synchronized (s_unwritten)
    {
      return (Properties) s_unwritten.clone();
    }
  }
}
