package oracle.install.config.common;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;

/**
 * Below is a summary of the various formats of the MTS params supported by the
 * software configuration assistants in OUI
 * 
 * DISPLAY NAME : name of the parameter as displayed (default value)
 * CA PARAM NAME : Config assistant parameter name passed
 * OUI PARAM NAME : name of param to be used in the properties file
 * OUI FLAG PARAM NAME : name of param holding the CA flag to be passed 
 *                       the value for this parameter is the OUI FLAG.
 * GENERIC OUI PARAM : value of the parameter in terms of the OUI param name
 *                     (except in the case of the flag, where it is the CA flag)
 *
 * Summary Format:
 * -------------------------------------------------------------------------------------------
 * |NAME   | CA PARAM        | OUI PARAM       | OUI FLAG PARAM      | GENERIC OUI PARAM      |
 * -------------------------------------------------------------------------------------------
 * |WINDOWS| -winService     | S_WINSERVICE    | s_winServiceUser    |                        |
 * |SERVICE| UserPassword    | USERPASSWORD    | PasswordFlag        |${S_WINSERVICEUSERPASSWORD}|
 * -------------------------------------------------------------------------------------------
 */
public class MTSHelper {
    
    private static final Logger logger = Logger.getLogger(MTSHelper.class.getName());

    public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = 
            "s_winServiceUserPasswordFlag";

    public static final String WIN_SERVICE_USER_PASSWORD_NAME = 
            "S_WINSERVICEUSERPASSWORD";

    public static final String WIN_SERVICE_USER_PASSWORD_VALUE =
            "${S_WINSERVICEUSERPASSWORD}";
    
    public static final String IP_ADDRESS_FLAG = "-host";
    
    public static final String IP_ADDRESS_FLAG_NAME = "s_ipaddress_flag";
    
    public static final String IP_ADDRESS_NAME = "s_ipaddress";

    public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword"; //flag in CA

    /**
     * Pairs each CA flag with the pattern handed to the params object alongside the secret
     * arguments. This one shared, mutable map instance is given to every params object built here,
     * so a new entry affects all of them.
     */
    public static final Map<String, String> secretParamRegexMap =
            new LinkedHashMap<String, String>();

    static {
        secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
    }
    
    public static final String MTS = "MTS";

    /**
     * Constructs CA params for the argument passed
     * @param configJob
     * @param setupBean
     * @return
     */
	public static ConfigAssistantParams constructConfigParams(
            Configurable configJob, OracleSetupBean setupBean) {
		final ConfigAssistantParams params = new ConfigAssistantParams(MTS);
		
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        
        List<String> arguments = new LinkedList<String>();
        Map<String, String> secretArguments = new HashMap<String, String>();
        //Clearing the Flag and Parameter
        configJob.setTransientParameter("oracle.ntoramts", WIN_SERVICE_USER_PASSWORD_FLAG_NAME, ""); 
        configJob.setTransientParameter("oracle.ntoramts", WIN_SERVICE_USER_PASSWORD_NAME, "");
        if (platformInfo.isWindows()) {
            // local machine name and IP address will be passed for MTS
        	String hostName = MachineInfo.getInstance().getLocalMachineName();
        	logger.log(Level.INFO, "Hostname ::" + hostName);
        	String ipaddress = null;
        	if (hostName != null) {
        		try {
        			ipaddress = MachineInfo.getInstance().getIPAddressForHostName(hostName);
        		}
        		catch (UnknownHostException e) {
        			logger.log(Level.WARNING, "Exception during the ip detection");
        		}
        		if (ipaddress != null && !ipaddress.isEmpty()) {
        			logger.log(Level.INFO, "IP Address :: " + ipaddress + " for the host " + hostName);
        			arguments.add(IP_ADDRESS_FLAG);
        			arguments.add(ipaddress);
        			configJob.setTransientParameter("oracle.ntoramts", IP_ADDRESS_FLAG_NAME, IP_ADDRESS_FLAG);
        			configJob.setTransientParameter("oracle.ntoramts", IP_ADDRESS_NAME, ipaddress);
        		}
        	}

            // Precondition: on Windows the bean returns non-null settings, as they are read here
            // directly.
            WindowsSecureOptionSettings winSecureSettings =
                    setupBean.getWindowsSecureOptionSettings();
            if (!winSecureSettings.isDeclineOption()) {
                // The real password goes only into the secret arguments. Passing false below
                // stores the placeholder as transient parameters, not the password.
                secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG,
                                    winSecureSettings.getPassword());
                Map<String, String> passwordParams =
                    getPasswordParams(winSecureSettings,false);
                for (String key : passwordParams.keySet()) {
                    configJob.setTransientParameter("oracle.ntoramts", key, passwordParams.get(key));
                }
            }
        }
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        return params;
    }

    /**
     * Returns an empty map off Windows or for null settings. With beanValue true, only the
     * password entry is set, and it holds the bean's password. With false, the flag entry is set
     * to -winServiceUserPassword. The password entry is set to ${S_WINSERVICEUSERPASSWORD} when
     * WinHelper says a password is required, otherwise to an empty string.
     */
    public static Map<String, String> getPasswordParams(WindowsSecureOptionSettings winSecureSettings,boolean beanValue) {
        Map<String,String>   passParams   = new HashMap<String, String>();
        if (PlatformInfo.getInstance().isWindows()) {
            if(winSecureSettings != null){
                String winuserPassword = ""; 
                if(beanValue){
                    winuserPassword = winSecureSettings.getPassword();
                }else{
                    if(WinHelper.isPasswordRequired(winSecureSettings)){
                        winuserPassword = WIN_SERVICE_USER_PASSWORD_VALUE;
                    }
                    passParams.put(WIN_SERVICE_USER_PASSWORD_FLAG_NAME,WIN_SERVICE_USER_PASSWORD_FLAG);  
                }
                passParams.put(WIN_SERVICE_USER_PASSWORD_NAME, winuserPassword);
            }
        }    
        return passParams;
    }
}
