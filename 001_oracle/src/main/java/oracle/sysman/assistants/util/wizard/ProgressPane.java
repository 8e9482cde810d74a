package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * The progress page of an assistant's window: the progress bar of the steps (100 units), the
 * sub-step last done, the log files of the activity and of the instance's alerts, and the stop
 * button (disabled once the session can no longer be stopped).
 */
public class ProgressPane extends JPanel implements StepProgressor
{
  private final JProgressBar m_bar = new JProgressBar(0, 100);
  private final JLabel m_item = new JLabel(" ");
  private final JLabel m_activityLog = new JLabel(" ");
  private final JLabel m_alertLog = new JLabel(" ");
  private final JButton m_stop = new JButton("Stop");

  public ProgressPane()
  {
    super(new BorderLayout());
    JPanel labels = new JPanel(new GridLayout(0, 1));
    labels.add(m_item);
    labels.add(m_activityLog);
    labels.add(m_alertLog);
    m_bar.setStringPainted(true);
    add(m_bar, BorderLayout.NORTH);
    add(labels, BorderLayout.CENTER);
    add(m_stop, BorderLayout.SOUTH);
  }

  @Override
  public void progress(int progressUnits)
  {
    m_bar.setValue(Math.min(m_bar.getMaximum(), m_bar.getValue() + progressUnits));
  }

  @Override
  public void progressToNextStep(boolean skippedStatus)
  {
    m_item.setText(skippedStatus ? "Skipped" : "Completed");
  }

  @Override
  public void progressToNextStep(String progressItem, String status)
  {
    m_item.setText(progressItem + " " + status);
  }

  @Override
  public void setActivityLogFile(String logFile)
  {
    m_activityLog.setText(logFile);
  }

  @Override
  public void setAlertLogFile(String logFile)
  {
    m_alertLog.setText(logFile);
  }

  public void disableStop()
  {
    m_stop.setEnabled(false);
  }
}
