package oracle.sysman.db.adm.util;

/**
 * The search keys users type into the database pages' search fields: a key in double quotes is
 * taken as it is (case kept), any other in upper case, as the data dictionary holds names.
 */
public class SearchKeyUtils
{
  /** Whether the key is enclosed in double quotes. */
  public static boolean isDoubleQuoted(String key)
  {
    return key != null && key.length() >= 2 && key.startsWith("\"") && key.endsWith("\"");
  }

  /** The key without its enclosing double quotes. */
  public static String stripDoubleQuotes(String key)
  {
    return isDoubleQuoted(key) ? key.substring(1, key.length() - 1) : key;
  }

  /**
   * The LIKE pattern of a search key: the names that start with it, in the dictionary's case
   * (see the class comment); "*" is a wildcard like "%".
   */
  public static String convertSearchKey(String key)
  {
    if (key == null)
      return "%";
    String k = key.trim();
    k = isDoubleQuoted(k) ? stripDoubleQuotes(k) : k.toUpperCase();
    k = k.replace('*', '%');
    return k.endsWith("%") ? k : k + "%";
  }
}
