package oracle.sysman.emo.ob;

/**
 * A database backup storage selector, as obtool lists it (lsssel --long): its media family,
 * restrictions to devices, hosts, content types, copy number and resource wait time; global when
 * it applies to all databases.
 */
public class OconfItem
{
  private String m_name;
  private String m_mf;
  private String m_res;
  private String m_host;
  private String m_contentTypes;
  private String m_copyNum;
  private String m_resourceWaitTime;
  private boolean m_global;
  private boolean m_selected;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getMF()
  {
    return m_mf;
  }

  public void setMF(String value)
  {
    m_mf = value;
  }

  public String getResList()
  {
    return m_res;
  }

  public void setRes(String value)
  {
    m_res = value;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String value)
  {
    m_host = value;
  }

  public String getContentTypesList()
  {
    return m_contentTypes;
  }

  public void setContentTypes(String value)
  {
    m_contentTypes = value;
  }

  public String getCopyNum()
  {
    return m_copyNum;
  }

  public void setCopyNum(String value)
  {
    m_copyNum = value;
  }

  public String getResourceWaitTime()
  {
    return m_resourceWaitTime;
  }

  public void setResourceWaitTime(String value)
  {
    m_resourceWaitTime = value;
  }

  public boolean getGlobal()
  {
    return m_global;
  }

  public void setGlobal(boolean value)
  {
    m_global = value;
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
