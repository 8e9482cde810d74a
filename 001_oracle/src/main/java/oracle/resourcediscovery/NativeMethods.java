/*
 * Declares the JNI entry points into the native resource discovery library, which the static
 * initializer loads before any of them can be bound. Most calls take a byte[] native context that
 * an earlier create, clone, register, find or serviceInstanceCreate call returned, and Java code
 * only passes it back. ResourceDiscovery owns the top-level context and OperationInstance holds
 * the one returned by register or find. Each terminate call ends its context, and
 * ResourceDiscovery and OperationInstance then set their field to null.
 */
package oracle.resourcediscovery;

import java.io.PrintStream;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * This class is a place to put all of the native methods.
 * It is a wrapper around the libcalls.
 */
class NativeMethods
{
    /**
     * Runs once at class initialization; a NativeException is rethrown unchecked, so the first use
     * of the class fails with ExceptionInInitializerError and later uses fail with
     * NoClassDefFoundError.
     */
    static
    {
        SystemFactory systemFactory = new SystemFactory();
        NativeSystem nativeSystem = systemFactory.CreateSystem();
        try
        {
            nativeSystem.loadRDJNILibrary();
        }
        catch (NativeException nativeException)
        {
            throw new InternalErrorException (nativeException);
        }
    }

    /**
     * Returns the context that ResourceDiscovery keeps; traceLevel arrives as
     * TraceLevels.valueOf() and domain as a raw int.
     */
    protected static native byte[] resourceDiscoveryCreate (int domain, int traceLevel, PrintStream traceStream, PrintStream errorStream)
    throws ResourceDiscoveryException;

    /**
     * Gives a context for use from another thread; ResourceDiscovery marks such clones and ends
     * them with resourceDiscoveryThreadTerminate instead of resourceDiscoveryTerminate.
     */
    protected static native byte[] resourceDiscoveryClone (byte[] nativeContext)
    throws ResourceDiscoveryException;

    protected static native String[][] resourceDiscoveryFindDomains (byte[] nativeContext, int type)
    throws ResourceDiscoveryException;

    /**
     * operationType is OperationTypes.valueOf(), 1 or 2 here, and the OperationInstance and its
     * results processor are passed along with it; the returned array becomes the
     * OperationInstance's own context.
     */
    protected static native byte[] resourceDiscoveryRegister (byte[] nativeContext, OperationInstance operationInstance,
                                                              byte[] serviceInstanceNativeContext, int operationType,
                                                              ResultsProcessorInterface resultsProcessor)
    throws ResourceDiscoveryException;

    /**
     * Same contract as resourceDiscoveryRegister, for the find types 4 to 6.
     */
    protected static native byte[] resourceDiscoveryFind (byte[] nativeContext,OperationInstance operationInstance,
                                                          byte[] serviceInstanceNativeContext, int operationType,
                                                          ResultsProcessorInterface resultsProcessor)
    throws ResourceDiscoveryException;

    protected static native void resourceDiscoveryWork (byte[] nativeContext, boolean returnAfterCallback, boolean checkForUniqueness)
    throws ResourceDiscoveryException;

    /**
     * OperationInstance.work chooses this overload only after setWorkTime was given a positive
     * value; the int comes from OperationInstance.maximumWorkTime.
     */
    protected static native void resourceDiscoveryWork (byte[] nativeContext, int max_time_seconds, boolean returnAfterCallback, boolean checkForUniqueness)
    throws ResourceDiscoveryException;

    protected static native void resourceDiscoveryStop (byte[] nativeContext)
    throws ResourceDiscoveryException;

    protected static native void resourceDiscoveryWorkLoop (byte[] nativeContext)
    throws ResourceDiscoveryException;

    protected static native int resourceDiscoveryGetTimeRemaining (byte[] nativeContext);

    protected static native void resourceDiscoveryStopLoop (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * Maps an integer operation code, such as an OperationTypes value, to its name.
     */
    protected static native String resourceDiscoveryGetOperation (byte[] nativeContext, int operationType);

    protected static native String[] resourceDiscoveryGetUniverseList (byte[] nativeContext);

    protected static native String resourceDiscoveryGetProperty (byte[] nativeContext, String universeName, String propertyName)
    throws ResourceDiscoveryException;

    protected static native void resourceDiscoverySetProperty (byte[] nativeContext, String universeName, String propertyName, String value)
    throws ResourceDiscoveryException;

    protected static native void resourceDiscoveryClearError (byte[] nativeContext);

    protected static native String resourceDiscoveryGetBanner (byte[] nativeContext);

    protected static native void resourceDiscoveryTrace (byte[] nativeContext, int level, String message);

    protected static native void resourceDiscoveryError (byte[] nativeContext, String message);

    /**
     * Ends contexts made by resourceDiscoveryClone.
     */
    protected static native void resourceDiscoveryThreadTerminate (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * Ends contexts from resourceDiscoveryCreate and contexts wrapped by the protected
     * constructor, since isAClone stays false for both.
     */
    protected static native void resourceDiscoveryTerminate (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * These operationInstance calls take the context returned by register or find, not the
     * ResourceDiscovery one.
     */
    protected static native int operationInstanceGetState (byte[] nativeContext);

    protected static native int operationInstanceGetOperation (byte[] nativeContext);

    protected static native void operationInstanceShow (byte[] nativeContext);

    protected static native void operationInstanceCheckForServer (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * Takes no context, so it can be called before any create.
     */
    protected static final native int[] resourceDiscoveryGetStatusValues();

    protected static native void operationInstanceTerminate (byte[] nativeContext)
    throws ResourceDiscoveryException;

    protected static final native byte[] serviceInstanceCreate (byte[] nativeContext, int type, String address)
    throws ResourceDiscoveryException;

    protected static final native byte[] serviceInstanceCreate (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * attributes is null when ResourceDiscovery received no list; otherwise it is that list copied
     * into an array.
     */
    protected static final native byte[] serviceInstanceCreate (byte[] nativeContext, String universeName,
                                                                String service_type, String protocol, String search_domain,
                                                                String host, int port, ServiceInstanceAttribute[] attributes, String universe_data)
    throws ResourceDiscoveryException;

    protected static final native void serviceInstanceSetTag (byte[] nativeContext, int tag, String value)
    throws ResourceDiscoveryException;

    protected static final native String serviceInstanceGetTag (byte[] nativeContext, int tag)
    throws ServiceInstanceTagNotSetException, ResourceDiscoveryException;

    protected static final native ServiceInstanceAttribute[] serviceInstanceGetAttributes (byte[] nativeContext)
    throws NoAttributesException;

    protected static final native void serviceInstanceSetAttribute (byte[] nativeContext, String name, String value)
    throws ResourceDiscoveryException;

    /**
     * This overload passes name and value as raw bytes instead of Strings.
     */
    protected static final native void serviceInstanceSetAttribute (byte[] nativeContext, byte[] nameBytes, byte[] valueBytes)
    throws ResourceDiscoveryException;

    protected static final native void serviceInstanceDeleteAttribute (byte[] nativeContext, String name)
    throws ResourceDiscoveryException, NoAttributesException;

    protected static final native void serviceInstanceDeleteAttribute (byte[] nativeContext, byte[] nameBytes)
    throws ResourceDiscoveryException, NoAttributesException;

    protected static final native void serviceInstanceShow (byte[] nativeContext);

    protected static final native String serviceInstanceToString (byte[] nativeContext, int type);

    protected static final native void serviceInstanceTerminate (byte[] nativeContext)
    throws ResourceDiscoveryException;

    /**
     * ResourceDiscovery.cloneNativeString calls this after copying jniString into a new Java
     * String, so the copy outlives the freed native one.
     */
    protected static final native void free (byte[] nativeContext, String name);
}
