/*
 * Fallback UtilityOptions installed by BootSettings at class load and by resetOptions; it names no
 * utility and supplies neutral results. Methods that need a concrete utility throw
 * IllegalStateException instead of returning a value.
 */
package oracle.commons.boot;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commons.config.CliOption;
import oracle.commons.config.CommonSettings;
import oracle.commons.config.MonitorType;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.Directory;
import oracle.commonx.jobManager.monitor.AbstractJobMonitor;
import oracle.commonx.jobManager.monitor.DoNothingMonitor;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;
import oracle.upgrade.autoupgrade.utils.security.keystore.GroupProcessor;
import oracle.upgrade.autoupgrade.utils.security.keystore.KeyStoreManager;
import oracle.upgrade.autoupgrade.utils.security.keystore.PasswordGroup;

public class DefaultOptions implements UtilityOptions {
    @Override
    public Optional<Utility> getUtility() {
        // An empty utility lets BootSettings.setOptions replace these options and makes
        // isAutoUpgrade return true.
        return Optional.empty();
    }

    @Override
    public List<String> getDefaultLangResources() {
        // A single resource path, added to Language in CommonMain's constructor before populate
        // runs.
        return Collections.singletonList("/resources/commons/lang/text");
    }

    @Override
    public CliOption[] getAllCliOptions() {
        return new CliOption[0];
    }

    @Override
    public JobFlowController<?, ?> getFlowController(int jobId, UpgLogger logger, Cmd cmd) {
        // Fails at once, so any flow-controller lookup fails until utility-specific options have
        // been installed.
        throw new IllegalStateException();
    }

    @Override
    public void stopJobsOnRemoteNodes(CommonJob<?, ?, ?> job, UpgLogger logger) {
        //do nothing by default
    }

    @Override
    public Optional<AbstractJobMonitor<?, ?>> getJobMonitor(MonitorType monitorType, CommonSettings<?, ?, ?> settings) {
        // Returns a present DoNothingMonitor for every monitor type and settings, so callers never
        // see an empty result here.
        return Optional.of(new DoNothingMonitor());
    }

    @Override
    public Optional<Enum<?>> getLsjStageFilterEnum(String cmd) {
        return Optional.empty();
    }

    @Override
    public Optional<GroupProcessor> getGroupProcessing(PasswordGroup group, KeyStoreManager keyStoreManager, List<? extends CommonConfig> configList, UpgLogger logger) {
        // Empty for every group, so no group processor is supplied by default.
        return Optional.empty();
    }

    @Override
    public Directory getPreActionDirectory() {
        // Throws like getPostActionDirectory, so action directories require utility-specific
        // options.
        throw new IllegalStateException();
    }

    @Override
    public Directory getPostActionDirectory() {
        throw new IllegalStateException();
    }
}
