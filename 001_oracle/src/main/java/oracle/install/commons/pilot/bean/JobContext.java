/*
 * Bean holding one job application: its name, type, versions, description, job list, global
 * variables, update history, required locks and custom properties, plus state used while the jobs
 * run. The @PropertyDef getters give each stored value a property name. The running composite job,
 * submission time, current job and event support are fields marked @XmlTransient, which tells JAXB
 * not to map them. AppOperationListeners registered on a context receive each event passed to its
 * fireAppOperationEvent.
 */
package oracle.install.commons.pilot.bean;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.annotation.XmlTransient;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.job.CompositeDataDrivenJob;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.progress.Job;

@BeanDef("JobContext")
public class JobContext extends Bean {
    private String name;

    private String pluginVersion;

    private String generatedPilotVersion;
    
    private Date pluginBuiltDate;

    private boolean predefined;

    private String description;

    /**
     * Application-wide flag; JobSettings carries its own flag of the same name for a single job.
     */
    private boolean revertAllOnFailure;
 
    private String executionEventLsnrClass;

    private List<UpdateHistorySettings> updateHistoryList;

    private AppType type;

    /**
     * Top-level job definitions. The field has no default, so it stays null until setJobs is
     * called.
     */
    private List<JobSettings> jobs;

    private Map<String, VariableSettings> globalVariableMap;

    private Properties customProperties;
    
    /**
     * Composite job built from these settings for the run, not mapped by JAXB.
     */
    @XmlTransient
    private CompositeDataDrivenJob runTimeCompositeJob;
    
    @XmlTransient
    private Date jobSubmissionTimeStamp;
    
    /**
     * The job currently executing, as given to setCurrentJob.
     */
    @XmlTransient
    private Job currentJob;

    /**
     * Listener registry behind the add, remove and fire methods. It is created per context, so
     * listeners are not shared between contexts.
     */
    @XmlTransient
    private EventSupport<AppOperationEvent> eventSupport =
        new EventSupport<AppOperationEvent>();
    
    /**
     * Locks the application as a whole needs; each job can also list its own in JobSettings.
     */
    private List<LockSettings> requiredLocks;
    
    /**
     * Constructor
     */
    public JobContext() {
        // Stamps the submission time at creation, so the value records when the context was built
        // unless setJobSubmissionTimeStamp replaces it.
        jobSubmissionTimeStamp = new Date();
    }
    
    @PropertyDef("oracle_install_jobapplication_jobs")
    public List<JobSettings> getJobs() {
        // Returns the stored list itself, not a copy, so changes a caller makes show in this
        // context. The same holds for every collection getter here.
        return jobs;
    }

    public void setJobs(List<JobSettings> jobs) {
        this.jobs = jobs;
    }

    @PropertyDef("oracle_install_jobapplication_generatedPilotVersion")
    public String getGeneratedPilotVersion() {
        return generatedPilotVersion;
    }

    public void setGeneratedPilotVersion(String generatedPilotVersion) {
        this.generatedPilotVersion = generatedPilotVersion;
    }

    /**
     * Only the getter is marked deprecated; the field and setter are not.
     */
    @Deprecated
    @PropertyDef("oracle_install_jobapplication_pluginBuiltDate")
    public Date getPluginBuiltDate() {
        return pluginBuiltDate;
    }

    public void setPluginBuiltDate(Date pluginBuiltDate) {
        this.pluginBuiltDate = pluginBuiltDate;
    }

    @PropertyDef("oracle_install_jobapplication_predefined")
    public boolean isPredefined() {
        return predefined;
    }

    public void setPredefined(boolean predefined) {
        this.predefined = predefined;
    }

    @PropertyDef("oracle_install_jobapplication_description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Whether all jobs are reverted when a job fails. Default is false.
     * 
     * @return the configured value, false if none was set.
     */
    @PropertyDef("oracle_install_jobapplication_revertAllOnFailure")
    public boolean isRevertAllOnFailure() {
        return revertAllOnFailure;
    }

    public void setRevertAllOnFailure(boolean revertAllOnFailure) {
        this.revertAllOnFailure = revertAllOnFailure;
    }

    @PropertyDef("oracle_install_jobapplication_executionEventListener")
    public String getExecutionEventLsnrClass() {
        return executionEventLsnrClass;
    }

    public void setExecutionEventLsnrClass(String executionEventLsnrClass) {
        this.executionEventLsnrClass = executionEventLsnrClass;
    }

    @PropertyDef("oracle_install_jobapplication_pluginVersion")
    public String getPluginVersion() {
        return pluginVersion;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    @PropertyDef("oracle_install_jobapplication_updateHistoryList")
    public List<UpdateHistorySettings> getUpdateHistoryList() {
        return updateHistoryList;
    }

    public void setUpdateHistoryList(List<UpdateHistorySettings> updateHistoryList) {
        this.updateHistoryList = updateHistoryList;
    }

    @PropertyDef("oracle_install_jobapplication_globalVariableMap")
    public Map<String, VariableSettings> getGlobalVariableMap() {
        return globalVariableMap;
    }
    
    public void setGlobalVariableMap(Map<String, VariableSettings> globalVariableMap) {
        this.globalVariableMap = globalVariableMap;
    }
    
    @PropertyDef("oracle_install_jobapplication_name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @PropertyDef("oracle_install_jobapplication_type")
    public AppType getType() {
        return type;
    }

    public void setType(AppType type) {
        this.type = type;
    }    
    
    public Properties getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(Properties customProperties) {
        this.customProperties = customProperties;
    }
    
    public CompositeDataDrivenJob getRunTimeCompositeJob() {
        return runTimeCompositeJob;
    }

    public void setRunTimeCompositeJob(
                                          CompositeDataDrivenJob runTimeCompositeJob) {
        this.runTimeCompositeJob = runTimeCompositeJob;
    }
    
    public Date getJobSubmissionTimeStamp() {
        return jobSubmissionTimeStamp;
    }


    public void setJobSubmissionTimeStamp(Date jobSubmissionTimeStamp) {
        this.jobSubmissionTimeStamp = jobSubmissionTimeStamp;
    }

    public Job getCurrentJob() {
        return currentJob;
    }

    public void setCurrentJob(Job currentJob) {
        this.currentJob = currentJob;
    }
    
    /**
     * Any AppOperationListener can register here, PilotProgressMonitor among them.
     */
    public void addAppOperationListener(AppOperationListener listener) {
        this.eventSupport.addEventListener(listener);
    }

    public void removeAppOperationListener(AppOperationListener listener) {
        this.eventSupport.removeEventListener(listener);
    }

    public void fireAppOperationEvent(AppOperationEvent e) {
        // Passes the event on unchanged; its type and context are not checked here.
        // PilotProgressMonitor.update skips events that lack either one.
        this.eventSupport.fireEvent(e);
    }
    
    @PropertyDef("oracle_install_jobapplication_locks")
    public List<LockSettings> getRequiredLocks() {
        return requiredLocks;
    }

    public void setRequiredLocks(List<LockSettings> requiredLocks) {
        this.requiredLocks = requiredLocks;
    }
}
