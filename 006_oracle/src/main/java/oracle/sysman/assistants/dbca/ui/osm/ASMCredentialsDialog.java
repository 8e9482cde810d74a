/*
 * A dialog owned by the host's top-level frame that asks for the ASM instance's SYS password. OK
 * with a non-empty password stores it in the given ASMAttributes, clears the cancelled flag and
 * closes the dialog, while Cancel just closes it. Callers read isCancelled afterwards to learn
 * whether a password was stored.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.UIHost;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMAttributes;

/**
 * The dialog that asks for the password of SYS of the ASM instance: OK (a password given) keeps
 * it in the ASM attributes, Cancel leaves them.
 */
public class ASMCredentialsDialog extends BufferedDialogExt
{
  private final Host m_host;
  private final ASMAttributes m_asmAttributes;
  private final LWPasswordField m_password = new LWPasswordField();
  /**
   * Starts true, so closing the dialog any way other than a successful OK reads as cancelled.
   */
  private boolean m_cancelled = true;

  public ASMCredentialsDialog(Host host, ASMAttributes asmAttributes)
  {
    // The host must be a UIHost, since its frame becomes the dialog's owner; any other Host fails
    // this cast with a ClassCastException.
    super(((UIHost) host).getTopLevelFrame(), true);
    m_host = host;
    m_asmAttributes = asmAttributes;
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    setTitle(rbundle.getString("OSM_CREDENTIALS_TITLE"));
    JPanel fields = new JPanel(new GridLayout(0, 1, 5, 5));
    fields.add(new JLabel(rbundle.getString("OSM_CREDENTIALS_DESC")));
    fields.add(new JLabel(rbundle.getString("USER_PASSWORD_LABEL")));
    fields.add(m_password);
    PushButton ok = new PushButton(rbundle.getString("OK_BUTTON"));
    ok.addActionListener(e -> onOK());
    PushButton cancel = new PushButton(rbundle.getString("CANCEL_BUTTON"));
    cancel.addActionListener(e -> dispose());
    ButtonBar buttons = new ButtonBar();
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().setLayout(new BorderLayout(10, 10));
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
  }

  private void onOK()
  {
    String password = m_password.getText();
    if (password.isEmpty())
    {
      m_host.getMessageHandler().showMessage(
          BackendResource.getBackendResource().getMessageResource().getString("PASSWORD_EMPTY"), MessageHandler.ERROR);
      // An empty password leaves the dialog open with the error shown, so the user can type again
      // or cancel.
      return;
    }
    m_asmAttributes.setSYSPassword(password);
    m_cancelled = false;
    dispose();
  }

  /** whether the dialog was left without a password */
  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
