package oracle.cluster.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

/**
 * Operations on a selection of database instances.
 */
public interface DBInstancesSelection {

    /**
     * Stop the selected database instances
     *
     * @return Map of instance to deployment status
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws DatabaseException Database exception
     */
    Map<String, List<String>> stop() throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Stop the selected database instances
     *
     * @param stopArgs DatabaseStopArgs
     * @return Map of instance to deployment status
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws DatabaseException Database exception
     */
    Map<String, List<String>> stop(DatabaseStopArgs stopArgs) throws InvalidArgsException, AlreadyStoppedException,
                                                                     CompositeOperationException, DatabaseException;

    /**
     * Start the selected database instances
     *
     * @param options list of StartOptions
     * @param listener verbose listener
     * @param force to force starting selected instances
     * @return Map of instance to deployment status
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyRunningException already running on instance
     * @throws CompositeOperationException composite operation exception
     * @throws DatabaseException Database exception
     */
    Map<String, List<String>> start(List<StartOptions> options, VerboseListener listener, boolean force)
                                    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException,
                                           DatabaseException;
}
