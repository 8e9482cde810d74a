/*
 * Drives the install location page of the clusterware wizard without a visible window. Each test
 * builds a setup bean for a standalone server option and adds it and its two settings beans to a
 * flow context. It then localizes and loads the page, types into the page's named text fields and
 * reads back what processInput stores in the high availability settings. The second test also
 * checks what a later LOAD shows. Fields are found by their component names through a recursive
 * search of the view.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.text.JTextComponent;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.config.crs.AHFHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.OFAWrapper;

import org.junit.jupiter.api.Test;

class InstallLocationUITest
{
  /**
   * Depth-first search of the component tree: a component's own name is checked before its
   * children's. Returns null when no name matches, and throws ClassCastException if the match is
   * not a text component.
   */
  private static JTextComponent field(Component component, String name)
  {
    if (name.equals(component.getName()))
      return (JTextComponent)component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        JTextComponent found = field(child, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * A standalone server's home follows the base that the user gives, until he gives
   * the home himself; the locations go to the high availability settings, the AHF repository under
   * the base.
   */
  @Test
  void theHomeFollowsTheBaseUntilItIsGiven()
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    setupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
    // The page reads its beans from the flow context, so the setup bean and both of its settings
    // beans are added before localize and the LOAD event.
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getHaInstallSettings());
    InstallLocationUI page = new InstallLocationUI();
    page.localize(flowContext);
    page.onEvent(flowContext, EventType.LOAD);
    JTextComponent base = field(page.getView(), "InstallLocationPane.cbxOracleBases");
    JTextComponent home = field(page.getView(), "InstallLocationPane.cbxSoftwareLoc");

    // While the home has not been typed, typing a base makes the page derive the home from it,
    // expected to equal OFAWrapper's HA home location for that base.
    base.setText("/u02/app/grid");
    assertEquals(OFAWrapper.getInstance().getHAHomeLocation("/u02/app/grid"), home.getText());
    // Once the home is typed it stops following the base, so the later base /u03/app/grid leaves
    // /u02/gridhome in place.
    home.setText("/u02/gridhome");
    base.setText("/u03/app/grid");
    // processInput copies the fields into the HA settings. The AHF repository is expected to be
    // AHFHelper's default for the final base, /u03/app/grid, not the first one typed.
    page.processInput(flowContext);

    assertEquals("/u03/app/grid", setupBean.getHaInstallSettings().getOracleBase());
    assertEquals("/u02/gridhome", setupBean.getHaInstallSettings().getOracleHome());
    assertEquals(AHFHelper.getDefaultRepository("/u03/app/grid"), setupBean.getAHFRepositoryLocation());
  }

  /** A standalone server's software-only locations that the user gave are shown again on return. */
  @Test
  void theSoftwareOnlyLocationsAreShownAgainOnReturn()
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    setupBean.setInstallOption(CRSSetupBean.InstallOption.HA_SWONLY);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getHaInstallSettings());
    InstallLocationUI page = new InstallLocationUI();
    page.localize(flowContext);
    page.onEvent(flowContext, EventType.LOAD);
    field(page.getView(), "InstallLocationPane.cbxOracleBases").setText("/u03/app/grid");
    field(page.getView(), "InstallLocationPane.cbxSoftwareLoc").setText("/u02/gridhome");
    page.processInput(flowContext);

    // A second LOAD after processInput must show the stored locations again rather than derive new
    // ones.
    page.onEvent(flowContext, EventType.LOAD);
    assertEquals("/u03/app/grid", field(page.getView(), "InstallLocationPane.cbxOracleBases").getText());
    assertEquals("/u02/gridhome", field(page.getView(), "InstallLocationPane.cbxSoftwareLoc").getText());
  }
}
