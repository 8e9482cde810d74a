/*
 * Carries the error statuses of a failed plug-in operation, kept apart for the repository and for
 * the agents.
 */
package oracle.sysman.emx;

import java.util.ArrayList;
import java.util.List;

/**
 * The destinations where a plug-in operation failed: the repository's and the agents' statuses
 * of error (StatusInfo).
 */
public class DeploymentErrorsException extends Exception
{
    private final List m_repErrorInfos;
    private final List m_agentErrorInfos;

    public DeploymentErrorsException()
    {
        this(null, null);
    }

    public DeploymentErrorsException(List repErrorInfos, List agentErrorInfos)
    {
        super("deployment errors: repository " + repErrorInfos + ", agents " + agentErrorInfos);
        // A null list becomes an empty one, so neither getter returns null; the message is built
        // before this and still shows null for a missing list.
        m_repErrorInfos = repErrorInfos != null ? repErrorInfos : new ArrayList();
        m_agentErrorInfos = agentErrorInfos != null ? agentErrorInfos : new ArrayList();
    }

    public List getRepErrorInfos()
    {
        return m_repErrorInfos;
    }

    public List getAgentErrorInfos()
    {
        return m_agentErrorInfos;
    }
}
