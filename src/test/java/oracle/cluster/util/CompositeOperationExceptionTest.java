/*
 * Checks that a CompositeOperationException reports a warning when one target succeeded and the
 * only failure added for another target is flagged as a warning.
 */
package oracle.cluster.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nativesystem.NativeResult;

class CompositeOperationExceptionTest
{
  /** Beside a target that succeeded, failures added only as warnings make a warning. */
  @Test
  void onlyWarningsBesideASucceededTargetAreAWarning()
  {
    NativeResult succeeded = new NativeResult();
    succeeded.setStatus(true);
    Map<Object, NativeResult> results = new LinkedHashMap<Object, NativeResult>();
    results.put("node1", succeeded);
    CompositeOperationException e = new CompositeOperationException(PrCcMsgID.NO_SUCH_IDENTIFIER, results, "node2");
    // node1 holds a succeeded NativeResult, and node2's failure is added with the warning flag set
    // to true.
    e.addException(new Exception("node2 is not reachable"), true);
    assertTrue(e.isWarning());
  }
}
