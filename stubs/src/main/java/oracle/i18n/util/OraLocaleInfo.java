// Stand-in for the database maker's globalization kit: locale information; the currencies are the JDK's.
package oracle.i18n.util;

import java.util.Currency;
import java.util.TreeSet;

public class OraLocaleInfo
{
  /** The ISO 4217 codes of the currencies known. */
  public static String[] getAvailableCurrencies()
  {
    TreeSet<String> codes = new TreeSet<String>();
    for (Currency c : Currency.getAvailableCurrencies())
      codes.add(c.getCurrencyCode());
    return codes.toArray(new String[0]);
  }
}
