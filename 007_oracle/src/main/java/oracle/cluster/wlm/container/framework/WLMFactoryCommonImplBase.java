package oracle.cluster.wlm.container.framework;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMFactoryInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;
import oracle.wlm.servercommon.log.GOMLoggingHelper;
import oracle.wlm.servercommon.util.MBeanHelper;

/**
 * Implements methods that have a fairly standard implementation across all
 * WLM Factory implementations both internal and external
 */
public abstract class WLMFactoryCommonImplBase implements WLMFactoryCommon
{
   // Context for this WLM Factory entity
   protected WLMFactoryContext m_WLMFactoryContext = null;

   // MBean server where the WLM Service MBeans are registered
   protected MBeanServer m_MBeanServer = null;

   // Version of this WLM Service
   protected Version m_Version = null;

   // Reference to all WLM Instances currently known to this WLM Factory
   protected Map<String, WLMCommonInstance> m_WLMInstances = new Hashtable<String, WLMCommonInstance>();

   // Controller that gates the operations and handles their exceptions
   protected final WLMController m_WLMController;

   /**
    * Enum for operation types on WLM instance
    */
   public enum WLMInstanceOperationType
   {
      /**
       * These strings are used only in log messages in this class.
       */
      START("start"),
      STOP("stop"),
      DESTROY("destroy");

      private final String m_operation;

      WLMInstanceOperationType(String operation)
      {
         m_operation = operation;
      }

      final String operation()
      {
         return this.m_operation;
      }
   }

   /**
    * The version is read from the context once, here. Later MBean lookups and instance creation
    * use this copy.
    */
   public WLMFactoryCommonImplBase(WLMFactoryContext ctxt, MBeanServer mbeanServer, WLMController controller)
   {
      m_WLMFactoryContext = ctxt;
      m_MBeanServer = mbeanServer;
      m_Version = ctxt.getVersion();
      m_WLMController = controller;
   }

   /**
    * Idempotent: if the service MBean is already registered, its name is returned and nothing is
    * created.
    */
   @Override
   public synchronized ObjectName startWLMInstance(String systemID) throws WLMException
   {
      ObjectInstance mbean = null;
      try
      {
         // This runs before validation, so after a fatal error even a bad systemID gets the saved
         // fatal exception.
         m_WLMController.gateOperation();

         validateStringParam(systemID, "systemID");
         validateSystemID(systemID);

         WLMLogger logger = m_WLMFactoryContext.getLogger();

         // The lookup is by display name and version, not by systemID.
         mbean = MBeanHelper.findServiceMBean(m_MBeanServer, getSystemDisplayName(), m_Version);
         if (mbean != null)
         {
            return mbean.getObjectName();
         }

         WLMPersistenceMgr wlmPersistenceMgr = m_WLMFactoryContext.getPersistenceMgr();
         // Load or create the persistent information about the WLM Managed System
         if (wlmPersistenceMgr.isSystemInfoStored())
         {
            logger.log(WLMLogger.WLMLogLevel.INFO, "There is a WLM Managed System. WLM has been started.");
            try
            {
               // A stored record that fails to load is replaced by a fresh one (see the catch
               // below), so startup continues.
               wlmPersistenceMgr.loadManagedSystemInfo(systemID);
            }
            catch (WLMUncheckedStableStoreException wusse)
            {
               logger.log(WLMLogger.WLMLogLevel.SEVERE, "The status information for this system <" + systemID
                     + ">, display name <" + getSystemDisplayName() + "> is corrupted. ", wusse);

               // The persistent is corrupted so a new configuration of the WLM instance will be created.
               createNewWLMInstance(systemID, wlmPersistenceMgr);
            }
         }
         else
         {
            logger.log(WLMLogger.WLMLogLevel.INFO, "The status information for this system <" + systemID
                  + ">, display name <" + getSystemDisplayName()
                  + "> from the persistent storage is not found. "
                  + "A new WLM instance configuration will be created.");

            // No persistent information
            createNewWLMInstance(systemID, wlmPersistenceMgr);
         }

         // If here, persistent data exists so we can now start the WLM instance
         logger.log(WLMLogger.WLMLogLevel.FINEST, "Creating a new WLMService for system <" + systemID + ">");

         // The actual creator of the appropriate WLMCommonInstance
         WLMCommonInstance wlmInstance = createWLMInstance(systemID, m_Version, m_WLMFactoryContext.getPersistenceMgr());
         // The instance is registered in the map before start() is called.
         m_WLMInstances.put(systemID, wlmInstance);

         // Start the new WLM instance
         wlmInstance.start();

         mbean = MBeanHelper.findServiceMBean(m_MBeanServer, getSystemDisplayName(), m_Version);
         // start() is expected to register the service MBean. If no MBean is found afterwards, the
         // start is treated as failed.
         if (mbean == null) { throw new WLMFactoryInternalErrorException("Wlmf-3016"); }

         logger.log(WLMLogger.WLMLogLevel.FINE, "Successfully created a new WLMService for system <" + systemID + ">");

         GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1001", new Object[] { getSystemDisplayName() });
      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }
      // Reached only on success, because handleException() always throws. On this path, the check
      // above guarantees that mbean is non-null.
      return mbean.getObjectName();
   }

   /**
    * This method is not gated, so destroy still runs after a fatal error.
    */
   @Override
   public synchronized void destroyWLMInstance(String systemID) throws WLMException
   {
      try
      {
         validateStringParam(systemID, "systemID");
         validateSystemID(systemID);

         // If WLM instance is running then stop and destroy it first
         if (m_WLMInstances.get(systemID) != null)
         {
            stopDestroyWLMInstance(systemID, WLMInstanceOperationType.DESTROY);
         }

         // Clean up systemIDs in persistence storage
         WLMPersistenceMgr wpm = m_WLMFactoryContext.getPersistenceMgr();
         // Persistent records are removed even when no instance is running for this systemID.
         wpm.destroyAllManagedSystemInfo(systemID);

         GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1004", new Object[] { getSystemDisplayName() });
      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }
   }
   
   /**
    * This method is not gated either. Stopping a systemID that is not in the map is an
    * incorrect-state error.
    */
   @Override
   public synchronized void stopWLMInstance(String systemID) throws WLMException
   {
      try
      {
         validateStringParam(systemID, "systemID");
         validateSystemID(systemID);

         if (m_WLMInstances.get(systemID) == null)
         {
            throw new WLMIncorrectStateException("Wlmf-3008", new Object[] { "systemID", systemID });
         }

         // If WLM instance is running it will be shutdown.
         stopDestroyWLMInstance(systemID, WLMInstanceOperationType.STOP);

         GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1003", new Object[] { getSystemDisplayName() });

      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }
   }

   @Override
   public synchronized void stopAllWLMInstances() throws WLMException
   {
      WLMLogger logger = m_WLMFactoryContext.getLogger();

      Exception exDuringShutdown = null;
      // get list of all systems
      String[] systems = retrieveManagedSystems();

      try
      {
         for (String system : systems)
         {
            try
            {
               // shutdown instance
               stopWLMInstance(system);

               logger.log(WLMLogger.WLMLogLevel.FINEST, "WLM Service instance of the system <" + system
                     + "> has been shutdown successfully.");
            }
            catch (WLMUncheckedClientErrorException wlmucee)
            {
               // Unchecked client and incorrect-state errors abort the loop at once, so the
               // remaining instances are not stopped.
               throw new WLMFactoryInternalErrorException(wlmucee);
            }
            catch (WLMUncheckedIncorrectStateException wlmuise)
            {
               throw new WLMFactoryInternalErrorException(wlmuise);
            }
            catch (Exception e)
            {
               // remember the failure and go on shutting down the other instances
               exDuringShutdown = e;
               logger.log(WLMLogger.WLMLogLevel.SEVERE, "An error occurred during shutdown the WLM instance of the system <"
                     + system + ">", e);

            }
         }

         if ( exDuringShutdown != null )
         {
            throw exDuringShutdown;
         }

      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }
   }
   
   /**
    * Get the list of managed systems with WLM instances running
    */
   @Override
   public String[] fetchWLMManagedSystems() throws WLMException
   {
      return retrieveManagedSystems();
   }

   private String[] retrieveManagedSystems() throws WLMException
   {
      String[] keysArray = null;
      try
      {
         Set<String> keys = m_WLMInstances.keySet();
         // The array is a copy at call time. It is empty when no instances are known.
         keysArray = new String[keys.size()];
         keysArray = keys.toArray(keysArray);
      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }

      return keysArray;
   }
   
   @Override
   public String getWLMVersion() throws WLMException
   {
      try
      {
         return m_Version.toString();
      }
      catch (Exception e)
      {
         m_WLMController.handleException(e);
      }
      // Only satisfies the compiler, because handleException() always throws.
      return null;
   }
   
   /**
    * Not synchronized. An instance may be stopped concurrently between the snapshot and the
    * per-system check; such a system is skipped.
    */
   @Override
   public void wlmInstancesOK()
   {
      WLMLogger logger = m_WLMFactoryContext.getLogger();

      try
      {
         // get list of all systems
         String[] systems = retrieveManagedSystems();

         for (String system : systems)
         {
            logger.log(WLMLogger.WLMLogLevel.FINEST, "Checking system=" + system);

            WLMCommonInstance wlmInstance = m_WLMInstances.get(system);
            if (wlmInstance != null)
            {
               wlmInstance.wlmInstanceOK();
            }
         }
      }
      catch (WLMException wlme)
      {
         // This method declares no checked exceptions, so a WLMException is rethrown wrapped in an
         // unchecked one.
         throw new WLMUncheckedInternalErrorException("Wlmf-3016", wlme);
      }
   }

   /**
    * @param systemID ID of the managed system (database or cluster ID)
    * @param version Version of this WLM instance
    * @param persistenceMgr persistence manager of this managed system
    * @return a new WLMCommonInstance instance
    * @throws WLMException if the WLM instance could not be created
    */
   abstract protected WLMCommonInstance createWLMInstance(String systemID, Version version, WLMPersistenceMgr persistenceMgr) throws WLMException;

   abstract protected void validateSystemID(String systemID) throws WLMClientErrorException;

   /**
    * @return the managed system display name
    */
   abstract protected String getSystemDisplayName();

   /**
    * Stops or destroys the WLM instance according to the requested operation type
    * @param systemID the system in question
    * @param opType the operation to perform (stop or destroy)
    */
   private void stopDestroyWLMInstance(String systemID, WLMInstanceOperationType opType)
         throws WLMException,
            WLMFactoryInternalErrorException
   {
      WLMLogger logger = m_WLMFactoryContext.getLogger();
      logger.entering(this.getClass().getName(), "stopDestroyWLMInstance", systemID + " operation <" + opType.operation()
            + ">");

      // Check if WLM Service MBean for this system is registered in the MBeans server.
      ObjectInstance mbean = MBeanHelper.findServiceMBean(m_MBeanServer, getSystemDisplayName(), m_Version);
      if (mbean == null)
      {
         logger.log(WLMLogger.WLMLogLevel.FINEST, "There is no WLM service MBean for this system <" + systemID + ">");
      }
      else
      {
         logger.log(WLMLogger.WLMLogLevel.FINEST, "Found the WLM Service Mbean for system <" + systemID + "> return ObjectName <"
               + mbean.getObjectName().toString() + ">");
      }

      // Check if the internal WLM Instance for this system is found.
      WLMCommonInstance wlmInstance = m_WLMInstances.get(systemID);
      if (wlmInstance == null)
      {
         // A registered MBean without a map entry means internal state disagrees, which is an
         // internal error. If neither exists, it is a client error.
         if (mbean != null)
         {
            // This is internal error - there is a
            // wlm service mbean registered in the MBeans server but
            // no internal WLM instance.
            throw new WLMFactoryInternalErrorException("Wlmf-3016");
         }
         throw new WLMClientErrorException("Wlmf-3008", new Object[] { "systemID", getSystemDisplayName() });
      }

      // Stop or destroy the running WLM instance for this system.
      switch (opType)
      {
         case START:
            // starting is not handled here
            break;
         case STOP:
            wlmInstance.stop();
            break;
         case DESTROY:
            wlmInstance.destroy();
            break;
      }

      logger.log(WLMLogger.WLMLogLevel.FINE, "Operation: " + opType.operation() + ", for the WLM instance for the system <"
            + systemID + "> has been done.");

      // The entry is removed only after stop() or destroy() returns. If either throws, the entry
      // stays and the operation can be retried.
      m_WLMInstances.remove(systemID);
   }

   /**
    * Helper method to validate that a string based parameter is not null or empty
    * 
    * @param parameter String parameter to verify
    * @param name used in exception when parameter is invalid
    * @throws WLMClientErrorException if the parameter is invalid (null or empty)
    */
   protected void validateStringParam(String parameter, String name) throws WLMClientErrorException
   {
      // Only null and "" are rejected; whitespace-only strings pass.
      if ((parameter == null) || (parameter.length() == 0))
      {
         throw new WLMClientErrorException("Wlmf-3008", new Object[] { name, parameter });
      }
   }
   
   private void createNewWLMInstance(String systemID, WLMPersistenceMgr wlmPersistenceMgr)
         throws WLMUncheckedInfrastructureProblemException
   {
      // No persistent information
      // Store configuration now
      WLMInstanceStatusInfo info = new WLMInstanceStatusInfo(
         systemID,
         WLMServiceCommon.WLMDeployment.NONE,
         false,
         m_WLMFactoryContext.getVersion(),
         null,
         null);
      // On the corrupted-load path, this overwrites the unreadable record.
      wlmPersistenceMgr.storeManagedSystemInfo(info);
   }
}
