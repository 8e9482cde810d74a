/*
 * Holds an operation summary as an OperationDetails. It is built either from a JSON node, by
 * copying eleven named string fields, or by wrapping an existing OperationDetails. It is turned
 * back into pretty-printed JSON through Jackson, using its getters.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.data.OperationDetails;

public class CVUOperationJson implements VerificationJsonConstants {


    /**
     * Protected so that subclasses can read or replace the summary directly.
     */
    protected OperationDetails m_operationSummary;

    /**
     * A null node leaves the summary null. A MissingNode is not null, so it still produces an
     * OperationDetails, whose fields come from whatever parseStringValue returns for absent keys.
     */
    public CVUOperationJson(JsonNode opDetails) {
        parse(opDetails);
    }

    public CVUOperationJson(OperationDetails details) {
        m_operationSummary = details;
    }

    /**
     * With the default mapper used in toJSONString, this getter appears as the property
     * detailedOperationSummary. That is the same key the handler's readers look up.
     */
    public OperationDetails getDetailedOperationSummary() {
        return m_operationSummary;
    }

    public String toJSONString() throws VerificationException {

      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      String cvujson = null;
      try {
        // The root value is serialized by its runtime class, so a subclass's getters are included
        // as well.
        cvujson = writer.writeValueAsString(this);

      } catch (JsonProcessingException jpe) {

        Trace.out("Caught JsonProcessingException " + jpe.getMessage());
        throw new VerificationException(jpe);
      }
      return cvujson;
    }

    /**
     * Most keys share their setter's name, but cvuoperation, cvuhome and cvuversion are lower
     * case. A change to either side has to keep the key spelling exact.
     */
    private void parse(JsonNode opDetails) {
      if( opDetails != null ){
        m_operationSummary = new OperationDetails();
        m_operationSummary.setOracleBase(VerificationJsonParserUtil.parseStringValue(opDetails, "oracleBase"));
        m_operationSummary.setClusterName(VerificationJsonParserUtil.parseStringValue(opDetails, "clusterName"));
        m_operationSummary.setCVUOperation(VerificationJsonParserUtil.parseStringValue(opDetails, "cvuoperation"));
        m_operationSummary.setClusterwareVersion(VerificationJsonParserUtil.parseStringValue(opDetails, "clusterwareVersion"));
        m_operationSummary.setCrsHome(VerificationJsonParserUtil.parseStringValue(opDetails, "crsHome"));
        m_operationSummary.setCVUHome(VerificationJsonParserUtil.parseStringValue(opDetails, "cvuhome"));
        m_operationSummary.setCVUVersion(VerificationJsonParserUtil.parseStringValue(opDetails, "cvuversion"));
        m_operationSummary.setCrsUserName(VerificationJsonParserUtil.parseStringValue(opDetails, "crsUserName"));
        m_operationSummary.setOsPlatform(VerificationJsonParserUtil.parseStringValue(opDetails, "osPlatform"));
        m_operationSummary.setCommandLine(VerificationJsonParserUtil.parseStringValue(opDetails, "commandLine"));
        m_operationSummary.setnodeListStr(VerificationJsonParserUtil.parseStringValue(opDetails, "nodeListStr"));
      }
    }

} // CVUOperationJson
