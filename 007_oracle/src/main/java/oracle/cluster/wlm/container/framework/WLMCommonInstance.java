package oracle.cluster.wlm.container.framework;

import javax.management.MBeanServer;

import oracle.cluster.wlm.container.persistence.WLMInstanceStatusInfo;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.servercommon.diagnostics.StackDump;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;
import oracle.wlm.servercommon.exceptions.WLMRuntimeException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedStableStoreException;

/**
 * The WLM instance of one managed system, as its factory starts, stops and checks it: its
 * mediator, and the gate and the failure handling of the calls made on its service. A failure of
 * the infrastructure (clusterware, stable store) disables the service: until it is enabled again
 * the calls that need it running fail with that failure. Any failure that is no WLM exception is
 * fatal: every later call fails with it.
 */
public abstract class WLMCommonInstance
{
   protected final WLMMediator m_WLMMediator;

   protected final WLMInstanceContext m_WLMInstanceContext;

   // MBean server where the instance's service MBeans are registered
   protected final MBeanServer m_MBeanServer;

   // the failure that disabled the service
   private WLMException m_disableException = null;

   // the failure after which no call is accepted
   private WLMException m_fatalException = null;

   protected WLMCommonInstance(WLMMediator mediator, WLMInstanceContext ctx, MBeanServer mbeanServer)
   {
      m_WLMMediator = mediator;
      m_WLMInstanceContext = ctx;
      m_MBeanServer = mbeanServer;
   }

   /**
    * Starts the instance; its service MBean is registered.
    */
   public abstract void start() throws WLMException;

   /**
    * Stops the instance; its service MBean is unregistered.
    */
   public abstract void stop() throws WLMException;

   /**
    * Stops the instance and removes what it stored.
    */
   public abstract void destroy() throws WLMException;

   public WLMMediator getWLMMediator()
   {
      return m_WLMMediator;
   }

   /**
    * Checks the health of the instance: a component whose tasks failed is handled as the failure
    * of a call.
    * @throws WLMException if it has a problem
    */
   public void wlmInstanceOK() throws WLMException
   {
      gateOperation(true);
      try
      {
         m_WLMMediator.assertComponentsStillOK();
      }
      catch (RuntimeException re)
      {
         handleException(re);
      }
   }

   /**
    * Used at the beginning of each call on the service.
    * @param whileDisabled true for the calls that are accepted while the service is disabled by a
    *        failure (enabling it again, its status)
    * @throws WLMException the fatal failure, or the failure that disabled the service
    */
   public synchronized void gateOperation(boolean whileDisabled) throws WLMException
   {
      if (m_fatalException != null)
      {
         throw m_fatalException;
      }
      if (!whileDisabled && m_disableException != null)
      {
         throw m_disableException;
      }
   }

   /**
    * Turns the failure of a call into the WLMException thrown to its caller: client errors and
    * incorrect states are logged and thrown as their checked kind, an infrastructure failure
    * disables the service, and any other failure is fatal.
    */
   public synchronized void handleException(Exception e) throws WLMException
   {
      WLMLogger logger = m_WLMInstanceContext.getLogger();
      if (e instanceof WLMException)
      {
         if (e instanceof WLMClientErrorException)
         {
            logger.log(WLMLogLevel.WARNING, "Client error found during operation\n", e);
         }
         throw (WLMException) e;
      }
      if (e instanceof WLMUncheckedClientErrorException)
      {
         logger.log(WLMLogLevel.WARNING, "Client error found during operation\n", e);
         throw withCause(new WLMClientErrorException(((WLMRuntimeException) e).getMessageId(),
               ((WLMRuntimeException) e).getArguments()), e);
      }
      if (e instanceof WLMUncheckedIncorrectStateException)
      {
         throw withCause(new WLMIncorrectStateException(((WLMRuntimeException) e).getMessageId(),
               ((WLMRuntimeException) e).getArguments()), e);
      }
      if (e instanceof WLMUncheckedInfrastructureProblemException || e instanceof WLMUncheckedStableStoreException)
      {
         m_disableException = withCause(new WLMInfrastructureProblemException(
               ((WLMRuntimeException) e).getMessageId(), ((WLMRuntimeException) e).getArguments()), e);
         logger.log(WLMLogLevel.SEVERE, "Infrastructure problem found during operation; the service is disabled\n", e);
         if (m_WLMMediator.isRunning())
         {
            disableService();
         }
         throw m_disableException;
      }
      m_fatalException = new WLMInternalErrorException("Wlmf-3016", e);
      logger.log(WLMLogLevel.SEVERE, "Exception found during operation\n", m_fatalException);
      StackDump.dumpAllThreadStacks(logger);
      throw m_fatalException;
   }

   /**
    * Forgets the failure that disabled the service, once it is enabled again.
    */
   public synchronized void resetDisableException()
   {
      m_disableException = null;
   }

   /**
    * Stops the components of the instance and stores the service as disabled.
    */
   public void disableService()
   {
      m_WLMMediator.stop();
      WLMInstanceStatusInfo statusInfo = m_WLMMediator.getWLMInstanceStatusInfo();
      statusInfo.setEnabled(false);
      m_WLMMediator.setWLMInstanceStatusInfo(statusInfo);
      m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE, "Disabled the WLM service for the system <"
            + m_WLMInstanceContext.getSystemID() + ">.");
   }

   private static <T extends WLMException> T withCause(T checked, Exception cause)
   {
      checked.initCause(cause);
      return checked;
   }
}
