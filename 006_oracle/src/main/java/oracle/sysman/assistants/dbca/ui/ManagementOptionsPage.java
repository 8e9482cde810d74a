/*
 * A wizard page whose label and description both come from the assistant's UI bundle; it adds only
 * that text and the management_options help topic.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the database's management by the management console.
 */
public class ManagementOptionsPage extends DBCAWizardPageExt
{
  public ManagementOptionsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("MANAGEMENT_OPTIONS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("management_options");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("MANAGEMENT_OPTIONS_DESC"));
  }
}
