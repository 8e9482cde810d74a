package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The table of the captured workload's statistics on the replay's summary
 * (CaptureStatisticsComparisonDataSource over the captured workload bean).
 */
public class CaptureStatisticsComparisonUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "captureStatisticsComparisonUIDataSource";

  private final CaptureStatisticsComparisonDataSource m_dataSource;
  private CapturedWorkloadBean m_capturedWorkloadBean = null;

  public CaptureStatisticsComparisonUIDataSource(CaptureStatisticsComparisonDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  public void initialize(CapturedWorkloadBean capturedWorkloadBean)
  {
    m_capturedWorkloadBean = capturedWorkloadBean;
    m_dataSource.initialize(capturedWorkloadBean);
  }

  /** Reads the capture's statistics from the database. */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    if (m_capturedWorkloadBean != null)
      m_capturedWorkloadBean.populate(pageInfo);
  }
}
