package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The administration requests of a master group as its page shows them: the requests by key
 * (request%id%status), whether the page shows those in error or the others, and the group's
 * master sites.
 */
public class AdminRequests
{
  private Map m_adminRequests = new LinkedHashMap();
  private boolean m_error;
  private List m_masterSites = new ArrayList();

  public Map getAdminRequests()
  {
    return m_adminRequests;
  }

  /** True when the page shows the requests in error. */
  public boolean isError()
  {
    return m_error;
  }

  public void setError(boolean error)
  {
    m_error = error;
  }

  public List getMasterSites()
  {
    return m_masterSites;
  }

  public void setMasterSites(List masterSites)
  {
    m_masterSites = masterSites;
  }
}
