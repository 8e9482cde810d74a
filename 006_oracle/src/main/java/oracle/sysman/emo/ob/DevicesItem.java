package oracle.sysman.emo.ob;

/**
 * A device of the administrative server, as obtool lists it (lsdev --long): its name, type (tape
 * or library), the host of its first attachment, whether it is in service, the library and data
 * transfer element of a tape drive; on the media server's devices pages whether the user changed
 * it (dirty) and asked for an inventory.
 */
public class DevicesItem
{
  private String m_name;
  private String m_type;
  private String m_host;
  private String m_status;
  private String m_library;
  private String m_dte;
  private String m_wwn;
  private boolean m_dirty;
  private boolean m_inventory;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String value)
  {
    m_type = value;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String value)
  {
    m_host = value;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String value)
  {
    m_status = value;
  }

  public String getLibrary()
  {
    return m_library;
  }

  public void setLibrary(String value)
  {
    m_library = value;
  }

  public String getDTE()
  {
    return m_dte;
  }

  public void setDTE(String value)
  {
    m_dte = value;
  }

  public String getWWN()
  {
    return m_wwn;
  }

  public void setWWN(String value)
  {
    m_wwn = value;
  }

  public boolean getDirty()
  {
    return m_dirty;
  }

  public void setDirty(boolean value)
  {
    m_dirty = value;
  }

  public boolean getInventory()
  {
    return m_inventory;
  }

  public void setInventory(boolean value)
  {
    m_inventory = value;
  }
}
