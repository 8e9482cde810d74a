package oracle.cluster.impl.logger;

/**
 * What the trace logger's diagnostics mode counts as a failure worth writing its kept-back
 * messages for.
 */
public class DiagnosticsUtil
{
    private DiagnosticsUtil()
    {
    }

    /**
     * @return true for an exception class of the packages whose messages are kept back (the
     *         cluster library's own exceptions)
     */
    public static boolean isExceptionSerious(String fullClassName)
    {
        return fullClassName.endsWith("Exception") && TraceLoggerImpl.isSRVMBufferedPkg(fullClassName);
    }
}
