package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.trace.Trace;

/**
 * The management repository module that runs in this process (the configuration assistant
 * "mgmtca", the upgrade's "mgmtua") and the message facility of its messages, which
 * MgmtDBException takes its texts from.
 */
public class MgmtDBModule
{
    private static String s_module = null;
    private static String s_facility = null;

    private MgmtDBModule()
    {
    }

    /**
     * Makes the given module and its message facility the ones of this process.
     *
     * @param module the module's name
     * @param facility the name of its message facility, e.g. "Mgtca"
     */
    public static synchronized void loadModule(String module, String facility)
    {
        s_module = module;
        s_facility = facility;
        Trace.out(8, "Loaded module " + module + " with message facility " + facility);
    }

    /**
     * @return the message facility of the loaded module, null before a module is loaded
     */
    public static synchronized String getFacility()
    {
        return s_facility;
    }
}
