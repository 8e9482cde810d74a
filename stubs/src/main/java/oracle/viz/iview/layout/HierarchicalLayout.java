// Stand-in for the maker's graph kit (oracle.viz): lays a topology out in levels, the root on top and each node one level below the first node that links to it.
package oracle.viz.iview.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class HierarchicalLayout
{
  public static final int NODE_WIDTH = 100;
  public static final int NODE_HEIGHT = 30;

  private final TopologyDesc m_topology;
  private final HierarchicalLayoutDesc m_desc = new HierarchicalLayoutDesc();

  public HierarchicalLayout(TopologyDesc topology)
  {
    m_topology = topology;
  }

  public HierarchicalLayoutDesc getLayoutDesc()
  {
    return m_desc;
  }

  /**
   * The levels of the nodes: the root's level 0, a node reached from it by links one more than the
   * node it is first reached from; nodes not reached from the root come on the level below it.
   */
  public List<List<Node>> levels(Node root, List<Node> nodes)
  {
    Map<Node, Integer> level = new HashMap<Node, Integer>();
    List<List<Node>> levels = new ArrayList<List<Node>>();
    LinkedList<Node> queue = new LinkedList<Node>();
    if (root != null)
    {
      level.put(root, 0);
      queue.add(root);
    }
    while (!queue.isEmpty())
    {
      Node node = queue.removeFirst();
      for (Link link : node.getLinks())
        if (!level.containsKey(link.getTo()))
        {
          level.put(link.getTo(), level.get(node) + 1);
          queue.add(link.getTo());
        }
    }
    for (Node node : nodes)
    {
      Integer l = level.get(node);
      int at = l == null ? (root == null ? 0 : 1) : l;
      while (levels.size() <= at)
        levels.add(new ArrayList<Node>());
      levels.get(at).add(node);
    }
    return levels;
  }

  /** The spacings of the layout; the other settings are kept as given. */
  public static class HierarchicalLayoutDesc
  {
    private int m_style;
    private boolean m_constantWidth;
    private boolean m_dummies;
    private int m_levelSpacing = 100;
    private int m_nodeSpacing = 10;
    private int m_clusterSpacing;
    private boolean m_clusterLeaves;
    private int m_clusterLeavesMaxWidth;

    public void setLayoutStyle(int style) { m_style = style; }
    public void setConstantNodeWidthInLevel(boolean constant) { m_constantWidth = constant; }
    public void setGenerateDummies(boolean dummies) { m_dummies = dummies; }
    public void setBetweenLevelSpacing(int spacing) { m_levelSpacing = spacing; }
    public int getBetweenLevelSpacing() { return m_levelSpacing; }
    public void setNodeSpacing(int spacing) { m_nodeSpacing = spacing; }
    public int getNodeSpacing() { return m_nodeSpacing; }
    public void setClusterSpacing(int spacing) { m_clusterSpacing = spacing; }
    public void setClusterLeafNodes(boolean cluster) { m_clusterLeaves = cluster; }
    public void setClusterLeafNodesMaxWidth(int width) { m_clusterLeavesMaxWidth = width; }
  }
}
