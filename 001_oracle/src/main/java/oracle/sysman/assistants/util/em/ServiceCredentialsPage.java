package oracle.sysman.assistants.util.em;

import java.util.ResourceBundle;

import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * The assistants' page of the passwords of the accounts that manage the database: its text.
 */
public class ServiceCredentialsPage extends WizardPageExt
{
  public ServiceCredentialsPage(StepContext context)
  {
    this.setLabel(UtilResource.getUtilResource().getMessageResource().getString("SERVICE_CREDENTIALS_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle messages = UtilResource.getUtilResource().getMessageResource();
    addText(messages.getString("SERVICE_CREDENTIALS_DESC"));
  }
}
