package oracle.sysman.assistants.dbma.ui;

/**
 * The upgrade assistant's page of the database's management by the management console, shown when
 * the database is not managed yet: its text.
 */
public class ManagementOptionsPage extends DBMAWizardPageExt
{
  public ManagementOptionsPage(UICompManager compManager)
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("MGMT_OPTIONS_TITLE"));
  }

  protected void onCreatePage()
  {
    addText(UIResource.getUIResource().getResource().getString("MGMT_OPTIONS_DESC"));
  }
}
