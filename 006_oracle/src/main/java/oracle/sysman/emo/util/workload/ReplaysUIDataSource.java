package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The replay history table of a captured workload (ReplaysDataSource): one replay selected, each
 * replay's name linking to its details.
 */
public class ReplaysUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "replaysUIDataSource";

  private final ReplaysDataSource m_dataSource;
  private String m_contextPath = "";

  public ReplaysUIDataSource(ReplaysDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
    setSelectedIndex(0);
  }

  public void setCaptureId(int captureId)
  {
    m_dataSource.setCaptureId(captureId);
  }

  /** Reads the capture's replays again; the first row shown is selected. */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    setIndexOfFirstVisibleRow(0);
    setSelectedIndex(0);
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  /** The name (column 1) links to the replay's details. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != 1)
      return null;
    return m_contextPath + "/console/database/workload/replay?event=viewReplayDetails&replayId=" + getDataAt(rowIndex, 0);
  }
}
