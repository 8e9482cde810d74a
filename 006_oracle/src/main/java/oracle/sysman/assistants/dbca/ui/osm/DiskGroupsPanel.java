package oracle.sysman.assistants.dbca.ui.osm;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.asm.ASMInstance;

/**
 * The table of the ASM instance's disk groups (DiskGroupDataSource) in which the disk groups are
 * chosen: several, or one (choosing one takes the others' choice off).
 */
public class DiskGroupsPanel extends JPanel
{
  private final Host m_host;
  private final boolean m_readOnly;
  private boolean m_multiSelection;
  private final SpreadTable m_table = new SpreadTable();
  private DiskGroupDataSource m_dataSource;

  /**
   * @param multiSelection whether several disk groups can be chosen
   * @param readOnly whether the table only shows them
   */
  public DiskGroupsPanel(Host host, boolean multiSelection, boolean readOnly)
  {
    super(new BorderLayout());
    m_host = host;
    m_multiSelection = multiSelection;
    m_readOnly = readOnly;
    m_table.addEditListener(new TableEditListener()
    {
      public void cellEditing(TableEvent event)
      {
        if (m_readOnly || event.getColumn() != DiskGroupDataSource.DG_SELECTION)
        {
          ((oracle.ewt.event.Cancelable) event).cancel();
        }
      }

      public void cellEdited(TableEvent event)
      {
        if (!m_multiSelection && Boolean.TRUE.equals(m_dataSource.getData(DiskGroupDataSource.DG_SELECTION, event.getRow())))
        {
          for (int row = 0; row < m_dataSource.getRowCount(); row++)
          {
            if (row != event.getRow())
            {
              m_dataSource.setData(DiskGroupDataSource.DG_SELECTION, row, Boolean.FALSE);
            }
          }
          m_table.repaint();
        }
      }
    });
    add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
    reInitialize();
  }

  /** the table made anew over the session's ASM instance */
  public void reInitialize()
  {
    NullOneDDataSource rows = new NullOneDDataSource(0);
    m_dataSource = new DiskGroupDataSource(ASMInstance.getInstance(m_host), rows);
    m_table.setDataSources(m_dataSource, m_dataSource, rows);
  }

  public void setMultiSelection(boolean multiSelection)
  {
    m_multiSelection = multiSelection;
  }

  /** the disk groups loaded from the instance */
  public void initialize()
  {
    m_dataSource.loadData();
    reInitialize();
  }

  /** the names of the disk groups chosen */
  public String[] getSelectedDGs()
  {
    return m_dataSource.getSelectedDGs();
  }
}
