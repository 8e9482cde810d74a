/*
 * A wizard page about the database's files; it shows only its bundle title and description, with
 * the storage help topic.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the database's files.
 */
public class StoragePage extends DBCAWizardPageExt
{
  public StoragePage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("STORAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("storage");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("STORAGE_DESC"));
  }
}
