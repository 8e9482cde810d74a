// Stand-in for the native compiler's syntax tree (which the first commit lacks): an expression.
package oracle.aurora.ncomp.tree;

public class Expression extends Node
{
  Expression(long where)
  {
    super(where);
  }
}
