package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * The plan of a statement known by its text: EXPLAIN PLAN puts it into the session's plan table
 * (parsed in the statement's schema), the rows are read back, and the work is rolled back.
 */
class ExplainPlanFactory extends PlanFactory
{
  private String m_statementId = "EM" + Long.toHexString(System.nanoTime());

  ExplainPlanFactory(FeatureDeterminant det)
  {
  }

  protected void doExplainPlan(FeatureDeterminant det) throws SQLException
  {
    String text = det.getSetting(SQL_TEXT);
    if (text == null)
      throw new SQLException("no statement to explain");
    Statement stmt = det.getConnection().createStatement();
    try
    {
      String schema = det.getSetting(PARSING_SCHEMA);
      if (schema != null)
        stmt.execute("ALTER SESSION SET CURRENT_SCHEMA = \"" + schema.replace("\"", "") + "\"");
      SqlCollectionUtils.debugJdbc("EXPLAIN PLAN " + m_statementId);
      stmt.execute("EXPLAIN PLAN SET STATEMENT_ID = '" + m_statementId + "' FOR " + text);
    }
    finally
    {
      stmt.close();
    }
  }

  protected String getPlanSelectCommand(FeatureDeterminant det)
  {
    return "SELECT " + PLAN_COLUMNS.replace("-1 TIME, CHILD_NUMBER", "-1 TIME, 0 CHILD_NUMBER")
           + " FROM PLAN_TABLE WHERE STATEMENT_ID = ? ORDER BY ID";
  }

  protected String[] getPlanSelectVariables()
  {
    return new String[] {m_statementId};
  }

  protected void undoExplainPlan(FeatureDeterminant det) throws SQLException
  {
    det.getConnection().rollback();
  }
}
