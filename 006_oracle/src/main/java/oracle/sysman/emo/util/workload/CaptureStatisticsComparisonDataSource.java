package oracle.sysman.emo.util.workload;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The captured workload's statistics before it is replayed: its duration, database time, average
 * active sessions and user calls, one row each, from the captured workload bean given.
 */
public class CaptureStatisticsComparisonDataSource extends AbstractTwoDDataSource
{
  private CapturedWorkloadBean m_capturedWorkloadBean;

  public void initialize(CapturedWorkloadBean capturedWorkloadBean)
  {
    m_capturedWorkloadBean = capturedWorkloadBean;
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_capturedWorkloadBean == null ? 0 : 4;
  }

  public String[] getColumnNames()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    return new String[] {bundle.getString("NAME"), bundle.getString("CAPTURE")};
  }

  /** Column 0: the statistic's name; column 1: the capture's value. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    CapturedWorkloadBean capture = m_capturedWorkloadBean;
    switch (rowIndex)
    {
      case 0:
        return columnIndex == 0 ? text(WorkloadMsg.class, "DURATION") : capture.getDurationFormatted();
      case 1:
        return columnIndex == 0 ? text(WorkloadMsg.class, "DATABASE_TIME") : capture.getDbTimeFormatted();
      case 2:
        return columnIndex == 0 ? text(DBMsg.class, "AVERAGE_ACTIVE_SESSIONS") : capture.getAverageLoadFormatted();
      default:
        return columnIndex == 0 ? text(WorkloadMsg.class, "USER_CALLS") : capture.getUserCallsFormatted();
    }
  }

  private String text(Class<?> bundle, String key)
  {
    return ResourceBundle.getBundle(bundle.getName(), getLocale()).getString(key);
  }
}
