/*
 * Holds serializable state for one instance in Data Guard monitoring: its identity (SID, instance
 * name, host, broker name), log progress, percent completed, a trend code and a lazily resolved
 * database target record. setCurrentLog and setPercentCompleted each move the old value into a
 * "previous" field, so callers can compare two successive readings. getDBTargetInfo looks up the
 * target record through the repository on first use and caches it. The static helpers classify
 * state strings.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class InstanceInfo extends StandbyInfo
  implements Serializable
{
  /**
   * String fields start as "", so their getters return an empty string rather than null until set.
   */
  private String sid           = "";  	
  private String instance_name = "";
  private String host			= "";
  private String currentLog = "";
  private String prevCurrentLog = "";
  private String lastAppliedInfo = "";
  private String lastAppliedLog = "";
  private String lastReceivedLog = "";
  private int    totalSize = 0;
  private double percentCompleted = 0.0;
  private double prevPercentCompleted = 0.0;
  private String logStatus = "";
  private EMConnection connection = null;
  /**
   * Meant to hold one of the TREND_ codes below; setTrend accepts any int unchecked.
   */
  private int trend = 0;

  // store the StandbyTargetInfo for the DB corresponding to this instance
  private StandbyTargetInfo m_dbTargetInfo;

  public final static int TREND_NONE = 0; // not currently running
  public final static int TREND_UP   = 1; // actively running, sending logs
  public final static int TREND_DOWN = 2; // actively running, but not sending
  public final static int TREND_FLAT = 3; // can be a normal behavior sometime

  public InstanceInfo ()
  {
  }
	  
  public String getCurrentLog()
  {
    return currentLog;
  }
  public void setCurrentLog(String log) 
  {
    // e.g. setting "seq 10" and then "seq 11" leaves prevCurrentLog "seq 10". Setting the same
    // value twice makes the previous and current values equal.
    prevCurrentLog = currentLog;
    currentLog = log;
  }

  public String getPrevCurrentLog()
  {
    return prevCurrentLog;
  }

  public String getLastAppliedInfo()
  {
    return lastAppliedInfo;
  }
  public void setLastAppliedInfo(String log)
  {
    lastAppliedInfo = log;
  }

  public String getLastAppliedLog()
  {
    return lastAppliedLog;
  }
  public void setLastAppliedLog(String log)
  {
    lastAppliedLog = log;
  }

  public void setTotalSize(int size)
  {
    totalSize = size;
  }
  public int getTotalSize()
  {
    return totalSize;
  }

  public void setPercentCompleted(double percentage)
  {
    // e.g. 40.0 followed by 55.5 leaves prevPercentCompleted at 40.0 and percentCompleted at 55.5.
    prevPercentCompleted = percentCompleted;
    percentCompleted = percentage;
  }
  public double getPrevPercentCompleted()
  {
    return prevPercentCompleted;
  }
  public double getPercentCompleted()
  {
    return percentCompleted;
  }

  public void setLogStatus(String status)
  {
    logStatus = status;
  }
  public String getLogStatus()
  {
    return logStatus;
  }

  public void setEMConnection(EMConnection conn)
  {
    connection = conn;
  }
  public EMConnection getEMConnection()
  {
    return connection;
  }

  public void setTrend(int _trend)
  {
    trend = _trend;
  }
  public int getTrend()
  {
    return trend;
  }

public String getLastReceivedLog() 
{
	return lastReceivedLog;
}
public void setLastReceivedLog(String log) 
{
	lastReceivedLog = log;
}
public String getHostName() 
{
	return host;
}
public void setHostName(String host) 
{
	this.host = host;
}
public String getSid() 
{
	return sid;
}
public void setSid(String sid) 
{
	this.sid = sid;
}

public String getInstanceName() 
{
	return instance_name;
}
public void setInstanceName(String name) 
{
	instance_name = name;
}

  public static boolean isOnlineState(String state)
  {
    // States are matched exactly and case-sensitively against three online strings, and a null
    // state throws NullPointerException.
    if (state.equals("READ-WRITE-XPTON"))
      return true;

    if (state.equals("PHYSICAL-APPLY-ON"))
      return true;

    if (state.equals("LOGICAL-APPLY-ON"))
      return true;

    return false;
  }

  public static boolean isPhysStandbyReadonly(String state)
  {
    // True only for the exact string "READ-ONLY"; a null state throws NullPointerException.
    if (state.equals("READ-ONLY"))
      return true;

    return false;
  }

  public StandbyTargetInfo getDBTargetInfo(PageInfo pageInfo)
  {
    // The result is cached only once a lookup succeeds. A null pageInfo, a missing repository
    // session or an error leaves the field null, so the next call tries again.
    if (m_dbTargetInfo == null)
    {
      try
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("InstanceInfo.getDBTargetInfo(): " +
                                  "looking for target=oracle_database, " +
                                  "host=" + getHostName() +
                                  ", sid=" + getSid());

        if (pageInfo != null)
        {
          OracleConnection repSession = StandbyUtil.getRepConnection(pageInfo);
          if (repSession != null)
          {
            m_dbTargetInfo = StandbyTargetService.getDBTargetInfo(repSession, this);
          }
          else
          {
            StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): no repository"+
                                     " session. Cannot perform client operation.");
          }
        }
      }
      catch (SQLException ex)
      {
        StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): SQLException: " +
                                 ex.getMessage());
        // The error is also reported through handleError for the page, and the method returns
        // null.
        StandbyUtil.handleError(pageInfo, ex, m_DGBundle);
      }
      catch (VxxStandbyException ex)
      {
        StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): SQLException: " +
                                 ex.getMessage());
        StandbyUtil.handleError(pageInfo, ex, m_DGBundle);
      }
    }
    return m_dbTargetInfo;
  }

  /**
   * Broker resource name, kept apart from instance_name and sid.
   */
  private String name = "";

  /** The broker's name of the instance (its resource name). */
  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
