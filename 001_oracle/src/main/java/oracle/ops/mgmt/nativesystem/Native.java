/*
 * Declares static JNI entry points with no Java bodies, so the native library that implements them
 * must be loaded before any call, or the call throws UnsatisfiedLinkError. Most methods take a
 * NativeResult or OPSMDaemonResult argument, either instead of returning a value or alongside it.
 */
package oracle.ops.mgmt.nativesystem;

import java.util.EnumSet;

import oracle.cluster.common.DiskSpaceFlags;
import oracle.ops.mgmt.daemon.OPSMDaemonResult;

/**
 * Bridge between Java layer and JNI layer.
 */
public class Native
{
    public static native void initializeDaemon( String name,int value, OPSMDaemonResult result );
    public static native String getLiveDaemon( String name );

    public static native void checkCoordinator( OPSMDaemonResult result );
    public static native void initSRVMCtx(NativeResult result);

    public static native void getGSDPortNum( String host, String name, OPSMDaemonResult result );
    public static native void getCoordinatorName( String name, OPSMDaemonResult result );
    public static native String getNodeName();
    public static native String initializeCluster();

    public static native void updateBitMap( OPSMDaemonResult result );

    public static native String checkInstance( String database, String instance );
    public static native String checkOPS( String database );
    public static native void postEvent(NativeResult result);
    public static native void waitForEvent(NativeResult result);
    public static native void getEnvironment(String name,NativeResult result);
    /**
     * Both version queries are protected, so only this package or subclasses can reach them.
     */
    protected static native void getFullVersion(NativeResult result);
    protected static native void getRDBMSVersion(NativeResult result);
    /**
     * Console input comes back as a char array rather than a String.
     */
    public static native char[] readFromConsole(boolean b, String prompt, NativeResult result);

    public static native int getMgmtDBSpace(int size, int ign,boolean b, NativeResult result);

    /**
     * The disk space options are passed as an EnumSet of flags next to the numeric sizing inputs.
     */
    public static native int getGIMRDiskSpace(int nodecount, int sector,
            int blksize, boolean b, int algo, EnumSet<DiskSpaceFlags> dsFlags, NativeResult result);
}
