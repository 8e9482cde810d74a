package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import org.w3c.dom.Node;

/**
 * A node of the comparison's result that only the left tree has.
 */
class InsertedDiffTreeNode extends DiffTreeNode
{
  public InsertedDiffTreeNode(Node node)
  {
    super(node);
  }

  public int getDiffType()
  {
    return INSERTED;
  }
}
