/*
 * The German bundle, which ResourceBundle lookup picks for the de locale. It holds the seven codes
 * 06001 to 06007 found in the default Messages bundle. A code added to the default bundle but
 * missing here resolves through the parent fallback.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " LCSDetector-Profil nicht verfügbar" }, { "06002", "Ungültiger IANA-Zeichensatzname oder kein entsprechender Oracle-Name gefunden" }, { "06003", "Ungültiger ISO-Sprachname oder kein entsprechender Oracle-Name gefunden" }, { "06004", "Ein Zeichensatzfilter und ein Sprachfilter können nicht gleichzeitig festgelegt werden." }, { "06005", "Rücksetzung ist erforderlich, bevor LCSDetector mit einer anderen Datenquelle arbeiten kann." }, { "06006", "Sampling-Daten nicht groß genug" }, { "06007", "Der erkannte Zeichensatz wird in Java oder GDK nicht unterstützt." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}
