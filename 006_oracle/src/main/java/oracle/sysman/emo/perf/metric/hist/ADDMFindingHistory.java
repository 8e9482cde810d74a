package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ADDMFindingHistory extends DataGatherer
{

  /**
   * Queries diagnostic history for a database-level or instance-level
   * ADDM finding.
   * <p> 
   * The <em>clientContext</em> argument contains two strings,
   * the <code>TargetType</code> and the finding name.
   * <p>
   * If the <code>TargetType</code> is <code>rac_database</code>, the
   * instance parameter passed to the query is <code>UNUSED</code>.
   * <p>
   * A vector of rows will be returned, two rows per result row. Each row
   * is an array of 4 objects, specified below
   * <p>
   * <ol>
   *   <li><em>java.sql.Timestamp</em> Sample time
   *   <li><em>java.lang.Long</em> Count for the specified finding
   *   <li><em>java.lang.Double</em> Second column, normalized by the period
   *   <li><em>java.lang.Double</em> Third column, normalized by the period
   * </ol>
   *
   * @param clientContext   Target type and name of the finding.
   * @param dbId            Unused.
   * @param instanceNumber  Instance number to collect.
   * @param interval        Interval to collect.
   * @return the finding history rows, or null if no finding name is given
   */
  public Object getData(Object clientContext, long dbId, int instanceNumber,
                        Interval interval) throws Exception
  {
    // clientContext must be a String array with at least two entries: the target type at 0 and the
    // finding name at 1. Anything else throws before a query runs.
    String[]  context = (String[]) clientContext;
    
    // Get the name of the finding to be used in the WHERE clause
    String    findingName = context[1];
    // A missing or empty finding name returns null, whereas a missing connection returns an empty
    // vector.
    if (findingName == null || findingName.length() == 0)
      return null;
    
    // Get the target type
    String    targetType = context[0];
    // Next figure out the instance number
    String    instanceParam;
    // A null target type is treated as instance level. For rac_database the literal UNUSED is
    // bound in place of the instance number.
    if (targetType != null && targetType.equals("rac_database"))
      instanceParam = "UNUSED";
    else
      instanceParam = String.valueOf(instanceNumber);

    //
    // vector to store the finding history data
    Vector    findingHistoryData = new Vector();
    
    //
    // SQL query to fetch the finding history data
    String    query = null;
    
    
    //
    // lookup the query to fetch the finding history data
    query = SqlSQLList.getADDMFindingHistorySQL;
    
    // Without a connection no query runs and the empty vector is returned.
    EMConnection  cxn = _getConnection();
    if (cxn != null)
    {
      ResultSet         result = null;
      PreparedStatement stmt = null;
      try
      {
        stmt = cxn.prepareStatement(query);
        
        // set the BEGIN_TIME, END_TIME, instance and FINDING variables for the query
        int   idx = 1;
        // Bind positions 1 to 4 must follow the placeholder order of getADDMFindingHistorySQL:
        // begin time, end time, instance, finding.
        stmt.setTimestamp(1, interval.getStartTime());
        stmt.setTimestamp(2, interval.getEndTime());
        stmt.setString(3, instanceParam);
        stmt.setString(4, findingName);
        
        
        //
        // execute the query and process the results
        result = stmt.executeQuery();

        // A zero-length period gives an infinite or NaN value rather than an exception, since this
        // is double division.
        double  periodDurationMillis;
        Object[]  row;
        // Column 5 is the period start and column 4 its end. Each result row yields two points
        // with the same values, one at each end of the period, so the series draws a flat step.
        while (result != null && result.next())
        {
          // calculate the duration of the AddmTask period
          // this calculation will be used to normalize the values
          periodDurationMillis =
            result.getTimestamp(4).getTime() - result.getTimestamp(5).getTime();
          
          // add the data to the returned finding history vector
          row = new Object[4];
          
          // add the start time of the AddmTask period
          row[0] = result.getTimestamp(5);
          
          // add count() for the finding
          row[1] = new Long(result.getLong(1));

          // normalize the value by the duration of the AddmTask task period
          row[2] = new Double(result.getDouble(2)/(periodDurationMillis * 1000));

          // normalize the value by the duration of the AddmTask task period
          row[3] = new Double(result.getDouble(3)/(periodDurationMillis * 1000));
          
          // add the data to the returned finding history vector
          findingHistoryData.add(row);

          // add the end time of the AddmTask period, one second earlier,
          // so that the data series looks correct
          row = new Object[4];
          
          // One second before the end, so that when one period ends where the next starts, their
          // points do not share a timestamp.
          row[0] = new Timestamp(result.getTimestamp(4).getTime() - 1000);

          // add count() for the finding
          row[1] = new Long(result.getLong(1));

          // normalize the value by the duration of the AddmTask task period
          row[2] = new Double(result.getDouble(2)/(periodDurationMillis * 1000));
          
          // normalize the value by the duration of the AddmTask task period
          row[3] = new Double(result.getDouble(3)/(periodDurationMillis * 1000));
          
          // add the data to the returned finding history vector
          findingHistoryData.add(row);
        }
      }
      finally
      {
        // close any resource used for this query
        JDBCUtil.close(stmt, result);
      }
    }
    
    //
    // return the data for the finding history graph
    return findingHistoryData;
    
  }



  private static Category s_log = Category.getInstance("em.db.perf.metric");
}
