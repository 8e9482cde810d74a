package oracle.sysman.emSDK.page.rfs;

import java.io.Serializable;

/**
 * The message a page hands the console's remote file selector (page/rfs/remoteFileSelector) as
 * an inter-page message: the host to browse and its credentials' source (the host target's
 * preferred ones, or those cached under a key), the kind of entries to list (e.g. RFS_DIRS),
 * the folder to start in, and the calling page's field (LOV) that takes the choice.
 */
public class RfsMsgBean implements Serializable
{
  private String m_lovName;
  private boolean m_useHostPrefCredsOfHostTgt;
  private String m_hostName;
  private String m_cacheKey;
  private boolean m_useCachedCreds;
  private String m_fetchFileType;
  private String m_curDir;
  private String m_hostUserName;
  private String m_hostPassword;
  private String m_returnUrl;
  private String m_cancelUrl;

  public void setLovName(String lovName) { m_lovName = lovName; }
  public String getLovName() { return m_lovName; }
  public void setUseHostPrefCredsOfHostTgt(boolean b) { m_useHostPrefCredsOfHostTgt = b; }
  public boolean getUseHostPrefCredsOfHostTgt() { return m_useHostPrefCredsOfHostTgt; }
  public void setHostName(String hostName) { m_hostName = hostName; }
  public String getHostName() { return m_hostName; }
  public void setCacheKey(String cacheKey) { m_cacheKey = cacheKey; }
  public String getCacheKey() { return m_cacheKey; }
  public void setUseCachedCreds(boolean b) { m_useCachedCreds = b; }
  public boolean getUseCachedCreds() { return m_useCachedCreds; }
  public void setFetchFileType(String type) { m_fetchFileType = type; }
  public String getFetchFileType() { return m_fetchFileType; }
  public void setCurDir(String curDir) { m_curDir = curDir; }
  public String getCurDir() { return m_curDir; }
  public void setHostUserName(String name) { m_hostUserName = name; }
  public String getHostUserName() { return m_hostUserName; }
  public void setHostPassword(String password) { m_hostPassword = password; }
  public String getHostPassword() { return m_hostPassword; }
  public void setReturnUrl(String url) { m_returnUrl = url; }
  public String getReturnUrl() { return m_returnUrl; }
  public void setCancelUrl(String url) { m_cancelUrl = url; }
  public String getCancelUrl() { return m_cancelUrl; }
}
