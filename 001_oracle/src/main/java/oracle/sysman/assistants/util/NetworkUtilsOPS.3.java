package oracle.sysman.assistants.util;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.Config;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Cluster variant of NetworkUtils. With m_bShared set, the network files are edited directly.
 * Otherwise, each node's file is copied locally, edited and copied back.
 */
public class NetworkUtilsOPS extends NetworkUtils
{
  private String m_opsNodeList[];
  private OsUtils m_osUtils;
  private OsUtilsOPS m_osUtilsOPS;
  private boolean m_bShared;

  private ClusterDatabaseUtils m_clustdbUtils;

  /**
   This method adds a DB service entry for this sid or gdb to the
  listener.ora file on this node
   */
  public boolean addSidToListener(String[] listenerNames, String globalDBName, String oracleHome, String sid,
      String node) throws NetAPIException
  {
    String originalFileName;
    String tmpFileName;

    // A shared home has one listener.ora for all nodes, so it is edited in place.
    if (m_bShared)
    {
      String listeners[] = getListenerNames(listenerNames, node);

      if (listeners.length > 0) // get listener names from listener.ora
      {
        for (int i = 0; i < listeners.length; i++)
        {
          super.addSidToListener(listeners[i], globalDBName, oracleHome, sid, true);
        }

      }
      else
      {
        for (int i = 0; i < listenerNames.length; i++)
        {
          // Names match in the given case or in upper case. For example, node "rac1" matches both
          // "LISTENER_rac1" and "LISTENER_RAC1".
          if (listenerNames[i].endsWith("_" + node) || listenerNames[i].endsWith("_" + node.toUpperCase()))
          {
            super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);
          }
        }
      }
    }
    else
    {
      originalFileName = m_netConfig.getFilename(3);
      // The temp name is the file name plus the node. For example, "listener.ora" and node "n2"
      // give "listener.ora.n2".
      tmpFileName = originalFileName + "." + node;
      try
      {
        // If the node's file cannot be fetched, nothing is edited and false is returned.
        if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
        {
          return false;
        }

        // Points the config at the node's copy, so the inherited edits change that copy and not
        // the local file.
        m_netConfig.setFilename(3, tmpFileName);
        for (int i = 0; i < listenerNames.length; i++)
        {
          super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);
        }

        m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        throw e;
      }
      finally
      {
        // Runs on success and on NetAPIException, so later calls see the original path and no temp
        // file is left.
        m_netConfig.setFilename(3, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
      }
    }
    return true;
  }

  /**
   Use this to delete a service name entry from this node's listener.ora file.
   */
  public boolean deleteSidFromListener(String listenerName, String sid, String node)
  {
    // Wraps the single name so both overloads share one path.
    String[] listeners = {listenerName};
    return deleteSidFromListener(listeners, sid, node);
  }

  /**
   Use this to delete a service name entry from this node's listener.ora file
   for each of the given listeners.
   */
  public boolean deleteSidFromListener(String[] listenerNames, String sid, String node)
  {
    String originalFileName, tmpFileName;
    if (m_bShared)
    {
      for (int i = 0; i < listenerNames.length; i++)
      {
        super.deleteSidFromListener(listenerNames[i], sid);
      }
    }
    else
    {
      originalFileName = m_netConfig.getFilename(3);
      // Same fetch, edit and push sequence as in addSidToListener, keyed by the node name.
      tmpFileName = originalFileName + "." + node;
      if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      {
        return false;
      }
      m_netConfig.setFilename(3, tmpFileName);

      for (int i = 0; i < listenerNames.length; i++)
      {
        super.deleteSidFromListener(listenerNames[i], sid);
      }
      m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
      m_netConfig.setFilename(3, originalFileName);
      m_osUtils.deleteFile(tmpFileName);
    }
    return true;
  }

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String sids[], String listenerNames[],
      String listenerAliases[]) throws NetAPIException
  {
    return createNetServiceEntries(globalDBName, sids, listenerNames, listenerAliases, true);
  } // end createNetServiceEntries

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String sids[], String listenerNames[],
      String listenerAliases[], boolean bDedicated) throws NetAPIException
  {
    return createNetServiceEntries(globalDBName, null, sids, listenerNames, listenerAliases, bDedicated);
  } // end createNetServiceEntries

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String globalDBUniqName, String sids[],
      String listenerNames[], String listenerAliases[], boolean bDedicated) throws NetAPIException
  {

    // One flag per node, indexed like m_opsNodeList. sids[i] is paired with m_opsNodeList[i], so
    // sids must not be longer than the node list.
    boolean status[] = new boolean[m_opsNodeList.length];
    String tnsFileName = m_netConfig.getFilename(0);
    String[] tmpTnsFileName;
    String originalTnsFileName;

    // create a lock file name for this session, that is unique across session
    String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();

    //when RAC is configured in shared oracle Home, tnsname entries should be written on specified tnsname.ora file
    if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
    {
      m_netConfig.setFilename(0, tnsFileName);
    }
    // The lock name carries the session timestamp, so two sessions never share a lock file.
    checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);

    if (m_bShared)
    {
      // For each node added via the DBCA steps, create the alias
      for (int i = 0; i < sids.length; i++)
      {
        String nodeVip = null;

        /*
         * Use VIP for node for creating NetService entries. Use physical
         * node name as a last option.
         */
        try
        {
          // A missing m_clustdbUtils or a failed VIP lookup leaves nodeVip null, and the physical
          // node name is then used as the host.
          nodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
          Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
        }
        catch (VirtualIPException e)
        {
          Trace.out(e);
          nodeVip = null;
        }

        try
        {
          String lsnrNames[] = getListenerNames(listenerNames, m_opsNodeList[i]);
          // If none of the given names belong to this node, the node's own listeners are used
          // instead.
          if (lsnrNames == null || lsnrNames.length == 0)
          {
            lsnrNames = getListeners(m_opsNodeList[i], true);
          }
          Trace.out("lsnrNames=" + lsnrNames);
          for (int l = 0; l < lsnrNames.length; l++)
          {
            Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);
          }
          Trace.out("addSIDEntry = " + addSIDEntry(lsnrNames, globalDBName, sids[i], nodeVip, bDedicated));
          Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(lsnrNames, sids[i], nodeVip, bDedicated));

          Trace.out("addDBNetServiceEntry = "
                    + addDBNetServiceEntry(globalDBName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                        bDedicated));

          // Create net alias using the unique db name.
          if (globalDBUniqName != null)
          {
            Trace.out("addDBUniqNetServiceEntry = "
                      + addDBNetServiceEntry(globalDBUniqName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                          bDedicated));
          }

          status[i] = true;
        }
        catch (NetAPIException e)
        {
          Trace.out(e);
          status[i] = false;
        }
      }
      // With a shared home, the lock is held across all nodes and released only after the last
      // one.
      deleteTnsLockFileFromLocal(tnsLockfileName);
    }
    else
    {
      // Without a shared home, the local lock is dropped at once. Each remote node gets its own
      // lock while its copy is edited.
      deleteTnsLockFileFromLocal(tnsLockfileName);
      // copy tns file and make changes
      originalTnsFileName = m_netConfig.getFilename(0);
      tmpTnsFileName = new String[m_opsNodeList.length];

      // first add sid to the local node
      for (int i = 0; i < sids.length; i++)
      {
        String nodeVip = null;

        /*
         * Use VIP for node for creating NetService entries. Use physical
         * node name as a last option.
         */
        try
        {
          nodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
          Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
        }
        catch (VirtualIPException e)
        {
          Trace.out(e);
          nodeVip = null;
        }

        try
        {
          String lsnrNames[] = getListenerNames(listenerNames, m_opsNodeList[i]);
          if (lsnrNames == null || lsnrNames.length == 0)
          {
            lsnrNames = getListeners(m_opsNodeList[i], true);
          }
          Trace.out("lsnrNames=" + lsnrNames);
          for (int l = 0; l < lsnrNames.length; l++)
          {
            Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);
          }
          Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = "
                    + addSIDEntry(lsnrNames, globalDBName, sids[i], nodeVip, bDedicated));
          Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDStartupEntry = "
                    + addSIDStartupEntry(lsnrNames, sids[i], nodeVip, bDedicated));
          Trace.out("NodeName = "
                    + m_opsNodeList[i]
                    + " addDBNetServiceEntry = "
                    + addDBNetServiceEntry(globalDBName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                        bDedicated));
          // Create net alias using the unique db name.
          if (globalDBUniqName != null)
          {
            Trace.out("NodeName = "
                      + m_opsNodeList[i]
                      + " addDBUniqNetServiceEntry = "
                      + addDBNetServiceEntry(globalDBUniqName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                          bDedicated));
          }
          status[i] = true;
        }
        catch (NetAPIException e)
        {
          Trace.out(e);
          status[i] = false;
        }
      }
      // update changes that needs to be made to local node.
      m_netConfig.setFilename(0, originalTnsFileName);

      // Now add it to the rest of the nodes
      String serviceNames[] = (globalDBUniqName == null ? new String[1] : new String[2]);
      // One or two aliases to copy: {globalDBName}, or {globalDBName, globalDBUniqName} when a
      // unique name is given.
      serviceNames[0] = globalDBName;

      if (globalDBUniqName != null)
      {
        serviceNames[1] = globalDBUniqName;
      }
      // Starts at 1 because index 0 is taken as the local node, whose file was already edited in
      // the loop above.
      for (int i = 1; i < m_opsNodeList.length; i++)
      {
        // the temporary file name is suffixed with the node name
        tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];

        checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[i], tnsLockfileName);

        status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName,
            tmpTnsFileName[i]);
        if (!status[i])
        {
          // the remote file could not be fetched, so push the local file to the node
          status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], originalTnsFileName,
              originalTnsFileName);

          deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
          continue;
        }

        Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName
                  + " to " + tmpTnsFileName[i]);
        status[i] = copyNetServiceEntries(serviceNames, sids, m_opsNodeList[i], true);
        Trace.out("copyNetServiceEntries=" + status[i] + " for node=" + m_opsNodeList[i]);
        status[i] = copyListenerEntries(listenerAliases, m_opsNodeList[i], true);
        Trace.out("copyListenerEntries=" + status[i] + " for node=" + m_opsNodeList[i]);
        // Only the result of this final copy back to the node decides status[i]; the two results
        // traced above are overwritten.
        status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i],
            originalTnsFileName);
        // Restores the original path before the next node's temp copy is used.
        m_netConfig.setFilename(0, originalTnsFileName);
        m_osUtils.deleteFile(tmpTnsFileName[i]);
        deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);

      }
    }

    // return true if the entries were created on at least one node
    for (int i = 0; i < status.length; i++)
    {
      // Returns true if any node succeeded. An empty node list gives false.
      if (status[i])
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Update or create net service entries.
   *
   * @param globalDBName
   * @param sid
   * @param dispatcherAlias
   * @param listenerNames
   * @param listenerAliases
   * @param node
   * @param bAdd
   * @param bDedicated
   * @return <b>true</b> if the entries are updated successfully
   *         <b>false</b> otherwise
   * @throws NetAPIException when an error occurs while accessing
   * the network files
   */

  public boolean updateNetServiceEntries(String globalDBName, String sid,
      String dispatcherAlias, String[] listenerNames, String[] listenerAliases,
      String node, boolean bAdd, boolean bDedicated) throws NetAPIException
  {
    // Delegates with no unique database name.
    return updateNetServiceEntries(globalDBName, null, sid, dispatcherAlias, listenerNames, listenerAliases,
        node, bAdd, bDedicated);
  }

}
