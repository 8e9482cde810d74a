package oracle.sysman.db.rac.util;

import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The user's customization of the cluster database's performance charts: how the top activity
 * is aggregated (by wait class, by instance or by service).
 */
public class RacCustomization
{
  public static final String AGGREGATION_BY_WAITS = "waits";
  public static final String AGGREGATION_BY_INSTANCES = "instances";
  public static final String AGGREGATION_BY_SERVICES = "services";

  private String m_aggregationChoice = AGGREGATION_BY_WAITS;
  private int m_numItemsInChart = RacConstants.DEFAULT_NUM;

  /** The user's customization (kept in the user's session; the defaults before one is saved). */
  public static RacCustomization getObject(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    RacCustomization saved = (RacCustomization)session.getAttribute(RacCustomization.class.getName());
    RacCustomization customization = new RacCustomization();
    if (saved != null)
    {
      customization.m_aggregationChoice = saved.m_aggregationChoice;
      customization.m_numItemsInChart = saved.m_numItemsInChart;
    }
    return customization;
  }

  /** Keeps the customization for the user's later pages. */
  public static void saveObject(PageInfo pageInfo, RacCustomization customization)
  {
    pageInfo.getServletRequest().getSession(true).setAttribute(RacCustomization.class.getName(), customization);
  }

  /** How the top activity is aggregated: AGGREGATION_BY_WAITS, _INSTANCES or _SERVICES. */
  public String getAggregationChoice()
  {
    return m_aggregationChoice;
  }

  public void setAggregationChoice(String aggregationChoice)
  {
    m_aggregationChoice = aggregationChoice;
  }

  /** How many instances or services the top activity chart shows (the others are left out). */
  public int getNumItemsInChart()
  {
    return m_numItemsInChart;
  }
}
