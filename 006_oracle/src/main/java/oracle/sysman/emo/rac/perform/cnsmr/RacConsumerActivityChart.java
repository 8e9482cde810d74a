/*
 * Builds the data behind a stacked area chart of cluster activity over time, grouped either by
 * wait class or, for the other aggregation choices, by instance or service. The update method
 * takes the aggregation choice and service from the request or the parent bean and loads a metric
 * history series. It sums counts per group and time slice, then hands names, times and a flattened
 * value list to the shared wait area chart. For non-wait groupings it then keeps only as many
 * series as the parent bean's instance count, ranked by average activity. Helpers resolve service
 * hashes and instance ids to names through the parent bean's connection.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityInstMetric;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The wait chart and the cached instance-name tables are held on each instance and created on
 * first use.
 */
public class RacConsumerActivityChart extends WaitDetailsAreaChart
{
  private static Category m_log = Category.getInstance("em.rac.perform.cnsmr");

  public RacConsumerActivityChart(DBMonitoringObject parentbean)
  {
    super(parentbean);
  }

  /**
   * Creates the wait chart lazily and returns the same object afterwards, so every setter call in
   * the update method targets one shared chart.
   */
  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new RacConsumerWaitEventChart(this);
    return m_waitAreaChart;
  }

  /**
   * Both branches leave times with one compute time per metric row. They leave values2 with, for
   * each time slice in order, one value per curve in the order of names, so 3 curves over 2 slices
   * give 6 floats.
   */
  protected void _updateOverviewAreaChart10i(ServletContext ctx, HttpServletRequest req)
  {
    ArrayList names = new ArrayList();
    ArrayList times = new ArrayList();
    Hashtable values1 = new Hashtable();
    ArrayList values2 = new ArrayList();
    TreeMap maxCpus = new TreeMap();
    float maxValue = 0.0F;
    Long earliest = null;
    Long latest = null;
    Vector metricHist = null;
    MetricResult metricRes = null;
    WaitEventAreaChart chart = getWaitAreaChart();
    Object creds[] = {
        ctx, req, null
    };
    // Request parameters take priority; a missing or empty parameter falls back to the value
    // stored on the parent bean.
    String aggregationChoice = req.getParameter("aggregationChoice");
    if(aggregationChoice==null || aggregationChoice.length()==0)
    aggregationChoice=((RacConsumerActivity)m_parentBean).getAggregationChoice();
    String service = req.getParameter("service");
    if(service == null || service.length() == 0)
    	service = ((RacConsumerActivity)m_parentBean).getServiceName(); 
        // Stays 0 when no service is chosen or the lookup fails, and that 0 is then passed as the
        // metric context.
        long serviceHash = 0;
        if(service!=null && service.length()>0)
        	serviceHash = getServiceHash(service);
    if(aggregationChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
    	{
    	DbAshWaitEvents.WaitStateCount waitStateCount = null;
        HashMap eventHash = new HashMap();
    	float maxVal = 0;
    	 try
         {
           m_parentBean.setCredentials(creds);
           // Wait aggregation reads its own metric, keyed only by the service hash.
           metricHist = DBUtil.getMetricHistory(m_parentBean.getServletRequest(), m_parentBean.getTargetName(), m_parentBean.getTargetType(), "RAC_TOP_ACT_WAIT_AGG", new Long(serviceHash));
    	 if (metricHist != null && metricHist.size() > 0) {
             int numDataPoints = metricHist.size();
             WaitDetailsAreaChart.EventObj eventObj = null;
             String waitIdxStr = null;
             // Twelve wait classes by default, thirteen when the connection is a RAC one.
             int numberWaitClasses = 12;
             if(m_conn!=null && WaitsList.isRac(m_conn))
             {
            	 numberWaitClasses = 13;
             }
             for (int timeIdx = 0; timeIdx < numDataPoints; timeIdx++) {
                 metricRes = (MetricResult)metricHist.elementAt(timeIdx);
                 times.add(new Long(metricRes.getComputeTime()));
                 // Only the first and last rows set the slider range, so with a single row latest
                 // stays null.
                 if (timeIdx == 0)
                     earliest = new Long(metricRes.getComputeTime());
                 else if(timeIdx == (numDataPoints-1))
                     latest = new Long(metricRes.getComputeTime());
                 // Get the data object
                 waitStateCount = (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();
                 for(int classIdx = 0; classIdx < numberWaitClasses; classIdx++){
                	 // On a non-RAC connection index 11 is skipped by jumping to 12; the loop
                	 // bound of 12 still lets index 12 run once, so indices 0 to 10 and 12 are
                	 // read.
                	 if(!WaitsList.isRac(m_conn) && classIdx==11)
                	 {
                		 classIdx++;
                	 }
                   ArrayList eventsArray = null;
                   if(waitStateCount!=null) 
                	   eventsArray = waitStateCount.getEventsForWaitState(classIdx);
                   if(eventsArray!=null){
                	  float totalCount = 0;
                      for(int j = 0; j < eventsArray.size(); j++){
                    	 totalCount = totalCount + ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getCount();
                      }
                      // For the CPU class, the count stored on the wait state replaces the event
                      // sum computed just above.
                      if(classIdx==0)//we can get the count from the waitState object
                    	  totalCount = waitStateCount.getCountForCpu();
                      
                      String className = AshHelper.getClassForWaitStateIndex(classIdx);
                      eventObj = (WaitDetailsAreaChart.EventObj)eventHash.get(className);
                      if(eventObj==null)
                      {
                    	  eventObj = new WaitDetailsAreaChart.EventObj(className, numDataPoints);
                          eventHash.put(className, eventObj);
                      }
                      // Each class name gets one EventObj spanning all time slices; the count goes
                      // into the slot for the current slice.
                      eventObj.m_countArr[timeIdx] += totalCount;
                   }
                   
                 } // wait class for loop
             } // metric result for loop
             
             chart.setCurveCount(numberWaitClasses);
             // Rows follow class index order, so the legend order is fixed, unlike the instance
             // branch.
             float[][] valuesMatrix = new float[numberWaitClasses][numDataPoints];
             WaitDetailsAreaChart.EventObj currObj = null;
             int currObjNum = 0;
             for(int classIdx = 0; classIdx < numberWaitClasses; classIdx++){
            	 if(!WaitsList.isRac(m_conn) && classIdx==11)
               	 {
               		 classIdx++;
               	 }
            	 currObj = (WaitDetailsAreaChart.EventObj)eventHash.get(AshHelper.getClassForWaitStateIndex(classIdx));
                 String legend = currObj.m_eventName;
                 names.add(legend);
                 valuesMatrix[currObjNum] = currObj.m_countArr;
                 currObjNum++;
             }
             // calculate the sum of the counts in each time slice
             for(int colIndex = 0; colIndex < numDataPoints; colIndex++) {
                 // possibleMax is the stacked height of one slice: class counts 2, 0.5 and 1.5
                 // give 4, and the largest such height becomes the chart maximum.
                 float possibleMax = 0;
                 for(int rowIndex = 0; rowIndex < numberWaitClasses; rowIndex++) {
                     float currentVal = valuesMatrix[rowIndex][colIndex];
                     values2.add(new Float(currentVal));
                     possibleMax = possibleMax + currentVal;
                 }
                 if (possibleMax > maxVal) {
                     maxVal = possibleMax;
                 }
             }
             if(maxVal==0){//no positive sum in any time slice, so no curves are shown
            	 names = new ArrayList();
            	 chart.setCurveCount(0);
             }
    	 }
         // These setters run again after the if/else, where the curve count is recomputed from
         // names.
         chart.setNames(names);
         chart.setTimes(times);
         chart.setValues(values2);
         chart.setHistorical(false);
         m_showChart = (names.size() != 0);
         setActualMaxValue(maxVal);
         setSlider(false, earliest, latest, null, null);
         }
         catch (Exception e)
         {
           s_log.error(e.getMessage());
         }

    }
    else
    {
    	try
        {
          //call the metric result here and populate all the different hashtables
          ArrayList metricCtx = new ArrayList();
          metricCtx.add(aggregationChoice);
          metricCtx.add(new Long(serviceHash));
          m_parentBean.setCredentials(creds);
          // The context list carries the aggregation choice and the service hash, in that order.
          metricHist = DBUtil.getMetricHistory(m_parentBean.getServletRequest(), m_parentBean.getTargetName(), m_parentBean.getTargetType(), "RAC_TOP_ACT_INST_AGG",  metricCtx);
          if(metricHist!=null)
          {
              int numDataPoints = metricHist.size();
              RacTopActivityInstMetric.InstCntDataObj dataObj = null;
              HashMap instIdHash = new HashMap();
              WaitDetailsAreaChart.EventObj eventObj = null;
              for(int timeIdx = 0; timeIdx < numDataPoints; timeIdx++)
              {
                  metricRes = (MetricResult)metricHist.elementAt(timeIdx);
                  times.add(new Long(metricRes.getComputeTime()));
                  if(timeIdx == 0)
                      earliest = new Long(metricRes.getComputeTime());
                  else
                  if(timeIdx == numDataPoints - 1)
                      latest = new Long(metricRes.getComputeTime());
                  dataObj = (RacTopActivityInstMetric.InstCntDataObj)metricRes.getDataObject();
                  if(dataObj!=null)
                  {
	                  HashMap instIdValMap = dataObj.getInstIDValueMap();
	                  if(instIdValMap!=null)
	                  {
		                  //now populate the instId table 
		                  Iterator keys = instIdValMap.keySet().iterator();
		                  while(keys.hasNext())
		                  {
		                	  String instId =  (String)keys.next();
		                	  // Null, empty and "0" ids are skipped, so they never become a curve.
		                	  if(instId==null || instId.equals("") || instId.equals("0"))
		                		  continue;
		                	  Float val = (Float)instIdValMap.get(instId);
		                	  eventObj = (EventObj)instIdHash.get(instId);
		                	  if(eventObj==null)
		                	  {
		                		  eventObj = new EventObj(instId, numDataPoints);
		                		  instIdHash.put(instId, eventObj);
		                	  }
		                	  float instIdCnt = 0;
		                	  if(val!=null)
		                		  instIdCnt = val.floatValue();
		                	  // Adds into the slot for this time slice; slices in which an id does
		                	  // not appear stay 0.
		                	  eventObj.m_countArr[timeIdx] = eventObj.m_countArr[timeIdx] + instIdCnt;
		                  }
	                  }
                  }
                  
              }
              // HashMap iteration order is unspecified, so curve order here is not tied to
              // instance id or name.
              Iterator iter = instIdHash.values().iterator();
              int totalEventCount = instIdHash.size();
              chart.setCurveCount(totalEventCount);
              float[][] valuesMatrix = new float[totalEventCount][numDataPoints];
              WaitDetailsAreaChart.EventObj currObj = null;
              int currObjNum = 0;

              while(iter.hasNext()) 
              {
            	  currObj = (EventObj)iter.next();
                  String legend = currObj.m_eventName;
				try{
	                // Raw ids become legends here: instance ids go to names through the lazily
	                // built table, and service hashes go to service names. On an exception the
	                // trace is printed and the raw id stays as the legend.
	                if(aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES))
	                {
	                	if(m_instsNameTable == null)
	                		populateInstTable();
	                	int instId = Integer.parseInt(legend);
	                	legend = (String)m_instsNameTable.get(new Integer(instId));
	                }
	                else if(aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES))
	                {
	                	 //get service name
	                		legend = getServiceName(legend);
	                }
	                
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
                  names.add(legend);
                  valuesMatrix[currObjNum] = currObj.m_countArr;
                  // values1 keys each series by its display legend; determineTopN uses it to find
                  // the series for each name.
                  values1.put(legend, currObj.m_countArr);
                  currObjNum++;
              }
              // calculate the sum of the counts in each time slice
              for(int colIndex = 0; colIndex < numDataPoints; colIndex++) 
              {
                  float possibleMax = 0;
                  for(int rowIndex = 0; rowIndex < totalEventCount; rowIndex++) 
                  {
                      float currentVal = valuesMatrix[rowIndex][colIndex];
                      values2.add(new Float(currentVal));
                      possibleMax = possibleMax + currentVal;
                  }
                  if (possibleMax > maxValue) 
                  {
                      maxValue = possibleMax;
                  }
              }
              // An all-zero chart clears the names, and determineTopN then returns at once because
              // names is empty.
              if(maxValue==0)
              {
            	 names = new ArrayList();
            	 chart.setCurveCount(0);
              }
          }
        }
        // end of try
        catch (Exception e)
        {
          s_log.error(e.getMessage());
        }
        // end of catch
    	setActualMaxValue(maxValue);
        // Runs after the maximum is set from all series, so the maximum can come from a series
        // that the top-N cut drops.
        determineTopN(names, times, values1, values2);
    }
    chart.setNames(names);
    chart.setTimes(times);
    chart.setValues(values2);
    chart.setHistorical(false);
    // The curve count is taken from names here because determineTopN may have shortened the list.
    chart.setCurveCount(names.size());
    m_showChart = (names.size() != 0);
    setSlider(false, earliest, latest, null, null);
  }

  /**
   * Keeps the series with the highest average over time, up to the parent bean's instance count,
   * and rewrites names and values2 in place to match.
   */
  private void determineTopN(ArrayList names, ArrayList times, Hashtable values1, ArrayList values2)
  {
    if(names.size() == 0 || times.size() == 0)
      return;

    // The requested count is capped at the number of series, so asking for 5 of 3 keeps all 3.
    int instNum = ((RacConsumerActivity)m_parentBean).getInstNum();
    if(names.size() < instNum)
      instNum = names.size();

    RacConsumerActivityTable table = new RacConsumerActivityTable();
    for(int i = 0; i < names.size(); i++)
    {
      String name = (String)names.get(i);
      float avg = 0.0F;
      float valuesforname[] = (float[])values1.get(name);
      for(int j = 0; j < valuesforname.length; j++)
        avg += valuesforname[j];

      // Each series array was sized from the same metric rows as times, and times is non-empty
      // here, so the divisor is not zero.
      avg /= valuesforname.length;
      table.addRow(name, avg, valuesforname);
    }

    // Sorted on the average column; the code then reads the last instNum rows, relying on the
    // largest averages sitting at the end.
    table.sort(1, true);
    // Index of the first kept row: with 5 rows and instNum 3 it is 2, so rows 2, 3 and 4 are kept.
    int topnidx = table.getRowCount() - instNum;
    names.clear();
    for(int i = 0; i < instNum; i++)
    {
      names.add(table.getDataAt(topnidx, 0));
      topnidx++;
    }

    // values2 is rebuilt in the same slice-major layout, taking element i of each kept series for
    // slice i.
    values2.clear();
    for(int i = 0; i < times.size(); i++)
    {
      topnidx = table.getRowCount() - instNum;
      for(int j = 0; j < instNum; j++)
      {
        float valuesforname[] = (float[])table.getDataAt(topnidx, 2);
        values2.add(new Float(valuesforname[i]));
        topnidx++;
      }

    }

  }

  /**
   * Returns the largest Integer value in the map, or 0 for a null or empty map; null entries count
   * as -1 and so never raise the result.
   */
  private int getMaxCpu(TreeMap maxCpus)
  {
    int maxCpu = 0;
    if(maxCpus != null)
    {
      Collection values = maxCpus.values();
      for(Iterator it = values.iterator(); it.hasNext();)
      {
        int icpu = -1;
        Integer cpu = (Integer)it.next();
        if(cpu != null)
          icpu = cpu.intValue();
        if(icpu > maxCpu)
          maxCpu = icpu;
      }

    }
    return maxCpu;
  }

  protected String getTargetName()
  {
    return super.getTargetName();
  }

  protected String getTargetType()
  {
    return super.getTargetType();
  }

  public DBMonitoringObject getParentBean()
  {
	return m_parentBean;
  }
  
  /**
   * Runs instQuery on the parent bean's connection and maps each instance id to its instance name
   * and to its RAC instance target name. Errors are rethrown to the caller.
   */
  protected void populateInstTable() throws Exception
  {
	  PreparedStatement stmt=null;
	  ResultSet rs=null;
	  EMConnection connection=null;
	  try
	  {
		  connection=m_parentBean.getConnection();
		  String sql = instQuery;
		  stmt = connection.prepareStatement(sql);
		  rs= stmt.executeQuery();
		  // Both tables are created only after the query has executed, so a failure in prepare or
		  // execute leaves the fields as they were.
		  m_instsNameTable = new Hashtable();
		  m_instsTgtNametable = new Hashtable();
		  ServletContext ctx = m_parentBean.getServletContext();
		  HttpServletRequest request = m_parentBean.getServletRequest();
		  while(rs.next())
		  {
			  Integer instId = new Integer(rs.getInt(1));
			  String instName = rs.getString(2);
			  // The lookup name is the cluster target name plus "_[INST]" plus the instance name,
			  // with target type oracle_database.
			  String racInstTgtName = RacTargetUtil.getRacInstTargetName(ctx,request, m_parentBean.getTargetName()+ "_[INST]" +instName, "oracle_database");
			  m_instsNameTable.put(instId, instName);
			  m_instsTgtNametable.put(instId, racInstTgtName);
		  }
	  }
	  catch(Exception e)
	  {
		  throw e;
	  }
	  finally
	  {
		  // Statement and result set are closed whether or not the loop fails.
		  JDBCUtil.close(stmt, rs);
	  }
  }
  
  /**
   * Parses the string as a long hash and resolves it to a service name. On any failure, including
   * a non-numeric string, it returns the input unchanged and logs only at debug level.
   */
  private String getServiceName(String serviceHash)
  {
	   String serviceName = serviceHash;
	   try
       {
		   ValueResolver valueResolver = ValueResolver.getValueResolver(m_parentBean.getConnection());
    	   serviceName = valueResolver.getServiceName(Long.parseLong(serviceHash));
       }
       catch (Exception e)
       {
           if (s_log.isEnabledFor(Priority.DEBUG))
           {
               s_log.debug(e.getMessage());
           }
       }     
       return serviceName;
  }
  
  /**
   * Resolves a service name to its hash; returns 0 for a null or empty name or for any lookup
   * failure.
   */
  private long getServiceHash(String serviceName)
  {
	   long serviceHash = 0;
	   if(serviceName!=null && serviceName.length()>0)
	   {
		   try
	       {
			   ValueResolver valueResolver = ValueResolver.getValueResolver(m_parentBean.getConnection());
	    	   serviceHash = valueResolver.getServiceHash(serviceName);
	       }
	       catch (Exception e)
	       {
	           if (s_log.isEnabledFor(Priority.DEBUG))
	           {
	               s_log.debug(e.getMessage());
	           }
	       }		   
	   }
       return serviceHash;
  }

  /**
   * Instance id (Integer) to instance name, filled by populateInstTable and read when legends are
   * built; it is null until first needed.
   */
  Hashtable m_instsNameTable = null;
  Hashtable m_instsTgtNametable = null;
  private static Category s_log = Category.getInstance("emo.rac.perform.cnsmr");
  /**
   * Columns are read by position, inst_id as 1 and instance_name as 2; host_name is selected but
   * not read by populateInstTable.
   */
  public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";
}
