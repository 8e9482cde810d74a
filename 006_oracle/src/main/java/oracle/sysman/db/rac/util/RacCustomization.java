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
  /** The cluster wait pages' charts: one chart of the instances (top chart) or a chart each (tile charts). */
  public static final String TOP_CHART = "topChart";
  public static final String TILE_CHART = "tileChart";
  /** The top chart's instances: the busiest (automatic) or those the user selected. */
  public static final String SELECTION_AUTOMATIC = "automatic";
  public static final String SELECTION_MANUAL = "manual";
  /** The tile charts' order: of the instances' table, by average, by maximum, by name (instance id). */
  public static final String ORDER_USING_TABLE = "orderUsingTable";
  public static final String ORDER_BY_AVG_VALUE = "orderByAvgValue";
  public static final String ORDER_BY_MAX_VALUE = "orderByMaxValue";
  public static final String ORDER_BY_NAME = "orderByName";

  private String m_aggregationChoice = AGGREGATION_BY_WAITS;
  private int m_numItemsInChart = RacConstants.DEFAULT_NUM;
  private String m_chartType = TOP_CHART;
  private String m_selectionOption = SELECTION_AUTOMATIC;
  private java.util.Vector m_selectedItems = null;
  private int m_numChartsPerRow = 4;
  private String m_orderOption = ORDER_BY_AVG_VALUE;
  private String m_cancelUrl = null;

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
      customization.m_chartType = saved.m_chartType;
      customization.m_selectionOption = saved.m_selectionOption;
      customization.m_selectedItems = saved.m_selectedItems;
      customization.m_numChartsPerRow = saved.m_numChartsPerRow;
      customization.m_orderOption = saved.m_orderOption;
      customization.m_cancelUrl = saved.m_cancelUrl;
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

  public void setNumItemsInChart(int numItemsInChart)
  {
    m_numItemsInChart = numItemsInChart;
  }

  /** TOP_CHART or TILE_CHART. */
  public String getChartType()
  {
    return m_chartType;
  }

  public void setChartType(String chartType)
  {
    m_chartType = chartType;
  }

  /** SELECTION_AUTOMATIC or SELECTION_MANUAL (the selected items). */
  public String getSelectionOption()
  {
    return m_selectionOption;
  }

  public void setSelectionOption(String selectionOption)
  {
    m_selectionOption = selectionOption;
  }

  /** The items the user selected: instances, or hosts' instances "HOST(INSTANCE)". */
  public void setSelectedItems(java.util.Vector selectedItems)
  {
    m_selectedItems = selectedItems;
  }

  /** The items the user selected; null when none are. */
  public java.util.Vector getSelectedItems()
  {
    return m_selectedItems;
  }

  /** The instances selected (of an item "HOST(INSTANCE)" its instance); null when none are. */
  public java.util.Vector getSelectedInstancesWithoutHosts()
  {
    if (m_selectedItems == null)
      return null;
    java.util.Vector instances = new java.util.Vector();
    for (int i = 0; i < m_selectedItems.size(); i++)
      instances.add(RacTargetUtil.getInBracket((String)m_selectedItems.get(i)));
    return instances;
  }

  public int getNumChartsPerRow()
  {
    return m_numChartsPerRow;
  }

  public void setNumChartsPerRow(int numChartsPerRow)
  {
    m_numChartsPerRow = numChartsPerRow;
  }

  /** The tile charts' order: ORDER_USING_TABLE, ORDER_BY_AVG_VALUE, ORDER_BY_MAX_VALUE or ORDER_BY_NAME. */
  public String getOrderOption()
  {
    return m_orderOption;
  }

  public void setOrderOption(String orderOption)
  {
    m_orderOption = orderOption;
  }

  /** The page to go back to when the customization is cancelled (or done). */
  public String getCancelUrl()
  {
    return m_cancelUrl;
  }

  public void setCancelUrl(String cancelUrl)
  {
    m_cancelUrl = cancelUrl;
  }
}
