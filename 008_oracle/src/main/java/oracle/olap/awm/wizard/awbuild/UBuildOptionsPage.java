package oracle.olap.awm.wizard.awbuild;

import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

/**
 * First options page: whether a dimension's build deletes the members no longer in its source.
 */
public class UBuildOptionsPage extends UBuildWizardPage
{
  private static final String IMAGE = "awImport.gif";
  private UBuildOptionsPagePanel m_panel = null;

  public UBuildOptionsPage(UBuildWizard wizard)
  {
    m_panel = new UBuildOptionsPagePanel(wizard);
    initialise(m_panel, IMAGE, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.TITLE"));
  }

  /** The options follow the objects selected on the first page. */
  protected void onEnterPage()
  {
    getBuildWizard().setButtonsText(Wizard.NEXT, ResourceUtils.getString("WIZARD_NEXT"));
    getBuildWizard().setButtonsText(Wizard.FINISH, ResourceUtils.getString("WIZARD_FINISH"));
    m_panel.setBuildOptionsPagePanelInputs();
  }
}
