package oracle.sysman.assistants.dbma.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.asm.ASMInstance;

/**
 * The upgrade assistant's last page, brought up to date each time it is shown: what is upgraded
 * (the database, the ASM instance or both), from which home to which, and the note on what the
 * upgrade shuts down.
 */
public class SummaryPage extends DBMAWizardPageExt
{
  private ConstrainedMultiLineLabel m_summary;

  public SummaryPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("SUMMARY_PAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    m_summary = addText("");
  }

  protected void onSetActive()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    UICompManager session = getUICompManager();
    boolean database = session.getDatabase() != null;
    boolean asm = session.getCmdLineArgs().m_bUpgradeASM || (database && session.getDatabase().isDBUsesASM());
    StringBuilder summary = new StringBuilder();
    if (database)
    {
      summary.append(MessageFormat.format(rbundle.getString("DATABASE_SID_PASSED"), session.getDatabase().getSID()))
             .append(rbundle.getString("VERSION_LABEL")).append(' ').append(session.getDatabase().getVersion()).append('\n');
    }
    if (asm)
    {
      summary.append(MessageFormat.format(rbundle.getString("ASM_SID_PASSED"), ASMInstance.getInstance(session).getSID())).append('\n');
    }
    summary.append(MessageFormat.format(rbundle.getString("DATABASE_HOME_PASSED"), session.getOracleHome()))
           .append("-> ").append(session.getNewOracleHome()).append("\n\n");
    summary.append(rbundle.getString(!database ? "ASM_SUMMARY_NOTE" : asm ? "SUMMARY_DB_PLUS_ASM_NOTE" : "SUMMARY_NOTE"));
    m_summary.setText(summary.toString());
  }
}
