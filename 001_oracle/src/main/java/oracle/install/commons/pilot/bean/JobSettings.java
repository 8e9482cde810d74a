/*
 * Bean describing one job. It holds the job's id, type, tags, command and description, and four
 * String-keyed maps of VariableSettings for arguments, secret arguments, command properties and
 * environment variables. It also holds execution flags, child jobs, an optional revert job,
 * required locks and a timeout. Most settings have a @PropertyDef getter, while the job index,
 * direct-execution flag and final argument list are marked @XmlTransient. Identity rests on the id
 * alone, compared without regard to case, so hash sets and maps treat jobs whose ids differ only
 * in case as one entry.
 */
package oracle.install.commons.pilot.bean;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.progress.JobIndex;
import oracle.install.commons.util.progress.Status;

@BeanDef("JobSettings")
public class JobSettings extends Bean {

  private String id;
  
  private JobType type;

  private List<String> tags;
  
  private String command;

  private String description;
  
  /**
   * These argument, property and environment maps are keyed by name and stay null until set.
   */
  private Map<String, VariableSettings> args;

  private Map<String, VariableSettings> secretArgs;

  private Map<String, VariableSettings> cmdProperties;

  private Map<String, VariableSettings> envVariables;

  private ExecutionInfo executionInfo;
  
  private boolean isCurrentJobRevertJob;
  
  /**
   * Defaults differ from Java's zero values. Retriable and execute start true, weightage starts at
   * 1.0, status at PENDING and input handling at MATCH_PROMPT_FLUSH. Rerun, revertible, runAlways
   * and revertAllOnFailure start false, and timeoutInSecs starts at 0.
   */
  private boolean retriable = true;

  private List<String> ignorableErrors;

  private boolean execute = true;
  
  private boolean rerun = false;
  
  private float weightage = 1.0f;
  
  /**
   * Nested job definitions. Each child is itself a JobSettings and may have children of its own.
   */
  private List<JobSettings> childJobs;
  
  private Status status = Status.PENDING;

  @XmlTransient
  private JobIndex jobIndex;

  /**
   * JAXB does not map this field or finalArgs below.
   */
  @XmlTransient
  private boolean directExecution;
  
  @XmlTransient
  private List<String> finalArgs;
  
  private InputStreamHandlingType inputStreamHandlingType = InputStreamHandlingType.MATCH_PROMPT_FLUSH;

  private boolean revertible;

  /**
   * Job definition used to revert this one. It can carry its own revertJob, so the structure can
   * nest.
   */
  private JobSettings revertJob;

  private boolean runAlways;

  /**
   * Per-job counterpart of JobContext's revertAllOnFailure.
   */
  private boolean revertAllOnFailure;

  private List<LockSettings> requiredLocks;
  
  private long timeoutInSecs;

  @PropertyDef("oracle_install_jobapplication_job_id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  
  @PropertyDef("oracle_install_jobapplication_job_type")
  public JobType getType() {
    return type;
  }

  public void setType(JobType type) {
    this.type = type;
  }
  
  @PropertyDef("oracle_install_jobapplication_job_tags")
  public List<String> getTags() {
      return tags;
  }

  public void setTags(List<String> tags) {
      this.tags = tags;
  }
  
  @PropertyDef("oracle_install_jobapplication_job_command")
  public String getCommand() {
    return command;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  @PropertyDef("oracle_install_jobapplication_job_description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @PropertyDef("oracle_install_jobapplication_job_args")
  public Map<String, VariableSettings> getArgs() {
    return args;
  }

  public void setArgs(Map<String, VariableSettings> args) {
    this.args = args;
  }

  @PropertyDef("oracle_install_jobapplication_job_properties")
  public Map<String, VariableSettings> getCmdProperties() {
    return cmdProperties;
  }

  public void setCmdProperties(Map<String, VariableSettings> argProperties) {
    this.cmdProperties = argProperties;
  }

  @PropertyDef("oracle_install_jobapplication_job_secretArgs")
  public Map<String, VariableSettings> getSecreteArgs() {
    return secretArgs;
  }

  public void setSecreteArgs(Map<String, VariableSettings> secreteArgs) {
    this.secretArgs = secreteArgs;
  }

  @PropertyDef("oracle_install_jobapplication_job_retriable")
  public boolean isRetriable() {
    return retriable;
  }

  public void setRetriable(boolean retriable) {
    this.retriable = retriable;
  }

  @PropertyDef("oracle_install_jobapplication_job_ignorableErrors")
  public List<String> getIgnorableErrors() {
    return ignorableErrors;
  }

  public void setIgnorableErrors(List<String> ignorableErrors) {
    this.ignorableErrors = ignorableErrors;
  }

  @PropertyDef("oracle_install_jobapplication_job_envVariables")
  public Map<String, VariableSettings> getEnvVariables() {
    return envVariables;
  }

  public void setEnvVariables(Map<String, VariableSettings> envVariables) {
    this.envVariables = envVariables;
  }

  @PropertyDef("oracle_install_jobapplication_job_execute")
  public boolean isExecute() {
    return execute;
  }

  public void setExecute(boolean execute) {
    this.execute = execute;
  }

  @PropertyDef("oracle_install_jobapplication_job_rerunOnResume")
  public boolean isRerun() {
    return rerun;
  }

  public void setRerun(boolean rerun) {
    this.rerun = rerun;
  }

  @PropertyDef("oracle_install_jobapplication_job_weightage")
  public float getWeightage() {
    return weightage;
  }

  public void setWeightage(float weightage) {
    this.weightage = weightage;
  }

  public boolean isCurrentJobRevertJob() {
    return isCurrentJobRevertJob;
  }

  public void setCurrentJobRevertJob(boolean isRevertJob) {
    this.isCurrentJobRevertJob = isRevertJob;
  }
  
  @PropertyDef("oracle_install_jobapplication_job_childJobs")
  public List<JobSettings> getChildJobs() {
    return childJobs;
  }

  public void setChildJobs(List<JobSettings> childJobs) {
    this.childJobs = childJobs;
  }

  @PropertyDef("oracle_install_jobapplication_job_status")
  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  @PropertyDef("oracle_install_jobapplication_job_executionInfo")
  public ExecutionInfo getExecutionInfo() {
    return executionInfo;
  }

  public void setExecutionInfo(ExecutionInfo executionInfo) {
    this.executionInfo = executionInfo;
  }
  
  @PropertyDef("oracle_install_jobapplication_job_inputStreamHandlingType")
  public InputStreamHandlingType getInputStreamHandlingType() {
    return inputStreamHandlingType;
  }

  public void setInputStreamHandlingType(
                                                      InputStreamHandlingType inputStreamHandlingType) {
    this.inputStreamHandlingType = inputStreamHandlingType;
  }

  public JobIndex getJobIndex() {
    return jobIndex;
  }

  public void setJobIndex(JobIndex jobIndex) {
    this.jobIndex = jobIndex;
  }
  
  public boolean isDirectExecution() {
    return directExecution;
  }

  public void setDirectExecution(boolean directExecution) {
    this.directExecution = directExecution;
  }

  public List<String> getFinalArgs() {
    return finalArgs;
  }

  public void setFinalArgs(List<String> finalArgs) {
    this.finalArgs = finalArgs;
  }

  @PropertyDef("oracle_install_jobapplication_job_revertible")
  public boolean isRevertible() {
    return revertible;
  }

  public void setRevertible(boolean revertible) {
    this.revertible = revertible;
  }

  @PropertyDef("oracle_install_jobapplication_job_revertJob")
  public JobSettings getRevertJob() {
    return revertJob;
  }

  public void setRevertJob(JobSettings revertJob) {
    this.revertJob = revertJob;
  }

  @PropertyDef("oracle_install_jobapplication_job_runAlways")
  public boolean isRunAlways() {
    return runAlways;
  }

  public void setRunAlways(boolean runAlways) {
    this.runAlways = runAlways;
  }

  @PropertyDef("oracle_install_jobapplication_job_revertAllOnFailure")
  public boolean isRevertAllOnFailure() {
    return revertAllOnFailure;
  }

  public void setRevertAllOnFailure(boolean revertAllOnFailure) {
    this.revertAllOnFailure = revertAllOnFailure;
  }
  @PropertyDef("oracle_install_jobapplication_job_locks")
  public List<LockSettings> getRequiredLocks() {
    return requiredLocks;
  }

  public void setRequiredLocks(List<LockSettings> requiredLocks) {
    this.requiredLocks = requiredLocks;
  }

  @PropertyDef("oracle_install_jobapplication_job_timeoutInSecs")
  public long getTimeoutInSecs() {
      return timeoutInSecs;
  }

  public void setTimeoutInSecs(long timeoutInSecs) {
      this.timeoutInSecs = timeoutInSecs;
  }

  @Override
  public int hashCode() {
    // Requires a non-null id; a null id throws NullPointerException here.
    // The hash ignores case so that it agrees with equals.
    int h = 0;
    // Walks the id by code point, advancing by charCount so a surrogate pair is read as one
    // character. Each code point is folded to upper and then lower case, the same folding
    // String.equalsIgnoreCase applies. Example: ids ab and AB both fold to a, b, giving 31*0+97 =
    // 97, then 31*97+98 = 3105.
    for (int i = 0; i < this.id.length(); ) {
      int cp = this.id.codePointAt(i);
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
      i += Character.charCount(cp);
    }
    return h;
  }
  @Override
  public boolean equals(Object obj) {
     // Any JobSettings, subclasses included, is equal when its id matches ignoring case, so Setup
     // equals SETUP. Status, command and every other field are ignored, and null gives false.
     if(obj!=null && JobSettings.class.isAssignableFrom(obj.getClass())) {
       JobSettings job = (JobSettings) obj;
       return this.getId().equalsIgnoreCase(job.getId());
     }
    return false;
  }
}
