/*
 * A property page with two check boxes, ragged and skip-level, for a level hierarchy.
 * initialiseFieldsFast loads both boxes from the hierarchy's data object, and disables and clears
 * them when the hierarchy is not a level hierarchy. Each click calls fieldValueChanged.
 * populateDataObject writes the boxes back to the hierarchy only when it is a level hierarchy. The
 * layout uses the constraints c inherited from PropertyPanel.
 */
package oracle.olap.awm.dataobject.dialog.olapi.hierarchy;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;

/**
 * How a level hierarchy is implemented: whether it is ragged (members without children above
 * the lowest level) and whether a member's parent may skip a level. A value hierarchy has
 * neither.
 */
public class UHierarchyImplDetailsPanel extends PropertyPanel
{
  private JCheckBox m_raggedCheckBox = new JCheckBox(ResourceUtils.getString("MODELER.HIERARCHY.RAGGED.LABEL"));
  private JCheckBox m_skipLevelCheckBox = new JCheckBox(ResourceUtils.getString("MODELER.HIERARCHY.SKIP_LEVEL.LABEL"));

  public UHierarchyImplDetailsPanel(PropertyViewer viewer)
  {
    super(viewer, "awmmod_cs_prop_hierarchy_impl_tab");
    // The boxes sit in rows 0 and 1 at the top left. The empty label in row 2 gets weighty 1 and
    // takes all extra height, which keeps the boxes up top.
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = getPanelInsets();
    add(m_raggedCheckBox, c);
    c.gridy = 1;
    add(m_skipLevelCheckBox, c);
    c.gridy = 2;
    c.weighty = 1.0;
    add(new JLabel(), c);
    // A single listener serves both boxes and reports every click as a field change.
    ActionListener changed = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fieldValueChanged();
      }
    };
    m_raggedCheckBox.addActionListener(changed);
    m_skipLevelCheckBox.addActionListener(changed);
  }

  public void initialiseFieldsFast(DataObject object)
  {
    UHierarchyDO hierarchyDO = (UHierarchyDO)object;
    // For a value hierarchy, both boxes are disabled and unchecked. The && stops before the cast,
    // so MdmLevelHierarchy is cast only for a level hierarchy.
    boolean levels = hierarchyDO.isLevelHierarchy();
    m_raggedCheckBox.setEnabled(levels);
    m_skipLevelCheckBox.setEnabled(levels);
    m_raggedCheckBox.setSelected(levels && ((MdmLevelHierarchy)hierarchyDO.getHierarchy()).isRagged());
    m_skipLevelCheckBox.setSelected(levels && ((MdmLevelHierarchy)hierarchyDO.getHierarchy()).isSkipLevel());
  }

  public void populateDataObject(DataObject object)
  {
    UHierarchyDO hierarchyDO = (UHierarchyDO)object;
    // The guard keeps the casts valid and leaves a value hierarchy unchanged whatever the boxes
    // show.
    if (hierarchyDO.isLevelHierarchy())
    {
      ((MdmLevelHierarchy)hierarchyDO.getHierarchy()).setIsRagged(m_raggedCheckBox.isSelected());
      ((MdmLevelHierarchy)hierarchyDO.getHierarchy()).setIsSkipLevel(m_skipLevelCheckBox.isSelected());
    }
  }
}
