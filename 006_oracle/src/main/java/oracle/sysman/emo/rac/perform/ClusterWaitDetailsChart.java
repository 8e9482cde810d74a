package oracle.sysman.emo.rac.perform;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.RacTopNInstsDS;

import org.apache.log4j.Category;

/**
 * Chart of the cluster's top wait events for the current wait state, built from the
 * CCC_ASH_WAIT_EVENTS metric history.
 */
public class ClusterWaitDetailsChart extends WaitDetailsAreaChart
{
  //METHODS

  // Constructor

  public ClusterWaitDetailsChart(DBMonitoringObject dbMonitoringObject)
  {
    super(dbMonitoringObject);
  }

  @Override
  protected void _updateWaitAreaChart10i(ServletContext servletContext_,HttpServletRequest request_)
  {

	/*
	 * Builds a multi area chart of the top wait events of the current wait state
	 * from the CCC_ASH_WAIT_EVENTS metric history:
	 * 1. Create the wait time chart object
	 * 2. Add up the count of each wait event at every snapshot
	 * 3. Pick the top events (setTopEventsList)
	 * 4. Fill the chart series with the counts of the top events
	 */

	float maxValue = -1.0f;
	Vector m_cachedSnapshots = null;
	MetricResult metricResult = null;
 	DbAshWaitEvents.WaitStateCount ws = null;
    HashMap eventHash = new HashMap();
 
    try
    {
      String eventName = null;
 
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();
      ArrayList names = new ArrayList();
      
      String eventNum = null;
      Long earliestTime = null;
      Long latestTime = null;
      float checkMax = 0.0f;
 
      // Make sure the chart object exists
      getWaitAreaChart();
 
      // Now creating bean to get metric history
 
      Object cre[] = { servletContext_, request_, null };
      m_parentBean.setCredentials(cre);
 
      // If the history is null, no series are built, so names stays empty and m_showChart ends up
      // false.
      m_cachedSnapshots = DBUtil.getMetricHistory(m_parentBean.getServletRequest(), m_parentBean.getTargetName(), m_parentBean.getTargetType(),  "CCC_ASH_WAIT_EVENTS" );
 
      // initializing large data block that is going to be used to represent all the event objects
      if (m_cachedSnapshots != null)
      {
        int ileng = m_cachedSnapshots.size();
        EventObj eventObj = null;   // pointer to object = {eventName, countByWaitTime}
        String waitIdxStr = null;
 
        int totalEventCount = 0;
        
        for (int snapCount=0; snapCount< ileng; snapCount++)
		{
          metricResult = (MetricResult) m_cachedSnapshots.elementAt(snapCount); 
          times.add(new Long(metricResult.getComputeTime()));	
          // earliestTime comes from the first snapshot and latestTime from the last. With a single
          // snapshot, latestTime stays null.
          if ( snapCount == 0)
          	earliestTime = new Long(metricResult.getComputeTime());
          else if ( snapCount == (ileng-1) )
          	latestTime = new Long(metricResult.getComputeTime());
          ws = (DbAshWaitEvents.WaitStateCount)metricResult.getDataObject();
          ArrayList eventsArray = null;
          if (ws != null) 
          	eventsArray = ws.getEventsForWaitState(m_waitStateIdx);
          if (eventsArray != null)
          {
          	for (int eventCount=0; eventCount<eventsArray.size(); eventCount++)
          	{
          	  eventName = (((DbAshWaitEvents.EventCount)eventsArray.get(eventCount)).getEventName());
        	  eventObj = (EventObj)eventHash.get(eventName);
                  if (eventObj == null)
                  {
               	  	  // Each event gets one slot per snapshot. A snapshot where the event is
               	  	  // absent keeps its slot at 0.
               	  	  eventObj = new EventObj(eventName, ileng); // initializing the individual event
               	  	  eventHash.put(eventName, eventObj);
                  }
                // Rows with the same event name in one snapshot are added together rather than
                // replaced.
                eventObj.m_countArr[snapCount] += ((DbAshWaitEvents.EventCount)eventsArray.get(eventCount)).getCount(); // incrementing count
              } 
          }	
         
         }
         // Names of the top events by current count
         ArrayList T10Evs = setTopEventsList(eventHash);
         
          // There are at most TopN curves, and fewer if fewer events were seen.
          totalEventCount = T10Evs.size();
          m_waitAreaChart.setCurveCount(totalEventCount);  
          float [][] valuesMatrix = new float[totalEventCount][ileng];
          
          WaitDetailsAreaChart.EventObj currObj = null;
          for (int currObjNum = 0; currObjNum < totalEventCount; currObjNum++)
          { 
         	// Curves follow the order of T10Evs, so names and valuesMatrix rows stay aligned.
         	currObj = (EventObj)eventHash.get(T10Evs.get(currObjNum));
         	names.add(currObj.m_eventName);
         	valuesMatrix[currObjNum] = currObj.m_countArr;
          }
          
          // values is flattened snapshot by snapshot, one value per curve in name order. For
          // example, with 2 events and 3 snapshots it holds e0s0, e1s0, e0s1, e1s1, e0s2, e1s2.
          // checkMax is the largest stacked total of any snapshot.
          for(int colIndex = 0; colIndex <ileng; colIndex++)
          {
            float possibleMax = 0.0f;
            for (int rowIndex = 0; rowIndex< totalEventCount; rowIndex++)
            {
            	float currentVal = valuesMatrix[rowIndex][colIndex]; 
            	values.add(new Float(currentVal));
            	possibleMax = possibleMax + currentVal;
            }
            if (possibleMax > checkMax)
              checkMax = possibleMax;	
          }
 
      }
	
      m_waitAreaChart.setNames(names); //event names
      m_waitAreaChart.setTimes(times); //x axis time
      m_waitAreaChart.setValues(values);//y axis value
      
      m_waitAreaChart.setHistorical(false);

      if (names.size() == 0)
        m_showChart = false;
      else
        m_showChart = true;

      setActualMaxValue(checkMax);

      //Setup the timeRangePicker range
      setSlider(false, earliestTime, latestTime, null, null);
 
    }
    catch (Exception e)
    {
      // On any failure, the chart keeps whatever was set before the exception.
      logStackTraceRac(e);
    }
  }
  
  /**
   * Created lazily. Subclasses override this to supply their own chart type.
   */
  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new ClusterWaitEventChart(this);

    return m_waitAreaChart;
  }

  // Pick the top TopN events by current count and place their names in an ArrayList.
  public ArrayList setTopEventsList(HashMap newEventHash)
  {
	ArrayList topEventsList = getTopEventsList(newEventHash);
	
	s_log.info("ClusterWaitDetailsChart:setTopEventsList() - specified topN events number is:" + TopN + " Available Instance List size is:" + topEventsList.size());
	
	// Sorted on column 1, which holds the current count from getTopEventsList.
	RacTopNInstsDS ds = new RacTopNInstsDS(topEventsList);
	ds.sort(1, false);

	// Takes min(TopN, number of events).
	int eventsNum = ((topEventsList.size() > TopN) ? TopN : topEventsList.size());
        	
	ArrayList selEvents = new ArrayList();
	
	// Add the names of the top n events to selEvents
	for (int i = 0; i < eventsNum; i++)
	{
		String name = (String) ds.getDataAt(i, 0);
		selEvents.add(name);
	}
	
	return selEvents;
  }

  /**
   * One row per event, in HashMap order, so unsorted. row[4] is left null. An event whose
   * statistics throw is logged and left out.
   */
  public ArrayList getTopEventsList(HashMap newEventHash)
  { 
    Iterator EventIter = newEventHash.values().iterator();
    EventObj eventIterObj = null;
    ArrayList waitEventsList = new ArrayList();
    
    while (EventIter.hasNext())
    {
      	eventIterObj= ((EventObj)EventIter.next());
 		String name = eventIterObj.m_eventName;
 		try
 		{
			float[] nameValues = eventIterObj.m_countArr; 

			// row = {name, current, average, max, unused}
			Object[] row = new Object[5];
			row[0] = name;
			// Current means the value at the last snapshot.
			row[1] = (Object)getCurrent(nameValues);
			row[2] = (Object)getAverage(nameValues); 
			row[3] = (Object)getMax(nameValues);
			waitEventsList.add(row);
		}

		catch (Exception e)
		{
			s_log.error(e.getMessage(), e);
		}       
    }
   
    return waitEventsList;
  }
  
  // Function to determine the average number of times a wait event has occurred at any one time
  public Float getAverage(float vals[])
  {
    float avg = 0.0f;

	for (int i= 0; i<vals.length; i++)
	{
		avg = avg + vals[i];
	}
    
    if (avg!=0)
    	avg = avg/vals.length;
    
 	return new Float(avg);
  }
  
  private Float getCurrent(float vals[])
  {
    return new Float(vals[vals.length-1]);
  }
  
  /**
   * Starts at 0, so the result is never below 0.
   */
  private Float getMax(float vals[])
  {
    float max = 0.0f;
    float value = 0.0f;
 
    for (int index=0; index<vals.length; index++)
    {
      value = vals[index];
      if (max < value)
      {
        max = value;
      }
    }
      return new Float(max);
  }

  /**
   * Writes the whole stack trace as a single error entry.
   */
  private static final void logStackTraceRac(Throwable t)
  {
    StringWriter s = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(s));
    s_log.error(s.toString());
  }
  
  // Variables
  private static Category s_log = Category.getInstance("em.rac.perform.ClusterWaitDetailsChart");
  private static final int TopN = 10;
}
