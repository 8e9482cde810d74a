/*
 * Gathers database facts for cluster checks by running crsctl, srvctl and helper utilities and
 * parsing their "KEY=value" output, then builds connect descriptors and verifies database
 * credentials with them. Resource lookups go through runCrsctlStatus, and tool runs go through
 * runCommand; both resolve the Clusterware or HA home, submit one VerificationCommand through
 * GlobalHandler, and turn any failure into a DBUtilsException. Database info is cached per
 * instance by unique name, while connect descriptors are cached in a static map that every
 * instance shares. addDBConnectInfo ties the pieces together: it builds a descriptor, gets a user
 * and password, tests them with a real connection, and registers them with DatabaseConnectInfo.
 */
package oracle.cluster.verification.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVCTLUtil;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.ClusterwideCollectionUnavailableException;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.database.DatabaseEdition;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The main purpose of this class is to hide version dependent information from
 * checks It abstracts version dependent differences <code>
 * (e.g. way to get SCAN info 
 *       way to get database home 
 *       way to sign into database (through a DB connection)
 *       way to get DB version
 *       way to run srvctl
 *       ability to check if database is partof the clusterware (CRS and/or SIHA)
 *  )
 * </code>
 */

public class DBUtils implements VerificationConstants {

  /**
   * Bundle for the errors raised with ids such as "11003"; the bundle below is used for crsctl
   * failures and for missing homes.
   */
  private static MessageBundle m_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  private static MessageBundle m_prvfMsgBundle = VerificationUtil.getMessageBundle("Prvf");

  /**
   * Variable names copied from this process into a command's environment by runCommand, only when
   * the caller passes an environment and Utils.isDevelopmentEnv() is true; variables that are
   * unset or blank are skipped.
   */
  private static String[] m_srvctlEnv = new String[] { "CSS_CLUSTERNAME", "ORA_CSS_VARS", "ORA_ENVIRON_OPTS", "HAS_DEVELOPMENT_ENVIRONMENT", "OCR_DEVELOPER_ENV", "OLR_LOC" };

  private static final String LIB_DIR = "lib";

  private static final String STRINGS_COMMAND = "strings";

  private static final String ORACLE_KEY_FILE = "oracle.key";

  private static final String ORACLE_REGISTRY = "HKEY_LOCAL_MACHINE\\";

  private static final String ORACLE_REGISTRY_BUNDLE_NAME = "ORACLE_BUNDLE_NAME";

  /**
   * Compared by exact, case-sensitive equals with the registry bundle value on Windows; any other
   * value is reported as standard edition.
   */
  private static final String DB_ENTERPRISE = "Enterprise";

  /**
   * Wraps the edition text in (.*) on both sides; getDatabaseEditionLinux compiles it with DOTALL,
   * so matches() succeeds when the text appears anywhere in multi-line strings output.
   */
  private static final String DB_ENTERPRISE_EDITION_LINUX = "(.*)Enterprise Edition(.*)";

  /**
   * Total password tries in the interactive path of addDBConnectInfo: the first try plus two
   * retries.
   */
  private static final int DB_PASSWORD_ATTMPTS = 3;

  /**
   * Text searched for in a DBConnectionException message; addDBConnectInfo treats a message
   * containing it as a credential rejection and prompts again instead of failing at once.
   */
  private static final CharSequence DB_CREDENTIAL_OERR = "ORA-01017";

  /**
   * Resource whose PORT attribute supplies the listener port when a descriptor is built in a
   * single-instance HA setup.
   */
  private static final String LISTENER_RESOURCE_NAME = "ora.LISTENER.lsnr";

  private static final String PORT_NAME = "PORT";

  // Hashtable to save the map between home name and list of unique name for
  // all the homes

  private Hashtable<String,List<String>> m_dbHomeUniquesNames;

  /**
   * Static, so a descriptor computed by one DBUtils instance is reused by all the others; it is
   * keyed by unique name only, so a later call with a different listener port for the same
   * database gets the string that was cached first.
   */
  private static HashMap<String, String> m_dbConnectDescriptorMap = new HashMap<String, String>();

  /**
   * Returned as is by getDatabaseInfos whenever it holds entries.
   */
  private List<DatabaseInfo> m_dbInfoList = new ArrayList<DatabaseInfo>();

  /**
   * Per-instance cache filled by getDatabaseInfo112 and read by getDatabaseInfo, so a successful
   * crsctl and srvctl lookup for a database runs once per DBUtils object.
   */
  private HashMap<String,DatabaseInfo> m_dbInfoMap = new HashMap<String, DatabaseInfo>();

  /**
   * Cluster stack version; within this class it is written only by the constructor and is
   * otherwise just printed in a trace message.
   */
  Version m_crsVer = null;

/**
 * Creates an instance of the DBUtils class using the given version, or the
 * Clusterware active version (or SIHA release version) when none is given
 */

  public DBUtils(Version crsVer) {
    // Precedence: an explicit version wins, then the CRS active version, then the SIHA release
    // version; with neither stack configured m_crsVer stays null.
    if (crsVer != null) {
      m_crsVer = crsVer;
    }
    else {
      if (VerificationUtil.isCRSConfigured()) {
        m_crsVer = VerificationUtil.getCRSActiveVersionObj();
      }
      else if (VerificationUtil.isHAConfigured()) {
        m_crsVer = VerificationUtil.getSIHAReleaseVersionObj();
      }
    }
    // getDatabaseUniquesNames reads this table without a null check, so it must exist before that
    // method runs.
    m_dbHomeUniquesNames = new Hashtable<String,List<String>>();
  }


  /**
   * @return all the databases under clusterware control
   */

  public String[] getDatabases() throws DBUtilsException {
    String[] cmdOutput = null;
    // Filter that selects only resources of type ora.database.type; the quotes are
    // backslash-escaped inside the argument text.
    String[] args = new String[] { "-w", "\\\"TYPE = ora.database.type\\\"" };
    // from output find objects with TYPE =
    // ora.database.type
    cmdOutput = runCrsctlStatus(args);
    List<String> dbLst = new ArrayList<String>();
    String[] vals = null;
    String[] prop = null;
    for (int i = 0; i < cmdOutput.length; i++) {
      // The line is split on every '=', so a line whose value contains '=' gives more than two
      // parts and is ignored.
      prop = cmdOutput[i].split("=");
      Trace.out("output line: " + cmdOutput[i]);
      if ((prop.length == 2) && (prop[0].equals("NAME"))) {
        // prop[1] should have "ora.<db>.db" so
        // from that data string NAME=ora.sales.db
        // db name can be extracted.
        vals = prop[1].trim().split("\\.");
        Trace.out("vals.length = " + vals.length);
        // Worked example: "NAME=ora.sales.db" splits into "ora", "sales", "db", and "sales" is
        // added; a name with extra dots such as "ora.a.b.db" gives four parts and is skipped.
        if ((vals.length == 3) && (vals[0].equals("ora")) && (vals[2].equals("db"))) {
          Trace.out("adding " + vals[1] + " to db list");
          dbLst.add(vals[1]);
        }
      }
    }

    if (dbLst.size() == 0){
      Trace.out("No databases were found. Returning zero length array");
    }
    // An empty array, not null, comes back when nothing matches, so callers can iterate without a
    // null check.
    return dbLst.toArray(new String[0]);
  }

  public List<DatabaseInfo> getDatabaseInfos() throws DBUtilsException{
    // Returns at once when the list field already holds entries; otherwise the helper is asked on
    // each call.
    if ((this.m_dbInfoList != null) && (m_dbInfoList.size() > 0)){  
      Trace.out("List of configured databases info already retrieved. Return");
      return this.m_dbInfoList;
    }
    CollectionResultSet<List<DatabaseInfo>> dbInfoCR;
    try {
      Trace.out("Get the list of all configured databases");
      dbInfoCR = CVUHelperUtil.getDatabaseInfos();
      // Any status other than SUCCESSFUL fails the whole call; each error message is followed by a
      // line separator in the combined exception text.
      if(dbInfoCR.getOverallStatus() != OverallStatus.SUCCESSFUL){
        String errorMsg = "";
        for (VerificationError error : dbInfoCR.getErrors()){ 
          errorMsg += error.getErrorMessage() +  LSEP;
        }
        throw new DBUtilsException(errorMsg);
      }
      return dbInfoCR.getCollectedClusterwideValue();
    }
    catch (ClusterwideCollectionUnavailableException e) {
      // Both helper exceptions are wrapped so that callers only handle DBUtilsException.
      throw new DBUtilsException(e);
    }
    catch (CVUHelperException e) {
      throw new DBUtilsException(e);
    }    
  }
  

  /**
   * Returns the connect descriptor for the database, caching it by the
   * database unique name.
   * 
   * @param databaseConnectionInfo - Connection Info for the database
   * @return connect descriptor for the database 
   * @throws DBUtilsException - Exception thrown if the connect descriptor cannot be retrieved
   */
  
  public String getConnectDescriptor(DatabaseConnectInfo databaseConnectionInfo) throws DBUtilsException{
    // A null input gives a null result instead of an exception.
    if(databaseConnectionInfo == null){
      Trace.out("databaseConnectionInfo is null. returning null");
      return null;
    }
    String dbName = databaseConnectionInfo.dbUniqueName();
    String dbConnDescr = m_dbConnectDescriptorMap.get(dbName);
    if (dbConnDescr != null){
      return dbConnDescr;
    }
    // A nonzero listener port selects the node-VIP descriptor on that port; zero selects the SCAN
    // or local-host descriptor built by the one-argument overload.
    if (databaseConnectionInfo.listenerPort() != 0){
      dbConnDescr = getConnectDescriptor(dbName, databaseConnectionInfo.listenerPort());
    }
    else{
      dbConnDescr = getConnectDescriptor(dbName);
    }
    
    // Cached before returning, so the next call for this unique name, from any instance, skips the
    // crsctl and srvctl work.
    m_dbConnectDescriptorMap.put(dbName, dbConnDescr);
    return dbConnDescr;
  }
  
  /**
   * Generate the connection string for the database
   * 
   * @param dbUniqueName - Unique name of the Database
   * @return connection string
   * @throws DBUtilsException - Utility exception
   */

  public String getConnectDescriptor(String dbUniqueName) throws DBUtilsException {
    if (dbUniqueName == null) {
      Trace.out("dbUniqueName is null. returning null");
      return null;
    }
    // Slot 0 holds the host and slot 1 holds the port; both branches below fill this layout.
    String[] scanInfo = new String[2];
    if (VerificationUtil.isCRSConfigured()) {
      // In a cluster, the host is the first SCAN name and the port is the SCAN listener port.
      Trace.out("Trying to get SCAN name and SCAN listener port");
      scanInfo = getScanAndPort();
    }

    else if (VerificationUtil.isHAConfigured()) {
      Trace.out("SIHA env. Use the hostname to connect DB");
      String portNumber = null;
      String localNode = VerificationUtil.getLocalNode();
      String haHome = this.getCRSOrHAHome();
      try {
        CRSCTLUtil crsctl = new CRSCTLUtil(haHome);
        // Reads the PORT attribute of the listener resource on the local node, using crsctl from
        // the HA home.
        String portValue = crsctl.getResourceParamValue(localNode, LISTENER_RESOURCE_NAME, PORT_NAME);
        if (VerificationUtil.isStringGood(portValue)) {
          Trace.out("Got the PORT value: '" + portValue + "' from the resource " + LISTENER_RESOURCE_NAME + " configuration");
          // Splitting on runs of non-digits keeps the first number; for example "1521,1522" gives
          // "1521", which is used.
          String[] portArr = portValue.split("\\D+");
          if (portArr != null && portArr.length > 0 && VerificationUtil.isStringGood(portArr[0])) {
            portNumber = portArr[0];
          }
        }
      }
      catch (CmdToolUtilException cue) {
        Trace.out("CmdToolUtilException : " + cue.getMessage());
        // Only the message text is carried into the new exception, not the original cause.
        throw new DBUtilsException(cue.getMessage());
      }

      scanInfo[0] = localNode;
      if (portNumber != null) {
        scanInfo[1] = portNumber;
      }
      else {
        // Default port
        scanInfo[1] = "1521";
      }

    }

    Trace.out("Trying to get database info");
    // For an uncached database this runs crsctl and srvctl; its default service name fills
    // SERVICE_NAME below.
    DatabaseInfo dbInfo = getDatabaseInfo(dbUniqueName);
    // build up the connect descriptor
    StringBuilder conctDescpr = new StringBuilder();
    // Example for host "scan1" and port "1521": "(DESCRIPTION = (LOAD_BALANCE=on)  (ADDRESS =
    // (PROTOCOL = TCP)(HOST = scan1)(PORT = 1521)) (CONNECT_DATA =(SERVER =
    // DEDICATED)(SERVICE_NAME = <service>)))".
    conctDescpr.append("(DESCRIPTION = (LOAD_BALANCE=on)");
    conctDescpr.append("  (ADDRESS = (PROTOCOL = TCP)(HOST = ");
    conctDescpr.append(scanInfo[0]);
    conctDescpr.append(")(PORT = ");
    conctDescpr.append(scanInfo[1]);
    conctDescpr.append(")) ");
    conctDescpr.append("(CONNECT_DATA =");
    conctDescpr.append("(SERVER = DEDICATED)");
    conctDescpr.append("(SERVICE_NAME = ");
    conctDescpr.append(dbInfo.getDefaultServiceName());
    conctDescpr.append(")))");
    return conctDescpr.toString();
  }

  /**
   * Builds a source-routed descriptor with one address per node VIP, all on the given port, inside
   * an address list that has failover on and load balancing off.
   */
  public String getConnectDescriptor(String dbUniqueName, int port) throws DBUtilsException {
    if (dbUniqueName == null) {
      Trace.out("dbUniqueName is null. returning null");
      return null;
    }
    DatabaseInfo dbInfo = getDatabaseInfo(dbUniqueName);
    // Throws when crsctl reports no USR_ORA_VIP values, so the loop below always has at least one
    // address to add.
    List<String> nodeVips = getNodeVips(dbUniqueName);

    StringBuilder conctDescpr = new StringBuilder();
    conctDescpr.append("(DESCRIPTION= (SOURCE_ROUTE=yes) ");
    conctDescpr.append("(ADDRESS_LIST= (FAILOVER=on) (LOAD_BALANCE=off)");
    // Example with VIPs "vip1" and "vip2" on port 1521: "(ADDRESS= (PROTOCOL=tcp) (HOST=vip1)
    // (PORT=1521))" followed by the same entry for vip2, all inside one ADDRESS_LIST.
    for (int i = 0; i < nodeVips.size(); i++) {
      conctDescpr.append("(ADDRESS= (PROTOCOL=tcp) (HOST=");
      conctDescpr.append(nodeVips.get(i));
      conctDescpr.append(") (PORT=");
      conctDescpr.append("" + port);
      conctDescpr.append("))");

    }
    // Closes ADDRESS_LIST; the ')' appended after CONNECT_DATA closes DESCRIPTION.
    conctDescpr.append(')');
    conctDescpr.append("(CONNECT_DATA=(SERVICE_NAME=");
    conctDescpr.append(dbInfo.getDefaultServiceName());
    conctDescpr.append("))");
    conctDescpr.append(')');
    Trace.out("ConnectDescriptor for db " + dbUniqueName + " using port " + port + " is :" + conctDescpr.toString());
    return conctDescpr.toString();
  }

  /**
   * Post 11.2 interface to get database info
   * 
   * @param dbUniqueName
   * @return All the information of the database
   * @throws DBUtilsException
   */
  public DatabaseInfo getDatabaseInfo(String dbUniqueName) throws DBUtilsException {
    if (dbUniqueName == null) {
      Trace.out("dbUniqueName is null. returning null");
      return null;
    }
    // A cache hit returns the stored object; the size and null checks only skip the lookup when
    // nothing has been cached yet.
    if ((m_dbInfoMap != null) && (m_dbInfoMap.size() > 0) && (m_dbInfoMap.containsKey(dbUniqueName))){
      Trace.out("Database info for " + dbUniqueName + " was already retrieved. Return");
      return m_dbInfoMap.get(dbUniqueName);
    }
    Trace.out("Trying to get databases in 112 or latter clusterware");
    // On a cache miss the lookup always goes to the crsctl-based method, which also fills the
    // cache.
    return getDatabaseInfo112(dbUniqueName);
  }

  /**
   * API to check if the port is required for connecting to the database
   * 
   * @param dbUniqueName
   * @return boolean value True if port required false otherwise
   */

  public boolean isPortRequiredForConnect(String dbUniqueName) throws DBUtilsException {
    // Returns false unconditionally here, so addDBConnectInfo takes the path that builds the
    // descriptor without a port.
    Trace.out("Port is not required for connect in post 112 env");
    return false;
  }

  private DatabaseInfo getDatabaseInfo112(String dbUniqueName) throws DBUtilsException {
    Trace.out("Trying to get Database info. dbUniqueName: " + dbUniqueName + " CRS Version:" + m_crsVer);
    // Resource names are lowercased; for example unique name "SALES" queries "ora.sales.db" with
    // "-p" to list its configured attributes.
    String[] args = new String[] { "ora." + dbUniqueName.toLowerCase() + ".db", "-p" };
    String[] prop = null;
    String dbDomain = null, dbHome = null, dbVersion = null;
    Trace.out("Trying to run crsctl to get Dababase info for database:"+ dbUniqueName);
    String[] output = runCrsctlStatus(args);
    for (int i = 0; i < output.length; i++) {
      prop = output[i].split("=");
      // Skips any line that is not a single KEY=value pair, including lines whose value contains
      // '='.
      if ((prop == null) || (prop.length != 2)) {
        continue;
      }
      if (prop[0].equals("USR_ORA_DOMAIN")) {
        dbDomain = prop[1].trim();
        Trace.out("domain of " + dbUniqueName + " is " + dbDomain);
      }
      else {
        // If a key appears more than once, the last occurrence wins.
        if (prop[0].equals("ORACLE_HOME")) {
          dbHome = prop[1].trim();
          Trace.out("home of " + dbUniqueName + " is " + dbHome);
        }
      }
    }

    // check if home is defined.
    if (dbHome == null) {
      // Without ORACLE_HOME the version can't be read through srvctl, so the lookup fails here
      // with the database name in the message.
      Trace.out("dbHome for database " + dbUniqueName + " is null. Throwing DBUtilsException...");
      throw new DBUtilsException(m_prvgMsgBundle, "11005", dbUniqueName);
    }

    String node = VerificationUtil.getLocalNode();
    String[] dbNodes = null;
    try {
      // A failed node lookup is not fatal; the version is then read on the local node.
      dbNodes = getNodes(dbUniqueName);
    }
    catch (DBUtilsException dbex) {
      Trace.out("Could not gather db nodes information." + dbex.getMessage());
    }
    // check if local node can be used for srvctl execution
    if (null != dbNodes && dbNodes.length > 0 && !Arrays.asList(dbNodes).contains(node)) {
      // the database is associated with remote nodes only, so run there
      node = dbNodes[0];
      // Example: with local node n1 and database nodes n2 and n3, srvctl runs on n2; if n1 is
      // among the database nodes, or the list is empty or missing, the local node is used instead.
      dbVersion = getDBVersionString(node, dbHome);
    }
    else {
      dbVersion = getDBVersionString(dbHome);
    }
    // dbDomain stays null when no USR_ORA_DOMAIN line was found.
    DatabaseInfo dbInfo = new DatabaseInfo(dbUniqueName, dbDomain, dbVersion, dbHome);
    // Only successful lookups are cached; a lookup that failed runs again on the next call.
    m_dbInfoMap.put(dbUniqueName, dbInfo);
    return dbInfo;
  }

  /**
   * Gets the current node VIP's of all nodes on which the particular databases
   * instance is running
   * 
   * @param dbUniqueName
   *          database name
   * @return The current node VIP's of all nodes on which the particular
   *         databases instance is running
   * @throws DBUtilsException
   */
  private List<String> getNodeVips(String dbUniqueName) throws DBUtilsException {
    List<String> vipLst = new ArrayList<String>();
    List<String> nodeLst = new ArrayList<String>();
    Trace.out("Trying to get Node VIPs of nodes on which db, '" + dbUniqueName + "' is running");
    try {
      // VIP resources are queried for every node that getNodelist returns.
      String[] nodeArr = VerificationUtil.getNodelist();
      nodeLst = new ArrayList<String>(Arrays.asList(nodeArr));
    }
    catch (NodelistNotFoundException ne) {
      throw new DBUtilsException(ne);
    }
    int i = 0;
    // One slot per node plus one for "-p"; for example nodes n1 and n2 give "ora.n1.vip",
    // "ora.n2.vip", "-p".
    String[] args = new String[nodeLst.size() + 1];
    for (i = 0; i < nodeLst.size(); i++) {
      args[i] = "ora." + nodeLst.get(i) + ".vip";
    }
    // After the loop, i equals the node count, which is the index of the last slot.
    args[i] = "-p";
    String[] cmdOutput = runCrsctlStatus(args);
    String[] prop = null;
    for (i = 0; i < cmdOutput.length; i++) {
      prop = cmdOutput[i].split("=");
      Trace.out("Finding Node VIPs: cmdOutput[" + i + "]=" + cmdOutput[i]);
      // Every USR_ORA_VIP line is collected in output order, and the value is kept without
      // trimming.
      if ((prop.length == 2) && (prop[0].equals("USR_ORA_VIP"))) {
        Trace.out("Finding Node VIPs: adding " + prop[1] + " to vipLst");
        vipLst.add(prop[1]);
      }
    }
    if (vipLst.size() == 0) {
      // VIPs for the nodes are not defined on which
      // the database is running
      Trace.out("node VIPs are not defined for the nodes on which database " + dbUniqueName + " is running. Throwing DBUtilsException...");
      // An empty list becomes an error, so getConnectDescriptor(String, int) never builds a
      // descriptor with no address.
      throw new DBUtilsException(m_prvgMsgBundle, "11006", dbUniqueName);
    }
    return vipLst;
  }

  /**
   * Gets the SCAN name and SCAN endpoint
   * 
   * @return The SCAN name and SCAN endpoint
   * 
   * @throws DBUtilsException
   */
  private String[] getScanAndPort() throws DBUtilsException {
    String[] scanNames = null;
    String[] scanInfo = null;
    String[] lsnrPorts = null;
    String lsnrPort = null;
    ResultSet scnResultSet = new ResultSet();
    // The helper is asked about the local node only, and it records problems in scnResultSet
    // instead of throwing.
    Trace.out("Trying to get SCAN information");

    // Retreive the SCAN information
    scanInfo = CVUHelperUtil.getScanInfo(new String[] { VerificationUtil.getLocalNode() }, scnResultSet);

    // Any failure recorded in the result set aborts the call with all of its error text before the
    // returned array is examined.
    if (scnResultSet.allSuccess() == false) {
      // Problem in the SCAN information.
      // Abort tool with exception.
      Trace.out("Failed to obtain scan information");
      throw new DBUtilsException(scnResultSet.getAllErrorsStr());
    }

    if (scanInfo != null && scanInfo.length > 0 && VerificationUtil.isStringGood(scanInfo[0])) {
      // Both lists are taken from the tagged text of the first element; only the first SCAN name
      // and the first port entry are used.
      scanNames = VerificationUtil.fetchTextByTagsRepeat(scanInfo[0], "<SCN_NME>", "</SCN_NME>");
      lsnrPorts = VerificationUtil.fetchTextByTagsRepeat(scanInfo[0], "<LSNR_PORT>", "</LSNR_PORT>");
    }

    if (scanNames == null || scanNames.length == 0 || !(VerificationUtil.isStringGood(scanNames[0]))) {
      //SCAN names retrieve null or empty ..
      Trace.out("SCAN is not defined. throwing DBUtilsException");
      throw new DBUtilsException(m_prvgMsgBundle, "11003");
    }

    if (lsnrPorts == null || lsnrPorts.length == 0 || !(VerificationUtil.isStringGood(lsnrPorts[0]))) {
      //SCAN listener retrieve null or empty ..
      Trace.out("SCAN listener is not defined. throwing DBUtilsException");
      throw new DBUtilsException(m_prvgMsgBundle, "11004");
    }
    else {
      // Keeps the text before the first space; for example an entry "1521 extra" yields "1521".
      lsnrPort = lsnrPorts[0].split(" ")[0];
    }

    Trace.out("SCAN information gathered. SCAN name: " + scanNames[0] + " port: " + lsnrPort);

    // Returned as {name, port}, the same layout that getConnectDescriptor(String) uses for its
    // host and port slots.
    return (new String[] { scanNames[0], lsnrPort });
  }

  /**
   * Returns the DB Version of the Database
   * 
   * @param dbHome -
   *          Database Home
   * @returns Version Version of the database
   * 
   */
  public Version getDBVersion(String dbHome) throws DBUtilsException {
    try {
      // Reads the version string through srvctl on the local node and parses it; a parse failure
      // becomes DBUtilsException.
      return Version.getVersion(getDBVersionString(dbHome));
    }
    catch (ConfigurationException cex) {
      throw new DBUtilsException(cex);
    }
  }

  /**
   * Returns the DB Version String of the local node
   * 
   * @param dbHome Database Home
   * @returns Version String - DB version
   * 
   */
  public String getDBVersionString(String dbHome) throws DBUtilsException {
    return getDBVersionString(VerificationUtil.getLocalNode(), dbHome);
  }

  /**
   * Returns the DB Version String for the given node
   * @param node - node
   * @param dbHome Database Home
   * @returns String - DB version
   * 
   */
  public String getDBVersionString(String node, String dbHome) throws DBUtilsException {
    String dbVersion = null;
    try {
      // The version reported by the srvctl of the given home, run on the given node, is used as
      // the database version.
      SRVCTLUtil util = new SRVCTLUtil(dbHome);
      Version srvctlVersion = util.getSRVCTLVersion(node);
      dbVersion = srvctlVersion.toString();
    }
    catch (CmdToolUtilException cue) {
      Trace.out("CmdToolUtilException : " + cue.getMessage());
      throw new DBUtilsException(cue.getMessage());
    }
    return dbVersion;
  }

  /**
   * @param dbUniqueName - Unique database name
   * @returns String[] - NodeList of database instances
   * 
   */
  public String[] getNodes(String dbUniqueName) throws DBUtilsException {
    String[] nodes = null;
    try {
      nodes = CVUHelperUtil.getDbNodes(dbUniqueName);
    }
    catch (CVUHelperException ex) {
      Trace.out("Failed to fetch node list for the unique database name " + dbUniqueName);
      throw new DBUtilsException(ex.getMessage());
    }

    return nodes;
  }

  // run crsctl <args> and return the output
  /**
   * Private Utility function which runs the given crsctl command with arguments
   * 
   * @param crsctlArgs arguments to crsctl
   * @return CRSCTL command output
   * @throws DBUtilsException
   */
  private String[] runCrsctlStatus(String[] crsctlArgs) throws DBUtilsException {
    try {
      // The CVU destination on the local node is prepared before every crsctl run; if that fails,
      // nothing is run.
      VerificationUtil.setupDestLocLocalNode();
    }
    catch (VerificationException ve) {
      Trace.out("Failure in setting up the CVU DEST_LOC on the local node. Error is " + ve.getMessage());
      throw new DBUtilsException(ve);
    }
    // When HA is configured its home is used; otherwise the CRS home is used (see getCRSOrHAHome).
    String crsHome = getCRSOrHAHome();
    String crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";
    // Example: args ["ora.sales.db", "-p"] give "-runexe", "<home>/bin/crsctl", "status",
    // "resource", "ora.sales.db", "-p".
    String[] fixedArgs = new String[] { "-runexe", crsctl, "status", "resource" };
    // Readable form of the command, built only for the error message.
    String crsctlCmd = crsctl + " status resource";

    String[] args = null;
    // A null argument array runs "status resource" with no filter.
    if (crsctlArgs == null) {
      args = fixedArgs;
    }
    else {
      args = new String[fixedArgs.length + crsctlArgs.length];
      System.arraycopy(fixedArgs, 0, args, 0, fixedArgs.length);
      System.arraycopy(crsctlArgs, 0, args, fixedArgs.length, crsctlArgs.length);
      for (int i = 0; i < crsctlArgs.length; i++)
        crsctlCmd += " " + crsctlArgs[i];
    }
    // run command on local node.
    VerificationCommand[] cmds = new VerificationCommand[1];
    String localNode = null;
    localNode = VerificationUtil.getLocalNode();
    cmds[0] = new VerificationCommand(localNode, args, null);

    ResultSet rs = new ResultSet();
    // Runs the single command on the local node; errors land in rs and the output stays on
    // cmds[0].
    new GlobalHandler().submit(cmds, 0, rs);

    if (rs.allSuccess()) {
      String output = cmds[0].getOutput();
      // The output is split into lines on the platform line separator.
      return output.split(LSEP);
    }
    else {
      String cause = "";
      for (VerificationError vfe : rs.getErrors()) {
        // Each '|' in an error message becomes a line break before fetchVerificationValue extracts
        // the reported value; each piece is prefixed with a separator.
        String errMsg = vfe.getErrorMessage().replace("|", LSEP);
        cause += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
      }
      Trace.out("Error message from crsctl:" + cause);
      throw new DBUtilsException(cause, m_prvfMsgBundle, "5303", crsctlCmd, localNode);
    }
  }

  // run the srvctl from the crsHome and return the output
  /**
   * Utility API to run the srvctl and get the output on the local node
   * 
   * @param crsHome
   * @param env environment needed to be set on the node on which srvctl is being run
   * @param srvclArgs arguments to srvctl
   * @return oupput of the srvctl command
   * @throws DBUtilsException
   */
  private String[] runSrvctl(String crsHome, String[] env, String[] srvclArgs) throws DBUtilsException {
    String localNode = VerificationUtil.getLocalNode();
    try {
      // The node overload below does not do this setup itself; only this local-node entry point
      // does.
      VerificationUtil.setupDestLocLocalNode();
    }
    catch (VerificationException ve) {
      Trace.out("Failure in setting up the CVU DEST_LOC on the local node. Error is " + ve.getMessage());
      throw new DBUtilsException(ve);
    }
    return runSrvctl(localNode, crsHome, env, srvclArgs);
  }
    
  /**
   * Utility API to run the srvctl and get the output on the given node
   * 
   * @param node
   * @param crsHome
   * @param env environment needed to be set on the node on which srvctl is being run
   * @param srvctlArgs
   * @return oupput of the srvctl command
   * @throws DBUtilsException
   */
  private String[] runSrvctl(String node, String crsHome, String[] env, String[] srvctlArgs) throws DBUtilsException {

    // The script file name comes from the native system, so "srvctl" gets the naming used on this
    // platform.
    String srvctlScriptName = new SystemFactory().CreateSystem().getScriptFileName("srvctl");
    String srvctl = crsHome + FSEP + "bin" + FSEP + srvctlScriptName;

    return runCommand(srvctl, node, env, srvctlArgs);
  }

  public String getOracleBaseHome(String node, String home) throws DBUtilsException {
    // The executable name is adjusted for the platform through getExeName.
    String orabasehome =  home + FSEP + "bin" + FSEP + (new SystemFactory().CreateSystem().getExeName("orabasehome"));

    // Runs with ORACLE_HOME set to the given home and no arguments; the first output line is
    // returned, or null when there is no output.
    String[] env = new String[] { "ORACLE_HOME=" + home };
    String[] output = runCommand(orabasehome, node, env, null);
    String val = null;
    if (output != null && output.length > 0)
      val = output[0];
    return val;
  }

  /**
   * @param env environment needed to be set on the node on which the command is being run
   */
  private String[] runCommand(String cmd, String node, String[] env, String[] cmdArgs) throws DBUtilsException {
    String[] args = null;
    if (cmdArgs == null) {
      // The two fixed slots hold "-runexe" and the command path; any arguments are copied in from
      // index 2.
      args = new String[2];
    }
    else {
      args = new String[cmdArgs.length + 2];
    }

    args[0] = "-runexe";
    args[1] = cmd;
    if (cmdArgs != null)
      System.arraycopy(cmdArgs, 0, args, 2, cmdArgs.length);

    ArrayList<String> envList = new ArrayList<String>();

    // This filtering only adds variables; outside a development environment the caller's env is
    // passed unchanged, and a null env stays null.
    if (env != null && Utils.isDevelopmentEnv()) {
      // code to filter only those env variables which are essential for running
      // srvctl in development environment
      String envVal = null;
      for (String envVar : m_srvctlEnv) {
        envVal = System.getenv(envVar);
        if (VerificationUtil.isStringGood(envVal)) {
          // Example: with CSS_CLUSTERNAME set to "c1" in this process, "CSS_CLUSTERNAME=c1" is
          // placed before the caller's entries.
          envList.add(envVar + "=" + envVal);
        }
      }
      for (String e : env)
        envList.add(e);
      env = envList.toArray(new String[0]);
    }

    // execute the command on the given node.
    VerificationCommand[] cmds = new VerificationCommand[1];
    cmds[0] = new VerificationCommand(node, args, env);

    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmds, 0, rs);

    // Success needs both an all-success result set and a zero verification code; anything else
    // takes the error path below.
    if (rs.allSuccess() && cmds[0].getVfyCode() == 0)
      return cmds[0].getOutput().split(LSEP);
    String cause = "";
    // Error messages are joined with line separators; when there are no errors at all, the
    // command's own output becomes the cause text.
    if (rs.getErrors() != null && rs.getErrors().size() > 0) {
      boolean first = true;
      for (VerificationError vfe : rs.getErrors()) {
        String errMsg = vfe.getErrorMessage().replace("|", LSEP);
        if (first)
          first = false;
        else
          cause += LSEP;
        cause += errMsg;
      }
    }
    else
      cause = cmds[0].getOutput();

    Trace.out("Error message from command " + cmd + ":" + cause);
    throw new DBUtilsException(cause, m_prvgMsgBundle, "11001", cmd, node);
  }

  private String getCRSOrHAHome() throws DBUtilsException {
    String home = null;
    // Checked first, so whenever HA is configured its home decides, and the CRS home is consulted
    // only otherwise.
    if (VerificationUtil.isHAConfigured()) {
      home = VerificationUtil.getHAHome();
      if (!VerificationUtil.isStringGood(home)) {
        // A missing home is reported with a message id specific to HA or to CRS.
        throw new DBUtilsException(m_prvfMsgBundle, "5307");
      }
    }
    else {
      home = VerificationUtil.getCRSHome();
      if (!VerificationUtil.isStringGood(home)) {
        throw new DBUtilsException(m_prvfMsgBundle, "5301");
      }
    }
    return home;
  }

  /**
   * API to get the value of the environment parameter of the database
   * 
   * @param crsHome
   * @param dbUniqueName
   * @param envVariableName
   */
  public String getDatabaseEnv(String crsHome, String dbUniqueName, String envVariableName) throws DBUtilsException {
    // The given home serves as both the srvctl location and ORACLE_HOME; NLS_LANG is pinned for
    // the run.
    String[] env = new String[] { "ORACLE_HOME=" + crsHome, "NLS_LANG=American_America.US7ASCII" };
    String[] args = new String[] { "getenv", "database", "-d", dbUniqueName, "-t", envVariableName };
    String[] output = runSrvctl(crsHome, env, args);
    String[] prop = null;
    String val = null;
    if (output != null) {
      for (int i = 0; i < output.length; i++) {
        prop = output[i].split("=");
        Trace.out("output[" + i + "]=" + output[i]);
        // The last matching line wins; null comes back when no line is exactly one "NAME=value"
        // pair for the requested variable.
        if ((prop.length == 2) && (prop[0].equals(envVariableName))) {
          val = prop[1];
        }
      }
    }
    return val;
  }

  /**
   * API to get the value of the environment parameter of asm
   * 
   * @param crsHome
   * @param envVariableName
   */
  public String getASMEnv(String crsHome, String envVariableName) throws DBUtilsException {
    String[] env = new String[] { "ORACLE_HOME=" + crsHome, "NLS_LANG=American_America.US7ASCII" };
    // Same parsing as getDatabaseEnv, but reads the ASM environment with "getenv asm -envs".
    String[] args = new String[] { "getenv", "asm", "-envs", envVariableName };
    String[] output = runSrvctl(crsHome, env, args);
    String[] prop = null;
    String val = null;
    if (output != null) {
      for (int i = 0; i < output.length; i++) {
        prop = output[i].split("=");
        Trace.out("output[" + i + "]=" + output[i]);
        if ((prop.length == 2) && (prop[0].equals(envVariableName))) {
          val = prop[1];
        }
      }
    }
    return val;
  }

  /**
   * API to get the valueof the database edition from the database home
   * 
   * @param databaseHome
   */
  public DatabaseEdition getDatabaseEdition(String databaseHome) throws DBUtilsException {
    String node = null;
    String[] homeNodes = null;
    Trace.out("databaseHome[" + databaseHome + "]");
    // The configured databases are used to map the given home back to a unique name.
    List<DatabaseInfo> dbInfoList = getDatabaseInfos(); 
    String dbUniqueName = null;
    boolean isUnix = (new SystemFactory().CreateSystem()).isUnixSystem(); 
    try {
      // Canonical paths resolve symbolic links and "..", so two spellings of the same home compare
      // equal.
      String canonicalDatabaseHome = (new File(databaseHome)).getCanonicalPath();
      for (DatabaseInfo dbInfo : dbInfoList){
        // On Unix the comparison is case-sensitive, while elsewhere case is ignored; the first
        // database whose home matches is taken.
        if (isUnix){
          if (((new File(dbInfo.getHome())).getCanonicalPath()).equals(canonicalDatabaseHome)){
            dbUniqueName = dbInfo.getUniqueName();
            break;
          }
        }
        else{
          if (((new File(dbInfo.getHome())).getCanonicalPath()).equalsIgnoreCase(canonicalDatabaseHome)){
            dbUniqueName = dbInfo.getUniqueName();
            break;            
          }
        }
      }
    }
    catch (IOException e) {
      throw new DBUtilsException(e);
    }
    
    if (dbUniqueName == null){
      throw new DBUtilsException(m_prvgMsgBundle, "11906", databaseHome);
    }
    
    homeNodes = getNodes(dbUniqueName);
    if(homeNodes == null) {
      throw new DBUtilsException(m_prvgMsgBundle, "11906", databaseHome);
    }
    // Only the first node that hosts the database is used for the edition check.
    node = homeNodes[0];
    Trace.out("node[" + node + "]");
    if (node == null) {
      throw new DBUtilsException(m_prvgMsgBundle, "11906", databaseHome);
    }
    return getDatabaseEdition(databaseHome, node);
  }

  public DatabaseEdition getDatabaseEdition(String databaseHome, String node) throws DBUtilsException {
    if (!((new SystemFactory()).CreateSystem()).isUnixSystem()) {
      return getDatabaseEditionWindows(databaseHome, node);
    }
    else {
      return getDatabaseEditionLinux(databaseHome, node);
    }
  }

  private DatabaseEdition getDatabaseEditionLinux(String databaseHome, String node) throws DBUtilsException {
    DatabaseEdition databaseEdition = null;
    String dbCommand = null;
    String verificationResult = null;
    String cvCmdOut = null;
    String libvsFile = "libvsn";
    // The version is read through srvctl on the local node, while the strings command below runs
    // on the given node.
    String dbVersion = getDBVersionString(databaseHome);
    Trace.out("DB version [" + dbVersion + "]");
    if (dbVersion != null) {
      // Example: "12.1.0.2.0" gives "12", so the library checked is "libvsn12.a".
      String tokens[] = dbVersion.split("\\.");
      if (tokens != null) {
        dbVersion = tokens[0];
      }
      libvsFile += dbVersion + ".a";

      // For example "strings <home>/lib/libvsn12.a", run on the given node through
      // RunGenericCommand.
      dbCommand = STRINGS_COMMAND + " " + databaseHome + FSEP + LIB_DIR + FSEP + libvsFile;
      RunGenericCommand cmd = new RunGenericCommand(node, dbCommand);
      Trace.out("Trying to run " + dbCommand + " on node " + node);
      cmd.execute();
      cvCmdOut = cmd.getExectaskOutput();
      if (VerificationUtil.isStringGood(cvCmdOut)) {
        Pattern pattern = Pattern.compile(DB_ENTERPRISE_EDITION_LINUX, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(cvCmdOut);
        // Output containing the enterprise text anywhere means enterprise edition; any other
        // non-empty output means standard edition.
        if (matcher.matches()) {
          databaseEdition = DatabaseEdition.ENTERPRISE_EDITION;
        }
        else {
          databaseEdition = DatabaseEdition.STANDARD_EDITION;
        }
      }
      else {
        // Empty output is reported as an error rather than treated as standard edition.
        throw new DBUtilsException(m_prvgMsgBundle, "11907", databaseHome + FSEP + LIB_DIR + FSEP + libvsFile, node);
      }
    }// End if dbVersion is not null
    else {
      throw new DBUtilsException(m_prvgMsgBundle, "11907", databaseHome + FSEP + LIB_DIR + FSEP + libvsFile, node);
    }
    return databaseEdition;
  }

  private DatabaseEdition getDatabaseEditionWindows(String databaseHome, String node) throws DBUtilsException {
    String dbEdition = null;
    DatabaseEdition edition = null;
    // The key file is read from this process's file system, not on the given node.
    String registryKeyFile = databaseHome + FSEP + "bin" + FSEP + ORACLE_KEY_FILE;
    FileReader oracleKeyReader = null;
    BufferedReader oracleKeyBufferReader = null;
    String registryKey = null;
    try {
      oracleKeyReader = new FileReader(registryKeyFile);
      oracleKeyBufferReader = new BufferedReader(oracleKeyReader);
      // Only the first line is used; it is appended to the HKEY_LOCAL_MACHINE prefix to form the
      // registry path.
      registryKey = ORACLE_REGISTRY + oracleKeyBufferReader.readLine();
      oracleKeyBufferReader.close();
    }
    catch (FileNotFoundException fnfe) {
      Trace.out("File [" + registryKeyFile + "]  " + fnfe.getMessage());
      MessageBundle msgBundle = VerificationUtil.getMessageBundle("Prvg");
      // A missing file and a read error produce different message ids.
      throw new DBUtilsException(msgBundle, "11904", databaseHome, node);

    }
    catch (IOException ioe) {
      Trace.out("File [" + registryKeyFile + "]  " + ioe.getMessage());
      try {
        if (oracleKeyBufferReader != null) {
          oracleKeyBufferReader.close();
        }
      }
      catch (IOException closeEx) {
        Trace.out("File [" + registryKeyFile + "]  " + closeEx.getMessage());
      }
      MessageBundle msgBundle = VerificationUtil.getMessageBundle("Prvg");
      throw new DBUtilsException(msgBundle, "11905", databaseHome, node);
    }

    NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
    RegistryKeyData regData = new RegistryKeyData(registryKey, ORACLE_REGISTRY_BUNDLE_NAME);
    NativeResult nativeResult = new NativeResult();
    if (nativeSys.regKeyExists(node, registryKey, nativeResult)) {
      // reset the result status before reading the value
      nativeResult.setStatus(false);

      // The value is used only if this read itself reports success.
      nativeSys.regGetData(node, registryKey, ORACLE_REGISTRY_BUNDLE_NAME, regData, nativeResult);
      if (nativeResult.getStatus()) {
        dbEdition = regData.getStringData();
        Trace.out("dbEdition [" + dbEdition + "]");
        if (dbEdition.equals(DB_ENTERPRISE)) {
          edition = DatabaseEdition.ENTERPRISE_EDITION;
        }
        else {
          edition = DatabaseEdition.STANDARD_EDITION;
        }
      }
    }
    else if (!nativeResult.getStatus()) {
      // The existence check failed, so the OS error text is reported along with the value name,
      // key and node.
      MessageBundle msgBundle = VerificationUtil.getMessageBundle("Prkn");
      throw new DBUtilsException(msgBundle, "1011", ORACLE_REGISTRY_BUNDLE_NAME, registryKey, node,
          nativeResult.getOSString());

    }

    return edition;
  }

  /**
   * API to get the unique names of the databases configured in the given home.
   * 
   * @param dbHome
   * @return list of database unique names whose home is dbHome
   */
  public List<String> getDatabaseUniquesNames(String dbHome) throws DBUtilsException {

    DatabaseInfo dbInfo = null;
    List<String> homeUniquesNames = new Vector<String>();
    // Return the value from the saved result if it is there in the table
    if (m_dbHomeUniquesNames.containsKey(dbHome)) {
      // Results are cached by the home string exactly as given, so different spellings of a path
      // are cached separately.
      homeUniquesNames = m_dbHomeUniquesNames.get(dbHome);
    }
    // Get the value and save it in the result table
    else {
      // Every database is looked up through getDatabaseInfo, which runs crsctl and srvctl once for
      // each uncached database.
      String[] uniquesNames = getDatabases();
      String dbInfoHome = null;
      if (uniquesNames != null) {
        for (String uniqueName : uniquesNames) {
          dbInfo = getDatabaseInfo(uniqueName);
          dbInfoHome = dbInfo.getHome();
          // Absolute paths are compared with File.compareTo, so relative and absolute spellings
          // can match, but links are not resolved as they are in getDatabaseEdition.
          if (((new File((new File(dbInfoHome)).getAbsolutePath())).compareTo((new File((new File(dbHome))
              .getAbsolutePath())))) == 0) {
            homeUniquesNames.add(uniqueName);
          }
          // The same list object is stored for the home on every iteration, so entries added later
          // are visible through the table.
          m_dbHomeUniquesNames.put(dbHome, homeUniquesNames);
        }
        homeUniquesNames = m_dbHomeUniquesNames.get(dbHome);
      }
    }
    return m_dbHomeUniquesNames.get(dbHome);
  }

  /**
   * Tries to signin to the database with the given set of credentials by
   * opening and closing a database connection.
   * 
   * @param dbConnectDescriptor
   * @param dbUser
   * @param dbPwd
   * @throws DBConnectionException
   */
  public void testCredentials(String dbConnectDescriptor, String dbUser, String dbPwd) throws DBConnectionException {
    // The connection is opened only to prove that the credentials work; any connect failure
    // propagates as DBConnectionException.
    OracleConnection oracleConnection = SQLFactory.getDBConnection(dbConnectDescriptor, dbUser, dbPwd);
      try {
        // A failure while closing is only traced, because the sign-in already succeeded.
        oracleConnection.close();
      } catch (SQLException sqlEx){
        Trace.out("SQLException while closing the connection. Mesg:" + sqlEx.getMessage());
      }
  }

  /**
   * Collects and verifies credentials for one database and registers them; problems come back as
   * an OPERATION_FAILED ResultSet with messages instead of as exceptions.
   */
  public ResultSet addDBConnectInfo(String database) {
    // Default user; the port defaults to 1521 and is used only when a port is required.
    String userName = "DBSNMP";
    String password = null, portStr = null;
    int port = 1521;
    String dbConnectDescr = null;
    ResultSet dbConRS = new ResultSet(Result.SUCCESSFUL);
    // Filled by HeavyWeightVerificationUtil.getDBPassword in the non-interactive path and examined
    // again if that path raises CVUException.
    ResultSet locrs = new ResultSet();
    try {
      boolean bPortReq = isPortRequiredForConnect(database);
      DatabaseConnectInfo dbConnInfo = null;
      // OTN mode prompts on the console for the port (when required), the user and the password;
      // otherwise the password comes from a helper and the user stays DBSNMP.
      if(VerificationUtil.isOTN()) {
        ConsoleUtil consoleUtil = new ConsoleUtil();
        if (bPortReq){
          String portPrompt = m_prvgMsgBundle.getMessage("11152", false, new String[] { database });
          portStr = consoleUtil.read(portPrompt);
          try{
            // Blank input keeps 1521, while non-numeric input ends the call with the parse error
            // as its message.
            if (VerificationUtil.isStringGood(portStr))
              port = Integer.parseInt(portStr);
            else
              port = 1521;
          }catch (NumberFormatException e) {
            Trace.out("Invalid port. " + portStr + ". NumberFormatException occured. msg: " + e.getMessage());
            dbConRS = new ResultSet(Result.OPERATION_FAILED);
            dbConRS.addErrorDescription(new ErrorDescription(e.getMessage()));
            return dbConRS;
          }
          dbConnectDescr = getConnectDescriptor(database, port);        
        }
        else {
          dbConnectDescr = getConnectDescriptor(database);
        }
          
        String userNamePrompt = m_prvgMsgBundle.getMessage("11151", false, new String[] { database, userName });
        userName = consoleUtil.read(userNamePrompt);
          
        // Blank user input falls back to DBSNMP.
        if(!VerificationUtil.isStringGood(userName)){
          userName = "DBSNMP";
        }
        
        String passwordPrompt = m_prvgMsgBundle.getMessage("11150", false, new String[] { userName, database });
        int nPasswdAtmts = 0;
        // Trace: a credential error at count 0 or 1 switches to the retry prompt and increments
        // the count; at count 2 the check fails and the exception is rethrown, so the third
        // failure ends the call.
        while (nPasswdAtmts < DB_PASSWORD_ATTMPTS){
          try{
            password = new String(consoleUtil.readPassword(passwordPrompt));
            testCredentials(dbConnectDescr, userName, password);
            if (bPortReq){
              dbConnInfo = new DatabaseConnectInfo(database, userName, password, port);
            }
            else{
              dbConnInfo = new DatabaseConnectInfo(database, userName, password);
            }
            // Connect info is built only after the test connection succeeds.
            break;
          } catch (DBConnectionException e){
            String errMsg = e.getMessage();
            Trace.out("got DBConnectionException. mesg: " + errMsg);
            if (errMsg.contains(DB_CREDENTIAL_OERR) && (nPasswdAtmts < (DB_PASSWORD_ATTMPTS -1 ))){
              passwordPrompt = m_prvgMsgBundle.getMessage("11153", false, new String[] { userName, database });
              nPasswdAtmts++;
            }
            else{
              // Errors that are not credential errors, and the last credential error, go to the
              // DBConnectionException handler below.
              throw e;
            }
          }                   
        }//End while
      }//Endif isOTN case
      else{
        password = HeavyWeightVerificationUtil.getDBPassword(database, userName, locrs);
        if (bPortReq){
          dbConnectDescr = getConnectDescriptor(database, port);
          dbConnInfo = new DatabaseConnectInfo(database, userName, password, port);
        }
        else {
          dbConnectDescr = getConnectDescriptor(database); 
          dbConnInfo = new DatabaseConnectInfo(database, userName, password);
        }
        // Tested after the info is built but before it is registered, so a failed test leaves
        // nothing registered.
        testCredentials(dbConnectDescr, userName, password);
      }
      // Every path that reaches this line holds a dbConnInfo whose credentials have been tested.
      DatabaseConnectInfo.addDBConnectInfo(dbConnInfo);  
    }catch (ConsoleUtilException e) {
      dbConRS = new ResultSet(Result.OPERATION_FAILED);
      String msg = e.getMessage();
      if(VerificationUtil.isStringGood(msg))
        dbConRS.addErrorDescription(new ErrorDescription(msg));
    }catch (DBConnectionException e) {
      // Unlike the other handlers, this one adds the message even when it is blank.
      String msg = e.getMessage();
      dbConRS = new ResultSet(Result.OPERATION_FAILED);
      dbConRS.addErrorDescription(new ErrorDescription(msg));
    }catch (DBUtilsException e) {
      dbConRS = new ResultSet(Result.OPERATION_FAILED);
      String msg = e.getMessage();
      if(VerificationUtil.isStringGood(msg))
        dbConRS.addErrorDescription(new ErrorDescription(msg));
    } catch (CVUException cvuEx) {
      dbConRS = new ResultSet(Result.OPERATION_FAILED);
      // A verification failure recorded in locrs for this database is returned with its details
      // instead of the exception message.
      if (locrs.getResult(database).getStatus() == Result.VERIFICATION_FAILED) {
        dbConRS.addResultSetData(locrs);
        return dbConRS;
      }
      String msg = cvuEx.getMessage();
      Trace.out("CVUException occurred: msg" + msg);

      if(VerificationUtil.isStringGood(msg))
        dbConRS.addErrorDescription(new ErrorDescription(msg));
    }
    return dbConRS;
  }
  
  
  /**
   * Manual test entry: args[0] is the cluster version string; it lists the databases, takes the
   * first, builds its descriptor and passes it to SQLFactory.main with a fixed user and password
   * pair.
   */
  public static void main(String[] args) throws Exception {
    DBUtils u = new DBUtils(Version.getVersion(args[0]));
    String[] dbs = null;
    DatabaseInfo info = null;
    String desc = null;
  
    try {
      dbs = u.getDatabases();
      info = u.getDatabaseInfo(dbs[0]);
      if (u.isPortRequiredForConnect(info.getUniqueName()))
        desc = u.getConnectDescriptor(info.getUniqueName(), 1521);
      else
        desc = u.getConnectDescriptor(info.getUniqueName());
      SQLFactory.main(new String[] {desc, "scott", "tiger"});
    }
    catch (Throwable e) {
      // Errors are only printed, and the summary below still runs with whatever values were set.
      e.printStackTrace();
    }
    System.out.println("database: " + dbs[0]);
    System.out.println("getDefaultServiceName: " + info.getDefaultServiceName());
    System.out.println("dbHome: " + info.getHome());
    System.out.println("dbVersion " + info.getVersion());
    System.out.println("Connect Descriptor: " + desc); //$NON-NLS-1$
  }
}
