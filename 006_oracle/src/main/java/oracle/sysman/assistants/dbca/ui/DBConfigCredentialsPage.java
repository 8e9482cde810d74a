/*
 * A text-only wizard page: its title and description both come from the UI resource bundle, and it
 * has no fields to read or check.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the accounts of the options configured.
 */
public class DBConfigCredentialsPage extends DBCAWizardPageExt
{
  public DBConfigCredentialsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DB_CONFIG_CREDENTIALS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("db_config_credentials");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DB_CONFIG_CREDENTIALS_DESC"));
  }
}
