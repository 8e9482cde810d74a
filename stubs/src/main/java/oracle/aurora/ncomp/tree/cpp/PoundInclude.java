// Stand-in for the native compiler's syntax tree (which the first commit lacks): an #include of a file in generated C.
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.tree.Node;

public class PoundInclude extends Node
{
  final String fileName;

  public PoundInclude(Object where, String fileName)
  {
    super(0);
    this.fileName = fileName;
  }
}
