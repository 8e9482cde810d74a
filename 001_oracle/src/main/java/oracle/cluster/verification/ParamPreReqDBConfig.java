package oracle.cluster.verification;

/**
 * The parameters of the checks before configuring a database of a home: the home, the inventory
 * group, the release, the clusterware home and the home of the high availability configuration.
 */
public class ParamPreReqDBConfig implements ParamPreReq
{
  private String m_dbHome = null;
  private String m_oraInv = null;
  private String m_release = null;
  private String m_crsHome = null;
  private String m_haHome = null;

  public ParamPreReqDBConfig(String dbHome)
  {
    m_dbHome = dbHome;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public void setCRSHome(String crsHome)
  {
    m_crsHome = crsHome;
  }

  public void setHAHome(String haHome)
  {
    m_haHome = haHome;
  }
}
