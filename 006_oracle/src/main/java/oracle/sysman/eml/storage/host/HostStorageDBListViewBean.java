package oracle.sysman.eml.storage.host;

import java.util.List;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUITableUtil;

/**
 * The databases tab of a host's storage page: its table (hostDBStorageTable: name, size, used, free,
 * allocated from) and the databases' total size, used and free.
 */
public class HostStorageDBListViewBean
{
  private double m_totalSize;
  private double m_totalUsed;
  private double m_totalFree;

  public void setViewData(PageInfo pageInfo, HostStorageDBListModelBean model)
  {
    List rows = StorageUITableUtil.toRows(model.getDBStorageData(),
                                          new String[] {"database", "size", "used", "free", "allocatedFrom"});
    pageInfo.getServletRequest().setAttribute("hostDBStorageTable", rows);
    m_totalSize = StorageUITableUtil.sum(rows, "size");
    m_totalUsed = StorageUITableUtil.sum(rows, "used");
    m_totalFree = StorageUITableUtil.sum(rows, "free");
  }

  public double getTotalSize() { return m_totalSize; }
  public double getTotalUsed() { return m_totalUsed; }
  public double getTotalFree() { return m_totalFree; }
}
