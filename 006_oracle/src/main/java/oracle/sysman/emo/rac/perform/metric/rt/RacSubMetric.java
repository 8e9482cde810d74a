/*
 * Supplies RAC performance submetrics with per-instance lookups read from the database: the
 * enabled-instance count, instance id to instance name, instance id to "host (instance)" labels,
 * and instance id to CPU count. Each populate method starts from the value cached on the
 * RacMetricCollectorThread. It replaces that value with a fresh query result when the query
 * succeeds, and stores the outcome back on the thread so other submetrics reuse it. getSample
 * borrows a connection from the collector thread and hands it to getSample(Connection), which
 * subclasses override. Callers also get a RacInstsInfo built from the instance counts, and the
 * addResult helper, which drops repeated or too-close timestamps from history tables.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacSubMetric extends SubMetric
{

  /**
   * Rows of (inst_id, cpu_count as text); populateCpuTable keys them by instance id and getMaxCpu
   * parses the text.
   */
  public static String cpuQuery = "select inst_id, value from gv$parameter "
								+ " where name='cpu_count'";
 
  /**
   * Read by populateInstTable (columns 1 and 2) and by populateHostTable (all three columns).
   */
  public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";

  /**
   * Counts redo threads whose enabled status is PUBLIC or PRIVATE; populateTotalInst takes this
   * count as the total number of instances.
   */
  public static String instNumQuery = "select count(*) from v$thread where enabled in ('PUBLIC','PRIVATE')";

  /**
   * -1 means the count has not been obtained; getRacInstsInfo checks for it to trigger a lazy
   * query and to choose its fallback.
   */
  protected int m_totalInsts = -1;

  protected Hashtable m_instsNameTable = null;

  protected Hashtable m_hostsNameTable = null;

  /**
   * Values are the cpu_count strings, not numbers.
   */
  protected HashMap m_cpuTable = null;

  private RacInstsInfo m_instsInfo;

  /**
   * Create an instance of the submetric.
   */

  public RacSubMetric (MetricCollectorThread thread) throws Exception
  {
    super(thread);
    // The connection is closed as soon as the count is read, so the submetric holds no connection
    // between samples.
    Connection connection = getCollectorThread().getConnection();
    try
    {
	  populateTotalInst(connection);
    }
    finally
    {
      JDBCUtil.close(connection);
    }
  }

  protected void populateTotalInst(Connection connection)
  {
	// Starting from the thread's cached count means a failed or skipped query leaves the shared
	// value in place, which may still be -1.
	m_totalInsts = ((RacMetricCollectorThread)getCollectorThread()).m_totalInsts;

    PreparedStatement stmt = null;
    ResultSet rs = null;
  
    try
    {
      // This return is inside the try, so the finally block still runs but the write-back to the
      // thread below is skipped.
      if (connection == null)
        return;

	  String sql = instNumQuery;

      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
	  
	  // With no row the previous count is kept.
	  if (rs != null && rs.next())
	    m_totalInsts = rs.getInt(1);

	  s_log.info("## Number of instances is:" + m_totalInsts);
    }
    catch (Exception e)
    {
	  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): " + e.toString(), e);
    }
	finally
	{
	  JDBCUtil.close(stmt, rs);
    }

	((RacMetricCollectorThread)getCollectorThread()).m_totalInsts = m_totalInsts;
  }

  protected void populateInstTable(Connection connection)
  {
	m_instsNameTable = ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable;

    PreparedStatement stmt = null;
    ResultSet rs = null;
  
    try
    {
	  String sql = instQuery;

      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
	  
	  // The table is replaced only after the query has run: a failure before this point keeps the
	  // cached table, and a failure while reading rows leaves a partly filled one.
	  m_instsNameTable = new Hashtable();
	  while (rs.next())
	    m_instsNameTable.put(new Integer(rs.getInt(1)), rs.getString(2));
    }
    catch (Exception e)
    {
	  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): " + e.toString(), e);
    }
	finally
	{
	  JDBCUtil.close(stmt, rs);
    }

	((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable = m_instsNameTable;

	// Refreshes the instance count on the same connection; populateHostTable compares its cached
	// table size against that count.
	populateTotalInst(connection);
  }

  protected void populateHostTable(Connection connection)
  {
	m_hostsNameTable = ((RacMetricCollectorThread)getCollectorThread()).m_hostsNameTable;
	// A cached table with one entry per counted instance is reused without a query; e.g. 3 cached
	// hosts with m_totalInsts of 3 returns here, while 2 cached hosts trigger a reload.
	if (m_hostsNameTable != null && m_hostsNameTable.size() == m_totalInsts)
	  return;

    PreparedStatement stmt = null;
    ResultSet rs = null;
  
    try
    {
	  String sql = instQuery;

      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
	  
	  m_hostsNameTable = new Hashtable();
	  // Each label has the form host (instance name), keyed by instance id.
	  while (rs.next())
	    m_hostsNameTable.put(new Integer(rs.getInt(1)), rs.getString(3) + " (" + rs.getString(2) + ")" );
    }
    catch (Exception e)
    {
	  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): " + e.toString(), e);
    }
	finally
	{
	  JDBCUtil.close(stmt, rs);
    }

	((RacMetricCollectorThread)getCollectorThread()).m_hostsNameTable = m_hostsNameTable;
  }

  protected void populateCpuTable(Connection connection)
  {
	m_cpuTable = ((RacMetricCollectorThread)getCollectorThread()).m_cpuTable;

    PreparedStatement stmt = null;
    ResultSet rs = null;
  
    try
    {
	  String sql = cpuQuery;

      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
	  
	  m_cpuTable = new HashMap();
	  while (rs.next())
	    m_cpuTable.put(new Integer(rs.getInt(1)), rs.getString(2));
    }
    catch (Exception e)
    {
	  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): " + e.toString(), e);
    }
	finally
	{
	  JDBCUtil.close(stmt, rs);
    }

	((RacMetricCollectorThread)getCollectorThread()).m_cpuTable = m_cpuTable;
  }

  /**
   * Adds up the CPU counts of the instance ids in upInsts; the ids must be Integer objects to
   * match the table keys. Missing counts add 0, and unparsable ones add 0 after a logged stack
   * trace. For ids [1, 2] with table {1:"4", 2:"8"} the result is 12; with no table it is 0.
   */
  protected int getMaxCpu(ArrayList upInsts)
  {
	int cpu = 0;
	if (m_cpuTable != null && upInsts != null)
	{
      for (int i=0; i < upInsts.size(); i++)
	  {
		int _icpu = 0;
		try
		{
		  String _cpu = (String)m_cpuTable.get( upInsts.get(i) );
		  if (_cpu != null)
			_icpu = Integer.valueOf(_cpu).intValue();
		}
		catch (Exception e)
		{
		  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric:getMaxCpu(): " + e.toString(), e);
		}
		cpu += _icpu;
	  }
	}
	return cpu;
  }

  /**
   * Each sample borrows a connection from the collector thread and closes it in finally;
   * exceptions are logged and rethrown to the caller.
   */
  public void getSample(Date date) throws Exception
  {
    Connection connection = null;
    
	try
    {
       connection = getCollectorThread().getConnection();
      getSample(connection);
    }
	catch (Exception e)
	{
	   RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.getSample: " + e.toString(), e);
	   throw e;
	}
    finally
    {
      JDBCUtil.close(connection);
    }
  }

  /**
   * Does nothing here; subclasses override it to collect using the connection that getSample(Date)
   * supplies.
   */
  protected void getSample(Connection connection) throws Exception
  {
  }
	
	/** If the new sample is already added to the history, return it; otherwise
	  * return null
	**/
	protected ValueRow hasAdded(MetricResult result, String date, String colName)
	{
	  // Compares each row's colName value with date as strings and returns the first match.
	  Vector values = result.getValueRows();
	  if (values == null || values.size() == 0)
		return null;
	  
      for (int i = 0; i < values.size(); i++)
      {
		ValueRow row = (ValueRow)values.elementAt(i);
	    if (row.getValue(colName).equals(date) )
		  return row;
	  }
	  return null;
	}

	/**
	 * Returns false for a timestamp already keyed in histTable. It also returns false when the
	 * timestamp lies within interval milliseconds of the latest key and instTableKey is missing
	 * from instTable; otherwise it returns true. Example: timestamp 100000, last key 70000,
	 * interval 60000 gives a gap of 30000, under the interval, so the result is false unless
	 * instTable holds the key or is null.
	 */
	protected boolean addResult(String instTableKey, Timestamp timestamp, Hashtable instTable, TreeMap histTable, int interval)
	{
      boolean addResult = true;

      /** this timestamp has already existed, skip it 
       */
	  if (histTable != null && histTable.containsKey(timestamp) )
      {
	    addResult = false;
	  }
	  else
	  {
	    Timestamp lastTimestamp = null;
	    try
		{
		  // A null or empty histTable throws here; the exception is swallowed and the gap is then
		  // measured from 0.
		  lastTimestamp = (Timestamp)histTable.lastKey();
		}
	    catch (Exception e)
		{
		}
	      
	    long lTimestamp = 0;
	    long lLastTimestamp = 0;
	    if (timestamp != null)
	      lTimestamp = timestamp.getTime();
	    if (lastTimestamp != null)
	      lLastTimestamp = lastTimestamp.getTime();
		
		/** If the event shows up within the interval of the last one and its
		 *  key is not in the instance table, skip it
		 */
	    if (Math.abs(lTimestamp - lLastTimestamp) < interval )
	    {
          if (instTable != null && !instTable.containsKey(instTableKey))
	        addResult = false;
	    }
	  }
		  
	  return addResult;
	}

	protected boolean addResult(String instTableKey, Timestamp timestamp, Hashtable instTable, TreeMap histTable)
    {
	  return addResult(instTableKey, timestamp, instTable, histTable, 60000); //1 min
	}

	/**
	 * Queries the instance count lazily while it is -1; if it stays -1, both counts given to
	 * RacInstsInfo fall back to upInsts.
	 */
	public RacInstsInfo getRacInstsInfo(int upInsts, long time)
	{
	  if (m_totalInsts == -1) //not initialized
	  {
        Connection connection = null;
        try
        {
          connection = getCollectorThread().getConnection();
          populateTotalInst(connection);
        }
	    catch (Exception e)
	    {
		  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.populateTotalInst: " + e.toString(), e);
		}
	    finally
	    {
          JDBCUtil.close(connection);
        }
	  }

	  if (m_totalInsts != -1)
		m_instsInfo = new RacInstsInfo(m_totalInsts, upInsts, time);
	  else //fallback
		m_instsInfo = new RacInstsInfo(upInsts, upInsts, time);
		
	  // The name table is attached only once populateInstTable has filled it.
	  if (m_instsNameTable != null)
	    m_instsInfo.setInstNameTable(m_instsNameTable);
	  
	  return m_instsInfo;
	}

	/**
	 * Same as the overload above, but uses m_upInstsNum, which setUpInstsNum sets and which is 1
	 * by default.
	 */
	public RacInstsInfo getRacInstsInfo(long time)
	{
	  if (m_totalInsts == -1) //not initialized
	  {
        Connection connection = null;
        try
        {
          connection = getCollectorThread().getConnection();
          populateTotalInst(connection);
        }
	    catch (Exception e)
	    {
		  RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.populateTotalInst: " + e.toString(), e);
		}
	    finally
	    {
          JDBCUtil.close(connection);
        }
	  }

	  if (m_totalInsts != -1)
		m_instsInfo = new RacInstsInfo(m_totalInsts, m_upInstsNum, time);
	  else //fallback
		m_instsInfo = new RacInstsInfo(m_upInstsNum, m_upInstsNum, time);
		
	  if (m_instsNameTable != null)
	    m_instsInfo.setInstNameTable(m_instsNameTable);
	  
	  return m_instsInfo;
	}
	
	public Hashtable getInstsNameTable()
	{
	  return m_instsNameTable;
	}

    public void setUpInstsNum(int upInstsNum)
	{
	  this.m_upInstsNum = upInstsNum;
	}
	
	public int getUpInstsNum()
	{
	  return this.m_upInstsNum;
	}
	
	/**
	 * Builds keys of the form name:instName, e.g. ("cpu", "inst1") gives "cpu:inst1".
	 */
	protected String concateInst(String name, String instName)
    {
	  StringBuffer key = new StringBuffer();
	  key.setLength(0);
	  key.append(name);
	  key.append(":");
	  key.append(instName);
	  return key.toString();
	}

  public ValueRow addValueRow(MetricResult result)
  {
     // The new row is sized to the number of column types in the result's header.
     return result.addValueRow(result.getTypeHdr().getColTypes().size());
  }
	
  private int m_upInstsNum = 1;
  private static Category s_log = Category.getInstance("db.rac");
}
