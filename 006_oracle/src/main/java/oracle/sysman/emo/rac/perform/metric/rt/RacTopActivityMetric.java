package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

/**
 * The cluster database's top activity of a service (RAC_TOP_ACTIVITY): each collection keeps the
 * active session history of the last minute that the collector thread's RacAshSubMetric samples,
 * the rows of the client context's service hash (a Long; none or 0: all services), processed for
 * the top activity page's tables (the result's data object, RacAshProcessedData).
 */
public class RacTopActivityMetric extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    RacAshRawData[] rawData = ((RacAshSubMetric)getCollectorThread().getThreadState(
        RacAshSubMetric.class, collectDate)).getRacAshRawData();
    long serviceHash = DbAshWaitEvents.getServiceHash(clientContext);
    ArrayList rows = new ArrayList();
    for (int i = 0; i < rawData.length; i++)
      if (serviceHash == 0 || serviceHash == rawData[i].getService())
        rows.add(rawData[i]);
    MetricResult metResult = new MetricResult();
    metResult.setComputeTime(collectDate.getTime());
    metResult.setDataObject(new RacAshProcessedData((RacAshRawData[])rows.toArray(new RacAshRawData[rows.size()])));
    setMetricResult(metResult);
    return metResult;
  }
}
