/*
 * Gives the database assistants one shared helper for ASM disk groups. A lazily built singleton
 * caches the grid or HA home, the local instance SID, optional listener host and port, and the
 * disk groups that KfodUtil reports; the instance methods read that cached state. Most instance
 * operations open a SQLPlusEngine on the cached SID and home as SYSDBA with empty credentials, run
 * one substituted SQL statement, and release the engine in a finally block. Path helpers treat any
 * string starting with "+" as an ASM path, split it on the platform separator and create each
 * missing level in turn. Static helpers need no singleton: they report OCR and voting locations,
 * client databases, ASM presence and AFD state, open two-task engines from stored credentials, and
 * run kfed.
 */
package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ConnectionInfo;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ASMStatusInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAException;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

public class ASMUtils
{
  public static final int MAX_FILE_NAME_SIZE = 48;
  private String  m_oracleHome;

  /**
   * Single shared instance. It is created and initialized only inside the synchronized getASMUtils
   * overloads, so callers should obtain it there rather than with new.
   */
  private static ASMUtils m_instance;
  /**
   * Local instance SID from HAUtils. Every local SQLPlusEngine opened by the instance methods uses
   * it, and it stays null if the lookup in initialize failed.
   */
  private String          m_sid       = null; //+ASM
  /**
   * Listener port and host are filled only for a legacy, non client cluster setup; otherwise they
   * stay null and validateASMSNMP hands null values to getSQLEngine.
   */
  private String          m_asmPort   = null;
  private String          m_asmHost   = null;
  /**
   * Set only when HAUtils reports a cluster; when true, validateASMSNMP returns at once and
   * initialize skips the listener lookup.
   */
  private boolean         m_bClientCluster = false;

  /**
   * Leading marker of an ASM path; validateDiskGroup and getDiskGroupCompatibility strip this one
   * character before upper-casing a disk group name.
   */
  public static final String ASM_PREFIX        = "+";
  public static final String ASM_SEPERATOR     = "/";
  public static final String ASM_SERVICE = "+ASM";
  public static final String ASM_SID_PREFIX    = "+ASM";
  public static final String ASMPROXY_SID_PREFIX= "+APX";
  public static final String ASMIOS_SID_PREFIX= "+IOS";
  public static final String ASMCMD_PRIVILEGE_ARG = "--privilege";
  public static final String ASMCMD_SYSDBA_ARG = "sysdba";
  public static final String SPACE     = " ";

  /**
   * Relative to the home; constructCommand joins it to m_oracleHome and appends ".bat" on Windows.
   */
  public static final String ASMCMD_PATH        = File.separator + "bin" + File.separator + "asmcmd";
  public static final String ASMCMD_KSCOPY   = "kscopy";
  public static final String ASMCMD_RM       = "rm";
  public static final String ASMCMD_RECURSIVE_FORCE       = "-rf";

  /**
   * Holds whatever name callers store through setCurrentDiskGroupName; nothing in this class
   * derives or checks it.
   */
  private String          m_currentDGName = null;
  /**
   * Disk group with the largest free size from the last load that found any; getBestDiskgroup and
   * getDefaultDiskgroups read its name.
   */
  private DiskGroup       m_bestDiskgroup = null;

  public static final String PASSWDFILE		  = "orapw" + ASM_SID_PREFIX;

  /**
   * discoverASMClients runs the v$ form against a single node instance and the gv$ form on a
   * cluster; both leave out the ASM instance's own row.
   */
  public static String ASM_CLIENTS_SQL_SIHA = "select unique(db_name) from v$asm_client where db_name != '+ASM'";
  public static String ASM_CLIENTS_SQL_RAC = "select unique(db_name) from gv$asm_client where db_name != '+ASM'";
  /**
   * The one %s is a further database name to leave out, besides the ASM, proxy and IOS instances.
   */
  public static String ASM_CLIENTS_SQL_RAC_DECONFIG = "select unique(db_name) from gv$asm_client where ( (db_name != '+ASM') AND (db_name != '+APX') AND (db_name != '+IOS') AND (db_name != '%s'))";

  /**
   * Each %s in these templates is filled in order from the bindings array by
   * SQLEngine.doSQLSubstitution; for example sDROP_DISKGROUP_FILE with {"DATA", "+DATA/x"} becomes
   * alter diskgroup DATA drop file '+DATA/x'.
   */
  public static final String getDiskgroupTemplates = "select t1.name from v$asm_template t1, v$asm_diskgroup t2 where t1.group_number=t2.group_number and t2.name='%s'";
  /**
   * Returns one row per group as name|total MB|usable MB|type|state, with the literal DBCA_NULL
   * standing in for a null type.
   */
  public static final String sListDiskGroups = "select NAME||'|'||round(TOTAL_MB)||'|'||round(USABLE_FILE_MB)||'|'||nvl(TYPE, 'DBCA_NULL')||'|'||STATE from v$asm_diskgroup order by NAME";
  public static final String getBestDiskgroupName = "select name from v$asm_diskgroup where free_mb= (select max(free_mb) from v$asm_diskgroup)";
  public static final String getDBDiskgroups = "select distinct dg.name from v$asm_diskgroup dg, v$asm_client c  where dg.group_number = c.group_number  and c.db_name='%s' ";
  public static final String sDROP_DISKGROUP_FILE = "alter diskgroup %s drop file '%s'";
  public static final String sDROP_DISKGROUP_DIR = "alter diskgroup %s drop directory '%s' ";
  public static final String CREATE_DISKGROUP_DIR = "alter diskgroup %s add directory '%s'";
  public static final String getDiskGroupVersion = "select DATABASE_COMPATIBILITY from v$asm_diskgroup where name='%s'";
  public static final String DIR_OR_FILE_EXISTANCE_CHECK = "select a.name from v$asm_alias a,v$asm_diskgroup b where a.group_number=b.group_number and upper(b.name)=upper('%s');";


  /**
   * Both caches are filled together by loadDiskGroups: the list keeps kfod order and the map is
   * keyed by getDiskGroupName. A repeated name keeps two list entries but only the last map entry.
   */
  private List          m_diskGroupList = new ArrayList();
  // keep diskgroup name to diskgroup object mapping
  private HashMap        m_diskGroupMap  = new HashMap();
  /**
   * Parts of the AFD driver state command: getAFDBinDir picks the bin directory name by platform,
   * and isAFDConfigured runs the script with LOADED_OPTION.
   */
  public static String AFD_DRIVER_STATE_UNIX = "afddriverstate";
  public static String AFD_DRIVER_STATE_WINDOWS = "afddriverstate.bat";
  public static String BIN_DIR_LINUX = "bin";
  public static String BIN_DIR_WINDOWS = "BIN";
  public static String LOADED_OPTION = "loaded";
  public static String INSTALLED_OPTION = "installed";

  /**
   * Creates the singleton on first call and runs initialize. An InstanceAccessException is
   * swallowed, so the instance is returned even if its home, SID or disk group cache could not be
   * set.
   */
  public synchronized static ASMUtils getASMUtils()
  {
    if (m_instance == null)
    {
      m_instance = new ASMUtils();
      try
      {
        m_instance.initialize();
      }
      catch ( InstanceAccessException e )
      {
      }
    }

    return m_instance;
  }

  /**
   * Lets you load the Disk Groups relevant to the ASM instance. Set this to TRUE only when you know that new disk group is being added in the session.
   * Otherwise dont pass in the value as only the first time you need the Data to be loaded. Ignore this re-load call
   *
   * @param refreshDGData
   * @return
   */
  public synchronized static ASMUtils getASMUtils(boolean refreshDGData)
  {
    if(m_instance == null)
    {
      m_instance = new ASMUtils();

      try {
        m_instance.initialize();
      } catch (InstanceAccessException e) {}
    }

    // Runs after creation too, so a first call with true loads the disk groups twice: once inside
    // initialize and once here.
    if(refreshDGData)
      m_instance.loadDiskGroups();

    return m_instance;
  }

  /**
   * Fills the cached fields from HAUtils and then loads the disk groups. Any failure apart from
   * the SID lookup is traced and rethrown as InstanceAccessException carrying only the message.
   */
  public void initialize() throws InstanceAccessException {
    boolean isLegacyASM = false;
    try
    {
      HAUtils haUtils = HAUtils.getInstance();

      // On a cluster the CRS home is used, otherwise the HA home; every later SQL, kfod and asmcmd
      // call runs from this directory.
      if (haUtils.isCluster()) {
        m_oracleHome = haUtils.getCRSHome();
      } else {
        m_oracleHome = haUtils.getHASHome();

      }

      // Both flags stay false outside a cluster, so a single node setup never enters the listener
      // block below.
      if (haUtils.isCluster()) {
        m_bClientCluster = haUtils.isClientCluster();
        isLegacyASM = haUtils.isLegacyASM();
      }
      Trace.out("ASMHome: " + m_oracleHome);

      // A missing SID is not fatal; m_sid stays null and the later local connections are attempted
      // with it.
      try
      {
        m_sid = haUtils.getLocalASMInstanceName();
        Trace.out("ASM SID: " + m_sid);
      }
      catch (Exception e)
      {
          Trace.out("Error initializing ASM SID: " + e.getMessage());
          Trace.out(e);
      }

      // Host and port are gathered only for legacy ASM that is not a client cluster, for use by
      // validateASMSNMP.
      if ((!m_bClientCluster) && isLegacyASM)
      {
        HashMap map = haUtils.getDefaultListenerProperties();
        m_asmPort  = (String)map.get("PORT");
        if( null == m_asmPort)
        {
        	// Used when the default listener properties have no PORT entry.
        	m_asmPort = "1521";
        }
        Trace.out("ASM Listener Port: " + m_asmPort);

        // The cluster node name is used on a cluster; otherwise the local host name comes from
        // InetAddress, which can throw an UnknownHostException that the outer catch wraps.
        if(haUtils.isCluster())
          m_asmHost = haUtils.getLocalNode();
        else
          m_asmHost = InetAddress.getLocalHost().getHostName();
        Trace.out("ASM Local Node: " + m_asmHost);
      }

      // Loaded last so the cache reflects the home chosen above; loadDiskGroups traces kfod errors
      // itself and does not throw them.
      loadDiskGroups();

    }
    catch (Exception e)
    {
      Trace.out("Error initializing ASMUtils: " + e.getMessage());
      Trace.out(e);
      throw new InstanceAccessException(e.getMessage());
    }
  }

  /**
   * Returns the cache map itself, not a copy: changes by the caller show in the cache, and the
   * next loadDiskGroups clears what the caller holds.
   */
  public HashMap getDGMap()
  {
    return m_diskGroupMap;
  }

  /**
   * Does nothing on a client cluster. Otherwise it connects through the listener host and port as
   * the ASMSNMP user with sysdba. An IOException or InterruptedException is traced and rethrown as
   * a SQLFatalErrorException. The engine is always released, and errors from done() are ignored.
   */
  public void validateASMSNMP( String password ) throws SQLFatalErrorException
  {
    if( false == m_bClientCluster )
    {
      // Now validate the ASMSNMP required for ASM Disk Group monitoring.

      // Get a new SQLE Engine
      SQLPlusEngine sqlEngine = null;
      try
      {
          // Get a new SQLE Engine
          sqlEngine = (SQLPlusEngine)SQLPlusEngine.getSQLEngine(m_oracleHome,
                                                        m_asmHost,
                                                        m_asmPort,
                                                        ASM_SID_PREFIX);

          sqlEngine.connect( CommonAttributes.ASMSNMP_USER_NAME, password, "sysdba");

          Trace.out("connected as asmsnmp");
      }
      catch (IOException ie)
      {
        Trace.out("can not connect as asmsnmp " + ie.getMessage());
        throw new SQLFatalErrorException(ie.getMessage());
      }
      catch (InterruptedException iee)
      {
        Trace.out("can not connect as asmsnmp " + iee.getMessage());
        throw new SQLFatalErrorException(iee.getMessage());
      }
      finally
      {
        try {
            if( null != sqlEngine)
                sqlEngine.done();
        }catch (Exception e) {
        }
      }
    }
  }

  /**
   * Returns an empty string when the group passes, or else a message. Legacy ASM checks that the
   * group is mounted on the given nodes. Non-legacy ASM that is not a client cluster checks that
   * the group resource exists. A non-legacy client cluster is not checked at all.
   */
  public String getValidateMsgForDG(String dgName, String[] nodes) {
    boolean validated = true;
    boolean isLegacy = false;
    boolean isClientCluster = false;
    String error ="";
    ResourceBundle validnRes = ResourceBundle.getBundle("oracle.sysman.assistants.common.resource.ValidationResourceBundle");

    // If HAUtils fails here both flags keep their false defaults, which routes the call into the
    // resource-existence branch below.
    try {
      isLegacy = HAUtils.getInstance().isLegacyASM();
      isClientCluster = HAUtils.getInstance().isClientCluster();
    } catch (SoftwareModuleException ce) {
        Trace.out(" exception detrmining if big cluster / client cluster" +ce.getMessage());
    }

    HAASMUtils haAsm = null;
    // When construction fails, the exception text is returned for every case that goes on to use
    // haAsm. Only a non-legacy client cluster carries on, and it never uses haAsm.
    try{
      haAsm = new HAASMUtils(null);
      } catch (Exception e) {
        Trace.out(e);
        if (isLegacy || !isClientCluster)
          return e.toString();
      }
    if (isLegacy) {
      // If the check throws, validated stays true, so the exception message becomes the result
      // instead of DG_NOT_MOUNTED.
      try{
        validated = haAsm.isDiskGroupMounted(dgName,nodes);
        }
        catch (HAException ha){
          Trace.out(" DG resources not mounted on all nodes");
          error = ha.getMessage();
        }
      if (!validated) {
            error = validnRes.getString("DG_NOT_MOUNTED");
            error = MessageFormat.format(error, dgName);

      }
    }else {

      //either cloud b/c or cluster bc, check if dg res is configured
      //for clouds its already configured, for cluster BC check if DG resoruce is existing
      if(!isClientCluster)
        {
          // The same pattern applies as in the legacy branch: an exception gives its own message,
          // and a plain false gives DG_NOT_CONFIGURED formatted with dgName.
          try {
                Trace.out("trying to check if DG res is configured");
                validated = haAsm.isDiskGroupExisting(dgName);
            }
            catch (HAException ha){
                Trace.out("BC env and not client cluster, problem detrmining if DG resource is configured" );
                error = ha.getMessage();
              }
            if (!validated) {
              error = validnRes.getString("DG_NOT_CONFIGURED");
              error = MessageFormat.format(error, dgName);
            }
          }
        }
    return error;
  }

  /**
   * Fails first when no home was found, then reloads the cache from kfod and fails when no group
   * was found. On success the cache is fresh for validateDiskGroup.
   */
  public void validateASMInstance() throws InstanceAccessException
  {
    ResourceBundle uBundle = UtilResource.getUtilResource().getMessageResource();
	if(m_oracleHome == null) {
      Trace.out("clusterware/siha home not found");
      throw new InstanceAccessException(uBundle.getString("ASM_HOME_NOT_FOUND"));
	}

    loadDiskGroups();

    if(m_diskGroupMap.size() == 0)
    {
      Trace.out("no diskgroups found");
      throw new InstanceAccessException(uBundle.getString("ASM_INSTANCE_NOT_VALIDATED"));
    }
    Trace.out("number of  diskgroups found for asm " + m_diskGroupMap.size());
  }

  /**
   * Same checks as validateASMInstance, but it answers with a boolean instead of throwing; it also
   * reloads the disk group cache as a side effect.
   */
  public boolean isASMConfigured()
  {
	if(m_oracleHome == null) {
      return false;
	}

    loadDiskGroups();

    if(m_diskGroupMap.size() == 0)
    {
      return false;
    }

    return true;
  }

  /*
   * This method drops the filename on the diskgroup
   * provided to this method
   *
   * @param dgName Name of the diskgroup where the file has to be dropped
   * @param file name of the file to be dropped from the diskgroup provided
   *
   * @exception SQLFatalErrorException exception thrown by
   * SQLPlusEngine
   * @exception InterruptedException can not connect to asm
   *
   * @return void no value is returned
   */
  public void dropFileOnDiskGroup(String dgName, String file)
                                throws SQLFatalErrorException, InterruptedException
  {
    // Bindings follow the template order, group first then file name; the group is used as given,
    // with no "+" stripping.
    String bindings[] = new String[2];
    bindings[0] = dgName;
    bindings[1] = file;

    // Get a new SQLE Engine
    SQLPlusEngine sqlEngine = null;
    try
    {
      Trace.out("Initializing the SQLEngine with sid " + m_sid + " oracleHome " + m_oracleHome);
      Trace.out("Query getting executed to drop the file from the diskgroup is "
                +SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_FILE, bindings));


        // Local connection to the cached SID with empty user and password as SYSDBA; an
        // IOException from the engine becomes a SQLFatalErrorException, and an interrupt is
        // rethrown unchanged.
        sqlEngine  = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
        sqlEngine.connect("", "", "SYSDBA");
        sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_FILE, bindings));
        Trace.out("drop file on diskgroup");

    }
    catch (IOException ie)
    {
      Trace.out("can not connect  " + ie.getMessage());
      throw new SQLFatalErrorException(ie.getMessage());
    }
    catch (InterruptedException iee)
    {
      Trace.out("can not connect " + iee.getMessage());
      throw iee;
    }
    finally {

      // Errors from done() are dropped, so a successful drop is never turned into a failure by the
      // cleanup.
      try
      {
        if (sqlEngine != null)
        {
          Trace.out("Invoking sqlengine.done() method");
          sqlEngine.done();
        }
      }
      catch (Exception e) {}
    }
  }

  /*
   * This method drops the directory on the diskgroup
   * provided to this method
   *
   * @param dgName Name of the diskgroup where the file has to be dropped
   * @param dir name of the directory to be dropped from the diskgroup provided
   *
   * @exception SQLFatalErrorException exception thrown by
   * SQLPlusEngine
   * @exception InterruptedException can not connect to asm
   *
   * @return void no value is returned
   */
  public void dropDirOnDiskGroup(String dgName, String dir)
                                throws SQLFatalErrorException, InterruptedException
  {
    Trace.out("API dropFileOnDiskGroup begin ");
    Trace.out("dropFileOnDiskGroup API diskgroup: "+dgName+" directory to be removed "+dir);
    String bindings[] = new String[2];
    bindings[0] = dgName;
    bindings[1] = dir;

    // Get a new SQLE Engine
    SQLPlusEngine sqlEngine = null;
    try
    {
      Trace.out("Initializing the SQLEngine with sid " + m_sid + " oracleHome " + m_oracleHome);
      Trace.out("Query getting executed to drop the directory from the diskgroup is "
                +SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_DIR, bindings));
      // Same connection pattern as dropFileOnDiskGroup, but here the directory template binds the
      // group and directory in that order.
      sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
      sqlEngine.connect("", "", "SYSDBA");
      sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sDROP_DISKGROUP_DIR, bindings));
      Trace.out("drop dir on diskgroup");

    }
    catch (IOException ie)
    {
      Trace.out("can not connect  " + ie.getMessage());
      throw new SQLFatalErrorException(ie.getMessage());
    }
    catch (InterruptedException iee)
    {
      Trace.out("can not connect " + iee.getMessage());
      throw iee;
    }
    finally {
      // Unlike dropFileOnDiskGroup, a failure in done() is rethrown; by Java finally rules it
      // replaces any exception already leaving the try block.
      try
      {
        if (sqlEngine != null)
        {
          Trace.out("Invoking sqlengine.done() method");
          sqlEngine.done();
        }
      }
      catch (Exception e) {
        throw new  SQLFatalErrorException(e.getMessage());
      }
    }
  }

  /**
   * Api take filepath and create directory on its disk groups.
   * It generates disk group name from the filepath and call refactor API
   * @param SQLEngine sqlEngine database on which the file creation needed to be done
   * @param dirName String path string of the file
   * @exception SQLFatalErrorException exception thrown by  @return void no value is returned
   * @throws InterruptedException can not connect to asm-
   */
  public void createDirOnDiskGroup(SQLEngine sqlEngine,
      String dirName) throws SQLFatalErrorException, InterruptedException {
    // Null, empty and non-ASM paths are skipped without an error.
    if (dirName == null || dirName.isEmpty()) {
      return;
    }
    if (!isASMPath(dirName))
      return;

    try {
      // The group name comes without the "+"; for "+DATA/db1" on a system whose separator is "/",
      // dgName is "DATA". Any exception, including one from the three-argument overload, becomes a
      // SQLFatalErrorException with the same message.
      String dgName = extractDiskGroupName(dirName);
      createDirOnDiskGroup(sqlEngine, dgName, dirName);

    } catch (Exception e) {
      throw new SQLFatalErrorException(e.getMessage());
    }
  }

  /**
   * Shorthand that drops the leading "+" from the extracted name.
   */
  public static String extractDiskGroupName(String dirName) throws Exception
  {
    return extractDiskGroupName(dirName, false);
  }

  public static String extractDiskGroupName(String dirName,
      boolean includeAMSPrefix) throws Exception {
    // Both a blank path and a path without the "+" marker throw the same plain Exception, so
    // callers cannot tell these cases apart by type.
    if (dirName == null || dirName.isEmpty()) {
      throw new Exception("directory name is empty");
    }
    if (!isASMPath(dirName))
      throw new Exception("directory name is empty");
    String dgName = dirName;
     File dirObj = new File(dirName);
     String path = dirObj.getPath();
    // The index of the first separator in the normalized path marks the end of the group name; for
    // "+DATA/db1/f" it is 5.
    int index = path.indexOf(File.separator);
    // The start offset is 0 to keep the "+" and 1 to drop it: "+DATA/db1" gives "+DATA" or "DATA".
    int includeASMPrefix = includeAMSPrefix == true ? 0 : 1;
    // With no separator the path is returned whole, "+" included, whatever the flag says; "+DATA"
    // gives "+DATA" in both cases.
    if (index > 0)
        dgName = dirName.substring(includeASMPrefix, index);
      return dgName;
  }
  /**
   * Api take filepath and create directory on its disk groups.
   *
   * @param dirName
   */
  public void createDirOnDiskGroup(String dirName)
      throws SQLFatalErrorException, InterruptedException {
    // Creates every missing level of an ASM path, from the top down, using a separate local engine
    // for each level.
    if (dirName == null || dirName.isEmpty()) {
      return;
    }
    if (!isASMPath(dirName))
      return;

    try {
      // Keeps the "+" so the first path element can be matched and skipped below, because
      // getASMDirList also keeps it.
      String diskGroupName = extractDiskGroupName(dirName, true);
      String asmDirectory = diskGroupName;
      List<String> asmDirs = getASMDirList(dirName);
      if (asmDirs != null && !asmDirs.isEmpty()) {
        for (String asmPath : asmDirs) {
          if (asmPath.equalsIgnoreCase(diskGroupName)) {
            continue;
          }

          // The path grows one level per pass. For "+DATA/db1/arch" it checks and creates
          // "+DATA/db1", then "+DATA/db1/arch"; each call goes to the (SQLEngine, String) overload
          // with a null engine.
          asmDirectory = asmDirectory + File.separator + asmPath;
          // Each level is checked before creation, so levels that already exist are left alone,
          // and the overload checks once more before it runs SQL.
          if (!isDirOrFileExistInDiskGroup(asmDirectory))
            createDirOnDiskGroup(null, asmDirectory);
        }
      }

    } catch (Exception e) {
      Trace
          .out(" Exception occured while creating directory: " + dirName +
               " So skippping directory creation");
      throw new SQLFatalErrorException(e.getMessage());

    }
  }
  // Overloading with flag asSysdba, passed on to the path existence check.
  public void createDirOnDiskGroup(String dirName, boolean asSysdba)
      throws SQLFatalErrorException, InterruptedException {
    if (dirName == null || dirName.isEmpty()) {
      return;
    }
    if (!isASMPath(dirName))
      return;

    try {
      String diskGroupName = extractDiskGroupName(dirName, true);
      String asmDirectory = diskGroupName;
      List<String> asmDirs = getASMDirList(dirName);
      if (asmDirs != null && !asmDirs.isEmpty()) {
        for (String asmPath : asmDirs) {
          if (asmPath.equalsIgnoreCase(diskGroupName)) {
            continue;
          }

          asmDirectory = asmDirectory + File.separator + asmPath;
          // The only difference from the one-argument version: asSysdba is passed to the existence
          // probe. Creation itself still goes through the overload, which probes without the flag.
          if (!isDirOrFileExistInDiskGroup(asmDirectory, asSysdba))
            createDirOnDiskGroup(null, asmDirectory);
        }
      }

    } catch (Exception e) {
      Trace
          .out(" Exception occured while creating directory: " + dirName +
               " So skippping directory creation");
      throw new SQLFatalErrorException(e.getMessage());

    }
  }
  /**
   * Api creates directory on given disk group.
   * If no SQLEngine is provided, a new one gets created.
   * api checks if directory exist, if yes then it don't try to create rather
   * skip the process
   *
   * @param SQLEngine instance enitity where command to be executing
   * @param dgName String diskgroup name without +
   * @param dirName String directory path which need to be created
   * @exception SQLFatalErrorException exception thrown by
   * @return void no value is returned
   * @throws InterruptedException can not connect to asm
   */
  public void createDirOnDiskGroup(SQLEngine sqlEngine, String dgName,
                                   String dirName) throws
      SQLFatalErrorException, InterruptedException {

    // An existing path returns early, so repeated calls are harmless; a failed probe counts as not
    // existing and leads to an attempted create.
    if (isDirOrFileExistInDiskGroup(dirName)) {
      Trace.out(
          "Diskgroup path: " + dirName +
          " does exist on a disk group. So skippping directory creation");
      return;

    }

    // An empty dgName or a non-ASM dirName gives an empty query string, which is still passed to
    // executeQuery. A null sqlEngine makes executeQuery open and later close its own engine.
    String query = this.getCreateDirOnDiskGroupSQL(dgName, dirName);
    this.executeQuery(query, sqlEngine);
    Trace.out("Run create directory:" + dirName + " command on disk group:" +
              dgName);



  }

  /**
   * Builds the add directory statement, for example "DATA" with "+DATA/db1" gives alter diskgroup
   * DATA add directory '+DATA/db1'. An empty string means the input was rejected.
   */
  public String getCreateDirOnDiskGroupSQL(String dgName, String dirPath) {
    if (dgName == null || dgName.isEmpty()) {
      return "";
    }
    if (dirPath == null || !isASMPath(dirPath))
      return "";
    String bindings[] = new String[2];
    bindings[0] = dgName; //diskgroup name
    bindings[1] = dirPath; //dir path
    return SQLEngine.doSQLSubstitution(CREATE_DISKGROUP_DIR, bindings);
  }

  /**
   * Derives the group without "+" from the path itself and returns an empty string when extraction
   * fails.
   */
  public String getCreateDirOnDiskGroupSQL(String dirPath) {
    if (dirPath == null || dirPath.isEmpty() || !isASMPath(dirPath)) {
      return "";
    }
    try {
      String dgName = this.extractDiskGroupName(dirPath);
      return this.getCreateDirOnDiskGroupSQL(dgName, dirPath);
    } catch (Exception e) {
      Trace.out(e.getMessage());
      return "";
    }

  }

  /**
   * The only test is a leading "+", so "+anything" counts as an ASM path and no further syntax is
   * checked.
   */
  public static boolean isASMPath(String path) {
    if (path == null || path.isEmpty()) {
      return false;
    }
    return path.startsWith("+");

  }
  /**
   * Api take an string path and check its existance on diskgroup.
   * if exist then return true else false
   * @param dir String
   * @return boolean
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public boolean isDirOrFileExistInDiskGroup(String dir)
      throws SQLFatalErrorException, InterruptedException {
    boolean isASMPathExists = false;

    if (dir == null || dir.length() <= 0) {
      // return back with false
      return isASMPathExists;
    }

    try {
      // The probe runs asmcmd from the cached home; a CmdToolUtilException is traced and read as
      // the path not existing.
      ASMCMDUtil asmcmdUtil = new ASMCMDUtil(m_oracleHome);
      isASMPathExists = asmcmdUtil.checkASMFilePathExists(dir);
    } catch (CmdToolUtilException e) {
      Trace.out("Diskgroup path: " + dir + " does not exist. " +
                e.getMessage());
    }

    return isASMPathExists;
  }
    /**
     * Same probe as the one-argument version, with asSysdba passed through to
     * checkASMFilePathExists.
     */
    public boolean isDirOrFileExistInDiskGroup(String dir, boolean asSysdba)
      throws SQLFatalErrorException, InterruptedException {
    boolean isASMPathExists = false;

    if (dir == null || dir.length() <= 0) {
      // return back with false
      return isASMPathExists;
    }

    try {
      ASMCMDUtil asmcmdUtil = new ASMCMDUtil(m_oracleHome);
      isASMPathExists = asmcmdUtil.checkASMFilePathExists(dir, asSysdba);
    } catch (CmdToolUtilException e) {
      Trace.out("Diskgroup path: " + dir + " does not exist. " +
                e.getMessage());
    }

    return isASMPathExists;
  }
  /**
   * Checks each path element after the group with checkIfDirEmpty. Once any element reports size 0
   * the result stays true, unless a later call returns its early false. Any exception is traced
   * and the value reached so far is returned.
   */
  public boolean isDirEmptyInDiskGroup(String dirName)
      throws SQLFatalErrorException, InterruptedException {
    // initially isDirEmpty is kept as false.
    Trace.out("isDirEmptyInDiskGroup API begin");
    Trace.out("isDirEmptyInDiskGroup API dirName :" + dirName);
    boolean isDirEmpty = false;
    if (dirName == null || dirName.isEmpty() || !isASMPath(dirName)) {
      return isDirEmpty;

    }


    try {
      String diskGroupName = extractDiskGroupName(dirName, true);

      List<String> asmDirs = getASMDirList(dirName);
      if (asmDirs != null && !asmDirs.isEmpty()) {
        for (String dbNameDir : asmDirs) {
          if (dbNameDir.equalsIgnoreCase(diskGroupName)) {
            continue;
          }
          // checkIfDirEmpty returns true for size 0 and otherwise hands back the incoming value,
          // so a true result carries into later passes.
          isDirEmpty =
              checkIfDirEmpty(dbNameDir, diskGroupName,
                              isDirEmpty); // isDirEmpty set true if size is 0.
        }
      }
    } catch (Exception e) {
      Trace
          .out(" Exception occured while checking the  directory resource size using the ASMCMDUtil API : skippping the check ");
    }
    return isDirEmpty;
  }
    /**
     * Same walk as isDirEmptyInDiskGroup, but the flag is reset on each pass, so only the last
     * element decides: for "+DATA/db1/arch" only "arch" counts.
     */
    public boolean isASMDirEmpty(String dirName)
      throws SQLFatalErrorException, InterruptedException {
    // initially isDirEmpty is kept as false.
    Trace.out("isASMDirEmpty API begin");
    Trace.out("isASMDirEmpty API dirName :" + dirName);
    boolean isDirEmpty = false;
    if (dirName == null || dirName.isEmpty() || !isASMPath(dirName)) {
      return isDirEmpty;

    }


    try {
      String diskGroupName = extractDiskGroupName(dirName, true);

      List<String> asmDirs = getASMDirList(dirName);
      if (asmDirs != null && !asmDirs.isEmpty()) {
        for (String dbNameDir : asmDirs) {
          // Reset before the group check as well, so a path that is only a group name gives false.
          isDirEmpty = false;
          if (dbNameDir.equalsIgnoreCase(diskGroupName)) {
            continue;
          }
          isDirEmpty =
              checkIfDirEmpty(dbNameDir, diskGroupName,
                              isDirEmpty); // isDirEmpty set true if size is 0.
        }
      }
    } catch (Exception e) {
      Trace
          .out(" Exception occured while checking the  directory resource size using the ASMCMDUtil API : skippping the check ");
    }
    return isDirEmpty;
  }
  /**
   * Returns true when asmcmd reports size 0 for the single element dbNameDir within diskGroupName;
   * otherwise returns the value it was given.
   */
  private boolean checkIfDirEmpty(String dbNameDir, String diskGroupName,
                                  boolean isDirEmpty) throws CmdToolUtilException {
    // When ORACLE_HOME names a home older than version 18, the size call is skipped and false is
    // returned whatever came in; an unset or empty property lets the check run.
    String homeWhereToolRunning = System.getProperty("ORACLE_HOME");
    // tools running from a home older than 18 skip the size check
    if (homeWhereToolRunning != null && !homeWhereToolRunning.isEmpty() &&
    		!new OracleHome(homeWhereToolRunning).isVersion18OrHigher()) {
      return false;
    }
    ASMCMDUtil asmcmdUtil = new ASMCMDUtil(m_oracleHome);
    Trace.out("Invoking API asmcmdUtil.getConfiguredResourceSize with argument DG: " +
              diskGroupName + " Directory " + dbNameDir);
    // The size call passes one path element, not the full path; its exceptions go to the caller,
    // whose catch block traces them.
    int dirSize =
        asmcmdUtil.getConfiguredResourceSize(diskGroupName,
                                             dbNameDir); // exceptions are handled by the calling API
    if (dirSize == 0) {
      Trace.out("Resoure Size returned with value: " + dirSize);
      isDirEmpty = true;
    }
    return isDirEmpty;
  }

  /**
   * Splits the normalized path on the platform separator taken literally; "+DATA/db1/arch" gives
   * ["+DATA", "db1", "arch"]. The list from Arrays.asList is fixed-size.
   */
  private List<String> getASMDirList(String dirName) {
    File dirObj = new File(dirName);
    dirName = dirObj.getPath();
    String[] asmDirsArray =
      dirName.split(Pattern.quote(File.separator));
    List<String> asmDirs = null;
    if (asmDirsArray != null) {
        asmDirs = Arrays.asList(asmDirsArray);
    }
    return asmDirs;
  }


  /**
   * Opens a local SYSDBA engine on the cached SID and home with empty credentials; the caller owns
   * it and must call done().
   */
  private SQLEngine createAndConnectSQLEngine() throws SQLFatalErrorException,
      InterruptedException {
    SQLPlusEngine sqlEngine = null;
    try {
        sqlEngine = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
        sqlEngine.connect("", "", "SYSDBA");
    } catch (IOException ie) {
      Trace.out("can not connect  " + ie.getMessage());
      throw new SQLFatalErrorException(ie.getMessage());
    } catch (InterruptedException iee) {
      Trace.out("can not connect " + iee.getMessage());
      throw iee;
    }

      return sqlEngine;
  }

  /**
   * Runs one statement and closes the engine only when it opened it here; an engine passed in by
   * the caller stays open for the caller to release.
   */
  private void executeQuery(String query,
                            SQLEngine sqlEngine) throws SQLFatalErrorException,
      InterruptedException {
    boolean sqlEngineCreated = false;
    try {
      if (sqlEngine == null) {
        sqlEngine = createAndConnectSQLEngine();
        sqlEngineCreated = true;
      }
      sqlEngine.executeSql(query);
    } catch (InterruptedException iee) {
      Trace.out("can not connect " + iee.getMessage());
      throw iee;
    } finally {
      try {
        if (sqlEngineCreated && sqlEngine != null) {
          sqlEngine.done();
        }
      } catch (Exception e) {}
    }

  }

  /**
   * OCR disk group names are upper-cased and voting paths are kept as returned. Each discovery
   * failure is traced and skipped, so a partial or empty list is returned rather than an error; no
   * duplicates are removed.
   */
  public static ArrayList getOCRVotingLocations( String oracleHome,
                                                 boolean getVotingInfo )
  {
    OCRInfo ocrInfo = null;
    ArrayList locations = new ArrayList();
    try {
      ocrInfo = ClusterInfo.getOCRLocations(new Version());

      String[] ocrDisks = ocrInfo.getOCRDiskGroups();
      if (ocrDisks != null && ocrDisks.length > 0) {
        Trace.out("OCR diskgroup array size " + ocrDisks.length);
        for (int i = 0; i < ocrDisks.length; i++) {

          String ocrDisk = ocrDisks[i];
          if (ocrDisk != null) {
            Trace.out("OCR Location " + ocrDisk);
            locations.add(ocrDisk.toUpperCase());
          }
        } //for
      } //if ocrDisk

    } catch (ClusterInfoException e) {
      Trace.out("OCR Location discovery issue " + e.getMessage());
    }

    // Voting locations need a ClusterInfo for the given home; if construction fails, only the OCR
    // entries are returned.
    if( true == getVotingInfo )
    {
      ClusterInfo clusterInfo = null;
      try {
        clusterInfo = new ClusterInfo(oracleHome, new Version());

      } catch (NoSuchExecutableException e)
      {
        Trace.out("Voting disk Location discovery issue " + e.getMessage());
      }
      catch (NoSuchCRSHomeException e)
      {
        Trace.out("Voting disk Location discovery issue " + e.getMessage());
      }
      catch (ClusterInfoException e)
      {
        Trace.out("Voting disk Location discovery issue " + e.getMessage());
      }

      if (clusterInfo != null)
      {
        VoteDiskInfo[] voteDiskInfo = null;
        try {
          voteDiskInfo = clusterInfo.getVoteDiskLocations();
        } catch (ClusterInfoException e)
        {
          Trace.out("Voting disk Location discovery issue " + e.getMessage());
        }
        if (voteDiskInfo != null && voteDiskInfo.length > 0)
        {
          for (int i = 0; i < voteDiskInfo.length; i++)
          {
            if( voteDiskInfo[i] != null && voteDiskInfo[i].getPath() != null)
              locations.add(voteDiskInfo[i].getPath());
          }// for
        }// if voteDiskInfo
      }// if clusterInfo
    }// getVotingInfo

    return locations;
  }

  /**
   * Gets the locations of OCR files
   * @return - ArrayList containing locations of OCR files.
   * @throws ClusterInfoException
   */
  public static ArrayList getOCRLocations() throws ClusterInfoException
  {
    OCRInfo ocrInfo = null;
    ArrayList locations = new ArrayList();
    // Unlike getOCRVotingLocations, a ClusterInfoException is not caught here and reaches the
    // caller.
    ocrInfo = ClusterInfo.getOCRLocations(new Version());
    String[] ocrDisks = ocrInfo.getOCRDiskGroups();

    if (ocrDisks != null && ocrDisks.length > 0)
    {
      Trace.out("OCR diskgroup array size " + ocrDisks.length);
      for (int i = 0; i < ocrDisks.length; i++)
      {

        String ocrDisk = ocrDisks[i];
        if (ocrDisk != null)
        {
          Trace.out("OCR Location " + ocrDisk);
          locations.add(ocrDisk.toUpperCase());
        }
      } //for
    } //if ocrDisk
    return locations;
  }

  /**
   * Delegates with includeMgmtDB set to true.
   */
  public static List discoverASMClients(String oracleHome)
  {
    return discoverASMClients(oracleHome, true);
  }


  /**
   * Returns the distinct client database names seen by ASM, or an empty list when no engine could
   * be made or the query failed; no exception reaches the caller.
   */
  public static List discoverASMClients(String oracleHome,boolean includeMgmtDB)
  {
    String asmInstance = null;
    boolean isCRSHome = false;

    HAUtils haUtils = HAUtils.getInstance();
    isCRSHome = haUtils.isCluster();

    SQLEngine sqlEngine = null;

    // On a cluster the engine comes from createASMTwoTaskSQLEngine already connected, or as null;
    // a single node setup opens a local engine on the instance found through HAASMUtils.
    if( isCRSHome )
    {
      sqlEngine = ASMUtils.createASMTwoTaskSQLEngine(ASM_SERVICE,oracleHome);
    }
    else
    {
      try
      {
        HAASMUtils haASMUtils = new HAASMUtils(oracleHome);
        asmInstance = haASMUtils.getLocalInstance();
      }
      catch (SoftwareModuleException e)
      {
        Trace.out("SoftwareModuleException while getting local ASM sid : "+e.getMessage());
        Trace.stackTrace(e);
      }
      catch (NotExistsException e)
      {
        Trace.out("NotExistsException while getting local ASM sid : "+e.getMessage());
        Trace.stackTrace(e);
      }
      catch (NodeException e)
      {
        Trace.out("NodeException while getting local ASM sid : "+e.getMessage());
        Trace.stackTrace(e);
      }
      catch (ClusterException e)
      {
        Trace.out("ClusterException while getting local ASM sid : "+e.getMessage());
        Trace.stackTrace(e);
      }

      // If the lookup above failed, asmInstance is still null and is passed as the SID.
      try
      {
        sqlEngine  = new SQLPlusEngine(asmInstance, new OracleHome(oracleHome));
      }
      catch (IOException e)
      {
        Trace.out("IOException while creating Sqlengine : "+e.getMessage());
      }
    }

    String[] dbs = null;

    if( null != sqlEngine)
    {
      try
      {
          //In case of node scope ASM, connect as sysasm
        if( false == isCRSHome )
          sqlEngine.connect("", "", "SYSASM");

        {
          String sql = ASM_CLIENTS_SQL_SIHA;
          if( isCRSHome )
            sql = ASM_CLIENTS_SQL_RAC;

		  Trace.out("SQL "+sql);
          dbs = sqlEngine.executeQuery(sql);
        }
      }
      catch (SQLFatalErrorException e)
      {
        Trace.out("SQFatalErrorException while retrieving ASM clients : "+e.getMessage());
      }
      catch (InterruptedException e)
      {
        Trace.out("InterruptedException while retrieving ASM clients : "+e.getMessage());
      }
      finally
      {
        if (sqlEngine != null)
        {
          try
          {
            sqlEngine.done();
          } catch (IOException e)
          {
            Trace.out(e.getMessage());
          }// try
        }// if sqlEngine
      }// finally
    }// if sqlEngine

    ArrayList dbList = new ArrayList();

    // Duplicates, nulls and empty names in the rows are filtered out by addStringArrayToList.
    if( null != dbs )
    {
      if (dbs != null && dbs.length > 0) {
        addStringArrayToList(dbList, dbs);
      }
    }

    return dbList;
  }

  /**
   * Appends each non-empty, non-null string that the list does not already contain, in array
   * order; matching is exact and case-sensitive, so "DB1" and "db1" are both kept.
   */
  public static void addStringArrayToList(ArrayList list, String[] strings )
  {
    if (strings != null && strings.length > 0)
    {
      for(int j=0; j < strings.length; j++)
      {
        if (strings[j] != null && strings[j].length() > 0 && !list.contains(strings[j]))
          list.add(strings[j]);
      }
    }
  }

  //checks ASM's existence in the cluster environment under giveen crs home
  //or, existence on local node - if local node path related to node
  public static boolean checkASMExistence(String oracleHome, boolean checkOratab)
  {
    final String methodName = "checkASMExistence";
    Trace.out(" entering method checkASMExistence");
    boolean isPresent = false;

    try
    {
      Trace.out(" in check asm");
      HAUtils haUtils = HAUtils.getInstance(oracleHome);
      boolean isASMResourceExisting = false;

      boolean clientCluster = false;
      try
      {
        clientCluster = haUtils.isClientCluster();
      }
      catch (SoftwareModuleException se)
      {
        Trace.out("Checking for clent cluster, got exception "+se);
      }
      // A client cluster skips the resource checks, and so does a stack where neither CRS nor HAS
      // is both configured and running; then only the oratab check below can set the result.
      if( !clientCluster)
      {
        if(   (haUtils.isCRSConfigured() && haUtils.isCRSRunning())
           || (haUtils.isHASConfigured() && haUtils.isHASRunning()))
        {
          try {
              HAASMUtils asmUtils = new HAASMUtils(oracleHome);
              try
              {
                // Remote ASM is checked first and legacy ASM only when that finds nothing; ASM
                // counts as present only if getDiskGroups returns at least one group.
                Trace.out("Checking for Near ASM");
                isASMResourceExisting = asmUtils.isRemoteASMEnabled();
              }
              catch (NotExistsException e)
              {
                Trace.out("Near ASM not enabled");
              }
              catch (ASMException e)
              {
                Trace.out("Near ASM not enabled");
              }

              if(! isASMResourceExisting)
              {
                Trace.out("Near ASM not found, Checking for Legacy ASM");
                isASMResourceExisting = asmUtils.isASMExisting();
              }

              Trace.out("ASM Resource found "+isASMResourceExisting);
              if (isASMResourceExisting)
              {
                List dgList = null;
                try
                {
                  // Any exception from getDiskGroups leaves dgList null, which counts as no disk
                  // groups.
                  dgList = asmUtils.getDiskGroups();
                }
                catch (Exception e)
                {
                 Trace.out("Exception in method: methodNam"+e.getMessage());
                }
                if( dgList!= null)
                if (dgList.size()>0) {
                  isPresent = true;
                }
              }
            } catch (SoftwareModuleException ex) {
              Trace.out("Exception in method:checkASMExistence"+ex.getMessage());
            }
          }
        }

    }
    catch (InstallException ex) {
      Trace.out("Exception in method:checkASMExistence"+ex.getMessage());
    }

    if( checkOratab )
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      // On Unix, any enumerated SID that starts with "+" and whose home equals oracleHome exactly
      // (string equality) marks ASM as present, whatever the checks above found.
      if( OsUtilsBase.isUnix() )
      {
        String[] sids;
        sids = osUtils.enumerateASMSIDs();
        for( int i=0; i<sids.length; i++ )
        {
          String oracleHome1 = osUtils.getOracleHome(sids[i]);
          if( oracleHome1 != null &&
              oracleHome1.equals(oracleHome)&& 
              sids[i].startsWith("+"))
            isPresent = true;
        }
      }
    }

    return isPresent;
  }

  //checks ASM's existence in the cluster environment under giveen crs home
  //or, existence on local node - if local node path related to node
  public static boolean checkASMExistenceForDeconfig(String oracleHome, boolean isRac)
  {
    final String methodName = "checkASMExistenceForDeconfig";
    Trace.out("Entering method checkASMExistenceForDeconfig");
    boolean isPresent = false;

    // For RAC, an ASM presence of NONE ends the method with false at once. Errors while reading
    // the status are traced and the checks below still run.
    if( isRac )
    {
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

      ASMStatusInfo asmStatusInfo = null;
      try {
        asmStatusInfo = clusterwareInfo.getASMStatusInfo();
        ASMPresence asmPresence =null;
        try {
          asmPresence = ASMPresence.getEnumMember(asmStatusInfo.getASMPresenceStr());
          if( asmPresence == ASMPresence.NONE )
          {
            Trace.out("ASM Presence is NONE, No ASM present for deconfiguration.");
            return isPresent;
          }
        } catch (EnumConstNotFoundException e) {
          Trace.out("Exception getting ASM Presence "+e.getMessage());
        }
      } catch (InstallException e) {
          Trace.out("Exception getting ASM status Info "+e.getMessage());
      }

    }

    List dgList = null;
    try {
      // Any disk group that kfod reports marks ASM as present; a kfod failure is traced and counts
      // as none.
      dgList = KfodUtil.getDiskgroups(oracleHome);
    } catch (KfodException e) {
      Trace.out("Exception getting diskgroups using kfod "+e.getMessage());
    }

    if( dgList!= null)
    if (dgList.size()>0) {
      isPresent = true;
    }

    // On Windows, or outside RAC, SIDs registered for the home are checked too; only the first SID
    // returned is tested for the "+" marker.
    if (OsUtilsBase.isWindows() || !isRac) {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String[] sids = osUtils.enumerateASMSIDs(oracleHome);
      if (sids != null && sids.length > 0 && sids[0] != null &&
          sids[0].startsWith("+"))
        isPresent = true;
    }
    return isPresent;
  }

  public int getNumberOfDiskGroups()
  {
    // Counts the cached list, so the figure reflects the last loadDiskGroups call and may be 0 if
    // kfod failed.
    int num = 0;
    if(m_diskGroupList != null)
    {
      num = m_diskGroupList.size();
    }
    return num;
  }

  public String getCurrentDiskGroupName()
  {
    return m_currentDGName;
  }

  public void setCurrentDiskGroupName(String name)
  {
    m_currentDGName = name;
  }

  public void loadDiskGroups()
  {
    // Both caches are cleared before kfod runs, so a kfod failure leaves them empty rather than
    // stale.
    m_diskGroupList.clear();
    m_diskGroupMap.clear();

    ArrayList list = null;
    try {
      // Each element is cast to DiskGroup, so the list from KfodUtil must hold only DiskGroup
      // objects.
      list = KfodUtil.getDiskgroupsWithCompatibilityValues(m_oracleHome);
    } catch (KfodException e) {
      Trace.out("Loading  the diskgroups. exception using kfod"+e.getMessage());
    }
      if (list!=null){
        for(int i=0; i<list.size() ; i++)
        {
          Trace.out("map.size for diskgroups " + list.size());
          DiskGroup grp = (DiskGroup)list.get(i);
          m_diskGroupList.add(grp);
          Trace.out("diskgroup name using kfod " + grp);
          m_diskGroupMap.put(grp.getDiskGroupName(), grp);
        }
        // The best group is recomputed only when kfod returned a list.
        setBestDiskGroup(m_diskGroupList);
      }
  }

  /**
   * Returns the cached list itself; loadDiskGroups clears and refills that same object.
   */
  public List getDiskgroups()
  {
    // return the cached Diskgroup List
    return m_diskGroupList;
  }

  /**
   * Templates of the best disk group; null when no best group is set or its name is not in the
   * map.
   */
  public List getTemplates()
  {
      Trace.out("getBestDiskgroup() " + getBestDiskgroup());
      return getTemplates((DiskGroup)m_diskGroupMap.get(getBestDiskgroup()));
  }

  /**
   * Runs the template query for one group on a local SYSDBA engine and stores the names on the
   * DiskGroup. A null group is ignored, and all errors are traced and swallowed.
   */
  public void setTemplates( DiskGroup dg )
  {
	  if( null == dg )
	     return;

      try{
        String[] dgName = new String[1];
        dgName[0] = dg.getDiskGroupName();
        String sql = SQLEngine.doSQLSubstitution(getDiskgroupTemplates, dgName);
        Trace.out("sql to be executed:=" + sql);

        // Get the SQLEngine
        SQLPlusEngine sqlEngine = null;
        String[] diskGroups = null;

        String[] templates=null;
        try
        {
          sqlEngine  = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
          sqlEngine.connect("", "", "SYSDBA");

          templates = sqlEngine.executeQuery( sql );
          Trace.out("templates loaded using the sql");
        }
        catch (IOException ie)
        {
          Trace.out("can not connect  " + ie.getMessage());
          new SQLFatalErrorException(ie.getMessage());
        }
        catch (InterruptedException iee)
        {
          Trace.out("can not connect " + iee.getMessage());
          throw iee;
        }
        finally {
          try
          {
            if (sqlEngine != null)
            {
              sqlEngine.done();
            }
          }
          catch (Exception e) {}
        }
        Trace.out("Getting templates for diskgroup: "+dg);
        List templateList = new ArrayList();
        // Templates are stored only when the query returned rows, so an empty result leaves the
        // group's earlier templates in place.
        if (templates != null && templates.length > 0)
        {
          for (int i = 0; i < templates.length; i++)
          {
            Trace.out("template: " + templates[i]);
            templateList.add(templates[i]);
          }
          dg.setTemplates(templateList);
        }
        else
        {
          Trace.out("COULD NOT FIND ANY TEMPLATES");
        }
      }catch (Exception e)
      {
        Trace.out(e.getMessage());
      }
  }

  public List getTemplates(String dgName)
  {
    return getTemplates((DiskGroup)m_diskGroupMap.get(dgName));
  }

  /**
   * Queries again on every call instead of reusing templates already stored, then returns what the
   * DiskGroup holds.
   */
  public List getTemplates(DiskGroup dg)
  {
    if( dg != null )
    {
      setTemplates(dg);

      return dg.getTemplates();
    }

    return null;
  }

  public String getBestDiskgroup()
  {
    if (m_bestDiskgroup != null) {
      return m_bestDiskgroup.getDiskGroupName();
    } else {
      return null;
    }
  }
  /**
   * Picks the group with the largest free size, comparing strictly, so ties keep the earlier group
   * and a group must have more than 0 free. For free sizes {DATA 100, FRA 300, RECO 300} the
   * choice is FRA.
   */
  private void setBestDiskGroup(List diskgroups)
  {
    long maxSize = 0;
    for (int i=0; i < diskgroups.size(); i++) {
      DiskGroup dg = (DiskGroup)diskgroups.get(i);
      Long freeSpace = dg.getFreeSize();
      long maxFreeSize = freeSpace.longValue();
      if (maxFreeSize > maxSize) {
        maxSize = maxFreeSize;
        m_bestDiskgroup = dg;
      }
    }
  }

  public String getSID()
  {
    return m_sid;
  }

  public String getASMOracleHome()
  {
    return m_oracleHome;
  }

  public String getASMPort()
  {
    return m_asmPort;
  }

  /**
   * Collects the group names used by dbName from the client view through a local SYSDBA engine.
   * Query errors are traced and leave the list empty, and HAASMUtils then turns the names into its
   * disk group objects.
   */
  public List getDataBaseDiskGroups(String dbName) throws NotExistsException,
      SoftwareModuleException
  {
    ArrayList dgList = new ArrayList();
    SQLPlusEngine sqlEngine = null;

    try
    {
      sqlEngine = new SQLPlusEngine(m_sid,new OracleHome(m_oracleHome));
      sqlEngine.connect("", "", "SYSDBA");

      String[] dbNames = new String[1];
      dbNames[0] = dbName;
      String sql = SQLEngine.doSQLSubstitution(getDBDiskgroups, dbNames);
      Trace.out("sql to be executed:=" + sql);
      String[] dbdgs = sqlEngine.executeQuery( sql );
      Trace.out("Getting diskgroups for db: "+dbName);

      if (dbdgs.length > 0)
      {
        for (int i=0; i<dbdgs.length; i++)
        {
          Trace.out("dg: " + dbdgs[i]);
          dgList.add(dbdgs[i]);
        }
      }
      else
      {
        Trace.out("COULD NOT FIND ANY Diskgroup for db");
      }
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
    }
    finally {
      try
      {
        if (sqlEngine != null)
        {
          sqlEngine.done();
        }
      }
      catch (Exception e) {}
    }

    HAASMUtils utils = new HAASMUtils(null);
    return utils.getDiskGroups(dgList);
  }

  public long getFreeDiskSpace(String diskGroup)
  {
    long availableSpace = 0;
    // The lookup is an exact key match on the cached map, so the name must be written as kfod
    // reported it; an unknown name gives 0.
    DiskGroup dg = (DiskGroup)getDGMap().get(diskGroup);
    Trace.out("Diskgroup for space check " + dg);
    if (dg != null)
    {
      availableSpace = dg.getFreeSize();
      Trace.out("availableSpace " + availableSpace);
    }
    return availableSpace;
  }

  public void validateDiskGroup(String name, String dbVersion) throws InstanceAccessException
  {

    // Strips a leading "+" and upper-cases before delegating, so "+data" is checked as "DATA"; a
    // name without "+" is passed through unchanged.
    String dgName = name;
    ResourceBundle uBundle = UtilResource.getUtilResource().getMessageResource();
    if( dgName!=null && dgName.startsWith(ASM_PREFIX))
    {
      dgName = dgName.substring(1).toUpperCase();
    }
    validateDiskGroup(dgName);
  }

  public void validateDiskGroup(String name) throws InstanceAccessException
  {
    // if not already loaded, this is being called for the first time - so call the init for caching
    if( m_diskGroupMap.size() == 0 )
    {
      validateASMInstance();
    }

    String dgName = name;
    ResourceBundle uBundle = UtilResource.getUtilResource().getMessageResource();
    DiskGroup dg = null;
    if( dgName != null )
    {
      // The name is upper-cased for lookup, so it matches only keys stored in upper case; a null
      // name skips the lookup and fails below.
      dgName = dgName.toUpperCase();
      dg = (DiskGroup)m_diskGroupMap.get(dgName);
    }

	// Only a cached group whose state is MOUNTED, ignoring case, passes; any other state or a
	// missing group throws OSM_DG_NOT_MOUNTED_SI formatted with the name.
	if(dg != null && "MOUNTED".equalsIgnoreCase(dg.getState()))
		{
      return;
		}
    String[] value = { dgName};
    throw new InstanceAccessException(MessageFormat.format(uBundle.getString("OSM_DG_NOT_MOUNTED_SI"), (Object[])value));
  }


  /**
   * Runs kfed merge on each disk in turn with mergeParams as the extra input. It returns false if
   * any run threw IOException, but still processes the disks that follow a failure.
   */
  public static boolean dropDisksByKfed(String oracleHome,
                                         ArrayList<String> diskList,String asmLib)
  {
    boolean isError = false;
    String KFED = "kfed";
    String cmd1 = oracleHome + File.separator + "bin" + File.separator
                 + KFED;
    String[] mergeParams = { "kfdhdb.hdrsts:  4" };

    //Handle Windows
    if (OsUtilsBase.isWindows())
    {
      cmd1 = cmd1 + ".exe";
    }

    // If kfed is not under the given home, the SRCHOME environment value is used to build the path
    // rdbms/bin/kfed, with .exe on Windows.
    if( ! new File(cmd1).exists() )
    {
      String srcHome = OsUtilsBase.getOsUtils().getEnvironmentValue("SRCHOME");
      String cmd2 = srcHome + File.separator + "rdbms" + File.separator + "bin" + File.separator + KFED;
      if (OsUtilsBase.isWindows())
      {
        cmd2 = cmd2 + ".exe";
      }
      cmd1 = cmd2;
    }

    for(String disk : diskList)
    {
      Trace.out("Clearing disk header for disk "+disk);

      String[] cmds={cmd1,"merge",disk};
      OsUtils osUtils = OsUtilsBase.getOsUtils();

      try
      {
          osUtils.execProg(cmds,null,mergeParams);

        }
      catch (IOException e)
      {
        Trace.out(e.getMessage());
        isError = true;
      }
    }

    return (!isError) ;
  }

  public String getDiskGroupCompatibility(String diskGroupName)
  {
    String dgCompatVersion = null;
    try
    {
      String[] diskGroupNames = new String[1];
      // "+DATA" and "data" both become "DATA", matching the upper-case comparison the lookup
      // needs.
      if( diskGroupName != null && diskGroupName.startsWith(ASM_PREFIX))
        diskGroupNames[0] = diskGroupName.substring(1).toUpperCase();
      else
        diskGroupNames[0] = diskGroupName.toUpperCase();
      String sql = SQLEngine.doSQLSubstitution(getDiskGroupVersion, diskGroupNames);
      Trace.out("sql to be executed:=" + sql);

      // Get the SQLEngine
      SQLPlusEngine  sqlEngine = null;
      try
      {
          // Queries through a local SYSDBA engine; the first row is the compatibility value. IO,
          // interrupt and SQL failures are traced by the outer catches and give null.
          sqlEngine  = new SQLPlusEngine(m_sid, new OracleHome(m_oracleHome));
          sqlEngine.connect("", "", "SYSDBA");

          String[] dgVersion = sqlEngine.executeQuery(sql);
          Trace.out("Diskgroup version query executed");
          if( dgVersion!=null && dgVersion.length > 0){
              // Only a single version string will be received, reading 0 position is
              // enough
              dgCompatVersion = dgVersion[0];

              Trace.out("DiskGroup ="+diskGroupName+" Version="+dgCompatVersion);
          } else{
            Trace.out("Diskgroup version query failed");
          }
      }
      catch (IOException iee)
      {
        Trace.out("can not connect  " + iee.getMessage());
        throw iee;
      }
      catch (InterruptedException iee)
      {
        Trace.out("can not connect " + iee.getMessage());
        throw iee;
      }
      catch (SQLFatalErrorException iee)
      {
        Trace.out("can not connect " + iee.getMessage());
        throw iee;
      }
      finally {

        try
        {
          if (sqlEngine != null)
          {
            sqlEngine.done();
          }
        }
        catch (IOException e)
        {
          Trace.out("can not connect " + e.getMessage());
          throw e;
        }
      }
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
    }catch (InterruptedException e)
    {
      Trace.out(e.getMessage());
    }catch (SQLFatalErrorException e)
    {
      Trace.out(e.getMessage());
    }

    return dgCompatVersion;
  }


  /**
   * Builds at most two "+"-prefixed names: the best group first, then the first mounted group that
   * is not already listed. With best DATA and groups [DATA mounted, FRA mounted, RECO] the result
   * is ["+DATA", "+FRA"]. With no best group, it is the first mounted group alone.
   */
  public String[] getDefaultDiskgroups()
  {
    List dgList=getDiskgroups();
    List dgToPass=new ArrayList();
    String bestDiskGroup = getBestDiskgroup();
    if(bestDiskGroup!=null)
      dgToPass.add("+"+bestDiskGroup);
    for(Object dg :dgList)
    {
      String dgName=((DiskGroup)dg).getDiskGroupName();
      if(!dgToPass.contains("+"+dgName) &&((DiskGroup)dg).isMounted())
      {
        dgToPass.add("+"+dgName);
        break;
      }

    }
    return (String[])dgToPass.toArray(new String[dgToPass.size()])  ;
  }


  /**
   * Opens an engine on asmService through the connect string from ASMFactory and returns it
   * connected as SYSASM, or null. Without stored credentials it connects with empty user and
   * password. Otherwise it tries each user that has a non-blank password and returns the first
   * engine that connects; HashMap order decides which user is tried first.
   */
  public static SQLPlusEngine createASMTwoTaskSQLEngine( String asmService, String oracleHome )
  {
    SQLPlusEngine sqlEngine = null;
    String connectString = null;
    String user = null;
    String password = null;
    ASMFactory asmFactory = null;
    HashMap<String,String> userPasswordMap = null;
    try {
      asmFactory = ASMFactory.getInstance();
    } catch (SoftwareModuleException e) {
      Trace.out("ASMFactory Exception "+e.getMessage());
    }

    if( asmFactory != null )
    {
      try {
        ConnectionInfo connectionInfo = asmFactory.getASMConnectionInfo(asmService);
        Trace.out("ASM Connection Info: "+connectionInfo.getConnectString());
        
        // If the factory or the lookup failed, connectString stays null and is still passed to
        // setTWOTask below.
        connectString = connectionInfo.getConnectString();
        userPasswordMap = connectionInfo.getCredentials();
      } catch (ASMException e) {
        Trace.out("Credential Store access failure, "+e.getMessage());
      }
    }

    if( userPasswordMap == null || userPasswordMap.isEmpty() )
    {
        Trace.out("Empty Credential Store, Could be local ASM present, Trying BEQ");
      try
      {
        sqlEngine = new SQLPlusEngine(asmService,new OracleHome(oracleHome));
        Trace.out("Connected to ASM");
        // Both branches keep the same order: set the two-task string, call done(), then connect.
        sqlEngine.setTWOTask(connectString);
        sqlEngine.done();
        sqlEngine.connect("", "", "SYSASM");
        return sqlEngine;
      } catch (SQLFatalErrorException e)
      {
          Trace.out("Exception creating Sqlengine "+e.getMessage());
          return null;
      } catch (IOException e) {
          Trace.out("Exception creating Sqlengine "+e.getMessage());
          return null;
      } catch (InterruptedException e) {
          Trace.out("Exception creating Sqlengine "+e.getMessage());
          return null;
      }
    }
    else
    {
        Trace.out("Credential Store is not Empty.");
      // create a SQLPlusEngine instance 
      Iterator userIter = userPasswordMap.keySet().iterator();
      
      while( userIter.hasNext() )
      {
        user = (String)userIter.next();
        Trace.out("User "+user);
        password = userPasswordMap.get(user);
        if( password != null && password.trim().length() > 0)
        {
            Trace.out("Credentials retrieved");
        // connect to the ASM instance
        try {
          sqlEngine = new SQLPlusEngine(asmService,new OracleHome(oracleHome));
          sqlEngine.setTWOTask(connectString);
          sqlEngine.done();
          // User names are upper-cased before connecting; each failure is traced and the loop
          // moves on to the next stored user.
          user = user.toUpperCase();
          Trace.out("Connecting using TWOTASK user, "+user+" "+connectString);
          sqlEngine.connect(user, password, "SYSASM");
          return sqlEngine;
        } catch (SQLFatalErrorException e)
        {
            Trace.out("Exception creating Sqlengine "+e.getMessage());
        } catch (IOException e) {
            Trace.out("Exception creating Sqlengine "+e.getMessage());
        } catch (InterruptedException e) {
          Trace.out("Exception creating Sqlengine "+e.getMessage());
        }
        }// if
      }// while

      //Will come here in case of connection failures, 
      //Should also check for null from calling method

    }// else

    return null;
  }
    /**
     * Throwing form of createASMTwoTaskSQLEngine: any connect failure reaches the caller. With
     * stored credentials it connects for every user with a non-blank password, closing the
     * previous engine first, and returns the last one; if no user has a usable password it returns
     * null.
     */
    public static SQLPlusEngine getASMTwoTaskSQLEngine( String asmService, String oracleHome )throws IOException, InterruptedException,SQLFatalErrorException
  {
    SQLPlusEngine sqlEngine = null;
    String connectString = null;
    String user = null;
    String password = null;
    ASMFactory asmFactory = null;
    HashMap<String,String> userPasswordMap = null;
    try {
      asmFactory = ASMFactory.getInstance();
    } catch (SoftwareModuleException e) {
      Trace.out("ASMFactory Exception "+e.getMessage());
    }

    if( asmFactory != null )
    {
      try {
        ConnectionInfo connectionInfo = asmFactory.getASMConnectionInfo(asmService);
        Trace.out("ASM Connection Info: "+connectionInfo.getConnectString());

        connectString = connectionInfo.getConnectString();
        userPasswordMap = connectionInfo.getCredentials();
      } catch (ASMException e) {
        Trace.out("Credential Store access failure, "+e.getMessage());
      }
    }

    if( userPasswordMap == null || userPasswordMap.isEmpty() )
    {
        Trace.out("Empty Credential Store, Could be local ASM present, Trying BEQ");

        sqlEngine = new SQLPlusEngine(asmService,new OracleHome(oracleHome));
        Trace.out("Connected to ASM");
        sqlEngine.setTWOTask(connectString);
        sqlEngine.done();
        sqlEngine.connect("", "", "SYSASM");
    }
    else
    {
        Trace.out("Credential Store is not Empty.");
      // create a SQLPlusEngine instance
      Iterator userIter = userPasswordMap.keySet().iterator();

      while( userIter.hasNext() )
      {
        user = (String)userIter.next();
        Trace.out("User "+user);
        password = userPasswordMap.get(user);
        if( password != null && password.trim().length() > 0)
        {
            Trace.out("Credentials retrieved");
        // connect to the ASM instance
          if (sqlEngine != null)
            sqlEngine.done();
          sqlEngine = new SQLPlusEngine(asmService,new OracleHome(oracleHome));
          sqlEngine.setTWOTask(connectString);
          sqlEngine.done();
          user = user.toUpperCase();
          Trace.out("Connecting using TWOTASK user, "+user+" "+connectString);
          sqlEngine.connect(user, password, "SYSASM");
        }// if
      }// while
    }// else

    return sqlEngine;
  }


  public static String convertToASMPath(String path) {
    // Turns Windows separators into "/": "+DATA\db1\f" becomes "+DATA/db1/f"; null and paths with
    // no backslash come back unchanged.
    if (path != null && path.indexOf("\\") != -1)
      return path.replace("\\", "/");
    return path;
  }



  // Function to return the AFD driver state command script
  public static String getAFDDriverStateScript(String oracleHome) {
    // For home H on Unix outside development this gives H/bin/afddriverstate; on Windows it is
    // H/BIN/afddriverstate.bat, joined with CommonAttributes.FILE_SEPARATOR.
    StringBuffer buffer = new StringBuffer();
    buffer.append(getAFDBinDir(oracleHome));
    buffer.append(CommonAttributes.FILE_SEPARATOR);
    if(OsUtilsBase.isWindows() )
      buffer.append(AFD_DRIVER_STATE_WINDOWS);
    else
      buffer.append(AFD_DRIVER_STATE_UNIX);

    return buffer.toString();
  }

  // Function to return the AFD bin directory
  private static String getAFDBinDir(String oracleHome){
    // In a development environment "usm" is inserted, giving H/usm/bin.
    StringBuffer buffer = new StringBuffer();
    buffer.append(oracleHome);
    buffer.append(CommonAttributes.FILE_SEPARATOR);
    if (Utils.isDevelopmentEnv()) {
      buffer.append("usm");
      buffer.append(CommonAttributes.FILE_SEPARATOR);
    }
    if(OsUtilsBase.isWindows() )
      buffer.append(BIN_DIR_WINDOWS);
    else
      buffer.append(BIN_DIR_LINUX);

    return buffer.toString();
  }

  // checks if AFD is configured or not
  public static boolean isAFDConfigured(String oracleHome) {
    // The status starts at 1, so a missing script or an IOException gives false; only exit code 0
    // from "script loaded" gives true.
    int status = 1;
    boolean afdDriverLoaded = false;

    String afdScript = getAFDDriverStateScript(oracleHome);

    if (new File(afdScript).exists()) {
      Trace.out("AFD driver state script exists true");
      String[] cmd = { afdScript, LOADED_OPTION };
      OsUtils osUtils = OsUtilsBase.getOsUtils();

      NativeResult nativeResult = null;
      try {
        nativeResult = osUtils.execProgNReturnResult(cmd, null);
        status = nativeResult.getExitCode();
        Trace.out("AFD driver state status code " + status);
      } catch (IOException e) {
        Trace.out(e.getMessage());
      }

    } else {
      Trace.out("AFD driver state script exists false");
    }
    if (status == 0)
      afdDriverLoaded = true;
    else
      afdDriverLoaded = false;

    return afdDriverLoaded;
  }

  public void ASMCmdKSCopy(String sourcePath, String targetPath) throws Exception {
    Trace.out("Entering method ASMUtils::ASMCmdKSCopy");
    // No privilege argument is passed, so the command is <home>/bin/asmcmd kscopy <source>
    // <target>. Any failure is traced and rethrown wrapped in a plain Exception.
    String[] ASMCMDKsCopyCmd = constructCommand(null, ASMCMD_KSCOPY, sourcePath, targetPath);
    Trace.out("Copying location " + sourcePath + " to " + targetPath);

    try {
      runCommand(ASMCMDKsCopyCmd);
    } catch (Exception e) {
      Trace.out("Failed copy ASM command: " + ASMCMDKsCopyCmd);
      Trace.out(e.getMessage());
      throw new Exception(e);
    }
    Trace.out("Successfully kscopied ASM path: " + sourcePath + " to " + targetPath);
  }

  public void ASMCmdRemove(String pathToDelete, boolean force) throws Exception {
    Trace.out("Entering method ASMUtils::ASMCmdRemove");
    String[] ASMCMDRemoveCmd = {};
    // Both forms run with --privilege sysdba. With force the command is asmcmd --privilege sysdba
    // rm -rf <path>; without it, asmcmd --privilege sysdba rm <path>.
    if (force) {
      ASMCMDRemoveCmd = constructCommand(ASMCMD_SYSDBA_ARG, ASMCMD_RM, ASMCMD_RECURSIVE_FORCE, pathToDelete);
    } else {
      ASMCMDRemoveCmd = constructCommand(ASMCMD_SYSDBA_ARG, ASMCMD_RM, pathToDelete);
    }

    Trace.out("Removing location ASM path: " + pathToDelete);

    try {
      runCommand(ASMCMDRemoveCmd);

    } catch (Exception e) {
      Trace.out("Failed remove ASM path command: " + ASMCMDRemoveCmd);
      Trace.out(e.getMessage());
      throw new Exception(e);
    }
    Trace.out("Successfully removed ASM path: " + pathToDelete);
  }

  /**
   * Runs the command with the grid home string as its only environment entry. The output and error
   * text are only traced: the method returns normally whenever execProgNReturnResult returns,
   * whatever the command printed.
   */
  private void runCommand(String[] cmd) throws IOException, InstallException {
    try {
      Trace.out("Running command: " + Arrays.asList(cmd));
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String[] env = new String[] { HAUtils.getInstance().getGridHome() };
      NativeResult commandResult = osUtils.execProgNReturnResult(cmd, env);

      if (commandResult != null) {
        String commandResultOutput = commandResult.getOutput();
        if (commandResultOutput != null && !commandResultOutput.isEmpty()) {
          Trace.out("Command output from the run: " + commandResultOutput);
        }

        String commandResultError = commandResult.getError();
        if (commandResultError != null && !commandResultError.isEmpty()) {
          Trace.out("Command error from the run: " + commandResultError);
        }
      }

    } catch (IOException e) {
      Trace.out("IOException while running:" + cmd, new Object[] { e });
      throw new IOException(e);
    } catch (InstallException e) {
      Trace.out("Install Exception while running:" + cmd, new Object[] { e });
      throw new InstallException(e);
    }
  }

  /**
   * Joins the asmcmd path, an optional --privilege pair and the arguments with single spaces, then
   * splits on spaces. For example, privilege sysdba with (rm, +DATA/x) becomes [H/bin/asmcmd,
   * --privilege, sysdba, rm, +DATA/x]. A home or argument that contains a space is split into
   * several elements.
   */
  private String[] constructCommand(String privilege, String ... args) {
    boolean isWindows = OsUtilsBase.isWindows();
    String fileExtension = "";
    if (isWindows) {
      fileExtension = ".bat";
    }
    String fullAsmcmdPath = Paths.get(m_oracleHome, ASMCMD_PATH + fileExtension).toString();
    StringBuffer sb = new StringBuffer();
    sb.append(fullAsmcmdPath);
    sb.append(" ");
    if (privilege != null && !privilege.isEmpty()) {
      sb.append(ASMCMD_PRIVILEGE_ARG);
      sb.append(" ");
      sb.append(privilege);
      sb.append(" ");
    }
    for (String arg : args) {
      sb.append(arg);
      sb.append(" ");
    }

    //return array after splitting sb by " "
    return sb.toString().split(SPACE);
  }
}
