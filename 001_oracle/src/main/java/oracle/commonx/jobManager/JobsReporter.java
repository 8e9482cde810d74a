package oracle.commonx.jobManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import oracle.commons.config.Settings;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;

/**
 * The jobs of a run of a utility by how they stand: running, finished, failed, aborted (stopped),
 * pending (not ended yet) and restored. The last reporter made is the one of the run.
 */
public class JobsReporter<CONFIG, PARAMETER, JOB extends CommonJob<?, ?, JOB>> {

    public static volatile JobsReporter<?, ?, ?> reporter;

    private final Map<Integer, JOB> jobs;

    public JobsReporter(Map<Integer, JOB> jobs) {
        this.jobs = jobs;
        reporter = this;
    }

    private List<JOB> select(Predicate<JOB> which) {
        return jobs.values().stream().filter(which).sorted(Comparator.comparingInt(CommonJob::getJobId))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public List<JOB> getAllJobs() {
        return select(job -> true);
    }

    public List<JOB> getRunningJobs() {
        return select(job -> job.getStatus() == Status.RUNNING && job.getOperation() == Operation.EXECUTING);
    }

    public List<JOB> getFinishedJobs() {
        return select(job -> job.getStatus() == Status.FINISHED);
    }

    public List<JOB> getFailedJobs() {
        return select(job -> job.getStatus() == Status.ERROR);
    }

    public List<JOB> getAbortedJobs() {
        return select(job -> job.getStatus() == Status.STOPPED);
    }

    /**
     * @return the jobs that have not ended: not started yet, or running
     */
    public List<JOB> getPendingJobs() {
        return select(job -> job.getStatus() == Status.RUNNING);
    }

    /**
     * @return the non-CDBs of the run's configuration
     */
    public int totalNonCDBDatabases() {
        return (int) Settings.getInstance().getConfigEntries().stream().filter(c -> !c.isCdb()).count();
    }

    /**
     * @return the CDBs of the run's configuration (each with its root)
     */
    public int totalRootDatabases() {
        return (int) Settings.getInstance().getConfigEntries().stream().filter(c -> c.isCdb()).count();
    }

    /**
     * @return the PDBs of the CDBs of the run's configuration
     */
    public int totalPDBs() {
        return Settings.getInstance().getConfigEntries().stream().filter(c -> c.isCdb())
                .mapToInt(c -> c.getPdbList().size()).sum();
    }

    public List<JOB> getRestoredJobs() {
        return select(job -> job.getJobContext(ContextValues.job_was_restored.name()).isPresent());
    }
}
