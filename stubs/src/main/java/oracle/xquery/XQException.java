// Stand-in for the XML kit's older XQuery engine: an error of a query, with its message and further details.
package oracle.xquery;

public class XQException extends RuntimeException
{
    public XQException(String message)
    {
        this(message, null);
    }

    public XQException(String message, String extra)
    {
        super(extra == null ? message : message + ": " + extra);
    }
}
