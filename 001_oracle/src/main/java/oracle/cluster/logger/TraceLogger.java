package oracle.cluster.logger;

import java.util.logging.Level;

import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * Adds the tracing controls on top of SRVLogger. These are separate switches for Java, native, JNI
 * and CRS-native tracing, and for CSS, CRS and OCR tracing, plus integer trace levels kept in
 * config files. setLevel(int) writes a config-file level, unlike the inherited setLevel(SRVLevel),
 * which changes the global logging level. convertToTraceLevel maps an SRVLevel onto that integer
 * scale. It also carries what is stamped on each record: the process and helper UIDs, the context
 * ID, whether the level and package are printed, and UTC or local timestamps.
 */
public interface TraceLogger extends SRVLogger {

    /**
     * Property key for the tracing switch.
     */
    public static final String TRACE_ENABLED_PROPERTY = "TRACING.ENABLED";

    /**
     * Property key for the trace level.
     */
    public static final String TRACE_LEVEL_PROPERTY = "TRACING.LEVEL";

    /**
     * Key under which the tracing UID is stored.
     */
    public static final String TRACE_UID = "SRVM_TRACING_ID";

    /**
     * @return true if tracing is enabled
     */
    public boolean isTraceEnabled();

    /**
     * @return true if native tracing is enabled
     */
    public boolean isNativeTraceEnabled();

    /**
     * @return true if JNI tracing is enabled
     */
    public boolean isJNITraceEnabled();

    /**
     * This method will :
     *
     * 1. set the trace switch.
     * 2. set global variables.
     *
     * @param toggle
     *            to enable/disable tracing.
     */
    public void traceEnabled(boolean toggle);

    /**
     * This method will :
     *
     * 1. set the trace switch.
     * 2. set global variables.
     *
     * @param toggle
     *            to enable/disable native tracing
     */
    public void nativeTraceEnabled(boolean toggle);

    /**
     * This method will :
     * 1. set the trace switch
     * 2. set global variables
     *
     * @param toggle
     *            to enable / disable jni tracing
     */
    public void JNITraceEnabled(boolean toggle);

    /**
     * Enable or disable QDBG tracing for CSS daemon
     *
     * @param enableTrace
     */
    public void CSSTraceEnabled(boolean enableTrace);

    /**
     * Enable or disable QDBG tracing for CRS daemon
     *
     * @param enableTrace
     */
    public void CRSTraceEnabled(boolean enableTrace);

    /**
     * Enable or disable OCR tracing.
     *
     * @param traceEnabled
     */
    public void OCRTraceEnabled(boolean traceEnabled) throws Exception;

    /**
     * @return true if CRS native tracing is enabled
     */
    public boolean isCRSNativeTraceEnabled();

    /**
     * This method will :
     *
     * 1. set the trace switch.
     * 2. set global variables.
     *
     * @param toggle
     *            to enable/disable js tracing.
     */
    public void traceLoggerEnabled(boolean toggle);

    /**
     * Sets the current global tracing level to that of the input level.
     *
     * @param newLevel
     *            the global logging level
     */
    public void traceLoggerSetLevel(SRVLevel newLevel);

    /**
     * @param traceLevel
     *            level to be set in config file
     */
    public void setLevel(int traceLevel);

    /**
     * @param traceLevel
     *            level to be set in crs config file
     */
    public void setCRSTraceLevel(int traceLevel);

    /**
     * @param traceLevel
     *            level to be set in css config file
     */
    public void setCSSTraceLevel(int traceLevel);

    /**
     * @return crs trace level set in config file
     */
    public int getCRSTraceLevel();

    /**
     * @return css trace level set in config file
     */
    public int getCSSTraceLevel();

    /**
     * @param level
     *            SRVLevel
     * @return converted trace level
     */
    public int convertToTraceLevel(SRVLevel level);

    /**
     * @param className
     *            the class name that needs to be excluded from tracing
     */
    public void addClassToSkip(String className);

    /**
     * This method writes the log message.
     *
     * @param message
     *            the message that needs to be traced
     * @param isImp
     *            the forced value to be added to the record
     */
    public void write(String message, boolean isImp);

    /**
     * This method writes the log message with default level.
     *
     * @param traceSwitchVal
     *            the forced trace switch value
     * @param message
     *            the message that needs to be traced
     * @param isImp
     *            the forced value to be added to the record
     */
    public void write(boolean traceSwitchVal, String message, boolean isImp);

    /**
     * Combines the explicit level of write(Level, String) with the isImp flag of write(String,
     * boolean).
     */
    public void write(Level level, String message, boolean isImp);

    /**
     * This method writes the log message with default level.
     *
     * @param traceSwitchVal
     *            the forced trace switch value
     * @param message
     *            the message that needs to be traced
     */
    public void write(boolean traceSwitchVal, String message);

    /**
     * This method determines whether diagnostic messages need to be sent to trace prints in CSS/CRS logs.
     *
     * @return boolean switch value
     */
    public boolean logDiagnosticMessages();

    /**
     * This method sets the diagnostics log path in case diagnostic messages need to be logged.
     *
     * @param diagLogPath
     *            the diagnostics log path
     */
    public void setDiagnosticsLogPath(String diagLogPath) throws InvalidPathException;

    /**
     * This method sets the unique identifier (uid) of the process that logs the given message into atrace file.
     *
     * @param newUid
     */
    public void setUID(int newUid);

    /**
     * This method sets the unique identifier (uid) of a helper process that is started by the traced process.
     *
     * @param newUid
     */
    public void setHelperUID(int newUid);

    /**
     * This method gets the unique identifier (uid) of the process that log the given message into atrace file.
     *
     * @return the uid
     */
    public int getUID();

    /**
     * This method sets the timestamp formatting either in GMT or in local time based on the parameter.
     *
     * @param isUTC
     *            true indicates the timestamp formatting with UTC time, otherwise, in local time.
     */
    public void setTimestampUTC(boolean isUTC);

    /**
     * This method sets the context ID of the given request, in order to match the corresponding operations performed in SRVM UI/Java layer
     * with the EFWK UI/Java layer.
     *
     * @param contextID
     */
    public void setContextID(String contextID);

    /**
     * @return context id of the request
     */
    public String getContextID();

    /**
     * @param printLevel
     *            The printLevel to set
     */
    public void setPrintLevel(boolean printLevel);

    /**
     * @param isPackageIncluded
     *            The isPackageIncluded to set
     */
    public void setPackageIncluded(boolean isPackageIncluded);

    /**
     * @param defaultFile
     *            defaultFile to set
     */
    public void setConfigFile(String defaultFile) throws InvalidPathException;

}
