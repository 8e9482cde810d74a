package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SQL Access Advisor's pages: the texts that the SQL Performance Analyzer's
 * pages share with them (the CPU time metric, the link to a job's details).
 */
public class SqlAccessMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "CPU_TIME", "CPU Time" },
    { "VIEW_JOB_DETAILS", "View Job Details" },
  };
}
