package oracle.olap.awm.dataobject.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.olap.awm.util.ResourceUtils;

/**
 * A modal dialog around a property viewer, with OK and Cancel: OK checks the viewer's fields
 * (an error is shown and the dialog stays) and writes them to its data object; runDialog tells
 * whether the user confirmed.
 */
public class CreateDialogHost extends JDialog
{
  private PropertyViewer m_viewer;
  private boolean m_edit;
  private boolean m_ok;
  private JButton m_okButton = new JButton(ResourceUtils.getString("DIALOG_OK"));

  public CreateDialogHost(Frame parent, PropertyViewer viewer, boolean edit)
  {
    super(parent, true);
    m_viewer = viewer;
    m_edit = edit;
    JButton cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    m_okButton.addActionListener(e -> confirm());
    cancel.addActionListener(e -> { m_ok = false; setVisible(false); });
    JPanel buttons = new JPanel();
    buttons.add(m_okButton);
    buttons.add(cancel);
    getContentPane().add(viewer, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(720, 600);
    setLocationRelativeTo(parent);
  }

  public PropertyViewer getPropertyViewer()
  {
    return m_viewer;
  }

  public boolean isEdit()
  {
    return m_edit;
  }

  public void setOKButtonText(String text)
  {
    m_okButton.setText(text);
  }

  /** Checks and writes the viewer's fields; true when they were valid. */
  public boolean confirm()
  {
    ValidationError error = m_viewer.validateFields();
    if (error != null)
    {
      JOptionPane.showMessageDialog(this, error.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      if (error.getComponent() != null)
        error.getComponent().requestFocusInWindow();
      return false;
    }
    m_viewer.populateDataObject();
    m_ok = true;
    setVisible(false);
    return true;
  }

  /** Shows the dialog until OK or Cancel; true on OK. */
  public boolean runDialog()
  {
    m_ok = false;
    setVisible(true);
    return m_ok;
  }
}
