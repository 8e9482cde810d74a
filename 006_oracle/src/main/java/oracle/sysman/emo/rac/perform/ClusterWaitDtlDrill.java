package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;

/**
 * The bean of a cluster database's wait drill-down page: the page's target and request, and the
 * instances selected to be charted (by name).
 */
public abstract class ClusterWaitDtlDrill extends WaitDetailsJspBean
{
  private ArrayList m_selInstNames = new ArrayList();

  public ArrayList getSelInstNames()
  {
    return m_selInstNames;
  }

  public void setSelInstNames(ArrayList selInstNames)
  {
    m_selInstNames = selInstNames;
  }
}
