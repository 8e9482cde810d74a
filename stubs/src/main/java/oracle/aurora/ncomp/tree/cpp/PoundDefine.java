// Stand-in for the native compiler's syntax tree (which the first commit lacks): a #define of a name as another in generated C.
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Node;

public class PoundDefine extends Node
{
  final String comment;
  final Identifier name;
  final Identifier value;

  public PoundDefine(String comment, Identifier name, Identifier value)
  {
    super(0);
    this.comment = comment;
    this.name = name;
    this.value = value;
  }
}
