/*
 * Runs probes and file operations on cluster nodes. Each method builds a shell command with its
 * arguments and environment, runs it on one or more nodes, and reads each node's CommandResult
 * from the map that comes back. Calls that carry credentials go through getExecCommandNoUserEq,
 * which gives the executor the shared temp location and makes sure the SSH port is set before any
 * connection; calls without credentials use a plain ExecCommand. The temp location and SSH port
 * are static values read lazily from attributes of the "ora." + ResourceLiterals.RHPSERVER cluster
 * resource, with /tmp/ and 22 as fallbacks, while platform names and cluster or SIHA answers are
 * cached per node in instance maps. Checks are layered: getPlatform chooses where ocr.loc and
 * olr.loc live, isFileExists and getFileContents read them, and isConfigured and
 * getCRSHomeOfRemoteCluster parse their key=value text.
 */
package oracle.cluster.impl.remote;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.priv.JSChChannel;
import oracle.cluster.impl.priv.MinaChannel;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.remote.CopyClient;
import oracle.cluster.remote.CopyListener;
import oracle.cluster.remote.CopyListenerException;
import oracle.cluster.remote.ExecCommand;
import oracle.cluster.remote.ExecCommandNoUserEq;
import oracle.cluster.remote.ExecException;
import oracle.cluster.remote.IDInfo;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.RemoteArgs;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.remote.SecureFileTransfer;
import oracle.cluster.remote.SecureFileTransferException;
import oracle.cluster.remote.Transfer;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Only one instance exists per class loader: the constructor is private and getInstance creates it
 * lazily, so the per-node caches below are shared by every caller in the JVM.
 */
public class RemoteFactoryImpl {

    /**
     * Environment assignments passed to the id command so its output is in English and can be
     * parsed; the HP-UX variants use the lowercase "utf8" spelling and AIX uses an uppercase
     * "EN_US" for LC_ALL, matching the branches in getIDInfo.
     */
    public static final String NLS_LANG_ENG = "NLS_LANG=American_America.UTF8";
    public static final String LANG_ENG = "LANG=en_US.UTF-8";
    public static final String LANG_ENG_HP = "LANG=en_US.utf8";
    public static final String LC_ALL_ENG = "LC_ALL=en_US.UTF-8";
    public static final String LC_ALL_ENG_HP = "LC_ALL=en_US.utf8";
    public static final String LC_ALL_ENG_AIX = "LC_ALL=EN_US.UTF-8";

    /**
     * getFileContents keeps re-reading olr.loc until the first line of output contains this tag,
     * so a partial read is not returned while retries remain.
     */
    public static final String CRS_HOME_TAG = "crs_home=";

    /**
     * Per-node caches for cluster membership, SIHA status and normalized platform name. An answer
     * is stored only when a definite value was found; nothing in this class removes entries, so an
     * answer holds for the lifetime of the singleton.
     */
    private HashMap<String, Boolean> m_isRemoteNodeClusterMap = new HashMap<String, Boolean>();
    private HashMap<String, Boolean> m_isRemoteNodeSIHAMap = new HashMap<String, Boolean>();
    private HashMap<String, String> m_nodePlatformMap = new HashMap<String, String>();

    /**
     * Command names; CAT is also matched against exception text in getCRSHomeOfRemoteCluster, and
     * UNZIP is matched against the start of the built command in getUnzipFileSize to choose how
     * the listing is parsed.
     */
    private static final String UNZIP = "unzip";
    private static final String TAR = "tar";
    private static final String CAT = "cat";
    private static final String RELINK = "/bin/relink";
    private static final String TEMP_DIR = System.getProperty("java.io.tmpdir");
    /**
     * Fallback temp location; it ends with a separator because copyFileToNode appends "Copy_"
     * directly to whatever getTempLocation returns.
     */
    private static final String TEMPMNT = "/tmp/";
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    private static final String LSEP = System.getProperty("line.separator");

    /**
     * Retry limit shared by the retry loops. Counting from 0 and failing once the counter reaches
     * 3 gives at most four runs of the command; getFileContents counts from 1 with "<=", which
     * also allows four runs.
     */
    private int DEFAULT_RETRY_COUNT = 3;

    /**
     * Temp location resolved once by getTempLocation. unzipFile and processExcludeFile read this
     * field directly and use TEMPMNT if it has not been resolved yet, so their result depends on
     * whether an earlier call already set it.
     */
    private static String s_tmpLoc = null;
    
    // exclude-list file names used while unzipping
    public static final String EXCLUDE_LIST_FILE_ZIP = "install_zip";
    /**
     * Exclude-list files are named tmpLoc + separator + prefix + Trace.getUID() + ".excl": the
     * "install_zip" file holds the raw merged patterns taken from the zip, and the "install_merge"
     * file holds the rewritten patterns handed to unzip.
     */
    public static final String EXCLUDE_LIST_FILE_MERGE = "install_merge";
    public static final String EXCLUDE_LIST_FILE_SUFFIX = ".excl";


    // Value returned by java.io.BufferedReader.readLine()
    // at end of file. (Returned as null.)
    static final String END_OF_FILE = null;
    
    /**
     * Zero means the port has not been resolved yet; setSSHPort replaces it with the configured
     * port or 22 and never sets it back to zero.
     */
    private static int s_sshPort = 0;

    /**
     * Returns an instance of this class
     * @return RemoteFactoryImpl
     */
    public static synchronized RemoteFactoryImpl getInstance() {
        // Lazy creation under the class lock; every later call returns the same object.
        if (s_instance == null) {
            s_instance = new RemoteFactoryImpl();
        }
        return s_instance;
    }

    /**
     * These factories return a fresh object on every call; only the token-taking getCopyListener
     * overload below goes through a singleton.
     */
    public ExecCommand getExecCommand() {
        return new ExecCommandImpl();
    }

    public Transfer getTransfer() {
        return new TransferImpl();
    }

    public CopyListener getCopyListener() throws CopyListenerException {
        return new CopyListenerImpl();
    }
    
    public CopyListener getCopyListener(String baseDir) 
            throws CopyListenerException {
        return new CopyListenerImpl(null, baseDir);
    }

    public CopyListener getCopyListener(ServerSocket socket, String baseDir) 
            throws CopyListenerException {
        return new CopyListenerImpl(socket, baseDir);
    }

    /**
     * Unlike the other getCopyListener overloads, this one delegates to CopyListenerSingleton, so
     * repeated calls may return the same listener.
     */
    public CopyListener getCopyListener
        (ServerSocket socket, String baseDir, 
         String token) throws CopyListenerException {
        return CopyListenerSingleton.getInstance(socket, baseDir, token);
    }

    public CopyClient getCopyClient() {
        return new CopyClientImpl();
    }



    /**
     * Resolves the temp location once and caches it in the static field. The first unlocked check
     * skips locking once a value is known, and the second check inside the lock stops two threads
     * from both querying the cluster resource.
     */
    private String getTempLocation() {
        if (s_tmpLoc != null) {
            return s_tmpLoc;
        }

        synchronized (this) {
            if (s_tmpLoc != null) {
                return s_tmpLoc;
            }
            String tempLoc = null;
            try {
                // In no-GI mode the resource lookup is skipped, tempLoc stays null, and the
                // fallback below selects /tmp/.
                if (GridHomeFactory.getInstance().isNOGIModeEnabled()) {
                    Trace.out("no gi mode enabled setting tmp loc to /tmp/");
                } else {
                    // Reads the TEMP_LOC attribute of the RHPS cluster resource, whose name is
                    // "ora." followed by ResourceLiterals.RHPSERVER.
                    tempLoc = ((CRSResourceImpl)CRSFactoryImpl.getInstance().getClusterResource(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.NAME.name(),"ora." + ResourceLiterals.RHPSERVER.toString()))).getAttribute(ResourceType.RHPS.TEMP_LOC.name()).getValue();
                }
            }
            catch (CRSException | GridHomeException | NotExistsException  e) {
                // Lookup failures are traced and swallowed so that callers always get a usable
                // location; the fallback below then applies.
                Trace.out("Ignoring %s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            } catch (SoftwareModuleException e) {
                Trace.out("Ignoring SoftwareModuleException: %s", e.getMessage());
            }

            // A missing, empty or blank attribute (for example "   ", which trims to "") falls
            // back to /tmp/.
            if (tempLoc == null || tempLoc.trim().isEmpty()) {
                tempLoc = TEMPMNT;
            }

            Trace.out("temploc = " + tempLoc);
            s_tmpLoc = tempLoc;
        }


        return s_tmpLoc;
    }


    /**
     * Resolves the SSH port once and pushes it to the JSch and Mina transports. It uses the same
     * double-checked pattern as getTempLocation, and the field is static, so the port is fixed for
     * the life of the JVM after the first resolution.
     */
    private void setSSHPort() {
        // fast path without locking once the port is known
        if (s_sshPort != 0) {
            return;
        }

        synchronized(this) {
            if (s_sshPort != 0) {
                return;
            }

            try {
                CRSResourceImpl crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getClusterResource(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.NAME.name(),"ora." + ResourceLiterals.RHPSERVER.toString()));

                // PREFERENCE_VARS is read as semicolon-separated key=value pairs. For example
                // "ssh_port=2222;mode=x" gives the map {ssh_port=2222, mode=x} and the port 2222.
                String prefVarStr = crsResource.getAttribute(ResourceType.RHPS.PREFERENCE_VARS.name()).getValue().trim();
                Trace.out("preference vars str:" + prefVarStr);
                String[] params = prefVarStr.split(String.valueOf(';'));
                HashMap<String, String> preferenceVarsMap = new HashMap<String, String>();
                for (String param : params) {
                    // Entries without '=' are skipped, and so are entries whose split does not
                    // give exactly two parts: "a=b=c" splits into three, and "a=" splits into one
                    // because String.split drops trailing empty strings.
                    if (param.contains("=")) {
                        String[] keyVal = param.split("=");
                        if (keyVal.length == 2) {
                            preferenceVarsMap.put(keyVal[0], keyVal[1]);
                        }
                    }
                }
                String sshPortStr = preferenceVarsMap.get("ssh_port");
                // A missing ssh_port key gives the standard port 22.
                if (sshPortStr == null) {
                    s_sshPort = 22;
                } else {
                    // A non-numeric value throws NumberFormatException here, which the Throwable
                    // handler below catches, so the port becomes 22.
                    s_sshPort = Integer.parseInt(sshPortStr);
                }
            }
            catch (CRSException | NotExistsException e) {
                Trace.out("Ignoring Exception %s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
                s_sshPort = 22;
            }
            // any other failure falls back to the default port
            catch (Throwable e) {
                Trace.out("Ignoring runtime exception %s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
                s_sshPort = 22;
            }

            Trace.out("setting ssh port to " + s_sshPort);
            // The same resolved port goes to all four transport classes, so exec channels and file
            // transfers connect on one port.
            JSChChannel.setSSHPort(s_sshPort);
            JSCHCopyCommand.setSSHPort(s_sshPort);
            MinaChannel.setSSHPort(s_sshPort);
            SecureMinaFileTransferImpl.setSSHPort(s_sshPort);
            return;
        }
    }


    /**
     * Each getExecCommandNoUserEq overload follows the same order: construct the executor for the
     * given credentials, set its temp location, then make sure the SSH port is resolved before the
     * executor is handed back.
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteArgs remoteArgs) {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(remoteArgs);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }
    
    public ExecCommandNoUserEq getExecCommandNoUserEq(UserInfo userInfo) throws InvalidArgsException {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(userInfo);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }
    
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo,
            String asUser) throws InvalidArgsException {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(userInfo, asUser);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }
    
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo,
            String asUser, String[] stdin) throws InvalidArgsException {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(userInfo, asUser, stdin);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }
    
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo,
            String asUser, NodeProgressListener npListener) throws InvalidArgsException {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(userInfo, asUser, npListener);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }
    
    public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo userInfo,
            String asUser, String[] stdin, NodeProgressListener npListener) throws InvalidArgsException {
        ExecCommandNoUserEqImpl eq = new ExecCommandNoUserEqImpl(userInfo, asUser, stdin, npListener);
        eq.setTempLocation(getTempLocation());
        setSSHPort();
        return eq;
    }


    /**
     * InvalidArgsException and ExecException are rewrapped in new exceptions of the same type
     * after tracing; CompositeOperationException propagates unchanged.
     */
    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
            UserInfo userInfo, int timeout)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        try {

            CopyCommandNoUserEqImpl copyCmd = new CopyCommandNoUserEqImpl();
            copyCmd.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, userInfo, timeout);
            return;
        } catch (InvalidArgsException e) {
            Trace.out("InvalidArgsException caught: " + e.getMessage());
            throw new InvalidArgsException(e);
        } catch (ExecException e) {
            Trace.out("ExecException caught: " + e.getMessage());
            throw new ExecException(e);
        }
    }

    public void copyFromNode(String sourceFile, String node, String destFile, RemoteUserInfo userInfo,int timeout)
            throws InvalidArgsException, ExecException{
        CopyCommandNoUserEqImpl copyCmd = new CopyCommandNoUserEqImpl();
        UserInfo uinfo=null;
        Trace.out("Performing copy from node " +node);
        // Maps the RemoteUserInfo mode to a UserInfo: ROOT uses only the password with a null user
        // name, SUDO uses user, password and sudo location, and any other mode uses the plugin
        // name and arguments. copyFileToNodes below applies the same mapping.
        if(userInfo.getMode() == ConfigurationSetup.ConfigMethod.ROOT){
            uinfo=new UserInfo(null, userInfo.getPassword());
        }else if(userInfo.getMode() == ConfigurationSetup.ConfigMethod.SUDO){
            uinfo=new UserInfo(userInfo.getUsername(),userInfo.getPassword(),userInfo.getSudoLocation());
        }else{
            uinfo=new UserInfo(userInfo.getPluginName(),userInfo.getPluginArgs());
        }

        copyCmd.copyFileFromNode(sourceFile, node,destFile ,uinfo, timeout);
    }

    public void copyFileToNodes(String sourceFile, String[] nodeList, String destFile, boolean noPreserve,
            RemoteUserInfo userInfo, String asUser, int timeout)
            throws InvalidArgsException, ExecException, CompositeOperationException {
    	CopyCommandNoUserEqImpl copyCmd = new CopyCommandNoUserEqImpl();
    	UserInfo uinfo=null;
    	if(userInfo.getMode() == ConfigurationSetup.ConfigMethod.ROOT){
    		uinfo=new UserInfo(null, userInfo.getPassword());
    	}else if(userInfo.getMode() == ConfigurationSetup.ConfigMethod.SUDO){
    		uinfo=new UserInfo(userInfo.getUsername(),userInfo.getPassword(),userInfo.getSudoLocation());
    	}else{
    		uinfo=new UserInfo(userInfo.getPluginName(),userInfo.getPluginArgs());
    	}
    	copyCmd.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, uinfo, timeout);
        // After the copy finishes on all nodes, ownership of destFile is changed recursively to
        // asUser on every node, using the connecting credentials without an as-user.
        ExecCommandNoUserEqImpl execCmd = new ExecCommandNoUserEqImpl(new RemoteArgs(userInfo));
        execCmd.runCmd("/bin/chown", new String[]{"-R",asUser, destFile}, nodeList, timeout);

    }

    /**
     *   Copies the file into a scratch directory under the temp
     *   location first, changes its owner to asUser and then
     *   moves it from there to the destination path
     */
    public void copyFileToNode(String sourceFile, String node, String destFile, boolean noPreserve,
                               RemoteUserInfo userInfo, String asUser, int timeout)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        CopyCommandNoUserEqImpl copyCmd = new CopyCommandNoUserEqImpl();
        Trace.out("Copying the file to /tmp first and then to the dest path");

        // The millisecond timestamp gives each call its own scratch directory, named
        // getTempLocation() + "Copy_" + 17 digits, so concurrent copies to the same node do not
        // share a path.
        DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String sourceFileName = Utils.getFileNameFromPath(sourceFile);
        String tmpDestDir = getTempLocation() + "Copy_" + sdf.format(new Date());

        String tmpDestFilePath = tmpDestDir + FILE_SEPARATOR + sourceFileName;

        Trace.out("sourceFile " + sourceFile +
                " tmpDestFilePath " + tmpDestFilePath +
                " destFile " + destFile +
                " sourceFileName " + sourceFileName +
                " node " + node);

        DirectoryImpl directoryImpl = new DirectoryImpl();
        // The scratch directory is created before the try block, so if creating it fails the
        // finally block does not run and nothing is removed.
        directoryImpl.createDirOnNodes(new String [] {node}, tmpDestDir, asUser, userInfo, 770);
        try {
          copyCmd.copyFileToNodes(sourceFile, new String[]{node}, tmpDestFilePath, noPreserve, userInfo, timeout);
          // Change the owner to asUser (DBUSER/GRIDUSER) before we move to actual location
          Trace.out("Changing owner of the file in temp path to "+ asUser);
          String[] chownCmdArgsTgt = {"-R", asUser, tmpDestFilePath};
          // chown runs with the connecting credentials, because the file was copied in as that
          // user and the target user may not yet own it.
          ExecCommandNoUserEq execCmd = new ExecCommandNoUserEqImpl(new RemoteArgs(userInfo));
          execCmd.runCmd("/bin/chown", chownCmdArgsTgt, new String[]{node}, timeout);
          Trace.out("Changing owner completed. Moving the file from tmp path to final destination");
          // The move runs as asUser, so the final placement is done with that user's permissions
          // after ownership has been handed over.
          ExecCommandNoUserEq execCmdAsUser = new ExecCommandNoUserEqImpl(userInfo, asUser);
          execCmdAsUser.runCmd("/bin/mv -f",  new String[]{tmpDestFilePath, destFile}, new String[]{node}, timeout);
        } finally {
         // Make sure to recursively delete the directory
         directoryImpl.removeDirOnNodes(new String[] {node}, tmpDestDir, userInfo, asUser, true);
        }
    }

    /**
     * Thin delegate to DirectoryImpl; mode is passed through unchanged.
     */
    public Map<String, CommandResult> createDirOnNodes(String[] nodeNames, String dirPathname, String asUser, RemoteUserInfo remoteUserInfo, Integer mode) throws ExecException, InvalidArgsException, CompositeOperationException {
        DirectoryImpl directoryImpl = new DirectoryImpl();
        return directoryImpl.createDirOnNodes(nodeNames, dirPathname, asUser, remoteUserInfo, mode);
    }

    /**
     * @param nodeNames            The list of nodes where the directory has to be removed
     * @param dirPathname          The pathname of the directory to be removed
     * @param remoteUserInfo       The remote credentials for the nodes
     * @param asUser               As User on which the remote command will run
     * @param isRecursive          Does the directory required recursive deletion
     * @return a Map of node name to the CommandResult of execution on that node
     * @throws ExecException if execution failed or encountered exception
     * @throws InvalidArgsException if required input is missing or invalid input is detected
     * @throws CompositeOperationException if the command execution failed with exception
     *
     */
    public Map<String, CommandResult> removeDirOnNodes(String[] nodeNames, String dirPathname, RemoteUserInfo remoteUserInfo, String asUser, boolean isRecursive) throws ExecException, InvalidArgsException, CompositeOperationException {
        // Thin delegate to DirectoryImpl that returns its per-node results.
        DirectoryImpl directoryImpl = new DirectoryImpl();
        return directoryImpl.removeDirOnNodes(nodeNames, dirPathname, remoteUserInfo, asUser, isRecursive);
    }


    public boolean isDirExists(String checkDirPath, String node, RemoteArgs remArgs)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(checkDirPath, "checkDirPath");
        Utils.assertInput(node, "node");
        // A password is required only when no auth plugin supplies credentials.
        if (!remArgs.isAuthPlugin()) {
            String pswd = remArgs.getPassword();
            Utils.assertInput(pswd, "password");
        }
        String cmd = "/bin/sh";
        String argStr=null;
        String[] args = null;
        String[] env = new String[0];

        Trace.out("remArgs.isAuthPlugin()" + remArgs.isAuthPlugin() +
                   "remArgs.getPluginName()" +remArgs.getPluginName());
        // The plain-quoted sh -c form is used when there is no as-user, in ROOT mode, or with the
        // sshkey, restauth, odaexec or rhpcauth plugins; in every other case the double quotes are
        // sent backslash-escaped.
        if (remArgs.getAsUser() == null || remArgs.getMode() == ConfigurationSetup.ConfigMethod.ROOT ||
            (remArgs.isAuthPlugin() &&
            ("sshkey".equals(remArgs.getPluginName().trim()) ||
            "restauth".equals(remArgs.getPluginName().trim()) ||
            "odaexec".equals(remArgs.getPluginName().trim()) ||
            "rhpcauth".equals(remArgs.getPluginName().trim())))) {
            argStr = " -c \"if [ -d " + checkDirPath + " ]; then echo exists; fi\"";
        } else {
            argStr = " -c \\\"if [ -d " + checkDirPath + " ]; then echo exists; fi\\\"";
        }
        args = new String[]{argStr};

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        try {
            resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
            CommandResult result = resultMap.get(node);

            String[] resultStr = result.getResultString();
            // Only the first output line is checked; no output, or a first line other than
            // "exists" after trimming, means the directory is absent. A
            // CompositeOperationException is rewrapped as ExecException.
            if (resultStr == null || !resultStr[0].trim().equals("exists")) {
                return false;
            }

        } catch (CompositeOperationException e) {
            throw new ExecException(e);
        }

        return true;

    }

    /**
     * Runs /bin/true as asUser on every node, so a successful result shows the user can be
     * switched to there. The raw per-node map is returned so the caller decides which nodes
     * passed.
     */
    public Map<String, CommandResult> isValidUser(String asUser, String[] nodeList, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(asUser, "asUser");
        Utils.assertInput(nodeList, "nodeList");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInputNotNull(uinfo.getPassword(), "password");
        }

        String cmd = "/bin/true";
        String[] args = new String[]{};
        String[] env = new String[0];

        RemoteArgs remArgs = new RemoteArgs(uinfo);
        remArgs.setAsUser(asUser);

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, nodeList, 120);
        return resultMap;
    }

    public boolean isDirEmpty(String targetDir, String node, RemoteArgs remArgs)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        Utils.assertInput(targetDir, "targetDir");
        Utils.assertInput(node, "node");

        String cmd = "/bin/sh";
        String argStr=null;
        String[] args = null;
        String[] env = new String[0];

        // Unlike isDirExists, ROOT mode alone does not choose the unescaped quoting here; only a
        // null as-user or one of the four listed plugins does.
        if (remArgs.getAsUser() == null  ||
            (remArgs.isAuthPlugin() &&
            ("sshkey".equals(remArgs.getPluginName().trim()) ||
            "restauth".equals(remArgs.getPluginName().trim()) ||
            "odaexec".equals(remArgs.getPluginName().trim()) ||
            "rhpcauth".equals(remArgs.getPluginName().trim())))) {
            // Counts entries with "ls -A", which includes dotfiles. A missing directory also
            // prints nothing to stdout, so wc reports 0 and the result is "empty".
            argStr = "-c \"if [ `ls -A " + targetDir + " | wc -l` -eq 0 ]; then echo empty; fi\"";
        } else {
            argStr = "-c \\\"if [ `ls -A " + targetDir + " | wc -l` -eq 0 ]; then echo empty; fi\\\"";
        }
        args = new String[]{argStr};

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
        CommandResult result = resultMap.get(node);


        String[] resultStr = result.getResultString();

        // Returns true only when the output is exactly one line that trims to "empty"; anything
        // else, including no output, returns false.
        if (resultStr != null && resultStr.length == 1 && resultStr[0].trim().equals("empty")) {
            return true;
        }

        return false;

    }


    public boolean isDirExistsAndWritable(String targetDir, String node, RemoteUserInfo userInfo, String asUser)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(targetDir, "targetDir");
        Utils.assertInput(node, "node");
        Utils.assertInput(asUser, "asUser");

        if (!userInfo.isAuthPlugin()) {
            Utils.assertInput(userInfo.getPassword(), "password");
        }
        String cmd = "/bin/sh";
        String argStr = null;
        String[] args = null;

        String[] env = new String[0];
        // The unescaped quoting is used for ROOT mode, a null or root as-user, or the four listed
        // plugins; here the plugin name is compared without trimming, unlike in isDirExists.
        if (userInfo.getMode() == ConfigurationSetup.ConfigMethod.ROOT || asUser == null ||
                asUser.trim().equals(ROOT) ||
                (userInfo.isAuthPlugin() &&
                ("sshkey".equals(userInfo.getPluginName()) ||
                "odaexec".equals(userInfo.getPluginName()) ||
                "rhpcauth".equals(userInfo.getPluginName()) ||
                "restauth".equals(userInfo.getPluginName())))) {
            argStr = "-c \"if [ -d " + targetDir + " -a -w " + targetDir + " ]; then echo exists; fi\"";
        } else {
            argStr = "-c \\\"if [ -d " + targetDir + " -a -w " + targetDir + " ]; then echo exists; fi\\\"";
        }
        args = new String[]{argStr};

        RemoteArgs remArgs = new RemoteArgs(userInfo);
        // The command runs as asUser unless that user is root, so the -w test checks write access
        // for the user who will actually use the directory.
        if (asUser != null && !asUser.equals(ROOT)) {
            remArgs.setAsUser(asUser);
        }
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
        CommandResult result = resultMap.get(node);

        String[] resultStr = result.getResultString();

        // The single output line must equal "exists" exactly, with no trimming.
        if (resultStr != null && resultStr.length == 1 && resultStr[0].equals("exists")) {
            return true;
        }

        return false;

    }


    public boolean isFileExists(String targetFile, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(targetFile, "targetFile");
        Utils.assertInput(node, "node");

        if (!userInfo.isAuthPlugin()) {
            Utils.assertInput(userInfo.getPassword(), "password");
        }
        String cmd = "/bin/sh";
        // The -f test succeeds only for regular files, so a directory at the path reports false;
        // the command runs as the connecting user.
        String argStr = "-c \"if [ -f " + targetFile + " ]; then echo exists; fi\"";
        String[] args = new String[]{argStr};
        String[] env = new String[0];

        try {
            RemoteArgs remArgs = new RemoteArgs(userInfo);
            ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
            Map<String, CommandResult> resultMap;
            resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
            CommandResult result = resultMap.get(node);

            String[] resultStr = result.getResultString();

            // This check uses contains rather than equals, so surrounding whitespace on the single
            // output line is tolerated.
            if (resultStr == null || resultStr.length != 1 || !resultStr[0].contains("exists")) {
                return false;
            }

        } catch (CompositeOperationException e) {
            throw new ExecException(e);
        }

        return true;

    }

    public boolean isRemoteNodePartOfCluster(String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException {

        // Only definite answers are cached. When isRemoteNodeHelper returns null because ocr.loc
        // is missing, false is returned without caching, so the next call probes the node again.
        if (m_isRemoteNodeClusterMap.containsKey(node)) {
            Trace.out("cached : isRemoteNodeSIHAHelper : " + m_isRemoteNodeClusterMap.get(node) + " for node : " + node);
            return m_isRemoteNodeClusterMap.get(node).booleanValue();
        }

        Boolean isRemoteNode = isRemoteNodeHelper(node, userInfo, true);
        if (isRemoteNode != null) {
            Trace.out(" Caching node : " + node + ", isRemote: " + isRemoteNode);
            m_isRemoteNodeClusterMap.put(node, isRemoteNode);
        }
        else if (isRemoteNode == null){
            //Should treat file not exists as the remote node is not part of the cluster
            isRemoteNode = false;
        }

        return isRemoteNode;
    }

    public boolean isRemoteNodeSIHA(String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException {
        // Same caching rule as isRemoteNodePartOfCluster, but against the SIHA map with the
        // local_only test reversed.
        if (m_isRemoteNodeSIHAMap.containsKey(node)) {
            Trace.out("cached : isRemoteNodeSIHA : " + m_isRemoteNodeSIHAMap.get(node) + " for node : " + node);
            return m_isRemoteNodeSIHAMap.get(node).booleanValue();
        }

        Boolean isRemoteNode = isRemoteNodeHelper(node, userInfo, false);
        if (isRemoteNode != null) {
            Trace.out(" Caching node : " + node + ", isRemote: " + isRemoteNode);
            m_isRemoteNodeSIHAMap.put(node, isRemoteNode);
        }
        else if (isRemoteNode == null){
            //Should treat file not exists as the remote node is not part of the cluster
            isRemoteNode = false;
        }
        return isRemoteNode;
    }

    private Boolean isRemoteNodeHelper(String node, RemoteUserInfo userInfo, boolean isCluster)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(node, "node");
        if (!userInfo.isAuthPlugin()) {
            Utils.assertInput(userInfo.getPassword(), "password");
        }

        // The ocr.loc and olr.loc files are in /var/opt/oracle when uname reports SunOS and in
        // /etc/oracle otherwise; the platform lookup itself is cached per node.
        String olrFileLoc = "/etc/oracle";

        if (getPlatform(node, userInfo).contains("SunOS")) {
            olrFileLoc = "/var/opt/oracle";
        }

        return isConfigured(node, userInfo, isCluster, olrFileLoc);
    }

    /**
     * Returns the output of cat for one node, where the first array element is expected to hold
     * the file text. Other files are read once, but ocr.loc and olr.loc are re-read up to four
     * times until the output has the key that makes it usable.
     */
    public String[] getFileContents(String targetFile, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(node, "node");
        Utils.assertInput(targetFile, "targetFile");
        if (!userInfo.isAuthPlugin()) {
            Utils.assertInput(userInfo.getPassword(), "password");
        }

        String cmd = CAT;
        String[] args = {targetFile};
        String[] env = new String[0];

        RemoteArgs remArgs = new RemoteArgs(userInfo);

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;

        CommandResult result = null;
        int retryCount = 1;

        do {
            resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
            result = resultMap.get(node);

            if (targetFile.endsWith("ocr.loc") || targetFile.endsWith("olr.loc")) {
                // The retry conditions are: no output at all, olr.loc output without "crs_home=",
                // or ocr.loc output without "local_only". For example, when olr.loc keeps
                // returning only an olrconfig_loc line, runs 1 to 4 happen and the last output is
                // returned as it is.
                if (result.getResultString() == null && retryCount <= DEFAULT_RETRY_COUNT) {
                    Trace.out("Result is null. Fetch again");
                } else if (result.getResultString() != null && retryCount <= DEFAULT_RETRY_COUNT &&
                        targetFile.endsWith("olr.loc") && !result.getResultString()[0].contains(CRS_HOME_TAG)) {
                    Trace.out("Fetched file contents: " + result.getResultString()[0]);
                    Trace.out("Fetch file contents again");
                } else if (result.getResultString() != null && retryCount <= DEFAULT_RETRY_COUNT &&
                        targetFile.endsWith("ocr.loc") && !result.getResultString()[0].contains("local_only")) {
                    Trace.out("Fetched file contents: " + result.getResultString()[0]);
                    Trace.out("Fetch file contents again");
                } else {
                    Trace.out("Result has the required property or maximum number of retries reached");
                    break;
                }
            } else {
                break;
            }

            ++retryCount;

        } while (true);

        // After the retries are used up, the last result is returned even if it still lacks the
        // wanted key, so callers must handle incomplete content.
        return result.getResultString();

    }

    public String getClusterwareVersion(String crsHome, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        return getVersionHelper(crsHome, node, userInfo, true);
    }

    public String getSIHAVersion(String crsHome, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        return getVersionHelper(crsHome, node, userInfo, false);
    }

    private String getVersionHelper(String crsHome, String node, RemoteUserInfo userInfo, boolean isCluster)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        Utils.assertInput(node, "node");
        Utils.assertInput(crsHome, "crsHome");
        if (!userInfo.isAuthPlugin()) {
            Utils.assertInput(userInfo.getPassword(), "password");
        }

        String cmd;
        Trace.out("Checking %s version", (isCluster ? "cluster" : "SIHA"));
        if (isCluster) {
            // The cluster check asks crsctl for the software version of the named node, while the
            // SIHA check queries the local HAS stack with no node argument.
            cmd = crsHome + "/bin/crsctl query crs softwareversion " + node;
        } else {
            cmd = crsHome + "/bin/crsctl query has softwareversion";
        }
        String[] args = new String[0];
        String[] env = new String[0];

        // Returned unchanged when the output is not exactly one line or has no bracketed version.
        String version = "12.2.0.0"; // default when no version can be parsed

        RemoteArgs remArgs = new RemoteArgs(userInfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
        CommandResult result = resultMap.get(node);
        String[] resultStr = result.getResultString();

        if (resultStr != null && resultStr.length == 1) {
            // Needs five dot-separated numbers in square brackets: output ending "[19.0.0.0.0]"
            // gives "19.0.0.0.0", while the four-part default above is used when no such group is
            // found.
            String regex = "\\[(\\d+\\.\\d+\\.\\d+\\.\\d+\\.\\d+)\\]";
            Matcher matcher = Pattern.compile(regex).matcher(resultStr[0]);
            if (matcher.find()) {
                version = matcher.group(1);
                Trace.out("Found version %s", version);
            }
        }

        return version;
    }

    public String getCRSHomeOfRemoteCluster(String node, RemoteUserInfo uinfo, boolean checkForClusterExistence)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(uinfo, "uinfo");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        String crsHome = null;
        boolean isClusterExists = false;

        try {
            // With checkForClusterExistence false, olr.loc is read without first checking ocr.loc;
            // with it true, a node that is not part of a cluster ends in the NO_CLUSTER exception
            // below.
            if (checkForClusterExistence) {
                isClusterExists = isRemoteNodePartOfCluster(node, uinfo);
            }

            if (!checkForClusterExistence || isClusterExists) {

                String olrFileLoc = "/etc/oracle";

                if (getPlatform(node, uinfo).contains("SunOS")) {
                    olrFileLoc = "/var/opt/oracle";
                }

                String olrFile = olrFileLoc + File.separator + "olr.loc";

                String[] contents = getFileContents(olrFile, node, uinfo);
                if (contents == null || contents.length == 0) {
                    throw new ExecException(PrCrMsgID.EMPTY_FILE, olrFile, node);
                }
                String splitDelim = "crs_home";
                // Takes the text after "crs_home", then after its '=', then up to the local line
                // separator. For example "olrconfig_loc=/g/olr\ncrs_home=/u01/grid\n" gives
                // "=/u01/grid\n", then "/u01/grid\n", then "/u01/grid".
                crsHome = contents[0].split(splitDelim)[1].split("=")[1].split(LSEP)[0];

                Trace.out("crsHome: " + crsHome);

            } else {
                throw new ExecException(PrCrMsgID.NO_CLUSTER, node);
            }

        } catch (CompositeOperationException coe) {
            String errMsg = coe.getMessage();
            Trace.out("COException: " + errMsg);
            // A composite failure whose message mentions the cat command is reported as "not in a
            // cluster or wrong password", because reading olr.loc is the step that fails in both
            // cases.
            if (errMsg.contains(CAT)) {
                throw new ExecException(PrCcMsgID.NOT_IN_CLUSTER_OR_WRONG_PASSWORD, coe, new Object[]{node});
            } else {
                throw new ExecException(coe);
            }
        }

        return crsHome;
    }

    public String getRemoteClusterNodes(String crsHome, String node, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(node, "node");
        Utils.assertInput(crsHome, "crsHome");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        String cmd = crsHome + "/bin/olsnodes";
        String[] args = new String[0];
        String[] env = new String[0];

        RemoteArgs remArgs = new RemoteArgs(uinfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
        CommandResult result = resultMap.get(node);
        String[] resultStr = result.getResultString();

        if (resultStr != null) {
            String res = resultStr[0];
            // olsnodes prints one node per line; blank lines are skipped and the rest are joined
            // with commas. For example "n1\nn2\n\nn3" gives "n1,n2,n3", and "n1\nn2\n" gives
            // "n1,n2", because split drops the trailing empty string.
            String[] resArr = res.split("\\n");
            StringBuilder sb = new StringBuilder();
            int index; // the last node is appended without a trailing comma
            for (index = 0; index < (resArr.length - 1); index++) {
                if (resArr[index] != null && !resArr[index].trim().equals(""))
                    sb.append(resArr[index] + ",");
            }
            // After the loop, index points at the last entry, which is appended without a trailing
            // comma when it is not blank.
            if (index == resArr.length - 1 && resArr[index] != null && !resArr[index].trim().equals("")) {
                sb.append(resArr[index]);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    public String getRemoteClusterName(String crsHome, String node, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(node, "node");
        Utils.assertInput(crsHome, "crsHome");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        String cmd = crsHome + "/bin/olsnodes -c";
        String[] args = new String[0];
        String[] env = new String[0];

        RemoteArgs remArgs = new RemoteArgs(uinfo);

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
        CommandResult result = resultMap.get(node);

        // olsnodes -c prints the cluster name, which is returned as the first output line.
        return result.getResultString()[0];
    }


    public void deleteFileOnRemoteNode(String responseFile, String nodelist, RemoteArgs remArgs)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Utils.assertInput(nodelist, "nodelist");
        Utils.assertInput(responseFile, "responseFile");
        String cmd = "/bin/rm -rf";
        String[] args = {responseFile};
        String[] env = new String[0];

        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
        // nodelist is a comma-separated string such as "n1,n2"; the rm -rf results are not
        // examined, so failures on individual nodes are not reported.
        String[] nodeList = nodelist.split(",");
        execcmd.runCmd(cmd, args, env, nodeList, 120);

        // No need to check for errors here.
    }


    public String getFileOwner(String targetFile, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, CompositeOperationException, ExecException {

        Utils.assertInput(targetFile, "RemoteFac-getFileOwner-targetFile");
        Utils.assertInput(node, "RemoteFac-getFileOwner-node");

        Map<String, CommandResult> resultMap;

        String cmd;

        Trace.out("Retrieving file owner ...");
        // With credentials, ls -ld output goes through awk so that only the owner column comes
        // back, and the single output line is returned as it is.
        cmd = "ls -ld " + targetFile + " | awk '{print $3}'";
        String[] args = new String[0];
        String[] env = new String[0];

        if (userInfo != null) {
            int retryCount = 0;
            Trace.out("Command to execute : %s", cmd);
            Trace.out("Verifying that %s exists on %s and that %s is a regular file ...",
                    new Object[]{targetFile, node, targetFile});
            isFileExists(targetFile, node, userInfo);
            RemoteArgs remArgs = new RemoteArgs(userInfo);
            ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);
            do {
                if (retryCount > 0) {
                    Trace.out("getFileOwner : retrying cmd " + cmd + " attempt " + retryCount);
                }

                // Retried up to four runs until exactly one line of output arrives; after that,
                // the stderr text, or a "no output" message, goes into RETRY_COMMAND_FAILED.
                resultMap = execcmd.runCmd(cmd, args, env, new String[]{node}, 120);
                CommandResult result = resultMap.get(node);

                String[] resultStr = result.getResultString();

                if (resultStr != null && resultStr.length == 1) {
                    break;
                }

                if (retryCount >= DEFAULT_RETRY_COUNT) {
                    String errString = result.getErrorString();

                    throw new ExecException(PrCfMsgID.RETRY_COMMAND_FAILED, cmd, retryCount,
                            MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, node,
                                    ((errString != null && !errString.trim().isEmpty()) ? errString :
                                            MessageBundle.getMessage(PrCfMsgID.COMMAND_FAILED_NO_OUTPUT, true, cmd))));
                }


                retryCount++;
            } while (true);
        } else {
            // Without credentials the full ls -ld line is returned and parsed below.
            cmd = "ls -ld " + targetFile;
            Trace.out("Command to execute : %s", cmd);
            ExecCommand execCmd = getExecCommand();
            resultMap = execCmd.runCmd(cmd, args, env, new String[]{node});
        }

        CommandResult result = resultMap.get(node);
        String[] resultStr = result.getResultString();
        if (resultStr != null && resultStr.length == 1) {
            if (userInfo == null) {
                // The local path splits the ls line on whitespace and takes the third field. For
                // example "-rw-r--r-- 1 grid oinstall 120 ..." gives "grid"; four or fewer fields
                // are reported as a remote execution error.
                String resultStrArr[] = resultStr[0].split("\\s+");
                if (resultStrArr.length > 4) {
                    String fileOwner = resultStrArr[2];
                    Trace.out("File owner output: %s", fileOwner);
                    return fileOwner;
                } else {
                    String errString = result.getErrorString();

                    throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node,
                            ((errString != null) ? errString : ""));
                }
            } else {
                return resultStr[0];
            }
        } else {
            String errString = result.getErrorString();

            throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node, ((errString != null) ? errString : ""));
        }

    }

    public IDInfo getIDInfo(String userName, String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(userName, "userName");
        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(userInfo, "userInfo");

        Map<String, CommandResult> resultMap;


        String platform = getPlatform(node, userInfo);

        String cmd = "/usr/bin/id";
        String[] args;

        // Solaris and SunOS get "id -a", which lists all groups; other platforms get plain "id".
        if (!platform.equals("Solaris") && !platform.equals("SunOS")) {
            args = new String[]{userName};
        } else {
            args = new String[]{"-a", userName};
        }

        Trace.out("Setting environment variables to enforce command output in English");
        String env[] = new String[3];
        // HP-UX and AIX get their own locale spellings, and every other platform gets the default
        // en_US.UTF-8 pair; NLS_LANG is always the third entry.
        if (platform.equals("HP-UX")) {
            env[0] = LANG_ENG_HP;
            env[1] = LC_ALL_ENG_HP;
        } else if (platform.equals("AIX")) {
            env[0] = LANG_ENG;
            env[1] = LC_ALL_ENG_AIX;

        } else {
            env[0] = LANG_ENG;
            env[1] = LC_ALL_ENG;
        }

        env[2] = NLS_LANG_ENG;
        // getting the output in English helps in parsing output (for user/group strings)
        Trace.out("Executing id command ...");

        RemoteArgs remArgs = new RemoteArgs(userInfo);
        ExecCommandNoUserEq execCmd = getExecCommandNoUserEq(remArgs);
        resultMap = null;
        int retryCount = 0;
        String[] resultStr = null;
        do {
            try {
                if (retryCount > 0) {
                    Trace.out("getIDInfo : retrying the command " + cmd + " attempt " + retryCount);
                }
                // The long 36000 timeout is used for id here, and each attempt uses the same
                // executor built once above.
                resultMap = execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
            } catch (CompositeOperationException e) {
                Trace.out("Command failed during execution");
                throw new ExecException(e);
            }
            resultStr = resultMap.get(node).getResultString();

            // Any non-empty output ends the loop; up to four runs happen before
            // RETRY_COMMAND_FAILED is thrown with the node's stderr or a "no output" message.
            if (resultStr != null && resultStr.length >= 1) {
                break;
            }

            if (retryCount >= DEFAULT_RETRY_COUNT) {
                String errString = resultMap.get(node).getErrorString();

                throw new ExecException(PrCfMsgID.RETRY_COMMAND_FAILED, cmd, retryCount,
                        MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, node,
                                ((errString != null && !errString.trim().isEmpty()) ? errString :
                                        MessageBundle.getMessage(PrCfMsgID.COMMAND_FAILED_NO_OUTPUT, true, cmd))));
            }

            retryCount++;
        } while (true);

        // IDInfo is built from the first output line only.
        return new IDInfo(resultStr[0]);
    }



    public int getUnzipFileSize(String zipPath, String node)
            throws InvalidArgsException, ExecException {
        // No credentials means the command runs through the plain ExecCommand path.
        return getUnzipFileSize(zipPath, node, null);
    }

    /**
     * Returns the uncompressed size of a .zip or tar archive in kilobytes, rounded up by one.
     * Other file types return -1 at once without running anything; every other failure ends in
     * ExecException.
     */
    public int getUnzipFileSize(String zipPath, String node, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(zipPath, "file");
        Utils.assertInput(node, "node");

        String cmd;
        String args[] = new String[0];
        String env[] = new String[0];

        Map<String, CommandResult> resultMap = null;
        int fileSize = -1;

        // The .zip test lowercases the name, so "A.ZIP" also matches; the tar test in isTarFile is
        // case-sensitive.
        if (zipPath.trim().toLowerCase().endsWith(".zip")) { // unzip if true

            if (uinfo == null) {
                cmd = "unzip -l " + zipPath;
            } else {
                // With credentials the command reduces the output to a single total: awk prints
                // the first field of unzip's summary line, and the tar form counts the bytes of
                // all extracted content with wc -c.
                cmd = "unzip -l " + zipPath + " | awk 'END{print $1}'";
            }

        } else if (isTarFile(zipPath)){ // untar if true

            if (uinfo == null) {
                cmd = "tar -tvf " + zipPath;
            }else {
                cmd = "tar -xf " + zipPath + " --to-stdout | wc -c";
            }

        } else {

            Trace.out("The zip file does not end with .zip or .tar.gz. Nothing to be done.");
            return fileSize;

        }

        if (uinfo != null) {

            if (!uinfo.isAuthPlugin()) {
                Utils.assertInput(uinfo.getPassword(), "password");
            }

            Trace.out("Executing getFileSize command with credentials...");
            RemoteArgs remArgs = new RemoteArgs(uinfo);
            ExecCommandNoUserEq execCmd = getExecCommandNoUserEq(remArgs);
            int retryCount = 0;

            try {
                do {
                    if (retryCount > 0) {
                        Trace.out("getUnzipFileSize : retrying cmd " + cmd + " attempt " + retryCount);
                    }
                    // Retried up to four runs until some output is present; a
                    // CompositeOperationException at any run is rewrapped at once without
                    // retrying.
                    resultMap = execCmd.runCmd(cmd, args, env, new String[]{node}, 120);
                    String resultStr[] = resultMap.get(node).getResultString();

                    if (resultStr != null && resultStr.length >= 1) {
                        break;
                    }

                    if (retryCount >= DEFAULT_RETRY_COUNT) {
                        String errString = resultMap.get(node).getErrorString();

                        throw new ExecException(PrCfMsgID.RETRY_COMMAND_FAILED, cmd, retryCount,
                                MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, false, node,
                                        ((errString != null && !errString.trim().isEmpty()) ? errString :
                                                MessageBundle.getMessage(PrCfMsgID.COMMAND_FAILED_NO_OUTPUT, true, cmd))));
                    }
                    retryCount++;

                } while(true);

            } catch (CompositeOperationException e) {
                Trace.out("Command failed during execution");
                throw new ExecException(e);
            }

        } else {

            Trace.out("Executing getFileSize command without credentials...");
            ExecCommand execCmd = getExecCommand();
            try {
                resultMap = execCmd.runCmd(cmd, args, env, new String[]{node}, 120);
            } catch (CompositeOperationException e) {
                Trace.out("Command failed during execution");
                throw new ExecException(e);
            }
        }

        String resultStr[] = resultMap.get(node).getResultString();
        String fileSizeStr = null;

        try {

            if ((resultStr != null) && (resultStr.length >= 1)) {

                if (uinfo != null) {
                    // the total size in bytes is the only output of the command
                    fileSizeStr = resultStr[0];
                    Trace.out("File size output in Bytes: %s", fileSizeStr);

                    // assuming that provided size is actually in Bytes convert it to KBytes
                    // (rounding up to nearest 1 KB to avoid premature termination of reading from socket)
                    fileSize = (int) (Double.parseDouble(fileSizeStr) / 1024.0) + 1;

                } else if (cmd.startsWith(UNZIP)) {

                    // The whole unzip -l listing is split on runs of spaces and dashes, so the
                    // summary line supplies the last tokens. For example "... 12345 3 files" gives
                    // tokens ending "12345", "3", "files", and the third from the end is 12345.
                    String resultStrArr[] = resultStr[0].split("[\\s-]+"); // regex for one or more white spaces/dash

                    // Four or fewer tokens leave fileSize at -1, which becomes the EMPTY_FILE
                    // exception at the end.
                    if (resultStrArr.length > 4) {
                        // total size should be the third element from the end of the output string
                        // (negative indexing of the resultStrArr array ensures accuracy)
                        fileSizeStr = resultStrArr[resultStrArr.length - 3];
                        Trace.out("File size output in Bytes: %s", fileSizeStr);

                        // assuming that provided size is actually in Bytes convert it to KBytes
                        // (rounding up to nearest 1 KB to avoid premature termination of reading from socket)
                        fileSize = (int) (Double.parseDouble(fileSizeStr) / 1024.0) + 1;
                    }

                } else { // cmd starts with TAR

                    // split the tar listing at the date and time column, so that each
                    // chunk ends with the size of one item
                    String resultStrArr[] = resultStr[0].split(" \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2} ");

                    // sum up the trailing size token of every chunk
                    double itemSize = -2.2250738585072014E-308;
                    for (int i = 0; i < resultStrArr.length - 1; i++) { // the last chunk holds only the final file name
                        String lineStrArr[] = resultStrArr[i].split("[\\s-]+");
                        if (lineStrArr.length > 2) {
                            fileSizeStr = lineStrArr[lineStrArr.length - 1]; // size of the item
                            itemSize = itemSize + (Double.parseDouble(fileSizeStr) / 1024.0);
                        }
                    }

                    Trace.out("Sum of item sizes in KB: %s", String.valueOf(itemSize));
                    if (itemSize > 0) {
                        // rounding up to nearest 1 KB to avoid premature termination of reading from socket
                        fileSize = (int) itemSize + 1;
                    } // else, will return fileSize = -1, which will lead to an ExecException
                }
            } else {
                String errString = resultMap.get(node).getErrorString();

                throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node,
                        ((errString != null) ? errString : ""));
            }
        } catch (NumberFormatException e) {
            Trace.out("Return value is not numeric: " + fileSizeStr);
            throw new ExecException(e);
        }

        // Reached with -1 when the listing had no usable total or the tar sizes did not add up to
        // a positive value; the early return for unsupported types never gets here.
        if (fileSize < 0){
            throw new ExecException(PrCrMsgID.EMPTY_FILE, zipPath, node);
        }
        return fileSize;
    }


    public void unzipFile(String file, String node, String targetDir)
            throws InvalidArgsException, ExecException {
        // No exclude list and no credentials: extracts through the plain ExecCommand path.
        unzipFile(file, node, targetDir, null);
    }


    public void unzipFile(String file, String node, String targetDir, RemoteArgs uinfo)
            throws InvalidArgsException, ExecException {
        // No exclude list; credentials decide which executor runs the extraction.
        unzipFile(file, node, targetDir, null, uinfo);
    }

    /**
     * Extracts a .zip or tar archive into targetDir on one node with a 36000 timeout. When
     * excludeFilePaths is given, it is a comma-separated list of exclude-list files stored inside
     * the zip: their contents are first merged into one file and then rewritten into unzip
     * patterns.
     */
    public void unzipFile(String file, String node, String targetDir, String excludeFilePaths, RemoteArgs uinfo)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(file, "file");
        Utils.assertInput(node, "node");
        Utils.assertInput(targetDir, "targetDir");

        String cmd;
        String args[];
        String env[] = new String[0];
        String processedExclFilePath = "";
       
        // merge exclude patterns into a single exclude-list 
        // and process its contents
       
        if (excludeFilePaths != null && !excludeFilePaths.isEmpty()) { 
            // array element separator is converted into single white space
            String[] temp = excludeFilePaths.split(",");
            // The comma list becomes space-separated arguments for unzip -p: "a.excl,b.excl"
            // becomes "a.excl b.excl ".
            excludeFilePaths = "";
            for (String path : temp) {
                excludeFilePaths = excludeFilePaths + path;
                excludeFilePaths = excludeFilePaths + " ";
            }

            String tmpLoc = "";

            if (s_tmpLoc != null && !s_tmpLoc.isEmpty()) {
                tmpLoc = s_tmpLoc;
            } else {
                tmpLoc = TEMPMNT;
            } 

            String mergedExcludeFilePath = tmpLoc + FILE_SEPARATOR + EXCLUDE_LIST_FILE_ZIP +
                    Integer.toString(Trace.getUID()) + EXCLUDE_LIST_FILE_SUFFIX;
            // The merged list is written by a command run on node through the plain ExecCommand,
            // while processExcludeFile reads the same path with java.io in this JVM.
            copyFilesFromZip(file, excludeFilePaths, node, mergedExcludeFilePath);
            try {
                // processExcludeFile returns its output path even when it could not read or write,
                // so processedExclFilePath is non-empty whenever an exclude list was given.
                processedExclFilePath = processExcludeFile(mergedExcludeFilePath);
            } catch (FileNotFoundException fnfe) {
                Trace.out("The file \"" + mergedExcludeFilePath + "\" does not exist.");
            }

        }

        Trace.out("exclude file path after processing exclude patterns: %s", processedExclFilePath);



        String[] ldLibraryEnv = new String[1];

        if (file.trim().toLowerCase().endsWith(".zip")) { // unzip if true

            // This environment setting is passed only for zip extraction; tar runs with an empty
            // environment.
            ldLibraryEnv[0] = "UNZIP_DISABLE_ZIPBOMB_DETECTION=TRUE";
            env = ldLibraryEnv;
            cmd = UNZIP;
            if (processedExclFilePath != null && !processedExclFilePath.isEmpty()) {
                // the processed exclude-list is passed to unzip -x through command substitution
                cmd = "/bin/sh";
                // sh -c is needed so that $( cat file ) expands the processed patterns into
                // separate -x arguments. -qo makes unzip quiet and overwrite without prompting,
                // and stderr is discarded, so failures show only through the exec result.
                args = new String[]{"-c", "unzip -qo " + file + " -x $( cat " + processedExclFilePath + ") -d " + targetDir + " 2>/dev/null"};
            } else {
                // Without an exclude list unzip runs directly: quiet, overwriting, into targetDir.
                args = new String[]{"-qo", file, "-d", targetDir};
            }

        } else if (isTarFile(file)){ // untar if true

            cmd = TAR;
            // tar extracts into targetDir through -C; exclude lists are not applied to tar
            // archives.
            args = new String[]{"-xf", file, "-C", targetDir};

        } else {

            Trace.out("The file cannot be extracted. Nothing to be done.");
            return;
        }

        Trace.out("Command to extract file is %s %s", new Object[]{cmd, args});

        // Null credentials run through the plain ExecCommand, and otherwise the credentialed
        // executor is used; both use the 36000 timeout and rewrap composite failures as
        // ExecException.
        if (uinfo == null) {

            Trace.out("Unzipping without credentials...");
            ExecCommand execCmd = getExecCommand();
            try {
                execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
            } catch (CompositeOperationException e) {
                Trace.out("Command partially failed during execution");
                throw new ExecException(e);
            }

        } else {

            if (!uinfo.isAuthPlugin()) {
                Utils.assertInput(uinfo.getPassword(), "password");
            }

            Trace.out("Unzipping with credentials...");
            ExecCommandNoUserEq execCmd = getExecCommandNoUserEq(uinfo);
            try {
                execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
            } catch (CompositeOperationException e) {
                Trace.out("Command partially failed during execution");
                throw new ExecException(e);
            }

        }
    }


    private void copyFilesFromZip(String zipFile, String filePathsInZip, String node, String outputFilePath)
            throws ExecException, InvalidArgsException {

        String cmd = "/bin/sh";
        String[] args = {};
        String[] env = new String[0];

        // copy selected files from zip by piping their contents to an output file
        if (zipFile.trim().toLowerCase().endsWith(".zip")) { // unzip if true

            // unzip -p writes the named members to stdout, one after another, and the shell
            // redirects them into outputFilePath on the node, which joins several exclude lists
            // into one file.
            args = new String[]{"-c", "unzip -p " + zipFile + " " + filePathsInZip + " > " + outputFilePath};
        }

        Trace.out("command to copy files from zip is: %s %s", new Object[]{cmd, args});
        ExecCommand execCmd = getExecCommand();
        try {
            execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
        } catch (CompositeOperationException e) {
            Trace.out("Command partially failed during execution");
            throw new ExecException(e);
        }
    }


    // rewrites the exclude-list into unzip exclude patterns:
    //   - a leading "./" or "/" is stripped
    //   - an entry "dir/.*" is written as "dir/**"
    //   - any other entry is written both as "entry/*" and as "entry"

    private static String processExcludeFile(String excludeFile) throws FileNotFoundException {

        String outFile;
        String tmpLoc = "";

        if (s_tmpLoc != null && !s_tmpLoc.isEmpty()) {
            tmpLoc = s_tmpLoc;
        } else {
            tmpLoc = TEMPMNT;
        }

        outFile = tmpLoc + FILE_SEPARATOR + EXCLUDE_LIST_FILE_MERGE +
                                            Integer.toString(Trace.getUID()) + EXCLUDE_LIST_FILE_SUFFIX;

        FileReader fileReader;
        FileWriter fileWriter;

        // When the input is missing or the output cannot be created, the output path is still
        // returned, so the caller's cat reads a missing or empty file.
        try {
            fileReader = new FileReader(excludeFile);
            fileWriter = new FileWriter(outFile);
        } catch (FileNotFoundException fnfe) {
            Trace.out("The file \"" + excludeFile + "\" does not exist.");
            return outFile;
        } catch (IOException ioe) {
            Trace.out("The file %s cannot be created", outFile);
            return outFile;
        }

        // calling the BufferedReader and BufferedWriter constructors
        BufferedReader bufReader = new BufferedReader(fileReader);
        BufferedWriter bufWriter = new BufferedWriter(fileWriter);

        String currLine;
        try {
            // END_OF_FILE is null, the value readLine returns at end of stream, so this reads
            // until the input is used up.
            while ((currLine = bufReader.readLine()) != END_OF_FILE) {
                currLine = currLine.trim();

                // remove the characters ./ if current line starts with ./
                if (currLine.startsWith("./")) {
                    currLine = currLine.substring(2);
                }

                // remove the character / if current line starts with /
                if (currLine.startsWith("/")) {
                    currLine = currLine.substring(1);
                }

                // converting: demo/.* (which excludes only the contents under demo, but not demo itself)
                // into demo/** (which excludes demo and all directories and files under it)
                if (currLine.endsWith("/.*")) {
                    currLine = currLine.replace("/.*", "/**");
                } else { // adds missing entries by descending one level to existing entries
                    bufWriter.write(currLine + "/*" + "\n");
                }
                bufWriter.write(currLine + "\n");
            }

            fileReader.close();
            bufReader.close();
            bufWriter.close();
            fileWriter.close();
        } catch (IOException ioe) {
            Trace.out("An unexpected error condition was detected during reading the exclude-list " +
                    " Details: " + ioe.getMessage());
        }
        return outFile;
    }

    public void relinkDir(String node, String targetDir)
            throws InvalidArgsException, ExecException {
        // Relinks without credentials through the plain ExecCommand path.
        relinkDir(node, targetDir, null);
    }

    public void relinkDir(String node, String targetDir, RemoteArgs uinfo)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(node, "node");
        Utils.assertInput(targetDir, "targetDir");

        // Runs <targetDir>/bin/relink all with ORACLE_HOME set to the same directory and a 36000
        // timeout; credentials decide which executor runs it.
        String cmd = targetDir + RELINK;
        String args[] = {"all"};
        String[] ldLibraryEnv = new String[1];

        ldLibraryEnv[0] = "ORACLE_HOME=" + targetDir;
        String env[] = ldLibraryEnv;

        if (uinfo == null) {

            Trace.out("Relinking without credentials...");
            ExecCommand execCmd = getExecCommand();
            try {
                execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
            } catch (CompositeOperationException e) {
                Trace.out("Command partially failed during execution");
                throw new ExecException(e);
            }

        } else {

            if (!uinfo.isAuthPlugin()) {
                Utils.assertInput(uinfo.getPassword(), "password");
            }

            Trace.out("Relinking with credentials...");
            ExecCommandNoUserEq execCmd = getExecCommandNoUserEq(uinfo);
            try {
                execCmd.runCmd(cmd, args, env, new String[]{node}, 36000);
            } catch (CompositeOperationException e) {
                Trace.out("Command partially failed during execution");
                throw new ExecException(e);
            }

        }
    }

    /**
     * Matches the trimmed name against each suffix in Constants.TAR_EXT_ARR; null or blank names
     * are not tar files.
     */
    private boolean isTarFile(String file) {

        if (file != null) {

            file = file.trim();
            if (!file.isEmpty()) {
                for (String tarExt : Constants.TAR_EXT_ARR) {
                    if (file.endsWith(tarExt)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Runs orachk from targetHome twice: first "-v" to check its version against
     * Constants.MIN_ORACHK_VER_ARR, then the ojvm_rhp profile for the given databases. It then
     * locates the results XML through the "Detailed report" line and fails if any check reports
     * <Status>FAIL. With userInfo null, everything runs on the local host and the XML is read with
     * java.io.
     */
    public void orachkDBs(String dbnames, String node, String user, String targetHome, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException{

        Utils.assertInput(dbnames, "dbnames");
        Utils.assertInput(targetHome, "targetHome");

        RemoteArgs uinfo = null;

        if (userInfo != null) {
            Utils.assertInput(node, "node");
            Utils.assertInput(user, "user");
            uinfo = new RemoteArgs(userInfo);
        } else { // Local

            // For local runs the node name is replaced with the local host name, because it is
            // used both as the map key for the result and in the results file name.
            try {
                Util util = new Util();
                node = util.getLocalHostName();
            } catch (UtilException e) {
                Trace.out("Failed to get local host name");
                throw new ExecException(e);
            }
        }

        String orachkpath = targetHome + "/crs/install/rhpdata" + File.separator + "rhporachk"
                + File.separator + "orachk";

        String cmd = orachkpath;
        String args[] = {"-v"};
        String[] ldLibraryEnv = new String[3];

        // The RAT_ environment is passed only on the credentialed path; local runs pass a null
        // environment.
        ldLibraryEnv[0] = "RAT_CRS_HOME=" + targetHome;
        ldLibraryEnv[1] = "RAT_ORACLE_HOME=" + targetHome;
        ldLibraryEnv[2] = "RAT_TMPDIR=" + getTempLocation();
        String[] nodeList = new String[]{node};

        Map<String, CommandResult> resultMap;

        String resultString = null;
        String resultStr[] = null;

        ExecCommandNoUserEq execcmd = null;
        ExecCommand execCmd = null;
        // check version
        Trace.out("Verify orachk version...");
        try {
            if (uinfo == null) {
                execCmd = getExecCommand();
                resultMap = execCmd.runCmd(cmd, args, null, nodeList, 36000);
            } else {
                String env[] = ldLibraryEnv;
                execcmd = getExecCommandNoUserEq(userInfo, user);
                resultMap = execcmd.runCmd(cmd, args, env, nodeList, 36000);
            }
        } catch(CompositeOperationException e ) {
            Trace.out("%s during orachk execution: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }

        resultStr = resultMap.get(node).getResultString();

        if (resultStr == null || resultStr.length < 1) {
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }

        Trace.out("returned string: " + resultStr[0]);
        String verstr = null;
        // the output contains "VERSION:<version>_<build>"
        Pattern pattern = Pattern.compile("VERSION:\\s*(\\d+\\.\\d+.+)_\\d+");
        Matcher matcher = pattern.matcher(resultStr[0]);
        if (!matcher.find()) {
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }
        verstr = matcher.group(1);
        Trace.out("Getting the version: %s \n", verstr);

        // compare the version
        boolean verPass = false;
        String[] verarr = verstr.split("\\.");
        int i=0;
        int ver1 = 0;
        int ver2 = 0;
        // Compares component by component with the minimum, and the first difference decides. For
        // example "3.2.1" against a minimum of "3.1.9": 3 equals 3, then 2 > 1, so the check
        // passes.
        for (i = 0; i < verarr.length; i++ ) {
            ver1 = Integer.valueOf(verarr[i]);
            ver2 = Integer.valueOf(Constants.MIN_ORACHK_VER_ARR[i]);
            if ( ver1 != ver2 ) {
                verPass = ( ver1 > ver2 );
                break;
            }
        }
        // When the loop ends without a difference, every compared component was equal, so for
        // example "3.1.9" against "3.1.9" passes.
        if (!verPass && i == verarr.length && ver1 == ver2) {
            // version array length same and matched all
            verPass = true;
        }
        if (!verPass) {
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_VERSION, verstr);
        }
        Trace.out("Passed Version check. Run Orachk again for database.");

        // run orachk again for the execution result.
        args =  new String[]{"-profile", "ojvm_rhp", "-silentforce", "-output", getTempLocation(), "-dbnames", dbnames};

        try {
            if (uinfo == null) {
                resultMap = execCmd.runCmd(cmd, args, null, nodeList, 36000);
            } else {
                String env[] = ldLibraryEnv;
                resultMap = execcmd.runCmd(cmd, args, env, nodeList, 36000);
            }
            resultStr = resultMap.get(node).getResultString();
        } catch(CompositeOperationException | ExecException e) {
            Trace.out("%s during orachk execution: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            // A failure in the second run is not fatal yet: its message is used as the output, so
            // the report path can still be found in it.
            resultString = e.getMessage();
        }

        if (resultString == null && (resultStr == null || resultStr.length < 1)) {
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }
        if (resultString != null) {
            resultStr = new String[]{resultString};
        }
        Trace.out("returned string from orachk: " + resultStr[0]);

        // get result output directory from the "Detailed report" line of the output;
        // the results xml is in the upload directory below it
        pattern = Pattern.compile("Detailed report.+((\\" + getTempLocation() + "\\/+orachk_.*\\/)orachk_.*\\.html)");
        matcher = pattern.matcher(resultStr[0]);
        if (!matcher.find()) {
            Trace.out("Result files not found.");
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }
        String detailedReportStr = matcher.group(1);
        String resultFileStr = matcher.group(2);
        Trace.out("Getting the output dir: %s \n", resultFileStr);

        resultFileStr += "upload" + File.separator +  node + "_orachk_results.xml";
        try {
            if (uinfo == null) {
                File resultFile = new File(resultFileStr);
                if (!resultFile.canRead()) {
                    Trace.out("Failed to access result file %s", resultFileStr);
                    throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
                }

                // Open up the file
                String line = null;
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(resultFile));
                    while ((line = reader.readLine()) != null) {
                        // Any line containing a FAIL status stops the scan and reports a
                        // non-rolling failure that names the HTML report.
                        if (line.contains("<Status>FAIL") ) {
                            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_NONROLLING, detailedReportStr, node);
                        }
                    }
                } catch (IOException ioe) {
                    Trace.out("IOException encountered: " + ioe.getMessage());
                    throw new ExecException(ioe);
                } finally {
                    try {
                        if (null != reader)
                            reader.close();
                    } catch (IOException e) {}
                }

            } else {
                // On a remote node, the file's presence is checked first, and then grep looks for
                // a FAIL status, so only the result of the search comes back to this JVM.
                if (!isFileExists(resultFileStr, node, userInfo)) {
                    Trace.out("Failed to access result file %s", resultFileStr);
                    throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
                }
                if (fileContainsMatch(node, resultFileStr, "<Status>FAIL", userInfo)) {
                    throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_NONROLLING, detailedReportStr, node);
                }
            }
        } catch (CompositeOperationException e) {
            Trace.out("%s while checking orachk results: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            throw new ExecException(PrCgMsgID.RHPMOVEDB_FAILED_ORACHK, targetHome);
        }
        Trace.out("No Failure found. End of Orachk for databases");
    }


    /**
     * Same id lookup as the credentialed overload, but run through the plain ExecCommand without a
     * timeout argument; there is no AIX branch here, so AIX gets the default LC_ALL value.
     */
    public IDInfo getIDInfo(String userName, String node)
            throws InvalidArgsException, ExecException {

        Utils.assertInput(userName, "userName");
        Utils.assertInput(node, "node");


        String platform = getPlatform(node);

        String cmd = "/usr/bin/id";
        String[] args;

        if (!platform.equals("Solaris") && !platform.equals("SunOS")) {
            args = new String[]{userName};
        } else {
            args = new String[]{"-a", userName};
        }

        Trace.out("Setting environment variables to enforce command output in English");
        String env[] = new String[3];
        if (platform.equals("HP-UX")) {
            env[0] = LANG_ENG_HP;
            env[1] = LC_ALL_ENG_HP;
        } else {
            env[0] = LANG_ENG;
            env[1] = LC_ALL_ENG;
        }

        env[2] = NLS_LANG_ENG;
        // getting the output in English helps in parsing output (for user/group strings)
        Trace.out("Executing id command ...");

        ExecCommand execCmd = getExecCommand();
        Map<String, CommandResult> resultMap = null;
        int retryCount = 0;
        String[] resultStr = null;

        do {
            if (retryCount > 0) {
                Trace.out("getIDInfo : retrying cmd " + cmd + " attempt " + retryCount);
            }

            try {
                resultMap = execCmd.runCmd(cmd, args, env, new String[]{node});
            } catch (CompositeOperationException e) {
                Trace.out("Command failed during execution");
                throw new ExecException(e);
            }
            resultStr = resultMap.get(node).getResultString();

            // Any non-empty output ends the loop; up to four runs happen before
            // RETRY_COMMAND_FAILED is thrown.
            if (resultStr != null && resultStr.length >= 1) {
                break;
            }

            if (retryCount >= DEFAULT_RETRY_COUNT) {
                String errString = resultMap.get(node).getErrorString();

                throw new ExecException(PrCfMsgID.RETRY_COMMAND_FAILED, cmd, retryCount,
                        MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, node,
                                ((errString != null && !errString.trim().isEmpty()) ? errString :
                                        MessageBundle.getMessage(PrCfMsgID.COMMAND_FAILED_NO_OUTPUT, true, cmd))));
            }

            retryCount++;
        } while (true);

        return new IDInfo(resultStr[0]);
    }

    public SecureFileTransfer getSecureFileTransfer(String node, UserInfo userInfo)
            throws SecureFileTransferException, InvalidArgsException {
        Utils.assertInput(node, "node");
        // Here the password check is skipped for a remote auth plugin, tested with
        // isRemoteAuthPlugin rather than isAuthPlugin.
        if (!userInfo.isRemoteAuthPlugin()) {
            String pswd = userInfo.getPassword();
            Utils.assertInput(pswd, "password");
        }
        // The port is resolved before the transfer object is built, so SecureMinaFileTransferImpl
        // already holds the configured port.
        setSSHPort();

        return  new SecureFileTransferImpl(node, userInfo);
    }

    /**
     * Returns null when ocr.loc is absent, which callers turn into an uncached false. Otherwise it
     * parses ocrconfig_loc and local_only from the first line: a cluster node needs local_only
     * false, and a SIHA node needs it true.
     */
    private Boolean isConfigured(String node, RemoteUserInfo userInfo, boolean isCluster, String olrFileLoc)
            throws InvalidArgsException, ExecException {

        String ocrFile = olrFileLoc + File.separator + "ocr.loc";
        try {
            boolean isOcrFileExists = isFileExists(ocrFile, node, userInfo);
            Trace.out("isOcrFileExists= " + isOcrFileExists);
            if (!isOcrFileExists) {
                // the callers treat a missing file as not configured
                return null;
            } else {
                String[] ocrFileContents = getFileContents(ocrFile, node, userInfo);
                if (ocrFileContents == null || ocrFileContents.length == 0) {
                    throw new ExecException(PrCrMsgID.EMPTY_FILE, ocrFile, node);
                }
                // Each value is the text after the key and its '='. For example
                // "ocrconfig_loc=/dev/ocr\nlocal_only=FALSE\n" gives local_only text "FALSE\n",
                // which trims and parses to false, so the cluster check returns true and the SIHA
                // check returns false.
                String ocrCnfgLocPropertyValue = ocrFileContents[0].split("ocrconfig_loc")[1].split("=")[1];
                String localOnlyPropVal = ocrFileContents[0].split("local_only")[1].split("=")[1];
                boolean localOnly = false;

                if (localOnlyPropVal != null) {
                    // Boolean.parseBoolean ignores case and returns false for any text other than
                    // "true".
                    localOnly = Boolean.parseBoolean(localOnlyPropVal.trim());
                } else {
                    localOnly = false;
                }

                if (isCluster) {
                    return !localOnly && (ocrCnfgLocPropertyValue != null);
                }
                return localOnly && (ocrCnfgLocPropertyValue != null);
            }
        } catch (CompositeOperationException e) {
            Trace.out("CompositeOperationException: " + e.getMessage());
            throw new ExecException(e);
        }
    }

    public void replaceTextInFile(String node, String crsHome, String file,
                                  String oldText, String newText, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Trace.out("Replacing %s with %s in file %s on node %s using home %s",
                new Object[]{oldText, newText, file, node, crsHome});
        Utils.assertInput(node, "node");
        Utils.assertInput(crsHome, "crsHome");
        Utils.assertInput(file, "file");
        Utils.assertInput(oldText, "oldText");
        Utils.assertInputNotNull(newText, "newText");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        //perl -p -i -e's/old/new/g' file
        String cmd = crsHome + Constants.FILE_SEPARATOR + Constants.PERL;
        String[] args = new String[]{"-p", "-i", "-e", "\"s/"+oldText+"/"+newText+"/g\"", file};
        String[] env = new String[0];
        String[] nodes = new String[]{node};
        RemoteArgs remArgs = new RemoteArgs(uinfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);

        execcmd.runCmd(cmd, args, env, nodes, 120);

        return;
    }

    public String getPlatform(String node)
            throws InvalidArgsException, ExecException {
        return getPlatform(node, null);
    }


    public String getPlatform(String node, RemoteUserInfo userInfo)
            throws InvalidArgsException, ExecException {

        // The cache is checked before the node is validated, so a cached node returns at once
        // without any remote call.
        if (m_nodePlatformMap.containsKey(node)) {
            return m_nodePlatformMap.get(node);
        }

        Utils.assertInput(node, "node");
        if (userInfo != null) {
            Utils.assertInputNotNull(userInfo, "userInfo");
        }

        String cmd = "/bin/uname";
        String[] args = new String[0];
        String[] env = new String[0];
        String resultStr[] = null;

        Trace.out("Executing uname command ...");

        Map<String, CommandResult> resultMap = null;
        try {
            if (userInfo != null) {
                int retryCount = 0;
                boolean isException = false;

                // With credentials uname is retried up to four runs until output appears;
                // isException is set only after an attempt without output, which keeps the loop
                // running.
                do {
                    if (retryCount > 0) {
                        Trace.out("getPlatform : retrying cmd " + cmd + " attempt " + retryCount);
                    }

                    RemoteArgs remArgs = new RemoteArgs(userInfo);
                    ExecCommandNoUserEq execCmd = getExecCommandNoUserEq(remArgs);
                    resultMap = execCmd.runCmd(cmd, args, env, new String[]{node}, 120);
                    resultStr = resultMap.get(node).getResultString();

                    if (resultStr != null && resultStr.length >= 1) {
                        break;
                    }

                    isException = true;

                    if (retryCount >= DEFAULT_RETRY_COUNT) {
                        String errString = resultMap.get(node).getErrorString();

                        throw new ExecException(PrCfMsgID.RETRY_COMMAND_FAILED, cmd, retryCount,
                                MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, node,
                                        ((errString != null && !errString.trim().isEmpty()) ? errString :
                                                MessageBundle.getMessage(PrCfMsgID.COMMAND_FAILED_NO_OUTPUT, true, cmd))));
                    }

                    retryCount++;
                } while (isException);
            } else {
                ExecCommand execCmd = getExecCommand();
                resultMap = execCmd.runCmd(cmd, args, env, new String[]{node});
            }
        } catch (CompositeOperationException e) {
            Trace.out("Command failed during execution");
            throw new ExecException(e);
        }

        // The two paths read different fields of the result: getOutputString for the plain
        // executor and getResultString for the credentialed one.
        if (userInfo == null) {
            resultStr = resultMap.get(node).getOutputString();
        } else {
            resultStr = resultMap.get(node).getResultString();
        }

        if (resultStr != null && resultStr.length >= 1) {
            Trace.out("uname: " + resultStr[0]);
            String plat;
            // uname output is reduced to one of five names, checked in this order; anything else
            // is cached and returned as the raw first line, and callers compare these exact
            // strings.
            if (resultStr[0].contains("Linux")) {
                plat = "Linux";
            } else if (resultStr[0].contains("SunOS")) {
                plat = "SunOS";
            } else if (resultStr[0].contains("Solaris")) {
                plat = "Solaris";
            } else if (resultStr[0].contains("HP-UX")) {
                plat = "HP-UX";
            } else if (resultStr[0].contains("AIX")) {
                plat = "AIX";
            } else {
                plat = resultStr[0];
            }
            Trace.out("Platform: " + plat);

            m_nodePlatformMap.put(node, plat);
            return plat;
        } else {
            String errString = resultMap.get(node).getErrorString();

            throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node, ((errString != null) ? errString : ""));
        }
    }

    public void copyFile(String node, String srcFile, String dstFile, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Trace.out("Copying file %s to %s on node %s", new Object[]{srcFile, dstFile, node});
        Utils.assertInput(node, "node");
        Utils.assertInput(srcFile, "srcFile");
        Utils.assertInput(dstFile, "dstFile");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        String cmd = "/bin/cp";
        // cp -p keeps mode, ownership and timestamps; the copy runs as the connecting user.
        String[] args = new String[]{"-p", srcFile, dstFile};
        String[] env = new String[0];
        String[] nodes = new String[]{node};
        RemoteArgs remArgs = new RemoteArgs(uinfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);

        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, nodes, 120);

        String[] resultStr = resultMap.get(node).getResultString();
        // cp prints nothing on success, so any output is treated as failure and reported together
        // with stderr, joined by newlines.
        if (resultStr != null) {
            String errString = resultMap.get(node).getErrorString();
            StringJoiner retString = new StringJoiner(Constants.NEWLINE);
            for (String s: resultStr) {
                retString.add(s);
            }
            retString.add(errString == null ? "" : errString);
            throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node, retString);
        }

        return;
    }

    public void moveFile(String node, String srcFile, String dstFile, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Trace.out("Moving file %s to %s on node %s", new Object[]{srcFile, dstFile, node});
        Utils.assertInput(node, "node");
        Utils.assertInput(srcFile, "srcFile");
        Utils.assertInput(dstFile, "dstFile");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        // The move uses -f so that an existing destination is overwritten without a prompt.
        String cmd = "/bin/mv -f";
        String[] args = new String[]{srcFile, dstFile};
        String[] env = new String[0];
        String[] nodes = new String[]{node};
        RemoteArgs remArgs = new RemoteArgs(uinfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);

        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, nodes, 120);

        String[] resultStr = resultMap.get(node).getResultString();
        // As with cp, any output from mv means failure, and it is thrown with stderr appended.
        if (resultStr != null) {
            String errString = resultMap.get(node).getErrorString();
            StringJoiner retString = new StringJoiner(Constants.NEWLINE);
            for (String s: resultStr) {
                retString.add(s);
            }
            retString.add(errString == null ? "" : errString);
            throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node, retString);
        }

        return;
    }

    public boolean fileContainsMatch(String node, String file, String regex, RemoteUserInfo uinfo)
            throws InvalidArgsException, ExecException, CompositeOperationException {

        Trace.out("Checking if file %s on node %s contains a match for %s", new Object[]{file, node, regex});
        Utils.assertInput(node, "node");
        Utils.assertInput(file, "file");
        Utils.assertInput(regex, "regex");

        if (!uinfo.isAuthPlugin()) {
            Utils.assertInput(uinfo.getPassword(), "password");
        }

        String cmd = "/bin/grep";
        // With -l, grep prints only the file name when a match exists. The regex is wrapped in
        // double quotes so the remote shell passes it as one argument.
        String[] args = new String[]{"-E", "-l", "\""+regex+"\"", file};
        String[] env = new String[0];
        String[] nodes = new String[]{node};
        RemoteArgs remArgs = new RemoteArgs(uinfo);
        ExecCommandNoUserEq execcmd = getExecCommandNoUserEq(remArgs);

        Map<String, CommandResult> resultMap;
        resultMap = execcmd.runCmd(cmd, args, env, nodes, 120);

        String[] resultStr = resultMap.get(node).getResultString();
        // No output means no match; exactly the file name means a match. Any other output, such as
        // a grep error, is thrown as a remote execution error.
        if (resultStr == null) {
            return false;
        }
        if (resultStr.length == 1 && resultStr[0].equals(file)) {
            return true;
        }
        String errString = resultMap.get(node).getErrorString();
        StringJoiner retString = new StringJoiner(Constants.NEWLINE);
        for (String s: resultStr) {
            retString.add(s);
        }
        retString.add(errString == null ? "" : errString);
        throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, node, retString);
    }

    /** Private Static Section **/

    private static RemoteFactoryImpl s_instance;

    /**
     * Message bundle for the PrCr facility; the static block points it at the resources package
     * before first use.
     */
    private static MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);

    static {
        // Runs once at class load, before any method can look up messages.
        msgBndl.setPackage("oracle.cluster.resources");
    }

    /**
     * Root
     */
    private static final String ROOT = Utils.getRootUserName();

    /**
     * Constructor.
     */
    private RemoteFactoryImpl() {

    }

}
