package oracle.sysman.pp.common.ui.creds.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

/**
 * The credentials segment of the provisioning pages: whether the targets' preferred credentials
 * are used or overridden, the same user name and password entered for all targets, or each
 * home's own ("A" all the same, "E" each its own), and the credentials per target or home shown
 * in the segment. The page reads its render and selection flags as the strings "true" and
 * "false".
 */
public class ProvCommonCredentialsSegBean
{
  private String m_homeCredsChoiceRendered = "false";
  private String m_credsHomeRendered = "false";
  private String m_prefCredsRendered = "true";
  private String m_prefCredsTypeChoiceRendered = "false";

  private String m_homeCredsChoiceSel = "A";
  private String m_prefCredsDisabled = "false";
  private String m_prefCredsSel = "true";
  private String m_overridePrefCredsSel = "false";

  private String m_sameUserName;
  private String m_samePasswordValue;

  private Map m_data = new HashMap();
  private final List m_partialParentTargets = new ArrayList();
  private final List m_validationEvents = new ArrayList();

  public ProvCommonCredentialsSegBean(HttpServletRequest request)
  {
  }

  /**
   * Sets which parts of the segment the page shows: the choice between the same credentials for
   * all and each home's own, the home of each row, the choice between preferred and overriding
   * credentials, and the choice of the preferred credentials' type.
   */
  public void initialiseBean(boolean homeCredsChoiceRendered, boolean credsHomeRendered,
                             boolean prefCredsRendered, boolean prefCredsTypeChoiceRendered)
  {
    m_homeCredsChoiceRendered = String.valueOf(homeCredsChoiceRendered);
    m_credsHomeRendered = String.valueOf(credsHomeRendered);
    m_prefCredsRendered = String.valueOf(prefCredsRendered);
    m_prefCredsTypeChoiceRendered = String.valueOf(prefCredsTypeChoiceRendered);
  }

  public String getHomeCredsChoiceRendered()
  {
    return m_homeCredsChoiceRendered;
  }

  public String getCredsHomeRendered()
  {
    return m_credsHomeRendered;
  }

  public String getPrefCredsRendered()
  {
    return m_prefCredsRendered;
  }

  public String getPrefCredsTypeChoiceRendered()
  {
    return m_prefCredsTypeChoiceRendered;
  }

  public void setPrefCredsTypeChoiceRendered(String rendered)
  {
    m_prefCredsTypeChoiceRendered = rendered;
  }

  public String getHomeCredsChoiceSel()
  {
    return m_homeCredsChoiceSel;
  }

  public void setHomeCredsChoiceSel(String sel)
  {
    m_homeCredsChoiceSel = sel;
  }

  public String getPrefCredsDisabled()
  {
    return m_prefCredsDisabled;
  }

  public void setPrefCredsDisabled(String disabled)
  {
    m_prefCredsDisabled = disabled;
  }

  public String getPrefCredsSel()
  {
    return m_prefCredsSel;
  }

  public void setPrefCredsSel(String sel)
  {
    m_prefCredsSel = sel;
  }

  public String getOverridePrefCredsSel()
  {
    return m_overridePrefCredsSel;
  }

  public void setOverridePrefCredsSel(String sel)
  {
    m_overridePrefCredsSel = sel;
  }

  public String getSameUserName()
  {
    return m_sameUserName;
  }

  public void setSameUserName(String userName)
  {
    m_sameUserName = userName;
  }

  public String getSamePasswordValue()
  {
    return m_samePasswordValue;
  }

  public void setSamePasswordValue(String password)
  {
    m_samePasswordValue = password;
  }

  /**
   * The credentials shown for each target or home, by target name
   * (ProvCommonCredentialsDataBean values).
   */
  public Map getData()
  {
    return m_data;
  }

  public void setData(Map data)
  {
    m_data = data;
  }

  /**
   * The page parts that the segment's partial page refreshes also redraw.
   */
  public List getPartialParentTargets()
  {
    return m_partialParentTargets;
  }

  /** The page events (e.g. review, submit) on which the segment's values are checked. */
  public List getValidationEvents()
  {
    return m_validationEvents;
  }

  /**
   * The credentials to use for a target or home: the preferred ones given when the segment uses
   * preferred credentials; else those entered, the same for all ("A") or the row of the target
   * (by name, else by its home) when each has its own ("E").
   */
  public ProvCommonCredentialsDataBean getCreds(ProvCommonCredentialsDataBean prefCreds, String targetName, String home)
  {
    if ("true".equals(m_prefCredsSel))
      return prefCreds;
    if ("E".equals(m_homeCredsChoiceSel))
    {
      if (targetName != null && m_data.get(targetName) != null)
        return (ProvCommonCredentialsDataBean)m_data.get(targetName);
      for (Iterator it = m_data.values().iterator(); it.hasNext();)
      {
        ProvCommonCredentialsDataBean row = (ProvCommonCredentialsDataBean)it.next();
        if (home != null && home.equals(row.getCredsHome()))
          return row;
      }
      return null;
    }
    ProvCommonCredentialsDataBean same = new ProvCommonCredentialsDataBean();
    same.setUsername(m_sameUserName);
    same.setPassword(m_samePasswordValue);
    same.setCredsHome(home);
    return same;
  }
}
