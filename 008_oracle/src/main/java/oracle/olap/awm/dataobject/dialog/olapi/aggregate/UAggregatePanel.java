/*
 * Lets the user choose, for each dimension of a cube, the operator that aggregates its data. The
 * table shows the operator's display name, while the cube stores the operator's id. The shared
 * Lookup converts ids to names in initialiseFieldsFast and names back to ids in
 * getDimensionOperator, which populateDataObject calls for each dimension. Edits in the operator
 * column mark the page as changed.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.BorderLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The aggregation page of a cube: the operator that aggregates the cube's data along each of its
 * dimensions, chosen in the operator column.
 */
public class UAggregatePanel extends PropertyPanel
{
    /**
     * Maps operator ids to display names. Both the combo box and the conversions in both
     * directions rely on this same instance.
     */
    private final Lookup m_operators = UDimensionModelOperatorGridPanel.getAllOperatorLookup();
    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] {
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.DIMENSION.LABEL"),
        ResourceUtils.getString("MODELER.AGGREGATE.OPERATOR.LABEL")}, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            // The dimension name in column 0 identifies the row, so only the operator can be
            // edited.
            return column == 1;
        }
    };

    public UAggregatePanel(PropertyViewer viewer)
    {
        super(viewer, "awmmod_cs_prop_cube_agg_tab");
        setLayout(new BorderLayout());
        JTable table = new JTable(m_model);
        // The editor offers display names only, so any operator the user picks is stored in the
        // cell as a name.
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(m_operators.getValues())));
        add(new JScrollPane(table), BorderLayout.CENTER);
        m_model.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                // Only edits to cells count; rebuilding the rows fires INSERT and DELETE events,
                // which are ignored.
                if (e.getType() == TableModelEvent.UPDATE)
                    fieldValueChanged();
            }
        });
    }

    /** A row per dimension of the cube, with its operator. */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        m_model.setRowCount(0);
        for (UDimensionPreSummarizationDO dimension : ((UCubeDO)dataObject).getDimensionDOs())
        {
            // For an id the lookup knows, such as "SUM", the cell shows its display name. When the
            // lookup gives no name, the raw id is shown instead.
            String operator = m_operators.getValue(dimension.getOperator());
            m_model.addRow(new Object[] {dimension.getName(), operator == null ? dimension.getOperator() : operator});
        }
    }

    /** The id of the operator chosen for the dimension, or null when the cube has no such dimension. */
    public String getDimensionOperator(String dimensionName)
    {
        for (int row = 0; row < m_model.getRowCount(); row++)
        {
            // Rows are matched by dimension name, and the first matching row wins.
            if (m_model.getValueAt(row, 0).equals(dimensionName))
            {
                String shown = (String)m_model.getValueAt(row, 1);
                String operator = m_operators.getKey(shown);
                // A shown value that is not a known name is returned as it is, so an unknown id
                // shown at initialisation comes back unchanged.
                return operator == null ? shown : operator;
            }
        }
        return null;
    }

    /** Gives each dimension of the cube the operator chosen for it. */
    public void populateDataObject(DataObject dataObject)
    {
        for (UDimensionPreSummarizationDO dimension : ((UCubeDO)dataObject).getDimensionDOs())
        {
            String operator = getDimensionOperator(dimension.getName());
            // A dimension with no row keeps its current operator.
            if (operator != null)
                dimension.setOperator(operator);
        }
    }
}
