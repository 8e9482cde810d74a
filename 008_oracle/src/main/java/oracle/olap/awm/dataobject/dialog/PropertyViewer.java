package oracle.olap.awm.dataobject.dialog;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.dataobject.DataObject;

/**
 * The properties of a data object in tabs, one property panel each, to make the object (CREATE)
 * or edit it (EDIT). initialise shows the object; validate and populate check the panels' fields
 * and write them to the object.
 */
public class PropertyViewer extends JPanel
{
  public static final int CREATE = 1;
  public static final int VIEW = 2;
  public static final int EDIT = 3;

  private int m_mode;
  private String m_helpID;
  private JTabbedPane m_tabs = new JTabbedPane();
  private List<PropertyPanel> m_panels = new ArrayList<PropertyPanel>();
  private DataObject m_dataObject;
  private boolean m_changed;
  private List<Runnable> m_changeActions = new ArrayList<Runnable>();

  public PropertyViewer(int mode, String helpID)
  {
    super(new BorderLayout());
    m_mode = mode;
    m_helpID = helpID;
    add(m_tabs, BorderLayout.CENTER);
  }

  public int getMode()
  {
    return m_mode;
  }

  public boolean isCreate()
  {
    return m_mode == CREATE;
  }

  public boolean isEdit()
  {
    return m_mode == EDIT;
  }

  public void addPanel(String title, PropertyPanel panel)
  {
    m_panels.add(panel);
    m_tabs.addTab(title, panel);
  }

  public List<PropertyPanel> getPanels()
  {
    return m_panels;
  }

  public int getSelectedIndex()
  {
    return m_tabs.getSelectedIndex();
  }

  public void addChangeListener(ChangeListener listener)
  {
    m_tabs.addChangeListener(listener);
  }

  public String getHelpID()
  {
    return m_helpID;
  }

  public void setHelpID(String helpID)
  {
    m_helpID = helpID;
  }

  public DataObject getDataObject()
  {
    return m_dataObject;
  }

  /** Shows the object in the panels. */
  public void initialise(DataObject dataObject)
  {
    m_dataObject = dataObject;
    for (PropertyPanel panel : m_panels)
    {
      panel.initialiseFieldsFast(dataObject);
      panel.enableFields();
      panel.registerFieldListeners();
    }
    m_changed = false;
  }

  /** The first panel's error, or null when all fields are valid. */
  public ValidationError validateFields()
  {
    for (PropertyPanel panel : m_panels)
    {
      ValidationError error = panel.validateFields(m_dataObject);
      if (error != null)
        return error;
    }
    return null;
  }

  /** Writes the panels' fields to the object. */
  public void populateDataObject()
  {
    for (PropertyPanel panel : m_panels)
      panel.populateDataObject(m_dataObject);
    m_changed = false;
  }

  /** Shows the object's values again, dropping the changes made in the panels. */
  public void doRevertAction()
  {
    initialise(m_dataObject);
  }

  public boolean isChanged()
  {
    return m_changed;
  }

  /** Runs the action whenever a field changes (the host enables its buttons). */
  public void addFieldChangeAction(Runnable action)
  {
    m_changeActions.add(action);
  }

  public void fieldValueChanged()
  {
    m_changed = true;
    for (Runnable action : m_changeActions)
      action.run();
  }

  /** Lets go of the object shown. */
  public void cleanup()
  {
    m_dataObject = null;
  }
}
