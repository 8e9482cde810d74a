package oracle.cluster.deployment.ractrans;

import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton that assigns nodeIDs to remote connections, serializes connection setup, and runs the
 * mkdir, mklink and wrfile phases on one thread per node.
 */
public class ClientHandlerSupervisor
{
	/* (non-Javadoc)
	 *  controls the ClientHandlers and manages the connection and data flow
	 */
	
	private final boolean VERBOSE_TRACING;
	{
	     // Verbose per-file tracing turns on at trace level 1 or when ORA_RACTRANS_DEBUG is set as
	     // an environment variable or a system property.
	     if (Trace.isLevelEnabled(1) || System.getenv("ORA_RACTRANS_DEBUG") != null || System.getProperty("ORA_RACTRANS_DEBUG") != null)
	     {
	    	 VERBOSE_TRACING = true;
	     }
	     else
	     {
	    	 VERBOSE_TRACING = false;
	     }
	}
	/**
	 * {0} is the component that caught the exception and {1} says what it was doing.
	 */
	private final String m_msgFormat = "Warning! This is a non-expected exception (i.e., if triggered it's a bug).\n"
			+ "Who threw the exception: {0} encountered InterruptedException while {1}";
	
	private static ClientHandlerSupervisor s_singleInstance = null;
	
	private String m_commonWarningMsg;
	
	private int
		m_numOfNodes,					// number of remote nodes to transfer the files to
		m_nextNodeID, 						// this is the nodeID for the next remote node to accept the connection.
		m_lastConnectedNodeID;				// this is the nodeID of the last node to accept the remote connection in order to be disconnected in case of an error.
	
	private ClientHandler[] 																// contains all the different ClientHandlers who handle the sockets associated with the remote nodes.
		m_clientHandler;
	
	private Semaphore
		m_canConnect,						// gives the permission to the ClientHandler to establish a connection to its associated remoteNode.
		m_canSendMkdirCommand[],			// gives the permission to the ClientHandler to actually send the mkdir command / data to its associated remoteNode to create that part of the directory hierarchy.
		m_canSendMklinkCommand[],			// gives the permission to the ClientHandler to actually send the mklink command to its associated remoteNode.
		m_canAccessNextNodeID;				// gives permission that the next available nodeID to close its connection or to accept a new connection.
	
	private boolean[] m_successfulCmdExecution;	// indicates whether the command execution was successful on the remote nodes.
	private ConnectionInfo [] m_connectionInfoArray;	// this array stores the connection info for the all the connected remote nodes using the nodeID as an index.
	
	private ArrayList<Integer> m_connectionLostNodeIDList;	// all the nodeIDs that lost their connection to the remote node are stored in this list.
	private Object m_connectionLostNodeIDList_lock;		// lock to ensure mutually exclusive access to the m_connectionLostNodeIDList.
	
	
	/** connections are made one at a time as connectToServer is called, so all are made when the last call returns */
	private final Semaphore m_allConnectionsBarrier = new Semaphore(1);

	private ClientHandlerSupervisor()
	{
	}

	/**
	 * A supervisor for one transfer to numOfNodes nodes; it becomes the single instance that the
	 * client handlers report to.
	 */
	protected ClientHandlerSupervisor(RapidTransfer transferProgressMonitor, NodeRegistryModel nodeRegistryModel,
			int numOfNodes, String commonWarningMsg)
	{
		init(numOfNodes, commonWarningMsg);
		synchronized (ClientHandlerSupervisor.class)
		{
			s_singleInstance = this;
		}
	}

	protected Semaphore getAllConnectionsBarrierSemaphore()
	{
		return m_allConnectionsBarrier;
	}

	/**
	 * Lazily creates the instance; synchronized so concurrent first calls share one object.
	 */
	protected static synchronized ClientHandlerSupervisor getSingleInstance()
	{
		if (s_singleInstance == null)
			s_singleInstance = new ClientHandlerSupervisor();
		return s_singleInstance;
	}
	
	/**
	 * Must run before any other method; it resets every nodeID, permit and result array for
	 * i_numOfNodes nodes.
	 */
	protected void init(int i_numOfNodes, String i_commonWarningMsg)
	{
		m_numOfNodes = i_numOfNodes;
		m_commonWarningMsg = i_commonWarningMsg;
		m_nextNodeID = 0;
		m_canConnect = new Semaphore(1);
		m_clientHandler = new ClientHandler[m_numOfNodes];
		m_connectionInfoArray = new ConnectionInfo[m_numOfNodes];
		m_connectionLostNodeIDList = new ArrayList<Integer>(i_numOfNodes);
		m_connectionLostNodeIDList_lock = new Object();
		m_successfulCmdExecution = new boolean[i_numOfNodes];
		m_canSendMkdirCommand = new Semaphore[i_numOfNodes];
		m_canSendMklinkCommand = new Semaphore[i_numOfNodes];
		
		for (int i = 0; i < i_numOfNodes; i++)
		{
			m_successfulCmdExecution[i] = true;
			m_canSendMkdirCommand[i] = new Semaphore(1);
			// Zero permits: mklink for a node waits until that node's mkdir has been sent.
			m_canSendMklinkCommand[i] = new Semaphore(0);
		}
		
		m_canAccessNextNodeID = new Semaphore(1);
	}
	
	/* (non-Javadoc)
	 * attempts to establish a connection by creating the ClientHandler for the next available nodeID.
	 */
	protected void connectToServer(InetAddress i_hostNameOrIP, int i_port, String i_nodeName) throws RACTransWarningException
	{	
		try
		{
			// Paired with m_canAccessNextNodeID below; both permits stay held until
			// setConnectionEstablished or an error path releases them, so only one connection is
			// set up at a time.
			m_canConnect.acquire();			// the m_canConnect.release is done after we get the connection details in "setConnectionEstablished" method or if any exception is thrown.
		}
		catch (InterruptedException ie)
		{
			Trace.out(MessageFormat.format(m_msgFormat, "ClientHandlerSupervisor", "acquiring the permit to connect a renote node."));
			throw new RACTransWarningException(oracle.cluster.resources.PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, ie.getMessage());
		}
		
		int l_nodeID;		// this is going to be the nodeID for the creation of the client handler.
		try
		{
			m_canAccessNextNodeID.acquire();		// we acquire the lock here and we will be releasing it at the end of "setConnectionEstablished" method or if any exception is thrown
			synchronized(m_connectionLostNodeIDList_lock)
			{
				l_nodeID = m_connectionLostNodeIDList.isEmpty() ? m_nextNodeID : m_connectionLostNodeIDList.get(0);
			}
		}
		catch (InterruptedException ie)
		{
			Trace.out("Encountered unexpected interrupted exception while trying to acquire the lock to connect to node \"" 
					+ i_nodeName + "\"");
			m_canConnect.release();
			throw new RACTransWarningException(oracle.cluster.resources.PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, ie.getMessage());
		}
		
		try
		{
			ClientHandler l_clientHandler = new ClientHandler(i_hostNameOrIP, i_port, l_nodeID, i_nodeName);
			m_clientHandler[l_nodeID] = l_clientHandler;
		}
		catch (RACTransWarningException warning)
			{
				m_canAccessNextNodeID.release();
				m_canConnect.release();
				throw warning;
			}
	}
	
	/**
	 * Must be called once for each successful connectToServer, since it releases the two permits
	 * that call left held.
	 */
	protected void setConnectionEstablished(ConnectionInfo i_connectionInfo)
	{
		int l_nodeID;
		// A nodeID freed by a lost or closed connection is reused before a new one is taken.
		if (m_connectionLostNodeIDList.isEmpty())
		{
			// IDs wrap modulo the node count; with 3 nodes they go 0, 1, 2, then 0 again.
			l_nodeID = m_nextNodeID++;
			m_nextNodeID %= m_numOfNodes;
		}
		else
			synchronized(m_connectionLostNodeIDList_lock)
			{
				// The list is read and changed by several threads, so removal happens under its
				// lock.
				l_nodeID = m_connectionLostNodeIDList.remove(0);
			}
			
		i_connectionInfo.setNodeID(l_nodeID);
		Trace.out("Connection established to node \"" + i_connectionInfo.getNodeName() +"\"");
		m_connectionInfoArray[l_nodeID] = i_connectionInfo;
		NodeRegistryModel.getSingleInstance().setNodeStatus(l_nodeID, i_connectionInfo.getStatus());
		// Remembered so closeMostRecentConnection can drop this node if a later step fails.
		m_lastConnectedNodeID = l_nodeID;
		Trace.out("Connection details: " + i_connectionInfo.getConnectionDescription());
		
		m_canAccessNextNodeID.release();
		m_canConnect.release();
	}
	
	/* (non-Javadoc)
	 * marks the nodeID of the given connection info as lost so that it can be reused, and updates the node status accordingly.
	 */
	protected void setConnectionLost(ConnectionInfo i_connectionInfo)
	{
		int l_nodeID = i_connectionInfo.getNodeID();
		synchronized(m_connectionLostNodeIDList_lock)
		{
			m_connectionLostNodeIDList.add(l_nodeID);
		}
		
		// -1 marks the info as no longer bound to a nodeID.
		i_connectionInfo.setNodeID(-1);
		NodeRegistryModel.getSingleInstance().setNodeStatus(l_nodeID, RACTransferConstants.Connection.CONNECTION_LOST);
	}
	
	/* (non-Javadoc)
	 * updates the status of the node, as given by the connection info object, in the node registry.
	 */
	protected void updateConnectionInfo(ConnectionInfo i_connectionInfo)
	{
		int l_nodeID = i_connectionInfo.getNodeID();
		NodeRegistryModel.getSingleInstance().setNodeStatus(l_nodeID, i_connectionInfo.getStatus());
	}
	
	/* (non-Javadoc)
	 * Closes the socket connection for the designated node represented by its nodeID.
	 */
	protected void closeConnection(int i_nodeID)
	{
			if (m_clientHandler[i_nodeID] != null)
			{
				m_clientHandler[i_nodeID].closeSocket();
				synchronized(m_connectionLostNodeIDList_lock)
				{
					// Queues the ID for reuse by the next established connection.
					m_connectionLostNodeIDList.add(i_nodeID);
				}
				ConnectionInfo l_connectionInfo = m_connectionInfoArray[i_nodeID];
				if (l_connectionInfo != null)
				{
					l_connectionInfo.setNodeID(-1);
					NodeRegistryModel.getSingleInstance().setNodeStatus(i_nodeID, RACTransferConstants.Connection.CONNECTION_LOST);
				}
			}
	}
	
	/* (non-Javadoc)
	 * Closes the socket connection of the most recently connected node.
	 */
	protected void closeMostRecentConnection()
	{
		closeConnection(m_lastConnectedNodeID);
	}
	
	/* (non-Javadoc)
	 * Closes all the socket connections for all the nodes from 0 to m_numOfNodes - 1.
	 */
	protected void closeAllConnections()
	{
		for (int i = 0; i < m_numOfNodes; i++)
		{
			closeConnection(i);
		}
		// Every ID is free again, so numbering restarts at 0 and the reuse queue is emptied.
		m_nextNodeID = 0;
		m_connectionLostNodeIDList.clear();
	}
	
	protected void sendSinglePacketCommandToNode(int i_nodeID, byte[] i_dataOut)
	{
		m_clientHandler[i_nodeID].send_singlePacket(i_dataOut);
	}
	
	protected void sendMultiPacketCommandToNode(int i_nodeID, byte[] i_fileWrapper)
	{
		m_clientHandler[i_nodeID].send_multiPacket(i_fileWrapper);
	}
	
	protected void sendMultiPacketCommandToNode(int i_nodeID, FileDescriptor i_file) throws FileNotFoundException
	{
		m_clientHandler[i_nodeID].send_multiPacket(i_file);
	}
	
	private void sendCommandToNode(int i_nodeID, List<String> i_commandList, String i_command)
	{	
		if (!(i_command.equals("mkdir")) && !(i_command.equals("mklink")))
		{
			Trace.out(new StringBuilder()
			  .append("Command \"").append(i_command).append("\" is unknown.\n")
			  .append("Valid commands: ")
			  .append("i) \"").append("mkdir")
			  .append("\" or ii) \"").append("mklink").append("\".")
			  .toString());
			return;
		}
		
		if (i_commandList.isEmpty())
			return;
		
		int l_commandListSize = i_commandList.size();
		
		// The first packet names the command with its length prefix, e.g. "mkdir" gives "<5>mkdir"
		// followed by the first list entry.
		String l_dataOutString_mkDir = "<" + i_command.length() + ">" + i_command + i_commandList.get(0);
		
		// A "<0>" packet terminator marks the end of the command; with one entry it goes on the
		// first packet, otherwise on the last entry, and the middle entries are sent as they are.
		if	(l_commandListSize == 1)
		{	
			l_dataOutString_mkDir = l_dataOutString_mkDir + "<0>";
			sendSinglePacketCommandToNode(i_nodeID, l_dataOutString_mkDir.getBytes());
		}
		else
		{
			sendSinglePacketCommandToNode(i_nodeID, l_dataOutString_mkDir.getBytes());
			
			// Runs only for entries strictly between the first and the last; with 2 entries it
			// does nothing.
			for (int i = 1; i < l_commandListSize - 1; i++)
			{
				l_dataOutString_mkDir = i_commandList.get(i);
				sendSinglePacketCommandToNode(i_nodeID ,l_dataOutString_mkDir.getBytes());
			}
			
			l_dataOutString_mkDir = i_commandList.get(l_commandListSize - 1) + "<0>";
			sendSinglePacketCommandToNode(i_nodeID ,l_dataOutString_mkDir.getBytes());
		}	
	}
	
	protected void broadcastCommand(DirListing i_dirListing, String i_command, String [] i_linkDestPathPrefix)
	{
		final String innerCommand = i_command;
		// Starts at 1 - m_numOfNodes permits, so acquire() below returns only after m_numOfNodes
		// releases; with 4 nodes it starts at -3 and needs 4: one from each mklink thread, and one
		// for each node that gets no thread.
		final Semaphore finished = new Semaphore( -m_numOfNodes + 1);
		
		for (int nodeID = 0 ; nodeID < m_numOfNodes ; nodeID++)
		{
			final int innerNodeID = nodeID;
			final DirListing innerDirListing = i_dirListing;
			final String innerLinkDestPathPrefix = i_linkDestPathPrefix[nodeID];
			// Only nodes whose connection is alive get a sender thread.
			if (NodeRegistryModel.getSingleInstance().getConnectionStatus(nodeID).equals(RACTransferConstants.Connection.CONNECTION_ALIVE))
				{
					new Thread(){
						public void run()
						{
							if (innerCommand.equals("mkdir"))
							{
								try
								{
									// Each node's mkdir permit starts at 1 and is not released in
									// this class, so after init only one mkdir send per node gets
									// through.
									m_canSendMkdirCommand[innerNodeID].acquire();
								}
								catch (InterruptedException ie)
								{
									Trace.out(MessageFormat.format(m_msgFormat, "ClientHandlerSupervisor", "acquiring the permit to send mkdir command to node \"" 
											+ m_connectionInfoArray[innerNodeID].getNodeName() + "\"."));
								}
								List<String> mkdirCommandList = innerDirListing.getListing_mkdirCommandList();
								sendCommandToNode(innerNodeID, mkdirCommandList, innerCommand);
								// Hands this node's mklink thread its permit; mklink permits start
								// at 0, so links are only created after the directories they may
								// point into were sent.
								m_canSendMklinkCommand[innerNodeID].release();
							}
							else
								if (innerCommand.equals("mklink"))
								{
									try
									{
										m_canSendMklinkCommand[innerNodeID].acquire();
									}
									catch (InterruptedException ie)
									{
										Trace.out(MessageFormat.format(m_msgFormat, "ClientHandlerSupervisor", "acquiring the permit to send mklink command to node \"" 
												+ m_connectionInfoArray[innerNodeID].getNodeName() + "\"."));
									}
									List<String> mklinkCommandList = innerDirListing.getListing_mklinkCommandList(innerLinkDestPathPrefix);
									sendCommandToNode(innerNodeID, mklinkCommandList, innerCommand);
									finished.release();
								}
						}
					}.start();
				}
				else if (innerCommand.equals("mklink"))
					finished.release();
		}

		// Only the mklink phase waits; the caller sends mkdir first and then mklink, and the
		// per-node permits keep them in order.
		if (i_command.equals("mklink"))
		{
			try
			{
				finished.acquire();
			}
			catch (InterruptedException ie)
			{
				Trace.out(MessageFormat.format(m_msgFormat, "ClientHandlerSupervisor", "while waiting for all nodes to finish receiving and executing the mkdir and mklink commands"));
			}
		for (int nodeID = 0 ; nodeID < m_numOfNodes ; nodeID++)
			{
				// broadcastData only sends to nodes in SENDING_DATA, so this status change is what
				// admits nodes to the data phase.
				if (m_connectionInfoArray[nodeID] == null || !NodeRegistryModel.getSingleInstance().getConnectionStatus(nodeID).equals(RACTransferConstants.Connection.CONNECTION_ALIVE))
					continue;
				m_connectionInfoArray[nodeID].setStatus(RACTransferConstants.Connection.SENDING_DATA);
				updateConnectionInfo(m_connectionInfoArray[nodeID]);
			}
		}
	}
	
	private void sendDataToNode(int i_nodeID, List<FileDescriptor> i_fileList, String i_topDirPath)
	{
		try
		{
			if (i_fileList.isEmpty())
				return;
			
			int l_fileListSize = i_fileList.size();
			
			byte[] l_commandPrefix = RACTransferConstants.WRFILE_IDENTIFIER.getBytes();
			byte[] l_fileDescriptionBytes = getFileDescriptionBytes(i_fileList.get(0), i_topDirPath);

			ByteBuffer l_byteBuffer = ByteBuffer.allocate(l_commandPrefix.length + l_fileDescriptionBytes.length);
			l_byteBuffer.put(l_commandPrefix);
			l_byteBuffer.put(l_fileDescriptionBytes);
	
			// The wrfile identifier is sent only once, ahead of the first file description; later
			// files send just their description and contents.
			sendMultiPacketCommandToNode(i_nodeID ,l_byteBuffer.array());	// send the wrfile identifier + the description of the first file.
			if (VERBOSE_TRACING)
				Trace.out("Sending file \"" + i_fileList.get(0).getName() + "\" to node \"" + m_connectionInfoArray[i_nodeID].getNodeName() + "\"");
			sendMultiPacketCommandToNode(i_nodeID ,i_fileList.get(0));
			
			// One file ends with "<0>" alone; several end with "<0>" plus "<4>quit", where 4 is
			// the length of "quit".
			if	(l_fileListSize == 1)
				{
						byte[] l_endOfWrfile = "<0>".getBytes();
						sendMultiPacketCommandToNode(i_nodeID ,l_endOfWrfile);
				}
			else
				{
				for (int i = 1; i < l_fileListSize; i++)
					{
						l_fileDescriptionBytes = getFileDescriptionBytes(i_fileList.get(i), i_topDirPath);
			
						l_byteBuffer = ByteBuffer.allocate(l_fileDescriptionBytes.length);
						l_byteBuffer.put(l_fileDescriptionBytes);
						sendMultiPacketCommandToNode(i_nodeID ,l_byteBuffer.array());
						if (VERBOSE_TRACING)
							Trace.out("Sending file \"" + i_fileList.get(i).getName() + "\" to node \"" + m_connectionInfoArray[i_nodeID].getNodeName() + "\"");
						sendMultiPacketCommandToNode(i_nodeID ,i_fileList.get(i));			// send all files.
					}
					if (VERBOSE_TRACING)
						Trace.out("Sending EOC to node \"" + m_connectionInfoArray[i_nodeID].getNodeName() + "\".");
					byte[] l_endOfWrfile = "<0><4>quit".getBytes();
					sendMultiPacketCommandToNode(i_nodeID ,l_endOfWrfile);		// a <0> packet ends the wrfile command, followed by the quit command.
				}
		}
		catch (FileNotFoundException fnfe)
		{
	    	Trace.out("Encountered FileNotFoundException while sending the data to node " + m_connectionInfoArray[i_nodeID].getNodeName()
	    			+ " -- Details: "+ fnfe.getMessage());
		}
	}
	
	protected void broadcastData(List<FileDescriptor> i_fileList, String i_topDirPath)
	{
		final List<FileDescriptor> innerFileList = i_fileList;
		final String innerTopDirPath = i_topDirPath;
		// Same counting scheme as in broadcastCommand: acquire() returns only after m_numOfNodes
		// releases, one from each data thread or skipped node, e.g. -2 for 3 nodes needs 3.
		final Semaphore finished = new Semaphore( -m_numOfNodes + 1);
		
		for (int nodeID = 0 ; nodeID < m_numOfNodes ; nodeID++)
		{
			final int innerNodeID = nodeID;
			if (NodeRegistryModel.getSingleInstance().getConnectionStatus(nodeID).equals(RACTransferConstants.Connection.SENDING_DATA))
				new Thread(){
					public void run()
					{
						sendDataToNode(innerNodeID, innerFileList, innerTopDirPath);
						finished.release();
					}
				}.start();
			else
				finished.release();
		}
		
		try
		{
			finished.acquire();
		}
		catch (InterruptedException ie)
		{
			Trace.out(MessageFormat.format(m_msgFormat, "ClientHandlerSupervisor", "while waiting for all nodes to finish receiving and storing the actual file data (i.e., wrfile command)"));
		}
	}
	
	/*
	 * error stuff
	 */
	
	protected void checkForErrors() throws RemoteFileOpException
	{
		boolean allCommandsSuccessfullyExecutedOnAllNodes;
		allCommandsSuccessfullyExecutedOnAllNodes = true;
		
		NativeResult[] result = new NativeResult[m_numOfNodes];
		
		// Every node is queried, even after a failure, so the exception carries all results and
		// every node's status gets updated.
		for (int nodeID = 0 ; nodeID < m_numOfNodes ; nodeID++)
		{
			result[nodeID] = getRemoteNodeResult(nodeID);
			if (!result[nodeID].getStatus())
				allCommandsSuccessfullyExecutedOnAllNodes = false;
		}
		
		if (!allCommandsSuccessfullyExecutedOnAllNodes)
		{
			String msgKey = MessageBundle.getMessageBundle(oracle.cluster.resources.PrCfMsgID.facility).getMessage(oracle.cluster.resources.PrCfMsgID.COMMAND_ERROR_NOTIFICATION,
								true);
			throw new RemoteFileOpException(msgKey, result);
		}	
	}
	
	
	private NativeResult getRemoteNodeResult(int i_nodeID)
	{
		NativeResult l_result = new NativeResult();
		String [] l_errorLog = m_connectionInfoArray[i_nodeID].getErrorLog();
		// Any non-empty error log counts as a failed transfer on that node.
		if (l_errorLog != null && l_errorLog.length >0)
		{
			l_result.setStatus(false);
			l_result.setNodeName(m_connectionInfoArray[i_nodeID].getNodeName());
			l_result.setOSString(l_errorLog);
			m_connectionInfoArray[i_nodeID].setStatus(RACTransferConstants.Connection.UNSUCCESSFUL_TRANSFER);
			updateConnectionInfo(m_connectionInfoArray[i_nodeID]);
		}
		else
		{
			l_result.setStatus(true);
			l_result.setNodeName(m_connectionInfoArray[i_nodeID].getNodeName());
			m_connectionInfoArray[i_nodeID].setStatus(RACTransferConstants.Connection.SUCCESSFUL_TRANSFER);
			updateConnectionInfo(m_connectionInfoArray[i_nodeID]);
		}
		
		return l_result;
	}
	
	/* (non-Javadoc)
	 * returns the file description in the following format.
	 * 
	 * <filename_length><filename>[m<file_permissions>][l<file_length>]
	 * where the filename is relative to the top directory and filename_length is its length in bytes.
	 */
	private byte[] getFileDescriptionBytes(FileDescriptor i_File, String i_topDirPath)
	{
			// Drops the top directory and the separator after it, e.g. top "/a/b" and path
			// "/a/b/c/d.txt" give "c/d.txt"; the path must start with the top directory plus one
			// character.
			String l_filename = i_File.getPath().substring(i_topDirPath.length()).substring(1);
			String fileDescriptor = new StringBuilder().append("<")
					.append(l_filename.getBytes().length).append(">")
					.append(l_filename)
					.append("[m").append(i_File.getPermissions()).append("]")
					.append("[l").append(i_File.length()).append("]")
					.toString();
			return fileDescriptor.getBytes();
	}
	
	protected void threadCleanup()
	{
		// Closes sockets only; IDs are not queued for reuse and node status is left as is.
		for (int i = 0; i < m_clientHandler.length ; i++)
		{
			if (m_clientHandler[i] != null)
				m_clientHandler[i].closeSocket();
		}
	}
	
	protected ConnectionInfo getConnectionInfo(int i_nodeID)
	{
		// Out-of-range IDs, including -1 from a lost connection, give null.
		if (i_nodeID >= 0 && i_nodeID < m_connectionInfoArray.length)
			return m_connectionInfoArray[i_nodeID];
		return null;
	}
	
	protected ConnectionInfo[] getConnectionInfoArray()
	{
		return m_connectionInfoArray;
	}
	
	public String getCommonWarningMsg()
	{
		return m_commonWarningMsg;
	}
	
	protected void setConnectionInfoArray(ConnectionInfo[] i_connectionInfoArray)
	{
		m_connectionInfoArray = i_connectionInfoArray;
	}
	
	protected void setNumOfNodes(int i_numOfNodes)
	{
		m_numOfNodes = i_numOfNodes;
	}
}
