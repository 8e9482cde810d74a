package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.util.MiscUtils;

/**
 * The fields of a data type on a property panel: the type, and its size (precision or length) and
 * scale where the type takes them (NUMBER a precision and scale, VARCHAR2 a length). A change of a
 * field tells the panel.
 */
public class UDataTypeUI
{
  private static final String[] TYPES = {"NUMBER", "INTEGER", "BINARY_DOUBLE", "BINARY_FLOAT", "VARCHAR2", "DATE"};

  private final JLabel m_dataTypeLabel = MiscUtils.NewJLabel("MODELER.DATATYPE.LABEL");
  private final JComboBox m_dataTypeComboBox = new JComboBox(TYPES);
  private final JLabel m_dataTypeSizeLabel = MiscUtils.NewJLabel("MODELER.DATATYPE.SIZE.LABEL");
  private final JTextField m_dataTypeSizeTextField = new JTextField(6);
  private final JLabel m_dataTypeScaleLabel = MiscUtils.NewJLabel("MODELER.DATATYPE.SCALE.LABEL");
  private final JTextField m_dataTypeScaleTextField = new JTextField(6);
  private boolean m_enabled = true;

  public UDataTypeUI(final PropertyPanel panel)
  {
    m_dataTypeLabel.setLabelFor(m_dataTypeComboBox);
    m_dataTypeSizeLabel.setLabelFor(m_dataTypeSizeTextField);
    m_dataTypeScaleLabel.setLabelFor(m_dataTypeScaleTextField);
    m_dataTypeComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (e.getStateChange() != ItemEvent.SELECTED)
          return;
        enableSizeAndScale();
        panel.fieldValueChanged();
      }
    });
    enableSizeAndScale();
  }

  public JLabel getDataTypeLabel()
  {
    return m_dataTypeLabel;
  }

  public JComboBox getDataTypeComboBox()
  {
    return m_dataTypeComboBox;
  }

  public JLabel getDataTypeSizeLabel()
  {
    return m_dataTypeSizeLabel;
  }

  public JTextField getDataTypeSizeTextField()
  {
    return m_dataTypeSizeTextField;
  }

  public JLabel getDataTypeScaleLabel()
  {
    return m_dataTypeScaleLabel;
  }

  public JTextField getDataTypeScaleTextField()
  {
    return m_dataTypeScaleTextField;
  }

  /** The selected type's name; the empty string when none is selected. */
  public String getDataType()
  {
    Object type = m_dataTypeComboBox.getSelectedItem();
    return type == null ? "" : type.toString();
  }

  /** Selects the type, which may carry its size and scale ("NUMBER(10,2)"); a type not listed is added. */
  public void setDataType(String dataType)
  {
    oracle.olap.awm.util.OracleSQLDataType type = new oracle.olap.awm.util.OracleSQLDataType(dataType);
    boolean listed = false;
    for (int i = 0; i < m_dataTypeComboBox.getItemCount(); i++)
      listed |= m_dataTypeComboBox.getItemAt(i).equals(type.getDataType());
    if (!listed)
      m_dataTypeComboBox.addItem(type.getDataType());
    m_dataTypeComboBox.setSelectedItem(type.getDataType());
    if (type.getDataTypeSize().length() > 0)
      m_dataTypeSizeTextField.setText(type.getDataTypeSize());
    else
      m_dataTypeSizeTextField.setText("");
    if (type.getDataTypeScale().length() > 0)
      m_dataTypeScaleTextField.setText(type.getDataTypeScale());
    else
      m_dataTypeScaleTextField.setText("");
    enableSizeAndScale();
  }

  /** The size, when the type takes one; else the empty string. */
  public String getDataTypeSize()
  {
    return m_dataTypeSizeTextField.isEnabled() ? m_dataTypeSizeTextField.getText().trim() : "";
  }

  /** The scale, when the type takes one; else the empty string. */
  public String getDataTypeScale()
  {
    return m_dataTypeScaleTextField.isEnabled() ? m_dataTypeScaleTextField.getText().trim() : "";
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
    m_dataTypeLabel.setEnabled(enabled);
    m_dataTypeComboBox.setEnabled(enabled);
    enableSizeAndScale();
  }

  private void enableSizeAndScale()
  {
    String type = getDataType();
    boolean size = m_enabled && (type.equals("NUMBER") || type.equals("VARCHAR2"));
    boolean scale = m_enabled && type.equals("NUMBER");
    m_dataTypeSizeLabel.setEnabled(size);
    m_dataTypeSizeTextField.setEnabled(size);
    m_dataTypeScaleLabel.setEnabled(scale);
    m_dataTypeScaleTextField.setEnabled(scale);
  }
}
