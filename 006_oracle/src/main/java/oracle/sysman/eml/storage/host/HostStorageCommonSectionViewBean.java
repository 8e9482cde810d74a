package oracle.sysman.eml.storage.host;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.storage.resources.StorageResourceBundle;

/**
 * The common section of a host's storage page: the host's storage summary (allocation, usage,
 * utilization, in the storage unit; when it was collected), whether the details show (the host's storage collection is
 * defined; else the message that it has no storage data, with an OK button to the host's home
 * page), whether the storage must be collected first (defined, never collected), where that refresh
 * goes, and the tab chosen (page property selTab, 0 the disks).
 */
public class HostStorageCommonSectionViewBean
{
  private Map m_summary;
  private String m_storageUnit;
  private boolean m_showStorageDetailsPage;
  private boolean m_toBeRefreshed;
  private String m_refreshURL;
  private int m_selectedTabIndex;
  private String m_message;
  private String m_hasErrorOKButtonDest;

  public void setViewData(PageInfo pageInfo, HostStorageCommonSectionModelBean model)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_summary = model.getValues();
    m_storageUnit = model.getStorageUnit();
    m_showStorageDetailsPage = model.getNumOfTargetsWithCollectionDefined() > 0;
    m_toBeRefreshed = m_showStorageDetailsPage && model.getNumOfTargetsHavingSnapshots() == 0;
    if (!m_showStorageDetailsPage)
      m_message = EcmUIUtil.getResourceString(request, StorageResourceBundle.class.getName(),
                                              "HOST_STORAGE_NO_SNAPSHOT_ERROR", new Object[] {request.getParameter("target")});
    Map props = new HashMap();
    props.put("target", request.getParameter("target"));
    props.put("type", request.getParameter("type"));
    Map query = new HashMap();
    query.put("event", "refreshHostStorage");
    m_refreshURL = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + pageInfo.getPath(), props,
                                  query);
    String tab = (String)pageInfo.getProperties().get("selTab");
    try
    {
      m_selectedTabIndex = tab == null ? 0 : Integer.parseInt(tab);
    }
    catch (NumberFormatException e)
    {
      m_selectedTabIndex = 0;
    }
  }

  public Map getSummary() { return m_summary; }
  public String getStorageUnit() { return m_storageUnit; }
  /** The utilization summary: used, free, unallocated and overhead storage. */
  public Double getTotalUsed() { return (Double)m_summary.get("total_used"); }
  public Double getTotalFree() { return (Double)m_summary.get("total_free"); }
  public Double getTotalUnallocated() { return (Double)m_summary.get("total_unallocated"); }
  public Double getTotalOverhead() { return (Double)m_summary.get("total_overhead"); }
  public Object getCollectionTimestamp() { return m_summary.get("collection_timestamp"); }
  public boolean getShowStorageDetailsPage() { return m_showStorageDetailsPage; }
  public boolean storageSnapshotToBeRefreshed() { return m_toBeRefreshed; }
  public String getHostStorageRefreshURL() { return m_refreshURL; }
  public int getSelectedTabIndex() { return m_selectedTabIndex; }
  public String getMessage() { return m_message; }
  public String getHasErrorOKButtonDest() { return m_hasErrorOKButtonDest; }
  public void setHasErrorOKButtonDest(String url) { m_hasErrorOKButtonDest = url; }
}
