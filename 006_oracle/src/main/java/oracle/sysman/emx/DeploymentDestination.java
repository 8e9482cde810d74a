package oracle.sysman.emx;

/**
 * Where a management plug-in is deployed: an agent (AgentDestination) or the repository
 * (OmsDestination).
 */
public interface DeploymentDestination
{
    /** The destination's name: the agent's, or EM_REPOSITORY. */
    public String getName();
}
