/*
 * Holds one ASM disk group's settings: its name, redundancy, disk paths, discovery string,
 * allocation unit size, each disk's failure group, the quorum failure group names and the failure
 * group objects. Each property has a getter annotated with a property key. Most properties also
 * have a _BackwardCompatibile getter and setter under a second key that delegate to the primary
 * accessors, so both keys read and write the same field. The failure group list is derived from
 * the disk-to-failure-group map on first access and then cached, so the map should be filled
 * before that list is first read.
 */
package oracle.install.asm.bean;

import oracle.install.asm.util.FailureGroup;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.asm.util.Redundancy;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("DiskGroupSettings")
public class DiskGroupSettings
{

  private String          groupName;

  private Redundancy      redundancy;

  private List<String>    diskPaths;

  private String          diskDiscoveryString;

  private int             auSize;

  /**
   * Starts empty; a LinkedHashMap keeps the disks in insertion order, which fixes the order of the
   * derived failure groups.
   */
  private Map<String, String> diskFailureGroupMap = new LinkedHashMap<String, String>();

  /**
   * Starts empty rather than null, so callers can iterate it without a null check unless a setter
   * replaces it.
   */
  private List<String>    quorumFailureGroupNames = new ArrayList<String>();

  /**
   * Null until the first getFailureGroupsList call builds it or setFailureGroupsList supplies it.
   */
  private List<FailureGroup> failureGroupsList;

  public DiskGroupSettings()
  {

  }

  @PropertyDef("oracle_install_asm_Disks")
  public List<String> getDiskPaths()
  {
    return diskPaths;
  }

  public void setDiskPaths(List<String> diskPaths)
  {
    this.diskPaths = diskPaths;
  }

  /**
   * Second key for the same field; reading or writing through it changes what getDiskPaths
   * returns.
   */
  @PropertyDef("oracle.install.asm.diskGroup.disks")
  public List<String> getDiskPaths_BackwardCompatibile()
  {
    return getDiskPaths();
  }

  public void setDiskPaths_BackwardCompatibile(List<String> diskPaths)
  {
    setDiskPaths(diskPaths);
  }

  @PropertyDef("oracle_install_asm_DiskGroupName")
  public String getGroupName()
  {
    return groupName;
  }

  public void setGroupName(String groupName)
  {
    this.groupName = groupName;
  }

  @PropertyDef("oracle.install.asm.diskGroup.name")
  public String getGroupName_BackwardCompatibile()
  {
    return getGroupName();
  }

  public void setGroupName_BackwardCompatibile(String groupName)
  {
    setGroupName(groupName);
  }

  @PropertyDef("oracle_install_asm_DiskGroupRedundancy")
  public Redundancy getRedundancy()
  {
    return redundancy;
  }

  public void setRedundancy(Redundancy redundancy)
  {
    this.redundancy = redundancy;
  }

  @PropertyDef("oracle.install.asm.diskGroup.redundancy")
  public Redundancy getRedundancy_BackwardCompatibile()
  {
    return getRedundancy();
  }

  public void setRedundancy_BackwardCompatibile(Redundancy redundancy)
  {
    setRedundancy(redundancy);
  }

  @PropertyDef("oracle_install_asm_DiskDiscoveryString")
  public String getDiskDiscoveryString()
  {
    return diskDiscoveryString;
  }

  public void setDiskDiscoveryString(String diskDiscoveryString)
  {
    this.diskDiscoveryString = diskDiscoveryString;
  }

  @PropertyDef("oracle.install.asm.diskGroup.diskDiscoveryString")
  public String getDiskDiscoveryString_BackwardCompatibile()
  {
    return getDiskDiscoveryString();
  }

  public void setDiskDiscoveryString_BackwardCompatibile(String diskDiscoveryString)
  {
    setDiskDiscoveryString(diskDiscoveryString);
  }

  /**
   * The allocation unit size of the disk group in MB.
   */
  @PropertyDef("oracle_install_asm_DiskGroupAUSize")
  public int getAUSize()
  {
    return auSize;
  }

  public void setAUSize(int auSize)
  {
    this.auSize = auSize;
  }

  /**
   * The failure group of each disk, by the disk's path.
   */
  public Map<String, String> getDiskFailureGroupMap()
  {
    return diskFailureGroupMap;
  }

  public void setDiskFailureGroupMap(Map<String, String> diskFailureGroupMap)
  {
    this.diskFailureGroupMap = diskFailureGroupMap;
  }

  /**
   * The failure groups of the disk group, one for each failure group name that the disks are given
   * (getDiskFailureGroupMap), in the order of the disks; made on the first call, so that what is
   * set on them (quorum) stays.
   */
  public List<FailureGroup> getFailureGroupsList()
  {
    // Built only once: later edits to the map, or a new map passed to setDiskFailureGroupMap, do
    // not rebuild the cached list.
    if (failureGroupsList == null)
    {
      failureGroupsList = new ArrayList<FailureGroup>();
      // The set drops repeated names and keeps first-seen order, e.g. values FG1, FG1, FG2, null
      // give FG1, FG2, null.
      for (String name : new java.util.LinkedHashSet<String>(diskFailureGroupMap.values()))
      {
        // Null or blank names are skipped, so disks without a group add no entry; each new group's
        // second argument is null.
        if (name != null && name.trim().length() > 0)
          failureGroupsList.add(new FailureGroup(name.trim(), null));
      }
    }
    return failureGroupsList;
  }

  /**
   * The failure groups as the disk group page gives them (their sites and quorum marks).
   */
  public void setFailureGroupsList(List<FailureGroup> failureGroupsList)
  {
    // Replaces the cached list outright; later getFailureGroupsList calls return this list as
    // given, without deriving it from the map.
    this.failureGroupsList = failureGroupsList;
  }

  @PropertyDef("oracle_install_asm_QuorumFailureGroups")
  public List<String> getQuorumFailureGroupNames()
  {
    return quorumFailureGroupNames;
  }

  public void setQuorumFailureGroupNames(List<String> quorumFailureGroupNames)
  {
    this.quorumFailureGroupNames = quorumFailureGroupNames;
  }
}
