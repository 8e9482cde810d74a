package oracle.cluster.impl.deployment;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.PMEMNativeResult;

/**
 * JNI entry points of the cluster library's native layer for the persistent memory (PMEM) file
 * systems of this node. The SRVM native library must be loaded before the first call; a failure
 * sets the result's status to false and its OS string to the cause.
 */
public class SrvmNative
{
    /**
     * @return whether a PMEM file system is mounted on this node
     */
    public static native boolean isPMEMConfigured(NativeResult result);

    /**
     * @return whether the directory lies on a PMEM file system
     */
    public static native boolean isFilePathPMEMFileSystem(NativeResult result, String dirPath);

    /**
     * Adds each PMEM file system of this node to the result (addPMEMFileSystem).
     */
    public static native void getPMEMFileSystems(PMEMNativeResult result);
}
