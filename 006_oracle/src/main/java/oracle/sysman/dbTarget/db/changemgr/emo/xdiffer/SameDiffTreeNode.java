package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import org.w3c.dom.Node;

/**
 * A node of the comparison's result present in both trees, as it is in the left one.
 */
class SameDiffTreeNode extends DiffTreeNode
{
  public SameDiffTreeNode(Node node)
  {
    super(node);
  }

  public int getDiffType()
  {
    return SAME;
  }
}
