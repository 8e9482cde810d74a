package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The general page of an OLAP object: a line of description, its name (set when the object is
 * made) and its short, long and plural names. Subclasses add their fields below or take some
 * of these away from m_namePanel.
 */
public class UGeneralPanel extends PropertyPanel implements ActionListener
{
  protected JPanel m_namePanel = new JPanel(new GridBagLayout());
  protected JLabel m_topDescriptionLabel = new JLabel();
  protected JLabel m_nameLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.NAME"));
  protected JTextField m_nameTextField = new JTextField(30);
  protected JLabel m_idLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.ID"));
  protected JLabel m_idNameLabel = new JLabel();
  protected JLabel m_shortNameLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.SHORT_NAME"));
  protected JTextField m_shortNameTextField = new JTextField(30);
  protected JLabel m_longNameLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.LONG_NAME"));
  protected JTextField m_longNameTextField = new JTextField(30);
  protected JLabel m_pluralNameLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.PLURAL_NAME"));
  protected JTextField m_pluralNameTextField = new JTextField(30);

  public UGeneralPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_general_tab");
    jbInit();
  }

  /**
   * The name rows are laid out with c, which is left on the last of them (gridy 4), so that a
   * subclass adds its rows to m_namePanel below them with c.gridy++.
   */
  private void jbInit()
  {
    c.anchor = GridBagConstraints.WEST;
    addRow(0, m_nameLabel, m_nameTextField);
    addRow(1, m_idLabel, m_idNameLabel);
    addRow(2, m_shortNameLabel, m_shortNameTextField);
    addRow(3, m_longNameLabel, m_longNameTextField);
    addRow(4, m_pluralNameLabel, m_pluralNameTextField);
    c.gridx = 0;
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = 0;
    g.gridy = 0;
    g.weightx = 1.0;
    g.fill = GridBagConstraints.HORIZONTAL;
    g.anchor = GridBagConstraints.NORTHWEST;
    g.insets = getPanelInsets();
    add(m_topDescriptionLabel, g);
    g.gridy = 1;
    add(m_namePanel, g);
    DocumentListener changed = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        fieldValueChanged();
      }

      public void removeUpdate(DocumentEvent e)
      {
        fieldValueChanged();
      }

      public void changedUpdate(DocumentEvent e)
      {
        fieldValueChanged();
      }
    };
    m_nameTextField.getDocument().addDocumentListener(changed);
    m_shortNameTextField.getDocument().addDocumentListener(changed);
    m_longNameTextField.getDocument().addDocumentListener(changed);
    m_pluralNameTextField.getDocument().addDocumentListener(changed);
  }

  private void addRow(int row, JComponent label, JComponent field)
  {
    c.gridy = row;
    c.gridx = 0;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    c.fill = GridBagConstraints.NONE;
    m_namePanel.add(label, c);
    c.gridx = 1;
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    c.fill = GridBagConstraints.HORIZONTAL;
    m_namePanel.add(field, c);
  }

  /** Shows the object's names; its name can be changed only while it is made. */
  public void initialiseFieldsFast(DataObject object)
  {
    UModelDO modelDO = (UModelDO)object;
    m_nameTextField.setText(modelDO.getName());
    m_nameTextField.setEditable(isCreate());
    m_idNameLabel.setText(isCreate() ? "" : modelDO.getID());
    m_shortNameTextField.setText(modelDO.getShortName());
    m_longNameTextField.setText(modelDO.getLongName());
    m_pluralNameTextField.setText(modelDO.getPluralName());
    if (getUIAdded())
      setTopDescriptionText(m_topDescriptionLabel);
  }

  /** The name must be given and be a valid name of the OLAP catalog. */
  public ValidationError validateFields(DataObject object)
  {
    String name = m_nameTextField.getText().trim();
    if (name.length() == 0)
      return new ValidationError("MODELER.ERROR.EMPTY.NAME", null, this, m_nameTextField, null);
    if (isCreate() && !UModelDO.IsNameValid(name))
      return new ValidationError("MODELER.ERROR.INVALID.NAME", new Object[] {name}, this, m_nameTextField, null);
    return null;
  }

  public void populateDataObject(DataObject object)
  {
    UModelDO modelDO = (UModelDO)object;
    if (isCreate())
      modelDO.setName(m_nameTextField.getText().trim());
    modelDO.setShortName(m_shortNameTextField.getText());
    modelDO.setLongName(m_longNameTextField.getText());
    modelDO.setPluralName(m_pluralNameTextField.getText());
  }

  public void setFocus()
  {
    m_nameTextField.requestFocusInWindow();
  }

  /** Whether the panel's subclass shows its own line of description (setTopDescriptionText). */
  protected boolean getUIAdded()
  {
    return false;
  }

  protected void setTopDescriptionText(JLabel label)
  {
  }

  public void actionPerformed(ActionEvent event)
  {
    fieldValueChanged();
  }

  public static Insets getPanelInsets()
  {
    return new Insets(10, 10, 0, 10);
  }
}
