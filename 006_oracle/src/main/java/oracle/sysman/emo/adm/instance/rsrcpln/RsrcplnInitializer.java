/*
 * Looks up the plan's comment by name, failing with AdminObjectException when no plan row exists.
 * It then replaces the attributes' directive list with one RsrcplnDirectiveAttributes per
 * directive row, in group_or_subplan order. Both queries bind the same plan name and share one
 * statement variable and one result set variable, so the first pair must be closed before the
 * second is prepared. Any SQLException becomes an AdminObjectException carrying its message.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a resource plan (its comment) and its directives from the dictionary
 * (DBA_RSRC_PLANS, DBA_RSRC_PLAN_DIRECTIVES) into RsrcplnPlanAttributes; a limit the dictionary
 * leaves empty is unlimited (-1), a CPU level not given 0.
 */
public class RsrcplnInitializer extends EMObjectInitializer
{
  private static final String PLAN_SQL = "SELECT comments FROM dba_rsrc_plans WHERE plan = ?";
  private static final String DIRECTIVES_SQL =
    "SELECT group_or_subplan, type, comments, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6, cpu_p7, cpu_p8, "
    + "parallel_degree_limit_p1, active_sess_pool_p1, queueing_p1, switch_group, switch_time, switch_estimate, "
    + "max_est_exec_time, undo_pool FROM dba_rsrc_plan_directives WHERE plan = ? ORDER BY group_or_subplan";

  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    RsrcplnPlanAttributes attrs = (RsrcplnPlanAttributes)attributes;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(PLAN_SQL);
      stmt.setString(1, attrs.planName);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new AdminObjectException("The resource plan " + attrs.planName + " does not exist.");
      attrs.description = rs.getString(1);
      // Closed here because stmt and rs are reassigned next, and the finally block only sees the
      // second pair.
      JDBCUtil.close(stmt, rs);

      stmt = conn.prepareStatement(DIRECTIVES_SQL);
      stmt.setString(1, attrs.planName);
      rs = stmt.executeQuery();
      // Cleared only after the plan is found, so a missing plan leaves the previous directives;
      // without clearing, a second initialize would append duplicates.
      attrs.selDirectives.removeAllElements();
      while (rs.next())
      {
        // The flag is true only for a type of exactly "PLAN"; any other type, or null, gives
        // false.
        RsrcplnDirectiveAttributes d = new RsrcplnDirectiveAttributes(attrs.planName, rs.getString(1),
                                                                      "PLAN".equals(rs.getString(2)));
        d.comments = rs.getString(3);
        d.cpu_p1 = number(rs, 4, 0);
        d.cpu_p2 = number(rs, 5, 0);
        d.cpu_p3 = number(rs, 6, 0);
        d.cpu_p4 = number(rs, 7, 0);
        d.cpu_p5 = number(rs, 8, 0);
        d.cpu_p6 = number(rs, 9, 0);
        d.cpu_p7 = number(rs, 10, 0);
        d.cpu_p8 = number(rs, 11, 0);
        d.parallel_degree_limit_p1 = number(rs, 12, -1);
        d.active_sess_pool_p1 = number(rs, 13, -1);
        d.queueing_p1 = number(rs, 14, -1);
        d.switch_group = rs.getString(15);
        d.switch_time = number(rs, 16, -1);
        d.switch_estimate = "TRUE".equalsIgnoreCase(rs.getString(17));
        d.max_est_exec_time = number(rs, 18, -1);
        d.undo_pool = number(rs, 19, -1);
        attrs.selDirectives.addElement(d);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * getInt yields 0 for SQL NULL, so wasNull tells an empty column from a stored 0: a NULL
   * undo_pool becomes -1, while a stored 0 stays 0.
   */
  private static int number(ResultSet rs, int column, int unset) throws SQLException
  {
    int value = rs.getInt(column);
    return rs.wasNull() ? unset : value;
  }
}
