package oracle.ops.mgmt.has;

/**
 * JNI entry points of the high-availability services for facts of the cluster: its name, its
 * nodes and the mode of its synchronization services. HASContext and ClusterUtil call them while holding srvmlibSync.
 */
class ClusterUtilNative
{
    static native String getClusterName(HASNativeResult result);

    /**
     * @return the nodes that are members of the cluster now
     */
    static native String[] getActiveNodes(HASNativeResult result);

    static native String getLocalNodeName(HASNativeResult result);

    /**
     * @return the nodes of the cluster that run with the role hub
     */
    static native String[] getHUBNodes(HASNativeResult result);

    /**
     * @return the mode of the cluster synchronization services (the numbers of CSSMode)
     */
    static native int getCSSMode(HASNativeResult result);
    static native boolean checkInstance(HASNativeResult result, String groupName, String memberName, boolean wait);
}
