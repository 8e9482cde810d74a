package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;

/**
 * The dimensions of a cube in their storage order, each marked sparse or dense: the up and down
 * buttons move a dimension, a click in the sparse column turns it sparse or dense (both only
 * while they may be changed). Columns: order, dimension, sparse, and the dimension's icon.
 */
public class UDimensionOrderSparsityGridPanel extends UAbstractOrderedGridPanel
{
  private static final int ORDER = 0;
  private static final int DIMENSION = 1;
  private static final int SPARSE = 2;
  private static final int ICON = 3;

  private final Image m_icon;
  private boolean m_editable = true;

  public UDimensionOrderSparsityGridPanel(PropertyPanel panel, String[] columnNames, Image icon)
  {
    super(panel, columnNames);
    m_icon = icon;
    m_table.getGrid().addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int row = m_table.getGrid().rowAtPoint(e.getPoint());
        int column = m_table.getGrid().columnAtPoint(e.getPoint());
        if (!m_editable || row < 0 || column < 0
            || m_table.getGrid().getColumnModel().getColumn(column).getModelIndex() != SPARSE)
          return;
        m_tableModel.setData(SPARSE, row, Boolean.valueOf(!getIsSparseForRow(row)));
        getPropertyPanel().fieldValueChanged();
      }
    });
  }

  /** One row per dimension of the cube, in the cube's order. */
  public void initialiseFieldsFast(UCubeDO cubeDO)
  {
    List<UDimensionPreSummarizationDO> dimensions = cubeDO.getDimensionDOs();
    if (m_tableModel.getRowCount() > 0)
      m_tableModel.removeRows(0, m_tableModel.getRowCount());
    m_tableModel.addRows(0, dimensions.size());
    for (int row = 0; row < dimensions.size(); row++)
    {
      m_tableModel.setData(ORDER, row, Integer.valueOf(row + 1));
      m_tableModel.setData(DIMENSION, row, dimensions.get(row));
      m_tableModel.setData(SPARSE, row, Boolean.valueOf(dimensions.get(row).getSparse()));
      m_tableModel.setData(ICON, row, m_icon == null ? null : new javax.swing.ImageIcon(m_icon));
    }
  }

  public UDimensionPreSummarizationDO getDimensionDOForRow(int row)
  {
    return (UDimensionPreSummarizationDO)m_tableModel.getData(DIMENSION, row);
  }

  public boolean getIsSparseForRow(int row)
  {
    return Boolean.TRUE.equals(m_tableModel.getData(SPARSE, row));
  }

  /** Whether the order and the sparsity may be changed. */
  public void setOrderButtons(boolean enabled)
  {
    m_editable = enabled;
    setOrderButtonsEnabled(enabled);
  }

  /** The cube's dimensions in the order of the rows, each sparse as marked. */
  public void populateDataObject(DataObject dataObject)
  {
    UCubeDO cubeDO = (UCubeDO)dataObject;
    List<UDimensionPreSummarizationDO> ordered = new ArrayList<UDimensionPreSummarizationDO>();
    for (int row = 0; row < m_tableModel.getRowCount(); row++)
    {
      UDimensionPreSummarizationDO dimension = getDimensionDOForRow(row);
      dimension.setSparse(getIsSparseForRow(row));
      dimension.setPhysicalOrder(row);
      ordered.add(dimension);
    }
    cubeDO.getDimensionDOs().clear();
    cubeDO.getDimensionDOs().addAll(ordered);
  }

  public ValidationError validateFields(DataObject dataObject)
  {
    return null;
  }

  public void enableFields()
  {
  }

  public void registerFieldListeners()
  {
  }

  protected void upButtonClicked()
  {
  }

  protected void downButtonClicked()
  {
  }

  protected void onFocusCell(int row, int col)
  {
  }
}
