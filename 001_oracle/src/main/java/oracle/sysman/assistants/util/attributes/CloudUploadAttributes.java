package oracle.sysman.assistants.util.attributes;

/**
 * Where a cloud template's backups go: the RMAN media library (SBT_LIBRARY), the configuration
 * file of the cloud backup module (OPC_PFILE) and the password that encrypts the backups.
 */
public class CloudUploadAttributes
{
  private boolean m_cloudTemplate = false;
  private String m_rmanLibraryPath;
  private String m_opcConfigFile;
  private String m_rmanEncryptionPassword;

  public boolean isCloudTemplate()
  {
    return m_cloudTemplate;
  }

  public void setCloudTemplate(boolean cloudTemplate)
  {
    m_cloudTemplate = cloudTemplate;
  }

  public String getRmanLibraryPath()
  {
    return m_rmanLibraryPath;
  }

  public void setRmanLibraryPath(String rmanLibraryPath)
  {
    m_rmanLibraryPath = rmanLibraryPath;
  }

  public String getOpcConfigFile()
  {
    return m_opcConfigFile;
  }

  public void setOpcConfigFile(String opcConfigFile)
  {
    m_opcConfigFile = opcConfigFile;
  }

  public String getRmanEncryptionPasword()
  {
    return m_rmanEncryptionPassword;
  }

  public void setRmanEncryptionPasword(String rmanEncryptionPassword)
  {
    m_rmanEncryptionPassword = rmanEncryptionPassword;
  }
}
