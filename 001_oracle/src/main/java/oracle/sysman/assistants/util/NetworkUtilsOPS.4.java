package oracle.sysman.assistants.util;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

public class NetworkUtilsOPS extends NetworkUtils
{
  // The list of RAC/OPS Nodes.
  private String[] m_opsNodeList;
  private OsUtils m_osUtils;
  private OsUtilsOPS m_osUtilsOPS;
  private boolean m_bShared;

  private ClusterDatabaseUtils m_clustdbUtils;

  /**
   * This method adds/removes network entries like ADDRESS_LIST alias,
   * LISTENER alias, SID_LIST_LISTENER alias and SERVICE alias to
   * ALL tnsnames.ora files (in case of RAC)
   */
  public boolean updateNetServiceEntries(String globalDBName,
                                         String globalDBUniqName,
                                         String sid, String dispatcherAlias,
                                         String[] listenerNames,
                                         String[] listenerAliases,
                                         String node,
                                         boolean bAdd, boolean bDedicated) throws NetAPIException
  {
    int i, l;
    String tnsFileName = this.getFilename(0);  // 0 - Config.NAMES_FILE
    String tnsLockfileName = tnsFileName + ".lck_" + this.getSessionTimestamp();
    Vector localLsnrAliasVec = new Vector(listenerAliases.length);

    // Exclude dispatchers from listener list
    for (i = 0; i < listenerAliases.length; i++)
    {
      Trace.out("updateNetServiceEntries:listenerAliases[" + i + "]=" +
                listenerAliases[i]);
      // The dispatcher alias is excluded so that deleting listener entries never removes it.
      if (!listenerAliases[i].equals(dispatcherAlias))
        localLsnrAliasVec.addElement(listenerAliases[i]);
    }

    Trace.out("localLsnrAliasVec=" + localLsnrAliasVec.toString());
    String localLsnrAliases[] = new String[localLsnrAliasVec.size()];
    localLsnrAliasVec.copyInto(localLsnrAliases);


    String dbVip = null;
    try{
      // dbVip stays null when no cluster utils exist or the lookup fails. Only then are the global
      // name aliases given per-node addresses.
      dbVip = (m_clustdbUtils != null) ? m_clustdbUtils.getDBCluAlias() : null ;
    }catch(VirtualIPException e){
      Trace.out(e);
      dbVip = null;
    }

    String nodeVip = null;
    try{
       nodeVip = (m_clustdbUtils != null) ?m_clustdbUtils.getVipName(node) : null;
    }catch(VirtualIPException e){
      Trace.out(e);
      nodeVip = null;
    }finally{
        // Falls back to the plain node name when no VIP is found, so nodeVip is never null
        // afterwards.
        nodeVip = (nodeVip == null) ? node : nodeVip ;
    }


    int nodeIndex = 0;

    // Find the index of the node in the OPS node list
    for (i = m_opsNodeList.length - 1; i >= 0; i--){
      if (m_opsNodeList[i].equalsIgnoreCase(node)){
        nodeIndex = i;
        break;
      }
    } 
    int instsOnNode = 0;
 
    try{

      String dbUniqueName = globalDBUniqName;
      if (globalDBUniqName == null)
        dbUniqueName = globalDBName;

      HADatabaseUtils hadbUtils = new HADatabaseUtils(dbUniqueName);
      instsOnNode = hadbUtils.getInstances(node).length;

    }catch(Exception e){
      Trace.out(e.getMessage());
    }finally{
        // When the instance lookup fails or finds none, instances are counted from duplicate
        // entries of this node in m_opsNodeList, excluding nodeIndex. For example, list {a,b,a}
        // with node a gives nodeIndex 2 and instsOnNode 1.
        if (instsOnNode == 0){
            for (i = 0; i < m_opsNodeList.length; i++){
                if (i != nodeIndex && m_opsNodeList[i].equalsIgnoreCase(node)){
                    instsOnNode++;
                }
            }
        }
    }
    
    Trace.out("updateNetServiceEntries: instsOnNode="+instsOnNode);
    
    if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
      m_netConfig.setFilename(0, tnsFileName);
    // 0 - Config.NAMES_FILE

    checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);

    // Update the shared tnsnames.ora
    if (m_bShared)
    {
      boolean status;

      try
      {
        // Get the listener names for the node
        String[] lsnrNames = this.getListenerNames(listenerNames, node);
        
        // If none of the given listener names belong to this node, the node's own listeners are
        // used.
        if (lsnrNames == null || lsnrNames.length == 0)
          lsnrNames = this.getListeners(node, true);
        
        Trace.out("lsnrNames=" + lsnrNames);

        for (l = 0; l < lsnrNames.length; l++)
          Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);

        if (bAdd)
        {
          Trace.out("addSIDEntry = " +
                    this.addSIDEntry(lsnrNames, globalDBName, sid,nodeVip,bDedicated));

          Trace.out("addSIDStartupEntry = " +
                    this.addSIDStartupEntry(lsnrNames, sid,nodeVip,bDedicated));

          // Listener addresses are added to the aliases only when this is the single instance on
          // the node. On delete they are removed only when instsOnNode is 0.
          if (instsOnNode == 1){
            if (dbVip == null){
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBName, lsnrNames, nodeVip,true));
            
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBUniqName, lsnrNames,nodeVip, true));

            }

            Trace.out("updateListenerAddresses=" +
                      this.updateAddressList(dispatcherAlias, lsnrNames, nodeVip,true, false));
          }
            
        }
        else{
          // On Windows the SID also has an uppercase "_STARTUP" alias, e.g. orcl1 gives
          // ORCL1_STARTUP, which must be deleted too.
          super.deleteTNSEntry(sid);
            
          if(OsUtilsBase.isWindows()){
            String aliasName = sid + "_STARTUP";
            super.deleteTNSEntry(aliasName.toUpperCase());
          }

          if (instsOnNode == 0){
            
            if (dbVip == null){
                Trace.out("updateAddressList: " +
                    this.updateAddressList(globalDBName, lsnrNames, nodeVip,false));
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBUniqName, lsnrNames, nodeVip,false));
            }
            
            Trace.out("updateAddressList: " +
                this.updateAddressList(dispatcherAlias, lsnrNames,nodeVip, false, false));
          }

          if (localLsnrAliases.length > 0)
            Trace.out("deleteListenerEntries=" +
                      this.deleteListenerEntries(localLsnrAliases, node));
        }
        status = true;
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        status = false;
      }

      deleteTnsLockFileFromLocal(tnsLockfileName);
      return status;
    }

    deleteTnsLockFileFromLocal(tnsLockfileName);
    String originalTnsFileName = this.getFilename(0);

    String[] tmpTnsFileName = new String[m_opsNodeList.length];

    boolean[] status = new boolean[m_opsNodeList.length];

    // Get the listener names for the node
    String[] lsnrNames = this.getListenerNames(listenerNames,node);
    
    if (lsnrNames == null || lsnrNames.length == 0)
      lsnrNames = this.getListeners(node, true);
    
    Trace.out("lsnrNames=" + lsnrNames);

    for (l = 0; l < lsnrNames.length; l++)
      Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);

    Trace.out("NetworkUtilsOPS globalDBName=" + globalDBName);

    //Update tnsnames.ora on each RAC/OPS node
    for (i = 0; i < m_opsNodeList.length; i++)
    {
      //Get the tnsnames.ora file on nodeName
      tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[
                                                                 i],
          tnsLockfileName);


      // status[i] records whether the fetch succeeded. A node whose copy fails gets no edits and
      // no push back.
      if ( (status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                                                     originalTnsFileName,
                                                     tmpTnsFileName[i]))
         == true)
      {
        Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" +
                  originalTnsFileName +
                  " to " + tmpTnsFileName[i]);
        // Add/remove entries to the node
        if (i != nodeIndex)
        {
          // The names file is pointed at this node's temp copy so the add/delete calls edit that
          // copy. It is reset to the original path after the loop.
          m_netConfig.setFilename(0, tmpTnsFileName[i]);
          try
          {
            Trace.out("lsnrNames.length=" + lsnrNames.length);
            if (bAdd)
            {
              Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = " +
                        this.addSIDEntry(lsnrNames, globalDBName, sid,nodeVip,bDedicated));

              Trace.out("NodeName = " + m_opsNodeList[i] +
                        " addSIDStartupEntry = " +
                        this.addSIDStartupEntry(lsnrNames, sid,nodeVip,bDedicated));
              
            if (instsOnNode == 1){
                  if (dbVip == null){
                Trace.out("updateListenerAddresses=" +
                              this.updateAddressList(globalDBName, lsnrNames,nodeVip, true));
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                                  this.updateAddressList(globalDBUniqName,lsnrNames,nodeVip, true));
                  }

                Trace.out("updateListenerAddresses=" +
                              this.updateAddressList(dispatcherAlias, lsnrNames, nodeVip,true, false));
            }
            
              // This result is only traced. status[i] is set to true again below, so only a
              // NetAPIException marks this node as failed.
              status[i] = this.copyListenerEntries(listenerAliases,
                  m_opsNodeList[i], true);
              Trace.out("copyListenerEntries=" + status[i] + " for node=" +
                        m_opsNodeList[i]);

            }
            else //delete
            {
              Trace.out("deleteTNSEntry(" + sid + ") = " + super.deleteTNSEntry(sid));  ///delete SID entry

              if(OsUtilsBase.isWindows()){
                String aliasName = sid + "_STARTUP";
                super.deleteTNSEntry(aliasName.toUpperCase());
              }

              if (instsOnNode == 0){
                if (dbVip == null){
                  // delete dispatcher alias and database global name only if no other db instance exists
                  updateAddressList(globalDBName, lsnrNames, nodeVip,false);
                  if (globalDBUniqName != null)
                    Trace.out("updateListenerAddresses=" +
                                  updateAddressList(globalDBUniqName,lsnrNames,nodeVip, false));
                }
                // bShared == false
                updateAddressList(dispatcherAlias, lsnrNames, nodeVip,false,  false);
              }

              if (localLsnrAliases.length > 0)
                Trace.out("deleteListenerEntries=" +
                          this.deleteListenerEntries(localLsnrAliases, node));

            }
            status[i] = true;
          }
          catch (NetAPIException e)
          {
            Trace.out(e);
            status[i] = false;
          }
          // The edited copy is pushed back only if the edits succeeded. The temp file and the
          // remote lock are removed either way.
          if (status[i])
          {
            status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                tmpTnsFileName[i],
                originalTnsFileName);
          }

          m_osUtils.deleteFile(tmpTnsFileName[i]);

          deleteTnsLockFileFromRemoteNode(m_opsNodeList[i],
              tnsLockfileName);

        }
      }
    }

    // Update service entries
    String[] sids =
      {
      sid};

    if (bAdd)
    {
      m_netConfig.setFilename(0, originalTnsFileName);
      String[] serviceNames;

      // Holds the global name, plus the unique name when one is given.
      if (globalDBUniqName == null)
      {
        serviceNames = new String[1];
      }
      else
      {
        serviceNames = new String[2];
      }
      serviceNames[0] = globalDBName;

      if (globalDBUniqName != null)
      {
        serviceNames[1] = globalDBUniqName;
      }
      // Now copy service, listener and sid_list_listener entries to nodeName

      status[nodeIndex] = this.copyNetServiceEntries(serviceNames, sids,
          node, true);
      Trace.out("copyNetServiceEntries=" + status[nodeIndex]);
      status[nodeIndex] = this.copyListenerEntries(listenerAliases, node, true);
      Trace.out("copyListenerEntries=" + status[nodeIndex] + " for node=" +
                m_opsNodeList[nodeIndex]);

    }
    else // Delete service entries
    {
      // Deletes are applied to the target node's fetched copy, not to the local file.
      m_netConfig.setFilename(0, tmpTnsFileName[nodeIndex]);

      // delete tns and service list entries
      if (instsOnNode > 0)
      {
        super.deleteTNSEntry(sid);  ///delete SID entry

        if(OsUtilsBase.isWindows()){
          String aliasName = sid + "_STARTUP";
          super.deleteTNSEntry(aliasName.toUpperCase());
        }
        Trace.out("deleteListenerEntries=" +
                    this.deleteListenerEntries(listenerAliases, node));

        status[nodeIndex] = true;
      }
      else
      {
        status[nodeIndex] = super.deleteNetServiceEntries(globalDBName, sids,
            listenerAliases);
        Trace.out("NodeName = " + node + " deleteNetServiceEntries = " +
                  status[nodeIndex]);

        if (globalDBUniqName != null)
        {
          // This overwrites the status from deleteNetServiceEntries, so the returned value
          // reflects only the unique name deletion.
          status[nodeIndex] = super.deleteTNSEntry(globalDBUniqName);
          Trace.out("NodeName = " + node + " deleteDBUniqNetServiceEntry = " +
                    status[nodeIndex]);
        }
      }
    }

    if (bAdd)
    {
      status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          tmpTnsFileName[nodeIndex],
          originalTnsFileName);

    Trace.out("copy tnsnames file status = " + status[nodeIndex]);

      // Filename slot 2 is copied to the node at the same path, and only when it exists locally.
      String profileFile = m_netConfig.getFilename(2);
      File f = new File(profileFile);
    if (f.exists())
    {
      status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          profileFile,
          profileFile);

      Trace.out("copy sqlnet file status = " + status[nodeIndex]);
    }

    }
    else //delete
    {
      File f = new File(tmpTnsFileName[nodeIndex]);
      boolean bExists = f.exists();
      Trace.out("bExists = " + bExists);

      // If the node's copy could not be fetched, no temp file exists, and the remote names file is
      // deleted instead.
      if (bExists)
        status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          tmpTnsFileName[nodeIndex],
          originalTnsFileName);
      else
        status[nodeIndex] = m_osUtilsOPS.deleteFile(m_opsNodeList[nodeIndex],
          originalTnsFileName);
    }

    // set the filename to original tnsnames.ora filename
    m_netConfig.setFilename(0, originalTnsFileName);
    m_osUtils.deleteFile(tmpTnsFileName[nodeIndex]);


    // Returns true if any node succeeded. Failures on other nodes do not make the result false.
    for (i = 0; i < status.length; i++)
    {
      if (status[i] == true)
      {
        return true;
      }
    }
    return false;
  }

  public boolean copyNetServiceEntries(String[] serviceNames, String[] sids, String node, boolean bLocal) throws NetAPIException
  {
    // A shared names file was already updated in place, so nothing needs copying.
    if (m_bShared)
      return true;

    String originalTnsFileName = this.getFilename(0);

    String tmpTnsFileName = originalTnsFileName + "." + node;
    if (!bLocal)
    {
      // If the remote file cannot be fetched, the whole local file is pushed to the node instead
      // and that result is returned.
      if (!m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName,
                                         tmpTnsFileName))
        // Failed to get remote file; distribute local file to the node and return
        return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                           originalTnsFileName);

      Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName +
                " to " +
                tmpTnsFileName);

    }


    Trace.out("1. copyNetServiceEntries originalTnsFileName=" +
              originalTnsFileName);

    // Aliases are read from the original file before switching to the destination copy.
    m_netConfig.setFilename(0, originalTnsFileName);
    Trace.out("2.copyNetServiceEntries originalTnsFileName=" +
              this.getFilename(0));

    //Obtain all the service aliases from each serviceName
    Vector svcAliasVector = new Vector();
    String svcAliasList[];
    for (int i = 0; i < serviceNames.length; i++)
    {
      Trace.out("copyNetServiceEntries: seviceNames[" + i + "]=" +
                serviceNames[i]);
      try
      {
        //Enumerate all aliases for the serviceName
        svcAliasList = ServiceAlias.enumByServiceName(m_netConfig,
                                                      serviceNames[i]);
      }
      catch (ServiceAliasException e)
      {
        //No aliases found with serviceName
        Trace.out(e);
        Trace.out("3.copyNetServiceEntries currentTnsFileName=" + this.getFilename(0));

        // If no alias is found, one is built for the service name and one for each SID, each with
        // the default domain appended.
        svcAliasList = new String[1 + sids.length];
        svcAliasList[0] = appendDefaultDomain(serviceNames[i]);
        for (int j = 1; j <= sids.length; j++)
        {

          svcAliasList[j] = appendDefaultDomain(sids[j - 1]);
        }

        ServiceAlias alias = null;
        try
        {
          for (int k = 0; k < svcAliasList.length; k++)
          {
            Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);

            //Create an alias
            alias = new ServiceAlias(m_netConfig, svcAliasList[k]);

            //Add alias and its value to svcAliasList
            svcAliasList[k] = svcAliasList[k] + "=" + alias.toString();

            Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);
          }
        }
        catch (ServiceAliasException e2)
        {
          Trace.out("Exception in catch block");
          Trace.out(e2);
        }

      }
      for (int sa = 0; sa < svcAliasList.length; sa++)
      {
        // Duplicates across service names are dropped by exact string match.
        if (!svcAliasVector.contains(svcAliasList[sa]))
        {
          svcAliasVector.addElement(svcAliasList[sa]);
        }
      }
    }

    // Now svcAliasList array contains all service aliases for serviceNames
    svcAliasList = new String[svcAliasVector.size()];
    svcAliasVector.copyInto(svcAliasList);

    Trace.out("svcAliasList.length=" + svcAliasList.length);
    for (int i = 0; i < svcAliasList.length; i++)
      Trace.out("svcAliasList[" + i + "]=" + svcAliasList[i]);


    // Change the tnsnames.ora file to destination (tmpTnsFile)
    m_netConfig.setFilename(0, tmpTnsFileName);
    String aliasName, aliasValue;
    aliasName = aliasValue = null;
    for (int i = 0; i < svcAliasList.length; i++)
    {
      // Each entry must be in "name=value" form. It is split at the first '=' because the value
      // holds more '=' signs, e.g. "ORCL=(DESCRIPTION=(ADDRESS=...))" gives name "ORCL" and value
      // "(DESCRIPTION=(ADDRESS=...))".
      int sepIndex = svcAliasList[i].indexOf("=");
      aliasName = svcAliasList[i].substring(0, sepIndex);
      Trace.out("aliasName=" + aliasName);
      aliasValue = svcAliasList[i].substring(sepIndex + 1);
      aliasValue = aliasValue.trim();
      Trace.out("aliasValue=" + aliasValue);

      //Create an alias
      ServiceAlias alias = null;
      try
      {
        alias = new ServiceAlias(m_netConfig, aliasName);
      }
      catch (ServiceAliasException e)
      {
        Trace.out(e);
        continue;
      }


      //Vector to store the endpoints for the alias
      Vector endPoints = new Vector();
      try
      {
        // DESCRIPTION_LIST must be tested before DESCRIPTION, and ADDRESS_LIST before ADDRESS,
        // because each shorter tag is a prefix of the longer one. A value matching none of the
        // four leaves endPoints empty, and the alias is still saved with no endpoints.
        if (aliasValue.startsWith("(DESCRIPTION_LIST"))
        {
          DescriptionListConfig desc = new DescriptionListConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        else if (aliasValue.startsWith("(DESCRIPTION"))
        {
          DescriptionConfig desc = new DescriptionConfig(aliasValue, null);
          endPoints.addElement(desc);
        }

        else if (aliasValue.startsWith("(ADDRESS_LIST"))
        {
          AddressListConfig desc = new AddressListConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        else if (aliasValue.startsWith("(ADDRESS"))
        {
          AddressConfig desc = new AddressConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        Trace.out("endPoints=" + endPoints.toString());


        // Set the end points
        alias.setEndpoints(endPoints);
        //save alias info to persistence
        boolean validateConstraints = true;
        alias.save(m_netConfig, validateConstraints);
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
      catch (ServiceAliasException e)
      {
        Trace.out(e);
      }
    }

    // Change the tnsnames.ora file back to originalTnsFileName
    if (!bLocal)
    {
      m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
      m_osUtils.deleteFile(tmpTnsFileName);
    }

    m_netConfig.setFilename(0, originalTnsFileName);

    return true;
  }

  public boolean copyListenerEntries(String[] aliases, String node, boolean bLocal) throws NetAPIException
  {
    if (m_bShared)
      return true;

    String originalTnsFileName = this.getFilename(0);

    String tmpTnsFileName = originalTnsFileName + "." + node;
    if (!bLocal)
    {
      if (!m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName,
                                         tmpTnsFileName))
        // Failed to get remote file; distribute local file to the node and return
        return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                           originalTnsFileName);

      Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName +
                " to " +
                tmpTnsFileName);

    }
    m_netConfig.setFilename(0, originalTnsFileName);

    try
    {
      //Get all the listener entries as a hashtable for all listeners in aliases
      Hashtable aliasHT = this.getTNSListenersEnum(aliases);
      // Now change the tnsnames.ora file to tmpTnsFile
      m_netConfig.setFilename(0, tmpTnsFileName);

      String aliasName;
      Vector addrVector;
      for (Enumeration enumeration = aliasHT.keys(); enumeration.
           hasMoreElements(); )
      {
        aliasName = (String) enumeration.nextElement();
        Trace.out("aliasName=" + aliasName);
        addrVector = (Vector) aliasHT.get(aliasName);
        Trace.out("addrVector =" +addrVector);
        String[] aliasValue = new String[addrVector.size()];
        addrVector.copyInto(aliasValue);
        Trace.out("aliasValue=" + aliasValue);
        try
        {
          // A failing alias is skipped and the rest are still written. The method returns true
          // regardless.
          super.createAddressListAlias(m_netConfig, aliasName, aliasValue);
        }
        catch (ServiceAliasException e)
        {
          Trace.out(e);
          continue;
        }
      } // -for

    }
    catch (NetAPIException e)
    {
      Trace.out(e);
    }

    // Now distribute the temporary tnsnames.ora file to nodeName
    if (!bLocal)
    {
      m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
      m_osUtils.deleteFile(tmpTnsFileName);

    }
    m_netConfig.setFilename(0, originalTnsFileName);

    return true;
  }
}
