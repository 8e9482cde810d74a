/*
 * Adapts an SPIASQLDetail for page rendering by turning its raw values into display strings and
 * table data. Null strings become "" through getUIString. Statistic names and numbers are
 * localized for the page locale through SPIAReport helpers. Plan views are created lazily on first
 * request and cached. Every getter reads the wrapped detail, so its init must have run before the
 * page asks for data.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;

import org.apache.log4j.Category;

public class SPIASQLDetailUI extends SQLDetailUI
{
  static final Category s_log = Category.getInstance("em.db.perf.spia");

  /**
   * Positions within each statistic row array, matching the order built in
   * SPIASQLDetail.initSingleExecStats. They also index m_singleExecStatsTableColIDs.
   */
  private static final int STATUS = 0;
  private static final int NAME = 1;
  private static final int NET_IMPACT_ON_WORKLOAD_PCT = 2;
  private static final int VALUE_BEFORE = 3;
  private static final int VALUE_AFTER = 4;
  private static final int NET_IMPACT_ON_SQL_PCT = 5;
  private static final int WORKLOAD_PCT_BEFORE = 6;
  private static final int WORKLOAD_PCT_AFTER = 7;

  /**
   * Column keys placed in each table row, in the same order as the index constants above.
   */
  private static final String[] m_singleExecStatsTableColIDs = new String[]
     {
     "status", "name", "netImpactOnWorkloadPct", "valueBefore", "valueAfter",
     "netImpactOnSQLPct", "workloadPctBefore", "workloadPctAfter"};

  private ExecutionPlanUI m_execPlanUIBefore = null;
  private ExecutionPlanUI m_execPlanUIAfter = null;
  private boolean m_showInformationFinding = false;
  
  public SPIASQLDetailUI(SPIASQLDetail sqlDetail)
  {
    setSQLDetail(sqlDetail);
  }

  public SPIASQLDetail getSPIASQLDetail()
  {
    return (SPIASQLDetail) getSQLDetail();
  }

  //Overview
  //sql-specific rows
  public String getParsingSchema()
  {
    return getUIString(getSPIASQLDetail().getParsingSchema());
  }

  public String getExecFrequency()
  {
    // Long.parseLong throws NumberFormatException if the frequency is null or not a whole number,
    // for example when the report had no object for this SQL id.
    long f = Long.parseLong(getSPIASQLDetail().getExecFrequency());
    return formatLongValue(f);
  }

  private String getUIString(String s)
  {
    return (s == null) ? "" : s;
  }

  // Sub-table
  public DataObjectList getSingleExecStatsData()
  {
    // Requires a non-null list; after init with a report it holds one entry per statistic,
    // possibly none.
    ArrayList singleExecStats = this.getSPIASQLDetail().getSingleExecStats();
    int rowNum = singleExecStats.size();
    int colNum = m_singleExecStatsTableColIDs.length;

    GenDataObjectList list = new GenDataObjectList(false);

    for (int i = 0; i < rowNum; i++)
    {
      Object singleExecStat[] = (Object[]) singleExecStats.get(i);
      DictionaryData row = new DictionaryData();

      row.put(m_singleExecStatsTableColIDs[STATUS], singleExecStat[STATUS]);
      // Only the name is translated by the locale; the remaining numeric columns go through the
      // locale-aware float formatter.
      row.put(m_singleExecStatsTableColIDs[NAME],
              SPIAReport.getMetricNLSName((String) singleExecStat[NAME], getLocale()));
      row.put(m_singleExecStatsTableColIDs[NET_IMPACT_ON_WORKLOAD_PCT],
              SPIAReport.getFormattedFloat((Float) singleExecStat[NET_IMPACT_ON_WORKLOAD_PCT],
                                          getLocale()));
      row.put(m_singleExecStatsTableColIDs[VALUE_BEFORE],
              SPIAReport.getFormattedFloat((Float) singleExecStat[VALUE_BEFORE], getLocale()));
      row.put(m_singleExecStatsTableColIDs[VALUE_AFTER],
              SPIAReport.getFormattedFloat((Float) singleExecStat[VALUE_AFTER], getLocale()));
      row.put(m_singleExecStatsTableColIDs[NET_IMPACT_ON_SQL_PCT],
              SPIAReport.getFormattedFloat((Float) singleExecStat[NET_IMPACT_ON_SQL_PCT],
                                          getLocale()));
      row.put(m_singleExecStatsTableColIDs[WORKLOAD_PCT_BEFORE],
              SPIAReport.getFormattedFloat((Float) singleExecStat[WORKLOAD_PCT_BEFORE],
                                          getLocale()));
      row.put(m_singleExecStatsTableColIDs[WORKLOAD_PCT_AFTER],
              SPIAReport.getFormattedFloat((Float) singleExecStat[WORKLOAD_PCT_AFTER],
                                          getLocale()));
      list.addItem(row);
    }

    return list;
  }

  //Plan change analysis
  //Header
  public boolean getShowPlanChangeAnalysisHeader()
  {
    // Here only problem findings decide whether the header is shown. SPIASQLDetail's method of the
    // same name checks all four finding types.
    return  getSPIASQLDetail().getShowProblemFindings();
  }

  public boolean getShowProblemFindings()
  {
    return  getSPIASQLDetail().getShowProblemFindings();
  }
  public String getProblemFindings()
  {
    return getUIString(getSPIASQLDetail().getProblemFindings());
  }

  public boolean getShowSymptomFindings()
  {
    return getSPIASQLDetail().getShowSymptomFindings();
  }

  public String getSymptomFindings()
  {
    return getUIString(getSPIASQLDetail().getSymptomFindings());
  }

  public boolean getShowErrorFindings()
  {
    return getSPIASQLDetail().getShowErrorFindings();
  }

  public String getErrorFindings()
  {
    return getUIString(getSPIASQLDetail().getErrorFindings());
  }

  public boolean getShowInformationFindings()
  {
    return getSPIASQLDetail().getShowInformationFindings();
  }

  public String getInformationFindings()
  {
    return getUIString(getSPIASQLDetail().getInformationFindings());
  }

  //Plans comparison
  public String getPlanHashValueBefore()
  {
    return getUIString(getSPIASQLDetail().getPlanHashValueBefore());
  }

  public String getPlanHashValueAfter()
  {
    return  getUIString(getSPIASQLDetail().getPlanHashValueAfter());
  }
  public ExecutionPlanUI getExecPlanUIBefore()
  {
    // The view is built once and cached. While the detail has no plan this returns null and checks
    // again on the next call.
    if (m_execPlanUIBefore == null && getSPIASQLDetail().getExecPlanBefore() != null)
    {
      m_execPlanUIBefore = new ExecutionPlanUI(this, getSPIASQLDetail().getExecPlanBefore());
    }
    
    return m_execPlanUIBefore;
  }

  public ExecutionPlanUI getExecPlanUIAfter()
  {
    if (m_execPlanUIAfter == null && getSPIASQLDetail().getExecPlanAfter() != null)
    {
      m_execPlanUIAfter = new ExecutionPlanUI(this, getSPIASQLDetail().getExecPlanAfter());
    }
    
    return m_execPlanUIAfter;
  }

  /**
   * Five entries, one per plan column, in the same order as the headers from
   * getExecPlanColumnHeaderData. Only the fourth, the cost column, uses number format.
   */
  public DataObjectList getExecPlanColumnFormatData()
  {
  	GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    return list;
  }

  public DataObjectList getExecPlanColumnHeaderData()
  {
  	GenDataObjectList list = new GenDataObjectList(false);
  	
  	// The message bundle is loaded for the page locale on each call; a missing key throws
  	// MissingResourceException.
  	ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    DictionaryData column = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_LINE_ID"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_OBJECTNAME"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_CARDINALITY"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_COST"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_PREDICATE"));
    list.addItem(column);

    return list;
  }
  
  /**
   * This flag is set by the caller and is separate from getShowInformationFindings, which reads
   * the detail's information text.
   */
  public void setShowInformationFinding(boolean showInformationFinding)
  {
  	m_showInformationFinding = showInformationFinding;
  }

  public boolean getShowInformationFinding()
  {
  	return m_showInformationFinding;
  }
}
