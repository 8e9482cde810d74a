package oracle.cluster.wlm.dbwlm;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observer;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMMediatorTest;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.cluster.wlm.container.framework.WLMSingleStep;
import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBRuntime;
import oracle.wlm.dbwlm.dbruntime.EMAlertEvent;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.event.AlertEvent;
import oracle.wlm.dbwlm.event.WLMEventManager;
import oracle.wlm.dbwlm.history.History;
import oracle.wlm.dbwlm.servicemgmt.CRSClusterNaming;
import oracle.wlm.dbwlm.servicemgmt.MPARunningInstances;
import oracle.wlm.dbwlm.servicemgmt.ServiceManager;
import oracle.wlm.event.WLMEventRegistrator;
import oracle.wlm.rulefacts.Analysis;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.NewConnectionsKnobSensor;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulefacts.StopWorkKnobSensor;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.rulefacts.WhatIfOutAnalysis;
import oracle.wlm.schemahelpers.PolicySetHelper;
import oracle.wlm.schemahelpers.RescAllocSetHelper;
import oracle.wlm.schemas.whatifinput.WhatIfInput;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.diagnostics.StackDump;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMRuntimeException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.rulesengine.AutoActionEvent;
import oracle.wlm.servercommon.rulesengine.AutoActions;
import oracle.wlm.servercommon.rulesengine.DBWLMRulesEngine;
import oracle.wlm.servercommon.topology.WLMTopoSnapProvider;
import oracle.wlm.util.WLMValidationException;

/**
 ** Normally, components and services access each other via the Mediator.
 ** The Mediator keeps single references to narrow interfaces for all
 ** objects it mediates (each registered WLMComponent and the service
 ** providers handed to the constructor).
 ** The Mediator delegates each service method invocation to the proper
 ** component or service.
 **/
public class DBWLMMediator implements WLMMediator, WLMMediatorTest {
    /**
     * This is passed as the source class in the logger's entering() calls.
     */
    private static final String CLASS_NAME = DBWLMMediator.class.getName();

    public enum DBWLMComponentType {
        RULESENGINE("DBWLM Rulesengine"),
        DBRUNTIME  ("DBWLM DBRuntime"   ),
        AUTOACTIONS("DBWLM AutoActions" ),
        HISTORY    ("DBWLM History"     );

        /**
         * This is the label for log and display use. The constant names are what getWLMComponent()
         * switches on.
         */
        final private String m_ComponentType;

        DBWLMComponentType(String type) {
            m_ComponentType = type;
        }

        public final String componentType() {
            return m_ComponentType;
        }
    }

    /* service components for DBWLM */
    private DBWLMRulesEngine   m_DBWLMRulesEngine   = null;
    /**
     * These typed references are filled only by registerWLMComponent(). Calls that delegate to
     * them throw NullPointerException while the matching component is absent.
     */
    private DBRuntime          m_DBWLMDBRuntime     = null;
    private WLMTopoSnapProvider m_TopoSnapProvider  = null;

    // Providers of database(mpa)-specific operations :
    //    Connection endpoints; db service start/stop
    private ServiceManager     m_ServiceManager     = null;

    // A helper reference for casting to run autoactions.
    // See runAutoActions(), below:
    private AutoActions        m_AutoActionsOper    = null;

    // The actual AutoActions component, returned by getWLMComponent():
    private WLMComponent        m_AutoActionsCtrl    = null;

    private History            m_DBWLMHistory       = null;
    
    // wlm instance context and persistence Manager
    private WLMInstanceContext m_WLMInstanceContext = null;
    private WLMPersistenceMgr  m_DBWLMPersistenceMgr = null;

    // system id
    private String             m_SystemID          = null;
    
    // local system naming; assigned in the constructor
    private CRSClusterNaming    m_clNaming              = null;

    // true once init() has completed
    private boolean            m_Initialized        = false;
    
    // the time when the DBWLM service was enabled or started running
    // cleared if the service was stopped
    private Calendar           m_UpSince            = null;

    /*****************************************************************************************************
     * The components registered with this mediator, and those of them that can be single-stepped.
     *****************************************************************************************************
     */
    private CopyOnWriteArraySet<WLMComponent>  m_DBWLMComponents    = new CopyOnWriteArraySet<WLMComponent>();
    /**
     * Both sets iterate over a snapshot. A component registered or unregistered during a loop in
     * init(), start or stop does not cause ConcurrentModificationException and does not affect the
     * loop already running. Single steppers are the registered components that implement
     * WLMSingleStep.
     */
    private CopyOnWriteArraySet<WLMSingleStep> m_SingleSteppers     = new CopyOnWriteArraySet<WLMSingleStep>();

    private WLMEventManager m_eventMgr;
    
    /*****************************************************************************************************
     * Constructor; the service manager also provides the cluster naming and the topology snapshots.
     *****************************************************************************************************
     */
    public DBWLMMediator(WLMInstanceContext instCtxt,
                         ServiceManager serviceMgr,
                         WLMEventManager eventMgr) {
        // One ServiceManager object serves as the cluster naming, the topology provider and the
        // service manager.
        this(instCtxt, serviceMgr, serviceMgr, serviceMgr, eventMgr);
    }        

    public DBWLMMediator(WLMInstanceContext instCtxt,
                         CRSClusterNaming clNaming,
                         WLMTopoSnapProvider snapProvider,
                         ServiceManager serviceMgr,
                         WLMEventManager eventMgr) {
        // The context must not be null. The system ID is read once here and not refreshed
        // afterwards.
        m_WLMInstanceContext = instCtxt ;
        
        // assign system id at the time of mediator creation 
        m_SystemID = m_WLMInstanceContext.getSystemID();
        
        // define upspince calendar object
        m_UpSince = Calendar.getInstance();
        // Clearing leaves every field unset, so a new mediator reports isRunning() false and
        // getUpSince() null until startComponents() completes.
        m_UpSince.clear();

        // retrieve persistence manager from wlmInstanceContext      
        m_DBWLMPersistenceMgr = m_WLMInstanceContext.getPersistenceMgr();
                        
        // save the collaborators
        m_clNaming          = clNaming;
        m_ServiceManager       = serviceMgr;
        m_TopoSnapProvider  = snapProvider;
        m_eventMgr          = eventMgr;
    }

    // the service manager also provides the topology snapshots
    public DBWLMMediator(DBWLMInstanceContextImpl instCtxt,
                         CRSClusterNaming clNaming,
                         ServiceManager serviceMgr,
                         WLMEventManager eventMgr) {
        // The service manager doubles as the topology snapshot provider.
        this(instCtxt, clNaming, serviceMgr, serviceMgr, eventMgr);
    }

    /*****************************************************************************************************
     * WLMInstanceContext instance.
     *  
     * @return WLMInstnceContext instance.
     *****************************************************************************************************
     */
    @Override
    public WLMInstanceContext getWLMInstanceContext() {
        return m_WLMInstanceContext;
    }

    /*****************************************************************************************************
     * policy info.
     * 
     * @return policy info of the current policy of this DBWLM instance
     *****************************************************************************************************
    */
    @Override
    public PolicyInfo getPolicyInfo() {
        // The policy info is looked up by the system ID captured in the constructor.
        return m_DBWLMPersistenceMgr.getPolicyInfo(m_SystemID);
    }

    /*****************************************************************************************************
     * Build the policy info
     * @param policy
     * @throws WLMValidationException
     *****************************************************************************************************
    */
    @Override
    public void buildPolicyInfo(String policy) throws WLMValidationException {
        m_DBWLMPersistenceMgr.buildPolicyInfo(policy);
    }
    
    /*****************************************************************************************************
     * Store the policy set and the policy name, and record the policy as the current one.
     * 
     * @param policySet The policy set to persist
     * @param policyName The policy in the policySet to persist
     *****************************************************************************************************
    */
    @Override
    public synchronized void storePolicySetAndPolicy(String policySet,
                                                     String policyName) {
        m_DBWLMPersistenceMgr.storePolicySetAndPolicy(m_SystemID,
                                                      policySet,
                                                      policyName);
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Stored the policy set and policy for this system <" + m_SystemID +
            "> in the persistent storage.");
        // This read-modify-write runs under the mediator lock, as do start() and
        // setCurrentPolicy(). Updates to the status record made through this mediator therefore do
        // not overwrite each other.
        WLMInstanceStatusInfo statusInfo =
            m_DBWLMPersistenceMgr.loadManagedSystemInfo(m_SystemID);
        statusInfo.setCurrentPolicy(policyName);
        setWLMInstanceStatusInfo(statusInfo);
    }

    /*****************************************************************************************************
     * Return the cached PolicySetHelper.
     * 
     * @return The cached PolicySetHelper object
     *****************************************************************************************************
    */
    @Override
    public PolicySetHelper getCachedPolicySetHelper() {
        return m_DBWLMPersistenceMgr.getCachedPolicySetHelper();
    }

    /*****************************************************************************************************
     * return running db instances
     *  
     * @return running database instances
     *****************************************************************************************************
    */
    @Override
    public MPARunningInstances getRunningDBInstances() {
        return m_ServiceManager.getRunningDBInstances();
    }

    /**
     * Set whether QoS is managing the policy.
     *
     * @param setQosKey Whether property is being set or unset
     */
    @Override
    public void setQosManagesPolicy(boolean setQosKey) {
        m_DBWLMPersistenceMgr.setQosManagesPolicy(setQosKey);
    }

    @Override
    public void removeUnmanagedDatabases() {
        m_ServiceManager.removeUnmanagedDatabases();
    }

    @Override
    public void moveServersToSP(List<String> serverNodeNameList,
                                String targetSP) {
        // move the server to the target sp
        m_WLMInstanceContext.getLogger().entering(CLASS_NAME, "moveServersToSP()", 
                                                  "entering moveServersToSP()  for server pool "
                                                  + targetSP
                                                  + " with server list <"
                                                  + serverNodeNameList.toString()
                                                  + ">");

        m_ServiceManager.moveServersToSP(serverNodeNameList, targetSP);
    }

    /**
     * Start the database services on this server.
     * 
     * @param serverName Name of Server.
     * @return True => Successful
     */
    @Override
    public boolean startDBServicesOnServer(String serverName) {
        return m_ServiceManager.startDBServicesOnServer(serverName);
    }

    /**
     * Stop the database services on this server.
     * 
     * @param serverName Name of Server.
     * @return True => Successful
     */
    @Override
    public boolean stopDBServicesOnServer(String serverName) {
        return m_ServiceManager.stopDBServicesOnServer(serverName);
    }

    /**
     * activate an existing configured policy, using the provided PolicySet
     * @param activePolicy : String (name of policy)
     */
    @Override
    public synchronized void setConfigPolicies(String activePolicy) {
        m_WLMInstanceContext.getLogger().entering(CLASS_NAME, "setConfigPolicies()", 
                                                  "system ID " + m_SystemID + " activatePolicy " + activePolicy);
        m_ServiceManager.setConfigPolicies(activePolicy);
    }

    /**
     * Activates an existing configured policy , using the current PolicySet
     * @param activePolicy : String (name of policy)
     */
    @Override
    public void activateConfigPolicy(String activePolicy) {
        m_WLMInstanceContext.getLogger().entering(CLASS_NAME, "activateConfigPolicy()", 
                                                  "system ID " + m_SystemID + " activatePolicy " + activePolicy);
        m_ServiceManager.activateConfigPolicy(activePolicy);
    }

    /**
     * get TopologySnapshot from the topology snapshot provider
     */
    @Override
    public TopologySnapshot getTopologySnapshot() {
        m_WLMInstanceContext.getLogger().entering(CLASS_NAME, "getTopologySnapshot()", 
                                                  "system ID " + m_SystemID);
        return m_TopoSnapProvider.getTopologySnapshot();
    }

    /**
     * Return a set of candidate servers that can be moved from the donorSP to the targetSP.
     * @param donorSPName -- Name of the donor server pool
     * @param targetSPName -- Name of the target server pool
     * @return Set of server names (hostnames) to is the list of candidate servers to move from donor to
     *  target
     */
    @Override
    public Set<String> getCandidateServersForSP(String donorSPName,
                                                String targetSPName) {
        m_WLMInstanceContext.getLogger().entering(CLASS_NAME, "getCandidateServerForSP()", 
                                                  "system ID " + m_SystemID + " donorSPName " 
                                                  + donorSPName + " targetSPName " + targetSPName);
        return m_ServiceManager.getCandidateServersForSP(donorSPName, targetSPName);
    }

    /*****************************************************************************************************
     * Returns the display name of the cluster.
     * 
     * @return System Display Name
     *****************************************************************************************************
    */
    @Override
    public String getSystemDisplayName() {
        return m_clNaming.getClusterDisplayName();
    }

    // GUID of the CRS cluster
    public String getClusterGUID() {
        return m_clNaming.getClusterGUID();
    }
    
    // The CRS cluster name that this mediator is operating in.
    public String getClusterName() {
        return m_clNaming.getClusterName();
    }    

    /***************************************************************************************************** 
     * init() -- Initialize all registered components for DBWLM, and start them
     * if the service is enabled.
     *  
     * @return void.
     *****************************************************************************************************
     */
    @Override
    public synchronized void init() {
        // Repeated init() is a no-op with a warning. Components are never initialized twice by
        // this path.
        if (m_Initialized) {
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.WARNING,
                "DBWLM service for the system <" + m_SystemID +
                "> is already initialized.");
            return;
        }

        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Initializing DBWLM service for the system <" + m_SystemID +
            ">.");

        // init all the registered components
        for (WLMComponent component : m_DBWLMComponents) {
            // Components are initialized in registration order.
            component.initComponent();
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Initialized WLM Component",
                component);
        }
        
        // conditionally start the components
        if (isEnabled()) {
            startComponents();
        }

        // This is set only after initialization and the optional start have both returned. If
        // either throws, init() can be retried, and it will re-initialize every component.
        m_Initialized = true;
    }

    /***************************************************************************************************** 
     *  In start() we persist the enabled flag and deployment and start up all of the components.
     * @param deployment New deployment
     * @throws WLMUncheckedInternalErrorException It is an error to start
     *  before init() or with deployment == WLMDeployment.NONE  
     * @return void.
     *****************************************************************************************************
     */
    @Override
    public synchronized void start(WLMDeployment deployment) {
        // In order to start, we must have already completed init()
        assertInit();

        // The deployment must not be null. NONE is rejected before anything is persisted, so the
        // stored enabled flag and deployment stay unchanged.
        if (deployment.equals(WLMDeployment.NONE)) {
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.SEVERE,
                "DBWLM service for the system < " + m_SystemID +
                "> cannot be enabled because of the wrong deployment <" +
                deployment.deploy() + ">");
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }

        // The stored record is re-read and only the enabled flag and deployment are changed, so
        // its other fields are preserved. This is persisted before the components start. If
        // startComponents() throws, the system stays enabled in storage, and the next init()
        // starts the components again.
        WLMInstanceStatusInfo statusInfo =
            m_DBWLMPersistenceMgr.loadManagedSystemInfo(m_SystemID);
        statusInfo.setEnabled(true);
        statusInfo.setWLMDeployment(deployment);
        setWLMInstanceStatusInfo(statusInfo);

        // The logged values are read back from the persistence manager, not taken from the
        // arguments.
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Stored the enabled flag <" + isEnabled() +
            "> and deployment <" + getWLMDeployment() +
            "> for this system <" + m_SystemID +
            "> in persistent storage.");

        // start() does not check isRunning(). Calling it while running repeats cross-registration
        // and activation and resets the up-since time.
        startComponents();

        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Enabled/started WLM service for the system <" + m_SystemID +
            ">.");
    }

    private void startComponents() {
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINEST, "Starting components of the DBWLM service for the system <" +
            m_SystemID + ">.");

        // Every component is cross-registered before any component's tasks are activated. An
        // activated task therefore never runs while another component is still unregistered. Both
        // loops follow registration order, because CopyOnWriteArraySet iterates in insertion
        // order.
        for (WLMComponent component : m_DBWLMComponents) {
            component.crossRegisterComponent();
        }

        for (WLMComponent component : m_DBWLMComponents) {
            component.activateComponentTasks();
        }
        
        // update up since time        
        TimeZone utc = TimeZone.getTimeZone("UTC");
        m_UpSince.setTimeZone(utc);
        m_UpSince.setTime(new Date());
    }

    /***************************************************************************************************** 
     * stop() -- deactivate and unregister all components if the service is running.
     * @return void.
     *****************************************************************************************************
     */
    @Override
    public synchronized void stop() {
        // When stopComponents() throws, clear() below is not reached, so isRunning() stays true
        // and the exception propagates to the caller.
        if (isRunning()) {
            stopComponents();
            m_UpSince.clear();
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE, "Stopped WLM service for the system <" +
                                                                    m_SystemID + ">.");
        }
        else{
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE, "WLM service for the system <" +
                                                                    m_SystemID + "> is already stopped.");
        }
    }


    private void stopComponents() {
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINEST,
                "Stopping components of the DBWLM service for the system <" +
            m_SystemID + ">.");

        // The first pass deactivates the tasks of all components, the second
        // pass unregisters all components. Within a pass every component is
        // attempted even if some throw; the first exception is remembered and
        // thrown at the end of the pass, a fatal exception taking precedence.
        WLMRuntimeException disableException = null;
        WLMRuntimeException fatalException = null;

        // Pass 0 deactivates and pass 1 unregisters. An exception stored in pass 0 is thrown at
        // the end of that pass, so the unregister pass does not run when any deactivation failed.
        for (int i = 0; i < 2; i++ ) {
            for (WLMComponent component : m_DBWLMComponents) {
              try {
                  if (i == 0) {
                      component.deactivateComponentTasks();
                  } else if (i == 1) {
                      component.unRegisterComponent();
                  }
              } catch (WLMRuntimeException wlmre) {
                  m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINEST,
                      "Stopping component " + component.getName() +
                      " got an exception." , wlmre);
                  // Choose which to throw
                  if (wlmre instanceof WLMUncheckedInternalErrorException) {
                      StackDump.dumpAllThreadStacks(m_WLMInstanceContext.getLogger());
                      if (fatalException == null) {
                          fatalException = wlmre;
                      }
                  } else if (disableException == null) {
                      disableException = wlmre;
                  }
              }
            }
      
            // When both kinds were caught in the same pass, the fatal one is thrown and the other
            // is dropped.
            if (fatalException != null) {
                throw fatalException;
            }
      
            if (disableException != null) {
                throw disableException;
            }
        }
    }

    /***************************************************************************************************** 
     * assertComponentsStillOK() -- run assertStillOK for all components.
     * @return void.
     *****************************************************************************************************
     */
    @Override
    public void assertComponentsStillOK() {
        for (WLMComponent component : m_DBWLMComponents) {
            component.assertStillOK();
        }
    }

    /***************************************************************************************************** 
     * shutdown() -- deref and clean up all components.
     * @throws WLMUncheckedInternalErrorException It is an error to shutdown
     *      the instance of DBWLM while it is running.
     * @return void.
     *****************************************************************************************************
     */
    @Override
    public synchronized void shutdown() {
        // Shutdown is refused while running, so stop() must succeed first.
        if (isRunning()) {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }

        // Components are destroyed in registration order, then dropped from the set. The event
        // manager is destroyed only after all components, so it still exists while each component
        // is destroyed.
        for (WLMComponent component : m_DBWLMComponents) {
          component.destroyComponent();
        }

        m_DBWLMComponents.clear();

        m_eventMgr.destroy();

        // Components set up in WLMMediator by registerWLMComponent()
        // All service components here
        m_DBWLMRulesEngine    = null;
        m_DBWLMDBRuntime      = null;
        m_DBWLMHistory        = null;

        // Provides database service operations
        m_ServiceManager      = null;

        m_TopoSnapProvider    = null;

        // Helps with the cast required in runAutoActions()
        m_AutoActionsOper = null;
        m_AutoActionsCtrl = null;

        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Shutdown the DBWLM service for the system <" + m_SystemID +
            ">.");

        // init() may run again, but it finds an empty component set until components are
        // registered anew.
        m_Initialized = false;
    }

    /***************************************************************************************************** 
     * assertInit() -- if not initialized throw 
     * @throws WLMUncheckedInternalErrorException if init() has not completed
     * @return void.
     *****************************************************************************************************
     */
    private void assertInit() {
        if (!m_Initialized) {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
    }

    /***************************************************************************************************** 
     * getter for a WLM component of a given type. 
     *  
     * @param type         the type of WLM component to be returned
     * @return WLMComponent (may be null)
     *****************************************************************************************************
     */
    public WLMComponent getWLMComponent(DBWLMComponentType type) {
        // Each typed slot is null until a component of that type is registered, and again after it
        // is unregistered or after shutdown().
        switch (type) {
        case RULESENGINE:
            return m_DBWLMRulesEngine;
        case DBRUNTIME:
            return m_DBWLMDBRuntime;
        case AUTOACTIONS:
            // The WLMComponent view of the AutoActions component is returned, not the AutoActions
            // interface held for runAutoActions().
            return m_AutoActionsCtrl;
        case HISTORY:
            return m_DBWLMHistory;
        default:
            return null;
        }
    }

    /***************************************************************************************************** 
     * returns the set of registered components
     * @return the registered components
     *****************************************************************************************************
     */
    @Override
    public CopyOnWriteArraySet<WLMComponent> getWLMComponents() {
        return m_DBWLMComponents;
    }

    /***************************************************************************************************** 
     * Registers a component and keeps a typed reference to it if it is one of the known DBWLM components.
     * @param component
     * @return true, if successful
     *****************************************************************************************************
     */
    @Override
    public boolean registerWLMComponent(WLMComponent component) {
        // add() returns false for a component already in the set. The typed reference below is
        // still reassigned in that case.
        boolean ret = m_DBWLMComponents.add(component);

        // Only the first matching type in this chain gets a typed reference. Registering a second
        // component of the same type replaces that reference, but both stay in the component set.
        if (component instanceof DBRuntime) {
            m_DBWLMDBRuntime = (DBRuntime) component;
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Mediator registered runtime component for system <" +
                m_SystemID + "> .");
        } else if (component instanceof DBWLMRulesEngine) {
            m_DBWLMRulesEngine = (DBWLMRulesEngine) component;
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Mediator registered rules engine component for system <" +
                m_SystemID + "> .");
        } else if (component instanceof AutoActions) {
            m_AutoActionsOper = (AutoActions) component;
            m_AutoActionsCtrl = component;
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Mediator registered AutoActions component for system <" +
                m_SystemID + "> .");
        } else if (component instanceof History) {
            m_DBWLMHistory = (History) component;
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Mediator registered history component for system <" +
                m_SystemID + "> .");
        }

        // Single-stepping is tracked separately from the typed references, so any kind of
        // component can be added here.
        if (component instanceof WLMSingleStep) {
            m_SingleSteppers.add((WLMSingleStep) component);
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Added component " + component.getName() +
                " to single step list.");
        }

        return ret;
    }
    
    /***************************************************************************************************** 
     * unregister
     * @param component
     * @return true, if successful
     *****************************************************************************************************
     */
    @Override
    public boolean unregisterWLMComponent(WLMComponent component) {
      boolean ret = m_DBWLMComponents.remove(component);

      // The typed reference is cleared by type, not by identity. Unregistering any DBRuntime
      // clears m_DBWLMDBRuntime, even if another DBRuntime is the one referenced.
      if (component instanceof DBRuntime) {
          m_DBWLMDBRuntime = null;
          m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                  "Mediator unregistered dbruntime component for system <" + m_SystemID + "> .");
      } else if (component instanceof DBWLMRulesEngine) {
          m_DBWLMRulesEngine = null;
          m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                  "Mediator unregistered rules engine component for system <" + m_SystemID + "> .");
      } else if (component instanceof AutoActions) {
          m_AutoActionsCtrl = null;
          m_AutoActionsOper = null;
          m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                  "Mediator unregistered AutoActions component for system <" + m_SystemID + "> .");
      } else if (component instanceof History) {
          m_DBWLMHistory = null;
          m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                  "Mediator unregistered history component for system <" + m_SystemID + "> .");
      }

      if (component instanceof WLMSingleStep) {
          m_SingleSteppers.remove((WLMSingleStep) component);
      }

        return ret;
    }

    /***************************************************************************************************** 
     * this will return the instance status info object.
     *  
     * @return  WLMInstanceStatusInfo object
     *****************************************************************************************************
     */
    @Override
    public WLMInstanceStatusInfo getWLMInstanceStatusInfo() {
        WLMInstanceStatusInfo statusInfo = null;

        statusInfo = m_DBWLMPersistenceMgr.loadManagedSystemInfo(m_SystemID);

        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
            "Retrieved the WLMInstanceStatusInfo object for this system <" +
            m_SystemID + "> from the persistent storage.");

        return statusInfo;
    }

    /***************************************************************************************************** 
     * this will store the instance status info object 
     * @param statusInfo
     * @return void
     *****************************************************************************************************
     */
    @Override
    public synchronized void setWLMInstanceStatusInfo(WLMInstanceStatusInfo statusInfo) {
        // A null status is ignored without any log entry.
        if (statusInfo != null)
            m_DBWLMPersistenceMgr.storeManagedSystemInfo(statusInfo);
    }

    /***************************************************************************************************** 
     * get current deployment.
     *****************************************************************************************************
     */
    @Override
    public WLMDeployment getWLMDeployment() {
        return m_DBWLMPersistenceMgr.getWLMDeployment();
    }

    /***************************************************************************************************** 
     * return system ID
     *****************************************************************************************************
     */
    @Override
    public String getSystemIdentifier() {
        // This asks the persistence manager rather than returning the system ID cached at
        // construction.
        return m_DBWLMPersistenceMgr.getSystemIdentifier();
    }

    /***************************************************************************************************** 
     * isEnabled() -- true if enabled.
     *****************************************************************************************************
     */
    @Override
    public boolean isEnabled() {
        return m_DBWLMPersistenceMgr.getEnabledStatus();
    }

    /***************************************************************************************************** 
     * return Enabled PolicyConfig
     *****************************************************************************************************
     */
    @Override
    public String[] getEnabledPCNames() {
        return m_DBWLMPersistenceMgr.getEnabledPCNames();
    }

    /***************************************************************************************************** 
     * get current policy
     * @return the policy
     *****************************************************************************************************
     */
    @Override
    @Deprecated
    public String getCurrentPolicy() {
        return m_DBWLMPersistenceMgr.getCurrentPolicy();
    }
    
    /***************************************************************************************************** 
     * setCurrentPolicy -- update persistence manager.
     *****************************************************************************************************
     */
    @Override
    @Deprecated
    public synchronized void setCurrentPolicy(String policyName) {
        WLMInstanceStatusInfo statusInfo = m_DBWLMPersistenceMgr.loadManagedSystemInfo(m_SystemID);
        statusInfo.setCurrentPolicy(policyName);
        setWLMInstanceStatusInfo(statusInfo);
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE,
                "Stored the current policy name for this system <" + m_SystemID + "> in persistent storage.");
    }

    /***************************************************************************************************** 
     * isRunning -- true while the up since time is set
     *****************************************************************************************************
     */
    @Override
    public synchronized boolean isRunning() {
        // Running is tracked by whether m_UpSince has computed fields. Calendar.clear() unsets
        // every field, and setTime() computes them all, ERA included. So this is true only between
        // a completed startComponents() and the next clear() in stop().
        return m_UpSince.isSet(Calendar.ERA);
    }

    /***************************************************************************************************** 
     * returns UpSince
     * @return a copy of the up since time, or null if not running
     *****************************************************************************************************
     */
    @Override
    public synchronized Calendar getUpSince() {
        // A fresh GregorianCalendar with the same instant is returned, so callers cannot change
        // the running state through it.
        if (m_UpSince.isSet(Calendar.ERA)) {
            Calendar upSince = new GregorianCalendar();
            upSince.setTimeInMillis(m_UpSince.getTimeInMillis());
            return upSince;
        } else {
            return null;
        }
    }

    /***************************************************************************************************** 
     * enqueueSystemHistoryForWrite
     * @param historyToEnqueue
     *****************************************************************************************************
     */
    @Override
    public void enqueueSystemHistoryForWrite(SystemHistory historyToEnqueue) {
        // History calls throw NullPointerException before a History component is registered or
        // after it is unregistered.
        m_DBWLMHistory.enqueueSystemHistoryForWrite(historyToEnqueue);

    }

    /***************************************************************************************************** 
     * get metrics from history
     * @param fromTime
     * @param toTime
     *****************************************************************************************************
     */
    @Override
    public List<WLMInternalMetrics> getMetricsFromHistory(Date fromTime, Date toTime) {
        return m_DBWLMHistory.fetchHistDataList(fromTime, toTime);
    }
        
    /***************************************************************************************************** 
     * get metrics from DBRuntime
     * @param fromTime
     * @param toTime
     *****************************************************************************************************
     */
    @Override
    public List<WLMInternalMetrics> getMetrics(Date fromTime, Date toTime) {

        return m_DBWLMDBRuntime.getMetrics(fromTime, toTime);
    }

    /***************************************************************************************************** 
     * get current metrics from DBRuntime
     *****************************************************************************************************
     */
    @Override
    public WLMInternalMetrics getCurrentMetrics() {
        return m_DBWLMDBRuntime.getCurrentMetrics();
    }

    /**
     * Get the DbRuntimeData
     */
    public DbRuntimeData getDbRuntimeData() {
        return m_DBWLMDBRuntime.getDbRuntimeData();
    }

    /***************************************************************************************************** 
     * updates ResourcePlan
     * @param diffSettings
     *****************************************************************************************************
     */
    @Override
    public void updateResourcePlan(ResourceSettings diffSettings) {
        m_DBWLMDBRuntime.updateResourcePlan(diffSettings);

    }

    /***************************************************************************************************** 
     * get current ResourcePlan
     *****************************************************************************************************
     */
    @Override
    public ResourceSettings getCurrentResourcePlan() {
        return m_DBWLMDBRuntime.getCurrentResourcePlan();
    }

    /***************************************************************************************************** 
     * @return int array [minCG, maxCG]
     *****************************************************************************************************
     */
    @Override
    public int[] getMinMaxCG() {
        return m_DBWLMDBRuntime.getMinMaxCG();
    }

    /***************************************************************************************************** 
     * get last Analysis and last cache time from DBWLMRulesEngine
     *****************************************************************************************************
     */
    @Override
    public synchronized Analysis getAnalysisAndCacheTime() {
        return m_DBWLMRulesEngine.getAnalysisAndCacheTime();
    }

    /***************************************************************************************************** 
     * get recommendation
     *****************************************************************************************************
     */
    @Override
    public Analysis getAnalysis() {
        return m_DBWLMRulesEngine.getAnalysis();
    }

    /***************************************************************************************************** 
     * get recommendation for hypothetical, what-if scenario
     * @param whatifObj
     *****************************************************************************************************
    */
    @Override
    public WhatIfOutAnalysis getWhatIfAnalysis(WhatIfInput whatifObj) {
        return m_DBWLMRulesEngine.getWhatIfAnalysis(whatifObj);
    }

    /***************************************************************************************************** 
     * get server pool status
     *****************************************************************************************************
     */
    @Override
    public ServerPoolStatus getServerPoolStatus() {
        return m_DBWLMRulesEngine.getServerPoolStatus();
    }

    /**
     * Every registered component is told about the change in registration order, whether or not
     * the service is running.
     */
    @Override
    public void updatePolicySetOrPolicy() {
        // For each WLMComponent, call its updatePolicySetOrPolicy().
        for (WLMComponent component : m_DBWLMComponents) {
            component.updatePolicySetOrPolicy();
        }
    }

    public void addMetricsObserver(Observer obj) {
        m_DBWLMDBRuntime.addMetricsObserver(obj);
    }
    
    public void addMgmtdbObserver(Observer obj) {
        m_DBWLMDBRuntime.addMgmtdbObserver(obj);
    }
    
    public WLMEventRegistrator<EMAlertEvent> getEMAlertEventRegistrator() {
        return m_DBWLMDBRuntime.getEMAlertEventRegistrator();
    }
    
    public WLMEventRegistrator<AutoActionEvent> getAutoActionEventRegistrator() {
        return m_DBWLMRulesEngine.getAutoActionEventRegistrator();
    }

    public WLMInstanceContext getContext() {
        return m_WLMInstanceContext;
    }

    /*
     * Test methods, implements WLMMediatorTest
     */
    @Override
    public void collectDbMetrics() {
      // These test hooks call runTask() directly on the typed reference, outside any activated
      // task. Each throws NullPointerException when its component is not registered.
      m_DBWLMDBRuntime.runTask();
    }

    @Override
    public void runRecommend() {
      m_DBWLMRulesEngine.runTask();
    }
    
    @Override
    public void runAutoActions() {
        m_AutoActionsOper.runTask();
    }

    @Override
    public void runHistory() {
      m_DBWLMHistory.runTask();
    }
    
    @Override
    public void setFreeRunning() {
        // Only components that implemented WLMSingleStep when they were registered are switched to
        // free-running mode.
        for (WLMSingleStep wlmss : m_SingleSteppers) {
            m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINEST, "Setting comp " + wlmss.getClass().getName() + " to free running mode");
            wlmss.setFreeRunning();
        }
    }

    @Override
    public void postAlertEvent(AlertEvent event) {
        m_eventMgr.post(event);
    }

    @Override
    public NewConnectionsKnobSensor getSPNewConnectionsSensor(String mpaName, String nodeName) {
      return m_ServiceManager.getSPNewConnectionsSensor(mpaName, nodeName);
    }

    @Override
    public StopWorkKnobSensor getSPStopWorkSensor(String mpaName, String nodeName) {
      return m_ServiceManager.getSPStopWorkSensor(mpaName, nodeName);
    }

    @Override
    public void setResourceSettings(String resXml) throws WLMException {
        // A new helper is built for every call, with this mediator and the given XML.
        RescAllocSetHelper rescAllocHelper = new RescAllocSetHelper(this, resXml);
        rescAllocHelper.performChanges();
    }

    @Override
    public String getConnectionAddressList() {
      // This returns the service manager's connection string prefix.
      return m_ServiceManager.getConnectionStringPrefix();
    }

    @Override
    public String getConnectionString(String instName, String serviceName, String protocol) {
      return m_ServiceManager.getConnectionString(instName, serviceName, protocol);
    }
}
