/*
 * Takes one password, typed twice, and on validate gives it to both the SYSDBA user named by
 * CommonAttributes and SYSTEM. An empty password or a mismatch shows an error from the backend
 * message bundle and keeps the wizard on this page, so only a matching, non-empty entry is stored.
 */
package oracle.sysman.assistants.dbca.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The page of the administrative accounts' password (SYS and SYSTEM take the same one): given
 * twice; Next makes it the session's.
 */
public class ServiceCredentialsPage extends DBCAWizardPageExt
{
  private static final String SYSTEM_USER_NAME = "SYSTEM";

  private final LWPasswordField m_password = new LWPasswordField();
  private final LWPasswordField m_confirm = new LWPasswordField();

  public ServiceCredentialsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("SERVICE_CREDENTIALS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("service_credentials");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("SERVICE_CREDENTIALS_DESC"));
    addLine(new LWLabel(rbundle.getString("PASSWORD_LABEL")));
    addLine(m_password);
    addLine(new LWLabel(rbundle.getString("CONFIRM_PASSWORD_LABEL")));
    addLine(m_confirm);
  }

  public boolean validate()
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    String password = m_password.getText();
    // Only the first field is tested for emptiness; an empty confirmation is caught by the
    // equality test below.
    if (password.isEmpty())
    {
      getHost().getMessageHandler().showMessage(messages.getString("PASSWORD_EMPTY"), MessageHandler.ERROR);
      return false;
    }
    if (!password.equals(m_confirm.getText()))
    {
      // Both account names are joined into one comma-separated string and passed as the single
      // format argument of the mismatch message.
      getHost().getMessageHandler().showMessage(
          MessageFormat.format(messages.getString("PWD_MATCH_ERROR"), CommonAttributes.SYSDBA_USER_NAME + ", " + SYSTEM_USER_NAME),
          MessageHandler.ERROR);
      return false;
    }
    // Both accounts get the same password, and nothing is stored until both checks have passed.
    getHost().getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, password);
    getHost().getCommonAttributes().setPassword(SYSTEM_USER_NAME, password);
    return true;
  }
}
