/*
 * Wraps a JTree over a DefaultTreeModel rooted at the given BaseNode and is the single place the
 * rest of the workspace manager reads or changes the tree's selection. Selection changes reach
 * every registered NavigatorListener through valueChanged, and a popup trigger on a node first
 * selects it and then shows the menu that node builds. The refresh methods rebuild a node's
 * children in two steps: BaseNode.refresh drops them, then nodeStructureChanged makes the JTree
 * ask for them again, which loads them afresh through BaseNode.getChildCount.
 */
package oracle.olap.awm.navigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.olap.awm.navigator.node.BaseNode;

/**
 * The tree of the workspace manager. Selecting a node tells the navigator listeners; the right
 * mouse button opens the node's context menu.
 */
public class Navigator extends JPanel implements TreeSelectionListener
{
    private final JTree m_tree;
    private final DefaultTreeModel m_model;
    /**
     * Kept free of duplicates by addNavigatorListener, so each listener is told once per selection
     * change.
     */
    private final List<NavigatorListener> m_listeners = new ArrayList<NavigatorListener>();

    public Navigator(BaseNode root)
    {
        super(new BorderLayout());
        m_model = new DefaultTreeModel(root);
        m_tree = new JTree(m_model);
        // Keeps the default renderer's text (the node's toString) and selection colours, and swaps
        // in the node's own icon only when it has one; otherwise the default leaf or folder icon
        // stays.
        m_tree.setCellRenderer(new DefaultTreeCellRenderer()
        {
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                          boolean leaf, int row, boolean hasFocus)
            {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                if (value instanceof BaseNode && ((BaseNode)value).getIcon() != null)
                    setIcon(((BaseNode)value).getIcon());
                return this;
            }
        });
        m_tree.addTreeSelectionListener(this);
        // Both press and release go to showPopup because platforms differ on which of the two is
        // the popup trigger.
        m_tree.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showPopup(e);
            }
        });
        add(new JScrollPane(m_tree), BorderLayout.CENTER);
    }

    public JTree getTree()
    {
        return m_tree;
    }

    public BaseNode getSelectedNode()
    {
        TreePath path = m_tree.getSelectionPath();
        // Null when nothing is selected.
        return path == null ? null : (BaseNode)path.getLastPathComponent();
    }

    public void setSelectedNode(BaseNode node)
    {
        TreePath path = new TreePath(node.getPath());
        // The parent is expanded first so that the selected node is visible; the node must belong
        // to this navigator's model.
        m_tree.expandPath(path.getParentPath());
        m_tree.setSelectionPath(path);
    }

    public void addNavigatorListener(NavigatorListener listener)
    {
        if (!m_listeners.contains(listener))
            m_listeners.add(listener);
    }

    public void removeNavigatorListener(NavigatorListener listener)
    {
        m_listeners.remove(listener);
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        BaseNode node = getSelectedNode();
        // Iterates over a copy so a listener may add or remove listeners while being told, without
        // a ConcurrentModificationException; the node is null when the selection was cleared.
        for (NavigatorListener listener : new ArrayList<NavigatorListener>(m_listeners))
            listener.nodeSelected(node);
    }

    /** Makes the selected node's children again and selects it. */
    public void refreshTree()
    {
        BaseNode node = getSelectedNode();
        // With nothing selected, the whole tree is refreshed from the root.
        if (node == null)
            node = (BaseNode)m_model.getRoot();
        refreshNode(node);
    }

    /**
     * Makes again the children of every node that holds a data object of the given class, or
     * exactly the given data object when one is given; the nodes above them get the new objects.
     */
    public void refreshDataObjects(Class dataObjectClass, Object dataObject)
    {
        List<BaseNode> parents = new ArrayList<BaseNode>();
        Enumeration e = ((BaseNode)m_model.getRoot()).breadthFirstEnumeration();
        while (e.hasMoreElements())
        {
            BaseNode node = (BaseNode)e.nextElement();
            if (node.getDataObject() == null || !dataObjectClass.isInstance(node.getDataObject()))
                continue;
            // Compared by identity; with a null dataObject every node whose object is of the class
            // matches.
            if (dataObject != null && node.getDataObject() != dataObject)
                continue;
            BaseNode parent = (BaseNode)node.getParent();
            // Parents are gathered without duplicates, so siblings matching together cause one
            // refresh; a matching root has no parent and is not refreshed.
            if (parent != null && !parents.contains(parent))
                parents.add(parent);
        }
        // Each refresh selects its node, so the last parent in the list ends up selected.
        for (BaseNode parent : parents)
            refreshNode(parent);
    }

    /** Makes the node's children again and selects it. */
    public void refreshNode(BaseNode node)
    {
        // Expansion is read before the refresh because the children are replaced by new nodes;
        // only this node's own expansion is restored, not that of nodes below it.
        boolean expanded = m_tree.isExpanded(new TreePath(node.getPath()));
        node.refresh();
        m_model.nodeStructureChanged(node);
        if (expanded)
            m_tree.expandPath(new TreePath(node.getPath()));
        // Selecting the node fires valueChanged, so listeners are told of the refreshed node.
        m_tree.setSelectionPath(new TreePath(node.getPath()));
    }

    private void showPopup(MouseEvent e)
    {
        // Called for both press and release; only the event that is the trigger on this platform
        // gets past this check.
        if (!e.isPopupTrigger())
            return;
        TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
        if (path == null)
            return;
        // The clicked node is selected first, so getSelectedNode and the listeners refer to the
        // node whose menu is shown.
        m_tree.setSelectionPath(path);
        JPopupMenu menu = ((BaseNode)path.getLastPathComponent()).getPopupMenu(e);
        // An empty menu, such as one for a node that no plug-in supports, is not shown.
        if (menu != null && menu.getComponentCount() > 0)
            menu.show(m_tree, e.getX(), e.getY());
    }
}
