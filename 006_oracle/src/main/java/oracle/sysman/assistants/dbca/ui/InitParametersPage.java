package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWButton;

/**
 * The page of the database's initialization parameters: their dialog (all parameters with a
 * value, which can be changed).
 */
public class InitParametersPage extends DBCAWizardPageExt
{
  public InitParametersPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("INIT_PARAMETERS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("init_parameters");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("INIT_PARAMETERS_DESC"));
    LWButton allParameters = new LWButton(rbundle.getString("ALL_INIT_PARAMS_BUTTON"));
    allParameters.addActionListener(e -> new AllInitParamsDialog(getHost()).setVisible(true));
    addLine(allParameters);
  }
}
