package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * A database backup storage selector of the backup tool: its name, media family, the hosts and
 * the devices it is restricted to (one a line of the listing), the contents it applies to
 * (archivelog, full, ...), the copy number, the resource wait time, whether it applies to all
 * databases (global) and whether the page selected it.
 */
public class OconfItem
{
  private String m_name;
  private String m_mf;
  private ArrayList m_hosts = new ArrayList();
  private ArrayList m_res = new ArrayList();
  private ArrayList m_contentTypes = new ArrayList();
  private String m_copyNum;
  private String m_resourceWaitTime;
  private boolean m_global;
  private boolean m_selected;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }
  public void setMF(String mf) { m_mf = mf; }
  public String getMF() { return m_mf; }
  public void setCopyNum(String copyNum) { m_copyNum = copyNum; }
  public String getCopyNum() { return m_copyNum; }
  public void setResourceWaitTime(String time) { m_resourceWaitTime = time; }
  public String getResourceWaitTime() { return m_resourceWaitTime; }
  public void setGlobal(boolean global) { m_global = global; }
  public boolean getGlobal() { return m_global; }
  public void setSelected(boolean selected) { m_selected = selected; }
  public boolean getSelected() { return m_selected; }

  /** Adds a host (a line of the listing). */
  public void setHost(String host)
  {
    m_hosts.add(host);
  }

  /** Adds a device restriction (a line of the listing). */
  public void setRes(String res)
  {
    m_res.add(res);
  }

  /** Adds content types (a line of the listing, types separated by commas). */
  public void setContentTypes(String types)
  {
    m_contentTypes.add(types);
  }

  /** The device restrictions, separated by commas ("" for none). */
  public String getResList()
  {
    return join(m_res);
  }

  /** The content types, separated by commas. */
  public String getContentTypesList()
  {
    return join(m_contentTypes);
  }

  private static String join(ArrayList values)
  {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < values.size(); i++)
      s.append(i > 0 ? ", " : "").append(values.get(i));
    return s.toString();
  }
}
