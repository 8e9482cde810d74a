package oracle.cluster.wlm.dbwlm;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMFactoryContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMRuntimeException;

/**
 * Abstract base class that represents the WebLifecycleCallback for DBWLM.
 * 
 */
public abstract class BaseDBWLMWebLifeCycleCallBack implements
        ServletContextListener
{  

    /**
     * WLM uses this object to obtain services from the host infrastructure.
     */
    protected WLMFactoryContext m_WLMFactoryContext = null;
    
    /**
     * Version of the WLM framework.
     */
    protected Version m_WLMVersion = null;

    /**
     * The implementation class for DBWLMController.
     */
    protected static DBWLMController s_DBWLMController = null;
    
    /**
     * This method is expected to initialize the WLMFactory for the specific
     * container. After this method returns, management requests should be
     * received by WLM.
     */
    abstract public void contextInitialized(ServletContextEvent sce);

    /**
     * Shuts down the DBWLM controller, if one exists.
     * 
     * Any failure in the contextDestroyed will be logged and re-thrown as
     * runtime exceptions.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce)
    {
        // Stays null until getLogger succeeds, so a failure in that call is still reported,
        // through the System.err fallback in logException.
        WLMLogger dbwlmlogger = null;
        try
        {
            // A null factory context throws NullPointerException here, which the RuntimeException
            // branch logs without a logger.
            dbwlmlogger = m_WLMFactoryContext.getLogger();
            dbwlmlogger.log(WLMLogLevel.FINEST,
                    "Unregistering and shutting down DBWLM Application");

            // A missing controller only produces a warning, so shutdown of a never-initialized
            // application does not fail.
            if (s_DBWLMController != null)
            {
                s_DBWLMController.shutdown();
    
                dbwlmlogger.log(WLMLogLevel.FINEST,
                        "Unregistered and destroyed DBWLM Application");
            } else
            {
                dbwlmlogger.log(WLMLogLevel.WARNING,
                        "DBWLM factory does not exist.");
            }
        } catch (WLMException we)
        {
            // contextDestroyed declares no checked exceptions, so WLMException must be wrapped
            // before leaving.
            logException(dbwlmlogger, false, we);
            throw new RuntimeException(we);
        } catch (WLMRuntimeException wlmre)
        {
            // This branch must precede the broader RuntimeException and Exception branches, or
            // those would handle it instead.
            logException(dbwlmlogger, false, wlmre);
            throw wlmre;
        } catch (RuntimeException re)
        {
            logException(dbwlmlogger, false, re);
            throw re;
        } catch (Exception e)
        {
            // Log the checked exception and re-throw it wrapped as unchecked.
            logException(dbwlmlogger, false, e);
            throw new RuntimeException(e);
        } catch (Error e)
        {
            logException(dbwlmlogger, false, e);
            // Already unchecked so just re-throw.
            throw e;
        }
    }

    /**
     * Log an exception into the logger representing the details of the
     * exception.
     */
    protected void logException(final WLMLogger dbwlmlogger,
            final boolean startup, final Throwable t)
    {
        // Produces "A problem occurred during DBWLM shutdown : " when startup is false, which
        // every caller in this class passes.
        String msg = "A problem occurred during DBWLM "
                + (startup ? "startup : " : "shutdown : ");

        if (dbwlmlogger != null)
        {
            // Log the error as severe error with the given exception message and
            // stack trace.
            dbwlmlogger.log(WLMLogLevel.SEVERE, msg, t);
        } else
        {
            // Fallback when no logger could be obtained; the message and stack trace go to
            // standard error instead.
            System.err
                    .println("dbwlmlogger init failed." + msg + t.getMessage());
            t.printStackTrace();
        }
    }
    /**
     * Requires s_DBWLMController to be set; health problems surface as the unchecked exceptions
     * thrown by checkHealth.
     */
    static void isWlmOK()
    {
        s_DBWLMController.checkHealth();
    }
}
