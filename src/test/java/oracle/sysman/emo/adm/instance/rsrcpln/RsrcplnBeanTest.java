/*
 * Checks the PL/SQL block the resource plan bean writes. In create mode, the bean's name and the
 * current plan attributes with their directive list become one BEGIN...END block. The block clears
 * and creates a pending area, creates the plan and each directive, submits, and switches to the
 * plan when it is activated. In edit mode, the current attributes are compared with a clone
 * registered as the original: removed directives are deleted, changed ones are updated, and
 * unchanged ones are left out. The create test runs on 11.1 and ends with switch_plan. The edit
 * tests run on 10.1 and end with an ALTER SYSTEM.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/** The resource plan bean: the statements that create a plan, and those that change one. */
class RsrcplnBeanTest
{
  /**
   * Makes a directive for group name in plan with only cpu_p1 set. The false flag is passed as it
   * stands, and other fields keep their constructor values.
   */
  private static RsrcplnDirectiveAttributes group(String plan, String name, int cpu)
  {
    RsrcplnDirectiveAttributes d = new RsrcplnDirectiveAttributes(plan, name, false);
    d.cpu_p1 = cpu;
    return d;
  }

  @Test
  void createsAnActivePlanWithItsDirectives()
  {
    RsrcplnBean bean = new RsrcplnBean();
    // The mode is set first. The attributes taken from the plan bean are the live object
    // getCreateSQLs reads, so later changes to them count.
    bean.setCreateMode();
    bean.setDbVersion("11.1.0.7");
    RsrcplnPlanAttributes plan = (RsrcplnPlanAttributes)bean.getRsrcplnPlanBean().getCurrentAttributes();
    // The plan's name comes from the bean and the description becomes the comment. The directives
    // below leave their plan null.
    bean.setName("DAYTIME");
    plan.description = "Office hours";
    plan.activated = true;
    RsrcplnDirectiveAttributes oltp = group(null, "OLTP", 75);
    // The switch group and time show up among the directive's arguments, as checked further down.
    oltp.switch_group = "CANCEL_SQL";
    oltp.switch_time = 60;
    plan.selDirectives.add(oltp);
    plan.selDirectives.add(group(null, "OTHER_GROUPS", 25));
    Vector sqls = bean.getCreateSQLs();
    // Creation and activation go into a single block, so the vector holds one string.
    assertEquals(1, sqls.size());
    String sql = (String)sqls.elementAt(0);
    // Plan limits left unset are written as NULL.
    assertTrue(sql.startsWith("BEGIN\ndbms_resource_manager.clear_pending_area();\n"
                              + "dbms_resource_manager.create_pending_area();\n"
                              + "dbms_resource_manager.create_plan( plan => 'DAYTIME', comment => 'Office hours',"
                              + "max_iops => NULL,max_mbps => NULL);\n"), sql);
    // A directive without a comment gets an empty one, and an unset cpu_p2 is NULL.
    assertTrue(sql.contains("group_or_subplan => 'OLTP',\n\tcomment => '',\n\tcpu_p1 => 75, cpu_p2 => NULL"), sql);
    assertTrue(sql.contains("switch_group => 'CANCEL_SQL',\n\tswitch_time => 60,"), sql);
    // An activated plan ends with switch_plan for every session, sid '*'.
    assertTrue(sql.endsWith("dbms_resource_manager.submit_pending_area();\n"
                            + "dbms_resource_manager.switch_plan( plan_name => 'DAYTIME', sid => '*' );\nEND;"), sql);
  }

  @Test
  void anEditDropsUpdatesAndSwitchesThePlan()
  {
    RsrcplnBean bean = new RsrcplnBean();
    bean.setEditMode();
    bean.setDbVersion("10.1.0.5");
    RsrcplnPlanBean planBean = bean.getRsrcplnPlanBean();
    RsrcplnPlanAttributes plan = (RsrcplnPlanAttributes)planBean.getCurrentAttributes();
    plan.planName = "NIGHT";
    plan.description = "Batch";
    plan.selDirectives.add(group("NIGHT", "BATCH", 60));
    plan.selDirectives.add(group("NIGHT", "REPORTS", 20));
    plan.selDirectives.add(group("NIGHT", "OTHER_GROUPS", 20));
    // The clone is taken before the edits below and is the baseline of the comparison. The checks
    // rely on it keeping REPORTS in its list and BATCH at 60.
    planBean.setOriginalAttributes((RsrcplnPlanAttributes)plan.clone());
    // Index 1 is REPORTS.
    plan.selDirectives.remove(1);
    ((RsrcplnDirectiveAttributes)plan.selDirectives.get(0)).cpu_p1 = 80;
    // Activating in an edit ends the block with the ALTER SYSTEM checked at its end.
    plan.activated = true;
    Vector sqls = bean.getEditSQLs();
    assertEquals(1, sqls.size());
    String sql = (String)sqls.elementAt(0);
    // The delete of the removed directive comes before the update of the changed one.
    assertTrue(sql.contains("dbms_resource_manager.delete_plan_directive('NIGHT', 'REPORTS');\n"
                            + "dbms_resource_manager.update_plan_directive(\n\tplan => 'NIGHT',\n"
                            + "\tgroup_or_subplan => 'BATCH',\n\tnew_comment => '',\n\tnew_cpu_p1 => 80,"), sql);
    // OTHER_GROUPS is unchanged, so no statement names it.
    assertFalse(sql.contains("'OTHER_GROUPS'"), sql);
    // The plan's own description is unchanged, so there is no update_plan call.
    assertFalse(sql.contains("update_plan("), sql);
    assertTrue(sql.endsWith("dbms_resource_manager.submit_pending_area();\n"
                            + "execute immediate 'ALTER SYSTEM SET resource_manager_plan = ''NIGHT''';\nEND;"), sql);
  }

  @Test
  void anEditSetsALimitBackToUnlimited()
  {
    RsrcplnBean bean = new RsrcplnBean();
    bean.setEditMode();
    bean.setDbVersion("10.1.0.5");
    RsrcplnPlanBean planBean = bean.getRsrcplnPlanBean();
    RsrcplnPlanAttributes plan = (RsrcplnPlanAttributes)planBean.getCurrentAttributes();
    plan.planName = "NIGHT";
    plan.description = "Batch";
    RsrcplnDirectiveAttributes batch = group("NIGHT", "BATCH", 60);
    // The limit is 4 in the baseline and set to -1 only after the clone.
    batch.parallel_degree_limit_p1 = 4;
    plan.selDirectives.add(batch);
    plan.selDirectives.add(group("NIGHT", "OTHER_GROUPS", 40));
    planBean.setOriginalAttributes((RsrcplnPlanAttributes)plan.clone());
    batch.parallel_degree_limit_p1 = -1;
    String sql = (String)bean.getEditSQLs().elementAt(0);
    assertTrue(sql.contains("group_or_subplan => 'BATCH',"), sql);
    // The -1 is passed to update_plan_directive as it is.
    assertTrue(sql.contains("new_parallel_degree_limit_p1 => -1,"), sql);
  }
}
