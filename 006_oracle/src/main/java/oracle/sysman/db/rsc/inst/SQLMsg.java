package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SQL pages (the SQL Performance Analyzer's trials and the SQL tuning advisor's
 * results among them): the keys they read.
 */
public class SQLMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
      { "YES", "Yes" },
      { "NO", "No" },
      { "SQL_DETAILS_HDR", "SQL Details: {0}" },
      { "SQL_WORKSHEET_HEADER", "SQL Worksheet: {0}" },
      { "EXEC_PLAN", "Execution Plan" },
      { "INVALID_START_DATE", "The start date must not be in the past." },
      { "PARAM_MISSING", "The parameter {0} is missing." },
      { "PARAM_MUST_BE_NUM", "The parameter {0} must be a number." },
      { "CREATE_SQL_PROFILE_ERROR", "The SQL profile could not be created: " },
      { "SQL_PROFILE_CREATED_MSG", "The SQL profile has been created." },
      { "SRT_PAGE_HEADER", "Recommendations for SQL ID: " },
      { "NO_SUCH_RECOMMENDATION", "The statement has no recommendation of this kind." },
      { "RECOMM_TYPE", "Type" },
      { "RECOMM_FINDING", "Finding" },
      { "RECOMM_ACTION", "Recommendation" },
      { "RECOMM_BENEFIT", "Benefit (%)" },
  };
}
