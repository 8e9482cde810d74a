package oracle.cluster.deployment.ractrans;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Opens a port and waits for connections to read reports
 */
public class ReportCollector
{
    private final ServerSocket m_serverSocket;
    private final Thread m_listenerThread;
    private volatile boolean m_socketIsClosedIntentionally;
    private String m_mttransID;

    /**
     * Constructor using the ReportReader of the multi-tier transfer
     * to parse the different reports that the node agents send.
     *
     * @param multiTierTransfer The multi-tier tranfer which this report collector works on behalf of.
     * @throws RACTransErrorException If there is error creating the socket or the thread
     */
    protected ReportCollector(final MultiTierTransfer multiTierTransfer) throws RACTransErrorException
    {
        this(multiTierTransfer, multiTierTransfer.getReportReader());
        m_socketIsClosedIntentionally = false;
        m_mttransID = multiTierTransfer.getTransferID();
    }

    /**
     * This version of the constructor allows the callers to
     * specify a specific ReportReader as a parameter.
     *
     * @param reportReader The object that parses the reports for the report collector.
     * @throws RACTransErrorException If there is error creating the socket or the thread
     */
    protected ReportCollector(final MultiTierTransfer multiTierTransfer, final ReportReader reportReader)
            throws RACTransErrorException
    {
        m_mttransID = multiTierTransfer.getTransferID();

        /*
         * Open a server socket on the listener port of the transfer. After the listener thread
         * starts, this will be sent to the sender nodes, so the sender nodes can connect on it to
         * write the reports.
         */
        try
        {
            m_serverSocket = new ServerSocket(multiTierTransfer.getListenerPort());
        }
        catch (IOException ioe)
        {
            Trace.out("MTTRANS ID: " + multiTierTransfer.getTransferID()
                    + ", I/O error while opening the server socket on the Jave-node to allow "
                    + "the sender-nodes send their reports. Details:" + MultiTierTransferConstants.NEW_LINE
                    + ioe.getMessage());
            throw new RACTransErrorException(PrCfMsgID.CANNOT_OPEN_SOCKET, ioe.getMessage());
        }

        // Create the thread, and add the body of the thread below.
        m_listenerThread = new Thread()
        {
            @Override
            public void run()
            {
                // Use a thread pool so there is no need to start a thread for every connection
                final ExecutorService threadPool = Executors.newCachedThreadPool();

                // Keep on looping until it is stopped
                while (!isInterrupted())
                {
                    // accept the socket in blocking method - return only when a connection is made
                    try
                    {
                        final Socket socket = m_serverSocket.accept();

                        // Start a worker-thread to listen on that socket stream
                        threadPool.execute(new ConnectionRunnable(socket, multiTierTransfer, reportReader));
                    }
                    catch (IOException ioe)
                    {
                        // We use the socketIsClosed boolean to detect if we should ignore the exception.
                        if ( ! m_socketIsClosedIntentionally) {
                            // Otherwise, we want to log this exception.
                            Trace.out("MTTRANS ID: " + multiTierTransfer.getTransferID()
                                    + ", I/O error while waiting for a connection. Details: "
                                    + MultiTierTransferConstants.NEW_LINE + ioe.getMessage());
                            throw new RuntimeException(ioe);
                        }
                    }
                } // end of while

                // when shutting down, stop the workers of the thread pool as soon as possible
                threadPool.shutdownNow();
            } // end of run()
        };
    }

    /**
     * Starts the listener thread to wait for connections
     */
    protected void startConnectionListener()
    {
        m_listenerThread.start();
    }

    /**
     * Stops the listener thread
     */
    protected void stopConnectionListener()
    {
        // Close the socket so we don't keep getting exceptions when the thread unblocks
        closeSocket();

        // We don't have to wait for the thread to stop, because the thread will exit eventually.
        m_listenerThread.interrupt();
    }

    /**
     * Closes the server socket, and logs messages in traces
     */
    protected void closeSocket()
    {
        m_socketIsClosedIntentionally = true;
        try
        {
            m_serverSocket.close();
            if (m_serverSocket.isClosed())
            {
                Trace.out("MTTRANS ID: " + m_mttransID + ", The server socket is successfully closed");
            }
        }
        catch (IOException ioe)
        {
            Trace.out("MTTRANS ID: " + m_mttransID + ", Error closing the socket. Details:"
                    + MultiTierTransferConstants.NEW_LINE + ioe.getMessage());
        }
    }



    /**
     * Gets the listener port
     *
     * @return the listener port
     */
    protected int getListenerPort()
    {
        return m_serverSocket.getLocalPort();
    }

    /**
     * A nested class to deal with incoming connections from sender nodes
     *
     */
    private static class ConnectionRunnable implements Runnable
    {
        private final Socket m_socket;
        private final MultiTierTransfer m_multiTierTransfer;
        private final ReportReader m_reportReader;

        private ConnectionRunnable(final Socket socket, final MultiTierTransfer multiTierTransfer,
                                   final ReportReader reportReader)
        {
            m_socket = socket;
            m_multiTierTransfer = multiTierTransfer;
            m_reportReader = reportReader;
        }

        private void closeSocketQuietly()
        {
            try
            {
                m_socket.close();
            }
            catch (IOException ioe)
            {
                Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                        + ", Error closing the connection socket. Details: " + ioe.getMessage());
            }
        }

        @Override
        public void run()
        {
            final InputStream inStream;
            Object report;

            try
            {
                inStream = m_socket.getInputStream();
            }
            catch (IOException ioe)
            {
                // report the abnormal error
                String errorMsg = "MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                        + ", I/O error when creating the input stream: " + ioe.getMessage();
                m_multiTierTransfer.reportAbrnormalError(errorMsg);
                closeSocketQuietly();
                return;
            }

            try
            {
                report = m_reportReader.readStream(inStream);
            }
            catch (ReportParseException rpe)
            {
                // report the abnormal error
                String errorMessage = rpe.getMessage();
                Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                        + ", Error parsing the input stream. Details:"
                        + MultiTierTransferConstants.NEW_LINE + errorMessage);
                m_multiTierTransfer.reportAbrnormalError(rpe.getMessage());
                report = null;
            }
            closeSocketQuietly();

            // Handle the incoming report in different ways depending on its type
            if (report != null)
            {
                if (report instanceof Integer)
                {
                    // This is beacon signal coming from a client node
                    Integer nodeID = (Integer) report;
                    Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID() + ", Node "
                            + nodeID + " is alive");

                    m_multiTierTransfer.processBeaconSignal(nodeID);
                }
                else if (report instanceof Short)
                {
                    // exit code signal
                    int nodeID = (Short) report;
                    Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID() + ", Node "
                            + nodeID + " is done");
                    m_multiTierTransfer.processExitCodeSignal(nodeID);
                }
                else if (report instanceof TransferResult)
                {
                    // This is a transfer result report coming from a client node
                    TransferResult transferResult = (TransferResult) report;
                    Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                            + ", Received transfer result. Details:"
                            + MultiTierTransferConstants.NEW_LINE
                            + "------------------------------------------------"
                            + MultiTierTransferConstants.NEW_LINE + transferResult.toString()
                            + MultiTierTransferConstants.NEW_LINE
                            + "------------------------------------------------");
                    m_multiTierTransfer.addTransferResult(transferResult);
                }
                else if (report instanceof NodeStatusUpdate)
                {
                    // This is a node status update coming from a client node. The status update
                    // can be plain update to notify all nodes of a change in the node state
                    // or an update of type "error" to notify them of a transfer error.
                    NodeStatusUpdate nodeStateUpdate = (NodeStatusUpdate) report;

                    Integer targetNodeID = nodeStateUpdate.getTargetNodeID();
                    NodeStatusUpdate.NodeState nodeState = nodeStateUpdate.getNodeState();
                    NodeStatusUpdate.UpdateType updateType = nodeStateUpdate.getUpdateType();
                    switch (updateType)
                    {
                         case STATE:
                            Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                                    + ", Received node state update. Details:"
                                    + MultiTierTransferConstants.NEW_LINE
                                    + nodeStateUpdate.toString());
                            // update the targetNode state
                            m_multiTierTransfer.updateNodeState(targetNodeID, nodeState);
                            break;

                        case ERROR:
                            // Before adding this error to the status-report objects, log it
                            // including all its details
                            Trace.out("MTTRANS ID: " + m_multiTierTransfer.getTransferID()
                                    + ", Received transfer error update. Details:"
                                    + MultiTierTransferConstants.NEW_LINE
                                    + "------------------------------------------------"
                                    + MultiTierTransferConstants.NEW_LINE
                                    + nodeStateUpdate.toString() + MultiTierTransferConstants.NEW_LINE
                                    + "------------------------------------------------");

                            // Get the data needed about the error
                            Integer srcNodeID = nodeStateUpdate.getSourceNodeID();
                            String errorMsg = nodeStateUpdate.getErrors().get(0);
                            NodeStatusUpdate.ErrorType errorType = nodeStateUpdate.getErrorType();
                            String pathname = nodeStateUpdate.getErrorRelatedPathname();
                            TransferResult.TransferStatus criticality = nodeStateUpdate.getErrorCriticalities().get(0);

                            // update the targetNode errors
                            // make sure the error criticality is FAILURE or CRITICAL_FAILURE
                            if (criticality == TransferResult.TransferStatus.FAILURE
                                    || criticality == TransferResult.TransferStatus.CRITICAL_FAILURE)
                            {
                                m_multiTierTransfer.updateTransferErrors(srcNodeID, targetNodeID,
                                        errorMsg, errorType, pathname, criticality);
                            }
                            break;
                    }
                }
            }
        } // end of run()
    } // end of private ConnectionRunnable class
} // end of main class
