package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This is a class for defining the operations to be performed
 * as well as to provide a way to get the results.
 */
public class OperationInstance
{
    /**
     * Whether OperationInstance.work() will use the time specified
     * with setWorkTime(), or by default, will work forever.
     */
    private static boolean workForever = true;

    /**
     * The time to run when work() is called and workForever is false.
     * Units are milliseconds.
     */
    private static int maximumWorkTime = 0;

    /**
     * This is null until createOperation() runs. That happens in the constructor only when a
     * results processor is given, otherwise in setResultsProcessor().
     */
    private byte[] nativeContext;
    private ResourceDiscovery resourceDiscovery = null;
    private ServiceInstance serviceInstance = null;
    private OperationTypes type;
    private ResultsProcessorInterface resultsProcessorInterface;

    //----
    // Constructor

    /**
     * This builds the OperationInstance
     *
     * @param resourceDiscovery     The ResourceDiscovery instance to use
     * @param address               The service address
     * @param addressType           The format of the address
     * @param type                  The type of instance
     * @param resultsProcessorInterfaceImpl
     * @throws ResourceDiscoveryException
     */
    public OperationInstance (ResourceDiscovery resourceDiscovery, String address,
                              ServiceAddressFormats addressType, OperationTypes type,
                              ResultsProcessorInterface resultsProcessorInterfaceImpl)
    throws ResourceDiscoveryException
    {
        this (new ServiceInstance (resourceDiscovery, address, addressType), type, resultsProcessorInterfaceImpl);
    }

    /**
     * This copies the information in a ServiceInstance reference.
     *
     * @param serviceInstance
     * @param type            One of the OperationTypes constants
     * @param resultsProcessorInterfaceImpl
     * @throws ResourceDiscoveryException
     */
    public OperationInstance (ServiceInstance serviceInstance, OperationTypes type,
                              ResultsProcessorInterface resultsProcessorInterfaceImpl)
    throws ResourceDiscoveryException
    {
        // Validated first, so an unsupported type fails before any native work is done.
        this.type = validateType (type);
        this.serviceInstance = serviceInstance;
        // The operation always uses the ResourceDiscovery that owns the service instance, keeping
        // both handles in one native context.
        this.resourceDiscovery = this.serviceInstance.getResourceDiscovery();
        // This must be set before createOperation(), because register() and find() read it through
        // getResultsProcessor().
        this.resultsProcessorInterface = resultsProcessorInterfaceImpl;
        // Without a processor no native operation exists yet. Call setResultsProcessor() before
        // getState(), show() or checkForServer().
        if (this.resultsProcessorInterface != null)
        {
            this.createOperation();
        }
    }

    /**
     * This method validates that the value passed in is
     * one of the supported values in OperationTypes.
     *
     * @param type          The value to validate
     * @return              The same value as passed in, if it is valid
     * @throws ResourceDiscoveryException
     */
    private static OperationTypes validateType (OperationTypes type)
    throws ResourceDiscoveryException
    {
        // CONFIRM is a valid OperationTypes value but is rejected here. A null type throws
        // NullPointerException.
        switch (type)
        {
        case REGISTER:
        case UNREGISTER:
        case FIND_SERVICE_TYPES:
        case FIND_SERVERS:
        case FIND_DETAILS:
            return type;
        default:
            throw new ResourceDiscoveryException (RdjMsgID.INVALID_OPERATION_TYPE, type.toString());
        }
    }

    /**
     * This is only needed if the results processor wasn't passed into the constructor.
     *
     * @param resultsProcessorInterfaceImpl The results processor to use
     * @throws ResourceDiscoveryException   If it is null, or because of problems in create
     */
    public void setResultsProcessor (ResultsProcessorInterface resultsProcessorInterfaceImpl)
    throws ResourceDiscoveryException
    {
        if (resultsProcessorInterfaceImpl == null)
        {
            throw new ResourceDiscoveryException (RdjMsgID.NO_RESULTS_PROCESSOR);
        }

        // Assigned before createOperation() for the same reason as in the constructor. Each call
        // creates the native operation again, after ending any earlier one.
        this.resultsProcessorInterface = resultsProcessorInterfaceImpl;
        if (this.nativeContext != null)
        {
            this.terminate();
        }
        this.createOperation();
    }

    /**
     * Creates the operation on the C side
     *
     * @throws ResourceDiscoveryException in case of problems in create
     */
    private void createOperation()
    throws ResourceDiscoveryException
    {
        switch (this.type)
        {
        case REGISTER:
        case UNREGISTER:
            this.nativeContext = this.resourceDiscovery.register (this);
            break;
        case FIND_SERVICE_TYPES:
        case FIND_SERVERS:
        case FIND_DETAILS:
        {
            this.nativeContext = this.resourceDiscovery.find (this);
            break;
        }
        default:
            // The type is validated in the constructor,
            // so reaching this is an internal error.
            throw new InternalErrorException (RdjMsgID.INVALID_OPERATION_TYPE, this.type.toString());
        }
    }

    //----
    // Accessors

    /**
     * Gets the ServiceInstance used in this operation. It
     * is used by the callback.
     *
     * @return The ServiceInstance
     */
    public ServiceInstance getServiceInstance()
    {
        return this.serviceInstance;
    }

    /**
     * This method gets the type of operation.
     *
     * @return The type as an Enum.
     */
    public OperationTypes getType()
    {
        return this.type;
    }

    /**
     * This method gets the state of the operation.
     *
     * @return The state.
     */
    public int getState()
    {
        // This queries the native side, so it needs the handle made by createOperation().
        return NativeMethods.operationInstanceGetState (this.nativeContext);
    }

    /**
     * This method gets the type of operation from the C side.
     *
     * @return The type.
     */
    public int getOperation()
    {
        return NativeMethods.operationInstanceGetOperation (this.nativeContext);
    }

    /**
     * Gets the ResultsProcessor used in this operation. It
     * is used by the callback.
     *
     * @return The ResultsProcessor
     */
    public ResultsProcessorInterface getResultsProcessor()
    {
        return this.resultsProcessorInterface;
    }

    //----
    // The work-horses. The following methods do the work of
    // invoking the routines in C.

    /**
     * Used to display (trace) the current state of the object.
     */
    public void show()
    {
        NativeMethods.operationInstanceShow (this.nativeContext);
    }

    /**
     * This method checks for a server that provides this service type.
     *
     * @throws ResourceDiscoveryException  If there is an error
     */
    public void checkForServer()
    throws ResourceDiscoveryException
    {
        NativeMethods.operationInstanceCheckForServer (this.nativeContext);
    }

    /**
     * Used to clean up the object.
     *
     * @throws ResourceDiscoveryException  If there is an error
     */
    private void terminate()
    throws ResourceDiscoveryException
    {
        // If the native call throws, nativeContext keeps its value.
        NativeMethods.operationInstanceTerminate (this.nativeContext);
        this.nativeContext = null;
    }

    /**
     * Cleans up the provided instance.
     *
     * Calling methods are expected to set their reference to
     * the return value of this method. For example:
     * <pre>
     *    OperationInstance operationInstance;
     *    operationInstance = OperationInstance.terminate (operationInstance);
     * </pre>
     *
     * @param operationInstance The OperationInstance to be cleaned up.
     * @return null, so the caller will have no reference to the deleted OperationInstance
     */
    public static OperationInstance terminate (OperationInstance operationInstance)
    {
        if (operationInstance == null)
        {
            return null;
        }

        // A native failure is rethrown unchecked, so callers of this static helper need not handle
        // ResourceDiscoveryException.
        try
        {
            operationInstance.terminate();
            return null;
        }
        catch (ResourceDiscoveryException e)
        {
            throw new InternalErrorException (e);
        }
    }

    /**
     * This method works, until there is a match or it times out.
     */
    public void work() throws ResourceDiscoveryException, InterruptedException
    {
        this.work (false, false);
    }

    /**
     * This method works, until there is a match or it times out.
     *
     * @param returnAfterFirstMatch  Whether to return only non-null results
     * @param uniqueOnly             Whether to return only unique results
     */
    public void work (boolean returnAfterFirstMatch, boolean uniqueOnly) throws ResourceDiscoveryException, InterruptedException
    {
        // These settings are static, so the mode and time apply to every OperationInstance in the
        // JVM.
        if (OperationInstance.workForever)
        {
            this.resourceDiscovery.work (
                returnAfterFirstMatch,
                uniqueOnly
                );
        }
        else
        {
            // maximumWorkTime is passed as-is to the timed work variant.
            this.resourceDiscovery.work (
                OperationInstance.maximumWorkTime,
                returnAfterFirstMatch,
                uniqueOnly
                );
        }
    }

    /**
     * This method returns the time remaining to work.
     *
     * @return The number of milliseconds left that we are waiting
     */
    public int getTimeRemaining()
    {
        return this.resourceDiscovery.getTimeRemaining();
    }

    /**
     * Clears any pending work if in a workLoop
     *
     * @throws ResourceDiscoveryException  If there is an error
     */
    public void stop() throws ResourceDiscoveryException
    {
        this.resourceDiscovery.stop();
    }

    /**
     * This method works until one of the methods stop(), stopLoop(),
     * or terminate() is called.
     */
    public void workLoop() throws ResourceDiscoveryException
    {
        this.resourceDiscovery.workLoop();
    }

    /**
     * This method stops any work loops currently running.
     *
     * @throws ResourceDiscoveryException  If there is an error
     */
    public void stopLoop() throws ResourceDiscoveryException
    {
        this.resourceDiscovery.stopLoop();
    }

    //----
    // The helper methods.

    /**
     * This method gets the type of operation as a String.
     *
     * @return A string that describes the type of operation.
     */
    public String getTypeString()
    {
        return this.type.toString();
    }

    /**
     * This method gets the type of operation as a string.
     *
     * @param operation  The operation type in integer format.
     * @return A string that describes the type of operation.
     */
    public String getTypeString (int operation)
    {
        // This asks the native side to name an integer code. getTypeString() uses the Java enum
        // text instead.
        return this.resourceDiscovery.getOperationType (operation);
    }

    /**
     * Sets the number of milliseconds to run (workTime)
     * when work() is called. A positive value stops
     * working forever.
     *
     * @param workTime  Units are milliseconds.
     */
    public static void setWorkTime (int workTime)
    {
        OperationInstance.maximumWorkTime = workTime;
        // Only a positive value switches to timed mode. Zero or a negative value updates
        // maximumWorkTime but leaves the current mode as it is.
        if (workTime > 0)
        {
            OperationInstance.workForever = false;
        }
    }

    /**
     * Sets to run forever when work() is called.
     */
    public static void setWorkTime()
    {
        // maximumWorkTime is kept, but it is used again only after a positive setWorkTime(int).
        OperationInstance.workForever = true;
    }
}
