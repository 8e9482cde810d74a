/*
 * Unloads the clone driver as a progress job. It then disposes the shared API installer instance
 * and resets the session type system property to Install, so later work in the same process starts
 * from an install session. If unload throws SetupDriverException, the error is logged and rethrown
 * before the disposal and the reset, and the status stays at in progress.
 */
package oracle.install.ivw.db.driver;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.sysman.oii.oiic.OiicAPIInstaller;

class CloneDriverUnLoadJob extends Job implements Callable<Void>
{
    private static final String CLASS_NAME = CloneDriverUnLoadJob.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    private OracleCloneDriver cloneDelegate;
    
    public CloneDriverUnLoadJob(OracleCloneDriver cloneDriver)
                                                        throws SetupDriverException
    {
        super("UnLoad Clone Driver", "This job unloads the clone driver");
        this.cloneDelegate   = cloneDriver;
    }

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
    public Void call() throws Exception {
        logger.entering(CLASS_NAME, "call");
        setStatus(Status.INPROGRESS);

        try
        {
            // Unload is always called in setup-wizard mode from this job.
            boolean isSetupWizard = true;
            // call to OracleCloneDriver, to unload clone bits.
            cloneDelegate.unload(isSetupWizard);
        }
        catch (SetupDriverException sdex)
        {
            logger.log(Level.SEVERE, "SetupDriverException occured in oracle clone driver unload method.", sdex);
            throw sdex;
        }        

        // Fetched only after a successful unload, so the instance is disposed after the driver has
        // released its clone bits.
        OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();

        // dispose the api installer instance
        apiInstaller.disposeInstance();
        
        // The same process-wide value that ConfigWizardDriverLoadJob sets.
        System.setProperty("oracle.installer.sessionType", "Install");

        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, "call");
        return null;
    }
    
}
