package oracle.sysman.emo.perf.bean.hdm;

import java.util.ArrayList;
import java.util.Date;

/**
 * An ADDM task as the repository's copy shows it: its id, period, number of recommendations,
 * findings, the analysis asked for and the count of tasks with each finding.
 */
public class HDMTaskCommonAttributes
{
  public String m_taskID = "-1";
  public Date m_startPeriodDate;
  public Date m_endPeriodDate;
  public String m_recCount = "0";
  public ArrayList m_findingsList = new ArrayList();
  public String m_requestedAnalysis = "";
  public String m_taskCount = "";
}
