package oracle.sysman.pp.common.dp;

import oracle.sysman.pp.paf.impl.TargetListImpl;

/**
 * A named target list of a deployment procedure's runtime data (the name is the key the
 * procedure's phases name it by).
 */
public class DeplTargetList extends TargetListImpl
{
  private final String m_targetListName;

  public DeplTargetList(String targetListName)
  {
    m_targetListName = targetListName;
  }

  public String getTargetListName()
  {
    return m_targetListName;
  }

  public void addTarget(DeplTarget target)
  {
    add(target);
  }
}
