package oracle.sysman.assistants.dbca.ui;

import java.awt.Frame;
import java.util.ResourceBundle;

/**
 * What the database configuration assistant's windows ask of the interactive session.
 */
public interface UIHost
{
  /**
   * @return the assistant's main window, the owner of its dialogs
   */
  public Frame getTopLevelFrame();

  /**
   * @return the texts of the help topics
   */
  public ResourceBundle getHelpProvider();

  /**
   * @return whether the operation asked for is mode (a bit of the session's modes)
   */
  public boolean isModeSet(int mode);

  /**
   * @return the operations the session will carry out, one line each
   */
  public String[] getSummaryOperations();

  /**
   * @return whether the session has the database's details as HTML
   */
  public boolean hasHtmlSummary();

  /**
   * @return the HTML summary for the display mode (OPSSummaryDialog.SHOW_SUMMARY or SHOW_TEMPLATE)
   */
  public String getHtmlSummary(int displayMode);
}
