package oracle.install.config.common;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;

/**
 * This class acts as the helper for constructing CA
 * params and NetCA commandline arguments for the DB, CRS, client, GSM and TG NetCA invokers.
 * Below is a summary of the various formats of the params supported by the
 * software configuration assistants in OUI.
 * Note: For NETCA CA the name and the OUI property name is same.
 * WIN_SERVICE_USER_PASSWORD_FLAG_NAME : name of the CA param name in the CA script
 * WIN_SERVICE_USER_PASSWORD_NAME : name of the OUI property name
 * WIN_SERVICE_USER_PASSWORD_FLAG : name of the flag used from driver CA params
 * 
 * Summary Format:
 * ---------------------------------------------------------------------------------------------------
 * |NAME    | CA PARAM                 | OUI PARAM                | OUI FLAG PARAM                  |         
 * ---------------------------------------------------------------------------------------------------
 * |WINDOWS | -winServiceUserPassword  | S_WINSERVICEUSERPASSWORD | WIN_SERVICE_USER_PASSWORD_FLAG  |
 * ---------------------------------------------------------------------------------------------------
 */
public class NETCAHelperV2 {

    private static final Logger logger = Logger.getLogger(NETCAHelperV2.class.getName());
    
    /**
     * Read once when the class loads, so a later change to the command-line switches is not seen.
     */
    private static final boolean isSilentInstall = 
            Application.isCommandLineSwitchEnabled("-silent");
    
    private static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = 
            "s_winServiceUserPasswordFlag";
    
    private static final String WIN_SERVICE_USER_PASSWORD_NAME = 
            "S_WINSERVICEUSERPASSWORD";
    
    private static final String NETCA = "NETCA";
    
    private static final String NETCA_ARGS = "s_netCA_Args";
    
    private static final String SPACE = " ";
    
    private static final char DOUBLE_QUOTE = '"';
    
    public static final String NETCA_RSP_LOC_IN_OH = "network" + File.separator + "install";
    
    public static final String INSCOMP_SEPARATOR = ",";
    
    /**
     * Passed literally as the /authadp value by every builder here.
     */
    public static final String NO_VALUE = "NO_VALUE";

    //netca commandline arguments
    private static final String ORACLE_HOME_FLAG = "/orahome";
    
    private static final String INSTYPE_FLAG = "/instype";
    
    private static final String INSCOMP_FLAG = "/inscomp";
    
    private static final String INSPRTCL_FLAG = "/insprtcl";
    
    private static final String CFG_FLAG = "/cfg";
    
    private static final String AUTHADP_FLAG = "/authadp";
    
    private static final String RESPONSE_FILE_FLAG = "/responseFile";
    
    private static final String SILENT_FLAG = "/silent";
    
    private static final String CRS_UPGRADE_FLAG = "/crsupgrade";
    
    //netca commandline argument values
    public static final String INSPRTCL_TCP = "tcp";
    
    public static final String CFG_LOCAL = "local";
    
    public static final String INSTYPE_TYPICAL = "typical";
    
    public static final String INSTYPE_CUSTOM = "custom";
    
    public static final String RSPTYPE_TYP = "netca_typ.rsp";
    
    public static final String RSPTYPE_CLT = "netca_clt.rsp";
    
    //constants for each CA param property
    public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword"; //flag in CA

    /**
     * Shared by every params object built here. Its pattern differs from the one MTSHelper uses
     * for the same flag.
     */
    public static final Map<String, String> secretParamRegexMap =
            new LinkedHashMap<String, String>();
    
    static {
        secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*WindowsServiceUserPasswordPrompt.*");
    }
    
    //netca commandline argument values set for the current invocation
    private static String ORACLE_HOME_VALUE;
    
    private static String INSTYPE_VALUE;
    
    private static String INSCOMP_VALUE;
    
    private static String INSPRTCL_VALUE;
    
    private static String CFG_VALUE;
    
    private static String AUTHADP_VALUE;
    
    private static String RESPONSE_FILE_VALUE;
    
    //constants for the component options
    public static final class InsComp {
        public static final String CLIENT = "client";
        
        public static final String ORACLENET = "oraclenet";
        
        public static final String JAVAVM = "javavm";
        
        public static final String SERVER = "server";
        
        public static final String ANO = "ano";
    }
    
    /**
     * private method that constructs the common NETCA config params
     * @param configJob 
     * @param component 
     * @param winSecureSettings 
     * @return  
     */
    private static ConfigAssistantParams constructCommonConfigParams(
            final Configurable configJob, final String component, final WindowsSecureOptionSettings winSecureSettings) {
        
        final ConfigAssistantParams params = new ConfigAssistantParams(NETCA);
        
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        
        Map<String, String> secretArguments = new HashMap<String, String>();
        //Clearing the Flag and Parameter
        configJob.setTransientParameter(component, WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
        configJob.setTransientParameter(component, WIN_SERVICE_USER_PASSWORD_NAME, "");
        
        // All three conditions must hold before the password is read, and null settings are
        // accepted here.
        if (platformInfo.isWindows() && null != winSecureSettings && !winSecureSettings.isDeclineOption()) {
            secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG, winSecureSettings.getPassword());
            Map<String, String> passwordParams = getPasswordParams(winSecureSettings, false);
            for (final String key : passwordParams.keySet()) {
                configJob.setTransientParameter(component, key, passwordParams.get(key));
            }
        }
        
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        
        return params;
    }
    
  //This method can be used to get the Password Parameters of WIN service
    public static Map<String, String> getPasswordParams(final WindowsSecureOptionSettings winSecureSettings, boolean beanValue) {
        Map<String, String> passParams = new HashMap<String, String>();
        
        if (PlatformInfo.getInstance().isWindows()) {
            if (winSecureSettings != null) {
                String winuserPassword = "";
                if (beanValue) {
                    winuserPassword = winSecureSettings.getPassword();
                } else {
                    if (WinHelper.isPasswordRequired(winSecureSettings)) {
                        winuserPassword = "${S_WINSERVICEUSERPASSWORD}";
                    }
                    passParams.put(WIN_SERVICE_USER_PASSWORD_FLAG_NAME, WIN_SERVICE_USER_PASSWORD_FLAG);
                }
                passParams.put(WIN_SERVICE_USER_PASSWORD_NAME, winuserPassword);
            }
        }
        return passParams;
    }
    
    /**
     * constructs the config params for invoking NetCA for 
     * database configuration
     * does not support silent install, so just adds /silent flag
     * @param configJob
     * @return
     */
    public static ConfigAssistantParams constructDBConfigParams(final Configurable configJob, 
                            String oracleHomeValue, final WindowsSecureOptionSettings winSecureSettings) {
        final String component = "oracle.server";
        final ConfigAssistantParams params = constructCommonConfigParams(configJob, component, winSecureSettings);
        
        ORACLE_HOME_VALUE = oracleHomeValue;
        INSTYPE_VALUE = INSTYPE_TYPICAL;
        INSCOMP_VALUE = InsComp.CLIENT + INSCOMP_SEPARATOR + InsComp.ORACLENET
                        + INSCOMP_SEPARATOR + InsComp.JAVAVM + INSCOMP_SEPARATOR
                        + InsComp.SERVER + INSCOMP_SEPARATOR + InsComp.ANO;
        INSPRTCL_VALUE = INSPRTCL_TCP;
        CFG_VALUE = CFG_LOCAL;
        AUTHADP_VALUE = NO_VALUE;
        RESPONSE_FILE_VALUE = oracleHomeValue + File.separator + NETCA_RSP_LOC_IN_OH
                              + File.separator + RSPTYPE_TYP;
        
        StringBuilder netcaArgs = constructCommonNETCAArgs();
        netcaArgs.append(SILENT_FLAG).append(SPACE);
        
        logger.info("s_netCA_Args: " + netcaArgs.toString());
        
        configJob.setTransientParameter(component, NETCA_ARGS, netcaArgs.toString());
        
        return params;
    }
    
    /**
     * constructs the config params for invoking NetCA for 
     * CRS configuration
     * always adds the /silent flag, and the /crsupgrade flag
     * when upgrading
     * @param configJob
     * @return
     */
    public static ConfigAssistantParams constructCRSConfigParams(final Configurable configJob, 
            String oracleHomeValue, final WindowsSecureOptionSettings winSecureSettings, Boolean isUpgrade) {
        final String component = "oracle.crs";
        final ConfigAssistantParams params = constructCommonConfigParams(configJob, component, winSecureSettings);
        
        ORACLE_HOME_VALUE = oracleHomeValue;
        INSTYPE_VALUE = INSTYPE_TYPICAL;
        INSCOMP_VALUE = InsComp.CLIENT + INSCOMP_SEPARATOR + InsComp.ORACLENET
                        + INSCOMP_SEPARATOR + InsComp.JAVAVM + INSCOMP_SEPARATOR
                        + InsComp.SERVER + INSCOMP_SEPARATOR + InsComp.ANO;
        INSPRTCL_VALUE = INSPRTCL_TCP;
        CFG_VALUE = CFG_LOCAL;
        AUTHADP_VALUE = NO_VALUE;
        RESPONSE_FILE_VALUE = oracleHomeValue + File.separator + NETCA_RSP_LOC_IN_OH
                              + File.separator + RSPTYPE_TYP;
        
        StringBuilder netcaArgs = constructCommonNETCAArgs();
        netcaArgs.append(SILENT_FLAG).append(SPACE);
        
        if(isUpgrade) {
            netcaArgs.append(CRS_UPGRADE_FLAG).append(SPACE);
        }
        logger.info("s_netCA_Args: " + netcaArgs.toString());
        
        configJob.setTransientParameter(component, NETCA_ARGS, netcaArgs.toString());
        
        return params;
    }
    
    /**
     * constructs the config params for invoking NetCA for 
     * client configuration
     * honors the silent install switch
     * @param configJob
     * @return
     */
    public static ConfigAssistantParams constructClientConfigParams(final Configurable configJob, 
                    String oracleHomeValue, final WindowsSecureOptionSettings winSecureSettings,
                    String insCompValue, String insTypeValue, String responseFileValue, boolean silentFlag) {
        final String component = "oracle.client";
        final ConfigAssistantParams params = constructCommonConfigParams(configJob, component, winSecureSettings);
        
        ORACLE_HOME_VALUE = DOUBLE_QUOTE + oracleHomeValue + DOUBLE_QUOTE;
        INSTYPE_VALUE = INSTYPE_TYPICAL;
        INSCOMP_VALUE = InsComp.CLIENT + INSCOMP_SEPARATOR + InsComp.ORACLENET;
        INSPRTCL_VALUE = INSPRTCL_TCP;
        CFG_VALUE = CFG_LOCAL;
        AUTHADP_VALUE = NO_VALUE;
        RESPONSE_FILE_VALUE = DOUBLE_QUOTE + oracleHomeValue + File.separator + NETCA_RSP_LOC_IN_OH
                              + File.separator + RSPTYPE_CLT + DOUBLE_QUOTE;
        
        // use the values passed by the caller, if any
        if (insCompValue != null) {
            INSCOMP_VALUE = insCompValue;

        }

        if (insTypeValue != null) {
            INSTYPE_VALUE = insTypeValue;
        }

        // A caller's response file replaces the quoted default as is, so the caller must supply
        // any quoting it needs.
        if (responseFileValue != null) {
            RESPONSE_FILE_VALUE = responseFileValue;
        }

        StringBuilder netcaArgs = constructCommonNETCAArgs();
        if (silentFlag || isSilentInstall) {
            netcaArgs.append(SILENT_FLAG).append(SPACE);
        }
        logger.info("s_netCA_Args: " + netcaArgs.toString());
        
        configJob.setTransientParameter(component, NETCA_ARGS, netcaArgs.toString());
        
        return params;
    }
    
    /**
     * constructs the config params for invoking NetCA for 
     * GSM(DSLM) configuration
     * does not support silent install, so just adds /silent flag
     * @param configJob
     * @return
     */
    public static ConfigAssistantParams constructGSMConfigParams(final Configurable configJob,
            String oracleHomeValue, final WindowsSecureOptionSettings winSecureSettings) {
        final String component = "oracle.dslm";
        final ConfigAssistantParams params = constructCommonConfigParams(configJob, component, winSecureSettings);

        ORACLE_HOME_VALUE = oracleHomeValue;
        INSTYPE_VALUE = INSTYPE_TYPICAL;
        INSCOMP_VALUE = InsComp.CLIENT + INSCOMP_SEPARATOR + InsComp.ORACLENET;
        INSPRTCL_VALUE = INSPRTCL_TCP;
        CFG_VALUE = CFG_LOCAL;
        AUTHADP_VALUE = NO_VALUE;
        RESPONSE_FILE_VALUE = oracleHomeValue + File.separator + NETCA_RSP_LOC_IN_OH
                + File.separator + RSPTYPE_TYP;

        StringBuilder netcaArgs = constructCommonNETCAArgs();
        netcaArgs.append(SILENT_FLAG).append(SPACE);
        logger.info("s_netCA_Args: " + netcaArgs.toString());

        configJob.setTransientParameter(component, NETCA_ARGS, netcaArgs.toString());

        return params;
    }

    /**
     * constructs the config params for invoking NetCA for TG
     * configuration honors the silent install switch
     * 
     * @param configJob
     * @return
     */
    public static ConfigAssistantParams constructTGConfigParams(final Configurable configJob, String oracleHomeValue,
            final WindowsSecureOptionSettings winSecureSettings) {
        final String component = "oracle.tg";
        final ConfigAssistantParams params = constructCommonConfigParams(configJob, component, winSecureSettings);

        ORACLE_HOME_VALUE = oracleHomeValue;
        INSTYPE_VALUE = INSTYPE_CUSTOM;
        INSCOMP_VALUE = InsComp.CLIENT + INSCOMP_SEPARATOR + InsComp.ORACLENET + INSCOMP_SEPARATOR + InsComp.SERVER;
        INSPRTCL_VALUE = INSPRTCL_TCP;
        CFG_VALUE = CFG_LOCAL;
        AUTHADP_VALUE = NO_VALUE;
        RESPONSE_FILE_VALUE = oracleHomeValue + File.separator + NETCA_RSP_LOC_IN_OH
                + File.separator + RSPTYPE_TYP;

        StringBuilder netcaArgs = constructCommonNETCAArgs();
        if (isSilentInstall) {
            netcaArgs.append(SILENT_FLAG).append(SPACE);
        }
        logger.info("s_netCA_Args: " + netcaArgs.toString());

        configJob.setTransientParameter(component, NETCA_ARGS, netcaArgs.toString());

        return params;
    }
    
    /**
     * private method that forms the common portions of NetCA 
     * command line arguments which includes /orahome, /instype,
     * /inscomp, /insprtcl, /cfg, /authadp, and /responseFile flags
     * and their corresponding values
     * @return 
     */
    private static StringBuilder constructCommonNETCAArgs() {
        StringBuilder netcaArgs = new StringBuilder();

        netcaArgs.append(ORACLE_HOME_FLAG).append(SPACE);
        netcaArgs.append(ORACLE_HOME_VALUE + SPACE);
        
        netcaArgs.append(INSTYPE_FLAG).append(SPACE);
        netcaArgs.append(INSTYPE_VALUE + SPACE);
        
        netcaArgs.append(INSCOMP_FLAG).append(SPACE);
        netcaArgs.append(INSCOMP_VALUE + SPACE);
        
        netcaArgs.append(INSPRTCL_FLAG).append(SPACE);
        netcaArgs.append(INSPRTCL_VALUE + SPACE);
        
        netcaArgs.append(CFG_FLAG).append(SPACE);
        netcaArgs.append(CFG_VALUE + SPACE);
        
        netcaArgs.append(AUTHADP_FLAG).append(SPACE);
        netcaArgs.append(AUTHADP_VALUE + SPACE);
        
        netcaArgs.append(RESPONSE_FILE_FLAG).append(SPACE);
        netcaArgs.append(RESPONSE_FILE_VALUE + SPACE);
        
        return netcaArgs;
    }
}
