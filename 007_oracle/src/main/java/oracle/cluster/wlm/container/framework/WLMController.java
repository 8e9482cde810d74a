package oracle.cluster.wlm.container.framework;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.diagnostics.StackDump;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;

/**
 * Base for controllers that gate factory operations. After a non-WLM exception, every gated
 * operation fails with that same saved exception.
 */
public abstract class WLMController
{
    // Context for this WLM Factory entity
   protected WLMFactoryContext m_WLMFactoryContext = null;

   // attribute to hold the exception if the WLM Controller encounters a fatal error
   protected WLMException m_fatalException = null;

   public WLMController(WLMFactoryContext factoryCtx)
   {
      m_WLMFactoryContext = factoryCtx;
   }

   abstract public void initialize() throws WLMException;

   abstract public void shutdown() throws WLMException;

   abstract public void checkHealth();

   /**
    * Used at the beginning of the API so controller checks it is OK to proceed
    * @throws WLMException if a fatal problem was found
    */
   public void gateOperation() throws WLMException
   {
      // In the shown code, nothing clears the saved exception once it is set. So every later gated
      // call rethrows it.
      if (m_fatalException != null)
      {
         throw m_fatalException;
      }
      return;
   }

   /**
    * All WLMF exceptions are defined as WLMException subtypes so here we separate client
    * errors from any other exceptions.  Client errors are logged as warnings and rethrown,
    * other WLMExceptions are rethrown as they are, while any other exception is considered
    * fatal, forcing the logging of all threads and rendering the controller unable to
    * accept work.
    */
   public void handleException(Exception e) throws WLMException
   {
      // This method always throws, so callers can treat any code after handleException() as
      // reached only on success.
      if (e instanceof WLMException)
      {
         // Client errors are logged as warnings. Like other WLMExceptions, they leave the
         // controller usable.
         if (e instanceof WLMClientErrorException)
         {
            m_WLMFactoryContext.getLogger().log(WLMLogger.WLMLogLevel.WARNING, "Client error found during operation\n", e);
         }
         throw (WLMException) e;
      }

      // Any other exception type is generated as a WLMInternalErrorException, saved for
      // all future work so no new work will start and an error is logged
      m_fatalException = new WLMInternalErrorException("Wlmf-3016", e);
      m_WLMFactoryContext.getLogger().log(WLMLogger.WLMLogLevel.SEVERE, "Exception found during operation\n", m_fatalException);
      // All thread stacks are dumped only on this fatal path. They are logged after the SEVERE
      // entry.
      StackDump.dumpAllThreadStacks(m_WLMFactoryContext.getLogger());
      throw m_fatalException;
   }
}
