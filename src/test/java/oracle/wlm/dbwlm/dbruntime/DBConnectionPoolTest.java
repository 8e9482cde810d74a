/*
 * Drives a DBConnectionPool through two task cycles for one instance whose connection always
 * reports the same setup and no metrics, then checks the phase, the slice CPUs and the CPU-only
 * flag. Collaborators come from dynamic proxies or small subclasses, while the cluster, pool,
 * instance and policy are built by hand. After the first cycle the pool is in COLLECT_METRICS. The
 * second cycle passes the pool's slice CPUs, and the instance must still be CPU-only.
 */
package oracle.wlm.dbwlm.dbruntime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.dbwlm.servicemgmt.PolicyManagedSpFound;
import oracle.wlm.dbwlm.servicemgmt.ServiceManager;
import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.Machine;
import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.schemahelpers.PolicyServerPool;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcherImpl;
import oracle.wlm.util.TimeSource;

import org.junit.jupiter.api.Test;

/** The tasks a database's connection pool issues in each cycle, and what it makes of their results. */
class DBConnectionPoolTest
{
  /**
   * Builds a proxy for an interface where each call returns the first answer that is an instance
   * of the method's return type. Answer order therefore decides ties, and a method returning
   * Object gets the first answer. Other calls give false for a boolean result and null otherwise,
   * so a method with any other primitive return type would throw on that null.
   */
  @SuppressWarnings("unchecked")
  private static <T> T stub(Class<T> type, Object... answers)
  {
    return (T) Proxy.newProxyInstance(DBConnectionPoolTest.class.getClassLoader(), new Class<?>[] {type},
        (p, m, a) -> {
          for (Object answer : answers)
            if (m.getReturnType().isInstance(answer))
              return answer;
          return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
  }

  @Test
  void aZeroARInstanceStaysCpuOnlyOnceItsSliceCpusAreKnown() throws Exception
  {
    CRSCluster cluster = new CRSCluster("east", "east-scan:1521");
    ServerPoolFound sales = new PolicyManagedSpFound(cluster, "sales", 4, 1, 1, 10, new HashMap<String, Boolean>());
    DbInstConf orcl1 = new DbInstConf(cluster, "orcl_1", "node1", "orcl", sales.getId(), "");
    TopologySnapshot topology = new TopologySnapshot(1, "east", Collections.<PhysDomain>singleton(cluster),
        Collections.singleton(sales), Collections.<InstanceConfig>singleton(orcl1),
        Collections.singleton(new Machine("node1", sales.getId())));
    // no class but the default: every instance gets no requests
    PolicyInfo policy = new PolicyInfo(1, "east", Collections.singleton("east"),
        new HashMap<String, PolicyServerPool>(), false, "Day", new HashMap<String, PerfObj>(),
        new HashMap<String, Integer>(), new HashSet<String>(), new HashMap<String, Set<String>>(),
        new HashMap<String, Boolean>());

    // With no answers, every logger call returns null, or false for a boolean result.
    WLMLogger logger = stub(WLMLogger.class);
    // The context hands out this logger and a test hook dispatcher to any method whose return type
    // fits them.
    WLMInstanceContext ctxt = stub(WLMInstanceContext.class, logger, new TestHookDispatcherImpl());
    Map<String, String> caps = new HashMap<>();
    caps.put("DB_VERSION", "19.0.0.0");
    caps.put("DB_COMPATIBILITY", "19.0.0.0");
    caps.put("METRIC_VIEW_VERSION", "3");
    caps.put("INSTANCE_CAGING_KNOB", "1");
    DBCapability dbCap = new DBCapability("orcl", caps);
    // the instance answers every task: set up, with its CPUs, no metrics
    DBConnectionProvider provider = (inst, url) -> new DBConnection(stub(PasswordFetcher.class), cluster,
        "orcl", inst.getId(), "url", logger, new HashMap<String, String>(), stub(TimeSource.class),
        new TestHookDispatcherImpl(), stub(SensorValueWriter.class)) {
      // Every metrics cycle answers with the same instance data and an empty metrics list, without
      // reaching a database.
      @Override
      synchronized WLMDbInstInfo executeMetricsCycle(TopologySnapshot ts, PolicyInfo pi, DBOperations ops) {
        return new WLMDbInstInfo(new DbInstData(new DbInstData(inst.getId(), true, 8, 2), inst),
            new ArrayList<RawDBInstMetrics>(), null, dbCap, false, true, true, true, null);
      }
    };
    DBRuntime runtime = new DBRuntime(new DBWLMMediator(ctxt, stub(ServiceManager.class), null), ctxt, provider, null) {
      @Override
      int getOCRPcToCgVersion() { return 0; }
    };
    DBConnectionPool pool = new DBConnectionPool(runtime, "orcl");
    try
    {
      pool.handleInstanceUp(orcl1);
      // The first cycle passes no server pool and an empty slice-CPU map. Its result is read
      // before the phase is checked.
      pool.execDBTask(CycleId.now(), topology, policy, ctxt, null, null, new HashMap<String, Integer>(), null);
      pool.getDBTaskResult(policy);
      assertEquals(DBConnectionPool.DBPoolPhase.COLLECT_METRICS, pool.getDBPoolPhase());

      // the pool's slice CPUs given: the instance is still CPU-only
      pool.execDBTask(CycleId.now(), topology, policy, ctxt, null, sales.getId(),
                      Collections.singletonMap("orcl", 2), null);
      pool.getDBTaskResult(policy);
      // The slice CPU count given for orcl is stored under the sales pool's id.
      assertEquals(Integer.valueOf(2), pool.getDbSliceCpus().get(sales.getId()));
      assertTrue(pool.getDbrDBInfo().isCpuOnlyInst(orcl1.getId()));
    }
    finally
    {
      // Releases the pool's task scheduler even when an assertion above fails.
      pool.destroyDBPoolTaskScheduler();
    }
  }
}
