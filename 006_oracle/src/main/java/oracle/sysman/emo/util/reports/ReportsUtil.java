package oracle.sysman.emo.util.reports;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the database report elements.
 */
public class ReportsUtil
{
  /** The text of a date and time that the reports' queries give (to_char 'YYYY-MM-DD HH24:MI:SS'). */
  static final String QUERY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  /**
   * Writes, in each row (Object[]) of a report's table, the date and time of the given columns (a
   * date, or its text as the queries give it) in the medium style of the locale; an empty cell, or
   * a text of another form, stays as it is.
   */
  public static void formatDateColumns(ArrayList rows, int[] dateColumns, Locale locale)
  {
    DateFormat out = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    SimpleDateFormat in = new SimpleDateFormat(QUERY_DATE_FORMAT);
    for (int i = 0; rows != null && i < rows.size(); i++)
    {
      Object[] row = (Object[])rows.get(i);
      for (int j = 0; j < dateColumns.length; j++)
      {
        Object value = row[dateColumns[j]];
        try
        {
          if (value instanceof String)
            value = in.parse((String)value);
        }
        catch (ParseException e)
        {
          continue;
        }
        if (value instanceof Date)
          row[dateColumns[j]] = out.format((Date)value);
      }
    }
  }
}
