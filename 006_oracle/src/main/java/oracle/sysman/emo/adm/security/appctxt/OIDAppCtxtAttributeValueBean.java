package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of an application context attribute kept in the directory: its position in the
 * attribute, its name and the users (OIDAppCtxtAttributeValueUsersBean) that it applies to.
 */
public class OIDAppCtxtAttributeValueBean
{
  private int m_index;
  private String m_name;
  private List m_users = new ArrayList();

  public OIDAppCtxtAttributeValueBean(int index, String name)
  {
    m_index = index;
    m_name = name;
  }

  public int getAttributeValueIndex()
  {
    return m_index;
  }

  public String getAttributeValueName()
  {
    return m_name;
  }

  public List getAttributeValueUsers()
  {
    return m_users;
  }

  public void setAttributeValueUsers(List users)
  {
    m_users = users;
  }
}
