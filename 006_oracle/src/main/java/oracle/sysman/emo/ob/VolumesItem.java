package oracle.sysman.emo.ob;

/**
 * A volume of the administrative server's catalog, as obtool lists it (lsvol --long).
 */
public class VolumesItem
{
  private String m_volumeID;
  private String m_seq;
  private String m_attr;
  private String m_mf;
  private String m_create;
  private String m_close;
  private String m_expire;
  private String m_spaceRemaining;
  private String m_barcode;
  private String m_labelHost;

  public String getVolumeID()
  {
    return m_volumeID;
  }

  public void setVolumeID(String value)
  {
    m_volumeID = value;
  }

  public String getSeq()
  {
    return m_seq;
  }

  public void setSeq(String value)
  {
    m_seq = value;
  }

  public String getAttr()
  {
    return m_attr;
  }

  public void setAttr(String value)
  {
    m_attr = value;
  }

  public String getMF()
  {
    return m_mf;
  }

  public void setMF(String value)
  {
    m_mf = value;
  }

  public String getCreate()
  {
    return m_create;
  }

  public void setCreate(String value)
  {
    m_create = value;
  }

  public String getClose()
  {
    return m_close;
  }

  public void setClose(String value)
  {
    m_close = value;
  }

  public String getExpire()
  {
    return m_expire;
  }

  public void setExpire(String value)
  {
    m_expire = value;
  }

  public String getSpaceRemaining()
  {
    return m_spaceRemaining;
  }

  public void setSpaceRemaining(String value)
  {
    m_spaceRemaining = value;
  }

  public String getBarcode()
  {
    return m_barcode;
  }

  public void setBarcode(String value)
  {
    m_barcode = value;
  }

  public String getLabelHost()
  {
    return m_labelHost;
  }

  public void setLabelHost(String value)
  {
    m_labelHost = value;
  }
}
