package oracle.sysman.assistants.rconfig.util;

/**
 * Text helpers of rconfig's result document and of the SQL its steps send.
 */
public class XMLHelper
{
  /**
   * @return the start tag of the element, ended by a new line
   */
  public static String createStartNode(String name)
  {
    return "<" + name + ">\n";
  }

  /**
   * @return the start tag of the element with one attribute, ended by a new line
   */
  public static String createStartNode(String name, String attribute, String value)
  {
    return "<" + name + " " + attribute + "=\"" + replaceNullValue(value) + "\">\n";
  }

  /**
   * @return the end tag of the element, ended by a new line
   */
  public static String createEndNode(String name)
  {
    return "</" + name + ">\n";
  }

  /**
   * @return the value as a SQL string literal: 'value', its quotes doubled
   */
  public static String getQuotedValue(String value)
  {
    return "'" + ((value == null) ? "" : value.replace("'", "''")) + "'";
  }

  /**
   * @return the value, or an empty text for null
   */
  public static String replaceNullValue(String value)
  {
    return (value == null) ? "" : value;
  }

  /**
   * A row of a query's output split at blanks: the first word is the name, the words after it
   * are its value again, joined by single blanks.
   *
   * @return {name, value}
   */
  public static String[] mergeSqlValueWithSpace(String[] row)
  {
    String[] merged = new String[2];
    if (row == null || row.length == 0)
    {
      return merged;
    }
    merged[0] = row[0];
    StringBuilder value = new StringBuilder();
    for (int i = 1; i < row.length; i++)
    {
      if (row[i] == null)
      {
        continue;
      }
      if (value.length() > 0)
      {
        value.append(' ');
      }
      value.append(row[i]);
    }
    merged[1] = (row.length > 1) ? value.toString() : null;
    return merged;
  }
}
