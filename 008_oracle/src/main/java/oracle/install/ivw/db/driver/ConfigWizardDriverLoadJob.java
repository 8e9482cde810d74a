/*
 * Sets the installer session type system property to Install as a progress job whose work is the
 * job itself. The status moves to in progress and then to succeeded around that single step.
 */
package oracle.install.ivw.db.driver;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * This job sets the installer session type for the
 * Config Wizard driver
 */
/* package-level */
class ConfigWizardDriverLoadJob extends Job implements Callable<Void>
{
    private static final String CLASS_NAME = ConfigWizardDriverLoadJob.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    /**
     * {@inheritDoc}
     */
    @Override
    public Callable<?> getWork()
    {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Void call() throws Exception
    {     
        logger.entering(CLASS_NAME, "call");

        setStatus(Status.INPROGRESS);
        // Process-wide, so every later reader in the same JVM sees Install.
        System.setProperty("oracle.installer.sessionType", "Install");
        setStatus(Status.SUCCEEDED);

        logger.exiting(CLASS_NAME, "call");
        return null;
    }    
}
