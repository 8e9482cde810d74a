package oracle.cluster.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * Clusterware-managed database service. Overloads that act on several instances or nodes also
 * declare CompositeOperationException for failures on individual targets.
 */
public interface Service extends SoftwareModule {
    /*
     * cardinal or alone awareness
     */
    public boolean isCardinal() throws ServiceException;

    /**
     * @return cluster resource instance
    **/
    public CRSResource crsResource() throws NotExistsException, ServiceException;

    /**
     * @return the database of this service
    **/
    public Database database() throws ServiceException;
    
    /**
     * @return list of database instances provided by this service
     */
    public List<DatabaseInstance> getProviderInstances() throws ServiceException;

    /**
     * Overrides the SoftwareModule start, so it declares only the broader SoftwareModuleException
     * and no CompositeOperationException.
     */
    @Override    
    public void start(boolean wait) throws AlreadyRunningException, SoftwareModuleException;

    /**
     * Start src on all its available instances with "wait" by default true (wait until done).
     * @param opt startup options: OPEN[default]/OPEN_READ_ONLY/OPEN_READ_WRITE/MOUNT
     * @throws AlreadyRunningException - src service is already running
     * @throws CompositeOperationException - when starting on each instance causing exception.
     */    
     public void start(StartOptions[] opt)
            throws AlreadyRunningException, CompositeOperationException, ServiceException;
        
    /**
     * Start src with options of startup option and wait if true.
     * @param opt
     * @param wait when true it will wait til service is running or throws AlreadyRunningException
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws ServiceException 
     */
    public void start(StartOptions[] opt, boolean wait) 
            throws AlreadyRunningException, CompositeOperationException, ServiceException;

    /**
     * start src on specified a list of instances with a given start options and wait == true
     * @param targetList - a list of instances to operated on 
     * @param opt - startup options
     * @param wait 
     * @throws AlreadyRunningException - src is already running
     * @throws CompositeOperationException - exceptions occurred when starting target instances
     */
    public void start(List<DatabaseInstance> targetList, StartOptions[] opt, boolean wait) 
            throws AlreadyRunningException, CompositeOperationException, ServiceException;
    
    /**
     * Targeted start without a wait argument; declares the same exceptions as the form that takes
     * one.
     */
    public void start(List<DatabaseInstance> targetList, StartOptions[] opt)
            throws AlreadyRunningException, CompositeOperationException, ServiceException;

    /**
     * start src based on service arguments specified as ServiceArgs.StartOptions by 
     * ServiceArgs.setStartOptions()
     */
    public void start(ServiceArgs dbargs)
            throws AlreadyRunningException, CompositeOperationException, ServiceException;

    /**
     * start a list of DatabaseInstance's with service arguments specified as ServiceArgs.StartOptions by 
     * ServiceArgs.setStartOptions()
     */
    public void start(List<DatabaseInstance> targetList, ServiceArgs dbargs)
            throws AlreadyRunningException, CompositeOperationException, ServiceException;

    /**
     * stop src on all its available instances with an option can be NORMAL[default]/TRANSACTIONAL/IMMEDIATE/ABORT
     * @param opt
     * @param force
     * @throws AlreadyStoppedException - when src is already stopped
     * @throws CompositeOperationException - when stopping instance caused exceptions
     * @throws ServiceException 
     */
    public void stop(StopOptions[] opt, boolean force)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
    
    /**
     * Adds an explicit wait flag to stop(opt, force); the declared exceptions are unchanged.
     */
    public void stop(StopOptions[] opt, boolean force, boolean wait)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
    
    /**
     * Same as the three-flag form plus a fourth boolean, named unused.
     */
    public void stop(StopOptions[] opt, boolean force, boolean wait, boolean unused)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
    

    /**
     * stop src on given its target instances with given stop option and force option
     * @param targetList
     * @param opt
     * @param force
     * @throws AlreadyStoppedException
     * @throws CompositeOperationException
     * @throws ServiceException 
     */
    public void stop(List<DatabaseInstance> targetList, StopOptions[] opt, boolean force)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
    
    /**
     * Stops only the instances in targetList, with an explicit wait flag.
     */
    public void stop(List<DatabaseInstance> targetList, StopOptions[] opt, boolean force, boolean wait)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
    
    /**
     * Targeted form of the four-flag stop, again with the extra boolean named unused.
     */
    public void stop(List<DatabaseInstance> targetList, StopOptions[] opt, boolean force, boolean wait, boolean unused)
            throws AlreadyStoppedException, CompositeOperationException, ServiceException;
      
    public String getEdition() throws ServiceException;

    public String getTranslationProfile() throws ServiceException;
    
    public String getPDB() throws ServiceException;

    public boolean isGlobal() throws ServiceException;

    public String getHUBSvc() throws ServiceException;
    
    public String getMaxLagTime() throws ServiceException;
    
    /**
     * Described in {@link ServiceTAF}
     */
    public ServiceTAF getTAF() throws ServiceException;
    /**
     * Counterpart of getTAF; both carry the setting as a ServiceTAF.
     */
    public void setTAF(ServiceTAF taf) throws ServiceException;
        
    public String getDrainTimeout() throws ServiceException;

    /**
     * unregister and remove the service from clusterware registry
     * @param forced - on any exceptions, issue disable/ignore-exceptions and then remove instead of dying
     * @param wait   - wait till after removal is done - safer wait == true
     * @throws AlreadyRunningException 
     */
    public void remove(boolean forced, boolean wait) throws AlreadyRunningException, ServiceException;

    /**
     * unregister and remove the service from clusterware registry
     * @param forced - on any exceptions, issue disable/ignore-exceptions and then remove instead of dying
     * @throws AlreadyRunningException 
     */     
    public void remove(boolean forced) throws AlreadyRunningException, ServiceException;

    /**
     * Whole-service enable; the node-list overloads below act per node and so also declare
     * CompositeOperationException.
     */
    public void enable(boolean override) throws AlreadyEnabledException, SoftwareModuleException;

    public void enable(List<Node> nodeList) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

    public void enable(List<Node> nodeList, boolean override) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;
    
    /**
     * Mirrors enable: the node-list forms declare CompositeOperationException as well as
     * AlreadyDisabledException.
     */
    public void disable(boolean check) throws AlreadyDisabledException, SoftwareModuleException;

    public void disable(List<Node> nodeList) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;

    public void disable(List<Node> nodeList, boolean check) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;

    /**
     * Service type for GSM 
     * @return 
     */
    ServiceType getServiceType() throws ServiceException;
    
    /**
     * Server Pool that the service is created with 
     * @return
     */
    ServerGroup getServerGroup() throws ServiceException;
    
    /**
     * Pairs with getServiceType, documented above as the service type for GSM.
     */
    void setServiceType(ServiceType type) throws ServiceException;
    
    /**
     * Service original cmdArgs used 
     * @return
     */
    ServiceArgs getArgs() throws ServiceException;
    
    /**
     * Changes the value read back by isCSSCritical; InvalidArgsException is declared for an option
     * that is rejected.
     */
    public void updateCSSCritical(CRSResource.CSSCritical option) throws InvalidArgsException, ServiceException;
    
    /**
     * @return whether the service is CSS critical
     */
    boolean isCSSCritical() throws ServiceException;    
    
    /**
     * Unlike the other getters it also declares NotRunningException, so callers must handle a
     * service that is not running.
     */
    boolean isJavaService() throws ServiceException, NotRunningException;

    List<DatabaseInstance> getPreferredInstances() throws ServiceException;
    
    /**
     * Overload taking a DatabaseType and a caller-supplied map of instances keyed by String.
     */
    List<DatabaseInstance> getPreferredInstances(DatabaseType type, Map<String, DatabaseInstance> instanceMap) throws ServiceException;

    List<DatabaseInstance> getAvailableInstances() throws ServiceException;
    
    /**
     * Same inputs as the matching getPreferredInstances overload.
     */
    List<DatabaseInstance> getAvailableInstances(DatabaseType type, Map<String, DatabaseInstance> instanceMap) throws ServiceException;
     
    /**
     * Declares DatabaseException rather than the ServiceException used by the other members;
     * setRestartAttempts does the same.
     */
    public int getRestartAttempts() throws DatabaseException;

    public void setRestartAttempts(int restartAttempts) throws DatabaseException;

    /**
     * @return the nodes where the resource is disabled
     */
    List<Node> getDisabledNodes() throws SoftwareModuleException;
}
