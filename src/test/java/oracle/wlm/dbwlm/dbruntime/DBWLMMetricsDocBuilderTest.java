/*
 * Checks that building the history document from an empty sample list yields JSON with no metrics
 * and no start or end time.
 */
package oracle.wlm.dbwlm.dbruntime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.cluster.wlm.container.framework.WLMServiceCommon;

import org.junit.jupiter.api.Test;

/** The history document of a range of metrics samples. */
class DBWLMMetricsDocBuilderTest
{
  @Test
  void rangeWithoutSamplesGivesADocumentWithNoMetrics() throws Exception
  {
    String json = DBWLMMetricsDocBuilder.createHistDocJson(new ArrayList<WLMInternalMetrics>(),
        WLMServiceCommon.WLMMetricInterval.FIVESEC, null, null);
    JsonNode root = new ObjectMapper().readTree(json);
    // path returns a missing node when MD is absent, whose size is also 0, so this passes whether
    // MD is absent or an empty array.
    assertEquals(0, root.path("MD").size());
    assertFalse(root.has("startTime"));
    assertFalse(root.has("endTime"));
  }
}
