package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.rt.DbModuleSummary;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DataGather for the historical Top modules in the service dashboard
 */
public class ServiceTopModuleHist extends DataGatherer
{
  
  //
  // constants
  //
  private final static int TOP_MODULE_NUM = 10;
  /**
   * Bucket width in seconds. 360 s is six minutes, and both gap filling and the empty fallback
   * step by 360,000 ms.
   */
  private final static int TIME_INTERVAL_SEC = 360;
  
  
  //
  // implementation
  
  public Object getData(Object clientContext, long dbId, int instanceNumber,
                        Interval interval) throws Exception
  {
    EMConnection      conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet         rs = null;
    // 240 is one day of six-minute buckets: 24 × 60 / 6.
    Vector            history = new Vector(240);
    String            serviceName = null;
    long              serviceHash = -1;
    int               moduleCount = 0;
    String[]          topModules = new String[TOP_MODULE_NUM];
    
    try
    {
      // get the service hash for the service
      serviceName = (String) clientContext;
      serviceHash = ValueResolver.getServiceHash(serviceName, conn);
      
      // get all the snapshot id's for this interval
      TimestampAndSnapIDSet[] timeAndSnapIds =
        m_dataService.getTimestampAndSnapIDSets(
          dbId, instanceNumber, interval, true);
      // Assumes at least one snapshot set, in ascending order. An empty array throws here.
      long                    bSnapId = timeAndSnapIds[0].getSnapID();
      long                    eSnapId =
        timeAndSnapIds[timeAndSnapIds.length - 1].getSnapID();
      
      //
      // prepare the statement for fetching the top modules of the service
      stmt = conn.prepareStatement(ServiceSQLList.getTopModules);
      stmt.setLong(1, dbId);
      stmt.setInt(2, instanceNumber);
      // The last snapshot is bound before the first because the query tests snap_id <= ? first.
      stmt.setLong(3, eSnapId);
      stmt.setLong(4, bSnapId);
      stmt.setLong(5, serviceHash);
      stmt.setFetchSize(100);
      
      //
      // execute the query and process the results
      rs = stmt.executeQuery();
      //
      // while we have not hit our max and there are rows in the result set
      while (rs.next() && moduleCount < TOP_MODULE_NUM)
      {
        String    topModule = rs.getString(1);
        
        // skip blank names, we only want good modules names
        if (topModule == null || topModule.trim().equals(""))
          continue;
        // Null and blank names are skipped without being counted, so the array holds up to ten
        // named modules in descending count order.
        topModules[moduleCount++] = topModule;
      }
      
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
      
      // make sure we have enough
      if (moduleCount == TOP_MODULE_NUM)
      {
        // With ten named modules, chart only those. With fewer, chart every module, and blank
        // names are shown as Unnamed.
        stmt =
            conn.prepareStatement(ServiceSQLList.getHistModuleActivityTop10);
        
        stmt.setLong(1, dbId);
        stmt.setInt(2, instanceNumber);
        stmt.setLong(3, eSnapId);
        stmt.setLong(4, bSnapId);
        stmt.setLong(5, serviceHash);
        
        // set all the modules sorted by value
        for (int i = 0; i < TOP_MODULE_NUM; i++)
        {
          // Module names fill placeholders 6 to 15.
          stmt.setString(i + 6, topModules[i]);
        }
      }
      else
      {
        stmt = conn.prepareStatement(ServiceSQLList.getHistModuleActivity);
        
        stmt.setLong(1, dbId);
        stmt.setInt(2, instanceNumber);
        stmt.setLong(3, eSnapId);
        stmt.setLong(4, bSnapId);
        stmt.setLong(5, serviceHash);
      }
      
      stmt.setFetchSize(100);
      rs = stmt.executeQuery();
      
      // now package the results so those modules appear in a
      // stacked graph...
      HashMap   metricMap = new HashMap(16);
      
      // these are used to keep track of how we are progressing through the
      // result set. These fill in 'blanks' in that some time intervals may
      // not have any values...
      Timestamp date = null;
      // odate and osample hold the previous row's bucket so that a change of bucket can be
      // detected. null and -1 mark the first row.
      Timestamp odate = null;
      long      osample = -1;
      long      sample = -1;
      
      // we will need to fill in blanks with "empty" metric values, i.e. time
      // intervals where no data was collected
      while (rs.next())
      {
        // get the metric values, and time step info
        String  moduleName = rs.getString(2);
        Float[] values = new Float[1]; // value (single) for this module
        values[0] = Float.valueOf(rs.getFloat(4));
        // Rows come ordered by start time, so consecutive rows with the same bucket number belong
        // to one bucket.
        odate = date;
        date = rs.getTimestamp(3);
        osample = sample;
        sample = rs.getLong(1);
        
        // still within the same time step, so skip to next
        if (odate == null || sample == osample)
        {
          // tack on the current values to the metric map
          metricMap.put(moduleName, values);
          // Same bucket, or the first row: accumulate and keep reading.
          continue;
        }
        
        // push the metric map accumulated so far to the data object
        DbModuleSummary.addSample(history, metricMap, odate.getTime());
        
        // fill in any empty time instances, i.e. blanks between the date
        // and odate values
        long  emptyTime = odate.getTime() + TIME_INTERVAL_SEC * 1000;
        // Bucket numbers missing between osample and sample get zero samples. Example: osample 10
        // and sample 13 add buckets 11 and 12, at odate plus 6 and plus 12 minutes.
        for (long emptysample = osample + 1; emptysample < sample; emptysample++)
        {
          metricMap = new HashMap(16);
          Float[]   emptyValues =
          {
            Float.valueOf(0)
          };
          // An empty module name carries the zero value, so the stacked graph still has a point.
          metricMap.put("", emptyValues);
          DbModuleSummary.addSample(history, metricMap, emptyTime);
          emptyTime += TIME_INTERVAL_SEC * 1000; // next group
        }
        
        // reset the metric map with the found value object for
        // the next step
        metricMap = new HashMap(16);
        // The row that opened a new bucket starts the next map.
        metricMap.put(moduleName, values);
      }
      
      // need to add the last entry...
      if (date != null)
      {
        // The final bucket is flushed only here, after the loop.
        DbModuleSummary.addSample(history, metricMap, date.getTime());
      }
      
      // if there is no data, show empty data instead
      if (history.size() == 0)
      {
        // no historical data values here, go back 1 day in
        // 6min increments
        long  deltaTime = conn.getDeltaTime();
        long  omsTime = System.currentTimeMillis();
        long  tgtTime = omsTime - deltaTime;
        // The fallback gives 240 zero points covering the last 24 hours on the target's clock,
        // shifted by the connection's delta time.
        for (long stepTime = tgtTime - 24 * 60 * 60 * 1000; stepTime < tgtTime; stepTime +=
              TIME_INTERVAL_SEC * 1000)
        {
          metricMap = new HashMap(16);
          Float[]   emptyValues =
          {
            Float.valueOf(0)
          };
          metricMap.put("", emptyValues);
          DbModuleSummary.addSample(history, metricMap, stepTime);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    
    return history;
  }
}
