package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.rawdevice.StorageTypeEnum;

/**
 * Where the data files of the management repository's database go: a location (a disk group or a
 * directory) and its storage type; both null leave the choice to the database assistant's template.
 */
public class MgmtDatafileLocation
{
  private final String m_location;
  private final StorageTypeEnum m_storageType;

  public MgmtDatafileLocation(String location, StorageTypeEnum storageType)
  {
    m_location = location;
    m_storageType = storageType;
  }

  public String getLocation()
  {
    return m_location;
  }

  public StorageTypeEnum getStorageType()
  {
    return m_storageType;
  }
}
