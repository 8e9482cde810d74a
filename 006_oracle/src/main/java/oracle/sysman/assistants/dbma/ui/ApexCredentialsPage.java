package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of the new password of the administrator of the web application option (APEX), for a database that has it: its texts.
 */
public class ApexCredentialsPage extends DBMAWizardPageExt
{
  public ApexCredentialsPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("APEX_CREDENTIAL_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("APEX_PASSWORD_USAGE"));
  }
}
