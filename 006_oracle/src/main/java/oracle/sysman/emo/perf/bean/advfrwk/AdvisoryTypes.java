/*
 * Maps each advisory type name to a console page path for each of four modes. Each of the four
 * tables lists the same ten types in the same order, and a null path means that type has no page
 * in that mode. getTaskURI picks the table from the mode and scans it for an exact, case-sensitive
 * match on the type name. The "ADDM" value matches the literal that AdvisorTasksUIDataSource
 * compares against.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

public class AdvisoryTypes
{
  /**
   * These mode values are the switch cases in getTaskURI, and any other int yields no table and a
   * null result.
   */
  public static final int EDIT_MODE = 0;
  public static final int VIEW_MODE = 1;
  public static final int CREATE_LIKE_MODE = 2;
  public static final int VIEW_RESULT_MODE = 3;

  static final String HDM = "ADDM";
  static final String SQL_ACCESS_ADVISOR = "SQL Access Advisor";
  static final String UNDO_ADVISOR = "Undo Advisor";
  /**
   * The SQL Tuning and Auto SQL Tuning names are public because AdvisorTasksUIDataSource compares
   * row types against them.
   */
  public static final String SQL_TUNING_ADVISOR = "SQL Tuning Advisor";
  static final String OBJECT_SPACE_CREATE_TABLE = "Object Space Create Table";
  static final String OBJECT_SPACE_CREATE_INDEX = "Object Space Create Index";
  static final String OBJECT_SPACE_GROWTH_TREND = "Segment Advisor";
  public static final String SQL_DIAGNOSTIC_ADVISOR = "SQL Repair Advisor";
  static final String SPIA = "SQL Performance Analyzer";
  public static final String AUTO_SQL_TUNING_ADVISOR = "Auto SQL Tuning Advisor";
  /**
   * Each row is a pair of {type name, path or null}, and getTaskURI reads index 0 as the key and
   * index 1 as the value.
   */
  static final String[][] viewTaskURIs = {
    {HDM,"/console/database/instance/hdm"},
    {SQL_ACCESS_ADVISOR,"/console/database/sqlaccess/sqlAccess"},
    {UNDO_ADVISOR,null},
    {SQL_TUNING_ADVISOR,null},
    {OBJECT_SPACE_CREATE_TABLE,null},
    {OBJECT_SPACE_CREATE_INDEX,null},
    {OBJECT_SPACE_GROWTH_TREND,null},
    {SQL_DIAGNOSTIC_ADVISOR,null},
    {SPIA,"/console/database/instance/SPIASummary"},
    {AUTO_SQL_TUNING_ADVISOR,null}
  };

  static final String[][] editTaskURIs = {
    {HDM,null},
    {SQL_ACCESS_ADVISOR,"/console/database/sqlaccess/sqlAccess"},
    {UNDO_ADVISOR,null},
    {SQL_TUNING_ADVISOR,null},
    {OBJECT_SPACE_CREATE_TABLE,null},
    {OBJECT_SPACE_CREATE_INDEX,null},
    {OBJECT_SPACE_GROWTH_TREND,null},
    {SQL_DIAGNOSTIC_ADVISOR,null},
    {SPIA, "/console/database/instance/SPIASummary"},
    {AUTO_SQL_TUNING_ADVISOR,null}
  };

  static final String[][] createLikeTaskURIs = {
    {HDM,"/console/database/instance/hdm"},
    {SQL_ACCESS_ADVISOR,"/console/database/sqlaccess/sqlAccess"},
    {UNDO_ADVISOR,null},
    {SQL_TUNING_ADVISOR,null},
    {OBJECT_SPACE_CREATE_TABLE,null},
    {OBJECT_SPACE_CREATE_INDEX,null},
    {OBJECT_SPACE_GROWTH_TREND,null},
    {SQL_DIAGNOSTIC_ADVISOR,null},
    {SPIA,null},
    {AUTO_SQL_TUNING_ADVISOR,null}
  };

  static final String[][] viewResultTaskURIs = {
    {HDM,"/console/database/instance/hdm"},
    {SQL_ACCESS_ADVISOR,"/console/database/sqlaccess/sqlAccess"},
    {UNDO_ADVISOR,null},
    {SQL_TUNING_ADVISOR,"/console/database/instance/sqltune"},
    {OBJECT_SPACE_CREATE_TABLE,null},
    {OBJECT_SPACE_CREATE_INDEX,null},
    {OBJECT_SPACE_GROWTH_TREND,"/console/database/shrinkAdv/shrinkAdv"},
    {SQL_DIAGNOSTIC_ADVISOR,"/console/database/instance/sqldiag"},
    {SPIA,"/console/database/instance/SPIASummary"},
    {AUTO_SQL_TUNING_ADVISOR,"/console/database/instance/autoSqlTune"}
  };

  /**
   * For example, ("SQL Tuning Advisor", VIEW_RESULT_MODE) returns
   * "/console/database/instance/sqltune", and the same type in VIEW_MODE returns null. An unknown
   * type or mode also returns null. The loop does not stop at a match, so if a name appeared twice
   * the last row would win.
   */
  public final static String getTaskURI(String advisoryType, int mode)
  {
    String uri = null;
    String[][] taskURIs = null;
    switch (mode) {
      case EDIT_MODE:
        taskURIs = editTaskURIs;
        break;
      case VIEW_MODE:
        taskURIs = viewTaskURIs;
        break;
      case CREATE_LIKE_MODE:
        taskURIs = createLikeTaskURIs;
        break;
      case VIEW_RESULT_MODE:
        taskURIs = viewResultTaskURIs;
    }
    if (taskURIs != null)
    {
      for (int i = 0; i < taskURIs.length; i++)
      {
        String[] pair = taskURIs[i];
        if (pair[0] != null && pair[0].equals(advisoryType))
          uri = pair[1];
      }
    }
    return uri;
  }
}
