package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import org.w3c.dom.Node;

/**
 * A node of the comparison's result that both trees have but that differs: it refers to the
 * left tree's node, and its modified node to the right tree's.
 */
class ModifiedDiffTreeNode extends DiffTreeNode
{
  private ModifiedDiffTreeNode m_modified;

  public ModifiedDiffTreeNode(Node node)
  {
    super(node);
  }

  public int getDiffType()
  {
    return MODIFIED;
  }

  /** The right tree's node. */
  public ModifiedDiffTreeNode getModifiedNode()
  {
    return m_modified;
  }

  public void setModifiedNode(ModifiedDiffTreeNode node)
  {
    m_modified = node;
  }
}
