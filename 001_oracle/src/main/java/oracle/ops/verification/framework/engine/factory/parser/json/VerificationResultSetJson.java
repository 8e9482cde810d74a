package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * JSON representation of the result set of a check: its overall status, the errors that belong
 * to no node and the result of each node (database, ASM instance, ...).
 */
public class VerificationResultSetJson implements VerificationJsonConstants
{
    private OverallStatus m_overallStatus = OverallStatus.UNKNOWN;
    private List<VerificationError> m_errorList = new ArrayList<VerificationError>();
    private List<VerificationResultJson> m_nodeResults = new ArrayList<VerificationResultJson>();

    public VerificationResultSetJson(JsonNode resultSet)
    {
        m_overallStatus = VerificationJsonParserUtil.parseOverallStatus(resultSet);
        m_errorList.addAll(VerificationJsonParserUtil.parseErrors(resultSet));
        m_nodeResults.addAll(VerificationJsonParserUtil.parseNodeResults(resultSet).values());
    }

    public VerificationResultSetJson(ResultSet resultSet)
    {
        if (resultSet != null)
        {
            m_overallStatus = resultSet.getOverallStatus();
            m_errorList.addAll(resultSet.getErrors());
            for (Result result : resultSet.getAllResults())
            {
                m_nodeResults.add(new VerificationResultJson(result));
            }
        }
    }

    /**
     * The getter names set the serialized keys (overallStatus, errors, nodeResults), which the
     * JSON constructor reads back.
     */
    public OverallStatus getOverallStatus()
    {
        return m_overallStatus;
    }

    public Collection<VerificationError> getErrors()
    {
        return m_errorList;
    }

    public Collection<VerificationResultJson> getNodeResults()
    {
        return m_nodeResults;
    }
}
