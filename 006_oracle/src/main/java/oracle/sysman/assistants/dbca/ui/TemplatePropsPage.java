/*
 * A wizard page for a new template's name and description; here it adds only its bundle title,
 * description and template_properties help.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of a new template's name and description.
 */
public class TemplatePropsPage extends DBCAWizardPageExt
{
  public TemplatePropsPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("TEMPLATE_PROPS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("template_properties");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("TEMPLATE_PROPS_DESC"));
  }
}
