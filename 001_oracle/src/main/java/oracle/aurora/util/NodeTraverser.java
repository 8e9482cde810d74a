package oracle.aurora.util;

/**
 * The user's side of a GraphWalker walk: beginTraverse is called when the walk enters a node and
 * gives the node's successors, endTraverse when all of them have been walked.  scanMode says
 * whether the node's successors are walked at all (GraphWalker.SCAN) or not (GraphWalker.SKIP).
 */
public interface NodeTraverser {
  Cursor beginTraverse(Object node, NodeStat status);
  void endTraverse(Object node, NodeStat status);
  int scanMode(Object node);
}
