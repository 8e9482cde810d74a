/*
 * Produces active-session rates per instance or per service for a RAC top-activity chart, keyed by
 * instance id or service hash. prePopulate fills an hour of history from gv$active_session_history
 * by grouping samples into buckets. It then pads with empty results so the history runs from one
 * hour before the target time up to it. getData builds each live result from the ASH slice held by
 * the thread's RacTopActivitySubMetric. Both read a client context list whose first element picks
 * instance or service aggregation and whose second is a service hash filter, where 0 means no
 * filter. Counts accumulate in the inner InstCntDataObj, one per MetricResult.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacTopActivityInstMetric extends DbAshWaitEvents
{
	/**
	 * Column positions in the prePopulate query; column 1 holds the instance id or the service
	 * hash, depending on the aggregation.
	 */
	public static final int INST_ID_COL = 1;
	public static final int VALUE_COL = 2;
	public static final int SAMPLE_TIME_COL = 3;  
	public static final int SAMPLE_ID_COL = 4;  
	
	protected boolean prePopulate()
	{
		   EMConnection conn = null;
		   PreparedStatement stmt = null;
		   ResultSet resultSet = null;
		   
           try{
        	   	  // Without the 10i feature on the connection no history is built and false is
        	   	  // returned; the finally block still closes the connection.
        	   	  conn  = (EMConnection)getCollectorThread().getConnection();
        	      if (conn.isFeatureEnabled(EMConnection.FEATURE_10I) == false )
        	          return false;          
           
                  //get data from gv$active_session_history
        	      ArrayList context = (ArrayList)getContext();
        	      // Context element 0 is the aggregation choice and element 1 is the service hash
        	      // as a Long.
        	      String aggregationChoice = (String) context.get(0);
        	      long servicehash = ((Long)context.get(1)).longValue();
        	      
        	      String sql = "";
                  if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES) )
                  {
                	  if(servicehash == 0)
                	  {              	   
                	       // Groups the last hour of ASH rows into buckets of 15 consecutive
                	       // sample ids per instance; e.g. sample ids 30 to 44 share bucket 2.
                	       // Rows come back ordered by each group's latest sample time.
                	       sql="SELECT INST_ID, COUNT(*) ,MAX(sample_time) end_time, trunc(sample_id/15) " +
		                    " FROM gv$active_session_history " +
		                    " WHERE sample_time > sysdate - 1/24 " +
		                    " GROUP BY trunc(sample_id/15), INST_ID " +
		                    " ORDER BY end_time";
                	  }
                	  else
                	  {
	                       // The service filter is bound as parameter 1 below only when the hash
	                       // is nonzero, which matches the placeholder added only in this branch.
	                       sql="SELECT INST_ID, COUNT(*) ,MAX(sample_time) end_time, trunc(sample_id/15) " +
			                    " FROM gv$active_session_history " +
			                    " WHERE sample_time > sysdate - 1/24 " +
			                    " and service_hash = ? " ;
	                       
	                       sql += " GROUP BY trunc(sample_id/15), INST_ID " + " ORDER BY end_time";
                	  }                	  
                  }
                  else if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES) )
                  {
	                  if(servicehash == 0)
	            	  {              	   
	            	       // Same bucketing, grouped by service hash instead of instance.
	            	       sql="SELECT SERVICE_HASH, COUNT(*) ,MAX(sample_time) end_time, trunc(sample_id/15) " +
			                    " FROM gv$active_session_history " +
			                    " WHERE sample_time > sysdate - 1/24 " +
			                    " GROUP BY trunc(sample_id/15), SERVICE_HASH " +
			                    " ORDER BY end_time";
	            	  }
	            	  else
	            	  {
		                       sql="SELECT SERVICE_HASH, COUNT(*) ,MAX(sample_time) end_time, trunc(sample_id/15) " +
				                    " FROM gv$active_session_history " +
				                    " WHERE sample_time > sysdate - 1/24 " +
				                    " and service_hash = ? " ;
		                       
		                       sql += " GROUP BY trunc(sample_id/15), SERVICE_HASH " + " ORDER BY end_time";
	            	  }   
                  }  
                  else return false;        	  
                  stmt = conn.prepareStatement(sql);         
                  stmt.setFetchSize(100);      
                  
                  if(servicehash != 0)
                  {                          	
                      stmt.setLong(1, servicehash);                	 	        	      
        	      }

                  resultSet = stmt.executeQuery();		                 		                     
                  
                  
                  Timestamp maxTimestamp=null, currTimestamp=null;  
                  long prevSample=-1, currSample=-1;                  
                  // Only the initial capacity of the history vector; nothing limits how far it
                  // grows.
                  final int maxHistory=240;                                    
                                    
                  Vector history = new Vector(maxHistory);                    
                  MetricResult   metResult=null;
                  ValueRow row = null;
              	  long instId = 0;
              	  String instname="";
              	  InstCntDataObj dataObj=null;
              	  int temp=0;

                  while( resultSet.next() )                  
                  {         
                	  currTimestamp = resultSet.getTimestamp(SAMPLE_TIME_COL); //end time  	                	  
                	  currSample = resultSet.getLong(SAMPLE_ID_COL);                	  
                	
                	  // Tracks the latest group end time, from which the history is later stamped
                	  // backwards.
                	  if(maxTimestamp==null || maxTimestamp.getTime() < currTimestamp.getTime())
                	      maxTimestamp = currTimestamp;                	  
                      
                	  // The first row opens the first result. A higher bucket number opens one new
                	  // result per bucket advanced, so skipped buckets leave empty results; e.g.
                	  // moving from bucket 5 to 8 appends three results, and rows for bucket 8
                	  // land in the last one. A row whose bucket is not higher adds to the latest
                	  // result.
                	  if(prevSample==-1)
                	  {
                	    metResult = _createMetricResult( );
                	    dataObj = (InstCntDataObj)metResult.getDataObject(); 
                	    history.addElement(metResult);   
                	    prevSample = currSample;                	    
                	  }
                	  else if(currSample > prevSample)
                	  {
                		for(long sample=prevSample+1; sample <= currSample; sample++)
                		{
                    	  metResult = _createMetricResult( );
                    	  dataObj = (InstCntDataObj)metResult.getDataObject(); 
                    	  history.addElement(metResult);                   
                		}
                		prevSample = currSample;
                	  }                	 
                      
                  
                      // The group's row count is divided by the interval length in seconds to give
                      // an average rate; e.g. 30 rows with a 15 second interval give 2.0.
                      double val = 1.0* resultSet.getShort(VALUE_COL);
                      float count = (float)val/(float)PRE_POPULATE_TIME_INTERVAL_SEC;                                                               
                      
                      if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES) )
                      {                    	
	                      // By-instance keys are the instance id and by-service keys the service
	                      // hash; both are turned into strings for the data object.
	                      instId = resultSet.getInt(INST_ID_COL);
                      }
                      else if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES) )
                      {
	                      long serviceHash = resultSet.getLong(INST_ID_COL);
	                      instId = serviceHash;
	                      
                      }  
                      dataObj.add( (instId)+"", count);    
                  }
                 
                    
                 
                  //pad data up to the target time and back to one hour before it
                  long deltaTime = conn.getDeltaTime();        
                  // The target clock is taken as local time minus the connection's delta time, and
                  // the padding below aims at it.
                  long omsTime = System.currentTimeMillis();        
                  long tgtTime = omsTime - deltaTime ;                                           

                  // With no rows at all, the history becomes one hour of empty results, one per
                  // interval step, ending before the target time.
                  if(history.size() == 0)
                  {
                	 for(long stepTime=tgtTime - 3600*1000 ; stepTime < tgtTime; stepTime += PRE_POPULATE_TIME_INTERVAL_SEC * 1000)
                	 {
                		 history.addElement(_createMetricResult(stepTime));
                	 }
                  }
                  else
                  {                	  
                      int totalSize = history.size();
                      // Compute times are assigned backwards from the latest end time at fixed
                      // steps, ignoring each group's own time; with three results and a 15 second
                      // interval they get max-30 s, max-15 s and max.
                      for (int i = totalSize -1 ; i>=0; i--) {
                          metResult = (MetricResult)history.elementAt(i);    
                          metResult.setComputeTime(maxTimestamp.getTime() - PRE_POPULATE_TIME_INTERVAL_SEC * 1000 * (totalSize - 1 - i));
                      }
                                           
                      metResult = (MetricResult)history.elementAt(0);                  
                      long minTime = metResult.getComputeTime();
                      metResult = (MetricResult)history.elementAt(history.size()-1);    
                      long maxTime = metResult.getComputeTime();

                      //fill the data missing after the last value up to the target time
                      long stepTime = maxTime + PRE_POPULATE_TIME_INTERVAL_SEC * 1000;
                      // Appends empty results after the last stamped time until the target time is
                      // reached.
                      for(; stepTime < tgtTime; stepTime += PRE_POPULATE_TIME_INTERVAL_SEC * 1000)
     	              {
                    	  history.addElement(_createMetricResult(stepTime));
                      }
                         
                      //fill the data missing at the beginning of the history
                      Vector buf = new Vector();
                      // Prepends empty results from one hour before the target time up to the
                      // first stamped time, so the history starts about an hour back.
                      for(stepTime = tgtTime - 3600*1000 ; stepTime < minTime; stepTime += PRE_POPULATE_TIME_INTERVAL_SEC * 1000)
                      {
                    	  buf.addElement(_createMetricResult(stepTime));
                      }
                      buf.addAll(history);
                      history = buf;
                  }
                  setMetricHistory(history);    
               
		} 
		catch( Exception e) {
            // Any failure is printed and logged, and prePopulate reports false instead of
            // throwing.
            e.printStackTrace();
            if (s_log.isEnabledFor(Priority.ERROR)){
                s_log.error(" Pre-populate ",e);
            }
            return false;
		}
		finally {
           JDBCUtil.close( conn, stmt, resultSet );
		}	
        return true;
	}
	
	/**
	 * Builds one live result from slice 0 of the ASH data held by the RacTopActivitySubMetric
	 * thread state for the collect date. It returns null without the 10i feature or without raw
	 * data.
	 */
	protected MetricResult getData(Date collectDate, Object clientContext)throws Exception
	{
        MetricResult metResult = new MetricResult();     
        metResult.setTypeHdr(s_header);     
		
		EMConnection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
        try{            
    	   conn  = (EMConnection)getCollectorThread().getConnection();
    	   if (conn.isFeatureEnabled(EMConnection.FEATURE_10I) == false )
    	          return null;          
    	   
    	   RacTopActivitySubMetric subMetric = (RacTopActivitySubMetric) getCollectorThread().getThreadState(RacTopActivitySubMetric.class, collectDate);
    	   AshRawData[] rawData = subMetric.getAshRawDataSlice(0);    	   
    	   if(rawData == null)
    		   return null;
    	   
    	   ArrayList context = (ArrayList)clientContext;
    	   String aggregationChoice = (String)context.get(0);
  	       long servicehashParam = ((Long)context.get(1)).longValue();
    	   
    	   // Counts are divided by the seconds since the previous successful call, or by the
    	   // pre-populate interval on the first call; e.g. collecting 20 s after the last sample
    	   // turns a count of 40 into 2.0.
    	   float deltaTime = (m_lastSampleTime==-1) ? PRE_POPULATE_TIME_INTERVAL_SEC : 1.0f* (collectDate.getTime() - m_lastSampleTime)/1000;
    	   InstCntDataObj dataObj = new InstCntDataObj();
    	   for(int i=0; i < rawData.length; i++)                   
           {                      
    			float count = 1.0f * rawData[i].getCount() / deltaTime;

    			String key = "";
    			// Entries under an unknown aggregation choice are skipped.
    			if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES) )
    			{ 
    			   key = ((RacAshRawData)rawData[i]).getInstID() ;
    			}
    			else if ( aggregationChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES) )
    			{
    			   key = ((RacAshRawData)rawData[i]).getService() + "" ;
    			}  
    			else continue;
    			
    			long serviceHash = ((RacAshRawData)rawData[i]).getService();
    			// A zero service filter keeps every entry; otherwise only entries of that service
    			// hash are summed. Entries sharing a key add up.
    			if(servicehashParam == 0 || servicehashParam == serviceHash)
    			{                			  			    			
                   dataObj.add(key, count);		
    			}           				
         }    	      

         metResult.setComputeTime(collectDate.getTime());  
	     metResult.setDataObject(dataObj);		    
		     
	     setMetricResult(metResult);	   
	     
	     // Set only after a successful collection, so the next rate spans from this collect date.
	     m_lastSampleTime = collectDate.getTime();
        }
        
        catch( Exception e)
        {
          e.printStackTrace();
          if (s_log.isEnabledFor(Priority.ERROR))
          {
              s_log.error(" Pre-populate ",e);
          }
          // Unlike prePopulate, errors here are rethrown after logging.
          throw e;
        }
        finally
        {
          JDBCUtil.close( conn, stmt, resultSet );
        }
        
	     
	     return metResult;
	}
	
    /**
     * A fresh result with the shared header and an empty counter object; prePopulate uses one for
     * each new bucket.
     */
    protected MetricResult _createMetricResult( )
    {                
        MetricResult metResult = new MetricResult();
        metResult.setTypeHdr(s_header);
        
        metResult.setDataObject(new InstCntDataObj());
        return metResult;
    }
    
    /**
     * Sums float values per key string, where the key is an instance id or a service hash
     * depending on the aggregation.
     */
    public class InstCntDataObj {
    	
    	public InstCntDataObj()
    	{
    		  instIdCntMap = new HashMap();
    	}

		/**
		 * Adds Cnt to the stored sum, starting from 0 for a new key; e.g. adding 0.5 twice under
		 * "1" stores 1.0.
		 */
		public void add(String instId, float Cnt)
		{
			Float value = (Float) instIdCntMap.get(instId);
			float fVal = 0; //initial value as 0 
			if(value != null)
				fVal = value.floatValue();
			fVal += Cnt;
			value = new Float(fVal);
		    instIdCntMap.put(instId, value );			
		}
		
		/**
		 * Returns the map held by this object, so changes made by the caller show up here.
		 */
		public HashMap getInstIDValueMap()
		{ return  instIdCntMap; }
		
		 /**
		  * Lists every key and its sum on separate lines, for logging.
		  */
		 public String toString()
		 {
			 StringBuffer sb = new StringBuffer(); 
			 
			 sb.append("instIdCntMap values \n" );
			 
			 for ( Iterator keys = instIdCntMap.keySet().iterator(); keys.hasNext(); ) 
			 {
               String instId = (String) keys.next();
               Float val = (Float)instIdCntMap.get(instId);

               sb.append("\n instIdCntMap key:" + instId  );
               sb.append("\n instIdCntMap val:" +  val  );
			 }
			 
			 sb.append("\n instIdCntMap values ends \n");

			return sb.toString();
		 }		
		
		HashMap instIdCntMap = null;
    }
       	
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");

}
