package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the database's options (components and sample schemas): of a database to create,
 * or of one whose options are configured.
 */
public class DatabaseOptionPage extends DBCAWizardPageExt
{
  private final boolean m_configure;

  public DatabaseOptionPage()
  {
    this(false);
  }

  /** @param configure whether the options of an existing database are configured */
  public DatabaseOptionPage(boolean configure)
  {
    m_configure = configure;
    setLabel(UIResource.getUIResource().getResource().getString("DATABASE_OPTIONS_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic(m_configure ? "database_cfg_options" : "database_options");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString(m_configure ? "DATABASE_CFGOPTIONS_DESC" : "DATABASE_OPTIONS_DESC"));
  }
}
