/*
 * A wizard page that only shows text: the label from DATABASE_LIST_TITLE and the description from
 * DATABASE_LIST_DESC, under the help topic database_list.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the cluster databases.
 */
public class DatabaseListPage extends DBCAWizardPageExt
{
  public DatabaseListPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATABASE_LIST_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("database_list");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATABASE_LIST_DESC"));
  }
}
