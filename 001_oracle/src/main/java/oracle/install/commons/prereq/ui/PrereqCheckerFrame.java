/*
 * Lists the checks of the prerequisite checker's last verify with their statuses. A Swing timer
 * calls refresh every 500 ms on the event thread, where the list model may be changed.
 */
package oracle.install.commons.prereq.ui;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import oracle.install.commons.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.Job;

/**
 * The window of the prerequisite checks run on their own: each check with its status, as they
 * run.
 */
public class PrereqCheckerFrame extends JFrame
{
  private final DefaultListModel<String> checks = new DefaultListModel<String>();

  public PrereqCheckerFrame()
  {
    super(Application.getInstance().getResource("oracle.install.commons.prereq.resource.StringResourceBundle")
          .getString("PrereqChecker.checks.description", "Checks", new Object[0]));
    getContentPane().add(new JScrollPane(new JList<String>(checks)), BorderLayout.CENTER);
    setSize(600, 400);
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    new Timer(500, e -> refresh()).start();
  }

  private void refresh()
  {
    CompositePrereqCheckerJob job = PrereqChecker.getInstance().getVerificationJob();
    // Before any verify there is no job, and the list keeps what it showed.
    if (job == null)
      return;
    // The list is rebuilt from scratch on each tick, one line per check: its description, then its
    // status.
    checks.clear();
    for (Job check : job.getJobs())
      checks.addElement(check.getDescription() + "  " + check.getStatus());
  }
}
