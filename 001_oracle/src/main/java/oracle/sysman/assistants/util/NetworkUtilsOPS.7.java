package oracle.sysman.assistants.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class NetworkUtilsOPS extends NetworkUtils
{

  private String                        m_opsNodeList[];
  private OsUtils                       m_osUtils;
  private OsUtilsOPS                    m_osUtilsOPS;
  private boolean                       m_bShared;
  private ClusterDatabaseUtils          m_clustdbUtils;

  public boolean addSIDStartupEntry(String listenerName, String sid, String node)
                                                          throws NetAPIException
  {
    // Nothing to do on Unix.
    if (OsUtilsBase.isUnix()) return true;
    // With a shared file, one edit reaches every node, so no per-node copies are made.
    if (m_bShared)
    {
      String lsnrs[] = {listenerName};
      return addSIDStartupEntry(lsnrs, sid, node, false);
    }
    else
    {
      String originalTnsFileName = m_netConfig.getFilename(0);
      String tmpFileName[] = new String[m_opsNodeList.length];
      boolean status[] = new boolean[m_opsNodeList.length];
      for (int i = 0; i < m_opsNodeList.length; i ++)
      {
        // Per-node temp name: an original of "/x/tnsnames.ora" on node "node2" becomes
        // "/x/tnsnames.ora.node2".
        tmpFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
        // The status starts as the fetch result. A node whose file cannot be copied stays false
        // and is skipped.
        if (status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                                      originalTnsFileName, tmpFileName[i]))
        {
          // Slot 0 is pointed at this node's copy so the edit below lands in it and not in the
          // local file.
          m_netConfig.setFilename(0, tmpFileName[i]);
          try
          {
            String lsnrs[] = {listenerName};
            addSIDStartupEntry(lsnrs, sid, node, false);
            status[i]= true;
          }
          catch (NetAPIException e)
          {
            status[i]= false;
          }
          // The copy goes back to the node only if the edit succeeded. The temp file is deleted
          // either way.
          if (status[i])
            status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                                  tmpFileName[i], originalTnsFileName);
          m_osUtils.deleteFile(tmpFileName[i]);
        }
      }
      // Slot 0 is restored only after every node is done, so later calls edit the local file
      // again.
      m_netConfig.setFilename(0, originalTnsFileName);
      // success if status is true on any one node
      for (int i = 0; i < status.length; i++)
        if (status[i])
          return true;
      return false;
    }
  }

  /**
   * Maps each domain-qualified alias to a Vector of address strings. A null or empty array means
   * every name in the file. Aliases not found are skipped. Value kinds other than a single address
   * or an address list get an empty Vector. IO and parse errors are traced, and whatever was
   * collected so far is returned.
   */
  private Hashtable getTNSListenersEnum(String[] aliases) throws NetAPIException
  {
    String aliasName = null;
    NLParamParser nlpa;
    Hashtable aliasHT = new Hashtable();
    try
    {
      nlpa = new NLParamParser(m_netConfig.getFilename(0));
      SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
      SchemaObjectConfig obj = null;

      if (aliases == null || aliases.length == 0) aliases = nlpa.getNLPAllNames();
      for (int i = 0; i < aliases.length; i++)
      {
        // The qualified name is used both for the lookup and as the map key.
        aliasName = appendDefaultDomain(aliases[i]);
        NVPair pair = nlpa.getNLPListElement(aliasName);
        if (pair != null) {
          try
          {
            // The alias's value object is the first element of its list.
            pair = (NVPair)pair.getListElement(0);
            obj = (SchemaObjectConfig)factory.create(pair, null, null);
          }
          catch (SOExceptionConfig e)
          {
            Trace.out(e);
          }
          if (obj != null)
          {
            Trace.out("aliasName=" + aliasName + " value=" + obj.toString());
            Vector addresses = new Vector();
            // 1: address list
            if (obj.isA() == 1)
            {
              AddressListConfig addrList = (AddressListConfig)obj;
              for (int j=0; j < addrList.children.size(); j++)
              {
                addresses.addElement(((AddressConfig)
                                     addrList.children.elementAt(j)).toString());
                Trace.out("addresses[" + j + "]=" + addresses.elementAt(j));
              }
            }
            // 0: single address
            else if (obj.isA() == 0)
            {
              AddressConfig addrList = (AddressConfig)obj;
              addresses.addElement(addrList.toString());
              Trace.out("addresses[0]=" + addresses.toString());
            }
            addresses.trimToSize();
            aliasHT.put(aliasName, addresses);
          }
        }
      }
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
    catch (NLException e)
    {
      Trace.out(e);
    }
    return aliasHT;
  }

  /**
   * Adds an entry named after the SID, then keeps only its first description endpoint, with the
   * instance name set to the SID. Returns true whatever addTNSEntry reported. Any failure is
   * rethrown as NetAPIException with the same message.
   */
  public boolean addSIDEntry(String listenerNames[], String globalDBName,
                             String sid, String nodeVip,
                             boolean bDedicated) throws NetAPIException
  {
    String aliasName = appendDefaultDomain(sid);
    Trace.out("aliasName=" + aliasName);
    boolean bStatus;
    ServiceAlias alias ;
    try
    {
      bStatus = super.addTNSEntry(listenerNames, nodeVip, aliasName, 
                                  globalDBName, null, bDedicated);
      Trace.out("addSIDEntry status=" + bStatus);
      alias = new ServiceAlias(m_netConfig, aliasName);
      Vector endPoints = new Vector();
      Enumeration enumeration = alias.enumEndpoints();
      SchemaObjectConfig obj = null;
      DescriptionConfig desc;

      while (enumeration.hasMoreElements())
      {
        obj = (SchemaObjectConfig)enumeration.nextElement();
        // 2: description
        if (obj.isA() == 2)
        {
          desc = (DescriptionConfig)obj;
          Trace.out("Before Description config=" + desc.toString());
          desc.instanceName = sid;
          Trace.out("After Description config=" + desc.toString());
          endPoints.addElement(obj);
          // Stop at the first description. setEndpoints replaces the whole list, so any other
          // endpoints are dropped. With no description, the list saved is empty.
          break;
        }
      }
      alias.setEndpoints(endPoints);
      alias.save(m_netConfig, true);
      return true;
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  private boolean addSIDStartupEntry(String listenerNames[], 
                                            String sid, String nodeVip, 
                                            boolean bDedicated)
                          throws NetAPIException
  {
    // A SID_STARTUP entry is only added for pre-10i versions on Windows.
    if((Version.isPre10i(new Version()))&&(!OsUtilsBase.isUnix()))
    {
      // For example, sid "orcl" gives "ORCL_STARTUP" plus the default domain.
      String aliasName = appendDefaultDomain(sid.toUpperCase() + "_STARTUP");
      // Passes no global name, with the SID in the fifth argument instead.
      return super.addTNSEntry(listenerNames, nodeVip, aliasName, null, sid, bDedicated);
    }
    else
      // Returning true since No SID_STARTUP entry to be added
      return true;
  }

  /**
   * Creates the dispatcher entry if absent. Otherwise it merges listener addresses with scan off,
   * so no SCAN addresses are added.
   */
  private boolean addTNSDispatcherEntry(String listenerNames[],String aliasName, String nodeVip)
                              throws NetAPIException{
    String netServiceName = appendDefaultDomain(aliasName);
    Trace.out("addTNSDispatcherEntry:netServiceName=" + netServiceName);
    //Add a new DISPATCHER_CONFIGURATION Entry
    if(!ServiceAlias.exists(m_netConfig, netServiceName)){
      return super.createTNSDispatcherEntry(listenerNames, 
                                            aliasName, nodeVip); 
    }
    else{
      //Update the Current Entry
      return updateAddressList(aliasName, listenerNames, nodeVip, true, false);
    }
  }

  /**
   * The cluster alias VIP is preferred over the node VIP. If the alias exists and a cluster alias
   * is known, the entry is left untouched and true is returned.
   */
  public boolean addDBNetServiceEntry(String gdbName, String listeners[], 
                                      String nodeVip, 
                                      boolean bDedicated) 
                                      throws NetAPIException
  {
    m_netConfig.getFilename(0);
    String dbVip = null;
    try
    {
      // With no cluster utilities, the node VIP is used.
      dbVip = (m_clustdbUtils!=null?m_clustdbUtils.getDBCluAlias():null);
    }
    catch(VirtualIPException e)
    {
      // If we can't get the cluster alias, then we will use the node vip.
      Trace.out(e);
      dbVip = null;
    }
    Trace.out("gdbName = " + gdbName + " dbVip=" + dbVip);
    String netServiceName = appendDefaultDomain(gdbName);
    String vipName = (dbVip!=null ? dbVip : nodeVip);
    Trace.out("vipName = " + vipName);
    
    // if it does not already exist, create it. 
    if (!ServiceAlias.exists(m_netConfig, netServiceName))
    {
      boolean status = super.addTNSEntry(listeners, vipName,
                                         netServiceName, gdbName, null,
                                         bDedicated);
      return status;
    }
    else if (dbVip == null)
    {
      // the alias exists and there is no cluster alias: add the listener addresses to it
      boolean status = updateAddressList(gdbName, listeners, vipName, true);
      return status;
    }   
    return true;
  }

  private boolean updateAddressList(String aliasName, String listeners[], String vipName,
                                    boolean bAdd ) throws NetAPIException
  {
    // No service domain, so the default domain is appended. Scan is on.
    return updateAddressList(aliasName, null, listeners, vipName, bAdd);
  }
  
  private boolean updateAddressList(String aliasName, String listeners[], String vipName,
                                    boolean bAdd, boolean scan ) throws NetAPIException
  {
    // No service domain, so the default domain is appended. Scan is as given.
    return updateAddressList(aliasName, null, listeners, vipName, bAdd, scan);
  }

  private boolean updateAddressList(String aliasName, String serviceDomain, String listeners[], String vipName,
                                    boolean bAdd ) throws NetAPIException
  {
    // Scan defaults to on.
    return updateAddressList(aliasName, serviceDomain, listeners, vipName, bAdd, true);
  }
  
  /**
   * Adds or removes listener addresses on an existing alias, keeping its shape: a description, an
   * address list or a single address. SCAN addresses come first when adding with scan. A failure
   * to fetch them returns false before the file is touched. If the alias value cannot be parsed,
   * nothing is saved and true is still returned.
   */
  private boolean updateAddressList(String aliasName, String serviceDomain, String listeners[], String vipName,
                                    boolean bAdd, boolean scan ) throws NetAPIException
  {
    String netServiceName = null;
    if(serviceDomain == null){
      // the default domain is appended only when no service domain is given
      netServiceName = appendDefaultDomain(aliasName);
    }
    else{
      netServiceName = aliasName;
    }

    Vector addressVector = new Vector();
    // get the scan listener address only when we are adding a service
    if(bAdd && scan)
    {
    try
    {
      HAUtils hautl = HAUtils.getInstance();
    
      Trace.out("before calling getScanListenerAddress");
      Vector v = hautl.getScanListenerAddressList();
      addressVector.addAll(v);
    }
    catch (SoftwareModuleException e) {
      Trace.out("Error: Error while getting scan listener address list");
      Trace.out(e.getMessage());
      return false;
    }
    catch (NotExistsException e) {
      Trace.out("Error: Error while getting scan listener address list");
      Trace.out(e.getMessage());
      return false;
    }
    }
    try
    {
      for (int lsnr = 0; lsnr < listeners.length; lsnr++)
      {
        Trace.out("listener = " + listeners[lsnr]);
        AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listeners[lsnr],
                                                      vipName);
        Trace.out("bestAddress = " + bestAddress);
        // Duplicates are dropped by string form, so an address already taken from SCAN or from an
        // earlier listener is not added twice.
        if (bestAddress !=null && (addressVector.size() <=0 || !addressVector.contains(bestAddress.toString()))) // add the address only if it is not already in the list.
          addressVector.addElement(bestAddress.toString());
      }
      // Nothing to add or remove: report false without touching the file.
      if(addressVector.size()==0)
        return false;
      String addresses[] = new String[addressVector.size()];
      addressVector.copyInto(addresses);
      SchemaObjectConfig obj = null;

      Trace.out("Listeners address length=" + addresses.length);
      Trace.out("netServiceName = " + netServiceName);
      NLParamParser nlpa = new NLParamParser(m_netConfig.getFilename(0));
      SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
      NVPair pair = nlpa.getNLPListElement(netServiceName);
      DescriptionConfig desc;
      // The alias must already exist. A missing one is an error, not a create.
      if (pair == null)
        throw new NetAPIException();
      try
      {
        pair = (NVPair)pair.getListElement(0);
        obj = (SchemaObjectConfig)factory.create(pair, null, null);
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
      if (obj!=null)
      {
        Trace.out("netServiceName=" + netServiceName + " value=" + obj.toString());
        Vector endPoints = new Vector();
        Trace.out("obj.isA= " + obj.isA());
        ServiceAlias alias = null;
        // 2: description, 1: address list, 0: single address
        if(obj.isA() == 2)
        {
          alias = new ServiceAlias(m_netConfig, netServiceName);
          desc = (DescriptionConfig)obj;
          Vector child = desc.children;
          AddressListConfig addrList = null;
          Trace.out("child vector:" + child.toString());
          int addrCount;
          for(int i=0; i<child.size();i++)
          {
            if(((SchemaObjectConfig)child.elementAt(i)).isA() == 1)
            {
              addrList = (AddressListConfig) child.elementAt(i);
              if(bAdd)
                Trace.out("Before adding:" + addrList.children.toString());
              else
                Trace.out("Before deleting:" + addrList.children.toString());
              addrCount = addrList.children.size();
              for (int j = 0; j <addresses.length; j++)
              {
                // Add or Delete depending on bAdd
                AddressConfig addr = new AddressConfig(addresses[j], null);
                if(bAdd)
                  addrList.addChild(addr);
                else
                  addrList.delChild(addr);
              }
              if(bAdd){
                // Load balancing is switched on only when the add grew the list. For example, 2
                // children plus 1 new address gives 3 > 2.
                if (addrList.children.size() > addrCount)
                  addrList.loadBalance = true;
                Trace.out("After adding:" + addrList.children.toString());
              }else{
                // A single address left after a delete has nothing to balance across.
                if (addrList.children.size() == 1)
                  addrList.loadBalance = false;
                Trace.out("After deleting:" + addrList.children.toString());
              }
            }
            else if(((SchemaObjectConfig)child.elementAt(i)).isA() == 0)
            {
              if(bAdd)
                Trace.out("Before adding:" + desc.children.toString());
              else
                Trace.out("Before deleting:" + desc.children.toString());
              // This count covers every child of the description, not just its addresses.
              addrCount = desc.children.size();
              for (int j = 0; j <addresses.length; j++){
               // Add or Delete depending on bAdd 
               AddressConfig addr = new AddressConfig(addresses[j], null);
               if(bAdd)              
                 desc.addChild(addr);
               else
                 desc.delChild(addr);
              }
              if(bAdd){
                if (desc.children.size() > addrCount)
                  desc.loadBalance = true;
                Trace.out("After adding:" + desc.children.toString());
             }else{
                if (desc.children.size() == 1)
                  desc.loadBalance = false;
                Trace.out("After deleting:" + desc.children.toString());
             }
            }
          }
          // The description was changed in place and is saved as the alias's only endpoint.
          endPoints.addElement(obj);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        } 
        else if (obj.isA() == 1)
        {
          AddressListConfig addrList = (AddressListConfig)obj;
          AddressConfig addr = null;
          if(bAdd)
            Trace.out("Before adding:" + addrList.children.toString());
          else
            Trace.out("Before deleting:" + addrList.children.toString());
          for (int j = 0; j <addresses.length; j++)
          {
            // Add or Delete depending on bAdd
            addr = new AddressConfig(addresses[j], null);
            if(bAdd)
              addrList.addChild(addr);
            else
              addrList.delChild(addr);
          }
          // A list left with one address is saved as that plain address, not as a list of one.
          if (addrList.children.size() == 1)
          {
            addr= (AddressConfig)addrList.children.elementAt(0);
            endPoints.addElement(addr);
          } 
          else 
          {
            endPoints.addElement(obj);
          }
          if(bAdd)
            Trace.out("After adding:" + endPoints.toString());
          else 
            Trace.out("After deleting:" + endPoints.toString());
          // The old alias is deleted and recreated because its top-level shape may change between
          // a list and a single address.
          ServiceAlias.delete(m_netConfig, netServiceName);
          alias = new ServiceAlias(m_netConfig, netServiceName);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        }
        else if (obj.isA() == 0)
        {
          AddressConfig addr = (AddressConfig)obj;
          if(bAdd) 
            Trace.out("Before adding:" + addr.toString());
          else
            Trace.out("Before deleting:" + addr.toString());
          // The existing address stays first, and added addresses follow it.
          endPoints.addElement(addr);
          for (int j = 0; j < addresses.length; j++)
          {
            //Add or Delete depending on bAdd
            addr = new AddressConfig(addresses[j], null);
            if(bAdd)
              endPoints.addElement(addr);
            else{
              Enumeration enumeration = endPoints.elements();
              while(enumeration.hasMoreElements()){
                AddressConfig cAddr=(AddressConfig)enumeration.nextElement();
                if(cAddr.toString().equals(addr.toString()))
                  endPoints.remove(cAddr);
              }
              Trace.out("After deleting:" + endPoints.toString());
            }
          }
          // More than one endpoint is wrapped in a new address list. For example, 1 existing plus
          // 2 added becomes one list of 3.
          if(endPoints.size() >1)
          {
            AddressListConfig addrList = new AddressListConfig();
            for(int i=0; i<endPoints.size();i++)
              addrList.addChild((AddressConfig)endPoints.elementAt(i));
            endPoints.removeAllElements();
            endPoints.addElement(addrList);
          }
          if(bAdd)
            Trace.out("After adding:" + endPoints.toString());
          else 
            Trace.out("After deleting:" + endPoints.toString());
          ServiceAlias.delete(m_netConfig, netServiceName);
          alias = new ServiceAlias(m_netConfig, netServiceName);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        }
      } 
     // Also reached when the value could not be parsed and nothing was saved.
     return true;
    }
    catch (ServiceAliasException e)
    {
      Trace.out("NetworkUtil: received exception:" + e.getMessage());
      throw new NetAPIException(e.getMessage());
    }
    catch (SOExceptionConfig e)
    {
      Trace.out("NetworkUtil: received exception:" + e.getMessage());
      throw new NetAPIException(e.getMessage());
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (NLException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  // checks the directory service configuration using the given node's copy of the file
  public boolean isDirSrvcConfigured(String node)
  {
    // Slot 4 is briefly pointed at the node's copy so the base check reads that node's file. If
    // the copy fails, the result is false.
    String originalFileName = m_netConfig.getFilename(4);
    String tmpFileName = originalFileName + "." + node;
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      return false;
    m_netConfig.setFilename(4, tmpFileName);
    boolean status = super.isDirSrvcConfigured();
    // The original name is restored before the temp file is deleted, so the config never names a
    // removed file afterwards.
    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);
    return status;
  }
  
  /**
   * Every node is attempted, even after one succeeds. True if any single node succeeded.
   */
  @Override
  public boolean deleteDBFromDirSrvc(String dbName, String dirUserName, String dirUserPassword)
                          throws NetAPIException
  {
    boolean status[] = new boolean[m_opsNodeList.length];
    for (int i = 0; i < m_opsNodeList.length; i ++)
    {
      status[i] = deleteDBFromDirSrvc(dbName, m_opsNodeList[i], dirUserName, dirUserPassword);
    }
    // success if status is true on any one node
    for (int i = 0; i < status.length; i++)
      if (status[i])
        return true;
    return false;
  }

  /**
   * The node's slot 4 file is edited through a local temp copy, and it is copied back only if the
   * delete succeeded.
   */
  public boolean deleteDBFromDirSrvc(String dbName, String node, String dirUserName, String dirUserPassword)
                          throws NetAPIException
  {
    String originalFileName = m_netConfig.getFilename(4);
    String tmpFileName = originalFileName + "." + node;
    
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      return false;
    m_netConfig.setFilename(4, tmpFileName);
    boolean status = super.deleteDBFromDirSrvc(dbName, dirUserName, dirUserPassword);
    if (status)
      status = m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);
    return status;
  }
}
