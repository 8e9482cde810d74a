package oracle.sysman.emo.adm.osm;

import java.util.Locale;

/**
 * The progress of a long operation on the ASM pages (a disk group's rebalance, a mount), the
 * process bean of DiskGroup; the pages that show it are not in the first commit, and no bean
 * calls more than its constructor.
 */
public class OsmProcess
{
  private final Locale m_locale;

  public OsmProcess(Locale locale)
  {
    m_locale = locale;
  }
}
