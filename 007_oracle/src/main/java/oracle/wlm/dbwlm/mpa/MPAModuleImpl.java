package oracle.wlm.dbwlm.mpa;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.dbwlm.ConfigFileNotFoundException;
import oracle.evc.client.IPDOSConnection;
import oracle.evc.client.IPDOSException;
import oracle.evc.client.IPDOSFactory;
import oracle.evc.client.IPDOSFactoryImpl;
import oracle.evc.client.IPDOSParseException;
import oracle.evc.client.IPDOSRow;
import oracle.evc.client.IPDOSTable;
import oracle.evc.client.IPDOSTimeoutException;
import oracle.evc.client.IPDOSView;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.event.EventHelper;
import oracle.wlm.dbwlm.servicemgmt.MPAKnobSensors;
import oracle.wlm.dbwlm.servicemgmt.MPARunningInstances;
import oracle.wlm.rulefacts.MemoryMetrics;
import oracle.wlm.rulefacts.MsgPart;
import oracle.wlm.rulefacts.NewConnectionsKnobImpl;
import oracle.wlm.rulefacts.NewConnectionsKnobSensor;
import oracle.wlm.rulefacts.NewConnectionsProposal;
import oracle.wlm.rulefacts.NodeMemoryMetrics;
import oracle.wlm.rulefacts.Risk;
import oracle.wlm.rulefacts.ServerPoolAssessment;
import oracle.wlm.rulefacts.ServerRisk;
import oracle.wlm.rulefacts.StopWorkKnobSensor;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.GOMLoggingHelper;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.ExceptionHelper;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.servercommon.util.WLMScheduledThreadPoolExecutor;
import oracle.wlm.servercommon.util.WLMThread;

public class MPAModuleImpl extends WLMComponent implements MPAModule {

  /**
   * Facts for one rules run. They are built fresh by assertFactsFromTSS each run and never kept
   * between runs.
   */
  private static class MPAAssertedFacts {
    private MemoryMetrics m_memoryMetrics;
    private Set<NodeMemoryMetrics> m_nodeMetrics = new HashSet<NodeMemoryMetrics>();
    private Map<String, Set<String>> m_spNodeMap = new HashMap<String, Set<String>>();
    private Map<String, String> m_spIDNameMap = new HashMap<String, String>();
    private Map<String, Map<String, Set<String>>> m_spNodeDBMap =
        new HashMap<String, Map<String, Set<String>>>();
    private Set<ServerPoolAssessment> m_spassessments = new HashSet<ServerPoolAssessment>();
    private Set<NewConnectionsProposal> m_proposalSet = new HashSet<NewConnectionsProposal>();
    private Map<MPATimeName, Boolean> m_riskZoneSP = new HashMap<MPATimeName, Boolean>();
    private Map<MPATimeName, List<NodeMemoryMetrics>> m_nmmIndex =
        new HashMap<MPATimeName, List<NodeMemoryMetrics>>();
  }

  private static class MPATimeName {
    private final int m_time;
    private final Optional<String> m_name;

    /**
     * The name is wrapped so that a null name still takes part in equals and hashCode without a
     * null check.
     */
    MPATimeName(final int timeValue, String name) {
      m_time = timeValue;
      m_name = Optional.ofNullable(name);
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + m_name.hashCode();
      result = prime * result + m_time;
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (!(obj instanceof MPATimeName))
        return false;
      MPATimeName other = (MPATimeName)obj;
      return m_time == other.m_time && m_name.equals(other.m_name);
    }

    @Override
    public String toString() {
      return new StringJoiner(", ", "[", "]").add(Integer.toString(m_time))
          .add(m_name.toString()).toString();

    }
  }

  private static int convRowValueToInt(IPDOSRow row, String key) {
    // Throws IllegalArgumentException when the row is null or the value is absent or not a Number.
    // A fractional value is truncated by intValue().
    return Optional.ofNullable(row).map(r -> r.getValue(key)).filter(Number.class::isInstance)
        .map(Number.class::cast).orElseThrow(IllegalArgumentException::new).intValue();
  }

  private static double convRowValueToDble(IPDOSRow row, String key) {
    double doubval = Optional.ofNullable(row).map(r -> r.getValue(key))
        .filter(Number.class::isInstance).map(Number.class::cast)
        .orElseThrow(IllegalArgumentException::new).doubleValue();
    // A reported -1 is treated as "no value" and becomes NaN. Callers then check with
    // Double.isNaN, and every >= 0 test on NaN fails. A null row, an absent column or a
    // non-numeric value throws IllegalArgumentException.
    return (doubval == -1) ? Double.NaN : doubval;
  }

  private MPAAssertedFacts assertFactsFromTSS(MPARunningInstances runInst) {
    final MPAAssertedFacts facts = new MPAAssertedFacts();

    // Register the memory metrics with 1 entry
    facts.m_memoryMetrics = getSample();
    int mm_time = facts.m_memoryMetrics.getTime();
    for (NodeMemoryMetrics nmm : facts.m_memoryMetrics.getNodeMetrics()) {
      // Each node entry is re-stamped with the sample's own time, so all entries of one sample
      // share the key time used by the index below.
      final NodeMemoryMetrics my_nmm = new NodeMemoryMetrics(mm_time, nmm);
      facts.m_nodeMetrics.add(my_nmm);
      final MPATimeName my_nmmKey = new MPATimeName(my_nmm.getTime(), my_nmm.getServerName());

      facts.m_nmmIndex.computeIfAbsent(my_nmmKey, ignored -> new ArrayList<>()).add(my_nmm);
    }

    // Register a server pool entry for each of the server pool running
    int time = runInst.getTime();
    for (String spId : runInst.getAllSPs()) {
      ServerPoolAssessment spa = new ServerPoolAssessment(time, spId);
      spa.setRisk(Risk.GREEN);
      facts.m_spassessments.add(spa);
      final Set<String> dbsForSpId = runInst.getNodesForSpId(spId);

      // Also build the SP to Node map for this SP id
      // while dropping nodes that have no runnning db instance
      Set<String> nodeSet = new HashSet<String>();
      Map<String, Set<String>> nodeToRunningDBsMap = new HashMap<String, Set<String>>();
      for (String nodeName : dbsForSpId) {
        Set<String> dbNodes = runInst.getDBsForSpIdOnNode(spId, nodeName);
        if (!dbNodes.isEmpty()) {
          nodeSet.add(nodeName);
          nodeToRunningDBsMap.put(nodeName, dbNodes);
        }
      }
      // A pool whose nodes all lack running DB instances is left out of the node maps.
      // getRiskFactsForSpa then returns no risks for it, and executeMPARules drops it from spMap.
      if (!nodeSet.isEmpty()) {
        facts.m_spNodeMap.put(spId, nodeSet);
        facts.m_spNodeDBMap.put(spId, nodeToRunningDBsMap);

        facts.m_spIDNameMap.put(spId, runInst.getSpName(spId));
      }
    }

    return facts;
  }

  /**
   * Returns one risk per node metric found, or one YELLOW risk per node with no metric at the
   * pool's time. Each risk is also folded into the pool assessment as it is produced.
   */
  private Set<ServerRisk> getRiskFactsForSpa(MPAAssertedFacts facts, String spId,
      ServerPoolAssessment spa) {
    Set<ServerRisk> riskFacts = new HashSet<ServerRisk>();

    // First get the server pool name
    String spName = facts.m_spIDNameMap.get(spId);

    // Then get the node set for the server pool
    Set<String> nodeSet = facts.m_spNodeMap.get(spId);

    // Find the Node memory metric for that node set
    if ((nodeSet == null) || nodeSet.isEmpty()) {
      return riskFacts;
    }

    for (String nodeName : nodeSet) {
      // The key uses the assessment's time, which comes from the running-instances snapshot, while
      // the index was keyed with the memory sample's time. A node is found only when both times
      // are equal; otherwise it falls to the missing branch and is reported YELLOW.
      final MPATimeName nmmKey = new MPATimeName(spa.getTime(), nodeName);
      if (facts.m_nmmIndex.containsKey(nmmKey)) {
        for (NodeMemoryMetrics nmm : facts.m_nmmIndex.get(nmmKey)) {
          ServerRisk sr = computeServerRiskFact(nmm, spId);
          MPATimeName srKey = new MPATimeName(sr.getTime(), sr.getSpId());
          // Only ever raised to TRUE. A RED server sets FALSE only when no entry exists yet, so
          // one GREEN server at a given time marks the whole pool TRUE, whatever order the servers
          // come in.
          if (sr.getRisk() == Risk.GREEN) {
            facts.m_riskZoneSP.put(srKey, Boolean.TRUE);
          } else if (sr.getRisk() == Risk.RED) {
            facts.m_riskZoneSP.computeIfAbsent(srKey, ignored -> Boolean.FALSE);
          }

          riskFacts.add(sr);
          updateServerPoolInfoFact(spa, sr, spName);
        }
      } else {
        ServerRisk sr = computeMissingServerRiskFact(spa.getTime(), spId, nodeName);
        riskFacts.add(sr);
        updateServerPoolInfoFact(spa, sr, spName);
      }
    }

    return riskFacts;
  }

  /**
   * Clearing the stopped mark first lets a later RED turn produce a stop proposal again.
   */
  private void processGreenRisk(String serverName, Map<String, Boolean> svcState,
      NewConnectionsKnobSensor newConn, Map<String, Boolean> svcEnabled,
      Set<String> servicesIneligibleToStart, MPAAssertedFacts facts) {
    // Assert a proposal to modify new connections knob only if there
    // are enabled db services
    // not running on this server
    // Also if server is currently in the stopped servers list, remove it from there
    m_stoppedServers.remove(serverName);
    NewConnectionsProposal startprop = produceStartProposalFact(serverName, svcState, newConn,
        servicesIneligibleToStart, svcEnabled);
    if (startprop != null) {
      facts.m_proposalSet.add(startprop);
    } else {
      // - if this is the first time we see the server (marked by its
      // absence in the knownServers list)
      // - and if there is no need to generate a proposal to modify the
      // new connections knob
      // then we mark the server as having been started
      if (!m_knownServers.contains(serverName)) {
        if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
          m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
              "First time we see server " + serverName
                  + " and is under GREEN risk thus we are marking it as started");
        }
        m_startedServers.add(serverName);
      }
    }
    m_knownServers.add(serverName);
  }

  /**
   * Clearing the started mark first lets a later GREEN turn produce a start proposal again.
   */
  private void processRedRisk(String serverName, Map<String, Boolean> svcState,
      NewConnectionsKnobSensor newConn, MPAAssertedFacts facts) {
    // Assert a proposal to modify new connections knob only if there
    // are db services
    // running on this server
    // Also if server is currently in the started servers list, remove it from there
    m_startedServers.remove(serverName);
    NewConnectionsProposal stopprop = produceStopProposalFact(serverName, svcState, newConn);
    if (stopprop != null) {
      facts.m_proposalSet.add(stopprop);
    } else {
      // - if this is the first time we see the server (marked by its
      // absence in the knownServers list)
      // - and if there is no need to generate a proposal to modify the
      // new connections knob
      // then we mark the server as having been stopped
      if (!m_knownServers.contains(serverName)) {
        if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
          m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
              "First time we see server " + serverName
                  + " and is under RED  risk thus we are marking it as stopped");
        }
        m_stoppedServers.add(serverName);
      }
    }
    m_knownServers.add(serverName);
  }

  // This method iterates through the cardinality map of the DB services of the server pool
  // and returns the services that already run on at least as many servers as their
  // cardinality, so they must not be started on further servers
  private Set<String> getIneligibleAdminDbSvcsForStart(Map<String, Integer> cardinalityMap,
      NewConnectionsKnobSensor newConn) {
    Set<String> serviceSet = new HashSet<String>();

    Map<String, Map<String, Boolean>> svcSvrMap = newConn.getSvcSvrMap();
    // Loop through the service's cardinality map.
    for (Map.Entry<String, Integer> cardinalityEntry : cardinalityMap.entrySet()) {
      String serviceName = cardinalityEntry.getKey();

      int runInstCnt = 0;
      final int cardinality = cardinalityEntry.getValue();
      // A cardinality larger than the number of servers in the knob map can never be reached, so
      // such a service is never marked ineligible.
      if (cardinality > svcSvrMap.size()) {
        continue;
      }
      // Loop through the knob sensor metrics to check on the state of the service
      for (Map.Entry<String, Map<String, Boolean>> svcSvrEntry : svcSvrMap.entrySet()) {
        Map<String, Boolean> serviceStateMap = svcSvrEntry.getValue();
        if (serviceStateMap.containsKey(serviceName)) {
          if (serviceStateMap.get(serviceName)) {
            runInstCnt++;
          }
        }
      }
      // Worked example: cardinality 2 and the service running on servers A and B gives runInstCnt
      // 2, so it must not start on a third server. Running only on A leaves it eligible.
      if (runInstCnt >= cardinality) {
        serviceSet.add(serviceName);
      }

    }

    return serviceSet;
  }

  private void executeMPARules(MPAAssertedFacts facts, MPARunningInstances runInst) {
    Map<String, Set<ServerRisk>> spMap = new HashMap<String, Set<ServerRisk>>();

    // Assert the mutable part of each server pool assessment facts
    for (ServerPoolAssessment spa : facts.m_spassessments) {
      final String spId = spa.getSpId();
      // Compute and assert risk and load facts
      Set<ServerRisk> serverRiskSets = getRiskFactsForSpa(facts, spId, spa);
      if (!serverRiskSets.isEmpty()) {
        spMap.put(spId, serverRiskSets);
      }
    }
    // Find all the policy managed SP this can be
    // used to find if an SP is generic or policy managed
    final Set<String> policyManagedSPs = runInst.getPolicyManagedSPs();
    // The knob sensors are requested only for pools that produced at least one server risk.
    MPAKnobSensors knobSensor = runInst.getFunc().apply(spMap.keySet());
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "policyManagedSP is " + policyManagedSPs);
    for (String spId : knobSensor.getAllSps()) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "SP ID is " + spId);
      final NewConnectionsKnobSensor newConn = knobSensor.getNewConnectionsKnobSensor(spId);
      Map<String, Map<String, Boolean>> newConnknob = newConn.getSvcSvrMap();
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Service running state is " + newConnknob);
      final StopWorkKnobSensor stopWork = knobSensor.getStopWorkKnobSensor(spId);
      final Map<String, Integer> cardinalityMap = knobSensor.getCardinalityMapForSpId(spId);
      // Check Policy managed or generic SP by checking if the name is present or not in the
      // policyManagedSP list
      boolean isGeneric = !(policyManagedSPs.contains(runInst.getSpName(spId)));
      Set<String> servicesIneligibleToStart = new HashSet<String>();
      if (isGeneric) {
        servicesIneligibleToStart = getIneligibleAdminDbSvcsForStart(cardinalityMap, newConn);
      }
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
          "servicesIneligibleToStart is " + servicesIneligibleToStart);
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Stop work state is " + stopWork);
      final Set<ServerRisk> serverRiskSet = spMap.get(spId);
      for (ServerRisk serverRisk : serverRiskSet) {
        final String serverName = serverRisk.getServerName();
        final Risk risk = serverRisk.getRisk();
        // May be null when the knob sensor has no entry for this server. Both proposal producers
        // then return null.
        final Map<String, Boolean> serviceStates = newConnknob.get(serverName);
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Server " + serverName + " has Risk " + risk);
        if (risk.equals(Risk.GREEN)) {
          processGreenRisk(serverName, serviceStates, newConn, stopWork.getStopWorkState(),
              servicesIneligibleToStart, facts);

        } else if (risk.equals(Risk.RED)) {

          processRedRisk(serverName, serviceStates, newConn, facts);
        } // end if on green or red risk
      } // end for on serverRisk integration
    }
  }

  private ServerRisk computeServerRiskFact(NodeMemoryMetrics nmm, String spId) {
    Risk riskLevel;
    MsgPart cause = null;
    MsgPart action = null;
    double freeMem = 0.0;

    boolean validMetrics = false;

    if (nmm.getHasDetailedMemory()) {
      // If enabled, cached memory will be freeable;
      // so we multiply it by the freeable ratio
      // when computing our free memory value.
      final double bufferCache = nmm.getBufferCache();
      final double pageCache = nmm.getPageCache();
      if (!Double.isNaN(bufferCache) && !Double.isNaN(pageCache)) {
        final double osFreeMemory = nmm.getOsFreeMemory();
        // Worked example: osFree 300000, buffer 100000, page 200000 and pct 0.5 give 300000 +
        // 300000 * 0.5 = 450000 KB. With the default 512000 KB threshold, rf is -62000 and the
        // server is RED. The sum is computed before validation, but it is only used once
        // validMetrics is set.
        freeMem = osFreeMemory + (bufferCache + pageCache) * m_freeableCachedMemPct;
        // Every part must be >= 0, and physical memory must cover buffer + page + free. A NaN
        // osFreeMemory or physical memory fails here and gives Bad_MPA_data, not
        // Incomplete_MPA_data.
        if (isNonNegative(osFreeMemory) && isNonNegative(bufferCache) && isNonNegative(pageCache)
            && isNonNegative(nmm.getPhysicalMemory())
            && isNonNegative((nmm.getPhysicalMemory() - (bufferCache + pageCache + osFreeMemory)))) {
          validMetrics = true;
        } else {
          // Inconsistent metrics
          action = new MsgPart("Bad_MPA_data");
        }
      } else {
        // Missing metrics
        action = new MsgPart("Incomplete_MPA_data");
      }
    } else {
      // Detailed Metrics are not available. Fall back
      // to knowing only the free memory.
      freeMem = nmm.getFreeMemory();
      if (Double.isNaN(freeMem)) {
        // Missing metrics
        action = new MsgPart("Incomplete_MPA_data");
      } else {
        if (isNonNegative(freeMem) && isNonNegative(nmm.getPhysicalMemory())
            && isNonNegative(nmm.getPhysicalMemory() - freeMem)) {
          validMetrics = true;
        } else {
          // Inconsistent metrics
          action = new MsgPart("Bad_MPA_data");
        }
      }
    }
    if (!validMetrics) {
      // missing metrics for that node, this is no good
      riskLevel = Risk.YELLOW;

      cause = new MsgPart("Memory_risk_level");
      cause.addParam(nmm.getServerName());
      cause.addParam(riskLevel.toString());

      ServerRisk sr =
          new ServerRisk(nmm.getTime(), nmm.getServerName(), spId, riskLevel, cause, action, 0);
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
            "Computed missing ServerRisk for " + nmm.getServerName() + ": " + sr);
      }

      return sr;

    }
    // Positive rf is the headroom above the threshold and negative rf the shortfall. Exactly at
    // the threshold (rf == 0) counts as GREEN.
    double rf = freeMem - m_freeMemThreshold;
    riskLevel = Risk.GREEN;
    if (rf < 0) {
      riskLevel = Risk.RED;

      action = new MsgPart("Reduce_memory_use");
    }

    if (riskLevel != Risk.GREEN) {
      cause = new MsgPart("Memory_risk_level");
      cause.addParam(nmm.getServerName());
      cause.addParam(riskLevel.toString());
    }

    ServerRisk sr =
        new ServerRisk(nmm.getTime(), nmm.getServerName(), spId, riskLevel, cause, action, rf);

    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
          "Computed ServerRisk for server pool id " + spId + " using NodeMemoryMetrics " + nmm
              + ": " + sr);
    }
    return sr;
  }

  private boolean isNonNegative(double doubleValue) {
    return doubleValue >= 0;
  }

  private ServerRisk computeMissingServerRiskFact(int time, String spId, String node) {
    // missing information for that node, this is no good
    Risk riskLevel = Risk.YELLOW;
    MsgPart cause = new MsgPart("Memory_risk_level");
    cause.addParam(node);
    cause.addParam(riskLevel.toString());
    MsgPart action = new MsgPart("no_MPA_data_available");

    ServerRisk sr = new ServerRisk(time, node, spId, riskLevel, cause, action, 0.0);

    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
          "Computed missing ServerRisk for DbInstConf " + node + ": " + sr);
    }

    return sr;

  }

  private void updateServerPoolInfoFact(ServerPoolAssessment spa, ServerRisk sr, String spName) {
    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
          "Updating ServerPoolAssessment " + spa + " with ServerRisk " + sr);
    }

    spa.getServerRisks().add(sr);

    // Pool risk is only ever raised, following Risk's compareTo order, never lowered. It starts at
    // GREEN in assertFactsFromTSS, so the worst server risk wins, and cause and action are
    // rewritten on each raise.
    if (spa.getRisk().compareTo(sr.getRisk()) < 0) {
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
            "Updating risk of ServerPoolAssessment " + spa + " to " + sr.getRisk());
      }
      spa.setRisk(sr.getRisk());

      MsgPart cause = new MsgPart("Server_pool_risk_level");
      cause.addParam(spName);
      cause.addParam(spa.getRisk().toString());
      spa.setRiskCause(cause);

      spa.setRiskAction(new MsgPart("Address_server_risk"));
    }

  }

  private NewConnectionsProposal produceStopProposalFact(String serverName,
      Map<String, Boolean> svcState, NewConnectionsKnobSensor newConn) {
    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
          " generating stop proposal for server " + serverName);
    }
    // A stop proposal is made only when at least one service on the server is running. A null or
    // all-stopped map yields null.
    if (svcState != null && svcState.values().contains(true)) {
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
            "Producing stop proposal for services on server " + serverName);
      }
      return new NewConnectionsProposal(new NewConnectionsKnobImpl(newConn, serverName, false));
    } else {
      return null;
    }
  }

  // Produces a start proposal if a stopped service on this server is enabled by the stop work
  // state and is eligible to start.
  private NewConnectionsProposal produceStartProposalFact(String serverName,
      Map<String, Boolean> svcState, NewConnectionsKnobSensor newConn,
      Set<String> servicesIneligibleToStart, Map<String, Boolean> svcEnabled) {
    // Start the service enabled on this node.
    if (svcState != null && svcState.values().contains(false)) {
      NewConnectionsProposal ncp = null;
      for (Map.Entry<String, Boolean> entry : svcState.entrySet()) {
        String svc = entry.getKey();
        if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
          m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
              " service state is " + entry + " svcEnabled is " + svcEnabled);
        }
        // if not running and should be running
        if (entry.getValue() != null && !entry.getValue()) {
          // Only the first stopped service that is enabled and under its cardinality limit
          // triggers the proposal. Further services are not examined after the break.
          if (svcEnabled.containsKey(svc) && !servicesIneligibleToStart.contains(svc)) {
            if (svcEnabled.get(svc)) {
              if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
                m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
                    "Producing start proposal for services on server " + serverName);
              }
              NewConnectionsProposal ncpsub =
                  new NewConnectionsProposal(new NewConnectionsKnobImpl(newConn, serverName, true));
              ncp = ncpsub;
              break;
            }
          }
        }
      }
      return ncp;
    } else {
      return null;
    }
  }

  private void performMPAAutoActions(final MPAAssertedFacts facts) {
    // Manager Proposals
    if (m_automaticActionsEnabled) {
      int propSetSize = facts.m_proposalSet.size();
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
            (propSetSize == 0) ? "No automatic actions" : propSetSize + " automatic actions");
      }
      for (NewConnectionsProposal proposal : facts.m_proposalSet) {
        String server = proposal.getServer();
        boolean allowed = proposal.isAllowed();
        // Check if a corresponding start or stop action has already been applied
        // for the current server - if yes, ignore the proposal to avoid sending duplicate requests
        // to the DB instance.
        if (allowed && m_startedServers.contains(server)) {
          if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
                "Ignoring start proposal for services on server " + server
                    + " because it was already applied");
          }
          continue;
        } else if (!allowed && m_stoppedServers.contains(server)) {
          if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
                "Ignoring stop proposal for services on server " + server
                    + " because it was already applied");
          }
          continue;
        }

        if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
          m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
              "Applying " + (allowed ? "start" : "stop") + " proposal for services on server "
                  + server);
        }
        // A server is recorded only when makeItSo reports success. A failed proposal leaves the
        // sets unchanged, so the same proposal can be produced and tried again on the next rules
        // run.
        if (proposal.makeItSo(m_WLMMediator)) {
          if (allowed) {
            m_startedServers.add(server);
          } else {
            m_stoppedServers.add(server);
          }
        } else {
          if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
                "Proposal " + proposal + " could not be applied");
          }
        }

      }
    }

    // Build "new" alert info sets
    Set<String> alertedServers = new HashSet<String>();
    Map<String, String> alertedServersSPs = new HashMap<String, String>();
    Set<String> alertedServerPools = new HashSet<String>();
    for (ServerPoolAssessment spa : facts.m_spassessments) {
      if (spa.getRisk().equals(Risk.RED)) {
        if (!m_alertedRedServerPools.contains(spa.getSpId())) {
          // Server pool alert (Wlmg-1014)

          GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1014",
              new Object[] {m_physDomain.getSpDisplayName(spa.getSpId()), spa.getRisk()});
        }
        alertedServerPools.add(spa.getSpId());
      } else if (spa.getRisk().equals(Risk.YELLOW)) {
        if (m_alertedRedServerPools.contains(spa.getSpId())) {
          alertedServerPools.add(spa.getSpId());
        }
      }

      for (ServerRisk sr : spa.getServerRisks()) {
        if (sr.getRisk().equals(Risk.RED)) {
          if (!m_alertedRedServers.contains(sr.getServerName())) {
            // Server alert (Wlmg-1015)
            GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1015",
                new Object[] {sr.getServerName(), sr.getRisk()});

            m_WLMMediator.postAlertEvent(
                EventHelper.newMPAEvent(m_physDomain.getSpDisplayName(spa.getSpId()),
                    sr.getServerName(), sr.getRisk().toString()));

            m_testHookDispatcher.invoke(TestHookLocation.MPAModuleImpl_MPARisk, this);
          }
          alertedServers.add(sr.getServerName());
          alertedServersSPs.put(sr.getServerName(), sr.getSpId());
        } else if (sr.getRisk().equals(Risk.YELLOW)) {
          if (m_alertedRedServers.contains(sr.getServerName())) {
            alertedServers.add(sr.getServerName());
            alertedServersSPs.put(sr.getServerName(), sr.getSpId());
          }
        }
      }
    }

    // Remove alerts that have been cleared
    Set<String> clearedServerPools = new HashSet<String>(m_alertedRedServerPools);
    clearedServerPools.removeAll(alertedServerPools);
    for (String sp : clearedServerPools) {
      // Server pool alert cleared (Wlmg-1016)
      GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1016",
          new Object[] {m_physDomain.getSpDisplayName(sp)});
    }

    Set<String> clearedServers = new HashSet<String>(m_alertedRedServers);
    clearedServers.removeAll(alertedServers);
    for (String svr : clearedServers) {
      // Server alert cleared (Wlmg-1017)

      GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1017", new Object[] {svr});

      // The pool for the clear event comes from the previous cycle's map, because the server may
      // not appear in this cycle's assessments at all.
      m_WLMMediator.postAlertEvent(EventHelper.newMPAEvent(
          m_physDomain.getSpDisplayName(m_alertedRedServersSPs.get(svr)), svr, Risk.GREEN.toString())

      );

      m_testHookDispatcher.invoke(TestHookLocation.MPAModuleImpl_MPARiskCleared, this);
    }

    // The sets are replaced, not merged. The next cycle compares against exactly what is alerted
    // now, which is how new and cleared alerts are detected.
    m_alertedRedServers = alertedServers;
    m_alertedRedServersSPs = alertedServersSPs;
    m_alertedRedServerPools = alertedServerPools;
    m_testHookDispatcher.invoke(TestHookLocation.MPAModuleImpl_CycleComplete, this);
  }

  private static final int MPA_TASK_DELAY = 5000; // ms

  private static final int MPA_AUTOACTIONS_TASK_DELAY = 60000; // Default 60 seconds- ms
  private static final int MPA_DEACTIVATE_TIMEOUT = 300; // s (5 min)
  private static final long MS_IN_AN_HOUR = 60 * 60 * 1000;
  private static final int IPD_TIMEOUT = 4000; // ms

  private static final long DEFAULT_THRESHOLD_FREE_MEM = 512000; // KB
  private static final String DEFAULT_FREEABLE_CACHEDMEM_PCT = "100"; // default percentage value
                                                                      // for
                                                                      // freeable cached memory
  private static final String FREEABLE_CACHEDMEM_PCT_PARAM =
      "oracle.wlm.mpa.freeable_cache_memory_pct";

  private double m_freeableCachedMemPct;
  private long m_freeMemThreshold;
  /*
   * History of raw metrics for the last hour.
   */
  private List<MemoryMetrics> m_RawMetricsHistory;

  /*
   * History of smoothed metrics (i.e. raw metrics, passed through double exponential smoothing) for
   * the last hour.
   */
  private List<MemoryMetrics> m_SmoothedMetricsHistory;

  // Double exponential smoothing
  private Map<String, DoubleExponentialSmoother<NodeMemoryMetrics>> m_smoothers =
      new HashMap<String, DoubleExponentialSmoother<NodeMemoryMetrics>>();
  private double m_alpha;
  private double m_gamma;
  private MemoryMetrics m_sample;
  private IPDOSConnection m_IPDOSConnection;
  private boolean m_alertDataUnavailable = false;
  private boolean m_initialStateLogged = false;
  private final WLMLogger m_WLMLogger;
  private final IPDOSFactory m_ipdosFactory;
  private WLMScheduledThreadPoolExecutor m_MPAScheduler;
  private ScheduledFuture<?> m_MPAResult;
  private long m_lastRulesTaskRun = 0;

  private boolean m_automaticActionsEnabled;

  private Set<String> m_startedServers = null;
  private Set<String> m_stoppedServers = null;
  private Set<String> m_knownServers = null;
  private Set<String> m_alertedRedServers = null;
  private Map<String, String> m_alertedRedServersSPs = null;
  private Set<String> m_alertedRedServerPools = null;

  private final TestHookDispatcher m_testHookDispatcher;

  private final PhysDomain m_physDomain;

  private void collectMPAMetrics() {
    IPDOSView sample = null; // Not an initial sample
    try {
      if (m_IPDOSConnection == null) {
        m_IPDOSConnection = m_ipdosFactory.getConnection(IPD_TIMEOUT);
      }

      sample = m_IPDOSConnection.getSampleTimeout();
      // Wlmg-1011 is logged on the first successful fetch after start or cross-registration, and
      // after each recovery from a loss.
      if (m_alertDataUnavailable || !m_initialStateLogged) {
        // Communication is restored
        GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1011");
        m_alertDataUnavailable = false;
        m_initialStateLogged = true;
        m_WLMInstanceContext.getTestHookDispatcher()
            .invoke(TestHookLocation.MPADataSourceAvailable, this);
      }
    } catch (IPDOSException ipdose) {
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.CONFIG)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.CONFIG,
            "Got exception while fetching sample : " + ipdose.getMessage());
      }
      // assume no metrics could be fetched (vs. issuing a null).
      sample = getEmptySample();
      if (m_IPDOSConnection != null) {
        // The connection is dropped on any fetch failure. The next run reconnects, and the null
        // connection at the end of this method signals the loss.
        m_IPDOSConnection.disconnect();
        m_IPDOSConnection = null;
      }
    } catch (IPDOSParseException ipdospe) {
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.CONFIG)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.CONFIG,
            "Got exception while fetching sample : " + ipdospe.getMessage());
      }
      // assume no metrics could be fetched (vs. issuing a null).
      sample = getEmptySample();
      if (m_IPDOSConnection != null) {
        m_IPDOSConnection.disconnect();
        m_IPDOSConnection = null;
      }
    } catch (IPDOSTimeoutException ipdoste) {
      if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.CONFIG)) {
        m_WLMLogger.log(WLMLogger.WLMLogLevel.CONFIG, "Got timeout while fetching IPDOS sample");
      }
      // assume no metrics could be fetched (vs. issuing a null).
      sample = getEmptySample();
      if (m_IPDOSConnection != null) {
        m_IPDOSConnection.disconnect();
        m_IPDOSConnection = null;
      }
    }
    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, sample.toString());
    }

    m_WLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.MPAModuleTask_1, this);

    MemoryMetrics metrics = getMemoryMetrics(sample);
    m_RawMetricsHistory.add(metrics);

    Set<NodeMemoryMetrics> tmpNmm = new HashSet<>();
    Set<String> nodesSeen = new HashSet<>();
    for (final NodeMemoryMetrics nmm : metrics.getNodeMetrics()) {
      final String node = nmm.getServerName();
      // One smoother per node, created from that node's first sample with the configured alpha and
      // gamma.
      if (m_smoothers.get(node) == null) {
        m_smoothers.put(node, new DoubleExponentialSmoother<NodeMemoryMetrics>(m_alpha, m_gamma,
            nmm.getNumberOfSmoothableValues()));
      }
      tmpNmm.add(m_smoothers.get(node).smooth(nmm));
      nodesSeen.add(node);
    }

    MemoryMetrics smoothedMM = new MemoryMetrics(metrics, tmpNmm);

    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
      final StringBuilder sb = new StringBuilder();
      sb.append(smoothedMM.toString());
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, sb.toString());
    }
    // Smoothers of nodes missing from this sample are discarded, so a node that comes back starts
    // smoothing from scratch. An empty sample after a failure drops every smoother.
    m_smoothers.keySet().retainAll(nodesSeen);
    m_SmoothedMetricsHistory.add(smoothedMM);

    m_sample = smoothedMM;
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
        "Expiring raw metrics samples older than one hour");
    expireOldSamples(m_RawMetricsHistory);

    expireOldSamples(m_SmoothedMetricsHistory);
    // If the connection was dropped while fetching the sample, communication
    // isn't working; the sample will then have been set to empty previously.
    if (m_IPDOSConnection == null && !m_alertDataUnavailable) {
      // Communication is lost
      GOMLoggingHelper.log(WLMLogger.WLMLogLevel.INFO, "Wlmg-1010");
      m_alertDataUnavailable = true;
      m_initialStateLogged = true;
      m_WLMInstanceContext.getTestHookDispatcher()
          .invoke(TestHookLocation.MPADataSourceUnavailable, this);
    }

  }

  // An internal runnable collecting MPA metrics every MPA_TASK_DELAY.
  // It will keep a history of the last hour of samples and smoothed
  // metrics, and expire the ones that are older than one hour.
  private final Runnable m_MPATask = new Runnable() {
    @Override
    public void run() {
      // An exception escaping run() stops all further scheduled executions of this task.
      // assertStillOK surfaces it through the future.
      collectMPAMetrics();

      long currentTime = System.currentTimeMillis();

      // Metrics are collected every run, but rules and auto-actions run only once per
      // MPA_AUTOACTIONS_TASK_DELAY, or on every step in single-step mode. m_lastRulesTaskRun
      // starts at 0, so the first run always evaluates rules.
      if (m_MPAScheduler.isSingleStepRunning()
          || (currentTime - m_lastRulesTaskRun) >= MPA_AUTOACTIONS_TASK_DELAY) {
        m_lastRulesTaskRun = currentTime;
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINER,
            "MPA Rules and AutoActions task is going to run...");
        // OK, assert facts
        final MPARunningInstances runInst = m_WLMMediator.getRunningDBInstances();
        MPAAssertedFacts facts = assertFactsFromTSS(runInst);

        // Run rules
        executeMPARules(facts, runInst);

        // Perform auto actions
        performMPAAutoActions(facts);
      }
    }
  };

  /**
   * Constructor for creating a new MPAModule using the default IPD-OS connection factory.
   * 
   * @param mediator the container's mediator
   * @param ctxt the instance context of this container
   * @param pd the physical domain
   */
  public MPAModuleImpl(WLMMediator mediator, WLMInstanceContext ctxt, PhysDomain pd) {
    this(mediator, ctxt, new IPDOSFactoryImpl((Logger)ctxt.getLogger()), pd);
  }

  /**
   * Constructor for creating a new MPAModule using the given IPD-OS connection factory.
   * 
   * @param mediator the container's mediator
   * @param ctxt the instance context of this container
   * @param ipdosFactory the factory to use to construct IPD-OS connections.
   * @param pd the physical domain
   */
  public MPAModuleImpl(WLMMediator mediator, WLMInstanceContext ctxt, IPDOSFactory ipdosFactory,
      PhysDomain pd) {
    super(mediator, ctxt);
    m_WLMLogger = m_WLMInstanceContext.getLogger();
    m_ipdosFactory = ipdosFactory;
    m_RawMetricsHistory = new ArrayList<MemoryMetrics>();
    m_SmoothedMetricsHistory = new ArrayList<MemoryMetrics>();
    m_testHookDispatcher = m_WLMInstanceContext.getTestHookDispatcher();
    m_physDomain = pd;
    initializeProperties(ctxt);
  }

  private void initializeProperties(WLMInstanceContext ctx) {
    final double DEFAULT_SMOOTH_CONST = 1.0;
    m_freeableCachedMemPct = getFreeableCachedMemoryPct();
    m_freeMemThreshold = getMPAFreeMemThreshold();
    double alpha = DEFAULT_SMOOTH_CONST;
    double gamma = DEFAULT_SMOOTH_CONST;
    try {
      // Double.parseDouble(null) throws NullPointerException, which is how a missing key is
      // caught. Alpha is parsed first, so a bad gamma also resets alpha to the default.
      alpha = Double.parseDouble(ctx.getInitialConfig().get("oracle.wlm.dbwlm.mpa.alpha"));
      gamma = Double.parseDouble(ctx.getInitialConfig().get("oracle.wlm.dbwlm.mpa.gamma"));
      // Smoothing constants must lie in [0, 1]. An out-of-range value falls back to 1.0 on its
      // own, leaving the other value alone.
      if ((alpha < 0) || (alpha > 1)) {
        // Hmm, alpha isn't within the correct interval.
        m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING,
            "Using default alpha as value " + alpha + " is invalid.");
        alpha = DEFAULT_SMOOTH_CONST;
      }
      if ((gamma < 0) || (gamma > 1)) {
        // Hmm, gamma isn't within the correct interval.
        m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING,
            "Using default gamma as value " + gamma + " is invalid.");
        gamma = DEFAULT_SMOOTH_CONST;
      }
    } catch (NumberFormatException nfe) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING,
          "Using default alpha and gamma values as" + " at least one of those specified is invalid.");
      alpha = DEFAULT_SMOOTH_CONST;
      gamma = DEFAULT_SMOOTH_CONST;
    } catch (NullPointerException npe) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING,
          "Using default alpha and gamma values as at least one is not specified.");
      alpha = DEFAULT_SMOOTH_CONST;
      gamma = DEFAULT_SMOOTH_CONST;
    }
    m_alpha = alpha;
    m_gamma = gamma;
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Parameters : alpha=" + m_alpha + ", gamma=" + m_gamma);

    // Boolean.valueOf yields true only for "true" in any case. An absent or other value leaves
    // automatic actions off, and only alerts are produced.
    m_automaticActionsEnabled = Boolean.valueOf(ctx.getInitialConfig()
        .get("oracle.wlm.servercommon.rulesengine.automatic_actions_enabled"));

    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST,
        "Parameters : automaticActionsEnabled=" + m_automaticActionsEnabled);
  }

  /**
   * Get the last sample of smoothed metrics for the MPA component.
   * 
   * @return the <code>MemoryMetrics</code> of the MPA component's last sample.
   */
  @Override
  public MemoryMetrics getSample() {
    return m_sample;
  }

  @Override
  public boolean isMPAEnabled() {
    return true;
  }

  /**
   * This method always reports MPA memory data as available.
   * 
   * @return true
   */
  @Override
  public boolean isMPADataAvailable() {
    return true;
  }

  /*
   * Returns the freeable cache memory percentage to account for, according to the
   * oracle.wlm.mpa.freeable_cache_memory_pct parameter.
   * 
   * If no such parameter is specified, we'll return a default value. If an invalid percentage
   * parameter was passed in, we'll log a warning through the logger, and return the default value.
   * 
   * @return a freeable cache memory percentage value, to multiply the cache memory by when deciding
   * free memory counter.
   */
  double getFreeableCachedMemoryPct() {
    String pctStr = System.getProperty(FREEABLE_CACHEDMEM_PCT_PARAM, DEFAULT_FREEABLE_CACHEDMEM_PCT);
    try {
      // The property is a percentage: "50" gives 0.5. Anything outside 0 to 100 or not a number
      // gives 1.0, meaning all cached memory is treated as freeable.
      double pct = Double.parseDouble(pctStr) / 100;
      if ((pct >= 0) && (pct <= 1)) {
        // Valid range
        return pct;
      }
      // Out of range: fall back to the default value
      GOMLoggingHelper.log(WLMLogger.WLMLogLevel.WARNING, "Wlmg-1022", new Object[] {pctStr});
    } catch (NumberFormatException nfe) {
      GOMLoggingHelper.log(WLMLogger.WLMLogLevel.WARNING, "Wlmg-1021", new Object[] {pctStr});
    }
    return 100.0 / 100;
  }


  /**
   * Returns the minimum amount of free memory (in kilobytes) a node must have to not raise up a
   * memory alert.
   * 
   * @return number of kilobytes of memory the node should have free.
   * @see #DEFAULT_THRESHOLD_FREE_MEM
   */
  @Override
  public long getMPAFreeMemThreshold() {
    long thr = DEFAULT_THRESHOLD_FREE_MEM;
    try {
      // Long.parseLong on an absent property throws NumberFormatException, so a missing setting
      // also logs a warning and keeps the 512000 KB default.
      thr = Long.parseLong(DBRuntimeProperties.getInstance()
          .getProperty("oracle.wlm.dbwlm.mpa.free_memory_threshold"));
    } catch (NumberFormatException nfe) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING,
          "Value specified for oracle.wlm.dbwlm.mpa.free_memory_threshold is invalid.", nfe);
    } catch (ConfigFileNotFoundException cfnfe) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING, "Properties file could not be found.",
          cfnfe);
    } catch (IOException ioe) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING, "IO error on properties file.",
          ioe);
    }
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "MPA free memory threshold is " + thr);
    return thr;
  }

  /*
   * History expiration. We keep a history of MemoryMetrics for the last hour worth of data. The
   * expiration of old samples is performed by this method.
   * 
   * @param history a non-empty history of MemoryMetrics samples sorted by chronological order (from
   * oldest to newest).
   */
  private final void expireOldSamples(List<MemoryMetrics> history) {
    // Requires a non-empty list. init seeds one entry, and each run adds before expiring. Entries
    // are dropped from the oldest end while the span exceeds one hour, so the newest entry is
    // always kept.
    while (history.get(history.size() - 1).getTimestamp().getTime()
        - history.get(0).getTimestamp().getTime() > MS_IN_AN_HOUR) {
      history.remove(0);
    }
  }

  /**
   * <font color="#CC0000"> Private API for Testing Only. Do not depend on since there is no
   * compatibility guarantees. </font>
   * <p>
   * Run a single step of the task. This is only available if the InstanceContext was setup for
   * Single Step Testing Mode.
   * </p>
   */
  @Override
  public /* for testing only */void runTask() {
    if (m_WLMInstanceContext.singleStepEnabled()) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Running task");
      m_MPAScheduler.runTask();
    } else {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
  }

  /**
   * <font color="#CC0000"> Private API for Testing Only. Do not depend on since there is no
   * compatibility guarantees. </font>
   * <p>
   * This switches the container out of singleStepMode and puts it back in free running mode. This
   * is only available if the Instance Context was setup for Single Step Testing Mode.
   * </p>
   */
  @Override
  public /* for testing only */void setFreeRunning() {
    if (m_WLMInstanceContext.singleStepEnabled()) {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Switching to free-running mode");
      m_MPAScheduler.setFreeRunning();
    } else {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
  }

  private MemoryMetrics getMemoryMetrics(IPDOSView sample) {

    // The sample is stamped with local time at conversion, not with the rows'
    // COLLECTION_TIMESTAMP. History expiry therefore follows collection-loop time.
    final Date timestamp = new Date();
    Set<IPDOSTable> tables = sample.getTables();
    Set<NodeMemoryMetrics> nodeMetrics = new HashSet<NodeMemoryMetrics>();
    for (IPDOSTable tbl : tables) {
      for (IPDOSRow row : tbl.getRows()) {
        // A row carrying PHYSICAL_MEMORY_FREE gets the detailed constructor with page and buffer
        // cache. Other rows get only free memory, which steers computeServerRiskFact to its
        // fallback branch.
        if (row.getValue("PHYSICAL_MEMORY_FREE") != null) {
          nodeMetrics.add(new NodeMemoryMetrics((String)row.getValue("NODE_NAME"),
              convRowValueToDble(row, "PHYSICAL_MEMORY"), convRowValueToDble(row, "FREE_MEMORY"),
              convRowValueToDble(row, "SWAP_TOTAL"), convRowValueToDble(row, "SWAP_IN_USE"),
              convRowValueToInt(row, "DATA_QUALITY_FLAG"),
              convRowValueToDble(row, "PHYSICAL_MEMORY_FREE"),
              convRowValueToDble(row, "PAGE_CACHE"), convRowValueToDble(row, "BUFFER_CACHE"),
              (String)row.getValue("COLLECTION_TIMESTAMP")));
        } else {
          nodeMetrics.add(new NodeMemoryMetrics((String)row.getValue("NODE_NAME"),
              convRowValueToDble(row, "PHYSICAL_MEMORY"), convRowValueToDble(row, "FREE_MEMORY"),
              convRowValueToDble(row, "SWAP_TOTAL"), convRowValueToDble(row, "SWAP_IN_USE"),
              convRowValueToInt(row, "DATA_QUALITY_FLAG"),
              (String)row.getValue("COLLECTION_TIMESTAMP")));
        }
      }
    }

    return new MemoryMetrics(timestamp, nodeMetrics);
  }

  private MemoryMetrics getInitialSample() {
    return MemoryMetrics.getEmptySample();
  }

  /**
   * The empty view has no tables, so getMemoryMetrics yields a sample with no node metrics.
   */
  private IPDOSView getEmptySample() {
    // This creates an "empty" IPD-OS view that is merely used for keeping
    // an entry of smoothed metrics when IPD-OS was not able to return
    // metrics. This typically happens when connection failed or when no
    // corresponding IPD-OS agent could report, with a timeout, metrics
    // on some nodes.
    return new IPDOSView(0, IPDOSView.ViewKind.MemoryMetrics, "Node Memory Metrics",
        new HashSet<>(), new HashSet<>());
  }

  @Override
  protected void init() {
    MemoryMetrics mm = getInitialSample();

    // Fill history with an empty smoothedMM and metrics for now.
    // getSample will rely on having one entry in that list.
    m_sample = mm;
    // Seeding both histories keeps getSample non-null before the first run and gives
    // expireOldSamples the non-empty list it needs.
    m_RawMetricsHistory.add(mm);
    m_SmoothedMetricsHistory.add(mm);

    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Initialized MPAModule successfully");
  }

  @Override
  protected void crossRegister() {
    // Cleared so that the next successful fetch logs the data-available message again.
    m_initialStateLogged = false;
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Cross registered MPAModule successfully");
  }

  @Override
  protected void activateTasks() {
    // Action and alert memory is rebuilt on every activation, so a reactivated module re-raises
    // alerts and treats every server as unseen.
    m_startedServers = new HashSet<String>();
    m_stoppedServers = new HashSet<String>();
    m_knownServers = new HashSet<String>();
    m_alertedRedServers = new HashSet<String>();
    m_alertedRedServersSPs = new HashMap<String, String>();
    m_alertedRedServerPools = new HashSet<String>();
    m_MPAScheduler = new WLMScheduledThreadPoolExecutor(
        r -> new WLMThread(r, "MPA Component " + m_WLMInstanceContext.getTimeSource().getTimeInMillis(), m_WLMLogger), m_WLMInstanceContext, true,"MPA");
    // Fixed delay means 5 s between the end of one run and the start of the next, and the first
    // run starts at once.
    m_MPAResult = m_MPAScheduler.scheduleWithFixedDelay(m_MPATask, 0, MPA_TASK_DELAY,
        TimeUnit.MILLISECONDS);
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "The MPA Task has been started");
  }

  /**
   * Deactivating MPA tasks. This shuts down the MPA task and waits for it to terminate before the
   * method returns.
   */
  @Override
  protected void deactivateTasks() {
    try {

      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Attempting to deactivate MPA task now");
      assert m_MPAResult != null : "Attempting to deactivate MPA task"
          + " when its not activated.";

      if (m_MPAScheduler != null) {
        m_MPAScheduler.shutdown();
        // The base timeout of 300 s is scaled by the runtime multiplier. With a multiplier of 2,
        // for example, the wait is 600 s.
        int waitTime = (MPA_DEACTIVATE_TIMEOUT * DBRuntimeProperties.getWlmMultiplier());
        m_WLMLogger.log(WLMLogger.WLMLogLevel.CONFIG,
            "Using deactivation timeout of " + waitTime + " s for MPA Task.");
        // On timeout the exception leaves the scheduler and state sets in place. They are cleared
        // only after the task has fully stopped, so a running task never sees them null.
        if (!m_MPAScheduler.awaitTermination(waitTime, TimeUnit.SECONDS)) {
          throw new WLMUncheckedInternalErrorException("Wlmd-2018",
              "MPA Task", (String[])null);
        }
        m_MPAScheduler = null;
        m_alertedRedServers = null;
        m_alertedRedServersSPs = null;
        m_alertedRedServerPools = null;
        m_startedServers = null;
        m_stoppedServers = null;
        m_knownServers = null;
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "The MPA Task has been terminated");
      }
    } catch (InterruptedException ie) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void unRegister() {
    if (m_IPDOSConnection != null) {
      m_IPDOSConnection.disconnect();
    }
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Unregistered MPAModule successfully");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void destroy() {
    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Destroyed MPAModule successfully");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void assertStillOK() {
    // Only bother with the assert if the task was not explicitly
    // deactivated. We can still be unRegistered, but the task might not have
    // been deactivated yet.
    if (m_Status == ComponentStatus.ACTIVATED) {
      try {
        assert (m_MPAResult != null) : "MPA Task not started";
        // A periodic task's future is done only if it threw or was cancelled. get() then rethrows
        // the task's failure as ExecutionException, and a cancellation ends up in the generic
        // catch.
        if (m_MPAResult.isDone()) { // Task is automatically cancelled if
          // exception is thrown
          // Fetching the result will signal any exception
          // thrown from the internal runnable
          m_MPAResult.get();
        }
      } catch (ExecutionException ee) {
        // The task's own exception is passed on instead of the ExecutionException wrapper.
        ExceptionHelper.launderThrowable(ee.getCause());
      } catch (Exception e) {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WLMComponent getWLMComponent() {
    return this;
  }

}
