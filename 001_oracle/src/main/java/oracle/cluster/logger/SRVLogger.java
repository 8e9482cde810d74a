package oracle.cluster.logger;

import java.util.logging.Level;

/**
 * The logging contract: write at a given or default level, or write an exception. setLevel takes
 * an SRVLevel, while getLevel returns a String. Outputs are attached with addOutput and released
 * with close. The exitCode overloads take the exit code of the owning process.
 */
public interface SRVLogger {

    /**
     * This method writes the log message.
     *
     * @param level
     *            the level of the message
     * @param message
     *            the message that needs to be traced
     */
    public void write(Level level, String message);

    /**
     * This method writes the log message with default level.
     *
     * @param message
     *            the message that needs to be traced
     */
    public void write(String message);

    /**
     * This method logs an exception object. It gets the message and stack trace from the exception object and logs it with default level.
     *
     * @param e
     *            the exception whose information needs to be logged
     */
    public void write(Exception e);

    /**
     * Change the current global logging level to the input level.
     *
     * @param newLevel
     *            the global logging level
     */
    public void setLevel(SRVLevel newLevel);

    /**
     * Get the current global logging level.
     *
     * @return Global logging level
     */
    String getLevel();

    /**
     * This method adds the output object to the list. If the output object is the file, then tracing to console is disabled.
     *
     * @param out
     *            the out object to be added to the list
     */
    public void addOutput(Output out);

    /**
     * This method adds the output object to the list. If the output object is the file, then tracing to console is disabled.
     *
     * @param out
     *            the output object to be added to the list
     * @param exitCode
     *            the exit code of the process that holds this object
     */
    public void addOutput(Output out, int exitCode);

    /**
     * This method closes all the outputs associated with this object.
     */
    public void close();

    /**
     * This method closes all the outputs associated with this object.
     *
     * @param exitCode
     *            the exit code of the process that owns this object
     */
    public void close(int exitCode);

    /**
     * This method closes the output associated with this object.
     *
     * @param out
     *            the output object that needs to be removed
     */
    public void close(Output out);

    /**
     * @param toSet
     *            true or false to set multiple-output
     */
    public void setMultipleOutput(boolean toSet);
}
