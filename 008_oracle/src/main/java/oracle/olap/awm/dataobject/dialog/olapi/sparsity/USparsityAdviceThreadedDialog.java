package oracle.olap.awm.dataobject.dialog.olapi.sparsity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.USparsityDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The cube advisor's dialog, in one of its modes: STORAGE shows the storage advice (each dimension
 * with the share of its cells that hold data and whether it is advised sparse) and asks whether to
 * take it; CHOOSE_PARTITIONING asks how to advise the partition (on a level of time, or from the
 * data); TIME_PARTITIONING and PARTITIONING show the level advised and ask whether to take it.
 * runDialog() shows it modal and tells whether the user pressed OK.
 */
public class USparsityAdviceThreadedDialog extends JDialog implements ActionListener
{
  private final JCheckBox m_takeAdvice = new JCheckBox(ResourceUtils.getString("CUBE_ADVISOR_DIALOG_TAKE_ADVICE.LABEL"), true);
  private final JRadioButton m_timePartition = new JRadioButton(ResourceUtils.getString("CUBE_ADVISOR_DIALOG_TIME_PARTITION.LABEL"), true);
  private final JRadioButton m_dataPartition = new JRadioButton(ResourceUtils.getString("CUBE_ADVISOR_DIALOG_DATA_PARTITION.LABEL"));
  private final JButton m_ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
  private final JButton m_cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
  private final String m_mode;
  private boolean m_accepted;

  public USparsityAdviceThreadedDialog(Frame owner, String title, Connection connection, UCubeDO cubeDO,
                                       USparsityDO sparsityDO, WorkspaceDO workspaceDO, String mode)
  {
    super(owner, title, true);
    m_mode = mode;
    JPanel content = new JPanel(new BorderLayout(5, 5));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    if (mode.equals("CHOOSE_PARTITIONING"))
    {
      ButtonGroup group = new ButtonGroup();
      group.add(m_timePartition);
      group.add(m_dataPartition);
      JPanel choices = new JPanel();
      choices.setLayout(new BoxLayout(choices, BoxLayout.Y_AXIS));
      choices.add(new MultiLineTextArea(ResourceUtils.getString("CUBE_ADVISOR_DIALOG_CHOOSE_PARTITION.DESC", sparsityDO.getName())));
      choices.add(m_timePartition);
      choices.add(m_dataPartition);
      content.add(choices, BorderLayout.CENTER);
    }
    else if (mode.equals("STORAGE"))
    {
      DefaultTableModel model = new DefaultTableModel(new Object[] {
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.DIMENSION.LABEL"),
        ResourceUtils.getString("CUBE_ADVISOR_DIALOG_FILL.LABEL"),
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.SPARSE.LABEL")}, 0)
      {
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      };
      for (UDimensionPreSummarizationDO dimension : cubeDO.getDimensionDOs())
      {
        model.addRow(new Object[] {dimension.getName(),
          MessageFormat.format("{0,number,percent}", sparsityDO.getFill(dimension.getName())),
          Boolean.valueOf(sparsityDO.getSparseDimensions().contains(dimension.getName()))});
      }
      content.add(new MultiLineTextArea(ResourceUtils.getString("CUBE_ADVISOR_DIALOG_STORAGE.DESC", sparsityDO.getName())),
                  BorderLayout.NORTH);
      content.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
      content.add(m_takeAdvice, BorderLayout.SOUTH);
    }
    else
    {
      String level = sparsityDO.getPartitionLevel() == null ? null
        : sparsityDO.getPartitionLevel().getHierarchyDO().getDimensionDO().getName() + " "
          + sparsityDO.getPartitionLevel().getHierarchyDO().getName() + " " + sparsityDO.getPartitionLevel().getLevelName();
      content.add(new MultiLineTextArea(level == null
        ? ResourceUtils.getString("CUBE_ADVISOR_DIALOG_NO_PARTITION.DESC", sparsityDO.getName())
        : ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITION.DESC", sparsityDO.getName(), level)), BorderLayout.CENTER);
      m_takeAdvice.setSelected(level != null);
      m_takeAdvice.setEnabled(level != null);
      content.add(m_takeAdvice, BorderLayout.SOUTH);
    }
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    buttons.add(m_cancel);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    getContentPane().add(content, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(owner);
  }

  public void actionPerformed(ActionEvent e)
  {
    m_accepted = e.getSource() == m_ok;
    setVisible(false);
  }

  /** Shows the dialog until the user closes it; whether he pressed OK. */
  public boolean runDialog()
  {
    m_accepted = false;
    setVisible(true);
    return m_accepted;
  }

  /** Whether the storage advice is to be taken. */
  public boolean getStorageAdvice()
  {
    return m_mode.equals("STORAGE") && m_takeAdvice.isSelected();
  }

  /** 1 to partition on a level of time, 2 to take the partition from the data. */
  public int getChoosePartitionType()
  {
    return m_timePartition.isSelected() ? 1 : 2;
  }

  /** Whether the partition advised is to be taken. */
  public boolean getPartitionAdvice()
  {
    return !m_mode.equals("STORAGE") && !m_mode.equals("CHOOSE_PARTITIONING") && m_takeAdvice.isSelected();
  }
}
