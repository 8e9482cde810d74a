package oracle.ops.verification.framework.engine.factory.parser.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ops.verification.framework.engine.factory.data.OperationDetails;

/**
 * A health check operation: its summary and the targets (cluster, databases, ...) whose checks
 * it ran. Serialized as "detailedOperationSummary" and "targets".
 */
public class HealthCheckOperationJson extends CVUOperationJson
{
    private List<VerificationTargetJson> m_targets = new ArrayList<VerificationTargetJson>();

    public HealthCheckOperationJson(OperationDetails details, Collection<VerificationTargetJson> targets)
    {
        super(details);
        if (targets != null)
        {
            m_targets.addAll(targets);
        }
    }

    public Collection<VerificationTargetJson> getTargets()
    {
        return m_targets;
    }
}
