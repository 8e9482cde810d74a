/*
 * Holds one volume's listed values as plain strings, each stored and read through its own accessor
 * pair with no checks or conversion, so any field never set reads as null.
 */
package oracle.sysman.emo.ob;

/**
 * A volume of the backup tool: its id, barcode, media family, sequence, attributes, creation,
 * closing and expiry times, the space left and the host that labeled it.
 */
public class VolumesItem
{
  /**
   * The id and barcode are separate fields; nothing here links them or rejects a null or empty
   * value.
   */
  private String m_volumeID;
  private String m_barcode;
  private String m_mF;
  private String m_seq;
  private String m_attr;
  /**
   * The creation, closing and expiry times stay as text, so comparing or sorting them needs
   * parsing first.
   */
  private String m_create;
  private String m_close;
  private String m_expire;
  /**
   * Space left is text too, kept with whatever units or formatting it was read with.
   */
  private String m_spaceRemaining;
  private String m_labelHost;

  /**
   * Each setter stores the value as given, null included.
   */
  public void setVolumeID(String value)
  {
    m_volumeID = value;
  }

  public String getVolumeID()
  {
    return m_volumeID;
  }

  public void setBarcode(String value)
  {
    m_barcode = value;
  }

  public String getBarcode()
  {
    return m_barcode;
  }

  public void setMF(String value)
  {
    m_mF = value;
  }

  public String getMF()
  {
    return m_mF;
  }

  public void setSeq(String value)
  {
    m_seq = value;
  }

  public String getSeq()
  {
    return m_seq;
  }

  public void setAttr(String value)
  {
    m_attr = value;
  }

  public String getAttr()
  {
    return m_attr;
  }

  public void setCreate(String value)
  {
    m_create = value;
  }

  public String getCreate()
  {
    return m_create;
  }

  public void setClose(String value)
  {
    m_close = value;
  }

  public String getClose()
  {
    return m_close;
  }

  public void setExpire(String value)
  {
    m_expire = value;
  }

  public String getExpire()
  {
    return m_expire;
  }

  public void setSpaceRemaining(String value)
  {
    m_spaceRemaining = value;
  }

  public String getSpaceRemaining()
  {
    return m_spaceRemaining;
  }

  public void setLabelHost(String value)
  {
    m_labelHost = value;
  }

  public String getLabelHost()
  {
    return m_labelHost;
  }
}
