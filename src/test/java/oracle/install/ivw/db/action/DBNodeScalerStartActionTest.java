/*
 * Checks the add-node start action. With the addnode.sh tool name set and one new node on the
 * bean, execute should place the node scaler bean's own RootConfigurationSettings instance in the
 * flow context, and transition should return SUCCESS.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;

import org.junit.jupiter.api.Test;

class DBNodeScalerStartActionTest
{
  @Test
  void publishesTheRootSettingsOfTheAddNodeSessionAndGoesOn()
  {
    // The property is global to the JVM and stays set after the test.
    System.setProperty("application.commandline.toolName", "addnode.sh");
    FlowContext flowContext = new FlowContext();
    DBNodeScalerBean bean = new DBNodeScalerBean();
    bean.setClusterNewNodes(new String[] { "node3" });
    flowContext.addBean(bean);

    DBNodeScalerStartAction action = new DBNodeScalerStartAction();
    action.execute(flowContext);
    assertSame(bean.getRootConfigurationSettings(), flowContext.getBean(RootConfigurationSettings.class));
    assertEquals(Route.SUCCESS, action.transition(flowContext));
  }
}
