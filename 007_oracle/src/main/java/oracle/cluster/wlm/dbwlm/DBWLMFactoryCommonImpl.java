/*
 * Creates and holds the DBWLM and MPA instances for one cluster on behalf of DBWLMController.
 * createWLMInstance assembles a context, service manager, event manager and mediator into a DBWLM
 * instance. startMPAInstance builds an MPA instance with a partial mediator, starts it and stores
 * it under the system ID plus "MPA". Every system ID is checked against the cluster GUID and
 * display name, with or without that suffix. Stored MPA keys go into m_hiddenInstances, which
 * fetchWLMManagedSystems filters out; the code here touches that set only while holding this
 * object's monitor.
 */
package oracle.cluster.wlm.dbwlm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMController;
import oracle.cluster.wlm.container.framework.WLMFactoryCommonImplBase;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMServiceCommon;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.dbruntime.RawDBInstMetrics;
import oracle.wlm.dbwlm.event.WLMEventManagerFactory;
import oracle.wlm.dbwlm.event.WLMEventManagerFactoryImpl;
import oracle.wlm.dbwlm.mpa.MPA;
import oracle.wlm.dbwlm.mpa.PartialMPAMediator;
import oracle.wlm.dbwlm.servicemgmt.ServiceManager;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelper;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.servercommon.datacollection.CsvWriter;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;
import oracle.wlm.util.TimeSourceImpl;

/**
 * The implementation class(es) for the concrete WLMFactoryCommon interface.
 */
public class DBWLMFactoryCommonImpl extends WLMFactoryCommonImplBase
{
    // These are the instances that will be excluded from the
    // fetchWLMManagedSystems() call.
    protected Set<String> m_hiddenInstances = new HashSet<String>();
        
    public DBWLMFactoryCommonImpl(WLMFactoryContext factoryCtx, 
            MBeanServer mbeanServer, WLMController controller)
    {
        super(factoryCtx, mbeanServer, controller);
    }


    @Override
    public WLMCommonInstance createWLMInstance(String systemID, Version version,
            WLMPersistenceMgr persistenceMgr)
            throws WLMException
    {
        validateSystemID(systemID);
        // A display name yields a context keyed by the GUID: with display name "prod" and GUID
        // "G1", a request for "prod" builds a context for "G1", while "G1" passes through
        // unchanged.
        String systemIDForContext = getSystemIDForContext(systemID);
        Set<SensorValueWriter<?>> sensorValueWriters =
                new HashSet<SensorValueWriter<?>>() {{
                    // Only full DBWLM instances get a CSV writer for raw instance metrics, under
                    // the relative path dbwlm/logging; MPA instances get an empty writer set.
                    add(new CsvWriter(RawDBInstMetrics.class, new File("dbwlm", "logging")));
                }};
        WLMInstanceContext wlmInstanceContext = new DBWLMInstanceContextImpl(
                systemIDForContext, version, persistenceMgr, m_WLMFactoryContext.getLogger(),
                m_WLMFactoryContext.getGOMLogger(),
                getProperty("dbwlm.singlestep.enabled"),
                getProperty("dbwlm.testmbean.enabled"),
                new TimeSourceImpl(),
                sensorValueWriters);
        
        // Checked only when the JVM runs with assertions enabled; otherwise the line has no
        // effect.
        assert wlmInstanceContext.getTestHookDispatcher() instanceof TestHookDispatcherImpl;
        ServiceManager dbServMgr = createDBServMgr(wlmInstanceContext);
        
        WLMEventManagerFactory evtMgrFactory = new WLMEventManagerFactoryImpl(wlmInstanceContext);
        
        // The mediator joins the service manager and the event manager built for the same context
        // before the DBWLM instance wraps it.
        DBWLMMediator dbwlmMediator = new DBWLMMediator(
                wlmInstanceContext, dbServMgr, evtMgrFactory.getEventManager());
        
        return new DBWLM(dbwlmMediator, wlmInstanceContext, m_MBeanServer);
    }
        
    /**
     * Creates the service manager; shared by DBWLM and MPA instance creation.
     */
    private ServiceManager createDBServMgr(WLMInstanceContext wlmInstanceContext)
    {
        ServiceMgrAssemblyHelper srvMgrHlp = new ServiceMgrAssemblyHelperImpl();
        // The version assertion precedes getServiceMgr, so whatever it raises surfaces before a
        // service manager is requested.
        srvMgrHlp.assertSRVMVersionOK();
        
        wlmInstanceContext.getLogger().log(WLMLogLevel.CONFIG, "Service mgr version is " +
				srvMgrHlp.getClusterMajorVersionStr());
        return srvMgrHlp.getServiceMgr(wlmInstanceContext);
    }
    
    /**
     * Synchronized so concurrent starts cannot interleave the replace and hide steps on
     * m_WLMInstances and m_hiddenInstances; every exception, validation failures included, goes to
     * the controller's handleException.
     */
    public synchronized void startMPAInstance(String systemID) throws WLMException
    {
        try
        {
            // first check if we are OK to process any operations.
            m_WLMController.gateOperation();

            // Validate systemID - and in this case there 
            // are some validity checks to be made.
            validateStringParam(systemID, "systemID");
            validateSystemID(systemID);
    
            WLMLogger logger = m_WLMFactoryContext.getMPALogger();
            logger.log(WLMLogLevel.FINEST, "Creating a new MPA service for system <" + systemID + ">");
    
            // Create an MPA Instance to be used.
            WLMCommonInstance mpaInstance =
                createMPAInstance(systemID, m_Version);
                
            // Start the instance and only if this succeeds, register it.
            mpaInstance.start();
            try
            {
                // If the mediator cannot start in local deployment, the already-started instance
                // is stopped and the exception rethrown, so it is never stored.
                mpaInstance.getWLMMediator().start(WLMServiceCommon.WLMDeployment.LOCAL);
            } catch (Exception e)
            {
                mpaInstance.stop();
                throw e;
            }
            
            // For a GUID "G1" the key is "G1MPA", a form validateSystemID accepts.
            String mpaSysId = systemID + "MPA";
            // The map is updated first and the replaced instance is stopped afterwards, so the key
            // already points at the new instance while the old one shuts down.
            WLMCommonInstance previousInstance = m_WLMInstances.put(mpaSysId, mpaInstance);
            if (previousInstance != null)
            {
                previousInstance.stop();
            }
            // Hides the MPA instance from fetchWLMManagedSystems; adding the same key again on a
            // restart leaves the set unchanged.
            m_hiddenInstances.add(mpaSysId);
        } catch (Exception e)
        {
            m_WLMController.handleException(e);
        }
    }

    public boolean isMPALoadable()
    {
        return MPA.isMPALoadable(m_WLMFactoryContext.getGOMLogger());
    }
    
    /***
     * Create an MPA Instance to be used
     */
    public WLMCommonInstance createMPAInstance(String systemID,
            Version version)
    {
        // The MPA context has no persistence manager, uses the MPA logger and has no sensor
        // writers, and its system ID is used as given, without display-name mapping.
        WLMInstanceContext wlmInstanceContext = new DBWLMInstanceContextImpl(
                systemID, version,
                null,  // no persistence for MPA
                m_WLMFactoryContext.getMPALogger(), m_WLMFactoryContext.getGOMLogger(),
                getProperty("dbwlm.singlestep.enabled"),
                getProperty("dbwlm.testmbean.enabled"),
                new TimeSourceImpl(),
                Collections.<SensorValueWriter<?>>emptySet());
 
        assert wlmInstanceContext.getTestHookDispatcher() instanceof TestHookDispatcherImpl;
        WLMMediator wlmMediator = PartialMPAMediator.createPartialMPAMediator(wlmInstanceContext,
                createDBServMgr(wlmInstanceContext),
                new WLMEventManagerFactoryImpl(wlmInstanceContext).getEventManager());
        
        return new MPA(wlmMediator,wlmInstanceContext, m_MBeanServer);
    }
    
    private boolean getProperty(String property)
    {
        boolean propValue = false;
        
        try
        {
            // The default is "false"; a missing config file or a read error also yields false, as
            // does any value other than a case-insensitive "true".
            propValue = Boolean.valueOf(DBRuntimeProperties.getInstance().
                                                getProperty(property, "false"));
        } catch (ConfigFileNotFoundException e)
        {
            //noop 
        } catch (IOException e)
        {
            //noop
        }
        
        return propValue;
    }
    
    @Override
    public void validateSystemID(String systemID) 
            throws WLMClientErrorException
    {
        // Accepts exactly four strings, compared case-sensitively: the GUID, the display name, and
        // each of them with "MPA" appended; both names come from a fresh helper on every call.
        String clusterGUID = new ServiceMgrAssemblyHelperImpl().getClusterGUID();
        String clusterDisplayName = getSystemDisplayName();
        // Now make sure that the exact thing is passed in.
        //
        if (!systemID.equals(clusterGUID)
                && !systemID.equals(clusterDisplayName)
                && !systemID.equals(clusterGUID + "MPA")
                && !systemID.equals(clusterDisplayName + "MPA"))
        
        {
            throw new WLMClientErrorException("Wlmf-3008", 
                    new Object [] {"systemID", systemID});
        }
    }
    
    /**
	 * Return an array of manageable systems, excluding hidden instances.
	 * 
	 * @return an array of manageable systems.
	 */
    @Override
    public String[] fetchWLMManagedSystems() throws WLMException
    {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // iterator removes entries.
        List<String> ret = new ArrayList<String>(Arrays.asList(super.fetchWLMManagedSystems()));
        Iterator<String> it = ret.iterator();
        // Uses the same monitor as startMPAInstance, which adds to m_hiddenInstances; for ["G1",
        // "G1MPA"] with "G1MPA" hidden, the result is ["G1"].
        synchronized (this) {
            while (it.hasNext()) {
                String systemID = it.next();
                if (m_hiddenInstances.contains(systemID)) {
                    it.remove();
                }
            }
        }
        return ret.toArray(new String[ret.size()]);
    }
    
    @Override
    protected String getSystemDisplayName() {
        return new ServiceMgrAssemblyHelperImpl().getClusterDisplayName();
    }
    
    private String getSystemIDForContext(String param) {
        return param.equals(getSystemDisplayName()) ? new ServiceMgrAssemblyHelperImpl().getClusterGUID() : param;
    }
}
