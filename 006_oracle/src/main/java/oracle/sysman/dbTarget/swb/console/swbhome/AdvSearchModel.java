package oracle.sysman.dbTarget.swb.console.swbhome;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Model for the Advanced Search page
 */
public class AdvSearchModel extends SwbModelBase implements
    ISwbTablePageModel
{

  private static Logger s_logger = Logger.getLogger(AdvSearchModel.class);

  private List<Problem>  m_problems = null;
  private List<Incident> m_incidents = null;

  /**
   * Inputs from the search form are used to construct an IDiagPredicate
   * which is used to do the searching.
   * Result returned is a list of objects.
   * 
   * The time condition (if any) is combined with the non-empty field
   * filters; each filter value is matched with LIKE and the filters are
   * joined with AND.
   * 
   *  @param tbl       ignored. m_problems and m_incidents represents all search result
   */
  @Override
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
    throws DiagException
  {
    // Without a view there is no form state to search on, so nothing is fetched and earlier
    // results stay in place.
    AdvSearchView view = (AdvSearchView)viewData;
    if (view == null)
      return false;

    // No search runs until the user has submitted the form, so the lists from the previous search
    // are kept.
    if (!view.hasCommand())
      return false;

    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    IDiagPredicate predicate = pm.getPredicate(ctx);

    // relation and time field ids of the predicate: problem search by default
    int relationType = 0;
    // Problem search uses relation 0 and time field 3, incident search uses 1 and 2. timeField is
    // also passed to the search call below, so the values must stay paired.
    int timeField = 3;
    if (!view.isProblemSearch())
    {
      relationType = 1;
      timeField = 2;
    }
    predicate.setRelation(relationType);

    // handle the time filters
    boolean hasTime = false;
    if (view.isTimeRange())
    {
      String timeVal = view.getTimeRange();
      predicate.set(timeField, 4, timeVal);
      hasTime = true;
    }
    else if (view.isInterval())
    {
      Schedule schedule = view.getSchedule();
      try
      {
        Date start = schedule.getStartTime();
        Date end = schedule.getEndTime();
        // time field between start and end
        predicate.beginCondition();
        predicate.set(timeField, 4, DateUtil
            .toADRString(start));
        predicate.and(timeField, 5, DateUtil
            .toADRString(end));
        predicate.endCondition();
      }
      catch (ParseException e) // in theory should not happen
      {
        s_logger.error(e);
      }
      hasTime = true;
    }

    // handle the selected fields
    List<AdvSearchView.Filter> filters = view.getFilters(pageInfo);
    if (filters != null && filters.size() > 0)
    {
      // number of filter with not empty values
      int fcnt = 0;
      for (AdvSearchView.Filter f : filters)
      {
        String v = f.getValue();
        if (v != null && v.length() > 0)
          ++fcnt;
      }

      // When a time condition already exists, the filter group is joined to it with AND. Otherwise
      // the group starts the predicate.
      if (fcnt > 0)
      {
        // begin a "AND" condition
        if (hasTime)
          predicate.beginAndCondition();
        else
          predicate.beginCondition();

        // add filters
        int i = 0;
        for (AdvSearchView.Filter f : filters)
        {
          String v = f.getValue();
          if (v == null || v.length() <= 0)
            continue;
          // The value is wrapped for a substring LIKE match, e.g. "ora" becomes "%ora%".
          v = '%' + v + '%';// append prefix/postfix '%' for filtering
          // i counts only filters that have values, so the first one that does uses set and every
          // later one uses and.
          if (i == 0) // first field
            predicate.set(f.getFieldID(), 6, v);
          else
            predicate.and(f.getFieldID(), 6, v); // AND condition
          ++i;
        }

        // ending the "AND" condition
        predicate.endCondition();
      }
    }

    boolean res = false;
    if (view.isProblemSearch())
    {
      Result rs = pm.searchProblems(ctx, predicate, view.getPageSize(),
          timeField, false);
      m_problems = rs.getProblems();
      // The result is false when the search list is null. The list for the other target keeps its
      // previous value.
      res = (m_problems != null);
    }
    else
    {
      Result rs = pm.searchIncidents(ctx, predicate, view.getPageSize(),
          timeField, false);
      m_incidents = rs.getIncidents();
      res = (m_incidents != null);
    }
    return res;
  }

  /**
   * Default sort. Does nothing.
   */
  @Override
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
    throws DiagException
  {
    return true;
  }

  // getters and setters
  public List<Problem> getProblems()
  {
    return m_problems;
  }

  public List<Incident> getIncidents()
  {
    return m_incidents;
  }

}
