package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The last page of a database's creation: Finish shows the summary of the operations and, when
 * confirmed, carries them out.
 */
public class CreationOptionPage extends DBCAWizardPageExt
{
  public CreationOptionPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("CREATION_OPTION_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("creation_options");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("CREATION_OPTION_DESC"));
  }
}
