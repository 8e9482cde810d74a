package oracle.sysman.assistants.util.rmanUtil;

import oracle.sysman.assistants.util.attributes.CloudUploadAttributes;

/**
 * What an RMAN operation of RMANUtil works with: the backup destination and format (the pieces'
 * path, %U for a unique name), the tag, the device type, the parallelism (channels), the largest
 * backup set in MB, the pluggable database, the SCN a restore recovers to, and the cloud upload
 * settings of a cloud template.
 */
public class RMANAttributes
{
  private String m_backupDestination;
  private String m_format;
  private String m_tag;
  private String m_deviceType;
  private String m_parallelism;
  private String m_backupSetSizeMB;
  private String m_pdbName;
  private String m_scnToRecover;
  private CloudUploadAttributes m_cloudUploadAttributes;

  public String getBackupDestination()
  {
    return m_backupDestination;
  }

  public void setBackupDestination(String backupDestination)
  {
    m_backupDestination = backupDestination;
  }

  public String getFormat()
  {
    return m_format;
  }

  public void setFormat(String format)
  {
    m_format = format;
  }

  public String getTag()
  {
    return m_tag;
  }

  public void setTag(String tag)
  {
    m_tag = tag;
  }

  public String getDeviceType()
  {
    return m_deviceType;
  }

  public void setDeviceType(String deviceType)
  {
    m_deviceType = deviceType;
  }

  public String getParallelism()
  {
    return m_parallelism;
  }

  public void setParallelism(String parallelism)
  {
    m_parallelism = parallelism;
  }

  public String getBackupSetSizeMB()
  {
    return m_backupSetSizeMB;
  }

  public void setBackupSetSizeMB(String backupSetSizeMB)
  {
    m_backupSetSizeMB = backupSetSizeMB;
  }

  public String getPDBName()
  {
    return m_pdbName;
  }

  public void setPDBName(String pdbName)
  {
    m_pdbName = pdbName;
  }

  public String getScnToRecover()
  {
    return m_scnToRecover;
  }

  public void setScnToRecover(String scnToRecover)
  {
    m_scnToRecover = scnToRecover;
  }

  public CloudUploadAttributes getCloudUploadAttributes()
  {
    return m_cloudUploadAttributes;
  }

  public void setCloudUploadAttributes(CloudUploadAttributes cloudUploadAttributes)
  {
    m_cloudUploadAttributes = cloudUploadAttributes;
  }
}
