package oracle.sysman.pp.racprov.ui.beans;

/**
 * The RAC provisioning wizard's choice of the software's source (its source selection page):
 * the software library's components, or the homes of a reference host.
 */
public class SourceSelectionBean
{
  private boolean m_srcSftLibSelected;
  private String m_srcRefTgt;

  /** Whether the software comes from the software library. */
  public boolean getSrcSftLibSelected() { return m_srcSftLibSelected; }
  public void setSrcSftLibSelected(boolean selected) { m_srcSftLibSelected = selected; }

  /** The reference host. */
  public String getSrcRefTgt() { return m_srcRefTgt; }
  public void setSrcRefTgt(String host) { m_srcRefTgt = host; }

  private boolean m_provAsm;

  /** Whether ASM is provisioned with the cluster. */
  public boolean getProvAsm() { return m_provAsm; }
  public void setProvAsm(boolean provAsm) { m_provAsm = provAsm; }
}
