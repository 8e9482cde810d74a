/*
 * Builds the MGMTUA assistant's arguments for an upgrade run, taking the old home from GIMRInfo
 * and the backup choice from two system properties. The arguments go into a ConfigAssistantParams,
 * and a text copy is stored under "oracle.crs" as the transient parameter named by MGMTUA_Args.
 * The secret arguments are set to an empty map alongside the shared pattern map.
 */
package oracle.install.config.crs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.GIMRInfo;

public class MGMTUAHelper {
    public static final String MGMTUA = "MGMTUA";
    public static final String LOCAL = "-local";
    public static final String UPGRADE = "upgrade";
    public static final String OLD_ORACLE_HOME_FLAG = "-oldOracleHome";
    public static final String SKIP_RMAN_BACKUP_FLAG = "-skipRMANBackup";
    public static final String BACKUP_LOCATION_FLAG = "-backupLocation";
    public static final String GRID_HOME = "gridHome";
    public static final Map<String, String> secretParamRegexMap =
        new LinkedHashMap<String, String>();
    public static final String WIN_SERVICE_USER_PASSWORD_FLAG =
        "-winServiceUserPassword";
    public static final String MGMTUA_Args =
        "oracle_install_crs_mgmtua_args";

    static {
        // Pairs -winServiceUserPassword with a pattern matching any text containing
        // SERVICE_USER_PASSWORD_PROMPT.
        secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG,
                                ".*SERVICE_USER_PASSWORD_PROMPT.*");
    }

    private static Logger logger =
        Logger.getLogger(MGMTUAHelper.class.getName());

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {

        ConfigAssistantParams params = new ConfigAssistantParams(MGMTUA);

        List<String> arguments = new LinkedList<String>();
        Map<String, String> secretArguments = new HashMap<String, String>();
        // Each token is appended with a leading space, so the text starts with a space, e.g. "
        // upgrade gridHome -oldOracleHome /old".
        StringBuffer s_mgmtUAArgs = new StringBuffer();
        String oldOracleHome = GIMRInfo.getInstance().getGIMROracleHome();

        arguments.add(UPGRADE);
        s_mgmtUAArgs.append(" "+UPGRADE);
        arguments.add(GRID_HOME);
        s_mgmtUAArgs.append(" "+GRID_HOME);
        // The old home pair is left out for a member cluster, though the value is still looked up
        // above.
        if ( !CRSInfo.getInstance().isMemberCluster() ) {
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
            s_mgmtUAArgs.append(" "+OLD_ORACLE_HOME_FLAG +" " + oldOracleHome);
        }
        String noBackup = System.getProperty("oracle.install.grid.gimr.noBackup");
        // The noBackup property takes precedence when it equals "true" in any letter case, and
        // -backupLocation is then never added. Otherwise -backupLocation and its value are added
        // only when that property is set. With neither property set, no backup flag appears.
        if (noBackup != null && noBackup.equalsIgnoreCase("true")) {
            arguments.add(SKIP_RMAN_BACKUP_FLAG);
            s_mgmtUAArgs.append(" "+SKIP_RMAN_BACKUP_FLAG);
        } else {
            String backupLocation = System.getProperty("oracle.install.grid.gimr.backupLocation");
            if(backupLocation != null) {
                arguments.add(BACKUP_LOCATION_FLAG);
                arguments.add(backupLocation);
                s_mgmtUAArgs.append(" "+BACKUP_LOCATION_FLAG+" "+backupLocation);
            }
        }

        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs",
                                        MGMTUA_Args,
                                        s_mgmtUAArgs.toString());

        // secretArguments is passed with no entries in this method.
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        return params;
    }
}
