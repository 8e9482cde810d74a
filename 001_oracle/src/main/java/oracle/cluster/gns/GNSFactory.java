/*
 * Forwards every GNS operation to the one GNSFactoryImpl, which the constructor fetches when the
 * first getInstance call builds this singleton; each method returns or throws just what that
 * implementation does. Callers start with getInstance; the create overloads take a GNSVIP, so the
 * VIP is made with createVIP or found with getVIP first.
 */
package oracle.cluster.gns;

import java.util.List;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.gns.GNSFactoryImpl;

/**
 * The Grid Naming Service of the cluster, its VIP and its records (the public face of
 * GNSFactoryImpl).
 */
public class GNSFactory
{
  private static GNSFactory s_instance;
  /**
   * Static but set only by the private constructor, so it is null until the first getInstance
   * succeeds, and no instance method can run before then.
   */
  private static GNSFactoryImpl s_impl;

  private GNSFactory() throws VIPNotFoundException, SoftwareModuleException
  {
    s_impl = GNSFactoryImpl.getInstance();
  }

  /**
   * Synchronized so that concurrent first calls build one instance; if GNSFactoryImpl.getInstance
   * throws, the exception propagates, s_instance stays null and the next call tries again.
   */
  public static synchronized GNSFactory getInstance() throws VIPNotFoundException, SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new GNSFactory();
    }
    return s_instance;
  }

  /**
   * The three create overloads differ in what goes with the VIP: a version, a domain to serve, or
   * client data.
   */
  public void create(GNSVIP vip, Version version) throws GNSException, VIPNotFoundException, NotExistsException, AlreadyExistsException
  {
    s_impl.create(vip, version);
  }

  public void create(GNSVIP gnsVIP, String domain) throws GNSException, GNSDomainAlreadyExistsException, AlreadyExistsException
  {
    s_impl.create(gnsVIP, domain);
  }

  public void create(String clientData, GNSVIP gnsVIP) throws GNSException, AlreadyExistsException
  {
    s_impl.create(clientData, gnsVIP);
  }

  public GNSVIP createVIP(VIPAddress vipAddress, Network network, Version version) throws GNSVIPException, AlreadyExistsException
  {
    return s_impl.createVIP(vipAddress, network, version);
  }

  public GNSVIP createVIP(VIPAddress vipAddress, Network network, Version version, boolean skipVIPReachabilityCheck) throws GNSVIPException, AlreadyExistsException
  {
    return s_impl.createVIP(vipAddress, network, version, skipVIPReachabilityCheck);
  }

  public GNSVIP getVIP() throws VIPNotFoundException, GNSVIPException
  {
    return s_impl.getVIP();
  }

  public GNS getGNS() throws NotExistsException, VIPNotFoundException, GNSException
  {
    return s_impl.getGNS();
  }

  /**
   * The single-type query returns text; the array form also takes a MessageBundle and returns the
   * whole GNSInfo.
   */
  public String query(GNSQueryTypes queryType) throws GNSException
  {
    return s_impl.query(queryType);
  }

  public GNSInfo query(MessageBundle messageBundle, GNSQueryTypes[] queryTypes) throws GNSException
  {
    return s_impl.query(messageBundle, queryTypes);
  }

  public String[] executeDNSQueryForHostPort(String vipAddr, String gnsSubDomain, String serviceName, String clusterName) throws GNSException
  {
    return s_impl.executeDNSQueryForHostPort(vipAddr, gnsSubDomain, serviceName, clusterName);
  }

  public GNSRecordList queryRecords() throws GNSException
  {
    return s_impl.queryRecords();
  }

  public GNSRecordList queryRecords(String name) throws GNSException
  {
    return s_impl.queryRecords(name);
  }

  public GNSRecordList queryRecords(String name, String recordType) throws GNSException
  {
    return s_impl.queryRecords(name, recordType);
  }

  public void validateSubdomainName(String domain) throws GNSException
  {
    s_impl.validateSubdomainName(domain);
  }

  public GNSRecordList getInstanceList() throws GNSException
  {
    return s_impl.getInstanceList();
  }


  /**
   * Makes the same call as getVIP, so the two give the same result.
   */
  public GNSVIP getGNSVIP() throws VIPNotFoundException, GNSVIPException
  {
    return s_impl.getVIP();
  }

  /** the cluster of the name that uses this GNS */
  public GNSClusterInformation queryClusterByName(String clusterName) throws GNSException, NotExistsException
  {
    // Asks queryClusters for the name with false as its last argument and returns the first
    // element; if the list is empty, get(0) throws IndexOutOfBoundsException.
    return s_impl.queryClusters(clusterName, null, false).get(0);
  }

  /** the clusters that use this GNS */
  public List<GNSClusterInformation> queryAllClusters() throws GNSException, NotExistsException
  {
    // Passes no name, null and true, and returns the list as queryClusters gives it.
    return s_impl.queryClusters(null, null, true);
  }
}
