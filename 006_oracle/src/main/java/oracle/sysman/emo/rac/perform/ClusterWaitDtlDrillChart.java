/*
 * Charts one chosen wait event across the instances of a cluster, using the CCC_ASH_WAIT_EVENTS
 * metric history. Each rebuild resolves the event from the request or the remembered m_waitClass,
 * sums each selected instance's count per snapshot into one area curve per instance, and records
 * max, avg and min rows for every snapshot. The same pass also accumulates a per-instance table
 * keyed by instance name. An id-to-name Hashtable, loaded once from gv$instance, drives the name
 * lookups, the table rows and the initial selection of all instances. Legend links, image map
 * items and table rows all point through getURL to the instance wait histogram page.
 */
package oracle.sysman.emo.rac.perform;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ClusterWaitDtlDrillChart extends ClusterWaitDetailsChart
{

  public ClusterWaitDtlDrillChart(DBMonitoringObject dbMonitoringObject)
  {
    super(dbMonitoringObject);
  }

	/*
	 * Builds a multi area chart of the selected wait event per selected instance
	 * from the CCC_ASH_WAIT_EVENTS metric history, together with the max/avg/min
	 * data per snapshot and the per instance table data:
	 * 1. Create the wait time chart object
	 * 2. Initialize the data structure and the chart
	 * 3. Add up the count of the wait event for each instance at a snap shot
	 * 4. Create the event chart
	 */
  @Override
  protected void _updateWaitAreaChart10i(ServletContext servletContext_,HttpServletRequest request_)
  {
 
	float maxValue = -1.0f;
	Vector m_cachedSnapshots = null;
	MetricResult metricResult = null;
 	DbAshWaitEvents.WaitStateCount ws = null;
    HashMap eventHash = new HashMap();
 
    try
    {
      request_.getSession();
	  NLSUtil.getBundle(DBMsg.class.getName(), request_);
	  NLSUtil.getBundle(RacCommonMsg.class.getName(), request_);
      String eventName = null;
 
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();
      ArrayList names = new ArrayList();
      
      String eventNum = null;
      Long earliestTime = null;
      Long latestTime = null;
      float maxVal = 0.0f;

      // Make sure the chart object exists
      getWaitAreaChart();
    
    	//If m_instsNameTable is empty, populate it.
	  if (m_instsNameTable == null) populateInstTable();
 
      // The credentials are set before the history call, whose request and target arguments are
      // read back from the parent bean.
      Object cre[] = { servletContext_, request_, null };
      m_parentBean.setCredentials(cre);
 
      // With null history, the chart gets empty lists, m_showChart becomes false, the max is 0 and
      // both slider times stay null.
      m_cachedSnapshots = DBUtil.getMetricHistory(m_parentBean.getServletRequest(), m_parentBean.getTargetName(), m_parentBean.getTargetType(),  "CCC_ASH_WAIT_EVENTS" );
 
      // initializing large data block that is going to be used to represent all the event objects
      if (m_cachedSnapshots != null)
      {
        // Every EventObj array has one slot per snapshot, so index snapCount in an array lines up
        // with the same position in times.
        int ileng = m_cachedSnapshots.size();
        EventObj eventObj = null;   // pointer to object = {instId, countByWaitTime}
        String waitIdxStr = null;
        // Clears the running max, sum and count before replaying the history, so repeated rebuilds
        // do not count the same snapshots twice.
        resetTableData();
 
        ArrayList minMaxAvgKeys = new ArrayList();
 		// The list order max, avg, min is what the cnt 0, 1, 2 branches below rely on when they
 		// pick the value for each label.
 		String maxLabel = RacTargetUtil.getNLSHosts( request_, "MAX" );
 		String avgLabel = RacTargetUtil.getNLSHosts( request_, "AVG" );
 		String minLabel = RacTargetUtil.getNLSHosts( request_, "MIN" );	
 		
 		minMaxAvgKeys.add(maxLabel);
 		minMaxAvgKeys.add(avgLabel);
 		minMaxAvgKeys.add(minLabel);
 		
 		boolean chartTypeSVG = false;
 
 		// An explicit waitEvent parameter is remembered in m_waitClass, so later requests without
 		// it keep showing the same event.
 		String selEvent = request_.getParameter( "waitEvent" );
 		if (selEvent == null) selEvent = m_waitClass;
 		else m_waitClass = selEvent;
 		
 		// Rows {label, time, value} for the max/avg/min chart
 		Vector minMaxAvgNonAvgData = new Vector();
 		
 		// The cast requires the parent bean to be a ClusterWaitDtlDrill; populateInstTable first
 		// sets this list to every known instance name.
 		ArrayList selInstNames = ((ClusterWaitDtlDrill)m_parentBean).getSelInstNames();

        // now initializing the eventObj object
        for (int snapCount=0; snapCount< ileng; snapCount++)
		{
          metricResult = (MetricResult) m_cachedSnapshots.elementAt(snapCount); 
          times.add(new Long(metricResult.getComputeTime()));	
          // Only the else branch sets latestTime, so with a single snapshot latestTime stays null.
          if ( snapCount == 0)
          	earliestTime = new Long(metricResult.getComputeTime());
          else if ( snapCount == (ileng-1) )
          	latestTime = new Long(metricResult.getComputeTime());
          // A null data object or event list skips the max, avg and min rows for that snapshot,
          // but the table loop below still runs and gives every instance 0.
          ws = (DbAshWaitEvents.WaitStateCount)metricResult.getDataObject();
          ArrayList eventsArray = null;
          // Rebuilt for each snapshot; it maps instance id to the selected event's count for every
          // instance, selected or not.
          HashMap instIdEventCnt = new HashMap();
                   
          if (ws != null) 
          	eventsArray = ws.getEventsForWaitState(m_waitStateIdx);
          if (eventsArray != null)
          {
          	// max, min and avgSum cover only selected instances' rows. avg divides by the number
          	// of selected instances seen in this snapshot. For example, avgSum 12 over 3 instances
          	// gives 4. With none, avg stays avgSum, which is 0.
          	float min = 0.0f;
          	boolean minSet = false;
          	float max = 0.0f;
          	float avg = 0.0f;
          	float avgSum = 0.0f;
          	int selInstCnt = 0;
          	
          	int rows = eventsArray.size();
          	
          	for (int eventCount=0; eventCount<rows; eventCount++)
          	{
          	  eventName = (((DbAshWaitEvents.EventCount)eventsArray.get(eventCount)).getEventName());
          	  int instId = (((DbAshWaitEvents.EventCount)eventsArray.get(eventCount)).getInstId());
          	  float evntCnt = (((DbAshWaitEvents.EventCount)eventsArray.get(eventCount)).getCount());
          	  // An id missing from the name table yields null, which is never in selInstNames, so
          	  // that row counts as unselected.
          	  String instName = (String)m_instsNameTable.get(instId);
          	  
          	  boolean instSel = selInstNames.contains(instName);
          	  
          	  // Rows with instance id 0 are left out of the chart, the statistics and
          	  // instIdEventCnt alike.
          	  if( eventName.equals(selEvent) && (instId != 0))
          	  {
	        	  if (instSel == true)
	        	  {
	        		  // Only the first row seen for an instance in this snapshot raises
	        		  // selInstCnt, because the id is stored at the end of the branch. For
	        		  // example, two rows of 3 and 5 for one instance add 8 to its curve and to
	        		  // avgSum, but selInstCnt grows by 1 and the table gets 5.
	        		  if (!instIdEventCnt.containsKey(instId))
	        			  selInstCnt++;
	        		  // Keyed by the boxed instance id; the EventObj here is the inner class
	        		  // below, which holds an instance id rather than an event name.
	        		  eventObj = (EventObj)eventHash.get(instId);
	                  if (eventObj == null)
	                  {
	                  	  eventObj = new EventObj( instId, ileng ); 
	               	  	  eventHash.put( instId, eventObj );
	                  }
	                  
                	  eventObj.m_countArr[snapCount] += evntCnt; // incrementing count          
                      
                  		if (max < evntCnt)
                  			max = evntCnt;
                  
						// Without minSet, min would start at 0 and never rise; with no selected
						// rows it does stay 0.
						if (!minSet)// Initial min = first selected instance's count
						{
							min = evntCnt;
							minSet = true;
						}
						else if (min > evntCnt)//Get min
							min = evntCnt;
	                		
						avgSum += evntCnt;

	        	  }
	        	  
 				  // Later rows for the same instance overwrite earlier ones, so the table gets the
 				  // last count seen.
 				  instIdEventCnt.put(instId, evntCnt); // Used to store all instances by id and # of events. 
          	  }
          	}
          	
          	//Obtain the Avg. by dividing the sum by the number of selected instances in this snapshot.
			if(selInstCnt == 0)
				avg = avgSum;
			else 
				avg = avgSum/selInstCnt;
				
          	//Add the data into the table.
          	for (int cnt=0; cnt < minMaxAvgKeys.size(); cnt++)
			{    
		 	   // Each snapshot appends three rows stamped with its compute time. For example,
		 	   // counts 2, 6 and 4 give (MAX, t, 6), (AVG, t, 4) and (MIN, t, 2).
		 	   Object[] obj = new Object[3];
		 	   obj[0] = (String)minMaxAvgKeys.get(cnt);
		 	   obj[1] = new Date(metricResult.getComputeTime());
		 	   if (cnt == 0)
 			   		obj[2] = max; 
   		 	   else if (cnt == 1)
			   		obj[2] = avg; 
   		 	   else if (cnt == 2)
			   		obj[2] = min; 
			   minMaxAvgNonAvgData.add(obj);
			}       
          	
          }
                 
          // Add this snapshot's count of every instance to the table data.
 		  Iterator noOfInsts = m_instsNameTable.keySet().iterator();
 		  // Walks every known instance, not only those with rows, so each table row gets one more
 		  // snapshot, with 0 when the event was absent.
 		  while ( noOfInsts.hasNext() ) 
          {
            Integer instanceId = (Integer)noOfInsts.next();
            float evntCntVal = 0;
            Float evntCnt = (Float)instIdEventCnt.get(instanceId);
            if (evntCnt != null)
            	evntCntVal = evntCnt.floatValue();
            loadTableData(instanceId, evntCntVal); 
          } 	 
         }

     // Replaced only when history exists; _updateMinMaxAvgChart hands this Vector out.
     m_minMaxAvgData = minMaxAvgNonAvgData;
 		
		//Iterate through eventHash and get the total event cnt, and select all events with eventhash
          Iterator iter = eventHash.values().iterator();
          // One curve per instance that had a selected count; the curve order is HashMap order,
          // kept aligned because names and matrix rows are filled in the same loop.
          int totalEventCount = eventHash.size();               
          m_waitAreaChart.setCurveCount(totalEventCount);
         
          
          float [][] valuesMatrix = new float[totalEventCount][ileng];
          
		  ClusterWaitDtlDrillChart.EventObj currObj = null;
		  int currObjNum = 0;
		  
		  while ( iter.hasNext() )
          { 
          	currObj = (ClusterWaitDtlDrillChart.EventObj)iter.next();
          	String instName = (String)m_instsNameTable.get(currObj.m_instId);
        	names.add(instName);
          	// The matrix row becomes the EventObj's own array rather than a copy of it.
          	valuesMatrix[currObjNum] = currObj.m_countArr;
          	currObjNum++;
          }
          
		   // Values are flattened snapshot by snapshot, one per curve in curve order, and maxVal
		   // is the tallest stacked total. For example, curves with counts 2 and 3 at a snapshot
		   // add 2 then 3 and give a total of 5.
		   for(int colIndex = 0; colIndex <ileng; colIndex++)
          {
            float possibleMax = 0.0f;
          	for (int rowIndex = 0; rowIndex< totalEventCount; rowIndex++)
            {
            	float currentVal = valuesMatrix[rowIndex][colIndex]; 
            	values.add(new Float(currentVal));
            	possibleMax = possibleMax + currentVal;        	
            }
            if (possibleMax > maxVal)
              maxVal = possibleMax;	
         }    
      }

      m_waitAreaChart.setNames(names); //instance names
      m_waitAreaChart.setTimes(times); //x axis time
      m_waitAreaChart.setValues(values);//y axis value

      m_waitAreaChart.setHistorical(false);

      // No selected instance with the event in any snapshot hides the chart.
      if (names.size() == 0)
        m_showChart = false;
      else
        m_showChart = true;

      setActualMaxValue(maxVal);

      // Kept so getCCCDrillImgMapDS builds image map items in the same order as the curves.
      m_instNames = names;
      //Setup the timeRangePicker range
      setSlider(false, earliestTime, latestTime, null, null); 
      
 
    }
    catch (Exception e)
    {
      // A failure partway leaves whatever chart and table state was set before it.
      logStackTrace(e);
    }
  }
  
   /**
    * Created once, so the chart's legend links go through this class's getURL.
    */
   public WaitEventAreaChart getWaitAreaChart()
   {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new ClusterWaitDrillEventChart(this);

    return m_waitAreaChart;
   }
    
   /**
    * One per instance: a per-snapshot count series whose length matches the history size it was
    * built with.
    */
   protected class EventObj
   {
    public int m_instId;              // instance id
    public float[] m_countArr; // data array

    public EventObj(int instId, int numValues)
    {
      m_instId = instId;
      m_countArr = new float[numValues];
      for (int i=0; i<numValues; i++)
        m_countArr[i] = 0;
    }
  }

	@Override
	public void updateWaitAreaChart(ServletContext servletContext_, HttpServletRequest httpServletRequest_) 
	{
		// Rebuilds only when m_isSvrMan is set and the request is not in SGA mode; otherwise the
		// data from the previous build stays.
		boolean isSGA = SgaMetricCollectorTarget.isSGAMode(httpServletRequest_);
		if (m_isSvrMan && !isSGA)
		{
			_updateWaitAreaChart10i(servletContext_, httpServletRequest_);
		}
	}
	
	/**
	 * Returns the rows from the latest rebuild, or an empty Vector if no rebuild has stored any.
	 */
	public Vector _updateMinMaxAvgChart()
	{
		return m_minMaxAvgData;
	}
	
    public RacCCCTopInstDS getRacTopNInstsDS()
	{
		// The data source is built only on the first call, from the rows present at that time;
		// later calls return the same object.
		ArrayList tableData = new ArrayList(tableDataMap.values()); 
		if (m_racTopNInstsDS != null) 
		{
			int sortedIndex = -1;
			boolean ascending = false;
			// Finds the first of the first five columns whose sorting status is not 1, treating
			// status 2 as ascending, and falls back to column 1 when none is found.
			for (int i = 0 ; i < 5 ; i++) 
			{
				if (m_racTopNInstsDS.getColumnSortingStatus( i ) != 1) 
				{
					sortedIndex = i;
					ascending = (m_racTopNInstsDS.getColumnSortingStatus( i ) == 2);
					break;
				}
			}
			
			if (sortedIndex == -1) sortedIndex = 1;
		}
		else 
		{
			m_racTopNInstsDS = new RacCCCTopInstDS( tableData );
			m_racTopNInstsDS.setLocale(getLocale());
			m_racTopNInstsDS.setIndexOfFirstVisibleRow(0);
		}
		
		return m_racTopNInstsDS;
	}
	
	public RacCCCTopInstDS getTable()
	{
		return m_racTopNInstsDS;
	}
	
	/**
	 * Restarts the running table columns, so a rebuild does not add the history again.
	 */
	protected void resetTableData()
	{
		Iterator rowIter = tableDataMap.values().iterator();
		while (rowIter.hasNext())
		{
			Object rowData[] = (Object[])rowIter.next();
			// Name, URL and current value stay, and loadTableData overwrites the current value on
			// its next call.
			rowData[MAX_COL] = null;
			rowData[SUM_COL] = null;
			rowData[CNT_COL] = null;
		}
	}

	/**
	 * Updates one instance's running row: the latest value, the running max, the sum and the
	 * snapshot count. For example, values 2, 5 and 3 leave CURR 3, MAX 5, SUM 10 and CNT 3.
	 */
	protected void loadTableData(int instId, float value) 
	{
		 String instName = (String)m_instsNameTable.get(instId);

		 Object rowData[] = (Object[])tableDataMap.get( instName );
		 // A name not seeded by populateInstTable gets a fresh row here, so the put below adds it.
		 if ( rowData == null ) rowData = new Object[ALL_COLS];

		 // populate the wait table
		 rowData[NAME_COL] = instName;
		 // Id 0 always shows a current value of 0, yet its value still feeds MAX and SUM.
		 if ( instId != 0 )
		 	rowData[CURR_COL] = new Float( value ); 
		 else
		 	rowData[CURR_COL] = new Float( 0 );

		 if (rowData[MAX_COL] == null)
		 	rowData[MAX_COL] = new Float(value);
		 else if ( ((Float)rowData[MAX_COL]).floatValue() < value)
		 	rowData[MAX_COL] = new Float(value);

		 if (rowData[SUM_COL] != null)
		 	rowData[SUM_COL] = new Float(((Float)rowData[SUM_COL]).floatValue() + value);
		 else
		 	rowData[SUM_COL] = new Float(value);

		 if (rowData[CNT_COL] != null)
		 	rowData[CNT_COL] = new Float(((Float)rowData[CNT_COL]).floatValue() + 1);
		 else
		 	rowData[CNT_COL] = new Float(1);
		 	
		 // The link is rebuilt on every load from the current request's waitEvent parameter.
		 rowData[URL_COL] = getURL(instName);	 	 

		 tableDataMap.put(instName, rowData );
	}
	
	public EmChartImageMapDataSource  getCCCDrillImgMapDS()
	{
		try
		{
			// One image map item per chart curve, labelled with the instance name; any exception
			// returns null.
			int mapSize = m_instNames.size();
			
			EmChartImageMapItem mapItems[] = new EmChartImageMapItem[mapSize];

 			int ileng = m_instNames.size(); 
 			for (int i = 0; i < ileng; i++)
 			{
 				// m_instNames already holds the instance names
 				String instName = (String)m_instNames.get(i);
 				mapItems[i] = new EmChartImageMapItem(instName, getURL(instName));
 			}
			return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public String getURL(String instName)
	{
		try
		{
		 	ServletContext servletContext = m_parentBean.getServletContext();
		 	HttpServletRequest httpServletRequest_ = m_parentBean.getServletRequest();
		 
		 	String m_racTargetName = m_parentBean.getTargetName();
		 	String m_event = httpServletRequest_.getParameter( "waitEvent" );
	
			// The instance target is resolved from the cluster target name, the literal "_[INST]"
			// and the instance name; any failure in building the link returns the empty string.
			String	target =  RacTargetUtil.getRacInstTargetName( servletContext, httpServletRequest_, m_racTargetName + "_[INST]" + instName , "oracle_database");
			String url = "";
		
			Hashtable params = new Hashtable();
	
		 	params.put("target", target);
		 	params.put("type", "oracle_database");
		 	params.put("waitEvent", m_event);
		 	params.put("event", "doLoad");
		 	params.put("fromCCC", "true");
		 	url = URLUtil.getURL("/em/console/database/instance/waitHistogram", params);
	  	
	 	 	return url;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return "";
	}
	
	  /**
	   * Maps instance ids to names in id order, seeds a table row with name and link for each
	   * instance, and marks every instance as selected on the parent bean.
	   */
	  protected void populateInstTable()
	  {
	    PreparedStatement stmt = null;
	    ResultSet rs = null;
	    Connection connection = m_parentBean.getConnection();
	    try
	    {
		  String sql = instQuery;	
	      stmt = connection.prepareStatement(sql);
		  rs = stmt.executeQuery();
		  // Created only after the query runs, so if preparing or executing fails, the table stays
		  // null and the next rebuild tries again.
		  m_instsNameTable = new Hashtable();
	      while (rs.next())
	      {
	        int instId = rs.getInt(1);//Get instance id
			String instName = rs.getString(2);//Get instance name
			m_instsNameTable.put(new Integer(instId), instName);
			Object rowData[] = new Object[ALL_COLS];
			rowData[NAME_COL] = instName;
		 	rowData[URL_COL] = getURL(instName);	 
			tableDataMap.put(instName, rowData );	
	     }
	      // Built from the Hashtable's values, so this list does not keep the query's id order.
	      ArrayList instNames = new ArrayList(m_instsNameTable.values());
	      ((ClusterWaitDtlDrill)m_parentBean).setSelInstNames(instNames);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    finally
	    {
	      JDBCUtil.close(stmt, rs);
	    }
	  }
	  
	  // Table fields
	  private Vector m_minMaxAvgData  = new Vector();
	  /**
	   * Keyed by instance name; each value is an Object array indexed by the column constants
	   * below.
	   */
	  protected HashMap tableDataMap  = new HashMap();
	  protected RacCCCTopInstDS m_racTopNInstsDS = null;
	  protected ArrayList m_instNames = new ArrayList();
	  /**
	   * Keys are Integer instance ids, so int ids are boxed before every lookup.
	   */
	  protected Hashtable m_instsNameTable = null;
	  
	  //Query to get all instance id's and names for the places that need them.
	  public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";
	 
	  /**
	   * Column positions within each tableDataMap row array; ALL_COLS is the array length.
	   */
	  public static final int NAME_COL = 0;
	  public static final int CURR_COL = 1;
	  public static final int MAX_COL = 2;
	  public static final int SUM_COL = 3;
	  public static final int CNT_COL = 4;
	  public static final int URL_COL = 5;
	  public static final int ALL_COLS = 6;
	  

}
