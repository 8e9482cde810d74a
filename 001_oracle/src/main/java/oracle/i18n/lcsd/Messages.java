/*
 * The default message bundle for the detector, mapping codes 06001 to 06007 to English texts.
 * ResourceBundle lookup falls back to it when no locale-specific Messages_xx bundle matches.
 * getContents returns the stored array itself.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " LCSDetector profile not available" }, { "06002", "invalid IANA character set name or no corresponding Oracle name found" }, { "06003", "invalid ISO language name or no corresponding Oracle name found" }, { "06004", "A character set filter and a language filter cannot be set at the same time." }, { "06005", "Reset is necessary before LCSDetector can work with a different data source." }, { "06006", "not large enough sampling data" }, { "06007", "The detected character set is not supported in Java or GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}
