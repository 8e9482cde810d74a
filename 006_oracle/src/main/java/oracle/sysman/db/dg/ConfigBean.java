package oracle.sysman.db.dg;

import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.DGHostCredentialsMgr;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The state of a Data Guard configuration's pages: the page it was made for, the host credentials
 * its wizards were given or found, and the sign-on (connection bean) being made.
 */
public class ConfigBean
{
  private PageInfo m_pageInfo;
  private HostCredsBean m_connBean;
  private DGHostCredentialsMgr m_hostCredMgr;

  public ConfigBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public HostCredsBean getConnBean()
  {
    return m_connBean;
  }

  public void setConnBean(HostCredsBean connBean)
  {
    m_connBean = connBean;
  }

  /** The host credentials, of the console user of the page the bean was made for. */
  public DGHostCredentialsMgr getHostCredMgr()
  {
    if (m_hostCredMgr == null)
    {
      m_hostCredMgr = new DGHostCredentialsMgr(NLSUtil.getBundle(DGMsg.class.getName(), m_pageInfo.getServletRequest()));
      m_hostCredMgr.setUserName(LoginUtil.getUserName(m_pageInfo.getServletRequest()));
    }
    return m_hostCredMgr;
  }
}
