/*
 * A page listing a cluster database's instances; as built here it shows just the bundle's title
 * and description and sets help topic ops_instance_list.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of a cluster database's instances.
 */
public class OPSInstanceListPage extends DBCAWizardPageExt
{
  public OPSInstanceListPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("OPS_INSTANCE_LIST_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("ops_instance_list");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("OPS_INSTANCE_LIST_DESC"));
  }
}
