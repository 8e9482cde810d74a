/*
 * Per-utility hooks read through BootSettings.getOptions(): the running utility, language
 * resources, CLI options, flow controllers, job monitors, password group processing and action
 * directories. Several results are Optional so a utility can decline a hook.
 */
package oracle.commons.boot;

import java.util.List;
import java.util.Optional;

import oracle.commons.config.CliOption;
import oracle.commons.config.CommonSettings;
import oracle.commons.config.MonitorType;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.Directory;
import oracle.commonx.jobManager.monitor.AbstractJobMonitor;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;
import oracle.upgrade.autoupgrade.utils.security.keystore.GroupProcessor;
import oracle.upgrade.autoupgrade.utils.security.keystore.KeyStoreManager;
import oracle.upgrade.autoupgrade.utils.security.keystore.PasswordGroup;

public interface UtilityOptions {

    /**
     * An empty result means no utility is set, which BootSettings requires before it lets
     * setOptions replace the options.
     */
    Optional<Utility> getUtility();

    /**
     * Each entry is passed to Language.addResource in CommonMain's constructor before populate.
     */
    List<String> getDefaultLangResources();

    CliOption[] getAllCliOptions();

    JobFlowController<?, ?> getFlowController(final int jobId, final UpgLogger printer, final Cmd cmd);

    void stopJobsOnRemoteNodes(CommonJob<?, ?, ?> job, UpgLogger logger);

    Optional<AbstractJobMonitor<?, ?>> getJobMonitor(MonitorType monitorType, CommonSettings<?, ?, ?> settings);

    Optional<Enum<?>> getLsjStageFilterEnum(String cmd);

    Optional<GroupProcessor> getGroupProcessing(PasswordGroup group, KeyStoreManager keyStoreManager, List<? extends CommonConfig> configList, UpgLogger logger);

    Directory getPreActionDirectory();

    Directory getPostActionDirectory();
}
