/*
 * Builds the volumes tab from the volumes model in the same way the disks tab is built, reusing
 * HostStorageDisksViewBean's column list and type list so both tabs keep one layout. setViewData
 * fills the request's table attribute and this bean's fields, and the getters read those fields
 * afterwards.
 */
package oracle.sysman.eml.storage.host;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUITableUtil;

/**
 * The volumes tab of a host's storage page: its table (hostStorageVolumesTable, the columns of the
 * disks tab's), the resource types to choose from and the chosen one, and the volumes' totals.
 */
public class HostStorageVolumesViewBean
{
  private boolean m_showVendorColumns;
  private List m_resourceTypes;
  private String m_selectedResourceType;
  private double m_totalSize;
  private double m_totalAllocated;
  private double m_totalUnallocated;

  public void setViewData(PageInfo pageInfo, HostStorageVolumesModelBean model)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Vendor and product columns appear only when there is more than one combination. With 2, the
    // table has 12 columns, vendor and product first. With 1 or 0, it has the 10 columns of
    // COLUMNS.
    m_showVendorColumns = model.getVendorProductCombinations() > 1;
    List rows = StorageUITableUtil.toRows(model.getVolumesStorageData(), HostStorageDisksViewBean.columns(m_showVendorColumns));
    request.setAttribute("hostStorageVolumesTable", rows);
    m_resourceTypes = HostStorageDisksViewBean.resourceTypes(model.getVolumesResourceTypesData());
    // With no choice in the request, the selection is "All", the first entry of the type list.
    m_selectedResourceType = request.getParameter("viewResourceTypeChoice") != null
                             ? request.getParameter("viewResourceTypeChoice") : "All";
    // The totals sum the rows put into the table, so they cover only the rows the model returned.
    m_totalSize = StorageUITableUtil.sum(rows, "size");
    m_totalAllocated = StorageUITableUtil.sum(rows, "allocated");
    m_totalUnallocated = StorageUITableUtil.sum(rows, "unallocated");
  }

  public boolean getShowVendorColumns() { return m_showVendorColumns; }
  public List getResourceTypes() { return m_resourceTypes; }
  public String getSelectedResourceType() { return m_selectedResourceType; }
  public double getTotalSize() { return m_totalSize; }
  public double getTotalAllocated() { return m_totalAllocated; }
  public double getTotalUnallocated() { return m_totalUnallocated; }
}
