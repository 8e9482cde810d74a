package oracle.cluster.logger;

import java.util.logging.LogRecord;

/**
 * This interface represents different output options (file, stdout, db etc.) for tracing.
 */
public interface Output {

    /**
     * This method can be used to print the logRecord.
     *
     * @param logRecord
     */
    public void print(LogRecord logRecord);

    /**
     * This method prints the logrecord.
     *
     * @param logRecord
     */
    public void printLogRecord(LogRecord logRecord);

    /**
     * Close the file/connection associated with the output
     *
     */
    public void close();

    /**
     * @param other
     *            the other output
     *
     * @return true iff other and this are equal
     */
    public boolean equals(Output other);

    /**
     * @return true if the out is valid (for files and stream outputs)
     */
    public boolean isValidOutput();
}
