package oracle.cluster.impl.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.remote.SecureServerImpl;
import oracle.cluster.remote.SecureServer;
import oracle.cluster.resources.PrCnMsgID;
import oracle.ops.mgmt.trace.Trace;

public class SocketUtil {

  
  /**
   * Obtains a ServerSocket by iterating over an inclusive integer port range
   * specified by the portRange argument. The port range is a string containing
   * the valid integer values separated by '-'(hyphen)  for example "23456-23466"
   * The service will iterate from the left hand value to the right hand value until
   * an available value is found. If no value can be found it will throw a SoftwareModuleException
   * indicating the port range that was tried.
   * @param portRange a range of integers in "[lower]-[upper]" format
   */
  public static ServerSocket getSocketByRange(String portRange)
      throws IOException, SoftwareModuleException {

    int minport = 0;
    int maxport = 0;
    
    // A null or empty range, or one without a hyphen, leaves both bounds at 0, so one attempt is
    // made on port 0 and the system picks a free port.
    if (portRange != null && !portRange.isEmpty())
    {
      Trace.out("Port range " + portRange);
  
      // a - delimits lower and upper bounds of range
      int hyphenIndex = portRange.indexOf('-');
  
      if (hyphenIndex != -1) {
        try {
          // "23456-23466" gives minport 23456 and maxport 23466. Spaces are not trimmed, so "
          // 23456 - 23466" fails here.
          minport = Integer.valueOf(portRange.substring(0, hyphenIndex));
          maxport = Integer.valueOf(portRange.substring(hyphenIndex + 1));
          Trace.out("minport : %s maxport : %s", minport, maxport);
        }
        catch (NumberFormatException nfe) {
          Trace.out("lower or upper bound is not an integer" + nfe.getMessage());
          throw new SoftwareModuleException(nfe);
        }
      }
    }
    
    /**
     * hostname might return just the host name or the fully qualified domain
     * name .. this depends on how clusterware was installed most probably. This
     * should not be an issue if we are working on the local node.
     */
    String hostName = InetAddress.getLocalHost().getCanonicalHostName();

    // Binding to this resolved address, not the wildcard, limits the socket to the interface
    // behind the local host name.
    InetAddress ipAddress = InetAddress.getByName(hostName);
    
    return getSocketByRange(minport, maxport, ipAddress);
  }

  public static ServerSocket getSocketByRange(int minport, int maxport,
      InetAddress ip) throws IOException, SoftwareModuleException {
    ServerSocket ss = null;
    GridHomeFactory gridFact = GridHomeFactory.getInstance();
    // A negative bound skips both the range and the TLS check and takes any free port. A backlog
    // of 0 means the default queue length.
    if (minport < 0 || maxport < 0) {
      if (ip == null) {
        ss = new ServerSocket(0);
      }
      else {
        ss = new ServerSocket(0, 0, ip);
      }
    }
    else {
      boolean isAvailable = false;
      IOException ie = null;
      // The first port that binds wins. Each failure overwrites the last, so only the final
      // IOException becomes the cause.
      for (int port = minport; port <= maxport; port++) {
        Trace.out("minport %s, maxport %s, ip %s", minport, maxport, ip);
        try {
          if (ip == null) {
            if (gridFact.isTLSEnabled()) {
              Trace.out(" TLS is enabled , using secure server for RHPPLSR");
              SecureServer sServer = new SecureServerImpl(port);
              ss = sServer.getServerSocket();
            } else {
              ss = new ServerSocket(port);
            }
          }
          else {
            if (gridFact.isTLSEnabled()) {
              Trace.out(" TLS is enabled , using secure server for RHPPLSR");
              SecureServer sServer = new SecureServerImpl(ip, port);
              ss = sServer.getServerSocket();
            } else {
              ss = new ServerSocket(port, 0, ip);
            }
          }
          isAvailable = true;
          break;
        }
        catch (IOException e) {
          ie = e;
        }
      }
      if (!isAvailable) {
        String hostName = InetAddress.getLocalHost().getCanonicalHostName();
        if (ie != null ) {
          Trace.out(ie.getClass().getSimpleName()
              + " : " + ie.getMessage());
          throw new SoftwareModuleException(PrCnMsgID.TRANSFER_PORT_NOT_AVAILABLE,
              new Object[] {minport, maxport, hostName}, ie);
        }
        else {
          // Reached when minport is greater than maxport, so the loop never ran and there is no
          // cause.
          throw new SoftwareModuleException(PrCnMsgID.TRANSFER_PORT_NOT_AVAILABLE,
              minport, maxport, hostName);
        }
        
      }
    }
    Trace.out("Obtained socket");
    return ss;
  }

}
