/*
 * Submits a database-to-ASM conversion job to the repository's job system, built entirely from one
 * ConvertAttributes object. submitConvertJob first checks that a repository connection and a
 * non-blank job name exist. It then takes the schedule and the single target from the attributes
 * and gets the parameter array from getJobParameters. It passes all of these to
 * JobManager.scheduleJob and returns the execution id of the result.
 */
package oracle.sysman.emo.util.convert;

import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * Submits the job that converts a database's files to ASM (the job type ConvertToASM, which runs
 * the OMS script db/convert/convert_o.pl) with what the convert wizard gathered in its
 * ConvertAttributes: the target, the credentials, the conversion options and the job's name and
 * schedule.
 */
public class ConvertObject
{
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

  /** The job type of the convert job. */
  public static final String JOB_TYPE = "ConvertToASM";

  /**
   * Only the reference passed to the constructor is kept, and it is read when the job is
   * submitted, so attribute changes made before submitConvertJob still reach the job.
   */
  private final ConvertAttributes m_convertAttr;

  public ConvertObject(ConvertAttributes convertAttr)
  {
    m_convertAttr = convertAttr;
  }

  public ConvertAttributes getConvertAttributes()
  {
    return m_convertAttr;
  }

  /** The job's parameters, one per attribute, named as the convert script reads them. */
  Parameter[] getJobParameters()
  {
    // Each add appends in call order, so the returned array holds 43 parameters in exactly the
    // order listed below.
    ConvertAttributes a = m_convertAttr;
    List params = new ArrayList();
    add(params, "host_name", a.getHostName());
    add(params, "host_username", a.getHostUsername());
    add(params, "host_password", a.getHostPassword());
    add(params, "db_name", a.getDbName());
    add(params, "db_username", a.getDbUsername());
    add(params, "db_password", a.getDbPassword());
    add(params, "oracle_home", a.getOracleHome());
    add(params, "oracle_sid", a.getOracleSid());
    add(params, "db_version", a.getDbVersion());
    add(params, "archive_mode", a.getArchiveMode());
    add(params, "change_tracking", a.getChangeTrackingFlag());
    add(params, "flashback", a.getFlashbackFlag());
    add(params, "db_instances", a.getDbInstancesArray());
    add(params, "asm_instances", a.getAsmInstancesArray());
    add(params, "migrate_db_files", a.getIsMigrateDBFiles());
    add(params, "migrate_recovery_files", a.getIsMigrateRecoveryFiles());
    add(params, "delete_arch_location", a.getDeleteArchLocation());
    add(params, "spfile_used", a.getSpfileUsed());
    add(params, "pfile_name", a.getPfileFullName());
    add(params, "db_files_location", a.getDbFilesLoc());
    add(params, "db_file_ids", a.getDbFileIDsArray());
    add(params, "db_file_locations", a.getDbFileLocsArray());
    add(params, "migrate_spfile", a.getIsMigrateSPFile());
    add(params, "migrated_spfile", a.getMigratedSpfile());
    add(params, "delete_source_db", a.getIsDeleteSourceDB());
    add(params, "multiplex_locations", a.getMultiplexLocsArray());
    add(params, "recovery_files_location", a.getRecoveryFilesLoc());
    add(params, "recovery_files_size", a.getRecoveryFilesSize());
    add(params, "setup_recovery_area_only", a.getIsSetupRecoveryAreaOnly());
    add(params, "log_backup_location", a.getLogBackupLoc());
    add(params, "hot_migration", a.getHotMigrationFlag());
    add(params, "suspend_switch_database", a.getSuspendSwitchDatabaseFlag());
    add(params, "migrate_archived_logs", a.getIsMigrateArchivedLogs());
    add(params, "parallelize_copying", a.getParallelizeCopying());
    add(params, "asm_test", a.getAsmTest());
    add(params, "email_to", a.getToEmailIds());
    add(params, "email_from", a.getFromEmailIds());
    add(params, "email_subject", a.getEmailSubject());
    add(params, "email_message", a.getEmailMessage());
    add(params, "email_notify", a.getEmailNotifyFlag());
    add(params, "dir_token", a.getDirToken());
    add(params, "target_db_repos_db", a.getTargetDBReposDB());
    add(params, "convert_script", a.getConvertOmsPerlPath());
    // The array is sized to the list, so toArray fills it in place rather than allocating another.
    return (Parameter[])params.toArray(new Parameter[params.size()]);
  }

  private static void add(List params, String name, String value)
  {
    // Values go into the Parameter unchanged; no trimming or escaping happens here.
    params.add(new Parameter(name, value));
  }

  /**
   * Submits the convert job through the repository connection against the target database.
   *
   * @return the id of the job's execution
   */
  public String submitConvertJob() throws Exception
  {
    // This check runs before the debug dump and the schedule lookup, so a missing repository fails
    // fast with no other work done.
    OracleConnection repConn = m_convertAttr.getRepConnection();
    if (repConn == null)
      throw new Exception("ConvertObject.submitConvertJob(): the repository is not connected");
    String jobName = m_convertAttr.getJobName();
    // Trimming rejects names made only of blanks, for example "   " trims to length 0 and throws.
    if (jobName == null || jobName.trim().length() == 0)
      throw new Exception("ConvertObject.submitConvertJob(): the job has no name");
    // The attribute dump runs only at debug level, so normal submissions skip it.
    if (m_logger.isDebugEnabled())
      m_convertAttr.printConvertAttributes();

    ScheduleBean scheduleBean = m_convertAttr.getScheduleBean();
    // When the wizard left no schedule bean, a default-constructed Schedule is passed instead of
    // null.
    Schedule schedule = scheduleBean == null ? new Schedule() : scheduleBean.getSchedule();
    Target[] targets = {new Target(m_convertAttr.getTargetName(), m_convertAttr.getTargetType())};
    // getJobParameters is called here, so the parameters are read from the attributes at the
    // moment of submission.
    String[] ids = JobManager.instance().scheduleJob(repConn, jobName, JOB_TYPE,
                                                     m_convertAttr.getJobDescription(), targets,
                                                     getJobParameters(), schedule);
    // The call returns an id pair: element 0 is logged as the job id and element 1 as the
    // execution id.
    m_logger.info("Submitted convert job " + jobName + ": job id " + ids[0] + ", execution id " + ids[1]);
    // Callers get the execution id, not the job id.
    return ids[1];
  }
}
