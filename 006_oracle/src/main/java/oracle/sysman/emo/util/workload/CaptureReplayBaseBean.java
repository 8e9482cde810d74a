package oracle.sysman.emo.util.workload;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * The base of the workload capture and replay pages' beans: the formatting of their values.
 */
public abstract class CaptureReplayBaseBean extends SchemaObject
{
  /** The date and time in the locale's styles (DateFormat.SHORT ... FULL); "" for no date. */
  public static String formatDate(Date date, Locale locale, int dateStyle, int timeStyle)
  {
    if (date == null)
      return "";
    return DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale).format(date);
  }

  /** The number in the locale's form, with minFraction to maxFraction decimals. */
  public static String formatNumber(double value, int minFraction, int maxFraction, Locale locale)
  {
    NumberFormat format = NumberFormat.getNumberInstance(locale);
    format.setMinimumFractionDigits(minFraction);
    format.setMaximumFractionDigits(maxFraction);
    return format.format(value);
  }

  /** The ratio as a percentage in the locale's form (0.255 is 25.5%), with minFraction to maxFraction decimals. */
  public static String formatPercent(double ratio, int minFraction, int maxFraction, Locale locale)
  {
    NumberFormat format = NumberFormat.getPercentInstance(locale);
    format.setMinimumFractionDigits(minFraction);
    format.setMaximumFractionDigits(maxFraction);
    return format.format(ratio);
  }
}
