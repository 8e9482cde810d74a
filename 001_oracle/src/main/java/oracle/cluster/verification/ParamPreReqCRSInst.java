package oracle.cluster.verification;

/**
 * The parameters of the checks before installing the clusterware: the release and the OS groups
 * (OSDBA, inventory, ASM operator).
 */
public class ParamPreReqCRSInst implements ParamPreReq
{
  private String m_release = null;
  private String m_osdba = null;
  private String m_oraInv = null;
  private String m_asmOper = null;

  public ParamPreReqCRSInst()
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

  public void setORAINVgroup(String oraInv)
  {
    m_oraInv = oraInv;
  }

  public void setASMOPERgroup(String asmOper)
  {
    m_asmOper = asmOper;
  }
}
