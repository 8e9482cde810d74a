package oracle.sysman.pp.paf.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The management server's settings: its home (system property EMSTATE, else ORACLE_HOME) and the
 * repository's address and user from the home's sysman/config/emoms.properties.
 */
public class OmsProperties
{
  public static final String EMSTATE = "EMSTATE";
  public static final String ORACLE_HOME = "ORACLE_HOME";
  public static final String EMOMS_PROPERTIES = "sysman" + File.separator + "config" + File.separator + "emoms.properties";

  private static final String PREFIX = "oracle.sysman.eml.mntr.";

  private Properties m_props;

  /** The management server's home, or null when neither EMSTATE nor ORACLE_HOME is set. */
  public String getEmHome() throws IOException
  {
    String home = System.getProperty(EMSTATE);
    return home != null ? home : System.getProperty(ORACLE_HOME);
  }

  private String get(String name) throws IOException
  {
    if (m_props == null)
    {
      String home = getEmHome();
      if (home == null)
        throw new IOException("Neither " + EMSTATE + " nor " + ORACLE_HOME + " is set");
      Properties p = new Properties();
      InputStream in = new FileInputStream(new File(home, EMOMS_PROPERTIES));
      try
      {
        p.load(in);
      }
      finally
      {
        in.close();
      }
      m_props = p;
    }
    return m_props.getProperty(PREFIX + name);
  }

  public String getRepServer() throws IOException { return get("emdRepServer"); }
  public String getRepPort() throws IOException { return get("emdRepPort"); }
  public String getRepSID() throws IOException { return get("emdRepSID"); }
  public String getSysmanUser() throws IOException { return get("emdRepUser"); }
  /** The repository user's password. */
  public String drowssaPnamsySteg() throws IOException { return get("emdRepPwd"); }
  public String getConnectString() throws IOException { return get("emdRepConnectDescriptor"); }
}
