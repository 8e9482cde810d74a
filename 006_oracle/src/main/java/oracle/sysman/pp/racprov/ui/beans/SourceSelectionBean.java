package oracle.sysman.pp.racprov.ui.beans;

/**
 * The RAC provisioning wizard's choice of the software's source (its source selection page):
 * the software library's gold images (srcSftLibSelected: images of a reference host's homes) or
 * its shiphomes, the components of the clusterware, the RAC database and ASM that the user chose
 * (each by its location in the library, "folder/.../name", and its file), the platform (ARU id)
 * of the clusterware's component, and whether ASM is provisioned: not at all, from the RAC
 * database's component (sameSourceRac) or from a component of its own (chooseComp).
 */
public class SourceSelectionBean
{
  private boolean m_srcSftLibSelected;
  private String m_srcRefTgt;

  /** Whether the software comes from the software library's gold images. */
  public boolean getSrcSftLibSelected() { return m_srcSftLibSelected; }
  public void setSrcSftLibSelected(boolean selected) { m_srcSftLibSelected = selected; }

  /** The reference host. */
  public String getSrcRefTgt() { return m_srcRefTgt; }
  public void setSrcRefTgt(String host) { m_srcRefTgt = host; }

  private boolean m_provAsm;

  /** Whether ASM is provisioned with the cluster. */
  public boolean getProvAsm() { return m_provAsm; }
  public void setProvAsm(boolean provAsm) { m_provAsm = provAsm; }

  public boolean getDontProvAsm() { return !m_provAsm; }

  private boolean m_sameSourceRac;
  private boolean m_chooseComp;

  /** ASM from the RAC database's component. */
  public boolean getSameSourceRac() { return m_sameSourceRac; }
  public void setSameSourceRac(boolean same) { m_sameSourceRac = same; }

  /** ASM from a component of its own. */
  public boolean getChooseComp() { return m_chooseComp; }
  public void setChooseComp(boolean choose) { m_chooseComp = choose; }

  private String m_crsCompPltfId;

  public String getCrsCompPltfId() { return m_crsCompPltfId; }
  public void setCrsCompPltfId(String platformId) { m_crsCompPltfId = platformId; }

  private String m_crsShiphomeLocation;
  private String m_crsShiphomeFileName;
  private String m_racShiphomeLocation;
  private String m_racShiphomeFileName;
  private String m_asmShiphomeLocation;
  private String m_asmShiphomeFileName;

  public String getCrsShiphomeLocation() { return m_crsShiphomeLocation; }
  public void setCrsShiphomeLocation(String location) { m_crsShiphomeLocation = location; }
  public String getCrsShiphomeFileName() { return m_crsShiphomeFileName; }
  public void setCrsShiphomeFileName(String fileName) { m_crsShiphomeFileName = fileName; }
  public String getCrsShiphomeName() { return nameOf(m_crsShiphomeLocation); }

  public String getRacShiphomeLocation() { return m_racShiphomeLocation; }
  public void setRacShiphomeLocation(String location) { m_racShiphomeLocation = location; }
  public String getRacShiphomeFileName() { return m_racShiphomeFileName; }
  public void setRacShiphomeFileName(String fileName) { m_racShiphomeFileName = fileName; }
  public String getRacShiphomeName() { return nameOf(m_racShiphomeLocation); }

  public String getAsmShiphomeLocation() { return m_asmShiphomeLocation; }
  public void setAsmShiphomeLocation(String location) { m_asmShiphomeLocation = location; }
  public String getAsmShiphomeFileName() { return m_asmShiphomeFileName; }
  public void setAsmShiphomeFileName(String fileName) { m_asmShiphomeFileName = fileName; }
  public String getAsmShiphomeName() { return nameOf(m_asmShiphomeLocation); }

  /** A component's name: the last part of its location. */
  private static String nameOf(String location)
  {
    return location == null ? null : location.substring(location.lastIndexOf('/') + 1);
  }
}
