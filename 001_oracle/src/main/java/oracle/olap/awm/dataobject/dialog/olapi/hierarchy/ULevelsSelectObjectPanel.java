/*
 * Adds a read-only list of level names, with a label, to the general page of a hierarchy.
 * initialiseFieldsFast first fills the inherited fields. It then rebuilds the list from the
 * hierarchy's level data objects, in the order getHierarchyLevelDOs returns them.
 */
package oracle.olap.awm.dataobject.dialog.olapi.hierarchy;

import java.awt.GridBagConstraints;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The general page of a hierarchy: its names and its levels from the top down.
 */
public class ULevelsSelectObjectPanel extends UGeneralPanel
{
  private DefaultListModel m_levels = new DefaultListModel();

  public ULevelsSelectObjectPanel(PropertyViewer viewer)
  {
    super(viewer);
    c.gridx = 0;
    // The label goes in row 2 and the list in row 3 of the inherited constraints. Only the list
    // gets weighty 1 and fill BOTH, so it takes the extra height.
    c.gridy = 2;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = getPanelInsets();
    add(new JLabel(ResourceUtils.getString("MODELER.HIERARCHY.LEVELS.LABEL")), c);
    c.gridy = 3;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    add(new JScrollPane(new JList(m_levels)), c);
  }

  public void initialiseFieldsFast(DataObject object)
  {
    super.initialiseFieldsFast(object);
    // The list is cleared first, so loading another hierarchy replaces the names instead of adding
    // to them.
    m_levels.clear();
    for (UHierarchyLevelDO levelDO : ((UHierarchyDO)object).getHierarchyLevelDOs())
      m_levels.addElement(levelDO.getLevelName());
  }
}
