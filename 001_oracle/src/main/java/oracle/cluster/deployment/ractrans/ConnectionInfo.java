package oracle.cluster.deployment.ractrans;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ractrans.RACTransferConstants.Connection;

/**
 * Contains information about an established connection between a server and a client.
 * Used during inter-node file transfers.
 */
public class ConnectionInfo
{
    /**
     * The supervisor that supplies the common warning message.
     */
    private ClientHandlerSupervisor m_clientHandlerSupervisor;

    /**
     * The port on which the server to whom this application has established a connection is listening on.
     */
    private int m_serverPort;

    /**
     * The server to whom this application has established a connection to.
     */
    private InetAddress m_serverHostOrIPAddress;

    /**
     * This application's port on which it established a connection with the server on a different node.
     */
    private int m_clientPort;
    
    /**
     * To be able to read what the server on a different node is sending.
     */
    private BufferedReader m_streamComingFromServer;

    /**
     * The status of the connection.
     */
    private Connection m_connectionStatus;

    /**
     * The id of the node to whom to this application is connected to.
     */
    private int m_nodeID;

    /**
     * The name of the node to whom to this application is connected to.
     */
    private String m_nodeName;

    /**
     * Contains information about all the errors encountered in this session of communicating with this 
     * particular node on the server.
     */
    private List<String> m_errorLog;

    /**
     * Creates a connection with the parameters provided.
     *
     * @param clientHandlerSupervisor The ClientHandler Supervisor.
     * @param nodeID The nodeID of the node to which we are connected to.
     * @param nodeName The nodeName of the node to which we are connected to.
     * @param socketToServer Provides the connection to the server on a different node
     */
    protected ConnectionInfo(ClientHandlerSupervisor clientHandlerSupervisor, int nodeID, String nodeName,
                             Socket socketToServer)
    {
        // Every connection starts with an empty log, so the error list is never null, even when
        // the supervisor has no warning.
        m_clientHandlerSupervisor = clientHandlerSupervisor;
        m_nodeID = nodeID;
        m_nodeName = nodeName;
        m_errorLog = new ArrayList<String>();
        // A common warning that is present and not blank becomes the first log entry of every
        // connection. A later prependErrorLog call can still put entries ahead of it.
        String commonWarningMsg = m_clientHandlerSupervisor.getCommonWarningMsg();
        if (commonWarningMsg != null && (!commonWarningMsg.trim().equals("")))
        {
            m_errorLog.add(commonWarningMsg);
        }

        // Get the server host name and port.
        m_serverHostOrIPAddress = socketToServer.getInetAddress();
        SocketAddress serverSocketAddress = socketToServer.getRemoteSocketAddress();
        // The port comes from the text after the last colon of the remote address string. For
        // example, "host/addr:6100" gives "6100".
        String serverSocketAddressString = serverSocketAddress.toString().trim();
        // The port is the substring following the last colon in the string.
        serverSocketAddressString = serverSocketAddressString.substring(
                serverSocketAddressString.lastIndexOf(':') + 1, serverSocketAddressString.length());
        // With no colon, lastIndexOf gives -1 and the whole string is parsed. Any non-numeric text
        // leaves the port at -1 instead of letting the constructor throw.
        try
        {
            m_serverPort = Integer.parseInt(serverSocketAddressString);
        }
        catch (NumberFormatException nfe)
        {
            m_serverPort = -1;
        }

        // Get the client port.
        SocketAddress clientSocketAddress = socketToServer.getLocalSocketAddress();
        // The local port is read the same way, and -1 again marks text that could not be parsed.
        String clientSocketAddressString = clientSocketAddress.toString().trim();
        // The port is the substring following the last colon in the string.
        clientSocketAddressString = clientSocketAddressString.substring(
                clientSocketAddressString.lastIndexOf(':') + 1, clientSocketAddressString.length());
        try
        {
            m_clientPort = Integer.parseInt(clientSocketAddressString);
        }
        catch (NumberFormatException nfe)
        {
            m_clientPort = -1;
        }

        // Store the stream from the server.
        try
        {
            // A failure to open the input stream is not rethrown. The resulting null reader is
            // reported only through the connection status.
            m_streamComingFromServer = new BufferedReader(new InputStreamReader(socketToServer.getInputStream()));
        }
        catch (IOException ioe)
        {
            m_streamComingFromServer = null;
        }

        // Only the reader and the client port decide the initial status. A server port of -1 still
        // leaves the connection alive.
        if (m_streamComingFromServer == null || m_clientPort == -1)
        {
            m_connectionStatus = Connection.CONNECTION_LOST;
        }
        else
        {
            m_connectionStatus = Connection.CONNECTION_ALIVE;
        }
    }

    /**
     * Sets the connection status.
     *
     * @param connectionStatus The connection status
     */
    protected void setStatus(Connection connectionStatus)
    {
        m_connectionStatus = connectionStatus;
    }

    /**
     * Sets the Node ID.
     *
     * @param nodeID the Node ID.
     */
    protected void setNodeID(int nodeID)
    {
        m_nodeID = nodeID;
    }

    /**
     * Sets the Node name.
     *
     * @param nodeName the Node name.
     */
    protected void setNodeName(String nodeName)
    {
        m_nodeName = nodeName;
    }

    /**
     * Appends information about an error to the error log.
     *
     * @param errorMsg the error message
     */
    protected void appendErrorLog(String errorMsg)
    {
        m_errorLog.add(errorMsg);
    }

    /**
     * Prepends information about an error to the error log.
     *
     * @param errorMsg the error message
     */
    protected void prependErrorLog(String errorMsg)
    {
        // Index 0 places the message ahead of everything logged so far, including the common
        // warning added at construction.
        m_errorLog.add(0, errorMsg);
    }

    /**
     * Gives us the port on which the host to whom this application is connected to is listening on.
     *
     * @return The server port as an integer
     */
    protected int getServerPort()
    {
        return m_serverPort;
    }

    /**
     * Gives us the host to whom this application is connected to.
     *
     * @return The host name as a String
     */
    protected String getServerHostName()
    {
        // InetAddress.getHostName may perform a reverse name lookup, so this call, and
        // getConnectionDescription through it, can block on name resolution.
        return m_serverHostOrIPAddress.getHostName();
    }

    /**
     * Gives us the IP address of the host to whom this application is connected to.
     *
     * @return The IP address as a String
     */
    protected String getServerIPAddress()
    {
        return m_serverHostOrIPAddress.getHostAddress();
    }

    /**
     * Gives us this application's port on which it is connected to the server which is listening on.
     *
     * @return The client port as an integer
     */
    protected int getClientPort()
    {
        return m_clientPort;
    }

    /**
     * Returns all the information about the connection that is held in this object as a String.
     *
     * @return The information about the connection as a multi line String
     */
    protected String getConnectionDescription()
    {
        // The node name and the error log are not part of this description.
        return "Server Port       : " + m_serverPort + RACTransferConstants.NEW_LINE +
               "Server IP Address : " + getServerIPAddress() + RACTransferConstants.NEW_LINE +
               "Server Host Name  : " + getServerHostName() +
               RACTransferConstants.NEW_LINE +
               "Client Port       : " + getClientPort() + RACTransferConstants.NEW_LINE +
               "Connection Status : " + getStatusStr() + RACTransferConstants.NEW_LINE +
               "Node ID           : " + getNodeID();
    }

    /**
     * Convert the status of the connection as an enum to String so that it may be printed
     *
     * @return The status as a String
     */
    protected String getStatusStr()
    {
        return m_connectionStatus.toString();
    }

    /**
     * Gets the status of the connection to the Node ID
     */
    protected Connection getStatus()
    {
        return m_connectionStatus;
    }

    /**
     * Gets the Node ID that has been associated to this connection.
     *
     * @return The Node ID.
     */
    protected int getNodeID()
    {
        return m_nodeID;
    }

    /**
     * Gets the Node name that has been associated to this connection.
     *
     * @return The Node name.
     */
    protected String getNodeName()
    {
        return m_nodeName;
    }

    /**
     * Gets the error log.
     *
     * @return The error messages logged for this connection.
     */
    protected String[] getErrorLog()
    {
        // A new array is returned, so changing it does not alter the log. An empty log gives an
        // empty array.
        return m_errorLog.toArray(new String[0]);
    }
}
