package oracle.sysman.eml.webapp;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formatting for the web application pages.
 */
public class WebappUtil
{
  /** The number as the locale writes it (grouped digits). */
  public static String formatNumber(Locale locale, long number)
  {
    return NumberFormat.getIntegerInstance(locale == null ? Locale.getDefault() : locale).format(number);
  }
}
