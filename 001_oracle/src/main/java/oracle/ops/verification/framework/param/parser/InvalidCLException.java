package oracle.ops.verification.framework.param.parser;

/**
 * Thrown when the command line does not follow the syntax of a command or option.
 */
public class InvalidCLException extends Exception
{
    public InvalidCLException(String msg)
    {
        super(msg);
    }
}
