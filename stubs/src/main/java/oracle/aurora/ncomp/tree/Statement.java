// Stand-in for the native compiler's syntax tree (which the first commit lacks): a statement.
package oracle.aurora.ncomp.tree;

public class Statement extends Node
{
  Statement(long where)
  {
    super(where);
  }
}
