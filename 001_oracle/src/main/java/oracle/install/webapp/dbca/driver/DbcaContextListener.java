package oracle.install.webapp.dbca.driver;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.annotation.WebListener;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.exception.WebAppUncheckedException;
import oracle.install.webapp.common.job.JobExecutorFactory;
import oracle.install.webapp.common.job.JobManagerFactory;

/**
 * 
 * ServletContextListener implementation for all the configuration related actions
 * where the configuration information is written either in web.xml file or any file 
 * packaged in the war file.
 *  
 */
@WebListener
public class DbcaContextListener implements ServletContextListener, ServletRequestListener {

    public DbcaContextListener() {

    }

    /**
     * @see javax.servlet.ServletRequestListener#requestDestroyed(javax.servlet.ServletRequestEvent)
     */
    @Override
    public void requestDestroyed(ServletRequestEvent sre) {
        //Do nothing
    }

    /**
     * @see javax.servlet.ServletRequestListener#requestInitialized(javax.servlet.ServletRequestEvent)
     */
    @Override
    public void requestInitialized(ServletRequestEvent sre) {
        //Do nothing;
    }

    /**
     *  This call back is initiated when the servlet context is destroyed
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        //Do nothing
    }

    /**
     * This call back is initiated when the servlet context is initialized and the below operations are performed.
     * 1. Initializes the singleton DbcaPropertiesProvider
     * 2. Registers DbcaJobExecutor
     * 3. Registers DbcaJobManager
     * 
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        try {
            //Populate all the required information and initialize the property provider.
            DbcaPropertiesProvider dbcaPropertyProvider = DbcaPropertiesProvider.getInstance();
            dbcaPropertyProvider.initialize(servletContextEvent.getServletContext());

            //Register DBCA job executor to manage the execution of DBCA job.
            DbcaJobExecutor dbcajobExecutor = new DbcaJobExecutor();
            dbcajobExecutor.initialize(dbcaPropertyProvider.getProperties());
            JobExecutorFactory.registerJobExecutor("DBCA", dbcajobExecutor);

            //Register DBCA Job Manager
            DbcaJobManager dbcaJobManager = new DbcaJobManager();
            dbcaJobManager.initialize(dbcaPropertyProvider.getProperties());
            JobManagerFactory.registerJobManager("DBCA", dbcaJobManager);
        } catch (WebAppCheckedException e) {
            throw new WebAppUncheckedException(e);
        }
    }

}
