package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The mapping page of a logical object (a dimension): its logical objects on a canvas, a node for
 * each and a port for each map, and the links of the maps to source columns in a table (object,
 * column). Auto Map maps the object's unmapped maps to the columns of its source table by name.
 * Subclasses draw the nodes and ports (getMaps, updateMappings) and do the auto mapping.
 */
public abstract class UAbstractMappingPanel extends PropertyPanel
{
    private final UMappingCanvas m_canvas = new UMappingCanvas();
    private final JToolBar m_toolBar = new JToolBar();
    private final JButton m_autoMapButton = new JButton(ResourceUtils.getString("MODELER.MAPPING.AUTO.MAP"));
    private final DefaultTableModel m_links = new DefaultTableModel(
        new Object[] {ResourceUtils.getString("MODELER.MAPPING.OBJECT"), ResourceUtils.getString("MODELER.MAPPING.COLUMN")}, 0);
    /** The links: each a map and the port it is drawn from. */
    private final List<Object[]> m_edges = new ArrayList<Object[]>();
    private UModelMapDO m_modelDO;
    private UModelNode m_topNode;
    private boolean m_eventsDisabled;

    public UAbstractMappingPanel(UModelPropertyViewer viewer)
    {
        super(viewer, "prop_dialog_mapping_tab");
    }

    /** Lays out the tool bar, the canvas and the table of links. */
    protected void jbInit()
    {
        setLayout(new BorderLayout());
        m_toolBar.setFloatable(false);
        setUpToolBar(m_toolBar);
        add(m_toolBar, BorderLayout.NORTH);
        m_canvas.setPreferredSize(new Dimension(400, 300));
        add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_canvas, new JScrollPane(new JTable(m_links))), BorderLayout.CENTER);
    }

    protected void setUpToolBar(JToolBar toolBar)
    {
        toolBar.add(m_autoMapButton);
        m_autoMapButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                autoMap();
            }
        });
    }

    public void setToolbarEnabled(boolean state)
    {
        m_autoMapButton.setEnabled(state);
    }

    protected void setAutoMapButtonEnabled(boolean state)
    {
        m_autoMapButton.setEnabled(state);
    }

    /** While events are disabled, changes made by the panel itself are not reported as edits. */
    protected void disableEvents(boolean disable)
    {
        m_eventsDisabled = disable;
    }

    public void fieldValueChanged()
    {
        if (!m_eventsDisabled)
            super.fieldValueChanged();
    }

    /** Draws the object's logical objects and their links. */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        super.initialiseFieldsFast(dataObject);
        m_modelDO = (UModelMapDO)dataObject;
        m_topNode = UModelNode.createUModelNode(null, m_modelDO);
        getMaps(m_modelDO, m_topNode);
        updateMappings();
    }

    /** Reads the object's maps and sets the page's controls from them. */
    public abstract void getMaps(UModelMapDO dataObject, UModelNode topLevelNode);

    /** Draws the nodes, ports and links again from the object's maps. */
    protected abstract void updateMappings();

    /** Maps the unmapped maps of the object to the columns given; whether any map changed. */
    public abstract boolean autoMapToColumns(UModelMapDO logicalModelMap, String ownerName, String tableName,
                                             ArrayList columnNames);

    protected UModelMapDO getModelDO()
    {
        return m_modelDO;
    }

    protected UModelNode getLogicalObjectTopNode()
    {
        return m_topNode;
    }

    protected UMappingCanvas getCanvas()
    {
        return m_canvas;
    }

    protected void addEdge(UModelMapDO map, UModelPort port)
    {
        m_edges.add(new Object[] {map, port});
    }

    protected void deleteAllEdges()
    {
        m_edges.clear();
    }

    /** Puts the links in the order of their ports on the canvas (depth first). */
    protected void sortLinks()
    {
        final List<UModelPort> order = new ArrayList<UModelPort>();
        collect(m_topNode, order);
        m_edges.sort((a, b) -> Integer.compare(order.indexOf(a[1]), order.indexOf(b[1])));
    }

    private static void collect(UModelPort port, List<UModelPort> order)
    {
        order.add(port);
        if (port instanceof UModelNode)
        {
            UModelNode node = (UModelNode)port;
            for (int i = 0; i < node.getPortCount(); i++)
                collect(node.getPort(i), order);
        }
    }

    /** Fills the table of links: each port with the column its map is mapped to. */
    protected void convertToHArrayTwoDModel()
    {
        m_links.setRowCount(0);
        for (Object[] edge : m_edges)
        {
            UModelPort port = (UModelPort)edge[1];
            String object = port.getParentNode() == null ? port.toString() : port.getParentNode() + "." + port;
            m_links.addRow(new Object[] {object, ((UModelMapDO)edge[0]).getColumn()});
        }
    }

    /** Auto Map: the columns of the object's source table, by name. */
    private void autoMap()
    {
        String owner = m_modelDO.getSourceSchemaName();
        String table = m_modelDO.getSourceTableName();
        if (owner == null || table == null)
            return;
        ArrayList columnNames = new ArrayList();
        try
        {
            PreparedStatement stmt = m_modelDO.getWorkspaceDO().getConnection().prepareStatement(
                "select column_name from all_tab_columns where owner = ? and table_name = ? order by column_id");
            try
            {
                stmt.setString(1, owner);
                stmt.setString(2, table);
                ResultSet rs = stmt.executeQuery();
                while (rs.next())
                    columnNames.add(rs.getString(1));
            }
            finally
            {
                stmt.close();
            }
        }
        catch (SQLException e)
        {
            Logger.logError("UAbstractMappingPanel.autoMap", e);
            MiscUtils.showError(e);
            return;
        }
        if (autoMapToColumns(m_modelDO, owner, table, columnNames))
        {
            updateMappings();
            fieldValueChanged();
        }
    }
}
