/*
 * Holds one disk group file's attributes as strings, set and read through plain accessors or
 * directly through its public fields. The extent zones, owner, group and three permission fields
 * can be edited, and each has an orig* copy. copyToOriginal takes a snapshot of the current values
 * and revert puts that snapshot back, so copyToOriginal has to run before edits for revert to
 * restore anything. Whether the mirror extent zone is shown depends on the file's own redundancy
 * together with its parent disk group's redundancy.
 */
package oracle.sysman.emo.adm.osm;

/**
 * Represents a member file in a disk group.
 */
public class MemberFile
{

  public static final int FILE_COLUMN_COUNT = 7;

  public static final int ALIAS_COLUMN_COUNT = 1;

  /**
   * All fields are public, so code outside this class can change them without going through the
   * setters.
   */
  public String name;
  public String type;
  public String redundancy;
  public String blockSize;
  public String blocks;
  public String size;
  public String striped;
  public String creationDate;
  public String modificationDate;
  public String systemLink;
  public String isDir;
  public String isSystem;
  public String systemName;
  public String primaryExtentZone;
  public String mirrorExtentZone;
  public String owner;
  public String group;
  public String ownerPermission;
  public String groupPermission;
  public String otherPermission;
  /**
   * The orig* fields have no setters; they change only through copyToOriginal, and stay null until
   * it is first called.
   */
  public String origPrimaryExtentZone;
  public String origMirrorExtentZone;
  public String origOwner;
  public String origGroup;
  public String origOwnerPermission;
  public String origGroupPermission;
  public String origOtherPermission;

  /**
   * May be null; then getDisableMirrorExtZone decides only from this file's own redundancy.
   */
  private DiskGroup m_parentDG = null;

  /**
   * Constructor.
   * @param parent the disk group containing this file
   */
  public MemberFile(DiskGroup parent)
  {
    m_parentDG = parent;
  }

  /**
   * Setters store the value exactly as given, with no checks or trimming.
   */
  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setSystemName(String name)
  {
    systemName = name;
  }

  public String getSystemName()
  {
    return systemName;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return type;
  }

  public void setRedundancy(String val)
  {
    redundancy = val;
  }

  public String getRedundancy()
  {
    return redundancy;
  }

  public void setBlockSize(String val)
  {
    blockSize = val;
  }

  public String getBlockSize()
  {
    return blockSize;
  }

  public void setBlocks(String val)
  {
    blocks = val;
  }

  public String getBlocks()
  {
    return blocks;
  }

  public void setSize(String val)
  {
    size = val;
  }

  public String getSize()
  {
    return size;
  }

  public void setStriped(String val)
  {
    striped = val;
  }

  public String getStriped()
  {
    return striped;
  }

  public void setCreationDate(String val)
  {
    creationDate = val;
  }

  public String getCreationDate()
  {
    return creationDate;
  }

  public void setModificationDate(String val)
  {
    modificationDate = val;
  }

  public String getModificationDate()
  {
    return modificationDate;
  }

  public void setSystemLink(String link)
  {
    systemLink = link;
  }

  public String getSystemLink()
  {
    return systemLink;
  }

  public void setPrimaryExtentZone(String zone)
  {
    primaryExtentZone = zone;
  }

  public String getPrimaryExtentZone()
  {
    return primaryExtentZone;
  }

  public void setMirrorExtentZone(String zone)
  {
    mirrorExtentZone = zone;
  }

  public String getMirrorExtentZone()
  {
    return mirrorExtentZone;
  }


  public void setOwner(String owner)
  {
    this.owner = owner;
  }

  public String getOwner()
  {
    return owner;
  }

  public void setGroup(String group)
  {
    this.group = group;
  }

  public String getGroup()
  {
    return group;
  }

  public void setOwnerPermission(String permission)
  {
    ownerPermission = permission;
  }

  public String getOwnerPermission()
  {
    return ownerPermission;
  }

  public void setGroupPermission(String permission)
  {
    groupPermission = permission;
  }

  public String getGroupPermission()
  {
    return groupPermission;
  }

  public void setOtherPermission(String permission)
  {
    otherPermission = permission;
  }

  public String getOtherPermission()
  {
    return otherPermission;
  }

  public String getOrigPrimaryExtentZone()
  {
    return origPrimaryExtentZone;
  }

  public String getOrigMirrorExtentZone()
  {
    return origMirrorExtentZone;
  }

  public String getOrigOwner()
  {
    return origOwner;
  }

  public String getOrigGroup()
  {
    return origGroup;
  }

  public String getOrigOwnerPermission()
  {
    return origOwnerPermission;
  }

  public String getOrigGroupPermission()
  {
    return origGroupPermission;
  }

  public String getOrigOtherPermission()
  {
    return origOtherPermission;
  }

  public void setIsSystem(String system)
  {
    isSystem = system;
  }

  public String getIsSystem()
  {
    return isSystem;
  }

  public void setIsDir(String dir)
  {
    isDir = dir;
  }

  public String getIsDir()
  {
    return isDir;
  }

  /**
   * Copies only the seven editable fields; name, type, size and dates have no saved copy.
   */
  public void copyToOriginal()
  {
    // save copies of original values
    origPrimaryExtentZone = primaryExtentZone;
    origMirrorExtentZone = mirrorExtentZone;
    origOwner = owner;
    origGroup = group;
    origOwnerPermission = ownerPermission;
    origGroupPermission = groupPermission;
    origOtherPermission = otherPermission;
  }

  /**
   * Called before any copyToOriginal, this sets all seven editable fields to null.
   */
  public void revert()
  {
    // set current values back to original values
    primaryExtentZone = origPrimaryExtentZone;
    mirrorExtentZone = origMirrorExtentZone;
    owner = origOwner;
    group = origGroup;
    ownerPermission = origOwnerPermission;
    groupPermission = origGroupPermission;
    otherPermission = origOtherPermission;
  }

  /**
   * Needs a non-null redundancy on this file, and on the parent when there is one. For example, a
   * MIRROR file in an EXTERN disk group returns true, an UNPROT file returns true in any group,
   * and a MIRROR file in a NORMAL group returns false; all comparisons ignore case.
   */
  public boolean getDisableMirrorExtZone()
  {
    boolean isDGExtern = false;

    if (m_parentDG != null)
    {
      isDGExtern = m_parentDG.getRedundancy().compareToIgnoreCase("EXTERN") == 0;
    }

    // Mirror extent zone should be hidden if the file redundancy is
    // set to UNPROT or if the disk group for the file have REDUNDANCY set to
    // EXTERNAL.
    return  ((getRedundancy().compareToIgnoreCase("UNPROT") == 0) || isDGExtern);

  }

  /**
   * Always the opposite of getDisableMirrorExtZone, for views that ask whether to show the zone
   * rather than whether to disable it.
   */
  public boolean getShowMirrorExtZone()
  {
    return ! getDisableMirrorExtZone();
  }

}
