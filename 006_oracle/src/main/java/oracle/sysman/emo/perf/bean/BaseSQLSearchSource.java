package oracle.sysman.emo.perf.bean;

import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Where a SQL search looks and how a SQL tuning set is loaded from it: the cursor cache, the
 * workload repository's snapshots (a period or a snapshot range) or baselines, other SQL tuning
 * sets ("owner.name") and a user workload table.
 */
public class BaseSQLSearchSource
{
  private EMConnection m_conn;
  private boolean m_cursorCache;
  private boolean m_awrSnapshots;
  private String m_awrTimePeriod = "";
  private int m_awrStartSnapID = -1;
  private int m_awrEndSnapID = -1;
  private boolean m_awrBaseline;
  private String m_baseline;
  private ArrayList m_allBaselines;
  private boolean m_sts;
  private String m_stsOwner;
  private String m_stsName;
  private ArrayList m_stsForSearch = new ArrayList();
  private String m_workloadTable;
  private String m_loadOption;
  private String m_updateOption;

  public BaseSQLSearchSource(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  public void setSearchCursorCache(boolean search)
  {
    m_cursorCache = search;
  }

  public boolean getSearchCursorCache()
  {
    return m_cursorCache;
  }

  /**
   * Searches the snapshots of a period: LAST_24_HOURS, LAST_7_DAYS, LAST_31_DAYS, or
   * CUSTOMIZE_TIME_PERIOD with the snapshot range given.
   */
  public void setSearchAWRSnapshots(String timePeriodOptionID, int startSnapID, int endSnapID)
  {
    m_awrSnapshots = timePeriodOptionID != null;
    m_awrTimePeriod = timePeriodOptionID == null ? "" : timePeriodOptionID;
    m_awrStartSnapID = startSnapID;
    m_awrEndSnapID = endSnapID;
  }

  public boolean getSearchAWRSnapshots()
  {
    return m_awrSnapshots;
  }

  public String getAWRTimePeriodOptionID()
  {
    return m_awrTimePeriod;
  }

  public int getAWRStartSnapID()
  {
    return m_awrStartSnapID;
  }

  public int getAWREndSnapID()
  {
    return m_awrEndSnapID;
  }

  /** Searches one baseline, or all the given ones when allBaselines is not null. */
  public void setSearchAWRBaseline(String baseline, ArrayList allBaselines)
  {
    m_awrBaseline = baseline != null || allBaselines != null;
    m_baseline = baseline;
    m_allBaselines = allBaselines;
  }

  public boolean getSearchAWRBaseline()
  {
    return m_awrBaseline;
  }

  public boolean isAllBaselineOption()
  {
    return m_allBaselines != null;
  }

  public ArrayList getAllBaselines()
  {
    return m_allBaselines;
  }

  public String getBaselineOption()
  {
    return m_baseline;
  }

  /**
   * Searches the SQL tuning sets whose owner and name match the patterns; a load takes the
   * statements of the sets named "owner.name".
   */
  public void setSearchSTS(String ownerPattern, String namePattern, ArrayList setsForSearch)
  {
    m_sts = true;
    m_stsOwner = ownerPattern;
    m_stsName = namePattern;
    m_stsForSearch = setsForSearch == null ? new ArrayList() : setsForSearch;
  }

  public boolean getSearchSTS()
  {
    return m_sts;
  }

  public String getSTSOwner()
  {
    return m_stsOwner;
  }

  public String getSTSName()
  {
    return m_stsName;
  }

  public ArrayList getSQLTuningSetsForSearch()
  {
    return m_stsForSearch;
  }

  public void setSearchUserWorkload(String workloadTable)
  {
    m_workloadTable = workloadTable;
  }

  public boolean getSearchUserWorkload()
  {
    return m_workloadTable != null;
  }

  public String getWorkloadTable()
  {
    return m_workloadTable;
  }

  /**
   * How a load treats statements already in the set: loadOption INSERT, UPDATE or MERGE,
   * updateOption REPLACE or ACCUMULATE (null for the package's defaults).
   */
  public void setLoadAndUpdateOptions(String loadOption, String updateOption)
  {
    m_loadOption = loadOption;
    m_updateOption = updateOption;
  }

  /** The load options as further arguments of dbms_sqltune.load_sqlset (each with a leading comma). */
  public String getLoadAndUpdateOptions()
  {
    String options = "";
    if (m_loadOption != null)
      options += ", load_option=>'" + m_loadOption.replace("'", "''") + "'";
    if (m_updateOption != null)
      options += ", update_option=>'" + m_updateOption.replace("'", "''") + "'";
    return options;
  }
}
