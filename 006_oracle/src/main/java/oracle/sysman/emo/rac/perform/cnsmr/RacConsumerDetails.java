/*
 * Supplies the RAC layer of a consumer detail page. It refreshes an abstract data source on the
 * shared connection and passes the source's ASH result to pie chart hooks, which do nothing at
 * this level. It also keeps a lazily built statistics data source whose metric result is copied
 * into m_metricResult. Subclasses provide the data source, the tab header and the no-statistics
 * text.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;

import org.apache.log4j.Priority;

public abstract class RacConsumerDetails extends ConsumerDetails
{
    ///////////////////////////////////////////////////////////////////////////
    // ABSTRACT METHODS
    ///////////////////////////////////////////////////////////////////////////
     
    public abstract RacTopConsumers getDataSource() throws Exception; 

    /**
     * Text hooks for the subclass page, alongside the abstract getDataSource that every refresh
     * below goes through.
     */
    public abstract String getGeneralTabHeader();
    public abstract String getNoStatText();


    ///////////////////////////////////////////////////////////////////////////
    // METHODS THAT ARE USED FOR RAC
    ///////////////////////////////////////////////////////////////////////////

    public WaitDetailsPie getPieChart() { return null; }
    public String getPieHeaderText() { return ""; }    

    /**
     * The pie hooks are empty here, so setUpPieCharts has no visible effect unless a subclass
     * overrides them.
     */
    protected void setPieChart(RacAshProcessedData procData) { }
    protected void initPieChart() { }
    protected void resetPieChart() { }
    /**
     * Returns null rather than the input array.
     */
    protected AshData[] filter(AshData[] ashData) { return null; }
 
    /** Refreshes the RAC objects data source */
    public void refreshDataSource() {
        try {
            // The connection is set before the refresh so the data source queries through m_conn,
            // and refreshChart then reads the result that refresh produced. A failure at any step
            // is logged at error level and skips the steps after it.
            setDSConnection();
            getDataSource().refresh(null);
            refreshChart();
        } catch (Exception e) {
        	if(m_log.isEnabledFor(Priority.ERROR))
			{
        		m_log.error("RacConsumerDetails.refreshDataSource: error retrieving data source: " + e);
			}
        }
    }
    
    public void refreshStatistics()
    {
        try {
            // Creates the statistics source on first use, refreshes it, and copies its latest
            // metric result into m_metricResult.
            getRacStatisticsDataSource().refresh(null);
            m_metricResult = getRacStatisticsDataSource().getMetricResult();
        } catch (Exception e) {
        	if(m_log.isEnabledFor(Priority.ERROR))
			{
        		m_log.error("RacConsumerDetails.refreshStatistics: error retrieving RacConsumerStatistics data source: " + e);
			}
        }
    }

    public RacConsumerStatistics getRacStatisticsDataSource() throws Exception
    {
        // The first call builds and initializes the source from this bean's credentials, target,
        // locale, context path, timestamp, type and key, then caches its metric result. Later
        // calls only update its credentials.
        if (m_racStatDS == null) {
            m_racStatDS = new RacConsumerStatistics();

            m_racStatDS.setCredentials(getCredentials());
            m_racStatDS.setTargetName(getTargetName());
            m_racStatDS.setTargetType(getTargetType());
            m_racStatDS.setLocale(getLocale());
            m_racStatDS.setContextPath(getContextPath());
            m_racStatDS.setTimestamp(getTimestamp());
            m_racStatDS.setType(getType());
            m_racStatDS.setKey(getKey());
            m_racStatDS.setParent(this);
            m_racStatDS.initialize(m_conn);
            m_metricResult = m_racStatDS.getMetricResult();
        } else {
            m_racStatDS.setCredentials(getCredentials());
        }
        return m_racStatDS;
    }
    
    public void setDSConnection() throws Exception
    {
        getDataSource().setEMConnection(m_conn);
    }

    protected void refreshChart() throws Exception
    {
        m_ashMetricResult = getDataSource().getAshResult();
        setUpPieCharts();
    }

    /**
     * Returns a new array of the first topCount entries when the input is longer, keeping input
     * order: 10 entries with topCount 3 give entries 0 to 2. Otherwise it returns the same array,
     * including null.
     */
    protected AshData[] prune(AshData[] ashData, int topCount)
    {
       //prune top n
       if ((ashData != null) && (ashData.length > topCount ))
       {
           AshData[] topAshData = new AshData[topCount];
           for (int i = 0; i < topCount; i++)
           {
               topAshData[i] = ashData[i];
           }
           return topAshData;
       }
       else
       {
            return ashData;
       }

    }

    protected void setUpPieCharts()
    {
        // A null ASH result resets the pie charts; otherwise its data object is cast to
        // RacAshProcessedData and handed to setPieChart.
        if (m_ashMetricResult != null)
        {
            RacAshProcessedData procData = (RacAshProcessedData)m_ashMetricResult.getDataObject();
            setPieChart(procData);
        }
        else
        {
            resetPieChart();
        }
    }

      public void setService(String service) {
          m_service = service;
      }

      public String getService() {
          return m_service;
      }


      public void setModule(String module) {
          m_module = module;
      }

      public String getModule() {
          return m_module;
      }

      public void setAction(String action) {
          m_action = action;
      }

      public String getAction() {
          return m_action;
      }


      public void setClient(String client) {
          m_client = client;
      }

      public String getClient() {
          return m_client;
      }
    ///////////////////////////////////////////////////////////////////////////
    // MEMBER VARIABLES
    ///////////////////////////////////////////////////////////////////////////

     protected String m_service;
     protected String m_module;
     protected String m_action;
     protected String m_client;
     protected int m_count;
     protected boolean m_isPieInit = false;
     /**
      * ASH result taken from the data source by refreshChart.
      */
     protected MetricResult m_ashMetricResult = null;
     /**
      * Statistics source, created on the first call to getRacStatisticsDataSource and reused after
      * that.
      */
     protected RacConsumerStatistics m_racStatDS = null;

}
