/*
 * A text-only wizard page with no input fields; its title, description and help topic are fixed,
 * so there is nothing on it to validate.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the vault option's accounts.
 */
public class DataVaultCredentialsPage extends DBCAWizardPageExt
{
  public DataVaultCredentialsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATAVAULT_CREDS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("data_vault");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATAVAULT_CREDS_DESC"));
  }
}
