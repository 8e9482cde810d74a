package oracle.commons.dispatcher;

import oracle.commonx.processes.Stoppable;

/**
 * The work of one stage of a job. The dispatcher starts the action's helper threads, runs the
 * stage, and stops the threads; stopNow asks a running stage to end early.
 *
 * @param <E> the error a failing stage raises
 */
public interface JobStageAction<E extends Exception> extends Stoppable {

    /**
     * @return true when the stage succeeded and the job may go on to the next one
     */
    boolean executeStage() throws E;

    void startThreads();

    void stopThreads();
}
