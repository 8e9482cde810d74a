package oracle.sysman.assistants.util;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.Listener;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class NetworkUtilsOPS extends NetworkUtils
{
  // Private instance variables
  private OsUtils m_osUtils;
  private OsUtilsOPS m_osUtilsOPS;
  private boolean m_bShared;
  private ClusterDatabaseUtils m_clustdbUtils;
  private String[][] m_vipNames;

  public boolean createListeners(String[] nodeList, boolean[] bConfigured, String port,
                                 String listenerNamePrefix, String ipcKey)
    throws NetAPIException
  {
    Config m_netConfig  = this.m_netConfig;
    // 3 selects the listener file
    String originalFileName = m_netConfig.getFilename(3);
    String tmpFileName = null;

    String[] curListenerName = null;
    boolean fileStatus = false;

    // Get the VIP names from CRS
    if (m_vipNames == null)
    {
      // VIP names are fetched once and indexed by position, so m_vipNames[i] must belong to
      // nodeList[i]. bConfigured must also have at least nodeList.length entries.
      initVIPNames(nodeList, false);
    }

    // Loop through the nodes and setup listeners on each node
    for (int i = 0; i < nodeList.length; i++)
    {
      // Construct node specific listener name
      curListenerName = new String[1];
      // One listener per node, named prefix + "_" + upper-case node, e.g. "LISTENER" and "node1"
      // give "LISTENER_NODE1".
      curListenerName[0]= listenerNamePrefix + "_" + nodeList[i].toUpperCase();
      Trace.out("curListenerName = " + curListenerName[0]);
      
      // Copy the listener file from the node to a temporary file
      // on this node only if the file system is not shared
      if (m_bShared)
      {
        // On a shared file system all nodes use the same file, so nothing is copied and no
        // per-node temporary file exists.
        fileStatus = (new File(originalFileName)).exists();
      }
      else
      {
        tmpFileName = originalFileName + "." + nodeList[i];
        fileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], originalFileName, tmpFileName);
        Trace.out("Copy " + originalFileName + " to " + tmpFileName +
                  " fileStatus=" + fileStatus);
        // From here on, Listener objects read and write the node's copy, not the local file, until
        // the name is restored below.
        m_netConfig.setFilename(3, tmpFileName);
      }

      if (!bConfigured[i])
      {
        Trace.out("listener not configured on node=" + nodeList[i]);
        try
        {
          Vector endPoints = constructNewHAEndPoints(m_vipNames[i], port, ipcKey);
          Listener haListener = new Listener(m_netConfig, curListenerName[0]);
          haListener.setEndpoints(endPoints);
          haListener.save(m_netConfig, true);
          Trace.out("Save endpoints for listener " + curListenerName[0]);
          Trace.out("Now Register with CRS Listener " + curListenerName[0]);
          // CRS registration happens only when cluster database utilities are available; the
          // listener file is saved either way.
          if (m_clustdbUtils != null)
            m_clustdbUtils.configureListener(curListenerName, nodeList[i],
                                             m_netConfig.OraHomeDir);
          Trace.out("Listener file=" + 3);
        }
        catch (ListenerException e)
        {
          Trace.out(e);
          m_osUtils.deleteFile(m_netConfig.getFilename(3));
          // The config is pointed back at the original file before the exception leaves, so later
          // calls do not keep using a per-node copy.
          m_netConfig.setFilename(3, originalFileName);
          throw new NetAPIException(e.getMessage());
        }
        catch (oracle.net.config.ListenerException le)
        {
          Trace.out(le);
          m_osUtils.deleteFile(m_netConfig.getFilename(3));
          m_netConfig.setFilename(3, originalFileName);
          throw new NetAPIException(le.getMessage());
        }
      }
      else
      {
        Trace.out("listener configured on node=" + nodeList[i]);
        // add endpoints associated with the listeners if they are not present
        updateListenerAddressList(curListenerName, m_vipNames[i], port);

        // Register the listener in CRS
        try
        {
          if (m_clustdbUtils != null){
            m_clustdbUtils.configureListener(curListenerName, nodeList[i],
                                           m_netConfig.OraHomeDir);
            
          }
        }
        catch (ListenerException e)
        {
          // The listener endpoints were already updated; the failure is only logged
          Trace.out(e);
        }
      }
        // Reinstate the original listener file name

      if (!m_bShared)
      {
        // The edited copy must be pushed back to the node before the file name is reset. The
        // temporary file is deleted only when its name differs from the original, so the original
        // is never removed here.
        Trace.out("copyFileToNode status =" +
                  m_osUtilsOPS.copyFileToNode(nodeList[i], tmpFileName, originalFileName));
        m_netConfig.setFilename(3, originalFileName);
        if (!tmpFileName.equalsIgnoreCase(originalFileName))
          m_osUtils.deleteFile(tmpFileName);
      }
    }
    return true;
  }

// Copy listeners from one home to another - assumes that the listeners
// on the source home have been configured with VIPs
  public void copyListeners(String destHome, boolean bDestHomeShared,
                            String listenerPrefix, String[] nodeList)
    throws NetAPIException
  {
    Config destNetConfig = null;
    try
    {
      destNetConfig = new Config(destHome, 1, null);
    }
    catch (ConfigException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    Trace.out("source oracle home = " + this.getOracleHome());
    Trace.out("dest oracle home = " + destHome);
    String srcFileName = m_netConfig.getFilename(3);
    String destFileName = destNetConfig.getFilename(3);
    Trace.out("srcFileName = " + srcFileName);
    Trace.out("destFileName = " + destFileName);
    String tmpSrcFileName = null;
    String tmpDestFileName = null;

    // For each node in nodelist, get the file from the nodes corresponding to Config home,
    // if it does not exist, throw an exception, otherwise, copy to temporary directory
    // corresponding to dest home, create the listener and then copy the file to
    // each node.
    for (int i=0; i < nodeList.length; i++)
    {
      boolean srcFileStatus;
      // Copy the listener file from the source oracle home to a temporary or
      // cluster file system
      if (m_bShared)
      {
        srcFileStatus = (new File(srcFileName)).exists();
      }
      else
      {
        // The ".tmp." infix keeps the source copy's name apart from the destination copy
        // (destFileName + "." + node), since both sit beside the destination file.
        tmpSrcFileName = destFileName + ".tmp." + nodeList[i];
        Trace.out("Copy " + srcFileName + " to " + tmpSrcFileName);
        srcFileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], srcFileName, tmpSrcFileName);
        Trace.out("Copied " + srcFileName + " to " + tmpSrcFileName);
        m_netConfig.setFilename(3, tmpSrcFileName);
      }
      Trace.out("srcFileStatus = " + srcFileStatus);
      // A missing source file aborts the whole copy. Nodes handled in earlier iterations keep
      // their copied listeners.
      if (!srcFileStatus)
        throw new NetAPIException("Encountered file error when copying listeners from home=" +
                                  this.getOracleHome());
      // Copy the listener file from the destination oracle home to a temporary or
      // cluster file system
      if (bDestHomeShared)
      {
        boolean destFileStatus = (new File(destFileName)).exists();
      }
      else
      {
        tmpDestFileName = destFileName + "." + nodeList[i];
        boolean destFileStatus =
          m_osUtilsOPS.copyFileFromNode(nodeList[i], destFileName, tmpDestFileName);
        Trace.out("Copy " + destFileName + " to " + tmpDestFileName + "destFileStatus = " +
                  destFileStatus);
        destNetConfig.setFilename(3, tmpDestFileName);
      }

      try
      {
        String listenerName = listenerPrefix;
        Trace.out("listener name to copy = " + listenerName);
        // Reads from the source config, which at this point selects the source node's copy.
        Listener srcListener = new Listener(this.m_netConfig, listenerName);
        Enumeration endPointEnum = srcListener.enumEndpoints();
        Vector endpoints = new Vector();
        while (endPointEnum.hasMoreElements())
          endpoints.addElement(endPointEnum.nextElement());
        Trace.out("endpoints = " + endpoints.toString());
        if (endpoints != null)
        {
          Listener destListener = new Listener(destNetConfig, listenerName);
          destListener.setEndpoints(endpoints);
          destListener.save(destNetConfig, true);
        }
      }
      catch (oracle.net.config.ListenerException e)
      {
        Trace.out(e);
      }

      // Points the source config back at its file and removes the temporary source copy.
      if (!m_bShared)
      {
        m_netConfig.setFilename(3, srcFileName);
        if (!tmpSrcFileName.equalsIgnoreCase(srcFileName))
          m_osUtils.deleteFile(tmpSrcFileName);
      }

      // Pushes the updated destination copy back to the node, then restores the destination file
      // name.
      if (!bDestHomeShared)
      {
        Trace.out("copyFileToNode status =" +
                  m_osUtilsOPS.copyFileToNode(nodeList[i], tmpDestFileName, destFileName));
        destNetConfig.setFilename(3, destFileName);
        if (!tmpDestFileName.equalsIgnoreCase(destFileName))
          m_osUtils.deleteFile(tmpDestFileName);
      }
    }
  }

  public boolean startListeners(String[] nodeList, String listenerNamePrefix)
  {
    Trace.out("listenernameprefix = " + listenerNamePrefix);
    try
    {
      // Returns false only when starting fails with ListenerException.
      m_clustdbUtils.startListener(nodeList, m_netConfig.OraHomeDir, this, listenerNamePrefix);
      return true;
    }
    catch (ListenerException e)
    {
      Trace.out(e);
      return false;
    }
  }

  // Supply the local listener name and get the port and prefix both.
  public String[] getLocalListenerProperties(String localListenerName)
  {
    String localNode = null;
    String localNodeVip = null;
    if (m_clustdbUtils != null)
    {
      localNode = m_clustdbUtils.getLocalNodeName();
    }
    if (localNode == null)
    {
      // Local node name not known
      Trace.out("localNode was null, aborting.");
      return (null);
    }
    else
    {
      try
      {
        // When the local node has no VIP, the node name itself is used to pick the address below.
        localNodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(localNode) : null;
      }
      catch (VirtualIPException e)
      {
        // No VIP configured on the local node
        Trace.out(e);
        localNodeVip = null;
      }
    }
    Trace.out("localNode=" + localNode + ", localNodeVIP=" + localNodeVip);
    Trace.out("local listener name = " + localListenerName);

    // Strip off the _NODENAME to get the prefix
    String port = null;
    String localListenerPrefix = null;
    // Picks the listener address matching the local VIP or, failing that, the node name; without
    // one no properties can be returned.
    AddressConfig bestAddress =
      getOneLocalListenerProtocolAddress(localListenerName,
                                                         ((localNodeVip != null) ? localNodeVip :
                                                          localNode));
    if (bestAddress == null)
    {
      Trace.out("No endpoint found for listener name=" + localListenerName);
      return (null);
    }
    else
    {
      port = bestAddress.getProtocolParam("PORT");
    }
    int idx =  localListenerName.toUpperCase().lastIndexOf(localNode.toUpperCase());
    // Steps back over the "_" before the node name, so the prefix excludes it. For
    // "LISTENER_NODE1" and node "node1", lastIndexOf gives 9, idx becomes 8 and the prefix is
    // "LISTENER". If the node name is absent or leaves no prefix, idx ends at or below 0 and the
    // prefix stays null.
    if (--idx > 0 &&
        idx <= localListenerName.length())
      localListenerPrefix = localListenerName.substring(0, idx);

    String[] result = new String[3];
    result[0] = port;
    result[1] = localListenerPrefix;
    return (result);
  }

  // Properties of the first local listener found in the listener file.
  public String[] getLocalListenerProperties()
  {
    String[] localListeners = null;
    try
    {
      localListeners = super.getListeners();
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      return (null);
    }
    if (localListeners != null && localListeners.length > 0)
    {
      // Only the first listener in the file is considered.
      return (getLocalListenerProperties(localListeners[0]));
    }
    else
    {
      Trace.out("No local listener present.");
      return (null);
    }
  }

  private boolean updateListenerAddressList(String[] listenerNames, String[] vipNames,
                                            String port)
    throws NetAPIException
  {
    Vector endPoints = new Vector(vipNames.length);
    for (int i = 0; i < listenerNames.length; i++)
    {
      for (int j=0; j < vipNames.length; j++)
      {
        Trace.out("vipNames["+ j + "] =" + vipNames[j]);
        if (vipNames[j] != null)
        {
          // VIPs the listener already listens on are skipped, so repeated runs add nothing twice.
          if (super.isEndpointPresent(listenerNames[i], vipNames[j]))
            Trace.out("listener=" + listenerNames[i] + " has endpoint with VIP=" + vipNames[j]);
          else
          {
            Trace.out("Adding VIP endpoint=" + vipNames[j] + " for listener=" + listenerNames[i]);
            AddressConfig addrConfig = super.getOneLocalListenerProtocolAddress(listenerNames[i]);

            String host, address;
            // Reuses the listener's existing address text and swaps only the host for the VIP,
            // keeping protocol and port. "(ADDRESS=(PROTOCOL=TCP)(HOST=node1)(PORT=1521))" with
            // VIP "node1-vip" becomes "(ADDRESS=(PROTOCOL=TCP)(HOST=node1-vip)(PORT=1521))".
            if (addrConfig != null &&
                (host =
                 addrConfig.getProtocolParam("HOST")) != null)
            {
              address = addrConfig.toString();
              int index = address.indexOf(host);
              StringBuffer sbAddr = new StringBuffer(address.substring(0, index));
              sbAddr.append(vipNames[j]);
              sbAddr.append(address.substring(index + host.length()));
              address = sbAddr.toString();
              Trace.out("1. new address=" + address);
            }
            else
            {
              // With no usable existing address, a plain TCP address is built from the VIP and the
              // given port.
              address =
                  "(ADDRESS = (PROTOCOL = TCP)" + "(HOST = " + vipNames[j] + ")" + "(PORT = " +
                  port + "))";
              Trace.out("2. new address=" + address);
            }
            try
            {
              addrConfig = new AddressConfig(address, null);
              endPoints.addElement(addrConfig);
            }
            catch (SOExceptionConfig e)
            {
              Trace.out(e);
            }
          }
        }
      }
      if (!endPoints.isEmpty())
      {
        try
        {
          Listener listener = new Listener(m_netConfig, listenerNames[i]);
          Enumeration enumeration = listener.enumEndpoints();
          Trace.out("enum.hasMoreElements=" + enumeration.hasMoreElements());
          // Existing endpoints are merged with the new VIP endpoints rather than replaced by them.
          Vector listenerEndpoints = updateListenerEndPoints(enumeration, endPoints);
          Trace.out("Listener endpoints=" + listenerEndpoints.toString());
          listener.setEndpoints(listenerEndpoints);
          listener.save(m_netConfig, true);
        }
        catch (oracle.net.config.ListenerException e)
        {
          // Message arguments are, in order: listener name, endpoints being added, cause.
          String[] args = new String[3];
          args[0] = listenerNames[i];
          args[1] = endPoints.toString();
          args[2] = e.getMessage();
          ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
          String msg = MessageFormat.format(msgBundle.getString("LISTENER_CONFIG_ERROR"),
                                            (Object[]) args);
          Trace.out(msg);
          throw new NetAPIException(msg);
        }
      }
    }
    endPoints.removeAllElements();
    return (true);
  }

  public boolean registerDBWithDirSrvc(String[] nodeNames, String serviceName, String gDbName,
                                       String sid, String walletPassword,  boolean regWithFile,
                                       boolean regWithDS, String dirUserName, String dirUserPassword)
    throws NetAPIException
  {
    // Make a connection if needed for Directory Services Registration
    bindToDirSrvc(dirUserName, dirUserPassword);

    try
    {
      Trace.out("serviceName = " + serviceName);
      // The descriptor holds one address per node that has a listener; nodes without one add
      // nothing.
      DescriptionConfig desc = getNetConnectDescriptor(nodeNames, serviceName);
      Vector endPoints = new Vector();
      endPoints.addElement(desc);
      return (registerDBWithDirSrvc(endPoints, gDbName, sid, walletPassword, regWithFile,
                                    regWithDS, dirUserName, dirUserPassword));
    }
    catch (ServiceAliasException e)
    {
      m_netConfig.netConfigUsesLDAP(m_netConfig.netConfigUsesLDAP());
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  @Override
  public boolean registerDBWithDirSrvc(String srvcName, String gDbName, String walletPassword, 
                                       String dirUserName, String dirUserPassword)
    throws NetAPIException
  {
    // Make a connection if needed for Directory Services Registration
    bindToDirSrvc(dirUserName, dirUserPassword);

    // Registration uses the cluster-wide SCAN name and port instead of per-node addresses. Missing
    // SCAN configuration ends in NetAPIException.
    HAUtils haUtils = HAUtils.getInstance();
    String hostName = null;
    String lsnrPort = null;

    try
    {
      hostName = haUtils.getScanNameOnConfiguredNetwork();
      Trace.out("Scan Name : " + hostName);
      int iscanPort = haUtils.getScanListenerPortOnConfiguredNetwork();
      lsnrPort = String.valueOf(iscanPort);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    Vector endPoints = getDescConfig(hostName, lsnrPort, srvcName);
    // No SID is passed, file registration is off and directory registration is on.
    return ( registerDBWithDirSrvc(endPoints, gDbName, null, walletPassword, false, true, dirUserName,
                                   dirUserPassword) );
  }

  protected  DescriptionConfig getNetConnectDescriptor(String[] nodeNames, String gdbName)
    throws ServiceAliasException, NetAPIException
  {
    String tmpFileName = null;
    Config m_netConfig  = this.m_netConfig;
    String originalFileName = m_netConfig.getFilename(3);
    boolean fileStatus = false;
    DescriptionConfig desc;
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    // 2 creates a description object
    desc = (DescriptionConfig) factory.create(2);
    for (int i = 0; i < nodeNames.length; i++)
    {
      if (m_bShared)
        fileStatus = (new File(originalFileName)).exists();
      else
      {
        tmpFileName = originalFileName + "." + nodeNames[i];
        fileStatus = m_osUtilsOPS.copyFileFromNode(nodeNames[i], originalFileName, tmpFileName);
        Trace.out("Copy " + originalFileName + " to " + tmpFileName +
                  " fileStatus=" + fileStatus);
        m_netConfig.setFilename(3, tmpFileName);
      }

// Try to get the listener from the node details
      String[] listenerNames;

      if (fileStatus)
        listenerNames = getListeners(nodeNames[i], true);
      else
        listenerNames = null;
      if (listenerNames != null && listenerNames.length > 0)
      {
        Trace.out("adding endpoint for listenername = " + listenerNames[0]);
        // Only the first listener found on each node contributes an address.
        AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listenerNames[0]);
        desc.addChild(bestAddress);
      }
      else
        Trace.out("No listener found on node: " + nodeNames[i]);
    }
    desc.serviceName = gdbName;
    return (desc);
  }
  
  @Override
  public String[] getListeners(String node) throws NetAPIException
  {
    return getListeners(node, false);
  }

  // Supply the node name as well
  public String[] getListeners(String node, boolean bLocal) throws NetAPIException
  {
    String[]  listeners;
    // A node's own file is fetched only when the file system is not shared and the caller has not
    // already selected a local copy.
    if (!m_bShared && !bLocal)
    {
      Config m_netConfig  = this.m_netConfig;
      String originalFileName = m_netConfig.getFilename(3);
      String tmpFileName = originalFileName + "." + node;
      boolean bStatus = m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
      Trace.out("Copied " + node + ":" + originalFileName + " to " + tmpFileName +
                " status=" + bStatus);
      m_netConfig.setFilename(3, tmpFileName);
      try
      {
        listeners = getListenerNames(super.getListeners(), node);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        throw e;
      }
      finally
      {
        m_netConfig.setFilename(3, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
      }
    }
    else
      listeners = getListenerNames(super.getListeners(), node);
    return (listeners);
  }

  public boolean needLocalListener(String[] listeners, String node, boolean bLocal)
  {
    boolean localListener =  super.needLocalListener(listeners);
    Trace.out("localListener:" + localListener);
    return (localListener);
  }

  public String[] getListeners(String sid, String node) throws NetAPIException
  {
    // With a shared file system the current file already serves every node.
    if (m_bShared)
      return super.getListeners(sid);
    Config m_netConfig  = this.m_netConfig;
    String originalFileName = m_netConfig.getFilename(3);
    String tmpFileName = originalFileName + "." + node;
    Trace.out("NetworkUtilsOPS:getListeners sid=" + sid + " node=" + node);
    try
    {

      m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
      m_netConfig.setFilename(3, tmpFileName);
      String[] listeners = super.getListeners(sid);
      Trace.out("Found listeners.length=" + listeners.length + " associated with sid=" + sid);
      return (listeners);
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      throw e;
    }
    finally
    {
      m_netConfig.setFilename(3, originalFileName);
      m_osUtils.deleteFile(tmpFileName);
    }
  }

  public boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
                                  String sid, String node) throws NetAPIException
  {
    // Wraps the single name so the array overload does the work.
    String[] listeners = {listenerName};
    return addSidToListener(listeners, globalDBName, oracleHome, sid, node);
  }
}
