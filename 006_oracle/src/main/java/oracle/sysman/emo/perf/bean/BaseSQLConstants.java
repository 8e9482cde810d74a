package oracle.sysman.emo.perf.bean;

/**
 * What the SQL searches know of the attributes a filter condition names (SS_SQL_TEXT, SS_MODULE,
 * ...): which are compared as text, which is the statement's text (a CLOB), and which the result
 * always shows.
 */
public class BaseSQLConstants
{
  /** The attributes every search selects on its own (SQL id, text, plan, schema, elapsed time). */
  private static final String[] ALWAYS_SHOWN = {"SS_SQL_ID", "SS_SQL_TEXT", "SS_PLAN_HASH_VALUE",
                                                "SS_PARSING_SCHEMA_NAME", "SS_ELAPSED_TIME"};

  /** The attributes held as text (compared in upper case unless the value is double-quoted). */
  private static final String[] STRING_COLUMNS = {"SS_SQL_ID", "SS_PARSING_SCHEMA_NAME", "SS_MODULE", "SS_ACTION"};

  public static boolean isAlwaysShownAttribute(String attrID)
  {
    return contains(ALWAYS_SHOWN, attrID);
  }

  public static boolean isStringSQLColumn(String attrID)
  {
    return contains(STRING_COLUMNS, attrID);
  }

  public static boolean isClobSQLColumn(String attrID)
  {
    return "SS_SQL_TEXT".equals(attrID);
  }

  private static boolean contains(String[] ids, String attrID)
  {
    for (int i = 0; i < ids.length; i++)
      if (ids[i].equals(attrID))
        return true;
    return false;
  }
}
