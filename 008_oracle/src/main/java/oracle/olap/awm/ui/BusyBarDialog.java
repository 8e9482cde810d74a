package oracle.olap.awm.ui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A modal dialog with a message and a moving bar, shown while work runs: startModal() shows it
 * and returns once stop() closed it (at once when stop() came first).
 */
public class BusyBarDialog extends JDialog
{
  private boolean m_stopped;
  private final JLabel m_label;

  public BusyBarDialog(Frame parent, String title, String message)
  {
    super(parent, title, true);
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    m_label = new JLabel(message);
    panel.add(m_label, BorderLayout.NORTH);
    panel.add(bar, BorderLayout.CENTER);
    getContentPane().add(panel);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    pack();
    setLocationRelativeTo(parent);
  }

  public void startModal()
  {
    synchronized (this)
    {
      if (m_stopped)
        return;
    }
    setVisible(true);
  }

  /** Shows another message while the work goes on. */
  public void setTextLabel(final String message)
  {
    javax.swing.SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        m_label.setText(message);
      }
    });
  }

  public void stop()
  {
    synchronized (this)
    {
      m_stopped = true;
    }
    javax.swing.SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        dispose();
      }
    });
  }
}
