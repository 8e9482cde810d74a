package oracle.olap.awm.wizard.awbuild;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * How the build runs: now in this session, now as a job of the scheduler, or as a job at a
 * given time (MM/DD/YYYY HH:MM), with the number of processes a job uses for its cubes; and
 * whether the build is also written as a SQL script, to which file.
 */
public class UBuildOptionsPagePanel2 extends WizardPanel
{
  private UBuildWizard m_wizard;
  private JRadioButton m_runNowInSession = new JRadioButton(ResourceUtils.getString("BUILD_WIZARD.PAGE.RUN_NOW_IN_SESSION"), true);
  private JRadioButton m_runNowInQ = new JRadioButton(ResourceUtils.getString("BUILD_WIZARD.PAGE.RUN_NOW_IN_QUEUE"));
  private JRadioButton m_runScheduledInQ = new JRadioButton(ResourceUtils.getString("BUILD_WIZARD.PAGE.RUN_SCHEDULED_IN_QUEUE"));
  private JTextField m_processes = new JTextField("1", 4);
  private JTextField m_date = new JTextField(new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date()), 16);
  private JCheckBox m_generateSQL = new JCheckBox(ResourceUtils.getString("BUILD_WIZARD.PAGE.GENERATE_SQL"));
  private JTextField m_sqlFileName = new JTextField(20);
  private boolean m_cubesToBuild;

  public UBuildOptionsPagePanel2(UBuildWizard wizard)
  {
    super("wizard_aw_build_task_process");
    m_wizard = wizard;
    ButtonGroup group = new ButtonGroup();
    group.add(m_runNowInSession);
    group.add(m_runNowInQ);
    group.add(m_runScheduledInQ);
    ActionListener modes = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_wizard.setRunNowInSession(m_runNowInSession.isSelected());
        m_wizard.setRunNowInQ(m_runNowInQ.isSelected());
        m_wizard.setRunScheduledInQ(m_runScheduledInQ.isSelected());
        enableFields();
      }
    };
    m_runNowInSession.addActionListener(modes);
    m_runNowInQ.addActionListener(modes);
    m_runScheduledInQ.addActionListener(modes);
    m_generateSQL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_wizard.setGenerateSQL(m_generateSQL.isSelected());
        enableFields();
      }
    });

    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0, 0, 8, 0);
    add(m_runNowInSession, gbc);
    gbc.gridy++;
    add(m_runNowInQ, gbc);
    gbc.gridy++;
    add(m_runScheduledInQ, gbc);
    gbc.gridx = 1;
    add(m_date, gbc);
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.insets = new Insets(0, 20, 8, 0);
    add(new JLabel(ResourceUtils.getString("BUILD_WIZARD.PAGE.NUMBER_OF_PROCESSES")), gbc);
    gbc.gridx = 1;
    gbc.insets = new Insets(0, 0, 8, 0);
    add(m_processes, gbc);
    gbc.gridx = 0;
    gbc.gridy++;
    add(m_generateSQL, gbc);
    gbc.gridx = 1;
    add(m_sqlFileName, gbc);
    gbc.gridy++;
    gbc.weighty = 1;
    add(new JLabel(), gbc);
    enableFields();
  }

  /** Whether cubes are among the objects to build: only they build with several processes. */
  public void setProcField(boolean cubesToBuild)
  {
    m_cubesToBuild = cubesToBuild;
    if (!cubesToBuild)
      m_processes.setText("1");
    enableFields();
  }

  /** The number of processes typed, 0 when it is not a number. */
  public int getNumberOfProcesses()
  {
    try
    {
      return Integer.parseInt(m_processes.getText().trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /** The time the job is to run, MM/DD/YYYY HH:MM. */
  public String getDate()
  {
    return m_date.getText().trim();
  }

  public String getSQLFileName()
  {
    return m_sqlFileName.getText().trim();
  }

  private void enableFields()
  {
    boolean job = !m_runNowInSession.isSelected();
    m_processes.setEnabled(job && m_cubesToBuild);
    m_date.setEnabled(m_runScheduledInQ.isSelected());
    m_sqlFileName.setEnabled(m_generateSQL.isSelected());
  }
}
