/*
 * Two text fields hold the global name and the SID: initializePage fills them from the session's
 * common attributes, and validate rejects bad input with an error message before writing anything,
 * so a failed check leaves the session unchanged.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The page of the database's identity: its global database name (name.domain) and the SID of
 * its instance (by default the name); Next makes them the session's (and the parameters db_name,
 * db_domain).
 */
public class DatabaseNamePage extends DBCAWizardPageExt
{
  private final LWTextField m_gdbName = new LWTextField();
  private final LWTextField m_sid = new LWTextField();

  public DatabaseNamePage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATABASE_NAME_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("database_identification");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATABASE_NAME_DESC"));
    addLine(new LWLabel(rbundle.getString("GDB_NAME_LABEL")));
    addLine(m_gdbName);
    addLine(new LWLabel(rbundle.getString("SID_LABEL")));
    addLine(m_sid);
  }

  protected void initializePage()
  {
    CommonAttributes attributes = getHost().getCommonAttributes();
    m_gdbName.setText(attributes.getGDBName() == null ? "" : attributes.getGDBName());
    m_sid.setText(attributes.getSID() == null ? "" : attributes.getSID());
  }

  public boolean validate()
  {
    String gdbName = m_gdbName.getText().trim();
    if (gdbName.isEmpty())
    {
      getHost().getMessageHandler().showMessage(UIResource.getUIResource().getResource().getString("GDB_NAME_EMPTY"),
                                                MessageHandler.ERROR);
      return false;
    }
    // Only the first dot splits: for sales.us.example.com the name is sales and the domain is
    // us.example.com; with no dot the whole text is the name and the domain is null.
    int dot = gdbName.indexOf('.');
    String dbName = (dot < 0) ? gdbName : gdbName.substring(0, dot);
    // An empty SID takes the database name, and that name is written back into the field so the
    // user sees it; it still goes through the character check below.
    if (m_sid.getText().trim().isEmpty())
    {
      m_sid.setText(dbName);
    }
    String sid = m_sid.getText().trim();
    // The SID must start with a letter and then hold only letters, digits, _, $ or #, so orcl_1
    // passes and 1orcl fails.
    if (!sid.matches("[A-Za-z][A-Za-z0-9_$#]*"))
    {
      getHost().getMessageHandler().showMessage(UIResource.getUIResource().getResource().getString("SID_INVALID_CHARS"),
                                                MessageHandler.ERROR);
      return false;
    }
    CommonAttributes attributes = getHost().getCommonAttributes();
    attributes.setDBName(dbName);
    attributes.setDBDomain((dot < 0) ? null : gdbName.substring(dot + 1));
    attributes.setSID(sid);
    getHost().getInitParamAttributes().getDBParameter("db_name").setValue(dbName);
    getHost().getInitParamAttributes().getDBParameter("db_domain").setValue((dot < 0) ? null : gdbName.substring(dot + 1));
    return true;
  }
}
