package oracle.cluster.verification;

/**
 * The parameters of the checks before setting up the high availability configuration: the OS groups (OSDBA, inventory,
 * ASM operator).
 */
public class ParamPreReqHAConfig implements ParamPreReq
{
  private String m_osdba = null;
  private String m_oraInv = null;
  private String m_asmOper = null;

  public ParamPreReqHAConfig()
  {
  }

  public void setOSDBA(String osdba)
  {
    m_osdba = osdba;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }

  public void setASMOPERgroup(String asmOper)
  {
    m_asmOper = asmOper;
  }
}
