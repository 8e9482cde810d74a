/*
 * Reports logging-handler failures to the console at most twice per instance: the first report
 * goes to standard error, the second to standard output, and later ones are dropped. Each report
 * joins a localized text for the standard ErrorManager code, the exception's string form and the
 * caller's message, one per line.
 */
package oracle.cluster.logger;

import java.io.PrintStream;
import java.util.StringJoiner;
import java.util.logging.ErrorManager;

import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

public class SRVErrorManager extends ErrorManager {
    private boolean m_reportedStdErr = false;
    private boolean m_reportedStdOut = false;
    private static MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);
    static {
        msgBndl.setPackage("oracle.cluster.resources");
    }
    @Override
    public synchronized void error(String message, Exception e_arg, int errCode) {
        PrintStream stream = null;

        // The two flags act as a counter: both false means nothing has been reported yet, and
        // stderr-only means one report was made; any other state returns without printing.
        if(!m_reportedStdErr && !m_reportedStdOut){
            stream = System.err;
        }
        else if(m_reportedStdErr && !m_reportedStdOut){
            stream = System.out;
        }
        else{ //just return
            return;
        }

        StringJoiner sj = new StringJoiner(System.lineSeparator());

        // An error code outside the six standard ones adds no localized line, so only the
        // exception and the message are printed.
        switch (errCode) {
        case FLUSH_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.FLUSH_FAILURE, true));
            break;
        case CLOSE_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.CLOSE_FAILURE, true));
            break;
        case OPEN_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.OPEN_FAILURE, true));
            break;
        case FORMAT_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.FORMAT_FAILURE, true));
            break;
        case GENERIC_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.GENERIC_FAILURE, true));
            break;
        case WRITE_FAILURE:
            sj.add(msgBndl.getMessage(PrCrMsgID.WRITE_FAILURE, true));
            break;
        }

        if(e_arg != null)
            sj.add(e_arg.toString());
        if(message != null)
            sj.add(message);

        // The flag for the chosen stream is set before printing, so the next call moves on to the
        // other stream or stops.
        if (stream != null) {
            if(System.err.equals(stream)) {
                m_reportedStdErr = true;
            }
            if(System.out.equals(stream)) {
                m_reportedStdOut = true;
            }
            stream.println(sj.toString());
        }
    }
}
