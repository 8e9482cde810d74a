package oracle.wlm.servercommon.diagnostics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import oracle.wlm.common.log.WLMLogger;

public class StackDump {
    /**
     * Dump to the given logger, the stack of all threads
     */
    public static void dumpAllThreadStacks(WLMLogger logger) {
        logger.log(WLMLogger.WLMLogLevel.SEVERE, getAllThreadStacks());
    }

    /**
     * Returns a string representation of the stack of all threads
     */
    public static String getAllThreadStacks() {
        StringBuilder sb = new StringBuilder();

        // Get the stacks of all living threads
        Map<Thread, StackTraceElement[]> threadStacks = Thread.getAllStackTraces();

        // Sort the threads by thread group for better readability
        // Map of threadGroupName -> [ Map of thread -> stackTrace]
        Map<String, Map<Thread, StackTraceElement[]>> threadsByGroup = new HashMap<String, Map<Thread, StackTraceElement[]>>();

        // Thread.getAllStackTraces takes one snapshot, so a thread that ends while the report is
        // built still has its stack printed. Its group can then be null, which is why the lookup
        // below checks for null.
        for (Thread t : threadStacks.keySet()) {
            ThreadGroup group = t.getThreadGroup();
            String groupName = null;
            // group can be null due to theads dying should be grouped under
            // different heading
            if (group == null) {
                groupName = "DeadThreads";
            } else {
                groupName = group.getName();
            }
            // Each group gets its map the first time one of its threads is seen.
            if (threadsByGroup.get(groupName) == null) {
                threadsByGroup.put(groupName, new HashMap<Thread, StackTraceElement[]>());
            }
            threadsByGroup.get(groupName).put(t, threadStacks.get(t));
        }

        sb.append("\n");
        // These are HashMaps, so groups and the threads within a group come out in no fixed order.
        // Threads are only grouped, never sorted.
        for (String groupName : threadsByGroup.keySet()) {
            sb.append("ThreadGroup : " + groupName + "\n");
            for (Thread t : threadsByGroup.get(groupName).keySet()) {
                sb.append("    ThreadID: " + t.getId() + " (" + t.getName() + "[Group:" + groupName + "])\n");
                for (StackTraceElement se : threadStacks.get(t)) {
                    sb.append("        " + se.toString() + "\n");
                }

            }

        }
        return sb.toString();
    }

    /*
     * Returns a string representation of the stack of the given exception
     */
    public static String getStackTrace(final Throwable t) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // The StringWriter holds the whole printed trace, including any cause chain, so it can be
        // returned as one string.
        t.printStackTrace(printWriter);
        return result.toString();
    }

}
