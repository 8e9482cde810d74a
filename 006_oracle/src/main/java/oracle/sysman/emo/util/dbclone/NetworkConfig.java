package oracle.sysman.emo.util.dbclone;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * The network files of a home, read and changed with the network configuration library;
 * the files may be copies of another host's (setFilename), whose name setBestAddrHost gives.
 */
public class NetworkConfig
{
  protected Config m_netConfig;

  /** The host the files are of: an address of "localhost" in them is an address of this host. */
  private String m_bestAddrHost;

  public NetworkConfig(String oracleHome) throws ConfigException
  {
    m_netConfig = new Config(oracleHome, 7, null);
  }

  public void setBestAddrHost(String host)
  {
    m_bestAddrHost = host;
  }

  /** Reads the file of the number (Config.LISTENER ...) from the path given. */
  public void setFilename(int which, String file)
  {
    m_netConfig.setFilename(which, file);
  }

  /** The names of the listeners of listener.ora, in file order. */
  public String[] getListeners() throws ConfigException, FileNotFoundException
  {
    return Listener.enumListeners(m_netConfig);
  }

  /**
   * The first of the listeners with a TCP address on the host; null when none has one, or when
   * a new listener entry is to be made in any case (forceNewListenerEntry).
   */
  public String findLocalListener(String[] listeners, String host) throws ListenerException
  {
    if (forceNewListenerEntry())
      return null;
    for (int i = 0; i < listeners.length; i++)
      for (AddressConfig address : tcpAddresses(listeners[i]))
        if (sameHost(hostOf(address), host))
          return listeners[i];
    return null;
  }

  /** Whether the listener, of the host's listener.ora, listens on a TCP (or TCPS) address. */
  public boolean isTCPProtocol(String listener, String host) throws ListenerException
  {
    return !tcpAddresses(listener).isEmpty();
  }

  /** A value of a SID description's text "(SID_DESC=(SID_NAME=..)...)"; null when it has none. */
  public String getValueFromSID_DESC(String sidDesc, String name) throws NLException
  {
    NVPair desc = new NVFactory().createNVPair(sidDesc);
    for (int i = 0; i < desc.getListSize(); i++)
      if (desc.getListElement(i).getName().equalsIgnoreCase(name))
        return desc.getListElement(i).getAtom();
    return null;
  }

  /**
   * Adds the database's SID description (service as its global name) to the listener's SID list,
   * in place of one of the same SID, and writes listener.ora.
   */
  public void addSidToListener(String listener, String service, String oracleHome, String sid)
    throws ListenerException
  {
    Listener l = new Listener(m_netConfig, listener);
    l.addSidDesc("(SID_DESC=(GLOBAL_DBNAME=" + service + ")(ORACLE_HOME=" + oracleHome + ")(SID_NAME=" + sid + "))",
                 true);
    l.save(m_netConfig, true);
  }

  /** Whether a listener entry of its own is made for a database, rather than a local listener's used. */
  protected boolean forceNewListenerEntry()
  {
    return false;
  }

  private List<AddressConfig> tcpAddresses(String listener) throws ListenerException
  {
    List<AddressConfig> tcp = new ArrayList<AddressConfig>();
    for (Enumeration<SchemaObjectConfig> e = new Listener(m_netConfig, listener).enumEndpoints(); e.hasMoreElements();)
      addTcpAddresses(e.nextElement(), tcp);
    return tcp;
  }

  private static void addTcpAddresses(SchemaObjectConfig obj, List<AddressConfig> tcp)
  {
    List<SchemaObjectConfig> children = null;
    if (obj.isA() == SchemaObjectConfig.ADDR)
    {
      String prot = ((AddressConfig)obj).getProtocol();
      if ("TCP".equalsIgnoreCase(prot) || "TCPS".equalsIgnoreCase(prot))
        tcp.add((AddressConfig)obj);
    }
    else if (obj.isA() == SchemaObjectConfig.ADDR_LIST)
      children = ((AddressListConfig)obj).children;
    else if (obj.isA() == SchemaObjectConfig.DESC)
      children = ((DescriptionConfig)obj).children;
    else
      children = ((DescriptionListConfig)obj).children;
    for (int i = 0; children != null && i < children.size(); i++)
      addTcpAddresses(children.get(i), tcp);
  }

  private String hostOf(AddressConfig address)
  {
    String host = address.getProtocolParam("HOST");
    if (host == null || host.equalsIgnoreCase("localhost") || host.equals("127.0.0.1"))
      return m_bestAddrHost;
    return host;
  }

  /**
   * The same host: the same name, ignoring case, or, when neither is an IP address, the same
   * without the domain.
   */
  private static boolean sameHost(String h1, String h2)
  {
    if (h1 == null || h2 == null)
      return false;
    return h1.equalsIgnoreCase(h2)
        || (!IPAddressUtil.isIPAddressString(h1) && !IPAddressUtil.isIPAddressString(h2)
            && h1.split("\\.")[0].equalsIgnoreCase(h2.split("\\.")[0]));
  }

  /** The port of the listener's first TCP address; null when it has none. */
  public String getListenerPort(String listener) throws ListenerException
  {
    List<AddressConfig> tcp = tcpAddresses(listener);
    return tcp.isEmpty() ? null : tcp.get(0).getProtocolParam("PORT");
  }
}
