package oracle.sysman.assistants.usmca.exception;

/**
 * Thrown by the command line parser when the arguments do not form a command; its message is
 * shown to the user.
 */
public class InvalidCmdLineArgException extends Exception
{
    public InvalidCmdLineArgException(String message)
    {
        super(message);
    }
}
