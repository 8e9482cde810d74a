/*
 * Gives a request-scoped view of the EMD URL properties for a servlet context, plus a label lookup
 * per target type; it reports itself offline and does not provide live connections. getProperties
 * checks three places in turn: the instance field, a request attribute, then readProperties, and
 * it stores a fresh read back into the request attribute. readProperties depends on two static
 * caches shared by all instances: s_isRac, filled by isRAC, and s_propFile, filled by
 * getPropertyFile. A RAC read fills both through those methods if needed, because it unboxes one
 * and locks on the other. The static helpers turn a loaded Properties into counts, names and URLs
 * by index.
 */
package oracle.sysman.dbTarget.swb.framework.dbAccess.target;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.db.rsc.rac_databaseMsg;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.RequestAttributeAccess;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Logger;

/**
 * Implementation of ITargetAccess which reads configuration information from a
 * local properties file.  This access method is only useful when running in
 * dbconsole; <code>isRAC</code> throws an IllegalStateException otherwise.
 */
public class ConfigFileTargetAccess extends RequestAttributeAccess
                                    implements ITargetAccess
{  
  /**
   * Together with FACTORY_METHODARGS below, this matches the name and parameter list of
   * newTargetAccess, the static factory.
   */
  public static final String FACTORY_METHODNAME = "newTargetAccess";
  
  /**
   * Rejects a null context at once, because isRAC, readProperties and getServletContext all use
   * m_ctxt.
   */
  public ConfigFileTargetAccess(ServletContext ctxt)
  {
    if(ctxt == null)
    {
      throw new IllegalArgumentException("ctxt == null");
    }
    m_ctxt = ctxt;
  }
  
  public ServletContext getServletContext()
  {
    return(m_ctxt);
  }

  public Connection getOnlineConnection()
  {
    // Not supported
    throw(new UnsupportedOperationException());
  }

  /*------------------------------------------------------------------------
  // MEMBERS
  //------------------------------------------------------------------------*/
  public static final Class[] FACTORY_METHODARGS = new Class[]{ServletContext.class};
  private ServletContext m_ctxt;
  /**
   * Shared by all instances and set once by isRAC; null until then.
   */
  private static Boolean s_isRac;
  /**
   * Shared by all instances, set once by getPropertyFile, and also used as the lock for RAC reads
   * in readProperties.
   */
  private static String s_propFile;
  /**
   * Replaced on every readProperties call; getProperties only fills it when it is null.
   */
  private Properties m_props;  

  /*------------------------------------------------------------------------
  // Property file name and property keys
  //------------------------------------------------------------------------*/
  static final String _EMDTRACKER_FILE = "dbconsole_emdurls.properties";

  static final String _PROPERTY_RAC_DATABASE_NAME = "rac_database_name";
  static final String _PROPERTY_RAC_DATABASE_MASTER = "rac_database_master";
  static final String _PROPERTY_ORACLE_DATABASE_COUNT = "oracle_database_count";

  /**
   * MessageFormat patterns; index 0 gives "oracle_database_0_name" and "oracle_database_0_emdurl".
   */
  static final String _PROPERTY_FMT_ORACLE_DATABASE_NAME  = "oracle_database_{0,number,integer}_name";
  static final String _PROPERTY_FMT_ORACLE_DATABASE_EMDURL  = "oracle_database_{0,number,integer}_emdurl";
  static final String PROPERTIES_ATTRNAME = "ConfigFileTargetAccess_properties";  

  public static ConfigFileTargetAccess newTargetAccess(ServletContext ctxt)
  {
    return(new ConfigFileTargetAccess(ctxt));
  }  
  
  /**
   * The file name is computed once per JVM under the class lock, and later calls return the cached
   * value.
   */
  public String getPropertyFile()
  {
    // This class is also used in EM Grid Control, so we can't assume we
    // are embedded dbconsole; getPropertyFile() shouldn't be used at all in EM GC 
    // because properties file aren't used in EM GC
    synchronized(getClass())
    {
      if(s_propFile == null)
      {
        s_propFile = _getPropertyFile();
      }
      return(s_propFile);
    }
  }

  public boolean isOnline()
  {
    return(false);  
  }

  /**
   * Only the two target types listed here have labels. Any other type, or a bundle or key lookup
   * that fails (this is logged), gives an empty string.
   */
  public String getTargetTypeLabel(String target_type, Locale locale)
  {
    String label = "";

    String bundleClass = null;
    String typeNLSID = null;

    if("oracle_database".equals(target_type))
    {
      bundleClass = oracle_databaseMsg.class.getName();
      typeNLSID = "name";
    }
    else if("rac_database".equals(target_type))
    {
      bundleClass = rac_databaseMsg.class.getName();
      typeNLSID = "rac_database_name";
    }
    
    if(bundleClass != null && typeNLSID != null)
    {
      try
      {
        ResourceBundle msgs = ResourceBundle.getBundle(bundleClass, locale);
        label = msgs.getString(typeNLSID);
      }
      catch(Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return(label);
  }

  /**
   * The answer is read once from the console configuration, defaulting to false, and then reused
   * for every instance and context.
   */
  public boolean isRAC()
  {
    if(!EMServletUtil.isEmbeddedDBConsoleMode(m_ctxt))
    {
      throw(new IllegalStateException("isRAC called in Grid Control"));
    }

    // Can't decide based on the existence of the EMD monitoring
    // properties file because in some cases, that file exists for single instance
    // configurations.  So the static RAC configuration from the dbconsole
    // configuration is used instead.
    if(s_isRac == null)
    {
      ConfigManager cfgMgr = ConfigManager.getInstance(m_ctxt);
      s_isRac = cfgMgr.getBooleanProperty("oracle.sysman.eml.mntr.emdRepRAC", 
          Boolean.FALSE);
    }
    return(s_isRac);
  }

  /**
   * Reads the properties file containing EMD URLs from disk. Normally,
   * <code>getProperties</code> is the preferred method, but in some cases it is
   * desireable to bypass the request attribute cache.
   * 
   * @return A copy of the EMD url properties.
   */
  public Properties readProperties() throws FileNotFoundException, IOException
  {
    // m_props is rebuilt from scratch each time, so keys left over from an earlier read never
    // survive. Outside embedded console mode it stays empty.
    m_props = new Properties();
    if(EMServletUtil.isEmbeddedDBConsoleMode(m_ctxt))
    {
      if(isRAC())
      {
        // RAC; be sure to synchronize against the monitor thread so that the read
        // description is complete
        synchronized(getPropertyFile())
        {
          // Holding the s_propFile lock lets the monitor's pending properties and the file
          // contents be read without a half-written state showing through.
          Properties unwritten = EMDUrlMonitor.getUnwrittenProperties();
          if(!unwritten.isEmpty())
          {
            // The monitor has queued up a refresh of the disk and its current effective
            // property set isn't fully in sync w/the disk. We'll use that instead.
            s_logger.info("EMDUrlMonitor has unwritten RAC EMD Url properties; using those...");
            m_props.putAll(unwritten);
          }
          else
          {
            s_logger.debug("Reading RAC EMD Url properties from property file");
            BufferedInputStream bis = null;
            FileInputStream fis = null;
            try
            {
              fis = new FileInputStream(s_propFile);
              bis = new BufferedInputStream(fis);
              m_props.load(bis);
            }
            finally
            {
              // Close failures are ignored, so only open and load errors reach the caller.
              try
              {
                if(bis != null) bis.close();
                if(fis != null) fis.close();
              }
              catch(Exception x) {}
            }
          }
        }
      }
      else
      {
        // non-RAC; just report the database read from the EMOMS config file
        s_logger.debug("Assigning single instance database properties from emoms configuration file.");
        ConfigManager cfgMgr = ConfigManager.getInstance(m_ctxt);
        // A single-instance setup is described with the same keys as RAC, as one database at index
        // 0, so the index-based getters work for both.
        m_props.setProperty(_PROPERTY_ORACLE_DATABASE_COUNT, "1");
        m_props.setProperty(MessageFormat.format(_PROPERTY_FMT_ORACLE_DATABASE_NAME, 
            new Object[]{new Integer(0)}), cfgMgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName"));
        m_props.setProperty(MessageFormat.format(_PROPERTY_FMT_ORACLE_DATABASE_EMDURL, 
            new Object[]{new Integer(0)}), cfgMgr.getProperty("EMD_URL"));
      }
    }
    else
    {
      s_logger.info("not using properties to track EMDs in Grid Control; exiting...");
    }

    return(m_props);
  }

  /**
   * Get the set of Properties describing the EMDs available for managing by Grid 
   * Control instances.
   */
  public Properties getProperties()
  {
    // A failed read falls back to an empty set that is not stored in the request. Later instances
    // in the same request will try reading again.
    if(m_props == null)
    {
      synchronized(getLock())
      {
        // Another instance in the same request may already have stored a read here, so its copy is
        // used.
        m_props = _getRequestProperties();
        if(m_props == null)
        {
          try
          {
            m_props = readProperties();

            // Push this read into a cache-able properties request attribute
            _setRequestProperties(m_props);
          }
          catch(Exception x)
          {
            s_logger.error(x.getMessage(), x);

            // Just create an empty set of properties
            m_props = new Properties();
          }
        }
      }
    }

    return(m_props);
  }

  /*------------------------------------------------------------------------
   * _getRequestProperties 
   *------------------------------------------------------------------------*/
  private Properties _getRequestProperties()
  {
    Properties reqProps = null;
    
    // Anything stored under the key that is not a Properties counts as no cached value.
    Object reqPropsObj = getAttribute(PROPERTIES_ATTRNAME);
    if(reqPropsObj instanceof Properties)
    {
      reqProps = (Properties)reqPropsObj;
    }
    return(reqProps);
  }
  
  /*------------------------------------------------------------------------
   * _setRequestProperties 
   *------------------------------------------------------------------------*/
  private void _setRequestProperties(Properties reqProps)
  {
    setAttribute(PROPERTIES_ATTRNAME, reqProps);
  }

  private static String _getPropertyFile()
  {
    // EMSTATE takes precedence over ORACLE_HOME, and an empty value counts the same as an unset
    // one.
    String fileName = null, oh = System.getProperty("EMSTATE", null);
    
    if(oh == null || oh.length() <= 0)
    {
      oh = System.getProperty("ORACLE_HOME");
    }
    if(oh == null || oh.length() <= 0)
    {
      throw(new IllegalStateException("unable to find config directory: no ORACLE_HOME set"));
    }
    // For example, a home of H gives H/sysman/config/dbconsole_emdurls.properties on a system that
    // uses "/" as the separator.
    fileName = oh + File.separator + "sysman" + File.separator + "config" + File.separator + 
    _EMDTRACKER_FILE;
    return(fileName);
  }

  private ConfigFileTargetAccess()
  {
  }

  static String getRacDatabaseName(Properties props)
  {
    return(props.getProperty(_PROPERTY_RAC_DATABASE_NAME));
  }

  /**
   * Looks for the index of the EMD currently acting as the master.
   */
  static String getRacDatabaseEMDUrl(Properties props)
  {
    try
    {
      // A missing or non-numeric master property makes parseInt throw NumberFormatException, and
      // the method then returns null. A master of "2" looks up oracle_database_2_emdurl.
      int masterIndex = Integer.parseInt(props.getProperty(_PROPERTY_RAC_DATABASE_MASTER));
      return(getOracleDatabaseEMDUrl(props, masterIndex));
    }
    catch(NumberFormatException nfx)
    {
    }
    return(null);
  }

  static int getOracleDatabaseCount(Properties props)
  {
    try
    {
      // A missing or non-numeric count gives 0, so loops over the databases run zero times.
      return(Integer.parseInt(props.getProperty(_PROPERTY_ORACLE_DATABASE_COUNT)));
    }
    catch(NumberFormatException nfx)
    {
    }
    return(0);
  }  
  
  static String getOracleDatabaseName(Properties props, int index)
  {
    return(props.getProperty(
        MessageFormat.format(_PROPERTY_FMT_ORACLE_DATABASE_NAME, new Integer(index))));    
  }  
  
  static String getOracleDatabaseEMDUrl(Properties props, int index)
  {
    return(props.getProperty(
        MessageFormat.format(_PROPERTY_FMT_ORACLE_DATABASE_EMDURL, new Integer(index))));
  }

  private static Logger s_logger = 
    Logger.getLogger(ConfigFileTargetAccess.class.getName());
  
}
