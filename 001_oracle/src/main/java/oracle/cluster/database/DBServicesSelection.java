package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * Operations on a selection of database services.
 */
public interface DBServicesSelection {

    /**
     * Remove the selected services
     *
     * @param force force the operation
     * @throws NotExistsException service does not exist
     * @throws CompositeOperationException remove failed on one or more of the services
     * @throws ServiceException Service exception
     */
    void remove(boolean force) throws NotExistsException, CompositeOperationException, ServiceException;


    /**
     * Relocate the selected services
     *
     * @param stopArgs ServiceStopArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws NotRunningException service not running
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> relocate(ServiceStopArgs stopArgs)
                                   throws InvalidArgsException, CompositeOperationException,
                                          NotRunningException, ServiceException;

    /**
     * Relocate the named service
     *
     * @param serviceName the name of service
     * @param stopArgs ServiceStopArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws NotRunningException service not running
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> relocate(String serviceName, ServiceStopArgs stopArgs)
                                   throws InvalidArgsException, CompositeOperationException,
                                          NotRunningException, ServiceException;


    /**
     * Relocate the named services
     *
     * @param serviceNames List of Service Names
     * @param stopArgs ServiceStopArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws NotRunningException service not running
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> relocate(List<String> serviceNames, ServiceStopArgs stopArgs)
                                    throws InvalidArgsException, CompositeOperationException,
                                           NotRunningException, ServiceException;

    /**
     * Stop the selected services
     *
     * @param stopArgs ServiceStopArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> stop(ServiceStopArgs stopArgs) throws InvalidArgsException,
                                                                       AlreadyStoppedException,
                                                                       CompositeOperationException,
                                                                       ServiceException;

    /**
     * Stop the selected services
     *
     * @return List of service operation info
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     **/
    List<DBServiceOperationInfo> stop() throws AlreadyStoppedException,
                                               CompositeOperationException, ServiceException;

    /**
     * Relocate and stop the named services
     *
     * @param serviceNames List of Service Names
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> relocateAndStopServices(List<String> serviceNames)
                                            throws InvalidArgsException, AlreadyStoppedException,
                                                   CompositeOperationException, ServiceException;

    /**
     * Relocate and stop the named services
     *
     * @param serviceNames List of Service Names
     * @param stopArgs ServiceStopArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyStoppedException already stopped
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> relocateAndStop(List<String> serviceNames, ServiceStopArgs stopArgs)
                                         throws InvalidArgsException, AlreadyStoppedException,
                                         CompositeOperationException, ServiceException;

    /**
     * Start the selected services
     *
     * @return List of service operation info
     * @throws AlreadyRunningException already running
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> start() throws AlreadyRunningException, CompositeOperationException,
                                                ServiceException;

    /**
     * Start the selected services
     *
     * @param serviceArgs ServiceArgs object
     * @return List of service operation info
     * @throws InvalidArgsException invalid argument passed
     * @throws AlreadyRunningException already running
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> start(ServiceArgs serviceArgs) throws InvalidArgsException,
                                                                       AlreadyRunningException,
                                                                       CompositeOperationException,
                                                                       ServiceException;

    /**
     * @return List of Service.
     * @throws ServiceException Service exception
     */
    List<Service> getServices() throws ServiceException;

    /**
     * Disable the selected services
     *
     * @return List of service operation info
     * @throws AlreadyDisabledException already disabled
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> disable() throws AlreadyDisabledException, CompositeOperationException,
                                                  ServiceException;

    /**
     * Enable the selected services
     *
     * @return List of service operation info
     * @throws AlreadyEnabledException already enabled
     * @throws CompositeOperationException composite operation exception
     * @throws ServiceException Service exception
     */
    List<DBServiceOperationInfo> enable() throws AlreadyEnabledException, CompositeOperationException, ServiceException;


    /**
     * Get the list of java services for selected databases.
     * @return list of Service
     * @throws ServiceException Service exception
     */
    List<Service> getJavaServices() throws ServiceException;


    /**
     * Calculate the drain timeout value in seconds for the list of services for selected databases.
     * @return calculated drain timeout value
     * @throws ServiceException Service exception
     */
    int calculateMaxDrain() throws ServiceException;
}
