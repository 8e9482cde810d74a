package oracle.install.library.util;

import java.util.concurrent.Callable;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.ProgressUI;

/**
 * Pilot job implementation used by the installers.
 */
public abstract class InstallerPilotJob extends CompositeJob implements Callable<Void>
{
    protected String oracleHome;
    
    protected String appName;

    protected ProgressUI progressUI;
   
    /**
     * General Constructor
     * 
     * @param jobId
     * @param appName
     * @param weightage
     * @param oracleHome
     * @param progressUI
     */
    protected InstallerPilotJob(String jobId, String appName, float weightage, String oracleHome, ProgressUI<?> progressUI)
    {
        // The job id and weightage are handed to CompositeJob.
        super(jobId, weightage);
        this.oracleHome = oracleHome;
        this.appName = appName;
        this.progressUI = progressUI;
    }
    
    /**
     * Subclasses do their work here, and because the type is Void they return null.
     */
    abstract public Void call() throws Exception;
    
    /**
     * The job is its own Callable, so submitting getWork() runs call on this instance.
     */
    public Callable<Void> getWork() {
    	return this;
    }
}
