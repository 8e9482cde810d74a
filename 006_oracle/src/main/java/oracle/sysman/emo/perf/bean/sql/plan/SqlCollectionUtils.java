package oracle.sysman.emo.perf.bean.sql.plan;

import java.util.ArrayList;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Getting the plans of statements: the plan of one statement, by the factory that its settings
 * call for, and the trace of the JDBC work done for it.
 */
public class SqlCollectionUtils
{
  private static final Category s_log = Category.getInstance("em.db.perf.sql.jdbc");

  /** The rows of the statement's plan (30 columns each, see {@link PlanConstants}). */
  public static ArrayList[] explainSql(FeatureDeterminant det) throws Exception
  {
    return det.getPlanFactory().refreshExplainPlan(det);
  }

  public static void debugJdbc(String message)
  {
    if (s_log.isDebugEnabled())
      s_log.debug(message);
  }

  public static void infoJdbc(String message)
  {
    if (s_log.isEnabledFor(Priority.INFO))
      s_log.info(message);
  }
}
