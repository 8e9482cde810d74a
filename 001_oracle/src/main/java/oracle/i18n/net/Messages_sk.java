/*
 * Holds Slovak texts for the message codes 05200 to 05206 and 05220; ListResourceBundle builds its
 * key lookup from the rows getContents returns.
 */
package oracle.i18n.net;

import java.util.ListResourceBundle;

public class Messages_sk extends ListResourceBundle
{
  /**
   * Returns the field itself, not a copy, so the lookup is built from whatever rows this array
   * holds.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  private Object[][] contents =
  {
    {"05200", "chýba dátový súbor WE8ISO8859P1"},
    {"05201", "konverzia na hexadecimálnu hodnotu zlyhala"},
    {"05202", "konverzia na decimálnu hodnotu zlyhala"},
    {"05203", "nezaregistrovaná znaková entita"},
    {"05204", "neplatná vytlačiteľná hodnota v úvodzovkách"},
    {"05205", "neplatný formát hlavičky MIME"},
    {"05206", "neplatný numerický reťazec"},
    {"05220", "Pre množinu znakov IANA neexistuje zodpovedajúca Oracle znaková množina."}

  };
}
