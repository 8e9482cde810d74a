package oracle.cluster.impl.priv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.concurrency.ParallelCommandFactory;
import oracle.cluster.impl.priv.JSChChannel.ChannelMode;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.ConfigurationSetup.ConfigMethod;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs commands in parallel on remote nodes over channels, as root or
 * through sudo, pbrun or a plain shell.
 */
public class ChannelFactoryImpl implements Constants {
	/**
	 * The single shared instance. Either getInstance overload creates it lazily while holding the
	 * class lock.
	 */
	private static ChannelFactoryImpl s_factoryInst = null;
	private final String m_idCommand = "/usr/bin/id";
	/**
	 * Per-node requiretty flags, keyed by the lower-cased node name. Both populate methods write
	 * to it, and parallelExecute reads a missing entry as false.
	 */
	private  static HashMap<String, Boolean> m_reqTtyMap = null;
	/**
	 * Per-node NOPASSWD flags, keyed by the lower-cased node name. Only
	 * populateRequireTtyAndNoPasswdMaps fills it. A node with no entry leaves the command's own
	 * flag unset.
	 */
	private  static HashMap<String, Boolean> m_noPasswdConfigNodes = null;
	private static String[] m_ttyMapNodeList = null;
	/**
	 * Becomes true after populateRequireTtyMap has evaluated requiretty for its nodes. It goes
	 * back to false when a node is missing from the map. While it is true, the loop skips the
	 * requiretty part and only checks NOPASSWD.
	 */
	private boolean m_reqTtyMapInitialized = false;
	/**
	 * Substrings whose presence in the sudo -l output marks a node as needing a terminal.
	 */
	private final String[] m_reqttyPatternArr = { "requiretty" };
	/**
	 * The negated option. In both populate methods, its presence anywhere in the output cancels a
	 * requiretty match.
	 */
	private final String REQUIRETTY_NOT = "!requiretty";
	/**
	 * Set when a SUDO run passes a non-empty stdin or an asUser. Nothing in this class resets it.
	 */
	private  boolean m_isStdinOrAsUserUsed = false;
    /**
     * Set once populateRequireTtyMap has looked for NOPASSWD. After that, calls whose nodes are
     * all in the tty map return early even when the NOPASSWD check is requested.
     */
    private static boolean m_noPasswdConfigChecked = false;
        /**
         * Matches sudo -l output that holds a parenthesised run-as list followed later by "
         * NOPASSWD: ". (?s) lets .* cross line breaks, so the whole multi-line listing is matched
         * as one string. For example "(ALL) NOPASSWD: ALL" and "(root) NOPASSWD: /bin/ls" match,
         * while "(ALL) ALL" does not. The space before NOPASSWD and the colon and space after it
         * are required.
         */
        private final String NOPASSWD_REG_EXP =  
               "(?s).*\\s*.*\\((ALL|ALL\\s*:.*|.*|root)\\).* NOPASSWD: .*" ;


    /**
     * m_tempLoc and m_platform are handed to every ChannelCommand as they stand. Both are null
     * until their setters are called.
     */
    private String m_tempLoc = null;
	private String m_platform = null; 
	/**
	 * Time in milliseconds of the last refresh in populateRequireTtyAndNoPasswdMaps. Because it
	 * starts at zero, the first call always finds the maps expired.
	 */
	private static long s_ttyMapTimeStamp = 0;
        /**
         * Handed to every ChannelCommand. It stays zero until setSSHRetryTimeout is called.
         */
        private long m_sshretrytimeout = 0;
        /**
         * Fixed when the instance is created. Later getInstance(boolean) calls do not change it.
         */
        private static boolean m_isRunFromTmp = false;
    /**
     * 1000 * 60 * 5 = 300000 ms, the lifetime of the cached sudo maps.
     */
    private static final int FIVE_MINUTES = 1000 * 60 * 5;

	/**
	 * Get the instance of the factory implementation class.
	 * 
	 * @return instance of this class
	 */
        public static synchronized ChannelFactoryImpl getInstance() {
                if (null == s_factoryInst)
                {
                   // The class lock is reentrant, so this nested call is allowed. The instance it
                   // creates has the run-from-tmp flag false.
                   getInstance(false);
                }    
		return s_factoryInst;
	}

        /**
         * Returns the shared instance. isRunFromTmp takes effect only on the call that creates it,
         * so whichever overload runs first decides the flag. The flag is then passed to every
         * ChannelCommand.
         */
        public static synchronized ChannelFactoryImpl getInstance(boolean isRunFromTmp) {
		if (null == s_factoryInst) {
			s_factoryInst = new ChannelFactoryImpl();
                        m_isRunFromTmp = isRunFromTmp;
		}
		return s_factoryInst;
	}

	/**
	 * Verify that the password for root on the list of given remote nodes.
	 * 
	 * @param nodeList
	 *            list of remote nodes for root check the password.
	 * @param password
	 *            the password to check.
	 * @param timeout
	 *            timeout for the check
	 * @throws ChannelException
	 *             if execution fails because of some internal reason
	 * @throws CompositeOperationException
	 *             if password does not match for one or more nodes
	 */
	public void checkRootPassword(String[] nodeList, String password,
			int timeout) throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(password, "password");

		HashMap resultMap = new HashMap();
		List<String> failedNodes = new ArrayList<String>();

		String username = Utils.getRootUserName();

		try {
			// Runs /usr/bin/id as root with the given password on every node. A node where this
			// does not succeed is reported as one where the password was not verified.
			parallelExecute(nodeList, ChannelMode.ROOT, username, password,
					m_idCommand, (String[]) null, (String[]) null, null,
					timeout, failedNodes, resultMap, null, null);
		} catch (ConcurrencyException ce) {
			// A failure of the parallel run as a whole, rather than of one node, is reported as
			// the password not verified for the root user name.
			throw new ChannelException(
					PrCzMsgID.ROOT_PASSWORD_NOT_VERIFIED, ce,
					new Object[] { username });
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}

		// All nodes succeeded. Otherwise every failing node, with its result, goes into one
		// exception.
		if (failedNodes.size() == 0)
			return;

		CompositeOperationException coe = new CompositeOperationException(
				PrCzMsgID.ROOT_PASSWORD_NOT_VERIFIED_NODE, resultMap,
				username, Utils.strListToList(failedNodes));

		throw coe;
	}

	/**
	 * Check sudo location passed by the user on the set of given nodes. Need to
	 * verify that the command exists and user has sufficient privilege to
	 * execute it.
	 * 
	 * @param nodeList
	 *            - list of remote nodes for verifying sudo location
	 * @param sudoLocation
	 *            - the location of sudo command on remote node
	 * @param username
	 *            - the login user for the remote execution
	 * @param password
	 *            - the password of the given user
	 * @param noPasswdConfigNodes - list to which the nodes with sudo configured for no passwords are added
         *
         *
	 * @throws ChannelException
	 *             in case the results cannot be retrieved from the remote node
	 * @throws CompositeOperationException
	 *             if verification fails for one or more nodes with specific
	 *             native error.
	 */
	public void checkSudoExistence(String[] nodeList, String sudoLocation,
			String username, String password, List<String> noPasswdConfigNodes)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(sudoLocation, "location");
		assertString(username, "username");
		assertString(password, "password");

		Trace.out("checking sudo existance at location " + sudoLocation);
		HashMap resultMap = new HashMap();
		List<String> failedNodes = new ArrayList<String>();

		try {
			ClusterCmd clusterCmd = new ClusterCmd();
			// The path must exist on every node before sudo -V is tried. The third argument is
			// passed as it stands.
			clusterCmd.pathExists(nodeList, sudoLocation, PTYPE_FILE);
		} catch (ClusterException ce) {
			Trace.out(15,
					"cluster exception while checking for sudo existance");
			throw new ChannelException(
					PrCzMsgID.SUDO_PBRUN_EXISTENCE_NOT_VERIFIED, ce,
					new Object[] { sudoLocation });
		} catch (ClusterOperationException e) {
			Trace.out(15,
					"cluster operation exception while checking for sudo existance");

			// Native results are collected node by node. A NoSuchNodeException stops the loop, so
			// nodes after it get no entry.
			try {
				for (int i = 0; i < nodeList.length; i++)
					resultMap.put(nodeList[i],
							e.getNativeResult(nodeList[i]));
			} catch (NoSuchNodeException ne) {
				Trace.out(15, "no such identifier exception" + ne.getMessage());
			}

			throw new CompositeOperationException(
					PrCzMsgID.SUDO_PBRUN_EXISTENCE_NOT_VERIFIED_NODE,
					resultMap, sudoLocation, Utils.strListToList(failedNodes));
		}

		// sudo -V is run as the login user in SHELL mode. This shows whether the binary at this
		// location can be executed.
		String command = sudoLocation + " -V";

		try {
			parallelExecute(nodeList, ChannelMode.SHELL, username, password,
					command, (String[]) null, (String[]) null, null, 0,
					failedNodes, resultMap, null, null);
		} catch (ConcurrencyException ce) {
			Trace.out(15, "SUDO existence check failed : "
					+ ce.getMessage());
			throw new ChannelException(PrCzMsgID.SUDO_EXISTENCE_RUN_FAILED, ce,
					new Object[] { command });
		} catch (ConcurrencyTimeoutException e) {
			Trace.out(15, "SUDO existence check failed : "
					+ e.getMessage());
			throw new ChannelException(e);
		}

		// The requiretty and NOPASSWD checks run only when sudo -V succeeded on every node. Any
		// failure throws without touching the maps.
		if (failedNodes.size() == 0) {
                        populateRequireTtyMap(nodeList, sudoLocation, 
                                              username, password, true, noPasswdConfigNodes);
			return;
		}

		CompositeOperationException coe = new CompositeOperationException(
				PrCzMsgID.SUDO_EXISTENCE_RUN_FAILED_NODE, resultMap, command,
				Utils.strListToList(failedNodes));

		throw coe;
	}

	/**
	 * Execute a simple commmand (/usr/bin/id) as a root from the user provided.
	 * If the to see if the user is configured properly
	 * 
	 * @param nodeList
	 *            - list of remote nodes for the given user and sudo location
	 * @param sudoLocation
	 *            - the location of the sudo command
	 * @param username
	 *            - the username for remote execution (non-root normal user)
	 * @param password
	 *            - corresponding password for the given user
	 * @param timeout
	 *            - timeout, should be non negative
	 * @param noPasswdConfigNodes - list to which the nodes with sudo configured for no passwords are added
         *
	 * @throws ChannelException
	 *             if there are any internal exceptions(including invalid
	 *             arguments)
	 * @throws CompositeOperationException
	 *             if verification fails for the one or more nodes. failed nodes
	 *             and the corresponding native error will be returned.
	 */
	public void checkSudoExecution(String[] nodeList, String sudoLocation,
			String username, String password, int timeout, List<String> noPasswdConfigNodes)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(sudoLocation, "location");
		assertString(username, "username");
		assertString(password, "password");

		// Fills the requiretty map before the sudo run, so parallelExecute finds a flag for each
		// node. The sudo -l run inside it uses whatever flags already exist, which is false for
		// new nodes.
		populateRequireTtyMap(nodeList, sudoLocation, username, password, true, noPasswdConfigNodes);

		new UserInfo(username, password);

		HashMap resultMap = new HashMap<String, CommandResult>();
		List<String> failedNodes = new ArrayList<String>();

		try {
			// Runs /usr/bin/id through sudo. A node fails when sudo does not run it for this user.
			parallelExecute(nodeList, ChannelMode.SUDO, username,
					password, m_idCommand, (String[]) null, (String[]) null,
					sudoLocation, timeout, failedNodes, resultMap, null, null);
		} catch (ConcurrencyException ce) {
			throw new ChannelException(ce);
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}

		if (failedNodes.size() == 0)
			return;
		else
			Trace
					.out("Throw the CompositeOperationException with details of failed nodes");

		CompositeOperationException coe = new CompositeOperationException(
				PrCzMsgID.SUDO_EXECUTION_NOT_VERIFIED_NODE, resultMap,
				m_idCommand, sudoLocation, username, Utils
						.strListToList(failedNodes));

		throw coe;
	}

	/**
	 * Only checks that pbLocation exists on every node. Nothing is run through pbrun.
	 */
	public void checkPBRunExistence(String[] nodeList, String pbLocation,
			String username, String password) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(pbLocation, "location");
		assertString(username, "username");
		assertString(password, "password");

		Trace.out("checking pbrun existance at location " + pbLocation);
		HashMap resultMap = new HashMap();
		List<String> failedNodes = new ArrayList<String>();

		try {
			ClusterCmd clusterCmd = new ClusterCmd();
			clusterCmd.pathExists(nodeList, pbLocation, PTYPE_FILE);
		} catch (ClusterException ce) {
			Trace.out("cluster exception while checking for pbrun existance");
			throw new ChannelException(
					PrCzMsgID.SUDO_PBRUN_EXISTENCE_NOT_VERIFIED, ce,
					new Object[] { pbLocation });
		} catch (ClusterOperationException e) {
			Trace
					.out("cluster operation exception while checking for pbrun existance");

			try {
				for (int i = 0; i < nodeList.length; i++)
					resultMap.put(nodeList[i],
							e.getNativeResult(nodeList[i]));
			} catch (NoSuchNodeException ne) {
				Trace.out("no such identifier exception " + ne.getMessage());
			}

			throw new CompositeOperationException(
					PrCzMsgID.SUDO_PBRUN_EXISTENCE_NOT_VERIFIED_NODE,
					resultMap, pbLocation, Utils.strListToList(failedNodes));
		}
	}

	public void checkPBRunExecution(String[] nodeList, String pbLocation,
			String username, String password, int timeout)
			throws ChannelException, CompositeOperationException {

	}

	/**
	 * Sets the temporary directory location used by SSH channel implementation
	 * 
	 * @param tempLoc
	 */
	public void setTempLocation(String tempLoc) {
		m_tempLoc = tempLoc;
	}

	/**
	 * Sets the platform information which will be accessed by SSH channel
	 * implementation
	 * 
	 * @param platform
	 */
	public void setPlatform(String platform) {
		m_platform = platform;
	}

	 /**
         * Set the retry timeout for SSH.
         * 
         * @param sshretrytimeout
         */                                                                                                                  
        public void setSSHRetryTimeout(long sshretrytimeout) {
              m_sshretrytimeout = sshretrytimeout;                                                                                   
        }
	
  /**
   * Refreshes the cached maps for this one node, using the sudo location and credentials in uinfo,
   * then reads its NOPASSWD flag. A node with no entry gives false. This can run sudo -l on the
   * node, and it throws if that run fails.
   */
  public boolean isNoPasswordConfigured(String node, UserInfo uinfo) throws CompositeOperationException, ChannelException {
    boolean ret = false;
    
    populateRequireTtyAndNoPasswdMaps(new String[]{node}, uinfo.getSudoLocation(), 
          uinfo.getUsername(), uinfo.getPassword() );
    // Lookups use the lower-cased name, to match how the maps are keyed.
    if ( m_noPasswdConfigNodes.get(node.toLowerCase()) != null ) {
      ret =  m_noPasswdConfigNodes.get(node.toLowerCase()).booleanValue(); 
    }
    return ret;
  }
  /**
   * Does the same refresh as isNoPasswordConfigured, then returns the node's requiretty flag. A
   * node with no entry gives false.
   */
  public boolean isRequireTTY( String node, UserInfo uinfo)  throws CompositeOperationException, ChannelException {
    boolean ret = false;
    
    populateRequireTtyAndNoPasswdMaps(new String[]{node}, uinfo.getSudoLocation(), 
          uinfo.getUsername(), uinfo.getPassword() );
    if ( m_reqTtyMap.get(node.toLowerCase()) != null ) {
      ret  =  m_reqTtyMap.get(node.toLowerCase()).booleanValue(); 
    }
    return ret;
  }
	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and with root privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node (with full path)
	 * @param userInfo
	 *            - class that wraps the password of root user.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @return map of <node,commandResult>, published as a result of execution on
	 *         each node.
	 * @throws ChannelException
	 *             -will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, UserInfo userInfo,
			int timeout) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");
		String password = userInfo.getPassword();
		assertString(password, "password");
		// Root execution passes no user name or location. The password may be empty but not null.
		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, ConfigMethod.ROOT, null, null, password,
				timeout, null, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with
	 * arguments and with root privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param userInfo
	 *            - class that wraps the password of the root user.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, UserInfo userInfo,
			int timeout) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");
		String password = userInfo.getPassword();
		assertString(password, "password");
		// This form needs args or env to be non-empty. With neither, use the form without them.
		assertArgsAndEnv(args, env);

		return doInternalExecuteCommand(nodeList, command, env, args,
				ConfigMethod.ROOT, null, null, password, timeout, null, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo/pbrun command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, ConfigMethod mode, String location,
			UserInfo userInfo, int timeout) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		// The forms without asUser reject ROOT, which goes through the forms that take no mode. A
		// null mode passes this check and runs in SHELL mode, but user name and location are still
		// required.
		if (mode == ConfigMethod.ROOT) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		assertString(username, "username");
		assertString(location, "location");

		String password = userInfo.getPassword();
		assertString(password, "password");

		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, mode, location, username, password, timeout,
				null, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with arg
	 * and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, ConfigMethod mode,
			String location, UserInfo userInfo, int timeout)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		if (mode == ConfigMethod.ROOT) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		assertString(username, "username");
		assertString(location, "location");

		String password = userInfo.getPassword();
		assertString(password, "password");

		assertArgsAndEnv(args, env);

		return doInternalExecuteCommand(nodeList, command, env, args, mode,
				location, username, password, timeout, null, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and with root privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node (with full path)
	 * @param userInfo
	 *            - class that wraps the password of root user.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param cpListener
	 *            - listen for the progress of the execution.
	 * @return map of <node,commandResult>, published as a result of execution on
	 *         each node.
	 * @throws ChannelException
	 *             -will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, UserInfo userInfo,
			int timeout, ChannelProgressListener cpListener)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");
		String password = userInfo.getPassword();
		assertString(password, "password");
		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}
		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, ConfigMethod.ROOT, null, null, password,
				timeout, cpListener, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with
	 * arguments and with root privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param userInfo
	 *            - class that wraps the password of the root user.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param cpListener
	 *            - listen for the progress of the execution.
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, UserInfo userInfo,
			int timeout, ChannelProgressListener cpListener)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");
		String password = userInfo.getPassword();
		assertString(password, "password");

		assertArgsAndEnv(args, env);

		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}
		return doInternalExecuteCommand(nodeList, command, env, args,
				ConfigMethod.ROOT, null, null, password, timeout, cpListener,
				null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo/pbrun command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
         * @param cpListener
  	 *            - listen for the progress of the execution.
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, ConfigMethod mode, String location,
			UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		if (mode == ConfigMethod.ROOT) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		assertString(username, "username");
		assertString(location, "location");

		String password = userInfo.getPassword();
		assertString(password, "password");
		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}
		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, mode, location, username, password, timeout,
				cpListener, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo/pbrun command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param asUser
	 *            - the user to be switched to for the execution of the command
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, ConfigMethod mode, String location,
			UserInfo userInfo, int timeout, String asUser)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		// The asUser forms accept ROOT, SUDO or a null mode, and reject PBRUN. User name and
		// location are required only for SUDO.
		if (mode == ConfigMethod.PBRUN) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		if (mode == ConfigMethod.SUDO) {
			assertString(username, "username");
			assertString(location, "location");
		}

		String password = userInfo.getPassword();
		assertString(password, "password");

		// asUser is required here. To run without switching user, use a form without it.
		if (null == asUser) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM, "asUser");
		}

		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, mode, location, username, password, timeout,
				null, asUser);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with arg
	 * and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param asUser
	 *            - the user to be switched to for the execution of the command
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, ConfigMethod mode,
			String location, UserInfo userInfo, int timeout, String asUser)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		Trace.out("Executing command " + command);

		if (mode == ConfigMethod.PBRUN) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		if (mode == ConfigMethod.SUDO) {
			assertString(username, "username");
			assertString(location, "location");
		}

		String password = userInfo.getPassword();
		assertString(password, "password");

		assertArgsAndEnv(args, env);

		if (null == asUser) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM, "asUser");
		}

		return doInternalExecuteCommand(nodeList, command, env, args, mode,
				location, username, password, timeout, null, asUser);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with no
	 * arguments and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo/pbrun command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param asUser
	 *            - the user to be switched to for the execution of the command
	 * @param cpListener
	 *            - listen for the progress of the execution
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, ConfigMethod mode, String location,
			UserInfo userInfo, int timeout, ChannelProgressListener cpListener,
			String asUser) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		if (mode == ConfigMethod.PBRUN) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		if (mode == ConfigMethod.SUDO) {
			assertString(username, "username");
			assertString(location, "location");
		}

		String password = userInfo.getPassword();
		assertString(password, "password");

		if (null == asUser) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM, "asUser");
		}

		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}

		return doInternalExecuteCommand(nodeList, command, (String[]) null,
				(String[]) null, mode, location, username, password, timeout,
				cpListener, asUser);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with arg
	 * and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param cpListener
	 *            - listen for the progress of the execution
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, ConfigMethod mode,
			String location, UserInfo userInfo, int timeout,
			ChannelProgressListener cpListener) throws ChannelException,
			CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		if (mode == ConfigMethod.ROOT) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		assertString(username, "username");
		assertString(location, "location");


		String password = userInfo.getPassword();
		assertString(password, "password");

		assertArgsAndEnv(args, env);
		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}

		return doInternalExecuteCommand(nodeList, command, env, args, mode,
				location, username, password, timeout, cpListener, null);
	}

	/**
	 * Execute the given command on a set of remote nodes in parallel, with arg
	 * and given privilege.
	 * 
	 * @param nodeList
	 *            - list of remote node names for the command execution
	 * @param command
	 *            - the command to be executed on remote node(with full path)
	 * @param env
	 *            - if pbrun is to be used, the env variables should be passed
	 *            using this(can be null)
	 * @param args
	 *            - the arguments for the command. (can be null)
	 * @param mode
	 *            - the type of privilege elevation to be used.
	 * @param location
	 *            - the location of sudo command in the remote node.
	 * @param userInfo
	 *            - class that wraps username, password ,sudo location.
	 * @param timeout
	 *            - the timeout value for the command execution.
	 *            should be non negative.
	 * @param asUser
	 *            - the user to be switched to for the execution of the command
	 * @param cpListener
	 *            - listen for the progress of the execution
	 * @return - map of <node,commandResult>, published as a result of execution
	 *         on each node.
	 * @throws ChannelException
	 *             - will be thrown in case of invalid parameters
	 * @throws CompositeOperationException
	 *             - it will be thrown in case command execution fails on one or
	 *             more nodes
	 */
  public Map<String, CommandResult> executeCommand(String[] nodeList,
			String command, String[] env, String[] args, ConfigMethod mode,
			String location, UserInfo userInfo, int timeout,
			ChannelProgressListener cpListener, String asUser)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(command, "command");

		Trace.out("Executing command " + command);

		if (mode == ConfigMethod.PBRUN) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
		}

		String username = userInfo.getUsername();
		if (mode == ConfigMethod.SUDO) {
			assertString(username, "username");
			assertString(location, "location");
		}

		String password = userInfo.getPassword();
		assertString(password, "password");

		assertArgsAndEnv(args, env);

		if (null == asUser) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM, "asUser");
		}

		if (null == cpListener) {
			throw new ChannelException(PrCcMsgID.INVALID_NULL_PARAM,
					"cpListener");
		}

		return doInternalExecuteCommand(nodeList, command, env, args, mode,
				location, username, password, timeout, cpListener, asUser);
	}

	/**
	 * Execute the given command on the nodeList. switches to root or sudo user
	 * to run the command
	 * 
	 * @param nodeList
	 * @param command
	 * @param env
	 * @param args
	 * @param mode
	 * @param location
	 * @param username
	 * @param password
	 * @param timeout
	 * @return
	 * @throws ChannelException
	 * @throws CompositeOperationException
	 */
	public Map<String, CommandResult> doInternalExecuteCommand(
			String[] nodeList, String command, String[] env, String[] args,
			ConfigMethod mode, String location, String username,
			String password, int timeout, ChannelProgressListener cpListener,
			String asUser) throws ChannelException,
			CompositeOperationException {
		// Delegates with no standard input.
		return doInternalExecuteCommand(nodeList, command, env, args, null,
				mode, location, username, password, timeout, cpListener, asUser);
	}
        
	/**
	 * Execute the given command on the nodeList. switches to root or sudo user
	 * to run the command
	 * 
	 * @param nodeList
	 * @param command
	 * @param env
	 * @param args
	 * @param stdin
	 *            input value for the command to be passed as standard input
	 * @param mode
	 * @param location
	 * @param username
	 * @param password
	 * @param timeout
	 * @return
	 * @throws ChannelException
	 * @throws CompositeOperationException
	 */
	public Map<String, CommandResult> doInternalExecuteCommand(
			String[] nodeList, String command, String[] env, String[] args,
			String[] stdin, ConfigMethod mode, String location,
			String username, String password, int timeout,
			ChannelProgressListener cpListener, String asUser)
			throws ChannelException, CompositeOperationException {
		Trace.out("Beginning of doInternalExecuteCommand");
                
		HashMap resultMap = new HashMap();
		List<String> failedNodes = new ArrayList<String>();
		ChannelMode channelMode = ChannelMode.ROOT;
		String argstr = "";
		Trace.out("Timeout for execution is " + timeout);

		// ROOT, SUDO and PBRUN map to the channel mode of the same name. A null mode means a plain
		// shell as the given user.
		if (mode != null) {
			switch (mode) {
			case ROOT:
				channelMode = ChannelMode.ROOT;
				break;
			case SUDO:
				channelMode = ChannelMode.SUDO;
		                // SUDO refreshes the requiretty and NOPASSWD maps first, so each command
		                // gets its node's flags. The refresh runs only when a node is new or the
		                // maps are over five minutes old. It throws if sudo -l fails on any node.
		                populateRequireTtyAndNoPasswdMaps(nodeList, location, username, password);
				break;
			case PBRUN:
				channelMode = ChannelMode.PBRUN;
				break;
			}
		} else {
			channelMode = ChannelMode.SHELL;
		}

		// An empty stdin array does not count here. Only a non-empty one, or an asUser, sets the
		// flag.
		if ((channelMode == ChannelMode.SUDO)
				&& ( ((stdin != null && stdin.length > 0)) || (asUser != null))) {
			m_isStdinOrAsUserUsed = true;
		}

		try {
			Trace.out("Command: " + command);
			if (null == asUser) {
				parallelExecute(nodeList, channelMode, username, password,
						command, args, env, stdin, location, timeout,
						failedNodes, resultMap, cpListener, null);
			} else {
				parallelExecute(nodeList, channelMode, username, password,
						command, args, env, stdin, location, timeout,
						failedNodes, resultMap, cpListener, asUser);
			}
		} catch (ConcurrencyException ce) {
			throw new ChannelException(ce);
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}

		// resultMap holds results for all nodes, failed or not, and the whole map goes into the
		// exception.
		if (failedNodes.size() != 0) {
			Trace.out("Command failed on nodes " + failedNodes);
			// The arguments are joined only for the message. For example, args {"-a", "b"} give "
			// -a b", which is appended to the command.
			if (args != null) {
				for (String s : args)
					argstr += (" " + s); // command arguments
			}
			// Every case throws, so no case falls through. For SUDO, PBRUN and SHELL, a given
			// asUser takes the place of the login user in the message.
			switch (channelMode) {
			case ROOT:
				if (null == asUser) {
					throw new CompositeOperationException(
							PrCzMsgID.ROOT_COMMAND_EXECUTION_FAILED, resultMap,
							command + argstr, timeout, Utils
									.strListToList(failedNodes));
				} else {
					throw new CompositeOperationException(
							PrCzMsgID.ROOT_ASUSER_COMMAND_EXECUTION_FAILED,
							resultMap, command + argstr, asUser, timeout, Utils
									.strListToList(failedNodes));
				}
			case SUDO:
                                if (null == asUser) {
                                	throw new CompositeOperationException(
                                			PrCzMsgID.SUDO_COMMAND_EXECUTION_FAILED,
                                			resultMap, command + argstr, location, username, timeout,
                                			Utils.strListToList(failedNodes));
                                } else {
                                	throw new CompositeOperationException(
                                			PrCzMsgID.SUDO_COMMAND_EXECUTION_FAILED,
                                			resultMap, command + argstr, location, asUser, timeout,
                                			Utils.strListToList(failedNodes));
                                }
			case PBRUN:
				if (null == asUser) {
					throw new CompositeOperationException(
							PrCzMsgID.PBRUN_COMMAND_EXECUTION_FAILED, resultMap,
							command + argstr, location, username, timeout,
							Utils.strListToList(failedNodes));
				} else {
					throw new CompositeOperationException(
							PrCzMsgID.PBRUN_COMMAND_EXECUTION_FAILED, resultMap,
							command + argstr, location, asUser, timeout,
							Utils.strListToList(failedNodes));
				}
			case SHELL:
				if (null == asUser) {
					throw new CompositeOperationException(
							PrCzMsgID.SHELL_COMMAND_EXECUTION_FAILED, resultMap,
							command + argstr, username, timeout,
							Utils.strListToList(failedNodes));
				} else {
					throw new CompositeOperationException(
							PrCzMsgID.SHELL_COMMAND_EXECUTION_FAILED, resultMap,
							command + argstr, asUser, timeout,
							Utils.strListToList(failedNodes));
				}
			}
		}
		// Reached only when every node succeeded.
		return resultMap;
	}

	/**
	 * Execute the given command in parallel on the set of nodes with required
	 * priveleges
	 * 
	 * @param nodeList
	 *            - List of remote nodes
	 * @param channelMode
	 *            -ROOT,SUDO etc
	 * @param user
	 *            - login user name
	 * @param password
	 *            - password to be provided for the given user
	 * @param command
	 *            - the commands to be executed on the remote node(full path)
	 * @param args
	 *            - the arguments for the command if any
	 * @param env
	 *            - the environment needed for pbrun if used
	 * @param sudoPbrunLocation
	 *            - the location of sudo/pbrun executable
	 * @param timeout
	 *            - timeout value for the remote execution
	 * @param failedNodes
	 *            - list in which the failed nodes will be put
	 * @param resultMap
	 *            - map which holds the results for each remote node
	 * @param cpListener
	 *            - ChannelProgressListener for command
	 * @param asUser
	 *            - the user to be swiched to for the execution of the command
	 * @throws ChannelException
	 *             in case of internal errors
	 * @throws ConcurrencyException
	 *             in case result cannot be fetched from server
	 * @throws ConcurrencyTimeoutException
	 * @throws CompositeOperationException
	 */
	private void parallelExecute(String[] nodeList, ChannelMode channelMode,
			String user, String password, String command, String[] args,
			String[] env, String sudoPbrunLocation, int timeout,
			List<String> failedNodes, Map resultMap,
			ChannelProgressListener cpListener, String asUser)
			throws ChannelException, ConcurrencyException,
			CompositeOperationException, ConcurrencyTimeoutException {
		// Delegates with no standard input.
		parallelExecute(nodeList, channelMode, user, password, command, args,
				env, null, sudoPbrunLocation, timeout, failedNodes, resultMap,
				cpListener, asUser);
	}

	/**
	 * Execute the given command in parallel on the set of nodes with required
	 * priveleges
	 * 
	 * @param nodeList
	 *            - List of remote nodes
	 * @param channelMode
	 *            -ROOT,SUDO etc
	 * @param user
	 *            - login user name
	 * @param password
	 *            - password to be provided for the given user
	 * @param command
	 *            - the commands to be executed on the remote node(full path)
	 * @param args
	 *            - the arguments for the command if any
	 * @param env
	 *            - the environment needed for pbrun if used
	 * @param stdin
	 *            - the input to the command to be passed as standard input
	 * @param sudoPbrunLocation
	 *            - the location of sudo/pbrun executable
	 * @param timeout
	 *            - timeout value for the remote execution
	 * @param failedNodes
	 *            - list in which the failed nodes will be put
	 * @param resultMap
	 *            - map which holds the results for each remote node
	 * @param cpListener
	 *            - ChannelProgressListener for command
	 * @param asUser
	 *            - the user to be swiched to for the execution of the command
	 * @throws ChannelException
	 *             in case of internal errors
	 * @throws ConcurrencyException
	 *             in case result cannot be fetched from server
	 * @throws ConcurrencyTimeoutException
	 * @throws CompositeOperationException
	 */
	private void parallelExecute(String[] nodeList, ChannelMode channelMode,
			String user, String password, String command, String[] args,
			String[] env, String[] stdin, String sudoPbrunLocation,
			int timeout, List<String> failedNodes, Map resultMap,
			ChannelProgressListener cpListener, String asUser)
			throws ChannelException, ConcurrencyException,
			CompositeOperationException, ConcurrencyTimeoutException {

		Trace.out("Number of remote nodes executing the command is "
				+ nodeList.length);
		Trace.out("Command to execute: " + command);
		// Builds one ChannelCommand per node, in nodeList order. The index ties each command back
		// to its node when results are read.
		ChannelCommand[] cmdArr = new ChannelCommand[nodeList.length];

		synchronized (this) {
		for (int i = 0; i < nodeList.length; i++) {
			boolean requiretty = false;
			// Only SUDO commands carry a requiretty flag. A node with no map entry keeps false.
			if ((channelMode == ChannelMode.SUDO)
			   && (m_reqTtyMap != null) 
			   && (m_reqTtyMap.get(nodeList[i].toLowerCase()) != null)) {
				Trace.out("setting the requiretty flag ");
				requiretty = m_reqTtyMap.get(nodeList[i].toLowerCase())
						.booleanValue();
			}

			cmdArr[i] = new ChannelCommand(channelMode, nodeList[i], user,
					password, command, args, env, stdin, sudoPbrunLocation,
					timeout, cpListener, requiretty, asUser, m_isRunFromTmp);
			cmdArr[i].setTempLocation(m_tempLoc);
			cmdArr[i].setPlatform(m_platform);
			cmdArr[i].setSSHRetryTimeout(m_sshretrytimeout);
			
			// The NOPASSWD flag is set only in SUDO mode, and only when the node has an entry.
			// Otherwise the command keeps its own default.
			if ((channelMode == ChannelMode.SUDO)
				&& (m_noPasswdConfigNodes != null) 
				&& (m_noPasswdConfigNodes.get(nodeList[i].toLowerCase()) != null))	{

				Trace.out("setting the nopasswd flag");
				cmdArr[i].setNoPasswdConfiguredFlag(m_noPasswdConfigNodes.get(nodeList[i].toLowerCase()).booleanValue());                   
			}

		}
		}

		Trace.out("creating parallel execute factory");
		// All commands run together under the one timeout.
		ParallelCommand threadExec = ParallelCommandFactory.getParallelCommand(
				cmdArr, timeout, new Version());

		// Submit the call to execute the command in parallel
		threadExec.submit();

		// Check for the result in each ChannelCommand object
		for (int i = 0; i < cmdArr.length; i++) {
			// resultMap is keyed by the node name as given, not lower-cased as the sudo maps are.
			// A name listed twice keeps only its later result here, but it can be added to
			// failedNodes twice.
			CommandResult cr = cmdArr[i].getCommandResult();
			resultMap.put(nodeList[i], cr);
			Trace.out("Checking the the OS Error Code : " + cr.getOSErrCode());
			// A node fails if its status is false, or if its OS error code is non-zero even when
			// the status is true.
			if (!cr.getStatus() || 0 != cr.getOSErrCode()) {
				Trace.out("command failed on node " + nodeList[i]);
				failedNodes.add(nodeList[i]);
			}
		}
	}

	/**
	 * Checks that the node list is not empty and has no empty node names.
	 * 
	 * @param nodeList
	 * @throws ChannelException
	 */
	private void assertNodes(String[] nodeList) throws ChannelException {
		// A null or empty list, or a null or empty name in it, gives INVALID_PARAM_VALUE.
		if (nodeList == null || nodeList.length == 0) {
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE,
					"node list");
		}

		for (String node : nodeList) {
			if (node == null || node.length() == 0) {
				Trace.out("nodeList contains invalid node name");
				throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE,
						"node name");
			}
		}
	}

	/**
	 * Checks that the value is not null; only a password may be empty.
	 * 
	 * @param value
	 * @param type
	 * @throws ChannelException
	 */
	private void assertString(String value, String type)
			throws ChannelException {
		// The exemption goes by the type label. Only calls that pass exactly "password" may have
		// an empty value.
		if ((value == null) || (!type.equals("password") && value.length() == 0))
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, type);
	}

	/**
	 * Checks that at least one of args and env is not empty.
	 * 
	 * @param arg
	 * @param env
	 * @throws ChannelException
	 */
	private void assertArgsAndEnv(String[] arg, String[] env)
			throws ChannelException {
		// args alone or env alone is enough.
		if ((arg == null || arg.length == 0) && (env == null || env.length == 0))
			throw new ChannelException(PrCcMsgID.INVALID_PARAM_VALUE, "arg/env");
	}

        /**
         * Runs sudo -l on the nodes and records, per node, whether sudo needs a terminal. When
         * checkNopasswdConfig is set, it also adds nodes whose listing allows NOPASSWD to
         * noPasswdConfigNodes. A caller that wants those nodes must pass a list, because a null
         * one is replaced by a local list that is not returned. This method does not update the
         * five-minute timestamp.
         */
        private void populateRequireTtyMap(String[] nodeList, String sudoLocation,
                         String username, String password, boolean checkNopasswdConfig, 
                         List<String> noPasswdConfigNodes)
                         throws ChannelException, CompositeOperationException {
                boolean needTtyUpdate  = false;

               if ( m_reqTtyMap != null ) {
                       Trace.out( "old tty map exists" );
                       for(String node: nodeList) {
                           if ( !m_reqTtyMap.containsKey(node.toLowerCase())) {
                               Trace.out("Need to update tty list with new entries");
                               needTtyUpdate = true;
                               // One new node makes every node in the list be re-evaluated, which
                               // overwrites the existing entries for the others.
                               m_reqTtyMapInitialized = false;
                               break;
                           }                                     
                       }
               } else {
		       Trace.out("creating tty Map ...");
                       needTtyUpdate = true;
               }

               // Skips the run when all nodes are already known and NOPASSWD either was not asked
               // for or has already been checked once.
               if ( !needTtyUpdate && (!(checkNopasswdConfig) || m_noPasswdConfigChecked ) ) {
                     return;
               }

		HashMap<String, CommandResult> resultMap = new HashMap<String, CommandResult>();
		List<String> failedNodes = new ArrayList<String>();

		// The list option is passed as the command in SUDO mode, together with the given sudo
		// location.
		String command = " -l";

		try {
			Trace.out("executing sudo list command" + command);

			// Per-node failures do not throw here. They are recorded and handled below.
			parallelExecute(nodeList, ChannelMode.SUDO, username, password,
					command, (String[]) null, (String[]) null, sudoLocation,
					0, failedNodes, resultMap, null, null);
		} catch (ConcurrencyException ce) {
			throw new ChannelException(PrCzMsgID.SUDO_EXISTENCE_RUN_FAILED, ce,
					new Object[] { command });
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}

		if ( (!m_reqTtyMapInitialized) && (m_reqTtyMap == null ) )
			m_reqTtyMap = new HashMap<String, Boolean> ();

		if ( (checkNopasswdConfig) && (noPasswdConfigNodes == null ) )
			noPasswdConfigNodes  = new ArrayList<String>();

                	Set<Entry<String, CommandResult>> entrySet = resultMap.entrySet();

		        for (Entry<String, CommandResult> entry : entrySet) {
			       String node = entry.getKey();
			       CommandResult result = entry.getValue();
			       String[] resultStrArr = result.getResultString();

				/*
				 * just check if pattern requiretty exits in the output for the
				 * node.
				 */
				String resultStr = Utils.strArrToString(resultStrArr, LINE_SEPARATOR);
				Trace.out("sudo options on node " + node + " are " + resultStr );
                                
                                // Only nodes where sudo -l succeeded with output are checked for
                                // NOPASSWD.
                                if (checkNopasswdConfig && 
                                    failedNodes.contains(node) == false && 
                                    resultStr != null ) {
                                    if (resultStr.matches(NOPASSWD_REG_EXP)) {
                                        Trace.out("sudo is configured for NOPASSWD option on node: " + node);
                                        noPasswdConfigNodes.add(node);
                                    }
                                }

                                // Requiretty is already settled for these nodes, so only the
                                // NOPASSWD check above applies.
                                if (m_reqTtyMapInitialized )
                                     continue;

				boolean ttyOptionSet = false;
				// A failed listing is taken to mean that sudo needs a terminal.
				if (failedNodes.contains(node)) {
					Trace
							.out("requiretty set to true for node "
									+ node);
					m_reqTtyMap.put(node.toLowerCase(),
							new Boolean(true));
					continue;
				} else if (resultStr != null) {
					// requiretty counts only when "!requiretty" appears nowhere in the output.
					for (String reqttyOpt : m_reqttyPatternArr) {
						if (-1 != resultStr.indexOf(reqttyOpt) && !resultStr.contains(REQUIRETTY_NOT)) {
							Trace.out("terminal request option found "
									+ reqttyOpt);
							m_reqTtyMap.put(node.toLowerCase(),
									new Boolean(true));
							ttyOptionSet = true;
							break;
						}
					}
				} else {
					// Success with no output is also treated as needing a terminal.
					Trace.out("command succeeded null output");
					m_reqTtyMap.put(node.toLowerCase(), new Boolean(
							true));
					ttyOptionSet = true;
				}

				// no pattern matched
				if (ttyOptionSet == false) {
					m_reqTtyMap.put(node.toLowerCase(), new Boolean(
							false));
				}
			} // for

			// After this, later calls whose nodes are all in the map skip the requiretty part.
			if (m_reqTtyMapInitialized == false)
				m_reqTtyMapInitialized = true;
	
		        if ( (checkNopasswdConfig) && ( m_noPasswdConfigChecked == false ) )
                               m_noPasswdConfigChecked = true;
	}

  /**
   * Refreshes m_reqTtyMap and m_noPasswdConfigNodes for the given nodes from one sudo -l run. Both
   * maps are dropped when the last refresh is more than five minutes old. The run happens only
   * when some node is missing from either map; otherwise the method returns without contacting any
   * node. If sudo -l fails on any node, it throws before writing anything.
   */
  private synchronized void populateRequireTtyAndNoPasswdMaps(String[] nodeList, String sudoLocation, 
                                                 String username, String password)
      throws ChannelException, CompositeOperationException
                      
  {
              boolean needTtyUpdate = false;
              boolean noPasswdConfigChecked = true;

              // For example, with the last refresh at 1,000,000 ms, a call at 1,300,001 ms gives
              // fiveMinsAgo = 1,000,001. That is later than the timestamp, so both maps are
              // cleared and rebuilt.
              long fiveMinsAgo = System.currentTimeMillis() - FIVE_MINUTES;
             
              if ( s_ttyMapTimeStamp < fiveMinsAgo ) {
                   Trace.out("Map Entries expired fetch the sudo params");
                   synchronized(this) {
                     if ( m_reqTtyMap != null ) {
                           m_reqTtyMap.clear();
                           m_reqTtyMap = null;
                     }
                     if ( m_noPasswdConfigNodes != null ) {
                           m_noPasswdConfigNodes.clear();
                           m_noPasswdConfigNodes = null;
                     }
                   }
              }

               // Any node missing from the tty map triggers the run and also makes the tty entries
               // be rewritten.
               if ( m_reqTtyMap != null ) {
                       Trace.out( "old tty map exists" );
                       for(String node: nodeList) {
                           if ( !m_reqTtyMap.containsKey(node.toLowerCase()) ) {
                               Trace.out("Need to update tty list with new entries");
                               needTtyUpdate = true;
                               break;
                           }                                     
                       }
               } else {
		       Trace.out("creating tty Map ...");
                       needTtyUpdate = true;
               }
               // Any node missing from the NOPASSWD map also triggers the run. On its own, though,
               // it leaves the existing tty entries as they are.
               if ( m_noPasswdConfigNodes != null ) {
                       Trace.out( "old nopasswd config map exists" );
                       for(String node: nodeList) {
                           if ( !m_noPasswdConfigNodes.containsKey(node.toLowerCase()) ) {
                               Trace.out("Need to update tty list with new entries");
                               noPasswdConfigChecked = false;
                               break;
                           }                                     
                       }
               } else {
		       Trace.out("creating nopasswd config  Map ...");
                       noPasswdConfigChecked = false;;
               }


              // Every node already has both flags, and they are less than five minutes old.
              if ( !needTtyUpdate && noPasswdConfigChecked ) {
                     return;
              }

		HashMap<String, CommandResult> resultMap = new HashMap<String, CommandResult>();
		List<String> failedNodes = new ArrayList<String>();

		String command = " -l";

		try {
			Trace.out("executing sudo list command" + command);

			parallelExecute(nodeList, ChannelMode.SUDO, username, password,
					command, (String[]) null, (String[]) null, sudoLocation,
					0, failedNodes, resultMap, null, null);
		} catch (ConcurrencyException ce) {
			throw new ChannelException(PrCzMsgID.SUDO_EXISTENCE_RUN_FAILED, ce,
					new Object[] { command });
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}
                // Unlike populateRequireTtyMap, a failing node aborts the refresh instead of being
                // marked as needing a terminal.
                if ( failedNodes.size() > 0 ) {
                    throw new ChannelException(PrCzMsgID.SUDO_EXISTENCE_RUN_FAILED_NODE, command, failedNodes.toString());
                }
                
                // The maps are created only after the run succeeded, so a failed run leaves a
                // dropped map null.
                if ( (m_reqTtyMap  == null ) )  {
                     synchronized (this) {
                       if ( m_reqTtyMap == null ) 
                         m_reqTtyMap = new HashMap<String, Boolean> ();
                     }
                }
                if( m_noPasswdConfigNodes == null  ) {
                    synchronized(this) {
                        if ( m_noPasswdConfigNodes == null ) 
                          m_noPasswdConfigNodes  = new HashMap<String, Boolean>();
                    }
                }
                
                
                Set<Entry<String, CommandResult>> entrySet = resultMap.entrySet();
                
                for (Entry<String, CommandResult> entry : entrySet) {
                       String node = entry.getKey();
                       CommandResult result = entry.getValue();
                       String[] resultStrArr = result.getResultString();

                        /*
                         * just check if pattern requiretty exits in the output for the
                         * node.
                         */
                        String resultStr = Utils.strArrToString(resultStrArr, LINE_SEPARATOR);
                        Trace.out("sudo options on node " + node + " are " + resultStr );
                        
                        // The NOPASSWD flag is rewritten for every node in this run, true or
                        // false.
                        if (!failedNodes.contains(node)) {
                            if ( resultStr != null  && resultStr.matches(NOPASSWD_REG_EXP) ) {
                                    Trace.out("sudo is configured for NOPASSWD option on node: " + node);
                                    synchronized(this) {
                                        m_noPasswdConfigNodes.put(node.toLowerCase(), new Boolean(true));
                                    }
                            } else {
                                    Trace.out("sudo is not configured for NOPASSWD option on node: " + node);
                                    synchronized(this) {
                                       m_noPasswdConfigNodes.put(node.toLowerCase(), new Boolean(false) );
                                    }
                            }
                      }
                      // Tty entries are rewritten only when some node lacked one. Otherwise the
                      // existing entries stay.
                      if ( needTtyUpdate ) {    
                        boolean ttyOptionSet = false;
                        if (failedNodes.contains(node)) {
                                        Trace.out("requiretty set to true for node "  + node);
                                        synchronized(this) {
                                          m_reqTtyMap.put(node.toLowerCase(), new Boolean(true));
                                        }
                                        continue;
                        } else if (resultStr != null) {
                                for (String reqttyOpt : m_reqttyPatternArr) {
                                    // requiretty counts only when "!requiretty" appears nowhere in
                                    // the output. For example, "Defaults requiretty" gives true,
                                    // "Defaults !requiretty" gives false, and output containing
                                    // both also gives false.
                                    if ( resultStr.contains(reqttyOpt) && !resultStr.contains(REQUIRETTY_NOT) ) {
                                            Trace.out("terminal request option found "+ reqttyOpt);
                                            synchronized (this) {
                                              m_reqTtyMap.put(node.toLowerCase(), new Boolean(true));
                                              ttyOptionSet = true;
                                              break;
                                            }
                                   }
                                }
                        } else {
                                // No output is treated as needing a terminal.
                                Trace.out("command succeeded null output");
                                synchronized (this) {
                                  m_reqTtyMap.put(node.toLowerCase(), new Boolean(true));
                                  ttyOptionSet = true;
                                }
                        }
                        if ( ttyOptionSet == false ) {
                            synchronized (this) {
                              m_reqTtyMap.put(node.toLowerCase(), new Boolean(false));
                            }
                        }
                        
                     } // needTtyUpdate
                     
                    // The timestamp is updated after each node, so the five minutes run from the
                    // end of this refresh, not from later lookups.
                    synchronized (this) {
                        Trace.out("update the time stamp");
                        s_ttyMapTimeStamp = System.currentTimeMillis();
                    }

                   
                } // for node
       }

        /**
	 * Invalidate the cached sudo credentials, if present, for the user on
	 * the set of given nodes for the given sudo location.
	 * 
	 * @param nodeList -
	 *            list of nodes on which the cached credentials are to be
	 *            invalidated
	 * @param sudoLocation -
	 *            the location of sudo on the target nodes
	 * @param userInfo -
	 *            class that wraps username, password ,sudo location.
	 * @throws ChannelException
	 *             in case of invalid params
	 * @throws CompositeOperationException
	 *             in case command execution fails
	 */
	public void invalidateSudoCredentialsCache(String[] nodeList,
			String sudoLocation, UserInfo userInfo)
			throws ChannelException, CompositeOperationException {
		assertNodes(nodeList);
		assertString(sudoLocation, "sudo location");

		// get the credentials
		List<String> failedNodes = new ArrayList<String>();
		HashMap resultMap = new HashMap();

		// sudo -k is run as the login user in SHELL mode, not in SUDO mode. The cached requiretty
		// and NOPASSWD maps are not touched.
		String command = sudoLocation + " -k";

		String password = userInfo.getPassword();
		String username = userInfo.getUsername();

                assertString(username, "username");
		assertString(password, "password");

		try {
			parallelExecute(nodeList, ChannelMode.SHELL, username, password,
					command, (String[]) null, (String[]) null,
					new String[] {}, sudoLocation, 0, failedNodes,
					resultMap, null, null);
		} catch (ConcurrencyException ce) {
			throw new ChannelException(
					PrCzMsgID.SUDO_INVALIDATE_CACHE_FAILED, ce,
					new Object[] { command });
		} catch (ConcurrencyTimeoutException e) {
			throw new ChannelException(e);
		}

		if (failedNodes.size() == 0)
			return;

		// If failed nodes are present then throw
		// CompositeOperationException
		CompositeOperationException coe = new CompositeOperationException(
				PrCzMsgID.SUDO_INVALIDATE_CACHE_FAILED_NODE,
				resultMap, command, Utils.strListToList(failedNodes));

		throw coe;
	}
}
