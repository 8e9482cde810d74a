/*
 * Holds the details of one PMEM file system as a plain mutable bean: its mount path, its name,
 * total and free space, a selection flag and three Size values for the file store size,
 * auto-extend size and maximum size. The setters store what they are given without any checks. The
 * auto-extend and maximum sizes start from GB constants, and only the no-argument constructor
 * keeps those defaults.
 */
package oracle.assistants.common.util.asm;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.util.AssistantConstants;

/**
 * The class represents a PMEM file system
 */
public class PMEMFSStores 
{
  
  private String pmemMountPointPath;
  /**
   * Total and free space are raw longs with no unit kept alongside them, unlike the Size fields
   * below.
   */
  private long totalSpace;
  private long freeSpace;
  private String pmemFSName;
  /**
   * Starts false under both constructors and changes only through setSelected.
   */
  private boolean selected;
  /**
   * Has no default, so it is null until it is set or passed to the full constructor.
   */
  private Size pmemFSSize;
  /**
   * These initializers run before every constructor body, but the full constructor then overwrites
   * both fields with its arguments.
   */
  private Size pmemFSAutoExtendSize = new Size(AssistantConstants.PMEM_EXTEND_SIZE_FOR_FILESTORE_IN_GB, SizeUnitType.GB);
  private Size pmemFSMaxSize = new Size(AssistantConstants.PMEM_MAX_SIZE_FOR_FILESTORE_IN_GB, SizeUnitType.GB);

  
  
  public PMEMFSStores() {
   
  }
  
  /**
   * Every argument is stored as given; passing null for the auto-extend or maximum size leaves
   * that field null rather than at its GB default.
   */
  public PMEMFSStores(String pmemMountPointPath, long totalSpace, long freeSpace, String pmemFSName, Size pmemFSSize, 
                      Size pmemFSAutoExtendSize, Size pmemFSMaxSize) {
    this.pmemMountPointPath = pmemMountPointPath;
    this.totalSpace = totalSpace;
    this.freeSpace = freeSpace;
    this.pmemFSName = pmemFSName;
    this.pmemFSSize = pmemFSSize;
    this.pmemFSAutoExtendSize = pmemFSAutoExtendSize;
    this.pmemFSMaxSize = pmemFSMaxSize;
  }
  
  public String getPmemFSName() {
    return pmemFSName;
  }  
  
  public void setPmemFSName(String fsName) {
    this.pmemFSName = fsName;
  }
  
  public String getPmemMountPointPath() {
    return pmemMountPointPath;
  }
  
  public void setPmemMountPointPath(String pmemMountPointPath) {
    this.pmemMountPointPath = pmemMountPointPath;
  }
  
  public long getTotalSpace() {
    return totalSpace;
  }
  
  public void setTotalSpace(long totalSpace) {
    this.totalSpace = totalSpace;
  }
  
  public long getFreeSpace() {
    return freeSpace;
  }
  
  public void setFreeSpace(long freeSpace) {
    this.freeSpace = freeSpace;
  }
  
  public boolean isSelected() {
    return selected;
  }
  
  public Size getPmemFSSize() {
    return pmemFSSize;
  }
  
  public void setPmemFSSize(Size size) {
    this.pmemFSSize = size;
  }
  
  public Size getPmemFSAutoExtendSize() {
    return pmemFSAutoExtendSize;
  }
  
  public void setPmemFSAutoExtendSize(Size size) {
    this.pmemFSAutoExtendSize = size;
  }
  
  public Size getPmemFSMaxSize() {
    return pmemFSMaxSize;
  }
  
  public void setPmemFSMaxSize(Size size) {
    this.pmemFSMaxSize = size;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
