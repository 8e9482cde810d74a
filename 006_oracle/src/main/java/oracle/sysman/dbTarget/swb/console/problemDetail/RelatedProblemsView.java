package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The problems related to a problem (parameter id) through one of its incidents (incident, else
 * its last one): those of the same problem key, those of incidents within minutes of it
 * (parameter minutes, 60 unless given) and those of the same execution context id, a table each.
 */
public class RelatedProblemsView extends PDTabViewBase
{
  public static final String SAME_KEY_TABLE = "sameKeyTbl";
  public static final String PROXIMITY_TABLE = "timeProximityTbl";
  public static final String SAME_ECID_TABLE = "sameECIDTbl";

  /** The incident and the time window the related problems are found by. */
  public static class ViewInfo
  {
    private long m_incidentSel;
    private int m_proximityMinutes;

    public ViewInfo(long incidentSel, int proximityMinutes)
    {
      m_incidentSel = incidentSel;
      m_proximityMinutes = proximityMinutes;
    }

    /** The incident chosen; negative for the problem's last one. */
    public long getIncidentSel()
    {
      return m_incidentSel;
    }

    public int getProximityMinutes()
    {
      return m_proximityMinutes;
    }
  }

  private class RelatedProvider implements ISwbTableDataProvider
  {
    private String m_table;

    RelatedProvider(String table)
    {
      m_table = table;
    }

    private List<Problem> problems()
    {
      RelatedProblemsModel model = (RelatedProblemsModel)getModel();
      if (SAME_KEY_TABLE.equals(m_table))
        return model.getProblemsPK();
      if (PROXIMITY_TABLE.equals(m_table))
        return model.getProblemsTime();
      return model.getProblemsECID();
    }

    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      List<Problem> problems = problems();
      return problems == null ? 0 : problems.size();
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
    {
      return SwbUtil.getSubObjects(pageInfo, problems(), startIdx, numRows);
    }
  }

  public RelatedProblemsView()
  {
    super(SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS, "PD_VIEW_RELATED_PROBLEMS", 1);
    setModelBean(new RelatedProblemsModel());
    addTable(new ProblemsTable(SAME_KEY_TABLE, new RelatedProvider(SAME_KEY_TABLE)));
    addTable(new ProblemsTable(PROXIMITY_TABLE, new RelatedProvider(PROXIMITY_TABLE)));
    addTable(new ProblemsTable(SAME_ECID_TABLE, new RelatedProvider(SAME_ECID_TABLE)));
  }

  /** The incident (parameter incident) and minutes (parameter minutes) of the request. */
  protected Object getViewData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    long incident = -1;
    int minutes = 60;
    try
    {
      if (request.getParameter("incident") != null)
        incident = Long.parseLong(request.getParameter("incident"));
      if (request.getParameter("minutes") != null)
        minutes = Integer.parseInt(request.getParameter("minutes"));
    }
    catch (NumberFormatException e)
    {
      incident = -1;
      minutes = 60;
    }
    return new ViewInfo(incident, minutes);
  }
}
