package oracle.resourcediscovery;

import java.io.PrintStream;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This class is used to get and print the messages used by
 * Resource Discovery.
 * It supports formatting of the messages, by substituting
 * some special characters in the message with the contents
 * of the arguments passed to the method to get a message.
 */
public class Messages
{
    /**
     * One bundle is shared by every message lookup, and it is loaded when this class initializes.
     */
    private static final MessageBundle messageBundle = MessageBundle.getMessageBundle (MessageBundleList.FacilityList.Rdj);
    /**
     * The bundle's marker for a missing entry. It is treated the same as a null result.
     */
    private static final String NOT_FOUND = "<null>";

    /**
     * A method to print a message with no parameters
     *
     * @param messageID The ID of the message to print
     */
    public static void print (RdjMsgID messageID)
    {
        Messages.print (messageID, null, false);
    }

    /**
     * A method to print a message with one parameter
     *
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     */
    public static void print (RdjMsgID messageID, Object arg)
    {
        Messages.print (messageID, arg, false);
    }

    /**
     * A method to print a message with one parameter
     *
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     * @param quotes    Whether to surround the arg with quotes
     */
    public static void print (RdjMsgID messageID, Object arg, boolean quotes)
    {
        Messages.print (System.out, messageID, arg, quotes, false);
    }

    /**
     * A method to print an object
     *
     * @param arg The object to print
     */
    public static void print (Object arg)
    {
        System.out.print (arg);
    }

    /**
     * A method to print a message with no parameters, and add a new line
     *
     * @param messageID The ID of the message to print
     */
    public static void println (RdjMsgID messageID)
    {
        Messages.println (messageID, null, false);
    }

    /**
     * A method to print a message with one parameter, and add a new line
     *
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     */
    public static void println (RdjMsgID messageID, Object arg)
    {
        Messages.println (messageID, arg, false);
    }

    /**
     * A method to print a message with one parameter, and add a new line
     *
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     * @param quotes    Whether to surround the arg with quotes
     */
    public static void println (RdjMsgID messageID, Object arg, boolean quotes)
    {
        Messages.print (System.out, messageID, arg, quotes, true);
    }

    /**
     * A method to print a message along with one int, and add a new line
     *
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     */
    public static void println (RdjMsgID messageID, int arg)
    {
        // The int is printed directly after the message text with no separator, then a newline
        // follows.
        Messages.print (messageID);
        System.out.println (arg);
    }

    /**
     * A method to print a new line
     *
     */
    public static void println()
    {
        System.out.println();
    }

    /**
     * A method to print an object, and add a new line
     *
     * @param object The object to print
     */
    public static void println (Object object)
    {
        Messages.println (object, System.out);
    }

    /**
     * A method to print an object, and add a new line
     *
     * @param object The object to print
     * @param ps     The stream
     */
    public static void println (Object object, PrintStream ps)
    {
        ps.println (object);
    }


    /**
     * A method to print a message with arguments
     *
     * @param ps        The stream to use for printing
     * @param messageID The ID of the message to print
     * @param arg       An argument to print along with the message
     * @param quotes    Whether to surround the arg with quotes
     * @param nl        Whether to add a new line
     */
    private static void print (PrintStream ps, RdjMsgID messageID, Object arg, boolean quotes, boolean nl)
    {
        // The message is fetched with no format arguments and arg is appended after it. A message
        // holding a conversion such as %s would throw MissingFormatArgumentException on this path.
        StringBuffer message = new StringBuffer (Messages.getMessage (messageID));
        if (arg != null)
        {
            // Quotes are added only when arg is non-null, so a null arg prints the bare message.
            if (quotes)
            {
                message.append ("\"");
            }

            message.append (arg);
            if (quotes)
            {
                message.append ("\"");
            }
        }

        ps.print (message);

        if (nl)
        {
            ps.println();
        }
    }

    /**
     * Get a message, substituting any special characters
     * with the arguments passed in. Special characters
     * are those from java.util.Formatter.
     *
     * @param messageID The ID of the message to get
     * @param args      The arguments to substitute
     * @return the message
     */
    public static String getMessage (RdjMsgID messageID, Object... args)
    {
        String message = null;
        try
        {
            // Any bundle failure is rethrown unchecked, so callers need no checked exception for a
            // lookup.
            message = messageBundle.getMessage (messageID, false);
        }
        catch (Exception e)
        {
            throw new InternalErrorException (e);
        }

        // A missing message returns a placeholder naming the ID instead of throwing. The args are
        // ignored in that case.
        if (message == null || message.equals (NOT_FOUND))
        {
            message = new StringBuffer ("NO MESSAGE FOUND FOR ID \"").append (messageID).append ("\"").toString();
        }
        else
        {
            // Message text follows java.util.Formatter rules. A literal percent sign must be
            // written as %%, surplus args are ignored, and a missing arg throws.
            message = String.format (message, args);
        }

        return message;
    }
}
