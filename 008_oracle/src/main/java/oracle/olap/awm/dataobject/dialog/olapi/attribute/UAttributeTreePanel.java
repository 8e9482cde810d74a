/*
 * Shows a dimension as a tree of check boxes: the dimension at the root, its levels under it, then
 * each hierarchy with its hierarchy levels. Each check state is read from and written to the model
 * objects themselves, not to the tree model. So a click toggles the object's selection, tells the
 * owning property panel, and repaints. setupTree must run before selectAll has any effect.
 */
package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;

/**
 * What an attribute applies to: the dimension (all its members), its levels and its hierarchies
 * with their levels, each with a check box; checking one selects its object (a hierarchy with its
 * levels), which the attribute's create reads.
 */
public class UAttributeTreePanel extends JPanel
{
  /**
   * The panel that is told of each toggle, so its viewer sees the change.
   */
  private PropertyPanel m_panel;
  /**
   * Starts with an empty root until setupTree installs the real model.
   */
  private JTree m_tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
  /**
   * Set by setupTree and used by selectAll; while it is null, selectAll only repaints.
   */
  private UDimensionDO m_dimensionDO;

  public UAttributeTreePanel(PropertyPanel panel)
  {
    super(new BorderLayout());
    m_panel = panel;
    m_tree.setRootVisible(true);
    m_tree.setCellRenderer(new TreeCellRenderer()
    {
      // One check box serves as the renderer for every cell, so each call must reset its text and
      // its checked state.
      private JCheckBox m_box = new JCheckBox();

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                    boolean leaf, int row, boolean hasFocus)
      {
        Object o = ((DefaultMutableTreeNode)value).getUserObject();
        m_box.setText(o == null ? "" : o.toString());
        // A user object that is not a UModelDO, such as the null of the first empty root, is drawn
        // unchecked.
        m_box.setSelected(o instanceof UModelDO && ((UModelDO)o).isSelected());
        // Not opaque, so the tree's own background shows through the box.
        m_box.setOpaque(false);
        return m_box;
      }
    });
    m_tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
        // getPathForLocation returns null for a click below or beside every row; such a click is
        // ignored.
        if (path != null)
          toggle((DefaultMutableTreeNode)path.getLastPathComponent());
      }
    });
    add(m_tree, BorderLayout.CENTER);
  }

  /** Shows the dimension's levels and hierarchies, all of them expanded. */
  public void setupTree(UDimensionDO dimensionDO, boolean showOnlySelectedMembers)
  {
    m_dimensionDO = dimensionDO;
    // Levels go directly under the root, then each hierarchy goes there as a node holding its own
    // levels.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(dimensionDO);
    for (ULevelDO levelDO : dimensionDO.getLevelDOs())
      root.add(new DefaultMutableTreeNode(levelDO));
    for (UHierarchyDO hierarchyDO : dimensionDO.getHierarchyDOs())
    {
      DefaultMutableTreeNode hierarchy = new DefaultMutableTreeNode(hierarchyDO);
      for (UHierarchyLevelDO levelDO : hierarchyDO.getHierarchyLevelDOs())
        hierarchy.add(new DefaultMutableTreeNode(levelDO));
      root.add(hierarchy);
    }
    m_tree.setModel(new DefaultTreeModel(root));
    // getRowCount grows as each row expands, so the loop also reaches the newly shown hierarchy
    // rows and expands them, and the whole two-level tree ends up open.
    for (int i = 0; i < m_tree.getRowCount(); i++)
      m_tree.expandRow(i);
  }

  /** Checks (or unchecks) the dimension and everything under it. */
  public void selectAll(boolean selected)
  {
    if (m_dimensionDO != null)
      m_dimensionDO.setSelectedAll(selected);
    m_tree.repaint();
  }

  private void toggle(DefaultMutableTreeNode node)
  {
    Object o = node.getUserObject();
    // A hierarchy sets itself and its contents to the opposite of its own state. The dimension
    // toggles only itself; selectAll covers all of it.
    if (o instanceof UHierarchyDO)
      ((UHierarchyDO)o).setSelectedAll(!((UHierarchyDO)o).isSelected());
    else if (o instanceof UDimensionDO)
      ((UDimensionDO)o).setSelected(!((UDimensionDO)o).isSelected());
    else if (o instanceof UModelDO)
      ((UModelDO)o).setSelected(!((UModelDO)o).isSelected());
    // Called even when the object was of none of the checked types and nothing changed.
    m_panel.fieldValueChanged();
    // Selection lives in the objects and fires no tree-model event, so the tree must be repainted
    // by hand.
    m_tree.repaint();
  }
}
