/*
 * Backs a comparison of two trials of the parent analysis task. On first use it loads the parent's
 * executions into a name array and a name-keyed map, and the trial getters look the two selected
 * names up in that map. A comparison passes SQL-prepared trial names, the chosen metric, a lazily
 * built one-time schedule and the parent's connection to Analysis.compareTwoTrials. When either
 * trial lacks execution statistics, only optimizer cost is offered and selected.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;

public class TrialsComparisonBean extends SpiaTask
{

  public TrialsComparisonBean(Analysis parent)
  {
    m_parent = parent;
    setTaskName(parent.getTaskName());
    setTaskOwner(parent.getTaskOwner());
    setStsName(parent.getStsName());
    setStsOwner(parent.getStsOwner());
  }

  public Analysis getParent()
  {
    return m_parent;
  }

  /**
   * Loads lazily; if the parent returns no execution list, the array stays null and each call
   * reloads.
   */
  public String[] getTrialNameList()
  {
    if (m_allTrialNames == null)
    {
      initTrialInformation();
    }
    return m_allTrialNames;
  }

  public String getTrial1Name()
  {
    return m_trial1Name;
  }

  public String getTrial1NameForSql()
  {
    return BeanUtils.prepForSQL(getTrial1Name());
  }

  public void setTrial1Name(String name)
  {
    if (name == null)
    {
      name = "";
    }
    // The name is stored in the form SPIAUtil returns, and the trial getters use that form as the
    // map key.
    m_trial1Name = SPIAUtil.stringToUpperStringKeepQuote(name);
  }

  public HashMap getTrialMap()
  {
    if (m_trialMap == null)
    {
      initTrialInformation();
    }
    return m_trialMap;
  }

  public String getTrial1Description()
  {
    return ((SpiaExecution)getTrialMap().get(getTrial1Name())).m_desc;
  }

  public String getTrial1CollectExecStats()
  {
    ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(),
        m_parent.getLocale());
    SpiaExecution exec = (SpiaExecution)getTrialMap().get(getTrial1Name());
    // Returns localized YES or NO text; the metric methods compare against NO from the same bundle
    // and locale.
    return exec.getCollectExecStats() ? sqlRb.getString("YES") :
        sqlRb.getString("NO");
  }

  public String getTrial1PerSqlTimeLimit()
  {
    return ((SpiaExecution)getTrialMap().get(getTrial1Name())).
        getPerSqlTimeLimit(m_parent.getLocale());
  }

  public String getTrial2Name()
  {
    return m_trial2Name;
  }

  public String getTrial2NameForSql()
  {
    return BeanUtils.prepForSQL(getTrial2Name());
  }

  public void setTrial2Name(String name)
  {
    if (name == null)
    {
      name = "";
    }
    m_trial2Name = SPIAUtil.stringToUpperStringKeepQuote(name);
  }

  public String getTrial2Description()
  {
    return ((SpiaExecution)getTrialMap().get(getTrial2Name())).m_desc;
  }

  public String getTrial2CollectExecStats()
  {
    ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(),
        m_parent.getLocale());
    SpiaExecution exec = (SpiaExecution)getTrialMap().get(getTrial2Name());
    return exec.getCollectExecStats() ? sqlRb.getString("YES") :
        sqlRb.getString("NO");
  }

  public String getTrial2PerSqlTimeLimit()
  {
    return ((SpiaExecution)getTrialMap().get(getTrial2Name())).
        getPerSqlTimeLimit(m_parent.getLocale());
  }

  public ScheduleBean getScheduleBean()
  {
    if (m_schedule == null)
    {
      initScheduleBean();
    }
    return m_schedule;
  }

  /**
   * A null bean is ignored, so the current or lazily built schedule stays in use.
   */
  public void setScheduleBean(ScheduleBean bean)
  {
    if (bean != null)
    {
      m_schedule = bean;
    }
  }

  public void reinit()
  {
    // Trial information must load first, because initTrialNames reads the name list it builds.
    initTrialInformation();
    initTrialNames();
  }

  public String compareTwoTrials() throws SQLException
  {
    // The millisecond suffix serves as both comparison name and job name.
    String comparisonName = "COMPARE_" + String.valueOf(System.currentTimeMillis());
    return compareTwoTrials(comparisonName, comparisonName);
  }

  public String compareTwoTrialsForChecklist() throws SQLException {
    // Every checklist comparison of one task gets the same name, SPA_COMP_ followed by the
    // prepared task name.
    String comparisonName = "SPA_COMP_" +getParent().getTaskNameForSql();
    return compareTwoTrials(comparisonName, comparisonName);
  }

  public String compareTwoTrials(String comparisonName, String jobName)
      throws SQLException
  {
    String [] execNames = new String[2];
    execNames[0] = getTrial1NameForSql();
    execNames[1] = getTrial2NameForSql();
    // Calling getSelectedComparisonMetric here may reset the metric to OPTIMIZER_COST before it is
    // sent.
    return Analysis.compareTwoTrials(
        m_parent.getTaskNameForSql(), comparisonName,
        getSelectedComparisonMetric(),
        execNames, jobName, getScheduleBean(),
        m_parent.getConnection());
  }

  private void initTrialInformation()
  {
    // The same map instance is reused, so a map returned earlier by getTrialMap sees the refresh.
    if (m_trialMap == null)
    {
      m_trialMap = new HashMap();
    }
    else
    {
      m_trialMap.clear();
    }
    ArrayList trials = m_parent.getExecutions();
    if (trials != null)
    {
      int size = trials.size();
      // With no execution list, the map ends empty while the array keeps any earlier contents.
      m_allTrialNames = new String[size];
      for (int i = 0; i < size; ++i)
      {
        SpiaExecution trial = (SpiaExecution)trials.get(i);
        m_allTrialNames[i] = trial.m_name;
        // Executions with equal names both appear in the array, but the map keeps the later one.
        m_trialMap.put(trial.m_name, trial);
      }
    }
  }

  private void initTrialNames()
  {
    // Defaults are chosen only if a name is unset or empty and at least two trials exist; for
    // trials A, B, C, trial 1 becomes B and trial 2 becomes C.
    if ((getTrial1Name() == null || getTrial1Name().length() == 0 ||
         getTrial2Name() == null || getTrial2Name().length() == 0) &&
        getTrialNameList() != null && getTrialNameList().length >= 2)
    {
      String[] trialNames = getTrialNameList();
      setTrial1Name(trialNames[trialNames.length - 2]);
      setTrial2Name(trialNames[trialNames.length - 1]);
    }
  }

  private void initScheduleBean()
  {
    m_schedule = new oracle.sysman.emo.perf.bean.ScheduleBean();
    m_schedule.setLocale(m_parent.getLocale());
    m_schedule.setUseLocaleDateFormat(true);
    // The reset makes the schedule run now, one time only.
    resetScheduleBean(m_schedule);
    m_schedule.setConnection(m_parent.getConnection());
  }

  private void resetScheduleBean(ScheduleBean schedule)
  {
    schedule.init("now", "oneTimeOnly", "indefinite", -1,
                  new GregorianCalendar(), new GregorianCalendar(), -1, -1,
                  true);
  }

  private String getJobNamePrefix()
  {
    return JOB_NAME_PREFIX;
  }

  @Override
  public String getSelectedComparisonMetric() {
    ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                          m_parent.getLocale());
    // OPTIMIZER_COST is forced if either trial lacks execution statistics; otherwise the selection
    // held by the superclass is returned.
    if(sqlRb.getString("NO").equals(getTrial1CollectExecStats()) ||
       sqlRb.getString("NO").equals(getTrial2CollectExecStats())) {
      setSelectedComparisonMetric("OPTIMIZER_COST");
    }
    return super.getSelectedComparisonMetric();
  }

  @Override
  public GenDataObjectList getComparisonMetricOptions() {
    ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                        m_parent.getLocale());
    // The full option list from the superclass is used only when both trials collected execution
    // statistics.
    if(!sqlRb.getString("NO").equals(getTrial1CollectExecStats()) &&
        !sqlRb.getString("NO").equals(getTrial2CollectExecStats())) {
      return super.getComparisonMetricOptions();
    }
    GenDataObjectList options = new GenDataObjectList(false);
    ResourceBundle rb = ResourceBundle.getBundle(
        SPIAMsg.class.getName(),
        getLocale());

    // Each option row carries display text under stext and the submitted value under sval.
    DictionaryData row = new DictionaryData();
    row.put("stext", rb.getString("OPTIMIZER_COST"));
    row.put("sval", "OPTIMIZER_COST");
    options.addItem(row);
    return options;
  }

  private static final String JOB_NAME_PREFIX = "COMP_";

  private Analysis m_parent;
  private String[] m_allTrialNames = null;
  private HashMap m_trialMap = null;
  /**
   * Names start empty rather than null, which initTrialNames treats as unset.
   */
  private String m_trial1Name = "";
  private String m_trial2Name = "";
  private ScheduleBean m_schedule = null;
}
