/*
 * Fills the session, SQL, instance, module and action tables of a cluster activity page from
 * processed ASH sample data, and fetches the metric result behind them. The session, SQL and
 * instance methods each read one numbered dimension of the processed data and flatten its nested
 * row arrays into one array. When an instance list is set, they keep only rows whose instance id
 * maps, through the table's name lookup, to a selected name. The module and action methods defer
 * to the superclass and, when a service name is set, hide the service column. The context setters
 * must run before the dimension methods, which read m_instList and m_serviceName when they are
 * called.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.ClusterWaitDetails;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsActionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsModuleTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSessionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSqlTable;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceClassData;
import oracle.sysman.emo.util.ValueResolver;

/**
 * Reuses the inherited table fields (m_sessionTable, m_sqlTable, m_InstanceTable, m_moduleTable,
 * m_actionTable) and the inherited chart, wait class and metric constant fields, setting or
 * filling them with cluster-specific behaviour.
 */
public class RacConsumerActivity extends ClusterWaitDetails
{
    /*
     * CONTEXT VARIABLES
     */

    private Vector m_instList = null;

    /**
     * Defaults to aggregation by waits; this class only stores and returns the choice and never
     * reads it in its own dimension or metric code.
     */
    private String m_aggregationChoice = RacCustomization.AGGREGATION_BY_WAITS;

    /**
     * When set, the module and action tables hide their service column after being filled by the
     * superclass behaviour.
     */
    private String m_serviceName = null;

    private PageInfo m_pageInfo = null;

    private RacChartDataSource m_racChartDS = null;

    /**
     * Starts at RacConstants.DEFAULT_NUM until a caller sets a specific instance number; like the
     * page info and chart source, it is only stored and returned here.
     */
    private int m_instNum = RacConstants.DEFAULT_NUM;

    /**
     * These four context values are separate from m_serviceName; the metric fetch methods read
     * getServiceName(), not m_service.
     */
    protected String m_service;
    protected String m_module;
    protected String m_action;
    protected String m_client;

    public RacConsumerActivity()
    {
        // The chart receives a back-reference to this object, and getConsumerActivityChartDS
        // relies on m_waitAreaChart still holding this chart type.
        m_waitAreaChart = new RacConsumerActivityChart(this);

        m_waitClass = "Overview";
        // Both metric fetch methods pass this constant to DBUtil as the metric to query.
        m_metricConstant = "RAC_TOP_ACTIVITY";
    }

    public RacConsumerActivityChart getConsumerActivityChartDS()
    {
        // The cast throws ClassCastException if m_waitAreaChart has been replaced by a chart of
        // another class.
        return ((RacConsumerActivityChart) m_waitAreaChart);
    }

    /*
     * -------------------------------------------------------------------------------- Methods for
     * supporting context variables
     * --------------------------------------------------------------------------------
     */

    public void setInstList(Vector instList)
    {
        // The list is kept by reference, and filtering calls contains on it, so its entries must
        // equal the instance-name strings held in each table's name lookup.
        m_instList = instList;
    }

    public Vector getInstList()
    {
        return m_instList;
    }

    public void setAggregationChoice(String choice)
    {
        m_aggregationChoice = choice;
    }

    public String getAggregationChoice()
    {
        return m_aggregationChoice;
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    public PageInfo getPageInfo()
    {
        return m_pageInfo;
    }

    public void setInstNum(int instNum)
    {
        m_instNum = instNum;
    }

    public int getInstNum()
    {
        return m_instNum;
    }

    public void setServiceName(String serviceName)
    {
        m_serviceName = serviceName;
    }

    public String getServiceName()
    {
        return m_serviceName;
    }

    public void setRacChartDS(RacChartDataSource racChartDS)
    {
        m_racChartDS = racChartDS;
    }

    public RacChartDataSource getRacChartDS()
    {
        return m_racChartDS;
    }

    /*
     * -------------------------------------------------------------------------------- Methods for
     * setting dimension table data
     * --------------------------------------------------------------------------------
     */

    @Override
    protected void _setSessionDimension(AshProcessedData procData, int waitIdx)
    {
        // Must run first so that m_sessionTable exists before the loop reads its instance-name
        // table.
        _initSessionDimension();

        // Get the dimension data
        DimensionData sessData = procData.getDimensionData(1);

        // Get the number of samples that were used to calculate this set of data
        int sampleSize = sessData.getCount(0);

        // Get the metrics data
        AshData[][] ashDataListOrig = sessData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();

        // there are no instances selected
        // this is the default
        // allows this dimension to cluster data

        for (int i = 0; i < ashDataListOrig.length; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {
                // A null or empty list turns off filtering, so every row of every group is kept;
                // for example, groups of 2 and 3 rows give 5 rows.
                if ( (m_instList == null) || (m_instList.size() == 0))
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
                else
                {
                    // there are instances selected
                    // allows no clustering
                    String instId = ( (AshSessionClassData) ashDataListItem[j]).getInstId();
                    // parseInt throws NumberFormatException if the id is not numeric, and the
                    // boxed Integer has to match the key type of the name table for the lookup to
                    // succeed.
                    Integer instID = new Integer(Integer.parseInt(instId));

                    Hashtable instsNameTable = ( (ClusterWaitDetailsSessionTable)m_sessionTable).getInstsNameTable();
                    String instName = (String) instsNameTable.get(instID);

                    // A row is dropped when its id has no name entry or its name is not selected;
                    // with the list ["orcl1"], a row whose id maps to "orcl2" is left out.
                    if ( (instName != null) && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
            }
        }

        // The array is sized to the rows kept, so a selection that matches nothing yields a
        // zero-length array, which setData still receives together with the full sample size.
        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData) ashDataVector.get(i);
        }

        // Populate the table with data
        ( (ClusterWaitDetailsSessionTable) m_sessionTable).setData(ashDataListNew, sampleSize);
    }

    @Override
    protected void _setModuleDimension(AshProcessedData procData, int waitIdx)
    {
        // With no service name set, the superclass behaviour runs unchanged and the service column
        // stays visible.
        if (m_serviceName == null)
        {
            super._setModuleDimension(procData, waitIdx);
        }
        else
        {
            // Without server management the method returns before the table is created, so no
            // module table is set up for this call.
            if(!getIsSvrMan())
                return;
            // Create, configure and populate the table component
            super._setModuleDimension(procData, waitIdx);

              ((ClusterWaitDetailsModuleTable)m_moduleTable).setHideServiceColumn(true); 
        }                     
    }

    @Override
    protected void _setActionDimension(AshProcessedData procData, int waitIdx)
    {
        // Follows the same rule as the module dimension: the superclass fills the table unchanged
        // when no service name is set, and otherwise only runs under server management.
        if (m_serviceName == null)
        {
            super._setActionDimension(procData, waitIdx);
        }
        else
        {
            if(!getIsSvrMan())
                return;
                // Create, configure and populate the table component
                super._setActionDimension(procData, waitIdx);

                ((ClusterWaitDetailsActionTable)m_actionTable).setHideServiceColumn(true); 
        }          
    }

    @Override
    protected void _setSqlDimension(AshProcessedData procData, int waitIdx)
    {
        // Create and configure the table component
        _initSqlDimension();

        // Get the dimension data
        DimensionData sqlData = procData.getDimensionData(0);

        // Get the number of samples that were used
        // to calculate this set of data
        int sampleSize = sqlData.getCount(0);

        AshData[][] ashDataListOrig = sqlData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();

        for (int i = 0; i < ashDataListOrig.length; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {
                if ( (m_instList == null) || (m_instList.size() == 0))
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
                else
                {
                    // there are instances selected
                    // allows no clustering
                    String instId = ( (AshSqlClassData) ashDataListItem[j]).getInstId();
                    Integer instID = new Integer(Integer.parseInt(instId));

                    Hashtable instsNameTable = ((ClusterWaitDetailsSqlTable)m_sqlTable).getInstsNameTable();
                    String instName = (String) instsNameTable.get(instID);

                    if ( (instName != null) && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
            }
        }

        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData) ashDataVector.get(i);
        }

        // Populate the table with data
        ((ClusterWaitDetailsSqlTable) m_sqlTable).setData(ashDataListNew, sampleSize);

    }

    @Override
    protected void _setInstanceDimension(AshProcessedData procData, int waitIdx)
    {
        // Create and configure the table component
        _initInstanceDimension();

        // Get the dimension data
        DimensionData instData = procData.getDimensionData(7);

        // Get the number of samples that were used
        // to calculate this set of data
        int sampleSize = instData.getCount(0);

        AshData[][] ashDataListOrig = instData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();

        for (int i = 0; i < ashDataListOrig.length; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {
                if ( (m_instList == null) || (m_instList.size() == 0))
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
                else
                {
                    // there are instances selected
                    // allows no clustering
                    String instId = ( (AshInstanceClassData) ashDataListItem[j]).getInstId();
                    Integer instID = new Integer(Integer.parseInt(instId));

                    Hashtable instsNameTable = m_InstanceTable.getInstsNameTable();
                    String instName = (String) instsNameTable.get(instID);

                    if ( (instName != null) && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
            }
        }

        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData) ashDataVector.get(i);
        }

        // Populate the table with data
        m_InstanceTable.setData(ashDataListNew, sampleSize);
    }

    /**
     * Any exception from the resolver is swallowed, leaving 0, the same hash the callers use when
     * no service is given, so a lookup failure cannot be told apart from an unfiltered request.
     */
    private long getServiceHash(String serviceName)
    {
        long serviceHash = 0;

        try
        {
            ValueResolver valueResolver =  ValueResolver.getValueResolver(this.getConnection());
            serviceHash = valueResolver.getServiceHash(serviceName);

        }
        catch (Exception e)
        { 
        }
            
        return serviceHash;
    }

    @Override
    public MetricResult collectMetricResult() throws Exception
    {
        boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());

        String targetType = isSGA ?
                "oracle_database_sga" : getTargetType();

        // Get the service hash, if available
        String service = getServletRequest().getParameter("service");

        if (service == null || service.length() == 0)
          service = getServiceName();

        // Stays 0 when neither source names a service.
        long serviceHash = 0L;
        if (service != null && service.length() > 0)
          serviceHash = getServiceHash(service);

        // The query runs only under server management outside SGA mode; the hash is boxed as a
        // Long for DBUtil.
        if (m_isSvrMan && !isSGA)
          return DBUtil.getMetricResult(getServletRequest(),
                                        getTargetName(), targetType,
                                        m_metricConstant, Long.valueOf(serviceHash));
        else
          throw new Exception("Racconsumer activity collectMetricResult unexpected call ");
    }

    @Override
    protected MetricResult _getMetricResult(Long rightEdge) throws Exception
    {
      MetricResult metResult = null;
      // The data source string decides the SGA case here, while collectMetricResult asks
      // SgaMetricCollectorTarget about the request instead.
      String datasource = getDatasource();

      String targetType = "SGA".equals(datasource)
              ? "oracle_database_sga" : getTargetType();

      // Get the service hash, if available
      String service = getServletRequest().getParameter("service");

      // Uses the same service precedence as collectMetricResult: the request parameter first, then
      // the configured service name.
      if (service == null || service.length() == 0)
        service = getServiceName();

      long serviceHash = 0L;
      if (service != null && service.length() > 0)
        serviceHash = getServiceHash(service);

      // The "SGA" test is case-sensitive, and a null data source counts as non-SGA.
      if (m_isSvrMan && !(datasource != null && datasource.equals("SGA")))
        {
          // Looks first for a sample near rightEdge at the short slider granularity.
          metResult = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
              targetType, m_metricConstant, serviceHash,
              rightEdge, SLIDER_GRANULARITY_SHORT_MILLI);

          // Falls back to the value at the exact time; the result can still be null and is
          // returned as is.
          if (metResult == null)
            {
              metResult = DBUtil.getMetricResultAtTime(getServletRequest(), getTargetName(),
                  targetType, m_metricConstant, serviceHash, rightEdge);
            }

          return metResult;
      }
      else
        throw new Exception("cluster wait details invalid call");
    }
    /**
     * The service, module, action and client values are only stored and returned by this class.
     */
    public void setService(String service)
    {
        m_service = service;
    }

    public String getService()
    {
        return m_service;
    }

    public void setModule(String module)
    {
        m_module = module;
    }

    public String getModule()
    {
        return m_module;
    }

    public void setAction(String action)
    {
        m_action = action;
    }

    public String getAction()
    {
        return m_action;
    }

    public void setClient(String client)
    {
        m_client = client;
    }

    public String getClient()
    {
        return m_client;
    }

}
