package oracle.sysman.emo.util.workload;

import java.text.DateFormat;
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

}
