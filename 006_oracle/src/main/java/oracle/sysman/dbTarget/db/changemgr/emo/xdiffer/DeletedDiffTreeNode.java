package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import org.w3c.dom.Node;

/**
 * A node of the comparison's result that only the right tree has.
 */
class DeletedDiffTreeNode extends DiffTreeNode
{
  public DeletedDiffTreeNode(Node node)
  {
    super(node);
  }

  public int getDiffType()
  {
    return DELETED;
  }
}
