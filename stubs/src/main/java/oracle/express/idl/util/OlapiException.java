// Stand-in for the OLAP API: an error the analytic engine reports for a request of the session (a build that fails).
package oracle.express.idl.util;

public class OlapiException extends Exception
{
    public OlapiException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
