package oracle.cluster.verification;

/**
 * The parameters of the checks before installing the database: the release and the OS groups
 * (OSDBA, inventory, OSOPER).
 */
public class ParamPreReqDBInst implements ParamPreReq
{
  private String m_release = null;
  private String m_osdba = null;
  private String m_oraInv = null;
  private String m_osoper = null;

  public ParamPreReqDBInst()
  {
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public void setOSDBAgroup(String osdba)
  {
    m_osdba = osdba;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }

  public void setOSOPERgroup(String osoper)
  {
    m_osoper = osoper;
  }
}
