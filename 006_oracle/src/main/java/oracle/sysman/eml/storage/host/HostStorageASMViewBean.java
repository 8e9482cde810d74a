package oracle.sysman.eml.storage.host;

import java.util.List;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUITableUtil;

/**
 * The ASM tab of a host's storage page: its disk groups' table (hostASMStorageTable: name, size,
 * allocated, unallocated, overhead) and their total size.
 */
public class HostStorageASMViewBean
{
  private double m_totalSize;

  public void setViewData(PageInfo pageInfo, HostStorageASMModelBean model)
  {
    List rows = StorageUITableUtil.toRows(model.getASMStorageData(),
                                          new String[] {"diskGroup", "size", "allocated", "unallocated", "overhead"});
    pageInfo.getServletRequest().setAttribute("hostASMStorageTable", rows);
    m_totalSize = StorageUITableUtil.sum(rows, "size");
  }

  public double getTotalSize() { return m_totalSize; }
}
