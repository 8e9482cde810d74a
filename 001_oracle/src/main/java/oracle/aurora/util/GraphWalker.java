package oracle.aurora.util;

/**
 * Walks a directed graph depth first, one step per next().  Each node is entered once until
 * reset(): the traverser's beginTraverse gives its successors, and endTraverse is called once
 * they are all walked.  get() returns the node of the last step: the node entered, or with
 * postorder the node ended.  The NodeStat of a node says how far the walk has got with it.
 */
public class GraphWalker implements Cursor {
  public static final int SCAN = 0;
  public static final int SKIP = 1;

  protected boolean postorder;
  protected NodeTraverser defaultTraverser;
  protected DynaHash stats;
  protected OrderedCollection stack = new OrderedCollection();
  protected Object current;

  /** One frame of the walk: a node entered and the cursor over its successors. */
  static class Frame {
    NodeStat stat;
    Cursor targets;
    NodeTraverser traverser;
  }

  /**
   * @param postorder  whether get() gives the nodes as they end rather than as they are entered
   * @param ident      how nodes are identified; null for identity
   * @param traverser  the traverser of walkRoot calls that give none
   */
  public GraphWalker(boolean postorder, final Identifier ident, NodeTraverser traverser) {
    this.postorder = postorder;
    this.defaultTraverser = traverser;
    this.stats = new DynaHash(new Identifier() {
      public int hash(Object obj) {
        return findHash(((NodeStat)obj).node);
      }
      public int findHash(Object obj) {
        return ident == null ? System.identityHashCode(obj) : ident.hash(obj);
      }
      public boolean identify(Object obj1, Object obj2) {
        return findIdentify(obj1, ((NodeStat)obj2).node);
      }
      public boolean findIdentify(Object obj, Object find) {
        Object node = ((NodeStat)obj).node;
        return ident == null ? node == find : ident.identify(node, find);
      }
    });
  }

  /** Forgets all nodes walked so far. */
  public void reset() {
    stats = new DynaHash(stats.ident);
    stack.clear();
    current = null;
  }

  public NodeStat getNodeStat(Object node) {
    NodeStat stat = (NodeStat)stats.find(node);
    if (stat == null) {
      stat = new NodeStat(node);
      stats.replace(stat);
    }
    return stat;
  }

  /**
   * Starts a walk from root; the walk runs as next() is called.  A root that an earlier walk
   * reached is walked again only when rewalk is set.
   */
  public void walkRoot(Object root, NodeTraverser traverser, boolean rewalk) {
    NodeStat stat = getNodeStat(root);
    if (rewalk && stat.status == NodeStat.DONE) stat.status = NodeStat.UNSEEN;
    if (stat.status != NodeStat.UNSEEN) return;
    pending = root;
    pendingTraverser = traverser != null ? traverser : defaultTraverser;
  }

  protected Object pending;
  protected NodeTraverser pendingTraverser;

  public boolean next() {
    while (true) {
      if (pending != null) {
        Object node = pending;
        pending = null;
        enter(node, pendingTraverser);
        if (!postorder) return true;
        continue;
      }
      if (stack.isEmpty()) {
        current = null;
        return false;
      }
      Frame top = (Frame)stack.firstElement();
      if (top.targets != null && top.targets.next()) {
        Object target = top.targets.get();
        if (getNodeStat(target).status == NodeStat.UNSEEN) {
          enter(target, top.traverser);
          if (!postorder) return true;
        }
        continue;
      }
      stack.pop();
      top.stat.status = NodeStat.DONE;
      top.traverser.endTraverse(top.stat.node, top.stat);
      current = top.stat.node;
      if (postorder) return true;
    }
  }

  private void enter(Object node, NodeTraverser traverser) {
    Frame frame = new Frame();
    frame.stat = getNodeStat(node);
    frame.traverser = traverser;
    frame.stat.status = NodeStat.ACTIVE;
    Cursor targets = traverser.beginTraverse(node, frame.stat);
    frame.targets = traverser.scanMode(node) == SCAN ? targets : null;
    stack.push(frame);
    current = node;
  }

  public Object get() {
    return current;
  }
}
