/*
 * Tracks the status of each module of each upgrade job and serializes it all to JSON. A Status is
 * built either from the settings, with one JobStatus per config entry keyed by SID, or from JSON
 * in the shape getJson writes. addStatus is the update path: it finds the job by SID and, under
 * that job's lock, stamps the time, fetches or creates the named ModuleStatus, sets its code, and
 * records or clears an error. The top-level lastUpdateTime then follows that job's time. Reports
 * for an unknown SID are only logged.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class Status  {

    /**
     * Number of jobs scheduled
     */
    protected int totalJobs = 0;

    /**
     * Last update time of this status
     */
    protected String lastUpdateTime = null;


    /**
     * Keyed by SID; insertion order is kept, so getJobs and getJson list jobs in config order. Two
     * config entries with the same SID leave one job, the later one, while totalJobs still counts
     * 2.
     */
    private LinkedHashMap<String, JobStatus> jobs = new LinkedHashMap<>();

    public Status(UpgradeSettings cfg) {

        // Counts config entries rather than map keys, so it can exceed the number of jobs when
        // SIDs repeat.
        this.totalJobs = cfg.getConfigEntries().size();
        for (UpgradeConfig config : cfg.getConfigEntries()) {
            String sid = config.getSID();
            JobStatus jobStatus = new JobStatus(config);
            jobs.put(sid, jobStatus);
        }
        lastUpdateTime = UpgradeUtilities.getUtcDate();
    }

    public Status(JsonObject status)
    {
        // totalJobs, lastUpdateTime and jobs are required here, and each job object must carry a
        // "sid"; a missing key throws.
        this.totalJobs = status.getInt("totalJobs");
        this.lastUpdateTime = status.getString("lastUpdateTime");
        JsonArray array = status.getJsonArray("jobs");
        for (int i=0; i<array.size(); i++)
        {
            JsonObject job = array.getJsonObject(i);
            String sid = job.getString("sid");
            JobStatus jobStatus = new JobStatus(job);
            jobs.put(sid, jobStatus);
        }
    }

    /**
     * A status of 0 clears any recorded error on the module; any other value records the cause,
     * reason, action, info and error message, e.g. status 1 adds an error that a later status 0
     * removes.
     */
    public void addStatus(String sid, String moduleName, int status, String cause, String reason, String action, String info, boolean isExecutionError, String errorMsg, UpgLogger logger ) {
         // Update the status to various module
        logger.info(sid + "-" + moduleName + "-" + status);

        JobStatus job = jobs.get(sid);
        if ( job != null) {
            // Locking on the job serializes concurrent updates to the same job while updates to
            // different jobs proceed independently.
            synchronized(job) {
                job.lastUpdateTime = UpgradeUtilities.getUtcDate();
                // getModule creates the module on first use, so the first report for a new module
                // name adds it to the job.
                ModuleStatus mStatus = job.getModule(moduleName);
                mStatus.setStatus(status);
                if ( status != 0) {
                    mStatus.addError(cause, reason, action, info, isExecutionError, errorMsg);
                } else {
                    mStatus.clearError();
                }
            }
        } else {
            // Builds a comma-prefixed list for the log, e.g. keys db1 and db2 give ",db1,db2".
            String sidList = "";
            for (String ss: jobs.keySet()) {
                sidList += "," + ss;
            }
            logger.info(sid+" is not in "  + sidList);
        }

        if ( job != null) {
            // Copied after the job lock is released, so the overall time is the time of the last
            // job updated.
            this.lastUpdateTime = job.lastUpdateTime;
        }
    }

     public int getTotalJobs() {
        return this.totalJobs;
    }


    /**
     * Calls for an unknown SID are ignored without logging.
     */
    public void setJobNo(String sid, int jobNo) {
        if ( jobs.get(sid) != null)
            jobs.get(sid).setJobNo(jobNo);
    }

    public void setLogDirectory (String sid, String logDirectory) {
        if ( jobs.get(sid) != null ) {
            jobs.get(sid).setlogDirectory(logDirectory);
        }

    }
    /**
     * @return the lastUpdateTime
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }


    /**
     * Returns a new list, but the JobStatus objects in it are the live ones held by this Status.
     */
    public List<JobStatus> getJobs() {
        ArrayList<JobStatus> ret = new ArrayList<JobStatus>();
        for (JobStatus status: this.jobs.values()) {
            ret.add(status);
        }
        return ret;
    }

    /**
     * Returns null when the SID was never configured or loaded.
     */
    public JobStatus getJob(String sid) {
            return this.jobs.get(sid);
    }

    /**
     * Update last update time
     * @param lastUpdateTime the new last update time
     */
    public void update(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * 
     *  return status with latest status of all modules for every job
     * 
     * {
     *       "totalJobs": <number of jobs>
     *       "lastUpdateTime" : <utc time>
     *       "jobs" : [
     *              {
     *                  "sid" : <sid>,
     *                  "jobNo" : <jobNo>,
     *                  
     *              }
     *       ]
     * }
     * @return the json of all job statuses
     */
                
    public JsonObject getJson(){

        JsonObjectBuilder builder = Json.createObjectBuilder();
        builder.add("totalJobs", this.totalJobs);
        builder.add("lastUpdateTime", this.lastUpdateTime);

        // Add Job status to the json
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
        for (JobStatus jobStatus: this.jobs.values()) {
            arrayBuilder.add(jobStatus.getJson());
        }

        builder.add("jobs", arrayBuilder.build());
        return builder.build();

    }
    
    /**
     * Holds the job's descriptive fields plus its module statuses, in the order the modules were
     * first reported or loaded.
     */
    public class JobStatus {
        /**
         * Oracle_SID
         */
        protected String sid = "";

        /**
         * Database Name
         */
        protected String dbName = "";

        /**
         * Job Number.
         */
        protected int jobNo = -1;

        /**
         * Deploy mode for AutoUpgrade
         */
        protected String deployMode = "";

        /**
         * Work option of the job
         */
        protected String workOption = "";

        /**
         * Source home of the database
         */
        protected String sourceHome = "";

        /**
         * versions for source home
         */
        protected String sourceVersion = "";

        /**
         * Target Home
         */
        protected String targetHome = "";

        /**
         * Target versions
         */
        protected String targetVersion = "";

        /**
         * Is CDB or non-CDB
         */
        protected boolean isCDB = true;

        /**
         * Whether CDB$Root to be included in upgrade or not
         */
        protected boolean isIncludeCDBRoot = true;

        /**
         * Log Directory
         */
        protected String logDirectory = "";
        
        /**
         * Number of containers in upgrade
         */
        protected int conNumber = 0;

        /**
         * List of pdbs in the upgrade
         */
        protected String pdbList = "";


        /**
         * Last updated time
         */
        protected String lastUpdateTime = null;

        /**
         * Statuses for various modules
         */
        protected LinkedHashMap<String, ModuleStatus> modules = new LinkedHashMap<>();

        /**
         * Set only by the config constructor; it stays null for jobs rebuilt from JSON.
         */
        protected UpgradeConfig uc;
        
        public JsonObject getJson()
        {
            JsonObjectBuilder builder = Json.createObjectBuilder();
            builder.add("sid", this.sid);
            builder.add("dbName", this.dbName);
            builder.add("jobNo", this.jobNo);
            builder.add("deployMode", this.deployMode);
            builder.add("workOption", this.workOption);
            builder.add("sourceHome", this.sourceHome);
            builder.add("sourceVersion", this.sourceVersion);
            builder.add("targetHome", this.targetHome);
            builder.add("targetVersion", this.targetVersion);
            builder.add("isCDB", this.isCDB);
            builder.add("isIncludeCDBRoot", this.isIncludeCDBRoot);
            try {
                // The log directory is re-derived from the config's job directory on each call,
                // replacing any value set through setlogDirectory; on any exception, including a
                // null config for JSON-built jobs, the stored value is kept.
                logDirectory = uc.path(UpgradeDirectory.JOB_DIRECTORY.name());
            }catch(Exception e){ // no op
            }
            builder.add("logDirectory", this.logDirectory);
            builder.add("conNumber", this.conNumber);
            builder.add("pdbList", this.pdbList);
            builder.add("lastUpdateTime", this.lastUpdateTime);
            JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
            for (ModuleStatus module: this.modules.values()) {
                arrayBuilder.add(module.getJson());
            }

            builder.add("modules", arrayBuilder.build());
            return builder.build();
        }
        
        public JobStatus(UpgradeConfig uc) {

            // The deploy mode comes from the global settings instance, not from the job's own
            // config.
            this.deployMode = UpgradeSettings.getInstance().getDepMode().name();
            this.workOption = uc.getWorkOption().name();
            this.sid = uc.getSID();
            this.dbName = uc.getDbName();
            this.sourceHome = uc.getSourceHome();
            this.sourceVersion = uc.getSourceVersion();
            this.targetHome = uc.getTargetHome();
            this.targetVersion  = uc.getTargetVersion();
            this.isCDB = uc.isCdb();
            this.isIncludeCDBRoot  = uc.isIncludeCDBRoot();
            // A CDB counts its PDBs plus one for the root, e.g. three PDBs give conNumber 4, and
            // pdbList is a space-prefixed name list such as " PDB1 PDB2".
            if (uc.isCdb()) {
                this.conNumber = uc.getPdbList().size() + 1;
                StringBuffer  pList = new StringBuffer();
                for (Container pdb: uc.getPdbList()) {
                    pList.append(" ").append(pdb.getName());
                }
                this.pdbList = pList.toString();
            } else {
                // A non-CDB counts as a single container with no PDB list.
                this.conNumber = 1;
                this.pdbList = "";
            }
            this.uc = uc;
            lastUpdateTime = UpgradeUtilities.getUtcDate();
  
        }

        /**
         * sid, jobNo, logDirectory, conNumber, lastUpdateTime and modules are required and throw
         * when missing; the other fields fall back to empty strings, and both flags fall back to
         * true.
         */
        public JobStatus(JsonObject status) {
            this.sid = status.getString("sid");
            this.dbName = status.getString("dbName","");
            this.jobNo = status.getInt("jobNo");
            this.deployMode = status.getString("deployMode","");
            this.workOption = status.getString("workOption","");
            this.sourceHome = status.getString("sourceHome","");
            this.sourceVersion = status.getString("sourceVersion","");
            this.targetHome = status.getString("targetHome","");
            this.targetVersion  = status.getString("targetVersion","");
            this.isCDB = status.getBoolean("isCDB",true);
            this.isIncludeCDBRoot  = status.getBoolean("isIncludeCDBRoot", true);
            this.logDirectory = status.getString("logDirectory");
            this.conNumber = status.getInt("conNumber");
            this.pdbList = status.getString("pdbList","");
            this.lastUpdateTime = status.getString("lastUpdateTime");
            JsonArray array = status.getJsonArray("modules");
            for (int i=0; i<array.size(); i++)
            {
                JsonObject module = array.getJsonObject(i);
                // Each module is stored under the moduleName found in the JSON.
                modules.put(module.getString("moduleName"), new ModuleStatus(module));
            }
        }

        /**
         * Searches the modules by value with a case-insensitive name match, so "Precheck" finds a
         * stored "PRECHECK". When there is no match, it creates a module with status 0 and stores
         * it under the name as given.
         */
        public ModuleStatus getModule(String moduleName) {

            ModuleStatus mStatus = null;
            for (ModuleStatus status: modules.values()) {
                if (status.getModuleName().equalsIgnoreCase(moduleName)) {
                    mStatus = status;
                    break;
                }
            }
            if ( mStatus == null ) {
                mStatus = new ModuleStatus(sid, moduleName, 0);
                modules.put(moduleName,mStatus);
            }
            return mStatus;
        }

        /**
         * Returns a new list in insertion order; the ModuleStatus objects are shared with the job.
         */
        public List<ModuleStatus> getModules() {
            ArrayList<ModuleStatus> ret = new ArrayList<ModuleStatus>();
            for (ModuleStatus status: this.modules.values()) {
                ret.add(status);
            }
            return ret;
        }

        public String getsid() {
            return this.sid;
        }


        public int getJobNo() {
            return this.jobNo;
        }


        public void setJobNo(int jobNo) {
            this.jobNo = jobNo;
        }

        public String getlogDirectory() {
            return this.logDirectory;
        }

        public void setlogDirectory(String logDirectory) {
            this.logDirectory = logDirectory;
        }

        public int getConNumber() {
            return this.conNumber;
        }

        /**
         * @return the lastUpdateTime
         */
        public String getLastUpdateTime() {
            return lastUpdateTime;
        }
    }
}
