package oracle.sysman.pp.common.targetsel;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

/**
 * What the provisioning pages' target selection (the pop-up that searches the repository's
 * targets) is set up with: the rows it shows at a time, the platforms, operating system vendors
 * and versions and agent versions that the targets must or must not have, and the options of its
 * search and table. The selection's page reads them; its search reads the session's repository.
 */
public class TargetUIWrapper
{
  private final int m_rowsPerPage;
  private final String m_platforms;
  private final String m_unsupportedPlatforms;
  private final String m_vendorVersions;
  private final String m_unsupportedVendorVersions;
  private final String m_agentVersions;

  private String m_typeSelVal;
  private boolean m_typeBasedSearch;
  private boolean m_typeBasedSearchEditable;
  private String m_tableNameAndID;
  private boolean m_hostNameBasedSearch;
  private boolean m_hostNameBasedSearchEditable;
  private boolean m_viewOnlyMode;
  private String m_tableSelType;
  private String m_ramSize;
  private String m_platformSelectedValue;
  private boolean m_targetWithCRSUp;
  private boolean m_targetWithDbUp;
  private boolean m_targetWithOMSUp;
  private boolean m_racInterfaceQuery;

  /**
   * The selection of the request's session; platforms are lists of ARU ids, vendors and versions
   * "vendor#version".
   */
  public TargetUIWrapper(HttpServletRequest request, int rowsPerPage, String platforms, String unsupportedPlatforms,
                         String vendorVersions, String unsupportedVendorVersions, String agentVersions)
    throws SQLException
  {
    m_rowsPerPage = rowsPerPage;
    m_platforms = platforms;
    m_unsupportedPlatforms = unsupportedPlatforms;
    m_vendorVersions = vendorVersions;
    m_unsupportedVendorVersions = unsupportedVendorVersions;
    m_agentVersions = agentVersions;
  }

  /** The target type searched (e.g. "host"). */
  public void setTypeSelVal(String type)
  {
    m_typeSelVal = type;
  }

  /** Whether the search is by target type, and whether the user may change the type. */
  public void setTypeBasedSearch(boolean byType, boolean editable)
  {
    m_typeBasedSearch = byType;
    m_typeBasedSearchEditable = editable;
  }

  public void setTableNameAndID(String name)
  {
    m_tableNameAndID = name;
  }

  /** Whether the search is by host name, and whether the user may change it. */
  public void setOnHostNameBasedSearch(boolean byHostName, boolean editable)
  {
    m_hostNameBasedSearch = byHostName;
    m_hostNameBasedSearchEditable = editable;
  }

  public void setViewOnlyModeOfPageBean(boolean viewOnly)
  {
    m_viewOnlyMode = viewOnly;
  }

  /** "singleSel" or "multipleSel". */
  public void setTableSelType(String type)
  {
    m_tableSelType = type;
  }

  /** The least memory (GB) of the targets' hosts. */
  public void setRAMSize(String size)
  {
    m_ramSize = size;
  }

  public void setPlatformSelectedValue(String platform)
  {
    m_platformSelectedValue = platform;
  }

  /** Whether only targets whose clusterware runs are offered. */
  public void setTargetWithCRSUp(boolean b)
  {
    m_targetWithCRSUp = b;
  }

  /** Whether only targets whose databases run are offered. */
  public void setTargetWithDbUp(boolean b)
  {
    m_targetWithDbUp = b;
  }

  /** Whether only targets whose management server runs are offered. */
  public void setTargetWithOMSUp(boolean b)
  {
    m_targetWithOMSUp = b;
  }

  /** Whether the search also reads the hosts' network interfaces (for cluster nodes). */
  public void setRACInterfaceQuery(boolean b)
  {
    m_racInterfaceQuery = b;
  }

  private String m_srchPageReturnURL;

  /** The page that the selection returns to (its console URL, made from the page's name). */
  public void setSrchPageReturnURL(HttpServletRequest request, String pageName)
  {
    m_srchPageReturnURL = request.getContextPath() + request.getServletPath() + "/" + pageName;
  }

  public String getSrchPageReturnURL()
  {
    return m_srchPageReturnURL;
  }
}
