package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the instance operations of a cluster database.
 */
public class InstanceMgmtPage extends DBCAWizardPageExt
{
  public InstanceMgmtPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("INSTANCE_MGMT_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("instance_management");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("INSTANCE_MGMT_DESC"));
  }
}
