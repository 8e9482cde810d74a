package oracle.sysman.assistants.dbca.ui;

import java.awt.Frame;
import java.util.ResourceBundle;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * What the database configuration assistant's windows ask of the interactive session (a session
 * of the steps, Host).
 */
public abstract class UIHost extends Host
{
  protected UIHost(CommonAttributes commonAttributes, int operation, int currentMode)
  {
    super(commonAttributes, operation, null, currentMode);
  }

  /**
   * @return the assistant's main window, the owner of its dialogs
   */
  public abstract Frame getTopLevelFrame();

  /**
   * @return the texts of the help topics
   */
  public abstract ResourceBundle getHelpProvider();

  /**
   * @return the operations the session will carry out, one line each
   */
  public abstract String[] getSummaryOperations();

  /**
   * @return whether the session has the database's details as HTML
   */
  public abstract boolean hasHtmlSummary();

  /**
   * @return the HTML summary for the display mode (OPSSummaryDialog.SHOW_SUMMARY or SHOW_TEMPLATE)
   */
  public abstract String getHtmlSummary(int displayMode);

  /**
   * @return whether the wizard starts at the operation given on the command line (its welcome and
   *         operations pages passed over)
   */
  public abstract boolean isCustomUI();

  /** @return whether the home has a directory service configured */
  public abstract boolean isDirServiceInstalled();

  /** @return whether the database must be restarted for the session's changes */
  public abstract boolean isMustBounce();

  /** @param bounce whether the database is restarted for the session's changes */
  public abstract void setBounceDatabase(boolean bounce);

  /** @return whether the session's settings are complete (what is missing is told) */
  public abstract boolean validate();

  /** @return whether the user confirms the summary of the operations */
  public abstract boolean showSummary();

  /** runs the session's operation and tells its end */
  public abstract void doProgressOnly();

  public abstract int getExitStatus();

  public abstract void setExitStatus(int exitStatus);

  /** ends the session's work (its windows) */
  public abstract void cleanup();
}
