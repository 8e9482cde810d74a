package oracle.ops.verification.framework.engine.factory.parser.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The recommendations of the health checks' results are copied in by check: a result whose check
 * has no recommendation entry is left as it is, and the others still get theirs.
 */
public class VerificationJsonParserUtilTest
{
  @Test
  public void aResultWithoutARecommendationEntryIsLeftAsItIs() throws Exception
  {
    ObjectMapper mapper = new ObjectMapper();
    JsonNode results = mapper.readTree(
        "[{\"orachkID\":\"A1\",\"status\":\"FAIL\"},{\"orachkID\":\"B2\",\"status\":\"PASS\"}]");
    JsonNode recommendations = mapper.readTree(
        "[{\"orachkID\":\"A1\",\"Recommendation\":\"Set it\",\"Links\":\"note 1\"}]");

    VerificationJsonParserUtil.merge(results, recommendations, "orachkID");

    assertEquals("Set it", results.get(0).path("Recommendation").asText());
    assertEquals("note 1", results.get(0).path("Links").asText());
    assertFalse(results.get(1).has("Recommendation"));
  }
}
