package oracle.cluster.impl.common.cnative;

/**
 * JNI entry points of the clusterware's base layer (CLSB) in the high-availability services
 * library: the layer's set-up and tear-down for a process, and the tracing of the cluster
 * synchronization services' native calls. The library must be loaded before the first call.
 */
public class ClusterNative
{
    /**
     * Sets up the layer for the process.
     *
     * @param ptype the ordinal of SRVMContext.ProcType
     * @return the token that CLSBTerm takes back
     * @throws ClusterNativeException if the layer cannot be set up; its message names the cause
     *         (CLSB_INIT_ORABASE_NOTSET, CLSB_INIT_ORAHOME_NOTSET, ...)
     */
    public static native long CLSBInit2(int ptype, String component, boolean ADROn,
                                        ClusterNativeResult result, ClassLoader loader,
                                        boolean passtrcb, int cpin)
        throws ClusterNativeException;

    public static native void CLSBTerm(ClusterNativeResult result, long token)
        throws ClusterNativeException;

    public static native void setupCSSNativeTrace();

    public static native void unsetupCSSNativeTrace();
}
