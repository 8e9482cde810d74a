package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the arguments of the step after an upgrade that finishes the management repository's upgrade from the earlier clusterware home: that
 * home (the active clusterware's location); with a space-joined copy stored as the transient
 * parameter s_postGIMRUpgradeArgs.
 */
public class PostGIMRUpgradeHelper {
    public static final String POSTGIMRUPGRADE = "POSTGIMRUPGRADE";
    public static final String ARGS = "s_postGIMRUpgradeArgs";
    public static final String OLD_ORACLE_HOME_FLAG = "-oldOracleHome";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(POSTGIMRUPGRADE);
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
