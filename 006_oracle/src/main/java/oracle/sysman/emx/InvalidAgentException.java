package oracle.sysman.emx;

/**
 * An agent that the repository doesn't know.
 */
public class InvalidAgentException extends Exception
{
    public InvalidAgentException(String agentName)
    {
        super("no agent " + agentName);
    }
}
