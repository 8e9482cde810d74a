package oracle.resourcediscovery;

/**
 * What the caller of an operation gives to receive its results: the native library calls it once
 * for each result of the operation (a service registered, unregistered or found).
 */
public interface ResultsProcessorInterface
{
    /**
     * @param operationInstance the operation
     * @param serviceInstance   the service instance of the result
     * @param status            the result's status code (see Status)
     */
    public void processResult (OperationInstance operationInstance, ServiceInstance serviceInstance, int status);
}
