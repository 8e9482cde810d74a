/*
 * Tests the cluster type page and its action, with the system property
 * oracle.install.crs.enableGeneralPurpose turning on the general purpose choice. find gathers
 * every component of one type depth-first from the page down, so the radio buttons come in layout
 * order: index 0 is RAC and index 1 is general purpose.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.action.ClusterTypeAction;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

import org.junit.jupiter.api.Test;

class ClusterTypeGUITest
{
  /**
   * found is both filled and returned, so each call passes in a new list.
   */
  private static <T extends Component> List<T> find(Component component, Class<T> type, List<T> found)
  {
    if (type.isInstance(component))
      found.add(type.cast(component));
    if (component instanceof Container)
      for (Component child : ((Container)component).getComponents())
        find(child, type, found);
    return found;
  }

  /**
   * The cluster type page offers RAC or general purpose only when the preference enables general
   * purpose clusters; it shows the response file's choice and name, and the user's RAC choice
   * makes a big RAC cluster, which the page's action routes as an advanced big cluster.
   */
  @Test
  void theChosenClusterUsageGoesTheBigClusterRoute()
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    CRSInstallSettings settings = setupBean.getCrsInstallSettings();
    settings.setClusterType(CRSInstallSettings.ClusterType.APPLICATION);
    settings.setClusterUsage(CRSInstallSettings.ClusterUsage.GENERAL_PURPOSE);
    setupBean.setClusterName("testclu");
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(settings);

    // A page made before the property is set keeps the general purpose button hidden.
    ClusterTypeGUI hidden = new ClusterTypeGUI();
    hidden.onEvent(flowContext, EventType.INIT);
    assertFalse(find(hidden, JRadioButton.class, new ArrayList<JRadioButton>()).get(1).isVisible());

    // A new page is made after the property is set, and the finally block clears it so later tests
    // see it unset.
    System.setProperty("oracle.install.crs.enableGeneralPurpose", "true");
    try
    {
      ClusterTypeGUI page = new ClusterTypeGUI();
      page.onEvent(flowContext, EventType.INIT);
      page.onEvent(flowContext, EventType.LOAD);
      List<JRadioButton> choices = find(page, JRadioButton.class, new ArrayList<JRadioButton>());
      // The GENERAL_PURPOSE usage set above loads as the second button, shown and selected.
      assertTrue(choices.get(1).isVisible() && choices.get(1).isSelected());
      assertTrue(find(page, JTextField.class, new ArrayList<JTextField>()).stream().anyMatch(f -> "testclu".equals(f.getText())));

      // Choosing RAC and processing input changes the APPLICATION type set above into BIG.
      choices.get(0).setSelected(true);
      page.processInput(flowContext);
      assertEquals(CRSInstallSettings.ClusterUsage.RAC, settings.getClusterUsage());
      assertEquals(CRSInstallSettings.ClusterType.BIG, settings.getClusterType());
      // The action reads what processInput wrote, so it runs after that call and names its
      // transition big.
      assertEquals("big", new ClusterTypeAction().transition(flowContext).getName());
      assertTrue(settings.isAdvancedInstall());
    }
    finally
    {
      System.clearProperty("oracle.install.crs.enableGeneralPurpose");
    }
  }
}
