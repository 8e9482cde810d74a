// Stand-in for the native compiler's syntax tree (which the first commit lacks): a node at a position of the source.
package oracle.aurora.ncomp.tree;

public class Node
{
  protected final long where;

  protected Node(long where)
  {
    this.where = where;
  }
}
