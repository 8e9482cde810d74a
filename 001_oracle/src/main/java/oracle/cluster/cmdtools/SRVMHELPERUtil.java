/*
 * Runs the srvmhelper script found under a home's srvm/admin directory and turns each result into
 * a Java return value or a CmdToolUtilException. Each public method builds an argument array whose
 * first element names a helper operation. It then runs that array through the one CmdToolUtil
 * built in the constructor, either locally, on a named node, or as a given user. Some methods
 * judge success by getBooleanResult and others by OS exit codes 1 and 2. Output is read either as
 * raw lines or through getOutput and getErrorMessage, which pull the text between HLP_OUT or
 * HLP_EMSG tag lines. Server pool data is parsed line by line in listServerPoolAttributes.
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.LWServerPool;
import oracle.cluster.deployment.LWServerPoolException;
import oracle.cluster.gridhome.RHPContainerType;
import oracle.cluster.helper.HelperUtil;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 *  This class provides mechanism to invoke srvmhelper, a wrapper 
 *  script for the srvmhelper binary.
 * 
 */
public class SRVMHELPERUtil
{

  /**
   * Platform-specific file name of the srvmhelper script, resolved once at class load through
   * SystemFactory. It is used as the tool name, as the only dependency, and as the command name in
   * COMMAND_TOOL_FAIL messages.
   */
  private static final String SRVMHELPER     = new SystemFactory().CreateSystem().getScriptFileName("srvmhelper");
  /**
   * Path of the script's directory relative to the home. The constructor appends it to oracleHome
   * to locate the tool.
   */
  private static final String EXE_LOC        = "srvm" + File.separator + "admin";
  /**
   * The only dependency handed to CmdToolUtil is the script itself.
   */
  private static final String [] SRVMHELPER_DEP   = {SRVMHELPER};
  /**
   * String form of the HUB resource literal. getServerPools accepts only this CSS role, compared
   * ignoring case.
   */
  private static String HUB = ResourceLiterals.HUB.toString();
  /**
   * Platform line separator used when several output or error lines are joined into one message.
   */
  private static final String NEWLINE =  System.getProperty("line.separator");
  
  /**
   * Operation names passed verbatim as args[0]. Some carry a leading dash and some do not, so each
   * must match exactly what the script expects for that operation.
   */
  private static final String SRVMHELPER_COPYDIR  = "copydir";
  private static final String SRVMHELPER_ADDNFS   = "addnfs";
  private static final String SRVMHELPER_GETSERVERPOOLS = "-getserverpools";
  private static final String SRVMHELPER_FSOPT  = "-fsoptions";
  private static final String SRVMHELPER_CREATEGHWALLET = "ghcreds";
  private static final String SRVMHELPER_IS_ADMIN_MANAGED = "-isDatabaseAdminManaged";
  private static final String SRVMHELPER_GET_ADMINDB_CONFIG_NODES = "-getAdminDBConfiguredNodes";
  private static final String SRVMHELPER_GET_ACTIVE_SERVERS = "-getactiveservers";
  private static final String SRVMHELPER_ACFS_MTPOINT_NODES = "getACFSMountNodes";
  private static final String SRVMHELPER_IS_ACFS_NODE_LOCAL = "isACFSNodeLocal";
  private static final String SRVMHELPER_GET_ACFS_VOLDEVICE = "getACFSVolDevice";
  private static final String SRVMHELPER_GET_RHP_CLUSTER_TYPE = "getRHPClusterType";
  private static final String SRVMHELPER_GET_SCAN_NAME= "getScanName";
  private static final String SRVMHELPER_IS_VIPLESS_NET= "isViplessNetwork";
  private static final String SRVMHELPER_HAS_VIPS= "hasConfiguredVips";
  private static final String SRVMHELPER_IS_RAC_ENABLED= "isRacEnabled";
  private static final String SRVMHELPER_GET_SSCAN_CLIENTS = "getSharedScanClients";
  private static final String SRVMHELPER_POST_GIMR_UPGRADE = "-postGIMRUpgrade";
  private static final String SRVMHELPER_CREATE_ALWALLET = "createAutoLoginWallet";
  private static final String SRVMHELPER_ADD_SSCERTIF = "addSSCertWallet";
  private static final String SRVMHELPER_IS_GROUP_VALID = "isGroupValid";
  private static final String SRVMHELPER_UNZIP = "unzip";
  private static final String SRVMHELPER_ZDOGIP_PRECHECKS = "zdogipPrecheck";
  private static final String SRVMHELPER_DEST_CRSHOME = "-destCRSHome";
  private static final String SRVMHELPER_NO_DRIVER_UPDATE = "-noDriverUpdate";

  /**
   * The single tool runner shared by every method. It is bound to the script name, directory and
   * dependency array fixed in the constructor.
   */
  private CmdToolUtil m_cmdTool;
  /**
   * Kept for the zdogip precheck argument and as the home named in the RAC-enabled and shared-SCAN
   * error messages.
   */
  private String m_oracleHome;

  /**
   * Instantiate CmdTool object for the srvmhelper, a wrapper 
   * script for the srvmhelper binary.
   * <p>
   * @param   oracleHome  destination clusterware home
   * <BR>@throws  CmdToolUtilException
   */
  public SRVMHELPERUtil(String oracleHome) throws CmdToolUtilException
  {
    // The directory check runs first, so an invalid home throws before any field is set or any
    // tool object is built.
    CmdToolUtil.assertDir(oracleHome, true);
    this.m_oracleHome  = oracleHome;
    // Tool directory is the home plus EXE_LOC. For example, a home of /u01/grid gives
    // /u01/grid/srvm/admin on a system using '/' as separator.
    String toolLoc      = oracleHome;
    toolLoc            += File.separator + EXE_LOC;

    // Every later call goes through this instance, so the tool location cannot change after
    // construction.
    this.m_cmdTool = new CmdToolUtil(SRVMHELPER, toolLoc, SRVMHELPER_DEP);

    Trace.out(
              "Toolname: " + SRVMHELPER + "   ---    Tool location: " + toolLoc
              + "Tool dependencies: " + Arrays.toString(SRVMHELPER_DEP));
  }

  /**
   * Call srvmhelper copydir to copy source directory to destination
   * directory on specified node.
   * <p>
   * @param   srcPath  source path
   * <BR>@param   dstPath  destination path
   * <BR>@link   PrCtMsgID.SRVMHELPER_COPYDIR_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public void copyDirContent(String srcPath, String dstPath, String nodeName, String exclFile) throws CmdToolUtilException
  {
    Trace.out("copy through srvmhelper");
    Trace.out("Excl file list is "+exclFile);
    CmdToolUtil.assertNode(nodeName);
    // Argument order is operation, source, destination, exclusion file. All four slots are always
    // filled so the script sees a fixed arity.
    String[] args = new String[4];
    args[0] = SRVMHELPER_COPYDIR;
    args[1] = srcPath;
    args[2] = dstPath;
    // A missing exclusion file is sent as the literal text "null" rather than leaving the slot
    // empty or dropping it.
    if (exclFile == null)
    {
      args[3] = "null";
    }
    else
    {
      args[3] = exclFile;
    }
    String[] env        = null;
    CommandResult result = null;

    Trace.out("source path is " + args[1]); // srcPath
    Trace.out("dest path is " + args[2]); // dstPath
    Trace.out("exectuion node is " + nodeName);
    Trace.out("excl file is " + args[3]);

    try
    {
      // The exact string "localnode" selects local execution. Any other value is treated as a node
      // name for remote execution with the false flag.
      if (nodeName.equals("localnode"))
      {
        result = this.m_cmdTool.executeLocally(args, env);
      }
      else
      {
        result = this.m_cmdTool.execute(nodeName, args, env, false);
      }
    }
    catch (CmdToolUtilException e)
    {
      // Exceptions from the runner are rewrapped with the copy-specific message ID, keeping
      // source, destination, node and the formatted original message.
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_COPYDIR_FAIL, srcPath, dstPath, nodeName, 
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // On failure, any printed lines are concatenated with no separator into the error text. A
    // failure that printed nothing falls through to the empty-output check below.
    if (!result.getBooleanResult())    // execution failed 
    {
      // check if stderr has something  
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_COPYDIR_FAIL, srcPath, dstPath, nodeName, 
          stringBuilder.toString());
      }
    }

    // Success also requires at least one output line. A run with no lines is reported as a tool
    // failure naming "localnode", whatever nodeName was given.
    String[] cmdOutput = result.getResultString();
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper copydir command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
      "localnode");
    }

  }

  /**
   * Call srvmhelper addnfs to add nfs server.
   * <p>
   * @param   expPath  export path
   * <BR>@param   expServer  export server
   * <BR>@param   mntPath  mount point path
   * <BR>@link   PrCtMsgID.SRVMHELPER_ADDNFS_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public void addNFS(String expPath, String expServer, String mntPath, 
                     String mntOptions, String user) throws CmdToolUtilException
  {
    Trace.out("adding nfs resource");
    // Argument order is operation, mount path, export server, export path, the -fsoptions flag,
    // options, and user. This differs from the parameter order.
    String[] args = new String[7];
    args[0] = SRVMHELPER_ADDNFS;
    args[1] = mntPath;
    args[2] = expServer;
    args[3] = expPath;
    args[4] = SRVMHELPER_FSOPT;
    // Null or empty options and user become empty strings, so the -fsoptions flag and the user
    // slot are always present.
    if (mntOptions != null && mntOptions.length() > 0)
      args[5] = mntOptions;
    else
      args[5] = "";
    if (user != null && user.length() > 0)
      args[6] = user;
    else
      args[6] = "";

    String[] env        = null;
    CommandResult result = null;

    Trace.out("mount point path is " + mntPath);
    Trace.out("export server is " + expServer);
    Trace.out("export path is " + expPath);
    Trace.out("mount options are " + mntOptions);

    try
    {
      // The NFS operation only ever runs on the local node.
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADDNFS_FAIL, mntPath,
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // On failure, any printed lines are joined without separators and reported with the mount
    // path. If no lines were printed, the empty-output check that follows throws instead.
    if (!result.getBooleanResult())    // execution failed 
    {
      // check if stderr has something  
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADDNFS_FAIL, mntPath,
                                       stringBuilder.toString());
      }
    }

    // Even a successful run must print at least one line, or COMMAND_TOOL_FAIL is thrown.
    String[] cmdOutput = result.getResultString();
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper addnfs command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
      "localnode");
    }

  }

  /**
   * Create GH credentials.
   * <p>
   * <BR>@param   clName  cluster name
   * <BR>@param   updFlag  update flag
   * <BR>@link   PrCtMsgID.SRVMHELPER_CREATEGHWALLET_FAIL
   * <BR>@throws  CmdToolUtilException
   */
   public void createGHCreds(String user, String clName, String updFlag)
     throws CmdToolUtilException
   {
     // Three-argument form that always passes isUpg as false.
     this.createGHCreds(user, clName, updFlag, false);
   }

  /**
   * Builds the ghcreds argument list and runs it as the given user. The user may be null when
   * called through the two-argument overload.
   */
  public void createGHCreds(String user, String clName, String updFlag, boolean isUpg)
    throws CmdToolUtilException
  {
    CommandResult result = null;
    String[] env = null; 
    String[] args = null;
    // The cluster name is optional. When it is null the array has three slots and the name is left
    // out, not sent as empty. For example, clName "c1", updFlag "u", isUpg true gives [ghcreds, u,
    // true, c1].
    if (clName == null)
    {
      args = new String[3];
    }
    else
    {
      args = new String[4];
      args[3] = clName;
    }
    
    args[0] = SRVMHELPER_CREATEGHWALLET;
    args[1] = updFlag;
    // The upgrade flag is sent as the text true or false.
    args[2] = isUpg?"true":"false";
    
    try
    {
      
      // Runs through the five-argument execute with the user, unlike the local and node-targeted
      // operations. Runner exceptions are rewrapped with the user in the message.
      result = this.m_cmdTool.execute(args, env, user, true, false);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_CREATEGHWALLET_FAIL, user, 
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // On failure, the printed lines are concatenated unseparated into the error. A run that prints
    // no lines at all ends in the COMMAND_TOOL_FAIL check below.
    if (!result.getBooleanResult())    // execution failed 
    {
      // check if stderr has something  
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_CREATEGHWALLET_FAIL, user,
                                       stringBuilder.toString());
      }
    }

    // At least one output line is required even when the run succeeded.
    String[] cmdOutput = result.getResultString();
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper ghcreds command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
      "localnode");
    }
  }

  /**
   * Call srvmhelper to create an autologin wallet in the walletDir location.
   *
   * @param user
   * @param walletDir
   * @throws CmdToolUtilException
   * @throws InvalidArgsException
   */
  public void createAutoLoginWallet(String user, String walletDir)
    throws CmdToolUtilException,
           InvalidArgsException
  {
    // A null, empty or blank wallet directory is rejected before anything runs.
    if (walletDir == null || walletDir.trim().isEmpty())
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"SRVMHELPER-createAutoLoginWallet");
    }

    CommandResult result = null;
    String[] env = null;
    String[] args = new String[2];

    args[0] = SRVMHELPER_CREATE_ALWALLET;
    // The directory goes through quote, so the script receives it wrapped in double quotes.
    args[1] = quote(walletDir);

    try
    {
      result = this.m_cmdTool.execute(args, env, user, true, false);
    }
    catch (CmdToolUtilException e)
    { 
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_CREATE_ALWALLET_FAIL, user, walletDir,
                                     HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // Unlike most void operations here, no output is demanded on success. Only a failed run with
    // printed lines raises SRVMHELPER_CREATE_ALWALLET_FAIL.
    if (!result.getBooleanResult()) // execution failed
    {
      // check if stderr has something 
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_CREATE_ALWALLET_FAIL,
                                       user, walletDir, stringBuilder.toString());
      }
    }
  }

  /**
   * Call srvmhelper addSSCertWallet to add a self-signed certificate
   * with the given distinguished name, key size and validity to the
   * wallet in the walletDir location.
   *
   * @param user
   * @param walletDir
   * @param dn
   * @param keySize
   * @param validity
   * @throws CmdToolUtilException
   * @throws InvalidArgsException
   */
  public void addSSCertWallet(String user, String walletDir,
                              String dn, int keySize, int validity)
    throws CmdToolUtilException,
           InvalidArgsException
  {
    // Each argument is checked in turn and the first bad one throws. The tag in each message tells
    // which check failed.
    if (walletDir == null || walletDir.trim().isEmpty())
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"SRVMHELPER-createAutoLoginWallet-w");
    }

    if (dn == null || dn.trim().isEmpty())
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"SRVMHELPER-createAutoLoginWallet-dn");
    }

    // Zero is accepted for both key size and validity; only negatives are rejected.
    if (keySize < 0)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"SRVMHELPER-createAutoLoginWallet-k");
    }

    if (validity < 0)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"SRVMHELPER-createAutoLoginWallet-v");
    }


    CommandResult result = null;
    String[] env = null;
    // Arguments are operation, quoted wallet directory, quoted distinguished name, then key size
    // and validity as decimal text. For example, keySize 2048 and validity 365 become "2048" and
    // "365".
    String[] args = new String[5];

    args[0] = SRVMHELPER_ADD_SSCERTIF;
    // Both the directory and the DN are quoted, and the null checks above guarantee quote never
    // sees null.
    args[1] = quote(walletDir);
    args[2] = quote(dn);
    args[3] = String.valueOf(keySize);
    args[4] = String.valueOf(validity);

    try
    {
      result = this.m_cmdTool.execute(args, env, user, true, false);
    }
    catch (CmdToolUtilException e)
    { 
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADD_CERT_WALLET_FAIL, user, walletDir,
                                     HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult()) // execution failed
    {
      // check if stderr has something 
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADD_CERT_WALLET_FAIL,
                                       user, walletDir, stringBuilder.toString());
      }
    }
  }  

  /**
   * Call srvmhelper to create GH credentials.
   * <p>
   * <BR>@param   clName  cluster name
   * <BR>@param   updFlag  update flag
   * <BR>@link   PrCtMsgID.SRVMHELPER_CREATEGHWALLET_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public void createGHCreds(String clName, String updFlag)
    throws CmdToolUtilException
  {
    // Two-argument form: runs with a null user and an isUpg of false through the three-argument
    // overload.
    this.createGHCreds(null, clName, updFlag);
  }

  /**
   * Call srvmhelper to create dir on remote nodes
   * <p>
   * @param   userName  user to execute as
   * <BR>@param   nodeList  nodes list
   * <BR>@param   dirPath  dir path 
   * <BR>@throws  CmdToolUtilException
   */
  public void makeDir(String userName, String nodeList, String dirPath)
    throws CmdToolUtilException
  {
    CommandResult result = null;
    String[] env = null; 
    // nodeList is sent as one argument exactly as given. Any splitting into nodes is left to the
    // script.
    String[] args = new String [3];

    args[0] = "makedir";
    args[1] = nodeList;
    args[2] = dirPath;
    
    try
    {
      result = this.m_cmdTool.execute(args, env, userName, true, false);
    }
    catch (CmdToolUtilException e)
    {
      Trace.out("CmdToolUtilException: " + e.getMessage());
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_MAKE_DIR_FAIL, 
        dirPath, nodeList, HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult())    // execution failed 
    {
      // check if stderr has something  
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        // Unlike the other void operations, the error lines are combined through Utils.getString
        // with NEWLINE instead of being concatenated directly.
        Trace.out("CmdToolUtilException: " + Utils.getString(errorString, NEWLINE));
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_MAKE_DIR_FAIL, dirPath, nodeList,
                                       Utils.getString(errorString, NEWLINE));
      }
    }

    // A successful makedir must still print at least one line.
    String[] cmdOutput = result.getResultString();
    
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper makedir command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
      "localnode");
    }
  }

  /**
   * Call srvmhelper to determine if database is administrator managed
   * @param   dbUniqueName  db unique name to check
   * <BR>@link   PrCtMsgID.SRVMHELPER_IS_ADMIN_MANAGED_FAIL
   * <BR>@return true if database is administrator-managed, false otherwise
   * <BR>@throws  CmdToolUtilException
   */
  public boolean isDatabaseAdminManaged(String dbUniqueName)
    throws CmdToolUtilException
  {
    Trace.out("Checking if database: " + dbUniqueName + " is admin-managed.");
    // Sends the isDatabaseAdminManaged operation with the unique name, run locally.
    String[] args        = new String[2];
    args[0]              = SRVMHELPER_IS_ADMIN_MANAGED;
    args[1]              = dbUniqueName;

    String[] env        = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_ADMIN_MANAGED_FAIL, dbUniqueName, 
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // Failure text comes from getErrorMessage, so only lines inside an HLP_EMSG block reach the
    // exception. It is an empty string if there is no such block.
    if (!result.getBooleanResult())    // execution failed 
    {
      String errorString = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_ADMIN_MANAGED_FAIL, dbUniqueName, errorString);
    }

    // getOutput returns null only when there are no result lines at all. Lines without an HLP_OUT
    // block yield an empty string, which passes the check below.
    String cmdOutput = this.getOutput(result);

    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper isDatabaseAdminManaged command executed, but produced empty output, throwing CmdToolUtilException"); 
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
      "localnode");
    }
    // Boolean.valueOf is true only for "true" in any case. "TRUE" gives true, while "yes", an
    // empty string, or multi-line output give false.
    return (Boolean.valueOf(cmdOutput)).booleanValue();
  }

  /**
   * Call srvmhelper to determine the list of nodes on which
   * database is configured
   * @param   dbUniqueName  db unique name to check
   * <BR>@link   PrCtMsgID.SRVMHELPER_GET_ADMINDB_CONFIG_NODES_FAIL
   * <BR>@return list of configured nodes for admin-managed database
   * <BR>@throws  CmdToolUtilException
   */
  public List<String> getAdminDBConfiguredNodes(String dbUniqueName)
    throws CmdToolUtilException
  {
    Trace.out("Getting nodes on which database: " + dbUniqueName + " is configured.");
    String[] args        = new String[2];
    args[0]              = SRVMHELPER_GET_ADMINDB_CONFIG_NODES;
    args[1]              = dbUniqueName;

    String[] env        = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ADMINDB_CONFIG_NODES_FAIL, dbUniqueName, 
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult())    // execution failed 
    {
      String errorString = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ADMINDB_CONFIG_NODES_FAIL, dbUniqueName, errorString);
    }

    String cmdOutput = this.getOutput(result);

    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper getAdminDBConfiguredNodes command executed, but produced empty output, throwing CmdToolUtilException"); 
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    // Blank output gives an empty mutable list. Otherwise the result is Arrays.asList over the
    // split, which is fixed-size, and entries keep any spaces: "n1, n2" gives "n1" and " n2".
    List<String> nodes = new ArrayList<String>();
    if (!cmdOutput.trim().isEmpty())
    {
      nodes = Arrays.asList(cmdOutput.split(","));
    }
    return nodes;
  }

  /**
   * Sends seven positional values and returns part of the raw output lines. Every failure, whether
   * thrown or reported, becomes a bare COMMAND_TOOL_FAIL carrying no detail from the script.
   */
  public String exportClientData(String sysID, String client, String vipAddr,
                               String subdomain, String credFile,
                               String version)
         throws CmdToolUtilException
  {
     CommandResult result = null;
     String[] env = null;
     String[] args = new String [7];
     // The operation name is a literal here rather than one of the class constants.
     args[0] = "exportClientData";
     args[1] = sysID;
     args[2] = client;
     args[3] = vipAddr;
     args[4] = subdomain;
     args[5] = credFile;
     args[6] = version;
     try
     {
       result = this.m_cmdTool.executeLocally(args, env);
     }
     catch (CmdToolUtilException e)
     {
       throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                      "localnode");
     }

     if (!result.getBooleanResult())
     {
       throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                      "localnode");
     }

     String[] cmdOutput = result.getResultString();
    // At least four raw lines are required, since the first line and the last three are not part
    // of the returned text.
    if (cmdOutput == null || cmdOutput.length < 4)
    {
      Trace.out(
                "srvmhelper exportClientData command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    StringBuilder res = new StringBuilder(cmdOutput[1]);
    for (int i=2;i < cmdOutput.length - 3; i++)
    {
      res.append(cmdOutput[i]);
    }

    return res.toString();
  }



  /**
   * Lists server pools for the HUB role only, parsing the raw tagged lines through
   * listServerPoolAttributes.
   */
  public List<LWServerPool> getServerPools(String activeCSSRole)
                                           throws CmdToolUtilException
                                              
  {
    CommandResult result = null;
    String[] env        = null;
    String[] args        = new String[2];
    args[0] = SRVMHELPER_GETSERVERPOOLS;
    args[1] = activeCSSRole;

    // The argument array is filled before this check, but nothing runs until the role has been
    // validated.
    if (activeCSSRole == null)
    {
      Trace.out("srvmhelper getserverpools executed with null CSS role");
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                      new Object[] {"SHgetServerPools001"});
    }

    // Any role other than HUB, compared ignoring case, is rejected as an internal error.
    if (!activeCSSRole.equalsIgnoreCase(HUB))
    {
      Trace.out("srvmhelper getserverpools executed with invalid CSS role");
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                   new Object[] {"SHgetServerPools002"});
    }

    // Full command text used only in COMMAND_TOOL_FAIL messages.
    String fullCmd = SRVMHELPER + " " + SRVMHELPER_GETSERVERPOOLS + " " + activeCSSRole;
    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {

      Trace.out("srvmhelper execution failed " + e.getMessage());
      throw new CmdToolUtilException(PrCtMsgID.SERVERPOOL_ATTRIBUTE_LIST_FAIL,
        new Object[] {HelperUtil.formatExceptionMessage(e.getMessage())});
    }

    // A failure with printed lines reports those lines joined by NEWLINE under
    // SERVERPOOL_ATTRIBUTE_LIST_FAIL. A failure with no lines reports the full command instead.
    if (!result.getBooleanResult())
    {

      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        String err = Utils.getString(errorString, NEWLINE);
        Trace.out("srvmhelper execution failed " + err);
        throw new CmdToolUtilException(PrCtMsgID.SERVERPOOL_ATTRIBUTE_LIST_FAIL, new Object[] {err});
      }
      Trace.out("srvmhelper execution failed - error string empty");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, fullCmd,
                                     "localnode");
    }

    String[] cmdOutput = result.getResultString();
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out("srvmhelper getserverpools executed with empty output");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, fullCmd,
                                     "localnode");
    }
    // The lines are passed unfiltered. The parser ignores anything outside SERVERPOOL blocks.
    return listServerPoolAttributes(cmdOutput);
  }

  /**
   * Parses lines where each pool sits between a <SERVERPOOL> line and a </SERVERPOOL> line. Each
   * field is on its own line between its own tags, and a pool is built when the closing line is
   * reached. The name must appear before the other fields in a block, because isPoolValid gates
   * them. Fields seen before the name are silently ignored.
   */
  private List<LWServerPool> listServerPoolAttributes(String[] tagdOutput) 
                                                      throws CmdToolUtilException
  {
    List<LWServerPool> lwspList = new ArrayList<LWServerPool>();
    LWServerPool lwsp =null;
    List<String> activeServerList = new ArrayList<String>(); 
    List<String> candServerList = new ArrayList<String>();

    // Defaults for each pool: empty category and name, minimum 0, maximum -1, importance 0, and
    // empty server lists. They are restored after every closing tag.
    String category = "";
    String name = "";
    int minSize = 0;
    int maxSize = -1;                   // initialized to NO_LIMIT
    int importance = 0;

    for (int i=0;i < tagdOutput.length; i++)
    {
      Trace.out("Line " + i + "  " + tagdOutput[i]);
    }

    // The first pass only traces lines. This pass walks the same lines, and the inner loop
    // advances i itself so the lines of a pool are not revisited.
    for (int i=0;i < tagdOutput.length; i++)
    {
      // skip the enclosing list tag
      if (tagdOutput[i].contains("<SERVERPOOLS>"))
         continue;

      // Lines that are neither the list tag nor a pool opening tag are skipped.
      if (tagdOutput[i].contains("<SERVERPOOL>"))
      {
        boolean isPoolValid = false;
        // Reads successive lines of one pool until its closing tag. Only then does control return
        // to the outer loop, whose own increment steps past that closing line.
        while (true) 
        {
          i++;  // increment line
          if (tagdOutput[i].contains("</SERVERPOOL>"))
          {
            // A pool is created only if a name was seen. If the LWServerPool constructor throws,
            // that pool is dropped with a trace and parsing continues.
            if (isPoolValid)
            {
              // create a serverpool info object
              try
              {
                lwspList.add(new LWServerPool(name, category, importance, minSize,
                             maxSize, activeServerList, candServerList));
              }
              catch (LWServerPoolException le)
              {      
                 Trace.out("Got LWServerPoolException" + le.getMessage());
                 isPoolValid = false;
              }
            }
            // Reset
            activeServerList = new ArrayList<String>();
            candServerList = new ArrayList<String>();
            category = "";
            name = "";
            minSize = 0;
            maxSize = -1;
            importance = 0;
            isPoolValid = false;
            break;
          }
          if (tagdOutput[i].contains("<SERVERPOOL_NAME>"))
          {
            name = HelperUtil.fetchTextByTags(tagdOutput[i], 
                                              "<SERVERPOOL_NAME>",
                                              "</SERVERPOOL_NAME>");
            // An empty name, or a second name inside the same block, is treated as malformed
            // output and aborts the whole parse.
            if (isPoolValid || name == null || name.length() == 0) 
            {
              Trace.out("Marlformed output found.. " + tagdOutput);        
              Object[] args = {"SHListServerPools-01"};
              throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, args);
            }

            Trace.out("New serverpool information  found" + name);
            isPoolValid = true;
          }
          else 
            if (tagdOutput[i].contains("<MIN_SIZE>") 
               && isPoolValid)
            {
              // Integer.parseInt is not guarded, so non-numeric text raises an unchecked
              // NumberFormatException rather than CmdToolUtilException.
              String sizeInStr = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                            "<MIN_SIZE>",
                                                            "</MIN_SIZE>");
              int size =  Integer.parseInt(sizeInStr.trim());
              // Minimum size must be at least 0.
              if (size < 0)
              {
                Trace.out("Marlformed output found.. MinSize lt 0" + tagdOutput);  
                Object[] args = {"SHListServerPools-02"};
                throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, args);
              }
              minSize = size; 
            }
            else 
              if (tagdOutput[i].contains("<MAX_SIZE>")
                && isPoolValid)
              {
                String sizeInStr = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                              "<MAX_SIZE>",
                                                              "</MAX_SIZE>");
                maxSize =  Integer.parseInt(sizeInStr.trim());
                // -1 is the no-limit value, so only values below -1 are rejected. For example,
                // "-1" is kept as unlimited and "-2" aborts.
                if (maxSize < -1)
                {
                  Trace.out("Marlformed output found.. maxSize lt -1" + tagdOutput);        
                  Object[] args = {"SHListServerPools-03"};
                  throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, args);
                }
              }
              else 
                if (tagdOutput[i].contains("<IMPORTANCE>")
                  && isPoolValid)
                {
                  String sizeInStr = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                                "<IMPORTANCE>",
                                                                "</IMPORTANCE>");
                  importance =  Integer.parseInt(sizeInStr.trim());
                  // Importance must be 0 or greater.
                  if (importance < 0)
                  {
                    Trace.out("Marlformed output found.. Importance lt 0" + tagdOutput);        
                    Object[] args = {"SHListServerPools-04"};
                    throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, args);
                  }
                }
                else   
                  if (tagdOutput[i].contains("<SERVERPOOL_CATEGORY>")
                    && isPoolValid)
                  {
                    category = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                          "<SERVERPOOL_CATEGORY>",
                                                          "</SERVERPOOL_CATEGORY>");
                    // A category tag that is present but empty aborts the parse. A pool whose
                    // block has no category line keeps the empty default instead.
                    if (category == null || category.length() == 0)
                    {
                      Trace.out("Marlformed output found.. category null" + tagdOutput);        
                      Object[] args = {"SHListServerPools-05"};
                      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, args);
                    }

                    Trace.out("Category " + category);
                  }
                  else 
                    if (tagdOutput[i].contains("<ACTIVE_SERVERS>")
                      && isPoolValid)
                    {
                        String activeServers = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                "<ACTIVE_SERVERS>",
                                                "</ACTIVE_SERVERS>");
                        Trace.out("Active Servers :" + activeServers);
                        // Servers are split on commas with surrounding spaces removed. For
                        // example, "n1 , n2" gives [n1, n2]. The result is a fixed-size list.
                        activeServerList = Arrays.asList(activeServers.split("\\s*,\\s*"));
                    }
                    else
                      if (tagdOutput[i].contains("<CANDIDATE_SERVERS>")
                        && isPoolValid)
                      {
                        String candidateServers = HelperUtil.fetchTextByTags(tagdOutput[i],
                                                "<CANDIDATE_SERVERS>",
                                                "</CANDIDATE_SERVERS>");
                        Trace.out("Candidate Servers :" + candidateServers);
                        candServerList = Arrays.asList(candidateServers.split("\\s*,\\s*"));
                      }
          // Reached after every non-closing line. It does not guard the index read at the top of
          // the next iteration.
          if (i >= (tagdOutput.length))
          {
            break;
          }
        }  // internal while loop
      }  // if not serverpool_s
    }   // for loop
    // Pools appear in the order their closing tags were met.
    return lwspList;
  }

  /**
   * Returns list of admin managed databases for a given node.
   */
  public List<String> getAdminDatabases(String node) throws InvalidArgsException, CmdToolUtilException
  {
    // Returns the admin-managed databases on the given node. The node is checked for null or blank
    // after this trace line.
    Trace.out("retrieving admin databases running on node %s", node);

    if (node == null || node.trim().isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "SRVMHELPER-getAdminDBs-node");

    String[] args = new String[2];
    args[0] = "-getAdminDBRunOnNode";
    args[1] = node;

    String[] env = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      // The original runner exception is kept as the cause, with the node as the message argument.
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ADMIN_DBS_FAIL, e, new Object[] {node});
    }

    if (!result.getBooleanResult())
    {
      String errMsg = this.getErrorMessage(result);
      // The script's HLP_EMSG text, possibly empty, is carried as the message of a plain Exception
      // cause.
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ADMIN_DBS_FAIL, new Exception(errMsg), new Object[] {node});
    }

    String cmdOutput = this.getOutput(result);

    if (cmdOutput == null)
    {
      Trace.out("srvmhelper cmd produced empty output, throwing CmdToolUtilException ...");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, "localnode");
    }
    // Unlike getAdminDBConfiguredNodes, both branches return a mutable ArrayList. Entries are
    // split on commas without trimming.
    return cmdOutput.trim().isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(cmdOutput.split(",")));
 }

  /**
   * Returns a map whose only key is NodeRole.HUB. Its value is the active hub server list of the
   * named pool, which may be empty.
   */
  public Map<NodeRole, List<String>> getActiveServers(String serverPoolName) 
                                               throws CmdToolUtilException
  {
    CommandResult result = null;
    String[] env        = null;
    String[] args        = new String[2];
    args[0] = SRVMHELPER_GET_ACTIVE_SERVERS;
    args[1] = serverPoolName;

    if (serverPoolName == null)
    {
      Trace.out("srvmhelper getActiveServers executed with null server pool name");
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] {"SHgetActiveServerss001"});
    }

    // Full command text used for COMMAND_TOOL_FAIL messages in this method.
    String fullCmd = SRVMHELPER + " " + SRVMHELPER_GET_ACTIVE_SERVERS + " " + serverPoolName;
    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      Trace.out("srvmhelper execution failed " + e.getMessage());
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACTIVE_SERVERS_FAIL,
                                     serverPoolName,
                                     HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult())
    {
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        String err = Utils.getString(errorString, NEWLINE);
        Trace.out("srvmhelper execution failed " + err);
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACTIVE_SERVERS_FAIL, serverPoolName, err);
      }
      Trace.out("srvmhelper execution failed - error string empty");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, fullCmd,
                                     "localnode");
    }

    String[] cmdOutput = result.getResultString();
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out("srvmhelper getActiveServers executed with empty output");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, fullCmd,
                                     "localnode");
    }
    List<String> activeHubServerList = new ArrayList<String>();
    String hubServers = null;
    // The fetched output must contain exactly one entry. Zero or several entries throw
    // COMMAND_TOOL_FAIL.
    String outArr [] =  HelperUtil.fetchOutput(cmdOutput);
    if (outArr.length == 1)
    {
      hubServers = HelperUtil.fetchTextByTags(outArr[0],
                   "<ACTIVE_HUB_SERVERS>",
                   "</ACTIVE_HUB_SERVERS>");
      // An empty tag value gives an empty list. Otherwise the value is split on bare commas, so,
      // unlike pool parsing, spaces around names are kept.
      if (!hubServers.isEmpty())
        activeHubServerList =  Arrays.asList(hubServers.split(","));
    }
    else
    {
      Trace.out("Got no output or multiple output from srvmhelper. Should never happen:"+ outArr.length);
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL,
                                     fullCmd, "localnode");
    }
    Trace.out("Active hub servers " + activeHubServerList);
    Map<NodeRole, List<String>> serverMap = new HashMap<NodeRole, List<String>>();
    serverMap.put(NodeRole.HUB, activeHubServerList);
    return serverMap;
  }
  
  /**
   * Single-argument form that identifies the volume by device path.
   */
  public List<String> getACFSMountNodes(String volDevice) throws InvalidArgsException, CmdToolUtilException
  {
    if (volDevice == null || volDevice.trim().isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
                                     "SRVMHELPER-getACFSMountNodes-volDevice");
    return doGetACFSMountNodes(volDevice, null, null);
  }

  /**
   * Two-argument form that identifies the volume by disk group and volume name. Both must be
   * non-blank.
   */
  public List<String> getACFSMountNodes(String dgName, String volName) throws InvalidArgsException, CmdToolUtilException
  {
    if (dgName == null || dgName.trim().isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "SRVMHELPER-getACFSMountNodes-dgName");
    if (volName == null || volName.trim().isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "SRVMHELPER-getACFSMountNodes-volName");

    return doGetACFSMountNodes(null, dgName, volName);
  }

  /**
   * Exactly one form is used: a non-null volDevice wins and dgName and volName are then ignored.
   * The public overloads always pass nulls for the form they do not use.
   */
  private List<String> doGetACFSMountNodes(String volDevice, String dgName,
                                           String volName) throws InvalidArgsException,
                                                                  CmdToolUtilException
  {
    String [] args;
    // Remembers which form was chosen so that errors use the DEV or DG message ID with the
    // matching arguments.
    boolean isDeviceCase = false;
    // Since method can be called with 2 options, control that here
    if (volDevice != null)
    {
      args = new String[2];
      args[0] = SRVMHELPER_ACFS_MTPOINT_NODES;
      args[1] = volDevice;
      isDeviceCase = true;
    }
    else
    {
      // This guard only catches a direct call where all three values are null or the pair is
      // incomplete.
      if (dgName == null || volName == null)
        throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                       "SRVMHELPER-getACFSMountNodes-ANInput");
      args = new String[3];
      args[0] = SRVMHELPER_ACFS_MTPOINT_NODES;
      args[1] = dgName;
      args[2] = volName;
    }
  
    Trace.out("Final SRVMHelper command: " + Utils.getString(args, " "));
    
    String[] env        = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      if (isDeviceCase)
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_NODES_FAIL_DEV, e, new Object[] {volDevice});
      else
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_NODES_FAIL_DG, e, new Object[] {dgName, volName});
    }

    if (!result.getBooleanResult())
    {
      String errMsg = this.getErrorMessage(result);
      if (isDeviceCase)
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_NODES_FAIL_DEV, new Exception(errMsg), new Object[] {volDevice});
      else
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_NODES_FAIL_DG, new Exception(errMsg), new Object[] {dgName, volName});
    }

    String cmdOutput = this.getOutput(result);

    if (cmdOutput == null)
    {
      Trace.out("srvmhelper cmd produced empty output, throwing CmdToolUtilException ...");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    // Blank output gives an empty mutable list. Otherwise the result is a fixed-size Arrays.asList
    // over the comma split.
    return cmdOutput.trim().isEmpty() ? new ArrayList<String>() : Arrays.asList(cmdOutput.split(","));
  }

  /**
   * Returns if ACFS Device is available on local node, 
   * Throws exception if device is not known to ACFS
   *
   */

  public boolean isACFSNodeLocal(String volDevice) throws InvalidArgsException,
                                                          CmdToolUtilException
  {
    String[] args        = new String[2];
    args[0] = SRVMHELPER_IS_ACFS_NODE_LOCAL;
    // A null or empty device is rejected. A blank but non-empty string such as " " is not rejected
    // here.
    if (volDevice != null && !volDevice.isEmpty())
      args[1] = volDevice;
    else
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                   "SRVMHELPER-isACFSNodeLocal-ANInput");

    String[] env        = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_ACFS_NODELOCAL_FAIL, e, new Object[] {volDevice});
    }

    if (!result.getBooleanResult())
    {
      String errMsg = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_ACFS_NODELOCAL_FAIL, new Exception(errMsg), new Object[] {volDevice});
    }

    String cmdOutput = this.getOutput(result);

    if (cmdOutput == null)
    {
      Trace.out("srvmhelper cmd produced empty output, throwing CmdToolUtilException ...");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    // The device counts as local only when the HLP_OUT text is "1". Any other text, including an
    // empty string, gives false.
    return (cmdOutput.equalsIgnoreCase("1") ? true : false);
  }


  /**
   * Call srvmhelper to get configured scan name for the network.
   * <p>
   * @param netnum
   * <BR> @return   scan name
   * <BR>@link   PrCtMsgID.SRVMHELPER_GET_SCAN_NAME_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public String getScanName(int netnum) 
    throws CmdToolUtilException
  {
    // The network number is sent as its decimal text. For example, netnum 1 becomes "1".
    Trace.out("Getting scan name for netnum: " + netnum);
    String[] env = null;
    CommandResult result = null;
    String[] args = new String[2];
    args[0] = SRVMHELPER_GET_SCAN_NAME;
    args[1] = String.valueOf(netnum);

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_SCAN_NAME_FAIL, Integer.valueOf(netnum),
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult())    // execution failed 
    {
      String errorString = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_SCAN_NAME_FAIL, Integer.valueOf(netnum), errorString);
    }

    String cmdOutput = this.getOutput(result);
    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper -getScanName command executed, but produced empty output"); 
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }

    // Returns the HLP_OUT text as is. This may be an empty string, or several lines joined with
    // NEWLINE.
    return cmdOutput;
  }

  /**
   * Call srvmhelper to find out whether VIPs are configured
   * <p>
   * 
   * <BR> @return   true if VIPs are configured, false otherwise
   * <BR>@link   PrCtMsgID.COMMAND_TOOL_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public boolean hasConfiguredVips()
    throws CmdToolUtilException
  {
    // Success here depends on OS exit codes, not getBooleanResult: 1 is failure, 2 means false,
    // and any other code parses the output.
    Trace.out("Getting configured VIPs information.");
    String[] env = null;
    CommandResult result = null;
    String[] args = new String[1];
    args[0] = SRVMHELPER_HAS_VIPS;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env, false, true);
    }
    catch (CmdToolUtilException e)
    {
      // Runner exceptions are rethrown with only the formatted message and no message ID.
      throw new CmdToolUtilException(HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (1 == result.getOSErrCode()) // execution failed
    {
      String errorString = this.getErrorMessage(result);
      throw  new CmdToolUtilException(errorString);
    }

    // The output check comes before the exit-code-2 check. An exit code of 2 with no result lines
    // therefore throws instead of returning false.
    String cmdOutput = this.getOutput(result);
    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper hasConfiguredVips command executed, but produced empty output");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    Trace.out("output: "+ cmdOutput);
    if (2 == result.getOSErrCode()) // command returned code 2
    {
      return false;
    }

    // True only when the HLP_OUT text is "true" in any case.
    return (Boolean.valueOf(cmdOutput)).booleanValue();
  }

  /**
   * Call srvmhelper to is RAC enabled.
   * <p>
   * <BR> @return   isRac 
   * <BR>@link   PrCtMsgID.SRVMHELPER_RACENABLED_FAIL
   * <BR>@throws  CmdToolUtilException
   */
  public boolean isRacEnabled()
    throws CmdToolUtilException, NotExistsException
  {
    Trace.out("Getting isRacEnabled information.");
    String[] env = null;
    CommandResult result = null;
    String[] args = new String[1];
    args[0] = SRVMHELPER_IS_RAC_ENABLED;

    try
    {
      // Same exit-code convention as hasConfiguredVips, but exit code 2 throws NotExistsException
      // carrying the output text.
      result = this.m_cmdTool.executeLocally(args, env, false, true);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_RACENABLED_FAIL, m_oracleHome,
                                     HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    // Exit code 1 is failure. The HLP_EMSG text and the home are put into
    // SRVMHELPER_RACENABLED_FAIL.
    if (1 == result.getOSErrCode()) // execution failed
    {
      String errorString = this.getErrorMessage(result);
      throw  new CmdToolUtilException(PrCtMsgID.SRVMHELPER_RACENABLED_FAIL, m_oracleHome, errorString);
    }

    String cmdOutput = this.getOutput(result);
    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper -isRacEnabled command executed, but produced empty output");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }

    // Exit code 2 is reported through a separate exception type so callers can tell it apart from
    // a failed run.
    if (2 == result.getOSErrCode()) // command returned code 2
    {
      throw new NotExistsException(cmdOutput);
    }

    return (Boolean.valueOf(cmdOutput)).booleanValue();
  }

  /**
   * Call srvmhelper to get Shared Scan client list.
   * <p>
   * 
   * <BR> @return   cluster names of shared scan clients
   * <BR>@link   PrCtMsgID.SRVMHELPER_SSCAN_CLIENT_FAIL
   * <BR>@throws  CmdToolUtilException
   */
   public List<String> getSharedScanClients()
     throws CmdToolUtilException, NotExistsException
   {
     // The checks here run in a different order from isRacEnabled. Missing output is tested before
     // exit code 1, so a failed run with no result lines reports COMMAND_TOOL_FAIL.
     Trace.out("Getting shared SCAN information.");
     String[] env = null;
     CommandResult result = null;
     String[] args = new String[1];
     args[0] = SRVMHELPER_GET_SSCAN_CLIENTS;
    
     try
     {
       result = this.m_cmdTool.executeLocally(args, env, false, true);
     }
     catch (CmdToolUtilException e)
     {
       // catch CmdtoolUtilException and re-map
       throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_SSCAN_CLIENT_FAIL, m_oracleHome, 
           HelperUtil.formatExceptionMessage(e.getMessage()));
     }
    
     String cmdOutput = this.getOutput(result);
     if (cmdOutput == null)
     {
       Trace.out("srvmhelper getSharedScanClients command executed, but produced empty output");
       throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                      "localnode");
     }
    
     // Exit code 1 means the helper failed. Its HLP_EMSG text is reported together with the home.
     if(1 == result.getOSErrCode()) // execution failed 
     {
       String errorString = this.getErrorMessage(result);
       throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_SSCAN_CLIENT_FAIL, m_oracleHome, errorString);
     }
    
     // Exit code 2 becomes NotExistsException with the output text as its message.
     if(2 == result.getOSErrCode()) // command returned code 2
     {
       throw new NotExistsException(cmdOutput);
     }
    
     // Splits on bare commas into a fixed-size list. Empty HLP_OUT text yields one empty-string
     // element, not an empty list, because "".split(",") returns [""].
     return Arrays.asList(cmdOutput.split(",")); 
   }

  /**
   * Call srvmhelper to determine if given netnum is vipless.
   * <p>
   * @param   netnum  network
   * <BR>@link   PrCtMsgID.SRVMHELPER_VIPLESS_FAIL
   * <BR>@return true if data network is vipless, false otherwise
   * <BR>@throws  CmdToolUtilException
   */
  public boolean isViplessNetwork(int netnum)
    throws CmdToolUtilException
  {
    Trace.out("Getting vipless state for netnum: " + netnum);
    String[] env = null;
    CommandResult result = null;
    String[] args = new String[2];
    args[0] = SRVMHELPER_IS_VIPLESS_NET;
    args[1] = String.valueOf(netnum);

    try
    {
      // Runs locally and judges success by getBooleanResult, not by exit codes.
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_VIPLESS_FAIL, Integer.valueOf(netnum),
        HelperUtil.formatExceptionMessage(e.getMessage()));
    }

    if (!result.getBooleanResult())    // execution failed 
    {
      String errorString = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_VIPLESS_FAIL, Integer.valueOf(netnum), errorString);
    }

    String cmdOutput = this.getOutput(result);
    if (cmdOutput == null)
    {
      Trace.out(
                "srvmhelper -isVipless command executed, but produced empty output"); 
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                     "localnode");
    }
    // True only for "true" in any case. Empty or other text gives false.
    return (Boolean.valueOf(cmdOutput)).booleanValue();
  }

  /**
   * Collects the lines between each "<HLP_EMSG>" line and the next "</HLP_EMSG>" line, joined by
   * NEWLINE. For example, ["x","<HLP_EMSG>","a","b","</HLP_EMSG>"] gives "a" NEWLINE "b". It never
   * returns null: a null result or no block gives an empty string.
   */
  private String getErrorMessage(CommandResult result)
  {
    StringBuilder sb = new StringBuilder();

    if (result == null)
    {
      return sb.toString();
    }

    String[] output = result.getResultString();

    if (output != null && output.length > 0)
    {
      for (int i = 0; i < output.length; i++)
      {
        // Tags must fill a whole line to match. Several blocks are appended into one message, and
        // a block with no closing tag runs to the last line.
        if ("<HLP_EMSG>".equals(output[i]))
        {
          // lines after the opening tag up to the closing tag form the error message
          for (int j = i + 1; j < output.length; j++)
          {
            if ("</HLP_EMSG>".equals(output[j]))
            {
              break;
            }
            sb.append((sb.length() == 0 ? "" : NEWLINE) + output[j]);
          }
        }
      }
    }

    return sb.toString();
  }

  /**
   * Same extraction as getErrorMessage but for HLP_OUT blocks. It returns null only for a null
   * result or no lines, and an empty string when lines exist but no block does. Callers test only
   * for null.
   */
  private String getOutput(CommandResult result)
  {
    if (result == null)
    {
      return null;
    }

    String[] output = result.getResultString();

    if (output == null || output.length == 0)
    {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < output.length; i++)
    {
      // Each matching opening line starts a block. Text from every block in the output is
      // appended, separated by NEWLINE.
      if ("<HLP_OUT>".equals(output[i]))
      {
        // lines after the opening tag up to the closing tag form the output
        for (int j = i + 1; j < output.length; j++)
        {
          if ("</HLP_OUT>".equals(output[j]))
          {
            break;
          }
          Trace.out("appending %s ...", output[j]);
          sb.append((sb.length() == 0 ? "" : NEWLINE) + output[j]);
        }
      }
    }

    return sb.toString();
  }

  /**
   * Maps the second raw output line to an RHPContainerType. Unknown text falls back to NONE.
   */
  public RHPContainerType getRHPClusterType() throws CmdToolUtilException                     
  {
      String[] args = new String[1];
      args[0] = SRVMHELPER_GET_RHP_CLUSTER_TYPE;

      String[] env = null;
      CommandResult result = null;
      // This call has no try block, so a CmdToolUtilException from the runner propagates
      // unwrapped.
      result = this.m_cmdTool.executeLocally(args, env);

      if (!result.getBooleanResult())
      {
        String errMsg = this.getErrorMessage(result);
        Trace.out(errMsg);
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_RHP_CONFIGURED_FAIL, 
                                     new Exception(errMsg), new Object[0]);
      }
      String[] cmdOutput = result.getResultString();
      // At least two raw lines are needed because the value is read from index 1, not through
      // getOutput.
      if (cmdOutput == null || cmdOutput.length < 2)
      {
        Trace.out("srvmhelper cmd produced empty output, throwing CmdToolUtilException .");
        throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                       "localnode");
      }
      RHPContainerType rhpType;
      try
      {
        rhpType = RHPContainerType.getEnumMember(cmdOutput[1]);
      }
      catch (EnumConstNotFoundException ne)
      {
        // Text that names no enum member yields NONE instead of an error.
        rhpType = RHPContainerType.NONE;
      }
    return rhpType;  
  } 

  /**
   * Short form that sends empty strings for the certificate name and file store path.
   */
  public void addTrustEntry(String user, String encodedKey, String alias)
    throws CmdToolUtilException
  {
    this.addTrustEntry(user, encodedKey, alias, null, null);
  }
  /**
   * Call srvmhelper to add certificate to trust store
   * @param user for which trust store gets updated
   */
  public void addTrustEntry(String user, String encodedKey, String alias, String certName, String fileStorePath) throws CmdToolUtilException
  {
    CommandResult result = null;
    String[] env = null; 
    // Arguments are operation, encoded key, alias, certificate name and file store path. The last
    // two become empty strings when null, so the arity stays at five.
    String[] args = new String [5];

    args[0] = "addTrustEntry";
    args[1] = encodedKey;
    args[2] = alias;
    args[3] = (certName == null?"":certName);
    args[4] = (fileStorePath == null?"":fileStorePath);
    
    try
    {
      result = this.m_cmdTool.execute(args, env, user, true, false);
    }
    catch (CmdToolUtilException e)
    {
      // The formatted runner message is wrapped in a new CmdToolUtilException as the cause. No
      // message arguments are passed.
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADD_TRUSTED_FAIL, new CmdToolUtilException(HelperUtil.formatExceptionMessage(e.getMessage())), new Object[0]);
    }

    // On failure, the printed lines are concatenated unseparated and carried as the cause. A
    // failure with no lines ends in the empty-output check.
    if (!result.getBooleanResult())    // execution failed 
    {
      // check if stderr has something  
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ADD_TRUSTED_FAIL, new CmdToolUtilException(stringBuilder.toString()), new Object[0]);
      }
    }

    String[] cmdOutput = result.getResultString();
    
    // A successful run must still print at least one line.
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper addTrustEntry command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
      "localnode");
    }
  }

  /**
   * Returns ACFS Device for ACFS mount point
   * @param mountpoint - ACFS-Mount Point Path
   */
  public String getACFSVolDevice(String mountpoint) throws InvalidArgsException , CmdToolUtilException
  {
    // A null or blank mount point is rejected before anything runs, so the later null test always
    // passes.
    if (mountpoint == null || mountpoint.trim().isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "SRVMHELPER-getACFSVolDevice-mountpoint");

    String[] args        = new String[2];
    args[0] = SRVMHELPER_GET_ACFS_VOLDEVICE;

    if (mountpoint != null)
      args[1] = mountpoint;

    String[] env        = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
        throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_VOLDEVICE,e,new Object[] {mountpoint});
    }

    if (!result.getBooleanResult())
    {
      String errMsg = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_GET_ACFS_VOLDEVICE, new Exception(errMsg),new Object[] {mountpoint});
    }

    String cmdOutput = this.getOutput(result);
    if (cmdOutput == null)
    {
      Trace.out("srvmhelper cmd produced empty output, throwing CmdToolUtilException ...");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                      "localnode");
    }
    // Returns the HLP_OUT text, which can be empty if the script printed no such block.
    return cmdOutput;
  }
  
  /**
   * Runs the post-upgrade step locally with no arguments beyond the operation name.
   */
  public void postGIMRUpgrade()
    throws CmdToolUtilException
  {
    String[] args = new String[1];
    args[0] = SRVMHELPER_POST_GIMR_UPGRADE;

    String[] env = null;
    CommandResult result = null;

    try
    {
      result = this.m_cmdTool.executeLocally(args, env);
    }
    catch (CmdToolUtilException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_POST_GIMR_UPGRADE_FAIL,
                                     new Object[] {HelperUtil.formatExceptionMessage(e.getMessage())});
    }

    // Failure detail comes from the HLP_EMSG block and is passed as the single message argument.
    if (!result.getBooleanResult())    // execution failed 
    {
      String errMsg = this.getErrorMessage(result);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_POST_GIMR_UPGRADE_FAIL, new Object[] {errMsg});
    }

    String[] cmdOutput = result.getResultString();

    // Even a successful run must print at least one raw line.
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out(
                "srvmhelper postGIMRUpgrade command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER, 
                                     "localnode");
    }
  }

  /**
   * Asks the script whether the group is valid. It returns true only when the HLP_OUT text is "0",
   * compared ignoring case.
   */
  public boolean isGroupValid(String group)
      throws InvalidArgsException, CmdToolUtilException
  {
      String[] args        = new String[2];
      args[0] = SRVMHELPER_IS_GROUP_VALID;
      // A null or empty group is rejected. A blank but non-empty group is sent as given.
      if (group != null && !group.isEmpty())
          args[1] = group;
      else
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                        "SRVMHELPER-isGroupValid-ANInput");

      String[] env        = null;
      CommandResult result = null;

      try
      {
          result = this.m_cmdTool.executeLocally(args, env);
      }
      catch (CmdToolUtilException e)
      {
          throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_GROUP_VALID_FAIL,e,new Object[] {group});
      }

      if (!result.getBooleanResult())
      {
          String errMsg = this.getErrorMessage(result);
          throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_IS_GROUP_VALID_FAIL, 
                                         new Exception(errMsg),new Object[] {group});
      }

      String cmdOutput = this.getOutput(result);
      if (cmdOutput == null)
      {
          Trace.out("empty output, throwing CmdToolUtilException ...");
          throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, SRVMHELPER,
                                         "localnode");
      }
      return (cmdOutput.equalsIgnoreCase("0") ? true : false);
  }

  public void unzip(String zipFilePath, String destLocation, String nodeName) throws CmdToolUtilException
  {
    Trace.out("unzip through srvmhelper");
    CmdToolUtil.assertNode(nodeName);
    // Unlike copyDirContent, the node name is sent to the script as the first argument as well as
    // deciding where the command runs.
    String[] args = new String[4];
    args[0] = SRVMHELPER_UNZIP;
    args[1] = nodeName;
    args[2] = zipFilePath;
    args[3] = destLocation;

    // The full command line, with arguments joined by single spaces, is used only as the message
    // argument of COMMAND_TOOL_FAIL.
    String command = SRVMHELPER+" "+String.join(" ", args);
    String[] env = null;
    CommandResult result = null;

    Trace.out("Zip file path : " + zipFilePath); 
    Trace.out("dest path is " + destLocation); 
    Trace.out("exectuion node is " + nodeName);

    try
    {
      // The exact string "localnode" runs locally. Anything else runs on that node.
      if (nodeName.equals("localnode"))
      {
        result = this.m_cmdTool.executeLocally(args, env);
      }
      else
      {
        result = this.m_cmdTool.execute(nodeName, args, env, false);
      }
    }
    catch (CmdToolUtilException e)
    {
      // Every failure path in this method reports only the command line and node name. Script
      // error text is not included.
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, command, nodeName);
    }

    if (!result.getBooleanResult())    // execution failed
    {
      // check if stderr has something
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int ii = 0; ii < errorString.length; ii++)
        {
          stringBuilder.append(errorString[ii]);
        }
        throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, command, nodeName);
      }
    }

    String[] cmdOutput = result.getResultString();
    // A successful unzip must still print at least one line.
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out("srvmhelper unzip command executed, but produced empty output, throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, command, nodeName);
    }
  }

  /**
   * Runs the precheck with driver updates allowed.
   */
  public void zdogipPreChecks() throws CmdToolUtilException
  {
    zdogipPreChecks(false);
  }

  /**
   * Always passes the home as -destCRSHome=<home>, and adds -noDriverUpdate=true only when asked.
   * For example, home /u01/grid and true give [zdogipPrecheck, -destCRSHome=/u01/grid,
   * -noDriverUpdate=true].
   */
  public void zdogipPreChecks(boolean noDriverUpdate) throws CmdToolUtilException
  {
    String[] args;
    if(noDriverUpdate)
    {
      args = new String[3];
      args[0] = SRVMHELPER_ZDOGIP_PRECHECKS;
      args[1] = SRVMHELPER_DEST_CRSHOME + "=" + m_oracleHome;
      args[2] = SRVMHELPER_NO_DRIVER_UPDATE + "=true";
    }
    else
    {
      args = new String[2];
      args[0] = SRVMHELPER_ZDOGIP_PRECHECKS;
      args[1] = SRVMHELPER_DEST_CRSHOME + "=" + m_oracleHome;
    }

    String[] env = null;
    CommandResult result = null;

    // There is no try block, so runner exceptions propagate unwrapped.
    result = this.m_cmdTool.executeLocally(args, env, false, true);

    // Only exit code 1 counts as failure. Any other code, including 2, returns normally and the
    // output is not read.
    if (1 == result.getOSErrCode()) // execution failed
    {
      String errMsg = this.getErrorMessage(result);
      Trace.out(errMsg);
      throw new CmdToolUtilException(PrCtMsgID.SRVMHELPER_ZDOGIP_PRECHECKS_FAIL,
                                     new Exception(errMsg), new Object[0]);
    }
  }

  /**
   * Wraps the text in double quotes without escaping quotes already inside it. A null input would
   * become "null" in quotes, which is why callers check for null first.
   */
  private String quote(String quoteMe)
  {
    return "\"" + quoteMe + "\"";
  }
}
