package oracle.cluster.wlm.container.framework;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.event.AlertEvent;
import oracle.wlm.dbwlm.servicemgmt.MPARunningInstances;
import oracle.wlm.rulefacts.Analysis;
import oracle.wlm.rulefacts.NewConnectionsKnobSensor;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulefacts.StopWorkKnobSensor;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.rulefacts.WhatIfOutAnalysis;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.schemas.whatifinput.WhatIfInput;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.util.WLMValidationException;

/**
 * WLMMediator is the point which all WLM components interact with each other
 * for data publishing (aka sensors and knobs)
 */
public interface WLMMediator
{
   /**
    * Interface fields are implicitly public, static and final, so this name is a shared constant.
    */
   String s_ComponentName = "WLMMediator";

   /**
    * @return WLM Instance Context associated this the WLMMediator
    */
   WLMInstanceContext getWLMInstanceContext();

   /**
    * @return Set of registered WLMComponents
    */
   CopyOnWriteArraySet<WLMComponent> getWLMComponents();

   /**
    * Initialization method which delegates the call to all registered WLMComponents
    */
   void init();

   /**
    * start method which invokes the WLMDeploymentListener methods of all WLMComponents
    * @param deploy deployment state (None, Local or Global)
    */
   void start(WLMServiceCommon.WLMDeployment deploy);

   /**
    * stop method which blocks until all WLMComponent method calls have ended
    */
   void stop();

   /**
    * Return the list of database instances that are running in the cluster of database
    * @return the running database instances
    */
   MPARunningInstances getRunningDBInstances();

   /**
    * shutdown method delegates the call to all registered WLMComponents
    */
   void shutdown();

   /**
    * Ask each WLMComponent that is marked as running if it is OK to proceed.  For
    * example, if a thread has terminated with exception this will report the exception
    */
   void assertComponentsStillOK();

   /**
    * Method to register a WLMComponent with the WLM Mediator
    * @param intf WLMComponent
    * @return true if the registration succeeded
    */
   boolean registerWLMComponent(WLMComponent intf);

   /**
    * Helper method to unregister a WLMComponent from the WLM Mediator
    * @param intf WLMComponent
    * @return true if the unregistration succeeded
    */
   boolean unregisterWLMComponent(WLMComponent intf);

   /**
    * @return true if the WLM system is enabled
    */
   boolean isEnabled();

   /**
    * @return a reference to the WLMInstanceStatusInfo wrapper
    */
   WLMInstanceStatusInfo getWLMInstanceStatusInfo();

   /**
    * Replaces the status wrapper that getWLMInstanceStatusInfo() returns.
    */
   void setWLMInstanceStatusInfo(WLMInstanceStatusInfo info);

   /**
    * Stores the policySet and policyName using the WLMInstanceStatusInfo object
    * @param policySetName
    * @param policyName
    */
   void storePolicySetAndPolicy(String policySetName, String policyName);

   /**
    * Updates the PolicySet, given the definition in the Helper.  This is called
    * in response to an operation that has modified the helper but not persisted it.
    */
   void updatePolicySetOrPolicy();

   /**
    * @return the current deployment state:  none, local or global
    */
   WLMServiceCommon.WLMDeployment getWLMDeployment();

   /**
    * @return current policy
    */
   @Deprecated
   String getCurrentPolicy();

   /**
    * @return the current PCDaemon metrics
    */
   WLMInternalMetrics getCurrentMetrics();

   /**
    * @param startTime start time of the interval
    * @param endTime end time of the interval
    * @return the WLM Internal metrics collected between the specified interval of time
    */
   List<WLMInternalMetrics> getMetrics(Date startTime, Date endTime);

   /**
    * @param startTime start time of the interval
    * @param endTime end time of the interval
    * @return the WLM Internal metrics collected between the specified interval of time from the history record in SWRF
    */
   List<WLMInternalMetrics> getMetricsFromHistory(Date startTime, Date endTime);

   /**
    * Request to asynchronously write the given system history data to the repository.
    * Note that when this method is called, it is not guaranteed that the records provided will be
    * written.  If the number of records queue up for writing is higher than the pre-allocated
    * size of the queue, an alert will be issued saying that only the latest history records will be saved
    * @param sysHistory the container of information related to the state of the system at the beginning
    *        of a performClusterAnalysis invocation
    */
   void enqueueSystemHistoryForWrite(SystemHistory sysHistory);

   /**
    * @return the list of enabled PC names
    */
   String[] getEnabledPCNames();

   /**
    * @return system identifier, either dbUniqueName or ClusterWareName
    */
   String getSystemIdentifier();

   /**
    * @return true if the WLM is running
    */
   boolean isRunning();

   /**
    * @return the time since which the WLM has been running
    */
   Calendar getUpSince();

   /**
    * Request the TopologySnapshot from the Topology System
    * @return TopologySnapshot
    */
   TopologySnapshot getTopologySnapshot();

   /**
    * Obtain the list of candidate servers that are able to be used as possible members of a SP.
    * @param spName name of candidate SP
    * @param psName name of associated PolicySet
    * @return Candidates currently valid members
    */
   Set<String> getCandidateServersForSP(String spName, String psName);

   /**
    * @return the cluster name
    */
   String getSystemDisplayName();

   /**
    * Requests the WLM Instance to perform analysis to be used for a What-If operation
    * @param whatIfData the What-If input
    * @return auto generated analysis based on the Topology
    */
   WhatIfOutAnalysis getWhatIfAnalysis(WhatIfInput whatIfData);

   /**
    * Get the last analysis performed and update its next cache time.
    * @return Analysis if a cached Analysis exists otherwise null
    */
   Analysis getAnalysisAndCacheTime();

   /**
    * Requests the WLM Instance to generates the Server Pool Status for a topology
    * @return Server Pool status for a topology
    */
   ServerPoolStatus getServerPoolStatus();

   /**
   * get the current setting use CG. Mean use the current setting of Introspection level.
    * @return int[2] -> -1: can not determine the observation
    *                0: observation level is 1.
    *                1: observation level is 2.
    */
   int[] getMinMaxCG();

   /**
    * When a WLM Essential API is call to obtain the needed data to build a dashboard,
    * this method retrieves the current Cluster Resource Plan from a memory cache
    * @return ResourceSettings POJO containing the current cluster resource plan
    */
   ResourceSettings getCurrentResourcePlan();

   /**
    * Sets the desired policy inside the PolicySet in persistence
    * @param policyName the new desired policy
    */
   @Deprecated
   void setCurrentPolicy(String policyName);

   /**
    * Update the cluster resource plan in the memory cache
    * @param newResources the new resources
    */
   void updateResourcePlan(ResourceSettings newResources);

   /**
    * @return set of server pools with their respective policies and supplied metrics
    */
   PolicyInfo getPolicyInfo();

   /**
    * Add the policies given a JSON based input
    * @param policyConfig
    */
   void setConfigPolicies(String policyConfig);

   /**
    * Activate the given policy
    * @param policyName
    */
   void activateConfigPolicy(String policyName);

   /**
    * Build the runtime artifact containing all the objects for the given policy
    * @param policyName name of the new policy
    * @throws WLMValidationException if the policy is not valid
    */
   void buildPolicyInfo(String policyName) throws WLMValidationException;

   /**
    * Requests a commit of the given information
    * @param serverNames list of servers to commit
    * @param spName server pool name to host the servers
    */
   void moveServersToSP(List<String> serverNames, String spName);

   /**
    * Obtains the Cluster Based Analysis
    * @return last Analysis
    */
   Analysis getAnalysis();

   /**
    * Make sure that all services are started on the given Server.
    * @param serverName the server where to execute the operation.
    * @return true if the method succeeded otherwise false.
    */
   boolean startDBServicesOnServer(String serverName);

   /**
    * Make sure that all services are stopped on the given Server.
    * @param serverName the server where to execute the operation.
    * @return true if the method succeeded otherwise false.
    */
    boolean stopDBServicesOnServer(String serverName);

    /**
      * Propagate the supplied alertEvent to the outside world if appropriate based on its
      * alert level and the ability of the external to receive alerts at all.
      *
      * @param alertEvent
      *           the alert event to propagate
      */
    void postAlertEvent(AlertEvent alertEvent);

    /**
     * Return currently cached policy set helper
     *
     * @return currently cached policy set helper
     */
    PolicySetHelper getCachedPolicySetHelper();

    /**
     * Sets whether Quality-of-Service Manager (QOSM) is enabled.
     * @param qosManagesPolicy
     */
    void setQosManagesPolicy(boolean qosManagesPolicy);

    /**
     * @param spName the SP name.
     * @param psName the policy name.
     * @return NewConnectionsKnobSensor
     */
    NewConnectionsKnobSensor getSPNewConnectionsSensor(String spName, String psName);

    /**
     * @param spName the sp name.
     * @param psName the policy name
     * @return StopWorkKnobSensor.
     */
    StopWorkKnobSensor getSPStopWorkSensor(String spName, String psName);

    /**
     * Remove metrics of databases that is not in the topology anymore
     */
    void removeUnmanagedDatabases();

    /**
     *
     * @return the connection information for connecting to the services that
     * a listener is running on.
     */
    String getConnectionAddressList();

    /**
     *
     * @param vipAddress  the VIP address for a server
     * @param port   port number
     * @param service   service name
     * @return the connection string
     */
    String getConnectionString(String vipAddress, String port, String service);
}
