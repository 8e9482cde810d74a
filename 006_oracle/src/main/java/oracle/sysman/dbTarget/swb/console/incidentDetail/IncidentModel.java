package oracle.sysman.dbTarget.swb.console.incidentDetail;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The model of the incident detail page: the incident the page names (parameter id), which the
 * target's UI provider summarizes.
 */
public class IncidentModel extends SwbModelBase
{
  private Incident m_incident;

  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    m_incident = ProblemManager.getInstance().getIncident(SwbUrlFactory.getSessionContext(pageInfo),
                                                          SwbUrlFactory.getIDParam(pageInfo));
    return m_incident != null;
  }

  public Incident getIncident()
  {
    return m_incident;
  }
}
