package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This class is an all-purpose exception, explicitly defined for Resource Discovery.
 * It is used for all error conditions in the package.
 */
public class ResourceDiscoveryException extends Exception
{
    public static final long serialVersionUID = 1L;

    /**
     * Using this constructor is not recommended; prefer the
     * parameterized version with a message ID.
     *
     * @param message The text of the exception message
     */
    ResourceDiscoveryException (String message)
    {
        super (message);
    }

    /**
     * This constructor takes a message ID, and arguments, and formats a message.
     * It uses Messages.getMessage().
     *
     * @param messageID The ID of the message
     * @param args      Parameters to substitute into the message, according to the formatting rules of java.util.Formatter
     */
    public ResourceDiscoveryException (RdjMsgID messageID, Object... args)
    {
        // Formatting follows Messages.getMessage(). An unknown ID yields a placeholder message
        // instead of an error.
        super (Messages.getMessage (messageID, args));
    }

    /**
     * This constructor takes a cause exception, and a message ID and arguments, and formats a message.
     * It uses Messages.getMessage().
     *
     * @param cause     The exception that caused this exception
     * @param messageID The ID of the message
     * @param args      Parameters to substitute into the message
     */
    public ResourceDiscoveryException (Throwable cause, RdjMsgID messageID, Object... args)
    {
        this (cause, Messages.getMessage (messageID, args), (String) null);
    }

    /**
     * This constructor takes a cause exception, and a String message,
     * and optionally another String message.
     * It is recommended to use one of the other constructors, with
     * a message ID, instead of this one.
     *
     * @param cause   The exception that caused this exception
     * @param message The text of the exception message
     * @param more    More text of the exception message. May be null.
     */
    public ResourceDiscoveryException (Throwable cause, String message, String more)
    {
        // The message is assembled as: message, then a space and more if more is non-null, then a
        // newline and the cause's message. For example "Failed", "x" and a cause with message "io"
        // give "Failed x\nio". The cause goes only into the text and is not passed to super, so
        // getCause() returns null.
        super (message +
               ((more == null) ? "" : " " + more) +
               ((cause == null) ? "" : "\n" + cause.getMessage())
              );
    }
}
