package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of whether the database's files are moved during the upgrade: its texts.
 */
public class MoveDatabaseFilesPage extends DBMAWizardPageExt
{
  public MoveDatabaseFilesPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("MOVE_DATABASE_FILES_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("MOVE_DATABASE_FILES_DESC"));
    addText(rbundle.getString("MOVE_OPTION_INSTRUCTION"));
  }
}
