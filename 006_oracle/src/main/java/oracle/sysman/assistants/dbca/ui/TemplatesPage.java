package oracle.sysman.assistants.dbca.ui;

import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWList;

/**
 * The page of the database templates: those of the home (assistants/dbca/templates, .dbc with
 * the data files' seed, .dbt without), one of which is chosen.
 */
public class TemplatesPage extends DBCAWizardPageExt
{
  private LWList m_templates;

  public TemplatesPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("TEMPLATES_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("templates");
    addText(UIResource.getUIResource().getResource().getString("TEMPLATES_DESC"));
    m_templates = new LWList(6, false);
    addLine(m_templates);
  }

  /** the home's templates listed again */
  protected void initializePage()
  {
    m_templates.removeAll();
    String[] names = new File(getHost().getCommonAttributes().getOracleHome(),
                              "assistants" + File.separator + "dbca" + File.separator + "templates")
        .list((dir, name) -> name.endsWith(".dbc") || name.endsWith(".dbt"));
    if (names != null)
    {
      Arrays.sort(names);
      for (String name : names)
      {
        m_templates.addItem(name);
      }
      if (names.length > 0)
      {
        m_templates.select(0);
      }
    }
  }

  /** a template is chosen when the home has any */
  public boolean validate()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    if (m_templates.getSelectedItems().length == 0)
    {
      getHost().getMessageHandler().showMessage(rbundle.getString("TEMPLATE_NOT_SELECTED"));
      return false;
    }
    return true;
  }
}
