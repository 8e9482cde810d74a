/*
 * Displays and edits an OLAP object's labels per workspace language. The viewer adds a language
 * page whose table holds one row per language: the language itself, then the short, long and
 * plural names. initialiseFieldsFast fills the rows from the object, edits to a name cell mark the
 * page as changed, and populateDataObject writes every row back through the object's per-language
 * setters.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of an object of the OLAP metadata (UModelDO); its language page shows the
 * object's short and long labels and description in each language of its workspace.
 */
public class UModelPropertyViewer extends PropertyViewer
{
  public UModelPropertyViewer(int mode, String helpID)
  {
    super(mode, helpID);
  }

  /** Adds the page of the object's names in the workspace's languages. */
  public void addLanguagePanel(String helpID)
  {
    // The page gets this viewer as its owner, and its tab title comes from the resource bundle.
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.LANGUAGES.TAB.NAME"), new LanguagePanel(this, helpID));
  }

  /** A row per language: its short label, long label and description. */
  private static class LanguagePanel extends PropertyPanel
  {
    private DefaultTableModel m_model = new DefaultTableModel(new Object[] {
        ResourceUtils.getString("PROPERTY_VIEWER.LANGUAGES.LANGUAGE"),
        ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.SHORT_NAME"),
        ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.LONG_NAME"),
        ResourceUtils.getString("PROPERTY_VIEWER.GENERAL.PLURAL_NAME")}, 0)
    {
      public boolean isCellEditable(int row, int column)
      {
        // Column 0 holds the language, which is the key of the row, so only the three name columns
        // can be edited.
        return column > 0;
      }
    };

    LanguagePanel(PropertyViewer viewer, String helpID)
    {
      super(viewer, helpID);
      setLayout(new BorderLayout());
      add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
      m_model.addTableModelListener(new TableModelListener()
      {
        public void tableChanged(TableModelEvent e)
        {
          // Only UPDATE events count as edits; the DELETE and INSERT events fired while rows are
          // cleared and refilled do not mark the page as changed.
          if (e.getType() == TableModelEvent.UPDATE)
            fieldValueChanged();
        }
      });
    }

    public void initialiseFieldsFast(DataObject object)
    {
      UModelDO modelDO = (UModelDO)object;
      // Clearing first lets the page be filled again without duplicating rows.
      m_model.setRowCount(0);
      List<String> languages = modelDO.getWorkspaceDO().getULanguages();
      // An object with no metadata object has no stored names to read, so its rows start blank.
      boolean read = modelDO.getMetadataObject() != null;
      for (String language : languages)
      {
        m_model.addRow(new Object[] {language, read ? modelDO.getShortName(language) : "",
                                     read ? modelDO.getLongName(language) : "", read ? modelDO.getPluralName(language) : ""});
      }
    }

    public void populateDataObject(DataObject object)
    {
      UModelDO modelDO = (UModelDO)object;
      for (int row = 0; row < m_model.getRowCount(); row++)
      {
        // The language comes from column 0 of each row, as filled from the workspace's list, and
        // keys all three setters.
        String language = (String)m_model.getValueAt(row, 0);
        modelDO.setShortName(language, (String)m_model.getValueAt(row, 1));
        modelDO.setLongName(language, (String)m_model.getValueAt(row, 2));
        modelDO.setPluralName(language, (String)m_model.getValueAt(row, 3));
      }
    }
  }
}
