package oracle.sysman.pp.ec.ui.databeans;

import java.util.HashMap;
import java.util.Map;

/**
 * What the extend-cluster pages know of the deployment procedure: the folder of the software
 * library that holds the components of each platform, by the platform's ARU id.
 */
public class DeplProcDataBean
{
  private final Map m_platformDirs = new HashMap();

  public void setPlatformDirectory(String aruId, String platformDir)
  {
    m_platformDirs.put(aruId, platformDir);
  }

  /** The platform's folder; null for a platform the procedure has none for. */
  public String getPlatformDirectory(String aruId)
  {
    return (String)m_platformDirs.get(aruId);
  }
}
