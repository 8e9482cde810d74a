package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The canvas of a mapping panel: a window for each node drawn, showing its ports as a tree.
 */
public class UMappingCanvas extends JDesktopPane
{
    private final Map<UModelNode, JInternalFrame> m_windows = new HashMap<UModelNode, JInternalFrame>();

    /** The node's window (made on first use), showing its ports as they are now. */
    public JInternalFrame getNodeWindow(UModelNode node)
    {
        JInternalFrame window = m_windows.get(node);
        if (window == null)
        {
            window = new JInternalFrame(node.toString(), true, false, false, false);
            m_windows.put(node, window);
            add(window);
            window.setVisible(true);
        }
        window.setContentPane(new JScrollPane(new JTree(toTree(node))));
        return window;
    }

    private static DefaultMutableTreeNode toTree(UModelPort port)
    {
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(port);
        if (port instanceof UModelNode)
        {
            UModelNode node = (UModelNode)port;
            for (int i = 0; i < node.getPortCount(); i++)
                treeNode.add(toTree(node.getPort(i)));
        }
        return treeNode;
    }
}
