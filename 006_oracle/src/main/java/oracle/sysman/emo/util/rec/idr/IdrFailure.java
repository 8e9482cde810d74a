package oracle.sysman.emo.util.rec.idr;

/**
 * A failure that the database's data recovery advisor found (a row of v$ir_failure), with the
 * failures that it groups (its children). Two failures are the same when their ids are.
 */
public class IdrFailure
{
  public int failure_id = 0;
  public int parent_id = 0;
  public int child_count = 0;
  public String class_name = null;
  public String created = null;
  public String modified = null;
  public String description = null;
  public String impacts = null;
  public String priority = null;
  public String status = null;

  private IdrBean.FailureList m_children = new IdrBean.FailureList();

  public IdrBean.FailureList getChildren()
  {
    return m_children;
  }

  public void setChildren(IdrBean.FailureList children)
  {
    m_children = children == null ? new IdrBean.FailureList() : children;
  }

  public void addChild(IdrFailure child)
  {
    m_children.add(child);
  }

  public boolean hasChildren()
  {
    return !m_children.isEmpty();
  }

  public boolean equals(Object obj)
  {
    return obj instanceof IdrFailure && ((IdrFailure)obj).failure_id == failure_id;
  }

  public int hashCode()
  {
    return failure_id;
  }

  public String toString()
  {
    return "[" + failure_id + " " + priority + " " + status + " " + description
      + (hasChildren() ? " " + m_children : "") + "]";
  }
}
