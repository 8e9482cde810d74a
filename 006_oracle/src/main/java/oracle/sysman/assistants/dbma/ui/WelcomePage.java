package oracle.sysman.assistants.dbma.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * The upgrade assistant's first page: what it does, and "Do not display this page again": Next
 * with it checked leaves a file in the user's home (its text says what it is for), and the wizard
 * starts at a later page from then on (canShowMeFirst).
 */
public class WelcomePage extends DBMAWizardPageExt
{
  private static final String SKIP_WELCOME_FILE = ".dbma_skip_welcome";
  private LWCheckbox m_dontShowAgain;

  public WelcomePage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("WELCOME_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("WELCOME_MESSAGE"));
    addText(rbundle.getString(getUICompManager().isOPS() ? "WELCOME_MESSAGE_HA_DETAIL_1" : "WELCOME_MESSAGE_DETAIL_1"));
    m_dontShowAgain = new LWCheckbox(rbundle.getString("WELCOME_AGAIN"));
    addLine(m_dontShowAgain);
  }

  public boolean doNext()
  {
    if (m_dontShowAgain.getState())
    {
      try
      {
        Files.write(skipWelcomeFile().toPath(),
                    UIResource.getUIResource().getResource().getString("SKIP_WELCOME").getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException ioe)
      {
        getUICompManager().getMessageHandler().showMessage(ioe.getMessage(), MessageHandler.WARNING);
      }
    }
    return true;
  }

  /** whether the wizard starts at this page: the user did not ask to skip it */
  public boolean canShowMeFirst()
  {
    return !skipWelcomeFile().exists();
  }

  private static File skipWelcomeFile()
  {
    return new File(System.getProperty("user.home"), SKIP_WELCOME_FILE);
  }
}
