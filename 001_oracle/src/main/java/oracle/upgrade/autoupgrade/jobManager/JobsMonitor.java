package oracle.upgrade.autoupgrade.jobManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Optional;

import oracle.commons.config.CommonSettings;
import oracle.commons.config.Settings;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.security.SetProtection;
import oracle.upgrade.autoupgrade.utils.schema.CommonBackBone;
import oracle.upgrade.autoupgrade.utils.schema.UpdateType;

/**
 * Watches every job of the process: each change of a job (its stage, status, context) is kept,
 * and a check point writes the jobs to the state file of the settings, from which a later run
 * resumes them.
 */
public final class JobsMonitor implements Observer {

    private static JobsMonitor instance = null;

    private final Map<Integer, CommonJob<?, ?, ?>> jobs = new LinkedHashMap<>();

    private JobsMonitor() {
    }

    /**
     * Starts monitoring: every job step made from now on reports to this monitor.
     */
    public static synchronized void setInstance() {
        if (instance == null) {
            instance = new JobsMonitor();
        }
    }

    public static synchronized Optional<JobsMonitor> getInstance() {
        return Optional.ofNullable(instance);
    }

    /**
     * @throws IllegalStateException when monitoring was not started
     */
    public static synchronized JobsMonitor getInstanceOrElse() {
        if (instance == null) {
            throw new IllegalStateException("JobsMonitor");
        }
        return instance;
    }

    /**
     * @return the protections of the run's files, once the run has its settings
     */
    public Optional<SetProtection> getSetProtection() {
        if (!Settings.isSettingsDefined()) {
            return Optional.empty();
        }
        final CommonSettings<?, ?, ?> settings = Settings.getInstance();
        return Optional.of(new SetProtection(settings, settings.getLogger()));
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(o instanceof CommonBackBone)) {
            return;
        }
        CommonBackBone<?, ?, ?> backBone = (CommonBackBone<?, ?, ?>) o;
        if (backBone.getUpdateType() != UpdateType.JOB || backBone.getJob() == null) {
            return;
        }
        synchronized (jobs) {
            jobs.put(backBone.getJob().getJobId(), backBone.getJob());
        }
    }

    /**
     * The jobs seen so far, by id.
     */
    public Map<Integer, CommonJob<?, ?, ?>> getJobs() {
        synchronized (jobs) {
            return new LinkedHashMap<>(jobs);
        }
    }

    /**
     * Writes the jobs seen so far to the state file of the settings, when they name one.
     */
    public void createCheckPoint() {
        if (!Settings.isSettingsDefined() || Settings.getInstance().getStateFile() == null) {
            return;
        }
        UpgLogger logger = Settings.getInstance().getLogger();
        try {
            ObjectSerializer.serialize(getJobs(), Settings.getInstance().getStateFile(), logger);
        } catch (Exception e) {
            logger.warn("Cannot write the state file " + Settings.getInstance().getStateFile(), e);
        }
    }
}
