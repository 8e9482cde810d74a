// Stand-in for the native compiler's syntax tree (which the first commit lacks): a comment heading a section of generated C.
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.tree.Node;

public class SectionComment extends Node
{
  final String text;

  public SectionComment(String text)
  {
    super(0);
    this.text = text;
  }
}
