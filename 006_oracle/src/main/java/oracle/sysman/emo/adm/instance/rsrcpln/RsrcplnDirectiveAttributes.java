package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

/**
 * One directive of a resource plan: what a consumer group or a subplan (group_or_subplan) gets
 * under the plan: CPU at each of the eight levels, the degree of parallelism, the active session
 * pool and its queueing timeout, the switch to another group (after switch_time seconds, in the
 * group or only for the call, or after an amount of I/O), the longest estimated execution time,
 * the undo pool and the idle times. A number that is not set is 0, or -1 where the plan's values
 * can be unlimited (see RsrcplnPlanBean.hasUnlimited).
 */
public class RsrcplnDirectiveAttributes implements Cloneable, java.io.Serializable
{
  /** The switch groups that end the work instead of switching it: the corrective actions. */
  public static final String CANCEL_SQL = "CANCEL_SQL";
  public static final String KILL_SESSION = "KILL_SESSION";

  public String plan = null;
  public String group_or_subplan = null;
  public String comments = null;
  public int cpu_p1 = 0;
  public int cpu_p2 = 0;
  public int cpu_p3 = 0;
  public int cpu_p4 = 0;
  public int cpu_p5 = 0;
  public int cpu_p6 = 0;
  public int cpu_p7 = 0;
  public int cpu_p8 = 0;
  public int parallel_degree_limit_p1 = -1;
  public int active_sess_pool_p1 = -1;
  public int queueing_p1 = -1;
  public String switch_group = null;
  public int switch_time = -1;
  public boolean switch_estimate = false;
  public boolean use_time_in_call = false;
  public int switch_io_reqs = -1;
  public int switch_io_megabytes = -1;
  public int max_est_exec_time = -1;
  public int undo_pool = -1;
  public int max_idle_time = -1;
  public int max_idle_blocker_time = -1;

  /** True when group_or_subplan is a plan (a subplan), not a consumer group. */
  private boolean m_isPlan = false;

  public RsrcplnDirectiveAttributes()
  {
  }

  public RsrcplnDirectiveAttributes(String plan, String groupOrSubplan, boolean isPlan)
  {
    this.plan = plan;
    this.group_or_subplan = groupOrSubplan;
    m_isPlan = isPlan;
  }

  public boolean getIsPlan()
  {
    return m_isPlan;
  }

  public void setIsPlan(boolean isPlan)
  {
    m_isPlan = isPlan;
  }

  /**
   * The index in the list of the directive for the same group or subplan, -1 when the list has
   * none.
   */
  public int getDirectiveIndex(Vector directives)
  {
    for (int i = 0; i < directives.size(); i++)
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)directives.elementAt(i);
      if (d.group_or_subplan != null && d.group_or_subplan.equals(group_or_subplan))
        return i;
    }
    return -1;
  }

  /**
   * A switch group names what is done once a switch threshold (time, I/O requests or megabytes)
   * is passed: without any threshold there is nothing to switch on, and the switch group is
   * dropped.
   */
  public void checkPreventiveCorrectiveAction()
  {
    if (switch_time == -1 && switch_io_reqs == -1 && switch_io_megabytes == -1)
      switch_group = null;
  }

  /** Two directives are equal when all their values are. */
  public boolean equals(Object o)
  {
    if (!(o instanceof RsrcplnDirectiveAttributes))
      return false;
    RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)o;
    return same(plan, d.plan) && same(group_or_subplan, d.group_or_subplan) && same(comments, d.comments)
           && cpu_p1 == d.cpu_p1 && cpu_p2 == d.cpu_p2 && cpu_p3 == d.cpu_p3 && cpu_p4 == d.cpu_p4
           && cpu_p5 == d.cpu_p5 && cpu_p6 == d.cpu_p6 && cpu_p7 == d.cpu_p7 && cpu_p8 == d.cpu_p8
           && parallel_degree_limit_p1 == d.parallel_degree_limit_p1
           && active_sess_pool_p1 == d.active_sess_pool_p1 && queueing_p1 == d.queueing_p1
           && same(switch_group, d.switch_group) && switch_time == d.switch_time
           && switch_estimate == d.switch_estimate && use_time_in_call == d.use_time_in_call
           && switch_io_reqs == d.switch_io_reqs && switch_io_megabytes == d.switch_io_megabytes
           && max_est_exec_time == d.max_est_exec_time && undo_pool == d.undo_pool
           && max_idle_time == d.max_idle_time && max_idle_blocker_time == d.max_idle_blocker_time
           && m_isPlan == d.m_isPlan;
  }

  public int hashCode()
  {
    return (group_or_subplan == null) ? 0 : group_or_subplan.hashCode();
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
