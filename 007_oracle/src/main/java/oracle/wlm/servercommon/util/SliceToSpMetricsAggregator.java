package oracle.wlm.servercommon.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.wlm.dbwlm.dbruntime.RsrcMetrics;
import oracle.wlm.dbwlm.dbruntime.SPSliceMetrics;

/**
 * Takes the slices' metrics of a performance class together by server pool, the pools that show
 * as one (the generic pools, by the display id map) as one: the request rates are summed, the
 * active times too; the response time and each resource's usage and wait are averaged weighted by
 * the slices' successful request rates. A slice whose arrival rate is unknown (NaN) is left out;
 * a pool with no successful request keeps NaN averages.
 */
public final class SliceToSpMetricsAggregator
{
  private SliceToSpMetricsAggregator()
  {
  }

  /**
   * @param spDisplayIdMap each pool's id to the id it shows as
   * @param sliceMetrics the slices' metrics by pool id
   * @return the metrics of each pool shown, by its id, in the order of the ids
   */
  public static List<SPMetrics> aggregate(Map<String, String> spDisplayIdMap,
                                          Map<String, List<SPSliceMetrics>> sliceMetrics)
  {
    Map<String, List<SPSliceMetrics>> byDisplayId = new TreeMap<String, List<SPSliceMetrics>>();
    for (Map.Entry<String, List<SPSliceMetrics>> e : sliceMetrics.entrySet())
    {
      String displayId = spDisplayIdMap.containsKey(e.getKey()) ? spDisplayIdMap.get(e.getKey()) : e.getKey();
      List<SPSliceMetrics> slices = byDisplayId.get(displayId);
      if (slices == null)
      {
        slices = new ArrayList<SPSliceMetrics>();
        byDisplayId.put(displayId, slices);
      }
      slices.addAll(e.getValue());
    }

    List<SPMetrics> result = new ArrayList<SPMetrics>();
    for (Map.Entry<String, List<SPSliceMetrics>> e : byDisplayId.entrySet())
    {
      double success = 0;
      double other = 0;
      double active = 0;
      double weightedResp = 0;
      Map<String, double[]> rsrc = new LinkedHashMap<String, double[]>();
      for (SPSliceMetrics slice : e.getValue())
      {
        if (slice.isUnknownArrivalRate())
          continue;
        double w = slice.getReqRateSuccess();
        success += w;
        other += slice.getReqRateOther();
        if (!Double.isNaN(slice.getActiveTime()))
          active += slice.getActiveTime();
        if (w > 0)
          weightedResp += w * slice.getRespTime();
        for (RsrcMetrics r : slice.getRsrcMetrics())
        {
          double[] uw = rsrc.get(r.getRsrcName());
          if (uw == null)
          {
            uw = new double[2];
            rsrc.put(r.getRsrcName(), uw);
          }
          if (w > 0)
          {
            uw[0] += w * r.getUsage();
            uw[1] += w * r.getWait();
          }
        }
      }
      List<RsrcMetrics> rsrcMetrics = new ArrayList<RsrcMetrics>();
      for (Map.Entry<String, double[]> r : rsrc.entrySet())
        rsrcMetrics.add(RsrcMetrics.of(r.getKey(), success > 0 ? r.getValue()[0] / success : Double.NaN,
                                       success > 0 ? r.getValue()[1] / success : Double.NaN));
      result.add(new SPMetrics(e.getKey(), success, other, success > 0 ? weightedResp / success : Double.NaN,
                               active, rsrcMetrics));
    }
    return result;
  }
}
