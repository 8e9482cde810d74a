/*
 * Brings up and tears down the DBWLM factory inside a container; the web lifecycle callback drives
 * its shutdown and health checks. initialize() builds a DBWLMFactoryCommonImpl and may start an
 * MPA instance on it. It then registers a factory ModelMBean in the supplied MBean server and
 * restores any managed system persisted earlier. shutdown() stops every instance through the same
 * factory common object, then removes the factory MBean under a name recomputed from the context
 * version. checkHealth() surfaces a recorded fatal exception or a failing instance as an unchecked
 * error, while failures in initialize() and shutdown() go to the base controller's
 * handleException.
 */
package oracle.cluster.wlm.dbwlm;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMController;
import oracle.cluster.wlm.container.framework.WLMFactoryCommon;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.cluster.wlm.dbwlm.mbeanimpl.DBWLMFactoryImpl;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMFactoryInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;
import oracle.wlm.servercommon.log.GOMLoggingHelper;
import oracle.wlm.servercommon.util.MBeanHelper;

/**
 * DBWLM-specific implementation of the controller. 
 */
public class DBWLMController extends WLMController
{
    /** 
     * Indicates if MPA is enabled
     */
    protected boolean m_MPAEnabled;

    /**
     * MBeanServer used for this instance of DBWLM.
     */
    private final MBeanServer m_MBeanServer;

    /**
     * Factory common object created by this controller.
     */
    private WLMFactoryCommon m_WLMFactoryCommon;

    /**
     * The MBean server is kept for the controller's lifetime and passed to the factory common
     * object, which in turn hands it to every DBWLM and MPA instance it creates.
     */
    public DBWLMController(WLMFactoryContext factoryCtx, MBeanServer mbeanServer) 
    {
        super(factoryCtx);
        m_MBeanServer = mbeanServer;
        
        // Reads only the factory context, and must run before initialize() because m_MPAEnabled
        // decides there whether an MPA instance is started.
        initializeProperties();
    }
    
    /**
     * Initializes the DBWLM properties.
     */
    protected void initializeProperties()
    {
        WLMLogger logger = m_WLMFactoryContext.getMPALogger();
        // Boolean.valueOf treats a missing key (null) or any value other than a case-insensitive
        // "true" as false, so "TRUE" enables MPA while "yes" or an absent entry leaves it off.
        m_MPAEnabled = Boolean.valueOf(m_WLMFactoryContext.getInitialConfig()
                .get("oracle.wlm.dbwlm.mpa.enabled"));
        logger.log(WLMLogLevel.INFO, "Property: oracle.wlm.dbwlm.mpa.enabled = " + m_MPAEnabled);
    }    
    
    /***
     * Initialize DBWLMFramework.
     */
    @Override
    public void initialize() throws WLMException
    {
        try
        {
            WLMLogger dbwlmlogger = m_WLMFactoryContext.getLogger(); 
            Version version = m_WLMFactoryContext.getVersion();

            dbwlmlogger.log(WLMLogLevel.FINE, "Initializing all WLM Services for version <" + version.toString()
                    + ">");

            // create and register WLM Factory Instance
            m_WLMFactoryCommon = createAndRegisterWLMFactoryInstance(this, version);
            dbwlmlogger.log(WLMLogLevel.FINE, "Initialized WLM Factory MBean for version <" + version.toString()
                    + ">");
        } catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Creates the factory common object owned by this controller; the MPA instance, when enabled
     * and loadable, is started before the factory MBean is registered and before any persisted
     * instance is restored.
     */
    private WLMFactoryCommon createAndRegisterWLMFactoryInstance(WLMController controller, Version version)
            throws WLMFactoryInternalErrorException
    {
        DBWLMFactoryCommonImpl factoryCommon = new DBWLMFactoryCommonImpl(m_WLMFactoryContext, m_MBeanServer, controller);

        if (m_MPAEnabled && factoryCommon.isMPALoadable())
        {
            // createMPAModuleInst only logs a WLMException as a warning, so factory creation
            // continues without MPA in that case.
            createMPAModuleInst(factoryCommon);
        }
        
        createWLMFactoryInst(factoryCommon, version);
    
        return factoryCommon;
    }

    /**
     * Built from the context version and the DBWLM MBean domain; registration and shutdown both
     * call this, so they agree on the name as long as the context version stays the same.
     */
    private ObjectName getFactoryMBeanName() throws WLMInternalErrorException
    {
        return MBeanHelper.createWLMFactoryMBeanName(m_WLMFactoryContext.getVersion()
                .toString(), WLMConstants.DBWLMMBEANSDOMAINNAME.value());
    }

    /**
     * Registers the factory MBean before looking for a persisted instance, so the factory stays
     * reachable when there is nothing to restore or the restore fails.
     */
    private void createWLMFactoryInst(DBWLMFactoryCommonImpl factoryCommon, Version version)
            throws WLMFactoryInternalErrorException
    {
        WLMLogger dbwlmlogger = m_WLMFactoryContext.getLogger(); 
        String systemID = null;
        try
        {
            DBWLMFactoryImpl factory = new DBWLMFactoryImpl(factoryCommon, dbwlmlogger);

            StringBuilder buffer = new StringBuilder();
            buffer.append("DBWLM Factory MBean for version <").append(version.toString()).append(">");
            ModelMBeanInfo mbeanInfo = MBeanHelper.createModelMBeanInfo(buffer.toString(), factory);

            dbwlmlogger.log(WLMLogLevel.FINEST, 
                    "Successfully created the ModelMBeanInfo for the WLM factory object.");

            // create the factory mbean and register it in the MBean server
            MBeanHelper.createAndRegisterModelMBean(m_MBeanServer, mbeanInfo, factory, getFactoryMBeanName());

            dbwlmlogger.log(WLMLogLevel.FINEST, "Successfully registered the DBWLM factory MBean.");

            GOMLoggingHelper.log(WLMLogLevel.INFO, "Wlmg-1000", new Object[0]);


            // Find out which managed system was persisted by this factory.
            // If there is one, start it again.
            dbwlmlogger.log(WLMLogLevel.FINEST, "Trying to start the DBWLM instance if there was one before.");

            WLMPersistenceMgr pMgr = m_WLMFactoryContext.getPersistenceMgr();
            // The persisted record is looked up with an empty key; a stable-store exception raised
            // here is treated below as the normal no-record case.
            WLMInstanceStatusInfo instInfo = pMgr.loadManagedSystemInfo("");
            
            systemID = instInfo.getSystemID();

            // A null or empty ID means nothing was persisted; returning here keeps the registered
            // factory MBean and skips the restore.
            if (systemID == null || systemID.equals(""))
            {
                dbwlmlogger.log(WLMLogLevel.FINEST, "There is no DBWLM instance in persistent storage (OCR).");
                return;
            }
            else if(!systemID.equalsIgnoreCase(new ServiceMgrAssemblyHelperImpl().getClusterGUID()))
            {
                // The persisted ID must equal the cluster GUID, compared ignoring case; any other
                // value becomes an internal error, which the catch below rewraps as
                // WLMFactoryInternalErrorException for initialize().
                dbwlmlogger.log(WLMLogLevel.SEVERE, "SystemId is expected to be the cluster GUID in a " +
                        "system running on 12.1.0.2 infrastructure or later but the system id does " +
                        "not match the cluster GUID");
                throw new WLMInternalErrorException("Wlmf-3016");
            }
        }catch (WLMUncheckedStableStoreException wusse)
        {
            // There is no instance in OCR. This is OK.
            dbwlmlogger.log(WLMLogLevel.FINEST, "There is no DBWLM instance in persistent storage (OCR).",
                    wusse);
            // This catch spans MBean creation and registration as well as the load, so a
            // stable-store exception from any of those steps also ends here without an error.
            return;
        } catch (WLMInternalErrorException wlmiee)
        {
            throw new WLMFactoryInternalErrorException(wlmiee);
        }
        

        // Factory and MBeans have been created and there is a previous
        // instance, so start it.
        try
        {
            dbwlmlogger.log(WLMLogLevel.FINEST, "Found that there was a dbwlm instance with system ID <"
                    + systemID + ">. Start it now");
            // Restore failures are only logged as warnings, so initialize() still completes with a
            // registered factory and no restored instance.
            factoryCommon.startWLMInstance(systemID);
            dbwlmlogger.log(WLMLogLevel.FINEST,
                    "The DBWLM Factory has restored the previous DBWLM instance <" + systemID
                            + "> to its previous state.");
        } catch (WLMException wlme)
        {
            // If there is an exception, log a warning and continue.
            dbwlmlogger.log(WLMLogLevel.WARNING,
                    "There was a failure in startWLMInstance() during factory boot.", wlme); 
        }
    }

    /***
     * Create the MPA Module Instance if the MPA is enabled.
     */
    private void createMPAModuleInst(DBWLMFactoryCommonImpl factoryCommon)
    {
        WLMLogger logger = m_WLMFactoryContext.getMPALogger();

        try
        {
            // The MPA instance is keyed by the cluster GUID; startMPAInstance stores it under that
            // GUID with "MPA" appended.
            String clusterName = new ServiceMgrAssemblyHelperImpl().getClusterGUID();
            factoryCommon.startMPAInstance(clusterName);
        } catch (WLMException wlme)
        {
            // If there is an exception, log a warning and continue.
            logger.log(WLMLogLevel.WARNING,
                    "There was a failure in startMPAInstance() during factory boot.", wlme); 
        }
    }

    /**
     * Shuts down by stopping all WLM instances and unregistering the
     * factory MBean.
     */
    @Override
    public void shutdown() throws WLMException
    {
        try
        {
            WLMLogger dbwlmlogger = m_WLMFactoryContext.getLogger(); 
            Version version = m_WLMFactoryContext.getVersion();

            dbwlmlogger.log(WLMLogLevel.FINEST,
                    "Shutting down all WLM Services for version <" + version.toString()
                            + ">");

            // This check comes before the inner try, so when no factory common object exists no
            // MBean unregistration is attempted.
            if (m_WLMFactoryCommon == null)
            {
                throw new WLMFactoryInternalErrorException("Wlmf-3016");
            }

            try
            {
                m_WLMFactoryCommon.stopAllWLMInstances();
                dbwlmlogger.log(WLMLogLevel.FINEST,
                        "Shut down all WLM Services. Now unregister the WLM Factory MBean");
            }
            finally
            {
                // The finally block runs even when stopping instances throws, so the factory MBean
                // is removed either way; the original exception then still reaches
                // handleException.
                ObjectName on = getFactoryMBeanName();
               
                // The MBean may already have been unregistered.
                if (!m_MBeanServer.queryMBeans(on, null).isEmpty())
                {
                    // The existence query lets a repeated shutdown, or one after the MBean was
                    // removed elsewhere, log and continue instead of failing on unregistration.
                    MBeanHelper.unregisterWLMMBean(m_MBeanServer, on);
                    dbwlmlogger.log(WLMLogLevel.FINEST, "WLMFactoryMBean has been unregistered");
                } else
                {
                    dbwlmlogger.log(WLMLogLevel.FINER, "Factory MBean " + on.toString()
                            + " has already been unregistered. Ignoring.");
                }
            }

            GOMLoggingHelper.log(WLMLogLevel.INFO, "Wlmg-1002", new Object[0]);
            
        } catch (Exception e)
        {
            handleException(e);
        }
    }

    
    /**
     * Performs a health check on the WLM controller.
     * Throws a runtime exception if either factory or any instances 
     * have a problem
     */
    @Override
    public void checkHealth()
    {
        try
        {
            // A fatal exception already recorded in the base controller is rethrown first, so the
            // instances are not checked once one exists.
            if (m_fatalException != null)
            {
                throw m_fatalException;
            }
          
            WLMLogger logger = m_WLMFactoryContext.getLogger();
            
            logger.log(WLMLogLevel.FINER, "Factory OK. Checking instances");
                       
            // Delegates the per-instance check to the factory common object, which is assigned in
            // initialize().
            m_WLMFactoryCommon.wlmInstancesOK();
        } catch (WLMException wlme)
        {   
            // Wrapping as unchecked keeps checkHealth() free of a throws clause, which the static
            // health check in the lifecycle callback relies on.
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", wlme);
        }         
    }
}
