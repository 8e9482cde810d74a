/*
 * Converts a SystemHistory fetched from the GIMR into WLMInternalMetrics, one for each system name
 * in each cycle. getMetricsFromSystemHistory visits cycles in ascending order of the cycle ids
 * found on HistPCMetrics rows. For each cycle it takes the start and end dates from the first PC
 * row of that cycle. It then groups that cycle's PC rows by system and by PC name, attaches the
 * slice metrics built for each system and PC pair, and adds the system's SP display names. Systems
 * within a cycle come from a HashSet, so their order in the result is unspecified.
 */
package oracle.wlm.dbwlm.history;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.HistPCMetrics;
import oracle.wlm.dbwlm.dbruntime.HistSPDisplayName;
import oracle.wlm.dbwlm.dbruntime.HistSPSliceMetrics;
import oracle.wlm.dbwlm.dbruntime.PCMetrics;
import oracle.wlm.dbwlm.dbruntime.SPSliceMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMPartialMetrics;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;
import oracle.wlm.servercommon.datacollection.SystemHistory;

class FetchHistDataUtil
{
  private final WLMLogger  m_wlmLogger;
  FetchHistDataUtil(WLMLogger logger)
  {
    m_wlmLogger = logger;
  }

  /**
   * A TreeSet both sorts the ids and drops duplicates: rows for cycles 5, 3 and 5 give {3, 5}.
   */
  SortedSet<CycleId> getCycleIdSetFromSystemHistory(List<HistPCMetrics> pcMetricsList)
  {
    SortedSet<CycleId> retVal = new TreeSet<>();
    pcMetricsList.forEach(pcm -> retVal.add(pcm.getCycleId()));
    return retVal;
  }

  /**
   * Works like the PC version, but collects the cycle ids from slice metric rows.
   */
  SortedSet<CycleId> getCycleIdSetFromSystemHistoryForSliceMetrics(
                                           List<HistSPSliceMetrics> sliceMetricsList)
  {
    SortedSet<CycleId> retVal = new TreeSet<>();
    sliceMetricsList.forEach(metrics -> retVal.add(metrics.getCycleId()));
    return retVal;
  }


  <T extends SensorValue> List<WLMInternalMetrics> getMetricsFromSystemHistory(SystemHistory sh)
  {
    List<WLMInternalMetrics> retVal = new LinkedList<>();

    Set<Class<SensorValue>> types = sh.getTypes();
    // An empty history returns the empty list at once, before any rows are read.
    if(types.isEmpty())
      return retVal;


    // Only cycles that have at least one HistPCMetrics row are visited, so slice or display-name
    // rows from other cycles produce no output.
    SortedSet<CycleId> cycleIdSet = getCycleIdSetFromSystemHistory(
                                                sh.getRows(HistPCMetrics.class));
    for(CycleId cycleId : cycleIdSet)
    {
      SystemHistory shThisCycle = sh.getInstant(cycleId);
      List<HistPCMetrics> histPCMetricsList =
                          shThisCycle.getRows(HistPCMetrics.class, cycleId);
      // get(0) relies on each visited cycle having a PC row, which holds because the ids come from
      // those rows; every system in this cycle shares the first row's start and end dates.
      CycleId start = histPCMetricsList.get(0).getStartTime();
      Date startDate = start.toDate();
      CycleId end = histPCMetricsList.get(0).getEndTime();
      Date endDate = end.toDate();

      for(String systemName : getSystemNames(histPCMetricsList))
      {
        Map<String, HistPCMetrics> pcToHistPCMetricsMap =
                        getPCtoHistPCMetricsMap(histPCMetricsList.stream()
                        .filter(pcm -> Objects.equals(systemName, pcm.getSystemName()))
                        .collect(Collectors.toList()));
        // Display names are limited to this system; Collectors.toMap throws IllegalStateException
        // if two rows of one system share an SP id.
        Map<String, String> spDisplayNameMap =
                      getSpIdDisplayNameMapForSystemName(systemName,
                      shThisCycle.getRows(HistSPDisplayName.class));

        List<PCMetrics> pcMetricsList = new ArrayList<>();
        // Only the PC names of this system are listed. Its psm comes from this system's
        // row for that name.
        for(String pcName : pcToHistPCMetricsMap.keySet())
        {
          // The call is given all slice rows of this cycle, together with the cycle, system and PC
          // name that identify the wanted slices.
          List<SPSliceMetrics> spSliceMetricsList = HistSPSliceMetrics.toSPSliceMetrics(
                                                            cycleId,
                                                            systemName, pcName,
                                                            shThisCycle.getRows(HistSPSliceMetrics.class));

          SPSliceMetrics[] sliceMetrics = spSliceMetricsList.toArray
                          (new SPSliceMetrics[0]);
          // The PC's psm comes from the single row kept for this name, converted to a double.
          PCMetrics pcMetrics = new PCMetrics(pcName,
                                  pcToHistPCMetricsMap.get(pcName).getPsm()
                                  .doubleValue(), sliceMetrics);
          pcMetricsList.add(pcMetrics);
        }
        // The PC metrics of one system in one cycle are wrapped into a single internal metrics
        // object.
        WLMPartialMetrics partialMetrics = new WLMPartialMetrics(pcMetricsList);
        WLMInternalMetrics internalMetrics = new WLMInternalMetrics
                                                 (systemName, startDate, endDate,
                                                  partialMetrics, spDisplayNameMap);

        retVal.add(internalMetrics);
      }
    }
    return retVal;
  }

  private Map<String, HistPCMetrics> getPCtoHistPCMetricsMap(List<HistPCMetrics> pcMetricsList)
  {
    Map<String, HistPCMetrics> retVal = new HashMap<>();
    pcMetricsList.forEach(
        (pcm) ->
        {
          // A later row with the same PC name replaces the earlier one; the caller passes the
          // rows of one system only.
          HistPCMetrics metrics = retVal.put(pcm.getPcName(), pcm);
        });
    return retVal;
  }

  /**
   * Duplicates collapse into one name, and a null system name is kept once; the filter above uses
   * Objects.equals, so a null name still matches its own rows.
   */
  private Set<String> getSystemNames(List<HistPCMetrics> pcMetricsList)
  {
    Set<String> retVal = new HashSet<>();
    pcMetricsList.forEach(
        (pcm) ->
        {
          retVal.add(pcm.getSystemName());
        });
    return retVal;
  }

  private Map<String, String> getSpIdDisplayNameMapForSystemName(String systemName,
                List<HistSPDisplayName> spDisplayNames)
  {
    Map<String, String> retVal = new HashMap<>();
    // The empty HashMap made above is discarded and replaced by the collected map.
    retVal = spDisplayNames.stream().
        filter(dispName -> dispName.getSystemName().equals(systemName)).
        collect(Collectors.toMap(HistSPDisplayName::getSpId,
                           HistSPDisplayName::getDisplayName));

    return retVal;
  }
}
