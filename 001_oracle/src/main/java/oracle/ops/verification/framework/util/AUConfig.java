/*
 * Builds a Properties set of autoupgrade settings for a node, either for several databases at once
 * or for one database together with its pdbs. Each constructor looks up the database's instance
 * name through getSID, then writes keys shaped "upg<db>.<setting>": database "orcl" gets
 * "upgorcl.sid", "upgorcl.target_home" and so on. It also writes one shared
 * "global.autoupg_log_dir" key. Callers read the finished set through getConfigProperties; a
 * failed lookup aborts construction with AUConfigException.
 */
package oracle.ops.verification.framework.util;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.cluster.verification.AUConfigException;
import oracle.ops.mgmt.trace.Trace;

public class AUConfig
{
  /**
   * Setting-name suffixes that follow the per-database prefix and a dot when keys are built.
   */
  private String DBNAME = "dbname";
  private String SID = "sid";
  
  private String SRC_HOME = "source_home";
  private String TGT_HOME = "target_home";
  private String TGT_VERSION = "target_version";
  private String START_TIME = "start_time";
  private String LOG_DIR = "log_dir";  
  private String UPG_NODE = "upgrade_node";
  private String  AUTOUPG_LOGS_DIR = "autoupg_log_dir";
  private String GLOBAL_PREFIX =  "global";
  private String TARGET_CDB  = "target_cdb";
  private String PDBS  = "pdbs";

  /**
   * Every database gets this literal as its start_time value; no clock is read.
   */
  private String TIME_VALUE = "NOW";

  private Properties m_configProperties = new Properties();
  /**
   * Joined to the database name with no separator, so "db1" yields the prefix "upgdb1".
   */
  private String m_keyPrefix  = "upg";

  /*
   * Construct the upgrade properties for each database in a comma-separated list
   */
  public AUConfig(String node, String dbNames, String srcHome, String destHome, String destVersion, String logsDir) throws AUConfigException
      {

    // Names are split on commas without trimming, so "a, b" yields " b" and the prefix "upg b". A
    // name listed twice writes the same keys twice, and the later values replace the earlier ones.
    List<String> dbs = Arrays.asList(dbNames.split(","));
        for(String db : dbs)
        {
          // A failed lookup for any listed database throws out of the constructor, so no partial
          // set is ever returned.
          String sid = getSID(db, node);
          String keyPrefix = m_keyPrefix + db;
          Trace.out("SID is %s, for database %s", sid, db);

          m_configProperties.setProperty(keyPrefix + "." +this.SID , sid);
          m_configProperties.setProperty(keyPrefix + "." + this.TGT_HOME , destHome);
          m_configProperties.setProperty(keyPrefix + "." + this.TGT_VERSION , destVersion);
          m_configProperties.setProperty(keyPrefix + "." + this.SRC_HOME ,srcHome);
          m_configProperties.setProperty(keyPrefix + "." + this.UPG_NODE , node);
          m_configProperties.setProperty(keyPrefix  +"." + this.LOG_DIR, logsDir);
          m_configProperties.setProperty(keyPrefix + "." +this.START_TIME, this.TIME_VALUE);
        }
        // Written once after the loop because the log directory is shared by all databases and
        // carries no per-database prefix.
        m_configProperties.setProperty(this.GLOBAL_PREFIX + "." + this.AUTOUPG_LOGS_DIR, logsDir);
      }


    /*
     * Construct autoupgrade properties for a database together with its pdbs
     */
    public AUConfig(String node, String dbName, String pdbs, String srcHome, String destHome, String destVersion, String logsDir) throws AUConfigException {

        String sid = getSID(dbName, node);
          Trace.out("SID is %s, for database %s", sid, dbName);
          String keyPrefix = m_keyPrefix + dbName;

          m_configProperties.setProperty(keyPrefix + "." +this.SID , sid);
          m_configProperties.setProperty(keyPrefix + "." + this.TGT_HOME , destHome);
          m_configProperties.setProperty(keyPrefix + "." + this.TGT_VERSION , destVersion);
          m_configProperties.setProperty(keyPrefix  +  "." + this.SRC_HOME , srcHome);
          m_configProperties.setProperty(keyPrefix  +  "." + this.UPG_NODE , node);
          m_configProperties.setProperty(keyPrefix  +"." + this.LOG_DIR, logsDir);
          // The database named here is also recorded as the target CDB. The pdbs string is stored
          // exactly as passed, without being split.
          m_configProperties.setProperty(keyPrefix  + "." +this.TARGET_CDB,dbName);
          m_configProperties.setProperty(keyPrefix  + "." +this.PDBS,pdbs);
          m_configProperties.setProperty(keyPrefix  +"." +this.START_TIME, this.TIME_VALUE);
          m_configProperties.setProperty(this.GLOBAL_PREFIX + "." + this.AUTOUPG_LOGS_DIR, logsDir);
      }

  /**
   * Returns the live internal object, so any change a caller makes also changes this instance's
   * settings.
   */
  public Properties getConfigProperties()
  {
    return m_configProperties;
  }

  /**
   * Wraps CVUHelperException in AUConfigException and keeps only the message, so the constructors
   * declare a single exception type.
   */
  private String getSID(String dbUniqueName, String node) throws AUConfigException
  {
    try
    {
      return CVUHelperUtil.getDBInstanceName(dbUniqueName, node);
      
    }
    catch(CVUHelperException ex)
    {
      Trace.out("Encountered CVUHelper exception while retrieving the instance name " + ex.getMessage());
      throw new AUConfigException(ex.getMessage());
    }
  }
}
