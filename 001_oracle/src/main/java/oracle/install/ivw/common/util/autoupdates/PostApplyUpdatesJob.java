/*
 * A progress Job that runs a post-update script on the given nodes, with the session's ORACLE_HOME
 * as its only argument. The script is named in a custom job properties file found through
 * UpdatesHelper under the download location. The file is read with Properties, and the
 * POST_SCRIPT_LOC entry is resolved against the file's parent directory. The status becomes
 * SUCCEEDED or FAILED from the script's result; if the location, session map, file or entry is
 * missing, it stays as call or retry set it. Errors are logged as warnings rather than thrown, and
 * the job is optional with weight 0.1.
 */
package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;

public class PostApplyUpdatesJob extends Job implements Callable<Void>, Retriable{

    private String downloadLoc;
    private String[] nodes;
    private HashMap sessionHashMap;
    /**
     * Uses the ApplyUpdatesJob logger name, so its records appear under that logger.
     */
    private static Logger logger =  Logger.getLogger(ApplyUpdatesJob.class.getName());
    UpdateManager updateManager = UpdateManager.getInstance();
    
    /**
     * With no nodes passed, the varargs array is empty rather than null.
     */
    public PostApplyUpdatesJob(String downloadLoc, HashMap hashMap, String... nodes){
        Application application = Application.getInstance();
        Resource resource =
            application.getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID");
        String desc = resource.getString("POST_AUTOUPDATES_APPLY_JOB", "Perform post operations to software updates");
        setDescription(desc);        
       
        this.downloadLoc = downloadLoc;
        this.nodes = nodes;
        this.sessionHashMap = hashMap;
        
        setWeightage(0.1F);
        setRequired(false);
        setRetryEnabled(true);
        setRetriable(this);
    }
    
    public void setDownloadLoc(String loc) {
        this.downloadLoc = loc;
    }

    public String getDownloadLoc() {
        return downloadLoc;
    }
    
    public Callable<?> getWork() {
        return this;
    }
    
    public void executePostScript() throws Exception {
        try{
            // An empty or null location, or a missing session map, skips the script without any
            // status change.
            if(null != downloadLoc && downloadLoc.length() > 0 && sessionHashMap != null){
                // May be null if the session has no ORACLE_HOME; it is still passed as the
                // script's only argument.
                String oracleHome = (String)sessionHashMap.get("ORACLE_HOME");
                String [] args = new String[1];
                args[0] = oracleHome;
                File customJobPropertiesFile = 
                    UpdatesHelper.getInstance().getCustomJobPropertiesFile(downloadLoc);

                if(customJobPropertiesFile != null &&
                    customJobPropertiesFile.exists()){
                    Properties properties = new Properties();
                    FileInputStream in = new FileInputStream(customJobPropertiesFile);
                    try {
                        properties.load(in);
                    } finally {
                        // The stream is closed even when load throws; that exception then reaches
                        // the catch below.
                        in.close();
                    }

                    if(properties.getProperty(
                            "POST_SCRIPT_LOC") != null && 
                            properties.getProperty(
                              "POST_SCRIPT_LOC").length() > 0){
                        // The properties file is looked up again, and the entry is joined to its
                        // parent directory: a file in /tmp/upd with POST_SCRIPT_LOC=post.sh gives
                        // /tmp/upd/post.sh on Unix.
                        String scriptToRun = 
                            UpdatesHelper.getInstance().getCustomJobPropertiesFile(downloadLoc).getParent() + 
                            File.separator + 
                            properties.getProperty("POST_SCRIPT_LOC");
                        boolean statusOfCmd = 
                            UpdatesHelper.getInstance().executeScript(scriptToRun, args, 
                                                                      nodes);
                        // The boolean from executeScript alone maps to FAILED or SUCCEEDED.
                        if(!statusOfCmd){
                            setStatus(Status.FAILED);
                        }else{
                        setStatus(Status.SUCCEEDED);
                        }
                    }
                }
            }
        }catch(Exception e){
            // Errors are swallowed here, so call and retry never see them, and the status keeps
            // its last value.
            logger.log(Level.WARNING, "Error occurred while executing post-updates script", e);
        }
    }
    
    /**
     * Resets the status to INPROGRESS before rerunning the same script lookup and execution.
     */
    public void retry() throws Exception {
       setStatus(Status.INPROGRESS);
       logger
          .log(Level.INFO, "Retrying to execute post-updates script...");
       executePostScript();
    }

    @Override
    public Void call() throws Exception {
        setStatus(Status.INPROGRESS);

        logger
          .log(Level.INFO, "Preparing for running post-script...");
        
        executePostScript();
        
        return null;
    }

    /**
     * The only job returned is this one.
     */
    public List getRetriableJobs() {
        List<Job> jobList = new ArrayList();
        jobList.add(this);
        return jobList;
    }
}
