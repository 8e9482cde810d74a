package oracle.sysman.emo.ob;

/**
 * An attachment of a device (its host and raw device, or the SCSI controller, target and logical
 * unit it is reached by).
 */
public class AttachmentsItem
{
  private String m_host;
  private String m_file;
  private String m_scsiDevice;
  private String m_stDevice;
  private String m_stController;
  private String m_stTarget;
  private String m_stLun;
  private boolean m_selected;

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String value)
  {
    m_host = value;
  }

  public String getFile()
  {
    return m_file;
  }

  public void setFile(String value)
  {
    m_file = value;
  }

  public String getSCSIDevice()
  {
    return m_scsiDevice;
  }

  public void setSCSIDevice(String value)
  {
    m_scsiDevice = value;
  }

  public String getSTDevice()
  {
    return m_stDevice;
  }

  public void setSTDevice(String value)
  {
    m_stDevice = value;
  }

  public String getSTController()
  {
    return m_stController;
  }

  public void setSTController(String value)
  {
    m_stController = value;
  }

  public String getSTTarget()
  {
    return m_stTarget;
  }

  public void setSTTarget(String value)
  {
    m_stTarget = value;
  }

  public String getSTLun()
  {
    return m_stLun;
  }

  public void setSTLun(String value)
  {
    m_stLun = value;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean value)
  {
    m_selected = value;
  }
}
