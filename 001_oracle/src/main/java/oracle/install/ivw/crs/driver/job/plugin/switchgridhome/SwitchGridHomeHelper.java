package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.GridPatchSettings;
import oracle.install.library.util.PlatformInfo;

/**
 * Common methods for SwitchGridHome feature
 */
public class SwitchGridHomeHelper {
    public static final Logger logger = Logger.getLogger(SwitchGridHomeHelper.class.getName());

    /**
     * Returns true if the root script jobs should run
     */
    public static boolean canRunRootScriptJob (CRSSetupBean setupBean) {
        // A null bean or null root configuration settings gives true.
        if (setupBean != null) {
            // The -suppressRootMessage switch overrides every other setting and turns the root
            // script jobs off.
            boolean isCommandLineInvocation = Application.isCommandLineSwitchEnabled("-suppressRootMessage");
            if (isCommandLineInvocation) {
                // Do not run root script when root messages are suppressed
                return false;
            }
            RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();
            if (rootConfigSettings != null) {
                boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
                boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
                // Outside Windows, root scripts run only when their execution is configured
                if (!isWinPlatform && !executeRootScript) {
                    return false;
                }
            }
        }
        // can run the root script jobs
        return true;
    }

    /**
     * Returns true if StartDatabasesJob and StopDatabasesJob should run
     */
    public static boolean canRunDatabaseJob (CRSSetupBean setupBean) {
        // Database jobs require root script jobs, so a false there is always a false here.
        if (!canRunRootScriptJob(setupBean)) {
            // If there is no approval for root scripts, we will not proceed with database close/restart
            return false;
        }
        if (setupBean != null) {
            GridPatchSettings gridPatchSettings = setupBean.getGridPatchSettings();
            if (gridPatchSettings != null) {
                Map<String, DBSettings> databasesMap = gridPatchSettings.getDbDetails();
                // Null grid patch settings still give true. Only a null or empty database map, or
                // zero-downtime patching, turns the jobs off.
                if ((databasesMap == null) || (databasesMap.isEmpty()) || (setupBean.isZeroDowntimeGIPatching())) {
                    // No databases to close/restart, or zero downtime patching
                    return false;
                }
            }
        }
        return true;
    }
}
