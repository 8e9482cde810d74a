package oracle.cluster.install;

import java.util.HashMap;

import oracle.ops.mgmt.trace.Trace;

/**
* <pre>
* The class that holds the user information.
* </pre>
* 
*/
public class UserInfo {
  String m_username = null;

  String m_password = null;

  String m_sudoLocation = null;

  private String m_authPlugin = null;

  private HashMap<String,String> m_pluginArgsMap = null;

  /**
   * Constructor of UserInfo.
   * 
   * 
   * @param username
   *          username.
   * @param password
   *          password.
   */
  public UserInfo(String username, String password) {
    // The username is trimmed but the password is kept as given; a null username stays null.
    if(username != null)
    {
      m_username = username.trim();
    } else
    {
      m_username = username;
    }
    m_password = password;
  }

  /**
   * Constructor of UserInfo.
   * 
   * @param username
   *          username.
   * @param password
   *          password.
   * @param sudoLocation
   *          location of the sudo binary to be used for the sudo operations
   */
  public UserInfo(String username, String password, String sudoLocation) {
    if(username != null)
    {
      m_username = username.trim();
    } else
    {
      m_username = username;
    }
    m_password = password;
    Trace.out("setting the m_sudoLocation to " + sudoLocation);
    m_sudoLocation = sudoLocation;
  }

  /**
   * Constructor of UserInfo . This constructor can be used for authentication plugin
   * user information.
   * 
   * @param pluginName
   *        class name for authentication plugin.
   * @param pluginArgs
   *        Name value pairs for authentication plugin
   */
  public UserInfo(String pluginName, HashMap pluginArgs) {  
    // pluginName must not be null. The map is stored as passed, not copied, and password and sudo
    // location stay null.
    m_authPlugin = pluginName;
    m_pluginArgsMap = pluginArgs;
    if (pluginName.equals("limitedroot")) {
      // For the "limitedroot" plugin the username comes from the "user" entry, so pluginArgs must
      // then be non-null.
      m_username = m_pluginArgsMap.get("user");
    }
  }
  
  /**
   * To get the username.
   * 
   * @return username username
   */
  public String getUsername() {
    return m_username;
  }

  /**
   * To get the password.
   * 
   * @return m_password password
   */
  public String getPassword() {
    return m_password;
  }

  /**
   * To get the sudoLocation.
   * 
   * @return m_sudoLocation sudoLocation
   */
  public String getSudoLocation() {
    return m_sudoLocation;
  }

  /**
   * To get the authentication plugin name.
   * 
   * @return m_authPlugin
   */
  public String getPluginName() {
    return m_authPlugin;
  }

  /**
   * To get the authentication plugin arguments.
   * 
   * @return m_pluginArgsMap
   */
  public HashMap<String,String> getPluginArgs() {
    return m_pluginArgsMap;
  }
  /**
   * To check if authentication plugin is present or not.
   * 
   * @return true or false.
   */
  public boolean isRemoteAuthPlugin() {
    // True whenever a plugin name was set, even if its argument map is null.
    if ( m_authPlugin != null){
       return true;
    } else {
      return false;
    }
  }
}
