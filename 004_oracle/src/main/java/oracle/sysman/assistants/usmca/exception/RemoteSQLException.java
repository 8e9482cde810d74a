package oracle.sysman.assistants.usmca.exception;

import java.util.HashMap;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * A statement failed on the ASM instances of some nodes: node name to the exception of that node.
 */
public class RemoteSQLException extends SQLFatalErrorException
{
    public RemoteSQLException(HashMap exceptions)
    {
        super(exceptions.toString());
    }
}
