package oracle.cluster.deployment.acfsclone;

/**
 * Instances of this class represent an ACFSCloneListener service that is running on the machine.
 */
public interface ACFSCloneListener {

    /**
     * Get the host name on which listener is running
     * @return host name where the cloning server is running.
     */
    String getHostName();

    /**
     * Get the port that this service is listening to.
     * @return the port number for the service.
     */
    int getPort();

    /**
     * Closes the acfs clone listener. Once closed, it cannot be reopened.
     * @throws ACFSCloneListenerException If unable to close listener.
     */
    void close() throws ACFSCloneListenerException;
}
