package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the arguments of the step after an upgrade that drops the earlier clusterware home's management database: that
 * home (the active clusterware's location); with a space-joined copy stored as the transient
 * parameter s_dropDBArgs.
 */
public class DropDBHelper {
    public static final String DROPDB = "DROPDB";
    public static final String ARGS = "s_dropDBArgs";
    public static final String OLD_ORACLE_HOME_FLAG = "-oldOracleHome";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(DROPDB);
        List<String> arguments = new LinkedList<String>();
        String oldOracleHome = setupBean.getActiveCRSLocation();
        if (oldOracleHome != null && oldOracleHome.length() > 0) {
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", ARGS, String.join(" ", arguments));
        return params;
    }
}
