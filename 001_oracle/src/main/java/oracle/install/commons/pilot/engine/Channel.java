/*
 * Holds the connection settings for running commands on one node, such as host, credentials,
 * privilege mode, timeout and authentication details, and defines the public entry points for
 * command execution and file transfer. Both public operations only forward their arguments to
 * protected abstract Impl methods, so subclasses supply the transport while callers see one API.
 * The constants are shared building blocks: ChannelHelper uses them to assemble sudo and /bin/sh
 * command lines, and ChannelFactory uses the root user name and the sudo list option.
 */
package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Map;

import oracle.install.commons.pilot.bean.ExecutionInfo.AuthenticationType;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.util.FileSystem.FileTransferMode;

/**
 * Both constructors are package-private, so subclasses must live in this package; in the shown
 * code ChannelFactory is what creates them.
 */
public abstract class Channel {
	/**
	 * In ChannelFactory, ROOT makes the login user root, SUDO triggers the requiretty probe, and
	 * any non-null mode other than SHELL forces a remote-style channel even for the local node;
	 * ChannelHelper adds a sudo prefix only for SUDO.
	 */
	public enum ChannelMode {
		SUDO, ROOT, PBRUN, SHELL
	};

	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static final String ROOT_USER = "root";

	/**
	 * 7200 seconds; the constructors take their timeout from the caller and do not fall back to
	 * this value.
	 */
	public static final int DEFAULT_TIMEOUT_VALUE = 2 * 60 * 60; // 2 hours
	
	public static final String FILE_TRANSFER_CHANNEL_TYPE = "sftp";
	
	public static final String DEFAULT_PROMPT_STRING = "Password:";
	
	public static final String SH = "/bin/sh";
	
	public static final String SHELL_COMMAND_FLAG = "-c";
	
	/**
	 * SHELL_CMD_BEGIN and SHELL_CMD_END wrap the sh -c payload as '( ... )' for remote contexts,
	 * which is why ChannelHelper escapes single quotes in values a second time.
	 */
	public static final String SHELL_CMD_BEGIN = " '(";
	
	public static final String SHELL_CMD_END = " )'";
	
	/**
	 * A regular expression, so it matches any output line that contains the prompt ChannelHelper
	 * passes to sudo with -p.
	 */
	public static final String USER_SECRET_ARG_PROMPT_UNIX =".*Password:.*";
	
	public static final String USER_SECRET_ARG_PROMPT_WIN =".*Enter the password for.*";
	
	/**
	 * Equal to Long.MAX_VALUE.
	 */
	public static final long SCRIPT_EXEC_TIMEOUT = 9223372036854775807L;
	
	/**
	 * Appended to the sudo location by ChannelFactory, giving for example "/usr/bin/sudo -l",
	 * whose output is scanned for requiretty.
	 */
	public static final String SUDO_LIST_COMMAND = " -l";
	
	public static final String CHANNEL_TIMEOUT_VALUE_PROPERTY = "oracle.jobapplication.commandExecutionTimeoutValue";	
	
    /**
     * Option to run command as a different user.
     */
    public static final String SU_ARGS_C = "-c";
	public static final String SUDO_INVALIDATE_CACHE_COMMAND = " -k";
	public static final String SU_CMD = "/bin/su";
	/**
	 * Padded with spaces on both sides, so the joined remote command has double spaces around -S,
	 * which the shell ignores.
	 */
	public static final String SUDO_S = " -S ";
	public static final String QUOTE = "\"";
	public static final String SINGLE_QUOTE = "'";

	private String node;

	private String user;

	private String pwd;

	/**
	 * The Long.MAX_VALUE initializer is always replaced, because every constructor assigns the
	 * caller's value; ChannelFactory passes 0 from its overloads that take no timeout.
	 */
	private long timeoutInSecs = Long.MAX_VALUE;

	private ChannelMode channelMode;

	private String sudoPbrunLocation;

	/**
	 * Set by ChannelFactory from the sudo -l probe; DirectChannel instances are always built with
	 * false.
	 */
	private boolean requireTty = false;
	
    /**
     * Only the second constructor sets this, so channels built with the first keep null.
     */
    private String asUser = null;

    private AuthenticationType authenticationType;
    
    private String keyFile;
    
    private String passphrase;
    
    Channel(String node,
			String user,
			String password,
			ChannelMode cm,
			String sudoPbrunLocation,
			long timeoutInSecs,
			boolean requireTty,
            AuthenticationType loginMode,
            String keyFile,
            String passphrase) {
		this.node = node;
		this.user = user;
		this.pwd = password;
		this.channelMode = cm;
		this.timeoutInSecs = timeoutInSecs;
		this.sudoPbrunLocation = sudoPbrunLocation;
		this.requireTty = requireTty;
		this.authenticationType = loginMode;
		this.keyFile = keyFile;
		this.passphrase = passphrase;
	}
    
    Channel(String node,
			String user,
			String password,
			ChannelMode cm,
			String sudoPbrunLocation,
			long timeoutInSecs,
			boolean requireTty,
			String asUser,
            AuthenticationType loginMode,
            String keyFile,
            String passphrase) {
        // Delegating first and then assigning asUser keeps the shared assignments in one place.
        this(node, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, loginMode, keyFile, passphrase);
        this.asUser = asUser;
    }
	
	/**
	 * @param command
	 * @param args
	 * @param envVars
	 * @param executionResult
	 * @return
	 */
	public ExecutionResult execCommand(String command, 
			List<String> args,
			Map<String, String> envVars,			 
			ExecutionResult executionResult) {
		// Convenience form: no stdin values and InputStreamHandlingType.NONE.
		return execCommand(command, args, envVars, null, executionResult, InputStreamHandlingType.NONE);
	}
	
	public ExecutionResult execCommand(String command, 
			List<String> args,
			Map<String, String> envVars,	
			Map<String, String> stdin,
			ExecutionResult executionResult, InputStreamHandlingType inputStreamHandlingType) {
		// No validation or defaulting happens here, so a null command or map reaches the
		// implementation as null.
		return execCommandImpl(command, args, envVars, stdin, executionResult, inputStreamHandlingType);
	}
	
	public ExecutionResult transferFiles(List<File> sourceFiles, 
			boolean isSourceRemote, 
			File destDir, 
			FileFilter filter, 
			boolean preservePermission,
			String customPerm,
			FileTransferMode fileTransferMode, 
			ExecutionResult executionResult) {
		// Forwarded unchanged; isSourceRemote tells the implementation which side the source files
		// are on.
		return transferFilesImpl(sourceFiles, isSourceRemote, destDir, filter, preservePermission, customPerm, fileTransferMode, executionResult);
	}

	protected abstract ExecutionResult transferFilesImpl(List<File> sourceFiles, 
			boolean isSourceRemote, 
			File destDir, 
			FileFilter filter, 
			boolean preservePermission,
			String customPerm,
			FileTransferMode fileTransferMode,
			ExecutionResult executionResult);

	protected abstract ExecutionResult execCommandImpl(String command, 
			List<String> args, 
			Map<String, String> envVars,
			Map<String, String> stdin,
			ExecutionResult executionResult, 
			InputStreamHandlingType inputStreamHandlingType);

	/**
	 * @return the node
	 */
	public String getNode() {
		return node;
	}

	/**
	 * @param node the node to set
	 */
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the pwd
	 */
	public String getPwd() {
		return pwd;
	}

	/**
	 * @param pwd the pwd to set
	 */
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	/**
	 * @return the timeoutInSecs
	 */
	public long getTimeoutInSecs() {
		return this.timeoutInSecs;
	}
	
	/**
	 * @param timeoutInSecs the timeoutInSecs to set
	 */
	public void setTimeoutInSecs(long timeoutInSecs) {
		this.timeoutInSecs = timeoutInSecs;
	}

	public ChannelMode getChannelMode() {
		return channelMode;
	}

	public void setChannelMode(ChannelMode channelMode) {
		this.channelMode = channelMode;
	}

	public String getSudoPbrunLocation() {
		return sudoPbrunLocation;
	}

	public void setSudoPbrunLocation(String sudoPbrunLocation) {
		this.sudoPbrunLocation = sudoPbrunLocation;
	}

	public boolean isRequireTty() {
		return requireTty;
	}

	/**
	 * Overrides the value ChannelFactory derived from the sudo -l probe.
	 */
	public void setRequireTty(boolean requireTty) {
		this.requireTty = requireTty;
	}

    public String getAsUser() {
        return asUser;
    }

    /**
     * Changing this after construction does not redo ChannelFactory's user selection or requiretty
     * probe, which read asUser only when the channel was built.
     */
    public void setAsUser(String asUser) {
        this.asUser = asUser;
    }
    
    /**
     * Gets AuthenticationType.
     * 
     * @return the loginMode
     */
    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }

    /**
     * Sets AuthenticationType.
     * 
     * @param aauthenticationType the loginMode to set
     */
    public void setAuthenticationType(AuthenticationType aauthenticationType) {
        this.authenticationType = aauthenticationType;
    }
    
    /**
     * Get SSHKey file name
     * @return sshKeyfile
     */
    public String getSSHKeyFile(){
		return keyFile;
    }
    
    /**
     * Set the sshkey file
     * @param keyFile
     */
    public void setSSHKeyFile(String keyFile){
    	this.keyFile = keyFile;
    }
    
    /**
     * Get SSHKey file passphrase
     * @return sshKeyPassphrase
     */
    
    public String getSSHKeyPassphrase(){
    	return passphrase;
    }
    
    /**
     * Set SSHKey file passphrase
     * @param pass
     */
    public void setSSHKeyPassphrase(String pass){
    	this.passphrase = pass;
    }
}
