/*
 * Builds chart data for one SQL statement's elapsed execution activity across snapshots, and keeps
 * the chart's selected snapshot icon in step with a SQLDetail. setupData drives the flow. It first
 * fixes the time range from the midpoint of SQLDetail's master interval. It then loads data and
 * icons, picks an icon from SQLDetail's begin snapshot ID or detail time, and writes the loaded
 * range back as the master interval. setIndexOfSelectedIcon records the snapshots around the
 * chosen icon and pushes their IDs and the detail interval into SQLDetail.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.SnapshotInfo;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A class to store Active Sessions over Elapsed Execution Time for
 * a SQL Statement.
 */
public class ExecActivityBean extends BaseWaitsBean
{
  /**
   * Supplies the master time, detail time and begin snapshot ID, and receives the intervals and
   * snapshot IDs this bean selects.
   */
  private SQLDetail m_sqlDetail = null;
  public static String ICON_SELECTED_SNAPSHOT = "selected_snapshot.gif";
  /**
   * Master time last used to seed the default interval: -1 means setupData has not run yet, and 0
   * means it ran with no master time.
   */
  private long m_initTimeInterval = -1;
  private boolean m_isInit = false;
  /**
   * Detail time last used to pick an icon, so that setupData reselects by time only when this
   * value changes.
   */
  private long m_detailTime = -1;
  /**
   * Snapshot ID of the selected icon's first close snapshot, or -1 when there is none;
   * getSelectedIconIndex maps it back to an icon index.
   */
  private int m_selectedSnapshot = -1;
  private long m_beginSnapID = -1;

  /**
   * Last close snapshot of the icon before the selected one; the two fields below hold the
   * selected icon's first and last close snapshots.
   */
  private SnapshotInfo m_beginSelectedSnap = null;
  private SnapshotInfo m_startSelectedSnap = null;
  private SnapshotInfo m_endSelectedSnap = null;

  public ExecActivityBean(SQLDetail sqlDetail)
  {
    m_sqlDetail = sqlDetail;

    setDefaultTimeRange(11,24);
    setSkipNoActivityPeriod(true);
  }

  // Initialize this object.
  public void init(EMConnection conn) throws java.sql.SQLException
  {
    super.init(conn);
    m_isInit = true;
  }

  public boolean getIsInit()
  {
    return m_isInit;
  }

  // Get the timestamp master value for SQLDetail.
  private long getMasterTime()
  {
    Timestamp begin = m_sqlDetail.getMasterBeginTimestamp();
    Timestamp end = m_sqlDetail.getMasterEndTimestamp();
    // Returns the midpoint of the master interval, or -1 when either bound is missing; halving
    // each value before adding keeps the sum within a long. Example: begin 1000 and end 3000 give
    // 500 + 1500 = 2000.
    if (begin != null && end != null)
      return (begin.getTime()/2 + end.getTime()/2);                           
      
    return -1;
  }

  public void setTimeInterval(TimeInterval timeInterval)
  {
    super.setTimeInterval(timeInterval);
    // Keeps SQLDetail's master interval equal to the bean's own interval.
    m_sqlDetail.setMasterTimeInterval(timeInterval);
  }

  /**
   * Prefers the detail begin time and falls back to the master end time; returns -1 when both are
   * null.
   */
  private long getDetailTime()
  {
    Timestamp begin = m_sqlDetail.getDetailBeginTimestamp();
    if (begin != null)
    {
      return begin.getTime();
    }

    Timestamp end = m_sqlDetail.getMasterEndTimestamp();
    if (end != null)
      return end.getTime();

    return -1;
  }

  /**
   * Sets up the data for this Elapsed Exec Time bean for chart
   * display.
   */
  public void setupData(String chartType) throws Exception,
       SQLException, ParseException, InvalidIntervalException,
       NoSuchInstanceException
  {
    // Time for the master object
    long masterTime = getMasterTime();

    // If time interval is not yet fixed, then this is the first time this
    // object is used, so initialize the time interval.
    if (m_initTimeInterval == -1)
    {
      // If no master time is set, use the default time interval.
      if (masterTime == -1)
      {
        initDefaultTimeInterval();
        // Stores 0 rather than -1, so later calls do not take this first-time branch again.
        m_initTimeInterval = 0;
      }
      else
      {
        initDefaultTimeInterval(new java.util.Date(masterTime));
        m_initTimeInterval = masterTime;
      }
    }
    else if (masterTime != m_initTimeInterval && masterTime != -1)
    {
      // A new, known master midpoint recentres the interval; an unchanged or unknown one keeps the
      // current interval.
      initDefaultTimeInterval(new java.util.Date(masterTime));
      m_initTimeInterval = masterTime;
    }

    // Data and snapshot icons must exist before the icon lookups below, which read
    // m_snapshotIcons.
    setupElapsedExecData(chartType); 
    setupSnapshotsIcons();

    // If there is a detail section, we will need to select a icon snapshot
    // that best represents the time frame being drill down at the detail 
    // section.
    int index = -1;
    // A begin snapshot ID in SQLDetail takes precedence over the detail time.
    long snapID = m_sqlDetail.getBeginSnapId();
    if (snapID != -1)
    {
      index = getCloseSnapshotIconIndexSnapID(snapID);
      m_beginSnapID = snapID;
    }
    else
    {
      long detailTime = getDetailTime();
      // When the detail time is unchanged, index stays -1 and the last icon is selected below.
      if (detailTime != -1 && m_detailTime != detailTime)
      {
        // There was a change to the detail time.
        // Need to reselect the icon.
        index = getCloseSnapshotIconIndex(detailTime);
        m_detailTime = detailTime;
      }
    }

    // Reset the selected icon for this time period
    if (index > -1)
    {
      setIndexOfSelectedIcon(index);
    }
    else
    {
      if (m_snapshotIcons != null)
      {
        // With no matching icon, the last icon is selected; an empty icon array leaves the
        // selection as it was.
        int dindex = m_snapshotIcons.length - 1;
        if ( dindex >= 0)
          setIndexOfSelectedIcon(dindex);
      }
    }
    // Must follow the selection, because it looks up the m_selectedSnapshot set by
    // setIndexOfSelectedIcon; updateMasterTime then publishes the range that setupElapsedExecData
    // loaded.
    setupSnapshotsIconTypes();
    updateMasterTime(); 
  }

  /**
   * Get the index in the m_snapshotIcons that corresponds to the
   * closest representation to the snapshot ID in the detail section.
   */
  public int getCloseSnapshotIconIndexSnapID(long id)
  {
    // Returns the first icon whose close-snapshot list contains id, or -1 when no icon does.
    int index = -1;

    if (m_snapshotIcons != null)
    {
      int size = m_snapshotIcons.length;
      for ( int i = 0; i < size; i++)
      {
        // An exception while reading one icon's list skips that icon, and the search goes on.
        try
        {
          ArrayList list = getCloseSnapshots(i);
          int lsize = list.size();
          if (list != null)
          {
            for (int j=0; j <lsize; j++)
            {
              SnapshotInfo s = (SnapshotInfo) list.get(j);
              if (s.snapid == id)
              {
                return i;
              }
            }
          }
        }
        catch(Exception e){}
      }
    }

    return index;
  }

  public void updateMasterTime() 
  {
    // Before data is loaded both dates are null, and SQLDetail is left unchanged.
    if (m_beginDate == null || m_endDate == null )
      return;

    TimeInterval ti = new TimeInterval(getLocale(),
                          new Timestamp(m_beginDate.getTime()),
                          new Timestamp(m_endDate.getTime()));
    m_sqlDetail.setMasterTimeInterval(ti);
  }

  public void updateDetailTime()
  {
    // The detail interval runs from the previous icon's last snapshot, or from the selected icon's
    // first when there is none, to the selected icon's last snapshot.
    if ((m_startSelectedSnap == null && m_beginSelectedSnap == null) ||
        (m_endSelectedSnap == null))
      return;

    SnapshotInfo beginSnap = m_beginSelectedSnap;
    if (beginSnap == null)
      beginSnap = m_startSelectedSnap;

    TimeInterval ti = new TimeInterval(getLocale(),
                          new Timestamp(beginSnap.time.longValue()),
                          new Timestamp(m_endSelectedSnap.time.longValue()));

    m_sqlDetail.setDetailTimeInterval(ti);
  }

  public void updateSnapID()
  {
    // Both ends are needed, because SQLDetail gets a begin and an end snapshot ID together.
    if (m_startSelectedSnap == null || m_endSelectedSnap == null)
      return;

    m_sqlDetail.setBeginSnapId(m_startSelectedSnap.snapid);
    m_sqlDetail.setEndSnapId(m_endSelectedSnap.snapid);
  }

  private int getCloseSnapshotIconIndex(long time)
  {
    // Returns the first icon whose iconTime is strictly after time, or -1. Example: icon times
    // 100, 200, 300 and time 200 give index 2.
    int index = -1;

    if (m_snapshotIcons != null)
    {
      int size = m_snapshotIcons.length;
      for ( int i = 0; i < size; i++)
      {
        SnapshotInfo s = m_snapshotIcons[i];
        if (s.iconTime > time)
        {
          return i;
        }
      }
    }

    return index;
  }

/**
   * Retrieves elapsed execution time data in the order of the snapshots,
   * and store the retrieved data through the bean.
   */
  public void setupElapsedExecData(String chartType)
       throws Exception, SQLException, ParseException,
       InvalidIntervalException, NoSuchInstanceException
  {
    String planHash = m_sqlDetail.getPlanHashValue();
    // A missing or non-numeric plan hash leaves -1, which here means that no single plan is
    // chosen.
    long lplanHash = -1;
    if (planHash != null)
    {
      try
      {
        lplanHash = Long.parseLong(planHash);
      }
      catch(Exception e) {}
    }

    HistoricalDataService ds = m_oraInstance.getHistoricalDataService();

    String[] keys = null;
    // Get the result of the historical data service object.
    EMConnection conn = getConnection();
    // Keys are [0] chart type and [1] SQL ID (hash value before version 10). A plan hash adds [2].
    // With no plan hash and several known plans, [2] is "each" and [3] the plan count. Example:
    // three plans give {chartType, sqlId, "each", "3"}.
    if (conn.isVersionEqualOrHigher("10"))
    {
      if (lplanHash == -1)
      {
        if (m_sqlDetail.getPlanHashList().size() > 1)
        {
          keys = new String[4];
          keys[2] = "each";
          keys[3] = m_sqlDetail.getPlanHashList().size()+"";
        }
        else
        {
          keys = new String[2];
        }
      }
      else
      {
        keys = new String[3];
        keys[2] = planHash;
      }
      keys[1] = m_sqlDetail.getSqlId();
    }
    else
    {
      keys = new String[2];
      keys[1] = m_sqlDetail.getHashValue();
    }
    keys[0] = chartType;      

    Interval interval = m_timeInterval.getInterval();

    Vector elapsedExecData = (Vector) ds.getData(
         "SQL_ELAPSED_EXEC",
         keys, m_oraInstance.getDbId(),
         m_oraInstance.getInstanceNumber(), interval);
    // Construct the chart data sourece from the elapsed execution time
    // vector.
    m_chartDataSource = new SimpleChartDataSource(elapsedExecData);

    // Retrieve the snapshot times.
    SnapshotInfo[] snapshots = setupSnapshots();
    // Needs at least two snapshots, since the loop starts at 1 and snapshots[1] is read below; the
    // chart gets one time fewer than there are snapshots.
    ArrayList times = new ArrayList();
    // The first snapshot is skipped.
    for (int i = 1; i < snapshots.length; i++)
    {
      times.add(snapshots[i].time);
    }
    m_waitsChart.setTimes(times);

    // time range included in the time period
    // for display for elapsed exec time overview data.
    m_beginDate = snapshots[1].date;
    // The range begins at the second snapshot and ends at the last, matching the times given to
    // the chart.
    m_endDate = snapshots[snapshots.length - 1].date;
  }

  /**
   * Selects the icon at the given index and updates the selected
   * snapshots and the detail time interval.
   *
   * @param index the index to set in the chart for the selected icon.
   */
  public void setIndexOfSelectedIcon(int index)
  {
    m_waitsChart.setIndexOfSelectedIcon(index);

    // Cleared first, so a failed lookup leaves no stale selection.
    m_selectedSnapshot = -1;

    ArrayList clist = null;
    
    try
    {
      Date cdate = null;
      clist = getCloseSnapshots(index);
      if( clist != null && clist.size() > 0)
      {
        SnapshotInfo csnap = (SnapshotInfo) clist.get(0);
        if (csnap != null)
        {
          m_selectedSnapshot = csnap.snapid;
        }
      }
    }
    catch(Exception e) { }

    // Index 0 and failed lookups leave all three null, and updateSnapID and updateDetailTime then
    // write nothing to SQLDetail.
    m_beginSelectedSnap = null;
    m_startSelectedSnap = null;
    m_endSelectedSnap = null;

    // Get the previous snapshot time 
    if (index > 0)
    {
      try{
      Date bdate = null;
      ArrayList blist = getCloseSnapshots(index-1);
      if( blist !=null && blist.size() > 0)
      {    
        // The previous icon's last close snapshot marks where the selected period begins.
        SnapshotInfo bsnap = (SnapshotInfo) blist.get(blist.size()-1);
        m_beginSelectedSnap = bsnap;
      }

      Date cdate = null;
      if( clist != null && clist.size() > 0)
      {    
        // The selected icon's first and last close snapshots bound its own period.
        SnapshotInfo psnap = (SnapshotInfo) clist.get(0);
        m_startSelectedSnap = psnap;
        SnapshotInfo csnap = (SnapshotInfo) clist.get(clist.size()-1);
        m_endSelectedSnap = csnap;
      }

      }
      catch(Exception e){ }
    }

    updateSnapID();
    updateDetailTime();

    m_sqlDetail.resetInitialized(4);
  }

  /**
   * Maps m_selectedSnapshot back to the first icon whose close snapshots include it; returns -1
   * when nothing is selected, the ID is not found, or an exception ends the scan.
   */
  private int getSelectedIconIndex()
  {
    if (m_selectedSnapshot == -1)
    {
      return -1;
    }

    int index = -1;
    int size = m_snapshotIcons.length;

    try
    {
      boolean found = false;
      for ( int i = 0; i < size; i++)
      {
        ArrayList clist = getCloseSnapshots(i);
        if (clist != null)
        {
          for (int j=0; j< clist.size();j++)
          {
            SnapshotInfo csnap = (SnapshotInfo) clist.get(j);
            if (csnap != null && m_selectedSnapshot == csnap.snapid)
            {
              found = true;
              index = i;
              break;
            }
          }
          if (found)
          {
            break;
          }
        }
      }
    }
    catch(Exception e) {}

    return index;
  }

  /**
   * Marks the icon of the selected snapshot as the selected
   * snapshot icon.
   */
  public void setupSnapshotsIconTypes()
  {
    if (m_snapshots == null)
        return;

    // Returns without marking any icon when the selected snapshot maps to no icon.
    int index = getSelectedIconIndex();
    if (index < 0)
    {
      return;
    }

    String[] iconTypes = m_waitsChart.getIconTypes();
    if (iconTypes != null && index < iconTypes.length)
    {
      // Writes into the array returned by getIconTypes, then passes all its entries to
      // setIconTypes as a list.
      iconTypes[index] = ICON_SELECTED_SNAPSHOT;  
      ArrayList icons = new ArrayList(iconTypes.length);
      for (int i=0; i<iconTypes.length;i++)
      {
        icons.add(iconTypes[i]);
      }
      m_waitsChart.setIconTypes(icons);
    }
  }

  public Date[] getIconStartEndTime()
  {
    // Uses the previous icon's last snapshot and the selected icon's last; returns null for icon
    // 0, since no previous snapshot is set there.
    if (m_beginSelectedSnap == null || ( m_endSelectedSnap == null))
    {
      return null;
    }
 
    Date pdate = m_beginSelectedSnap.date;
    Date cdate = m_endSelectedSnap.date;
      
    Date[] dlist = new Date[2];
    dlist[0] = pdate;
    dlist[1] = cdate;
    return dlist;
  }

  /**
   * Same bounds as getIconStartEndTime, as an Interval, or null when they are not set.
   */
  public Interval getIconInterval()
  {
    Date[] dates = getIconStartEndTime();
    if (dates == null)
    {
      return null;
    }

    return new Interval(new Timestamp(dates[0].getTime()),
                        new Timestamp(dates[1].getTime()));                       
  }

  public boolean isSelectedIcon()
  {
    // Index 0 counts as not selected, as does -1.
    int index = m_waitsChart.getIndexOfSelectedIcon();
    if (index < 1)
    {
      return false;
    }

    return true;
  }

  /**
   * Each snapshot ID getter returns -1 when its snapshot is unset.
   */
  public int getBeginSnapId()
  {
    if (m_beginSelectedSnap != null)
    {
      return m_beginSelectedSnap.snapid;
    }
    return -1;
  }

  public int getStartSnapId()
  {
    if (m_startSelectedSnap != null)
    {
      return m_startSelectedSnap.snapid;
    }
    return -1;
  }

  public int getEndSnapId()
  {
    if (m_endSelectedSnap != null)
    {
      return m_endSelectedSnap.snapid;
    }
    return -1;
  }

  /**
   * Before data is loaded, falls back to the current time instead of null; getEndDate does the
   * same.
   */
  public Date getBeginDate()
  {
    if (m_beginDate != null)
    {
      return super.getBeginDate();
    }

    return new Date(System.currentTimeMillis());
  }

  public Date getEndDate()
  {
    if (m_endDate != null)
    {
      return super.getEndDate();
    }
    
    return new Date(System.currentTimeMillis());
  }

  protected Object getContextForActivityScan(boolean isBackward)
  {
    // Order: SQL ID (empty when absent), backward flag, ASH flag, plan hash as a Long, and, only
    // when the SQL ID is empty, the hash value.
    ArrayList ctx = new ArrayList(5);

    String sqlId = m_sqlDetail.getSqlId();
    boolean is10g = true;
    if (sqlId == null || sqlId.length() == 0)
    {
      sqlId = "";
      is10g = false;
    }
    ctx.add(sqlId);
    ctx.add(new Boolean(isBackward));

    boolean bAsh = m_sqlDetail.getIsAsh();
    ctx.add(new Boolean(bAsh));

    long planHashValue = m_sqlDetail.getPlanHashValueLong();
    ctx.add(new Long(planHashValue));
    if (!is10g)
    {
      ctx.add(m_sqlDetail.getHashValue());
    }
    return ctx;
  }

  /**
   * Metric name passed with the context above when scanning for activity.
   */
  protected String getMetricForActivityScan()
  {
    return "SCAN_FOR_ACTIVITY";
  }

  final static org.apache.log4j.Category s_log =
      org.apache.log4j.Category.getInstance ("em.db.perf.sql");
}
