/*
 * Collects RAC Active Session History rows through rollupByEvent for a window WINDOW_WIDTH_MILLI
 * wide, keeping only rows that are CPU or non-idle waits. getSample moves the database-side window
 * end forward by the OMS time elapsed since the last query and stores the result for
 * getRacAshRawData. getRacAshRawDataForTime fetches a window for a given OMS time without changing
 * that state. Each call takes its own connection from the collector thread and closes it in
 * finally.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * @see oracle.sysman.emo.perf.metric.rt.DbAshSubMetric
 */
public class RacAshSubMetric extends DbAshSubMetric
{
  public RacAshSubMetric(MetricCollectorThread _collectorThread) throws Exception
  {
    super(_collectorThread);
  }

  /**
   * On the first call the window end is OMS now minus the connection's delta. Later calls add the
   * OMS time elapsed since m_omsLastQueryTime to the previous end, so the delta is read only once.
   * For example, previous end 1,000,000 ms, last query 5,000,000 ms and now 5,015,000 ms give a
   * new end of 1,015,000 ms.
   */
  protected void getSample(Date _clusterTimeStamp) throws Exception
  {
    EMConnection _emConn = null;
    try
    {
      _emConn = (EMConnection)getCollectorThread().getConnection();
      Timestamp _omstimestamp = new Timestamp((new Date()).getTime());
      // if this is the first call then most recent db time is most recent OMS
      // time - delta to db
      if (m_dbIntervalEnd==null)
        m_dbIntervalEnd = new Timestamp(_omstimestamp.getTime() - _emConn.getDeltaTime());

      else
        m_dbIntervalEnd = new Timestamp(m_dbIntervalEnd.getTime() + _omstimestamp.getTime() - m_omsLastQueryTime.getTime());

      // The window start lies WINDOW_WIDTH_MILLI before the end.
      Timestamp _dbTimeStampStart = new Timestamp(m_dbIntervalEnd.getTime() - WINDOW_WIDTH_MILLI);

      // The query time is recorded before the fetch, so if the fetch fails the moved end and time
      // still stand and the next call continues from there.
      m_omsLastQueryTime = _omstimestamp;

      m_rawRacData = _fetchAshRawData(_emConn, _dbTimeStampStart, m_dbIntervalEnd);
    } catch (Exception e)
    {
        // Logs the stack trace and then rethrows; the connection is still closed in finally.
        RacTargetUtil.logStackTrace(s_log, "RacAshSubMetric.getSample exception ", e);
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacAshSubMetric.getSample exception: " + e);

      throw e;
    } finally
    {
      JDBCUtil.close(_emConn);
    }
  }

  /**
   * Reads the delta on each call and does not update m_dbIntervalEnd, m_omsLastQueryTime or
   * m_rawRacData.
   */
  public RacAshRawData[] getRacAshRawDataForTime(long desiredOmsTime) throws Exception
  {
    RacAshRawData racAshRawData[] = null;
    EMConnection _emConn = null;
    try
    {
      _emConn = (EMConnection)getCollectorThread().getConnection();

      // the window ends at desiredOmsTime shifted by the OMS-to-db delta
      // and is WINDOW_WIDTH_MILLI wide.
      Timestamp _dbTimeStampEnd = new Timestamp(desiredOmsTime - _emConn.getDeltaTime());
      Timestamp _dbTimeStampStart = new Timestamp(desiredOmsTime - _emConn.getDeltaTime() - WINDOW_WIDTH_MILLI);

      racAshRawData = _fetchAshRawData(_emConn,
         _dbTimeStampStart, _dbTimeStampEnd);
    } finally
    {
      JDBCUtil.close(_emConn);
    }
    return racAshRawData;
  }

  /**
   * Null until the first getSample completes its fetch.
   */
  public RacAshRawData[] getRacAshRawData()
  {
    return m_rawRacData;
  }

  /**
   * Turns each qualifying rollup row into a RacAshRawData. Both the event-state lookup and the
   * event-name lookup use the same connection while the result set is open.
   */
  private static RacAshRawData[] _fetchAshRawData(EMConnection emConnection,
                                                  Timestamp _dbTimeStampStart,
                                                  Timestamp _dbTimeStampEnd) throws Exception
  {
     RacAshRawData racAshRawData[] = null;
    ResultSet rs = null;
    PreparedStatement prepStmt = null;
    try
    {
      String sl = RacAshSQLList.rollupByEvent;

        prepStmt = emConnection.prepareStatement(sl);
      // Parameters are set by position, so setting the end before the begin does not matter.
      prepStmt.setTimestamp(RacAshSQLList.PARAM_ROLLUP_END, _dbTimeStampEnd);
      prepStmt.setTimestamp(RacAshSQLList.PARAM_ROLLUP_BEGIN,_dbTimeStampStart);

      rs = prepStmt.executeQuery();
      ArrayList al = new ArrayList();

      while (rs.next())
      {
        /**
         * Determine if row is cpu or nonidle wait. Note that numbers 0 and 13
         * are important magic numbers corresponding to the special wait state
         * indices. CPU is 0.
         */
        int waitStateIndex = 13;

        // Cpu is 0
        if (rs.getString(RacAshSQLList.COLUMN_ROLLUP_CPU_INDICATOR).equals("C"))
          waitStateIndex = 0;
        else
          waitStateIndex = AshHelper.getWaitStateIndexForEvent(rs.getInt(RacAshSQLList.COLUMN_ROLLUP_WAITEVENT), emConnection);
        // end of state code

        // only record if cpu or nonidle wait
        if (waitStateIndex != 13)
        {
          // Only rows with a state index other than 13 reach this point: index 0 for 'C' rows,
          // otherwise the index AshHelper gives for the event.
          RacAshRawData racAshRawItem = new RacAshRawData();
            racAshRawItem.setCount(rs.getInt(RacAshSQLList.COLUMN_ROLLUP_COUNT));
            // The instance id is kept as a string.
            String instid = rs.getString(RacAshSQLList.COLUMN_ROLLUP_INSTID);
          racAshRawItem.setInstID(instid);
          racAshRawItem.setSqlId(rs.getString(RacAshSQLList.COLUMN_ROLLUP_SQLID));
          // planhash and opcode could be null for top level. Set them to 0 then
          racAshRawItem.setSqlPlanHash(rs.getLong(RacAshSQLList.COLUMN_ROLLUP_SQLPLANHASH));
          racAshRawItem.setSqlOpcode(rs.getInt(RacAshSQLList.COLUMN_ROLLUP_SQLOPCODE));
          racAshRawItem.setSessionId(rs.getLong(RacAshSQLList.COLUMN_ROLLUP_SESSIONID));
          int waitEventId = rs.getInt(RacAshSQLList.COLUMN_ROLLUP_WAITEVENT);
          // map the wait event number to its name
          String waitEventName = WaitsList.getEventNameFromNum(waitEventId, emConnection);
          racAshRawItem.setWaitEvent(waitEventName);
          racAshRawItem.setWaitStateIdx(waitStateIndex);
          racAshRawItem.setTime(rs.getLong(RacAshSQLList.COLUMN_ROLLUP_SUM_TIMEWAITED));
          // p1 is read as a BigDecimal and cut to an int, then stored as the file number.
          int fileNum = rs.getBigDecimal(RacAshSQLList.COLUMN_ROLLUP_P1).intValue();
          racAshRawItem.setFileNum(fileNum);
          racAshRawItem.setObjNum(rs.getLong(RacAshSQLList.COLUMN_ROLLUP_OBJ_NUM));
          racAshRawItem.setService(rs.getLong(RacAshSQLList.COLUMN_ROLLUP_SERVICE_HASH));

          String module = rs.getString(RacAshSQLList.COLUMN_ROLLUP_MODULE);
          // Module, action and client id are all set to "" when they are null, empty or a single
          // space.
          if (module==null||module.equals("")||module.equals(" ")) module = "";
          racAshRawItem.setModule(module);

          String action = rs.getString(RacAshSQLList.COLUMN_ROLLUP_ACTION);
          if (action==null||action.equals("")||action.equals(" ")) action = "";
          racAshRawItem.setAction(action);

          String client = rs.getString(RacAshSQLList.COLUMN_ROLLUP_CLIENTID);
          if (client==null||client.equals("")||client.equals(" ")) client = "";
          racAshRawItem.setClientID(client);

          al.add(racAshRawItem);
        }
      }
      // The array holds only the kept rows; an empty result gives a zero-length array, not null.
      racAshRawData = new RacAshRawData[al.size()];
      racAshRawData = (RacAshRawData[]) al.toArray(racAshRawData);
    } finally
    {
      // Closes both the statement and the result set, whether or not the loop threw.
      JDBCUtil.close(prepStmt, rs);
    }
    return racAshRawData;
  }

   /**
    * Shared by every instance of this class.
    */
   private static Category s_log = Category.getInstance("em.rac.perf.metric");

  /**
   * Replaced wholesale on each successful getSample.
   */
  private RacAshRawData[] m_rawRacData = null;
}
