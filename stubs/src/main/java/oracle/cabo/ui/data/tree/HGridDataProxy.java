// Stand-in for the maker's UI kit (oracle.cabo): the state of a hierarchical grid (HGrid) table between requests.
package oracle.cabo.ui.data.tree;

import java.util.Set;

/**
 * The state of a hierarchical grid: the node it is focused on (its root shown) and the nodes
 * expanded below it.
 */
public interface HGridDataProxy
{
  /** The path of the node the grid is focused on, or null for the tree's root. */
  String getFocusPath();

  /** The paths of the expanded nodes. */
  Set getExpandedPaths();

  /** Whether every node is expanded. */
  boolean isExpandedAll();
}
