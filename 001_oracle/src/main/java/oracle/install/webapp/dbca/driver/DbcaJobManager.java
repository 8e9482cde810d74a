package oracle.install.webapp.dbca.driver;

import oracle.install.webapp.common.job.DefaultJobManager;
import oracle.install.webapp.common.job.JobExecutorFactory;

/**
 * Implementation of generic job manager for the execution of dbca job DBCA
 * 
 */
public class DbcaJobManager extends DefaultJobManager {


    public DbcaJobManager(){
        //Set the job executor
        setJobExecutor(JobExecutorFactory.getJobExecutor("DBCA"));
    }
}
