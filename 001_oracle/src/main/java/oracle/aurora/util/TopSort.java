/*
 * Orders the objects of a directed graph, grouping nodes into components that each have one entry
 * node and emitting a component only once no unemitted component has edges into it. addEdge maps
 * each user object to a Node by reference identity and records the edge. sort runs passes over
 * every node with a GraphWalker: they number the nodes, compute each node's upOne, group nodes
 * under entries, count edges entering each component from others, and finally emit components as
 * their counts reach zero. enumerate sorts on first use and keeps the result, returning a cursor
 * of components, each a cursor of the user objects in it.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.StreamTokenizer;

public class TopSort
{
  /**
   * Hashes and compares Nodes by the identity of their user object, and find takes the user object
   * itself, so lookup needs no wrapper; equal but distinct objects become separate nodes.
   */
  DynaHash nodeTable = new DynaHash(new Identifier() {
    public int hash(Object obj) {
      return System.identityHashCode(((TopSort.Node)obj).userNode);
    }
    

    public int findHash(Object obj)
    {
      return System.identityHashCode(obj);
    }
    


    public boolean identify(Object obj1, Object obj2)
    {
      return ((TopSort.Node)obj1).userNode == ((TopSort.Node)obj2).userNode;
    }
    


    public boolean findIdentify(Object obj, Object find)
    {
      return ((TopSort.Node)obj).userNode == find;
    }
  });
  
  /**
   * Every node in first-seen order; each pass offers roots in this order.
   */
  OrderedCollection allNodes = new OrderedCollection();
  
  OrderedCollection sorted;
  
  GraphWalker walker;
  
  public void addEdge(Object from, Object to)
  {
    Node fromNode = lookup(from);
    Node toNode = lookup(to);
    // Duplicate edges are kept; doCount adds and doSorted subtracts once per copy, so the counts
    // balance.
    fromNode.targets.append(toNode);
  }
  
  public Cursor enumerate() {
    // Edges added after the first sort are not reflected until sort is called again.
    if (this.sorted == null) {
      sort();
    }
    return new MapCursor(this.sorted.enumerate())
    {
      public Object transform(Object obj) {
        TopSort.Node n = (TopSort.Node)obj;
        return new MapCursor(n.members.enumerate())
        {
          public Object transform(Object obj) {
            TopSort.Node m = (TopSort.Node)obj;
            return m.userNode;
          }
        };
      }
    };
  }
  
  public void sort()
  {
    initWalker();
    doNumber();
    doUpOne();
    doSccEntry();
    doCount();
    doSorted();
  }
  
  Node lookup(Object userNode) {
    Node result = (Node)this.nodeTable.find(userNode);
    if (result == null) {
      result = new Node(userNode);
      this.nodeTable.replace(result);
      this.allNodes.append(result);
    }
    return result;
  }
  
  void initWalker() {
    this.walker = new GraphWalker(false, null, null);
  }
  
  /**
   * Offers every node as a root; the walker's next/get loop is drained only to drive the actor's
   * prefix and suffix calls.
   */
  void walk(Actor t) {
    this.walker.reset();
    Cursor nodes = this.allNodes.enumerate();
    while (nodes.next()) {
      Node n = (Node)nodes.get();
      if (t.reset(n))
      {
        this.walker.walkRoot(n, t, false);
        while (this.walker.next()) {
          this.walker.get();
        }
      }
    }
  }
  
  NodeStat nodeStat(Node n) {
    return this.walker.getNodeStat(n);
  }
  
  private void doNumber() {
    walk(new Actor() {
      int nextNumber;
      
      protected void prefix(TopSort.Node n, NodeStat s) {
        // Numbers follow the order in which prefix is called across all roots, starting at 0.
        n.number = (this.nextNumber++);
      }
    });
  }
  
  private void doUpOne() {
    walk(new Actor() {
      public boolean reset(TopSort.Node n) {
        return true;
      }
      
      protected void prefix(TopSort.Node n) {
        n.upOne = n;
      }
      
      protected void suffix(TopSort.Node n) {
        TopSort.Node best = n;
        Cursor targets = n.targets.enumerate();
        while (targets.next()) {
          TopSort.Node tNode = (TopSort.Node)targets.get();
          TopSort.Node upCandidate = tNode.upOne;
          // A target's upOne replaces best only when the walker reports status 2 for it and its
          // number is lower, so upOne ends as the lowest-numbered such node or as n itself.
          if ((TopSort.this.nodeStat(upCandidate).status == 2) && 
            (upCandidate.number < best.number))
            best = upCandidate;
        }
        n.upOne = best;
      }
    });
  }
  
  private void doSccEntry() {
    walk(new Actor()
    {
      protected void prefix(TopSort.Node n) {
        TopSort.Node entry;
        // A node that is its own upOne starts a component and owns the members list; any other
        // node joins the component already recorded for its upOne.
        if (n.upOne == n) {
          entry = n;
          n.members = new OrderedCollection();
        }
        else {
          entry = n.upOne.sccEntry;
        }
        n.sccEntry = entry;
        entry.members.append(n);
      }
    });
  }
  
  private void doCount() {
    walk(new Actor()
    {
      protected void suffix(TopSort.Node n) {
        Cursor targets = n.targets.enumerate();
        while (targets.next()) {
          TopSort.Node targetEntry = ((TopSort.Node)targets.get()).sccEntry;
          // Edges inside a component are ignored, so count becomes the number of edges entering
          // the component from other components.
          if (targetEntry != n.sccEntry) {
            targetEntry.count += 1;
          }
        }
      }
    });
    Cursor nodes = this.allNodes.enumerate();
    while (nodes.next()) {
      Node node = (Node)nodes.get();
      if (node.isSccEntry()) {}
    }
  }
  


  public void doSorted()
  {
    this.sorted = new OrderedCollection();
    OrderedCollection roots = new OrderedCollection();
    Cursor nodes = this.allNodes.enumerate();
    while (nodes.next()) {
      Node node = (Node)nodes.get();
      // Entries with no incoming edges seed both the output and the work list.
      if ((node.isSccEntry()) && (node.count == 0)) {
        this.sorted.append(node);
        roots.append(node);
      }
    }
    while (!roots.isEmpty()) {
      Node root = (Node)roots.pop();
      Cursor members = root.members.enumerate();
      while (members.next()) {
        Node member = (Node)members.get();
        Cursor targets = member.targets.enumerate();
        while (targets.next()) {
          Node targetEntry = ((Node)targets.get()).sccEntry;
          // Each edge from any member to another component lowers that component's count; at zero,
          // no unemitted component points at it, so it is emitted and queued.
          if (targetEntry != root) {
            targetEntry.count -= 1;
            if (targetEntry.count == 0) {
              roots.append(targetEntry);
              this.sorted.append(targetEntry);
            }
          }
        }
      }
    }
  }
  
  class Actor implements NodeTraverser
  {
    Actor() {}
    
    public boolean reset(TopSort.Node root)
    {
        return true;
    }
    
    /**
     * Runs the prefix hook, then hands the walker the node's targets to follow.
     */
    public Cursor beginTraverse(Object node, NodeStat status) {
      prefix((TopSort.Node)node, status);
      return ((TopSort.Node)node).targets.enumerate();
    }
    
    protected void prefix(TopSort.Node node, NodeStat status) {
      prefix(node);
    }
    
    protected void prefix(TopSort.Node node) {}
    
    public void endTraverse(Object node, NodeStat status)
    {
      suffix((TopSort.Node)node, status);
    }
    
    protected void suffix(TopSort.Node node, NodeStat status) {
      suffix(node);
    }
    
    protected void suffix(TopSort.Node node) {}
    
    public int scanMode(Object node)
    {
      return 0;
    }
  }
  
  class Node
  {
    Object userNode;
    OrderedCollection targets = new OrderedCollection();
    int number;
    TopSort.Node upOne;
    TopSort.Node sccEntry;
    /**
     * Set only on entry nodes, in doSccEntry.
     */
    OrderedCollection members;
    /**
     * Meaningful only on entry nodes: the incoming cross-component edges that doSorted has not yet
     * processed.
     */
    int count;
    
    boolean isSccEntry()
    {
      return this.sccEntry == this;
    }
    
    public Node(Object userNode)
    {
      this.userNode = userNode;
    }
    
    public String toString() {
      return "Node[ " + this.userNode + " ]";
    }
  }
  
  public static void main(String[] argv) throws IOException {
    TopSort ts = new TopSort();
    StreamTokenizer tk = new StreamTokenizer(System.in);
    // Clearing and then re-adding '-' through '.' and the digits as word characters makes numbers
    // read as words, so sval is set for those tokens.
    tk.ordinaryChars('-', '.');
    tk.ordinaryChars('0', '9');
    tk.wordChars('-', '.');
    tk.wordChars('0', '9');
    






    // Tokens are read as from/to pairs, and a final unpaired token is dropped; interning makes
    // equal names the same object, which the identity table needs.
    while (tk.nextToken() != -1) {
      String from = tk.sval.intern();
      if (tk.nextToken() == -1) {
        break;
      }
      String to = tk.sval.intern();
      ts.addEdge(from, to);
    }
    // Prints one component per line, with its members separated by spaces.
    Cursor components = ts.enumerate();
    while (components.next()) {
      Cursor m = (Cursor)components.get();
      while (m.next()) {
        System.out.print(m.get());
        System.out.print(" ");
      }
      System.out.println();
    }
  }
}
