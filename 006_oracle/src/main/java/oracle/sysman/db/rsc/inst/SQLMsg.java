package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SQL pages (the SQL Performance Analyzer's trials among them): the keys they
 * read.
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
      { "EXEC_PLAN", "Execution Plan" },
      { "INVALID_START_DATE", "The start date must not be in the past." },
  };
}
