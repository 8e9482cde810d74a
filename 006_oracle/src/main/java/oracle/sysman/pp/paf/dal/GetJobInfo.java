package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.paf.impl.JobExecution;
import oracle.sysman.pp.paf.impl.PAFDepot;

/**
 * Gets the Job Info object associated to the passed in execution Id
 */
public class GetJobInfo extends DataAccessObject
{
  /**
   * Queries the MGMT_JOB and MGMT_JOB_EXEC_SUMMARY tables for the jobs of the passed in execution Id's.
   *
   * @param conn Open connection to the repository.
   * @param execIds List of job execution Id's. to be retrieved from the repository.
   *
   * @return Map of job Id's, mapped to JobExecution objects.
   */
  public Map getJobInfo(Connection conn, List execIds) throws java.sql.SQLException
  {
    //Create the result list.
    HashMap jExecMap = new HashMap();
    // Returns an empty map without querying, because an empty list would produce "IN ( )", which
    // is not valid SQL.
    if (execIds == null || execIds.size() == 0)
    {
      return jExecMap;
    }

    PreparedStatement stmt = null;
    ResultSet set = null;

    try
    {
      //One bind placeholder per execution Id.
      String ids = "";
      Iterator it = execIds.iterator();
      while (it.hasNext()) {
        it.next();
        // One placeholder per id, comma separated. Three ids give "?, ?, ?".
        ids += "?";
        if (it.hasNext())
          ids += ", ";
      }

      String sql = "SELECT JOB_NAME, MGMT_JOB.JOB_ID, EXECUTION_ID, JOB_TYPE,  JOB_DESCRIPTION " +
                   "FROM MGMT_JOB, MGMT_JOB_EXEC_SUMMARY " +
                   "WHERE  " +
                   "MGMT_JOB.JOB_ID = MGMT_JOB_EXEC_SUMMARY.JOB_ID AND  " +
                   "EXECUTION_ID IN ( " + ids + " )";
      stmt = conn.prepareStatement(sql);

      //Bind the execution Id's.
      int index = 1;
      for (it = execIds.iterator(); it.hasNext(); index++)
        stmt.setString(index, String.valueOf(it.next()));

      //Execute the query.
      for (set = stmt.executeQuery(); set.next();)
      {
        String jName = set.getString(1);
        String jID = set.getString(2);
        String jExecID = set.getString(3);
        String jType = set.getString(4);
        String jDesc = set.getString(5);
        JobExecution jExec = new JobExecution(jID, jExecID);
        jExec.setJobName(jName);
        jExec.setJobType(jType);
        jExec.setJobDescription(jDesc);
        jExec.setJobOriginalName(jName);
        // The map is keyed by job ID, not execution ID. A later row for the same job replaces the
        // earlier entry.
        jExecMap.put(jID, jExec);
      }
    }
    catch(java.sql.SQLException e)
    {
      // SQL failures are wrapped in DALException.
      throw new DALException(e);
    }
    finally
    {
      closeResultSet(set);
      closeStatement(stmt);
    }

    return jExecMap;
  }

  /**
   * Overrides the getData Method in the Data Access Object
   *
   * @param conn Open connection to the repository.
   * @param arg object describing how the table should be queried.
   * @return An Object describing the data.
   */
  @Override
  public Object getData(Connection conn, Object arg) throws java.sql.SQLException
  {
    // arg must be a List, or the cast throws ClassCastException.
    return getJobInfo(conn, (List)arg);
  }

  public static void main(String[] args)
  {
    try
    {
      setPAFContext(args);
      // Get the repository connection.
      PAFDepot.instance().getPAFContext().getRepositoryConnection();
      System.out.println("getting allcomponentType ");
      ArrayList aList = new ArrayList();
      aList.add("FE6CD28867FD62C9E030578C0F013F84");
      aList.add("FE6CD288680362C9E030578C0F013F84");
      aList.add("FE6CD288680962C9E030578C0F013F84");
      aList.add("FE6CD288680F62C9E030578C0F013F84");

      PAFDataSource.instance().getJobInfo(aList);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
}
