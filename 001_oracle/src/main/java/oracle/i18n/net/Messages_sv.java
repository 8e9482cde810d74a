/*
 * Holds Swedish texts for the same message codes, looked up by key through ListResourceBundle.
 */
package oracle.i18n.net;

import java.util.ListResourceBundle;

public class Messages_sv extends ListResourceBundle
{

  public Object[][] getContents() {
      return contents;
   }

  /**
   * An instance field rather than a static one, so each bundle object builds its own array of
   * rows.
   */
  private Object[][] contents =
  {
    {"05200", "datafilen WE8ISO8859P1 saknas"},
    {"05201", "Kunde inte konvertera till ett hexadecimalt värde"},
    {"05202", "Kunde inte konvertera till ett decimalvärde"},
    {"05203", "avregistrerad teckenentitet"},
    {"05204", "ogiltigt Quoted-Printable-värde"},
    {"05205", "ogiltig format på MIME-sidhuvud"},
    {"05206", "ogiltig numerisk sträng"},
    {"05220", "Det finns ingen motsvarande Oracle-teckenuppsättning för IANA-teckenuppsättningen."}
  };
}
