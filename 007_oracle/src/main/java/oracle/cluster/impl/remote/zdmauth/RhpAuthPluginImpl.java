/*
 * Runs commands and copies files on remote hosts over SSH, logging in as a configured user with a
 * private key file. init reads an argument map and stores the user, key file, sudo path, optional
 * proxy and config file, and an optional node-to-address map in fields. It then sets the
 * initialized flag, which every execute overload and copyInternal check before doing any work. The
 * execute overloads validate their inputs and call executeInternal, and copy and copyFrom call
 * copyInternal; both translate the node through the map, build a JSch channel or copy command from
 * the shared fields, and convert its CommandResult. Terminate clears the flag, so init must run
 * again before any further call succeeds.
 */
package oracle.cluster.impl.remote.zdmauth;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Properties;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.priv.JSChChannel;
import oracle.cluster.impl.remote.JSCHCopyCommand;
import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.remote.CommandExecutionResult;
import oracle.cluster.remote.RhpAuthPlugin;
import oracle.cluster.remote.RhpAuthPluginException;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
* RhpAuthPlugin sample implementation class to use SSH public key for the authentication
* and execution on remote host
*/
public class RhpAuthPluginImpl  implements RhpAuthPlugin {

  /**
   * Passed into error messages so that they name this plugin.
   */
  private final String PLUGIN_NAME = "zdmauth";

  /**
   * Key in the map given to init for the required login user; the keys below are read the same
   * way, and only this one and, for non-root users, sudo_location are mandatory.
   */
  private final String AUTH_USER_ARG = "user";
  private final String IDENTITY_FILE  = "identity_file";
  private final String SUDO_LOCATION = "sudo_location";
  private final String PROXY_URL = "proxy_url";
  private final String PROXY_PORT = "proxy_port";
  private final String CONFIG_FILE = "config_file";
  private final String  NODENAME_TO_NAT_FILE = "nataddrfile";
  // common default identity files
  private final String[] SSH_DIR_IDFILES = new String [] {
    "/.ssh/id_rsa",
    "/.ssh/id_dsa"
  };

  // Common config file for ssh configuration
  private final String SSH_DIR_CONFIG_FILE = "/.ssh/config";

  /**
   * Login user for every channel and copy; it is compared with the root user name to decide sudo
   * handling and the copy's run-as user.
   */
  private  String m_authUser = null;
  /**
   * Passed to every channel and copy command; init never assigns it, so it stays empty.
   */
  private  String m_authUserPwd = "";
  private  String m_identityFilePath = null;
  /**
   * Replaced by init: it takes the given location, or an empty string for root when none is given.
   */
  private  String m_sudoLocation = "/usr/bin/sudo";
  private  String m_proxyUrl = null;
  private  String m_proxyPort = null;
  private  String m_configFilePath = null;
  private boolean m_isInitialized = false;
  /**
   * Lines fed as standard input to every command run after setStdins, shared across calls until
   * replaced.
   */
  private String [] m_stdins = null;
  private String m_nodeToNatFile = null;
  /**
   * Stays null when no map file is given, and executeInternal and copyInternal then skip address
   * translation.
   */
  private Properties m_nodeToNatProps = null;
  
  /**
  * Default constructor
  * @throws RhpAuthPluginException
  */
  public RhpAuthPluginImpl() throws RhpAuthPluginException {
    
  }
  
 
  /**
   * @see oracle.cluster.remote.RhpAuthPlugin#execute(java.lang.String, java.lang.String[], java.lang.String[], int, oracle.cluster.priv.ChannelProgressListener)
   */
  @Override
  public CommandExecutionResult execute(String cmd, String[] args, String[] env, int timeout, ChannelProgressListener cpListener)  {
    // The execute overloads report problems inside the returned result rather than throwing, so
    // callers must check the result's exception.
    Trace.out("timeout="+timeout);
    if(!m_isInitialized)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_NOT_INIT, PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    String hostName = null;
    try{
      hostName =  Utils.getLocalNodeName();
    }
    catch(UnknownHostException e )
    {
      RhpAuthPluginException xcpt = 
          new RhpAuthPluginException(PrCzMsgID.INVALID_LOCAL_NODENAME);
      return new CommandExecutionResult(xcpt);
    }
    // if fully qualified name then make it short domain
    if(hostName != null )
    {
      // Keeps only the first label, e.g. "host1.example.com" becomes "host1", so the short name is
      // used as the target and as the map lookup key.
      int dotIndex = hostName.indexOf(".");
      if(dotIndex != -1)
      {
        hostName=hostName.substring(0, dotIndex);
      }
    }
    // A null asUser makes the command run as the login user itself.
    return executeInternal(hostName, cmd, args, env, m_stdins, timeout, null, cpListener);
  }


  /*
   * (non-Javadoc)
   * @see oracle.cluster.remote.RhpAuthPlugin#execute(java.lang.String, java.lang.String, java.lang.String[], java.lang.String[], int, oracle.cluster.priv.ChannelProgressListener)
   */
  @Override
  public CommandExecutionResult execute(String node, String cmd, String[] args, String[] env,
      int timeout, ChannelProgressListener cpListener) {
    Trace.out("node = "+node);
    if(!m_isInitialized)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_NOT_INIT, PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    // A node made only of whitespace counts as blank and is rejected.
    if(node == null || node.trim().length() == 0)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, "node", PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    return executeInternal(node, cmd, args, env, m_stdins, timeout, null, cpListener);
  }


  /*
   * (non-Javadoc)
   * @see oracle.cluster.remote.RhpAuthPlugin#execute(java.lang.String, java.lang.String, java.lang.String[], java.lang.String[], int, java.lang.String, oracle.cluster.priv.ChannelProgressListener)
   */
  @Override
  public CommandExecutionResult execute(String node, String cmd, String[] args, String[] env,
      int timeout, String asUser, ChannelProgressListener cpListener) {
    Trace.out("node = "+node + "asuser = "+asUser);
    if(!m_isInitialized)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_NOT_INIT, PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    if(node == null || node.trim().length() == 0)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, "node", PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    // This overload requires a run-as user; the other two pass null instead.
    if(asUser == null || asUser.trim().length() == 0)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, "asUser", PLUGIN_NAME);
      return new CommandExecutionResult(xcpt);
    }
    return executeInternal(node, cmd, args, env, m_stdins, timeout, asUser, cpListener);
  }

  /*
   * Runs the command with its arguments on the given node over an SSH channel
   */
  private CommandExecutionResult executeInternal(String node, String cmd,
      String[] args, String[] envs, String[] stdins, int timeout, String asUser,
      ChannelProgressListener cpListener) {
    // This object is returned only on the empty-command error; on success convertResultObj builds
    // a fresh result.
    CommandExecutionResult result = new CommandExecutionResult();
    String displayCmd = cmd;
    if(cmd == null || cmd.trim().length() == 0) 
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, "cmd", PLUGIN_NAME);
      result.setException(xcpt);
      return result;
    }
    Trace.out("Executing command "+cmd + " for user "+asUser+" with timeout= "+timeout + " with authUser "+m_authUser);
    // A length of -1 in the trace marks a null array, as distinct from an empty one.
    int length = -1;
    if(args != null)
    {
      length = args.length;
    }
    Trace.out(" arg length "+length);
    length = -1;
    if(stdins != null)
    {
      length = stdins.length;
    }
    Trace.out("stdin length "+length);
    length = -1;
    if(envs != null)
    {
      length = envs.length;
    }
    Trace.out("env length "+length);
    String [] nameEnv = null;
    String [] valueEnv = null;
    // append command with arguments
    if (args != null) {
      if (args.length != 0) {
        for (int i = 0; i < args.length; i++) {
          if (args[i] != null) {
            cmd = cmd + " " + args[i].trim();
          }
        }
      }
    }
    // Change String array key=value to key and value arrays
    if (envs != null) {
      if (envs.length != 0) {
        nameEnv = new String[envs.length];
        valueEnv = new String[envs.length];
        for (int i = 0; i < envs.length; i++) {
          Trace.out("setting env variable "+envs[i] );
          int index = envs[i].indexOf("=");
          nameEnv[i] = envs[i].substring(0, index);
          valueEnv[i] = envs[i].substring(index+1);
        }
      }
    }
    String execNode = node;
    String idFilePath = m_identityFilePath;
    if(m_nodeToNatProps != null)
    {
      String natNode = 
        m_nodeToNatProps.getProperty(node);
      if(natNode != null)
      {
        Trace.out("Executing on nat node "+natNode+" for exec node "+node);
        if(natNode.indexOf(":") != -1)
        {
          String[] natNodeArr = natNode.split(":");
          execNode = natNodeArr[0];
          idFilePath = natNodeArr[1];
        }
        else
        {
          execNode = natNode;
        }
      }
    }
    JSChChannel channel = new JSChChannel( execNode, m_authUser, m_authUserPwd, idFilePath,
        m_sudoLocation, m_proxyUrl, m_proxyPort, m_configFilePath, true, timeout, cpListener, asUser);
    // The channel's CommandResult is translated so that callers see only the plugin result type.
    CommandResult commandResult = channel.execCommand(cmd, nameEnv, valueEnv, stdins, true);
    return convertResultObj(commandResult);
  }

  /**
   * Status and OS exit code are always copied. Output and error arrays are set only when
   * non-empty, so null or empty arrays leave the result's defaults. The exception is copied only
   * when present.
   */
  private CommandExecutionResult convertResultObj(CommandResult commandResult) {
    CommandExecutionResult result = new CommandExecutionResult();
    result.setBooleanStatus(commandResult.getStatus());
    result.setOsCommandExitStatus(commandResult.getOSErrCode());
    String [] outArr = commandResult.getResultString();
    if(outArr != null) {
      if(outArr.length > 0)
      {
        Trace.out("setting result string"+outArr[0]);
        result.setOutputStringArr(outArr);
      }
    }
    String [] errArr = commandResult.getOSStrings();
    if(errArr != null) {
      if(errArr.length > 0)
      {
        Trace.out("setting err string"+errArr[0]);
        result.setErrorStringArr(errArr);
      }
    }
    Exception e = commandResult.getException();
    if(e != null)
    {
      Trace.out("setting exception"+e.getMessage());
      result.setException(e);
    }
    return result;
  }


  /* (non-Javadoc)
   * @see oracle.cluster.remote.RhpAuthPlugin#copyFrom(java.lang.String, java.lang.String, java.lang.String, oracle.cluster.priv.ChannelProgressListener)
   */
  @Override
  public CommandExecutionResult copyFrom(String filePath,
      String sourceNode, String destinationLocation,
      ChannelProgressListener cpListener) {
    Trace.out("copying "+ filePath + " from node "
                                + sourceNode + " to directory "
                                + destinationLocation +" to local node");
    return copyInternal(filePath, sourceNode,
        destinationLocation, cpListener, true);
  }


  /*
   * (non-Javadoc)
   * @see oracle.cluster.remote.RhpAuthPlugin#copy(java.lang.String, java.lang.String, java.lang.String, oracle.cluster.priv.ChannelProgressListener)
   */
  @Override
  public CommandExecutionResult copy(String filePath,
      String destinationNode, String destinationLocation,
      ChannelProgressListener cpListener) {
    Trace.out("copying file " + filePath
        + " to directory " + destinationLocation
        + " on node " + destinationNode);
    return copyInternal(filePath, destinationNode, destinationLocation, cpListener, false);
  }


  /*
   * Copies the file to or from the given node over SSH
   */
  private CommandExecutionResult copyInternal(String filePath, String destinationNode,
      String destinationLocation, ChannelProgressListener cpListener, boolean isCopyFrom)  {
    // Unlike the execute paths, this failure result also sets the boolean status to false
    // explicitly.
    if(!m_isInitialized)
    {
      RhpAuthPluginException xcpt = 
        new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_NOT_INIT, PLUGIN_NAME);
      CommandExecutionResult result =  new CommandExecutionResult();
      result.setBooleanStatus(false);
      result.setException(xcpt);
      return result;
    }
    // The run-as user is set only when the login user is root; otherwise it is null.
    String asUser = null;
    // pass username to copy if authuser is root
    if(oracle.cluster.impl.util.Utils.getRootUserName().equals(m_authUser))
    {
      asUser = m_authUser;
    }
    Trace.out("copying file as user "+asUser);
    try {
      // Same node-to-address translation as in executeInternal, with the same "address" or
      // "address:keyfile" values.
      String execNode = destinationNode;
      String idFilePath = m_identityFilePath;
      if(m_nodeToNatProps != null)
      {
        String natNode = 
          m_nodeToNatProps.getProperty(destinationNode);
        if(natNode != null)
        {
          Trace.out("Executing on nat node "+natNode+" for exec node "+destinationNode);
          if(natNode.indexOf(":") != -1)
          {
            String[] natNodeArr = natNode.split(":");
            execNode = natNodeArr[0];
            idFilePath = natNodeArr[1];
          }
          else
          {
            execNode = natNode;
          }
        }
      }
      boolean isRecursive = true;
      boolean isNoPreserve = false;
      // Copies from the remote node are non-recursive and do not preserve file attributes. Copies
      // to it are recursive and preserve them.
      if(isCopyFrom)
      {
        Trace.out("recursive copy set to false and no preserve to true");
        isRecursive = false;
        isNoPreserve = true;
      }
      // Uses the key file mode, with one source path and one destination, built from the same
      // shared fields as executeInternal.
      JSCHCopyCommand cmd = new JSCHCopyCommand( new String [] {filePath},
          execNode, new String [] { destinationLocation},  isNoPreserve, 
                               m_authUser, m_authUserPwd, idFilePath, 
                               asUser, m_sudoLocation, 
                               m_proxyUrl, m_proxyPort, 
                               m_configFilePath, isRecursive, 0, isCopyFrom,
                               isRecursive, JSChChannel.ChannelMode.PUBLIC_KEY_FILE);
      cmd.execute();
      CommandResult commandResult = cmd.getCommandResult();
      return convertResultObj(commandResult);
    } catch (InvalidArgsException e) {
      Trace.out("InvalidArgsException caught: "+e.getMessage());
      CommandExecutionResult result =  new CommandExecutionResult();
      result.setBooleanStatus(false);
      result.setException(e);
      return result;
    }
  }


  /*
  * (non-Javadoc)
  * @see oracle.cluster.remote.RhpAuthPlugin#Terminate()
  */
  @Override
  public void Terminate() throws RhpAuthPluginException {
    // Unlike the execute and copy methods, this throws when the plugin is not initialized instead
    // of returning an error result.
    if(!m_isInitialized)
    {
      throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_NOT_INIT, PLUGIN_NAME);
    }
    // nothing to do for now
    m_isInitialized = false;
  }

  @Override
  public void init(HashMap<String, String> argsMap) throws RhpAuthPluginException {
    Trace.out("performing initalization of the public key setup");
    // A missing or blank user fails init before any other argument is read.
    m_authUser = argsMap.get(AUTH_USER_ARG);
    if(m_authUser == null || m_authUser.trim().length() == 0)
    {
      throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, AUTH_USER_ARG, PLUGIN_NAME);
    }
    // The host name is only traced and does not affect initialization.
    String hostName = System.getenv("HOSTNAME");
    Trace.out("hostname = "+hostName);
    Trace.out("auth user = "+m_authUser);
    m_identityFilePath = argsMap.get(IDENTITY_FILE);
    Trace.out("identity file path = "+m_identityFilePath);
    String homeDir = System.getProperty("user.home");
    Trace.out("homeDir = "+homeDir);
    // A blank identity_file is treated as absent and triggers the default key search; init fails
    // if no default key exists.
    if(m_identityFilePath == null || m_identityFilePath.trim().length() == 0)
    {
      m_identityFilePath = null;
      for(String defaultIdFile: SSH_DIR_IDFILES)
      {
        String defaultFile = homeDir+defaultIdFile;
        File idFile = new File(defaultFile);
        if(idFile.exists() && idFile.isFile())
        {
          m_identityFilePath = defaultFile;
          break;
        }
      }
      if(m_identityFilePath == null)
      {
        throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, IDENTITY_FILE, PLUGIN_NAME);
      }
    }
    // check if the identity file exists
    File identityFile = new File(m_identityFilePath);
    // A path given explicitly is checked too, so a directory or a missing path fails here.
    if(!identityFile.exists() || !identityFile.isFile())
    {
      throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_IS_NOT_FILE, m_identityFilePath);
    }
    
    String sudoLocation = argsMap.get(SUDO_LOCATION);
    Trace.out("sudo location = "+sudoLocation);
    // For root the sudo location is optional and an empty string means none is used. Any other
    // user must supply it or init fails.
    if(oracle.cluster.impl.util.Utils.getRootUserName().equals(m_authUser))
    {
      if(sudoLocation != null && sudoLocation.trim().length() != 0)
      {
        m_sudoLocation = sudoLocation;
      }
      else
      {
        m_sudoLocation = "";
      }
    }
    else
    {
      if(sudoLocation == null || sudoLocation.trim().length() == 0)
      {
        throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, SUDO_LOCATION, PLUGIN_NAME);
      }
      m_sudoLocation = sudoLocation;
    }
    // Proxy url , port is optional
    m_proxyUrl = argsMap.get(PROXY_URL);
    Trace.out("proxy url = "+m_proxyUrl);
    m_proxyPort = argsMap.get(PROXY_PORT);
    Trace.out("proxy port = "+m_proxyPort);
    // A config file is resolved only when a proxy URL is given, defaulting to .ssh/config under
    // home, and it must exist as a regular file. The proxy port is stored without any check.
    if(m_proxyUrl != null)
    {
      m_configFilePath = argsMap.get(CONFIG_FILE);
      if(m_configFilePath == null || m_configFilePath.trim().length() == 0)
      {
        m_configFilePath = homeDir + SSH_DIR_CONFIG_FILE;
      }
      Trace.out("config file path = "+m_configFilePath);
      File configFile = new File(m_configFilePath);
      if(!configFile.exists() || !configFile.isFile())
      {
        throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, CONFIG_FILE, PLUGIN_NAME);
      }
    }
    // process nat address to nodename map if any
    m_nodeToNatFile = argsMap.get(NODENAME_TO_NAT_FILE);
    // The map file is optional; when given, it must exist as a regular file and load as a
    // Properties file.
    if(m_nodeToNatFile != null)
    {
      Trace.out("processing nodename to nat address mapping file: "+m_nodeToNatFile);
      m_nodeToNatProps = new Properties();
      FileInputStream mapInputStream = null;
      try
      {
        File mapFile = new File(m_nodeToNatFile);
        if(!mapFile.exists() || !mapFile.isFile())
        {
          throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_IS_NOT_FILE, 
              m_nodeToNatFile);
        }
        // A missing or non-regular file is rejected above, and a read failure here fails init;
        // nodes not found in the map fall back to their own names.
        mapInputStream = new FileInputStream(mapFile);
        m_nodeToNatProps.load(mapInputStream);
      }
      catch(IOException e)
      {
        Trace.out("Couldn't read properties file");
        throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, NODENAME_TO_NAT_FILE, PLUGIN_NAME);
      }
      finally
      {
        if(mapInputStream != null)
        {
          try {
            mapInputStream.close();
          } catch (IOException e) {
            // ignore close failure
          }
        }
      }
    }
    // Set only after every check above has passed.
    m_isInitialized = true;
  }


  /**
   * The array is stored as given, not copied, and applies to every later execute call.
   */
  public void setStdins(String[] stdins) {
    m_stdins = stdins;
  }
}
