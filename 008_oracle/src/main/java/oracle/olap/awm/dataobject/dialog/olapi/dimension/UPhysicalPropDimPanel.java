package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 ** Implementation details page of the dimension property viewer: whether the dimension's members
 ** take the keys of the data source as they are (unique across its levels) or keys made unique by
 ** their level's prefix; the dimension's organization takes the choice when it is created or
 ** updated.
 */
public class UPhysicalPropDimPanel extends PropertyPanel
{
  private JCheckBox m_nativeKeyCheckBox;

  public UPhysicalPropDimPanel(PropertyViewer viewer)
  {
    super(viewer, "awmmod_cs_prop_dimension_impl_tab");
    jbInit();
  }

  private void jbInit()
  {
    String labelString = ResourceUtils.getString("MODELER.DIMENSION.TYPE.RADIO_BUTTON.NATIVE");
    m_nativeKeyCheckBox = new JCheckBox(StringUtils.stripMnemonic(labelString));
    m_nativeKeyCheckBox.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(labelString));
    m_nativeKeyCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelString));
    m_nativeKeyCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fieldValueChanged();
      }
    });
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = getPanelInsets();
    add(m_nativeKeyCheckBox, c);
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
    m_nativeKeyCheckBox.setSelected(((UDimensionDO) dataObject).isNativeKeyUnique());
  }

  public void populateDataObject(DataObject dataObject)
  {
    ((UDimensionDO) dataObject).setNativeKeyUnique(m_nativeKeyCheckBox.isSelected());
  }
}
