package oracle.ops.mgmt.command.node;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.List;
import java.util.StringJoiner;

import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.util.PortException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * PortAvailableCommand class for checking socket port availability
 * on specified node(s)
 */
public
class PortAvailableCommand extends Command
{

  /**
   * The list of nodes to check for port availability
   */
  private String[] m_nodeList = null;
  /**
   * Set only by the address-list constructor, and read only when m_nodeList is null.
   */
  private InetAddress[] m_addrList = null;

  /**
   * The port to check for port availability
   */
  private int m_port;

  /**
   * The timeout for the command
   */
  private int m_timeout = 0;

  /**
   * Constructor method for checking port availability on the given
   * nodes
   *
   * @param nodeList the list of nodes to check for port availability
   * @param port the port to check for port availability
   * @param timeout total timeout for the command
   */
  public
  PortAvailableCommand ( String[] nodeList, int port, int timeout )
  {
    // nodeList must be non-null, because it is dereferenced here before the null check below.
    Trace.out( "New PortAvailableCommand: nodeList=" + nodeList.toString() + "; port=" + port + "; timeout=" + timeout);
    m_nodeList = nodeList;
    m_port = port;

    //
    // Since this command will be executed on each node in the given list,
    // we will divide the total timeout value to numbers of nodes to
    // prevent over timed totel timeout (sum of individual timeouts)
    //
    if ( m_nodeList != null && m_nodeList.length != 0 )
    {
      // Integer division splits the timeout across nodes: 10000 ms over 4 nodes gives 2500 ms
      // each. 3 ms over 5 nodes gives 0, which Socket.connect treats as no timeout at all.
      m_timeout = timeout/m_nodeList.length;
    }
    else
    {
      m_timeout = timeout;
    }
  }

  /**
   * Constructor method for checking port availability on the given
   * nodes
   *
   * @param nodeList the list of nodes to check for port availability
   * @param port the port to check for port availability
   */  
  public
  PortAvailableCommand ( String[] nodeList, int port )
  {
    // m_timeout stays 0, so each connect waits with no timeout.
    Trace.out( "New PortAvailableCommand: nodeList=" + nodeList.toString() + "; port=" + port);
    m_nodeList = nodeList;
    m_port = port;
  }
  
  /**
   * Constructor method for checking port availability on the local
   * node with timeout
   *
   * @param port the port to check for port availability
   * @param timeout total timeout for the command
   */  
  public
  PortAvailableCommand ( int port, int timeout )
  {
    m_port = port;
    // The timeout is not divided here, because only the local node is probed.
    m_timeout = timeout;
  }
  
  /**
   * Constructor method for checking port availability on the local
   * node
   *
   * @param port the port to check for port availability
   */  
  public
  PortAvailableCommand ( int port )
  {
    m_port = port;
  }
  
  /**
   * Constructor method for checking port availability for an array of addresses
   *
   * @param addrList the list of addresses to check for port free/availability
   * @param port the port to check for port availability
   * @param timeout the total timeout for the command
   */  
  public
  PortAvailableCommand ( InetAddress[] addrList, int port, int timeout)
  {
    StringJoiner sJ = new StringJoiner(",");
    for (int i=0;i<addrList.length;i++)
    {
      sJ.add(addrList[i].getHostAddress());
    }
    Trace.out("New PortAvailableCommand: addrList="
              + sJ.toString() + "; port=" + port );
    m_addrList = addrList;
    m_port = port;
    // The timeout is not divided across addresses. It must not be negative, because the address
    // branch passes it straight to Socket.connect, which rejects negative values.
    m_timeout = timeout;
  }
  
  /**
   * Get the port number
   *
   * @return the port number
   */
  public
  int getPort ()
  {
    return m_port;
  }

  /**
   * Execute method
   */
  @Override
  public
  boolean execute()
  {
    // In a sandbox environment the port is reported available without any probe.
    if(Utils.isSandboxEnv())
    {
      commandResult = new CommandResult();
      commandResult.setStatus(true);
      return true;
    }

    //Check to make sure port is in range
    try {
      // This is used only as a range check. InetSocketAddress(int) throws IllegalArgumentException
      // for ports outside 0 to 65535.
      new InetSocketAddress(m_port);
    } catch (IllegalArgumentException iae) {
      commandResult = new CommandResult();
      commandResult.setStatus( false );
      commandResult.setException( new PortException(PrCnMsgID.PORT_OUT_OF_RANGE,iae,new Object[]{String.valueOf(m_port)}) );
      return false;
    }

    boolean isAvailable = true;
    commandResult = new CommandResult();
    Socket soc=null;
    StringBuilder nodelist = new StringBuilder();
    StringBuilder nodelistNA = new StringBuilder();
    StringJoiner addrListNA = new StringJoiner(",");
    boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    InetSocketAddress isocAddr;
    if ( m_nodeList != null && m_nodeList.length > 0 )
    {
        for ( int i = 0; i < m_nodeList.length; ++i )
        {
            if (nodelist.length() > 0)
            {
                // Space-separated for the trace only. The busy list below is comma-separated for
                // the exception message.
                nodelist.append(" " + m_nodeList[i]);
            } else {
                nodelist.append(m_nodeList[i]);
            }
        }

        Trace.out("Check port on node(s): " + nodelist.toString());

        for ( int i = 0; i < m_nodeList.length; ++i ) {
            try
            {
                isocAddr = null;
                // On non-Unix systems the resolution order is: DNS lookup first, then the address
                // from getByName, then the canonical name, and finally the bare name, left for
                // connect to resolve or fail.
                if (!isUnixSystem)
                {

                    //On non-Unix systems resolve the host name via DNS first

                    isocAddr = createSocketAddressViaDNS(m_nodeList[i], m_port);
                    if (isocAddr == null)
                    {
                        Trace.out("Unable to find an IP address via DNS for host name" + m_nodeList[i]);
                        // Fall back to InetAddress.getByName()
                        try{
                            String ipAddress = InetAddress.getByName(m_nodeList[i]).getHostAddress();
                            Trace.out("Using InetAddress.getByName() the IP address that is used to create the socket address is: " + ipAddress);
                            isocAddr = new InetSocketAddress(ipAddress, m_port);
                        }catch(UnknownHostException uhe){
                            Trace.out("Unable to find an IP address via InetAddress.getByName() for host name" + m_nodeList[i]);
                            try{
                                //Try the fully qualified domain name
                                InetAddress hostInetAddress = InetAddress.getByName(m_nodeList[i]);
                                String fqdn = hostInetAddress.getCanonicalHostName();
                                isocAddr = new InetSocketAddress(fqdn, m_port);
                            }catch(UnknownHostException uhe2){
                                Trace.out("Unable to construct the FQDN for host name" + m_nodeList[i] + ". Using the name host name itself to create the socket address");
                                //finally try just using the host name
                                // Note: if we can't resolve it, a connect to the socket will throw a 
                                // UnknownHostException itself.
                                isocAddr = new InetSocketAddress(m_nodeList[i], m_port);
                            }
                        }
                    }
                }
                else
                {
                    isocAddr = new InetSocketAddress(m_nodeList[i], m_port);
                }
             
                // Availability is inferred in reverse. A successful connect means something is
                // listening, so the port is taken. Any IOException, including refused, timed out
                // or unresolvable, counts as available.
                soc = new Socket();

                // connect with "timeout < 0 " means no timeout
                if (m_timeout < 0)
                    soc.connect(isocAddr);
                else
                    soc.connect(isocAddr, m_timeout);

                isAvailable = false;
                Trace.out("Port " + m_port + " is not available on node " + m_nodeList[i]);
                if (nodelistNA.length() > 0)
                {
                    nodelistNA.append(",").append(m_nodeList[i]);
                } else {
                    nodelistNA.append(m_nodeList[i]);
                }
            }
            catch ( IOException e )
            {
                Trace.out("Port " + m_port + " is available on node " + m_nodeList[i]);
            }
            finally
            {
                // soc is not reset per iteration, so a failed Socket creation could close the
                // previous socket again. Closing an already closed Socket has no effect.
                if ( soc != null )
                    try { soc.close(); } catch ( IOException e ) {}
            }
          }
      }
      else if ( m_addrList != null )
      {
          // An empty address array leaves isAvailable true, with no probe made.
          if ( m_addrList != null && m_addrList.length > 0 )
          {
              for ( int i = 0; i < m_addrList.length; ++i )
              {
                  try
                  {
                      isocAddr = new InetSocketAddress(m_addrList[i], m_port);
                      soc = new Socket();
                      soc.connect(isocAddr, m_timeout);
                      isAvailable = false;
                      Trace.out("Port " + m_port + " is being used for address " + m_addrList[i].getHostAddress());
                      // The message uses InetAddress.toString(), while the trace uses the bare
                      // host address.
                      addrListNA.add(m_addrList[i].toString());
                  }
                  catch ( IOException e )
                  {
                      Trace.out("Port " + m_port + " is available for address " + m_addrList[i].getHostAddress());
                  }
                  finally
                  {
                      if ( soc != null )
                      try { soc.close(); } catch ( IOException e ) {}
                  }
              }
          }
      }
      else
      {
        String localNodeName = null;
        try
        {
            InetAddress inetaddr = InetAddress.getLocalHost();
            localNodeName = inetaddr.getHostName();
            Trace.out("localNodeName = " + localNodeName);
            if (!isUnixSystem)
            {
                // localNodeName only feeds the non-Unix DNS lookup and the messages. On Unix the
                // probe targets the wildcard address with this port.
                isocAddr = createSocketAddressViaDNS(localNodeName, m_port);
                if (isocAddr == null) 
                {
                    isocAddr = new InetSocketAddress(m_port);
                }
            }
            else
            {
                isocAddr = new InetSocketAddress(m_port);
            }
            soc = new Socket();

            //connect with "timeout < 0 " means no timeout
            if (m_timeout < 0)
                soc.connect(isocAddr);
            else
                soc.connect(isocAddr, m_timeout);
            
            isAvailable = false;
            // A busy local port is recorded as a node name, so it produces the across-nodes
            // message, not the port-only one.
            nodelistNA.append(localNodeName);
            Trace.out("Port " + m_port + " is not available on node " + localNodeName);
        }
        catch ( IOException e )
        {
            Trace.out("Port " + m_port + " is available on node " + localNodeName);
        }
        finally
        {
            if ( soc != null )
            try
            {
                soc.close();
            }
            catch ( IOException e )
            {
                // ignore
            }
        }
    }

    commandResult.setStatus(isAvailable);

    // The exception is chosen by which list has entries: nodes first, then addresses, and only
    // when both are empty the port-only message.
    if (!commandResult.getStatus())
    {
        if (nodelistNA.length() != 0)
        {
            commandResult.setException(new PortException(PrCnMsgID.PORT_NOT_AVAILABLE_ACROSS_NODES,
                                                       String.valueOf(m_port),nodelistNA.toString()));
        }
        else if (addrListNA.length() != 0)
        {
            commandResult.setException(new PortException(PrCnMsgID.PORT_NOT_AVAILABLE_ADDRESS,
                                                       String.valueOf(m_port),addrListNA.toString()));
        }
        else 
          commandResult.setException(new PortException(PrCnMsgID.PORT_NOT_AVAILABLE,String.valueOf(m_port)));
    }

    return commandResult.getStatus();
  }

  /**
   * Create an InetSocketAddress using a client OS independent host name resolution called
   * DNS.
   *
   * @param  hostname The host name or numeric IP address.
   * @param  port the corresponding port number as an int to use to create the SocketAddress
   *         for the given host name or IP address.
   * @return An InetSocketAddress for the specified numeric host and port or a null.
   */
  private
  InetSocketAddress createSocketAddressViaDNS( String hostname, int port )
  {
    try
    {
        List<String> ipAddresses = IPAddressUtil.getIPAddressesUsingDNSLookup(hostname);
        if ((ipAddresses != null) && (!ipAddresses.isEmpty()))
        {
            Trace.out("Created InetSocketAddress for host IP adress =" + ipAddresses.get(0));
            // Only the first DNS answer is used, so other addresses of a host with several are
            // never probed.
            return new InetSocketAddress(ipAddresses.get(0), port);
        }
        else
        {
            Trace.out("Host name \"" + hostname + "\" does not resolve to an IP address");
            // Both an empty answer and a lookup error return null, which tells the caller to fall
            // back to other resolution.
            return null;
        }
    }
    catch (IPAddressException ipae)
    {
        Trace.out("Error resolving the host name \"" + hostname + "\" in DNS:" + ipae.getMessage());
        return null;
    }
  }
}
