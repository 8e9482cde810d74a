/*
 * Runs one command on a list of nodes as a chosen user, authenticating with a root password, a
 * sudo user and password, or an auth plugin. Each constructor stores the mode, credentials, run-as
 * user, stdin and progress listener. runCmd then hands these either to
 * ChannelFactoryImpl.doInternalExecuteCommand or, in plugin mode, to
 * RhpAuthCommandFactory.executeCommand, which it loads by reflection. The first non-plugin run
 * reads ssh_retry_timeout from rhp.pref and keeps it, in milliseconds, in a static field. A
 * serializing runCmd locks on a string taken from a static map, so calls that share a name run one
 * at a time. When nodes fail, runCmd attaches a ChannelException to each failed node's result and
 * then rethrows the CompositeOperationException.
 */
package oracle.cluster.impl.remote;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.priv.ChannelFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.InstallException;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.remote.ExecCommandNoUserEq;
import oracle.cluster.remote.ExecException;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.RemoteArgs;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * <p>
 * Implementation of ExecCommandNoUserEq.
 * </p>
 *
 */
public class ExecCommandNoUserEqImpl implements ExecCommandNoUserEq
{
    /**
     * User name shown in per-node failure messages when no run-as user was set.
     */
    private static final String ROOT = Utils.getRootUserName();
    private String m_asUser = null;
    /**
     * Lines fed to the remote command as standard input. This stays null unless the RemoteArgs
     * constructor or a constructor that takes stdin sets it.
     */
    private String[] m_stdin = null;
    private String m_sudoUser = null;
    private String m_password = null;
    private String m_sudoLocation = null;
    /**
     * Chooses how runCmd authenticates. The UserInfo constructor leaves it null.
     */
    private ConfigurationSetup.ConfigMethod m_mode = null;
    private NodeProgressListener m_npListener = null;
    /**
     * Shared by all instances. It maps a serialization name to the one String object used as that
     * name's monitor. initializeLockMap creates it, and it is read and filled only while holding
     * the ExecCommandNoUserEq class monitor.
     */
    private static HashMap<String, String> s_lockMap = null;
    /**
     * Monitor chosen by the last serializing runCmd call on this instance.
     */
    private String lock;
    private boolean m_isAuthPlugin = false;
    private String m_authPlugin = null;
    private String m_tempLoc = null;
    private String m_platform = null;
    /**
     * SSH retry timeout in milliseconds, shared by all instances. The value -1 means the pref file
     * has not been read yet. Any other value, including 0, stops it from being read again.
     */
    private static long m_sshretrytimeout = -1;
    /**
     * Plugin-specific arguments, passed unchanged to the plugin's executeCommand.
     */
    private HashMap<String, String> m_pluginArgs = null;

    /* ----------------------------------------------------------------------- */
    /* Constructors and initializer */
    /* ----------------------------------------------------------------------- */

    ExecCommandNoUserEqImpl(RemoteArgs remoteArgs)
    {
        // Copies everything from RemoteArgs with no input checks. Unlike the other constructors,
        // it keeps a null listener, run-as user or stdin as null.
        m_mode = remoteArgs.getMode();

        if(m_mode == ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_isAuthPlugin = true;
            m_authPlugin = remoteArgs.getPluginName();
            m_pluginArgs = remoteArgs.getPluginArgs();
        }
        if(m_mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // In SUDO mode the sudo user is stored trimmed, and the sudo location is kept as
            // given.
            m_sudoUser = remoteArgs.getSudoUser().trim();
            m_sudoLocation = remoteArgs.getSudoLocation();
        }
        // Only plugin mode goes without a password. ROOT, SUDO and any other mode keep the
        // password supplied.
        if(m_mode != ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_password = remoteArgs.getPassword();
        }
        m_npListener = remoteArgs.getListener();
        m_asUser = remoteArgs.getAsUser();
        m_stdin = remoteArgs.getStdin();

        // Every constructor ends here, so the shared lock map exists before any serializing runCmd
        // call.
        initializeLockMap();
    }

    /**
     * Builds from UserInfo. Without an auth plugin, the user name becomes the sudo user and both
     * name and password must pass assertInput. m_mode and m_asUser stay null, so failure messages
     * name the root user.
     */
    ExecCommandNoUserEqImpl(UserInfo userInfo)
    throws InvalidArgsException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        if(!userInfo.isRemoteAuthPlugin())
        {
            Utils.assertInput(userInfo.getUsername(), "user name");
            Utils.assertInput(userInfo.getPassword(), "user password");
            m_sudoUser = userInfo.getUsername().trim();
            m_password = userInfo.getPassword();
        }
        else
        {
            m_isAuthPlugin = true;
            m_authPlugin = userInfo.getPluginName();
            m_pluginArgs = userInfo.getPluginArgs();
        }

        initializeLockMap();
    }

    /**
     * Checks depend on the mode. ROOT needs a password. SUDO needs a user name, a non-null
     * password and a sudo location. Other modes check only userInfo and asUser. The run-as user is
     * stored trimmed.
     */
    ExecCommandNoUserEqImpl(RemoteUserInfo userInfo, String asUser)
    throws InvalidArgsException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        Utils.assertInput(asUser, "asUser");

        m_asUser = asUser.trim();
        m_mode = userInfo.getMode();
        if(m_mode == ConfigurationSetup.ConfigMethod.ROOT)
        {
            Utils.assertInput(userInfo.getPassword(), "rootPassword");
        }
        else if(m_mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // throws InvalidArgsException
            validateUserPass(userInfo.getUsername(), userInfo.getPassword(), userInfo.getSudoLocation());
            m_sudoUser = userInfo.getUsername().trim();
            m_sudoLocation = userInfo.getSudoLocation();
        }
        if(m_mode != ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_password = userInfo.getPassword();
        }
        else
        {
            m_isAuthPlugin = true;
            m_authPlugin = userInfo.getPluginName();
            m_pluginArgs = userInfo.getPluginArgs();
        }

        initializeLockMap();
    }

    /**
     * Same checks as the two-argument RemoteUserInfo constructor. stdin must also be non-null, but
     * it may be an empty array.
     */
    ExecCommandNoUserEqImpl(RemoteUserInfo userInfo, String asUser, String[] stdin)
    throws InvalidArgsException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        Utils.assertInput(asUser, "asUser");
        m_asUser = asUser.trim();
        Utils.assertInputNotNull(stdin, "stdin");
        m_stdin = stdin;

        m_mode = userInfo.getMode();
        if(m_mode == ConfigurationSetup.ConfigMethod.ROOT)
        {
            Utils.assertInput(userInfo.getPassword(), "rootPassword");
        }
        else if(m_mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // throws InvalidArgsException
            validateUserPass(userInfo.getUsername(), userInfo.getPassword(), userInfo.getSudoLocation());
            m_sudoUser = userInfo.getUsername().trim();
            m_sudoLocation = userInfo.getSudoLocation();
        }
        if(m_mode != ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_password = userInfo.getPassword();
        }
        else
        {
            m_isAuthPlugin = true;
            m_authPlugin = userInfo.getPluginName();
            m_pluginArgs = userInfo.getPluginArgs();
        }

        initializeLockMap();
    }

    /**
     * Same checks as the two-argument RemoteUserInfo constructor, plus a non-null progress
     * listener.
     */
    ExecCommandNoUserEqImpl(RemoteUserInfo userInfo, String asUser, NodeProgressListener npListener)
    throws InvalidArgsException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        Utils.assertInputNotNull(npListener, "npListener");
        m_npListener = npListener;

        Utils.assertInput(asUser, "asUser");
        m_asUser = asUser.trim();

        m_mode = userInfo.getMode();
        if(m_mode == ConfigurationSetup.ConfigMethod.ROOT)
        {
            Utils.assertInput(userInfo.getPassword(), "rootPassword");
        }
        else if(m_mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // throws InvalidArgsException
            validateUserPass(userInfo.getUsername(), userInfo.getPassword(), userInfo.getSudoLocation());
            m_sudoUser = userInfo.getUsername().trim();
            m_sudoLocation = userInfo.getSudoLocation();
        }
        if(m_mode != ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_password = userInfo.getPassword();
        }
        else
        {
            m_isAuthPlugin = true;
            m_authPlugin = userInfo.getPluginName();
            m_pluginArgs = userInfo.getPluginArgs();
        }

        initializeLockMap();
    }

    /**
     * Joins the stdin and listener variants. userInfo, the listener, asUser and stdin are all
     * checked before any mode-specific check runs.
     */
    ExecCommandNoUserEqImpl(RemoteUserInfo userInfo, String asUser, String[] stdin,
                            NodeProgressListener npListener)
    throws InvalidArgsException
    {
        Utils.assertInputNotNull(userInfo, "userInfo");
        Utils.assertInputNotNull(npListener, "npListener");
        m_npListener = npListener;

        Utils.assertInput(asUser, "asUser");
        m_asUser = asUser.trim();

        Utils.assertInputNotNull(stdin, "stdin");
        m_stdin = stdin;

        m_mode = userInfo.getMode();
        if(m_mode == ConfigurationSetup.ConfigMethod.ROOT)
        {
            Utils.assertInput(userInfo.getPassword(), "rootPassword");
        }
        else if(m_mode == ConfigurationSetup.ConfigMethod.SUDO)
        {
            // throws InvalidArgsException
            validateUserPass(userInfo.getUsername(), userInfo.getPassword(), userInfo.getSudoLocation());
            m_sudoUser = userInfo.getUsername().trim();
            m_sudoLocation = userInfo.getSudoLocation();
        }
        if(m_mode != ConfigurationSetup.ConfigMethod.PLUGIN)
        {
            m_password = userInfo.getPassword();
        }
        else
        {
            m_isAuthPlugin = true;
            m_authPlugin = userInfo.getPluginName();
            m_pluginArgs = userInfo.getPluginArgs();
        }

        initializeLockMap();
    }

    /**
     * Passed to the channel factory on each non-plugin run. The plugin path does not use it.
     */
    public void setTempLocation(String tempLoc)
    {
        m_tempLoc = tempLoc;
    }

    /**
     * Like the temp location, this is passed only to the channel factory and is not used in plugin
     * mode.
     */
    @Override
    public void setPlatform(String platform)
    {
        m_platform = platform;
    }
    /**
     * Checks the inputs and then runs cmd on every node in nodeList through either the channel
     * factory or the auth plugin. It returns that path's result map unchanged. Per-node failures
     * come back as a CompositeOperationException with messages added.
     */
    @Override
    public java.util.Map<String, CommandResult>
    runCmd(String cmd, String[] args, String[] env,
           String[] nodeList, int timeout)
    throws ExecException, CompositeOperationException, InvalidArgsException
    {
        Trace.out("Executing command " + cmd + " with timeout " + timeout);
        Utils.assertInput(cmd, "cmd"); // Throws InvalidArgsException
        Utils.assertInputNotNull(args, "args"); // Throws InvalidArgsException
        Utils.assertInputNotNull(env, "env"); // Throws InvalidArgsException
        // An empty node array is rejected in the same way as null.
        if(nodeList == null || nodeList.length < 1)
        {
            Trace.out(15, " exception: nodeList is null or empty");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
        }
        Map<String, CommandResult> result = null;
        Trace.out("sshretrytimeout = " + m_sshretrytimeout);
        try
        {


            Trace.out("auth plugin is: " + m_isAuthPlugin);
            if(!m_isAuthPlugin)
            {
                // The timeout is checked again inside the lock, so only the first caller reads the
                // file. For example, ssh_retry_timeout=5 gives 5*60*1000 = 300000 ms. A missing
                // file gives 0, which is stored and not read again.
                if(m_sshretrytimeout == -1)
                {
                    synchronized(this)
                    {
                        if(m_sshretrytimeout == -1)
                        {
                            Trace.out("calling  getSSHRetryTimeoutFromRHPPrefFile");
                            m_sshretrytimeout = getSSHRetryTimeoutFromRHPPrefFile() * 60 * 1000; // convert to
                                                                                                 // milliseconds
                        }
                    }
                }


                Trace.out("sshretrytimeout = " + m_sshretrytimeout);

                // The retry timeout, temp location and platform are set on the factory rather than
                // passed in the call. They must therefore be set before doInternalExecuteCommand
                // so that the call uses this instance's values.
                ChannelFactoryImpl channelFactoryImpl = ChannelFactoryImpl.getInstance(true);
                channelFactoryImpl.setSSHRetryTimeout(m_sshretrytimeout);
                channelFactoryImpl.setTempLocation(m_tempLoc);
                channelFactoryImpl.setPlatform(m_platform);
                result =
                channelFactoryImpl
                .doInternalExecuteCommand(nodeList, cmd, env, args, m_stdin, m_mode, m_sudoLocation, m_sudoUser,
                                          m_password, timeout, m_npListener, m_asUser);
            }
            else
            {
                try
                {
                    // The plugin factory is found by name at run time. If the class is missing or
                    // cannot be loaded, the exception is wrapped in ExecException by the first
                    // catch below.
                    Class authFactory = Class.forName("oracle.cluster.remote.RhpAuthCommandFactory");
                    Trace.out("Got RhpAuthCommandFactory class");

                    // These parameter types must match the declared executeCommand exactly,
                    // including HashMap rather than Map and int rather than Integer. Otherwise
                    // getDeclaredMethod throws NoSuchMethodException.
                    Method executeCommandMethod =
                    authFactory.getDeclaredMethod("executeCommand", String.class, String[].class, HashMap.class,
                                                  String.class, String[].class, String[].class, String[].class,
                                                  int.class, ChannelProgressListener.class, String.class);
                    Trace.out("Invoking executeCommandMethod method ...");
                    // A new factory is created for each call. The arguments follow the order of
                    // the parameter types above, with the plugin name first and the run-as user
                    // last.
                    result =
                    (Map<String, CommandResult>)executeCommandMethod.invoke(authFactory.newInstance(), m_authPlugin,
                                                                                nodeList, m_pluginArgs, cmd, args, env, m_stdin,
                                                                                timeout, m_npListener, m_asUser);

                }
                catch(ClassNotFoundException | InstantiationException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | ExceptionInInitializerError e)
                {
                    Trace.out("Exception : " + e.getClass() + " cause : " + e.getCause() + " Message : " +
                              e.getMessage());
                    throw new ExecException(e);
                }
                catch(InvocationTargetException  ite)
                {
                    // Unwraps the exception thrown inside the plugin and sorts it by simple class
                    // name.
                    Throwable t = ite.getCause();
                    String exceptionName = t.getClass().getSimpleName();
                    Trace.out("Exception : " + exceptionName + " cause : " + t.getCause() + " Message : " + t.getMessage());
                    if(exceptionName.equals("CompositeOperationException"))
                    {
                        // This is thrown inside the outer try, so the CompositeOperationException
                        // catch below still adds per-node messages to plugin failures.
                        throw (CompositeOperationException)t;
                    }
                    else if(exceptionName.equals("RhpAuthPluginException"))
                    {
                        // RhpAuthPluginException only gets an extra trace line. It is wrapped in
                        // ExecException, like every other cause.
                        Trace.out(15, "auth plugin failed while executing command " + cmd + "error is " + t.getMessage());
                        throw new ExecException(t);                        
                    }
                    else
                        throw new ExecException(t);
                }
            }
        }
        catch(ChannelException ce)
        {
            // Channel-level failures from the factory are reported to callers as ExecException.
            Trace.out(15, "ChannelException caught in ChannelFactoryImpl.doInternalExecuteCommand: " +
                      ce.getMessage());
            throw new ExecException(ce);
        }
        catch(CompositeOperationException e)
        {
            // Visits each node identifier in the exception. Where the OS error code is nonzero and
            // no exception is set yet, it attaches a ChannelException naming cmd, the node, the
            // run-as user and the command's output. It then rethrows the same exception object.
            Trace.out(15, "Initial CompositeOperation exception: " + e.getMessage());
            Iterator iterator = e.getOperationIdentifier().iterator();
            while(iterator.hasNext())
            {
                try
                {
                    Object identifier = iterator.next();
                    if(e.getNativeResult(identifier).getOSErrCode() != 0)
                    {
                        String node = identifier.toString();
                        Trace.out("Adding error message for node " + node + " ...");
                        NativeResult cr = e.getNativeResult(identifier);
                        // A node that already carries an exception keeps it and is only traced.
                        if(cr.getException() != null)
                        {
                            Trace.out(15, " exception received on node " + node + ":" + cr.getException().getMessage());
                        }
                        else
                        {
                            Trace.out("Forming per node error message for node " + node + " ...");
                            String attachedMsg = null;
                            // Only the first output line is used, and only when the output array
                            // and its first element exist.
                            if(cr.getOutputString() != null && cr.getOutputString()[0] != null)
                            {
                                Trace.out("Output string: " + cr.getOutputString()[0]);
                                attachedMsg = cr.getOutputString()[0];
                            }
                            // Example: first output line "no space" and OS string "errno 28" give
                            // "no space", a line separator, then "errno 28". An empty output line
                            // with a null OS string gives "".
                            if(attachedMsg != null && !attachedMsg.isEmpty())
                            {
                                attachedMsg =
                                    attachedMsg +
                                    (cr.getOSString() == null ? "" : Constants.LINE_SEPARATOR +
                                     cr.getOSString());
                            }
                            else
                            {
                                attachedMsg = cr.getOSString() == null ? "" : cr.getOSString();
                            }
                            // The ChannelException is stored on the node's own result, so callers
                            // find it through getNativeResult for that node.
                            e.getNativeResult(identifier)
                            .setException(new ChannelException(PrCzMsgID.REMOTE_COMMAND_EXECUTION_FAILED, cmd, node,
                                                               m_asUser == null ? ROOT : m_asUser, attachedMsg));
                            Trace.out(15, " exception for node " + node + ": " + e.getNativeResult(identifier).getException());
                        }
                    }
                }
                catch(NoSuchIdentifierException nie)
                {
                    // An identifier that has no native result stops the loop. The caller then gets
                    // ExecException in place of the composite exception.
                    Trace.out(15, "NoSuchIdentifier exception: " + nie.getMessage());
                    throw new ExecException(nie);
                }
            }
            Trace.out(15, "Final CompositeOperation exception: " + e.getMessage());
            throw e;
        }
        Trace.out("command " + cmd + " executed successfully");
        return result;
    }

    /**
     * When serializeFlag is set and cName is not null, calls with the same cName run one at a time
     * across all instances. Each name maps to one shared String object used as the monitor. For
     * example, two threads passing "x" both get the map's single "x", and the second waits.
     * Otherwise the call runs directly.
     */
    @Override
    public java.util.Map<String, CommandResult>
    runCmd(String cmd, String[] args, String[] env,
           String[] nodeList, int timeout,
           boolean serializeFlag, String cName)
    throws ExecException, CompositeOperationException, InvalidArgsException
    {
        Trace.out("Executing command " + cmd + " with timeout " + timeout);
        if(serializeFlag&&(cName != null))
        {
            synchronized(ExecCommandNoUserEq.class)
            {
                // The first caller's string is stored, and later callers get that same object.
                // Equal but distinct String instances therefore lock the same monitor.
                if(s_lockMap.get(cName) == null)
                {
                    s_lockMap.put(cName, cName);
                }
                lock = s_lockMap.get(cName);
            }
            Trace.out("Synchronizing on " + cName);
            // The monitor is held for the whole run, including any exception thrown out of it.
            synchronized(lock)
            {
                Trace.out("Calling runCmd() now");
                return runCmd(cmd, args, env, nodeList, timeout);
            }
        }
        return runCmd(cmd, args, env, nodeList, timeout);
    }

    @Override
    public java.util.Map<String, CommandResult>
    runCmd(String cmd, String[] args, String[] nodeList, int timeout)
    throws ExecException, CompositeOperationException, InvalidArgsException
    {
        // Runs with an empty environment array, which passes the env not-null check.
        return runCmd(cmd, args, new String[0], nodeList, timeout);
    }

    /* ----------------------------------------------------------------------- */
    /* Utilities */
    /* ----------------------------------------------------------------------- */

    static void validateUserPass(String sudoUser, String sudoPassword)
    throws InvalidArgsException
    {
        // The user name must pass assertInput, while the password gets only the not-null check.
        Utils.assertInput(sudoUser, "sudoUser");
        Utils.assertInputNotNull(sudoPassword, "sudoPassword");
    }

    static void validateUserPass(String sudoUser, String sudoPassword, String sudoLocation)
    throws InvalidArgsException
    {
        // Used by the RemoteUserInfo constructors in SUDO mode. It adds an assertInput check on
        // the sudo location.
        Utils.assertInput(sudoUser, "sudoUser");
        Utils.assertInputNotNull(sudoPassword, "sudoPassword");
        Utils.assertInput(sudoLocation, "sudoLocation");
    }

    /**
     * Creates the shared map at most once, under the same class monitor that the serializing
     * runCmd uses to read and fill it.
     */
    private void initializeLockMap()
    {
        synchronized(ExecCommandNoUserEq.class)
        {
            if(s_lockMap == null)
            {
                s_lockMap = new HashMap<String, String>();
            }
        }
    }

    /**
     * Returns ssh_retry_timeout, in minutes, from rhp.pref under <oracle base>/crsdata/<local
     * host>/rhp/conf. It returns 0 when the file is missing or empty, when the key is absent, or
     * on an IO, Util or Install exception or a value that is not a number.
     */
    private long getSSHRetryTimeoutFromRHPPrefFile()
    {
        String PREF_COMMENT = "#";
        String PREF_TAG_START = "<p>";
        long sshretrytimeout = 0;
        try
        {
                Trace.out("get the cluster info");
                ClusterwareInfo clusterInfo = new ClusterwareInfo();
                // The pref directory is <base>/crsdata/<local host>/rhp/conf, where base comes
                // from getOracleBaseLoc for the CRS home.
                String crsBase = clusterInfo.getOracleBaseLoc(new Util().getCRSHome(), new Version());
                Trace.out("crsBase : " + crsBase);
                String rhpPrefPath = null;
                String localHost = new Util().getLocalHostName();
                Trace.out("localHost : " + localHost);
                rhpPrefPath = crsBase + "/crsdata/" + localHost + "/rhp/conf";
                Trace.out("RHP pref location : " + rhpPrefPath);
                String prefFile = rhpPrefPath + "/rhp.pref";
                // File.length returns 0 for a missing file as well as an empty one. Both cases
                // return 0 without reading the file.
                if(new File(prefFile).length() == 0)
                {
                    Trace.out("No pref file "+prefFile);
                    return (sshretrytimeout);
                }
                Path prefPath = Paths.get(prefFile);
                List<String> lines = Files.readAllLines(prefPath);


                for(String rline : lines)
                {
                    String line = rline.trim();
                    // Lines are trimmed, then blank lines and lines starting with "#" are skipped.
                    if(!line.isEmpty() && !line.startsWith(PREF_COMMENT))
                    {
                        Trace.out("processed pref is...." + line);
                        // The limit of 2 keeps any later "=" in the value. For example,
                        // "ssh_retry_timeout = 5" gives the key "ssh_retry_timeout " and the value
                        // "5". A line without "=" gives the value "".
                        String[] key = line.split("=", 2);
                            Trace.out("Value " + Arrays.asList(key) + ":" + key.length);
                        String val = key.length > 1 ? key[1].trim() : "";
                        Trace.out("val = " + val);
                        // The key is matched without regard to case, and the first matching line
                        // wins. Later duplicates are ignored.
                        if(key[0].trim().equalsIgnoreCase("ssh_retry_timeout"))
                        {
                            // A non-numeric value throws NumberFormatException. It is caught
                            // below and gives 0.
                            sshretrytimeout = Long.parseLong(val);
                            return (sshretrytimeout);
                        }
                    }
                }
            }
            catch(IOException | UtilException | InstallException | NumberFormatException e)
            {
                Trace.out("Ignore exception in getting dbua args:" + e.getMessage());
                // Any listed failure while finding or reading the file resets the result to 0.
                sshretrytimeout = 0;
            }
        return (sshretrytimeout);
    }
}
