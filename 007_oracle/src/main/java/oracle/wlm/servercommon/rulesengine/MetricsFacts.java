package oracle.wlm.servercommon.rulesengine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;
import oracle.wlm.dbwlm.servicemgmt.PolicyManagedSpFound;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.FreeSliceCpus;
import oracle.wlm.rulefacts.Jts;
import oracle.wlm.rulefacts.PcToCgMapping;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.StopWorkKnobSensor;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.rulessupport.SliceCpuInfo;

/**
 * Supplies the per-step facts from collected metrics; a step's metrics timestamp is kept for
 * callers that log the facts afterwards.
 */
public class MetricsFacts implements WLMFacts {

  private DBWLMMediator m_DBWLMMediator;
  private WLMLogger m_WLMLogger;

  Calendar m_metricsTimestamp;

  public MetricsFacts(DBWLMMediator mediator, WLMInstanceContext ctxt) {
    m_DBWLMMediator = mediator;
    m_WLMLogger = ctxt.getLogger();
  }

  /**
   * Returns the static facts. MetricsFacts has none, so an empty list is returned.
   */
  @Override
  public List<Object> getStaticFacts() {
    return new ArrayList<Object>();
  }

  /**
   * Get the dynamic facts from the Metrics. These facts are transient and have to be refreshed once
   * a metrics collection has taken place.
   */
  @Override
  public List<Jts> getDynamicFacts(int time) {

    // Facts are added in a fixed order: PC to CG mappings, runtime data, free slice CPUs, topology
    // snapshot, then stop-work sensors.
    List<Jts> factList = new ArrayList<Jts>();

    List<PcToCgMapping> pcToCgMappings =
        getPCToCGMappings(time, m_DBWLMMediator.getCurrentResourcePlan());
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Retrieved DB Resource Plans from Database.");

    for (int i = 0; i < pcToCgMappings.size(); i++) {
      factList.add(pcToCgMappings.get(i));
      m_WLMLogger.log(
          WLMLogger.WLMLogLevel.FINE, "Got the PctoCgMapping fact: ", pcToCgMappings.get(i).toString());
    }

    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINE, "Got " + pcToCgMappings.size() + " PcToCgMapping facts.");

    // set up DbRuntimeData
    DbRuntimeData dbRtData = m_DBWLMMediator.getDbRuntimeData();

    factList.add(new DbRuntimeData(time, dbRtData));

    // check if there are any free slice cpus to allocate
    calculateFreeSliceCpu(time, dbRtData, factList);

    // set up TopologySnapshot
    TopologySnapshot snap = dbRtData.getTopologySnapshot();
    // Runtime data may carry no snapshot of its own, so the mediator's current snapshot is used
    // instead.
    if (snap == null) {
      snap = m_DBWLMMediator.getTopologySnapshot();
    }

    factList.add(new TopologySnapshot(time, snap));

    // set up StopWorkKnobSensor per policy-managed server pool
    for (ServerPoolFound spf : snap.getServerPoolInfo()) {
      // Only policy-managed server pools get a StopWorkKnobSensor fact; other pool kinds are
      // skipped.
      if (spf instanceof PolicyManagedSpFound) {
        factList.add(
            new StopWorkKnobSensor(
                time, m_DBWLMMediator.getSPStopWorkSensor(spf.getId(), null)));
      }
    }

    m_metricsTimestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // Stays null until the first getDynamicFacts call, so getMetricsTimestamp returns null before
    // then.
    m_metricsTimestamp.setTime(dbRtData.getWLMMetrics().getStartTimestamp());

    return factList;
  }

  private void calculateFreeSliceCpu(int time, DbRuntimeData dbRtData, List<Jts> factList) {
    // No FreeSliceCpus facts are made unless CPU counts are known for every database. A null CPU
    // info map is treated as empty.
    if (dbRtData.isCpusKnownForAllDBs()) {
      // check if there is a need to allocate unused cpu
      for (Map.Entry<String, Map<String, SliceCpuInfo>> dbCPUInfoEntry :
          Optional.ofNullable(dbRtData.getDBCPUInfo(true))
              .map(Map::entrySet)
              .orElse(Collections.emptySet())) {

        int physCpus = 0;
        int confCpus = 0;
        boolean inconsistent = false;
        for (SliceCpuInfo sci : dbCPUInfoEntry.getValue().values()) {
          // The assignment keeps the flag set after the break, so one inconsistent slice
          // suppresses the fact for that database.
          if (inconsistent = sci.isInconsistent()) {
            break;
          }
          confCpus += sci.getConfigCpus();
          // The physical count is taken from the last slice visited, while configured counts are
          // summed. Example: slices configured with 2 and 3 against 8 physical gives 5 < 8, so a
          // fact with 8 is added.
          physCpus = sci.getPhysCpus();
        }
        // An empty slice map leaves both counts at 0, so no fact is made.
        if (!inconsistent && confCpus < physCpus) {
          FreeSliceCpus fsc = new FreeSliceCpus(time, dbCPUInfoEntry.getKey(), physCpus);
          factList.add(fsc);

          m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Add the FreeSliceCpus fact: " + fsc.toString());
        }
      }
    }
  }

  public Calendar getMetricsTimestamp() {
    return m_metricsTimestamp;
  }

  /**
   * Wrapper function to produce a list of PCToCG mappings
   *
   * @param time
   * @param rscSetting
   * @return List<PcToCgMapping>
   */
  private List<PcToCgMapping> getPCToCGMappings(int time, ResourceSettings rscSetting) {
    List<PcToCgMapping> rvPcToCgMappings = new ArrayList<PcToCgMapping>();

    // get the performance classes of the resource settings
    List<String> pcs = rscSetting.getPerformanceClasses();

    Iterator<String> iter = pcs.iterator();
    while (iter.hasNext()) {
      String pcName = iter.next();
      // get the PC mapping
      String cgNumStr = rscSetting.getMappingConsumerGroup(pcName);
      // The consumer group mapping must be a decimal integer; a null or non-numeric value makes
      // parseInt throw NumberFormatException.
      int cgNum = Integer.parseInt(cgNumStr);
      m_WLMLogger.log(
          WLMLogger.WLMLogLevel.FINE,
          "Adding PC to CG mapping <PC: " + pcName + "> <CG Num: " + cgNum + ">");
      PcToCgMapping mapping = new PcToCgMapping(pcName, cgNum, time);
      rvPcToCgMappings.add(mapping);
    }
    return rvPcToCgMappings;
  }
}
