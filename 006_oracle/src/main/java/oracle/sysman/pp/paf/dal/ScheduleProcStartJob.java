package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * Schedules the job (type PAFStartProcedure) that starts a procedure instance when the schedule
 * says; the job's parameter proc_inst_guid names the instance.
 *
 * @return the job's id and its execution's id
 */
public class ScheduleProcStartJob extends DataAccessObject
{
  public static final String JOB_TYPE = "PAFStartProcedure";

  public String[] scheduleProcStartJob(Connection conn, Schedule sch, String instanceGUID, String instanceName)
    throws SQLException
  {
    String[] ids = JobManager.instance().scheduleJob(conn, "PAF_START_" + instanceGUID, JOB_TYPE,
                                                     "Starts procedure instance " + instanceName, new Target[0],
                                                     new Parameter[] { new Parameter("proc_inst_guid", instanceGUID) },
                                                     sch);
    conn.commit();
    return ids;
  }
}
