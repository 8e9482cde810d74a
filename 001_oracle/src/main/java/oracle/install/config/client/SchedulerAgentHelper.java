/*
 * Builds the configuration-assistant parameters for the Scheduler Agent step of a silent install,
 * and records the Windows service-user password settings as transient parameters under the
 * "oracle.rdbms.scheduler" component. constructConfigParams first empties both transient
 * parameters. Only on Windows, when the secure option is not declined, it stores the real password
 * as a secret argument and writes the values from getPasswordParams with beanValue false. Unlike
 * the Connection Manager helper, the placeholder password here is written only when
 * WinHelper.isPasswordRequired reports that a password is needed; otherwise the flag is still set
 * but the password value stays empty.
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
import oracle.install.library.util.WinHelper;

/**
 * SchedulerAgent silent installation helper class.
 */
public class SchedulerAgentHelper {

  private static final Logger logger = Logger.getLogger(SchedulerAgentHelper.class.getName());
  
  public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME     = "s_winServiceUserPasswordFlag";
  public static final String WIN_SERVICE_USER_PASSWORD_NAME          = "S_WINSERVICEUSERPASSWORD";
  public static final String WIN_SERVICE_USER_PASSWORD_VALUE         = "${S_WINSERVICEUSERPASSWORD}";
  public static final String WIN_SERVICE_USER_PASSWORD_FLAG          = "-winServiceUserPassword";
  /**
   * Maps the password flag to the pattern ".*password.*". It is filled once in the static block
   * and the same instance is attached to every returned params object.
   */
  public static final Map<String, String> secretParamRegexMap         = new LinkedHashMap<String, String>(); 
  
  static {
    secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
  }
 
  public static final String SchedulerAgent = "SchedulerAgent";

	/**
	 * Constructs the ConfigAssistantParams for SchedulerAgent.
	 */
	public static ConfigAssistantParams constructConfigParams(Configurable configJob, 
			OracleSetupBean setupBean) {
		    
		ConfigAssistantParams params = new ConfigAssistantParams(SchedulerAgent);		
		PlatformInfo platformInfo = PlatformInfo.getInstance();
		List<String> stringParams = new LinkedList<String>();
		Map<String, String> secretArguments  = new HashMap<String, String>();
		
        // Both parameters are cleared first, so they remain empty when the platform is not Windows
        // or the option is declined.
        configJob.setTransientParameter("oracle.rdbms.scheduler", 
                         WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
        configJob.setTransientParameter("oracle.rdbms.scheduler", 
                         WIN_SERVICE_USER_PASSWORD_NAME, "");

		if(platformInfo.isWindows()){
      WindowsSecureOptionSettings winSecureSettings = setupBean.getWindowsSecureOptionSettings();
      // A declined option leaves the secret map empty and the transient parameters blank.
      if(!winSecureSettings.isDeclineOption()){
        // The real password is kept only among the secret arguments; the transient parameters
        // receive either the placeholder or an empty string.
        secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG, winSecureSettings.getPassword());
        // With beanValue false the map always holds the flag entry. The password entry is the
        // placeholder or "", depending on WinHelper.isPasswordRequired.
        Map<String, String> passwordParams = getPasswordParams(winSecureSettings, false);
        for(String key : passwordParams.keySet()){
          configJob.setTransientParameter("oracle.rdbms.scheduler", 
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
      // Null settings produce an empty map, so no transient parameters are written.
      if(winSecureSettings != null){         
              String winuserPassword = "";
         
              if(beanValue) {
                winuserPassword       =  winSecureSettings.getPassword();

              } else{
                //Use the placeholder instead of the actual password, only when a password is required.
                if(WinHelper.isPasswordRequired(winSecureSettings)){
                  // Reached only when a password is required; otherwise winuserPassword keeps the
                  // empty string it was given above.
                  winuserPassword       =  WIN_SERVICE_USER_PASSWORD_VALUE;
                }
                // The flag entry is added whether or not a password is required.
                passParams.put(WIN_SERVICE_USER_PASSWORD_FLAG_NAME, WIN_SERVICE_USER_PASSWORD_FLAG); 
              }              

              // Example with beanValue false and no password required: the result is
              // {s_winServiceUserPasswordFlag="-winServiceUserPassword",
              // S_WINSERVICEUSERPASSWORD=""}.
              passParams.put(WIN_SERVICE_USER_PASSWORD_NAME, winuserPassword);       
      }
      return passParams;

  }
}
