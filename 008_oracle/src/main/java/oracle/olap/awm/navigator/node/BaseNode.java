package oracle.olap.awm.navigator.node;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.plugin.AWMPluginInit;
import oracle.olap.awm.util.MiscUtils;

/**
 * A node of the navigator tree. It shows a data object under a label and an icon; its children
 * are made by getChildren() when the node is first opened, and again after refresh().
 */
public class BaseNode extends DefaultMutableTreeNode implements ActionListener
{
    private DataObject m_dataObject;
    private String m_label = "";
    private String m_iconFile;
    private boolean m_showBusyDialog;
    private boolean m_loaded;

    public BaseNode(String label, boolean showBusyDialog)
    {
        m_label = label;
        m_showBusyDialog = showBusyDialog;
    }

    public BaseNode(DataObject dataObject, String iconFile, boolean showBusyDialog)
    {
        m_dataObject = dataObject;
        m_iconFile = iconFile;
        m_showBusyDialog = showBusyDialog;
        if (dataObject != null)
            m_label = dataObject.getName();
    }

    public DataObject getDataObject()
    {
        return m_dataObject;
    }

    public void setDataObject(DataObject dataObject)
    {
        m_dataObject = dataObject;
    }

    public String getLabel()
    {
        return m_label;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    public String getIconFile()
    {
        return m_iconFile;
    }

    public void setIconFile(String iconFile)
    {
        m_iconFile = iconFile;
    }

    public Icon getIcon()
    {
        return m_iconFile == null ? null : MiscUtils.getIcon(m_iconFile);
    }

    public boolean isShowBusyDialog()
    {
        return m_showBusyDialog;
    }

    /** The nodes under this one; a node with none is a leaf of the tree. */
    public Vector getChildren()
    {
        return new Vector();
    }

    public boolean canDelete()
    {
        return false;
    }

    public boolean canRefresh()
    {
        return true;
    }

    /** The types of data object that can be created under this node; none by default. */
    public Class[] getCreateDataObjectTypes()
    {
        return new Class[0];
    }

    /** A new data object of the type this node creates, or null when it creates none. */
    public DataObject getNewDataObject(String label) throws Exception
    {
        return null;
    }

    public String[] getObjectMenuString()
    {
        return new String[0];
    }

    /**
     * The node's context menu: an item of each menu plug-in that supports the node, in the order
     * of the positions the plug-ins give ("position,label[,{menuEnabled=false}]"). The plug-ins know the node as "awmtree_" and the label
     * of the node above it, with the parameters TYPE (a report entry's type), BIND_MAP (the
     * plug-in object), AWSTATE (RW or RO, where the plug-in object tells the workspace's) and
     * DATAPROVIDER (the session's OLAP metadata provider).
     */
    public JPopupMenu getPopupMenu(InputEvent ev)
    {
        final Connection conn = getConnection();
        final String objectID = "awmtree_" + (getParent() == null ? "" : getParent().toString());
        final Map params = new HashMap();
        if (getDataObject() instanceof LeafDO)
            params.put("TYPE", ((LeafDO)getDataObject()).getType());
        params.put("BIND_MAP", getPluginObject());
        if (getPluginObject() instanceof Map && ((Map)getPluginObject()).containsKey("awstate"))
            params.put("AWSTATE", ((Map)getPluginObject()).get("awstate"));
        try
        {
            if (getDatabaseDO() != null)
                params.put("DATAPROVIDER", getDatabaseDO().getMetadataProvider());
        }
        catch (java.sql.SQLException e)
        {
            MiscUtils.showError(e);
        }
        TreeMap items = new TreeMap();
        Iterator it = AWMPluginInit.GetPluginClasses(AWMPlugin.class).iterator();
        while (it.hasNext())
        {
            final AWMPlugin plugin = (AWMPlugin)it.next();
            if (!plugin.isSupported(conn, objectID, getPluginObject(), null, params))
                continue;
            String menu = plugin.getMenu(conn, objectID, getPluginObject(), null, params).trim();
            String label = menu.substring(menu.indexOf(',') + 1);
            // a label may be followed by its options: ",{menuEnabled=false}" shows it disabled
            String options = "";
            if (label.endsWith("}") && label.lastIndexOf(",{") >= 0)
            {
                options = label.substring(label.lastIndexOf(",{"));
                label = label.substring(0, label.lastIndexOf(",{"));
            }
            JMenuItem item = new JMenuItem(label);
            item.setEnabled(options.indexOf("menuEnabled=false") < 0);
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    plugin.handle(AwmFrame.getInstance(), conn, objectID, getPluginObject(), null, params);
                    if (plugin.refreshTree(conn, objectID, getPluginObject(), null, params) && getParent() != null)
                        getNavigator().refreshNode((BaseNode)getParent());
                }
            });
            items.put(Integer.valueOf(menu.substring(0, Math.max(0, menu.indexOf(','))).trim()) * 1000 + items.size(), item);
        }
        JPopupMenu popup = new JPopupMenu();
        it = items.values().iterator();
        while (it.hasNext())
            popup.add((JMenuItem)it.next());
        return popup;
    }

    /** Handles a command of the node's context menu; subclasses handle their own commands. */
    public void actionPerformed(ActionEvent ae)
    {
    }

    /** The object handed to the plug-ins of this node. */
    public Object getPluginObject()
    {
        return getDataObject();
    }

    /** The type under which plug-ins find this node: its data object's class name. */
    public String getPluginType()
    {
        return m_dataObject == null ? getClass().getName() : m_dataObject.getClass().getName();
    }

    /** The database of the node's data object, or else of the nearest node above with one. */
    public DatabaseDO getDatabaseDO()
    {
        for (TreeNode n = this; n != null; n = n.getParent())
        {
            if (n instanceof BaseNode && ((BaseNode)n).getDataObject() != null
                && ((BaseNode)n).getDataObject().getDatabaseDO() != null)
                return ((BaseNode)n).getDataObject().getDatabaseDO();
        }
        return null;
    }

    public Connection getConnection()
    {
        DatabaseDO databaseDO = getDatabaseDO();
        return databaseDO == null ? null : databaseDO.getConnection();
    }

    public Navigator getNavigator()
    {
        return AwmFrame.getInstance().getNavigator();
    }

    public int getChildCount()
    {
        if (!m_loaded)
        {
            m_loaded = true;
            Iterator it = getChildren().iterator();
            while (it.hasNext())
                add((BaseNode)it.next());
        }
        return super.getChildCount();
    }

    /** A node not yet opened may have children; one opened is a leaf when it has none. */
    public boolean isLeaf()
    {
        return m_loaded && super.getChildCount() == 0;
    }

    /** Drops the children, so that the tree makes them again when it next shows them. */
    public void refresh()
    {
        m_loaded = true;
        removeAllChildren();
        m_loaded = false;
    }

    public String toString()
    {
        return m_label;
    }
}
