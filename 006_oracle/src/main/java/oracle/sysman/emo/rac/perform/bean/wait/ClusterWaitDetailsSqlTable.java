package oracle.sysman.emo.rac.perform.bean.wait;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshClassData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerWaitEventChart;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class extends the base(Performance Page) table implementation and adds rac
 * specific implementation to show the information like which instance the SQL 
 * belongs to and what is the wait events associated with the Sql. 
 */
public class ClusterWaitDetailsSqlTable extends WaitDetailsSqlTable
{
  /**
   * RAC extention class for the parent
   * 
   * @param parentBean DBMonitoringObject
   */
  public ClusterWaitDetailsSqlTable(DBMonitoringObject parentBean)
  {
    // The instance tables must be filled after the parent is set up, because the query uses the
    // parent bean's connection. A failure is only printed, so the tables may stay empty.
    super(parentBean);
    try
    {
      populateInstTable();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the activity percent, or the wait breakdown cigar colored by the
   * wait colors assigned in the master chart.
   * 
   * @param rowIndex int
   * @param columnIndex int
   * @param itemIndex int
   * @return Object
   */
  @Override
  public Object getDataAt(int rowIndex,
                          int columnIndex,
                          int itemIndex)
  {
    // CPU rows use the parent's rendering with the fixed CPU color instead of the per-wait colors
    // below.
    if (_isCpu())
      return super.getDataAt(rowIndex, columnIndex, itemIndex, PerfColorUtil.CPU_COLOR);

    Object value = null;

    // Item 1 is the activity percent. For example, 5 samples for this row out of m_sampleCount 20
    // gives 25.0 before _formatData.
    if (itemIndex == 1)
    {
      // the Activity percent is the sum of all of this SQL's wait events.

      if (m_sampleCount > 0)
      {
        float count = m_ashDataList.getCount(rowIndex);

        value = String.valueOf(_formatData((100.0 * count) / m_sampleCount));
      }
      else
        value = "0.0";

      return value;
    }

    /**
     * Draw the Cigar.
     */
    ArrayList chartData = new ArrayList();
    ArrayList waitEvents = new ArrayList();
    int totalWaitCount = 0;

    ArrayList ashDataList = m_ashDataList.getAshDataList(rowIndex);

    // Only the first row's type is checked. Every row is then read as event-level or class-level
    // data, so rows must not mix the two.
    boolean eventLevel = (m_ashDataList.getAshData(0) instanceof AshEventData);

    for (int i = 0; i < ashDataList.size(); i++)
    {
      if (eventLevel)
      {
        waitEvents.add(new ChartLegendEntry(
            ((AshEventData)ashDataList.get(i)).getWaitEvent(), null, null));
      }
      else
      {
        waitEvents.add(new ChartLegendEntry(
            AshHelper.getClassForWaitStateIndex(((AshClassData)ashDataList.get(i))
                .getWaitStateIdx()), null, null));

      }

      // Segment sizes are raw sample counts. Their sum later sets the cigar's width.
      chartData.add(new Integer(((AshData)ashDataList.get(i)).getCount()));

      totalWaitCount += ((AshData)ashDataList.get(i)).getCount();
    }

    double[] cigarData = new double[chartData.size()];

    for (int i = 0; i < cigarData.length; i++)
      cigarData[i] = ((Integer)chartData.get(i)).doubleValue();

    ArrayList cigarList = new ArrayList(1);

    cigarList.add(cigarData);

    String colorChips[] = new String[cigarData.length];

    HashMap colorMap = ((WaitDetailsJspBean)m_parentBean)
        .getMasterChartColors();

    WaitEventAreaChart eventAreaChart = 
      ((WaitDetailsJspBean)m_parentBean).getWaitAreaChart();
    
    ArrayList colorTable = null;
    
    // For the following class, the wait color is assigned based on the
    // position of the wait class, but we intend to color all the events for a
    // wait class with the same color.
    if (eventAreaChart instanceof RacConsumerWaitEventChart)
      colorTable = ((RacConsumerWaitEventChart) eventAreaChart).getWaitClassColors();
    else
      colorTable = eventAreaChart.getWaitColorsTable();

    int colorChipIndex = 0;

    EmChartImageMapItem segmentDescriptors[][] = new EmChartImageMapItem[1][cigarData.length];

    for (int i = 0; i < ashDataList.size(); i++)
    {
      int classIdx = -1;
      int count = ((AshData)ashDataList.get(i)).getCount();
      Integer mapIndex = null;
      String displayName =  " ";
      
      /*
       * If eventLevel, we should have colors on the wait event level,
       * as all the colors for events got assigned in the Legend table,
       * using getWaitColorsTable(). But for the consumer group, the way
       * colors are assigned is different i.e. same colors are assigned to
       * all those events falling under one wait class. Following if will
       * assign the color correspondingly
       */
      if (eventLevel)
      {
        displayName = ((AshEventData)ashDataList.get(i)).getWaitEvent();
        mapIndex = (Integer)colorMap.get(displayName);
      }
      else
      {
        classIdx = ((AshClassData)ashDataList.get(i)).getWaitStateIdx();
        displayName = AshHelper.getClassForWaitStateIndex(classIdx);
        mapIndex = (Integer)colorMap.get(new Integer(classIdx));
      }
      
      Color color = null;

      // A wait found in the master chart keeps that chart's color, so the cigar matches the
      // legend. Waits not found there fall back to their position in this row.
      if (mapIndex != null)
        color = (Color)colorTable.get(mapIndex.intValue());
      else
        color = (Color)colorTable.get(i);

      /**
       * if our color table is showing top X by event...
       */
      if (eventAreaChart instanceof RacConsumerWaitEventChart)
      {
        String aggChoice = ((RacConsumerActivity)m_parentBean)
            .getAggregationChoice();
        
        // Assign same color to all events falling under one wait class
        // But if we are assigning wait class drill down on wait classes,
        // we need to assign diff colors to each wait class 
        if (!aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
          color = (Color) colorTable.get(classIdx);
      }

      colorChips[colorChipIndex] = ChartColorTable.getDefault().getColorChip(color);

      String url = null;
      
      // If event level, utilize LinkingUtil for proper drilldown
      // If wait msg level, then make use of RacConsumerWaitEventChart logic
      // (this is same as what is being done for AreaChart of both types)
      if(eventLevel)
      {
        boolean isSGA = ClusterWaitDetailsSessionTable.isSGAMode(
                                                m_parentBean.getServletRequest());
        
        // Event drilldown links are built only outside SGA mode and only for version 10 and
        // higher. Otherwise the segment has a null URL and gets no link.
        if (!isSGA)
          if(m_parentBean.getConnection().isVersionEqualOrHigher("10"))
            url = RacLinkingUtil.getWaitDrillDownEventURL(
                m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                m_parentBean.getTargetType(), displayName);
      }
      else
        url = RacConsumerWaitEventChart.getWaitClassDrilldownURL(
          m_parentBean.getTargetName(), m_parentBean.getTargetType(), 
          displayName, m_parentBean.getContextPath());

      // The tooltip shows the segment's share of all samples, not of this row. For example, 3 of
      // 20 samples shows "(15.0%)" after formatting.
      segmentDescriptors[0][colorChipIndex++] =
          new EmChartImageMapItem(displayName + " (" + 
            String.valueOf(_formatData((100.0 * count) / m_sampleCount)) + "%)", url);
    }

    // Make stackers.
    StackedCigar cigar = new StackedCigar(cigarList);

    cigar.setColumns(waitEvents);

    cigar.setSegmentColorChips(colorChips);

    // Width is scaled against the busiest row, which gets 80. Integer math: total 30 with maximum
    // 60 gives 40.
    cigar.setColumnWidth((80 * totalWaitCount) / m_ashDataList.getMaximumCount());

    // A legend label is set but not shown to the user, which is why it is a fixed string.
    cigar.setLegendLabel("dummy");

    cigar.setSegmentDescriptors(segmentDescriptors);

    // Return the composite cigar.
    return cigar.getCigar(0);
  }

  /**
   * 
   * @param rowIndex int
   * @param columnIndex int
   * @return String
   */
  protected String getUrlForKey(int rowIndex , int columnIndex)
  {
    // If the servletRequest is null, probably we are still waiting for
    // the page to load. 
    if (m_parentBean.getServletRequest() == null)
      return null;
    
    // If the top activity is rendered from SGA view, we would need to handle it differently
    // the instID column would have NULL in that case
    if (ClusterWaitDetailsSessionTable.isSGAMode(m_parentBean.getServletRequest()))
      return null;
    
    String instId = "";
    String drilldownURL = null;

    try
    {
      // CPU and overview rows hold class data; all other rows hold event data. The same split is
      // used wherever the row is read.
      if (_isCpu() || _isOverview())
        instId = ((AshSqlClassData)m_ashDataList.getAshData(rowIndex)).getInstId();
      else
        instId = ((AshSqlEventData)m_ashDataList.getAshData(rowIndex)).getInstId();
    } catch (Exception e)
    {
      s_log.error( e.getMessage());
    }
    
    String instTgtName = "";
    if(instId != null)
    {
      // The target-name table is keyed by Integer, so the string id is converted before lookup.
      instTgtName = (String)m_instsTgtNametable.get(new Integer(instId));
    }

    switch (columnIndex)
    {
      // Drilling down to the SQL details page.
      case 1:  //SqlId
      {
        String sqlId = (!_isCpu() && !_isOverview())
            ? ((AshSqlEventData)m_ashDataList.getAshData(rowIndex)).getSqlId()
            : ((AshSqlClassData)m_ashDataList.getAshData(rowIndex)).getSqlId();
        String planHash = String.valueOf((!_isCpu() && !_isOverview())
            ? ((AshSqlEventData)m_ashDataList.getAshData(rowIndex)).getSqlPlanHash()
            : ((AshSqlClassData)m_ashDataList.getAshData(rowIndex)).getSqlPlanHash());

        // An id of "0" is treated as no SQL, so that row falls back to the instance home page.
        if(sqlId!=null &&!"0".equals(sqlId)&& planHash!=null)
        {
          WaitEventAreaChart waitEventAreaChart = ((WaitDetails)m_parentBean).
                                                                getWaitAreaChart();

          // A details URL is built only when both slider bounds are set. Otherwise drilldownURL
          // stays null and null is returned.
          if(waitEventAreaChart.getSliderLeft() != null &&
                                waitEventAreaChart.getSliderRight() != null)
          {
            String refreshChoice = ((WaitDetails)m_parentBean).
                                                          getRefreshChoice();
            // An empty refresh choice defaults to "RT_15".
            if((refreshChoice == null) || (refreshChoice.length()==0))
              refreshChoice = "RT_15";

            long leftTime = waitEventAreaChart.getSliderLeft();
            long rightTime = waitEventAreaChart.getSliderRight();
            if(((WaitDetails)m_parentBean).isSvrMan())
            {
              drilldownURL = LinkingUtil.getSQLDetailsURL10g(
                      m_parentBean.getContextPath(),
                      instTgtName,
                      "oracle_database",
                      sqlId,
                      planHash,
                      refreshChoice, null, null, String.valueOf(leftTime),
                                    String.valueOf(rightTime), null, "2");
            }
            else
            {
              // This call takes planHash before sqlId, the reverse of the 10g call above.
              drilldownURL = LinkingUtil.getRTSQLDetailsURLPre10g(
                      m_parentBean.getContextPath(),
                      instTgtName,
                      "oracle_database",
                      null,
                      planHash,
                      sqlId,
                      null, null, refreshChoice, null ,
                      null);
            }
          }

          return drilldownURL;
        }
        break;
      }

      // The instance column has no link of its own and falls back to the instance home page.
      case 3: //InstId
        break;

      // Other columns get an empty URL, meaning no link.
      default:
        return "";
    }

    // Fall back to the instance home page.
    if (instTgtName != null)
      return getTargetURL(
          m_parentBean.getServletContext(),
          instTgtName,
          "oracle_database");

    return "";
  }

  /**
   * URL for the key (SQL id) column.
   */
  @Override
  protected String getUrlForKey(int rowIndex)
  {
    return getUrlForKey(rowIndex , 1);
  }

  /**
   * @param rowIndex int
   * @param columnIndex int
   * @return Object
   */
  @Override
  public Object getDataAt(int rowIndex,
                          int columnIndex)
  {
    // Column 2 shows the command name derived from the SQL opcode.
    if (columnIndex == 2)
    {
      return String.valueOf((!_isCpu() && !_isOverview())?
        _getCommandName(((AshSqlEventData)m_ashDataList.getAshData(rowIndex))
          .getSqlOpcode()):_getCommandName(((AshSqlClassData)m_ashDataList
            .getAshData(rowIndex)).getSqlOpcode()));
    }
    else if(columnIndex == TOP_SQL_INST_ID)
    {
      String instId = "";
      if (!_isCpu() && !_isOverview())
        instId = ((AshSqlEventData)m_ashDataList.getAshData(rowIndex)).getInstId();
      else
        instId = ((AshSqlClassData)m_ashDataList.getAshData(rowIndex)).getInstId();
      
      // In SGA mode the instance id is null, so no instance name is shown.
      if (instId == null)
        return "";
      // The instance id must be a numeric string, or parseInt throws NumberFormatException.
      Integer iInstId  = new Integer(Integer.parseInt(instId));
      String instName = "";
      // Instance names are keyed by Integer id, as filled in populateInstTable.
      instName = (String)m_instsNameTable.get(iInstId);

      return instName;
    }

    return super.getDataAt(rowIndex , columnIndex);
  }

  /**
   * @return String[]
   */
  @Override
  public String[] getColumnNames()
  {
    // Names are built once and cached. Their order must match the column indexes used elsewhere: 0
    // activity, 1 key, 2 SQL type, 3 instance.
    if (m_columnNames == null)
    {
      ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), 
              m_parentBean.getServletRequest());
      String instColumnName = racrb.getString("INST_COLUMN_NAME");

      String columnNames[] = {
                             getBundle().getString("ACTIVITY_PER"),
                             getColumnNameForKey(),
                             getBundle().getString("SQL_TYPE"),
                             instColumnName
      };

      m_columnNames = columnNames;
    }

    return m_columnNames;
  }

  /**
   * Populate the instance name and instance target name tables, keyed by
   * instance id.
   * @throws java.lang.Exception
   */
  protected void populateInstTable() throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    EMConnection connection = null;
    try
    {
      connection = m_parentBean.getConnection();
      String sql = instQuery;
      stmt = connection.prepareStatement(sql);

      rs = stmt.executeQuery();
      m_instsNameTable = new Hashtable();
      m_instsTgtNametable = new Hashtable();
      
      ServletContext ctx = m_parentBean.getServletContext();
      HttpServletRequest request = m_parentBean.getServletRequest();
      
      while (rs.next())
      {
        Integer instId = new Integer(rs.getInt(1));
        String instName = rs.getString(2);
        // The instance target name is derived from the cluster target name, "_[INST]" and the
        // instance name.
        String racInstTgtName = RacTargetUtil.getRacInstTargetName(
                                           ctx, request,
                                           m_parentBean.getTargetName() +
                                           "_[INST]" +
                                           instName,
                                           "oracle_database");
        // Both tables share the same inst_id key. A repeated id keeps the last row.
        m_instsNameTable.put(instId, instName);
        m_instsTgtNametable.put(instId, racInstTgtName);
      }
    } catch (Exception e)
    {
      // The error is rethrown so the caller sees it. The finally block still closes the statement
      // and result set.
      throw e;
    } finally
    {
      // This runs on both success and failure.
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * @return int
   */
  @Override
  public int getColumnCount()
  {
    return TOP_SQL_COLUMN_COUNT;
  }

  /**
   * @return int[]
   */
  @Override
  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
    {
      // There is one type per column, in the same order as getColumnNames.
      int[] columnTypes = new int[]{103, 100, 0, 100};

      m_columnTypes = columnTypes;
    }

    return m_columnTypes;
  }

  /**
   * @return Hashtable
   */
  public Hashtable getInstsNameTable()
  {
    return this.m_instsNameTable;
  }

  /**
   * This method gets the Target URL for the given targetName and targetType.
   * @param targetName String -- target name
   * @param targetType String -- target type
   * @return String  - Target URL for the given target name and type
   */
  private String getTargetURL(ServletContext context ,
                              String targetName,
                              String targetType)
  {
    String url = m_parentBean.getContextPath();
    // Any other target type gets only the context path, with the same parameters.
    if(targetType.equals("oracle_database"))
      url = url+"/console/database/instance/sitemap";
    else if (targetType.equals("rac_database"))
      url = url+"/console/rac/racSitemap";

    java.util.Hashtable params = new Hashtable();
    params.put("target",targetName);
    params.put("type",targetType);
    params.put("event","doLoad");
    params.put("pageNum","1");
    return URLUtil.getURL(url,params);
  }

  /**
   * Override the URL at logic for the instId column.
   */
  @Override
  public  String  getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    switch(columnIndex)
    {
      // Column 3 is routed here so that instance names link to the instance home page.
      case 3:
        value =  getUrlForKey(rowIndex,columnIndex);
        break;
      default:
        value = super.getUrlAt(rowIndex,columnIndex);
    }
    return value;
  }

  /**
   * @param obj1 AshData
   * @param obj2 AshData
   * @param ascending boolean
   * @param columnIndex int
   * @return int
   */
  protected int compareKeys(AshData obj1 , AshData obj2 , boolean ascending,int columnIndex)
  {
    int comparisonRes = 0;
    if(columnIndex == TOP_SQL_INST_ID)
    {
      String instId1 = ((!_isCpu() && !_isOverview())?
        ((AshSqlEventData)obj1).getInstId():((AshSqlClassData)obj1).getInstId());
      String instId2 = ((!_isCpu() && !_isOverview())?
        ((AshSqlEventData)obj2).getInstId():((AshSqlClassData)obj2).getInstId());
      
      // Instance ids compare as numbers, so "2" orders before "10".
      Integer iInstId1 = Integer.valueOf(instId1);
      Integer iInstId2 = Integer.valueOf(instId2);
      comparisonRes = ascending?iInstId1.compareTo(iInstId2):iInstId2.compareTo(iInstId1);
    }
    else
    {
      comparisonRes = super.compareKeys(obj1 , obj2, ascending);
    }
    return comparisonRes;
  }

  /**
   * @param e1 Object
   * @param e2 Object
   * @param ascending boolean
   * @param columnIndex int
   * @return int
   */
  @Override
  protected int _compareEvents(Object e1,
                               Object e2,
                               boolean ascending,
                               int columnIndex)
  {
    // Null entries always sort last, whatever the direction.
    if ((e1 == null) && (e2 == null))
      return 0;

    if ((e1 == null) && (e2 != null))
      return 1;

    if ((e1 != null) && (e2 == null))
      return -1;

    AshKeyAndData a1 = (AshKeyAndData)e1;
    AshKeyAndData a2 = (AshKeyAndData)e2;

    // Only the instance column is sorted here, using each entry's first data row. Other columns
    // use the parent's ordering.
    if(columnIndex == TOP_SQL_INST_ID)
      return compareKeys(a1.getFirstAshData() , a2.getFirstAshData() , ascending,columnIndex);
    else
      return super._compareEvents(e1 , e2 , ascending , columnIndex);
  }

  Hashtable m_instsNameTable = new Hashtable();
  Hashtable m_instsTgtNametable = new Hashtable();
  public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";
  /**
   * This must equal the instance column's index in getColumnNames.
   */
  protected static final int TOP_SQL_INST_ID = 3;
  /**
   * This must equal the length of the column names and column types arrays.
   */
  protected static final int TOP_SQL_COLUMN_COUNT=4;

  private static Category s_log = Category.getInstance("emo.rac.perform.bean.wait");

}
