/*
 * Checks which event manager WLMEventManagerFactoryImpl returns for a cluster major version, and
 * what that manager writes when it posts. The event file location comes from the standin.crs.file
 * system property, which points at a temporary file and is cleared afterwards. Version 11 gives
 * the EVM poster and 12c and 10 are rejected. Version 21 gives a manager whose posts land in that
 * file.
 */
package oracle.wlm.dbwlm.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMInstanceContextImpl;
import oracle.wlm.dbwlm.servicemgmt.ServiceManager;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelper;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;
import oracle.wlm.util.TimeSourceImpl;
import oracle.wlm.util.WLMLoggerImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The event manager of the cluster's version, posting alert events to the clusterware's event system. */
class WLMEventManagerFactoryImplTest
{
  /**
   * The helper's only varying answer is the major version string; the service manager and the
   * cluster version are null.
   */
  private static ServiceMgrAssemblyHelper cluster(final String majorVersion)
  {
    return new ServiceMgrAssemblyHelper()
    {
      public String getClusterDisplayName() { return "cluster1"; }
      public String getClusterGUID() { return "cluster1"; }
      public void assertSRVMVersionOK() { }
      public String getClusterMajorVersionStr() { return majorVersion; }
      public ServiceManager getServiceMgr(WLMInstanceContext wlmCtx) { return null; }
      public Version getClusterVersion() { return null; }
    };
  }

  @Test
  void postsThroughTheVersionsEventSystem(@TempDir Path dir) throws Exception
  {
    // The property is set before any manager is created and cleared in finally, so later tests do
    // not write to this folder.
    System.setProperty("standin.crs.file", dir.resolve("crs.properties").toString());
    try
    {
      WLMLoggerImpl log = new WLMLoggerImpl("test");
      WLMInstanceContext ctx = new DBWLMInstanceContextImpl("cluster1", null, null, log, log, false, false,
          new TimeSourceImpl(), Collections.emptySet());
      assertTrue(new WLMEventManagerFactoryImpl(ctx, cluster("11")).getEventManager() instanceof WLMEventManagerEVMPostImpl);
      assertThrows(WLMUncheckedInstallProblemException.class, () -> new WLMEventManagerFactoryImpl(ctx, cluster("12c")).getEventManager());
      assertThrows(WLMUncheckedInstallProblemException.class, () -> new WLMEventManagerFactoryImpl(ctx, cluster("10")).getEventManager());

      // the events go to the file of the stand-in clusterware's event system
      Path file = standin.oracle.clsce.impl.ClusterEventsNative.file().toPath();
      // Lines already in the file are counted, so the check does not depend on earlier writes.
      int before = Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8).size() : 0;
      WLMEventManager mgr = new WLMEventManagerFactoryImpl(ctx, cluster("21")).getEventManager();
      mgr.post(EventHelper.newComplianceEvent("sales", false));
      // After destroy, the next post must not add a line, so exactly one new line is expected.
      mgr.destroy();
      mgr.post(EventHelper.newCheckLogEvent());
      List<String> events = Files.readAllLines(file, StandardCharsets.UTF_8);
      assertEquals(before + 1, events.size());
      String posted = events.get(before);
      assertTrue(posted.startsWith("QOSM_COMPLIANCE\t\tEVENT_TYPE='QOSM_COMPLIANCE'"));
      // The false argument of the compliance event shows up as STATE='NOT_COMPLIANT'.
      assertTrue(posted.contains("STATE='NOT_COMPLIANT'"));
    }
    finally
    {
      System.clearProperty("standin.crs.file");
    }
  }
}
