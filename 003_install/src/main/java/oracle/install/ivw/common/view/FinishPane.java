/*
 * Swing panel for the finish page, made of a word-wrapped status line, a note label and a
 * read-only, scrollable text area for end-of-install messages. The status strings are read from a
 * runtime resource bundle when the class loads. calculateSessionStatus picks one of them from the
 * Summary flags. Callers format that string and pass it to setStatusText, then may call
 * setInstallMessages before toggleTextArea decides what stays visible.
 */
package oracle.install.ivw.common.view;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class FinishPane extends JPanel
{
  private MultiLineLabel lblMessage;
  private JLabel lblMessage2;
  private JTextArea textArea;
  private JScrollPane scrollPane;
  private static final Logger logger = Logger.getLogger(FinishPane.class.getName());
  public static final String S_RESOURCE_BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  /**
   * Each status string is read once, at class initialisation, from the bundle named by
   * S_RESOURCE_BUNDLE.
   */
  public static final String SESSION_SUCCESS = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SESSION_SUCCESS");

  public static final String SUCCESS_MINUS_REMOTE = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1203");

  public static final String SUCCESS_MINUS_CONFIGTOOLS = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SESSION_SUCCESS_MINUS_CONFIGTOOLS");

  public static final String SESSION_FAILURE = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SESSION_FAILURE");
  public static final String TYPE_INSTALL = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALLATION");

  public static final String TYPE_UPGRADE = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CTCMP_UPGRADE");

  private Resource resource = Application.getInstance().getResource(
    "oracle.install.ivw.common.resource.CommonDialogLabelResID");

  public FinishPane()
  {
    buildUI();
  }

  private void buildUI() {
    this.lblMessage = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    this.lblMessage2 = new JLabel();
    this.textArea = new JTextArea();
    this.textArea.setEditable(false);
    this.scrollPane = new JScrollPane(this.textArea);
    setLayout(new GridBagLayout());

    LayoutUtils.addComponent(this.lblMessage, this, 0, 0, 2, 1, 2, 17, 
      0.0, 0.0, new Insets(5, 5, 5, 5));

    LayoutUtils.addComponent(this.lblMessage2, this, 0, 1, 1, 1, 2, 
      17, 0.0, 0.0);

    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 1, 1, 1, 17, 
      1.0, 1.0);

    LayoutUtils.addComponent(this.scrollPane, this, 0, 2, 2, 1, 1, 17, 
      1.0, 1.0, new Insets(5, 5, 5, 5));

    setVisible(true);
  }

  public void setStatusText(String text) {
    this.lblMessage.setText(text);
  }

  public void toggleTextArea() {
    String text = this.textArea.getText();
    // Blank or whitespace-only text hides both the note and the scroll pane, even if
    // setInstallMessages made them visible earlier.
    if ((text == null) || (text.trim().length() == 0)) {
      this.scrollPane.setVisible(false);
      this.lblMessage2.setVisible(false);
    }
    else {
      this.scrollPane.setVisible(true);
      this.lblMessage2.setVisible(true);
    }
  }

  public String calculateSessionStatus(Summary summary)
  {
    // A failed install always gives SESSION_FAILURE. If the install succeeded but both the remote
    // install and the config tools failed, the config-tools status wins because it is assigned
    // last: true, false, false gives SUCCESS_MINUS_CONFIGTOOLS.
    String status = SESSION_SUCCESS;
    boolean instSuccess = summary.isSuccessfullInstall();
    boolean toolSuccess = summary.isSuccessfulConfig();
    boolean instRemoteSuccess = summary.isSuccessfullRemoteInstall();
    
    logger.info("Install Succeeded: "+instSuccess);
    logger.info("Config Tool Succeeded: "+toolSuccess);
    logger.info("Remote Install Succeeded: "+instRemoteSuccess);
    
    if (instSuccess) {
      if (!instRemoteSuccess) {
        status = SUCCESS_MINUS_REMOTE;
      }
      if (!toolSuccess) {
        status = SUCCESS_MINUS_CONFIGTOOLS;
      }
    }
    else {
      status = SESSION_FAILURE;
    }
    return status;
  }
  
    public void setInstallMessages(String endMsgs)
    {
    // The area is read-only again once the text is set.
    this.textArea.setEditable(true);
    this.textArea.setText(endMsgs);
    // The note text comes from the dialog resource, with "Note" as its default.
    this.lblMessage2.setText(this.resource.getString(
      "EndOfInstallMessage.Note", "Note", new Object[0]));
    this.lblMessage2.setVisible(true);
    this.scrollPane.setVisible(true);
    this.textArea.setEditable(false);
  }
}
