package oracle.install.webapp.dbca.driver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;
import javax.ws.rs.core.UriInfo;

import oracle.install.webapp.common.bean.LinkSettings;
import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.JobManager;
import oracle.install.webapp.common.job.JobManagerFactory;
import oracle.install.webapp.common.job.bean.JobSettings;
import oracle.install.webapp.common.job.bean.StatusMessageSettings;
import oracle.install.webapp.dbca.mesg.DbcaWebAppErrorCode;
import oracle.install.webapp.dbca.resources.DbPayloadIn;
import oracle.install.webapp.dbca.resources.DbcaApi;

/**
 * 
 * Provider for all DBCA operations. This defines all the resource or operation related actions that need
 * to be performed by the service.
 * 
 */
public class DbcaServiceProvider {


    private static DbcaServiceProvider instance = null;

    private DbcaServiceProvider() {
    }

    @Singleton
    public static DbcaServiceProvider getInstance() {
        if (instance == null) {
            synchronized (DbcaServiceProvider.class) {
                if (instance == null) {
                    instance = new DbcaServiceProvider();
                }
            }

        }
        return instance;
    }

    public JobSettings submitJob(UriInfo uriInfo,
                                 DbPayloadIn jobInput) throws WebAppCheckedException {
        
        JobManager jobManager = JobManagerFactory.getJobManager("DBCA");
        //Generate job id
        long jobId = jobManager.generateJobId();
        JobSettings jobSettings = new JobSettings();
        jobSettings.setJobId(jobId);
        
        //Set the job path
        LinkSettings linkSettings =
            new LinkSettings(getJobPath(uriInfo, jobSettings.getJobId()), "status",
                             null);
        jobSettings.setLink(linkSettings);
        
        //set the tool path
        jobSettings.setToolPath(DbcaPropertiesProvider.getInstance().getDbcaToolPath(jobInput));
        //set the arguments
        jobSettings.setArgs(constructArgsList(jobInput,
                                              getJobStatusUpdatePath(linkSettings.getHref())));
        
        //Submit job
        jobSettings = jobManager.submitJob(jobSettings, constructSecretArgMap(jobInput));

        //Its not required to return back added arguments, so remove them.
        jobSettings = removeAddedArgs(jobSettings);
        
        return jobSettings;
    }
    public JobSettings submitJob(StringBuffer uriInfo,
                                 DbPayloadIn jobInput) throws WebAppCheckedException {
        
        JobManager jobManager = JobManagerFactory.getJobManager("DBCA");
        //Generate job id
        long jobId = jobManager.generateJobId();
        JobSettings jobSettings = new JobSettings();
        jobSettings.setJobId(jobId);
        
        //Set the job path
        LinkSettings linkSettings =
            new LinkSettings(getJobPath(uriInfo, jobSettings.getJobId()), "status",
                             null);
        jobSettings.setLink(linkSettings);
        
        //set the tool path
        jobSettings.setToolPath(DbcaPropertiesProvider.getInstance().getDbcaToolPath(jobInput));
        //set the arguments
        jobSettings.setArgs(constructArgsList(jobInput,
                                              getJobStatusUpdatePath(linkSettings.getHref())));
        
        //Submit job
        jobSettings = jobManager.submitJob(jobSettings, constructSecretArgMap(jobInput));

        //Its not required to return back added arguments, so remove them.
        jobSettings = removeAddedArgs(jobSettings);
        
        return jobSettings;
    }
    
    

    public JobSettings abortJob(long jobId) {
        //Abort job
        JobSettings jobSettings =
            JobManagerFactory.getJobManager("DBCA").abortJob(jobId);
        //Its not required to return back added arguments, so remove them.
        jobSettings = removeAddedArgs(jobSettings);
        return jobSettings;
    }

    public JobSettings getJob(long jobId) {
        //Get status
        JobSettings jobSettings =
            JobManagerFactory.getJobManager("DBCA").getStatus(jobId);
        //Its not required to return back added arguments, so remove them.
        jobSettings = removeAddedArgs(jobSettings);
        return jobSettings;
    }

    public boolean putStatus(long jobId, List<StatusMessageSettings> messages) {
        return JobManagerFactory.getJobManager("DBCA").updateStatus(jobId,
                                                                    messages);
    }

    //Private methods    
    private List<String> constructArgsList(DbPayloadIn jobInput,
                                           String statusBackURI) {
        if (jobInput != null && jobInput.getArgs() != null) {
            List<String> args = new ArrayList<String>();
            //If it's already there then not required to add.
            if (args.contains("-silent") == false) {
                args.add("-silent");
            }
            //If it's already there then not required to add.
            if (args.contains("-rest") == false) {
                args.add("-rest");
            }
            //If it's already there then not required to add. ideally it should not be there.
            if (args.contains("-statusBackURI") ==
                false) {
                args.add("-statusBackURI");
                args.add(statusBackURI);
            }
            for (String arg : jobInput.getArgs()) {
                args.add(arg.trim());
            }
            return args;
        }
        return null;
    }
    
    
    //Create a map of secret related data.
    private Map<String, String> constructSecretArgMap(DbPayloadIn jobInput) throws WebAppCheckedException {
        Map<String, String> secretArgsMap =
            new HashMap<String, String>();
        
        if (jobInput.getSecretArgs() != null) {
            //Take the secret args and create a map, for eg.password value, username value
            List<String> args = jobInput.getSecretArgs();
            int i = 0;
            for (i = 0; i < args.size(); i++) {
                if (i + 1 >= args.size()) {
                    throw new WebAppCheckedException(DbcaWebAppErrorCode.SECRET_ARGUMENT_VALUE_EMPTY_ERR,
                                                       args.get(i).trim());
                }

                secretArgsMap.put(args.get(i).trim(), args.get(++i).trim());
            }
            return secretArgsMap;
        }
        return null;
    }

    //iterate the arguments to and remove the arguments which are added to communicate status to Job Manager.
    private JobSettings removeAddedArgs(JobSettings jobSettings) {
        if (jobSettings != null && jobSettings.getArgs() != null) {
            List<String> args = jobSettings.getArgs();
            if (args.contains("-statusBackURI")) {
                int index =
                    args.indexOf("-statusBackURI");
                if (args.size() > index + 1) {
                    args.remove(index + 1);
                }
                args.remove(index);
            }
        }

        return jobSettings;
    }

    public String getJobStatusUpdatePath(String jobPath) {
        if (jobPath != null)
            jobPath = jobPath.replace("/v1/", "/v1/internal/");
        return jobPath;
    }

    //Helper method to construct the path to the current job which is being installed by DBCA 
    public static String getJobPath(UriInfo uriInfo, long jobId) {
        return uriInfo.getBaseUriBuilder().path(DbcaApi.class).path(DbcaApi.class,
                                                                    "getJob").resolveTemplate("jobId",
                                                                                              jobId).build().toString();
    }
    
    //Helper method to construct the path to the current job which is being installed by DBCA 
    public static String getJobPath(StringBuffer uriInfo, long jobId) {
        String uri = uriInfo.toString();
        if(uri.endsWith(Long.toString(jobId)))
            return uri;
        else
            return uri + "/" + jobId; 
    }

}
