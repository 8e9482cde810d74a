package oracle.sysman.emo.adm.osm;

import java.util.Locale;

/**
 * The health page of a disk group of an ASM instance: the disk group (its target name), the ASM
 * instance's target, the period or refresh chosen and the page's locale, which its performance
 * history charts (DiskGroupHistPerfBean) take.
 */
public class DiskGroupHealth
{
  private final String m_diskGroupName;
  private final String m_asmTargetName;
  private final String m_refreshChoice;
  private final Locale m_locale;

  public DiskGroupHealth(String diskGroupName, String asmTargetName, String refreshChoice, Locale locale)
  {
    m_diskGroupName = diskGroupName;
    m_asmTargetName = asmTargetName;
    m_refreshChoice = refreshChoice;
    m_locale = locale;
  }

  /** The disk group's name. */
  public String getTargetName()
  {
    return m_diskGroupName;
  }

  public String getAsmTargetName()
  {
    return m_asmTargetName;
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  public Locale getLocale()
  {
    return m_locale;
  }
}
