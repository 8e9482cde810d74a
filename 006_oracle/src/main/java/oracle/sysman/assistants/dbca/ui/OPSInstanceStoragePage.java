package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the storage of the instance to add.
 */
public class OPSInstanceStoragePage extends DBCAWizardPageExt
{
  public OPSInstanceStoragePage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("OPS_INSTANCE_STORAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("ops_instance_storage");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("OPS_INSTANCE_STORAGE_DESC"));
  }
}
