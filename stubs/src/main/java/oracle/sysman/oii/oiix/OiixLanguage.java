// Stand-in for the universal installer's language support (the maker's installer library): the default locale is the JVM's.
package oracle.sysman.oii.oiix;

import java.util.Locale;

/**
 * The languages of an installer session.
 */
public class OiixLanguage
{
  /**
   * The locale that the session runs in: the language and country of the JVM's default locale.
   */
  public static Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }
}
