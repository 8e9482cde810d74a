package oracle.commons.dispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import oracle.commonx.logger.UpgLogger;

/**
 * The stages a job runs, in their order, with the helper threads the job starts while it runs.
 * The definition remembers which actions have run, so that stopping a job can undo what an
 * earlier stage did.
 *
 * @param <E>          the error the actions raise
 * @param <ACTION>     the action of a stage
 * @param <VALIDATION> the validations of a stage
 * @param <STAGE>      the stages of the job
 * @param <JOBSTAGE>   a stage of the job with its action
 */
@SuppressWarnings("serial")
public class JobDefinitionWithStages<E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation, STAGE extends Enum<STAGE>, JOBSTAGE extends JobStageWithSkip<STAGE, E, ACTION, VALIDATION>> implements Serializable {

    private final List<JOBSTAGE> jobStages;
    private final transient Supplier<List<ScheduledFuture<?>>> threadSupplier;
    protected final transient UpgLogger logger;
    private final transient List<ACTION> executed = Collections.synchronizedList(new ArrayList<>());

    public JobDefinitionWithStages(final List<JOBSTAGE> jobStages, final Supplier<List<ScheduledFuture<?>>> threadSupplier,
                                   final UpgLogger logger) {
        this.jobStages = Collections.unmodifiableList(new ArrayList<>(jobStages));
        this.threadSupplier = threadSupplier;
        this.logger = logger;
    }

    public List<JOBSTAGE> getJobStages() {
        return jobStages;
    }

    /**
     * @return the stage of each job stage, in their order (a stage may come more than once)
     */
    public List<STAGE> getStages() {
        return jobStages.stream().map(JobStageWithSkip::getStage).collect(Collectors.toList());
    }

    /**
     * Starts the helper threads of the job.
     */
    public List<ScheduledFuture<?>> startThreads() {
        final List<ScheduledFuture<?>> threads = threadSupplier == null ? null : threadSupplier.get();
        return threads == null ? Collections.emptyList() : threads;
    }

    /**
     * Records that the action has started, for {@link #getPreviousExecutionOfAction(Class)}.
     */
    public void markExecuted(final ACTION action) {
        if (!executed.contains(action)) {
            executed.add(action);
        }
    }

    /**
     * @return the latest action of the given class that has started in this job
     */
    public <T> Optional<T> getPreviousExecutionOfAction(final Class<T> actionClass) {
        synchronized (executed) {
            for (int i = executed.size() - 1; i >= 0; i--) {
                if (actionClass.isInstance(executed.get(i))) {
                    return Optional.of(actionClass.cast(executed.get(i)));
                }
            }
        }
        return Optional.empty();
    }

    @Override
    public String toString() {
        return jobStages.toString();
    }
}
