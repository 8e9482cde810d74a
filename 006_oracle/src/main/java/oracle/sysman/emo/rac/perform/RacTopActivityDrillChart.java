/*
 * Builds the RAC top activity drilldown chart for one wait class. It reads the
 * RAC_TOP_ACT_WAIT_AGG metric history, using the service's hash as the key when a service request
 * parameter is given. For each sample it sums event counts per instance into one stacked area
 * curve per selected instance, and records max, average and min rows for a separate chart.
 * Per-instance totals go to the table through loadTableData. The update method must run before
 * _updateMinMaxAvgChart has data to return, and getURL links an instance curve to that instance's
 * wait details page.
 */
package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.util.ValueResolver;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Wait area chart for the RAC top activity drilldown, with one curve per
 * selected instance and min/max/avg series per sample time.
 */
public class RacTopActivityDrillChart extends
    ClusterWaitDtlDrillChart
{
  /**
   * Wraps the given monitoring bean as parent. The update method later casts it to
   * RacTopActivityDrillBean, so another bean type fails there with a ClassCastException that is
   * caught and logged.
   */
  public RacTopActivityDrillChart(DBMonitoringObject a_parentBean)
  {
    super(a_parentBean);
  }

  @Override
  protected void _updateWaitAreaChart10i(ServletContext context,
                                         HttpServletRequest request)
  {

    // Largest stacked height over all samples, that is, the sum of all curves at one time. It
    // stays 0 when there is no history.
    float currentMax = 0;
    Vector metricHist = null;
    MetricResult metricRes = null;
    DbAshWaitEvents.WaitStateCount waitStateCount = null;
    EventObj eventObj;

    // Maps instance id to its EventObj, created on the first selected row for that instance. Its
    // size becomes the curve count, and its iteration order sets the order of names and values.
    HashMap eventHash = new HashMap();

    try
    {
      HttpSession session = request.getSession();
      ResourceBundle dbmsg = NLSUtil.getBundle(DBMsg.class.getName(), request);
      ResourceBundle msg = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();
      ArrayList names = new ArrayList();
      String eventNum = null;
      Long earliest = null, latest = null;

      // Called for its side effect of creating m_waitAreaChart, which the setters at the end rely
      // on.
      getWaitAreaChart();

      if (m_instsNameTable == null)
      {
        populateInstTable();
      }

      String service = request.getParameter("service");
      long serviceHash = 0L;

      // set credentials
      Object[] creds = new Object[3];
      creds[0] = context;
      creds[1] = request;
      creds[2] = null;
      // The parent bean needs the context and request before metric history is read through it.
      m_parentBean.setCredentials(creds);

      // An empty service parameter is treated like none and reads the aggregate over all services.
      if (service != null && service.length()>0)
      {
        // getServiceHash returns 0 when the lookup fails, and that 0 is still passed as the key.
        serviceHash = getServiceHash(service);
        metricHist = DBUtil.getMetricHistory(m_parentBean.getServletRequest(),
                                             m_parentBean.getTargetName(),
                                             m_parentBean.getTargetType(),
                                             "RAC_TOP_ACT_WAIT_AGG",
                                             new Long(serviceHash));

      }
      else
      {
        metricHist = DBUtil.getMetricHistory(m_parentBean.getServletRequest(),
                                             m_parentBean.getTargetName(),
                                             m_parentBean.getTargetType(),
                                             "RAC_TOP_ACT_WAIT_AGG");
      }

      if (metricHist != null)
      {
        int numDataPoints = metricHist.size();
        // Table rows are rebuilt from scratch, and each sample below loads one value per known
        // instance.
        resetTableData();

        HashMap instIdEventCnt = null;
        float evntCntVal = 0.0f;
        String waitIdxStr = null, instName = null, waitEvnt = null;
        String selWCName = request.getParameter("wait");

        int waitStateIdx = 0;

        // The wait request parameter wins and is remembered in m_waitClass, so later requests
        // without it keep the last class.
        if (selWCName == null)
          selWCName = m_waitClass;
        else
          m_waitClass = selWCName;

        waitStateIdx = AshHelper.getWaitStateIndexForClass(selWCName);

        ArrayList minMaxAvgKeys = new ArrayList();
        String maxLabel = RacTargetUtil.getNLSHosts(request, "MAX");
        String avgLabel = RacTargetUtil.getNLSHosts(request, "AVG");
        String minLabel = RacTargetUtil.getNLSHosts(request, "MIN");

        minMaxAvgKeys.add(maxLabel);
        minMaxAvgKeys.add(avgLabel);
        minMaxAvgKeys.add(minLabel);

        boolean chartTypeSVG = false;

        Vector minMaxAvgData = new Vector();
        ArrayList selInstNames = null;
        Object[] obj = null;

        RacTopActivityDrillBean bean = (RacTopActivityDrillBean)m_parentBean;
        selInstNames = bean.getSelInstNames();

        for (int timeIdx = 0; timeIdx < numDataPoints; timeIdx++)
        {
          metricRes = (MetricResult)metricHist.elementAt(timeIdx);
          times.add(new Long(metricRes.getComputeTime()));

          // earliest comes from the first sample and latest from the last, so with a single sample
          // latest stays null.
          if (timeIdx == 0)
            earliest = new Long(metricRes.getComputeTime());
          else if (timeIdx == (numDataPoints - 1))
            latest = new Long(metricRes.getComputeTime());

          waitStateCount = (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();

          ArrayList eventsArray = null;

          // Fresh for each sample, this holds totals per instance id for this time only, covering
          // selected and unselected instances alike.
          instIdEventCnt = new HashMap();

          // Samples with no data object, or no events for this wait state, add no min/max/avg rows
          // but still load zeros into the table.
          if (waitStateCount != null) eventsArray = waitStateCount.getEventsForWaitState(waitStateIdx);

          if (eventsArray != null)
          {
            int instId = 0;
            String eventName = null;
            waitEvnt = request.getParameter("waitEvent");

            int rows = eventsArray.size();
            float min = 0.0f, max = 0.0f, avg = 0.0f, sum = 0.0f;
            boolean minSeeded = false;
            int selInstCnt = 0;

            for (int j= 0; j < rows ; j++)
            {
              eventName = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getEventName();
              instId = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getInstId();
              float evntCnt = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getCount();
              // The int id is boxed to an Integer key. An id absent from the table yields a null
              // name, which is then not found in the selected list.
              instName = (String)m_instsNameTable.get(instId);

              // if current instance is a viewable inst
              boolean instSel = selInstNames.contains(instName);

              // skip entries without an instance id
              if ( instId != 0 )
              {
                if (instSel)
                {
                  // Tests the per-sample map before this row is added to it below, so each
                  // selected instance is counted once per sample however many event rows it has.
                  if (!instIdEventCnt.containsKey(instId))
                    selInstCnt++;
                  eventObj = (EventObj)eventHash.get(instId);

                  if (eventObj == null)
                  {
                    eventObj = new EventObj(instId, numDataPoints);
                    eventHash.put(instId, eventObj);
                  }

                  // Events of one instance at one time add up to a single point, e.g. rows of 1.5
                  // and 2 give 3.5.
                  eventObj.m_countArr[timeIdx] += evntCnt;

                  // Max, min and sum run over single event rows of selected instances, not over
                  // per-instance totals. Min starts from the first such row.
                  if (max < evntCnt)
                  {
                    max = evntCnt;
                  }

                  if (!minSeeded)
                  {
                    min = evntCnt;
                    minSeeded = true;
                  }
                  else
                  {
                    if (min > evntCnt)
                      min = evntCnt;
                  }
                  sum += evntCnt;
                }

                // cache the count per instance for the table data below
                Float prevCnt = (Float)instIdEventCnt.get(instId);
                instIdEventCnt.put(instId, prevCnt == null ? evntCnt : prevCnt.floatValue() + evntCnt);
              }
            }

            // The divisor is the number of selected instances seen in this sample, e.g. sum 6
            // over 3 instances gives 2. When there is none, sum is still 0 and the branch avoids
            // dividing by zero.
            if (selInstCnt == 0)
              avg = sum;
            else
              avg = sum/(float) selInstCnt;

            // Adds three rows of label, sample time and value in the order max, avg, min, using
            // the localized labels built above.
            for (int cnt = 0; cnt < minMaxAvgKeys.size(); cnt++)
            {
              obj = new Object[3];
              obj[0] = (String)minMaxAvgKeys.get(cnt);
              obj[1] = new Date(metricRes.getComputeTime());
              if (cnt == 0)
                obj[2] = new Float(max);
              else if (cnt == 1)
                obj[2] = new Float(avg);
              else if (cnt == 2)
                obj[2] = new Float(min);

                minMaxAvgData.add(obj);
            }
          }

          // load table data for every known instance, zero where none was reported
          Iterator instIds = m_instsNameTable.keySet().iterator();
          Integer instanceId = null;
          Float evntCnt = null;
          while (instIds.hasNext() )
          {
            instanceId = (Integer)instIds.next();
            evntCntVal = 0f;
            evntCnt = (Float)instIdEventCnt.get(instanceId);

            if (evntCnt != null)
            {
              evntCntVal = evntCnt.floatValue();
            }

            loadTableData(instanceId, evntCntVal);
          }
        }

        // Replaces the previous result only when history was read; otherwise the earlier rows
        // stay.
        m_minMaxAvgData = minMaxAvgData;
        Iterator iter = eventHash.values().iterator();
        eventObj = null;

        int totalEventCount = eventHash.size();
        int currObjNum;
        // One curve per selected instance that reported at least one row in any sample.
        m_waitAreaChart.setCurveCount(totalEventCount);
        // define a matrix to hold this

        // For each object, save all values
        //
        float[][] valuesMatrix = new float[totalEventCount][numDataPoints];
        eventObj = null;
        currObjNum = 0;
        while (iter.hasNext())
        {
          eventObj = (EventObj)iter.next();

          // These are instance IDs.  Convert them to name values
          instName = (String)m_instsNameTable.get(eventObj.m_instId);

          names.add(instName);

          // The preallocated row is replaced by the instance's own array, so the matrix shares
          // storage with the EventObj.
          valuesMatrix[currObjNum] = eventObj.m_countArr;

          currObjNum++;
        }

        // Now populate values, using columns
        //
        for (int colIndex = 0; colIndex < numDataPoints; colIndex++)
        {
          // values is filled column by column, one value per curve for each sample in the order of
          // names. With two curves and three samples that gives c0t0, c1t0, c0t1, c1t1, c0t2,
          // c1t2, and each column sum is the stacked height.
          float possibleMax = 0;
          for (int rowIndex = 0; rowIndex < totalEventCount; rowIndex++)
          {
            float currentVal = valuesMatrix[rowIndex][colIndex];
            values.add(new Float(currentVal));
            possibleMax += currentVal;
          }

          // Here we have a new coordinate X along
          // our Y-axis.  Determine if it should be
          // the new maximum.
          if (possibleMax > currentMax)
          {
            currentMax = possibleMax;
          }
        }

      }

      // These run even without history, leaving the chart with no names, times or values.
      m_waitAreaChart.setNames(names);
      m_waitAreaChart.setTimes(times);
      m_waitAreaChart.setValues(values);
      m_waitAreaChart.setHistorical(false);

      // The chart is shown only when at least one instance curve exists.
      m_showChart = names.size() != 0 ? true : false;

      setActualMaxValue(currentMax);

      m_instNames = names;

      // The slider spans the first to last sample time.
      setSlider(false, earliest, latest, null, null);
    }
    catch (Exception e)
    {
      // Any failure is printed and logged, not rethrown, so chart fields may hold a partial
      // update.
      e.printStackTrace();
      logStackTrace(e);
    }
  }

  /**
   * Creates the chart lazily on the first call and returns the same instance afterwards.
   */
  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new RacTopActivityDrillEventChart(this);

    return m_waitAreaChart;
  }

  /**
   * Builds the wait details link for one instance curve. The instance target is resolved from the
   * cluster target name joined with [INST] and the instance name, and the wait class comes from
   * the wait request parameter. Returns an empty string if anything throws.
   */
  public String getURL(String instName)
  {
    try
    {
      ServletContext context = m_parentBean.getServletContext();
      HttpServletRequest request = m_parentBean.getServletRequest();
      String m_racTargetName = m_parentBean.getTargetName();
      String m_event = request.getParameter("wait");

      String target = RacTargetUtil.getRacInstTargetName(context, request, m_racTargetName+"_[INST]"+instName, "oracle_database");
      String url = "";
      Hashtable params = new Hashtable();

      params.put("target", target);
      params.put("type", "oracle_database");
      params.put("waitClass", m_event);
      params.put("drilldown", "wait");
      params.put("event", "doLoad");

      url = URLUtil.getURL("/em/console/database/instance/waitDetails", params);

      return url;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Returns the rows built by the last update that read history; before any, an empty Vector.
   */
  public Vector _updateMinMaxAvgChart()
  {
    return m_minMaxAvgData;
  }

  private Vector m_minMaxAvgData = new Vector();

  /**
   * Resolves the service name to its hash through a ValueResolver on the parent bean's connection.
   * Any failure is logged at debug level and gives 0.
   */
  private long getServiceHash(String serviceName)
  {
      long                     serviceHash = 0L;
      try
      {
        ValueResolver valueResolver   = null;
        valueResolver = ValueResolver.getValueResolver(m_parentBean.getConnection());
        serviceHash = valueResolver.getServiceHash(serviceName);
      }
      catch(Exception e)
      {
          if (s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug(e.getMessage());
      }
      return serviceHash;
  }
  private static Category s_log = Category.getInstance("emo.rac.perform.cnsmr");
}
