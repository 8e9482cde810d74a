/*
 * Unchecked exception for internal failures, so callers need no throws clause; each constructor
 * either builds its text from a message ID through Messages.getMessage, or wraps a cause.
 */
package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This Exception generally indicates an error in Resource Discovery.
 */
public class InternalErrorException extends RuntimeException
{
    public static final long serialVersionUID = 1L;

    public InternalErrorException (RdjMsgID messageID)
    {
        super (Messages.getMessage (messageID));
    }

    public InternalErrorException (String message)
    {
        super (message);
    }

    public InternalErrorException (RdjMsgID messageID, int i)
    {
        // The int is appended straight after the message text with no separator.
        super (Messages.getMessage (messageID) + i);
    }

    public InternalErrorException (RdjMsgID messageID, String s)
    {
        // s fills the message's java.util.Formatter specifiers.
        super (Messages.getMessage (messageID, s));
    }

    public InternalErrorException (ResourceDiscoveryException rdj_e)
    {
        super (rdj_e);
    }

    public InternalErrorException (Exception e)
    {
        super (e);
    }

    InternalErrorException (String message, Exception e)
    {
        super (message, e);
    }
}
