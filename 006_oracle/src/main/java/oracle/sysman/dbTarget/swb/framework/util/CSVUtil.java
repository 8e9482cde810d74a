package oracle.sysman.dbTarget.swb.framework.util;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * The comma-separated lines in which the ADR viewer takes its arguments and gives its results.
 * A value that holds a comma, a double quote or a line break is written in double quotes, a
 * double quote inside doubled; a null value is empty.
 */
public class CSVUtil
{
  public static String fromArray(Object[] values)
  {
    StringBuffer line = new StringBuffer();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
        line.append(',');
      line.append(quote(values[i]));
    }
    return line.toString();
  }

  public static String fromList(List values)
  {
    return fromArray(values.toArray());
  }

  private static String quote(Object value)
  {
    if (value == null)
      return "";
    String s = value.toString();
    if (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0)
      return s;
    return "\"" + s.replace("\"", "\"\"") + "\"";
  }

  /**
   * The values of a line.
   */
  public static List<String> parse(String line) throws DiagException
  {
    List<String> values = new ArrayList<String>();
    StringBuffer value = new StringBuffer();
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++)
    {
      char c = line.charAt(i);
      if (quoted)
      {
        if (c != '"')
          value.append(c);
        else if (i + 1 < line.length() && line.charAt(i + 1) == '"')
          value.append(line.charAt(++i));
        else
          quoted = false;
      }
      else if (c == '"' && value.length() == 0)
        quoted = true;
      else if (c == ',')
      {
        values.add(value.toString());
        value = new StringBuffer();
      }
      else
        value.append(c);
    }
    if (quoted)
      throw new DiagException(DiagErrCode.I_CSV_UNMATCHED_QUOTE, line);
    values.add(value.toString());
    return values;
  }

  /**
   * The numbers of a line; empty values are left out when skipEmpty, else they are an error.
   */
  public static List<Long> parseLong(String line, boolean skipEmpty) throws DiagException
  {
    List<Long> numbers = new ArrayList<Long>();
    if (line == null)
      return numbers;
    for (String value : parse(line))
    {
      value = value.trim();
      if (value.length() == 0 && skipEmpty)
        continue;
      try
      {
        numbers.add(Long.valueOf(value));
      }
      catch (NumberFormatException e)
      {
        throw new DiagException(DiagErrCode.I_CSV_FORMAT, line);
      }
    }
    return numbers;
  }
}
