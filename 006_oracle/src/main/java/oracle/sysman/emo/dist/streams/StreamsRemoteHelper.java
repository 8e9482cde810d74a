package oracle.sysman.emo.dist.streams;

/**
 * Puts the names and passwords that a user entered on the Streams pages into the statements and
 * scripts that set up Streams, so that names with special characters work.
 */
public class StreamsRemoteHelper
{
  /**
   * A name as SQL writes it: a plain name (a letter, then letters, digits, _, $ and #) as it is,
   * any other in double quotes (a name already in double quotes stays so). With inLiteral the
   * single quotes are doubled too, for the name to stand in a '...' literal of a script, e.g.
   * queue_name => 'STRMADMIN."my-queue"'.
   */
  public static String prepForSQL(String name, boolean inLiteral)
  {
    if (name == null)
      return null;
    String sql = name;
    if (!isQuoted(name) && !isPlain(name))
      sql = "\"" + name.replace("\"", "\"\"") + "\"";
    return inLiteral ? sql.replace("'", "''") : sql;
  }

  /**
   * The dictionary form of a name, for a '...' literal: a name in double quotes keeps its case
   * without the quotes, any other is in upper case; single quotes are doubled.
   */
  public static String prepForSQL(String name)
  {
    if (name == null)
      return null;
    String dict = isQuoted(name) ? name.substring(1, name.length() - 1) : name.toUpperCase();
    return dict.replace("'", "''");
  }

  private static boolean isQuoted(String name)
  {
    return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"");
  }

  private static boolean isPlain(String name)
  {
    if (name.length() == 0 || !Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
        return false;
    }
    return true;
  }
}
