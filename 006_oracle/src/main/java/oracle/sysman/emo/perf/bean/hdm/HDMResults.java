package oracle.sysman.emo.perf.bean.hdm;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The results of an ADDM task of a target database as its page shows them: the task (owner, name,
 * status, error), its period (snapshots and times) and database time, its findings (all of them
 * or the problems only), the findings to choose from, its instances, its report and the symptoms
 * that were found not to be problems.
 */
public class HDMResults
{
  public PageInfo m_pageInfo;
  public String m_taskID = "-1";
  public String m_owner;
  public String m_name;
  public String m_status = "";
  public String m_errorMessage;
  public String m_lastError;
  public String m_requestedAnalysis = "";
  public long m_dbElapsedTime;
  public String m_startSnapID;
  public String m_endSnapID;
  public Date m_startPeriodDate;
  public Date m_endPeriodDate;
  public String m_nonProblems = "";
  public ArrayList m_findingsList = new ArrayList();
  public ArrayList m_instanceList = new ArrayList();
  public ArrayList m_selectFindingList = new ArrayList();
  public String m_taskCount = "";
  public String m_taskReport;
  public String m_taskReportError;
  public boolean m_bTaskReportInitialized;
  public int m_totalInstanceCount;
  public boolean m_showInst;

  private String m_targetName;
  private String m_targetType;
  private boolean m_showAllFindings;
  private boolean m_showInstInfo;
  private boolean m_hasMoreFindings;

  public HDMResults(PageInfo pageInfo, String targetName, String targetType, String taskID)
  {
    m_pageInfo = pageInfo;
    m_targetName = targetName;
    m_targetType = targetType;
    m_taskID = taskID == null ? "-1" : taskID;
  }

  public String getTaskID()
  {
    return m_taskID;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /** Whether the findings that are no problems are listed too. */
  public boolean getShowAllFindings()
  {
    return m_showAllFindings;
  }

  public void setShowAllFindings(boolean showAll)
  {
    m_showAllFindings = showAll;
  }

  /** Whether the page shows the analysis per instance (then the scope is the target itself). */
  public boolean getShowInstInfo()
  {
    return m_showInstInfo;
  }

  public void setShowInstInfo(boolean show)
  {
    m_showInstInfo = show;
  }

  /** Whether the task has more findings than the list holds. */
  public boolean getHasMoreFindings()
  {
    return m_hasMoreFindings;
  }

  public void setHasMoreFindings(boolean more)
  {
    m_hasMoreFindings = more;
  }
}
