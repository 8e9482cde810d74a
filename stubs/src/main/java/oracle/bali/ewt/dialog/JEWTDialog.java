// Stand-in for the widget kit: its modal dialog with OK and Cancel buttons, over Swing's JDialog.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class JEWTDialog extends JDialog
{
  private boolean confirmed;

  public JEWTDialog(Frame owner, String title)
  {
    super(owner, title, true);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton ok = new JButton("OK");
    JButton cancel = new JButton("Cancel");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        confirmed = true;
        dispose();
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  public void setContent(Component content)
  {
    getContentPane().add(content, BorderLayout.CENTER);
  }

  /**
   * Shows the dialog until it is closed; whether it was closed with OK.
   */
  public boolean runDialog()
  {
    confirmed = false;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return confirmed;
  }
}
