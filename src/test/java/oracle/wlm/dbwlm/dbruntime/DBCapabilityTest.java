/*
 * Checks how DBCapability picks a resource manager operation from the database version, a boolean
 * argument and a target state. It also checks that an unknown metric view version is rejected.
 * caps builds the four capability entries used here, with version and compatibility set alike.
 */
package oracle.wlm.dbwlm.dbruntime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.wlm.rulefacts.MeasurementDbProblem;

class DBCapabilityTest {

  private static Map<String, String> caps(String version, String metricsVersion) {
    Map<String, String> m = new HashMap<>();
    m.put("DB_VERSION", version);
    m.put("DB_COMPATIBILITY", version);
    m.put("METRIC_VIEW_VERSION", metricsVersion);
    m.put("INSTANCE_CAGING_KNOB", "1");
    return m;
  }

  @Test
  void theResourceManagerOperationFollowsTheVersionAndTheCycle() throws Exception {
    DBCapability db19 = new DBCapability("orcl", caps("19.0.0.0", "3"));
    assertEquals(DBCapability.RMOperation.SET_QOSPLAN,
        db19.getRMOperation(true, PCLocator.RMTargetState.QOSPLAN_ENABLED));
    assertEquals(DBCapability.RMOperation.CHECK_QOSPLAN,
        db19.getRMOperation(false, PCLocator.RMTargetState.QOSPLAN_ENABLED));
    // Version 11.2 with metric version 1 takes no action on the QOSPLAN target when the boolean is
    // true. It checks through SQL when the boolean is false and the target is RM_ENABLED.
    DBCapability db11 = new DBCapability("old", caps("11.2.0.3", "1"));
    assertEquals(DBCapability.RMOperation.NO_ACTION,
        db11.getRMOperation(true, PCLocator.RMTargetState.QOSPLAN_ENABLED));
    assertEquals(DBCapability.RMOperation.CHECK_ENABLED_SQL,
        db11.getRMOperation(false, PCLocator.RMTargetState.RM_ENABLED));
  }

  @Test
  void anUnknownMetricsVersionIsAMeasurementProblem() {
    // Metric view version 4 fails in the constructor itself, and the cause names the key and the
    // database.
    DatabaseException e = assertThrows(DatabaseException.class,
        () -> new DBCapability("orcl", caps("19.0.0.0", "4")));
    assertTrue(e.getDbProblem() instanceof MeasurementDbProblem);
    assertEquals("Bad_Value(METRIC_VIEW_VERSION, orcl)", e.getDbProblem().getCause().toString());
  }
}
