package oracle.sysman.pp.common.ui.ccf.beans;

import java.util.Map;

/**
 * An upload of a cluster configuration file (CCF) that a provisioning page asks for: the page to
 * return to, whether the upload page shows its text on nodes left out, and, once the file is
 * read, its nodes (public node name to ProvCommonRACHostDataBean).
 */
public class ProvCommonCCFUploadBean
{
  private String m_ccfIgnoreTextRendered = "true";
  private String m_returnPageName;
  private Map m_hostBeanMap;

  public String getCcfIgnoreTextRendered() { return m_ccfIgnoreTextRendered; }
  public void setCcfIgnoreTextRendered(String rendered) { m_ccfIgnoreTextRendered = rendered; }

  /** The console page (e.g. "racprov/Identify") that the upload returns to. */
  public String getReturnPageName() { return m_returnPageName; }
  public void setReturnPageName(String pageName) { m_returnPageName = pageName; }

  /** The file's nodes; null until a file is read. */
  public Map getHostBeanMap() { return m_hostBeanMap; }
  public void setHostBeanMap(Map hostBeanMap) { m_hostBeanMap = hostBeanMap; }
}
