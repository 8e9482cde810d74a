/*
 * Runs one shell command on a remote host over SSH using Apache MINA SSHD and returns its output,
 * error text and exit code in a CommandResult. execCommand is the entry point: it calls
 * execCommandInternal repeatedly, using exponential backoff with a time budget or a short fixed
 * series of waits, and on a retry it may move to another bastion host. Each execCommandInternal
 * call builds a new SshClient, picks auth methods and identities from the ChannelMode, and
 * connects either directly or through a bastion port forward. It then wraps the command in sudo,
 * su or sh according to the mode, answers any password prompt, streams stdout into m_cmdOutput and
 * the progress listener, and closes everything in finally. The setters must be called before
 * execCommand. The static no-password flag and SSH port are shared by every instance in the
 * process.
 */
package oracle.cluster.impl.priv;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.config.hosts.ConfigFileHostEntryResolver;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.PropertyResolverUtils;
import org.apache.sshd.common.channel.Channel;
import org.apache.sshd.common.channel.ChannelListener;
import org.apache.sshd.common.channel.StreamingChannel;
import org.apache.sshd.common.config.keys.loader.KeyPairResourceLoader;
import org.apache.sshd.common.io.nio2.Nio2ServiceFactoryFactory;
import org.apache.sshd.common.util.GenericUtils;
import org.apache.sshd.common.util.net.SshdSocketAddress;
import org.apache.sshd.common.util.security.SecurityUtils;
import org.apache.sshd.core.CoreModuleProperties;

/**
 * Holds the target node, credentials, bastion settings and mode for one remote host. client,
 * m_cmdOutput, m_cMode and m_isExceptionBeforeSSHConnect are overwritten by every
 * execCommandInternal call, so an instance's state reflects only its most recent command.
 */
public class JSChChannel implements Constants {

    private String m_node;
    private String m_user;
    /**
     * Used in two ways: as an SSH password identity and as the text written to sudo's stdin when a
     * password is expected. A null or blank value skips both uses.
     */
    private String m_pwd;
    private int m_timeout;

    /**
     * PUBLIC_KEY_FILE -- uses public key file
     */
    public enum ChannelMode {
        /**
         * SUDO prefixes the command with "sudo -kS" and feeds the password on stdin. NOROOT and
         * SUDOASUSER use "-u m_asUser". LIMITEDROOT authenticates by password or key and adds sudo
         * only when set to run as root. DBUSER only adds env and cd. TWIN_AUTH nests su calls.
         * PUBLIC_KEY_FILE always does cd to the temp location first. ROOT, SHELL and PBRUN fall
         * through to the generic su/sh wrapper.
         */
        SUDO, ROOT, PBRUN, SHELL, PUBLIC_KEY_FILE, TWIN_AUTH, NOROOT, LIMITEDROOT, DBUSER,SUDOASUSER
        ;
    }
    /**
     * Not fixed for the object's life. execCommandInternal switches it to SHELL when the command
     * is exactly "<sudo path> -k", and later calls on the same instance keep SHELL.
     */
    private ChannelMode m_cMode;
    /**
     * Path of the privilege tool, joined directly in front of its flags. In PUBLIC_KEY_FILE mode,
     * a null or empty value makes the code fall back to "/bin/su m_asUser".
     */
    private String m_sudoPbrunLocation = "";

    // output the channel, it will be null by default, the client should check if it's null.
    private String m_cmdOutput = null;
    private ChannelProgressListener m_cpListener;
    /**
     * Requests a pty on the exec channel. SUDO mode forces it to true for "-l", and the TWIN_AUTH
     * constructor also sets it. When it is false, the code reads stderr only once instead of
     * polling for a password prompt.
     */
    private boolean m_requireTty = false;
	/**
	 * Set to true when each execCommandInternal call starts, and cleared only after the exec
	 * channel has opened. execCommand retries any failure while it is still true, even if
	 * m_retrySSHCommand is false, so connection and auth failures are always retried.
	 */
	private boolean m_isExceptionBeforeSSHConnect = false; 
    /**
     * Retry budget in milliseconds, compared against the wall-clock time since execCommand
     * started. Zero selects the fixed retry path of up to three attempts with sleeps of 5, 10 and
     * 15 seconds.
     */
    private long m_sshRetryMaxwait = 0;
    private String m_krbLoginConfFile = null;
    /**
     * Adds key-based identity loading in any mode. It also turns off the fixed retry path when
     * m_sshRetryMaxwait is zero.
     */
    private boolean m_isZDMFlag = false;
    /**
     * When set and non-empty, execCommandInternal appends TMP=<this> to the environment and
     * getTempLocation returns it for "cd" prefixes.
     */
    private String m_tempLoc = null;
    private String m_platform = null;
    private String m_publicKeyFile = null;
    /**
     * Private key text. When it is non-blank, it is parsed instead of reading m_publicKeyFile.
     */
    private String m_publicKeyContent = null;
    private boolean m_isPublicKeyFile = false;
    private boolean m_isECRAEnv = false;
    private String m_proxyUrl = null;
    private String m_proxyPort = null;
    /**
     * Path of an SSH client config file. In key-based modes it is installed as the host entry
     * resolver, so host aliases and options come from that file.
     */
    private String m_configFilePath = null;

    /**
     * When non-blank, the command runs through this bastion: first a session to the bastion, then
     * a local port forward to m_hostIP, then a second session over that forward.
     */
    private String m_bastionIP = null;
    private String m_bastionPort = null;
    /**
     * Non-null only when a comma-separated bastion list was passed to the constructor. Its
     * presence is what lets execCommand pick a different bastion on a retry.
     */
    private List<String> m_bastionIPList = null;
    /**
     * Index-aligned with m_bastionIPList, so entry r of each list belongs together. When the port
     * argument has no comma, this stays null and the single port is used for every bastion.
     */
    private List<String> m_bastionPortList = null;
    private String m_bastionUser = null;
    private String m_bastionPubKeyFile = null;
    /**
     * Address reached through the bastion forward. Direct connections use m_node instead.
     */
    private String m_hostIP = null;
    private boolean m_isTwinAuth = false;
    /**
     * First su target in TWIN_AUTH mode. The logged-in user runs "/bin/su m_twinPrivUser",
     * optionally followed by a nested su to m_asUser.
     */
    private String m_twinPrivUser = "";

    /**
     * Final user the command runs as, through "su m_asUser -c" or "sudo -u m_asUser", depending on
     * the mode. Null means no user switch in most branches.
     */
    private String m_asUser = null;
    private boolean m_isAllowAgentForwarding = false;
    /**
     * In LIMITEDROOT mode, true adds the "sudo -kS" prefix. False runs the command as the
     * logged-in user.
     */
    private boolean m_isLimitedRootRunAsRoot = false;

    /**
     * Upper bound of 60 seconds on each connect().verify and auth().verify call, for both the
     * bastion and the target session.
     */
    private static final long MAX_WAIT = 60 * 1000L;
    /**
     * A new client is created and started by every execCommandInternal call, and stopped in its
     * finally block.
     */
    private SshClient client;
    /**
     * Matches text that ends in a colon plus optional spaces, such as "Password: ". In
     * waitTerminalLaunch it is used with MULTILINE and find(), so any line can match. With
     * String.matches, the whole single-line string must match, because "." does not cross
     * newlines.
     */
    private static final String PASSWORD_PROMPT_REGEX = ".*:( )*$";

    /**
     * Case-insensitive, used through String.matches, so the whole text must be one line containing
     * "password". "[sudo] password for app:" matches; a two-line text does not.
     */
    private static final String PASSWORD_PROMPT_REGEX2 = "(?i).*password.*";
    /**
     * -k makes sudo ignore cached credentials and -S makes it read the password from stdin, which
     * is why the password is written to the channel's input.
     */
    private final String SUDO_S = " -kS ";

    private final String SUDO_U = " -u ";
    /**
     * The BEGIN and END pieces wrap env assignments plus the command in a single-quoted sh -c
     * subshell. The command text sits inside those quotes, so it must not contain its own
     * unescaped single quote.
     */
    private final String SHELL_CMD_BEGIN = "/bin/sh -c '(";
    private final String SHELL_CMD_BEGIN_2 = "/bin/sh -c \"(";
    private final String SHELL_CMD_END = " )'";
    private final String SHELL_CMD_END_2 = " )\"";
    private final String EXPORT_CMD = "export ";
    /**
     * DOTALL pattern for sudo -l output. It requires a parenthesised run-as spec followed later by
     * " NOPASSWD: ", for example "(ALL) NOPASSWD: ALL". The ".*" alternative lets any text inside
     * the parentheses qualify.
     */
    private final String NOPASSWD_REG_EXP = "(?s).*\\s*.*\\((ALL|ALL\\s*:.*|.*|root)\\).* NOPASSWD: .*";

    /**
     * Used together with lastIndexOf. Because "authenticate" sits one character inside
     * "!authenticate", when the last occurrence is the negated form, AUTHENTICATE's index minus
     * AUTHENTICATE_NOT's index equals 1, and sudo is treated as needing no password.
     */
    private final String AUTHENTICATE_NOT = "!authenticate";
    private final String AUTHENTICATE = "authenticate";
    /**
     * When sudo -l output contains either token, it is taken as complete without sending the
     * password.
     */
    private final String LISTPW_NOT = "!listpw";
    private final String LISTPW_NEVER = "listpw=never";
    /**
     * Converts the backoff seconds to milliseconds when comparing against the m_sshRetryMaxwait
     * budget.
     */
    private final static int MILLISECONDCONVERTER = 1000;
    private final static int DEFAULTSLEEPTIME = 5;
    private final static int DEFAULTRETRYCOUNT = 3;

    /**
     * Static, so it is shared process-wide. Once any instance detects NOPASSWD in sudo -l output,
     * every instance treats sudo as password-free unless its own m_isNoPasswdConfigured is set.
     */
    private static boolean m_nopasswdConfigured = false;
    /**
     * Per-instance override. Null means fall back to the static m_nopasswdConfigured; any non-null
     * value wins over it.
     */
    private Boolean m_isNoPasswdConfigured = null;
    private static final String FSEP = System.getProperty("file.separator");

    /**
     * Matched case-insensitively by isRetryException against exception messages; RETRY_EXP_MSG1 is
     * also matched against the output and OS strings.
     */
    private static final String RETRY_EXP_MSG1 = "sudo: PAM account management error";
    private static final String RETRY_EXP_MSG2 = "Auth failed";
    private static final String RETRY_EXP_MSG3 = "session is down";
    /**
     * With m_markoutputSSHCommand, the command is wrapped in echoes of BEGINOUTPUTMARKER and this
     * marker. The finally block strips both markers, and if either is missing it records
     * COMMAND_RETURNED_WITHOUT_OUTPUT.
     */
    private static final String ENDOUTPUTMARKER = "ENDJSCH8876MARKER";
  
    private static final String BEGINOUTPUTMARKER = "BEGINJSCH8876MARKER";
    private final long m_appPasswordWaitTime = 10000;

    /**
     * Retry any failed result in execCommand, not only failures that happen before the channel
     * opens.
     */
    private boolean m_retrySSHCommand = false;
    /**
     * Treat empty output from commands in m_listOfCommandsToRetryExpectOutputList as a failure.
     */
    private boolean m_expectOutputSSHCommand = false;
    /**
     * Wrap commands in the retry list with the begin/end markers and check that both come back.
     */
    private boolean m_markoutputSSHCommand = false;
    /**
     * Append "; rc=$?; sleep 0.5" to retry-list or echo commands, keeping the command's exit code.
     */
    private boolean m_addsleepSSHCommand = false;
    
    /**
     * Static SSH port shared by all instances. Zero means getSSHPort returns 22.
     */
    private static int s_sshPort = 0;
    
    /**
     * Each name is matched by isCommandInTheListOfRetry as the regex "./name \s?". The leading "."
     * matches any character, so "/usr/bin/cat f" qualifies through "n/cat ", while a bare "cat f"
     * at the start does not.
     */
    private List<String> m_listOfCommandsToRetry = Arrays.asList("osdbagrp", "sqlplus", "oraversion", "olsnodes", "orabasehome", "cat", "ls", "du","uname","ar","rhphelper");
    /**
     * Subset checked after execution: with m_expectOutputSSHCommand set, empty or blank output
     * from these commands sets an exception and leaves the status false.
     */
    private List<String> m_listOfCommandsToRetryExpectOutputList = Arrays.asList("sqlplus", "oraversion", "olsnodes", "cat","uname","ar" );

    /**
     * Basic constructor with no key file, bastion or m_asUser. Auth then depends only on the mode
     * and the password.
     */
    public JSChChannel(String node, String user, String password, ChannelMode cm, String sudoPbrunLocation,
                       int timeout, ChannelProgressListener cpListener, boolean requireTty) {
        super();
        this.m_node = node;
        this.m_user = user;
        this.m_pwd = password;
        this.m_cMode = cm;
        this.m_timeout = timeout;
        this.m_cpListener = cpListener;
        this.m_sudoPbrunLocation = sudoPbrunLocation;
        this.m_requireTty = requireTty;
    }

    /**
     * Same as the basic constructor, plus the user the command runs as through su or sudo -u.
     */
    JSChChannel(String node, String user,
                String password, ChannelMode cm,
                String sudoPbrunLocation,
                int timeout, ChannelProgressListener cpListener,
                boolean requireTty, String asUser) {
        this(node, user, password, cm, sudoPbrunLocation, timeout, cpListener, requireTty);
        m_asUser = asUser;
    }

    /**
     * Key-file constructor with the mode supplied by the caller. The key file is loaded only when
     * that mode is key-based or m_isZDMFlag is set.
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, String sudoPbRunLocation, int timeout,
                       ChannelProgressListener cpListener, String asUser, ChannelMode mode) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_cMode = mode;
        m_sudoPbrunLocation = sudoPbRunLocation;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_asUser = asUser;
        m_publicKeyFile = publicKeyFile;
        m_isPublicKeyFile = true;
    }

    /**
     * Single-bastion constructor. The bastion uses the same user and key file as the target host,
     * and m_node doubles as the address forwarded to.
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, String sudoPbRunLocation, int timeout,
                       ChannelProgressListener cpListener, String asUser, ChannelMode mode,
                       String bastionHost, String bastionPort) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_cMode = mode;
        // NOROOT gets a retry budget of 300000 ms (five minutes), so execCommand uses exponential
        // backoff instead of the three fixed retries.
        if (m_cMode == ChannelMode.NOROOT)
            m_sshRetryMaxwait = 300000L;
        m_sudoPbrunLocation = sudoPbRunLocation;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_asUser = asUser;
        m_publicKeyFile = publicKeyFile;
        m_isPublicKeyFile = true;
        m_hostIP = node;
        m_bastionIP = bastionHost ;
        m_bastionPort = bastionPort ;
        m_bastionUser = m_user;
        m_bastionPubKeyFile = publicKeyFile;// keep same as host's
    }

    /**
     * PUBLIC_KEY_FILE constructor with ssh config, optional proxy settings and one or more
     * comma-separated bastions.
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, String sudoPbRunLocation,
                       String proxyUrl, String proxyPort, String configFilePath,
                       String bastionIP, String bastionPort, String bastionUser,
                       String hostIP, boolean isZDMFlag, int timeout,
                       ChannelProgressListener cpListener, String asUser) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_cMode = ChannelMode.PUBLIC_KEY_FILE;
        m_sudoPbrunLocation = sudoPbRunLocation;
        m_proxyUrl = proxyUrl;
        m_proxyPort = proxyPort;
        m_configFilePath = configFilePath;
        m_bastionIP = bastionIP;
        m_bastionPort = bastionPort;
        m_bastionUser = bastionUser;
        // Picks a random starting bastion. For "h1,h2" with ports "22,2200", r=1 selects h2:2200.
        // The port list must be at least as long as the IP list whenever both are comma-separated,
        // because the same index r is used for both.
        if (m_bastionIP != null && m_bastionIP.contains(",")) {
            m_bastionIPList =
                    new ArrayList<>(Arrays.asList(m_bastionIP.split(",")));
            Random random = new Random();
            int r = random.nextInt(m_bastionIPList.size());
            m_bastionIP = m_bastionIPList.get(r);
            if (m_bastionPort != null && m_bastionPort.contains(",")) {
                m_bastionPortList =
                        new ArrayList<>(Arrays.asList(m_bastionPort.split(",")));
                m_bastionPort = m_bastionPortList.get(r);
            }
        }
        m_hostIP = hostIP;
        m_isZDMFlag = isZDMFlag;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_asUser = asUser;
        m_publicKeyFile = publicKeyFile;
        m_isPublicKeyFile = true;
    }
    
    /**
     * DBUSER constructor. No sudo location or m_asUser is set, so the command runs as the login
     * user, with only env and cd prefixes added.
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, 
                       String proxyUrl, String proxyPort, String configFilePath,
                       String bastionIP, String bastionPort, String bastionUser,
                       String hostIP, int timeout,ChannelProgressListener cpListener) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_cMode = ChannelMode.DBUSER;
        m_proxyUrl = proxyUrl;
        m_proxyPort = proxyPort;
        m_configFilePath = configFilePath;
        m_bastionIP = bastionIP;
        m_bastionPort = bastionPort;
        m_bastionUser = bastionUser;
        // Same random bastion choice as the PUBLIC_KEY_FILE constructor. r indexes both the IP
        // list and the port list.
        if (m_bastionIP != null && m_bastionIP.contains(",")) {
            m_bastionIPList =
                    new ArrayList<>(Arrays.asList(m_bastionIP.split(",")));
            Random random = new Random();
            int r = random.nextInt(m_bastionIPList.size());
            m_bastionIP = m_bastionIPList.get(r);
            if (m_bastionPort != null && m_bastionPort.contains(",")) {
                m_bastionPortList =
                        new ArrayList<>(Arrays.asList(m_bastionPort.split(",")));
                m_bastionPort = m_bastionPortList.get(r);
            }
        }
        m_hostIP = hostIP;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_publicKeyFile = publicKeyFile;
        m_isPublicKeyFile = true;
    }

    /**
     * LIMITEDROOT constructor. execCommandInternal authenticates with the password when it is
     * non-blank, and with the key file otherwise.
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, String sudoPbRunLocation,
                       String proxyUrl, String proxyPort, String configFilePath,
                       String bastionIP, String bastionPort, String bastionUser,
                       String hostIP, int timeout, ChannelProgressListener cpListener) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_sudoPbrunLocation = sudoPbRunLocation;
        m_cMode = ChannelMode.LIMITEDROOT;
        m_proxyUrl = proxyUrl;
        m_proxyPort = proxyPort;
        m_configFilePath = configFilePath;
        m_bastionIP = bastionIP;
        m_bastionPort = bastionPort;
        m_bastionUser = bastionUser;
        // Random bastion choice, identical to the other multi-bastion constructors.
        if (m_bastionIP != null && m_bastionIP.contains(",")) {
            m_bastionIPList =
                    new ArrayList<>(Arrays.asList(m_bastionIP.split(",")));
            Random random = new Random();
            int r = random.nextInt(m_bastionIPList.size());
            m_bastionIP = m_bastionIPList.get(r);
            if (m_bastionPort != null && m_bastionPort.contains(",")) {
                m_bastionPortList =
                        new ArrayList<>(Arrays.asList(m_bastionPort.split(",")));
                m_bastionPort = m_bastionPortList.get(r);
            }
        }
        m_hostIP = hostIP;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_publicKeyFile = publicKeyFile;
    }

    /**
     * PUBLIC_KEY_FILE constructor without a bastion. It connects directly to m_node on
     * getSSHPort().
     */
    public JSChChannel(String node, String user, String password,
                       String publicKeyFile, String sudoPbRunLocation,
                       String proxyUrl, String proxyPort, String configFilePath, boolean isZDMFlag, int timeout,
                       ChannelProgressListener cpListener, String asUser) {
        m_node = node;
        m_user = user;
        m_pwd = password;
        m_cMode = ChannelMode.PUBLIC_KEY_FILE;
        m_sudoPbrunLocation = sudoPbRunLocation;
        m_proxyUrl = proxyUrl;
        m_proxyPort = proxyPort;
        m_configFilePath = configFilePath;
        m_isZDMFlag = isZDMFlag;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_asUser = asUser;
        m_publicKeyFile = publicKeyFile;
        m_isPublicKeyFile = true;
    }

    /**
     * TWIN_AUTH constructor. Password auth is preferred, the command is wrapped in su to
     * privilegedUser and then optionally to asUser, and a pty is always requested.
     */
    public JSChChannel(String node, String user, String password,
                       String privilegedUser, int timeout,
                       ChannelProgressListener cpListener, String asUser) {
        m_node = node;
        m_user = user;
        m_twinPrivUser = privilegedUser;
        m_pwd = password;
        m_cMode = ChannelMode.TWIN_AUTH;
        m_timeout = timeout;
        m_cpListener = cpListener;
        m_asUser = asUser;
        m_isTwinAuth = true;
        m_requireTty = true;
    }

    /**
     * Returns "/tmp/" when no temp location is set or it is empty. The value is pasted into "cd
     * <loc>; " as is, so it keeps whatever trailing slash it was given.
     */
    private String getTempLocation() {
        String tmploc = m_tempLoc;
        if (tmploc == null || tmploc.isEmpty())
            tmploc = "/tmp/";

        Trace.out("temp loc " + tmploc);
        return tmploc;
    }


    /**
     * @param tempLoc
     */
    public void setTempLocation(String tempLoc) {
        this.m_tempLoc = tempLoc;
    }

    /**
     * Only "SunOS" and "Solaris" change behaviour: on those platforms the sudo password is written
     * only after a line containing "password" is seen.
     */
    public void setPlatform(String platform) {
        this.m_platform = platform;
    }

    /**
     * Adds agent forwarding to the exec channel even without a bastion; a bastion turns it on
     * regardless.
     */
    public void setIsAllowAgentForwarding(boolean isAllowAgentForwarding) {
        this.m_isAllowAgentForwarding = isAllowAgentForwarding;
    }

    /**
     * When set, key-based modes prefer gssapi-with-mic and skip adding the main key pair. A
     * bastion key is still added.
     */
    public void setKrbLoginConfFile(String krbLoginConfFile) {
        this.m_krbLoginConfFile = krbLoginConfFile;
    }

    /**
     * The bastion key is added as a second identity on the same client, so it is also offered to
     * the target host.
     */
    public void setBastionPubKeyFile(String bastionPubKeyFile) {
        this.m_bastionPubKeyFile = bastionPubKeyFile;
    }

    public void setIdFileContent(String idFileContent) {
        this.m_publicKeyContent = idFileContent;
    }

    /**
     * Milliseconds. A positive value switches execCommand to exponential backoff limited by this
     * budget.
     */
    public void setSSHRetryMaxwait(long sshRetryMaxwait) {
        this.m_sshRetryMaxwait = sshRetryMaxwait;
    }

    public void setRetrySSHCommand(boolean retrySSHCommand) {
        this.m_retrySSHCommand = retrySSHCommand;

    }

    public void setExpectOutputSSHCommand(boolean expectOutputSSHCommand) {
        this.m_expectOutputSSHCommand = expectOutputSSHCommand;
    }

    public void setMarkoutputSSHCommand(boolean markoutputSSHCommand) {
        this.m_markoutputSSHCommand = markoutputSSHCommand;
    }

    /**
     * Takes effect on the next execCommandInternal call, which reads m_cMode to choose auth,
     * identities and command wrapping.
     */
    public void setChannelMode(ChannelMode cMode) {
        this.m_cMode = cMode;
    }

    public void setIsLimitedRootRunAsRoot(boolean isLimitedRootRunAsRoot) {
        this.m_isLimitedRootRunAsRoot = isLimitedRootRunAsRoot;
    }

    public void setAddsleepSSHCommand(boolean addsleepSSHCommand) {
        this.m_addsleepSSHCommand = addsleepSSHCommand;
    }

    /**
     * Use regex to match commands with "echo"
     */
    private boolean isEchoCommand(String command) {
        boolean ret = false;

        String pattString = "echo\\s?";
        Pattern patt = Pattern.compile(pattString);
        Matcher matcher = patt.matcher(command);

        if (matcher.find())
            ret = true;

        return ret;
    }


    /**
     * Use regex to match the commands 
     * @param command
     */
    private boolean isCommandInTheListOfRetry(String command, List<String> listOfCommandsToRetry) {

        // Compiles one pattern per listed name and returns on the first hit. An empty list returns
        // false.
        for (String cmd : listOfCommandsToRetry) {
            String pattString = "./" + cmd + " \\s?";
            Pattern patt = Pattern.compile(pattString);
            Matcher matcher = patt.matcher(command);
            if (matcher.find())
                return true;
        }

        return false;
    }


    /**
     * Runs with no stdin lines and not from the temp location.
     */
    public CommandResult execCommand(String command, String[] nameEnv,
                                     String[] valueEnv) {
        return execCommand(command, nameEnv, valueEnv, null);

    }

    /**
     * Runs without the temp-location cd prefix.
     */
    public CommandResult execCommand(String command, String[] nameEnv,
                                     String[] valueEnv, String[] stdin) {

        return execCommand(command, nameEnv, valueEnv, stdin, false);
    }


    public void setECRAEnv(boolean isECRAEnv) {
        this.m_isECRAEnv = isECRAEnv;
    }

    /**
     * Overrides the shared static no-password flag for this instance only; both prompt searching
     * and password writing consult it.
     */
    public void setNoPasswdConfiguredFlag(boolean isNoPasswdConfigured){
        m_isNoPasswdConfigured = isNoPasswdConfigured;
    }


    /**
     * Retry driver around execCommandInternal. A result counts as failed when its status is false
     * or it carries an exception. It is retried only if m_retrySSHCommand is set or the failure
     * happened before the exec channel opened. Each pass returns the latest result, so the caller
     * sees the last attempt.
     */
    public CommandResult execCommand(String command, String[] nameEnv,
                                     String[] valueEnv, String[] stdin,
                                     boolean isRunFromTmp) {

        Random rand = new Random();
        //base of the exponential function
        long backoffunit = 2;
        long backoffSeconds = 0;
        // Draws a backoff base from 1 to 9 seconds. Zero is redrawn because it would make every
        // backoff zero, and a zero backoff breaks out of the loop.
        do{
        backoffSeconds = rand.nextInt(10);
        }while(backoffSeconds==0);
        
        Trace.out("m_sshRetryMaxwait : " + m_sshRetryMaxwait +"   Random backoffSeconds : " + backoffSeconds);
        long backoffCount = 0;
        long backofftime = 0;
        long endTime = 0;
        boolean isException = false;
        long startTime = System.currentTimeMillis(); 
        long deltaTime = 0;
        CommandResult cmdRes = null;
        int retryCount = 0 ;

        Trace.out("m_markoutputSSHCommand " + m_markoutputSSHCommand +
                      " m_expectOutputSSHCommand " + m_expectOutputSSHCommand +
                      " m_addsleepSSHCommand " + m_addsleepSSHCommand +
                      " m_retrySSHCommand " + m_retrySSHCommand);
        // Loops while the last attempt failed and either time remains in m_sshRetryMaxwait, or no
        // budget is set, m_isZDMFlag is false and retryCount is at most 3. That gives at most four
        // attempts on the fixed path.
        do {
            // On a retry with several bastions, redraws until a different IP comes up. The loop
            // ends only if the list holds at least two distinct entries.
            if (isException && m_bastionIPList != null) {
                String bastionIP = m_bastionIP;
                String bastionPort = m_bastionPort;
                Trace.out(15,
                              "SSH Exception : " + cmdRes.getException() +
                              " for m_bastionIP " + m_bastionIP +
                              " & m_bastionPort " + m_bastionPort);
                // pick another bastion host for the retry
                while (m_bastionIP.equals(bastionIP)) {
                    int r = rand.nextInt(m_bastionIPList.size());
                    bastionIP = m_bastionIPList.get(r);
                    if (m_bastionPortList != null) {
                        bastionPort = m_bastionPortList.get(r);
                    }
                    Trace.out("r : " + r + " bastionIP " + bastionIP +
                                  " bastionPort + " + bastionPort);
                }
                m_bastionIP = bastionIP;
                m_bastionPort = bastionPort;
                Trace.out("[SSH_CONNECT][ATTEMPTING_RETRY]: Retrying with m_bastionIP " +
                              m_bastionIP + " &  m_bastionPort " +
                              m_bastionPort);
            }
            isException = false;
            if (retryCount > 0)
                Trace.out("Retrying the command  attempt #" + retryCount);

            cmdRes =
                    execCommandInternal(command, nameEnv, valueEnv, stdin, isRunFromTmp);

            endTime = System.currentTimeMillis(); 
            // Failure means either a false status or an attached exception. The marker and
            // expect-output checks set both an exception and a false status.
            boolean isExpRes = (cmdRes.getStatus() == false ||
                                cmdRes.getException() != null) ? true : false;

            Trace.out(" isExpRes " + isExpRes + "   cmdRes.getException() " +
                          cmdRes.getException() + "  cmdRes.getStatus() " +
                          cmdRes.getStatus());

            // Retries are also forced when the channel never opened, so connection errors are
            // retried even with m_retrySSHCommand off.
            if ((isExpRes && m_retrySSHCommand) ||
                (isExpRes && m_isExceptionBeforeSSHConnect)) {
                isException = true;

                retryCount++;
                
                // Budget path. With a base of 3 s, the sleeps are 3, 6 and 12 s. If 20 s have
                // already passed and the budget is 300000 ms, then 20000 + 3000 is under the
                // budget, so the code sleeps 3 s. A sleep that would overshoot the budget ends the
                // retries instead.
                if (m_sshRetryMaxwait > 0) {
                    deltaTime = endTime - startTime;
                    Trace.out("deltaTime : " + deltaTime);
                    if(deltaTime < m_sshRetryMaxwait){
                    //exponential backoff
                    backofftime = (long) Math.pow(backoffunit, backoffCount) * backoffSeconds;
                    // Checks the planned sleep before taking it, so the loop never sleeps past
                    // m_sshRetryMaxwait; it returns the last result instead.
                    if ((deltaTime + (backofftime * MILLISECONDCONVERTER)) > m_sshRetryMaxwait) {
                        Trace.out("last backoff time " + (deltaTime + (backofftime * MILLISECONDCONVERTER)) + "  overshoots ssh max time  " +
                                       m_sshRetryMaxwait + "  breaking from the retry loop ");
                        break;
                    }
                                    
                    
                    Trace.out("startTime : " + startTime + " endTime " +
                                  endTime + " deltaTime " + deltaTime + " backofftime  " +(backofftime * MILLISECONDCONVERTER)+
                                  " m_sshRetryMaxwait " + m_sshRetryMaxwait);

                    Trace.out(15,
                                  "[SSH_CONNECT][RETRY_FAIL]SSH Exception : " +
                                  cmdRes.getException() +
                                  " occurred retrying after " + backofftime +
                                  " seconds");
                    try {
                        if (backofftime > 0) {
                            Trace.out("sleep for " + backofftime +
                                          " seconds");
                            Thread.sleep(backofftime * 1000);
                        } else
                            break;
                    } catch (InterruptedException ie) {
                        Trace.out("Interrupted  " + ie.getMessage());
                        // Restores the interrupt flag so callers can see it, and stops retrying.
                        Thread.currentThread().interrupt();
                        break;
                    }
                    backoffCount++;
                }else{
                    Trace.out(15,
                                  "[SSH_CONNECT][RETRY_TIMEOUT]SSH Exception : " +
                                  cmdRes.getException() +
                                  " occurred retrying for " + m_sshRetryMaxwait +
                                  " seconds");
                }
                } else {
                    // Fixed path: sleeps 5, 10 and 15 seconds before the second, third and fourth
                    // attempts.
                    if (retryCount <= 3) {
                        try {
                            long sleeptime = 5 * retryCount;
                            Trace.out("sleep for " + sleeptime + " seconds");
                            Thread.sleep(sleeptime * 1000);
                        } catch (InterruptedException ie) {
                            Trace.out("Interrupted  " + ie.getMessage());
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }

            }

        } while (isException &&
                 (deltaTime < m_sshRetryMaxwait ||
                  !(m_isZDMFlag) && m_sshRetryMaxwait == 0 && retryCount<= 3)
        );
        
        Trace.out("execute end");
        return cmdRes;

    }
   /**
     * execute a command on the remote node.
     * The command will always be executed in exec mode.
     *
     * @param command         command executed on the remote node, wrapped according to the channel mode.
     * @param nameEnv         the environment variables added to the remote node.
     * @param valueEnv        the environment values added to the remote node.
     * @param stdin           the standard input to the channel.
     * @param isRunFromTmp    is used to indicate where the RHP command is getting run from
     * @return the result of the command, with the output from the node if any.
     */

    public CommandResult execCommandInternal(String command, String[] nameEnv,
                                             String[] valueEnv, String[] stdin,
                                             boolean isRunFromTmp) {

        // Starts with status false. Only a run that reaches the finally block of the read loop
        // without a marker or expect-output error sets it to true.
        CommandResult result = new CommandResult();
        OutputStreamWriter osw = null;
        String outputBeforePasswd = null;
        ClientSession bastionSession = null;
        ClientSession session = null;
        m_cmdOutput = null;
        // Stays true until the exec channel opens, so any exception from client setup, connect or
        // auth makes execCommand retry.
        m_isExceptionBeforeSSHConnect = true;
        // Adds TMP=m_tempLoc at the end of the env arrays, except for "-l", for "<sudo path> -k"
        // and for commands containing " awk ". The arrays become non-null, which sends most modes
        // into their env-wrapping branch below.
        if (m_tempLoc != null && !(m_tempLoc.isEmpty()) && !" -l".trim().equalsIgnoreCase(command.trim()) &&
                !(command.trim().equals(m_sudoPbrunLocation + " -k")) &&!command.trim().contains(" awk ")){
            Trace.out("m_tempLoc " + m_tempLoc);
        
            List<String> nameenv_list= new ArrayList<String>(1);
            
            if (nameEnv != null && nameEnv.length > 0){
                nameenv_list.addAll(Arrays.asList(nameEnv));
            }
            nameenv_list.add("TMP");
            nameEnv = nameenv_list.toArray(new String[0]);

            List<String> valenv_list= new ArrayList<String>(1);

            if (valueEnv != null && valueEnv.length > 0) {
                valenv_list.addAll(Arrays.asList(valueEnv));
            }
            valenv_list.add(m_tempLoc);
            valueEnv = valenv_list.toArray(new String[0]);

            Trace.out("added TMP to env list");
        
        }

        try {

            Trace.out("Entered execCommand");
            Trace.out("Command " + command + " is being run in " + m_cMode +
                          " mode.");

            // A new client per call, so no session, identity or property leaks from one command
            // into the next.
            client = SshClient.setUpDefaultClient();
            try {
                // Preference USE_LEGACY_SSH=true enables older algorithms on this client. If the
                // preferences cannot be read, the GridHomeException is only traced.
                String useLegacy =
                    GridHomeFactory.getPrefs().getProperty("USE_LEGACY_SSH");
                if (useLegacy != null &&
                    useLegacy.trim().equalsIgnoreCase("true")) {
                    Trace.out("Enabling legacy SSH");
                    Utils.enableLegacySSH(client);
                }
            } catch (GridHomeException e) {
                Trace.out("Ignoring GridHomeException: %s", e.getMessage());
            }
            client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory());

            // Preferred auth order by mode. TWIN_AUTH uses password only. LIMITEDROOT uses
            // password or publickey depending on whether a password is set. Key-based modes use
            // publickey, or gssapi-with-mic when a login conf file is set. All other modes offer
            // password, keyboard-interactive and publickey.
            if (m_cMode == ChannelMode.TWIN_AUTH) {
                PropertyResolverUtils.updateProperty(client,
                                                     CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                     "password");
            } else if (m_cMode == ChannelMode.LIMITEDROOT) {
                if (m_pwd != null && !m_pwd.trim().isEmpty()) {
                    PropertyResolverUtils.updateProperty(client,
                                                         CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                         "password");
                } else {
                    PropertyResolverUtils.updateProperty(client,
                                                         CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                         "publickey");
                }
            } else if (m_cMode != ChannelMode.PUBLIC_KEY_FILE &&
                        m_cMode != ChannelMode.NOROOT  &&
                        m_cMode != ChannelMode.DBUSER && m_cMode != ChannelMode.SUDOASUSER) {
                String authMethods =
                    GenericUtils.join(Arrays.asList("password", "keyboard-interactive", "publickey"),
                                      ',');
                PropertyResolverUtils.updateProperty(client,
                                                     CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                     authMethods);
            } else {
                if (m_krbLoginConfFile != null && !m_krbLoginConfFile.isEmpty()) {
                    Trace.out("setting the PreferredAuthentications gssapi-with-mic ");
                    PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                         "gssapi-with-mic");
                }
              else
                PropertyResolverUtils.updateProperty(client,
                                                     CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                     "publickey");
            }


            // Stays 1 unless the read loop sees the channel close and reads its exit status.
            int exitstatus = 1;

            client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
            // Trace-only listener. It does not change control flow; channel failures surface
            // through the exec channel calls below.
            client.addChannelListener(new ChannelListener() {
                public void channelOpenSuccess(Channel channel) {
                    Trace.out("channelOpenSuccess" + channel);
                }

                public void channelOpenFailure(Channel channel,
                                               Throwable reason) {
                    Trace.out("channelOpenFailure" + reason.getMessage());
                }

                public void channelInitialized(Channel channel) {
                    Trace.out("channelInitialized");
                }

                @Override
                public void channelStateChanged(Channel channel, String hint) {
                    Trace.out("channelStateChanged(%s): %s", channel, hint);
                }

                public void channelClosed(Channel channel, Throwable reason) {
                    Trace.out("channelClosed");
                }
            });

            PropertyResolverUtils.updateProperty(client,
                                                 CoreModuleProperties.SOCKET_KEEPALIVE.getName(),
                                                 true);

            // ROOT mode with no user name logs in as the name returned by Utils.getRootUserName.
            if (m_user == null && m_cMode == ChannelMode.ROOT)
                getRootUserInfo();

            // Key-based modes and ZDM. Key content is preferred over the key file. The main pair
            // is skipped when a login conf file selects GSSAPI. A bad key raises ChannelException,
            // which is caught below and stored in the result.
            if (m_cMode == ChannelMode.PUBLIC_KEY_FILE || m_cMode ==ChannelMode.NOROOT || m_isZDMFlag 
                 || m_cMode ==ChannelMode.DBUSER || m_cMode == ChannelMode.SUDOASUSER) {
                Trace.out("public key file = " + m_publicKeyFile);
                KeyPair pair = null;
                if(m_publicKeyContent != null && m_publicKeyContent.trim().length() !=0){
                    pair = getKeyPairFromContent(m_publicKeyContent);
                }else{
                    pair = getKeyPair(m_publicKeyFile);
                }
                if (pair != null && (m_krbLoginConfFile == null || m_krbLoginConfFile.isEmpty()))
                    client.addPublicKeyIdentity(pair);
                
                    // The bastion key is added even when it is the same file as the host key, as
                    // the single-bastion constructor arranges.
                    if (m_bastionPubKeyFile != null &&
                        m_bastionPubKeyFile.trim().length() > 0) {
                        client.addPublicKeyIdentity(getKeyPair(m_bastionPubKeyFile));
                    }
               
                if(m_configFilePath != null){
                    Trace.out("m_configFilePath : " + m_configFilePath);
                    client.setHostConfigEntryResolver(new ConfigFileHostEntryResolver(Paths.get(m_configFilePath)));
                }

            } else  if (m_cMode == ChannelMode.LIMITEDROOT) {
                // LIMITEDROOT offers exactly one kind of identity here: the password if non-blank,
                // otherwise the key file.
                if (m_pwd != null && !m_pwd.trim().isEmpty()) {
                    Trace.out("Adding pasword for node : " + m_node);
                    client.addPasswordIdentity(m_pwd);
                } else {
                    Trace.out("public key file = " + m_publicKeyFile);
                    KeyPair pair = getKeyPair(m_publicKeyFile);
                    if (pair != null)
                        client.addPublicKeyIdentity(pair);
                }
            } else if (m_cMode != ChannelMode.ROOT) {
                Trace.out("");
                // Other non-ROOT modes try the default key path from Utils. A key that cannot be
                // read is ignored, so password auth can still work.
                String pubkeyPath = Utils.getRSADSAPath();
                //verify if the pubkey exists. if yes add by using getkeypair method
                if (null != pubkeyPath) {
                    Trace.out("pubkeypath is "+ pubkeyPath);
                    KeyPair pair = null ;
                    try{
                    pair = getKeyPair(pubkeyPath );
                    }catch (ChannelException ce){
                        Trace.out("Ignore key exception for this case");
                    }
                    if (pair != null)
                        client.addPublicKeyIdentity(pair);
                }
            }

            // Every mode except PUBLIC_KEY_FILE with a non-blank password also offers it as a
            // client-wide password identity.
            if (m_cMode != ChannelMode.PUBLIC_KEY_FILE && m_pwd != null && !m_pwd.trim().isEmpty()) {
                Trace.out("Adding pasword for node : " + m_node);
                client.addPasswordIdentity(m_pwd);
            }

            PropertyResolverUtils.updateProperty(client,                                             
                                            CoreModuleProperties.SOCKET_KEEPALIVE.getName(),                                             
                                            true);            
                                           
            /* Keep-alive settings */  
            long HEARTBEAT = TimeUnit.SECONDS.toMillis(2);            
            Trace.out("Setting the heart beat to " + HEARTBEAT + " millisec");            
            // Sends a heartbeat every 2 seconds. Together with the MAX_VALUE idle and read
            // timeouts below, this keeps a long silent command from closing the session.
            PropertyResolverUtils.updateProperty(client,                                                 
                                                        CoreModuleProperties.HEARTBEAT_INTERVAL.getName(), 
                                                        HEARTBEAT);                                                                                                
              
            Trace.out("IDLE_TIMEOUT to Long.MAX_VALUE millisec");
            PropertyResolverUtils.updateProperty(client,
                               CoreModuleProperties.IDLE_TIMEOUT.getName(),
                                                 Long.MAX_VALUE);
  
            Trace.out("NIO2_READ_TIMEOUT to Long.MAX_VALUE millisec");
            PropertyResolverUtils.updateProperty(client,
                        CoreModuleProperties.NIO2_READ_TIMEOUT.getName(),
                                                         Long.MAX_VALUE);

           // start mina sshd

            Trace.out("starting the client.");
            // Properties must be set before start, so this call comes after all configuration.
            client.start();
            
            long nioto = PropertyResolverUtils.getLongProperty(client.getProperties(), CoreModuleProperties.NIO2_READ_TIMEOUT.getName(), 0);
            Trace.out("nio2 time out : " + nioto);
            long ioto = PropertyResolverUtils.getLongProperty(client.getProperties(), CoreModuleProperties.IDLE_TIMEOUT.getName(), 0);
            Trace.out("idle time out : " + ioto);

            Boolean keepalive = PropertyResolverUtils.getBooleanProperty(client.getProperties(), CoreModuleProperties.SOCKET_KEEPALIVE.getName(), false);
            Trace.out("keepalive : " + keepalive);
            
            if (m_bastionIP != null &&
                                     m_bastionIP.trim().length() > 0) {
                Trace.out("Setting up bastion host session");
                // A null or non-numeric bastion port throws NumberFormatException, which the outer
                // catch turns into a CHANNEL_FAILED result.
                int bastionPort = new Integer(m_bastionPort).intValue();
                bastionSession =
                        client.connect(m_bastionUser, m_bastionIP, bastionPort).verify(MAX_WAIT,
                                                                                       TimeUnit.MILLISECONDS).getClientSession();
                
                int timeout = (m_timeout * 1000);
                Trace.out("Attempting to connect to bastion host");
                // The bastion must authenticate before port forwarding can be requested on its
                // session.
                bastionSession.auth().verify(MAX_WAIT, TimeUnit.MILLISECONDS);
                Trace.out("Connected to bastion host");
                Trace.out("Attempting to start port forwarding");
                // Opens an ephemeral port on the local loopback address that tunnels through the
                // bastion to m_hostIP on getSSHPort(). The returned address carries the chosen
                // port.
                SshdSocketAddress assignedSocket = bastionSession.startLocalPortForwarding(SshdSocketAddress.LOCALHOST_ADDRESS,
                                                                                           new SshdSocketAddress(m_hostIP,
                                                                                                                 getSSHPort()));
                Trace.out("Completed port forwarding");
                Trace.out("Setting up second session for remote host");
                // The target session connects as m_user to localhost on the forwarded port, so
                // host auth goes end to end through the tunnel.
                session =
                        client.connect(m_user, "localhost", assignedSocket.getPort()).verify(MAX_WAIT,
                                                                                             TimeUnit.MILLISECONDS).getClientSession();
            } else {
                // Direct path: connects to m_node on the static SSH port, 22 unless setSSHPort was
                // called.
                int sshPort = getSSHPort();
                Trace.out("Setting up session for remote host using ssh port " + sshPort);
                session =
                        client.connect(m_user, m_node, sshPort).verify(MAX_WAIT,
                                                                       TimeUnit.MILLISECONDS).getClientSession();
                Trace.out("session connected");
                
            }

            Trace.out("Authenticating the user");
            // Either path ends in an authenticated session. A failure throws before any command
            // text is built.
            session.auth().verify(MAX_WAIT, TimeUnit.MILLISECONDS);
            Trace.out("Authentication completed");

            String prefAuth =
                PropertyResolverUtils.getStringProperty(client.getProperties(),
                                                        CoreModuleProperties.PREFERRED_AUTHS.getName(),
                                                        "");
            Trace.out("client PREFERRED_AUTHS : " + prefAuth);
            if(m_proxyUrl != null && m_proxyPort != null){
                Trace.out(12,"ignore http proxy not supported by MINA : "  + m_proxyUrl + " port : " + m_proxyPort);
            } 
            // Also adds the password to the session itself and sets the user name, for all modes
            // except PUBLIC_KEY_FILE.
            if (m_cMode != ChannelMode.PUBLIC_KEY_FILE && m_pwd != null &&
                !m_pwd.trim().isEmpty()) {
                Trace.out("add user and pwd " + m_user + "  : XXXXXXX");
                session.addPasswordIdentity(m_pwd);
                session.setUsername(m_user);

            }

            // "sudo -k" runs unwrapped in SHELL mode. Because m_cMode is a field, the switch also
            // applies to later commands on this instance.
            if (command.trim().equals(m_sudoPbrunLocation + " -k"))
                m_cMode = ChannelMode.SHELL;

            int sesstimeout = (m_timeout * 1000);
            Trace.out("session connecting with timeout of " + sesstimeout);

            Trace.out("Session has connected");

            // SUDO wrapping. With sudo "/usr/bin/sudo", env TMP=/var/t and command "ls", the
            // result is "/usr/bin/sudo -kS /bin/sh -c '(TMP=/var/t ls )'". Without env and
            // m_asUser it is just "/usr/bin/sudo -kS ls".
            if (m_cMode == ChannelMode.SUDO) {
                // sudo -l is run with a pty so its output and prompt behave as on a terminal.
                if (" -l".trim().equalsIgnoreCase(command.trim()))
                    m_requireTty = true;
                
                
                if (nameEnv != null) {
                    StringBuilder cmdBuilder = new StringBuilder();
                    if (isRunFromTmp) {
                        Trace.out("Executing the SU cmd from tmp loc for RHP");
                        cmdBuilder.append("cd " + getTempLocation() + "; ");
                    }
                    cmdBuilder.append(m_sudoPbrunLocation + SUDO_S +
                                      SHELL_CMD_BEGIN);
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }

                    if (m_asUser == null) {
                        Trace.out("as user null ");
                        cmdBuilder.append(command + SHELL_CMD_END);
                    } else {
                        Trace.out("as user : " + m_asUser);
                        // escape braces for the nested su command
                        command = command.replaceAll("\\{", "\\\\\\\\\\\\{");
                        command = command.replaceAll("\\}", "\\\\\\\\\\\\}");                         

                        // The su command sits inside double quotes within the single-quoted sh -c,
                        // and " )'" closes both the subshell and the outer quote.
                        cmdBuilder.append("/bin/su " + m_asUser + " -c \"" +
                                          command + "\" )'");
                    }

                    command = cmdBuilder.toString();
                    Trace.out("executing cmd =" + command);
                } else {
                    if (null == m_asUser) {
                        StringBuilder cmdBuilder = new StringBuilder();
                        if (isRunFromTmp) {
                            Trace.out("Executing the SU cmd from tmp location for RHP");
                            cmdBuilder.append("cd " + getTempLocation() + "; ");
                        }
                        cmdBuilder.append(m_sudoPbrunLocation + SUDO_S +
                                          command);
                        command = cmdBuilder.toString();
                        Trace.out("executing cmd =" + command);
                    } else {

                        // Same brace escaping as the env branch, then the same sudo, sh and su
                        // nesting, with an optional cd to the temp location first.
                        command = command.replaceAll("\\{", "\\\\\\\\\\\\{");
                        command = command.replaceAll("\\}", "\\\\\\\\\\\\}");

                        if (isRunFromTmp)
                            command =
                                    "cd " + getTempLocation() + "; " + m_sudoPbrunLocation +
                                    SUDO_S + SHELL_CMD_BEGIN + "/bin/su " + m_asUser +
                                    " -c \"" + command + "\" )'";
                        else
                            command =
                                    m_sudoPbrunLocation + SUDO_S + SHELL_CMD_BEGIN +
                                    "/bin/su " + m_asUser + " -c \"" +
                                    command + "\" )'";

                    }
                }


            } else if (m_cMode == ChannelMode.NOROOT ) {
                // NOROOT builds "sudo -u m_asUser VAR=val ... command". With env it moves to /tmp
                // only when isRunFromTmp; without env it always does "cd /tmp;" first. Both use
                // the literal /tmp, not getTempLocation.
                if (nameEnv != null) {

                    StringBuilder cmdBuilder = new StringBuilder();
                    if(isRunFromTmp){
                        Trace.out("Executing the in noroot mode from /tmp");
                        cmdBuilder.append("cd /tmp; ");
                    }
                    cmdBuilder.append(m_sudoPbrunLocation + SUDO_U +
                                      m_asUser + " ");


                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }
                    cmdBuilder.append(command);
                    Trace.out("command is " + cmdBuilder.toString());
                    command = cmdBuilder.toString();
                } else {

                    Trace.out("Executing the SU cmd from /tmp for RHP");
                    command =
                            "cd /tmp;" + m_sudoPbrunLocation + SUDO_U + m_asUser + " " +
                            command;
                }

                Trace.out("command is " + command);

            } else if (m_cMode == ChannelMode.LIMITEDROOT ) {

                // LIMITEDROOT with env gives "[cd loc ;][sudo -kS ]VAR=val ... command". The sudo
                // prefix appears only when m_isLimitedRootRunAsRoot is true.
                if (nameEnv != null) {
                    
                    StringBuilder cmdBuilder = new StringBuilder();
                    if(isRunFromTmp){
                        Trace.out("Executing the limitedroot mode from temp location");
                        cmdBuilder.append("cd " + getTempLocation() + " ;");
                    }
                    if (m_isLimitedRootRunAsRoot) {
                        Trace.out("Running the command " + command + "  as root");
                        cmdBuilder.append(m_sudoPbrunLocation + SUDO_S + " ");
                    }
                    
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }
                    cmdBuilder.append(command);
                    Trace.out("command is " + cmdBuilder.toString());
                    command = cmdBuilder.toString();
                } else {
                    // Without env, the command is unchanged unless it must run as root through
                    // "sudo -kS".
                    if (m_isLimitedRootRunAsRoot) {
                        Trace.out("Running the command " + command + "  as root");
                        command = m_sudoPbrunLocation + SUDO_S + " " + command;
                    }                    
                }

                Trace.out("command is " + command);

            } else if (m_cMode == ChannelMode.DBUSER ) {

                // DBUSER adds only env assignments and an optional cd; no user switch.
                if (nameEnv != null) {

                    StringBuilder cmdBuilder = new StringBuilder();
                    if (isRunFromTmp) {
                        Trace.out("Executing the in dbuser mode from temp location");
                        cmdBuilder.append("cd " + getTempLocation() + " ;");
                    }

                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }
                    cmdBuilder.append(command);
                    Trace.out("command is " + cmdBuilder.toString());
                    command = cmdBuilder.toString();
                } else {
                    if (isRunFromTmp) {
                        Trace.out("Executing the SU cmd from /tmp for RHP");
                        command =
                                "cd " + getTempLocation() + " ; " +
                                command;
                    }
                }

                Trace.out("command is " + command);

            }
            else if (m_isTwinAuth ) {
                // escape $ and " for the nested su command
                 command =  command.replaceAll("\\$", "\\\\\\$");
                 // After the two replacements, echo "$HOME" becomes echo \"\$HOME\", so the text
                 // passes through the outer double-quoted su -c argument unchanged.
                 command = command.replaceAll("\"", "\\\\\"");                      

            // TWIN_AUTH with env gives "/bin/su priv -c \"/bin/sh -c '(VAR=val ... [/bin/su asUser
            // -c \\\"cmd\\\"] )'\"". The quote levels must stay balanced, because any change to
            // the escaping above shifts every layer.
            if (nameEnv != null) { 
                Trace.out("name Env case");
                    if(command.contains("clone") && command.contains("CLUSTER_NODES=")){

                        // insert extra escapes before the backslashes found on either side of "CLUSTER_NODES="
                        Trace.out("clone command modification");
                        StringBuilder stbldr = new StringBuilder(command);
                       
                        int stIndex = command.indexOf("CLUSTER_NODES=");
                        int endIndex = stIndex;
                        Trace.out(Integer.valueOf(stIndex));
                        
                        while( ( command.charAt(stIndex--) ) != '\\' )
                            System.out.println(command.charAt(stIndex));
                            
                            stbldr.insert(stIndex + 1 , "\\\\");
                            
                        while( ( command.charAt(endIndex++) ) != '\\' )
                            System.out.println(command.charAt(endIndex));
                            
                            stbldr.insert(endIndex + 1 , "\\\\");
                            
                            command = stbldr.toString() ;
                    }
               
                    StringBuilder cmdBuilder = new StringBuilder();                

                    if (isRunFromTmp) {
                        Trace.out("Executing the twin auth SU cmd from /tmp for RHP");
                        cmdBuilder.append("cd " + getTempLocation() + "; ");
                    }                    

                    // Opens the double-quoted su argument and the single-quoted subshell; both are
                    // closed by the " )'\"" suffix appended below.
                    cmdBuilder.append("/bin/su " + m_twinPrivUser + " -c \"" + SHELL_CMD_BEGIN);

                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] + " ");
                    }

                    if (null != m_asUser) {
                        cmdBuilder.append("/bin/su " + m_asUser + " -c ");
                        cmdBuilder.append("\\\"" + command + "\\\" )'\"");

                    } 
                    else {
                        cmdBuilder.append(command + " )'\"");

                    }

                    command = cmdBuilder.toString();
                    Trace.out("command is " + command);



                }

                else {
                    // Without env, the command always starts with cd to the temp location. With
                    // m_asUser it also repeats the cd inside the inner su, in single quotes.
                    if (null != m_asUser) {
                        Trace.out("Executing the no env SU cmd from /tmp for RHP as user" + m_asUser);
                        command = "cd " + getTempLocation() + "; "  + "/bin/su "
                            + m_twinPrivUser + " -c \"/bin/su " + m_asUser + " -c 'cd " + getTempLocation() + "; " + command + "'\"";
                    } else {
                        Trace.out("command : " + command);
                        Trace.out("Executing the no env SU cmd from /tmp for RHP");
                        command = "cd " + getTempLocation() + "; " + "/bin/su "
                            + m_twinPrivUser + " -c \"" + command + "\"";
                    }

                    Trace.out("command is " + command);

                }
            }
            else if (m_cMode == ChannelMode.PUBLIC_KEY_FILE) {
                // PUBLIC_KEY_FILE always does cd to the temp location first. With temp "/tmp/",
                // sudo "/usr/bin/sudo", m_asUser "app" and command "ls", the result is "cd /tmp/;
                // /usr/bin/sudo  -u app ls".
                StringBuilder cmdBuilder = new StringBuilder("cd " + getTempLocation() + "; " + m_sudoPbrunLocation + " ");
                boolean isShellBegin = false;
                if (null != m_asUser) {
                    // Without a sudo path, the code switches through "/bin/su m_asUser" plus a
                    // shell. isShellBegin records that a double quote and subshell are open and
                    // must be closed with " )'\"".
                    if (m_sudoPbrunLocation != null &&
                        !"".equals(m_sudoPbrunLocation))
                        cmdBuilder.append(SUDO_U + m_asUser + " ");
                    else {
                        cmdBuilder.append("/bin/su " + m_asUser + " -c \"" +  SHELL_CMD_BEGIN);
                        isShellBegin = true;
                    }
                }
                if (nameEnv != null) {
                    if(!isShellBegin)
                    cmdBuilder.append(SHELL_CMD_BEGIN);
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }
                      
                    // Chooses the closing that matches how the command was opened: a single quote
                    // for sudo and sh, or a single quote plus a double quote for su.
                    if(isShellBegin)
                        cmdBuilder.append(command  + " )'\"");
                    else
                        cmdBuilder.append(command  + SHELL_CMD_END);
                }
                else {
                    cmdBuilder.append(command);
                    if(isShellBegin)
                        cmdBuilder.append(" )'\"");
                }
                
                command = cmdBuilder.toString();
                Trace.out("command is " + command);

            }
            else if (m_cMode == ChannelMode.SUDOASUSER) {
                // SUDOASUSER always uses "sudo -u m_asUser" after the cd. isShellBegin never
                // becomes true here, so env commands always close with SHELL_CMD_END.
                StringBuilder cmdBuilder = new StringBuilder("cd " + getTempLocation() + "; " + m_sudoPbrunLocation + " ");
                cmdBuilder.append(SUDO_U + m_asUser + " ");
                boolean isShellBegin = false;
                if (nameEnv != null) {
                    if(!isShellBegin)
                    cmdBuilder.append(SHELL_CMD_BEGIN);
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }

                    if(isShellBegin)
                        cmdBuilder.append(command  + " )'\"");
                    else
                        cmdBuilder.append(command  + SHELL_CMD_END);
                }
                else {
                    cmdBuilder.append(command);
                    if(isShellBegin)
                        cmdBuilder.append(" )'\"");
                }

                command = cmdBuilder.toString();
                Trace.out("command is " + command);

            }
            else if (nameEnv != null) {
                // Generic env branch for modes without their own wrapping, such as ROOT, SHELL and
                // PBRUN. With m_asUser, the assignments come before "/bin/su user -c 'cmd'".
                // Otherwise they go inside "/bin/sh -c '( ... )'".
                StringBuilder cmdBuilder = new StringBuilder();
                if (isRunFromTmp) {
                    Trace.out("Executing the SU cmd from /tmp for RHP");
                    cmdBuilder.append("cd " + getTempLocation() + "; ");
                }

                if (null != m_asUser) {
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +      
                                          " ");
                    }      
                    cmdBuilder.append("/bin/su " + m_asUser + " -c '" + command + "'");
                }
                else {
                    cmdBuilder.append("/bin/sh -c '(");
                    for (int i = 0; i < nameEnv.length; i++) {
                        cmdBuilder.append(nameEnv[i] + "=" + valueEnv[i] +
                                          " ");
                    }
                    cmdBuilder.append(command + " )'");
                }

                command = cmdBuilder.toString();
                Trace.out("command is " + command);
                
            } else {
                // Generic branch without env: an su to m_asUser if set, and a cd to the temp
                // location only when isRunFromTmp.
                if (null != m_asUser) {
                    if (isRunFromTmp) {
                        Trace.out("Executing the SU cmd from /tmp for RHP");
                        command =
                                "cd " + getTempLocation() + ";" + "/bin/su " + m_asUser + " -c '" +
                                command + "'";
                        Trace.out("command is " + command);
                    }else{
                        command =  "/bin/su " + m_asUser + " -c '" +
                            command + "'";
                    }
                } else {
                    if (isRunFromTmp){
                        Trace.out("Going to temp directory prior to executing command.");
                        command =
                                "cd " + getTempLocation() + "; " + command;
                    }
                }
            }
            // Matched against the fully wrapped command, so the "./name " pattern may hit text
            // from the wrapping as well as from the original command.
            boolean isCommandInTheRetryList =
                    isCommandInTheListOfRetry(command, m_listOfCommandsToRetry);

            // Keeps the exit code in rc across the short sleep. The "exit $rc" is left to the
            // marker step when markers are also on, so it appears only once.
            if (m_addsleepSSHCommand &&
                (isCommandInTheRetryList || isEchoCommand(command))) {
                command = command + "; rc=$?; sleep 0.5"; 
                if (!m_markoutputSSHCommand)
                    command = command + "; exit $rc";
            }

            // With markers and no sleep, "X" becomes "echo BEGINJSCH8876MARKER; X; rc=$? ;  echo
            // ENDJSCH8876MARKER; exit $rc". The caller's exit code is preserved after the closing
            // echo.
            if (m_markoutputSSHCommand && isCommandInTheRetryList) {
                if (!m_addsleepSSHCommand)
                    command = command + "; rc=$? ";
                command =
                        "echo " + BEGINOUTPUTMARKER + "; " + command + "; " +
                        " echo " + ENDOUTPUTMARKER + "; exit $rc";
            }


            Trace.out("final command = " + command);

            Trace.out("node " + m_node + " m_isNoPasswdConfigured : " +
                          m_isNoPasswdConfigured + "  m_nopasswdConfigured : " +
                          m_nopasswdConfigured + "  m_requireTty : " +
                          m_requireTty);
  
            // No prompt search for commands ending in " -l", " -k" or " -V", or when sudo is known
            // to need no password. For these, waitTerminalLaunch returns the first text it sees.
            boolean isSearchPrompt = true;
            if (command.trim().endsWith(" -l") ||
            command.trim().endsWith(" -k")|| command.trim().endsWith(" -V")||
            (m_isNoPasswdConfigured != null ?
              m_isNoPasswdConfigured :
                m_nopasswdConfigured) )
              isSearchPrompt = false;

            // try-with-resources closes the exec channel before the outer finally closes the
            // sessions and stops the client.
            try (ChannelExec channel = session.createExecChannel(command)) {
            
            if (m_requireTty) {
                Trace.out("requiretty set to true on node " + m_node);

                channel.setUsePty(true);
            }

            // The env values already appear in the command text. They are also sent as SSH
            // environment requests on the channel.
            if (nameEnv != null) {
                for (int i = 0; i < nameEnv.length; i++) {
                    Trace.out("setting env variable " + nameEnv[i] + "=" +
                                  valueEnv[i]);    
                    channel.setEnv(nameEnv[i], valueEnv[i]);

                }
            }
            if (m_bastionIP != null &&
                                     m_bastionIP.trim().length() > 0) {
                // A bastion connection always requests agent forwarding; m_isAllowAgentForwarding
                // can request it without a bastion.
                channel.setAgentForwarding(true);  
            }
            if (m_isAllowAgentForwarding) {
                channel.setAgentForwarding(true);
            }

            Trace.out("opening the exec channel");
            // Blocks until the open completes. Async streaming is then set, and all later I/O goes
            // through the inverted in, out and err streams.
            channel.open().awaitUninterruptibly();
                channel.setStreaming(StreamingChannel.Streaming.Async);
                Trace.out("open success Streaming : " + channel.getStreaming().toString());
                // From here on, failures count as command failures, and execCommand retries them
                // only when m_retrySSHCommand is set.
                m_isExceptionBeforeSSHConnect = false; 
                
                /**
                 * Check if we are running sudo command and needs to write the password.
                 */

                if (m_cMode == ChannelMode.SUDO ||
                    (stdin != null && stdin.length > 0)) {

                    // A writer for the remote stdin, used to send the sudo password or the
                    // caller's stdin lines.
                    OutputStream inps = channel.getInvertedIn();
                    osw = new OutputStreamWriter(inps);

                }

                // START is sent before any prompt handling. The matching STOP is sent in the
                // finally block of the read loop, even when reading fails.
                if (null != m_cpListener)
                    m_cpListener.updateStatus("START", m_node);

                // Set when sudo -l printed its full listing without a password, so the read loop
                // replays that captured text instead of reading stdout.
                boolean sudoOutWithoutPasswd = false;
                if (m_cMode == ChannelMode.SUDO ||
                    (stdin != null && stdin.length > 0)) {
                        try {
                            // Without a pty, or when sudo needs no password, reads whatever stderr
                            // holds at this moment, which may be empty. Otherwise it polls
                            // waitTerminalLaunch for a prompt or for the channel to close.
                            if ( !(command.trim().endsWith(" -l") ) &&
                                (m_requireTty == false ||
                                (m_isNoPasswdConfigured != null ?
                                 m_isNoPasswdConfigured : m_nopasswdConfigured) )
                                ){
                                String es = readInputStream(channel.getInvertedErr());
                                Trace.out(15, "[REMOTE_CMD][FAIL] error seen in command execution : " +es);
                                outputBeforePasswd = es;

                            }else{
                                outputBeforePasswd= waitTerminalLaunch(channel,isSearchPrompt);
                            }

                            Trace.out("output before input is entered is " +
                                          outputBeforePasswd);

                            // sudo -l analysis: NOPASSWD rules or a trailing !authenticate mark
                            // sudo as password-free; !listpw or listpw=never mean the listing is
                            // already complete; otherwise the password is sent.
                            if (command.trim().endsWith(" -l") &&
                                outputBeforePasswd != null) {
                                int authIndex =
                                    outputBeforePasswd.lastIndexOf(AUTHENTICATE_NOT);
                                int authIndex2 =
                                    outputBeforePasswd.lastIndexOf(AUTHENTICATE);

                                // check if sudo is configured without password
                                if (outputBeforePasswd.matches(NOPASSWD_REG_EXP) ||
                                    (authIndex != -1 &&
                                        (authIndex2 - authIndex) == 1)) {
                                    Trace.out("sudo is configured for no password configuration on node " +
                                                  m_node +
                                                  "\n sudo -l output is: " +
                                                  outputBeforePasswd);
                                    // Sets the shared static flag, so every later channel in the
                                    // process skips the prompt search and the password write
                                    // unless its own override is set.
                                    m_nopasswdConfigured = true;
                                    m_cmdOutput = outputBeforePasswd;
                                }
                                // with !listpw or listpw=never the password is not sent
                                else if (outputBeforePasswd.contains(LISTPW_NOT) ||
                                         outputBeforePasswd.contains(LISTPW_NEVER)) {
                                    Trace.out("sudo -l output is : " +
                                                  outputBeforePasswd);
                                    sudoOutWithoutPasswd = true;

                                } else {

                                    // The password goes to sudo's stdin, followed by
                                    // LINE_SEPARATOR, and is flushed right away so sudo sees a
                                    // complete line.
                                    if (osw != null) {
                                        osw.write(m_pwd);                                        
                                        osw.write(LINE_SEPARATOR);
                                        osw.flush();
                                        Trace.out("after writing password");

                                    }

                                    // If stdout has nothing ready right after the password was
                                    // sent, and the earlier text was not a one-line prompt, that
                                    // earlier text is taken as the full sudo -l output.
                                    if (!(new InputStreamReader(channel.getInvertedOut()).ready()) &&
                                            !outputBeforePasswd.matches(PASSWORD_PROMPT_REGEX)) {
                                        Trace.out("sudo -l output is : " + outputBeforePasswd);
                                        sudoOutWithoutPasswd = true;
                                    }

                                }

                            } else {
                                // Other SUDO commands: the password is written unless sudo is
                                // known to be password-free. Callers who only supplied stdin lines
                                // in non-SUDO modes skip this step.
                                if (!(m_isNoPasswdConfigured != null ?
                                      m_isNoPasswdConfigured : m_nopasswdConfigured) && m_cMode == ChannelMode.SUDO) {
                                    /*
                  On Solaris the password prompt may not be seen,
                  so the password is only written when a prompt is seen.
                 */
                                    if (m_platform != null &&
                                        (m_platform.equals("SunOS") ||
                                         m_platform.equals("Solaris"))) {
                                        // On these platforms the password is held back unless a
                                        // single-line text containing "password" was seen. A null
                                        // or multi-line text means no write.
                                        if (outputBeforePasswd == null ||
                                            !outputBeforePasswd.matches(PASSWORD_PROMPT_REGEX2)) {
                                            Trace.out("Not writing the password as there is no password prompt and the platform is " +
                                                          m_platform);
                                        } else {
                                            if (osw != null) {
                                                Trace.out("writing password");
                                                osw.write(m_pwd);                                          
                                                osw.write(LINE_SEPARATOR);
                                                osw.flush();
                                                Trace.out("after writing password");

                                            }
                                        }
                                    } else {                                    

                                        // On other platforms the password is written even if no
                                        // prompt was seen, because sudo -S reads it from stdin.
                                        if (osw != null) {
                                            Trace.out("writing password");
                                            osw.write(m_pwd); 
                                            osw.write(LINE_SEPARATOR);
                                            osw.flush();                                            
                                            
                                            Trace.out("after writing password");

                                        }

                                    }
                                }
                            }

                        } catch (IOException ioe) {
                            Trace.out(15,
                                          "[REMOTE_CMD][FAIL]IOException executing " +
                                          command + " on node " + m_node +
                                          " details : " + ioe.getMessage());
                            // Becomes a ChannelException, which the outer catch stores in the
                            // result, so the status stays false.
                            throw new ChannelException(PrCzMsgID.CHANNEL_FAILED,
                                                       ioe,
                                                       new Object[] { m_node, command });
                        }
                }
                Trace.out("Reading output from the remote node");
                try {

                    InputStream in;
                    if (command.trim().endsWith(" -l") &&
                        (sudoOutWithoutPasswd ||
                         (m_isNoPasswdConfigured != null ?
                          m_isNoPasswdConfigured :
                          m_nopasswdConfigured))) {
                        // Replays the sudo -l text captured before any password was sent, using
                        // the platform default charset.
                        Trace.out("Using output before password");
                        in =
new ByteArrayInputStream(outputBeforePasswd.getBytes());
                    } else {
						  Trace.out("Using output after password/stdin have been written");  			
						  in = channel.getInvertedOut();
              Trace.out("Getting input stream from channel : " + in );		  
                    }

                    InputStreamReader inStream = new InputStreamReader(in);
                    BufferedReader bufReader = new BufferedReader(inStream);


                    String thisLine = null;

                        // stdin lines are written only once per command; this flag is cleared
                        // after the first write.
                        boolean isWritePassword = true;
                        
                    // The 10-second timer runs only until the first stdout line arrives. If it
                    // expires first, stdin is written anyway, so commands that wait silently for
                    // input still get it.
                    boolean isTimerRequired = true;
                    boolean isTimerElapsed=false;
                    long startTime = System.currentTimeMillis();

                    Trace.out("trying to read from input buffer, start time = " +
                          startTime);
                  
                    // Polls every 100 ms. Each pass drains the ready lines, then leaves only once
                    // the channel reports closed, and takes the exit status at that point.
                    while (true) {
                        boolean isBufReady = bufReader.ready();
                        // stdin is written once output appears, or after 10 seconds without output
                        while (isBufReady || (isTimerRequired && isTimerElapsed) ||
                               (m_isTwinAuth && isWritePassword && stdin != null && stdin.length > 0)) {
                           // A null line from readLine at end of stream is still passed on and
                           // appended as "null".
                           if (isBufReady) {
                                Trace.out("isBufReady : true readin the buffer");
                                thisLine = bufReader.readLine();
                                isTimerRequired = false;
                           }
                           if(isTimerElapsed){
                               Trace.out("Time has elapsed");
                               isTimerRequired = false;
                               isTimerElapsed = false; // reset
                           }
                            // Writes each stdin line followed by LINE_SEPARATOR, then closes the
                            // writer. Closing an OutputStreamWriter closes the underlying stream,
                            // so the remote command sees end of input.
                            if (isWritePassword && stdin != null &&
                                stdin.length > 0) {
                                if (osw == null) {
                                    osw =
                                            new OutputStreamWriter(channel.getInvertedIn());
                                }
                                for (String input : stdin) {
                                    if (osw != null) {
                                        Trace.out("Write Password");
                                        osw.write(input);
                                        osw.write(LINE_SEPARATOR);
                                        osw.flush();
                                        Trace.out("after writing stdin");

                                    }
                                }
                                osw.close();
                                isWritePassword = false;
                            }

                            // Entered only because of the timer or the TWIN_AUTH stdin write. It
                            // checks readiness again, and if nothing is ready the loop condition
                            // fails and polling resumes.
                            if (!isBufReady) {
                                isBufReady = bufReader.ready();
                                Trace.out("checking for buffer readiness? : " + isBufReady);
                                continue;
                            }
					  
                         // Only a NodeProgressListener receives the individual lines; other
                         // listener types get START and STOP only.
                         if (m_cpListener != null) {
                             Trace.out("Going to write to CP Listener");                            
							 
                                    if (m_cpListener instanceof NodeProgressListener) {
                                    Trace.out("writing to listener: " + thisLine);
                                    ((NodeProgressListener)m_cpListener).write(m_node,thisLine);
                                }
                            }

                            // Joins lines with LINE_SEPARATOR. "a" then "b" gives "a" +
                            // LINE_SEPARATOR + "b".
                            if(m_cmdOutput == null)
                              m_cmdOutput = thisLine;
                            else
                              m_cmdOutput = m_cmdOutput + LINE_SEPARATOR +  thisLine;

                            isBufReady = bufReader.ready();
                        }
                                                
                            // The closed check comes after draining the ready lines, so output
                            // buffered before close is read first.
                            if (channel.isClosed()) {
                                Trace.out("Channel is closed");
                                exitstatus = channel.getExitStatus();
                                Trace.out("Exit Status from channel is " +
                                              exitstatus);
                                break;
                            }
                           
                            try {
                               Thread.sleep(100);
                            } catch (InterruptedException ee) {
                                Trace.out(12,
                                          "interrupted while waiting for cmd to write " +
                                          ee.getMessage());
                            }
                          
                          // Measures from the start of reading. After 10000 ms without any line,
                          // isTimerElapsed triggers one pass of the inner loop.
                          if(isTimerRequired){
                                long endTime = System.currentTimeMillis();                                                                
                                // Wait for commands that need input.
                                long deltaTime = endTime - startTime;
                                if(deltaTime  > 10000L){
                                    isTimerElapsed = true;
                                }
                          }
                    }

                    } catch (IOException ioe) {
                        Trace.out(15,
                                      "[REMOTE_CMD][FAIL]IOException executing " +
                                      command + " on node " + m_node +
                                      " details : " + ioe.getMessage());
                        throw new ChannelException(PrCzMsgID.CHANNEL_FAILED,
                                                   ioe,
                                                   new Object[] { m_node, command });
                    } finally {

                        Trace.out("end of command execution");
                        
                        // Output of commands containing "opatch" is kept out of the trace, in any
                        // letter case.
                        if (command.toLowerCase().contains("opatch")) {
                            Trace.out(
                                    "ignored opatch output for tracing");
                        }else {
                            Trace.out(
                                  "output before removing tags : " + m_cmdOutput + " : from node "
                                  + m_node);
                        }

                        if (null != m_cpListener)
                            m_cpListener.updateStatus("STOP", m_node);


                        boolean isExcep = false;
                        // Strips the markers. "BEGINJSCH8876MARKER\nfoo\nENDJSCH8876MARKER"
                        // becomes "\nfoo\n", which is trimmed to "foo" when stored. If either
                        // marker is missing, an exception is recorded and the status stays false.
                        if (m_markoutputSSHCommand && isCommandInTheRetryList) {
                            if (m_cmdOutput != null &&
                                m_cmdOutput.trim().startsWith(BEGINOUTPUTMARKER) &&
                                m_cmdOutput.trim().endsWith(ENDOUTPUTMARKER)) {
                                m_cmdOutput =
                                        m_cmdOutput.substring(BEGINOUTPUTMARKER.length());
                                m_cmdOutput =
                                        m_cmdOutput.substring(0, m_cmdOutput.indexOf(ENDOUTPUTMARKER));
                            } else {
                                ChannelException ce =
                                    new ChannelException(PrCzMsgID.COMMAND_RETURNED_WITHOUT_OUTPUT,
                                                         command, m_node);
                                result.setException(ce);
                                isExcep = true;
                            }
                        }


                        // Applies to all listed commands, not only those wrapped with markers, and
                        // only when their output is null or blank.
                        if (m_expectOutputSSHCommand &&
                            isCommandInTheListOfRetry(command, m_listOfCommandsToRetryExpectOutputList) &&
                            (m_cmdOutput == null ||
                             m_cmdOutput.trim().length() == 0)) {
                            ChannelException ce =
                                new ChannelException(PrCzMsgID.COMMAND_RETURNED_WITHOUT_OUTPUT,
                                                     command, m_node);
                            result.setException(ce);
                            isExcep = true;
                        }

                        Trace.out("after disconnecting from channel");
                        if (command.toLowerCase().contains("opatch")) {
                            Trace.out("ignored opatch output for tracing");
                        }else {
                            Trace.out("Received output : " +
                                  m_cmdOutput + ": from node " + m_node);
                        }

                        // Both output arrays get the same single trimmed string. With no output
                        // both stay unset.
                        if (m_cmdOutput != null &&
                            m_cmdOutput.toString().length() != 0) {
                            result.setOutputString(new String[] { m_cmdOutput.toString().trim() });
                            result.setResultString(new String[] { m_cmdOutput.toString().trim() });
                        }

                        Trace.out("Reading the error ");
                        // Reads only the stderr bytes available after the command finished. Text
                        // that arrives later is not captured.
                        String es = readInputStream(channel.getInvertedErr());

                        if (es != null && es.length() > 0) {
                            Trace.out(15,
                                      "error stream output is " + es.toString());
                            result.setOSString(es.toString().trim());
                        }
                        // The exit status is recorded even on a marker or expect-output failure;
                        // only the status flag reflects those checks.
                        result.setOSErrCode(exitstatus);
                        if (isExcep == false)
                            result.setStatus(true);
                    }
                }

            }catch (IOException | NumberFormatException e) {
                // NumberFormatException here comes from the bastion port. Both kinds of exception
                // are stored as CHANNEL_FAILED for this node and command.
                Trace.out(15,
                          "[SSH_CONNECT][FAIL]IOException executing " + command +
                          " on node " + m_node + " details : " + e.getMessage());
                Trace.out(e);
                ChannelException ce =
                    new ChannelException(PrCzMsgID.CHANNEL_FAILED, e,
                                         new Object[] { m_node, command });
                result.setException(ce);

            } catch (ChannelException e) {
                // A ChannelException can come from key loading, prompt handling or reading. It is
                // stored unchanged and the status stays false.
                Trace.out(15,
                              "[SSH_CONNECT][FAIL] ChannlException while executing " +
                              command + " on node " + m_node + " details : " + e.getMessage());
                result.setException(e);
            } finally {

			  Trace.out("Make sure that channel and session are disconnected");
			  // close(false) closes gracefully. The target session closes before the bastion that
			  // carries its forward, and the client is stopped last.
			  if (session != null && session.isOpen()) {
                  session.close(false); 
			  }

              if (bastionSession != null && bastionSession.isOpen())
                  bastionSession.close(false); 

                Trace.out("stop client");

                if (client != null) {
                    client.stop();
                }
            }


            Trace.out("Returning commandResult: " + result);
            return result;
        }

    /**
     * Decides whether a finished result is worth retrying. It checks an OS error code of -1, any
     * of the three messages in the exception, and RETRY_EXP_MSG1 in the first output entry or in
     * the OS string. All matching ignores case.
     */
    public static boolean isRetryException(CommandResult result) {
        String expMsg = null;

        //For the os error code -1 , job will retry
        if (result.getOSErrCode() == -1)
            return true;

        if (result.getException() != null) {
            expMsg = result.getException().getMessage();
            if ((expMsg.toLowerCase().contains(RETRY_EXP_MSG1.toLowerCase())) ||
                (expMsg.toLowerCase().contains(RETRY_EXP_MSG2.toLowerCase())) ||
                (expMsg.toLowerCase().contains(RETRY_EXP_MSG3.toLowerCase())))
                return true;
        }

        if (result.getOutputString() != null) {
            expMsg = result.getOutputString()[0];
            if (expMsg.toLowerCase().contains(RETRY_EXP_MSG1.toLowerCase()))
                return true;

        }

        expMsg = result.getOSString();
        if (expMsg != null)
            if (expMsg.toLowerCase().contains(RETRY_EXP_MSG1.toLowerCase()))
                return true;

        return false;
    }

    /**
     * Sets the user to the root user name.
     */
    private void getRootUserInfo() {

        // Replaces a null user with the root user name from Utils before connecting in ROOT mode.
        m_user = Utils.getRootUserName();


    }


    /**
     * Reads only what available() reports right now, so it does not block and returns "" when
     * nothing is ready. Each byte is cast to a char, so a multi-byte character becomes several
     * chars.
     */
    private String readInputStream(InputStream in) throws IOException {
        
        StringBuilder sb = new StringBuilder();
        int inLen = in.available();
        Trace.out("inLen  " + inLen);
        int readByte = 0;
        for (int i = 1; i <= inLen; i++) {
            readByte = in.read();
            sb.append((char)readByte);
         } 
        String ret = sb.toString();
        Trace.out("output : " + ret );
        return ret;
    }


    /**
     * Polls stderr, then stdout, once per second with no time limit. Without a prompt search it
     * returns the first non-empty text. With one, it returns when some line ends in a colon and
     * the text does not end in NEWLINE, or when the channel closes.
     */
    private String waitTerminalLaunch(ChannelExec channel, boolean searchPromptPass) throws IOException{
        String output = null;
        while( true ) {
            // Closed state is read before the streams, so text that arrives just before close is
            // still returned on this pass.
            boolean isClosed = channel.isClosed();
            Trace.out( "reading output streams" );

            Trace.out( "Searching  for the sudo password prompt" );

            String errString = readInputStream(channel.getInvertedErr());
            output = errString;
            if( output != null && output.length() > 0 ) {

				
                Trace.out( "error stream was written to: " + output );

                if( !searchPromptPass ) {

                    return output;

                }

                Pattern aPattern = Pattern.compile( PASSWORD_PROMPT_REGEX, Pattern.MULTILINE );

                Matcher aMatcher = aPattern.matcher( output );

                // A trailing NEWLINE means the colon belonged to an earlier line of ordinary
                // output, so only unterminated text counts as a prompt.
                if( aMatcher.find()  && !(output.endsWith( NEWLINE )) ) {
                    Trace.out( "Password prompt detected. Breaking" );
                    return  output;
                } else
                    Trace.out("no match");

            }

            String opString = readInputStream(channel.getInvertedOut());
            output = opString;
            if( output != null&& output.length() > 0 ) {

                Trace.out( "output stream was written to:" + output);
                
                
                if( !searchPromptPass) {
					
                    return output;

                }

                // output with multiple lines: wait and read the rest

                if( output.contains( NEWLINE ) ) {
                    // Multi-line stdout may still be arriving, so it waits 1 s and appends
                    // whatever has come in since before checking for a prompt.
                    Trace.out( "Output contains multiple lines. Wait and read output again" );
                    try {
                        Thread.sleep( 1000 );
                    } catch( Exception e ) {
                        // Do nothing
                    }
                    opString = readInputStream(channel.getInvertedOut());;
                    if( opString != null && opString.length() > 0 )
                        output  = output + opString;

                }


                Pattern aPattern = Pattern.compile( PASSWORD_PROMPT_REGEX, Pattern.MULTILINE );
                
                Matcher aMatcher = aPattern.matcher( output );

                if( aMatcher.find() && !(output.endsWith( NEWLINE )) ) {
                    Trace.out( "Password prompt detected. Breaking" );
                    return output;
                } else
                    Trace.out("no match");

            }

            // On close, returns the stdout text if any, otherwise the stderr text read on this
            // pass, which may be empty.
            if( isClosed ) {
                return ( output != null && output.length() > 0 ) ? output : errString;
            }

            try {

                Thread.sleep( 1000 );

            } catch( Exception e ) {
                // do nothing
            }

        }

    }

    /**
     * An OutputStream that sends whatever is written to Trace. Single bytes are traced as their
     * numeric value, and byte arrays as text in the default charset.
     */
    public static class LogOutputStream extends OutputStream {
        @Override
        public void write(int b) {
            Trace.out(Integer.valueOf(b));
        }

        @Override
        public void write(byte[] bytes) {
            String s = new String(bytes);
            Trace.out(s);
        }

        @Override
        public void write(byte[] bytes, int offset, int length) {
            String s = new String(bytes, offset, length);
            Trace.out(s);
        }

    }

    /**
     * Parses key text with the SecurityUtils parser, passing no session, resource or password
     * provider, and returns the first key. Parse errors become a ChannelException; an empty
     * collection throws NoSuchElementException from next().
     */
    public static KeyPair getKeyPairFromContent(String keyContent) throws ChannelException {
        Trace.out("getKeyPairFromContent called");
        KeyPair result          = null;                                                

        try {
            Trace.out(5, "getKeyPair resource loader");
            KeyPairResourceLoader loader = SecurityUtils.getKeyPairResourceParser();                                
            Collection<KeyPair> keys = loader.loadKeyPairs(null, null, null, keyContent);
        
            result = keys.iterator().next();
            Trace.out(5, "getKeyPair  loaded");

            return result;
        } catch (IOException | GeneralSecurityException e) {
            Trace.out(15, "[REMOTE_CMD][FAIL]Exception executing " + e.getMessage());
            throw new ChannelException(e);
        }
       
    }
    
    /**
     * Returns null for a null or empty path, which the callers treat as no key. Otherwise it loads
     * the file without a password provider and returns the first pair. Read or parse errors become
     * INVALID_KEY_FILE naming the path.
     */
    public static KeyPair getKeyPair(String keypath) throws ChannelException {
        if (keypath == null || keypath.isEmpty()) {
            return null;
        }
        Trace.out("getKeyPair Called");
        KeyPair result          = null;
        
        try {
            Trace.out(5, "getKeyPair resource loader");
            KeyPairResourceLoader loader = SecurityUtils.getKeyPairResourceParser();                                
            Collection<KeyPair> keys = loader.loadKeyPairs(null, new File(keypath).toPath(), null);        
            result = keys.iterator().next();
            Trace.out(5, "getKeyPair  loaded");

            return result;

        } catch (IOException | GeneralSecurityException e) {
            Trace.out(15, "[REMOTE_CMD][FAIL]Exception executing " + e.getMessage());
            throw  new ChannelException( PrCzMsgID.INVALID_KEY_FILE,keypath );
        }

    }                        

    /**
     * Static, so the port applies to every instance's direct connections and bastion forwards from
     * then on.
     */
    public static void setSSHPort(int sshPort){
        s_sshPort = sshPort;
    }
    
    /**
     * Zero, the initial value, maps to the standard SSH port 22.
     */
    public static int getSSHPort(){
        if(s_sshPort != 0)
            return s_sshPort;
        else
            return 22;
    }
    
}
