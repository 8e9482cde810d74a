package oracle.aurora.util;

/**
 * What a GraphWalker knows of one node: its status is UNSEEN before the walk reaches it, ACTIVE
 * from beginTraverse until endTraverse (the node is on the current path), and DONE after.
 */
public class NodeStat {
  public static final int UNSEEN = 0;
  public static final int DONE = 1;
  public static final int ACTIVE = 2;

  public Object node;
  public int status = UNSEEN;

  public NodeStat(Object node) {
    this.node = node;
  }
}
