/*
 * Tests the PL/SQL blocks that Policy and PolicyGroup build in CREATE mode. Attributes are set on
 * each bean's current attributes and then read back through getCreateSQLs. The checks cover
 * splitting dotted names, statement types, relevant columns, the policy type, and a grouped policy
 * keeping its own type.
 */
package oracle.sysman.emo.adm.security.vpd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

import org.junit.jupiter.api.Test;

/** A virtual private database policy bean made into the block that adds the policy. */
class PolicyTest
{
  @Test
  void createModeGivesTheAddPolicyBlockOfTheBeansAttributes()
  {
    Policy policy = new Policy();
    policy.setMode(BaseAdminObject.CREATE);
    PolicyAttributes attr = (PolicyAttributes)policy.getCurrentAttributes();
    // The dotted value is split at the first dot into object_schema HR and object_name EMP.
    attr.setObjectSchemaName("HR.EMP");
    attr.setPolicyName("EMP_POL");
    // SEC.PKG.PRED splits at the first dot only, giving function_schema SEC and policy_function
    // PKG.PRED.
    attr.setPolicyOwnerAndFunction("SEC.PKG.PRED");
    attr.setSelect(true);
    attr.setPolicyTargetType("DYNAMIC");
    // Each column in the displayed list is written with a trailing comma, so the block shows
    // 'SAL,', just as select becomes 'select,'.
    policy.getPolicyAdmins().getDisplayedList().add("SAL");

    Vector sqls = policy.getCreateSQLs();
    assertEquals(1, sqls.size());
    String sql = (String)sqls.get(0);
    assertTrue(sql.startsWith("begin dbms_rls.add_policy(object_schema => 'HR', object_name => 'EMP', "
                              + "policy_name => 'EMP_POL', function_schema => 'SEC', policy_function => 'PKG.PRED', "
                              + "statement_types => 'select,'"), sql);
    // The block has two spaces after the arrow before dbms_rls.DYNAMIC.
    assertTrue(sql.contains("policy_type =>  dbms_rls.DYNAMIC") && sql.contains("sec_relevant_cols => 'SAL,'"), sql);
  }

  @Test
  void aGroupAddsEachPolicyWithItsOwnType()
  {
    PolicyGroup group = new PolicyGroup();
    group.setMode(BaseAdminObject.CREATE);
    PolicyGroupAttributes attr = (PolicyGroupAttributes)group.getCurrentAttributes();
    attr.setObjectSchemaName("HR.EMP");
    attr.setPolicyGroupName("G1");
    Policy policy = new Policy();
    ((PolicyAttributes)policy.getCurrentAttributes()).setPolicyName("EMP_POL");
    ((PolicyAttributes)policy.getCurrentAttributes()).setPolicyOwnerAndFunction("SEC.PRED");
    ((PolicyAttributes)policy.getCurrentAttributes()).setPolicyTargetType("CONTEXT_SENSITIVE");
    // The policy's own attributes go into the group's list as they are, with no mode of their own
    // set.
    attr.getPolicyList().add(policy);

    // The block for the one grouped policy is at index 1 of the list.
    String sql = (String)group.getCreateSQLs().get(1);
    // The grouped policy keeps its own CONTEXT_SENSITIVE type, written with a space before the
    // comma.
    assertTrue(sql.startsWith("begin dbms_rls.add_grouped_policy(") && sql.contains("policy_type => dbms_rls.CONTEXT_SENSITIVE ,"), sql);
  }
}
