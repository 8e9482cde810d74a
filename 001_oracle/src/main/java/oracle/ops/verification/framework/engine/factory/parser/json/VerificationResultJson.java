package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;

/**
 * JSON representation of the result of a check on one node (or on the database, ASM instance,
 * ... that its key type names): status, values found and expected, errors and collection.
 */
public class VerificationResultJson implements VerificationJsonConstants
{
    private String m_node = null;
    private NodeResultStatus m_nodeResultStatus = NodeResultStatus.UNDEFINED;
    private ResultKeyType m_keyType = ResultKeyType.NODE;
    private String m_actualValue = null;
    private String m_expectedValue = null;
    private List<VerificationError> m_errorList = new ArrayList<VerificationError>();
    private List<CollectionElementJson> m_collection = new ArrayList<CollectionElementJson>();

    public VerificationResultJson(JsonNode result)
    {
        parse(result);
    }

    public VerificationResultJson(Result result)
    {
        m_node = result.getNode();
        m_nodeResultStatus = result.getNodeResultStatus();
        m_keyType = result.getResultKeyType();
        try
        {
            m_actualValue = result.getActualValue();
            m_expectedValue = result.getExpectedValue();
        }
        catch (ResultValuesUnavailableException e)
        {
            // a result without values keeps none
        }
        m_errorList.addAll(result.getErrors());
        for (CollectionElement ce : result.getCollectionElements())
        {
            CollectionElementJson cej = new CollectionElementJson(ce);
            cej.setNodename(m_node);
            m_collection.add(cej);
        }
    }

    /**
     * The getter names set the serialized keys (node, nodeResultStatus, keyType, actualValue,
     * expectedValue, errors, collection), which parse reads back.
     */
    public String getNode()
    {
        return m_node;
    }

    public NodeResultStatus getNodeResultStatus()
    {
        return m_nodeResultStatus;
    }

    public ResultKeyType getKeyType()
    {
        return m_keyType;
    }

    public String getActualValue()
    {
        return m_actualValue;
    }

    public String getExpectedValue()
    {
        return m_expectedValue;
    }

    public List<VerificationError> getErrors()
    {
        return m_errorList;
    }

    public List<CollectionElementJson> getCollection()
    {
        return m_collection;
    }

    private void parse(JsonNode result)
    {
        m_node = VerificationJsonParserUtil.parseStringValue(result, NODE_NAME);
        m_nodeResultStatus = VerificationJsonParserUtil.parseNodeResultStatus(result);
        m_keyType = VerificationJsonParserUtil.parseResultKeyType(result);
        m_actualValue = valueOf(result, NODE_ACTUAL_VAL);
        m_expectedValue = valueOf(result, NODE_EXPECTED_VAL);
        m_errorList.addAll(VerificationJsonParserUtil.parseErrors(result));
        m_collection.addAll(VerificationJsonParserUtil.parseCollection(result));
    }

    /**
     * @return the text of the key, null where the key is missing or null (a value never found)
     */
    private static String valueOf(JsonNode result, String key)
    {
        JsonNode value = result.path(key);
        return (value.isMissingNode() || value.isNull()) ? null : value.asText();
    }
}
