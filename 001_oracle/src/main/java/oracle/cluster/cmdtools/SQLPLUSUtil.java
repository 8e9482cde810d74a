package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.RemoteListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * This is a Util class to invoke system command 'sqlplus'
 * 
 */
public class SQLPLUSUtil
{
  private CmdToolUtil m_cmdtool;

  private String m_home = null;

  private RemoteUserInfo m_uInfo = null;

  private boolean m_isLocal = false;
  
  static final String SQLPLUSUTL = (new SystemFactory())
           .CreateSystem().getExeName ("sqlplus");
  
  private static final String EXE_LOC = "bin";

  static final String[] SQLPLUSUTL_DEP = new String[] {SQLPLUSUTL};

  private static final String SQLPLUS_VERSION = "-V";

  private static final String SHUTDOWN = "shutdown ";

  private static final String STARTUP = "startup;";

  private static final String ALTER_LOCAL_LSNR = "alter system "
      + "set local_listener=";

  private static final String OPEN_PDBS = "alter pluggable database all open;";

  private static final String REGISTER_LOCAL_LSNR = "alter system register;";

  private static final String SIMPLE_SQL_NAME = "SIMPLE_SQL_NAME";

  private static final String ENQUOTE_LITERAL = "ENQUOTE_LITERAL";

  private static final String SCHEMA_NAME = "SCHEMA_NAME";

  private static final String PDB = "pdb";

  private static final String SCHEMA = "schema";

  private static final String TABLE = "tbl";

  private static final String TABLESPACE = "tablespace";

  private static final String FPP_TBSP = "SYSGRIDHOMEDATA";

  private static final String DIR = "dir";

  private static final String PATH = "path";

  private static final String SET_CONTAINER = "alter session set container=&" +
      PDB + ";";

  private static final String CREATE_DIR = "create directory &" + DIR +
      " as &" + PATH +";";

  private static final String DROP_DIR = "drop directory &" + DIR +";";

  private static final String GET_DIR = "select DIRECTORY_PATH from ALL_DIRECTORIES where DIRECTORY_NAME='&" + DIR +"';";

  private static final String GET_TABLESPACE = "select TABLESPACE_NAME from ALL_TABLES where "
      + "OWNER='&" + SCHEMA + "' and TABLE_NAME='&" + TABLE + "';";
  
  private static final String GET_TABLESPACE_SIZE ="select sum(bytes)/1024/1024 "
      + "from dba_data_files where tablespace_name='&" + TABLESPACE + "';";
  
  private static final String GET_FREE_TABLESPACE = "select sum(bytes)/1024/1024 "
      + "from dba_free_space where  tablespace_name='&" + TABLESPACE + "';";

  private static final String EXIT = "exit";

  private static final String VERIFY_OFF = "set verify off;";

  private static final String VERIFY_ON = "set verify on;";

  private static final String CONNECT_SYSDBA = " / as sysdba";

  private static final String SPACE_DELIMITER = "\\ ";
  private static final String DOT = "\\.";
  private static final String DIGITS = "[\\d]+";

  private static final String LD_LIBRARY_PATH_ENV = "LD_LIBRARY_PATH";

  private static final String LD_LIBRARY_PATH64_ENV = "LD_LIBRARY_PATH_64";

  private static final String ORACLE_HOME_ENV = "ORACLE_HOME";

  private static final String ORACLE_SID_ENV = "ORACLE_SID";

  private static final String SAVE_PDB_STATE = "alter pluggable database all save state;";

  // sqlplus command prompt printed in error message
  private static final String SQLPLUS_PROMPT = "SQL>";

  // Get new line character based on the OS Platform.
  private static final String NEWLINE = System.getProperty("line.separator");

  // Prefix for running sql files in sqlplus
  private static final String AT_SIGN = "@";

  // ORA code reported when the connection does not point to a pdb
  private static final String IS_NOT_PDB = "ORA-65140";

  /**
   * Constructor for invoking 'sqlplus' from local machine
   * 
   * @param home
   *          - where sqlplus binary is located
   * @throws CmdToolUtilException
   */
  public SQLPLUSUtil(String home) throws CmdToolUtilException
  {
    this(home, true);
  }

  /**
   * Constructor for invoking 'sqlplus'
   * 
   * @param home
   *          - where sqlplus binary is located
   * @param isLocal
   *          - whether the existence of the sqlplus binary is checked locally
   * @throws CmdToolUtilException
   */
  public SQLPLUSUtil(String home, boolean isLocal) throws CmdToolUtilException
  {
    m_isLocal = isLocal;

    // The home directory is checked before the local binary check and before any field is set.
    CmdToolUtil.assertDir(home, false);

    // check existence of sqlplus binary in $ORACLE_HOME/bin
    String toolLoc = home + File.separator + EXE_LOC;
    // Only a local home is checked for the binary. The remote constructors do not check it.
    if (isLocal)
    {
      String sqlplusutl = toolLoc + File.separator + SQLPLUSUTL;
      Trace.out("Checking existence of %s", sqlplusutl);
      if (!(new File(sqlplusutl).exists()))
      {
        throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SQLPLUS, home,
          EXE_LOC + File.separator + SQLPLUSUTL);
      }
    }

    m_home = home;
    m_cmdtool = new CmdToolUtil(SQLPLUSUTL, toolLoc, SQLPLUSUTL_DEP);

  }

  /**
   * Constructor for invoking 'sqlplus' on remote machine
   * 
   * @param oHome
   *          - where 'sqlplus' binary is located on the remote node
   * @param uInfo
   *          - the RemoteUserInfo providing the remote user information.
   * @exception InvalidArgsException
   *              if oHome is null or the empty string
   * @exception CmdToolUtilException
   *              if unable to determine whether the remote user is allowed to
   *              run remote commands
   */
  public SQLPLUSUtil(String oHome, RemoteUserInfo uInfo) throws InvalidArgsException, CmdToolUtilException
  {
    this(oHome, uInfo, "");
  }

  /**
   * Constructor for invoking 'sqlplus' on remote machine
   * 
   * @param oHome
   *          - where 'sqlplus' binary is located on the remote node
   * @param uInfo
   *          - the RemoteUserInfo providing the remote user information.
   * @param tempLoc -
   *          location of the temporary directory on the remote node
   * @exception InvalidArgsException
   *              if oHome is null or the empty string
   * @exception CmdToolUtilException
   *              if unable to determine whether the remote user is allowed to
   *              run remote commands
   */
  public SQLPLUSUtil(String oHome, RemoteUserInfo uInfo, String tempLoc) throws InvalidArgsException,
          CmdToolUtilException
  {
    Utils.assertInput(oHome, "SQLPLUSUtil-constr2-oHome");
    Utils.assertInputNotNull(uInfo, "SQLPLUSUtil-constr2-uInfo");

    String toolLoc = oHome + File.separator + EXE_LOC;

    m_home = oHome;
    m_uInfo = uInfo;
    m_cmdtool = new CmdToolUtil(uInfo, SQLPLUSUTL, toolLoc);
    // The two-argument remote constructor passes "", which is not null, so setTempLocation is
    // still called with an empty string.
    if (tempLoc != null)
    {
      m_cmdtool.setTempLocation(tempLoc);
    }
  }

  /**
   *  Constructor for invoking 'sqlplus' on remote machine
   *  @param   oHome  -  where 'sqlplus' binary is located on the remote node
   *  @param uInfo - the RemoteUserInfo providing the remote
   *                 user information.
   *  @param lsnr - RemoteListener to be used for communicating with
   *                  the hub wrapper actions.
   *  @exception InvalidArgsException if oHome is null or the empty string
   *  @exception CmdToolUtilException if unable to determine whether the remote
   *  user is allowed to run remote commands
   */
  public SQLPLUSUtil(String oHome, RemoteUserInfo uInfo, RemoteListener lsnr)
             throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(oHome, "SQLPLUSUtil-constr3-oHome");
    Utils.assertInputNotNull(uInfo, "SQLPLUSUtil-constr3-uInfo");
    Utils.assertInputNotNull(lsnr, "SQLPLUSUtil-constr3-lsnr");

    String toolLoc = oHome + File.separator + EXE_LOC;

    m_home = oHome;
    m_uInfo = uInfo;
    m_cmdtool = new CmdToolUtil(uInfo, SQLPLUSUTL, toolLoc,lsnr);
  }

  /**
   *  Returns the Version object of SQLPLUS on
   *  localnode
   *  @exception  CmdToolUtilException    If execution fails.
   */
  public Version getSQLPLUSVersion()
    throws CmdToolUtilException
  {
    return getSQLPLUSVersion("localnode");
  }

  /**
   *  Returns the Version object of SQLPLUS on
   *  <i>nodeName</i> node.
   *  @param  nodeName  -  Node on which SQLPLUS version is needed
   *  @exception  CmdToolUtilException    If execution fails.
   */
  public Version getSQLPLUSVersion(String nodeName)
        throws CmdToolUtilException
  {
    return getSQLPLUSVersion(nodeName, null);
  }

  /**
   * Returns the Version object of SQLPLUS on
   * <i>nodeName</i> node.
   *
   * @param    nodeName - Node on which SQLPLUS version is needed.
   * @param    asUser - username to run this command as.
   * @exception CmdToolUtilException If execution fails.
   */
  public Version getSQLPLUSVersion(String nodeName, String asUser)
      throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(nodeName);
    return getVersion(nodeName, asUser);
  }

  /**
   *  Returns the SQLPLUS version string of SQLPLUS
   *  on localnode
   *  @exception  CmdToolUtilException    If execution fails.
   */
  public String getSQLPLUSVersionStr()
    throws CmdToolUtilException
  {
    return getVersionStr("localnode");
  }

  /**
   *  Returns the SQLPLUS version string of SQLPLUS
   *  on <i>nodeName</i> node.
   *  @param  nodeName  -  Node on which SQLPLUS version is needed
   *  @exception  CmdToolUtilException    If execution fails.
   */
  public String getSQLPLUSVersionStr(String nodeName)
         throws CmdToolUtilException
  {
    return getSQLPLUSVersionStr(nodeName, null);
  }

  /**
   * Returns the SQLPLUS version string of SQLPLUS
   * on <i>nodeName</i> node.
   *
   * @param    nodeName - Node on which SQLPLUS version is needed.
   * @param    asUser - username to run this command as.
   * 
   * @exception CmdToolUtilException If execution fails.
   */
  public String getSQLPLUSVersionStr(String nodeName, String asUser)
         throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(nodeName);
    return getVersionStr(nodeName, asUser, true);
  }

  public String getSQLPLUSVersionStr(String nodeName, String asUser, boolean doCheckLocalNode)
         throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(nodeName);
    return getVersionStr(nodeName, asUser, doCheckLocalNode);
  }

  public void stopDatabase(String sid, StopOptions stopOpt, String node, String asUser)
    throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-stopDB-sid");
    Utils.assertInput(node, "SQLPLUSUtil-stopDB-node");
    Utils.assertInputNotNull(stopOpt, "SQLPLUSUtil-stopDB-stopOpt");
    Utils.assertInput(asUser, "SQLPLUSUtil-stopDB-asUser");

    internalStopDatabase(sid, stopOpt, node, asUser);
  }

  public CommandResult stopDatabase(String sid, StopOptions stopOpt)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-stopDB-sid");
    Utils.assertInputNotNull(stopOpt, "SQLPLUSUtil-stopDB-stopOpt");

    return internalStopDatabase(sid, stopOpt, null, null);
  }

  private CommandResult internalStopDatabase(String sid, StopOptions stopOpt, String node, String asUser)
          throws InvalidArgsException, CmdToolUtilException
  {
    List<String> envList = getEnvs();
    envList.add("ORACLE_SID=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    // The connection uses OS authentication as SYSDBA, and the ORACLE_SID entry in env selects the
    // instance.
    String[] args = {CONNECT_SYSDBA};
    // The text of stopOpt becomes the shutdown mode after "shutdown ".
    String[] stdIn = {SHUTDOWN + stopOpt.toString() + ";", EXIT};

    CommandResult result = null;
    if(node != null)
    {
      Trace.out("stopping database %s using sqlplus on node %s ...", sid, node);
      result = m_cmdtool.execute(node, args, env, stdIn, asUser, false);
      Trace.out("stopped database %s using sqlplus on node %s", sid, node);
    }
    else
    {
      Trace.out("stopping database %s using sqlplus on local node ...", sid);
      result = m_cmdtool.execute("localnode", args, env, stdIn);
      // Only the local branch runs the result through sanitizeCmdResult. A remote run returns the
      // result as it came back.
      result = sanitizeCmdResult(result);
      Trace.out("stopped database %s using sqlplus on local node", sid);
    }

    return result;
  }

  public void startDatabase(String sid, String node, String asUser)
    throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-startDB-sid");
    Utils.assertInput(node, "SQLPLUSUtil-startDB-node");
    Utils.assertInput(asUser, "SQLPLUSUtil-startDB-asUser");

    internalStartDatabase(sid, node, asUser);
  }

  public CommandResult startDatabase(String sid)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-startDB-sid");

    return internalStartDatabase(sid, null, null);
  }

  private CommandResult internalStartDatabase(String sid, String node, String asUser)
          throws InvalidArgsException, CmdToolUtilException
  {
    List<String> envList = getEnvs();
    envList.add("ORACLE_SID=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {STARTUP, EXIT};

    CommandResult result = null;
    if(node != null)
    {
      Trace.out("starting database %s using sqlplus on node %s ...", sid, node);
      result = m_cmdtool.execute(node, args, env, stdIn, asUser, false);
      Trace.out("started database %s using sqlplus on node %s", sid, node);
    }
    else
    {
      Trace.out("starting database %s using sqlplus on local node ...", sid);
      result = m_cmdtool.execute("localnode", args, env, stdIn);
      result = sanitizeCmdResult(result);
      Trace.out("started database %s using sqlplus on local node", sid);
    }

    return result;
  }

  /**
   *  Updates the local listener with the database.
   *  @param  sid         -  SID of the database
   *  @param  addressStr  -  Value to set the local listener to.
   *  @exception InvalidArgsException  -  If sid or addressStr
   *                                        is null or empty.
   *  @exception CmdToolUtilException  -	  If  execution of the command
   *                                        fails.
   */
  public CommandResult updateLocalListener(String sid, String addressStr)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-updateLocalListener-sid");
    Utils.assertInput(addressStr, "SQLPLUSUtil-updateLocalListener-addressStr");

    String sidEnv = ORACLE_SID_ENV + "=" + sid;

    List<String> envList = getEnvs();
    envList.add(sidEnv);

    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};

    // The address is wrapped in double quotes inside the alter system statement, and it is not
    // escaped.
    String setListener = ALTER_LOCAL_LSNR + "\"" + addressStr + "\";";
    Trace.out("listener alter argument: " + setListener);
    String[] stdIn = {setListener, EXIT};

    Trace.out("updating local listener with database %s using sqlplus on local node ...", sid);
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    Trace.out("updated local listener with database %s using sqlplus on local node", sid);

    return result;
  }

  /**
   *  Registers the local listener with the database.
   *  @param  sid         -  SID of the database
   *  @exception InvalidArgsException  -  If sid is null or empty.
   *  @exception CmdToolUtilException  -	  If  execution of the command
   *                                        fails.
   */
  public CommandResult registerLocalListener(String sid)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-registerListener-sid");

    String sidEnv = ORACLE_SID_ENV + "=" + sid;

    List<String> envList = getEnvs();
    envList.add(sidEnv);

    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};

    String[] stdIn = {REGISTER_LOCAL_LSNR, EXIT};

    Trace.out("register local listener with database %s using sqlplus on local node ...", sid);
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    Trace.out("registered local listener with database %s using sqlplus on local node", sid);

    return result;
  }

  /**
   *  Opens all pluggable databases of the database.
   *  @param  sid         -  SID of the database
   *  @exception InvalidArgsException  -  If sid is null or empty.
   *  @exception CmdToolUtilException  -	  If  execution of the command
   *                                        fails.
   */
  public CommandResult openPDBs(String sid)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-openPDBs-sid");

    String sidEnv = ORACLE_SID_ENV + "=" + sid;

    List<String> envList = getEnvs();
    envList.add(sidEnv);

    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};

    String[] stdIn = {OPEN_PDBS, EXIT};

    Trace.out("open PDBs for database %s using sqlplus on local node ...", sid);
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    Trace.out("opened all pdbs for database %s using sqlplus on local node", sid);

    return result;
  }

  /**
   * Save PDB State on remote node
   * 
   * @param   sid  -  SID of the database
   * @param   node  -  Node on which the database is running
   * @param   asUser  -  username to run this command as.
   * @exception InvalidArgsException  -  If sid, node or asUser is null or empty.
   * @exception CmdToolUtilException - if command fails
   */
  public void savePDBState(String sid, String node, String asUser)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-savePDBState-sid");
    Utils.assertInput(node, "SQLPLUSUtil-savePDBState-node");
    Utils.assertInput(asUser, "SQLPLUSUtil-savePDBState-asUser");

    internalSavePDBState(sid, node, asUser);
  }

  /**
   * Save PDB State on local node
   * 
   * @param   sid  -  SID of the database
   * @exception InvalidArgsException  -  If sid is null or empty.
   * @exception CmdToolUtilException - if command fails
   */
  public CommandResult savePDBState(String sid)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(sid, "SQLPLUSUtil-savePDBState-sid");

    return internalSavePDBState(sid, null, null);
  }

  /**
   * Save PDB State on node
   * 
   * @param   sid  -  SID of the database
   * @param   node  -  Node on which the database is running, null for the local node
   * @param   asUser  -  username to run this command as.
   * @exception InvalidArgsException  -  If sid is null or empty.
   * @exception CmdToolUtilException - if command fails
   */
  private CommandResult internalSavePDBState(String sid, String node, String asUser)
          throws InvalidArgsException, CmdToolUtilException
  {
    List<String> envList = getEnvs();
    envList.add("ORACLE_SID=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {SAVE_PDB_STATE, EXIT};

    CommandResult result = null;
    if(node != null)
    {
      Trace.out("saving PDB state using sqlplus on node %s ...", node);
      result = m_cmdtool.execute(node, args, env, stdIn, asUser, false);
      Trace.out("saved PDB state using sqlplus on node %s", node);
    }
    else
    {
      Trace.out("saving PDB state using sqlplus on local node");
      result = m_cmdtool.execute("localnode", args, env, stdIn);
      result = sanitizeCmdResult(result);
      Trace.out("saved PDB state using sqlplus on local node");
    }

    return result;
  }

  /**
   * Grants permissions to a database user. Granted permissions are create dir of any name and full privileges
   * in RHP_DIR.
   *
   * @param node - node to run on
   * @param sid - db name
   * @param pdb - pdb name
   * @param ver - rhp version
   * @throws InvalidArgsException
   * @throws CmdToolUtilException
   */
  public void grantRHPPerms(String node, String sid, String pdb, Version ver)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-grantRHPPerms-node");
    Utils.assertInput(sid, "SQLPLUSUtil-grantRHPPerms-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-grantRHPPerms-pdb");
    Utils.assertInputNotNull(ver, "SQLPLUSUtil-grantRHPPerms-ver");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    // The PDB must be declared and set before SET_CONTAINER, because that statement substitutes
    // &pdb. The schema is asserted only after the container switch, and SCHEMA_NAME requires it to
    // exist already in that PDB.
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            declareVar(DIR),
            setVar(DIR, "RHP_DIR", SIMPLE_SQL_NAME),
            SET_CONTAINER,
            declareVar(SCHEMA),
            setVar(SCHEMA, GridHomeFactory.getRHPSSchemaName(ver), SCHEMA_NAME),
            "grant create any directory to &" + SCHEMA + ";",
            "grant read,write on directory &" + DIR + " to &" + SCHEMA + ";",
            EXIT
    };

    Trace.out("Granting required permissions to %s RHP schema on db %s & pdb %s on node %s", ver.toString(),
            sid, pdb, node);
    m_cmdtool.execute(node, args, env, stdIn);
    Trace.out("Permission granted");
  }

  /**
   * Creates the RHP schema user with unlimited quota in the SYSGRIDHOMEDATA tablespace
   * and sets its password.
   * @param node - node to run on
   * @param sid - db name
   * @param pdb - pdb name
   * @param pwd - user password
   * @param ver - rhp version
   * @throws InvalidArgsException
   * @throws CmdToolUtilException
   */
  public void createGHSUSER(String node, String sid, String pdb, String pwd, Version ver)
      throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-createGHSUSER-node");
    Utils.assertInput(sid, "SQLPLUSUtil-createGHSUSER-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-createGHSUSER-pdb");
    Utils.assertInput(pwd, "SQLPLUSUtil-createGHSUSER-pwd");
    Utils.assertInputNotNull(ver, "SQLPLUSUtil-createGHSUSER-ver");

    // The password is placed inside double quotes in the identified by clause, so a double quote
    // in it would end the quoted password early.
    if(pwd.contains("\""))
    {
      Trace.out("Invalid pwd: contains a double quote");
      throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE,"SQLPLUSUtil-createGHSUSER-pwd2");
    }

    // The SYSGRIDHOMEDATA tablespace must already exist in the PDB, or create user fails.
    final String CREATE_SCHEMA = "create user &" + SCHEMA + " no authentication default tablespace " + FPP_TBSP +
            " quota unlimited on " + FPP_TBSP + ";";
    final String GRANT_PERMS = "grant connect, create session, alter session, resource to &" + SCHEMA + ";";
    final String SET_PWD = "alter user &" + SCHEMA + " identified by \"%s\";";

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    // The schema name is checked with SIMPLE_SQL_NAME, not SCHEMA_NAME, because the user does not
    // exist yet. The user is created with no authentication, and the password is set by a separate
    // alter user.
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            declareVar(SCHEMA),
            setVar(SCHEMA, GridHomeFactory.getRHPSSchemaName(ver), SIMPLE_SQL_NAME),
            SET_CONTAINER,
            CREATE_SCHEMA,
            VERIFY_OFF,
            String.format(SET_PWD, pwd),
            VERIFY_ON,
            GRANT_PERMS,
            EXIT
    };

    Trace.out("Creating %s, RHP schema on db %s & pdb %s on node %s", ver.toString(), sid, pdb, node);

    m_cmdtool.execute(node, args, env, stdIn);

    Trace.out("Schema created");
  }

  /**
   * Creates all db side elements required for FPPs to work. These include SYSGRIDHOMEDATA tablespace with 1GB,
   * default autoextend ON, RHP_PROFILE and RHP_DIR.
   * @param dbUser - admin user name, sys if null
   * @param pwd - admin user password
   * @param connStr - connection string
   * @param schemaName - schema name
   * @param randomPwd - user password
   * @param dir - path of RHP_DIR
   * @param isFPPDB - whether the database is the FPPDB
   * @throws InvalidArgsException
   * @throws CmdToolUtilException
   */
  public void createFPPsDbElements(String dbUser, String pwd, String connStr, String schemaName, String randomPwd,
                                   String dir, boolean isFPPDB)
      throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(pwd, "SQLPLUSUtil-createFPPsDbElements-pwd");
    Utils.assertInput(connStr, "SQLPLUSUtil-createFPPsDbElements-connStr");
    Utils.assertInput(schemaName, "SQLPLUSUtil-createFPPsDbElements-schemaName");
    Utils.assertInput(randomPwd, "SQLPLUSUtil-createFPPsDbElements-randomPwd");
    Utils.assertInput(dir, "SQLPLUSUtil-createFPPsDbElements-dir");

    // The admin password is placed inside double quotes in the connect line, so a double quote in
    // it is rejected.
    if (pwd.contains("\""))
    {
      Trace.out("Invalid pwd: contains a double quote");
      throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "SQLPLUSUtil-createFPPsDbElements-pwd2");
    }

    String datafile = "";
    // SYSDBA is used only when the user is null or exactly "sys". The check is case-sensitive, so
    // "SYS" connects without it.
    String asSysdba = (dbUser == null || dbUser.equals("sys")) ? " as sysdba" : "";

    List<String> envList = getEnvs();
    String[] env = envList.toArray(new String[envList.size()]);

    dbUser = (dbUser == null) ? "sys" : dbUser;
    // sqlplus starts with no connection, and the connect line is sent on standard input with
    // verify off around it.
    String[] args = {"/nolog"};
    final String connectionString =
        "connect " + dbUser + "/\"" + pwd + "\"@" + connStr + asSysdba;

    if (isFPPDB)
    {
      try
      {
        // The tablespace gets one datafile per disk group of the FPPDB.
        Database fppDB  = DatabaseFactory.getInstance().getSingleInstanceDatabase(ResourceLiterals.FPPDB_NAME.toString());
        List<DiskGroup> diskGroupList = fppDB.diskGroups();
        final StringJoiner diskgroups = new StringJoiner(", ");
        for (DiskGroup diskgroup : diskGroupList)
        {
          // Each disk group adds one 1G entry built from its string form. With two groups, for
          // example, the clause reads " DATAFILE '+G1' SIZE 1G REUSE, '+G2' SIZE 1G REUSE ".
          diskgroups.add("'+" + diskgroup + "' SIZE 1G REUSE");
        }
        datafile = " DATAFILE " + diskgroups + " ";
      }
      catch (SoftwareModuleException | NotExistsException e)
      {
        throw new CmdToolUtilException(PrCgMsgID.GHS_GET_DATABASE_FAILED, e);
      }
    }
    else
    {
      String datafilePath = getExtDbDatafilePath(connectionString, args, env, dbUser);
      // An empty path means db_create_file_dest is set, so the database names and places the
      // datafile itself.
      if (datafilePath.isEmpty())
      {
        // If the datafilePath is empty you let the ExternalDB choose everything by the default
        datafile = " DATAFILE SIZE 1G ";
      }
      else
      {
        // The datafile is named SYSGRIDHOMEDATAFILE inside the directory of the admin user's
        // default tablespace. The separator is File.separator of this JVM.
        datafile = " DATAFILE '" + datafilePath + File.separator + FPP_TBSP + "FILE' SIZE 1G ";
      }
    }

    final String CREATE_RHP_PROFILE = "create profile RHP_PROFILE limit PASSWORD_LIFE_TIME DEFAULT;";
    final String CREATE_TBSP = "create bigfile tablespace " + FPP_TBSP + datafile + "AUTOEXTEND ON NEXT 1G" +
                               " MAXSIZE UNLIMITED logging extent management local uniform size 1M segment" +
                               " space management auto;";
    final String CREATE_SCHEMA = "create user &" + SCHEMA + " identified by \"%s\" default tablespace " + FPP_TBSP +
                                 " quota unlimited on " + FPP_TBSP + " profile RHP_PROFILE;";
    final String GRANT_ADMIN_PERMS = "grant resource, connect, dba, datapump_imp_full_database," +
                                     " datapump_exp_full_database to &" + SCHEMA + " with admin option;";
    final String GRANT_PERMS = "grant create session, alter session, create procedure, create sequence," +
                               " create table, create trigger to &" + SCHEMA + ";";
    final String GRANT_DIR_PERMS = "grant read,write on directory RHP_DIR to &" + SCHEMA + ";";
    // The order matters. The connection comes first. The profile and the tablespace must exist
    // before create user names them, and RHP_DIR must exist before read/write is granted on it.
    // Verify is turned off around the line that carries the new user's password, so sqlplus does
    // not echo it as substituted text.
    String[] stdIn =
        {VERIFY_OFF, connectionString, VERIFY_ON, declareVar(SCHEMA), setVar(SCHEMA, schemaName, SIMPLE_SQL_NAME),
         declareVar(DIR), setVar(DIR, "RHP_DIR", SIMPLE_SQL_NAME),
         declareVar(PATH), setVar(PATH, dir, ENQUOTE_LITERAL), CREATE_RHP_PROFILE, CREATE_TBSP, CREATE_DIR,
         VERIFY_OFF, String.format(CREATE_SCHEMA, randomPwd), VERIFY_ON, GRANT_ADMIN_PERMS, GRANT_PERMS,
         GRANT_DIR_PERMS, EXIT,};

    Trace.out("Creating RHP schema through SQL*Plus on local node");
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    // The error text is reflowed so each "SQL>" prompt starts a new line in the message.
    String[] msgArgs = {m_home, result.getErrorString().replace(SQLPLUS_PROMPT, "\n" + SQLPLUS_PROMPT)};

    final String USER_OR_ROLE_DOES_NOT_EXIST = "ORA-01917";
    final String USER_DOES_NOT_EXIST = "ORA-01918";
    final String PROFILE_ALREADY_EXISTS = "ORA-02379";
    final String USER_ALREADY_EXISTS = "ORA-01920";
    // These codes mark the run as failed even when "successful" appears in the output. For
    // example, rerunning against a database that already has RHP_PROFILE or the user reports
    // ORA-02379 or ORA-01920 and fails.
    List<String> adtErrorsToCheck = new ArrayList<>(Arrays.asList(USER_OR_ROLE_DOES_NOT_EXIST, USER_DOES_NOT_EXIST,
                                                                  PROFILE_ALREADY_EXISTS, USER_ALREADY_EXISTS));
    checkResult(result, PrCtMsgID.SQLPLUS_CREATE_FPPS_DB_ELEMENTS_FAIL, msgArgs, adtErrorsToCheck);
    Trace.out("Schema created for " + (isFPPDB ? "FPPDB" : "EXTERNAL DB"));
  }

  /**
   * Gets the path for the datafile. If DB_CREATE_FILE_DEST is set, an empty string is returned so that
   * the database places the datafile. Otherwise the directory of the datafile of the user's default
   * tablespace is returned.
   * @param connectionString admin user string to connect
   * @param args
   * @param env
   * @param user database user to get the tablespace
   * @return the datafile directory, or an empty string if DB_CREATE_FILE_DEST is set
   * @throws CmdToolUtilException
   */
  private String getExtDbDatafilePath(String connectionString, String[] args, String[] env, String user)
      throws InvalidArgsException, CmdToolUtilException
  {
    // Each runQuery call starts its own sqlplus and connects again.
    final String DB_CREATE_FILE_DEST =
        "SELECT value FROM v$parameter WHERE name = 'db_create_file_dest';";
    Trace.out("Getting database default file destination");
    String tableSpaceDatafilePath =
        runQuery(connectionString, args, env, DB_CREATE_FILE_DEST,
                 PrCtMsgID.SQLPLUS_CREATE_FPPS_DB_ELEMENTS_FAIL);

    // When db_create_file_dest is not set, the query returns an empty value after trimming, and
    // the path is taken from the user's default tablespace instead.
    if(tableSpaceDatafilePath.isEmpty())
    {
      Trace.out("No default file destination for databse, fetching %s's table space datafile path", user);
      // The LIKE with collate binary_ci matches the user name regardless of case. Single quotes in
      // the name are doubled.
      final String DEFAULT_TABLESPACE = "SELECT default_tablespace FROM dba_users WHERE USERNAME " +
                                        "LIKE '"+ quoteLiteralContent(user) + "' collate binary_ci;";
      Trace.out("Getting %s's tablespace name", user);
      String tableSpaceName =
          runQuery(connectionString, args, env, DEFAULT_TABLESPACE,
                   PrCtMsgID.SQLPLUS_CREATE_FPPS_DB_ELEMENTS_FAIL);

      if (tableSpaceName.isEmpty())
      {
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_TABLESPACE_FAIL);
      }

      Trace.out("tablespace: %s", tableSpaceName);
      final String SYS_DEF_TBSPC = "SELECT file_name FROM dba_data_files WHERE tablespace_name = " +
                                   "'" + quoteLiteralContent(tableSpaceName) + "';";
      tableSpaceDatafilePath =
          runQuery(connectionString, args, env, SYS_DEF_TBSPC,
                   PrCtMsgID.SQLPLUS_CREATE_FPPS_DB_ELEMENTS_FAIL);

      // Once a file name is found, everything after the last '/' or '\' is cut off. For example,
      // /u01/oradata/ORCL/users01.dbf yields /u01/oradata/ORCL.
      if (tableSpaceDatafilePath.isEmpty())
      {
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_TABLESPACE_FAIL);
      }

      //cut file from path
      return tableSpaceDatafilePath.substring(0, Math.max(tableSpaceDatafilePath.lastIndexOf('/'),
                                                          tableSpaceDatafilePath.lastIndexOf('\\')));
    }
    else
    {
      Trace.out("db_create_file_dest already defined, datafile stored in %s for external db",
                tableSpaceDatafilePath);
      return "";
    }
  }

  /**
   * Runs a query and returns its result.
   * @param connectionString used to connect to the database
   * @param args sqlplus args
   * @param env
   * @param query
   * @param msgKey message key in case the query fails
   * @return query result
   * @throws CmdToolUtilException
   */
  private String runQuery(String connectionString, String[] args, String[] env, String query, MessageKey msgKey)
      throws InvalidArgsException, CmdToolUtilException
  {
    String[] stdIn = {VERIFY_OFF, connectionString, VERIFY_ON, query, EXIT,};
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    String[] msgArgs = {m_home, result.getErrorString().replace(SQLPLUS_PROMPT, "\n" + SQLPLUS_PROMPT)};

    checkResult(result, msgKey, msgArgs);
    String[] output = result.getResultString();

    return getQueryResult(output).trim();
  }

  /**
   * Deletes the db side FPPs elements created by createFPPsDbElements.
   * @param dbUser - admin user name, sys if null
   * @param pwd - admin user password
   * @param connectionString - connection string
   * @param rhpsuser - rhp user name
   * @throws InvalidArgsException
   * @throws CmdToolUtilException
   */
  public void deleteFPPsDbElements(String dbUser, String pwd, String connectionString, String rhpsuser)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(pwd, "SQLPLUSUtil-deleteFPPsDbElements-pwd");
    Utils.assertInput(connectionString, "SQLPLUSUtil-deleteFPPsDbElements-connectionString");
    Utils.assertInput(rhpsuser, "SQLPLUSUtil-deleteFPPsDbElements-rhpsuser");

    if(pwd.contains("\""))
    {
      Trace.out("Invalid pwd: contains a double quote");
      throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE,"SQLPLUSUtil-deleteFPPsDbElements-pwd2");
    }

    final String DROP_RHPS_USER = "DROP USER &" + SCHEMA + " CASCADE;";
    final String DROP_RHP_PROFILE = "DROP PROFILE RHP_PROFILE;";
    final String DROP_TBSP = "drop tablespace " + FPP_TBSP + " INCLUDING CONTENTS;";
    final String asSysdba = (dbUser == null || dbUser.equals("sys")) ? " as sysdba" : "";

    List<String> envList = getEnvs();
    String[] env = envList.toArray(new String[envList.size()]);

    // The user name gets a trailing '/' here so it can be joined directly to the quoted password
    // in the connect line.
    dbUser = (dbUser != null) ? dbUser + "/" : "sys/";

    String[] args = {"/nolog"};
    // The user is dropped with cascade first, so that the profile and tablespace it uses can be
    // dropped after it. RHP_DIR is dropped before the tablespace.
    String[] stdIn = {VERIFY_OFF, "connect " + dbUser + "\"" + pwd + "\"@" + connectionString + asSysdba, VERIFY_ON,
                      declareVar(DIR), setVar(DIR, "RHP_DIR", SIMPLE_SQL_NAME),
                      declareVar(SCHEMA), setVar(SCHEMA, rhpsuser, SIMPLE_SQL_NAME),
                      DROP_RHPS_USER, DROP_RHP_PROFILE, DROP_DIR, DROP_TBSP, EXIT};

    Trace.out("Deleting %s & FPP elements on %s through admin user %s", rhpsuser, connectionString, dbUser);
    CommandResult result = m_cmdtool.execute("localnode", args, env, stdIn);
    String[] msgArgs = {m_home, result.getErrorString().replace(SQLPLUS_PROMPT, "\n" + SQLPLUS_PROMPT)};

    checkResult(result, PrCtMsgID.SQLPLUS_DELETE_FPPS_DB_ELEMENTS_FAIL, msgArgs);
    Trace.out("Schema deleted for EXTERNAL db");
  }

  /**
   * Creates a directory on the database on remote node.
   * @param node to create directory
   * @param sid of database
   * @param pdb in cdb
   * @param dirName for the directory
   * @param dir fullname of OS level directory
   * @exception InvalidArgsException - if node, sid, pdb, dirName or dir is null or empty.
   * @exception CmdToolUtilException - if create command fails
   */
  public void createDir(String node, String sid, String pdb, String dirName, String dir)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-createDir-node");
    Utils.assertInput(sid, "SQLPLUSUtil-createDir-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-createDir-pdb");
    Utils.assertInput(dirName, "SQLPLUSUtil-createDir-dirName");
    Utils.assertInput(dir, "SQLPLUSUtil-createDir-dir");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            declareVar(DIR),
            setVar(DIR, dirName, SIMPLE_SQL_NAME),
            declareVar(PATH),
            setVar(PATH, dir, ENQUOTE_LITERAL),
            SET_CONTAINER,
            CREATE_DIR,
            EXIT
    };

    Trace.out("Creating dir %s with path %s on db %s & pdb %s on node %s", dirName, dir, sid, pdb, node);

    m_cmdtool.execute(node, args, env, stdIn);

    Trace.out("Directory %s created", dirName);
  }

  /**
   * Drops a directory on the database on remote node.
   * @param node to drop directory on
   * @param sid of database
   * @param pdb in cdb
   * @param dirName for the directory
   * @exception InvalidArgsException - if node, sid, pdb or dirName is null or empty.
   * @exception CmdToolUtilException - if drop command fails
   */
  public void dropDir(String node, String sid, String pdb, String dirName)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-dropDir-node");
    Utils.assertInput(sid, "SQLPLUSUtil-dropDir-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-dropDir-pdb");
    Utils.assertInput(dirName, "SQLPLUSUtil-dropDir-dirName");
    
    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            declareVar(DIR),
            setVar(DIR, dirName, SIMPLE_SQL_NAME),
            SET_CONTAINER,
            DROP_DIR,
            EXIT
    };

    Trace.out("Dropping directory %s on db %s & pdb %s on node %s", dirName, sid, pdb, node);

    m_cmdtool.execute(node, args, env, stdIn);

    Trace.out("Directory %s dropped", dirName);
  }

  /**
   * Returns path for dir
   * @param node on which dir is
   * @param sid of db
   * @param pdb database is in
   * @param dir DIRECTORY_NAME of path
   * @return dir path
   * @throws InvalidArgsException - if node, sid, pdb or dir is null or empty.
   * @throws CmdToolUtilException - if execution of the command fails
   */
  public String getDirPath(String node, String sid, String pdb, String dir)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-getDirPath-node");
    Utils.assertInput(sid, "SQLPLUSUtil-getDirPath-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-getDirPath-pdb");
    Utils.assertInput(dir, "SQLPLUSUtil-getDirPath-dir");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            declareVar(DIR),
            setVar(DIR, dir, SIMPLE_SQL_NAME),
            SET_CONTAINER,
            GET_DIR,
            EXIT
    };

    Trace.out("Getting path of directory %s from db %s & pdb %s on node %s", dir, sid, pdb, node);

    CommandResult result = m_cmdtool.execute(node, args, env, stdIn);
    String[] output = result.getResultString();

    // The full command output is included in the error message, so a failure shows what sqlplus
    // printed.
    String[] errMsgArgs = {dir, sid, pdb, oracle.ops.util.Utils.getString(output, Constants.LINE_SEPARATOR)};
    checkResult(result, PrCtMsgID.SQLPLUS_GET_DIR_PATH_FAIL, errMsgArgs);
    
    // A query that returns no rows is mapped to an empty string by getQueryResult and is rejected
    // as a parse failure.
    String path = getQueryResult(output).trim();
    Trace.out("Directory %s's path: %s", dir, path);

    if (path.isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_DIR_PATH_PARSE_FAIL, errMsgArgs);
    }

    return path;
  }

  /**
   * Returns the tablespace of a table
   * @param node on which the table is
   * @param sid of db
   * @param pdb in the cdb
   * @param schema schema of the table
   * @param table in the schema
   * @return tablespace name
   * @throws InvalidArgsException - if node, sid, pdb, schema or table is null or empty.
   * @throws CmdToolUtilException - if execution of the command fails
   */
  public String getTablespaceName(String node, String sid, String pdb, String schema, String table)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-getDirPath-node");
    Utils.assertInput(sid, "SQLPLUSUtil-getDirPath-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-getDirPath-pdb");
    Utils.assertInput(schema, "SQLPLUSUtil-getDirPath-schema");
    Utils.assertInput(table, "SQLPLUSUtil-getDirPath-table");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    // SCHEMA_NAME requires the owner to exist in the PDB. It is asserted after the container
    // switch so the check runs inside that PDB.
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            SET_CONTAINER,
            declareVar(SCHEMA),
            setVar(SCHEMA, schema, SCHEMA_NAME),
            declareVar(TABLE),
            setVar(TABLE, table, SIMPLE_SQL_NAME),
            GET_TABLESPACE,
            EXIT
    };

    Trace.out("Getting tablespace of schema %s's table %s from db %s & pdb %s on node %s", schema, table, sid, pdb,
              node);

    CommandResult result = m_cmdtool.execute(node, args, env, stdIn);
    String[] output = result.getResultString();

    // The same argument list serves both the check failure and the empty-name failure.
    String[] errMsgArgs = {table, schema, pdb, sid,
            oracle.ops.util.Utils.getString(output, Constants.LINE_SEPARATOR)};
    checkResult(result, PrCtMsgID.SQLPLUS_GET_TABLESPACE_FAIL, errMsgArgs);

    String name = getQueryResult(output).trim();
    Trace.out("Table %s's tablespace: %s", table, name);

    if (name.isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_TABLESPACE_FAIL, errMsgArgs);
    }

    return name;
  }

  /**
   * Get the size of the given tablespace in MB
   *
   * @param node on which the table is
   * @param sid  of db
   * @param pdb  in the cdb
   * @param tablespace Name of the tablespace
   * @return tablespace size
   * @throws InvalidArgsException - if node, sid, pdb or tablespace is null or empty.
   * @throws CmdToolUtilException  - if execution of the command fails
   */
  public int getTablespaceSize(String node, String sid, String pdb, String tablespace)
          throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-getDirPath-node");
    Utils.assertInput(sid, "SQLPLUSUtil-getDirPath-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-getDirPath-pdb");
    Utils.assertInput(tablespace, "SQLPLUSUtil-getDirPath-tablespace");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            SET_CONTAINER,
            declareVar(TABLESPACE),
            setVar(TABLESPACE, tablespace, SIMPLE_SQL_NAME),
            GET_TABLESPACE_SIZE,
            EXIT
    };

    Trace.out("Getting the size of tablespace %s from db %s & pdb %s on node %s", tablespace, sid, pdb, node);

    CommandResult result = m_cmdtool.execute(node, args, env, stdIn);
    String[] output = result.getResultString();

    String[] msgArgs = {tablespace, pdb, sid, oracle.ops.util.Utils.getString(output, Constants.LINE_SEPARATOR)};
    checkResult(result, PrCtMsgID.SQLPLUS_GET_TBLSPACE_SIZE_FAIL, msgArgs);

    String size = getQueryResult(output).trim();
    Trace.out("Tablespace %s's size: %s", tablespace, size);

    if (size.isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_TBLSPACE_SIZE_FAIL, msgArgs);
    }

    try
    {
      // The query gives megabytes as sum(bytes)/1024/1024, so a tablespace that is not a whole
      // number of megabytes produces a decimal, which is cut to whole megabytes. For example,
      // 1610088448 bytes gives 1535.5, returned as 1535. 1073741824 bytes gives 1024.
      return (int) Double.parseDouble(size);
    }
    catch(NumberFormatException nfe)
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_TBLSPACE_SIZE_FAIL, nfe, msgArgs);
    }
  }

  /**
   * Get the free space of the given tablespace in MB
   *
   * @param node on which the table is
   * @param sid  of db
   * @param pdb  in the cdb
   * @param tablespace Name of the tablespace
   * @return tablespace free space
   * @throws InvalidArgsException - if node, sid, pdb or tablespace is null or empty.
   * @throws CmdToolUtilException  - if execution of the command fails
   */
  public int getFreeTablespace(String node, String sid, String pdb, String tablespace) throws InvalidArgsException, CmdToolUtilException
  {
    Utils.assertInput(node, "SQLPLUSUtil-getDirPath-node");
    Utils.assertInput(sid, "SQLPLUSUtil-getDirPath-sid");
    Utils.assertInput(pdb, "SQLPLUSUtil-getDirPath-pdb");
    Utils.assertInput(tablespace, "SQLPLUSUtil-getDirPath-tablespace");

    List<String> envList = getEnvs();
    envList.add(ORACLE_SID_ENV + "=" + sid);
    String[] env = envList.toArray(new String[envList.size()]);

    String[] args = {CONNECT_SYSDBA};
    String[] stdIn = {
            declareVar(PDB),
            setVar(PDB, pdb, SIMPLE_SQL_NAME),
            SET_CONTAINER,
            declareVar(TABLESPACE),
            setVar(TABLESPACE, tablespace, SIMPLE_SQL_NAME),
            GET_FREE_TABLESPACE,
            EXIT
    };

    Trace.out("Getting the free space in tablespace %s from db %s & pdb %s on node %s", tablespace, sid, pdb, node);

    CommandResult result = m_cmdtool.execute(node, args, env, stdIn);
    String[] output = result.getResultString();

    String[] msgArgs = {tablespace, pdb, sid, oracle.ops.util.Utils.getString(output, Constants.LINE_SEPARATOR)};
    checkResult(result, PrCtMsgID.SQLPLUS_GET_FREE_TBLSPACE_FAIL, msgArgs);

    String freeSpace = getQueryResult(output).trim();
    Trace.out("Tablespace %s's free space: %s", tablespace, freeSpace);

    // sum() over no rows is null, which sqlplus prints as blank, so a tablespace with no free
    // extents ends up here.
    if (freeSpace.isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_FREE_TBLSPACE_FAIL, msgArgs);
    }

    try
    {
      return (int) Double.parseDouble(freeSpace);
    }
    catch(NumberFormatException nfe)
    {
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_FREE_TBLSPACE_FAIL, nfe, msgArgs);
    }
  }

  private Version getVersion(String nodeName, String asUser) throws CmdToolUtilException
  {
    String verStr = null;
    Version version = null;

    verStr = getVersionStr(nodeName, asUser, true);
    try
    {
      version = Version.getVersion(verStr);
      return version;
    }
    catch (ConfigurationException e)
    {
      // A version string that Version cannot parse is reported with the node name, except for the
      // local node.
      if (nodeName.equalsIgnoreCase("localnode"))
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_VERSION_FAILED, 
                                       m_cmdtool.getSourceLocation(), 
                                       e.getMessage());
      else
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_VERSION_FAILED_NODE, 
                                       nodeName,
                                       m_cmdtool.getSourceLocation(), 
                                       e.getMessage());
    }
  }

  private String getVersionStr(String nodeName) throws CmdToolUtilException
  {
    return getVersionStr(nodeName, null, true);
  }
  
  private String getVersionStr(String nodeName, String asUser, boolean doCheckLocalNode) throws CmdToolUtilException
  {
    String []args = new String[1];
    args[0] = SQLPLUS_VERSION;

    List<String> envList = getEnvs();
    String[] envs = envList.toArray(new String[envList.size()]);

    String []stdins = null;

    CommandResult result = null;

    // "localnode", in any case, runs the command in this process's host without a remote call.
    if (nodeName.equalsIgnoreCase("localnode"))
    {
        result = m_cmdtool.executeLocally(args, envs);
    }
    else
    {
        if (asUser == null)
            result = m_cmdtool.execute(nodeName,
                                   args,
                                   envs,
                                   false,
                                   true);
        else
            result = m_cmdtool.execute(nodeName,
                                   args, envs,
                                   doCheckLocalNode,
                                   stdins,
                                   asUser, false);
    }

    if (!result.getBooleanResult())
    {
      String[] errorString = result.getResultString();
      // A failed run with no output does not throw here. It falls through to parsing, which then
      // fails with a parse error.
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("m_cmdtool.execute failed");
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < errorString.length; i++)
          sb.append(errorString[i]);

        if (nodeName.equalsIgnoreCase("localnode"))
          throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_VERSION_FAILED,
                                         m_cmdtool.getSourceLocation(),
                                         sb.toString());
        else
          throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_VERSION_FAILED_NODE,
                                         nodeName,
                                         m_cmdtool.getSourceLocation(),
                                         sb.toString());
      }
    }

    String[] cmdOutPut = result.getResultString();
    String cmdOutString = oracle.ops.util.Utils.getString(cmdOutPut, Constants.LINE_SEPARATOR);
    Trace.out("Command output for  is " + cmdOutString);
    String versionstr = getVersionFromResult(cmdOutPut, nodeName);

    return versionstr;
  }

  /*
   * Parse the version string out of the output of 'sqlplus -V'
   */
  private String getVersionFromResult(String[] cmdOutString, String nodeName) throws CmdToolUtilException
  {
    String retVal = null;

    if (cmdOutString == null)
    {
      if (nodeName.equalsIgnoreCase("localnode"))
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_VERSION_PARSE_OUTPUT_FAIL,
                                       new Object[] {m_cmdtool.getSourceLocation()});
      else
        throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_VERSION_PARSE_OUTPUT_FAIL_NODE,
                                       nodeName,
                                       m_cmdtool.getSourceLocation());
    }

    // read each line of the output to see if you find the version:
    for (int i = 0; i < cmdOutString.length; i++)
    {
      Trace.out("Parsing Output line: %s", cmdOutString[i]);
      // Splitting is on single spaces, so a run of spaces gives empty tokens. These never match
      // the version pattern.
      String[] values = cmdOutString[i].trim().split(SPACE_DELIMITER);
      // A version is five dot-separated groups of digits. For example, "SQL*Plus: Release
      // 19.0.0.0.0 - Production" yields 19.0.0.0.0. The first match in the output is returned.
      String versionRegex = DIGITS + "\\." + DIGITS + "\\." + DIGITS + "\\." + DIGITS+ "\\." + DIGITS;
      for(String str : values)
      {
        if(str.trim().matches(versionRegex))
        {
          Trace.out("Version String retrieved is :" + str.trim());
          return str.trim(); //return from here if version is found
        }
      }
    }
    
    Trace.out("Could not find version in cmd output");
    String cmdOutStr = oracle.ops.util.Utils.getString(cmdOutString, Constants.LINE_SEPARATOR);
    
    if (nodeName.equalsIgnoreCase("localnode"))
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_VERSION_PARSE_OUTPUT_FAIL,
                                       m_cmdtool.getSourceLocation(),
                                       cmdOutStr);
    else
      throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_GET_VERSION_PARSE_OUTPUT_FAIL_NODE,
                                     nodeName,
                                     m_cmdtool.getSourceLocation(), cmdOutStr);
  }

  /**
   * ORACLE_HOME always comes first. Callers append ORACLE_SID afterwards, and the inherited copy
   * of ORACLE_SID is removed below, so only one ORACLE_SID entry is ever passed.
   */
  private List<String> getEnvs()
  {
    ArrayList<String> envList = new ArrayList<>();
    envList.add(ORACLE_HOME_ENV + "=" + getSafeVal(m_home));
    
    Trace.out("OS Name: " + DeterminePlatform.getOSName());
    if((new SystemFactory()).CreateSystem().isUnixSystem())
    {

      HashMap<String, String> envMap = new HashMap<>(System.getenv());

      // $ORACLE_HOME/lib is put ahead of any existing path. For example, home /u01/db with
      // LD_LIBRARY_PATH=/usr/lib gives /u01/db/lib:/usr/lib.
      String libPath = m_home + "/lib";
      String ldLibPath = envMap.get(LD_LIBRARY_PATH_ENV);
      ldLibPath = (ldLibPath == null) ? libPath : libPath + ":" + ldLibPath;

      String libPathEnvVar = LD_LIBRARY_PATH_ENV + "=" + getSafeVal(ldLibPath);
      Trace.out(libPathEnvVar);
      envList.add(libPathEnvVar);

      // Only a local run inherits the rest of the current process environment. A remote run gets
      // only ORACLE_HOME and LD_LIBRARY_PATH from here.
      if (m_uInfo == null)
      {
        //will use default values if set above
        envMap.remove(ORACLE_HOME_ENV);
        //will use default values if set above
        envMap.remove(LD_LIBRARY_PATH_ENV);
        //unset ORACLE_SID setting if exists
        envMap.remove(ORACLE_SID_ENV);

        // LD_LIBRARY_PATH_64 gets the same $ORACLE_HOME/lib prefix as LD_LIBRARY_PATH. If it was
        // not set, it becomes just that lib directory.
        String libPath64 = envMap.get(LD_LIBRARY_PATH64_ENV);
        libPath64 = (libPath64 == null) ? libPath : libPath + ":" + libPath64;
        envMap.put(LD_LIBRARY_PATH64_ENV, libPath64);
        Trace.out(LD_LIBRARY_PATH64_ENV + "=" + libPath64);
        
        // Variables whose names are not plain identifiers are left out, because their names are
        // not escaped the way values are.
        for (String envvar : envMap.keySet())
        {
          if (isValidName(envvar))
            envList.add(envvar + "=" + getSafeVal(envMap.get(envvar)));
          else
            Trace.out("Skipping invalidly named variable %s",
                    envvar);
        }
      }
    }
    return envList;
  }
  /**
   * The \A and \z anchors make find() match the whole name. A name must start with a letter or '_'
   * and contain only letters, digits and '_'.
   */
  private static boolean isValidName(String var)
  {
    Pattern pattern = Pattern.compile("\\A[a-zA-Z_][a-zA-Z0-9_]*\\z");
    return pattern.matcher(var).find();
  }

  /**
   * Backslashes must be doubled before quotes are escaped. Otherwise the backslash added in front
   * of each quote would itself be doubled. For example, a"b becomes a\"b, and C:\x becomes C:\\x.
   * A value with a space, ';', '(' or ')' is then wrapped in double quotes.
   */
  private String getSafeVal(String val)
  {
    // Replace '\' by '\\' to protect against escape
    val = val.replace("\\", "\\\\");
    // The next line escapes quotes.
    val = val.replace("\"", "\\\"");
    // The variable contains special characters, so must be surrounded by quote
    if (val.contains(" ") || val.contains(";") || val.contains("(") ||
            val.contains(")"))
    {
      return "\"" + val + "\"";
    }
    return val;
  }

  /**
   * Makes the sqlplus substitution variable &name take the value of column "name" from the next
   * query, without printing that column. It must come before the matching setVar.
   */
  private String declareVar(String name)
  {
      return "col " + name + " new_value " + name + " noprint;";
  }

  /**
   * The value goes through SYS.DBMS_ASSERT.<asrt> before it can be substituted anywhere. If the
   * check rejects it, the select fails and &name is never defined, so a later statement that uses
   * &name does not get the raw input. Single quotes are doubled first, so the value stays one SQL
   * literal.
   */
  private String setVar(String name, String val, String asrt)
  {
    return "select SYS.DBMS_ASSERT." + asrt + "('" + quoteLiteralContent(val) + "') " + name + " from dual;";
  }

  /**
   * Doubles each single quote so the value stays inside one SQL string literal. For example,
   * O'Neil becomes O''Neil. A null value is not accepted.
   */
  private static String quoteLiteralContent(String val)
  {
    return val.replace("'", "''");
  }

  /**
   * Only local runs pass through here. A false status is turned into an internal error instead of
   * being returned.
   */
  private CommandResult sanitizeCmdResult(CommandResult cmdResult)
          throws CmdToolUtilException
  {
    if(!cmdResult.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "SQLPLUSUtil-cmdResult");
    }

    String[] result = cmdResult.getResultString();
    if(result == null || result.length == 0)
    {
      return cmdResult;
    }
    List<String> sanitizedOutput = new ArrayList<>();

    for(String line : result)
    {
      // Each prompt is moved onto its own line. For example, "Database closed. SQL> Disconnected"
      // becomes "Database closed. " followed by a new line and "SQL> Disconnected".
      sanitizedOutput.add(line.contains(SQLPLUS_PROMPT) ?
              Utils.strArrToString(line.split(SQLPLUS_PROMPT), NEWLINE + SQLPLUS_PROMPT) : line);
    }

    return new CommandResult(cmdResult.getStatus(), sanitizedOutput.toArray(new String[0]));
  }

  /**
   * Check result. A failed run is accepted only if its error output reports success
   * and contains none of the known error codes.
   *
   * @param result Result.
   * @param key MessageKey in case the command fails.
   * @param args Args for the message.
   * @throws CmdToolUtilException If messages like missing or invalid option etc appear in the result output.
   */
  private void checkResult(CommandResult result, MessageKey key, String[] args) throws CmdToolUtilException
  {
    checkResult(result, key, args, null);
  }

  /**
   * Same as checkResult(CommandResult result, MessageKey key, String[] args) with extra errors to check
   * added.
   */
  private void checkResult(CommandResult result, MessageKey key, String[] args, List<String> adtErrors)
      throws CmdToolUtilException
  {
    // Nothing is checked when the boolean result is true.
    if(!result.getBooleanResult())
    {
      Trace.out("checkResult()");

      boolean failed = true;
      String output = result.getErrorString();

      if(output != null)
      {
        final String SUCCESS_STR = "successful";
        final String MISSING_OR_INVALID_OPTION = "ORA-00922";
        final String LOGON_DENIED = "ORA-01017";
        final String TNS_NOT_RESOLVE_TO_CONNECT = "ORA-12154";
        final String CANNOT_CONNECT_TO_DB = "ORA-12514";
        final String CONNECTION_STR_INVALID_OPT ="SP2-0306";
        final String TARGET_HOST_DOESNT_EXIST = "ORA-12545";
        List<String> errorsToCheck = new ArrayList<>(Arrays.asList(MISSING_OR_INVALID_OPTION, LOGON_DENIED,
                TNS_NOT_RESOLVE_TO_CONNECT, CANNOT_CONNECT_TO_DB, CONNECTION_STR_INVALID_OPT,
                TARGET_HOST_DOESNT_EXIST, IS_NOT_PDB));

        // Add extra errors to check to main list of errors to check.
        if(adtErrors != null)
        {
          errorsToCheck.addAll(adtErrors);
        }

        // A run whose boolean result is false is still accepted, but only when the error output
        // contains "successful" and none of the listed codes. Any one listed code fails the run,
        // even if "successful" also appears.
        if(output.contains(SUCCESS_STR) && !errorsToCheck.stream().anyMatch(output::contains))
        {
          failed = false;
        }
      }

      if(failed)
      {
        Trace.out("m_cmdtool.execute failed");
        Trace.out("result.getErrorString():");
        Trace.out(output);

        // ORA-65140 gets its own message instead of the caller's key, so a connection that does
        // not reach a PDB is reported as such.
        if(output != null && output.contains(IS_NOT_PDB))
        {
          throw new CmdToolUtilException(PrCtMsgID.SQLPLUS_CONNSTR_NOT_A_PDB);
        }
        throw new CmdToolUtilException(key, args);
      }
    }
  }

  /**
   * Returns query result string parsing the output returned by the execution of the command.
   *
   * @param output Query output.
   * @return Query result.
   */
  private String getQueryResult(String[] output)
  {
    // The whole query output is read from output[0], and it must contain the "SQL>" prompt. The
    // value is taken as the text between the end of the last line of dashes before the final
    // prompt and that prompt, so it relies on the dashed underline that sqlplus prints under the
    // column heading. For example,
    // "VALUE\n-----\n/u01/data\n\nSQL>" yields "\n/u01/data\n\n", which callers trim to
    // "/u01/data". If no such line comes before the prompt, the text starts at index 0.
    int endIndex = output[0].lastIndexOf(SQLPLUS_PROMPT);
    Matcher underline = Pattern.compile("(?m)^-[- \\t]*$").matcher(output[0]).region(0, endIndex);
    int startIndex = 0;
    while (underline.find())
    {
      startIndex = underline.end();
    }
    String res = output[0].substring(startIndex, endIndex);

    // An empty result is reported as "no rows selected".
    return res.trim().endsWith("no rows selected") ? "" : res;
  }
}
