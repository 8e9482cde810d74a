package oracle.sysman.emx;

/**
 * A plug-in that can't be deployed to a destination; its cause is the StatusError that tells why.
 */
public class DeploymentPlanException extends Exception
{
    public DeploymentPlanException(StatusError error)
    {
        super(error.getMessage(), error);
    }
}
