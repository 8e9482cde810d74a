/*
 * Shows only a title and a description looked up in the UI resource bundle, under the help topic
 * database_connection; it adds no input to validate.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the database's connection mode.
 */
public class DatabaseConnectionPage extends DBCAWizardPageExt
{
  public DatabaseConnectionPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATABASE_CONNECTION_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("database_connection");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATABASE_CONNECTION_DESC"));
  }
}
