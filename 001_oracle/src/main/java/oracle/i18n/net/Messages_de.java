/*
 * Holds German texts for five-digit message codes; ListResourceBundle reads the pairs from
 * getContents and serves them by key lookup.
 */
package oracle.i18n.net;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Codes run 05200 to 05206, then jump to 05220; asking getString for a code that no bundle in
   * the chain holds throws MissingResourceException.
   */
  private Object[][] contents =
  {
    {"05200", "Datendatei WE8ISO8859P1 fehlt"},
    {"05201", "Konvertierung in Hexadezimalwert nicht erfolgreich"},
    {"05202", "Konvertierung in Dezimalwert nicht erfolgreich"},
    {"05203", "Nicht registrierte Zeichenentity"},
    {"05204", "Ungültiger Quoted-Printable-Wert"},
    {"05205", "Ungültiges MIME-Headerformat"},
    {"05206", "Ungültige numerische Zeichenfolge"},
    {"05220", "Für den IANA-Zeichensatz ist kein entsprechender Oracle-Zeichensatz vorhanden."}

  };
}
