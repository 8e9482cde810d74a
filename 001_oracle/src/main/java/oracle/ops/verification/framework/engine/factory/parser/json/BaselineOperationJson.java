package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A saved health check operation (a baseline) read back from its JSON file: the operation
 * summary and its targets with their checks.
 */
public class BaselineOperationJson extends CVUOperationJson
{
    private List<VerificationTargetJson> m_targets = new ArrayList<VerificationTargetJson>();

    public BaselineOperationJson(JsonNode opDetails, JsonNode opTargets)
    {
        super(opDetails);
        if (opTargets != null)
        {
            for (JsonNode target : opTargets)
            {
                m_targets.add(new VerificationTargetJson(target));
            }
        }
    }

    public Collection<VerificationTargetJson> getTargets()
    {
        return m_targets;
    }
}
