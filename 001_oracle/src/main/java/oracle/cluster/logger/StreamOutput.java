package oracle.cluster.logger;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.logging.LogRecord;

import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * This class is an implementation of Output that either write to stdout/stderr or to any other provided OutputStream (and logs it as soon as
 * it is asked to).
 */
public class StreamOutput implements Output {

    private PrintStream out = null;
    private OutputStream streamName = null;
    private static MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);
    static {
        msgBndl.setPackage("oracle.cluster.resources");
    }
    private static PrintStream ou = System.out;

    /**
     * Create a Stream output that prints to stdout.
     */
    public StreamOutput() {}

    /**
     * The wrapping PrintStream does the writing. The raw stream is kept only for equals. The
     * no-arg constructor leaves both null, so prints go to System.out.
     */
    public StreamOutput(OutputStream out1) {
        this.streamName = out1;
        this.out = new PrintStream(out1);
    }

    /**
     * This method can be used to print the logRecord.
     */
    @Override
    public synchronized void print(LogRecord logRecord) {
        print(logRecord.getMessage());
    }

    /**
     * This method prints the log message.
     */
    @Override
    public void printLogRecord(LogRecord logRecord) {
        print(logRecord.getMessage());
    }

    /**
     * This method prints the log mesage by using to the PrintStream Object.
     */
    private void print(String msg) {
        // With no stream attached, messages fall back to System.out.
        if (isValidOutput()) {
            out.println(msg);
        } else {
            System.out.println(msg);
        }
    }

    /**
     * This method closes the PrintStream.
     */
    @Override
    public void close() {
        // Closing the PrintStream also closes the supplied stream. The no-arg instance has nothing
        // to close.
        if (isValidOutput()) {
            out.close();
        }
    }

    @Override
    public boolean isValidOutput() {
        if (null != out) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Output out) {
        // Only a StreamOutput built with the same stream compares equal. An output built with
        // the no-arg constructor has a null streamName and never compares equal.
        if (!(out instanceof StreamOutput)) {
            return false;
        }
        StreamOutput so = (StreamOutput) out;
        if (this.streamName != null && this.streamName.equals(so.streamName)) {
            return true;
        }
        return false;
    }
}
