/*
 * Lets the user pick which of a workspace's dimensions and cubes to build by moving them between
 * an available list and a selected list with four buttons. Each list has its own model. The
 * constructor fills the available model with every dimension and then every cube, and it also
 * appends each cube to the caller's vector. Every path into the selected list goes through select,
 * which keeps entries unique and can bring in a cube's dimensions ahead of the cube. The wizard
 * reads the result through getObjectsSelectedToBeBuilt, which puts dimensions before everything
 * else.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The objects to build: the workspace's dimensions and cubes on the left, those selected on the
 * right. The object the wizard was launched on starts selected; with "add the dimensions of the
 * cubes" a cube selected brings its dimensions along.
 */
public class UBuildPageSelectPanel extends WizardPanel
{
  private DefaultListModel m_available = new DefaultListModel();
  private DefaultListModel m_selected = new DefaultListModel();
  private JList m_availableList = new JList(m_available);
  private JList m_selectedList = new JList(m_selected);
  private UBuildWizard m_wizard;

  public UBuildPageSelectPanel(WorkspaceDO workspaceDO)
  {
    // With no wizard, select always adds a cube's dimensions. The fresh vector collects the cubes,
    // and nothing keeps it.
    this(workspaceDO, null, new Vector(), null);
  }

  public UBuildPageSelectPanel(WorkspaceDO workspaceDO, UModelDO dObject, Vector cubesInAW, UBuildWizard wizard)
  {
    super("wizard_aw_build_select_objects");
    m_wizard = wizard;
    for (UDimensionDO dimensionDO : workspaceDO.getDimensionDOs())
      m_available.addElement(dimensionDO);
    for (UCubeDO cubeDO : workspaceDO.getCubeDOs())
    {
      m_available.addElement(cubeDO);
      // cubesInAW is an out parameter: the caller's vector gains every cube of the workspace on
      // top of whatever it already held.
      cubesInAW.add(cubeDO);
    }
    // This runs before the buttons exist. A null object leaves the selected list empty.
    if (dObject != null)
      select(dObject);

    JButton add = new JButton(">");
    JButton addAll = new JButton(">>");
    JButton remove = new JButton("<");
    JButton removeAll = new JButton("<<");
    add.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        for (Object o : m_availableList.getSelectedValuesList())
          select((UModelDO)o);
      }
    });
    addAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Selection goes by index over the available model, so every dimension is selected before
        // any cube, and a cube's dimensions that are already selected are not added again.
        for (int i = 0; i < m_available.size(); i++)
          select((UModelDO)m_available.get(i));
      }
    });
    remove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Only the chosen objects are removed. Dimensions that came in with a cube stay selected
        // after the cube is removed.
        for (Object o : m_selectedList.getSelectedValuesList())
          m_selected.removeElement(o);
      }
    });
    removeAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_selected.removeAllElements();
      }
    });

    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(add);
    buttons.add(addAll);
    buttons.add(remove);
    buttons.add(removeAll);
    JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
    lists.add(titled(ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.AVAILABLE"), m_availableList));
    lists.add(titled(ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.SELECTED"), m_selectedList));
    setLayout(new BorderLayout(10, 0));
    add(lists, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
  }

  private static JPanel titled(String title, JList list)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(title), BorderLayout.NORTH);
    panel.add(new JScrollPane(list), BorderLayout.CENTER);
    return panel;
  }

  /** Selects the object (once); a cube with its dimensions when the wizard adds them. */
  private void select(UModelDO dObject)
  {
    // The dimensions go through this same method first, so they land before the cube and never
    // twice. For example, selecting cube C with dimensions T and P into an empty list gives T, P,
    // C.
    if (dObject instanceof UCubeDO && (m_wizard == null || m_wizard.getAddDimensionsOfCube()))
    {
      for (UDimensionDO dimensionDO : ((UCubeDO)dObject).getDimensionDOs())
        select(dimensionDO);
    }
    if (!m_selected.contains(dObject))
      m_selected.addElement(dObject);
  }

  public JList getSelectedList()
  {
    return m_selectedList;
  }

  /** The objects selected, dimensions first: a cube builds after its dimensions. */
  public Vector getObjectsSelectedToBeBuilt()
  {
    // Two passes over the model keep the user's order within each group. For example, a selection
    // of C, T, P comes back as T, P, C.
    Vector objects = new Vector();
    for (int i = 0; i < m_selected.size(); i++)
    {
      if (m_selected.get(i) instanceof UDimensionDO)
        objects.add(m_selected.get(i));
    }
    for (int i = 0; i < m_selected.size(); i++)
    {
      if (!(m_selected.get(i) instanceof UDimensionDO))
        objects.add(m_selected.get(i));
    }
    return objects;
  }
}
