/*
 * Shows the step progress page in a window of its own, with each progress, step and log file call
 * passed on unchanged to its one ProgressPane.
 */
package oracle.sysman.assistants.util.step;

import java.awt.Frame;

import javax.swing.JDialog;

import oracle.sysman.assistants.util.wizard.ProgressPane;

/**
 * The progress of the steps in a dialog of its own (the progress page in a window).
 */
public class ProgressDialog extends JDialog implements StepProgressor
{
  private final ProgressPane m_pane = new ProgressPane();

  public ProgressDialog(Frame owner, String title)
  {
    // Opened modeless, so the owner frame stays usable while the steps run.
    super(owner, title, false);
    getContentPane().add(m_pane);
    // Sized to the pane's preferred size, which is why it comes after the pane is added.
    pack();
  }

  @Override
  public void progress(int progressUnits)
  {
    m_pane.progress(progressUnits);
  }

  @Override
  public void progressToNextStep(boolean skippedStatus)
  {
    m_pane.progressToNextStep(skippedStatus);
  }

  @Override
  public void progressToNextStep(String progressItem, String status)
  {
    m_pane.progressToNextStep(progressItem, status);
  }

  @Override
  public void setActivityLogFile(String logFile)
  {
    m_pane.setActivityLogFile(logFile);
  }

  @Override
  public void setAlertLogFile(String logFile)
  {
    m_pane.setAlertLogFile(logFile);
  }

  public void disableStop()
  {
    m_pane.disableStop();
  }
}
