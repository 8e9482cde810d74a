package oracle.sysman.emo.perf.bean.spia;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The steps of a SQL Performance Analyzer task's checklist (StepTableUIDataSource): choose the
 * SQL tuning set, the trial before the change, the trial after it, their comparison, the
 * comparison's result. A row holds the step's number, its name, its status, and the cells of its
 * detail and execute icons; the status (column 3) is a task status that SPIAUtil.getImage shows.
 */
public class StepTwoDDataSource extends AbstractTwoDDataSource
{
  static final int STATUS_COL = 3;
  private static final String[] COLUMN_KEYS = {"STEP", "TASK", "STATUS", "STATUS", "DETAILS", "EXECUTE"};
  private static final String[] STEP_KEYS = {"STEP_SELECT_STS", "STEP_BEFORE_CHANGE", "STEP_AFTER_CHANGE",
                                             "STEP_COMPARE", "STEP_VIEW_RESULT"};

  private final Analysis m_analysis;

  public StepTwoDDataSource(Analysis analysis)
  {
    m_analysis = analysis;
    setLocale(analysis.getLocale());
  }

  public Analysis getAnalysis()
  {
    return m_analysis;
  }

  /**
   * The status of a step: the tuning set's step is COMPLETED once the task has one; the trials and
   * the comparison have the status of the task's execution that ran them (INITIAL before it ran);
   * the result is COMPLETED once the comparison is.
   */
  public String getStatus(int rowIndex)
  {
    if (rowIndex == 0)
      return m_analysis.getStsName() != null && m_analysis.getStsName().length() > 0 ? "COMPLETED" : "INITIAL";
    if (rowIndex == STEP_KEYS.length - 1)
      return "COMPLETED".equals(getStatus(rowIndex - 1)) ? "COMPLETED" : "INITIAL";
    String status = m_analysis.getAnalysisStatus(rowIndex);
    return status == null ? "INITIAL" : status;
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    String[] names = new String[COLUMN_KEYS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(COLUMN_KEYS[i]);
    return names;
  }

  public int getRowCount()
  {
    return STEP_KEYS.length;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
    case 0: return String.valueOf(rowIndex + 1);
    case 1: return ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale()).getString(STEP_KEYS[rowIndex]);
    case 2:
    case STATUS_COL: return getStatus(rowIndex);
    default: return null;
    }
  }
}
