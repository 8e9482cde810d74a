package oracle.sysman.eml.storage.host;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUITableUtil;

/**
 * The disks tab of a host's storage page: its table (hostDisksStorageTable; the vendor and product
 * columns only when the host's disks are of several), the resource types to choose from ("All" first)
 * and the chosen one, and the disks' total size, allocated and unallocated.
 */
public class HostStorageDisksViewBean
{
  static final String[] COLUMNS = {"name", "resourceType", "configuration", "osPath", "members", "size", "allocated",
                                   "unallocated", "allocatedTo", "hostVisible"};

  private boolean m_showVendorColumns;
  private List m_resourceTypes;
  private String m_selectedResourceType;
  private double m_totalSize;
  private double m_totalAllocated;
  private double m_totalUnallocated;

  public void setViewData(PageInfo pageInfo, HostStorageDisksModelBean model)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_showVendorColumns = model.getVendorProductCombinations() > 1;
    List rows = StorageUITableUtil.toRows(model.getDisksStorageData(), columns(m_showVendorColumns));
    request.setAttribute("hostDisksStorageTable", rows);
    m_resourceTypes = resourceTypes(model.getDisksResourceTypesData());
    m_selectedResourceType = request.getParameter("viewResourceTypeChoice") != null
                             ? request.getParameter("viewResourceTypeChoice") : "All";
    m_totalSize = StorageUITableUtil.sum(rows, "size");
    m_totalAllocated = StorageUITableUtil.sum(rows, "allocated");
    m_totalUnallocated = StorageUITableUtil.sum(rows, "unallocated");
  }

  /** The columns, with vendor and product first when asked. */
  static String[] columns(boolean vendorColumns)
  {
    if (!vendorColumns)
      return COLUMNS;
    String[] all = new String[COLUMNS.length + 2];
    all[0] = "vendor";
    all[1] = "product";
    System.arraycopy(COLUMNS, 0, all, 2, COLUMNS.length);
    return all;
  }

  /** "All" and the resource types of the rows (each a one-column row). */
  static List resourceTypes(List data)
  {
    List types = new ArrayList();
    types.add("All");
    for (int i = 0; data != null && i < data.size(); i++)
      types.add(((Object[])data.get(i))[0]);
    return types;
  }

  public boolean getShowVendorColumns() { return m_showVendorColumns; }
  public List getResourceTypes() { return m_resourceTypes; }
  public String getSelectedResourceType() { return m_selectedResourceType; }
  public double getTotalSize() { return m_totalSize; }
  public double getTotalAllocated() { return m_totalAllocated; }
  public double getTotalUnallocated() { return m_totalUnallocated; }
}
