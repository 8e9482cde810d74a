/*
 * Builds one user-facing text for a WLM exception. The text starts with a bracketed timestamp. For
 * an infrastructure problem, found directly or as the cause of an internal error, it then adds the
 * localized message of that exception's cause's cause on its own line, then the infrastructure
 * exception's message in the requested locale. Any other exception gets the timestamp and its own
 * message only.
 */
package oracle.cluster.wlm.dbwlm.mbeanimpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;

/**
 * A WLM infrastructure failure exception may arrive wrapped as the cause of
 * another exception.
 * This class will provide utility method to  construct  localized exception  message
 * from  DbWLMService.
 */
public class DBWLMExceptionMsgLocalization
{
    /*
     * private Constructor, So class cannot be instantiated.
     */
    private DBWLMExceptionMsgLocalization ()
    {

    }

    /*
     * final processing of the nested cause.
     * 
     */
    private static String getExcpCauseMessage (StringBuffer messageBuffer, WLMException wlmex,
                                        Locale locale )
    {
        // Checking both levels avoids a null dereference; the innermost text comes from the
        // no-argument getLocalizedMessage, not from the given locale.
        if ((wlmex.getCause()!=null) && (wlmex.getCause().getCause()!=null))
        {
            messageBuffer
                    .append(wlmex.getCause().getCause().getLocalizedMessage());
            messageBuffer.append(System.getProperty("line.separator"));
        }
        messageBuffer.append(wlmex.getLocalizedMessage(locale));
        return messageBuffer.toString();
    }
    
    public static String getLocalizedExceptionMessage(    WLMException wlmex,
                                                          Locale locale )
    {
        final StringBuffer messageBuffer = new StringBuffer();
        // A fresh formatter on each call, since SimpleDateFormat instances are not thread-safe;
        // the pattern gives weekday, month, day, time to milliseconds, zone and year.
        SimpleDateFormat tsf = new SimpleDateFormat("EEE MMM dd HH:mm:ss.SSS z yyyy");
        messageBuffer.append("[ " + tsf.format(new Date()) + " ] ");

        if (wlmex instanceof WLMInfrastructureProblemException )
        {
            return getExcpCauseMessage( messageBuffer, wlmex, locale);
        }
        
        if ((wlmex instanceof WLMInternalErrorException) && 
             (wlmex.getCause()!=null) &&
             (wlmex.getCause()instanceof WLMInfrastructureProblemException))
        {
            // The outer internal error's own message is dropped here; the text comes from the
            // wrapped infrastructure exception and its cause chain.
            return getExcpCauseMessage( messageBuffer, (WLMInfrastructureProblemException)wlmex.getCause(), locale);
        }
        
        messageBuffer.append(wlmex.getLocalizedMessage(locale));
        return messageBuffer.toString();
    }

}
