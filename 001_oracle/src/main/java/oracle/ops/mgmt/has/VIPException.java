/*
 * An exception for VIP native calls, built from a message, a cause, or both; the three-argument
 * form looks up the key in NLSMessage with two arguments.
 */
package oracle.ops.mgmt.has;

public class VIPException extends HASException
{
    public VIPException(String msg)
    {
        super(msg);
    }

    public VIPException(String msg, Exception e)
    {
        super(msg, e);
    }

    public VIPException(Exception e)
    {
        super(e);
    }

    public VIPException(String key, String arg1, String arg2)
    {
        this(NLSMessage.getNLSMessage(key, arg1, arg2));
    }

}
