package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The filters tab of a capture or replay (WorkloadFiltersDataSource): whether the filters include
 * or exclude the sessions they name (the workload's default action), read-only or editable.
 */
public class WorkloadFiltersUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "workloadFiltersUIDataSource";

  private final WorkloadFiltersDataSource m_dataSource;
  private String m_includeType = null;
  private boolean m_editable = false;
  private String m_contextPath = "";

  public WorkloadFiltersUIDataSource(WorkloadFiltersDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  public void setId(int id)
  {
    m_dataSource.setId(id);
  }

  /** Reads the filters of the type (CAPTURE or REPLAY); the first row shown again. */
  public void populate(PageInfo pageInfo, String type) throws SQLException
  {
    m_dataSource.populate(pageInfo, type);
    m_includeType = m_dataSource.getDefaultAction();
    setIndexOfFirstVisibleRow(0);
  }

  /** No filters, and no default action. */
  public void clear()
  {
    m_dataSource.clear();
    m_includeType = null;
    setIndexOfFirstVisibleRow(0);
  }

  /** The workload's default action: INCLUDE or EXCLUDE. */
  public void setIncludeType(String includeType)
  {
    m_includeType = includeType;
  }

  public String getIncludeType()
  {
    return m_includeType;
  }

  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return !m_editable;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  /** The page's context path, that links from the filters' table begin with. */
  public String getContextPath()
  {
    return m_contextPath;
  }
}
