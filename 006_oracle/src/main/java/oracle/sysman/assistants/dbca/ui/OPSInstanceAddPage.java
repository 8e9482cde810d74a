/*
 * A wizard page for adding a cluster instance that holds only its bundle title, a description text
 * and the ops_instance_add help topic.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the instance to add.
 */
public class OPSInstanceAddPage extends DBCAWizardPageExt
{
  public OPSInstanceAddPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("OPS_INSTANCE_ADD_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("ops_instance_add");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("OPS_INSTANCE_ADD_DESC"));
  }
}
