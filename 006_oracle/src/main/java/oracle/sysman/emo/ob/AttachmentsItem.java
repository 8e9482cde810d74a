/*
 * Holds one device attachment for a page: the host, a device file, the SCSI values and whether the
 * row was selected. Each setter stores its value unchecked, so each getter returns null until its
 * setter is called.
 */
package oracle.sysman.emo.ob;

/**
 * A device attachment (a host and the device's file or SCSI address) of a tape drive or library,
 * and whether the page selected it.
 */
public class AttachmentsItem
{
  private String m_host;
  private String m_file;
  private String m_sCSIDevice;
  private String m_sTController;
  private String m_sTTarget;
  private String m_sTLun;
  private String m_sTDevice;
  /**
   * The selection flag is false until setSelected is called.
   */
  private boolean m_selected;

  public void setHost(String value)
  {
    m_host = value;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setFile(String value)
  {
    m_file = value;
  }

  public String getFile()
  {
    return m_file;
  }

  public void setSCSIDevice(String value)
  {
    m_sCSIDevice = value;
  }

  public String getSCSIDevice()
  {
    return m_sCSIDevice;
  }

  public void setSTController(String value)
  {
    m_sTController = value;
  }

  public String getSTController()
  {
    return m_sTController;
  }

  public void setSTTarget(String value)
  {
    m_sTTarget = value;
  }

  public String getSTTarget()
  {
    return m_sTTarget;
  }

  public void setSTLun(String value)
  {
    m_sTLun = value;
  }

  public String getSTLun()
  {
    return m_sTLun;
  }

  public void setSTDevice(String value)
  {
    m_sTDevice = value;
  }

  public String getSTDevice()
  {
    return m_sTDevice;
  }

  public void setSelected(boolean value)
  {
    m_selected = value;
  }

  public boolean getSelected()
  {
    return m_selected;
  }
}
