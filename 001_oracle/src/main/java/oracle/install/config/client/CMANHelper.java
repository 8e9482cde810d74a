/*
 * Builds the configuration-assistant parameters for the Connection Manager step of a silent
 * install, and records the Windows service-user password settings as transient parameters under
 * the "oracle.network.cman" component. constructConfigParams first sets both transient parameters
 * to empty strings. Only on Windows, and only when the secure option is not declined, it stores
 * the real password as a secret argument keyed by the command-line flag and writes the placeholder
 * values that getPasswordParams returns with beanValue false. The static regex map is filled once
 * and handed to every ConfigAssistantParams this class returns.
 */
package oracle.install.config.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.library.util.PlatformInfo;

/**
 * Connection Manager(CMAN) silent installation helper class.
 */
public class CMANHelper {

  private static final Logger logger = Logger.getLogger(CMANHelper.class.getName()); 
  
 
  /**
   * Name of the transient parameter that holds the password flag; this code sets it either to
   * "-winServiceUserPassword" or to the empty string.
   */
  public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME     = "s_winServiceUserPasswordFlag";
  public static final String WIN_SERVICE_USER_PASSWORD_NAME          = "S_WINSERVICEUSERPASSWORD";
  public static final String WIN_SERVICE_USER_PASSWORD_VALUE         = "${S_WINSERVICEUSERPASSWORD}";
  public static final String WIN_SERVICE_USER_PASSWORD_FLAG          = "-winServiceUserPassword";
  /**
   * Maps the password flag to the pattern ".*password.*". The same map instance is passed to every
   * params object built here.
   */
  public static final Map<String, String> secretParamRegexMap         = new LinkedHashMap<String, String>(); 
  static {
    secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
  }
  
  public static final String CMAN = "CMAN";

	/**
	 * Constructs the ConfigAssistantParams for CMAN.
	 */
	public static ConfigAssistantParams constructConfigParams(Configurable configJob, 
			OracleSetupBean setupBean) {
		
		ConfigAssistantParams params = new ConfigAssistantParams(CMAN);		
		PlatformInfo platformInfo = PlatformInfo.getInstance();
		List<String> stringParams = new LinkedList<String>();
		Map<String, String> secretArguments  = new HashMap<String, String>();
		
        // Both parameters are emptied first, so they stay empty whenever the Windows branch below
        // is skipped.
        configJob.setTransientParameter("oracle.network.cman", 
                         WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
        configJob.setTransientParameter("oracle.network.cman", 
                         WIN_SERVICE_USER_PASSWORD_NAME, "");
        
		if(platformInfo.isWindows()){
      WindowsSecureOptionSettings winSecureSettings = setupBean.getWindowsSecureOptionSettings();
      // When the option is declined, no secret argument is added and the returned params carry an
      // empty secret map.
      if(!winSecureSettings.isDeclineOption()){
        // The real password goes only into the secret arguments. The transient parameters written
        // below get the "${S_WINSERVICEUSERPASSWORD}" placeholder instead, because beanValue is
        // false.
        secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG, winSecureSettings.getPassword());
        Map<String, String> passwordParams = getPasswordParams(winSecureSettings, false);
        // With beanValue false this loop writes two entries: the flag name set to
        // "-winServiceUserPassword" and the password name set to the placeholder.
        for(String key : passwordParams.keySet()){
          configJob.setTransientParameter("oracle.network.cman", 
                 key, passwordParams.get(key));              
        }
      }                                  
		}
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap); 
	    return params;
	}

  /**
   *  This method populates Password Params
   * @param winSecureSettings, WindowsSecureOptionSettings
   * @param beanValue true to use the actual password, false to use the placeholder
   * @return Map<String, String>
  */
  public static Map<String, String> getPasswordParams(
                         WindowsSecureOptionSettings winSecureSettings, boolean beanValue){

      Map<String, String> passParams = new HashMap<String, String>();
      // A null settings object yields an empty map.
      if(winSecureSettings != null){         
              String winuserPassword = "";
         
              // With beanValue true, only the password entry is added and it holds the actual
              // password. The flag entry is added only in the placeholder branch.
              if(beanValue) {
                winuserPassword       =  winSecureSettings.getPassword();

              } else{
                //Use the placeholder instead of the actual password.
                winuserPassword       =  WIN_SERVICE_USER_PASSWORD_VALUE;
                passParams.put(WIN_SERVICE_USER_PASSWORD_FLAG_NAME, WIN_SERVICE_USER_PASSWORD_FLAG); 
              }              

              passParams.put(WIN_SERVICE_USER_PASSWORD_NAME, winuserPassword);       
      }
      return passParams;

  }
}
