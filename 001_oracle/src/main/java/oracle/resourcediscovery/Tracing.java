package oracle.resourcediscovery;

import java.io.PrintStream;

/**
 * Tracing allows RD-J and tracing hooks to be called inside of provider objects. To use tracing inside a provider, the
 * provider must only call the Tracing class public methods
 */
public class Tracing {

    /**
     * ERRORS_ONLY applies until initialize() is called.
     */
    private static TraceLevels traceLevel = TraceLevels.ERRORS_ONLY;

    /*
     * traceStream and resourceDiscovery are mutually exclusive trace targets.
     */
    private static ResourceDiscovery resourceDiscovery = null;

    private static PrintStream traceStream = null;

    /**
     * First method to call before any tracing is done. The private members are set: the trace level and the target
     * PrintStream for RD tracing. If the stream is null, messages are passed to resourceDiscovery.
     * 
     * @param resourceDiscovery
     * @param stream
     * @param level
     */
    public static TraceLevels initialize(ResourceDiscovery resourceDiscovery, PrintStream stream,
                    TraceLevels level) throws ResourceDiscoveryException {

        // No null checks. A null stream selects resourceDiscovery as the target, which must then
        // be non-null for trace() to deliver messages.
        Tracing.resourceDiscovery = resourceDiscovery;
        Tracing.traceLevel = level;
        Tracing.traceStream = stream;
        return Tracing.traceLevel;
    }

    /**
     * Write the traceMessage to destination if the current trace level is at least the given level.
     * 
     * @param level
     *            trace level
     * @param traceMessage
     *            informative string message
     */
    public static void trace(TraceLevels level, String traceMessage) {

        /*
         * Filter out if lower than the level requested
         */
        if (traceLevel.compareTo(level) < 0) {
            // compareTo follows declaration order. With the level set to NORMAL, ERRORS_ONLY and
            // NORMAL messages pass, and MAJOR_CALLS and above are dropped.
            return;
        }

        /*
         * Get the name of the calling method.
         */
        Throwable say = new Throwable();
        StackTraceElement[] path = say.getStackTrace();

        /*
         * Construct with the class name, method name, and message.
         */
        if (path.length >= 2) {
            // Index 0 is trace() itself, so index 1 is the method that called it.
            StackTraceElement caller = path[1];
            // The capacity is only a starting size; the buffer grows to fit the class and method
            // prefix.
            StringBuffer newMessageBuffer = new StringBuffer(traceMessage.length());
            String className = caller.getClassName();
            String methodName = caller.getMethodName();
            newMessageBuffer.append(className).append("::").append(methodName).append(": ");
            newMessageBuffer.append(traceMessage);
            traceMessage = newMessageBuffer.toString();
        }

        // With no stream, every message goes to resourceDiscovery, which is null before
        // initialize() and after terminate().
        if (traceStream == null) { // native/Java trace options mutually exclusive.
            resourceDiscovery.trace(level, traceMessage);

        } else {
            traceStream.println(traceMessage);
            // Flushing after each line keeps output already traced from waiting in the stream's
            // buffer.
            traceStream.flush();
            System.gc();
        }
    }

    /**
     * Returns the trace level.
     */
    public static TraceLevels getTraceLevel() {
        return traceLevel;
    }

    /**
     * Call at the end of tracing. This clears the trace targets.
     */
    public static void terminate() {
        // The trace level is kept; only the two targets are cleared.
        resourceDiscovery = null;
        traceStream = null;
    }

} // end of class Tracing
