package oracle.sysman.emx;

/**
 * Credentials that an agent refused.
 */
public class InvalidCredentialException extends Exception
{
    public InvalidCredentialException(String message)
    {
        super(message);
    }
}
