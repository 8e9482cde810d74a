/*
 * A modal dialog that starts with the given discovery string in a text field and turns the text
 * into an array of trimmed paths when OK is pressed. The OK handler and the Cancel handler write
 * the same field before closing the window, and getDiskDiscoveryPath reads it. Because the dialog
 * is modal, the value is ready once setVisible(true) returns. A blank field confirmed with OK
 * gives an empty array, while Cancel or the window's close button gives null.
 */
package oracle.install.asm.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The modal dialog of the disk group page that changes the disk discovery path (for all the disk
 * groups): a comma separated list of paths or patterns, such as "/dev/sd*,/dev/raw*".
 */
public class DiskDiscoveryPathDialog extends JDialog
{
  private final JTextField txtDiskPath;
  /**
   * Stays null until OK is pressed; closing the window never sets it, so that case reads the same
   * as Cancel.
   */
  private String[] diskDiscoveryPath;

  public DiskDiscoveryPathDialog(Frame owner, String diskDiscoveryString)
  {
    // The true makes the dialog modal, so showing it blocks the caller until a button or the close
    // button disposes it.
    super(owner, true);
    Resource resource = Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle");
    setTitle(resource.getString("DiskDiscoveryPathDialog.title", "Change Disk Discovery Path"));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    JPanel content = new JPanel(new GridBagLayout());
    content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    JLabel lblDescription = new JLabel(resource.getString("DiskDiscoveryPathDialog.lblDescription.text",
                                                          "Changing the Disk Discovery Path will affect all Disk Groups"));
    JLabel lblDiskPath = new JLabel();
    SwingUtils.setText(lblDiskPath, resource.getString("DiskDiscoveryPathDialog.lblDiskPath.text", "&Disk Discovery Path:"));
    // A null discovery string is shown as an empty field; 30 is the preferred width in columns.
    txtDiskPath = new JTextField((diskDiscoveryString == null) ? "" : diskDiscoveryString, 30);
    lblDiskPath.setLabelFor(txtDiskPath);
    LayoutUtils.addComponent(lblDescription, content, 0, 0, 2, 1, GridBagConstraints.NONE,
                             GridBagConstraints.WEST, 0, 0);
    LayoutUtils.addComponent(lblDiskPath, content, 0, 1, 1, 1, GridBagConstraints.NONE,
                             GridBagConstraints.WEST, 0, 0);
    // Only the text field fills horizontally, so it takes the extra width when the dialog grows.
    LayoutUtils.addComponent(txtDiskPath, content, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST, 1, 0);

    JButton btnOk = new JButton();
    SwingUtils.setText(btnOk, resource.getString("DiskDiscoveryPathDialog.ok", "&OK"));
    JButton btnCancel = new JButton();
    SwingUtils.setText(btnCancel, resource.getString("DiskDiscoveryPathDialog.cancel", "Cancel"));
    btnOk.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // For example, " /dev/sd*, ,/dev/raw* " becomes {"/dev/sd*", "/dev/raw*"}.
        diskDiscoveryPath = splitPaths(txtDiskPath.getText());
        dispose();
      }
    });
    btnCancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Set explicitly so that Cancel always reports null, whatever the field holds.
        diskDiscoveryPath = null;
        dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(btnOk);
    buttons.add(btnCancel);
    getContentPane().add(content, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Pressing Enter in the text field triggers OK.
    getRootPane().setDefaultButton(btnOk);
    // pack comes first so that the final size is known when the dialog is centred on the owner.
    pack();
    setLocationRelativeTo(owner);
  }

  /**
   * @return the paths entered (the dialog closed with OK), null when it was cancelled
   */
  public String[] getDiskDiscoveryPath()
  {
    return diskDiscoveryPath;
  }

  private static String[] splitPaths(String text)
  {
    List<String> paths = new ArrayList<String>();
    // split drops trailing empty pieces, and the check drops blank inner ones, so "a,,b," gives
    // {"a","b"} and "" gives an empty array.
    for (String path : text.split(","))
      if (!path.trim().isEmpty())
        paths.add(path.trim());
    return paths.toArray(new String[paths.size()]);
  }
}
