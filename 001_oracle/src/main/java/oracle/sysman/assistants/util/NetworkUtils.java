package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.TNSAddress.SOException;
import oracle.net.ca.ConfigureProfile;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.common.WindowsService;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DatabaseService;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.DirectoryService;
import oracle.net.config.DirectoryServiceException;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.OracleContext;
import oracle.net.config.OracleSchema;
import oracle.net.config.ParameterSource;
import oracle.net.config.Profile;
import oracle.net.config.ProfileException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.assistants.common.bean.enums.TDEKeystoreConfigType;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * Encapsulates all net service related API
 */
public class NetworkUtils
{
  public static final String NEW_LINE                           = System.getProperty("line.separator");
  public static final String WIN_SERVICE_ORACLE                 = "Oracle";
  public static final String WIN_SERVICE_TNSLSNR                = "TNSListener";
  // DEFAULTDBDOMAIN is value for "Oracle Default Domain" in OID
  private static final String DEFAULTDBDOMAIN = "OracleDefaultDomain";

  private static final String ENCRYPTION_WALLET_LOCATION = "ENCRYPTION_WALLET_LOCATION";

  /**
   * When this command-line argument is present, writes to tnsnames.ora and listener.ora are
   * guarded by lock files.
   */
  protected static final String MULTI_DBCA_SESSION = "multiDBCASession";
  /**
   * Every session's lock file name contains this text, and it is what other sessions search for.
   */
  private static final String TNSNAMES_ORA_LCK = "tnsnames.ora.lck";

  /* Constants */
  public static final String COMPATIBLE_OID_VERSION             = "90400";
  public static final String COMPATIBLE_RDBMS_SCHEMA_REALM_VERSION  = "100000";


  public static final String WALLET_FILE                        = "ewallet.p12";
  public static final String      SID_NAME              = "SID_NAME";
  public static final String      GLOBAL_DBNAME         = "GLOBAL_DBNAME";
  public static final String      ORACLE_HOME           = "ORACLE_HOME";
  /**
   * The default TCP port, kept as a string so it can be compared with address PORT values.
   */
  public static final String      PORT                  = "1521";
  public static final String      DEFAULT_LSNR_NAME     = "LISTENER";
  public static final String      WALLET_LOCATION       = "WALLET_LOCATION";
  public static final String      DIRECTORY             = "DIRECTORY";
  public static final String      METHOD                = "METHOD";
  /**
   * Lock waits allow 60 retries of 10 to 15 seconds each before a stale lock is deleted.
   */
  public static final int TNS_LOCK_FILE_RETRY_COUNT = 60;

  // TDE Wallet
  public static final String ENV_VARIABLE_IDENTIFIER = "$";
  /**
   * Matches $ followed by letters, digits or underscores; group 1 is the variable name.
   */
  public static final String ENV_VARIABLE_PATTERN = "\\$([A-Za-z0-9_]+)";

  /**
   * These keys hold wallet paths. They are compared as paths and replaced whole, never merged as
   * lists.
   */
  public static final List<String> NON_MERGABLE_SQLNET_ENTRIES = Collections.unmodifiableList(Arrays
    .asList("ENCRYPTION_WALLET_LOCATION", "WALLET_LOCATION"));

  
  /**
   * sqlnet ifile
   */
  public static final String IFILE = "IFILE";

  /**
   * Universal address used for listener endpoints in container environments.
   */
  public static final String CONTAINER_IPADDRESS = "0.0.0.0";

  /**
   * Maximum port number
   */
  public static final int MAX_PORT = 65535;

  /**
   * Standalone database express HTTP port range minimum
   */
  public static final int DBEXPRESS_HTTP_PORT_MIN = 5500;

  /**
   * Standalone database express HTTP port range maximum
   */
  public static final int DBEXPRESS_HTTP_PORT_MAX = 5599;

  protected Config               m_netConfig;
  /**
   * Set by setCredentials, and reused by bindToDirSrvc and isDBRegistered.
   */
  private String[]               m_credentials  = null;
  /**
   * When true, local listener addresses are returned even for this host's TCP endpoint on the
   * default port.
   */
  private boolean m_bRemoteLsnr;
  private String  m_oracleHome;

  /**
   * Constructor
   * @param oracleHome
   */
  public NetworkUtils(String oracleHome) throws NetAPIException
  {
    m_oracleHome = oracleHome;

    try {
      m_netConfig = new Config(oracleHome, 7, null);
    } catch (ConfigException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    m_bRemoteLsnr = false;
  }
  
  /**
   * 
   * @return
   */
  public Config getNetConfig()
  {
    return m_netConfig;
  }

  /**
   * Returns an array of local listener aliases.
   * @return String[]
   * @throws NetAPIException
   */
  public String[] getListeners() throws NetAPIException
  {
    //get the list of listener
    String[] lsnrsToReturn = null;
    try
    {

      lsnrsToReturn = Listener.enumListeners(m_netConfig);
    } catch (Exception e)
    {
      Trace.out(e.getMessage());
      throw new NetAPIException(e.getMessage());
    }
    if(lsnrsToReturn==null)
    {
      Trace.out("No listeners return from NetConfig, return an empty array");
      lsnrsToReturn = new String[0];
    }
    return lsnrsToReturn;
  }

  /**
   * Returns an array of listener aliases configured on local node or HAS
   * 
   * @return String[]
   * @throws NetAPIException
   */
  public String[] getAllListeners() throws NetAPIException
  {
    // check from has
    List<String> giLsnr = new ArrayList<String>();
    try
    {
      HAUtils haUtils = HAUtils.getInstance();
      // Clusterware listeners come first. An InstallException leaves the list empty, so only this
      // home's listeners are returned.
      if (haUtils.isCluster() || (haUtils.isHASConfigured() && haUtils.isHASRunning()))
        giLsnr = haUtils.getLsnrConfiguredInGIHome();
    }
    catch (InstallException e)
    {
      Trace.out(e.getMessage());
    }

    // check db home
    String[] dbHomeLsnr = getListeners();
    if (dbHomeLsnr != null)
    {
      for (String lsnr : dbHomeLsnr)
      {
        // already in gi home so skip
        if (!giLsnr.contains(lsnr))
        {
          // Duplicates are dropped by exact, case-sensitive name.
          Trace.out("Adding DBHome listener: " + lsnr);
          giLsnr.add(lsnr);
        }
      }
    }

    return giLsnr.toArray(new String[giLsnr.size()]);
  }

  /**
   * Checks whether given listeners are down.
   * @param listeners List of listeners
   * @param serviceName serviceName
   * @return Null if listeners down
   */
  public String checkListenerStatus(String[] listeners,String serviceName)
  {
    return checkListenerStatus(listeners, serviceName, null);
  }

  /**
   * Checks whether listener in gi home is down.
   * @param listeners List of listeners
   * @param serviceName serviceName
   * @param context step context
   * @return Null if listeners down
   */
  public String checkListenerStatus(String[] listeners, String serviceName, StepContext context)
  {
    String listener = null;

    // With no names, the default LISTENER from this home is checked. Otherwise the first listener
    // reported up is returned.
    if (listeners == null || listeners.length == 0)
    {
      listener = checkListenerStatus(listener, serviceName);
    }
    else
    {
      for (int i = 0; i < listeners.length; i++)
      {
        String lsnrHome = null;

        HAUtils haUtils = HAUtils.getInstance();
        // if installed in hastartup mode or as a standalone instance of
        // grid infrastructure. Install install step should make sure
        // that the has is running
        boolean isHA = false;
        try
        {
          // The clusterware state is checked for each listener. A listener the clusterware knows
          // is checked with lsnrctl from that listener's own home.
          isHA = haUtils.isCluster() || (haUtils.isHASConfigured()&& haUtils.isHASRunning());
          Trace.out("isHA "+isHA);
        }
        catch (InstallException e)
        {
          Trace.out(e.getMessage());
        }

        if (isHA)
        {
          try
          {
            HAListenerUtils haLsnr = new HAListenerUtils(listeners[i]);
            if (haLsnr.exists()) {
              lsnrHome = haLsnr.getListenerHome();
            }
          }
          catch (SoftwareModuleException e)
          {
            Trace.out("cannot get listener home " + listeners[i]);
          }
          catch (NotExistsException e)
          {
            Trace.out("cannot get listener home " + listeners[i]);
          }
          catch (ServerException e)
          {
            Trace.out("cannot get listener home " + listeners[i]);
          }
          catch (NodeException e)
          {
            Trace.out("cannot get listener home " + listeners[i]);
          }
          catch (ClusterUtilException e)
          {
            Trace.out("cannot get listener home " + listeners[i]);
          }
        }

        // lsnrHome stays null when the listener is not registered or the lookup failed, and then
        // this home's lsnrctl is used.
        listener = checkListenerStatus(listeners[i], serviceName, lsnrHome);
        if (listener != null)
        {
          // listener was found, return it.
          break;
        }
      }
    }
    return listener;
  }

  /**
   * Start the appropriate listener.
   */
  public void startAppropriateListener(String[] listeners)
  {
    // Only the first listener in the array is started.
    if (listeners == null || listeners.length == 0)
    {
      startListener(null);
    }
    else
    {
      startListener(listeners[0]);
    }
  }

  /**
   * Checks whether listener is down. It will pass the listener home as null.
   * @param listenerName listener name
   * @param dbSid Sid of the database to check.
   * @return Null if listener down 
   */
  public String checkListenerStatus(String listenerName,String dbSid)
  {
    String listenerToReturn      = checkListenerStatus(listenerName, dbSid, null);

    return listenerToReturn;
  }

  /**
   * Checks whether listener is down.
   * @param listenerName listener name
   * @param dbSid Sid of the database to check.
   * @return Null if listener down 
   */
  public String checkListenerStatus(String listenerName,String dbSid, String lsnrHome)
  {
    // Returns the listener name when lsnrctl status shows the listener up and, if dbSid is given,
    // serving it. Returns null when the listener is down, does not serve dbSid, or lsnrctl cannot
    // be run.
    String listenerToReturn      = null;


    OsUtils osUtils =  OsUtilsBase.getOsUtils();
    String[] args   = new String[3];
    String[] env = null;
    String lsrnctl = "lsnrctl";
    if (OsUtilsBase.isWindows())
    {
      lsrnctl = lsrnctl + ".exe";
    }
    // With a known listener home, lsnrctl runs from that home with ORACLE_HOME set to it, and
    // TNS_ADMIN is passed on from this process when set. Without a home, it runs from this
    // Config's home and env stays null.
    if (lsnrHome != null)
    {
      args[0] =  lsnrHome + OsUtils.FILE_SEPARATOR + "bin"+OsUtils.FILE_SEPARATOR + lsrnctl;
      // sometime even if lsnr is in ORACLE_HOME setting tns admin is better
      // with the newly modified tnsadmin
      String tnsAdminPath = System.getenv("TNS_ADMIN");
      if (tnsAdminPath == null || tnsAdminPath.isEmpty())
      {
        env = new String[1];
      }
      else
      {
        env = new String[2];
        env[1] = "TNS_ADMIN=" + tnsAdminPath;
      }
      env[0] = "ORACLE_HOME="+lsnrHome;
    }
    else
    {
      args[0] =  m_netConfig.OraHomeDir+OsUtils.FILE_SEPARATOR+ "bin"+OsUtils.FILE_SEPARATOR + lsrnctl;
    }
    args[1] = "status";
    // A null name checks LISTENER, and that name is also what gets returned.
    if (listenerName == null) {
      Trace.out("Checking default listener status ");
      listenerName = DEFAULT_LSNR_NAME;
    }
    args[2] = listenerName;
    Trace.out("Checking listener status: "+listenerName);
    try {
      String out = osUtils.execProgNReturnOutput (args,env);
      Trace.out("lsnrct status output "+out);
      // The listener is treated as down only when all three TNS codes appear in the output, each
      // after the first character. Any other output counts as up.
      if (out.indexOf("TNS-12541")>0 && 
          out.indexOf("TNS-12560")>0 &&
          out.indexOf("TNS-00511")>0)
      {
        listenerToReturn = null;
      }
      else if (dbSid !=null)
      {
        // The SID must appear in double quotes and is compared without case, so ORCL does not
        // match a service shown as "ORCL2".
        if (out.toUpperCase().indexOf("\""+dbSid.toUpperCase()+"\"")>0)
        {
          listenerToReturn = listenerName;
          Trace.out("returning listener"+ listenerToReturn);
        }
      }
      else
      {
        listenerToReturn = listenerName;
        Trace.out("returning listener"+ listenerToReturn);
      }
    } catch (IOException  ie) {
      Trace.out("Unable to use lsnrctl "+args[0]);
      Trace.out(ie);
    }
    return listenerToReturn;
  }
  /**
   * Start the listener
   * @param listenerName  name of the listener
   */
  public void startListener(String listenerName)
  {
    OsUtils osUtils =  OsUtilsBase.getOsUtils();

    String args1 = m_netConfig.OraHomeDir+OsUtils.FILE_SEPARATOR+ "bin"
      +OsUtils.FILE_SEPARATOR + "lsnrctl";
    String args2 = "start";
    String lsnr = listenerName;
    String args[] = null;
    if (lsnr == null)
    {
      args = new String[] {args1,args2};
      Trace.out("Starting Default listener ");
    }
    else {
      args = new String[] {args1,args2,lsnr};
      Trace.out("Starting listener: "+lsnr);
    }
    // lsnrctl start runs only when the status check reports the listener down. A null name starts
    // and checks the default listener.
    String runningListener = checkListenerStatus(lsnr, null);
    if (runningListener == null)
    {
      try {
        String out= osUtils.execProgNReturnOutput (args,null);
        Trace.out("lsnrct Start output "+out);
      } catch (IOException  ie) {
        Trace.out("Unable to use lsnrctl "+args[0]);
        Trace.out(ie);
      }
    }
  }

 /**
  * returns an array of the listener names in the db home and sid.
  * @param sid
  * @return
  * @throws NetAPIException
  */
  public String[] getListeners(String sid) throws NetAPIException
  {
    String [] matchingListeners = null;

    try
    {
      matchingListeners = Listener.enumListeners(m_netConfig,sid);
    }
    catch (Exception e)
    {
      throw new NetAPIException(e.getMessage());
    }

    return matchingListeners;
  }
 /**
  * 
  */
  public void setRemoteListener(boolean bRemoteLsnr)
  {
    this.m_bRemoteLsnr = bRemoteLsnr;
  }

  /**
   * 
   * @param key
   * @param val
   * @return
   */
  private String getKeyValueString(String key, String val) 
  {
    // Example: key HOST and value h give "(HOST = h ) ", including the trailing space.
    StringBuilder strb = new StringBuilder("(");
    strb.append(key);
    strb.append(" = ");
    strb.append(val);
    strb.append(" ) ");
    return strb.toString();
  }


  /**
   * Add Simple TNS Entries for the input.
   * TNS entries can then be obtained using trivial string parsing if needed.
   * TNS Entries will not be written in the ldap database : saveUsesLDAP is set to false.
   *
   * @param strAliasName         Alias name for the Entry
   * @param strDB                DB Name
   * @param strHosts             Host Name
   * @param ports             Array of TCP Listener Ports
   * @param strSID               SID
   * @param bDedicatedServer     On True, Server mode is set to dedicated
   *
   * @return boolean             On True : success.
   */
  public boolean addTNSEntry(
                             String   strAliasName,
                             String   strDB,
                             String[] strHosts,
                             String[] ports,
                             String   strSID,
                             boolean  bDedicatedServer) throws NetAPIException
  {
    return addTNSEntry(strAliasName, strDB, strHosts, ports, strSID, bDedicatedServer, false);
  }

  /***
  *
  * Add Simple TNS Entries for the input.
  * TNS entries can then be obtained using trivial string parsing if needed.
  * TNS Entries will not be written in the ldap database : saveUsesLDAP is set to false.
  *
  * @param strAliasName         Alias name for the Entry
  * @param strDB                DB Name
  * @param strHosts             Host Name
  * @param ports             Array of TCP Listener Ports
  * @param strSID               SID
  * @param bDedicatedServer     On True, Server mode is set to dedicated
  * @param allowNoMountedConnection   On True, add (UR=A) clause to the TNS entry
  * @return boolean             On True : success.
  */
    public boolean addTNSEntry(
      String   strAliasName,
      String   strDB,
      String[] strHosts,
      String[] ports,
      String   strSID,
      boolean  bDedicatedServer,
      boolean allowNoMountedConnection) throws NetAPIException
    {
    Trace.out("Inside new addTNSEntry");


    boolean saveUsesLDAP   = m_netConfig.netConfigUsesLDAP();

    m_netConfig.netConfigUsesLDAP(false);
    String[] addr = new String[1];

    String addr1  = getKeyValueString("PROTOCOL","TCP");
    StringBuilder sbAddr =  new StringBuilder(addr1);

    // Only the first host and the first port are used.
    String hostName = strHosts[0];

    // In a container environment use the universal address 0.0.0.0.
    // Skip the 0.0.0.0 update if the host name passed in input is not local.
    if(ClusterUtils.isContainerEnvironment(m_oracleHome))
    {
      try {
        String fQHostname = InetAddress.getLocalHost().getCanonicalHostName();
        boolean isHostUniversal = false;

        if(IPAddressUtil.isIPAddressString(hostName))
        {
          Trace.out("The hostname (" + hostName + ") is an IP address.");
          String localHostIP = InetAddress.getLocalHost().getHostAddress();
          if(localHostIP != null && !localHostIP.isEmpty() && hostName.equalsIgnoreCase(localHostIP))
          {
            isHostUniversal = true;
          }
        }
        else if(hostName.contains("."))
        {
          Trace.out("The hostname (" + hostName + ")  is a FQDN.");
          if(fQHostname != null && !fQHostname.isEmpty())
          {
            int index = fQHostname.indexOf(".");
            if(index != -1)
            {
              if(hostName.equalsIgnoreCase(fQHostname))
              {
                isHostUniversal = true;
              }
            }
            else
            {
              String trimmedHostName = hostName.substring(0, hostName.indexOf("."));
              if(trimmedHostName != null && !trimmedHostName.isEmpty() && trimmedHostName.equalsIgnoreCase(fQHostname))
              {
                isHostUniversal = true;
              }
            }
          }
        }
        else if(!hostName.contains("."))
        {
          Trace.out("The hostname (" + hostName + ")  is not a FQDN.");
          if(fQHostname != null && !fQHostname.isEmpty())
          {
            int index = fQHostname.indexOf(".");
            if(index != -1)
            {
              String trimmedLocalHostName = fQHostname.substring(0, index);
              if(trimmedLocalHostName != null && !trimmedLocalHostName.isEmpty() && hostName.equalsIgnoreCase(trimmedLocalHostName))
              {
                isHostUniversal = true;
              }
            }
            else
            {
              if(hostName.equalsIgnoreCase(fQHostname))
              {
                isHostUniversal = true;
              }
           }
          }
        }

        if(isHostUniversal)
        {
          Trace.out("Setting the hostname to universal address " + CONTAINER_IPADDRESS);
          hostName = CONTAINER_IPADDRESS;
        }
        else
        {
          Trace.out("Skipping the hostname update to " + CONTAINER_IPADDRESS);
        }
      }
      catch(UnknownHostException uhe)
      {
        // if local host does not have IP, use original hostName.
        Trace.out(uhe.getMessage());
      }
    }

    // The finished address has the form (ADDRESS = (PROTOCOL = TCP ) (HOST = h ) (PORT = 1521 )  )
    // with spaces, as getKeyValueString produces them.
    addr1  = getKeyValueString("HOST",hostName);
    sbAddr.append(addr1);
    addr1  = getKeyValueString("PORT",ports[0]);
    sbAddr.append(addr1);
    addr1  = getKeyValueString("ADDRESS",sbAddr.toString());

    // The caller's directory setting is back in force before the alias is written, so the write
    // follows that setting. The finally block restores it once more.
    m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
    addr[0] = addr1;
    String actualAlias = appendDefaultDomain(strAliasName);

    Trace.out("addTNSEntry:name="+actualAlias);
    Trace.out("addTNSEntry:addr="+addr[0]);
    Trace.out("addTNSEntry:globalDBName="+strDB);
    Trace.out("addTNSEntry:bDedicated="+bDedicatedServer);
    Trace.out("addTNSEntry:sid="+strSID);
    try
    {
      // (UR=A) needs a descriptor built by hand; otherwise the library's simple alias is used.
      // Both paths replace an existing alias of the same name.
      if (allowNoMountedConnection)
      {
        /*
          * Creating TNS entry with (UR=A)
         */
        createTNSServiceAlias(
          m_netConfig,
          true /*replace If Exists*/,
          actualAlias,
          addr,
          null, /*presentation*/
          strDB, /* service name */
          strSID, /* SID */
          bDedicatedServer ? 2 : 1 /* dedicated : shared */,
          allowNoMountedConnection);
      }
      else
      {
        ServiceAlias.createSimpleAlias(
          m_netConfig,
          true, /*replace if exists*/
          actualAlias,
          addr /*simpleAddress,*/,
          null /*presentation*/,
          strDB /*service: can be null*/,
          strSID,
          bDedicatedServer ? 2 : 1 /* dedicated : shared */);
      }
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    finally {
      m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
    }

    return true;
  }

    /**
   * @param config The configuration use to communication with the local resource or
   *                directory server.
   * @param replaceIfExists flag to replace the existing entry.
   * @param name Alias name for the Entry
   * @param simpleAddress An array of ADDRESS strings
   *                        representing the address for the alias
   * @param presentation A string representing the presentation for the alias
   * @param srvc Service Name.
   * @param sid Service SID
   * @param server 2 for DEDICATED or 1 for SHARED server connect
   * @param allowNoMountedConnection On True, add (UR=A) clause to the connect data
   * @throws ServiceAliasException thrown if the alias cannot be created.
   */
    public static void createTNSServiceAlias(
      Config config, boolean replaceIfExists,
      String name, String [] simpleAddress, String presentation,
      String srvc, String sid, int server,boolean allowNoMountedConnection)
  throws ServiceAliasException
  {
    // At least one of the service name and the SID is required.
    if ((srvc == null) && (sid == null))
      throw new ServiceAliasException(2);

    String atext = "(DESCRIPTION=";

    if (simpleAddress != null)
      for (int i=0; i < simpleAddress.length; i++)
        atext += simpleAddress[i];

    if (presentation != null)
      atext += presentation;

    // SERVICE_NAME wins over SID when both are given, and (UR=A) is added only together with
    // SERVICE_NAME. A server value of 2 adds SERVER=DEDICATED, 1 adds SERVER=SHARED, and any other
    // value adds no SERVER clause.
    if ((srvc != null) || (sid != null))
    {
      if (srvc != null)
      {
        atext += "(CONNECT_DATA=(SERVICE_NAME=" + srvc + ")";
        if (allowNoMountedConnection)
        {
          atext += "(UR=A)";
        }
      }
      else if (sid != null)
        atext += "(CONNECT_DATA=(SID=" + sid + ")";

      if (server == 2)
        atext += "(SERVER=DEDICATED))";
      else if (server == 1)
        atext += "(SERVER=SHARED))";
      else atext += ")";
    }

    // Example: one address A, service orcl, server 2 and UR give
    // (DESCRIPTION=A(CONNECT_DATA=(SERVICE_NAME=orcl)(UR=A)(SERVER=DEDICATED))).
    atext += ")";

    /*
   * Create a new Service Alias
   */

    ServiceAlias alias = new ServiceAlias(config, name);

    /*
   * Create a new and empty Description Configuration
   */

    DescriptionConfig desc = null;
      try
      {
      /*
       * Now create a new Description Configuration from a control string
       * (based on the schema)
       */
      desc = new DescriptionConfig(atext, null);
      }
      catch (SOExceptionConfig e)
      {
        throw new ServiceAliasException(e);
      }

    /*
     * Add the Service Alias to the directory or local file.
     * The second parameter may be "true" or "false" to allow or
     * prevent replacement of an existing entry.
     */

    Vector endpoints = new Vector();
      endpoints.addElement(desc);
      alias.setEndpoints(endpoints);

      alias.save(config, replaceIfExists);
  }

  /**
   * Saves description as the single endpoint of aliasName.
   */
  private static void createTNSServiceAlias(
      String aliasName,
      Config config, boolean replaceIfExists,
      SchemaObjectConfig description)
  throws ServiceAliasException
      {
    if (null == description)
    {
      throw new ServiceAliasException(2);
    }
  Trace.out("Creating entry with desciption.");
     //Add the Service Alias to the directory using this config.
     //Save it in local file.
    ServiceAlias alias = new ServiceAlias(config, aliasName);
      Vector endpoints = new Vector();
    endpoints.addElement(description);
      alias.setEndpoints(endpoints);
      alias.save(config,replaceIfExists);

    
      }

  /**
   * returns an array of supported protocols for the given oracle home
   * @return Vector
   */

  public Vector getProtocols()
  {
    Properties netProperties = new Properties();

    String fileName = m_netConfig.OraHomeDir
        + File.separator + "network" + File.separator + "tools"
        + File.separator +"NetProperties";

    FileInputStream inpFile;
    Vector prtclList=null;
    Vector prtclOrderList=null;
    Vector orderedProtocolsList=null;
    try
    {
        inpFile = new FileInputStream(fileName);
        try
        {
          netProperties.load(inpFile);
        }
        finally
        {
          inpFile.close();
        }

      prtclList = new Vector();
      prtclOrderList = new Vector();
      orderedProtocolsList = new Vector();
      String protocolValue = "";
      // A protocol is available when its NetProperties key is yes, in any case. The keys p1 to p5
      // and P1 to P5 give the preferred order. Available protocols named there come first, in that
      // order, and the rest follow in TCP, TCPS, IPC, NMP, SPX order. For example, TCP=yes,
      // IPC=yes and p1=IPC give IPC, TCP.
      String[] prtclNames = { "TCP", "TCPS", "IPC", "NMP", "SPX" };
      String[] prtclOrder = { "p1", "P1", "p2", "P2", "p3", "P3", "p4", "P4",
          "p5", "P5" };

      // get all the available protocols and add it to a vector.
      for (int i = 0; i < prtclNames.length; i++)
      {
        protocolValue = netProperties.getProperty(prtclNames[i]);
        if ((protocolValue != null) && (protocolValue.equalsIgnoreCase("yes")))
          prtclList.addElement(prtclNames[i]);
      }
      // get the order from properties file
      for (int i = 0; i < prtclOrder.length; i++)
      {
        String protocol= netProperties.getProperty(prtclOrder[i]);
        if(protocol!=null)
          prtclOrderList.addElement(protocol); 
      }

      //get the order in which the properties needed to be ordered
      for (int i=0;i<prtclOrderList.size();i++)
      {

        String protocol= (String)prtclOrderList.elementAt(i);
        for (int j=0;j<prtclList.size();j++)
        {  
          String protocol1= (String)prtclList.elementAt(j);
          if (protocol.equals(protocol1))
          {
            orderedProtocolsList.addElement(protocol1);   
            prtclList.removeElementAt(j);

          }  
        } 
      }

      //add any remaining available protocols to orderedProtocolsList
      for (int i=0;i<prtclList.size();i++)
          orderedProtocolsList.addElement(prtclList.elementAt(i));
      
    }
    catch (FileNotFoundException fileNotFoundException)
    {
      System.out.println("ConfigException: "+fileNotFoundException);
      // A missing or unreadable NetProperties file returns null, not an empty Vector.
      return null;
    }
    catch (IOException ex)
    {
      System.out.println("ConfigException: "+ex);
      return null; 
    }
    
    return orderedProtocolsList;
  }

  /**
   * Returns the value of sqlnet.authentication_services sqlnet parameter.
   * 
   * @return String
   * @throws NetAPIException
   */
  public String getSQLNetAuthenticationServices() throws NetAPIException
  {
    Profile profile;
    
    try
    {
      profile = new Profile(m_netConfig,true,"");
    }
    catch (ProfileException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    
    String value = profile.getParameter("sqlnet.authentication_services"); 
    
    return value;
  }

  /**
   * Registers SID for the listener to advertises the service
   * @param listenerName
   * @param globalDBName
   * @param oracleHome
   * @param sid
   * @return
   * @throws NetAPIException
   */
  public boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
      String sid) throws NetAPIException
  {
    return addSidToListener(listenerName, globalDBName, oracleHome, sid, false);
  }

  /**
   * 
   * @param listenerName
   * @param globalDBName
   * @param oracleHome
   * @param sid
   * @param bOPS
   * @return
   * @throws NetAPIException
   */
  protected boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
      String sid, boolean bOPS) throws NetAPIException
  {
    Listener listener;

    // Every failure in this method is printed and reported as false; nothing is thrown past this
    // point.
    try
    {
      listener = new Listener(m_netConfig, listenerName);
    }
    catch (ListenerException le)
    {
      System.out.println("ListenerException in addSidToListener: " + le);
      return false;
    }

    try
    {
      String desc = "(SID_DESC=";

      // bOPS leaves out GLOBAL_DBNAME. For example, g, /h and orcl give
      // (SID_DESC=(GLOBAL_DBNAME=g)(ORACLE_HOME=/h)(SID_NAME=orcl)).
      if (!bOPS)
        desc += "(GLOBAL_DBNAME=" + globalDBName + ")";
      desc += "(ORACLE_HOME=" + oracleHome + ")" + "(SID_NAME=" + sid + "))";

      listener.addSidDesc(desc, true);
    }
    catch (Exception e)
    {
      System.out.println("Exception in addSidToListener: " + e);
      return false;
    }

    try
    {
      listener.save(m_netConfig, true);
    }
    catch (ListenerException le)
    {
      System.out.println("ListenerException in addSidToListener: " + le);
      return false;
    }
    catch (NullPointerException e)   // if save methods does not raise status
    // and raise null pointer
    {
      System.out.println("NullPointerException in addSidToListener: " + e);
      return false;
    }
    return true;
  }

  /**
   * 
   * @param listenerName
   * @param sid
   * @return
   */
  public boolean deleteSidFromListener(String listenerName, String sid)
  {
    Listener listener;

    try
    {
      listener = new Listener(m_netConfig, listenerName);
    }
    catch (ListenerException le)
    {
      System.out.println("ListenerException in deleteSidFromListener: " + le);
      return false;
    }

    try
    {
      listener.delSidDesc(sid);
    }
    catch (Exception e)
    {
      System.out.println("Exception in deleteSidFromListener: " + e);
      return false;
    }

    try
    {
      listener.save(m_netConfig, true);
    }
    catch (ListenerException le)
    {
      System.out.println("ListenerException in deleteSidFromListener: " + le);
      return false;
    }
    catch (NullPointerException e)   // if save methods does not raise status
    // and raise null pointer
    {
      System.out.println("NullPointerException in deleteSidFromListener: " + e);
      return false;
    }
    return true;
  }

  // New TNS API

  /**
   * Add TNS Entry of the Default alias type (Same as the Global DBName)
   *
   * @param strListenerName
   * @param strDB
   */
  public boolean addTNSEntry(String strListenerName, String strDB)
  throws NetAPIException
  {
    return addTNSEntry(strListenerName, strDB, true);
  }


  /**
   * Add TNS Entry of the Default alias type (Same as the Global DBName)
   *
   * @param strListenerName
   * @param strDB
   * @param bDedicated
   */
  public boolean addTNSEntry(String strListenerName, String strDB,
                             boolean bDedicated)
  throws NetAPIException
  {
    String[] strListenerNames = new String[1];
    strListenerNames[0]       = strListenerName;

    return addTNSEntry(strListenerNames, strDB, bDedicated);
  }


  /**
   * Add TNS Entry of the Default alias type (Same as the Global DBName)
   *
   * @param strLsnrNames
   * @param strDB
   */
  public boolean addTNSEntry(String[] strLsnrNames, String strDB)
  throws NetAPIException
  {
    return addTNSEntry(strLsnrNames, strDB, true);
  }

  /**
   * Add TNS Entry of the Default alias type (Same as the Global DBName)
   * @param strLsnrNames
   * @param strDB
   * @param bDedicated
   * @return
   */
  public boolean addTNSEntry(String[] strLsnrNames, String strDB,
                             boolean bDedicated)
  throws NetAPIException
  {
    return addTNSEntry(strLsnrNames, null, strDB, strDB, null, bDedicated);
  }

/**
 * Add TNS Entries using the listener server list for the DB.
 * TNS entries can then be obtained using trivial string parsing.
 * TNS Entries will not be written in the ldap database by default:
 * saveUsesLDAP is set to false.
 *
 * @param strLsnrNames             Listener name to be used for endpoints
 * @param strHost                 Host of the listener to be used for endpoints,
 *                                if not set then the host of the listeners will be used
 * @param strAlias                 Alias name
 * @param strDB                 Name for DB
 * @param strSID                 SID name
 * @param bDedicated                 Flag = Dedicate mode
 *
 * @throws NetAPIException
 */
public boolean addTNSEntry(String[] strLsnrNames, String strHost,
    String strAlias, String strDB, String strSID, boolean bDedicated)
    throws NetAPIException
{
  boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
  m_netConfig.netConfigUsesLDAP(false);

  StringBuffer sbAddr = new StringBuffer();
  String[] addr = new String[1];

  //loop through the listeners to find entries that need to be added to the tnsnames.ora file
  for (int uiCounter = 0; uiCounter < strLsnrNames.length; uiCounter++)
  {

    // Listeners without a usable address are skipped.
    AddressConfig bestAddress = getOneLocalListenerProtocolAddress(strLsnrNames[uiCounter], strHost);
    if(bestAddress==null)
    {
      continue;
    }
    addr[0] = sbAddr.toString();
    // An address already contained in the text built so far is skipped, so two listeners on one
    // endpoint produce a single address.
    if( addr[0].length() > 0 && addr[0].indexOf(bestAddress.toString()) != -1)
    {
      // skip duplicate addresses
      continue;
    }
    sbAddr.append(bestAddress.toString());
    // Line breaks are placed by index, so skipping the last listener can leave a trailing line
    // break.
    if(uiCounter<strLsnrNames.length-1)
    {
      sbAddr.append(NEW_LINE);
    }
  }

  // Directory lookup stays off only while listener addresses are read. The alias write below uses
  // the caller's setting.
  m_netConfig.netConfigUsesLDAP(saveUsesLDAP);

    if(sbAddr.toString().trim().isEmpty())
    {
      //If the address is empty, then no tns alias will be created
      return false;
    }

    //create the tns alias entries for each listener name
    addr[0] = sbAddr.toString();

    //Append default domain to the alias
    String name = appendDefaultDomain(strAlias);
    Trace.out("addTNSEntry:name=" + name);
    Trace.out("addTNSEntry:addr=" + addr[0]);
    Trace.out("addTNSEntry:globalDBName=" + strDB);
    Trace.out("addTNSEntry:bDedicated=" + bDedicated);
    Trace.out("addTNSEntry:sid=" + strSID);

    try
    {
        ServiceAlias.createSimpleAlias(m_netConfig, true, name, addr, null, strDB, strSID,
                bDedicated ? 2 : 1);
    }
    catch (Exception e)
    {
        Trace.out(e);
        throw new NetAPIException(e.getMessage());

    }
    finally
    {
        m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
    }
    return true;
}
/**
 * Add TNS Entries using the description provided.
 * TNS entries can then be obtained using trivial string parsing if needed.
 *
 * @param strAliasName             tns alias name.
 * @param description             Description created by user in the page.
 */
public boolean addTNSEntry(String strAliasName, SchemaObjectConfig description)
  throws NetAPIException
{
  // A null alias or description returns false without touching any file.
  if ((null == strAliasName) || (null == description))
  {
    return false;
  }

  Trace.out("Inside new addTNSEntry with description.");

  boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
  m_netConfig.netConfigUsesLDAP(false);

  m_netConfig.netConfigUsesLDAP(saveUsesLDAP);

  //Append default domain to the alias
  String name = appendDefaultDomain(
      strAliasName);
  Trace.out("addTNSEntry:name=" + name);

  try
  {
    // The alias is saved under strAliasName exactly as passed; the domain-qualified name is only
    // traced.
    createTNSServiceAlias(strAliasName, m_netConfig, true, description);
  } catch (Exception e)
  {
    Trace.out(e);
    throw new NetAPIException(e.getMessage());

  }
  finally {
    m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
  }

  Trace.out("Added the entry: " + name);
  return true;
}
  /**
   * Creates a TNS address list alias from the best address of each listener.
   *
   * @param strLsnrNames             listener names
   * @param strDB                 alias name
   * @param host                  host of the listener endpoints
   *
   * @return boolean             as the status of the result of create.
   *
   */
  protected boolean createTNSDispatcherEntry(String[] strLsnrNames,
                                             String strDB,
                                             String host)
      throws NetAPIException
  {

    boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
    m_netConfig.netConfigUsesLDAP(false);

    Vector addressVector = new Vector();

    //loop through the listeners to find entries
    //that need to be added to the tnsnames.ora file
    for (int uiCounter = 0; uiCounter < strLsnrNames.length;
         uiCounter++)
    {

      AddressConfig bestAddress = getOneLocalListenerProtocolAddress(
          strLsnrNames[uiCounter], host);

      if (bestAddress == null)
      {
        // reset back the old value as this is what we should return...
        m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
        continue;
      }
      // Unlike addTNSEntry, duplicate addresses are kept; every reachable listener adds one.
      addressVector.addElement(bestAddress.toString());
    }
    // If no listener is reachable, false is returned and no alias is written.
    if (addressVector.size() == 0)
    {
      //If the address vector is null, then no tns alias will be created
      return false;
    }

    //create the array of addresses of all the endpoints
    String addr[] = new String[addressVector.size()];
    addressVector.copyInto(addr);

    Trace.out("createTNSDispatcherEntry: listener address length=" +
              addr.length);

    //Append default domain to the alias
    String name = appendDefaultDomain(strDB);

    // The alias holds only addresses, with no CONNECT_DATA; see createAddressListAlias.
    try
    {
      //create the tns alias entry
      createAddressListAlias(m_netConfig, name, addr);
    } catch (ServiceAliasException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    finally {
    m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
    }

    return true;
  }

  /**
   * Returns local listener name for sid
   *
   * @param strSID
   *
   * @return String
   */
  public final static String getLocalListenerEntryName(String strSID)
  {
    // Example: orcl gives LISTENER_ORCL.
    return "LISTENER"+"_"+strSID.toUpperCase();
  }
  
  /**
   * Returns listener name for database name 
   * @param dbName
   * @return
   */
  public final static String getListenerEntryName(String dbName)
  {
    // Example: db gives LISTENERS_DB.
    return "LISTENERS"+"_"+dbName.toUpperCase();
  }
  
  /**
   * Returns ha listener name for database name
   * @param listenerName SYS_lsnr01
   * @return SYS_lsnr01_HA
   */
  public final static String getHAListenerEntryName(String listenerName)
  {
    // A null or empty name gives LISTENER_HA; otherwise the trimmed name with _HA appended.
    if(listenerName==null || listenerName.length()==0)
      return "LISTENER_HA";
    return listenerName.trim() + "_HA";
  }
  /**
   * Checks if the database require local_listener registration.
   * @param strLsnrNames list of listeners.
   * @return True
   */
  public boolean needLocalListener(String[] strLsnrNames)
  {
    // True when at least one listener has an address other than this host's TCP endpoint on 1521.
    // Errors count as false.
    String[] localListenerAddresses;
    try
    {
      localListenerAddresses = getLocalListenerAddresses(strLsnrNames);
      if(localListenerAddresses==null)
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    catch (NetAPIException e)
    {
      return false;
    }
  }

  /**
   * Get local listener address.
   *
   * @return String containing the address if any
   *
   * @param strLsnrName
   */
  public String getLocalListenerAddress(String strLsnrName)
  throws NetAPIException
  {
    return getLocalListenerAddressForPort(strLsnrName, PORT);
  }
    /**
   * Get local listener address. In a cluster home if port is local skip
   *
   * @return String containing the address if any
   *
   * @param strLsnrName
   * @param port
   */
  public String getLocalListenerAddressForPort(String strLsnrName,
                                               String port)
      throws NetAPIException
  {
    AddressConfig bestAddress = getOneLocalListenerProtocolAddress(
        strLsnrName);

    if(bestAddress==null)
    {
      return null;
    }
    // if we have a default host name and a default port return null else for non default host name or port return the best address.
    if (!m_bRemoteLsnr &&
        isDefaultHostName(bestAddress.getProtocolParam("HOST")) &&
    bestAddress.getProtocol().equalsIgnoreCase("TCP") &&
    bestAddress.getProtocolParam("PORT").equalsIgnoreCase(port))
    {
      // In local mode, this host's TCP endpoint on the given port needs no entry, so null is
      // returned. Remote mode, another host, another protocol or another port returns the address
      // text.
      return null;
    }
    else
    {
      return bestAddress.toString();
    }
  }
  
  
  /**
   * Get local listener addresses
   *
   * @param strLsnrNames
   *
   * @return String containing the addresses if any
   */
  public String[] getLocalListenerAddresses( String[] strLsnrNames)
    throws NetAPIException
  {

    //Vector address vector used to contain all the addresses of all local listeners
    String address=null;
    Vector addressVector = new Vector();
    // Listeners with no address, or with the default local address, are left out, and null is
    // returned when none remain. The order follows strLsnrNames.
    for(int uiCounter = 0; uiCounter< strLsnrNames.length;uiCounter++)
    {
      address = getLocalListenerAddress(strLsnrNames[uiCounter]);
      Trace.out("listener[" + uiCounter + "]=" + strLsnrNames[uiCounter] + " address=" +
                address);

      if (address != null)
      {
        addressVector.addElement(address);
      }
    }
    if(addressVector.size()==0)
    {
      return null;
    }
    String[] addresses = new String[addressVector.size()];
    addressVector.copyInto(addresses);

    return addresses;
  }
  
  /**
   * Add Local Listener Entries
   *
   * @param strLsnrName: String (name of the listener)
   * @param strDB:         Globalized DB name or SID for BEQ type
   *
   * @return true
   */
  protected boolean addLocalListenerEntry(String strLsnrName, String strDB)
      throws NetAPIException
  {
    String[] strLsnrNames = new String[1];
    strLsnrNames[0] = strLsnrName;

    return addLocalListenerEntry(strLsnrNames, strDB);
  }

  /**
   * Add Local Listener Entries
   *
   * @param strLsnrNames: String array (contains the list of listeners)
   * @param strDB:         Globalized DB name or SID for BEQ type
   *
   * @return true
   */
  public boolean addLocalListenerEntry(String[] strLsnrNames, String strDB)
      throws NetAPIException
  {

    // normalize it!
    String netServiceName = appendDefaultDomain(
        strDB);
    //create array of listener addresses to be used to create the address list
    String[] addresses = getLocalListenerAddresses(strLsnrNames);
    // if no address return false
    if(addresses==null)
    {
      Trace.out("Listener Address is empty. This will result into no tns alias. Starting of database with local_listener parameter may fail.");
      return false;
    }
    // Some listeners gave no address; retry treating them as remote listeners.
    if(strLsnrNames.length>addresses.length)
    {
      // Example: with two listeners, one of them on this host at 1521, the first pass returns one
      // address, so the second pass in remote mode returns both. m_bRemoteLsnr is restored
      // afterwards.
      boolean orig = m_bRemoteLsnr;
      m_bRemoteLsnr = true;
      addresses = getLocalListenerAddresses(strLsnrNames);
      m_bRemoteLsnr = orig;
    }

    for (int i = 0; i < addresses.length; i++)
    {
      Trace.out("addLocalListenerEntry addresses[" + i + "]=" + addresses[i]);
    }
    try
    {
      // Replaces any existing alias of this name.
      createAddressListAlias(m_netConfig, netServiceName, addresses);
    }
    catch (ServiceAliasException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    catch (NullPointerException e)
    {
      throw new NetAPIException(e.getMessage());
    }

    return true;
  }

  public String getPassword(String listenerName) throws NetAPIException
  {
    try
    {
      Listener listener = new Listener(m_netConfig, listenerName);
      String password = listener.getParameter("PASSWORDS");
      if (password == null)
        return password;
      // One enclosing pair of parentheses is removed, so (pw) gives pw. An empty result returns
      // null.
      if (password.startsWith("(") && password.length() > 1)
      {
        password = password.substring(1);
      }
      if (password.endsWith(")") && password.length() > 1)
      {
        password = password.substring(0, password.length() - 1);
      }
      if (password.length() != 0)
      {
        return password;
      }
    }
    catch (ListenerException le)
    {
      throw new NetAPIException(le.getMessage());
    }
    return null;
  }

  /**
   * This method attemtps to bind to the directory service using the credentials passed.
   * If no user name is passed it returns a non-zero value without binding.
   * @param strLogin   user name
   * @param strPassword password
   * @return this method returns an int value to indicate if the bind was successful or not.
   * 0 - successful
   * any other value - unsuccessful
   */
  public int bindToDirSrvc(String strLogin, String strPassword)
  {
    return bindToDirSrvc(strLogin, strPassword, null, null);
  }

  /**
   * This method attemtps to bind to the directory service using the credentials passed.
   * If no user name is passed it returns a non-zero value without binding.
   * @param strLogin   SSL DN / login user DN
   * @param strPassword SSL Wallet Password / login user password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   *
   * @return this method returns an int value to indicate if the bind was successful or not.
   * 0 - successful
   * any other value - unsuccessful
   */
  public int bindToDirSrvc(String strLogin, String strPassword,
                             String walletLocation, String walletPassword)
  {

    // An empty login returns 6 without binding and leaves m_credentials unchanged.
    if ((strLogin == null) || (strLogin.equals("")))
    {
      return 6;
    }
    // LDAP is forced on for the binds and the earlier setting is restored at the end, whatever the
    // outcome.
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    m_netConfig.netConfigUsesLDAP(true);
    int succesful;

    // The wallet location and password are passed on only when both are non-empty. Otherwise a
    // two-entry credential set replaces any earlier four-entry one.
    if (walletLocation != null &&
        !walletLocation.isEmpty() &&
        walletPassword != null &&
        !walletPassword.isEmpty())
    {
      Trace.out(
          "Passing SSL Wallet location and password to netcfg layer");
      setCredentials(strLogin, strPassword, walletLocation,  walletPassword);
    }
    else
    {
      setCredentials(strLogin, strPassword);
    }

    try
    {
      Trace.out("Trying NNFL_AUTH_SSL_TWOWAY");
      // Modes are tried in the order the traces name them: 7 for two-way, 6 for one-way, then 5
      // for no auth. Each success also stores the mode and credentials in the DirectoryService.
      m_netConfig.bind(7, m_credentials);
      // Storing the auth mode and credentials ensures that the DirectoryService passes them to the native layer.
      Trace.out("Bind successful with NNFL_AUTH_SSL_TWOWAY");
      m_netConfig.getDS().setAuthInfo(7, m_credentials);
      succesful = 0;
    }
    catch (ConfigException e)
    {
      Trace.out("NNFL_AUTH_SSL_TWOWAY auth failed");
      Trace.out(e.getMessage());
      succesful = e.errno;
    }

    if (succesful != 0)
    {
      try
      {
        Trace.out("Trying NNFL_AUTH_SSL_ONEWAY");
        m_netConfig.bind(6, m_credentials);
        Trace.out("Bind successful with NNFL_AUTH_SSL_ONEWAY");
        m_netConfig.getDS().setAuthInfo(6, m_credentials);
        succesful = 0;
      }
      catch (ConfigException e)
      {
        Trace.out("NNFL_AUTH_SSL_ONEWAY auth failed");
        Trace.out(e.getMessage());
        succesful = e.errno;
      }
    }

    if (succesful != 0)
    {
      // A directory of type AD never gets the mode 5 attempt. The result is 0 on success,
      // otherwise the errno of the last failed attempt.
      String dsType = m_netConfig.getDirectoryType();

      // check if the directory is not AD. If it is not AD then try
      // the NOAUTH AUTHENTICATION method
      if(!dsType.equals("AD")) 
      {
        try
        {
          Trace.out("Trying NNFL_AUTH_SSL_NOAUTH");
          m_netConfig.bind(5, m_credentials);
          m_netConfig.getDS().setAuthInfo(5, m_credentials);
          Trace.out("Bind successful with NNFL_AUTH_SSL_NOAUTH");
          succesful = 0;
        }
        catch (ConfigException e)
        {
          Trace.out("NNFL_AUTH_SSL_NOAUTH failed");
          Trace.out(e);
          succesful = e.errno;
        }
        
      }
    }

    m_netConfig.netConfigUsesLDAP(savedValue);
    return succesful;
  }

  /**
   * Set the login credetials for binding to the directory server
   * @param strLogin user name as dn
   * @param strPassword password
   */
  public void setCredentials(String strLogin, String strPassword)
  {
    // Layout is login, then password; a null is stored as an empty string.
    m_credentials = new String[2];
    if (strLogin == null)
    {
      m_credentials[0] = "";
    }
    else
    {
      m_credentials[0] = strLogin;
    }
    if (strPassword == null)
    {
      m_credentials[1] = "";
    }
    else
    {
      m_credentials[1] = strPassword;
    }
  }
  /**
   * Set the login credetials for binding to the directory server
   * @param strLogin user name as dn
   * @param strPassword password
   * @param walletLocation
   * @param walletPassword
   */
  public void setCredentials(String strLogin, String strPassword,
                             String walletLocation,  String walletPassword)
  {
    // Layout is login, password, wallet location, wallet password. Nulls become empty strings, and
    // a location /w is stored as file:/w.
    m_credentials = new String[4];
    if (strLogin == null)
    {
      m_credentials[0] = "";
    }
    else
    {
      m_credentials[0] = strLogin;
    }
    if (strPassword == null)
    {
      m_credentials[1] = "";
    }
    else
    {
      m_credentials[1] = strPassword;
    }
    if (walletLocation == null)
    {
      m_credentials[2] = "";
    }
    else
    {
      m_credentials[2] =  "file:"+ walletLocation;
    }
    if (walletPassword == null)
    {
      m_credentials[3] = "";
    }
    else
    {
      m_credentials[3] = walletPassword;
    }
  }
  /**
   * Checks if the directory server is configured.
   * @return boolean
   */
  public boolean isDirSrvcConfigured()
  {
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    m_netConfig.netConfigUsesLDAP(true);
    DirectoryService ds = m_netConfig.getDS();
    boolean configured = ds.configured(m_netConfig);
    m_netConfig.netConfigUsesLDAP(savedValue);
    return configured;
  }

  /**
   * isAutoAuthPossible()
   * This method returns if we can securely access the Directory Server
   * without passing any credentials to it.. This will let the
   * NNFL determine the login information from the enterprise wallet
   *
   * @param - None
   * @returns - boolean - If there was any error in trying to connect to the Directory server
   *                      using native authentication, it would return a FALSE
   *                      TRUE - Signifies it can connect auth to the Directory Server without the user
   *                      having to pass in any credentials.
   */
  public boolean isAutoAuthPossible()
  {
    // Only an AD directory is tried, using mode 8 with no credentials; every other type returns
    // false at once. The LDAP setting is restored on both outcomes.
    String dsType = m_netConfig.getDirectoryType();
    // check if the directory is AD.
    if (dsType.equals("AD"))
    {
      boolean savedValue = m_netConfig.netConfigUsesLDAP();
      m_netConfig.netConfigUsesLDAP(true);
      try
      {
        m_netConfig.bind(8 /* NNFL_AUTH_NATIVE */,
                         null);
        Trace.out("Auto Auth using NNFL_AUTH_NATIVE successful");
        m_netConfig.netConfigUsesLDAP(savedValue);
        return true;
      }
      catch (ConfigException e)
      {
        Trace.out("Auto Auth using NNFL_AUTH_NATIVE failed", new Object[]
                {e});
        m_netConfig.netConfigUsesLDAP(savedValue);
        return false;
      }

    }
    else
    {
      return false;
    }
  }

  /**
   * Deletes the DB and its listener entries from the directory server.
   * @param dbName Global dB name.
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @return boolean
   */
  public boolean deleteDBFromDirSrvc(String dbName, String dirUserName,
                                     String dirUserPassword) throws
      NetAPIException
  {
    return deleteDBFromDirSrvc(dbName, dirUserName, dirUserPassword, null, null);
  }

  /**
   * Deletes the DB and its listener entries from the directory server.
   * @param dbName Global dB name.
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   * @return boolean
   */
  public boolean deleteDBFromDirSrvc(String dbName, String dirUserName,
                                     String dirUserPassword, String walletLocation,
                                     String walletPassword) throws
      NetAPIException
  {
    bindToDirSrvc(dirUserName, dirUserPassword,walletLocation,walletPassword);
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    Trace.out("dbName = " + dbName);
    m_netConfig.netConfigUsesLDAP(true);
    try
    {
      // Runs with LDAP on. The earlier setting is restored both on success and on
      // ServiceAliasException.
      DatabaseService.delete(m_netConfig, dbName);
    }
    catch (ServiceAliasException se)
    {
      m_netConfig.netConfigUsesLDAP(savedValue);
      Trace.out(se);
      throw new NetAPIException(se.getMessage());
    }
    m_netConfig.netConfigUsesLDAP(savedValue);
    return true;
  }

  public void regeneratePassword(String dbName, String walletLocation,
                                 String walletPassword, String dirUserName,
                                 String dirUserPassword) throws NetAPIException
  {
    // Binds with login and password only. walletLocation here is the wallet being updated, not an
    // SSL wallet.
    bindToDirSrvc(dirUserName, dirUserPassword);
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    try
    {
      m_netConfig.netConfigUsesLDAP(true);
      // The directory entry receives the new password before the wallet does. An error after that
      // save leaves the two holding different passwords.
      String randomPassword = getRandomPassword();
      DatabaseService dbService = new DatabaseService(m_netConfig, dbName);
      dbService.setUserPassword(randomPassword);
      Trace.out("Updating OID DatabaseService");
      dbService.save(m_netConfig, true);
      //Update Wallet
      OracleWallet wallet = new OracleWallet();
      wallet.open(walletLocation, walletPassword.toCharArray());
      Trace.out("Updating wallet");
      OracleSecretStore store = wallet.getSecretStore();
      // The password is stored under ORACLE.SECURITY.PASSWORD, the same key createWalletEntry
      // writes.
      store.setSecret("ORACLE.SECURITY.PASSWORD", randomPassword.toCharArray());
      wallet.setSecretStore(store);
      wallet.save();
    }
    catch (ServiceAliasException sae)
    {
      Trace.out(sae);
      throw new NetAPIException("ServiceAliasException -" + sae.getMessage());
    }
    catch (OracleSecretStoreException se)
    {
      Trace.out(se);
      throw new NetAPIException("Wallet Exception -" + se.getMessage());
    }
    catch (IOException ie)
    {
      Trace.out(ie);
      throw new NetAPIException("Wallet Exception -" + ie.getMessage());
    }
    finally
    {
      m_netConfig.netConfigUsesLDAP(savedValue);
    }
  }

  public boolean validateWalletPassword(String walletLocation,  String password)
  {
    try
    {
      OracleWallet wallet = new OracleWallet();
      Trace.out(walletLocation);
      // Any failure to open the wallet, for any reason, counts as a wrong password.
      wallet.open(walletLocation, password.toCharArray());
    }
    catch (Exception ioe)
    {
      Trace.out(ioe);
      return false;
    }
    return true;
  }

  public static boolean validateWalletPasswordPolicy(String password)
  {
    if (password != null)
    {
      Trace.out("Calling OracleWallet.isValidPassword");
      return oracle.security.pki.OracleWallet.isValidPassword(password.toCharArray());
    }
    return false;
  }

  /**
   * Checks if the given copy of Oracle is registered in directory server.
   */
  public boolean isDBRegistered(String dbName, String dirUserName,
                                   String dirUserPassword)
  {
    return isDBRegistered(dbName, dirUserName, dirUserPassword, null, null);
  }

  /**
   * Checks if the given copy of Oracle is registered in directory server.
   * @param dbName Global dB name.
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   * @return boolean - True if Oracle Home is registered in DS, False otherwise
   */
  public boolean isDBRegistered(String dbName, String dirUserName,
                                   String dirUserPassword,  String walletLocation,
                                   String walletPassword)
  {
    bindToDirSrvc(dirUserName, dirUserPassword,walletLocation,walletPassword);
    Trace.out("dbName = " + dbName);
    String dsType = m_netConfig.getDirectoryType();
    // For AD, the check goes through this Config. For other types, a fresh Config is built for
    // each mode, tried in the order 7, 6, 5, each bound with the m_credentials set by
    // bindToDirSrvc above. A failure moves on to the next mode, and failing all three gives false.
    if ("AD".equalsIgnoreCase(dsType))
    {
      Trace.out("Directory Server is AD");
      boolean savedValue = m_netConfig.netConfigUsesLDAP();
      Trace.out("dbName = " + dbName);
      m_netConfig.netConfigUsesLDAP(true);
      boolean exist = ServiceAlias.exists(m_netConfig, dbName);
      m_netConfig.netConfigUsesLDAP(savedValue);
      return exist;
    }

    Config config = null;
    boolean exists = false;
    // Methods available in config does not take null argument so
    // copying it to a string array

    String[] credentials = new String[2];
    credentials[0] = dirUserName;
    credentials[1] = dirUserPassword;
    try
    {
      Trace.out("Trying NNFL_AUTH_SSL_TWOWAY");
      config = new oracle.net.config.Config(m_oracleHome,
              7, null);
      config.netConfigUsesLDAP(true);
      config.bind(7,
                 m_credentials);
      config.getDS().setAuthInfo(7,
                                 m_credentials);

      exists = ServiceAlias.exists(config,
                                   dbName);

    }
    catch(ConfigException e)
    {
      Trace.out("Ignoring ConfigException: " + e.getMessage());
      Trace.out(e);
      try
      {
        Trace.out("Trying NNFL_AUTH_SSL_ONEWAY");
        config = new oracle.net.config.Config(m_oracleHome,
                6, null);
        config.netConfigUsesLDAP(true);
        config.bind(6,
                   m_credentials);
        config.getDS().setAuthInfo(6,
                                   m_credentials);

        config.netConfigUsesLDAP(true);
        exists = ServiceAlias.exists(config,
                                     dbName);
      }
      catch (ConfigException CE)
      {
        Trace.out("NNFL_AUTH_SSL_ONEWAY auth failed");
        Trace.out(CE.getMessage());
        try
        {
          Trace.out("Trying NNFL_AUTH_SSL_NOAUTH");
          config = new oracle.net.config.Config(m_oracleHome,
                  5, null);
          config.bind(5,
                     m_credentials);
          config.getDS().setAuthInfo(5,
                                     m_credentials);
          config.netConfigUsesLDAP(true);
          exists = ServiceAlias.exists(config,
                                       dbName);
        }
        catch (ConfigException ex)
        {
          Trace.out("Ignoring ConfigException: " + ex.getMessage());
          Trace.out(ex);
        }
      }
    }

    Trace.out("isDBRegistered = " + exists);
    return exists;
  }

  /**
   * Registers a new copy of Oracle in the directory server.
   * @param listener Name of the listener
   * @param serviceName Name of the service typically (dbName/SID).
   * @param gDbName Global dB name.
   * @param sid sid for PDB.
   * @param randomPassword Random password for the database.
   * @param regWithFile register with local file
   * @param regWithDS register with directory server
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @return boolean
   */

  public boolean registerDBWithDirSrvc(String listener, String serviceName,
                                       String gDbName, String sid,
                                       String randomPassword,
                                       boolean regWithFile, boolean regWithDS,
                                       String dirUserName, String dirUserPassword) throws
      NetAPIException
  {
    return registerDBWithDirSrvc(listener,serviceName,gDbName,sid,randomPassword
                            ,regWithFile, regWithDS,dirUserName,dirUserPassword,
                            null,null);
  }

  /**
   * Registers a new copy of Oracle in the directory server.
   * @param listener Name of the listener
   * @param serviceName Name of the service typically (dbName/SID).
   * @param gDbName Global dB name.
   * @param sid sid for the standalone database or pdb.
   * @param randomPassword Random password for the database.
   * @param regWithFile register with local file
   * @param regWithDS register with directory server
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   * @return boolean
   */

  public boolean registerDBWithDirSrvc(String listener, String serviceName,
                                       String gDbName,String sid,
                                       String randomPassword,boolean regWithFile, 
                                       boolean regWithDS, String dirUserName,
                                       String dirUserPassword,  String walletLocation,
                                       String walletPassword) throws
      NetAPIException
  {

    if( (walletLocation != null) && (!walletLocation.isEmpty()) )
       bindToDirSrvc( dirUserName, dirUserPassword, walletLocation,  walletPassword);
    else
      bindToDirSrvc( dirUserName, dirUserPassword);
    try {
      DescriptionConfig desc = getNetConnectDescriptor(listener, serviceName);
      Vector endPoints = new Vector();
      endPoints.addElement(desc);
      if( (walletLocation != null) && (!walletLocation.isEmpty()) )
        return registerDBWithDirSrvc( endPoints,gDbName,sid,randomPassword,regWithFile,
                                     regWithDS,dirUserName, dirUserPassword, walletLocation,
                                     walletPassword);
      else
        return registerDBWithDirSrvc( endPoints,gDbName,sid,randomPassword,regWithFile,
                                     regWithDS,dirUserName, dirUserPassword);
    }catch (ServiceAliasException se)
    {
       m_netConfig.netConfigUsesLDAP(m_netConfig.netConfigUsesLDAP());
       Trace.out(se);
       throw new NetAPIException(se.getMessage());
     }
  }

  /* This method is used to form the connect descriptor for the given database.
   * This connect descriptor is stored in the directory against
   * the attribute orcl-databaseServiceProtocolAddresses.
   * When any client application does a lookup, this is what gets returned.
   */
  public Vector getDescConfig( String host, String port, String srvcName ) throws NetAPIException
  {
    // Builds one description holding a single ADDRESS_LIST with one TCP address host:port, plus
    // SERVICE_NAME srvcName.
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    DescriptionConfig descConfig = (DescriptionConfig)factory.create( 2 /* description */ );
        try{
            /*
             * Build & add the net protocol address string
                         * ( "(ADDRESS = (PROTOCOL = TCP)(HOST = " + host + ")(PORT = " + port + "))" )
                         */
        String netAddrString = "(ADDRESS = (PROTOCOL = TCP)(HOST = " + host + ")(PORT = " + port + "))";
                Trace.out("netAddrString = " + netAddrString);
                AddressConfig addrConfig =  new AddressConfig(netAddrString,null);
                AddressListConfig addrListConfig = new AddressListConfig();
                addrListConfig.addChild(addrConfig);
                descConfig.addChild(addrListConfig);
                descConfig.serviceName = srvcName;
        }catch(SOExceptionConfig e){
            Trace.out("Error creating new Address Configurations");
                throw new NetAPIException(e.getMessage());
        }
    Vector endPoints = new Vector();
        endPoints.addElement(descConfig);
        return endPoints;
  }
/**
 * Calls registerDBWithDirSrvc to register database in the default directory. (pdb name is not given as input)
 */
 public boolean registerDBWithDirSrvc( String srvcName, String gDbName, String randomPassword, String dirUserName, String dirUserPassword) throws NetAPIException{
	 return registerDBWithDirSrvc(srvcName,gDbName,randomPassword, dirUserName,dirUserPassword,null,null);
 }

 /**
  * Calls registerDBWithDirSrvc to register database in the default directory. (pdb name is not given as input)
  */
  public boolean registerDBWithDirSrvc( String srvcName, String gDbName, String randomPassword, String dirUserName, String dirUserPassword,
                                         String walletLocation, String walletPassword) throws NetAPIException{
    // Binds here only when there is no wallet. The 10-argument overload binds again in both cases.
    if( (walletLocation == null) || (walletLocation.isEmpty()) )
      bindToDirSrvc( dirUserName, dirUserPassword);

    HAUtils haUtils = HAUtils.getInstance();
    String hostName = getHostName();
    // The host is ORACLE_HOSTNAME or the canonical local name; the port comes from the default
    // listener's properties.
    HashMap hm = haUtils.getDefaultListenerProperties();
    String lsnrPort = (String)hm.get("PORT");
    Trace.out("host:port "+hostName+":"+lsnrPort);
    // Directory lookups regarding a database (eg. tnsping) will return the
    // following connect descriptor.
    Vector endPoints = getDescConfig(hostName, lsnrPort, srvcName); // pdb name is set as service name.
    // Registers in the directory only, with a null SID.
    if( (walletLocation != null) && (!walletLocation.isEmpty()) )
	    return registerDBWithDirSrvc(endPoints, gDbName, null, randomPassword,false,true,dirUserName,dirUserPassword, walletLocation, walletPassword);
    else
	    return registerDBWithDirSrvc(endPoints, gDbName, null, randomPassword,false,true,dirUserName,dirUserPassword);
  }
  /**
   * Registers a new copy of Oracle in the directory server.
   * @param endPoints End points for the default connect string.
   * @param gDbName Global dB name.
   * @param sid sid for the standalone database or pdb(if pluggable database).
   * @param randomPassword Random password for the database.
   * @param regWithFile register with local file
   * @param regWithDS register with directory server
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @return boolean
   */
  public boolean registerDBWithDirSrvc(Vector endPoints, String gDbName,
                                       String sid,
                                       String randomPassword,
                                       boolean regWithFile, boolean regWithDS,
                                       String dirUserName, String dirUserPassword) throws
      NetAPIException
  {
    return registerDBWithDirSrvc(endPoints,gDbName,sid,randomPassword,regWithFile
                                ,regWithDS,dirUserName,dirUserPassword,
                                null,null);

  }

   /**
   * Registers a new copy of Oracle in the directory server.
   * @param endPoints End points for the default connect string.
   * @param gDbName Global dB name.
   * @param sid sid for the standalone database or pdb(if pluggable database).
   * @param randomPassword Random password for the database.
   * @param regWithFile register with local file
   * @param regWithDS register with directory server
   * @param dirUserName Directory userName.
   * @param dirUserPassword Directory Password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   * @return boolean
   */
  public boolean registerDBWithDirSrvc(Vector endPoints, String gDbName,
                                       String sid,
                                       String randomPassword,
                                       boolean regWithFile, boolean regWithDS,
                                       String dirUserName, String dirUserPassword,
                                       String walletLocation,
                                       String walletPassword) throws
      NetAPIException
  {
    // With neither target selected, true is returned without binding.
    if (regWithFile == false && regWithDS == false)
    {
      // nothing to do ...
      return true;
    }

    Trace.out("endPoints = " + endPoints);
    Trace.out("gdbName = " + gDbName);
    Trace.out("sid = " + sid);
    Trace.out("regWithFile = " + regWithFile);
    Trace.out("regWithDS = " + regWithDS);
    if( (walletLocation != null) && (walletLocation.length() > 0) )
      bindToDirSrvc( dirUserName, dirUserPassword, walletLocation,  walletPassword);
    else
      bindToDirSrvc( dirUserName, dirUserPassword);
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    try
    {
      // The entry name is the first label of the global name, so orcl.d gives orcl. A name without
      // '.' is used whole.
      int index = gDbName.indexOf(".");
      String dbName;
      if (index == -1)
      {
        dbName = gDbName;
      }
      else
      {
        dbName = gDbName.substring(0, index);
      }

      // if we need to register with local file
      if (regWithFile == true)
      {
        // The local-file entry records home, SID and global name, but no endpoints and no
        // password.
        m_netConfig.netConfigUsesLDAP(false);

        DatabaseService dbService = new DatabaseService(m_netConfig, dbName);
        dbService.serviceType = "DB";
        dbService.globalDBName = gDbName;
        dbService.oracleHome = m_netConfig.OraHomeDir;
        dbService.sid = sid;
        dbService.version = "121000";
        dbService.save(m_netConfig, true);
      }

      // if we need to register with directory server
      if (regWithDS == true)
      {
        // The directory entry also carries the endpoints and the generated password, and is added
        // to the OracleDefaultDomain security domain.
        m_netConfig.netConfigUsesLDAP(true);

        DatabaseService dbService = new DatabaseService(m_netConfig, dbName);
        dbService.serviceType = "DB";
        dbService.globalDBName = gDbName;
        dbService.oracleHome = m_netConfig.OraHomeDir;
        dbService.sid =sid;
        dbService.version = "121000";
        dbService.setEndpoints(endPoints);
        Trace.out("Before dbService.save SID: "+sid+" gdbName: "+gDbName);
        Trace.out("dbService:" + dbService.toString());
        dbService.setUserPassword(randomPassword);
        dbService.save(m_netConfig, true);
        DatabaseService.addDBToSecurityDomain(m_netConfig, dbName,
                                              DEFAULTDBDOMAIN);
      }

    }
    catch (ServiceAliasException se)
    {
      // On failure, the LDAP setting is restored before the error is rethrown.
      m_netConfig.netConfigUsesLDAP(savedValue);
      Trace.out(se);
      throw new NetAPIException(se.getMessage());
    }
    catch(NullPointerException e)   // if save methods does not raise status
    { // and raise null pointer
      m_netConfig.netConfigUsesLDAP(savedValue);
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    m_netConfig.netConfigUsesLDAP(savedValue);
    return true;
  }

  /**
   * Returns the distinguished name of the oracle database
   * @param dbName dbName.Domain
   * @param dirUserName Name of the directory user.
   * @param dirUserPassword password.
   * @return database distinguished name.
   */
  public String getDBDistinguishedName(String dbName, String dirUserName,
                                       String dirUserPassword)
  {
    // Empty input, or a name the directory cannot qualify, gives an empty string rather than null.
    if (dbName == null || dbName.equals(""))
    {
      return "";
    }
    String databaseDN = "";
    boolean savedValue = m_netConfig.netConfigUsesLDAP();
    m_netConfig.netConfigUsesLDAP(true);
    DirectoryService ds = m_netConfig.getDS();
    databaseDN = ds.qualifyObjectName(m_netConfig, dbName, false);
    if (databaseDN == null)
    {
      databaseDN = "";
    }
    m_netConfig.netConfigUsesLDAP(savedValue);
    return databaseDN;
  }

  /**
   * Returns the database CN name from DN
   * @param databaseDN database DN
   * @return databaseCN
   */
  public String getDatabaseCNFromDN(String databaseDN)
  {
    String databaseCN = null;

    if (databaseDN == null || databaseDN.trim().length() <= 0)
    {
      return databaseCN;
    }

    DirectoryService ds = m_netConfig.getDS();
    // entries[0] is the leftmost component of the DN. The result is null when the DN is blank or
    // splits into nothing.
    String[] entries = ds.explodeDN(databaseDN, true);
    if (entries != null && entries.length > 0)
    {
      if (entries[0] != null)
      {
        databaseCN = entries[0];
      }
    }
    return databaseCN;
  }

  /**
   * Returns the database CN name from wallet
   * @param walletLocation
   * @return databaseCN
   */
  public String getDatabaseCNFromWallet(String walletLocation) throws NetAPIException
  {
    // The wallet is opened with a null password.
    String dn = getDNFromWallet(walletLocation, null);
    return getDatabaseCNFromDN(dn);
  }

  /**
   * Appends the default domain for the entered service name.
   * @param serviceName Service name.
   * @return service name.
   */
  public String appendDefaultDomain(String serviceName) throws
      NetAPIException
  {
    if (serviceName == null)
    {
      return serviceName;
    }
    String netServiceName = serviceName;

    // strip the default domain name.
    int index = netServiceName.indexOf(".");
    // Everything from the first '.' onward is dropped before the default domain is added. For
    // example, orcl.a.b with NAMES.DEFAULT_DOMAIN d gives orcl.d, and without a domain gives orcl.
    // The literal text null counts as unset.
    if (index != -1)
    {
      netServiceName = netServiceName.substring(0, index);
    }

    try
    {
      Profile prof = new Profile(m_netConfig, true, "");
      String defaultDomain = null;
      defaultDomain = prof.getParameter("NAMES.DEFAULT_DOMAIN");

      if ( (defaultDomain != null) && (!defaultDomain.equals(""))
          && (!defaultDomain.equals("null")))
      {
        netServiceName = netServiceName + "." + defaultDomain;
      }

    }
    catch (ProfileException pe)
    {
      throw new NetAPIException(pe.getMessage());
    }
    catch (NullPointerException e)
    {
      throw new NetAPIException(e.getMessage());
    }
    return netServiceName;
  }

  public String getListenerReloadCommand(String[] listeners) throws NetAPIException
  {
    // Builds lsnrctl script text. For each non-null name it writes set password p when
    // PASSWORDS_name is set, then reload name, one command per line.
    StringBuffer script = new StringBuffer();
    String[] passwords = new String[listeners.length];
    for (int loop=0; loop < listeners.length; loop++)
    {
      if (listeners[loop] != null)
      {
        Listener listener;
        try
        {
          listener = new Listener(m_netConfig, listeners[loop]);
        }
        catch (ListenerException le)
        {
          throw new NetAPIException(le.getMessage());
        }
        passwords[loop] = listener.getParameter("PASSWORDS_" + listeners[loop]);
        if (passwords[loop] != null)
          script.append("set password " + passwords[loop] + NEW_LINE);

        script.append("reload " + listeners[loop] + NEW_LINE);

      }
    }
    return script.toString();
  }

  /**
   * This method creates/updates the address list alias entry
   * @param config
   * @param name
   * @param addresses
   * @throws ServiceAliasException
   */
  protected void createAddressListAlias(Config config, String name,
                                        String[] addresses) throws
      ServiceAliasException
  {
    String tnsAdmin = System.getenv("TNS_ADMIN");
    if (tnsAdmin == null)
    {
      tnsAdmin = "null";
    }
    Trace.out("createAddressListAlias TNS_ADMIN=" + tnsAdmin);
    String oraHome = System.getenv("ORACLE_HOME");
    if (oraHome == null)
    {
      oraHome = "null";
    }
    Trace.out("createAddressListAlias ORACLE_HOME=" + oraHome);
    Trace.out("createAddressListAlias name=" + name + " addresses=" +
              ( (addresses != null) ?
        Integer.valueOf(addresses.length) : "null"));
    // Nothing is deleted or written when there are no addresses.
    if ( (addresses == null) || (addresses.length == 0))
    {
      Trace.out("createAddressListAlias addresses null or zero length.");
      return;
    }

    //Destroy the old version...
    ServiceAlias.delete(config, name);
    //
    ServiceAlias alias = new ServiceAlias(config, name);
    Vector endpoints = new Vector(addresses.length);
    AddressConfig address = null;

    // A single address is saved bare; two or more go into one ADDRESS_LIST in the given order.
    if (addresses.length==1)
    {
      try
      {
        address = new AddressConfig(addresses[0], null);
        Trace.out("createAddressListAlias address = " + address.toString());
      }
      catch (SOExceptionConfig e)
      {
        System.out.println(e.getMessage());
        e.printStackTrace();
        throw new ServiceAliasException(e);
      }
      Trace.out("createAddressListAlias endpoints.addElement address = " +
                address.toString());
      endpoints.addElement(address);
    }
    else
    {
      AddressListConfig addressList = new AddressListConfig();
      for (int i = 0; i < addresses.length; i++)
      {
        try
        {
          address = new AddressConfig(addresses[i], null);
          Trace.out("createAddressListAlias address = " + address.toString());
        }
        catch (SOExceptionConfig e)
        {
          System.out.println(e.getMessage());
          e.printStackTrace();
          throw new ServiceAliasException(e);
        }
        Trace.out("createAddressListAlias addressList.addChild address = " +
                  address.toString());
        addressList.addChild(address);
      }

      Trace.out("endpoints.addElement addressList.");
      endpoints.addElement(addressList);
    }

    Trace.out("createAddressListAlias Adding " + name + " to Endpoints");
    alias.setEndpoints(endpoints);

    Trace.out("createAddressListAlias Saving net config ");
    alias.save(config, true);
    Trace.out("createAddressListAlias Saved config");
  }

  /**
   * Creates/updates the alias entry from a single address.
   */
  void createAddressListAlias(Config config, String name, String simpleAddress)
  throws ServiceAliasException
  {
    String[] address = new String[1];
    address[0] = simpleAddress;
    createAddressListAlias(config, name, address);
  }

  //Local Listener helper methods

  /**
   * Get listener's address (preferably TCP with port 1521)
   *
   * @param strLsnrName
   *
   * @return The listener address if found. Otherwise null
   */
  protected AddressConfig getBestLocalListenerEndpoint(String strLsnrName)
  {
    return getBestLocalListenerEndpoint(strLsnrName, PORT);
  }

  /**
   * Get listener's address (preferably TCP with port portNum)
   *
   * @param strLsnrName
   * @param portNum
   *
   * @return The listener address if found. Otherwise null
   */
  protected AddressConfig getBestLocalListenerEndpoint(String strLsnrName,
      String portNum)
  {
    Vector listenerAddresses = enumerateListenerAddresses(strLsnrName);
    AddressConfig bestAddress = null;

    protocolLoop: for (int i = 0; i < listenerAddresses.size(); i++)
    {
      String prot = ( (AddressConfig) listenerAddresses.elementAt(i)).prot;
      if (prot.equalsIgnoreCase("TCP"))
      {
        String host = ( (AddressConfig) listenerAddresses.elementAt(i)).
        getProtocolParam("HOST");
        //Skip localhost
        if (host.equalsIgnoreCase("127.0.0.1"))
        {
          continue;
        }
        String port = ( (AddressConfig) listenerAddresses.elementAt(i)).
        getProtocolParam("PORT");

        //Port is of specified number i.e. portNum
        if (port.equalsIgnoreCase(portNum))
        {
          bestAddress = (AddressConfig) listenerAddresses.elementAt(i);
          break protocolLoop;
        }

        //Otherwise remember the last TCP address
        bestAddress = (AddressConfig) listenerAddresses.elementAt(i);
      }
    }

    return bestAddress;
  }

  protected Vector enumerateListenerAddresses(String strLsnrName)
  {
    return enumerateListenerAddresses(strLsnrName, m_netConfig);
  }

  /**
   * enumerateListener : Returns ALL possible addresses that the listener listens on
   *
   * @param strLsnrName
     *                      The listener name -- in the local version, the listener config
     *                                           file is read to get this information.
   * @param netConfig             The Config object to be used to enumerate listener names
     *                                           You can use the passed LDAP configuration against
     *                                           a local or an LDAP file.
   *
   * @return Vector with {@link oracle.net.config.SchemaObject SchemaObject} instances if
     *                   the listener was resolved, an empty Vector otherwise
   */
  protected Vector enumerateListenerAddresses(String strLsnrName,
                                              Config netConfig)
  {
    Vector listenerAddresses = new Vector();
    Listener listener;
    try
    {
      listener = new Listener(netConfig, strLsnrName);

      // Addresses are collected only when the listener has exactly one endpoint. With no endpoints
      // or several, the Vector comes back empty, and a ListenerException also gives an empty
      // Vector.
      if (listener.numOfEndpoints() == 1)
      {
        Enumeration enumeration = listener.enumEndpoints();
        SchemaObjectConfig obj = (SchemaObjectConfig) enumeration.nextElement();
        enumerateListenerAddresses(obj, listenerAddresses);
      }

    }
    catch (ListenerException e)
    {
      System.out.println("ListenerException:  " + e);
    }

    return listenerAddresses;
  }

  /*
   * Get all description children (either description list children or
   * address list children or addresses).
   *
       * @param -     SchemaObjectConfig as either:
       *                     DescriptionListConfig
       *                     DescriptionConfig
       *                     AddressListConfig
       *                     AddressConfig
       * @param -     Vector where to append addresses
   */
  private void enumerateListenerAddresses(SchemaObjectConfig obj,
                                          Vector listenerAddresses)
  {

    // isA(): 0 = address, 1 = address list, 2 = description, 3 = description list
    if (obj.isA() == 0)
    {
      listenerAddresses.addElement(obj);
    }
    else
    {
      //Maybe DescriptionListConfig or DescriptionConfig or AddressListConfig
      //Get all children
      Vector children = new Vector();

      if (obj.isA() == 3)
      {
        DescriptionListConfig descList = (DescriptionListConfig) obj;
        children = descList.children;
      }
      else if (obj.isA() == 2)
      {
        DescriptionConfig desc = (DescriptionConfig) obj;

        //We should include the addresses only if there is no SESSION=XX clause
        //or SESSION=NS clause is present
        if(desc.protocolStacks.size()>0)
        {
          // Reads the two characters after SESSION=, so (SESSION=NS) gives NS. Any other session
          // protocol drops all of this description's addresses; a description without a SESSION
          // clause keeps them.
          String protocolStack = desc.protocolStacks.toString().toUpperCase();
          int index = protocolStack.indexOf("SESSION=");
          if((index!=-1) && (!protocolStack.substring(index+8, index+10).equals("NS")))
          {
             return;
           }
        }
        children = desc.children;
      }
      else if (obj.isA() == 1)
      {
        AddressListConfig addrList = (AddressListConfig) obj;
        children = addrList.children;
      }

      //Get all addresses from every child
      for (int i = 0; i < children.size(); i++)
      {
        SchemaObjectConfig child = (SchemaObjectConfig) (children.elementAt(i));
        enumerateListenerAddresses(child, listenerAddresses);
      }
    }
  }

  /**
   * Updates the endpoints list.
   *
   * To do this, we need to:
   * 1. Break the addrVect into single addresses
   * 2. Check if the enum endpoints is of type description list/description/address list
   * 3. Store accordingly
   *
   * @param enumeration
   * @param addrVect
   *
   * @return Vector
   */
  protected Vector updateListenerEndPoints(Enumeration enumeration,
                                           Vector addrVect)
  {
    // Merges addrVect into the first existing endpoint and keeps every other endpoint. New
    // addresses go in front of the existing children, and duplicates are dropped by equals. The
    // endpoint objects from enumeration are changed in place.
    Vector children = new Vector();
    Vector newEndpoints = new Vector();

    if (enumeration!=null && enumeration.hasMoreElements())
    {
      SchemaObjectConfig obj = (SchemaObjectConfig) enumeration.nextElement();

      newEndpoints.addElement(obj);

      // For a description list, only its first description is reshaped. The list itself stays in
      // newEndpoints and carries the change, because that child is modified in place.
      if (obj.isA() == 3)
      {
        DescriptionListConfig descListConfig = (DescriptionListConfig) obj;
        Trace.out("descList.children=" + descListConfig.children.toString());
        obj = descListConfig.children.elementAt(0);
      }

      // When the description starts with an address list, each new address is wrapped in its own
      // ADDRESS_LIST; when it starts with an address, new addresses are added bare. A description
      // whose first child is neither gets no new addresses, only its existing children.
      if (obj.isA() == 2)
      {
        DescriptionConfig desc = (DescriptionConfig) obj;

        //We should include the addresses only if the first child
        //is either an address or an address list
        if ( (desc.children.elementAt(0)).isA() ==
            1)
        {
          //Insert address list childs
          Trace.out("addrVec=" + addrVect.toString());
          for (int i = 0; i < addrVect.size(); i++)
          {
            AddressListConfig addrListConfig = new AddressListConfig();
            addrListConfig.addChild( (AddressConfig) (addrVect.elementAt(i)));
            if (!children.contains(addrListConfig))
            {
              children.addElement(addrListConfig);
            }
          }
        }
        else if ( (desc.children.elementAt(0)).isA() ==
                 0)
        {
          //Insert address childs
          for (int i = 0; i < addrVect.size(); i++)
          {
            AddressConfig addrConfig = ( (AddressConfig) (addrVect.
                elementAt(i)));
            if (!children.contains(addrConfig))
            {
              children.addElement(addrConfig);
            }
          }
        }

        //Insert all remaining children that are either:
        //  * address lists or
        //  * addresses
        for (int i = 0; i < desc.children.size(); i++)
        {
          SchemaObjectConfig element = desc.children.elementAt(i);
          if (!children.contains(element))
          {
            children.addElement(element);
          }
        }

        desc.children = children;
        Trace.out("inside description child=" + children.toString());
      }

      //We should include the addresses only if the first child is:
      //  * address list or
      //  * an address
      if (obj.isA() == 1)
      {
        AddressListConfig addrList = (AddressListConfig) obj;
        Trace.out("inside addrList child=" + addrList.children.toString());
        //Insert address list childs
        for (int i = 0; i < addrVect.size(); i++)
        {
          SchemaObjectConfig element = (SchemaObjectConfig) (addrVect.elementAt(i));
          if (!children.contains(element))
          {
            children.addElement(element);
          }
        }
        //Insert existing children
        for (int i = 0; i < addrList.children.size(); i++)
        {
          SchemaObjectConfig element = (addrList.
              children.elementAt(i));
          if (!children.contains(element))
          {
            children.addElement(element);
          }
        }
        addrList.children = children;
      }

      // A bare address endpoint is replaced by one ADDRESS_LIST holding the new addresses followed
      // by the old address.
      if (obj.isA() == 0)
      {
        //Insert address childs
        for (int i = 0; i < addrVect.size(); i++)
        {
          AddressConfig addrConfig = ((AddressConfig)addrVect.elementAt(i));
          if (!children.contains(addrConfig))
          {
            children.addElement(addrConfig);
          }
        }
        children.addElement( (AddressConfig) obj);

        AddressListConfig addrList = new AddressListConfig();
        addrList.children = children;

        newEndpoints.removeElement(obj);
        newEndpoints.addElement(addrList);
      }

      //Append all the rest of endpoints
      while (enumeration.hasMoreElements())
      {
        SchemaObjectConfig element = (SchemaObjectConfig) enumeration.nextElement();
        if (!newEndpoints.contains(element))
        {
          newEndpoints.addElement(element);
        }
      }

      Trace.out("final endPoints=" + newEndpoints.toString());
      return newEndpoints;
    }
    else//We should just create a new description configuration
    {
      // When there is no existing endpoint, one description is built with one ADDRESS_LIST per new
      // address.
      DescriptionConfig descConfig = new DescriptionConfig();
      Trace.out("addrVec=" + addrVect.toString());
      for (int i = 0; i < addrVect.size(); i++)
      {
        AddressListConfig addrListConfig = new AddressListConfig();
        addrListConfig.addChild( (AddressConfig) (addrVect.elementAt(i)));
        descConfig.addChild(addrListConfig);
      }
      newEndpoints.addElement(descConfig);
      return newEndpoints;
    }
  }

  /**
   * Find the portnum of the first local listener in the stated list
   * @param listeners
   * @return the TCP port, or null if none was found
   * @throws NetAPIException
   */
  public String getPortNum(String[] listeners) throws NetAPIException
  {
    String portNum = null;
    for (int i=0; i<listeners.length; i++)
    {
      AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listeners[i]);
      // The port comes from the first listener whose preferred address is TCP, or is null if there
      // is none.
      if(bestAddress!=null && bestAddress.getProtocol().equalsIgnoreCase(
        "TCP"))
      {
        portNum  = bestAddress.getProtocolParam("PORT");
        break;
      }
    }

    return portNum;
  }
  public String getHostName (String[] listeners) throws NetAPIException
  {
    // ORACLE_HOSTNAME overrides the hosts of the listeners.
    String hostName = getOracleHostName();
    if (hostName != null && hostName.trim().length() > 0)
    {
      Trace.out("ORACLE_HOSTNAME " + hostName);
      return hostName;
    }

    for (int i=0; i<listeners.length; i++)
    {
      AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listeners[i]);
      if(bestAddress!=null && bestAddress.getProtocol().equalsIgnoreCase(
          "TCP"))
     {
      hostName  = bestAddress.getProtocolParam("HOST");
      break;
     }
    }
    return hostName;
  }

  /**
   * Gets ORACLE_HOSTNAME
   * @return
   */
  public String getOracleHostName()
  {
    // A JVM system property wins over the environment variable of the same name.
    String oracleHostName = System.getProperty("ORACLE_HOSTNAME");
    if (oracleHostName == null || oracleHostName.trim().length() == 0)
    {
      oracleHostName =  OsUtilsBase.getOsUtils().
          getEnvironmentValue("ORACLE_HOSTNAME");
    }
    return oracleHostName;
  }

  /**
   * Returns ORACLE_HOSTNAME if set, otherwise the canonical
   * (fully qualified, if available) name of the local host.
   * @return primary hostname 
   */
  public String getHostName()
  {
    String hostName = getOracleHostName();
    if (hostName == null || hostName.trim().length() == 0)
    {
      try
      {
        // The result stays null when ORACLE_HOSTNAME is unset and the local host cannot be
        // resolved.
        hostName = InetAddress.getLocalHost().getCanonicalHostName();
      }
      catch (UnknownHostException e)
      {

      }
    }
    return hostName;
  }
  
  /**
   * 
   * @param lsnrHost
   * @return
   */
  public boolean isDefaultHostName(String lsnrHost)
  {
    // All of these count as the default host: null, the local host name in any case, a name
    // resolving to the local host's address, and a name that cannot be resolved.
    boolean isDefault = true;
    if(lsnrHost!=null)
    {
      try
      {
        String hostName = InetAddress.getLocalHost().getHostName();
        if ( !lsnrHost.equalsIgnoreCase(hostName))
        {
          String lsnrHostIPAddress = InetAddress.getByName(lsnrHost).getHostAddress();
          String hostIPAddress = InetAddress.getByName(hostName).getHostAddress();
          Trace.out("lsnrHost: " + lsnrHost + " ==> ip address:" + lsnrHostIPAddress
              + " host: "+ hostName + " ==> ip address:" + hostIPAddress);
          if (!lsnrHostIPAddress.equalsIgnoreCase(hostIPAddress))
          {
            isDefault = false;
          }
        }
       }
       catch (UnknownHostException e)
       {
       }   
    }  
    return isDefault;
  } 
  /**
   * Delete the tns entry
   * @param alias
   * @return
   * @throws NetAPIException
   */
  public boolean deleteTNSEntry(String alias) throws NetAPIException
  {
    // normalize the default domain name.
    String aliasName = appendDefaultDomain(
        alias);
    try
    {
      ServiceAlias.delete(m_netConfig, aliasName);
    }
    catch (Exception e)
    {
      throw new NetAPIException(e.getMessage());
    }

    return true;
  }

  /**
   * THis method returns the end point of a net service name.
   * @param netServiceName Net service name.
   * @return Vector
   * @throws NetAPIException
   */
  public Vector getNetServiceEndPoints(String netServiceName) throws NetAPIException
  {
    String connectDescriptor = getNetServiceNameValue(netServiceName);
    Vector endPoints = new Vector();
    SchemaObjectConfig endPoint = null;
    if (connectDescriptor != null)
    {
      try
      {
        endPoint = new SchemaObjectConfigFactory().create(connectDescriptor, null, null);
      }
      catch (SOExceptionConfig e)
      {
        throw new NetAPIException(e.getMessage());
      }
    }
    endPoints.addElement(endPoint);

    return endPoints;
  }

  /**
   * This method returns connect descriptor for the service name.
   * @param netServiceName Net Service Name.
   * @return value for the given netServiceName.
   * @throws NetAPIException
   */
  public String getNetServiceNameValue(String netServiceName) throws
      NetAPIException
  {
    String connectDescriptor = null;

    // normalize the default domain name.
    String serviceName = appendDefaultDomain(
        netServiceName);
    Trace.out("getNetServiceNameValue:serviceName=" + serviceName);

    try
    {
      connectDescriptor = new ServiceAlias(m_netConfig, serviceName).toString();
    }
    catch (ServiceAliasException se)
    {
      // Fallback when no alias has this name. The search by service name uses the name as passed,
      // not the domain-qualified one. Entries come back as alias=descriptor. The first descriptor
      // without INSTANCE_NAME wins; otherwise the last one seen is used, or null if there were
      // none.
      Trace.out(se);
      //check for service aliases by service name
      try
      {
        String[] svcAliasList = ServiceAlias.enumByServiceName(m_netConfig,
            netServiceName);
        String aliasName = null;
        int sepIndex = 0;
        for (int i = 0; i < svcAliasList.length; i++)
        {
          sepIndex = svcAliasList[i].indexOf("=");
          aliasName = svcAliasList[i].substring(0, sepIndex);
          Trace.out("aliasName=" + aliasName);
          connectDescriptor = svcAliasList[i].substring(sepIndex + 1);
          connectDescriptor.trim();
          Trace.out("connectDescriptor=" + connectDescriptor);
          // Prefer a descriptor that does not name a specific instance
          if(connectDescriptor.indexOf("INSTANCE_NAME")==-1 &&
             connectDescriptor.indexOf("instance_name")==-1)
          {
            break;
          }
        }
      }
      catch (ServiceAliasException e)
      {
        Trace.out(se);
        throw new NetAPIException(e.getMessage());
      }
    }
    Trace.out("getNetServiceNameValue: connectDescriptor=" + connectDescriptor);
    return connectDescriptor;
  }

  /**
   * Returns all net service aliases. Doesnot include services defined for listener.
   * @return String array of service aliases.
   * @throws NetAPIException
   */
  public String[] getNetServiceAliases() throws NetAPIException
  {
    String[] aliases;

    String domainName = null;
    try
    {
      // get all the aliases from all the domains
      Vector services = new Vector();
      String connectDescriptor = null;
      String[] domains = oracle.net.config.ServiceAlias.enumDomains(
          m_netConfig);
      for(int i =0; i < domains.length; i++)
      {
        domainName = domains[i];
        String[] netServices = oracle.net.config.ServiceAlias.enumServiceAliases(m_netConfig,domainName,true);
        for( int j =0; j<netServices.length; j++)
        {
          try
          {
            // Aliases without CONNECT_DATA, which are plain listener addresses, and aliases that
            // fail to load are left out.
            connectDescriptor = new ServiceAlias(m_netConfig, netServices[j]).
                toString();
            //check if it has a "connect_data" string if not then it is a listener service and will not be added.
            if(connectDescriptor.toLowerCase().indexOf("connect_data")!=-1)
            {
              services.addElement(netServices[j]);
            }
          }
          catch (Exception e)
          {
            continue;
          }
        }
      }
      aliases = new String[services.size()];
      services.copyInto(aliases);
    }
    catch (ServiceAliasException se)
    {
      Trace.out(se);
      throw new NetAPIException(se.getMessage());
    }

    return aliases;
  }

  /**
   * This method returns the default connect string.
   * @param value
   * @return String
   */
  public String getDefaultConnectString(String value)
  {
    return getDefaultConnectString(value, PORT);
  }

  /**
   * 
   * @param value
   * @param port
   * @return
   */
  public String getDefaultConnectString(String value, String port)
  {
    // Example: value orcl, port 1521 and host h give
    // (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=orcl))).
    StringBuffer connString = new StringBuffer(
        "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=");
    connString.append(getHostName());
    connString.append(
        ")(PORT="+port+"))(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=");
    connString.append(value);
    connString.append(")))");
    return connString.toString();
  }

  /**
   * This method returns the default address string.
   * @param port
   * @return String
   */
  public String getDefaultAddressString(String port)
  {
    return getDefaultAddressString(getHostName(),port);
  }

  /**
   * 
   * @param hostName
   * @param port
   * @return
   */
  public String getDefaultAddressString(String hostName,String port)
  {
    // Example: h and 1521 give (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)).
    StringBuffer addressString = new StringBuffer(
        "(ADDRESS=(PROTOCOL=TCP)(HOST=");
    addressString.append(hostName);
    addressString.append(
        ")(PORT=");
    addressString.append(port);
    addressString.append("))");
    return addressString.toString();
  }

  /**
   * 
   * @param globalDBName
   * @param sids
   * @param listenerAliases
   * @return
   * @throws NetAPIException
   */
  public boolean deleteNetServiceEntries(String globalDBName, String[] sids,
                                         String[] listenerAliases) throws
      NetAPIException
  {
    Trace.out("deleteNetServiceEntries globalDBName=" + globalDBName);
    //check for service aliases by service name
    String[] svcAliasList;
    try
    {
      svcAliasList = ServiceAlias.enumByServiceName(m_netConfig, globalDBName);
    }
    catch (ServiceAliasException e)
    {
      Trace.out(e);
      svcAliasList = new String[0];
    }
    Trace.out("svcAliasList.length=" + svcAliasList.length);
    String aliasName = null;
    int sepIndex = 0;
    // When aliases are found by service name, only those are deleted. Only when none are found are
    // the global name, each SID and, on Windows, each SID_STARTUP alias deleted. Listener aliases
    // are deleted in both cases, and every name goes through appendDefaultDomain.
    if (svcAliasList.length > 0)
    {
      for (int i = 0; i < svcAliasList.length; i++)
      {
        sepIndex = svcAliasList[i].indexOf("=");
        aliasName = svcAliasList[i].substring(0, sepIndex);
        Trace.out("aliasName=" + aliasName);
        deleteTNSEntry(aliasName);
      }
    }
    else
    {
      //local version
      deleteTNSEntry(globalDBName);
      for (int i = 0; i < sids.length; i++)
      {
        deleteTNSEntry(sids[i]);
        if (OsUtilsBase.isWindows())
        {
          aliasName = sids[i] + "_STARTUP";
          deleteTNSEntry(aliasName);
        }
      }
    }

    for (int i = 0; i < listenerAliases.length; i++)
    {
      deleteTNSEntry(listenerAliases[i]);

    }

    return true;
  }

  /**
   * Returns a local address for the listener (lowest laying protocol address).
   *
   * @param strLsnrName
   *
   * @return String: local listener address
   */
  protected AddressConfig getOneLocalListenerProtocolAddress(String strLsnrName)
  {
    return getOneLocalListenerProtocolAddress(strLsnrName, null);
  }

  protected AddressConfig getOneLocalListenerProtocolAddress(String strLsnrName, String host)
  {
    AddressConfig addr = null;
    Trace.out("lsnr " + strLsnrName);
    HAListenerUtils haLsnr = null;

    HAUtils haUtils = HAUtils.getInstance();
    boolean regLsnr = false;

	// The listener is read from the clusterware when it has registered it and either CRS or HAS is
	// both configured and running. && binds tighter than ||, so each pair is tested together. In
	// every other case, including an InstallException, the local listener.ora is read.
	try
   	{
	        // check if CRS or HAS is configured and running
        if (haUtils.isCRSConfigured() && haUtils.isCRSRunning() ||
                 (haUtils.isHASConfigured() && haUtils.isHASRunning()))
        {
	        try
	        {
			haLsnr = new HAListenerUtils(strLsnrName);
			regLsnr = haLsnr.exists();
		}
		catch (SoftwareModuleException e)
		{
			Trace.out("Error: Error while getting listener address list");
			Trace.out(e.getMessage());
			// A SoftwareModuleException while creating the HA listener returns null without
			// falling back to the local file.
			return null;
		}
        }
   	}
   	catch(InstallException ie)
   	{
   		// exception from has.
   		Trace.out("Exception while checking with HAS "+ie);
   		// fall back to reading the listener from the local configuration.
   	}

    if (regLsnr)
    {
      try
      {
    	String lsnrEndPts = haLsnr.getLsnrEndPointsStr();
        Trace.out("lsnr endpoints " + lsnrEndPts);
        // Only the clusterware path fills a missing host with getHostName(). The local path keeps
        // host null and so accepts any host.
        if (host ==null)
        {
          host = getHostName();
        }
        addr = haLsnr.getOneLocalListenerProtocolAddress(lsnrEndPts, host);
        Trace.out("addr " + addr);
      }
      catch (SoftwareModuleException e)
      {
        Trace.out("Error: Error while getting listener address list");
        Trace.out(e.getMessage());
        return null;
      }
      catch (NotExistsException e)
      {
        Trace.out("Error: Error while getting listener address list");
        Trace.out(e.getMessage());
        return null;
      }
    }
    else
    {
      Listener listener;
      boolean savedValue = m_netConfig.netConfigUsesLDAP();
      // The listener is read with directory lookup turned off, so the local file is used. The
      // previous setting is restored once the listener has loaded.
      m_netConfig.netConfigUsesLDAP(false);
      try
      {
        listener = new Listener(m_netConfig, strLsnrName);
      }
      catch (ListenerException e)
      {
        System.out.println(
            "Can't get a listener " + strLsnrName
            + " Exception: " + e);
        m_netConfig.netConfigUsesLDAP(savedValue);
        return null;
      }
      m_netConfig.netConfigUsesLDAP(savedValue);
      // Starts the walk with no address chosen and the default port 1521.
      addr = getOneLocalListenerProtocolAddress(listener.enumEndpoints(), host, null);
      try
      {
        // Check if the address contains IP=FIRST. If yes then update it and remove IP.
        if(addr!=null && addr.getProtocolParam("IP")!= null)
        {
          // Any IP parameter is removed, not only IP=FIRST, and addr is rebuilt from the remaining
          // pairs. For example, (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)(IP=FIRST)) becomes the
          // same address without (IP=FIRST). Parse errors are traced and the address is returned
          // unchanged.
          Trace.out("Checking for IP=FIRST in addr:" + addr.toString());
          String nvString = addr.toString().trim();
          NVFactory nvFactory = new NVFactory();
          NVPair nvp = nvFactory.createNVPair(nvString);
          NVPair currNVP = null;
          for (int pos = 0; pos < nvp.getListSize(); pos++)
          {
            currNVP = nvp.getListElement(pos);
            String name = currNVP.getName();
            if(name.equalsIgnoreCase("IP"))
            {
              Trace.out("IP=FIRST found! Removing it from pos:" + pos);
              nvp.removeListElement(pos);
              Trace.out("Initializing addr from NVPair");
              addr.initFromNVPair(nvp);
              Trace.out("Updated address " + addr.toString());
              return addr;
            }
          }
        }
      }
      catch (NLException nle)
      {
        Trace.out(nle);
      } catch (SOException sqle) {
        Trace.out( (Object) sqle );
      }
    }

    return addr;
  }

  /**
   * enumerateListener : Returns the best local address that this listener listens on
   *
   * @param enumeration
   * @param host
   * @param bestAddrSoFar
   *
   * @return AddressConfig
   */
  private AddressConfig getOneLocalListenerProtocolAddress(Enumeration
      enumeration, String host, AddressConfig bestAddrSoFar)
  {
    // The wanted port defaults to 1521.
    return getOneLocalListenerProtocolAddress(enumeration, host, bestAddrSoFar, PORT);
  }

  private AddressConfig getOneLocalListenerProtocolAddress(Enumeration
      enumeration, String host, AddressConfig bestAddrSoFar, String port)
  {
    SchemaObjectConfig obj = null;

    // A host match found in an earlier branch of the recursion is kept. Nested calls return it
    // untouched instead of replacing it.
    if (host != null && bestAddrSoFar != null)
    {
      String hostParam = bestAddrSoFar.getProtocolParam("HOST");
      if (hostParam != null && hostParam.equalsIgnoreCase(host))
      {
        Trace.out("returning bestAddrSoFar=" + bestAddrSoFar);
        return bestAddrSoFar;
      }
    }

    boolean matchedHost;
    // Preference order is TCP, then IPC, then any other protocol. Description lists, descriptions
    // and address lists are walked in order, with bestAddrSoFar passed through each nested call.
    while (enumeration.hasMoreElements())
    {
      if (bestAddrSoFar != null)
      {
        Trace.out("bestSoFar=" + bestAddrSoFar.toString());
      }
      obj = (SchemaObjectConfig) enumeration.nextElement();
      if (obj.isA() == 0)
      {
        AddressConfig address = (AddressConfig) obj;
        if (address.prot.equalsIgnoreCase("TCP"))
        {
          String hostParam = address.getProtocolParam("HOST");
          Trace.out("host=" + host + " hostParam=" + hostParam);
          matchedHost = false;
          // A TCP address with no HOST is compared as an empty host name.
          if (hostParam == null)
          {
            hostParam = "";
          }
          if (hostParam != null &&
              (!hostParam.equalsIgnoreCase("127.0.0.1") ||
               !hostParam.equalsIgnoreCase("localhost")))
          {
            // Prefer an address whose host matches the requested host.
          	if(host!=null) {
	        	// Tries an exact text match first. Otherwise both names are resolved and their
	        	// addresses compared. A resolution failure is only traced and leaves matchedHost
	        	// false.
	        	if(hostParam.equalsIgnoreCase(host))
	        	{
	        		bestAddrSoFar = address;
	        		matchedHost = true;
	        	}
	        	else {
	        		try {
	        			String hostIP = InetAddress.getByName(host).getHostAddress();
	        			String hostParamIP = InetAddress.getByName(hostParam).getHostAddress();
	        			Trace.out("hostIP="+hostIP+" hostParamIP="+hostParamIP);
	        			if(hostParamIP.equalsIgnoreCase(hostIP))
		        	    {
		        			bestAddrSoFar = address;
		            		matchedHost = true;
	            	    }
	        		}
	        		catch (UnknownHostException uhe) {
	        			Trace.out(uhe);
	        		}
	        	}
          	}
        	// Without a host match, a TCP address replaces the current choice only in three cases:
        	// nothing is chosen yet, the current choice is not TCP, or this address is on the
        	// wanted port.
        	if ( (bestAddrSoFar == null) ||
        			!bestAddrSoFar.prot.equalsIgnoreCase("TCP") ||
        			address.getProtocolParam("PORT").equalsIgnoreCase(port))
        	{
        		bestAddrSoFar = address;
          	}

            // check if its a well known port and a local host then return.
            if (bestAddrSoFar.getProtocolParam("PORT").equalsIgnoreCase(port) &&
               (host==null?true:matchedHost))
            {
              // Stops at the first address on the wanted port if the host matched or no host was
              // asked for. Otherwise scanning goes on and later addresses may still win.
              Trace.out("returning bestAddrSoFar=" +
                        bestAddrSoFar.toString());
              return bestAddrSoFar;
            }
          }
        }
        else if (address.prot.equalsIgnoreCase("IPC"))
        {
          // An IPC address displaces only a choice that is not TCP.
          if ( (bestAddrSoFar == null) ||
               (!bestAddrSoFar.prot.equalsIgnoreCase("TCP")))
          {
            bestAddrSoFar = address;
          }
        }
        else
        {
          // Any other protocol is taken only while nothing TCP or IPC has been chosen.
          if ( (bestAddrSoFar == null) ||
              ( ( (!bestAddrSoFar.prot.equalsIgnoreCase(
              "TCP")) && (
              !bestAddrSoFar.prot.equalsIgnoreCase(
              "IPC")))))
          {
            bestAddrSoFar = address;
          }
        }
      }
      else if (obj.isA() == 3)
      {
        bestAddrSoFar =
            getOneLocalListenerProtocolAddress(((DescriptionListConfig) obj).
                                               children.elements(), host,
                                               bestAddrSoFar);
      }
      else if (obj.isA() == 2)
      {
        bestAddrSoFar =
            getOneLocalListenerProtocolAddress(((DescriptionConfig) obj).
                                               children.elements(), host,
                                               bestAddrSoFar);
      }
      else if (obj.isA() == 1)
      {
        bestAddrSoFar =
            getOneLocalListenerProtocolAddress(((AddressListConfig) obj).
                                               children.elements(), host,
                                               bestAddrSoFar);
      }
    }

    if (bestAddrSoFar != null)
    {
      Trace.out("Returning bestSoFar=" + bestAddrSoFar.toString());
    }
    return bestAddrSoFar;
  }

  /*
   * Method to check if Listener has an endpoint of given host
   */
  protected boolean isEndpointPresent(String listenerName, String host)
  {
    Trace.out("listenerName=" + listenerName + ", host=" + host);
    Listener listener;
    try
    {
      listener = new Listener(m_netConfig, listenerName);
    }
    catch (ListenerException e)
    {
      Trace.out("Can't get a listener " + listenerName
                + " Exception: " + e);
      return false;
    }
    Enumeration endpoints = listener.enumEndpoints();
    return isEndpointPresent(endpoints, host);
  }

  protected boolean isEndpointPresent(Enumeration endpoints, String host)
  {
    SchemaObjectConfig obj = null;

    while (endpoints.hasMoreElements())
    {
      obj = (SchemaObjectConfig) endpoints.nextElement();
      if (obj.isA() == 0)
      {
        AddressConfig address = (AddressConfig) obj;
        // Host names are compared as text, without case and without name resolution.
        String hostParam = address.getProtocolParam("HOST");
        Trace.out("host=" + host + ", host endpoint=" + hostParam);
        if (hostParam != null && hostParam.equalsIgnoreCase(host))
        {
          Trace.out("Matching endpoint found.");
          return true;
        }
      }
      else if (obj.isA() == 3)
      {
        if (isEndpointPresent( ( (DescriptionListConfig) obj).children.elements(), host))
          return true;
      }
      else if (obj.isA() == 2)
      {
        if (isEndpointPresent( ( (DescriptionConfig) obj).children.elements(), host))
          return true;
      }
      else if (obj.isA() == 1)
      {
        if (isEndpointPresent( ( (AddressListConfig) obj).children.elements(), host))
          return true;
      }
    }
    Trace.out("No matching endpoint found for host=" + host);
    return false;
  }

  /**
   * Returns a DescriptionConfigInstance
   *
   * @param listener listene name
   * @param gDbName Global dB name
   *
   * @return DescriptionConfig
   */
  private DescriptionConfig getNetConnectDescriptor(String listener,
      String gDbName) throws ServiceAliasException
  {
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    DescriptionConfig desc = (DescriptionConfig) factory.create(2 /* description */);

    //Build and add address for this listener
    AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listener);
    desc.addChild(bestAddress);

    /*
    * Set the service name of the connect data
    */

    desc.serviceName = gDbName;

    return desc;
  }

  /*
   * Returns SID_DESC sid name
   *
   * @param strLsnrName - string (listener name)
   * @param SID         - string (SID_NAME)
   *
   * @return  String
   */
  public String getSID_DESC(String strLsnrName, String SID)
  {
    //find if there is an alias entry for the current listener name
    Listener listener;
    try
    {
      listener = new Listener(m_netConfig, strLsnrName);
    }
    catch (ListenerException e)
    {
      System.out.println("ListenerException:  " + e);
      return null;
    }

    //Get all SID_DESCs of this listener
    String[] sid_desc_list = listener.enumSID_DESCs();

    //Find SID
    for (int i = 0; i < sid_desc_list.length; i++)
    {
      // A SID_DESC without SID_NAME ends the search with null, even if a later entry would match.
      // SID is compared case-sensitively.
      String sidName = getValueFromSID_DESC(sid_desc_list[i],SID_NAME);
      if(sidName==null)
      {
        return null;
      }
      if (sidName.equals(SID))
      {
        return sid_desc_list[i];
      }
    }

    return null;
  }

  /**
   * This gets the value for a given parameter from sid_desc clause
   * @param sid_desc sid_desc string from listener.ora
   * @param paramName parameter name
   * @return parameter value.
   */
  public static String getValueFromSID_DESC(String sid_desc, String paramName)
  {
    if (sid_desc == null || sid_desc.length() == 0)
      return null;
    sid_desc = sid_desc.trim();
    if (sid_desc.charAt(0) == '(' && sid_desc.length() > 1)
    {
      sid_desc = sid_desc.substring(1, sid_desc.length());
    }

    // Example: (SID_DESC=(GLOBAL_DBNAME=g)(ORACLE_HOME=/h)(SID_NAME=orcl)) loses its first '(' and
    // splits on '(' into the tokens SID_DESC=, GLOBAL_DBNAME=g), ORACLE_HOME=/h) and
    // SID_NAME=orcl)). Asking for SID_NAME returns the text between '=' and the first ')', which
    // is orcl.
    StringTokenizer tokenizer = new StringTokenizer(sid_desc, "(");
    if (!tokenizer.hasMoreTokens())
    {
      return null;
    }
    String token = tokenizer.nextToken();
    int index = token.indexOf("=");
    if (index == -1)
      return null;
    // The first token must name SID_DESC, so a parameter list without the SID_DESC wrapper returns
    // null.
    String param = token.substring(0, index).trim();
    if (!param.equalsIgnoreCase("SID_DESC"))
    {
      return null;
    }

    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();
      index = token.indexOf("=");
      if (index == -1)
      {
        continue;
      }
      // Parameter names are compared without case and the value is trimmed. A value that itself
      // contains '(' is split across tokens.
      param = token.substring(0, index).trim();
      if (param.equalsIgnoreCase(paramName))
      {
        int index1 = token.indexOf(")");
        if (index != -1)
        {
          return token.substring(index + 1, index1).trim();
        }
      }
    }
    return null;
  }
  
  /*
   * Returns a String array containing name of SID_DESCs
   *
   * @param strLsnrName - string (listener name)
   * @return  String array of SID_DESCs
   */
  public String[] getSID_DESCs(String strLsnrName)
  {
    //find if there is an alias entry for the current listener name
    Listener listener;
    try
    {
      listener = new Listener(m_netConfig, strLsnrName);
    }
    catch (ListenerException e)
    {
      System.out.println("ListenerException:  " + e);
      return null;
    }

    //Get all SID_DESCs of this listener
    return listener.enumSID_DESCs();
  }

  /*
   * Set the filename in config object
   *
   * @param type (int)
   * @param filename (String)
   */
  public void setFilename(int type, String filename)
  {
    //Store filename in config
    m_netConfig.setFilename(type, filename);
  }
  /**
   * Gets the config file.
   * @param type type
   * @return config file 
   */
  public String getFilename(int type)
  {
    //Read filename from config
    return  m_netConfig.getFilename(type);
  }

  /**
   * Returns a random password of desired length value with special character.
   *
   *
   * @return returns a random password.
   */
  public String getRandomPassword() throws NetAPIException
  {
    Trace.out("entering getRandomPassword()");
    try
    {
      // IBM JREs on AIX provide IBMSecureRandom and other JREs use SHA1PRNG. An unknown algorithm
      // name ends as a NetAPIException.
      SecureRandom random = null;
      // In IBM JRE, the object for SecureRandom is different
      if (System.getProperty("os.name").startsWith("AIX"))
      {
          random = java.security.SecureRandom.getInstance("IBMSecureRandom");
      }
      else
      {
          random = java.security.SecureRandom.getInstance("SHA1PRNG");
      }
      // 9 random bytes encode to exactly 12 Base64 characters. 9 is a multiple of 3, so there is
      // no '=' padding, and 12 is below the MIME line length, so there is no line break.
      byte bytes[] = new byte[9];
      char[] specialChars = new char[]
                            {'!', '@', '^', '~', '#', '%', '&', '+', '=', '$'};

      random.nextBytes(bytes);
      // Length 12. The last character is then replaced by a digit from 0 to 9, so the password
      // always ends in a digit.
      String password = Base64.getMimeEncoder().encodeToString(bytes);
      //make sure the 1 last value is integer
      password = password.substring(0, password.length() - 1) +
          random.nextInt(10);
      //Replace a random character with a special character
      int pos = 0;
      // sc is one of the 10 special characters. pos comes from nextInt(12 - 2), which gives 0 to
      // 9, and the loop rejects 0. The replaced index is therefore 1 to 9: never the first
      // character, never index 10, and never the trailing digit at index 11.
      char sc = specialChars[random.nextInt(10)];
      do
      {
        pos = random.nextInt(password.length() - 2);
      }
      while (pos == 0);
      StringBuffer pass = new StringBuffer(password);
      pass.setCharAt(pos, sc);
      password = pass.toString();

      // Uppercases the first letter found unless it is already uppercase. String.replace changes
      // every occurrence of that lowercase letter, not only the first one. A password with no
      // letters is returned as it is.
      for (int index = 0; index < password.length(); index++)
      {
        char aChar = password.charAt(index);

        if (Character.isLetter(aChar))
        {
          if (Character.isUpperCase(aChar))
          {
            break;
          }

          password = password.replace(aChar, Character.toUpperCase(aChar));
          break;
        }
      }

      return password;
    }
    catch (NoSuchAlgorithmException ne)
    {
      throw new NetAPIException("Wallet Exception -" + ne.getMessage());
    }
  }

  /**
   * This method stores the password and DN of the application in the Oracle Wallet.
   * An existing wallet at the location is opened, otherwise a new wallet is created.
   * @param location location of the wallet directory
   * @param password wallet password
   * @param newPassword password to store in the wallet
   * @param dn distinguished name of the application
   * @throws NetAPIException
   */
  public void createWalletEntry(String location, String password,
                                String newPassword, String dn)
      throws NetAPIException
  {
    createWalletEntry(location,password,newPassword,dn,null);
  }

  /**
   * This method stores the service user credentials and DN of the application in the Oracle Wallet.
   * An existing wallet at the location is opened, otherwise a new wallet is created.
   * @param location location of the wallet directory
   * @param walletPassword wallet password
   * @param serviceUserPassword service user password
   * @param dn distinguished name of the application
   * @param serviceUser service user name such as CN=service-user,cn="Oracle Database Security",cn=Products,cn=OracleContext
   * @throws NetAPIException
   */
  public void createWalletEntry(String location, String walletPassword,
                                String serviceUserPassword, String dn, String serviceUser)
    throws NetAPIException
  {
    OracleSecretStore store;
    OracleWallet wallet;
    try
    {
      Trace.out("Wallet Location: " + location);
      Trace.out("server_dn_entry: " + dn);
      File folder = new File(location);
      if (!folder.isDirectory())
      {
        folder.mkdirs();
      }

      wallet = new OracleWallet();
      boolean bExisting = false;
      // A non-empty folder is assumed to hold a wallet for walletPassword. If it will not open and
      // holds no ewallet.p12, a new wallet is created and saved over that location.
      if ( (folder.list().length != 0))
      {
        try
        {
          Trace.out("Opening the existing wallet location: " + location);
          wallet.open(location, walletPassword.toCharArray());
          bExisting = true;
        }
        catch (Exception e)
        {
          Trace.out("Could not open the existing wallet.");
          Trace.out(e);
          if (new File(location, WALLET_FILE).exists())
          {
            throw new NetAPIException("Wallet Exception -" + e.getMessage());
          }
        }
      }
      if (!bExisting)
      {
        Trace.out("Creating a new wallet.");
        wallet.create(walletPassword.toCharArray());
      }

      //Add in Entries
      store = wallet.getSecretStore();
      // Always sets ORACLE.SECURITY.PASSWORD and ORACLE.SECURITY.DN, and sets
      // ORACLE.SECURITY.USERNAME only when serviceUser is given.
      store.setSecret("ORACLE.SECURITY.PASSWORD",
                      serviceUserPassword.toCharArray());
      store.setSecret("ORACLE.SECURITY.DN",
                      dn.toCharArray());
      if(serviceUser!=null)
      {
        store.setSecret("ORACLE.SECURITY.USERNAME",
                        serviceUser.toCharArray());
      }
      wallet.setSecretStore(store);
      //Save the wallet
      wallet.saveAs(location);
      // The wallet is saved as the password-protected file and then as an SSO copy, in that order.
      wallet.saveSSO();
    }
    catch (IOException ie)
    {
      throw new NetAPIException("Wallet Exception -" + ie.getMessage());
    }
    catch (OracleSecretStoreException se)
    {
      throw new NetAPIException("Wallet Exception -" + se.getMessage());
    }
  }

  /**
   * This method will only be used to store imported trusted ldap server certificate
   * and not for the storing up private key for the client.
   * @param walletLocation the folder in which the sso and p12 files will be created
   * @param certificateLocation location of the certificate file
   * @param walletPassword password for the wallet
   * @throws NetAPIException
   */
  public void createTwoWaySSLWallet(String walletLocation,
                                    String certificateLocation,
                                    String walletPassword) throws
      NetAPIException
  {
    Trace.out("SSL validation wallet location: " + walletLocation);

    Trace.out("SSL certificate location: " + certificateLocation);
    try
    {
      File folder = new File(walletLocation);
      if (!folder.isDirectory())
      {
        folder.mkdirs();
      }
      OracleWallet wallet = new OracleWallet();
      try
      {
        // A wallet that opens with walletPassword is deleted along with its whole directory before
        // the new one is made. One that does not open is left in place and a new wallet is created
        // over it.
        wallet.open(walletLocation, walletPassword.toCharArray());
        Trace.out("Deleting existing SSL wallet.");
        wallet.deleteWallet();
        File sslWalletDir = new File(walletLocation);
        OsUtilsBase.getOsUtils().recDelete(sslWalletDir);
      }
      catch (Exception ie)
      {
        Trace.out("Unable to open wallet: " + ie.getMessage());
      }
      Trace.out("Creating a new wallet.");
      wallet.create(walletPassword.toCharArray());
      //Save the wallet
      wallet.saveAs(walletLocation);
      wallet.saveSSO();

      // The certificate is imported as a trust point.
      importCertificateIntoWallet(certificateLocation, walletLocation,

                                  walletPassword, true);
    }
    catch (IOException ie)
    {

      throw new NetAPIException("Wallet Exception -" + ie.getMessage());
    }
  }

  /**
   * get the WALLET_LOCATION directory configured in sqlnet
   * @return
   */
  public  String getSqlnetWalletLocation()
  {
    Trace.out(" getSqlnetWalletLocation:: method begin..");
    String walletLocationDirectory = null;
    try
    {
      NLParamParser nlpa = m_netConfig.getNlpa(2);
      NVPair pair = nlpa.getNLPListElement(WALLET_LOCATION);
      if (pair != null)
      {
        pair = pair.getListElement(0);
        walletLocationDirectory = pair.toString();
        Trace.out("WALLET_LOCATION configured in sqlnet: "+ walletLocationDirectory);
        // Takes the text from DIRECTORY up to the next ')', then everything after '='. A value
        // ending in (DIRECTORY=/w))) gives /w. Spaces after '=' are kept.
        walletLocationDirectory = walletLocationDirectory.
            substring(walletLocationDirectory.toUpperCase().indexOf(DIRECTORY));
        walletLocationDirectory = walletLocationDirectory.substring(0,walletLocationDirectory.indexOf(")"));
        walletLocationDirectory = walletLocationDirectory.substring(walletLocationDirectory.indexOf("=")+1,
                          walletLocationDirectory.length());

      }
    }
    catch (ConfigException e)
    {
      Trace.out(e.getMessage());
    }

    return walletLocationDirectory;
  }
  /**
   * Check the TDE wallet location exists in sqlnet
   * @return
   */
  public boolean isTDEWalletLocationExistsInSqlNet()
  {
    Trace.out("isTDEWalletLocationExistsInSqlNet:: method begin..");
    ConfigureProfile confProfile = new ConfigureProfile(m_netConfig, null);
    confProfile.initProfile();
    String name = ENCRYPTION_WALLET_LOCATION;

    String profileParam = confProfile.getProfileParam(name);
    if(null!=profileParam && !profileParam.isEmpty())
    {
      return true;
    }
    return false;
  }

/**
 * Gets the TDE wallet location configured in sqlnet.
 * @return
 */
  public String getTDEWalletLocationInSqlNet()
  {
    ConfigureProfile confProfile = new ConfigureProfile(m_netConfig, null);
    confProfile.initProfile();
    String name = ENCRYPTION_WALLET_LOCATION;

    String profileParam = confProfile.getProfileParam(name);
    if(null!=profileParam && !profileParam.isEmpty())
    {
      Trace.out("ENCRYPTION_WALLET_LOCATION configured in sqlnet: " + profileParam);
      // Parses the same way as getSqlnetWalletLocation. In the form addTDEWalletLocation writes,
      // no space follows DIRECTORY =, so the path comes back unchanged.
      String tdeWalletLocationDirectory = profileParam.substring(profileParam.toUpperCase().indexOf(DIRECTORY));
      tdeWalletLocationDirectory = tdeWalletLocationDirectory.substring(0,
                        tdeWalletLocationDirectory.indexOf(")"));
      tdeWalletLocationDirectory = tdeWalletLocationDirectory.substring(tdeWalletLocationDirectory.indexOf("=")+1,
                        tdeWalletLocationDirectory.length());
      return tdeWalletLocationDirectory;
    }
    return null;
  }

  /**
   * delete ENCRYPTION_WALLET_LOCATION entry in sqlnet.ora
   * @return
   */
  public boolean deleteSqlNetEntry()
  {
    ConfigureProfile confProfile = new ConfigureProfile(m_netConfig, null);
    confProfile.initProfile();
    String name = ENCRYPTION_WALLET_LOCATION;
    // Removes only ENCRYPTION_WALLET_LOCATION and always returns true.
    confProfile.deleteProfileParam(name);
    confProfile.saveProfile();
    return true;
  }

  public void deleteWallet(String location,  String password)
    throws NetAPIException
  {
    Trace.out("Removing Oracle Wallet: "+location);
    OracleWallet wallet = new OracleWallet();
    try
    {
      wallet.open(location, password.toCharArray());
      wallet.deleteWallet();
    }
    catch (IOException ie)
    {
      throw new NetAPIException("Exception while deleting wallet: "
                                  +ie.getMessage());
    }

  }

  /**
   * Removes the entry from the wallet.
   * @param location Wallet location
   * @param password password
   * @throws NetAPIException
   */
  public void removeWalletEntry(String location, String password) throws
      NetAPIException
  {

    try
    {
      OracleWallet wallet = new OracleWallet();
      wallet.open(location, password.toCharArray());
      //Remove Entries
      OracleSecretStore store = wallet.getSecretStore();
      // Removes the two entries createWalletEntry always writes; ORACLE.SECURITY.USERNAME is left
      // in place.
      store.deleteSecret("ORACLE.SECURITY.PASSWORD");
      store.deleteSecret("ORACLE.SECURITY.DN");

      wallet.setSecretStore(store);
      wallet.save();

    }
    catch (IOException ie)
    {
      throw new NetAPIException("Wallet Exception -" + ie.getMessage());
    }
    catch (oracle.security.pki.OracleSecretStoreException se)
    {
      throw new NetAPIException("Wallet Exception -" + se.getMessage());
    }
  }

  /**
   * Gets the entryName from wallet.
   * @param location Location of the oracle wallet.
   * @param password password to the wallet
   * @param entryName name of the entry.
   * @return String
   * @throws NetAPIException
   */
  public String getWalletEntry(String location,  String password, String entryName)
    throws NetAPIException
  {
    String dn = null;
    try
    {
      OracleWallet wallet = new OracleWallet();
      // A null password is passed to open as null.
      if (password!=null)
      {
        wallet.open(location, password.toCharArray());
      }
      else
      {
        wallet.open(location, null);
      }
      OracleSecretStore store = wallet.getSecretStore();
      char [] charDN = store.getSecret(entryName);
      // A missing or empty secret gives null.
      if (charDN!=null && charDN.length > 0)
      {
        dn = new String(charDN);
      }
    }
    catch (IOException ie)
    {
      throw new NetAPIException("Wallet Exception -"+ie.getMessage());
    }
    catch (oracle.security.pki.OracleSecretStoreException se)
    {
      throw new NetAPIException("Wallet Exception -" + se.getMessage());
    }
    return dn;
  }

  /**
   * Gets the DN from wallet.
   * @param strLocation Location of the oracle wallet.
   * @param strPassword password to the wallet
   * @return String
   * @throws NetAPIException
   */
  public String getDNFromWallet(String strLocation,  String strPassword)
    throws NetAPIException
  {
    return getWalletEntry(strLocation,strPassword, "ORACLE.SECURITY.DN");
  }

  public void importCertificateIntoWallet(String certificatePath,
                                          String walletLocation,
                                          String walletPassword,
                                          boolean isTrustPoint) throws
      NetAPIException
  {
    File dsCertificateFile = new File(certificatePath);

    URL dsCertificateURL = null;
    // A missing certificate file is ignored: the wallet is left unchanged and nothing is thrown.
    if (dsCertificateFile.exists())
    {
      try
      {
        dsCertificateURL = dsCertificateFile.toURI().toURL();
      }
      catch (MalformedURLException e)
      {
        throw new NetAPIException("Exception loading certificate file - " +
                                    e.getMessage());
      }
    }
    if (dsCertificateURL != null)
    {
      InputStream dsCertificateStream = null;
      try
      {
        dsCertificateStream = dsCertificateURL.openStream();
      }
      catch (IOException e)
      {
        throw new NetAPIException("Exception reading certificate file - " +
                                    e.getMessage());
      }
      if (dsCertificateStream != null)
      {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int iByteRead = -1;
        try
        {
          iByteRead = dsCertificateStream.read();
          while (iByteRead != -1)
          {
            bout.write( (byte) iByteRead);
            iByteRead = dsCertificateStream.read();
          }

        }catch (IOException e)
        {
          throw new NetAPIException(
              "Exception reading certificate file - " + e.getMessage());
        }
        finally
        {
          try
          {
            dsCertificateStream.close();
          }
          catch (IOException e)
          {
            Trace.out(e);
          }
        }

        OracleWallet wallet = new OracleWallet();
        try
        {
          // The existing wallet is opened with walletPassword and saved in place after the import.
          wallet.open(walletLocation,
                      walletPassword.toCharArray());
        }catch (IOException e)
        {
          throw new NetAPIException("Exception opening Oracle Wallet - " +
                                      e.getMessage());
        }
        try
        {
          wallet.importCert(new ByteArrayInputStream(bout.toByteArray()),
                            isTrustPoint);
          wallet.save();
        } catch(IOException e)
        {
          throw new NetAPIException(e.getMessage());
        }
        catch (KeyStoreException e)
        {
          throw new NetAPIException(e.getMessage());
        }
      }
    }

  }

  /**
   * Checks Schema/Context versions to determine compatibility with tools
   *
   * @param oracleHome Oracle Home.
   * @param ldapUser Directory Server user.
   * @param ldapPassword Directory Server password
   * @return boolean A Boolean value that identifies whether the oracle schema and context are compatible with the tools
   */
  public boolean checkCompatibleOIDVersion(String oracleHome, String ldapUser,
                                           String ldapPassword) throws
      NetAPIException
  {
    return checkCompatibleOIDVersion( oracleHome,  ldapUser,
                                     ldapPassword,  null, null);
  }
  /**
   * Checks Schema/Context versions to determine compatibility with tools
   *
   * @param oracleHome Oracle Home.
   * @param ldapUser Directory Server user.
   * @param ldapPassword Directory Server password
   * @param walletLocation SSL Wallet Location
   * @param walletPassword SSL Wallet Password
   * @return boolean A Boolean value that identifies whether the oracle schema and context are compatible with the tools
   * @throws NetAPIException
   */
  public boolean checkCompatibleOIDVersion(String oracleHome, String ldapUser,
                                           String ldapPassword,  String walletLocation,
                                           String walletPassword) throws
      NetAPIException
  {
    try
    {
      bindToDirSrvc(ldapUser, ldapPassword, walletLocation,  walletPassword);
      Trace.out("Directory Type " + m_netConfig.getDirectoryType());
      // Directories other than OID only need the schema and the default context to exist; the
      // version checks are skipped.
      boolean bIgnoreVersion = !"OID".equalsIgnoreCase(m_netConfig.getDirectoryType());

      StringBuffer mesg = new StringBuffer();
      String[] values = new String[2];
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      OracleSchema os = new OracleSchema(m_netConfig);
      String orclCtxDN = m_netConfig.getDefaultOracleContext(true);
      oracle.net.config.OracleContext oc = new OracleContext(m_netConfig,
              orclCtxDN);
      Trace.out("Default Context" + orclCtxDN);

      if (!os.exists())
      {
        mesg.append(rbundle.getString("NO_SCHEMA_ERROR"));
      }
      else if (!oc.exists())
      {
        mesg.append(rbundle.getString("NO_CONTEXT_ERROR"));
      }//end else
      else
      {
        if (!bIgnoreVersion)
        {
          // Versions are compared as integers, so 90400 is lower than 100000. A base schema
          // version starting with 92, such as 92000, is rejected even though it is numerically
          // higher.
          String schemaVersion = os.getVersionFor("BASE");
          String rdbmsSchemaVersion = os.getVersionFor("RDBMS");
          String contextVersion = oc.getVersion();
          String rdbmsContextVersion = null;
          try
          {
            rdbmsContextVersion = DatabaseService.
                getDBSecurityVersion(m_netConfig);
          }
          catch (DirectoryServiceException e)
          {
            Trace.out(e);
          }

          Trace.out("Schema Version: " + schemaVersion + "   rdbmsSchema Version: " + rdbmsSchemaVersion
                    +"   Context Version: " + contextVersion +"   rdbmsContext Version: " + rdbmsContextVersion);

          // LDAP schema version
          if (schemaVersion != null &&
              (schemaVersion.startsWith("92") ||
               (compareVersion(schemaVersion, COMPATIBLE_OID_VERSION) < 0)))
          {
            values[0] = COMPATIBLE_OID_VERSION;
            values[1] = schemaVersion;
            mesg.append(rbundle.getString("INCOMPATIBLE_SCHEMA_ERROR"));
            mesg.append(" ");
            mesg.append(MessageFormat.format(rbundle.getString(
                "REQUIRED_SCHEMA_NOTE"), (Object[]) values));
            mesg.append("\n\n");

          }
          // RDBMS schema version
          else
            if ((rdbmsSchemaVersion != null) &&
                (compareVersion(rdbmsSchemaVersion, COMPATIBLE_OID_VERSION) < 0))
            {
              // Reached only when the base schema version passed.
              values[0] = COMPATIBLE_OID_VERSION;
              values[1] = rdbmsSchemaVersion;
              mesg.append(rbundle.getString("INCOMPATIBLE_RDBMS_SCHEMA_ERROR"));
              mesg.append(" ");
              mesg.append(MessageFormat.format(rbundle.getString(
                  "REQUIRED_RDBMS_SCHEMA_NOTE"), (Object[]) values));
              mesg.append("\n\n");
            }

          // LDAP context version
          if ((contextVersion != null) &&
              (compareVersion(contextVersion, COMPATIBLE_OID_VERSION) < 0))
          {
            values[0] = COMPATIBLE_OID_VERSION;
            values[1] = contextVersion;
            mesg.append(rbundle.getString("INCOMPATIBLE_CONTEXT_ERROR"));
            mesg.append(" ");
            mesg.append(MessageFormat.format(rbundle.getString(
                "REQUIRED_CONTEXT_NOTE"), (Object[]) values));
            mesg.append("\n\n");
          }
          // RDBMS context version
          else
            if ((rdbmsContextVersion != null) &&
                (compareVersion(rdbmsContextVersion, COMPATIBLE_RDBMS_SCHEMA_REALM_VERSION) < 0))
            {
              // Reached only when the LDAP context version passed, and this check uses the 100000
              // threshold instead of 90400.
              values[0] = COMPATIBLE_RDBMS_SCHEMA_REALM_VERSION;
              values[1] = rdbmsContextVersion;
              mesg.append(rbundle.getString("INCOMPATIBLE_RDBMS_CONTEXT_ERROR"));
              mesg.append(" ");
              mesg.append(MessageFormat.format(rbundle.getString(
                  "REQUIRED_RDBMS_CONTEXT_NOTE"), (Object[]) values));
              mesg.append("\n\n");
            }

          if (mesg.toString().length() > 0)
          {
            mesg.append(rbundle.getString("DS_UPGRADE_NODE"));
          }
        }
      }
      // Any collected message becomes a NetAPIException. The catch below wraps it again with the
      // same message, as it does for a non-numeric version that makes Integer.parseInt throw.
      if (mesg.toString().length() > 0)
      {
        throw new NetAPIException(mesg.toString());
      }
    }
    catch (Exception ex)
    {
      Trace.out(ex);
      throw new NetAPIException(ex.getMessage());
    }
    return true;
  }

  /**
   * Compares the version1 to version2
   * @param version1 version
   * @param version2 version
   * @return 0 if equal, -1 if version1 < version2, or 1 if version1 > version2.
   */
  private int compareVersion(String version1, String version2)
  {
    // Both versions must be plain integers; otherwise NumberFormatException is thrown.
    int value1 = Integer.parseInt(version1);
    int value2 = Integer.parseInt(version2);

    return ( (value1 == value2) ? 0 : ( (value1 < value2) ? -1 : 1));
  }

  public String getDefaultDirectoryAuthentication()
  {
    // PASSWORD is kept when the directory lookup fails.
    String ldapDirAccess = "PASSWORD";
    try
    {
      ldapDirAccess = DatabaseService.getDefaultDirectoryAuthentication(
          m_netConfig);
    }
    catch (DirectoryServiceException e)
    {
      Trace.out(e);
    }
    Trace.out("ldapDirAccess: " + ldapDirAccess);
    return ldapDirAccess;
  }


  /**
   * Get port number for input Local Listener parameter
   *
   * @param localListenerValue
   *
   * @return String : the specified port
   *
   * @throws NetAPIException
   */
  public String getPortFromLocalListenerParam(String localListenerValue)
  throws NetAPIException, ServiceAliasException
  {
    //Extract address list from local listener parameter

    String addressList     = null;
    // A value containing '(' is parsed as an address list. Otherwise it is looked up as an alias
    // in the file getFilename(0) names.
    String port            = null;

    /*
     * Check to see if the parameter points to a listener alias or
     * if it's a direct address list
     */

    //It's a direct address list...
    if (localListenerValue.indexOf("(") != -1)
    {
      addressList = localListenerValue;
    }

    //This parameter points to a listener alias...
    else
    {
      //Get listener address list
      addressList = getAddressFromTNSListenerAlias(localListenerValue);
    }

    //Find port number specified in this address list (if any)
    if (addressList != null)
    {
      // Only the PORT of the first address is returned; an unknown alias gives null.
      port = getPortNumFromAddressList(addressList);
    }

    return port;
  }

    private String getPortNumFromAddressList(String addressList)
            throws NetAPIException, ServiceAliasException
    {
    String port = null;

    Vector addrVector = getAddresObjFromAddressString(addressList);
    if (addrVector.size() > 0)
    {
      AddressConfig addrList = null;
      try
      {
        addrList = new AddressConfig( (String) addrVector.elementAt(0), null);
      }
      catch (SOExceptionConfig e)
      {
        System.out.println(e.getMessage());
        e.printStackTrace();
        throw new ServiceAliasException(e);
      }
      port = addrList.getProtocolParam("PORT");
    }
    else
    {
      Trace.out("no addresses found to get the port..");
    }

    return port;
  }

  private String getAddressFromTNSListenerAlias(String aliasName) throws
      NetAPIException
  {
    Trace.out("**** getAddressFromTNSListenerAlias()::::: aliasName=" + aliasName);
    String addressList = null;
    try
    {
      NLParamParser nlpa = new NLParamParser(getFilename(0));
      NVPair pair = nlpa.getNLPListElement(aliasName);
      if (pair != null)
      {
        pair = pair.getListElement(0);
        addressList =   pair.toString();
        Trace.out("aliasName=" + aliasName + " value=" + addressList);
      }
    }
    catch (IOException fe)
    {
      Trace.out(fe);
    }
    catch (NLException ne)
    {
      Trace.out(ne);
    }
    return addressList;
  }

  private Vector getAddresObjFromAddressString(String address) throws
      NetAPIException
  {
    Vector addresses = new Vector();
    try
    {
      String aliasName = null;
      new NLParamParser(getFilename(0));
      SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
      SchemaObjectConfig obj = null;
      try
      {
        obj = factory.create(address, null, null);
      }
      catch (SOExceptionConfig sqe)
      {
        Trace.out(sqe);
      }
      // Only an address list or a single address yields entries. Any other shape, or text that
      // fails to parse, gives an empty Vector.
      if (obj != null)
      {
        if (obj.isA() == 1)
        {
          Trace.out("*** its an address list");
          AddressListConfig addrList = (AddressListConfig) obj;

          for (int j = 0; j < addrList.children.size(); j++)
          {
            addresses.addElement(
                ( (AddressConfig) addrList.children.elementAt(j)).toString());
            Trace.out("addresses[" + j + "]=" + addresses.elementAt(j));
          }
        }
        else if (obj.isA() == 0)
        {
          Trace.out("*** its a single address ");
          AddressConfig addrList = (AddressConfig) obj;

          addresses.addElement(addrList.toString());
          Trace.out("addresses[0]=" + addresses.toString());
        }
        addresses.trimToSize();
      }
    }
    catch (IOException fe)
    {
      Trace.out(fe);
    }
    catch (NLException ne)
    {
      Trace.out(ne);
    }
    return addresses;
  }

  /**
   * Gets the default listener home.
   * @return ListenerHome
   */
  public static String getDefaultListenerHome()
  {
    String lsnrHome = null;
    try
    {
      // Get Listener Home.
      String oracleHome = new OracleHome(System.getProperty("ORACLE_HOME")).
          getHome();


      String lsnrctl = oracleHome + File.separator + "bin" + File.separator +
          "lsnrctl";
      if (OsUtilsBase.isWindows())
      {
        lsnrctl = lsnrctl + ".exe";
      }
      String command = lsnrctl + " show oracle_home";
      Trace.out("Command " + command);
      // Run the command
      Process p = Runtime.getRuntime().exec(command);

      BufferedReader input = new BufferedReader(new InputStreamReader(p.
          getInputStream()));
      String line;
      while ( (line = input.readLine()) != null)
      {
        if (line.contains("ORACLE_HOME"))
        {
          // The offset 12 skips ORACLE_HOME plus one separator character, so a line ending in
          // ORACLE_HOME=/h gives /h. One quote is then removed from each end. The last matching
          // line wins.
          lsnrHome = line.substring(line.indexOf("ORACLE_HOME") + 12);
          // replace quotes
          if (lsnrHome.startsWith("\"") || lsnrHome.startsWith("'"))
          {
            lsnrHome = lsnrHome.substring(1);
          }
          if (lsnrHome.endsWith("\"") || lsnrHome.endsWith("'"))
          {
            lsnrHome = lsnrHome.substring(0, lsnrHome.length() - 1);
          }
        }

      }
      input.close();
    }
    catch (Exception err)
    {
      // Any failure is printed and null is returned.
      err.printStackTrace();
    }
    Trace.out("Listener Home : " + lsnrHome);
    return lsnrHome;

  }

  /**
   * Creates a sqlnet.ora and populates it with required parameters.
   * The following parameters are set
   * NAMES.DIRECTORY_PATH = (TNSNAMES, EZCONNECT)
   * SQLNET.AUTHENTICATION_SERVICES = (NTS) Only applicable on windows.
   * ADR_BASE = $ORACLE_BASE
   *
   * @param orabase for adr_base
   * @return sqlnet.ora file created.
   * @throws NetAPIException
   */
  public String createDefaultSqlnetOra(String orabase) throws NetAPIException
  {
    try
    {
      Profile profile = new Profile(m_netConfig, false, "");
      Trace.out("Setting NAMES.DIRECTORY_PATH: (TNSNAMES, EZCONNECT)");
      profile.setParameter("NAMES.DIRECTORY_PATH", "(TNSNAMES, EZCONNECT)");
      if (OsUtilsBase.isWindows())
      {
        Trace.out("Setting SQLNET.AUTHENTICATION_SERVICES = (NTS)");
        profile.setParameter("SQLNET.AUTHENTICATION_SERVICES", "(NTS)");
      }

      Trace.out("Setting ADR_BASE = "+orabase);
      profile.setParameter("ADR_BASE", orabase);
      profile.save(m_netConfig, true);
      // Returns the path of the profile file (type 2) that was just saved.
      return m_netConfig.getFilename(2);
    }
    catch (ProfileException re)
    {
      Trace.out("Error creating default profile: " + re.getMessage());
      Trace.out(re);
      throw new NetAPIException(re.getMessage());
    }

  }


  /**
   * Add Local Listener Entries
   *
   * @param lsnrs ArrayList of ListernerS (contains the list of listeners)
   * @param strDB:         Globalized DB name or SID for BEQ type
   *
   * @return true. False if no real endpoints.
   */
  public boolean addLocalListenerEntry(ArrayList<oracle.net.ca.cx.backend.Listener> lsnrs, String strDB)
      throws NetAPIException
  {
    try
    {
      // normalize it!
      String netServiceName = appendDefaultDomain(strDB);

      //Vector address vector used to contain all the addresses of all local listeners
      Vector addressVector = new Vector();
      Iterator lsnrsIter = lsnrs.iterator();
      while(lsnrsIter.hasNext())
      {
        oracle.net.ca.cx.backend.Listener lsnr = (oracle.net.ca.cx.backend.Listener)lsnrsIter.next();
        // Listeners whose best address is null or empty are skipped.
        if(lsnr.getEndpoints().getBestAddress() != null && !lsnr.getEndpoints().getBestAddress().equals(""))
          addressVector.add(lsnr.getEndpoints().getBestAddress());
      }
      String addresses[] = new String[addressVector.size()];
      addressVector.copyInto(addresses);

      // If no endpoints return false
      if (addressVector == null || addressVector.size() == 0)
      {
        Trace.out(
            "Listener Address is empty. This will result into no tns alias. Starting of database with local_listener parameter may fail.");
        // No entries so return
        return false;
      }
      createAddressListAlias(m_netConfig, netServiceName, addresses);
    }
    catch (InvalidDataException ide)
    {
      // An InvalidDataException is traced and the method still returns true, even if no alias was
      // written.
      Trace.out(ide);
    }
    catch (ServiceAliasException sae)
    {
      Trace.out(sae);
      throw new NetAPIException(sae.getMessage());
    }
    catch (NullPointerException ne)
    {
      throw new NetAPIException(ne.getMessage());
    }
    catch (NetAPIException ne1)
    {
      Trace.out(ne1);
      throw ne1;
    }
    return true;
  }

  /**
   * Add TNS Entries using the listener server list for the DB.
   * TNS entries can then be obtained using trivial string parsing.
   * TNS Entries will not be written in the ldap database by default:
   * saveUsesLDAP is set to false.

   * @param lsnrs           listeners
   * @param strAlias        string, Alias name
   * @param strDB           string, Name for DB
   * @param strSID          string, SID name
   * @param bDedicated      boolean, Flag = Dedicate mode
   *
   * @throws oracle.sysman.assistants.util.NetAPIException
   */

  public boolean addTNSEntry(ArrayList<oracle.net.ca.cx.backend.Listener> lsnrs,
                             String strAlias, String strDB, String strSID,
                             boolean bDedicated)
      throws NetAPIException
  {
    boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
    m_netConfig.netConfigUsesLDAP(false);

    StringBuffer sbAddr = new StringBuffer();
    String[] addr = new String[1];
    String address = "";
    //loop through the listeners to get the best suited address
    Iterator lsnrsIter = lsnrs.iterator();
    // Try to lock the Listener tnsnames.ora in case of concurrent access
    String tnsFileName = "";
    String tnsLockFileName = "";
    if(CommandLineArgumentHandler.getInstance().isArgumentPassed(MULTI_DBCA_SESSION))
    {
      tnsFileName = getFilename(0);
      // The lock name is the tnsnames.ora path plus .lck_ plus this session's timestamp. The
      // shared tnsnames.ora.lck prefix is what other sessions search for.
      tnsLockFileName =  tnsFileName + ".lck_"+getSessionTimestamp();
    }

    while (lsnrsIter.hasNext())
    {
      oracle.net.ca.cx.backend.Listener lsnr = (oracle.net.ca.cx.backend.Listener) lsnrsIter.next();

      try
      {
        address = lsnr.getEndpoints().getBestAddress();
      }
      catch (InvalidDataException ide)
      {
        Trace.out(ide);
        continue;
      }

      if (address == null || address.equals(""))
      {
        continue;
      }

      addr[0] = sbAddr.toString();
      // Skips an address already contained in the text built so far.
      if (addr[0].length() > 0 && addr[0].indexOf(address) != -1)
      {
        // skip duplicate addresses
        continue;
      }
      sbAddr.append(address);
      if (lsnrs.indexOf(lsnr) < lsnrs.size())
      {
        sbAddr.append(NetworkUtils.NEW_LINE);
      }
    }

    m_netConfig.netConfigUsesLDAP(saveUsesLDAP);

    if (sbAddr.toString().trim().isEmpty())
    {
      //If the address is empty, then no tns alias will be created
      return false;
    }

    //create the tns alias entries for each listener name
    addr[0] = sbAddr.toString();

    //Append default domain to the alias
    String actualAlias = appendDefaultDomain(strAlias);

    Trace.out("addTNSEntry:name=" + actualAlias);
    Trace.out("addTNSEntry:addr=" + addr[0]);
    Trace.out("addTNSEntry:globalDBName=" + strDB);
    Trace.out("addTNSEntry:bDedicated=" + bDedicated);
    Trace.out("addTNSEntry:sid=" + strSID);

    try
    {
      // Try  to lock the tnsnames.ora before making TNS entry
      if(CommandLineArgumentHandler.getInstance().isArgumentPassed(MULTI_DBCA_SESSION))  {
        // Applies the tnsnames.ora path again, as it was read when the lock name was built, so the
        // file written is the one the lock is named after.
        m_netConfig.setFilename(0, tnsFileName);
      }
      checkIfTnsLockFileExistsAndCreate(null, tnsLockFileName);

      ServiceAlias.createSimpleAlias(
          m_netConfig,
          true, /*replace If Exists*/
          actualAlias,
          addr, /*simpleAddress,*/
          null, /*presentation*/
          strDB, /*service: can be null*/
          strSID,
          bDedicated ? 2 : 1 /* dedicated : shared */);
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    finally
    {
      m_netConfig.netConfigUsesLDAP(saveUsesLDAP);
      // Delete the lock after TNS entry is added
      deleteTnsLockFile(tnsLockFileName);
    }
    return true;
  }

  protected String getSessionTimestamp() {
    return OiixUtilityOps.getSessionTimeStamp();
  }

  private void deleteTnsLockFile(String tnsLockFileName) {
    if(CommandLineArgumentHandler.getInstance().isArgumentPassed(MULTI_DBCA_SESSION)){
      OsUtilsBase.getOsUtils().deleteFile(tnsLockFileName);
    }
  }

  /**
   * Checks if the database require local_listener registration.
   * @param lsnrs list of listeners.
   * @return True
   */
  public boolean needLocalListener(ArrayList<oracle.net.ca.cx.backend.Listener> lsnrs)
  {
    if(lsnrs != null)
    {
      Iterator iter = lsnrs.iterator();
      while(iter.hasNext())
      {
        oracle.net.ca.cx.backend.Listener lsnr;
        try
        {
          lsnr = (oracle.net.ca.cx.backend.Listener) iter.next();
          // True at the first listener with a non-empty best address; listeners that throw are
          // skipped.
          if(lsnr.getEndpoints().getBestAddress() != null && !lsnr.getEndpoints().getBestAddress().equals(""))
            return true;
        }
        catch (InvalidDataException ide)
        {
          Trace.out(ide);
        }
      }
    }
    return false;
  }
  
  /**
  * This method returns the free port range for standalone
  * database/PDB creation.
  *@return the minimum of the port range for PDB creation if the port range is available.
  */
  public String getFreePortInRange(int beginrange, int endrange)
  {
	  return getFreePortInRange(beginrange, endrange, null);
  }
  /**
  * This method returns the free port range for standalone
  * database/PDB creation.
  *@return the minimum of the port range for PDB creation if the port range is available.
  */
  public String getFreePortInRange(int beginrange, int endrange, String[] nodeList)
  {
    boolean isPortFree = false;
    String portNumber;
    portNumber = "";
    // Invalid bounds return an empty string instead of throwing: a negative start, an end above
    // 65535, or a start after the end. For example, 5500 to 5599 scans 100 ports.
    if (beginrange < 0 || endrange > MAX_PORT || beginrange > endrange)
    {
      portNumber = "";
      return portNumber;
    }
    // Scans upward and stops at the first free port; an empty string means none was free. With
    // nodeList, the port must be free on those cluster nodes; without it, on this machine.
    for(int i=beginrange; i<=endrange; i++) {
      if(nodeList !=null)
        isPortFree = isPortFree(nodeList, i);
      else
        isPortFree = isPortFree(i);
		    if(isPortFree)
		    {
		      portNumber = Integer.toString(i);
		      break;
		    }
    }
    return portNumber;
  }

	/**
	 * Checks if a port is free on local machine. For pure IPv6
	 * machines(machine with only IPv6 address), Oracle Servers
	 * listen on IPv6 wildvcard address i.e. '::'. Thus, Java can
	 * bind to '::' even when the machine already hosted Oracle
	 * listener(or otherapplications) on port. To handle this scenario,
	 * method performs additional check and tries to bind on '::'
	 *
	 * @param portnum Port number to check
	 * @return True if port number is free else False
	 */
	public boolean isPortFree(int portnum)
	{
	  Trace.out("Checking if port " + portnum + " is free on local machine...");

	  boolean isPortFree = false;
	  boolean interfaceSuccess = false;
	  boolean localSuccess = false;
	  boolean success = false;
	  boolean linkLocaldone = false;
	  ServerSocket s = null;
	  InetAddress hostInetAddress = null, localInetAddress = null,
	      wildcardInetAddress = null;
	  InetAddress[] allHostInetAddresses = null;

	  // get localhost's address and host's hostname
	  try
	  {
	    localInetAddress = InetAddress.getByName("127.0.0.1");
	    Trace.out("InetAddress.getByName(127.0.0.1): " + localInetAddress);

	    hostInetAddress = InetAddress.getLocalHost();
	    Trace.out("Local host IP address: " + hostInetAddress);

	    String hostName = hostInetAddress.getHostName();
	    Trace.out("Local host name: " + hostName);

	    allHostInetAddresses = InetAddress.getAllByName(hostName);
	  }
	  catch (UnknownHostException uhe)
	  {
	    Trace.out(uhe);
	    
	    Trace.out("Caught UnknownHostException: "+uhe.getMessage());

	    // Do nothing..
	  }

	  // Essentially test if we can bind to different NIC interfaces
	  try
	  {
	    // Every address the local host name resolves to must accept a bind on portnum. The first
	    // failed bind throws out of this block, so the later checks never run and the port is
	    // reported busy.
	    if (allHostInetAddresses != null && allHostInetAddresses.length > 0)
	    {
	      for (int i = 0; i < allHostInetAddresses.length; i++)
	      {
	        // IPv6 is detected by a ':' in the address text, which only IPv6 literals contain.
	        boolean isIPv6Address = allHostInetAddresses[i].toString().
	            contains(":");
	        Trace.out("IP Address: " + allHostInetAddresses[i] +
	                  ", Is IPv6 Address: " + isIPv6Address);
	        Trace.out("IP Address: " + allHostInetAddresses[i] +
	                  ", Is Link-Local Address: " +
	                  allHostInetAddresses[i].isLinkLocalAddress());

	        // A socket on a link-local address can only be created
	        // with the wildcard address as the bound address
	        if (isIPv6Address && allHostInetAddresses[i].isLinkLocalAddress())
	        {
	        	// All link-local IPv6 addresses share one test bind on '::', and it is done once
	        	// per call.
	        	if (!linkLocaldone) { // Only one linklocal per machine 
	        	  linkLocaldone = true;
		          wildcardInetAddress = InetAddress.getByName("::");
		          Trace.out("wildcard InetAddress i.e InetAddress.getByName(::) : " +
		              wildcardInetAddress);
		          Trace.out("Creating ServerSocket on Port:" + portnum +
		                    ", wildcald InetAddress: " + wildcardInetAddress);
		          // A backlog of 0 lets ServerSocket use its default queue length. The socket is
		          // closed as soon as the bind succeeds.
		          s = new ServerSocket(portnum, 0, wildcardInetAddress);
		          Trace.out("Created ServerSocket successfully.");
	              s.close();
	              s = null;	
		          
	        	}
	        }
	        else
	        {
	          Trace.out("Creating ServerSocket on Port:" + portnum +
	                    ", IP Address: " + allHostInetAddresses[i]);
	          s = new ServerSocket(portnum, 0, allHostInetAddresses[i]);
	          Trace.out("Created ServerSocket successfully.");
              s.close();
              s = null;	
	        }

	        
	      }

	      // if no exception is thrown, set flag for interfaces
	      interfaceSuccess = true;
	    }
	    else
	    {
	      Trace.out("No IP address returned for local host.");
	    }

	    // Test if we can bind to local host address
	    if (localInetAddress != null)
	    {
	      Trace.out("Creating ServerSocket on Port:" + portnum +
	                ", Local IP Address: " + localInetAddress);
	      // The loopback bind is also required; if it fails, localSuccess stays false.
	      s = new ServerSocket(portnum, 0, localInetAddress);
	      localSuccess = true;
	      Trace.out("Created ServerSocket successfully.");
          s.close();
          s = null;
	    }

	    // Test if we can bind to all interfaces
	    Trace.out("Creating ServerSocket on Port:" + portnum);
	    // new ServerSocket(port) binds the wildcard address, so a port held on any interface fails
	    // here.
	    s = new ServerSocket(portnum);
	    success = true;
	    Trace.out("Created ServerSocket successfully.");
        s.close();
        s = null;
	  }
	  catch (IOException ioe)
	  {
	    Trace.out(ioe);
	  }
	  finally
	  {
	    // Close the socket and set to null if not already closed
	    if (s != null)
	    {
	      try
	      {
	        // a failure may leave it open
	        s.close();
	      }
	      catch (Exception e)
	      {
	        // Do nothing.
	      }
	    }
	    s = null;

	    // A port counts as free only when all three kinds of bind succeeded. If the host name
	    // could not be resolved, interfaceSuccess stays false and the port is reported busy.
	    isPortFree = localSuccess && interfaceSuccess && success;
	  }

	  Trace.out("Returning is Port " + portnum + " free: " + isPortFree);
	  return isPortFree;
	}

  public boolean isPortFree(String[] nodeNameList, int portnum)
  {
    boolean isFree = false;
    try
    {
      // Exceptions from the cluster check count as not free.
      isFree = Cluster.isPortAvailable(nodeNameList, portnum);
    }
    catch (ClusterException e)
    {
      e.printStackTrace();
      Trace.out("Failed to check if port " + portnum + " is " + "available on cluster nodes. !");
    }
    catch (ClusterOperationException e)
    {
      e.printStackTrace();
      Trace.out("Failed to check if port " + portnum + " is " + "available on cluster nodes. !");
    }

    Trace.out("Is Port " + portnum + " free on cluster nodes: " + isFree);

    return isFree;
  }

  /**
   * Fetches netConfig.getDirectoryType method
   * @return Type of directory
   */
  public String getDirectoryType()
  {
    return m_netConfig.getDirectoryType();
  }
  
  /**
   * Active only when the multiDBCASession argument was passed. First waits for any existing
   * tnsnames lock to go away, then creates tnsLockfileName if no lock is left. Interrupts, I/O
   * errors and cluster errors are traced, and the caller carries on without a lock.
   */
  protected void checkIfTnsLockFileExistsAndCreate(String node, String tnsLockfileName) {
    if(CommandLineArgumentHandler.getInstance().isArgumentPassed(MULTI_DBCA_SESSION)){
      try {
        // Check if the TNS lock file already exists. Create the new TNS lock file if this does not exist.
        File file = getLatestTnsLockFile(node, tnsLockfileName);
        Trace.out("Checking if the tns lock file already exists and create if doesnt exists:"+file);
        int cnt = TNS_LOCK_FILE_RETRY_COUNT;
        // Wait for an existing lock to be released, with a limited number of retries.
        if(null!=file) {
          Trace.out("Before Locking:"+file.toString());
          lockTnsNamesoraFile(tnsLockfileName, cnt, null, null);
        }
        if(null==file || !file.exists()) {
          // Also reached when a stale lock was deleted after the timeout: file then points at a
          // missing path, and this session's own lock is created.
          Trace.out("Creating the new TNS lock file");
          file = new File(tnsLockfileName);
          file.createNewFile();
        }
      } catch (InterruptedException e) {
        Trace.out(e);
      }
      catch (IOException e) {
        Trace.out(e);
      }
      catch(ClusterException e)
      {
        Trace.out(e);
      }

    }
  }

  /*
 * Waits for the TNS lock file to go away, retrying up to cnt times with a random interval between the tries.
 */
protected void lockTnsNamesoraFile(String tnsLockfileName, int cnt,OsUtilsBaseOPS baseOPS,String node) throws InterruptedException, ClusterException
{
  File tnsLockFileLatest = null;
  long tnsLockFileTimeStamp=0;
  tnsLockFileLatest = getLatestTnsLockFile(node,tnsLockfileName);
  OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
  if(null!=tnsLockFileLatest) {
    try
    {
      tnsLockFileTimeStamp = node!=null?osUtilsOPS.getLastModifiedTime(node, tnsLockFileLatest.getPath()):osUtilsOPS.getLastModifiedTime(tnsLockFileLatest.getPath());
      if(baseOPS!=null && node!=null) {
        Trace.out("Node Name:"+node);
        Trace.out("Path:"+tnsLockFileLatest.getPath());
        Trace.out("File present??"+baseOPS.fileExistsOnNode(node, tnsLockFileLatest.getPath()));
      }
    }
    catch(ClusterException e)
    {
      // to handle local mode.
      Trace.out(e);
    }
  }
  // Loops while the newest lock file still exists. The check runs on the given node when both
  // baseOPS and node are set, and on the local file system otherwise. Each full pass sleeps 10 to
  // 15 seconds. With TNS_LOCK_FILE_RETRY_COUNT at 60, the count runs down over 60 sleeps and the
  // 61st pass deletes the lock. A lock whose timestamp never changes is therefore broken after
  // roughly 610 to 915 seconds.
  while(null!=(tnsLockFileLatest = getLatestTnsLockFile(node,tnsLockfileName)) && (baseOPS!=null && node!=null?baseOPS.fileExistsOnNode(node, tnsLockFileLatest.getPath()):tnsLockFileLatest.exists())) {
    Trace.out("Going to lock the file in node:"+node+ " file:"+tnsLockFileLatest.getPath());
    tnsLockFileLatest = getLatestTnsLockFile(node,tnsLockfileName);
    long latestTnsLockFileTimestamp = node!=null?osUtilsOPS.getLastModifiedTime(node, tnsLockFileLatest.getPath()):osUtilsOPS.getLastModifiedTime(tnsLockFileLatest.getPath());
    Trace.out( "tnsLockFileTimeStamp:"+tnsLockFileTimeStamp);
    // If the lock file timestamp changed, another database creation took the lock: reinitiate the count.
    if(0==tnsLockFileTimeStamp || null==tnsLockFileLatest || tnsLockFileTimeStamp!=latestTnsLockFileTimestamp)  {
      // Reached when the starting timestamp is zero or the lock's timestamp has moved. Either case
      // records the new time, resets the count to 60 and goes back to the loop test without
      // sleeping.
      if (null!=tnsLockFileLatest) {
        Trace.out("New database creation started and reinitiating the count since databases are accessing the tnsnames.ora file simultaneously..");
        tnsLockFileTimeStamp = node!=null?osUtilsOPS.getLastModifiedTime(node, tnsLockFileLatest.getPath()):osUtilsOPS.getLastModifiedTime(tnsLockFileLatest.getPath());
        cnt = TNS_LOCK_FILE_RETRY_COUNT;
      }
      continue;
    }
    // wait before trying to lock again.
    TimeUnit.MILLISECONDS.sleep(getRandomNumber(10000, 15000));
    // cnt is the number of retries left. When it reaches zero, the lock is deleted and waiting
    // ends. A null node deletes the local file; otherwise baseOPS deletes it on that node.
    Trace.out("TNS lock file already exists: "+tnsLockFileLatest.toString());
    // After the retries are used up, delete the lock file and proceed.
    if(cnt!=0) {
      cnt--;
    }
    else {
      Trace.out("Cannot lock the tnsnames file above certain time. Hence deleting the lock file and proceeding..");
      if(null==node) {
        Trace.out("Deleting the lock file in local node after timeout..");
        tnsLockFileLatest.delete();
      }
      else{
        Trace.out("Deleting the lock file in remote node: "+node+" after timeout..");
        baseOPS.deleteFile(node, tnsLockFileLatest.getPath());
      }
      break;
    }
  }
}

protected int getRandomNumber(int low, int high) {
  Random r  = new Random();
  // low is inclusive and high is exclusive, so (10000, 15000) gives a wait of 10000 to 14999
  // milliseconds.
  return r.nextInt(high - low) + low;
}

/**
 * Returns the lock file in the parent directory of tnsNamesLockFile whose name contains
 * tnsnames.ora.lck, or null if there is none. When several match, the last one in listing order
 * wins; File.list does not promise any order. With node set, the listing comes from that node.
 */
protected File getLatestTnsLockFile(String node,String tnsNamesLockFile) throws InterruptedException {
  File file = new File(tnsNamesLockFile);
  String filePath=null;
  String[] dirContents=null;
  File latestTnsLockFile = null;
  String existingTnsLockFile = "";
  try
  {
    filePath = file.getParent();
    if(null==node) {
      File directory = new File(filePath);
      dirContents = directory.list();
    }
    else {
      dirContents = OsUtilsBaseOPS.getOsUtilsOPS().listDirectories(node, filePath);
    }
    if(dirContents!=null && dirContents.length>0) {
      for(String content:dirContents) {
        // A substring match, so every session's lock name (tnsnames.ora.lck_ plus a timestamp) is
        // found. A lock name built from listener.ora also contains this text and is found here.
        if(null!=content && content.contains(TNSNAMES_ORA_LCK)) {
          existingTnsLockFile=content;
        }
      }
    }
    if(!existingTnsLockFile.equals("")) {
      latestTnsLockFile = new File(filePath+File.separator+existingTnsLockFile);
    }
  } catch (RemoteDirException e) {
    Trace.out(e);
  } catch (ClusterException e) {
    Trace.out(e);
  }
  Trace.out("Returning latest lock file:"+latestTnsLockFile);
  return latestTnsLockFile;
}

/**
 * set the encryption wallet location in sqlnet.ora
 *
 * @param tdeKeystoreConfigType
 * @param tdeWalletLocation
 * @return
 */
public boolean addTDEWalletLocation( TDEKeystoreConfigType tdeKeystoreConfigType, String tdeWalletLocation)
{
  Trace.out("addTDEWalletLocation: method begin..");
  ConfigureProfile confProfile = new ConfigureProfile(m_netConfig, null);
  confProfile.initProfile();
  // One trailing separator is dropped, so /w/ becomes /w.
  if(null!=tdeWalletLocation && !tdeWalletLocation.isEmpty() && tdeWalletLocation.endsWith(File.separator))
  {
    tdeWalletLocation = tdeWalletLocation.substring(0, tdeWalletLocation.length()-1);
  }
  String name = ENCRYPTION_WALLET_LOCATION;
  String tdeKeyConfigType = "";
  // KMS and OKV map to OKV on homes at 12.2 or later and to HSM on older ones. HSM stays HSM.
  // Anything else, including null, is written using the FILE constant's text.
  if(tdeKeystoreConfigType == TDEKeystoreConfigType.KMS || tdeKeystoreConfigType == TDEKeystoreConfigType.OKV)
  {
    OracleHome oracleHome = new OracleHome(m_oracleHome);
    if(oracleHome.isVersion122OrHigher())
    {
      tdeKeyConfigType = "OKV";
    }
    else
    {
      tdeKeyConfigType = "HSM";
    }
  }
  else if(tdeKeystoreConfigType == TDEKeystoreConfigType.HSM)
  {
    tdeKeyConfigType = "HSM";
  }
  else
  {
    tdeKeyConfigType = TDEKeystoreConfigType.FILE.toString();
  }

  Trace.out("addTDEWalletLocation: keystoreConfigType:"+tdeKeyConfigType);
  // Example: HSM and /w give (SOURCE =(METHOD =HSM)(METHOD_DATA = (DIRECTORY =/w))).
  String value = "(SOURCE =(METHOD ="+tdeKeyConfigType+")(METHOD_DATA = (DIRECTORY ="+tdeWalletLocation+")))";
  confProfile.setProfileParam(name, value);
  confProfile.saveProfile();
  return true;
}

/**
 * get TDE keystore config method from sqlnet.ora
 * @return
 */
public String getTDEKeystoreMethod()
{
  Trace.out("Method begin: getTDEKeystoreMethod");
  ConfigureProfile confProfile = new ConfigureProfile(m_netConfig, null);
  confProfile.initProfile();
  String name = ENCRYPTION_WALLET_LOCATION;
  String profileParam = confProfile.getProfileParam(name);
  if(null!=profileParam && !profileParam.isEmpty())
  {
    Trace.out("ENCRYPTION_WALLET_LOCATION configured in sqlnet: " + profileParam);
    if(profileParam.toUpperCase().contains(METHOD))
    {
      // In the form addTDEWalletLocation writes, the first METHOD found is METHOD itself, not
      // METHOD_DATA. The value runs from '=' to the next ')', so (SOURCE =(METHOD =HSM)... gives
      // HSM. Spaces are kept.
      String tdeConfigMethod = profileParam.substring(profileParam.toUpperCase().indexOf(METHOD));
      if(tdeConfigMethod!=null && !tdeConfigMethod.isEmpty())
      {
        int indexOfEquals = tdeConfigMethod.indexOf("=");
        int indexOfClosingBrace = tdeConfigMethod.indexOf(")");
        if(indexOfEquals>=0 && indexOfClosingBrace>=0 && indexOfEquals<indexOfClosingBrace)
        {
          tdeConfigMethod = tdeConfigMethod.substring(indexOfEquals+1, indexOfClosingBrace);
          Trace.out("TDE config method from ENCRYPTION_WALLET_LOCATION in sqlnet.ora : "+tdeConfigMethod);
          return tdeConfigMethod;
        }
      }
    }
  }
  return null;
}

/**
 * To check if there are any files inside wallet folder
 *
 * @param walletLocation
 *
 * @return
 */
public static boolean isWalletFolderEmpty(String walletLocation)
{
  // True only for an existing directory with no entries. Null, an empty string, a missing path, a
  // plain file and an I/O error all give false.
  if (walletLocation != null && !walletLocation.isEmpty())
  {
    Path walletLocationPath = Paths.get(walletLocation);
    if(Files.isDirectory(walletLocationPath))
    {
      try (Stream<Path> fileList = Files.list(walletLocationPath))
      {
        return !fileList.findFirst().isPresent();
      }
      catch (IOException ioex)
      {
        Trace.out("Failed to check if wallet location is empty \n" + ioex.getMessage());
        return false;
      }
    }
    else
    {
      return false;
    }
  }
  else
  {
    return false;
  }
}

/**
 * To get files present in the wallet location
 * @param walletLocation
 * @return
 */
public static String[] listFilesInWallet(String walletLocation)
{
  File walletFolder = new File(walletLocation);
  ArrayList<String> listOfFilesNames = new ArrayList<String>();
  try
  {
    // Lists only regular files, as absolute paths. For a missing or non-directory location,
    // listFiles returns null, and the caught exception leaves an empty array.
    File[] listOfFilesInWallet = walletFolder.listFiles();
    for (int i = 0; i < listOfFilesInWallet.length; i++) 
    {
      if(listOfFilesInWallet[i].isFile())
      {
        listOfFilesNames.add(listOfFilesInWallet[i].getAbsolutePath());
      }
    }
  }
  catch (Exception ioex)
  {
    Trace.out("Failed to list files inside " + ioex.getMessage());
  }
  return listOfFilesNames.toArray(new String[0]);
}

/**
 * To copy CDB wallet contents to PDB wallet
 * @param cbbWalletLocation
 * @param pdbWalletLocation
 */
public static void copyCDBWalletContentsToPDBWallet(String cbbWalletLocation, String pdbWalletLocation)
{
  OsUtils osUtils = OsUtilsBase.getOsUtils();
  String[] cdbWalletFiles = listFilesInWallet(cbbWalletLocation);
  boolean walletCopyStatus = false;
  String targetPdbWalletLocation ="";
  for (int i = 0; i < cdbWalletFiles.length; i++)
  {
    // Each file keeps its name under pdbWalletLocation, which must not end in a separator: /p plus
    // /ewallet.p12 gives /p/ewallet.p12.
    targetPdbWalletLocation = pdbWalletLocation+cdbWalletFiles[i].substring(cdbWalletFiles[i].lastIndexOf(File.separator));
    walletCopyStatus = osUtils.copyFile(cdbWalletFiles[i], targetPdbWalletLocation);
    if(!walletCopyStatus)
    {
      Trace.out(Level.WARNING, "Failed to copy contents from CDB wallet to PDB wallet");
    }
  }
}

/**
 * Replaces the environment variables found inside the given string with its values.
 * This helps in expanding environment variables found inside the string
 * 
 * @param folderPath
 * @return Pathstring with environment variables(if any) replaced with its values 
 */
public static String replaceEnvVariables(String folderPath)
{
  Trace.out("Method begin: replaceEnvVariables");
  
  //Environment variables are not supported on Windows 
  //Hence returning folder path as is when its a Windows OS
  if (PlatformInfo.getInstance().isWindows())
  {
    Trace.out("Env variable expansion is not supported in Windows");
    Trace.out("Using specified folder path: " + folderPath);
    return folderPath;
  }

  Trace.out("Replacing env variables found in folderPath: " + folderPath);
  
  Map<String, String> envVariables = System.getenv();
  Pattern envVariablePattern = Pattern.compile(ENV_VARIABLE_PATTERN);
  Matcher envVariableMatcher = envVariablePattern.matcher(folderPath);
  Pattern subExpression = null;
  String envVarValue = "";
  
  // Matches $ followed by letters, digits or underscores; ${X} is not matched. Names are looked up
  // in upper case, so $ob reads OB, and an unset variable is removed. Example: $OB/admin with
  // OB=/u gives /u/admin.
  while(envVariableMatcher.find())
  {
    //Get value of the current env variable, looked up by its upper case name
    envVarValue = envVariables.get(envVariableMatcher.group(1).toUpperCase());
    
    if (envVarValue != null)
    {
      //Replace the string ("\") with string ("\\"). Otherwise it errors out with "No group" error
      envVarValue = envVarValue.replace("\\", "\\\\"); 
    }
    else
    {
      envVarValue = "";
    }
    
    //Quote group(0) since the escape char in it causes problems when calling replaceAll
    subExpression = Pattern.compile(Pattern.quote(envVariableMatcher.group(0)));
    // Every occurrence of the same reference is replaced at once, across the whole string.
    folderPath = subExpression.matcher(folderPath).replaceAll(envVarValue);
  }
  
  Trace.out("Replaced env variables in folderPath: " + folderPath);
  return folderPath;
}

/**
 * To get service Alias List for dba service
 * @param srcConfig
 * @param dbaServices
 * @return
 * @throws ServiceAliasException
 */
public static List<String> getServiceAliasListBySrvcName(Config srcConfig,
			List<String> dbaServices) throws ServiceAliasException
{
	String aliasName = null;
	List<String> svcAliasList = new ArrayList<String>();
	if (dbaServices != null && dbaServices.size() > 0)
	{
		for (String database : dbaServices)
		{
			if (null == database || database.isEmpty())
			{
				continue;
			}
			Trace.out("Get service aliases by database:" + database);
			String[] svcAliases = ServiceAlias.enumByServiceName(srcConfig, database);
			if (null == svcAliases || svcAliases.length <= 0 )
			{
				Trace.out("there are no aliases for database:" + database);
			}
			else if (svcAliases.length > 0)
			{
				for (int i = 0; i < svcAliases.length; i++)
				{
					// Entries come back as alias=descriptor; the alias is the text before the
					// first '='.
					int sepIndex = svcAliases[i].indexOf("=");
					aliasName = svcAliases[i].substring(0, sepIndex);
					Trace.out("aliasName:" + aliasName);
					svcAliasList.add(aliasName);
				}
			}
		}
	}
	else
	{
		Trace.out("there are no dba services");
	}
	return svcAliasList;
}
/**
 * To add tns alias in target Oracle Home. 
 * @param srcConfig
 * @param targetConfig
 * @param localListenerNames
 * @param svcAliasList
 * @throws ServiceAliasException
 */
public void addLocalNodeTNSaliasEntry(Config srcConfig, Config targetConfig,
		List<String> localListenerNames, List<String> svcAliasList) throws ServiceAliasException
{
	Trace.out("Adding tns alias to target Oracle Home. ");
	boolean isExist = false;
	String tnsFileName = targetConfig.getFilename(0);
	// The lock is named after the target's tnsnames.ora. Every service alias is copied with
	// replacement; listener aliases are copied only when they exist in the source.
	String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();
	// Lock the tnsnames.ora before making TNS entry
	checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);
	try
	{
		ServiceAlias srcAlias = null;
		if (svcAliasList != null && svcAliasList.size() > 0)
		{
			for (String aliasName : svcAliasList)
			{
				srcAlias = new ServiceAlias(srcConfig, aliasName);
				srcAlias.saveAs(targetConfig, true, aliasName);
			}
		}
		else
		{
			Trace.out("There are no service name aliases found for database ");
		}

		if (localListenerNames != null && localListenerNames.size() > 0)
		{
			for (String localListener : localListenerNames)
			{
				if (localListener == null || localListener.isEmpty())
				{
					continue;
				}
				isExist = ServiceAlias.exists(srcConfig, localListener);

				if (isExist)
				{
					srcAlias = new ServiceAlias(srcConfig, localListener);
					srcAlias.saveAs(targetConfig, true, localListener);
				}
				else
				{
					Trace.out(localListener + " Local listener not exist for database ");
				}
			}
		}

	}
	finally
	{
		deleteTnsLockFile(tnsLockfileName);
	}
}
/**
 * To delete Net Service Entries of database from source Oracle Home.
 * @param srcConfig
 * @param targetConfig
 * @param localListenerList
 * @param svcAliasList
 * @throws ServiceAliasException
 */
public void deleteLocalNodeTNSAliasEntry(Config srcConfig, Config targetConfig, List<String> localListenerList,List<String> svcAliasList) throws ServiceAliasException
{
	boolean isExist = false;

	Trace.out("Deleting tns alias and local alias entries of database from source Oracle Home.");
	String tnsFileName = srcConfig.getFilename(0);
	String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();
	// Lock the tnsnames.ora before deleting TNS entries
	checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);
	try
	{
		if (svcAliasList != null && svcAliasList.size() > 0)
		{
			for (String aliasName : svcAliasList)
			{
				// An alias is deleted from the source only when the target already has it, so an
				// entry that never arrived is kept.
				isExist = ServiceAlias.exists(targetConfig, aliasName);
				if (isExist)
				{
					ServiceAlias.delete(srcConfig, aliasName);
				}
				else
				{
					Trace.out("Service alias " + aliasName
							+ " entry not exist in tnsnames.ora in target Oracle Home. ");
				}
			}
		}

		if (localListenerList != null && localListenerList.size() > 0)
		{
			for (String localListener : localListenerList)
			{
				if (null == localListener || localListener.isEmpty())
				{
					continue;
				}
				isExist = ServiceAlias.exists(targetConfig, localListener);
				if (isExist)
				{
					ServiceAlias.delete(srcConfig, localListener);
				}
				else
				{
					Trace.out("Service alias " + localListener
							+ " entry not exist in tnsnames.ora in target Oracle Home. ");
				}
			}
		}
	}
	finally
	{
		deleteTnsLockFile(tnsLockfileName);
	}
}

/**
 * To add listener entry .
 * @param srcConfig
 * @param listener
 * @param targetConfig
 * @throws ListenerException
 */
public void addListenerEntry(Config srcConfig, String listener,
		Config targetConfig) throws ListenerException
{
	Trace.out("adding listener entries to target Oracle Home. ");
	// The lock name is built from listener.ora (file type 3) followed by tnsnames.ora.lck and the
	// session timestamp, so the wait in checkIfTnsLockFileExistsAndCreate finds it.
	String lsnrFileName = targetConfig.getFilename(3);
	String lsnrLockfileName = lsnrFileName + "." + TNSNAMES_ORA_LCK + "_" + getSessionTimestamp();
	// Lock the listener.ora before making the listener entry
	checkIfTnsLockFileExistsAndCreate(null, lsnrLockfileName);
	try
	{
		Listener srcListener = new Listener(srcConfig, listener);
		Enumeration<SchemaObjectConfig> enumEndpoint = srcListener.enumEndpoints();
		// Copies every endpoint of the source listener, then saves the target listener under the
		// same name with replacement.
		Vector lsnrEndpoints = new Vector();
		while (enumEndpoint.hasMoreElements())
		{
			SchemaObjectConfig schemaObj = enumEndpoint.nextElement();
			lsnrEndpoints.addElement(schemaObj);
		}
		Listener destListener = new Listener(targetConfig, listener);
		destListener.setEndpoints(lsnrEndpoints);
		destListener.saveAs(targetConfig, true, listener);

	}
	finally
	{
		deleteTnsLockFile(lsnrLockfileName);
	}
}
/**
 * To delete listener entry of database from source Oracle Home.
 * @param sourceOracleHome 
 * @param srcConfig
 * @param targetConfig
 * @param listener
 * @throws ListenerException
 */
public void deleteListenerEntry(String sourceOracleHome, Config srcConfig, Config targetConfig, String listener) throws ListenerException
{
	boolean isExist = false;
	String lsnrFileName = srcConfig.getFilename(3);
	String lsnrLockfileName = lsnrFileName + "." + TNSNAMES_ORA_LCK + "_" + getSessionTimestamp();
	// Lock the listener.ora before deleting the listener entry
	checkIfTnsLockFileExistsAndCreate(null, lsnrLockfileName);
	try
	{
		// Listeners follow the same rule: deleted from the source only after the target has the
		// entry. On Windows, the listener's service is removed too.
		isExist = Listener.exists(targetConfig, listener);

		if (isExist)
		{
			Listener.delete(srcConfig, listener);
			// If Windows OS, delete Windows service for the listener
			if (OsUtilsBase.isWindows())
			{
				deleteLsnrWinService(sourceOracleHome, listener);
			}
		}
		else
		{
			Trace.out("Listener " + listener
					+ " entry does not exist in listener.ora in target Oracle Home. ");
		}
	}
	finally
	{
		deleteTnsLockFile(lsnrLockfileName);
	}
}
/**
 * Runs LSNRCtl command using the OsUtils class.
 * @param lsnrHome Listener Home.
 * @param lsnr Listener name.
 * @param command command to be run.
 * @param tnsAdminPath for TNS_ADMIN.
 * @return if the command was successfully executed.
 */
public static boolean runLSNRCtl(String lsnrHome, String lsnr, String command,
                                 String tnsAdminPath) throws IOException
{
  return runLSNRCtl(lsnrHome, lsnr, command, tnsAdminPath, null);
}

/**
 * Runs LSNRCtl command using the OsUtils class.
 * @param lsnrHome Listener Home.
 * @param lsnr Listener name.
 * @param command command to be run.
 * @param tnsAdminPath for TNS_ADMIN.
 * @param homeUserPassword password in case of windows service owner.
 * @return if the command was successfully executed.
 */
public static boolean runLSNRCtl(String lsnrHome, String lsnr, String command,
                                 String tnsAdminPath, String homeUserPassword) throws IOException
{
  OsUtils osUtils = OsUtilsBase.getOsUtils();
  String[] args = new String[3];
  // Set TNS_ADMIN and ORACLE_HOME so that lsnrctl will
  // use the  path provided as the user input.
  String[] env = null;
  String lsrnctl = "lsnrctl";
  if (OsUtilsBase.isWindows())
  {
    lsrnctl = lsrnctl + ".exe";
  }
  args[0] = lsnrHome + OsUtils.FILE_SEPARATOR +"bin" + OsUtils.FILE_SEPARATOR + lsrnctl;
  // ORACLE_HOME always points at lsnrHome; TNS_ADMIN is added only when a path is given.
  if ( (tnsAdminPath == null) || (tnsAdminPath.isEmpty()))
  {
    env = new String[1];

  }
  else
  {
    env = new String[2];
    env[1] = "TNS_ADMIN=" + tnsAdminPath;
  }
  env[0] = "ORACLE_HOME=" + lsnrHome;

  args[1] = command;
  // Without a listener name, args[2] stays null.
  if(lsnr != null)
      args[2] = lsnr;

  // With a password, execProg receives it as input, and any IOException means false. Otherwise a
  // failed status means false, and a null result counts as success.
  if (homeUserPassword != null)
  {
    try{
    osUtils.execProg(args, env, new String[] {homeUserPassword});
    }catch (IOException e){
        Trace.out(e.getMessage());
        return false;
    }

  }
  else
  {
    NativeResult result = osUtils.execProgNReturnResult(args, env);
    if (result != null)
    {
      if (!result.getStatus())
      {
        Trace.out("lsnrctl command error:" + result.getError());
        return false;
      }
      else
      {
        String out = result.getOutput();
        Trace.out("lsnrctl command output:" + out);
      }
    }
  }
  return true;
}
/**
 * To stop source Oracle Home listener.
 * @param sourceOracleHome
 * @param listener
 * @param sourceTNSADMINPath
 * @throws IOException
 */
public static void stopListener(String sourceOracleHome, String listener, String sourceTNSADMINPath) throws IOException
{
	runLSNRCtl(sourceOracleHome, listener, "stop", sourceTNSADMINPath);
}
/**
 * To start target Oracle Home listener.
 * @param targetOracleHome
 * @param listener
 * @param targetTNSADMINPath
 * @param homeUserPassword 
 * @throws IOException
 */
public static void startListener(String targetOracleHome, String listener, String targetTNSADMINPath, String homeUserPassword) throws IOException
{
	runLSNRCtl(targetOracleHome, listener, "start", targetTNSADMINPath, homeUserPassword);
}
/**
 * To get sqlnet.ora entries 
 * @param config
 * @return
 * @throws ProfileException
 */
public static List<String> getSqlnetOraEntries(Config config) throws ProfileException
{
	ParameterSource profile =  new Profile(config, false, "");
	return Arrays.asList(profile.enumParamsArray());
}
/**
 * Finding conflict entries between source and target Oracle home sqlnet.ora's entries
 * @param srcConfig
 * @param targetConfig
 * @return
 * @throws ProfileException
 * @throws IOException
 * @throws NLException
 */
public static List<String> getConflictSqlnetEntries(Config srcConfig, Config targetConfig) throws ProfileException,
			IOException, NLException
{
	List<String> conflictEntries = new ArrayList<String>();
	List<String> srcSqlNetOraEntries = getSqlnetOraEntries(srcConfig);

	if (srcSqlNetOraEntries != null && srcSqlNetOraEntries.size() > 0)
	{
		List<String> targetSqlNetOraEntries = getSqlnetOraEntries(targetConfig);

		if (targetSqlNetOraEntries != null && targetSqlNetOraEntries.size() > 0)
		{
			ParameterSource srcProfile = new Profile(srcConfig, false, "");
			ParameterSource targetProfile = new Profile(targetConfig, false, "");

			for (String srcKey : srcSqlNetOraEntries)
			{
				srcKey = srcKey.trim();
				// Ignore sqlnet.ora's IFILE entries to check for conflict entries to proceed
				if (srcKey.equals("IFILE"))
				{
					Trace.out("Skipping IFILE entries from finding conflict entries of sqlnet.");
					continue;
				}
				if (targetSqlNetOraEntries.contains(srcKey))
				{
					String srcValue = srcProfile.getParameter(srcKey);
					// Only keys present in both files are compared. Wallet keys are always
					// compared. Other values starting with '(' are lists, which are merged rather
					// than reported.
					if (NON_MERGABLE_SQLNET_ENTRIES.contains(srcKey) || !srcValue.startsWith("("))
					{
						String targetValue = targetProfile.getParameter(srcKey);
						boolean isSqlnetEntrySame = isSrcSqlnetValueSameAsTarget(srcKey, srcValue, targetValue,
							srcConfig, targetConfig);
						if (!isSqlnetEntrySame)
						{
							conflictEntries.add(srcKey);
						}
					}
					else
					{
						//These are multi-valued parameters and will not be considered for conflict check. 
						//Such entries will be merged with the target file values directly in mergeSqlnetEntries()
						Trace.out("key of multiple values :" + srcKey);
					}
				}
				else
				{
					Trace.out("Entry : " + srcKey + " of source is not exist in target.");
				}
			}
		}
	}
	return conflictEntries;
}
/**
 * Verify if the sqlnet entry of source is matching with the target sqlnet
 * entry
 * Verify if the entries of ENCRYPTION_WALLET_LOCATION and WALLET_LOCATION
 * are matching with the target ones
 * @param srcKey
 * @param srcValue
 * @param targetValue
 * @param srcConfig
 * @param targetConfig
 * @return
 * @throws IOException
 * @throws NLException
 */
public static boolean isSrcSqlnetValueSameAsTarget(String srcKey, String srcValue, String targetValue,
			Config srcConfig, Config targetConfig)
			throws IOException, NLException
{
	// Wallet keys compare the DIRECTORY values read from the files as real paths, so relative,
	// absolute and linked forms of one folder match. toRealPath throws IOException for a path that
	// does not exist.
	if (srcKey.equals(WALLET_LOCATION)
			|| srcKey.equals(ENCRYPTION_WALLET_LOCATION))
	{
		String srcPath = getLocationOfWallet(srcConfig.getFilename(2), srcKey);
		Trace.out("key :srcValue :" + srcKey + ":" + srcValue);
		String targetPath = getLocationOfWallet(targetConfig.getFilename(2), srcKey);
		Trace.out("key :targetValue :" + srcKey + ":" + targetValue);
		if (srcPath != null && !srcPath.isEmpty() && targetPath != null && !targetPath.isEmpty())
		{
			Path p1 = Paths.get(srcPath).toRealPath();
			Path p2 = Paths.get(targetPath).toRealPath();
			return p1.equals(p2);
		}
		else
			return false;
	}

	// Other keys are compared as trimmed text without case. An empty value on either side never
	// matches.
	if ((srcValue == null || srcValue.isEmpty()))
		return false;
	srcValue = srcValue.trim();
	Trace.out("Value of target file entry:" + targetValue);
	if (targetValue != null && !targetValue.isEmpty())
	{
		targetValue = targetValue.trim();
		if (srcValue.equalsIgnoreCase(targetValue))
		{
			Trace.out("source and target file values are same:" + srcValue + ":" + targetValue);
			return true;
		}
		else
		{
			Trace.out("source and target file values are different:" + srcValue + ":" + targetValue);
			return false;
		}
	}
	else
	{
		Trace.out("target values is empty or null");
		return false;
	}
}
/**
 * To update user selected sqlnet.ora entries 
 * @param entries
 * @param config
 * @throws ProfileException
 */
public static void appendSqlnetEntries(Hashtable<String, String> entries,Config config) throws ProfileException
{
	Profile profile = new Profile(config, false, "");
	if (entries != null && entries.size() > 0)
	{
		for (Map.Entry entry : entries.entrySet())
		{	
			Trace.out("Key:" + entry.getKey().toString() + ":Value:" + entry.getValue().toString());
			profile.setParameter(entry.getKey().toString(), entry.getValue().toString());
		}
	}
	// The profile is saved even when entries is empty.
	profile.save(config, true);
}
/**
 * To merge user selected conflict entries of sqlent.ora and 
 * merge affected nlnet entries to target sqlnet.ora file
 * @param srcConfig
 * @param targetConfig
 * @param isSqlnetPreferenceSource
 * @throws ProfileException
 * @throws IOException
 * @throws NLException
 */
public static void mergeSqlnetEntries(Config srcConfig, Config targetConfig,
			boolean isSqlnetPreferenceSource) throws ProfileException,
			IOException, NLException
{

	List<String> srcSqlNetOraEntries = getSqlnetOraEntries(srcConfig);
	if (srcSqlNetOraEntries != null && srcSqlNetOraEntries.size() > 0)
	{
		Trace.out("sqlnet.ora entries exist in source Oracle home.");
		/*
		   	* Conflicting entries are taken from the source file only
		   	* if the source file is preferred.
		   	*/
		Hashtable<String, String> entries = getSqlnetEntriesToMerge(srcConfig, targetConfig, isSqlnetPreferenceSource);
		if (entries != null && entries.size() > 0)
		{
			appendSqlnetEntries(entries, targetConfig);
		}
		// IFILE entries are handled here separately because both entry passes skip them.
		appendIFILELocations(srcConfig, targetConfig);
	}
}

public static String mergeMultipleValuesOfSqlnet(String srcParam, String targetParam) throws ProfileException
{
	if (srcParam == null || srcParam.isEmpty())
		return null;
	if (targetParam == null || targetParam.isEmpty())
		return srcParam;
	String mergedValues = null;
	// Equal strings, or a source that adds nothing new, give null, meaning no change. Otherwise
	// both value lists are upper-cased, the target's values keep their order, and source values
	// missing from the target are appended, all wrapped in parentheses. An empty target returns
	// the source unchanged.
	if (!targetParam.equals(srcParam))
	{
		String targetValues = targetParam.trim().substring(1, targetParam.trim().length() - 1);
		String srcValues = srcParam.trim().substring(1, srcParam.trim().length() - 1);
		Trace.out("Target values:" + targetValues + ":Source values:" + srcValues);
		List<String> srcParamList = StringUtil.convertToList(srcValues.toUpperCase());
		List<String> targetParamList = StringUtil.convertToList(targetValues.toUpperCase());
		List<String> diffList = srcParamList;
		diffList.removeAll(targetParamList);
		if (diffList != null && diffList.size() > 0)
		{
			Trace.out("difference in source and target multiple values.");
			targetParamList.addAll(diffList);
			mergedValues = StringUtil.listToString(new ArrayList<String>(targetParamList));
			return "(" + mergedValues + ")";
		}
		else
		{
			Trace.out("No difference in multiple values of source and target");
			return null;
		}
	}
	return null;
}

public static Hashtable<String, String> getSqlnetEntriesToMerge(Config srcConfig, 
	Config targetConfig, boolean isSqlnetPreferenceSource) throws ProfileException, IOException, NLException
{
	ParameterSource srcProfile = new Profile(srcConfig, false, "");
	ParameterSource targetProfile = new Profile(targetConfig, false, "");
	List<String> srcSqlNetOraEntries = getSqlnetOraEntries(srcConfig);
	List<String> targetSqlNetOraEntries = getSqlnetOraEntries(targetConfig);
	Hashtable<String, String> entries = new Hashtable<String, String>();
	if(srcSqlNetOraEntries != null && srcSqlNetOraEntries.size() > 0) {
		for (String srcKey : srcSqlNetOraEntries)
		{
			String targetValue = null;
			Trace.out("Source key:" + srcKey);
			srcKey = srcKey.trim();
			String srcValue = srcProfile.getParameter(srcKey);

			/*
				* Conflicting entries are taken from the source file only
				* if the source file is preferred.
				*
				* Ignore sqlnet.ora IFILE entries to find merging entries to proceed.
				*/
			if (srcKey.equals("IFILE"))
			{
				Trace.out("Skipping IFILE entries to find merging entries of sqlnet .");
				continue;
			}
			Trace.out("Source value:" + srcValue);
			if (srcValue == null || srcValue.isEmpty())
			{
				Trace.out("Value of key " + srcKey + " is null or empty from source sqlnet.ora .");
				continue;
			}
			srcValue = srcValue.trim();

			// Keys found only in the source are always copied. Shared list values are merged.
			// Other shared values are taken from the source only when they differ and
			// isSqlnetPreferenceSource is set. IFILE entries and empty values are left out.
			if(targetSqlNetOraEntries.contains(srcKey))
			{
				targetValue = targetProfile.getParameter(srcKey);
				/*
				* To consider multiple values of sqlnet entry for merging.
				* Merge similar multiple values of sqlnet.ora entry from the
				* source sqlnet file to target sqlnet.
				*/
				if(!NON_MERGABLE_SQLNET_ENTRIES.contains(srcKey) && srcValue.startsWith("("))
				{
					Trace.out("multiple values of key:" + srcKey + ":merging");
					String mergedValues = mergeMultipleValuesOfSqlnet(srcValue, targetValue);

					if (mergedValues != null && !mergedValues.isEmpty())
					{
						entries.put(srcKey, mergedValues);
					}
					continue;
				}
				/*
				* To avoid merge multiple wallet directory entries.
				* To handle matching entry of source and target wallet directories with
				* differenct file path formats(relative ,canonical and absolute)
				*/
				boolean isEntriesSame = isSrcSqlnetValueSameAsTarget(srcKey, srcValue, targetValue, srcConfig, targetConfig);
				if(!isEntriesSame && isSqlnetPreferenceSource) {
					entries.put(srcKey, srcValue);
				}
			}
			else
			{
				Trace.out("sqlnet.ora entry does not exist in target Oracle home, appending entry." + srcKey);
				entries.put(srcKey, srcValue);
			}
		}
	}
	return entries;
}

/**
 * To merge IFILE locations from source sqlnet.ora file to target sqlnet.ora file.
 * @param srcConfig
 * @param targetConfig
 * @throws IOException
 * @throws NLException
 */
public static void appendIFILELocations(Config srcConfig, Config targetConfig)
			throws IOException, NLException
{
	String srcFile = srcConfig.getFilename(2);
	NLParamParser srcPrsr = new NLParamParser(srcFile);
	String targetFile = targetConfig.getFilename(2);
	NLParamParser tgtPrsr = new NLParamParser(targetFile);

	NVPair[] srcIfiles = srcPrsr.getNLPListElements(IFILE);
	NVPair[] targetIfiles = tgtPrsr.getNLPListElements(IFILE);
	// If the source has no IFILE entries, the target is left untouched.
	if(srcIfiles == null || srcIfiles.length <= 0) {
		return;
	}
	// IFILE locations are compared as trimmed text, and locations the target already has are not
	// added again. The target file is rewritten in both branches.
	if (targetIfiles != null && targetIfiles.length > 0)
	{
		// Both file has IFILE, just add the src ifiles that are
		// not already present in target.
		List<String> targetIfileLocationList = new ArrayList<String>();
		for (NVPair targetParam : targetIfiles)
		{
			String targetIfileLocation = targetParam.getAtom();
			targetIfileLocationList.add(targetIfileLocation.trim());
		}
		Trace.out("source and target sqlnet.ora file has IFILE entries");
		for (NVPair srcParam : srcIfiles)
		{
			String srcIfileLocation = srcParam.getAtom();
			if (targetIfileLocationList.contains(srcIfileLocation.trim()))
			{
				Trace.out("Target already has: " + srcIfileLocation);
				continue;
			}
			else
			{
				Trace.out("Adding to target: " + srcIfileLocation);
				tgtPrsr.addNLPListElement(IFILE, srcParam);
			}
		}
	}
	else
	{
		// source file has IFILE but target file does not have any IFILE
		Trace.out("target file does not have IFILE entries, Adding from source:count of entries:" + srcIfiles.length);
		for (NVPair srcParam : srcIfiles)
		{
			tgtPrsr.addNLPListElement(IFILE, srcParam);
		}
	}
	tgtPrsr.saveNLParams(targetFile);
}
/**
 * To get locations of ENCRYPTION_WALLET_LOCATION and WALLET_LOCATION from sqlnet.ora.
 * @param fileName
 * @param key
 * @return
 * @throws IOException
 * @throws NLException
 */
public static String getLocationOfWallet(String fileName, String key) throws IOException, NLException
{
	Trace.out("fileName:" + fileName + ":key:" + key);
	NLParamParser nlpp = new NLParamParser(fileName);
	NVNavigator nvn = new NVNavigator();
	NVPair nvpWallet = nlpp.getNLPListElement(key);
	// Finds the first pair named directory at any depth under key, such as the DIRECTORY inside
	// METHOD_DATA.
	NVPair nvpDirectory = nvn.findNVPairRecurse(nvpWallet, "directory");
	return nvpDirectory.getAtom();
}
	/**
	 * To construct listener's windows service name.
	 * @param oracleHome
	 * @param lsnrName
	 * @return
	 */
	public static String getLsnrWinSerName(String oracleHome, String lsnrName)
	{
  	  OracleHome oHome = new OracleHome(oracleHome);
  	  String oracleHomeName = oHome.getInventoryHomeName();
  	  if(oracleHomeName == null || oracleHomeName.trim().length() == 0 )
  	  {
  		oracleHomeName = "";
  	  }
  	  
  	  // Example: home name H1 gives OracleH1TNSListener for LISTENER in any case, and
  	  // OracleH1TNSListenerL2 for L2. A missing home name is simply left out.
  	  StringBuilder serviceName = new StringBuilder(
  			WIN_SERVICE_ORACLE).append(oracleHomeName).append(WIN_SERVICE_TNSLSNR);
  	  if(!NetworkUtils.DEFAULT_LSNR_NAME.equalsIgnoreCase(lsnrName))
  	  {
  	    serviceName.append(lsnrName);
  	  }
  	  
  	  Trace.out(lsnrName+": Windows Service Name: "+serviceName.toString());
  	  
  	  return serviceName.toString();
 }
/**
 * To stop listener windows service in windows OS.
 * @param oracleHome
 * @param lsnrName
 * @return
 */
public static boolean stopLsnrWinService(String oracleHome, String lsnrName)
{
	boolean isSuccess = false;
	int retCode = -1;
	String serviceName = getLsnrWinSerName(oracleHome, lsnrName);
	Trace.out("Stopping Windows Service \"" + serviceName + "\" ...");
	retCode = WindowsService.stopService(serviceName);
	// Return codes 0, 3 and 4 all count as success.
	if (retCode == 0
			|| retCode == 3
			|| retCode == 4)
	{
		isSuccess = true;
		Trace.out("Windows Service \"" + serviceName + "\" stopped successfully.");
	}
	return isSuccess;
}
/**
 * To delete listener windows service in windows OS.
 * @param oracleHome
 * @param lsnrName
 */
public static boolean deleteLsnrWinService(String oracleHome, String lsnrName)
{
	boolean isSuccess = false;
	int retCode = -1;
	// Even the listener is not running, delete its windows service
	boolean stopRetCode = stopLsnrWinService(oracleHome, lsnrName);
	// The stop result is only traced; deletion is attempted either way.
	Trace.out("Stop Windows Service return code " + stopRetCode);
	String serviceName = getLsnrWinSerName(oracleHome, lsnrName);
	Trace.out("Deleting Windows Service \"" + serviceName + "\" ...");
	retCode = WindowsService.deleteService(serviceName);
	if (retCode == 0
			|| retCode == 3
			|| retCode == 4)
	{
		isSuccess = true;
		Trace.out("Windows Service \"" + serviceName + "\" deleted successfully.");
	}
	return isSuccess;
}
public static void copyWalletContentsToASMLocation(String walletFolder ,String targetWalletASMLocation) throws Exception
{
    String[] walletFiles = listFilesInWallet(walletFolder);
    ASMUtils asmUtils = ASMUtils.getASMUtils();
    for(String walletFile : walletFiles)
    {
      // Copies each regular file of walletFolder into the ASM location. The first failure
      // propagates and stops the rest.
      asmUtils.ASMCmdKSCopy(walletFile, targetWalletASMLocation);
    }
}

public static void removeWalletContentsFromASMLocation(String walletFolder) throws Exception
{
  String[] walletFiles = listFilesInWallet(walletFolder);
  ASMUtils asmUtils = ASMUtils.getASMUtils();
  for(String walletFile : walletFiles)
  {
    //to handle CDB wallets on ASM
    if(walletFile.contains("+"))
    {
      // Keeps the path from the last '+' onward, so /x/+DATA/w/f gives +DATA/w/f. Files without
      // '+' are skipped.
      walletFile = walletFile.substring(walletFile.lastIndexOf("+"), walletFile.length());
      asmUtils.ASMCmdRemove(walletFile, false);
    }

  }
}
}
