/*
 * Opens a socket to one remote node's transfer server and pushes raw bytes to it through a
 * buffered stream. The send methods and closeSocket synchronize on the handler, so writes from
 * several threads do not interleave. An I/O failure while sending is not thrown: it is traced,
 * added to the error log of this connection's ConnectionInfo, and reported to the supervisor
 * singleton as a lost connection. A single packet is flushed at once, while multi-packet bytes
 * wait in the buffer until a flush, a file send or closeSocket.
 */
package oracle.cluster.deployment.ractrans;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * The client end of the socket to the transfer server of one remote node. It connects when it is
 * made, reports the connection to the supervisor, and writes the commands and file contents the
 * supervisor sends, as they are, to the server.
 */
class ClientHandler
{
  private final int m_nodeID;
  private final String m_nodeName;
  private Socket m_socket;
  private OutputStream m_out;
  private ConnectionInfo m_connectionInfo;

  ClientHandler(InetAddress hostNameOrIP, int port, int nodeID, String nodeName)
      throws RACTransWarningException
  {
    m_nodeID = nodeID;
    m_nodeName = nodeName;
    try
    {
      m_socket = new Socket(hostNameOrIP, port);
      m_out = new BufferedOutputStream(m_socket.getOutputStream(), RACTransferConstants.BUFFER_SIZE);
    }
    catch (IOException ioe)
    {
      Trace.out("Connection to " + hostNameOrIP + ":" + port + " failed: " + ioe.getMessage());
      // A failed connect is raised as a warning exception, so the supervisor is never told this
      // node connected.
      throw new RACTransWarningException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, ioe.getMessage());
    }
    ClientHandlerSupervisor supervisor = ClientHandlerSupervisor.getSingleInstance();
    m_connectionInfo = new ConnectionInfo(supervisor, nodeID, nodeName, m_socket);
    supervisor.setConnectionEstablished(m_connectionInfo);
  }

  int getNodeID()
  {
    return m_nodeID;
  }

  String getNodeName()
  {
    return m_nodeName;
  }

  synchronized void send_singlePacket(byte[] dataOut)
  {
    write(dataOut);
    // The flush sends the packet out at once instead of leaving it in the buffer of BUFFER_SIZE
    // bytes.
    flush();
  }

  synchronized void send_multiPacket(byte[] dataOut)
  {
    // These bytes stay buffered until a later single packet, file send or closeSocket flushes
    // them.
    write(dataOut);
  }

  /**
   * Writes the contents of the file.
   */
  synchronized void send_multiPacket(FileDescriptor file) throws FileNotFoundException
  {
    InputStream in = new FileInputStream(file);
    byte[] buffer = new byte[RACTransferConstants.BUFFER_SIZE];
    try
    {
      int n;
      // The loop stops at end of file, where read returns -1.
      while ((n = in.read(buffer)) > 0)
      {
        m_out.write(buffer, 0, n);
      }
      m_out.flush();
    }
    catch (IOException ioe)
    {
      // A write failure is reported rather than thrown, so the only exception the caller sees is
      // FileNotFoundException from opening the file.
      lost(ioe);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (IOException ioe)
      {
        Trace.out("closing " + file + ": " + ioe.getMessage());
      }
    }
  }

  synchronized void closeSocket()
  {
    try
    {
      if (m_socket != null)
      {
        if (m_out != null)
        {
          m_out.flush();
        }
        m_socket.close();
      }
    }
    catch (IOException ioe)
    {
      Trace.out("Closing the connection to node " + m_nodeName + ": " + ioe.getMessage());
    }
    // The socket is cleared even when close failed, so any later call skips it.
    m_socket = null;
  }

  private void write(byte[] data)
  {
    try
    {
      m_out.write(data);
    }
    catch (IOException ioe)
    {
      lost(ioe);
    }
  }

  private void flush()
  {
    try
    {
      m_out.flush();
    }
    catch (IOException ioe)
    {
      lost(ioe);
    }
  }

  private void lost(IOException ioe)
  {
    Trace.out("Connection to node " + m_nodeName + " lost: " + ioe.getMessage());
    if (m_connectionInfo != null)
    {
      m_connectionInfo.appendErrorLog(ioe.getMessage());
      ClientHandlerSupervisor.getSingleInstance().setConnectionLost(m_connectionInfo);
    }
  }
}
