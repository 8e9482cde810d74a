/*
 * A progress Job that applies downloaded updates. It first applies a newer OPatch when
 * UpdateManager reports one, then the list of one-off patches, from a download location set before
 * the job runs. call and retry both mark the job in progress and run apply, and the job registers
 * itself as its own Retriable with retry enabled. The final status comes from the last apply step
 * that ran, and exceptions go to the caller. The session map is passed through to UpdateManager
 * and also decides whether the job is required.
 */
package oracle.install.ivw.common.util.autoupdates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;

public class ApplyUpdatesJob extends Job implements Callable<Void>, Retriable{

    private ArrayList oneOffPatchList;
    private String downloadLoc;
    private static Logger logger =  Logger.getLogger(ApplyUpdatesJob.class.getName());
    private HashMap sessionHashMap;
    /**
     * Obtained once at construction and used for both the OPatch and one-off steps.
     */
    UpdateManager updateManager = UpdateManager.getInstance();
    
    public ApplyUpdatesJob(ArrayList oneOffs, HashMap hashMap){
        this.oneOffPatchList = oneOffs;
        
        Application application = Application.getInstance();
        Resource resource =
            application.getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID");
        String desc = resource.getString("AUTOUPDATES_APPLY_JOB", "Apply Software Updates");
        setDescription(desc);        
        
        if(hashMap != null) {
            sessionHashMap = hashMap;
        }
        
        // required only when more than one node or a named node is given
        boolean isRequired = false;
        // For example, CLUSTER_NODES {"n1"} or {"n1","n2"} makes the job required, while {""}, a
        // missing key or a value that is not a String[] leaves it optional.
        if(hashMap != null){
            if(hashMap.containsKey("CLUSTER_NODES") && hashMap.get("CLUSTER_NODES") != null) {
                Object val = hashMap.get("CLUSTER_NODES");
                if(val != null && val instanceof String[]){
                    String[] nodes = (String [])val;
                    if(nodes.length > 1 ||  
                      (nodes.length == 1 && !nodes[0].isEmpty())){
                        isRequired = true;
                    }
                }
            }
        }
        // Carries twice the weight of the pre- and post-update jobs, which use 0.1.
        setWeightage(0.2F);
        setRequired(isRequired);
        setRetryEnabled(true);
        setRetriable(this);
    }
    
    /**
     * Must be set before the job runs; apply reads it through getDownloadLoc for both steps.
     */
    public void setDownloadLoc(String loc) {
        this.downloadLoc = loc;
    }

    public String getDownloadLoc() {
        return downloadLoc;
    }
    
    public Callable<?> getWork() {
        return this;
    }
    
    public void apply() throws Exception {
      try{
          boolean applied=false;
          // A bug number of -1 means no OPatch update, so this step is skipped.
          if (updateManager.getOPatchUpdate() != null && 
              updateManager.getOPatchUpdate().getPatchBugNumber() != -1) {
              // There is a newer version of OPatch available.
              logger.log(Level.INFO, "Applying new opatch...");
              applied = updateManager.applyOPatch(sessionHashMap, getDownloadLoc(), updateManager.getOPatchUpdate().getPatchBugNumber());       
          }
          
          /** apply the one off patches
           */
          if(null != oneOffPatchList && oneOffPatchList.size() > 0){
              // This overwrites the OPatch result, so when one-offs exist their outcome alone
              // decides the status.
              applied=updateManager.applyOneOffs(sessionHashMap, getDownloadLoc(), oneOffPatchList);
              if(applied){
                  logger.log(Level.INFO, "Applied oneoffs");
              }else{
                  logger.log(Level.INFO, "Did not apply oneoffs");
              }
          }
          
          // With no OPatch update and no one-offs, applied stays false and the job is marked
          // FAILED.
          if(applied){
              setStatus(Status.SUCCEEDED);
          }else{
              setStatus(Status.FAILED);
          }
      }catch(Exception ex){
          // Rethrown unchanged; no status is set on this path, so it stays INPROGRESS as call or
          // retry left it.
          throw ex;
      }
    }
    
    public void retry() throws Exception {
       setStatus(Status.INPROGRESS);
       logger
          .log(Level.INFO, "Retrying to apply updates...");
       apply();
    }

    @Override
    public Void call() throws Exception {
        setStatus(Status.INPROGRESS);

        logger
          .log(Level.INFO, "Applying updates...");
        
        apply();
        
        return null;
    }

    /**
     * The only job returned is this one, so a retry reruns the whole apply.
     */
    public List getRetriableJobs() {
        List<Job> jobList = new ArrayList();
        jobList.add(this);
        return jobList;
    }
}
