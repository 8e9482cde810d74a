// Stand-in for the maker's UI kit (oracle.cabo): an HGrid's state kept by the browser and sent back with each request.
package oracle.cabo.ui.data.tree;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * The state of a hierarchical grid that the browser sends back (the "state" parameter: the paths
 * of the expanded nodes, separated by commas), with the change the request asks for: expanding
 * a node, focusing on one, expanding or collapsing all, or paging the children of a node
 * (previous, next). Its text is the new state, which the page sends back next time.
 */
public class ClientStateHGridDataProxy implements HGridDataProxy
{
  private final Set m_expanded = new LinkedHashSet();
  private String m_focusPath;
  private boolean m_expandedAll;
  private String m_pagedNode;
  private boolean m_pagedBackwards;
  private boolean m_breadCrumbsEnabled = true;

  /** A grid shown for the first time: focused on the root, nothing expanded. */
  public ClientStateHGridDataProxy()
  {
  }

  /** Focuses the grid on the node at root. */
  public ClientStateHGridDataProxy(String state, String root)
  {
    readState(state);
    m_focusPath = root;
  }

  /** Expands (or collapses again, when expanded) the node. */
  public ClientStateHGridDataProxy(String state, String root, String node)
  {
    readState(state);
    m_focusPath = root;
    if (node != null && !m_expanded.remove(node))
      m_expanded.add(node);
  }

  /** Expands every node (expandAll true) or collapses them all. */
  public ClientStateHGridDataProxy(String state, String root, boolean expandAll)
  {
    m_focusPath = root;
    m_expandedAll = expandAll;
    if (expandAll)
      readState(state);
  }

  /** Shows the previous (true) or next page of the node's children. */
  public ClientStateHGridDataProxy(String state, String root, String node, boolean previous)
  {
    readState(state);
    m_focusPath = root;
    m_pagedNode = node;
    m_pagedBackwards = previous;
  }

  private void readState(String state)
  {
    if (state == null)
      return;
    String[] paths = state.split(",");
    for (int i = 0; i < paths.length; i++)
      if (paths[i].trim().length() > 0)
        m_expanded.add(paths[i].trim());
  }

  public String getFocusPath()
  {
    return m_focusPath;
  }

  public Set getExpandedPaths()
  {
    return Collections.unmodifiableSet(m_expanded);
  }

  public boolean isExpandedAll()
  {
    return m_expandedAll;
  }

  /** The node whose children are paged, or null. */
  public String getPagedNode()
  {
    return m_pagedNode;
  }

  /** Whether the children are paged backwards. */
  public boolean isPagedBackwards()
  {
    return m_pagedBackwards;
  }

  public void setBreadCrumbsEnabled(boolean enabled)
  {
    m_breadCrumbsEnabled = enabled;
  }

  /** Whether the grid shows the path to its focus as breadcrumbs. */
  public boolean isBreadCrumbsEnabled()
  {
    return m_breadCrumbsEnabled;
  }

  /**
   * The node of the tree shown at the row (0: the tree's root, then depth first the children,
   * "nodes", of each node expanded: by its "path" in this state, all expanded, or its
   * "expandable" value "expanded"); null past the last row.
   */
  public Object getTreeNode(RenderingContext context, DataObject tree, int rowIndex)
  {
    int[] row = {rowIndex};
    return find(context, tree, row);
  }

  private DataObject find(RenderingContext context, DataObject node, int[] row)
  {
    if (row[0]-- == 0)
      return node;
    boolean expanded = m_expandedAll || m_expanded.contains(node.selectValue(context, "path"))
                       || "expanded".equals(node.selectValue(context, "expandable"));
    Object children = node.selectValue(context, "nodes");
    if (!expanded || !(children instanceof DataObjectList))
      return null;
    DataObjectList list = (DataObjectList)children;
    for (int i = 0; i < list.getLength(); i++)
    {
      DataObject found = find(context, list.getItem(i), row);
      if (found != null)
        return found;
    }
    return null;
  }

  /** The state to send back: the expanded nodes' paths, separated by commas. */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (java.util.Iterator i = m_expanded.iterator(); i.hasNext();)
    {
      if (sb.length() > 0)
        sb.append(',');
      sb.append(i.next());
    }
    return sb.toString();
  }
}
