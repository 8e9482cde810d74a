package oracle.cluster.impl.remote;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.priv.JSChChannel;
import oracle.cluster.impl.priv.MinaChannel;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.MinaChannelException;
import oracle.cluster.remote.ExecException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.config.hosts.ConfigFileHostEntryResolver;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.PropertyResolverUtils;
import org.apache.sshd.common.channel.StreamingChannel;
import org.apache.sshd.common.io.nio2.Nio2ServiceFactoryFactory;
import org.apache.sshd.common.util.GenericUtils;
import org.apache.sshd.common.util.net.SshdSocketAddress;
import org.apache.sshd.core.CoreModuleProperties;

/**
 * JSCH based copy command.
 */
public class JSCHCopyCommand extends Command
{
    private static final String ROOT  = Utils.getRootUserName();

    private static final String PRESERVEOPTION = " -p ";
    private static final String PASSPHRASE     = "passphrase";
    private static final int    MILLISECONDCONVERTER  = 1000;    // convert seconds to milliseconds
    private static final long   MAX_WAIT       = 60;
    private static final String SUDO_S         = " -S ";

    private final String   SHELL_CMD_BEGIN            = "/bin/sh -c '(";
    private final String   SHELL_CMD_END              = " )'";
    private final String   FILE_PREFIX                = "F:";
    private final String   DIR_PREFIX                 = "D:";
    private final String   SUDO_U                     = " -u ";
    private final String   END_DIR_MARKER             = "----END_DIR----";
    private final long     LINE_TERMINATOR_LEN        = "\n".getBytes().length;
    private final int      SCPBACKOFFSECS             = 2;
    private final String   TMPCOPYDIR                 = "tmpcopydir_";
    private final String   TMPDIR                     = "/tmp/";
    private static final String DIRCONTENTREGEX             = ".";



    private static final String UNAME_CMD                   = "/bin/uname";
    private static final String ID_GET_GRP_CURRENT_PROCESS  = "id -g -n ";             

    private static final String PASSWORD_PROMPT_REGEX    = ".*:( )*$";                  // check for sudo password prompt
    private static final String PASSWORD_PROMPT_REGEX2   = "(?i).*password.*"; 

    public static final  String NEWLINE = System.getProperty("line.separator");
    private static final String FSEP    = System.getProperty("file.separator");
    private String[] m_sourceFileArr = null;

    private boolean 					 	m_isCopyFrom 			= false;
    private boolean 					 	m_isRecursiveCopy 		= false;
    private boolean                      	m_isRequireTTY          = false;
    private boolean                       	m_isNoPASSWDConfigured  = false;
    private String[]  					 	m_nodeList              = null;
    private String[]                        m_destFileArr           = null;
    private boolean                         m_noPreserve            = true;
    private UserInfo                        m_uinfo                 = null;
    private int                             m_timeout               = 0; // in seconds
    private String                          m_publicKeyFile         = null;
    private String                          m_publicKeyContent      = null;
    private boolean                         m_isPublicKeyPlugin     = false;
    private String                          m_authenticatedUser     = null;
    private String                          m_authenticatedUserPassword = null;
    private String                          m_sudoLocation          = null;
    private String 							m_asUser                = null;
    private long                            m_sshRetryMaxwait 		= 0;
    private boolean                         m_isExceptionBeforeSSHConnect = false;
    private boolean                         m_isECRAEnv = false;
    private String 							m_krbLoginConfFile 		= null;

    private boolean                         m_isSCPCommandFailure = false;
    private boolean                         m_retrySSHCommand = false;
    JSChChannel.ChannelMode                 m_mode                = null;
    private boolean                 		m_isNoRoot               = false;
    private boolean                 		m_isDBUserPlugin         = false;
	private boolean 						m_isSudoAsUserPlugin 	 = false;
    private boolean 						m_forceRunAsRoot 		 = false;
    private boolean                         m_isTwinAuth             = false;
    private String                          m_asUserPwd              = null;
    private int                             m_twinAuthAck            = -1;
    private HashMap<String, List<String>>   m_encodedMap             = null;

    private String					 		m_proxyUrl 				= null;
    private String					 		m_proxyPort 			= null;
    private String 							m_configFilePath 		= null;
    private String 							m_tempLoc 				= null;
    private boolean 						m_isLimitedRoot 		= false;

    private String 							m_bastionIP 			= null;
    private String 							m_bastionPort 			= null;
    private List<String>                    m_bastionIPList         = null;
    private List<String>                    m_bastionPortList       = null;
    private String                          m_bastionUser           = null;
    private String                          m_bastionPubKeyFile     = null;
    private String                          m_hostIP                = null;
	
    private boolean                         m_isZDMFlag             = false;
    private boolean                         m_isLimitedRootRunAsRoot= false;

    private static int        s_sshPort = 0;

    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param noPreserve            flag indicating to try to preserve the timestamps, only in verbose mode from JSCH
     * @param uinfo                 private key user info
     * @param timeout               JSCH channel timeout in seconds
     */
    public JSCHCopyCommand(
                            String   sourceFile,
                            String   node,
                            String   destFile,
                            boolean  noPreserve,
                            UserInfo uinfo,
                            int      timeout) throws InvalidArgsException
    {
        m_sourceFileArr    = new String[]{sourceFile};
        m_node             = node;
        m_destFileArr      = new String[]{destFile};
        m_noPreserve       = noPreserve;
        m_uinfo            = uinfo;
        m_timeout          = timeout;
        commandResult      = new CommandResult();
        Utils.assertInput(sourceFile, "sourceFile");
        Utils.assertInput(destFile, "destFile");
        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(uinfo, "uinfo");
    }

    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param uinfo                 private key user info
     * @param timeout               JSCH channel timeout in seconds
     */
    public JSCHCopyCommand(
                            String   sourceFile,
                            String   node,
                            String   destFile,
                            UserInfo uinfo,
                            int      timeout,
                            boolean  isCopyFrom
                            ) throws InvalidArgsException
    {
        m_isCopyFrom       = isCopyFrom;
        m_sourceFileArr    = new String[]{sourceFile};
        m_node             = node;
        m_destFileArr      = new String[]{destFile};
        m_noPreserve       = true;
        m_uinfo            = uinfo;
        m_timeout          = timeout;
        commandResult      = new CommandResult();
        Utils.assertInput(sourceFile, "sourceFile");
        Utils.assertInput(destFile, "destFile");
        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(uinfo, "uinfo");
    }    
    
    
    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param uinfo                 private key user info
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     */
    public JSCHCopyCommand(
                            String  sourceFile,
                            String  node,
                            String  destFile,
                            UserInfo uinfo,
                            String  asUser,
                            String  sudoLocation,
                            int timeout,
                            boolean isCopyFrom,
                            boolean isRecursiveCopy,
                            boolean noPreserve,
                            boolean isRequireTTY,
                            boolean isNoPASSWDConfigured,
                            JSChChannel.ChannelMode mode) throws InvalidArgsException
    {
        this(new String[]{sourceFile}, node, new String[]{destFile}, uinfo, asUser, sudoLocation, timeout,
        		isCopyFrom, isRecursiveCopy, noPreserve,
        		isRequireTTY, isNoPASSWDConfigured, mode);
    }

    /**
     *  JSCH copy command constructor.
     * @param sourceArr             array of source files with qualified paths
     * @param node                  destination node
     * @param destArr               array of destination files matching order and count of source files
     * @param uinfo                 user info holding the SSH user and password
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     */
    public JSCHCopyCommand(
                            String  sourceArr[],
                            String  node,
                            String  destArr[],
                            UserInfo uinfo,
                            String  asUser,
                            String  sudoLocation,
                            int timeout,
                            boolean isCopyFrom,
                            boolean isRecursiveCopy,
                            boolean noPreserve,
                            boolean isRequireTTY,
                            boolean isNoPASSWDConfigured,
                            JSChChannel.ChannelMode mode) throws InvalidArgsException
    {
        m_sourceFileArr     = sourceArr;
        m_node              = node;
        m_destFileArr       = destArr;
        m_noPreserve        = noPreserve;
        m_mode              = mode;
        m_timeout           = timeout;
        m_uinfo             = uinfo;
        m_authenticatedUser = uinfo.getUsername();
        if (m_authenticatedUser == null)
        {
            m_authenticatedUser = "root";
        }
        m_authenticatedUserPassword = uinfo.getPassword();
        m_isCopyFrom        = isCopyFrom;
        m_asUser            = asUser;
        m_sudoLocation      = sudoLocation;
        m_isRequireTTY      = isRequireTTY;
        m_isNoPASSWDConfigured = isNoPASSWDConfigured;
        m_isRecursiveCopy   = isRecursiveCopy;
        commandResult       = new CommandResult();
        Utils.assertInput(sourceArr, "sourceArr");
        Utils.assertInput(destArr, "destArr");
        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(m_authenticatedUser, "user");
        Utils.assertInputNotNull(m_authenticatedUserPassword, "password");
        if (mode == JSChChannel.ChannelMode.SUDO)
        {
            Utils.assertInputNotNull(sudoLocation, "sudoLocation");
        }
    }

    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     */
    public JSCHCopyCommand(
                            String                      sourceFile,
                            String                      node,
                            String                      destFile,
                            boolean         			noPreserve,
                            String                      user,
                            String                      password,
                            String                      publicKeyFile,
                            String                      asUser,
                            String                      sudoLocation,
                            int                         timeout,
                            boolean                     isCopyFrom,
                            JSChChannel.ChannelMode mode
                          ) throws InvalidArgsException
    {
        this(sourceFile, node, destFile, noPreserve, user, password, publicKeyFile,
             asUser, sudoLocation, timeout, isCopyFrom, false, mode);
    }
    
    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     * @param bastionHost           the IP address of the bastion SSH host to which this client has established a session
     * @param bastionPort           the port of the bastion SSH host to which this client has established a session
     */
    public JSCHCopyCommand(
                            String                      sourceFile,
                            String                      node,
                            String                      destFile,
                            boolean                     noPreserve,
                            String                      user,
                            String                      password,
                            String                      publicKeyFile,
                            String                      asUser,
                            String                      sudoLocation,
                            int                         timeout,
                            boolean                     isCopyFrom,
                            JSChChannel.ChannelMode mode,
                            String					    bastionHost,
                            String                      bastionPort
                          ) throws InvalidArgsException
    {
        this(sourceFile, node, destFile, noPreserve, user, password, publicKeyFile,
             asUser, sudoLocation, timeout, isCopyFrom, false, mode);
        
    	// Only override sshRetryMaxwait for NOROOT mode.
        if (mode == JSChChannel.ChannelMode.NOROOT) {
        	m_sshRetryMaxwait = 300000;
        }
        
        m_bastionIP = bastionHost;
        m_bastionPort = bastionPort;
        m_bastionPubKeyFile = publicKeyFile;
        m_bastionUser = user;
        m_hostIP = node;
    }
    
    /**
     *  JSCH copy command constructor.
     * @param sourceFile            qualified path to the source file
     * @param node                  destination node
     * @param destFile              qualified path to the destination file
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     */
    public JSCHCopyCommand(
                            String                      sourceFile,
                            String                      node,
                            String                      destFile,
                            boolean                     noPreserve,
                            String                      user,
                            String                      password,
                            String                      publicKeyFile,
                            String                      asUser,
                            String                      sudoLocation,
                            int                         timeout,
                            boolean                     isCopyFrom,
                            boolean                     isRecursiveCopy,
                            JSChChannel.ChannelMode mode
                          ) throws InvalidArgsException
    {
        this( new String[]{sourceFile}, node, new String[]{destFile}, noPreserve, user, password, publicKeyFile,
              asUser, sudoLocation, timeout, isCopyFrom, isRecursiveCopy, mode);
    }

    /**
     *  JSCH copy command constructor.
     * @param sourceArr             array of source files with qualified paths
     * @param node                  destination node
     * @param destArr               array of destination files matching order and count of source files
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     */
    public JSCHCopyCommand(
                            String                      sourceArr[],
                            String                      node,
                            String                      destArr[],
                            boolean                     noPreserve,
                            String                      user,
                            String                      password,
                            String                      publicKeyFile,
                            String                      asUser,
                            String                      sudoLocation,
                            int                         timeout,
                            boolean                     isCopyFrom,
                            boolean                     isRecursiveCopy,
                            JSChChannel.ChannelMode mode
                          ) throws InvalidArgsException
    {
    	this( sourceArr, node, destArr, noPreserve, user, password, publicKeyFile,
                asUser, sudoLocation, null, null, null, false, timeout, isCopyFrom, isRecursiveCopy, mode);
    }
    /**
     *  JSCH copy command constructor.
     * @param sourceArr             array of source files with qualified paths
     * @param node                  destination node
     * @param destArr               array of destination files matching order and count of source files
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param proxyUrl              http proxy
     * @param proxyPort             http proxy port
     * @param configFilePath        config file location specific to proxy
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     */
    public JSCHCopyCommand(
            String                      sourceArr[],
            String                      node,
            String                      destArr[],
            boolean                     noPreserve,
            String                      user,
            String                      password,
            String                      publicKeyFile,
            String                      asUser,
            String                      sudoLocation,
            String                      proxyUrl,
            String                      proxyPort,
            String                      configFilePath,
            boolean                     isZDMFlag,
            int                         timeout,
            boolean                     isCopyFrom,
            boolean                     isRecursiveCopy,
            JSChChannel.ChannelMode mode
          ) throws InvalidArgsException
    {
    	m_sourceFileArr     = sourceArr;
    	m_node            	= node;
    	m_destFileArr       = destArr;
    	m_noPreserve        = noPreserve;
    	m_mode              = mode;
        m_timeout           = timeout;
        if (m_mode == JSChChannel.ChannelMode.NOROOT)
    	{
    		m_isNoRoot = true;
    	}
    	else if (m_mode == JSChChannel.ChannelMode.PUBLIC_KEY_FILE)
        {
            m_isPublicKeyPlugin = true;
        } 
    	else if (m_mode == JSChChannel.ChannelMode.LIMITEDROOT)
    	{
    		m_isLimitedRoot = true;
    	}
    	
    	if (m_mode == JSChChannel.ChannelMode.DBUSER)
    	{
    		m_isDBUserPlugin = true;
    	}

		if (m_mode == JSChChannel.ChannelMode.SUDOASUSER)
		{
			m_isSudoAsUserPlugin = true;
		}
    	
    	m_publicKeyFile     = publicKeyFile;
        m_authenticatedUser = user;
        m_authenticatedUserPassword = password;
        m_isCopyFrom		= isCopyFrom;
        m_asUser      = asUser;
        m_sudoLocation     = sudoLocation;
        m_proxyUrl 		= proxyUrl;
        m_proxyPort     = proxyPort;
        m_configFilePath    = configFilePath;
        m_isZDMFlag			= isZDMFlag;
        m_isRecursiveCopy	= isRecursiveCopy;
        commandResult       = new CommandResult();
        Utils.assertInput(sourceArr, "sourceArr");
        Utils.assertInput(destArr, "destArr");
        Utils.assertInput(node, "node");
        if (!m_isLimitedRoot)
        {
        	Utils.assertInput(publicKeyFile, "public key");
        }
        Utils.assertInputNotNull(m_authenticatedUser, "user");
        Utils.assertInputNotNull(m_authenticatedUserPassword, "password");
        Trace.out("using public key file for authentication: " + m_publicKeyFile);
        if (sourceArr.length != destArr.length)
        {
            Trace.out(15,"Source files and destination files count do not match in length");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "source-dest-mismatch");

        }
    }

    /**
     *  JSCH copy command constructor.
     * @param sourceArr             array of source files with qualified paths
     * @param node                  destination node
     * @param destArr               array of destination files matching order and count of source files
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param asUser                user running commands associated with target homes
     * @param sudoLocation          sudo program path
     * @param proxyUrl              http proxy
     * @param proxyPort             http proxy port
     * @param configFilePath        config file location specific to proxy
     * @param bastionIP             the IP address of the bastion SSH host to which this client has established a session
     * @param bastionPort           the port of the bastion SSH host to which this client has established a session
     * @param bastionUser           Bastion User
     * @param hostIP                IP address of host to establish ssh session
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     * @param mode                  channel mode: scp backed by sudo or sftp backed by a public key
     */
    public JSCHCopyCommand(
            String                      sourceArr[],
            String                      node,
            String                      destArr[],
            boolean                     noPreserve,
            String                      user,
            String                      password,
            String                      publicKeyFile,
            String                      asUser,
            String                      sudoLocation,
            String                      proxyUrl,
            String                      proxyPort,
            String                      configFilePath,
            String						bastionIP,
            String                      bastionPort,
            String						bastionUser,
            String						hostIP,
            boolean                     isZDMFlag,
            int                         timeout,
            boolean                     isCopyFrom,
            boolean                     isRecursiveCopy,
            JSChChannel.ChannelMode mode
          ) throws InvalidArgsException
    {
    	m_sourceFileArr     = sourceArr;
    	m_node            	= node;
    	m_destFileArr       = destArr;
    	m_noPreserve        = noPreserve;
    	m_mode              = mode;
        m_timeout           = timeout;
        if (m_mode == JSChChannel.ChannelMode.NOROOT)
    	{
    		m_isNoRoot = true;
    	}
    	else if (m_mode == JSChChannel.ChannelMode.PUBLIC_KEY_FILE)
        {
            m_isPublicKeyPlugin = true;
        } 
    	else if (m_mode == JSChChannel.ChannelMode.LIMITEDROOT)
    	{
    		m_isLimitedRoot = true;
    		
    	}
    	else if (m_mode == JSChChannel.ChannelMode.DBUSER)
    	{
    		m_isDBUserPlugin = true;
    	}

		if (m_mode == JSChChannel.ChannelMode.SUDOASUSER)
		{
			m_isSudoAsUserPlugin = true;
		}
    	
    	m_publicKeyFile     = publicKeyFile;
        m_authenticatedUser = user;
        m_authenticatedUserPassword = password;
        m_isCopyFrom		= isCopyFrom;
        m_asUser      = asUser;
        m_sudoLocation     = sudoLocation;
        m_proxyUrl 		= proxyUrl;
        m_proxyPort     = proxyPort;
        m_configFilePath    = configFilePath;
        
        m_bastionIP = bastionIP;
        m_bastionPort = bastionPort;
        if (m_bastionIP != null && m_bastionIP.contains(","))
		{
			m_bastionIPList = new ArrayList<String>(
					Arrays.asList(m_bastionIP.split(",")));
			Random random = new Random();
			int r = random.nextInt(m_bastionIPList.size());
			m_bastionIP = m_bastionIPList.get(r);
			if (m_bastionPort != null && m_bastionPort.contains(","))
			{
				m_bastionPortList = new ArrayList<String>(
						Arrays.asList(m_bastionPort.split(",")));
				m_bastionPort = m_bastionPortList.get(r);
			}
		}
        
        m_bastionUser =  bastionUser;
        m_hostIP =  hostIP;
        
        m_isZDMFlag			= isZDMFlag;
        m_isRecursiveCopy	= isRecursiveCopy;

        commandResult       = new CommandResult();
        Utils.assertInput(sourceArr, "sourceArr");
        Utils.assertInput(destArr, "destArr");
        Utils.assertInput(node, "node");
        if (!m_isLimitedRoot)
        {
        	Utils.assertInput(publicKeyFile, "public key");
        }
        Utils.assertInputNotNull(m_authenticatedUser, "user");
        Utils.assertInputNotNull(m_authenticatedUserPassword, "password");
        Trace.out("using public key file for authentication: " + m_publicKeyFile);
        if (sourceArr.length != destArr.length)
        {
            Trace.out(15,"Source files and destination files count do not match in length");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "source-dest-mismatch");

        }
    }
    
    /**
     *  JSCH copy command constructor that validates input parameters.
     * @param sourceArr             array of source files with qualified paths
     * @param node                  destination node
     * @param destArr               array of destination files matching order and count of source files
     * @param user                  SSH user
     * @param password              user password based on user derivation
     * @param publicKeyFile         SSH user public key file
     * @param proxyUrl              http proxy
     * @param proxyPort             http proxy port
     * @param configFilePath        config file location specific to proxy
     * @param bastionIP             the IP address of the bastion SSH host to which this client has established a session
     * @param bastionPort           the port of the bastion SSH host to which this client has established a session
     * @param bastionUser           Bastion User
     * @param hostIP                IP address of host to establish ssh session
     * @param timeout               JSCH channel timeout in seconds
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     */
    public JSCHCopyCommand(
            String                      sourceArr[],
            String                      node,
            String                      destArr[],
            boolean                     noPreserve,
            String                      user,
            String                      password,
            String                      publicKeyFile,
            String                      proxyUrl,
            String                      proxyPort,
            String                      configFilePath,
            String						bastionIP,
            String                      bastionPort,
            String						bastionUser,
            String						hostIP,
            int                         timeout,
            boolean                     isCopyFrom,
            boolean                     isRecursiveCopy
          ) throws InvalidArgsException
    {
    	m_sourceFileArr     = sourceArr;
    	m_node            	= node;
    	m_destFileArr       = destArr;
    	m_noPreserve        = noPreserve;
    	m_mode              = JSChChannel.ChannelMode.DBUSER;
        m_timeout           = timeout;

    	m_isDBUserPlugin = true;

    	m_publicKeyFile     = publicKeyFile;
        m_authenticatedUser = user;
        m_authenticatedUserPassword = password;
        m_isCopyFrom		= isCopyFrom;
        m_proxyUrl 		= proxyUrl;
        m_proxyPort     = proxyPort;
        m_configFilePath    = configFilePath;
        
        m_bastionIP = bastionIP;
        m_bastionPort = bastionPort;
        if (m_bastionIP != null && m_bastionIP.contains(","))
		{
			m_bastionIPList = new ArrayList<String>(
					Arrays.asList(m_bastionIP.split(",")));
			Random random = new Random();
			int r = random.nextInt(m_bastionIPList.size());
			m_bastionIP = m_bastionIPList.get(r);
			if (m_bastionPort != null && m_bastionPort.contains(","))
			{
				m_bastionPortList = new ArrayList<String>(
						Arrays.asList(m_bastionPort.split(",")));
				m_bastionPort = m_bastionPortList.get(r);
			}
		}
        
        m_bastionUser =  bastionUser;
        m_hostIP =  hostIP;
        
        m_isRecursiveCopy	= isRecursiveCopy;

        commandResult       = new CommandResult();
        
        Utils.assertInput(sourceArr, "sourceArr");
        Utils.assertInput(destArr, "destArr");
        Utils.assertInput(node, "node");
        Utils.assertInput(publicKeyFile, "public key");
        Utils.assertInputNotNull(m_authenticatedUser, "user");
        Utils.assertInputNotNull(m_authenticatedUserPassword, "password");
        Trace.out("using public key file for authentication: " + m_publicKeyFile);
        if (sourceArr.length != destArr.length)
        {
            Trace.out(15,"Source files and destination files count do not match in length");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "source-dest-mismatch");

        }
    }

    /**
     *  JSCH constructor to provide source/destination file arrays.
     * used internally, no other formats are supported for the command line.
     * @param sourceArr             array of source file names
     * @param node                  destination node to receive files
     * @param destArr               array of destination file names
     * @param noPreserve            do not preserve timestamps
     * @param user                  SSH user to be established
     * @param password              password of the SSH user
     * @param privUser              privileged user
     * @param privUserPassword      privileged pass
     * @param timeout               timeout for SSH connection
     * @param isCopyFrom            whether doing copy from remote node to local
     * @param isRecursiveCopy       whether copy required is recursive
     * @param encodedMap            map of file content encoded as strings
     */
    public JSCHCopyCommand(
                            String                      sourceArr[],
                            String                      node,
                            String                      destArr[],
                            boolean                     noPreserve,
                            String                      user,
                            String                      password,
                            String                      privUser,
                            String                      privUserPassword,                            
                            int                         timeout,
                            boolean                     isCopyFrom,
                            boolean                     isRecursiveCopy,
                            HashMap<String, List<String>> encodedMap
                          ) throws InvalidArgsException
    {
    	m_sourceFileArr = sourceArr;
    	m_node            	= node;
    	m_destFileArr       = destArr;
    	m_noPreserve        = noPreserve;
        m_timeout           = timeout;
        m_isTwinAuth        = true;
        m_authenticatedUser = user;
        m_authenticatedUserPassword = password;
        m_asUser      = privUser;
        m_asUserPwd = privUserPassword;
        m_isCopyFrom		= isCopyFrom;
        m_isRecursiveCopy	= isRecursiveCopy;
        m_encodedMap = encodedMap;
        commandResult       = new CommandResult();
        Utils.assertInput(sourceArr, "sourceArr");
        Utils.assertInput(destArr, "destArr");
        if (encodedMap == null)
        {
            Trace.out(15, "encoded file map is empty");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "file-content-missing");
        }
        Utils.assertInput(node, "node");
        Utils.assertInputNotNull(m_authenticatedUser, "user");
        Utils.assertInputNotNull(m_authenticatedUserPassword, "password");
        Utils.assertInputNotNull(m_asUser, "user-priv");
        Utils.assertInputNotNull(m_asUserPwd, "password-priv");

        Trace.out("Using twin auth plugin for file copy");
        if (sourceArr.length != destArr.length)
        {
            Trace.out(15,"Source files and destination files count do not match in length");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "source-dest-mismatch");

        }
    }
    
    /** private method to return where to copy files on the remote nodes
     * @return temporary file location
     */
    private String getTempLocation()
    {
    	String tmploc = m_tempLoc;
        if ((tmploc == null) || tmploc.isEmpty())
        {
        	tmploc = TMPDIR;
        }
        Trace.out("temp loc " + tmploc);
        return tmploc;
    }
    
    /**
     * Method to set the location of the temporary directory
     * @param tempLoc temporary file location
     */
    public void setTempLocation(String tempLoc)
    {
    	m_tempLoc = tempLoc;
    }
    
    /**
     * Method to set the location of bastion public key file
     * @param bastionPubKeyFile The bastion public key file location.
     */
    public void setBastionPubKeyFile(String bastionPubKeyFile)
    {
    	m_bastionPubKeyFile = bastionPubKeyFile;
    }
    
    /** method to set the id_dsa / id_rsa content 
     * @param idFileContent id_dsa or id_rsa content
     */
    public void setIdFileContent(String idFileContent)
    {
    	m_publicKeyContent = idFileContent;
    }
    
    /**  method to set the boolean value for eRoot
     * @param isECRAEnv whether eRoot needs to be enabled or not
     */
    public void setECRAEnv(boolean isECRAEnv)
    {
    	m_isECRAEnv = isECRAEnv;
    }
    
    /**
     * Method to set the flag retrySSHCommand
     * @param retrySSHCommand flag indicating to retry ssh
     */
    public void setRetrySSHCommand(boolean retrySSHCommand)
    {
    	m_retrySSHCommand = retrySSHCommand;
    }
    
    /**
     * Method to set the value of sshRetryMaxwait
     * @param sshRetryMaxwait the maximum time in milliseconds to retry the ssh connect
     */
    public void setSSHRetryMaxwait(long sshRetryMaxwait)
    {
    	m_sshRetryMaxwait = sshRetryMaxwait;
    }
    
    /**
     * Method to set the kerberos login conf file
     * @param krbLoginConfFile kerberos login conf file
     */
    public void setKrbLoginConfFile(String krbLoginConfFile)
    {
    	m_krbLoginConfFile = krbLoginConfFile;
    }
    
    /**
     * Method to set the flag m_isLimitedRootRunAsRoot
     * @param isLimitedRootRunAsRoot where to execute work in limitedroot as root
     */
    public void setIsLimitedRootRunAsRoot(boolean isLimitedRootRunAsRoot)
    {
    	m_isLimitedRootRunAsRoot = isLimitedRootRunAsRoot;
    }

    /**
     * internal method to execute the command and return the result to the caller.
     */
    @Override
    public boolean execute()
    {

        Random rand = new Random();
        long backoffSeconds = 0;
        long backoffunit = SCPBACKOFFSECS;
        do
        {
           backoffSeconds = rand.nextInt(10);
        }
        while (backoffSeconds == 0);
        
        Trace.out("m_sshRetryMaxwait : " + m_sshRetryMaxwait + "   Random backoffSeconds : " + backoffSeconds);
        long   backoffCount = 0;
        long   backofftime = 0;
        long   endTime = 0 ;

        boolean isException = false;
        long startTime = System.currentTimeMillis();
        long deltaTime = 0;
        boolean status = false;
        
        String errTag = "[SSH_CONNECT]";
        int retryCount = 0;
        do
        {
        	if (isException && m_bastionIPList !=null)
			{
        		errTag = "[BASTION_CONNECT]";
        		String bastionIP = m_bastionIP;
        		String bastionPort = m_bastionPort;
        		
        		Trace.out(15,errTag+"[FAIL]SSH Exception to connect : " + m_node 
    					+ " : " + commandResult.getException()
							+ " for m_bastionIP " + m_bastionIP 
							+ " & m_bastionPort " + m_bastionPort);
				int r ;
				while(m_bastionIP.equals(bastionIP))
				{
					r = rand.nextInt(m_bastionIPList.size());
					bastionIP = m_bastionIPList.get(r);
					if (m_bastionPortList != null)
						bastionPort = m_bastionPortList.get(r);
					Trace.out("r : " + r +
							" bastionIP " + bastionIP + " bastionPort + " + bastionPort);
				}
				m_bastionIP = bastionIP;
				m_bastionPort = bastionPort;
				Trace.out(12,errTag+"[ATTEMPTING_RETRY] connect to"+
							m_node +": Retrying with m_bastionIP " 
							+ m_bastionIP + " &  m_bastionPort " + m_bastionPort);
			}
        	
        	isException = false;
        	if (retryCount > 0)
        	{
        		Trace.out("Retrying the command  attempt #" + retryCount);
        	}
            status = executeInternal();
            endTime = System.currentTimeMillis();

            String errStatus = "[FAIL][RETRY]";

            boolean isExpRes = (!status || commandResult.getException() != null);
            if (JSChChannel.isRetryException(commandResult) || (isExpRes && m_retrySSHCommand) || (m_isSCPCommandFailure && (retryCount <= 3)) ||
                    (isExpRes && m_isExceptionBeforeSSHConnect))
            {
                isException = true;
                retryCount++;
                if (m_sshRetryMaxwait > 0)
                {
                	deltaTime = endTime - startTime;
        			Trace.out("deltaTime : " + deltaTime);
        			if (m_isSCPCommandFailure || (deltaTime < m_sshRetryMaxwait)) {
        				backofftime = (m_isSCPCommandFailure) ? SCPBACKOFFSECS : (long)Math.pow(backoffunit, backoffCount) * backoffSeconds;
                       	if ((deltaTime + backofftime * MILLISECONDCONVERTER) > m_sshRetryMaxwait)
                       	{
                       		Trace.out("last backoff time " + (deltaTime + backofftime * MILLISECONDCONVERTER) + 
                       				"  overshoots ssh max time " + " " + m_sshRetryMaxwait + "  breaking from the retry loop ");
                       		break;
                       	}
        				Trace.out("startTime : " + startTime + 
                       		" endTime " + endTime + 
                       		" deltaTime " + deltaTime +
                       		" backofftime " + " " + backofftime * MILLISECONDCONVERTER +
                       		" m_sshRetryMaxwait " + m_sshRetryMaxwait);

                        try
                        {
                        	if (backofftime > 0)
                        	{
                        		Trace.out("sleep for " + backofftime + " seconds");
                        		Thread.sleep(backofftime * MILLISECONDCONVERTER);
                        	}
                        	else break;

                        }
                        catch (InterruptedException ie)
                        {
                            Trace.out(12, "Interrupted while sleeping: "
                                                           + ie.getMessage());
                            Thread.currentThread().interrupt();
                            break;
                        }
                        backoffCount += 1;
                    }
        			else 
        			{
        				// signifying the loop gets timed out
        				errStatus = "[FAIL][RETRY_TIMEOUT]";
        			}
        			Trace.out(15,errTag+errStatus + "Hit Exception connecting to "+ m_node 
        					+ " : " + commandResult.getException() + " bastion IP " + m_bastionIP
							+ "  bastion Port " + m_bastionPort + " occurred retrying after " 
							+ backofftime + " seconds");
                }
            }
            else if ((!status) && (commandResult.getException() != null))
            {
            	
                Trace.out(15,"[REMOTE_COPY][FAIL]Hit Exception on " + m_node + " : " + commandResult.getException());
            }
            //check the isException flag, and if the flag is set and user has not selected the retry option then we should retry
            //anyways until the retry timer runs out.
            //we retry for SCP command failure.
        }while (isException && (m_isSCPCommandFailure || ((deltaTime < m_sshRetryMaxwait) || (!m_isZDMFlag && (m_sshRetryMaxwait == 0) && (retryCount <=3)))));

        Trace.out("execute end");
        return status;

    }
    
    /**
     * internal method to execute the command and return the result to the caller.
     */
    public boolean executeInternal()
    {
        if (m_isCopyFrom)
        {
        	
            Trace.out("Executing the copy of " +  m_sourceFileArr[0]+ " from node " + m_node + " to " + m_destFileArr[0] + " to local node. list size is " + m_sourceFileArr.length);        	
        }
        else
        {
            Trace.out("Executing the copy of " + m_sourceFileArr[0] + " from " + m_destFileArr[0] + " on node "+ m_node + " using JSCH. list size is " + m_sourceFileArr.length);
        }



        ClientSession 	bastionSession = null;
        ClientSession 	session = null;
        OutputStream 	out 	= null;
        InputStream 	in 		= null;
        String userToUse = m_authenticatedUser;
        
        /*
         * initialize to true, after a successful transfer update to false
         */
        m_isExceptionBeforeSSHConnect  = true;
        Trace.out("reset command result");
        commandResult = new CommandResult();

        MinaChannel minaSftpChannel = null;

        // Set up the SSH client
        SshClient client = null;
        try
        {
            client = SshClient.setUpDefaultClient();
            
            /* Check for the preference property to do legacy SSH */
            try
			{
				String useLegacy = GridHomeFactory.getPrefs().getProperty("USE_LEGACY_SSH");
				if (useLegacy != null && useLegacy.trim().equalsIgnoreCase("true"))
				{
					Trace.out("Enabling legacy SSH");
					Utils.enableLegacySSH(client);
				}
			}
			catch (GridHomeException e)
			{
				Trace.out("Ignoring GridHomeException: %s", e.getMessage());
			}

            client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory());
            client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
            String pubkeyPath = Utils.getRSADSAPath();
            Trace.out("pubkeypath is " + pubkeyPath);
            Trace.out("publickeyPlugin: " + m_isPublicKeyPlugin);
            Trace.out("public key file = " + m_publicKeyFile);
            Trace.out("m_isTwinAuth = " + m_isTwinAuth);
            Trace.out("m_sudoLocation: " + m_sudoLocation);
            Trace.out("m_mode: " + m_mode);
            Trace.out("m_isRequireTTY : " + m_isRequireTTY);
            Trace.out("m_isNoPASSWDConfigured : " + m_isNoPASSWDConfigured);

            PropertyResolverUtils.updateProperty(client,
                    CoreModuleProperties.SOCKET_KEEPALIVE.getName(),
                    true);

            // Set heart beat interval to 2 seconds
            long HEARTBEAT = TimeUnit.SECONDS.toMillis(2);
            Trace.out("Setting the heart beat to "+ HEARTBEAT + " millisec");

            PropertyResolverUtils.updateProperty(client, CoreModuleProperties.HEARTBEAT_INTERVAL.getName(),
            		HEARTBEAT);

            // set the io time out values to Long Max
            Trace.out("IDLE_TIMEOUT to Long.MAX_VALUE millisec");
            PropertyResolverUtils.updateProperty(client, CoreModuleProperties.IDLE_TIMEOUT.getName(),
            		Long.MAX_VALUE);

            Trace.out("NIO2_READ_TIMEOUT to Long.MAX_VALUE millisec");
            PropertyResolverUtils.updateProperty(client, CoreModuleProperties.NIO2_READ_TIMEOUT.getName(),
            		Long.MAX_VALUE);

            if (!m_isPublicKeyPlugin && !m_isNoRoot && !m_isDBUserPlugin && !m_isSudoAsUserPlugin)
            {
            	// Set up password (or key for limited root) authentication
            	if (m_isTwinAuth)
            	{
            		userToUse = m_authenticatedUser;
            		client.addPasswordIdentity(m_authenticatedUserPassword);
            	}
            	else if (m_isLimitedRoot)
            	{
            		if (m_authenticatedUserPassword != null && !m_authenticatedUserPassword.trim().isEmpty())
            		{
            			userToUse = m_authenticatedUser;
            			client.addPasswordIdentity(m_authenticatedUserPassword);
            		}
            		else
            		{
            			userToUse = m_authenticatedUser;
            			KeyPair pair = null;
            			if (m_publicKeyContent != null &&
            					m_publicKeyContent.trim().length() != 0) {
            				pair = JSChChannel.getKeyPairFromContent(m_publicKeyContent);
            			} else {
            				pair = JSChChannel.getKeyPair(m_publicKeyFile);
            			}
            			if (pair != null) {
            				Trace.out("add the public key");
            				client.addPublicKeyIdentity(pair);
            			}
            		}
            	}
            	else if (m_uinfo == null)
            	{
            		userToUse = m_authenticatedUser;
            		client.addPasswordIdentity(m_authenticatedUserPassword);
            	}
            	else if (m_uinfo.getUsername() != null && !m_uinfo.getUsername().trim().equals(ROOT))
            	{
            		userToUse = m_uinfo.getUsername();
            		if (pubkeyPath != null)
            		{
            			KeyPair pair = null;
            			try
            			{
            				pair = JSChChannel.getKeyPair(pubkeyPath);
            			}
            			catch (ChannelException ce)
            			{
            				Trace.out("Ignore key exception for this case");
            			}
            			if (pair != null) {
            				client.addPublicKeyIdentity(pair);
            			}
            		}
            		client.addPasswordIdentity(m_uinfo.getPassword());
            	}
            	else
            	{
            		userToUse = ROOT;
            		client.addPasswordIdentity(m_uinfo.getPassword());
            		m_sudoLocation = "";
            	}
            }
            else
            {
            	// Set up private key authentication
            	if (m_krbLoginConfFile == null || m_krbLoginConfFile.isEmpty())
            	{ 
            		KeyPair pair = null;
            		if (m_publicKeyContent != null &&
            				m_publicKeyContent.trim().length() != 0) {
            			pair = JSChChannel.getKeyPairFromContent(m_publicKeyContent);
            		} else {
            			pair = JSChChannel.getKeyPair(m_publicKeyFile);
            		}
            		if (pair != null) {
            			Trace.out("add the public key");
            			client.addPublicKeyIdentity(pair); 
            		}
            	}
            	
            	if (m_bastionPubKeyFile != null && (m_bastionPubKeyFile.trim()).length() > 0)
            	{
            		KeyPair pair = JSChChannel.getKeyPair(m_bastionPubKeyFile);
            		if (pair != null) {
            			client.addPublicKeyIdentity(pair); 
            		}
            	}
	            // Read the config file and load the proxy details.
	            if(m_configFilePath != null )
	            {
	            	Trace.out("config file path = " + m_configFilePath);
	            	client.setHostConfigEntryResolver(new ConfigFileHostEntryResolver(Paths.get(m_configFilePath)));
	            }

	            if (m_krbLoginConfFile != null && !(m_krbLoginConfFile.isEmpty()))
	            {
	            	Trace.out("setting the PreferredAuthentications gssapi-with-mic ");
	                PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),"gssapi-with-mic");
	            } else {
            		PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),"publickey");
            	}

	            Trace.out("starting the client.");
	            client.start();
	            
            	Trace.out("getting session as "+ m_authenticatedUser);
            	
	            // Get session as m_authenticatedUser.
	            // Try to connect to m_node
	            if (m_bastionIP != null && (m_bastionIP.trim()).length() > 0)
	            {
	            	Trace.out("Setting up bastion host session");
	            	int bastionPort = new Integer(m_bastionPort).intValue();
	            	
	            	//Connect to bastion host
	            	bastionSession = client.connect(m_bastionUser, m_bastionIP, bastionPort)
					 				  .verify(MAX_WAIT, TimeUnit.SECONDS)
									  .getClientSession();         	
	            	int timeout1 = m_timeout * MILLISECONDCONVERTER;
	            	Trace.out("Attempting to connect to bastion host");
	            	bastionSession.auth().verify(MAX_WAIT, TimeUnit.SECONDS);
	            	Trace.out("Connected to bastion host");
	            	
	            	//Setup local port forwarding
	            	Trace.out("Attempting to start port forwarding");
	                SshdSocketAddress assignedSocket = bastionSession.startLocalPortForwarding(SshdSocketAddress.LOCALHOST_ADDRESS, new SshdSocketAddress(m_hostIP, getSSHPort()));
	                Trace.out("Completed port forwarding");	
	                
	            	//Setup second session using local port forwarding 
	                Trace.out("Setting up second session for remote host");
	            	session = client.connect(m_authenticatedUser, "localhost", assignedSocket.getPort())
			  					 .verify(MAX_WAIT, TimeUnit.SECONDS)
								 .getClientSession();	
	            }
	            else
	            {
	            	Trace.out("Setting up session for remote host");
		            session =  client.connect(m_authenticatedUser, m_node, getSSHPort())
			                             .verify(MAX_WAIT, TimeUnit.SECONDS)
			                             .getClientSession();
	            }
            }

            // Try to authenticate using required methods
            if (!m_isPublicKeyPlugin && !m_isNoRoot && !m_isDBUserPlugin && !m_isSudoAsUserPlugin)
            {
	            if (m_isTwinAuth)
	            {
	                PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),
	                                                     "password");
	            }
	            else if (m_isLimitedRoot)
	            {
	            	if (m_authenticatedUserPassword != null && !m_authenticatedUserPassword.trim().isEmpty())
	            	{
	            		PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),
	            				"password");
	            	}
	            	else
	            	{
	            		PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),
	            				"publickey");
	            	}
                }
	            else
	            {
	            	String authMethods = GenericUtils.join(Arrays.asList(new String[]{"password",
	            			"keyboard-interactive", "publickey"}), ',');
	            	PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),
	            			authMethods);
	            }
            }
            else
            {
            	PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),"publickey");
            	if (m_krbLoginConfFile != null && !(m_krbLoginConfFile.isEmpty()))
	            {
	            	Trace.out("setting the PreferredAuthentications gssapi-with-mic ");
	                PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),"gssapi-with-mic");
	            } else {
            		PropertyResolverUtils.updateProperty(client, CoreModuleProperties.PREFERRED_AUTHS.getName(),"publickey");
            	}
            }

            if (!m_isPublicKeyPlugin && !m_isNoRoot && !m_isDBUserPlugin && !m_isSudoAsUserPlugin)
            {
            	Trace.out("start client");
            	client.start();
            	session = client.connect(userToUse, m_node, getSSHPort())
            			.verify(MAX_WAIT, TimeUnit.SECONDS)
            			.getClientSession();
            }

            long nioto = PropertyResolverUtils.getLongProperty(client.getProperties(),
                                                               CoreModuleProperties.NIO2_READ_TIMEOUT.getName(),0);
            Trace.out("nio2 time out : " + nioto);

            long ioto = PropertyResolverUtils.getLongProperty(client.getProperties(),
                                                              CoreModuleProperties.IDLE_TIMEOUT.getName(),0);
            Trace.out("idle time out : " + ioto);


            Boolean keepalive = PropertyResolverUtils.getBooleanProperty(client.getProperties(),
                                                                         CoreModuleProperties.SOCKET_KEEPALIVE.getName(),false);
            Trace.out("keepalive : " + keepalive);
            int sesstimeout = m_timeout * MILLISECONDCONVERTER;
            Trace.out("session connecting with timeout of " + sesstimeout);

            session.auth().verify(MAX_WAIT, TimeUnit.SECONDS);
            Trace.out("authenticated");

        }
        catch (IOException | ChannelException e)
        {
            Trace.out(15,"JSCh exception: " + e.getMessage());
            commandResult.setException(e);
            commandResult.setStatus(false);
            closeSessions(session, bastionSession, client, minaSftpChannel);
            return false;
        }

        // The client and session are set up.  We're ready to do file transfer.
        byte[] buf = new byte[1024];

        int sourceLoc = 0;
        String command = "";
        String genericCmd = "";
        String platform = "Linux";
        for (String m_sourceFile : m_sourceFileArr)
        {
        	Trace.out("copying the source file " + m_sourceFile);
        	String m_destFile = m_destFileArr[sourceLoc];
        	String recursiveFlag = "";
        	Path path = new File(m_sourceFile).toPath();
        	boolean isSourceDirectory = (Files.exists(path) && Files.isDirectory(path)) ? true : false;        	
            // if copy mode is recursive then set recursive flag
        	if (m_isRecursiveCopy && m_isCopyFrom || (m_isRecursiveCopy&& isSourceDirectory) ) {
        		recursiveFlag = " -r ";
        	}
        	
        	boolean closePending = true;
        	try
            {

        		if (minaSftpChannel == null)
        		{
        			minaSftpChannel = new MinaChannel(session, m_node,  m_authenticatedUser, m_asUser, m_timeout);
        		}
            	Trace.out("m_node : " + m_node +
            		" m_aUser " + m_asUser +
            		" m_authenticatedUser " + m_authenticatedUser +
            		" m_isCopyFrom " + m_isCopyFrom +
            		" m_noPreserve " + m_noPreserve +
            		" m_isRecursiveCopy " + m_isRecursiveCopy +
            		" m_isZDMFlag " + m_isZDMFlag);
            	
                if ("".equals(recursiveFlag))
            	{
                	Trace.out("transfering file non recursive");
                	
                	Trace.out("m_isDBUserPlugin " + m_isDBUserPlugin);
                	
                	if (m_isCopyFrom)
                    {

                        // check if the passed in dest file is a dir on the local node.

                        Path destPath = new File(m_destFile).toPath();
                        boolean isDestDirectory = (Files.exists(destPath) && Files.isDirectory(destPath)) ? true : false;
                        if (isDestDirectory)
                        {
                            if (!m_destFile.endsWith("/"))
                            {
                                m_destFile = m_destFile + "/";
                            }
                        }
                        Trace.out("m_destFile "  + m_destFile) ;
                        // copy the file.
                        minaSftpChannel.get(m_sourceFile, m_destFile);
                    }
                    else {
                    	
                    	// This part needs to run as sudo / privileged user / etc.
                        if ((m_sudoLocation != null) && !m_isDBUserPlugin && !m_isLimitedRoot && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
                        {                        	
                            boolean ret = false;
                            String tmpLoc = null;
                            String timeStamp = null;
                            String tempCopyDir = null;
                    		try
                    		{
                    		// create a temp location on the remote node, the temp dir plus a timestamp and a random number
                    		// copy the files to the location
                    		String fileName = m_sourceFile.substring(m_sourceFile.lastIndexOf("/") + 1);

                    		timeStamp =  new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                    		SecureRandom random = new SecureRandom();
                    		int randInt = random.nextInt();
                    		timeStamp = timeStamp + randInt;

                    		tmpLoc = getTempLocation(); 
                    		tempCopyDir = tmpLoc+TMPCOPYDIR + timeStamp + FSEP;
                    		String tmPdestFile = tempCopyDir+fileName;

                            try {
                            	minaSftpChannel.mkdir(tempCopyDir, m_sourceFile, false);
                            }
                            catch (MinaChannelException mce)
                            {
                            	// ignore this error and continue to copy files.
                            	Trace.out("ignore the mkdir exception  : " + mce.getMessage());
                            }
                    		minaSftpChannel.put(m_sourceFile, tmPdestFile, !m_noPreserve);

                    		String p = (m_noPreserve) ? " " : "p";
                            String asUser = m_asUser == null ? "root" : m_asUser;

                            if (!m_isSudoAsUserPlugin) {
                                Trace.out("get the remote OS name");

                                if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null)) {
                                    command = getPluginSpecificCommand(UNAME_CMD);
                                } else {
                                    command = UNAME_CMD;
                                }

                                if (!runCommand(session, command, commandResult)) {
                                    Trace.out("Execption return false");
                                    return false;
                                }

                                if (commandResult.getOutputString() != null) {
                                    platform = commandResult.getOutputString()[0].trim();
                                }

                                Trace.out("remote platform : " + platform);

                                String grp = ":";
                                if (platform.equalsIgnoreCase("AIX")) {
                                    if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null)) {
                                        command = getPluginSpecificCommand(ID_GET_GRP_CURRENT_PROCESS + asUser);
                                    } else {
                                        command = ID_GET_GRP_CURRENT_PROCESS + asUser;
                                    }
                                    ret = runCommand(session, command, commandResult);
                                    if (!ret) {
                                        Trace.out("Execption return false");
                                        return false;
                                    }
                                    if (commandResult.getOutputString() != null) {
                                        grp += commandResult.getOutputString()[0].trim();
                                    } else {
                                        grp = " ";
                                    }
                                    Trace.out("grp : " + grp);
                                }
                                Trace.out("chown the tmp dir to asUser " + asUser);

                                command = m_sudoLocation + " /bin/chown -R " + asUser + grp + " " + tempCopyDir;
                                ret = runCommand(session, command, commandResult);
                                if (!ret) {
                                    Trace.out("Execption return false");
                                    return false;
                                }
                            }

                    		// copy the files from temp location to the m_destfile
                    		genericCmd = "/bin/cp -fR" + p + " \"" + tmPdestFile + "\" \"" + m_destFile + "\"";

                    		command = getPluginSpecificCommand(genericCmd);
                            ret = runCommand(session, command, commandResult);
                            if (!ret)
                            {
                            	Trace.out("Execption return false");
                            	return false;
                            }
                        }
                    		finally{
                               		Trace.out("remove the temp dir "+tempCopyDir);
                               		command = (m_sudoLocation != null) && !m_isSudoAsUserPlugin ?
                                            (m_sudoLocation + " /bin/rm -fr " + tempCopyDir) :
                               				("/bin/rm -fr " + tempCopyDir);
                               		boolean rmret = runCommand(session, command, new CommandResult());
                               		Trace.out("remove dir " + ((rmret) ? "success" : "failed"));
                        }
                        }
                        else
                        {
                        	Trace.out("copy from source " + m_sourceFile + " to dest path " + m_destFile);
                        	minaSftpChannel.put(m_sourceFile, m_destFile, !m_noPreserve);
                        }
                    }
                	

                    
                    m_isExceptionBeforeSSHConnect = false;
    	            Trace.out("connected : in stream : " + in + " outputstream :"+out);

            	}
            	else {
            		// recursive copy path
                	Trace.out("transfering file recursive");

                    if (m_isCopyFrom)
                    {
                        // recursive copy from remote node to local node is not supported
                        Trace.out(15,"recursive copy from remote node not coded");

                        commandResult.setException(new ExecException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "JSCHCopy-recurse-notsupported"));
                        commandResult.setStatus(false);
                        return false;
                    }
                    String timeStamp = null;
                    String tempCopyDir = null;
                    boolean ret = false;
                    try 
                    {
		               if (!m_sourceFile.endsWith("/")) 
	                   {
	                       m_sourceFile += "/";
	                   }

	                   if (!m_destFile.endsWith("/"))
	                   {
	                      m_destFile = m_destFile + "/";
	                   }
	                   
	                   Trace.out("create the dest dir structure");
		              
	                   if (!m_isDBUserPlugin && !m_isLimitedRoot && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
                       {
	                	   genericCmd = "/bin/mkdir -p \""+ m_destFile + "\"";
                   		   command = getPluginSpecificCommand(genericCmd);

                   		
                       } else {
                    	   Trace.out("create the dir structure for dbuser and limited auth plugin");
	                	   command = "/bin/mkdir -p \""+ m_destFile + "\"";	 
                       }
		      		
		         	   ret = runCommand(session, command, new CommandResult());	         	   
		     			
						Trace.out(	"m_sourceFile " + m_sourceFile + " m_destFile " +m_destFile) ;	
	    	       
	                  ArrayList< String >  dirList = new ArrayList< String >();
	                  dirList.add(m_sourceFile);

	                  listFilesAndFilesSubDirectories(m_sourceFile, dirList);
	                  boolean isTopLevel = true;
	                  String topDirToCopy = new File(m_sourceFile).getParent() ;
	                  String dirName  = m_sourceFile.endsWith("/") ? m_sourceFile.substring(topDirToCopy.length() + (topDirToCopy.endsWith("/") ? 0 : 1),m_sourceFile.length()-1) : m_sourceFile.substring(m_sourceFile.lastIndexOf("/")+1);
	                  Trace.out("dir Name " + dirName);
	                  
	                  if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
	                  {
		                  timeStamp =  new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		                  SecureRandom random = new SecureRandom();
		                  int randInt = random.nextInt();
		                  timeStamp = timeStamp + randInt;
	
		                  String tmpLoc = getTempLocation(); 
		                  tempCopyDir = tmpLoc+TMPCOPYDIR + timeStamp + FSEP ;
		                  String tmpTimeStampDir = tempCopyDir + dirName ;
		                  try {
		                	  minaSftpChannel.mkdir(tempCopyDir, m_sourceFile, !m_noPreserve);
		                	  minaSftpChannel.mkdir(tmpTimeStampDir, m_sourceFile, !m_noPreserve); 
		                  }
		                  catch (MinaChannelException mce)
		                  {
		                	  // ignore this error and continue to copy files.
		                	  Trace.out("ignore the mkdir exception  : " + mce.getMessage());
		                  }
	                  }
	                  for(String  dir :  dirList) {
	                	  Trace.out("Entry :" +dir);
	                	  if(dir.equals(END_DIR_MARKER)) {
	                		  // end of directory marker, nothing to do
	                	  } else if (dir.startsWith(FILE_PREFIX)) {
	                		  //copy file to remote directory
	                		  String fileToCopy = dir.substring(FILE_PREFIX.length());
	                		  String subDirToCopy = fileToCopy.substring(fileToCopy.lastIndexOf("/")+1);
	                		  String dstFilePath = m_destFile + fileToCopy.substring(m_sourceFile.length());
	                		  if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
	                		  {
	                			  dstFilePath = tempCopyDir+fileToCopy.substring(topDirToCopy.length());
	                		  }
	                		  Trace.out("fileToCopy " +fileToCopy + "  dstFilePath " + dstFilePath);
	                		  minaSftpChannel.put(fileToCopy, dstFilePath, !m_noPreserve); 
	                		  
	                	  } else {
	                		  //Process directory
	                		  String dirToCopy = null;
	                		  if(isTopLevel) {
	                			  dirToCopy = m_sourceFile;
	                			  isTopLevel = false;
	                		  } else {
	                			  dirToCopy = dir.substring(DIR_PREFIX.length());
	                		  }
	                	      Trace.out("source file = "+m_sourceFile + " dirToCopy = "+ dirToCopy);
	                		  String destDir = dirToCopy.substring(dirToCopy.lastIndexOf("/")+1);
	                		  if(destDir != null && !(destDir.trim().isEmpty())) {	 
	                			  String modDirToCopy = m_destFile + dirToCopy.substring(m_sourceFile.length());
		                		  if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
		                    	  {
		                			  modDirToCopy = tempCopyDir+dirToCopy.substring(topDirToCopy.length());
		                    	  }
		                		  Trace.out("modDirToCopy " + modDirToCopy);
		                		  try
		                		  {	                			  
		                			  minaSftpChannel.mkdir(modDirToCopy, dirToCopy,!m_noPreserve);   
		                    	  }
		                		  catch (MinaChannelException mce)
		                		  {
		                			  // ignore this error and continue to copy files.
		                			  Trace.out("ignore the mkdir exception  : " + mce.getMessage());
		                		  }
	                		  }  else { 
	    	                       Trace.out("no subdir to copy continue");
	                		  	   int i = 1;
	                		  }	
	                	  }	                	  
	                  }
	                  
	                  if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
	                  {
		                  String p = (m_noPreserve) ? " " : "p";

		                  String asUser = (m_asUser == null) ? "root" : m_asUser;

		                  if (!m_isSudoAsUserPlugin) {
                              Trace.out("get the remote OS name");

                              if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null)) {
                                  command = getPluginSpecificCommand(UNAME_CMD);
                              } else {
                                  command = UNAME_CMD;
                              }

                              if (!runCommand(session, command, commandResult)) {
                                  Trace.out("Execption return false");
                                  return false;
                              }

                              if (commandResult.getOutputString() != null) {
                                  platform = commandResult.getOutputString()[0].trim();
                              }

                              Trace.out("remote platform : " + platform);

                              String grp = ":";
                              if (platform.equalsIgnoreCase("AIX")) {
                                  if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null)) {
                                      command = getPluginSpecificCommand(ID_GET_GRP_CURRENT_PROCESS + asUser);
                                  } else {
                                      command = ID_GET_GRP_CURRENT_PROCESS + asUser;
                                  }
                                  ret = runCommand(session, command, commandResult);
                                  if (!ret) {
                                      Trace.out("Execption return false");
                                      return false;
                                  }
                                  if (commandResult.getOutputString() != null) {
                                      grp += commandResult.getOutputString()[0].trim();
                                  } else {
                                      grp = " ";
                                  }
                                  Trace.out("grp : " + grp);
                              }

                              Trace.out("chown the tmp dir to asUser " + asUser);

                              command = m_sudoLocation + " /bin/chown -R " + asUser + grp + " " + tempCopyDir;
                              ret = runCommand(session, command, commandResult);
                              if (!ret) {
                                  Trace.out("Execption return false");
                                  return false;
                              }
                          }
	                	
	                	genericCmd = "/bin/cp -fR" + p + " \"" + tempCopyDir + dirName + FSEP + DIRCONTENTREGEX + "\" \"" + m_destFile + "\"";
	                	
	                	command = getPluginSpecificCommand(genericCmd);
	                    ret = runCommand(session, command, commandResult);
	                    if (!ret)
	                    {
	                    	Trace.out("copy dir failed return false");
	                    	return false;
	                    }
	                  }
	                   
	                  m_isExceptionBeforeSSHConnect = false;
                  	}
                    finally
                    {
                    	if ((!m_isDBUserPlugin) && (!m_isLimitedRoot) && (m_mode != JSChChannel.ChannelMode.ROOT || m_asUser != null))
             		   {
                      		Trace.out("remove the temp dir "+tempCopyDir);
                       		command = (m_sudoLocation != null) && !m_isSudoAsUserPlugin ?
                                    (m_sudoLocation + " /bin/rm -fr " + tempCopyDir) :
                              			("/bin/rm -fr " + tempCopyDir);            
                       		boolean rmret = runCommand(session, command, new CommandResult());
                       		Trace.out("remove dir " + ((rmret) ? "success" : "failed"));
	                     }
                    }
            	}
                closePending = false;
            }
            catch (IOException | MinaChannelException e)
            {
                closePending = false;
                Trace.out(15,"exception: " + e.getMessage());
                commandResult.setException(e);
                commandResult.setStatus(false);
                session.close(false);

                if (bastionSession!= null)
                {
                	Trace.out("Disconnecting bastion session");
                	bastionSession.close(false);
                }
                if (client != null)
                {
                    client.stop();
                }
                if (minaSftpChannel != null)
					try {
						minaSftpChannel.disconnect();
					} catch (MinaChannelException me) {
						Trace.out("Exception to disconnect mina channel " + me.getMessage());
					}
                return false;
            }
            finally
            {
                if (closePending)
                {
                    closeSessions(session, bastionSession, client, minaSftpChannel);
                }
            }
            sourceLoc++;
        }

        Trace.out("End of all file copy");

        if (commandResult.getException() != null)
        {
            
        	Trace.out(15,"Copy failed with error " + commandResult.getException().getMessage());

        	session.close(false);

        	if (bastionSession!= null)
        	{
        		Trace.out("Disconnecting bastion session");
        		bastionSession.close(false);
        	}

        	if (client != null)
            {
                client.stop();
            }
        	if (minaSftpChannel != null)
				try {
					minaSftpChannel.disconnect();
				} catch (MinaChannelException e) {
					Trace.out("Exception to disconnect mina channel " + e.getMessage());
				}
                Trace.out("disconnected channel in case of error");
            return false;
        }

        session.close(false);
        if (bastionSession!= null)
        {
        	Trace.out("Disconnecting bastion session");
        	bastionSession.close(false);
        }
        if (minaSftpChannel != null)
			try {
				minaSftpChannel.disconnect();
			} catch (MinaChannelException e) {
				Trace.out("Exception to disconnect mina channel " + e.getMessage());
			}
        Trace.out("stop client");
        if (client != null)
        {
            client.stop();
        }
        Trace.out("after disconnecting from channel");
	    commandResult.setStatus(true);
        return true;
    }
    
    /**
     * private method to close the sessions, stop the client and disconnect the channel.
     */
    private void closeSessions(ClientSession session, ClientSession bastionSession, SshClient client, MinaChannel channel)
    {
        if (session != null)
        {
            session.close(false);
        }
        if (bastionSession != null)
        {
            bastionSession.close(false);
        }
        if (client != null)
        {
            client.stop();
        }
        if (channel != null)
        {
            try {
                channel.disconnect();
            } catch (MinaChannelException e) {
                Trace.out("Exception to disconnect mina channel " + e.getMessage());
            }
        }
    }

	/**
	 * private method to get the command to be executed based on the privileged
	 * user ( for scp plugins and to get the sudo command for other plugins.
	 * @param genericCmd  command to be run
     * @return command to be executed.
	 */
	private String getPluginSpecificCommand(String genericCmd) {    	

		String command = "";

		if ((m_isSudoAsUserPlugin) || (m_isNoRoot))
		{
			if((m_isNoRoot) && (m_forceRunAsRoot))
			{
				command = m_sudoLocation + " " +  genericCmd;
			}else
			{
				command = m_sudoLocation + " " + SUDO_U + " " + m_asUser + " " +  genericCmd;
			}
		}
		else
		{
			if (m_isTwinAuth)
        	{
	        	command += "/bin/su " + m_asUser +" -c \"/bin/sh -c '" + genericCmd + "'\"";
        	}
			else if (m_asUser == null)
	        {
	        	command = m_sudoLocation  + " " +  genericCmd;
	        }
	        else
	        {
	        	command = m_sudoLocation + " " + "/bin/su " + m_asUser +" -c \' " + genericCmd + "\'";
	        }
		}
		return command;
	}
    

    
    private boolean runCommand(ClientSession session, String command, CommandResult commandResult) throws IOException
    {
    	 Trace.out("run command called");
    	 Trace.out("Command: " + command);
    	 
         ChannelExec channel = session.createExecChannel(command);
        
         if (m_bastionIP != null && (m_bastionIP.trim()).length() > 0)
     	{
     		channel.setAgentForwarding(true);
     	}

        if (m_isTwinAuth || m_mode == JSChChannel.ChannelMode.SUDO)
        {
        	channel.setUsePty(true);
        }
        
        Trace.out("opening the exec channel");
        channel.open().awaitUninterruptibly();
        channel.setStreaming(StreamingChannel.Streaming.Async);
        Trace.out("Streaming : " + channel.getStreaming().toString());
        OutputStream out 	= channel.getInvertedIn();
        InputStream in 		= channel.getInvertedOut();

        OutputStreamWriter osw = new OutputStreamWriter(out);

        Trace.out("connected : in stream : " + in + " outputstream :"+out);
        
        int i=0;
        StringBuffer buffer = new StringBuffer();
        boolean isPasswordWritten =  false;
        boolean available = true;
        do{
                    		
                    // Invoke passwd required for twinauth plugin immediately after 
                    //		channel creation.
                    // Sudo / other plugins wait till the terminal is launched. 
	            if ((m_isTwinAuth && available)|| in.available() > 0) 
	            {
                        available = false;
						// Store stdout and stderr we have so far.
						i = 0;
						do
						{	                              		
							i = in.read();
							if (m_isTwinAuth && (i == -1))
							{
								break;
							}
							if (buffer.length() >= 65536)
							{
								Trace.out("more than 64k " + buffer.toString());
								break;
							}
							buffer.append((char) i);
						}
						while (in.available() > 0);
							          
                                                // if a password prompt is displayed , write the password.                        		
						if (m_isTwinAuth && out != null && !isPasswordWritten  && buffer.indexOf(": ") != -1)
						{	              	
							// Write the password to the command
                                			osw.write(m_asUserPwd);
							osw.write("\n");
							osw.flush();
							isPasswordWritten =  true;
							Trace.out("wrote privileged user password, setting pty to false");
							// Got what we wanted. set pty to false no prompts expected.
							channel.setUsePty(false);
		                        		        
		                        		// Read the ack
							if (checkAck(in) != 0)                         	
							{							
								Trace.out(15,"error after writing password");                       		
								return false;
							}
                    		} 
			                else if (m_mode == JSChChannel.ChannelMode.SUDO && !m_isNoPASSWDConfigured && !isPasswordWritten)
			                {
							Trace.out("Wait for terminal to be launched ");
									
			        		waitTerminalLaunch(channel, buffer.toString());                           		
		                        	
							// Write password to the channel
							osw.write(m_authenticatedUserPassword);                        	
							osw.write(NEWLINE);
                                			osw.flush();		                        	
                                			isPasswordWritten = true;
							Trace.out("wrote sudo user password ");		                    
                    			} 	           
                }
                } while (!channel.isClosed());
		try
        {
            osw.flush();		
			osw.close();
        }
        catch (IOException e)
        {	                 
			// Log the error
        	Trace.out(15," exception : "+e.getMessage());			
        }		
		
        int exitStatus = channel.getExitStatus();
        Trace.out("exitstaus : "+exitStatus);

		
		if (exitStatus == 0)
		{
			String output = buffer.toString();
			Trace.out("output : " + output);
			if (output == null || output.trim().isEmpty()) {
				output = readInputStream(channel.getInvertedOut());
				Trace.out("output : " + output);
            }
			if (output != null && output.length() > 0)
			{			
                commandResult.setOutputString(new String[] {output});
            }
            return true;
        }
        else
		{
			// Capture the exit status and error string if any and return false
			Trace.out(15,"Exit status from channel is " + exitStatus);
			commandResult.setOSErrCode(exitStatus);		
			String es = buffer.toString();
			if (es == null || es.trim().isEmpty()) {
				es = readInputStream(channel.getInvertedOut());
				if (es == null || es.trim().isEmpty()) {
					es = readInputStream(channel.getInvertedErr());
				}
            }
            if (es != null && es.length() > 0)
            {
                Trace.out(15,"error stream output is " + es.toString());
                commandResult.setOSString(es.toString().trim());
            }
            commandResult.setStatus(false);
            return false;
        }
    }



    /** private method to read what is currently available on the input stream.
     * @param in channel inputstream
     * @return string being read from the channel
     */
    private String readInputStream(InputStream in) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        int inLen = in.available();

        Trace.out("inLen  " + inLen );
                                    int readByte = 0;
                             for (int i = 1; i <= inLen; i++) {
                             	 readByte = in.read();
                        sb.append((char)readByte);
                             }
                         
          String ret = sb.toString();
          Trace.out("output : " + ret);
          return ret;

    }
    
    private void twinAuthTransfer(OutputStream out, String destFile) throws IOException
    {
    	 List<String> output = m_encodedMap.get(destFile);
         Trace.out("destFile : " + destFile + " output length " + output.size());
	  for (String line: output)
	  {
		out.write(line.getBytes(), 0, line.getBytes().length);
		out.write("\n".getBytes(), 0, 1);
		out.flush();
	  }   
    }
    
    private boolean transferFile(String m_sourceFile, String m_destFile, OutputStream out, InputStream in, CommandResult commandResult) throws IOException
    {
    	Trace.out("Performing scp m_isTwinAuth : " + m_isTwinAuth);

        m_twinAuthAck = -1;
        int bufWriteLen = 1;
      byte[] buf = new byte[1024];
      File source = new File(m_sourceFile);

      if (m_isCopyFrom)
      {        
    	  
    	  Trace.out("Copy from part ");
    	  // send '\0'
    	  buf[0] = 0;
    	  out.write(buf, 0, 1);
    	  out.flush();

    	  // 'C' == 67 and 'D' == 68
    	  if (checkAck(in) != 67)                          // get C0644 filesize filename
    	  {
    		  Trace.out(15,"Ack shows an error to send \\0");
    		  return false;
    	  } else
    	  {	   
    		  in.read(buf, 0, 5);    		 
    	 
    		  long fileSize = 0;

    		  while (true)
    		  {
    			  if (in.read(buf, 0, 1) < 0)
    			  {
    				  // Error
    				  Trace.out(15,"failed to read file size");
    				  return false;
    			  }

				if (buf[0] == ' ')
				{
					// read until the line feed
					int i = 0;
					String file = null;
					while (true)
					{
						in.read(buf, i, 1);
						if (buf[i] == 10)
						{
							file = new String(buf, 0, i);
							break;
						}
						i++;
					}

					Trace.out("File size to read " + fileSize + ". File to be read " + file);
					buf[0] = 0;
					out.write(buf, 0, 1);
					out.flush();

					// read the total file size from the input stream
					//
					FileOutputStream fos = null;
					int fCount = 0;
					File dest = new File(m_destFile);

					if (dest.isDirectory())
					{
						m_destFile = m_destFile + FSEP + file;
					}

					fos = new FileOutputStream(m_destFile);

					do
					{
						if (buf.length < fileSize)
						{
							fCount = buf.length;
						}
						else
						{
							fCount = (int) fileSize;
						}

						fCount = in.read(buf, 0, fCount);

						if (fCount < 0)
						{
							// Error
							break;
						}

						fos.write(buf, 0, fCount);
						fileSize = fileSize - fCount;
					}
					while (fileSize != 0);
					fos.close();

					if (checkAck(in) != 0)
					{
						Trace.out(15,"Ack shows an error to receive file data");
						return false;
					}

					break;
				}

				fileSize = (fileSize * 10L) + (buf[0] - '0');
			}
		}
      }
      else
      {
			String preserveCode = "C0755";
			String command = null;

			if (!m_noPreserve)
			{
				command = "T" + source.lastModified() / MILLISECONDCONVERTER + " 0";
				command += (" " + source.lastModified() / MILLISECONDCONVERTER + " 0\n");        	

				Trace.out("Sending command " + command);
				out.write(command.getBytes());
				out.flush();
				if (checkAck(in) != 0)
				{
					Trace.out(15,"Ack shows an error in noPreserve section");
					return false;
				}
				Set<PosixFilePermission> filePerm = null;
				try
				{
					filePerm = Files.getPosixFilePermissions(Paths.get(m_sourceFile));
				}
				catch (IOException e)
				{
					Trace.out(15,"IO exception while transfering file " + m_sourceFile + " : " + e.getMessage());
					commandResult.setException(e);
					commandResult.setStatus(false);
					return false;
				}

				preserveCode = "C0" + String.valueOf(getPermissions(PosixFilePermissions.toString(filePerm)));
			}

        // send C0644 filesize filename, where filename should not include '/'
        long filesize = 0;

        if (m_isTwinAuth)
        {
        	 List<String> output = m_encodedMap.get(m_destFile);
                  for (String line : output)
                  {
                      // line.getBytes().length gets total number of bytes in the string
                      filesize += line.getBytes().length + LINE_TERMINATOR_LEN;
                  }
        }
        else
        {
            filesize = source.length();
        }
        command = preserveCode + " " + filesize + " ";

        if (m_isTwinAuth)
        {
        	if (m_sourceFile.lastIndexOf('/') > 0)
        		command += m_sourceFile.substring(m_sourceFile.lastIndexOf('/') + 1);
        	else
        		command += m_sourceFile;
        } else
        {
        if (m_sourceFile.lastIndexOf('/') > -1)
            command += m_sourceFile.substring(m_sourceFile.lastIndexOf('/') + 1);
        else
        	command += m_sourceFile;
        }
        command += "\n";

        Trace.out("Sending command " + command);

        out.write(command.getBytes());
        out.flush();
        if (checkAck(in) != 0)
        {
            Trace.out(15,"Ack shows an error send C0644 command");
            return false;
        }

        // send the content of lfile
        if (!m_isTwinAuth) 
        {
        	Trace.out("Sending file stream...");
			FileInputStream fis = new FileInputStream(source);
			int total = 0;
			while (true)
			{
				int len = fis.read(buf, 0, buf.length);

				if (len < 0)
					break;

				if (len == 0)
				{
					Trace.out("zero bytes read");
					continue;
				}

				total += len;
				out.write(buf, 0, len);
				out.flush();
			}
			Trace.out("Total bytes read :" + total);
			fis.close();
        } else { 
			// send twin auth content of file	    
     	 twinAuthTransfer(out, m_destFile);
			}
      }
    	  // send '\0'
      if (m_isTwinAuth)
      {
    	  buf[0] = 0;
          buf[1] = '\n';
          bufWriteLen = 2;
      }
      else
      {
          buf[0] = 0;
      }
      Trace.out("buffer written :  " + buf.toString());
      out.write(buf, 0, bufWriteLen);
      out.flush();

      if (m_isTwinAuth)
      {
        out.flush();
      }

      if (in != null)
      {
          int ack = checkAck(in);

          if (ack != 0)
          {
          if (m_isCopyFrom && ack == -1)
          {
        	  Trace.out("Done copying from source file " + m_sourceFile);
  			// In the fetch (copyfrom) case the server may close the stream at the end.
          }
 		else
		{
				Trace.out(15,"Ack shows an error on send-receive complete");
				return false;
			}
          }
      }
      
	 if (m_isTwinAuth)
     		m_twinAuthAck = 0;
	Trace.out("Done copying file " + m_sourceFile);
    return true;
    }

    private void listFilesAndFilesSubDirectories (String directoryName, List< String > dirList)
    {
        File directory = new File(directoryName);
        // get all the files from a directory
        File[] fList = directory.listFiles();       
        for (File file : fList)
        {
            if (file.isFile())
            {
                dirList.add(FILE_PREFIX + directoryName + "/" + file.getName());
            }
            else if (file.isDirectory())
            {
               dirList.add(DIR_PREFIX + directoryName + "/" + file.getName());
               listFilesAndFilesSubDirectories(directoryName + "/"+ file.getName(), dirList);
               dirList.add(END_DIR_MARKER);
            }
        }
    }
    
    private boolean sendEndDirectory(OutputStream out, InputStream in) throws IOException
    {
    	Trace.out("Performing scp to exit to parent directory");
        
		//send E command requesting to move to parent directory	    
        String command = "E\n";	
        out.write(command.getBytes());
        out.flush();
        
        if (checkAck(in) != 0)
          {
            Trace.out(15,"Ack shows an error in noPreserve section");
            return false;
          }
         return true;
    }

    private boolean transferDirectory(String dirToCopy, String destDir, OutputStream out, InputStream in, CommandResult commandResult) throws IOException
    {
    	Trace.out("Performing scp to create directory");

          byte[] buf = new byte[1024];
          File source = new File(dirToCopy);

          // send "D0755 0 dirname", where dirname should not include '/'

          String preserveCode = "D0755";
          if (!m_noPreserve)
          {
        	  String command = "T" + source.lastModified() / MILLISECONDCONVERTER + " 0";
        	  command += (" " + source.lastModified() / MILLISECONDCONVERTER + " 0\n");        	

        	  Trace.out("Sending command " + command);
        	  out.write(command.getBytes());
        	  out.flush();
        	  if (checkAck(in) != 0)
        	  {
        		  Trace.out(15,"Ack shows an error in noPreserve section");
        		  return false;
        	  }
              Set<PosixFilePermission> filePerm = null;
              try
              {
                  filePerm = Files.getPosixFilePermissions(Paths.get(dirToCopy));
              }
              catch (IOException e)
              {
                  Trace.out(15,"IO exception while processing " + dirToCopy + " : " + e.getMessage());
                  commandResult.setException(e);
                  commandResult.setStatus(false);
                  return  false;
              }

              preserveCode = "D0" + String.valueOf(getPermissions(PosixFilePermissions.toString(filePerm)));        	  
          }

          String command = preserveCode+ " 0 ";
          if (dirToCopy.lastIndexOf('/') > -1)
              command += dirToCopy.substring(dirToCopy.lastIndexOf('/') + 1);
          else
          	command += dirToCopy;
          command += "\n";

          Trace.out("Sending command " + command);

          out.write(command.getBytes());
          out.flush();
          if (checkAck(in) != 0)
          {
              Trace.out(15,"Ack shows an error");
              return false;
          }
          return true;
    }
    
    private int checkAck(InputStream in) throws IOException
    {
        int b = in.read();

        Trace.out("b is : " + b);
        
        // b may be 0 for success,
        // 1 for error,
        // 2 for fatal error,
        // -1
        if (m_isTwinAuth)
        {
        	while (b > 2)
			{
				b = in.read();
			}
        }
        Trace.out("Ack received: " + b);

        if (b == 0)
        {
            return b;
        }

        if (b == -1)
        {
            return b;
        }

        if (b == 1 || b == 2)
        {
            StringBuffer sb = new StringBuffer();
            int c;
            do
            {
                c = in.read();
                sb.append((char)c);
            }
            while (c != '\n');
            if (b == 1)
            {
          		  Trace.out(15,"error: "+sb.toString());
        		  commandResult.setException(new ExecException(sb.toString()));
        		  commandResult.setStatus(false);
            } // error
            if (b == 2)
            {
         		 Trace.out(15,"Fatal error: "+sb.toString());
        		 commandResult.setException(new ExecException(sb.toString()));
        		 commandResult.setStatus(false);
            } // fatal error
        }
        Trace.out("Ack return " + b);
        if (b != 0 && b != 'C') m_isSCPCommandFailure = true;
        return b;

    }

    private String waitTerminalLaunch(ChannelExec channel, String bufferRead)throws IOException
    {

        String output = null;
        while (true)
        {
            Trace.out("reading output streams");

            /*
            * wait for the sudo password prompt to be detected.
            * it is expected that during sudo -S the password
            * is prompted with a ':' at the end of the line
            * but not necessarily at the end of the string.
            */
			
			
			Trace.out("Searching  for the sudo password prompt");
			
			output = bufferRead;
			if (output != null && output.length() > 0)
			{
				Trace.out("sudo output : " + output);
				Pattern aPattern = Pattern.compile(PASSWORD_PROMPT_REGEX, Pattern.MULTILINE);
				Matcher aMatcher = aPattern.matcher(output);
				if (aMatcher.find() && !output.endsWith(NEWLINE))
				{
					// we found a match , break
					Trace.out("Password prompt detected. Breaking");
					return output;
				}
				Trace.out("no match");
			}
			


            String errString = readInputStream(channel.getInvertedErr());
            
            output = errString;

            if (output != null && output.length() > 0)
            {
                            Trace.out("error stream was written to: " + output);
                Pattern aPattern = Pattern.compile(PASSWORD_PROMPT_REGEX, Pattern.MULTILINE);
                Matcher aMatcher = aPattern.matcher(output);
                if (aMatcher.find() && !output.endsWith(NEWLINE))
                {
                	// we found a match , break
                	Trace.out("Password prompt detected. Breaking");
                	return output;
                }
                Trace.out("no match");
	        }
			
			String opString = readInputStream(channel.getInvertedOut());
			output = opString;

            if (output != null && output.length() > 0)
			{
				Trace.out("output stream was written to:" + output);
				if (output.contains(NEWLINE))
				{
					Trace.out("Output contains multiple lines. Wait and read output again");
					// if output stream contains \n, wait for any additional text that would be
					// written by the process later.
					try
					{
						Thread.sleep(1000);
					}
					catch (Exception e)
					{

					}
					// read again
					opString = readInputStream(channel.getInvertedOut());
					if (opString != null && opString.length() > 0)
						output += opString;
				}//end if
				

			Pattern aPattern = Pattern.compile(PASSWORD_PROMPT_REGEX, Pattern.MULTILINE);
			Matcher aMatcher = aPattern.matcher(output);
            if (aMatcher.find() && !output.endsWith(NEWLINE))
			{
				// we found a match , break
				Trace.out("Password prompt detected. Breaking");
				return output;
			}
			Trace.out("no match");
			}

			try
			{
				Thread.sleep(1000);
			}
			catch (Exception e)
			{

			}
        }

    }
    
    private int getPermissions(String permissions)
	{
		int result = 0;
		int perm = 0;
		for (int i = 0; i < 3; i++)
		{
			result *= 10;
			perm = 0;
			if (permissions.charAt(i * 3 + 0) == 'r')
				perm += 4;
			if (permissions.charAt(i * 3 + 1) == 'w')
				perm += 2;
			if (permissions.charAt(i * 3 + 2) == 'x')
				perm += 1;
			result += perm;
		}
		return result;
	}


    /**
     * Sets the ssh port
     * @param sshPort  the ssh port.
     */
    public static void setSSHPort(int sshPort) {
        s_sshPort = sshPort;
        return;
    }

    /**
     * Returns the ssh port, 22 unless set otherwise
     * @return the ssh port.
     */   
	public static int getSSHPort() {
		if (s_sshPort != 0)
			return s_sshPort;
        else
            return 22;
	}
}
