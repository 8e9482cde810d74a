package oracle.olap.awm.dataobject.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A page of a property viewer: it shows the fields of the viewer's data object
 * (initialiseFieldsFast), checks them (validateFields) and writes them back
 * (populateDataObject). A change of a field tells the viewer (fieldValueChanged).
 */
public abstract class PropertyPanel extends JPanel
{
  protected GridBagConstraints c = new GridBagConstraints();
  private PropertyViewer m_viewer;
  private String m_helpID;

  public PropertyPanel(PropertyViewer viewer, String helpID)
  {
    super(new GridBagLayout());
    m_viewer = viewer;
    m_helpID = helpID;
  }

  public PropertyViewer getViewer()
  {
    return m_viewer;
  }

  public String getHelpID()
  {
    return m_helpID;
  }

  public boolean isCreate()
  {
    return m_viewer.isCreate();
  }

  public boolean isEdit()
  {
    return m_viewer.isEdit();
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
  }

  public ValidationError validateFields(DataObject dataObject)
  {
    return null;
  }

  public void populateDataObject(DataObject dataObject)
  {
  }

  public void enableFields()
  {
  }

  public void registerFieldListeners()
  {
  }

  /** Puts the focus on the panel's first field. */
  public void setFocus()
  {
    requestFocusInWindow();
  }

  /** A field changed: the viewer's data differ from its object's. */
  public void fieldValueChanged()
  {
    m_viewer.fieldValueChanged();
  }

  public static Insets getPanelInsets()
  {
    return new Insets(10, 10, 10, 10);
  }

  public static Insets getLabelInsets()
  {
    return new Insets(5, 0, 5, 5);
  }

  public static double getLabelWeightX()
  {
    return 0.0;
  }

  public static Insets getTextFieldInsets()
  {
    return new Insets(5, 5, 5, 0);
  }

  public static double getTextFieldWeightX()
  {
    return 1.0;
  }

  /** Readies the panel to show an object: its fields may be changed unless the viewer only shows it. */
  public void initialisePanel(DataObject dataObject)
  {
    setEnabledAll(getViewer().getMode() != PropertyViewer.VIEW);
  }

  /** Enables or disables every field of the panel. */
  public void setEnabledAll(boolean enabled)
  {
    setEnabled(this, enabled);
  }

  private static void setEnabled(java.awt.Container container, boolean enabled)
  {
    for (java.awt.Component component : container.getComponents())
    {
      component.setEnabled(enabled);
      if (component instanceof java.awt.Container)
        setEnabled((java.awt.Container)component, enabled);
    }
  }
}
