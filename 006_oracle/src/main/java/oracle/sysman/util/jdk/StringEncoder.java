package oracle.sysman.util.jdk;

/**
 * Text made fit for showing: a long SQL statement broken into lines.
 */
public class StringEncoder
{
  /**
   * The statement broken into lines of at most the columns: with breakAtSpaces at the last space
   * before the limit (the space dropped; a word longer than a line stays whole up to the next
   * space), else at the limit itself.
   */
  public static String SQLStringTokenizer(String sql, int columns, boolean breakAtSpaces)
  {
    if (sql == null || columns <= 0)
      return sql;
    StringBuffer out = new StringBuffer();
    String rest = sql.trim();
    while (rest.length() > columns)
    {
      int cut = columns;
      if (breakAtSpaces)
      {
        cut = rest.lastIndexOf(' ', columns);
        if (cut <= 0)
          cut = rest.indexOf(' ', columns);
        if (cut <= 0)
          break;
      }
      out.append(rest.substring(0, cut)).append('\n');
      rest = rest.substring(cut).trim();
    }
    return out.append(rest).toString();
  }
}
