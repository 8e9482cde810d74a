// Stand-in for the native compiler's syntax tree (which the first commit lacks): a goto to a label of generated C.
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Identifier;

public class GotoStatement extends Statement
{
  final Identifier label;

  public GotoStatement(long where, Identifier label)
  {
    super(where);
    this.label = label;
  }
}
