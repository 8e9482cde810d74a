// Stand-in for the native compiler's syntax tree (which the first commit lacks): a block of statements.
package oracle.aurora.ncomp.tree;

public class CompoundStatement extends Statement
{
  final Statement[] args;

  public CompoundStatement(long where, Statement[] args)
  {
    super(where);
    this.args = args;
  }
}
