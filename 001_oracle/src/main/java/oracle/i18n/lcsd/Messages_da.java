/*
 * The Danish bundle, which ResourceBundle lookup picks for the da locale. It defines the same
 * seven codes, 06001 to 06007, as the default Messages bundle, and getContents returns its stored
 * array directly.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_da extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " LCSDetector-profil er ikke tilgængelig" }, { "06002", "ugyldigt navn på IANA-tegnsæt, eller der blev ikke fundet noget tilsvarende Oracle-navn" }, { "06003", "ugyldigt navn på ISO-sprog, eller der blev ikke fundet noget tilsvarende Oracle-navn" }, { "06004", "Et tegnsætfilter og et sprogfilter kan ikke sættes samtidig." }, { "06005", "Nulstilling er nødvendig, før LCSDetector kan arbejde med en anden datakilde." }, { "06006", "dataudpluk ikke tilstrækkelig stort" }, { "06007", "Det registrerede tegnsæt understøttes ikke i Java eller GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}
