package oracle.sysman.pp.racprov.ui.beans;

import javax.servlet.http.HttpServletRequest;

/**
 * What the RAC provisioning pages install where: the locations of the cluster registry (OCR),
 * its mirror, the voting disk and its two mirrors and the data files, each with the mount
 * location it is on, as the shared devices' table assigns them.
 */
public class InstallInputBean
{
  private final boolean m_windows;
  private String m_ocrLocation;
  private String m_ocrMountLocation;
  private String m_ocrMirrorLocation;
  private String m_ocrMirrorMountLocation;
  private String m_vdskLocation;
  private String m_vdskMountLocation;
  private String m_vdskMirrorLocation1;
  private String m_vdskMirrorMountLocation1;
  private String m_vdskMirrorLocation2;
  private String m_vdskMirrorMountLocation2;
  private String m_oraDataLocation;
  private String m_oraDataMountLocation;

  public InstallInputBean(HttpServletRequest request, boolean isWindows)
  {
    m_windows = isWindows;
  }

  public boolean isWindows()
  {
    return m_windows;
  }

  public String getOcrLocation() { return m_ocrLocation; }
  public void setOcrLocation(String s) { m_ocrLocation = s; }
  public String getOcrMountLocation() { return m_ocrMountLocation; }
  public void setOcrMountLocation(String s) { m_ocrMountLocation = s; }
  public String getOcrMirrorLocation() { return m_ocrMirrorLocation; }
  public void setOcrMirrorLocation(String s) { m_ocrMirrorLocation = s; }
  public String getOcrMirrorMountLocation() { return m_ocrMirrorMountLocation; }
  public void setOcrMirrorMountLocation(String s) { m_ocrMirrorMountLocation = s; }
  public String getVdskLocation() { return m_vdskLocation; }
  public void setVdskLocation(String s) { m_vdskLocation = s; }
  public String getVdskMountLocation() { return m_vdskMountLocation; }
  public void setVdskMountLocation(String s) { m_vdskMountLocation = s; }
  public String getVdskMirrorLocation1() { return m_vdskMirrorLocation1; }
  public void setVdskMirrorLocation1(String s) { m_vdskMirrorLocation1 = s; }
  public String getVdskMirrorMountLocation1() { return m_vdskMirrorMountLocation1; }
  public void setVdskMirrorMountLocation1(String s) { m_vdskMirrorMountLocation1 = s; }
  public String getVdskMirrorLocation2() { return m_vdskMirrorLocation2; }
  public void setVdskMirrorLocation2(String s) { m_vdskMirrorLocation2 = s; }
  public String getVdskMirrorMountLocation2() { return m_vdskMirrorMountLocation2; }
  public void setVdskMirrorMountLocation2(String s) { m_vdskMirrorMountLocation2 = s; }
  public String getOraDataLocation() { return m_oraDataLocation; }
  public void setOraDataLocation(String s) { m_oraDataLocation = s; }
  public String getOraDataMountLocation() { return m_oraDataMountLocation; }
  public void setOraDataMountLocation(String s) { m_oraDataMountLocation = s; }
}
