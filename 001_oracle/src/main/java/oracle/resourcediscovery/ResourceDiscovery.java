package oracle.resourcediscovery;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * This is a class for defining the resource repository
 * description. It is used by an instance of
 * the OperationInstance class to perform the actual work.
 */
public class ResourceDiscovery
implements Cloneable
{
    /**
     * An opaque native handle. It is null after terminate(), and every method except terminate()
     * passes it straight to native code.
     */
    private byte[] nativeContext;
    /**
     * Selects which native release call terminate() uses.
     */
    private boolean isAClone = false;

    public ResourceDiscovery (int domain, TraceLevels traceLevel, PrintStream traceFile, PrintStream errorFile)
    throws ResourceDiscoveryException
    {
        // traceLevel is sent as its integer code. A null traceLevel throws NullPointerException
        // before any native context is made.
        this.nativeContext = NativeMethods.resourceDiscoveryCreate (domain, traceLevel.valueOf(), traceFile, errorFile);
    }

    /**
     * Creates a clone of an existing ResourceDiscovery. The
     * clone will be able to be called in a separate thread.
     *
     * @param resourceDiscovery
     * @throws ResourceDiscoveryException
     */
    public ResourceDiscovery (ResourceDiscovery resourceDiscovery)
    throws ResourceDiscoveryException
    {
        // The clone gets its own handle, so it is terminated with the thread-level call and does
        // not release the original's context.
        this.nativeContext = NativeMethods.resourceDiscoveryClone (resourceDiscovery.nativeContext);
        this.isAClone = true;
    }

    /**
     * Wraps an existing native context.
     */
    protected ResourceDiscovery (byte[] nativeContext)
    {
        // isAClone stays false, so terminate() on a wrapped context performs the full release.
        this.nativeContext = nativeContext;
    }

    /**
     * Responds to an operation instance request, and notifies
     * the client if it does a callback.
     *
     * @param operationInstance The operation
     * @return Whatever the C code returns
     */
    protected byte[] register (OperationInstance operationInstance)
    throws ResourceDiscoveryException
    {
        // The service instance's handle must already exist, because the native call receives it
        // directly.
        byte[] serviceInstanceNativeContext = operationInstance.getServiceInstance().getNativeContext();
        return NativeMethods.resourceDiscoveryRegister (
                   this.nativeContext, operationInstance, serviceInstanceNativeContext,
                   operationInstance.getType().valueOf(), operationInstance.getResultsProcessor()
               );
    }

    /**
     * Responds to an operation instance request, and notifies
     * the client if it does a callback.
     *
     * @param operationInstance The operation
     * @return Whatever the C code returns
     */
    protected byte[] find (OperationInstance operationInstance)
    throws ResourceDiscoveryException
    {
        byte[] serviceInstanceNativeContext = operationInstance.getServiceInstance().getNativeContext();
        return NativeMethods.resourceDiscoveryFind (
                   this.nativeContext, operationInstance, serviceInstanceNativeContext,
                   operationInstance.getType().valueOf(), operationInstance.getResultsProcessor()
               );
    }

    /**
     * This method finds domains of a specified type.
     *
     * @param domainType The type of domains to find
     * @throws ResourceDiscoveryException If an error occurs in operation
     */
    public String[][] findDomains (int domainType)
    throws ResourceDiscoveryException
    {
        // Returns what the native side builds. The array shape is not checked here.
        return NativeMethods.resourceDiscoveryFindDomains (this.nativeContext, domainType);
    }

    /**
     * This stops the work being done by work (max_time)
     *
     * @throws ResourceDiscoveryException on error
     */
    public void stop() throws ResourceDiscoveryException
    {
        NativeMethods.resourceDiscoveryStop (this.nativeContext);
    }

    /**
     * Works (loops) until the first match is found, or until all
     * work is done, or if stop() or workLoop() is called by
     * another thread.
     *
     * @param onlyNonNull
     * @param uniqueOnly
     * @throws ResourceDiscoveryException on error
     */
    protected void work (boolean onlyNonNull, boolean uniqueOnly)
    throws ResourceDiscoveryException, InterruptedException
    {
        NativeMethods.resourceDiscoveryWork (this.nativeContext, onlyNonNull, uniqueOnly);
    }

    /**
     * Works (loops) until the first match is found, or until
     * max_time_seconds is reached, or until stop() or workLoop()
     * is called by another thread.
     *
     * @param maxTimeSeconds
     * @param onlyNonNull
     * @param uniqueOnly
     * @throws ResourceDiscoveryException on error
     */
    protected void work (int maxTimeSeconds, boolean onlyNonNull, boolean uniqueOnly)
    throws ResourceDiscoveryException, InterruptedException
    {
        // The limit is in seconds, unlike getTimeRemaining(), which reports milliseconds.
        NativeMethods.resourceDiscoveryWork (this.nativeContext, maxTimeSeconds, onlyNonNull, uniqueOnly);
    }

    /**
     * @return The number of milliseconds left that we are waiting
     */
    public int getTimeRemaining()
    {
        return NativeMethods.resourceDiscoveryGetTimeRemaining (this.nativeContext);
    }

    /**
     * Works (loops) until stopLoop() or terminate() is called
     * by another thread. The loop can be terminated by calling
     * stop().
     */
    protected void workLoop()
    throws ResourceDiscoveryException
    {
        NativeMethods.resourceDiscoveryWorkLoop (this.nativeContext);
    }

    /**
     * This stops a workLoop().
     *
     * @throws ResourceDiscoveryException on error
     */
    public void stopLoop() throws ResourceDiscoveryException
    {
        NativeMethods.resourceDiscoveryStopLoop (this.nativeContext);
    }

    /**
     * This gets the operation type as a string
     *
     * @param type
     */
    public String getOperationType (int type)
    {
        return NativeMethods.resourceDiscoveryGetOperation (this.nativeContext, type);
    }

    /**
     * Returns the list of provider universes currently loaded
     *
     * @return The names of the loaded provider universes
     */
    public String[] getUniverseList()
    {
        return NativeMethods.resourceDiscoveryGetUniverseList (this.nativeContext);
    }

    /**
     * Gets a property value
     *
     * @param universeName  Name of provider universe
     * @param name          Name of property
     * @throws ResourceDiscoveryException  If there is an error
     */
    public String getProperty (String universeName, String name)
    throws ResourceDiscoveryException
    {
        return NativeMethods.resourceDiscoveryGetProperty (this.nativeContext, universeName, name);
    }

    /**
     * Sets a property value of a provider universe.
     *
     * @param universeName  Name of a provider universe
     * @param name          Name of property
     * @param value         New value for property
     * @throws ResourceDiscoveryException  If there is an error
     */
    public void setProperty (String universeName, String name, String value)
    throws ResourceDiscoveryException
    {
         NativeMethods.resourceDiscoverySetProperty (this.nativeContext, universeName, name, value);
    }

    /**
     * Clears the global error string
     */
    public void clearError()
    {
        NativeMethods.resourceDiscoveryClearError (this.nativeContext);
    }

    /*
     * Resource Discovery Utility Methods
     */

    /**
     * This gets the Resource Discovery Banner
     */
    public String getBanner()
    {
        return NativeMethods.resourceDiscoveryGetBanner (this.nativeContext);
    }

    /**
     * Writes a trace message to the trace log.
     * This is a wrapper for the C method.
     *
     * @param level  The trace level for this message
     * @param msg    The message to print
     */
    public void trace (TraceLevels level, String msg)
    {
        NativeMethods.resourceDiscoveryTrace (this.nativeContext, level.valueOf(), msg);
    }

    /**
     * Writes a trace message to the error file.
     * This is a wrapper for the C method.
     *
     * @param msg    The message to print
     */
    public void error (String msg)
    {
        NativeMethods.resourceDiscoveryError (this.nativeContext, msg);
    }

    /**
     * Create the native ServiceInstance in the C library
     *
     * @param addressType
     * @param address
     * @return The native context
     * @throws ResourceDiscoveryException
     */
    protected byte[] createNativeServiceInstance (int addressType, String address)
    throws ResourceDiscoveryException
    {
        return NativeMethods.serviceInstanceCreate (this.nativeContext, addressType, address);
    }

    /**
     * Create the native ServiceInstance in the C library
     *
     * @return The native context
     * @throws ResourceDiscoveryException
     */
    protected byte[] createNativeServiceInstance()
    throws ResourceDiscoveryException
    {
        return NativeMethods.serviceInstanceCreate (this.nativeContext);
    }

    /**
     * Create the native ServiceInstance in the C library
     *
     * @param universeName
     * @param serviceType
     * @param protocol
     * @param searchDomain
     * @param host
     * @param port
     * @param attributes
     * @param universeData
     * @return The native context
     * @throws ResourceDiscoveryException
     */
    protected byte[] createNativeServiceInstance (String universeName, String serviceType, String protocol,
                                                  String searchDomain, String host,
                                                  int port, ArrayList<ServiceInstanceAttribute> attributes, String universeData)
    throws ResourceDiscoveryException
    {
        // A null list sends null to native code. An empty list sends an empty array.
        ServiceInstanceAttribute[] nativeAttributes = null;

        if (attributes != null)
        {
            // Passing a zero-length array lets toArray allocate one of the exact size, e.g. three
            // attributes yield a three-element array.
            nativeAttributes = attributes.toArray (new ServiceInstanceAttribute[0]);
        }

        return NativeMethods.serviceInstanceCreate (this.nativeContext, universeName, serviceType, protocol, searchDomain,
                                                    host, port, nativeAttributes, universeData);
    }

    /**
     * Copies a String allocated by a Native Method into the
     * Java heap, and frees the native one.
     *
     * @param jniString  The string allocated by a Native Method
     * @return A clone in the Java heap
     */
    public String cloneNativeString (String jniString)
    {
        // The copy must be made before the free below, since the native string is released
        // afterwards.
        String javaString = new String (jniString);
        this.freeNativeString (jniString);

        return javaString;
    }

    /**
     * This method frees the native version of a string, in
     * the C library.
     *
     * @param jniString
     */
    public void freeNativeString (String jniString)
    {
        NativeMethods.free (this.nativeContext, jniString);
    }

    /**
     * Used to clean up the C memory
     *
     * @throws ResourceDiscoveryException  If there is an error
     */
    public void terminate()
    throws ResourceDiscoveryException
    {
        // The null check makes repeated calls harmless: only the first one releases native memory.
        if (this.nativeContext == null)
        {
            // Already terminated
            return;
        }

        // A clone's handle comes from resourceDiscoveryClone and needs the thread-level release.
        // An original needs the full release.
        if (this.isAClone)
        {
            NativeMethods.resourceDiscoveryThreadTerminate (this.nativeContext);
        }
        else
        {
            NativeMethods.resourceDiscoveryTerminate (this.nativeContext);
        }

        // Cleared only after a successful release. If the native call throws, the handle is kept
        // and terminate() can be retried.
        this.nativeContext = null;
    }
}
