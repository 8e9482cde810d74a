// Stand-in for the database maker's globalization kit: its boot data, the languages and character sets it knows (here those of LocaleMapper).
package oracle.i18n.text;

import oracle.i18n.util.LocaleMapper;

public class OraBoot
{
  private static final OraBoot s_instance = new OraBoot();

  public static OraBoot getInstance()
  {
    return s_instance;
  }

  /** Whether the kit knows a character set of the database by this name. */
  public boolean isSupportedCharacterSet(String oraName)
  {
    return LocaleMapper.getIANACharacterSet(LocaleMapper.IANA, oraName) != null;
  }
}
