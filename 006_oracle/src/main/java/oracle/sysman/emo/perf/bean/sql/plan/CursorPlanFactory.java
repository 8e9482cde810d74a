package oracle.sysman.emo.perf.bean.sql.plan;

/**
 * The plan of a cursor of the shared pool, as v$sql_plan holds it: that of the child given, or
 * those of all its children one after the other.
 */
class CursorPlanFactory extends PlanFactory
{
  private String[] m_variables;

  CursorPlanFactory(FeatureDeterminant det)
  {
    String child = det.getSetting(CHILD_NUMBER);
    m_variables = child == null
      ? new String[] {det.getSetting(ADDRESS), det.getSetting(HASH_VALUE)}
      : new String[] {det.getSetting(ADDRESS), det.getSetting(HASH_VALUE), child};
  }

  protected String getPlanSelectCommand(FeatureDeterminant det)
  {
    return "SELECT " + PLAN_COLUMNS + " FROM V$SQL_PLAN WHERE ADDRESS = ? AND HASH_VALUE = ?"
           + (m_variables.length == 3 ? " AND CHILD_NUMBER = ?" : "") + " ORDER BY CHILD_NUMBER, ID";
  }

  protected String[] getPlanSelectVariables()
  {
    return m_variables;
  }
}
