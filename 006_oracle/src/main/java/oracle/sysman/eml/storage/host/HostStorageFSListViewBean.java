package oracle.sysman.eml.storage.host;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUITableUtil;

/**
 * The file systems tab of a host's storage page: its table (hostStorageFSTable: mount point, type,
 * device, size, used, free, allocated from), the types to choose from and the chosen one, and the
 * file systems' total size, used and free.
 */
public class HostStorageFSListViewBean
{
  private List m_resourceTypes;
  private String m_selectedResourceType;
  private double m_totalSize;
  private double m_totalUsed;
  private double m_totalFree;

  public void setViewData(PageInfo pageInfo, HostStorageFSListModelBean model)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    List rows = StorageUITableUtil.toRows(model.getFSStorageData(), new String[] {"mountPoint", "resourceType", "osPath",
                                                                                 "size", "used", "free", "allocatedFrom"});
    request.setAttribute("hostStorageFSTable", rows);
    m_resourceTypes = HostStorageDisksViewBean.resourceTypes(model.getFSResourceTypesData());
    m_selectedResourceType = request.getParameter("viewResourceTypeChoice") != null
                             ? request.getParameter("viewResourceTypeChoice") : "All";
    m_totalSize = StorageUITableUtil.sum(rows, "size");
    m_totalUsed = StorageUITableUtil.sum(rows, "used");
    m_totalFree = StorageUITableUtil.sum(rows, "free");
  }

  public List getResourceTypes() { return m_resourceTypes; }
  public String getSelectedResourceType() { return m_selectedResourceType; }
  public double getTotalSize() { return m_totalSize; }
  public double getTotalUsed() { return m_totalUsed; }
  public double getTotalFree() { return m_totalFree; }
}
