package oracle.sysman.emx;

import java.util.List;

/**
 * Errors that stopped a plug-in operation's workers (the exceptions they ended with).
 */
public class FatalErrorsException extends Exception
{
    private final List m_errors;

    public FatalErrorsException(List errors)
    {
        super("fatal errors: " + errors);
        m_errors = errors;
    }

    public List getErrors()
    {
        return m_errors;
    }
}
