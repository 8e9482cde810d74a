/*
 * The assistant's first page, showing only the bundle's welcome title and description, with the
 * welcome help topic.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The assistant's first page: what the assistant does.
 */
public class WelcomePage extends DBCAWizardPageExt
{
  public WelcomePage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("WELCOME_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("welcome");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("WELCOME_DESC"));
  }
}
