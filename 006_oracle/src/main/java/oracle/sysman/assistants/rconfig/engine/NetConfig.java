/*
 * Sets up network listeners for a database being converted to a cluster. It checks that nodes are
 * alive and that a listener port is free, finds nodes without a registered running listener, and
 * reads the port of an existing listener. It then creates or reuses listeners, writes tnsnames
 * entries and the local_listener and remote_listener parameters, registers the listeners with the
 * cluster and starts them. Instance methods share the node list, the home and a NetworkUtilsOPS
 * built in the constructor, and they cache the unconfigured-node list. The static methods work
 * from a RAC object; updateListenerResources reads the remote listener alias that createListeners
 * stores on that object.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NodeLivenessEvent;
import oracle.ops.mgmt.cluster.NodeLivenessListener;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.ha.HAMigrateListener;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class NetConfig
{
 
	/**
	 * validateNodesAndPorts treats the first entry as the local node when it drops it from the
	 * remote checks.
	 */
	private String[] _nodelist = null;
	/**
	 * Filled lazily by getUnConfiguredNodes and never recomputed afterwards, so later listener
	 * changes on the nodes are not seen by this object.
	 */
	private List _nodeListToConfigure = null;
	private String _oracleHome = null;
	/**
	 * Built once from the same node list and home, and used by getUnConfiguredNodes to list each
	 * node's listeners.
	 */
	private NetworkUtilsOPS _networkutil = null;
	
   public NetConfig(String[] nodelist, String oracleHome) throws InvalidConfigurationException
   {
       try 
       {
          _nodelist = nodelist;
          _oracleHome = oracleHome;
          _networkutil = new NetworkUtilsOPS(nodelist, oracleHome);
      } catch (NetAPIException ne) 
      {
        
        // The network helper's failure is wrapped, so callers only deal with
        // InvalidConfigurationException.
        throw new InvalidConfigurationException(ne);
      }
   }

  /**
   * Checks that the nodes are alive and that the listener port is available on them.
   * @param port
   * @param instance
   * @param warnings
   * @throws InvalidConfigurationException
   */
  public String validateNodesAndPorts(String port, Instance instance, List warnings) throws InvalidConfigurationException 
  {
    Trace.out("validating port="+port);
    // An empty port means reuse existing listeners; if every node already has a registered running
    // listener there is nothing left to validate.
    if(port.length() == 0 && isListenerRunning())
    {
      Trace.out("Listener is running and existing listener to be used");
       return Step.SUCCESS;
     }
     String[]   nodesToCheck = _nodelist;
     // Reached with an empty port only when some node still lacks a running listener, so the port
     // of the existing listener is looked up and checked on the other nodes.
     if(port.length() == 0)
     {
         Trace.out("Getting the ExistingListenerPort ...");
         port = getExistingListenerPort (_nodelist, _oracleHome, instance);
         Trace.out("ExistingListenerPort :"+port);
         if(port == null)
           return "There is no listener running from the target oracle home. Specify a Listener Port to configure new Listener.";
         // Drops index 0, for example nodes [n1,n2,n3] give nodesToCheck [n2,n3], because the
         // existing listener's port is already in use on the local node.
         nodesToCheck = new String [_nodelist.length-1]; // local node is a part of the node list
         System.arraycopy(_nodelist, 1, nodesToCheck, 0, _nodelist.length-1);
     }

   if(nodesToCheck != null && nodesToCheck.length > 0)
   {
     try
     {
       ClusterCmd cmd = new ClusterCmd();
       if (!cmd.areNodesAlive(nodesToCheck, 0,
            new NodeLivenessListener()
            {
              public void updateStatus(NodeLivenessEvent event)
              {
                Trace.out("Received event:" + event);
              }
            }))
       {
         // Returns the message as soon as any checked node is reported not alive, before the port
         // is parsed.
         return RConfigResource.getString("NODES_NOT_ALIVE");
       }
       // A non-numeric port raises NumberFormatException, which none of the catch blocks below
       // handles, so it reaches the caller.
       int portNum = Integer.parseInt(port);
       String[] ipaddresses = new String[nodesToCheck.length];
       for (int i = 0; i < nodesToCheck.length; i++)
       {
         // Node names are resolved to IP addresses because the port availability check takes
         // addresses, not host names.
         ipaddresses[i] = InetAddress.getByName(nodesToCheck[i]).getHostAddress();
         Trace.out(3, "Host Name="+nodesToCheck[i]+"IPAddress="+ipaddresses[i]);
       }
       boolean bAvailable = false;
       try
       {
         bAvailable = Cluster.isPortAvailable(ipaddresses, portNum);
       }
       catch (ClusterOperationException ce) // remote method failure
       {
         // A failure of the remote check counts as "not available", so it produces a warning
         // rather than an error.
         bAvailable = false;
       }
       // A busy port only adds a warning to the caller's list; the method still returns
       // Step.SUCCESS.
       if (!bAvailable)
       {
         String[] values = { new Integer(portNum).toString()};

         warnings.add(RConfigResource.getString("PORT_NOT_AVAILABLE",values));

       }
     }
     catch (UnknownHostException ue)
     {
       Trace.out(ue);
       throw new InvalidConfigurationException(ue);
     }
     catch (ClusterException ue)  { Trace.out(ue); throw new InvalidConfigurationException(ue);}
     catch (ClusterOperationException ue)  { Trace.out(ue); throw new InvalidConfigurationException(ue);}
   }
   return Step.SUCCESS;
 }

 /**
   * Helper method for finding the nodes that have no running listener.
   * @return List a list of Nodenames on which we need to configure listeners
    * @exception InvalidConfigurationException
   */
  public  List getUnConfiguredNodes() throws InvalidConfigurationException
  {

    // Computed only on the first call; isListenerRunning calls this twice and both calls get the
    // same cached list.
    if (_nodeListToConfigure == null)
    {
      // Copied into a LinkedList because the list that Arrays.asList returns cannot shrink, and
      // entries are removed below.
      _nodeListToConfigure = new LinkedList(Arrays.asList(_nodelist));

      int n = 0;
      String nodename = null;
      try
      {
        while (n < _nodeListToConfigure.size())
        {
          nodename = new Node((String) _nodeListToConfigure.get(n)).getNonQualifiedName();
          // Listener names are looked up per node through the helper built in the constructor.
          String[] listeners = _networkutil.getListeners((String) _nodeListToConfigure.get(n));
          for (int l = 0; l < listeners.length; l++)
          {
            Listener lsnr = new Listener(listeners[l], nodename, _oracleHome);
            Trace.out("Resource Name::" + lsnr.getResourceName());

            // check if the node has a running listener
            // A running listener is a listener that has an
            // entry in cluster registry (SRVM) and that is running

            try
            {
              // A node counts as configured when any of its listeners is both in the cluster
              // registry and running. A ListenerException from this check is ignored, so that
              // listener counts as not running.
              if (lsnr.exists() && lsnr.isRunning())
              {
                _nodeListToConfigure.remove(n);
                // Removing shifts the next node into index n, so n is stepped back to cancel the
                // increment below. For example, with [a,b,c] and b removed at n=1, n becomes 0,
                // then 1, which now points at c.
                n--;
                break;
              }
            }
            catch (ListenerException le)
            {}

          }
          n++;
        }
      }
      catch (ListenerException le)
      {
        // Exceptions raised outside the per-listener check, such as while listing a node's
        // listeners, end the scan and are wrapped.
        throw new InvalidConfigurationException(le);
      }
      catch (NetAPIException le)
      {
        throw new InvalidConfigurationException(le);
      }
    }
    return _nodeListToConfigure;
  }

  public static String  getExistingListenerPort(String[] nodeNames, String oracleHome, Instance instance) throws InvalidConfigurationException
  {
  	 try
  	 {
       // check if any listener exists
       CommonUtils.RACListener currListener = CommonUtils.getRacListener(nodeNames);
       ClusterUtils clsUtils = ClusterUtils.getInstance();
       String listenerHome = oracleHome;
       boolean bSharedOraHome = ClusterUtils.isShared(oracleHome, nodeNames);
       String lsnrPrefix = null;

       // ASM instances use the fixed name "+ASM"; any other instance is cast to DBInstance for its
       // global database name.
       String gName = (instance instanceof  ASMInstance)?"+ASM":((DBInstance)instance).getGlobalDBName();
       ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(gName, clsUtils);


       if(currListener != null )
       {
        Trace.out("Listener exists on cluster");
           // use home and shared properties of existing listeners
           listenerHome = currListener.getOracleHome();
           bSharedOraHome = currListener.isShared();
           lsnrPrefix = currListener.getLsnrPrefix();
       }

       Trace.out("listenerPrefix = " + lsnrPrefix);
       Trace.out("listenerHome=" + listenerHome + ", bSharedOraHome=" + bSharedOraHome );
      
       NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, listenerHome, bSharedOraHome);
       netUtilOPS.setClustDbUtils(cdbUtils);

        // Only the first listener found is used; with none, null is returned and
        // validateNodesAndPorts turns that into an error message.
        String[] lsnrs = netUtilOPS.getListeners();

         if (lsnrs == null || lsnrs.length == 0)
         {
           return null;
         }
        	// getLocalListenerProperties returns the port at index 0, so the port string is
        	// returned without checking it is numeric.
        	String[] props = netUtilOPS.getLocalListenerProperties(lsnrs[0]);
          // props[0]= port; [1]=prefix
        	return props[0];
   	 }
 	 	 catch (NetAPIException le)  { throw new InvalidConfigurationException(le);}
  }

  public boolean isListenerRunning() throws InvalidConfigurationException
  {

    Trace.out("Validating listeners in srvm:");

   // True when every node already has a registered running listener, which lets
   // validateNodesAndPorts skip all port checks.
   if (getUnConfiguredNodes() == null || getUnConfiguredNodes().size() == 0)
    {
       return true;
     }
   else return false;
  }



	/**
	 * Creates or reuses listeners, records a tnsnames entry and local_listener for each node, and
	 * then gives every node an entry that lists all listeners. The new instance is started for the
	 * SQL changes and released in the finally block even on failure; any exception becomes a
	 * ListenerCreationException.
	 */
	public static void createListeners(RAC rac, String port) throws ListenerCreationException
	{
    Instance new_instance  = null;
    try {
			String[] nodeNames = rac.getNodeList();
			rac.getInstanceNames();
      ArrayList nodes = rac.getNodes();
			String oracleHome = rac.getOraHome().getHome();
			boolean bShared = rac.isSharedHome();
			ClusterDatabaseUtils clustdbUtils = rac.getClusterDatabaseUtils();

			NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bShared);
			netUtilOPS.setClustDbUtils(clustdbUtils);

       new_instance = (rac instanceof RACASM) ?  ((RACASM)rac).getNewASMInstance() :  rac.getNewDBInstance();


			boolean bStatus = false;
			// An empty port reuses existing listeners through CommonUtils; otherwise new listeners
			// are created on all nodes with the given port and fixed names. bStatus is only traced
			// in both cases.
			if (port.length()==0)  /* existing listener */
			{
        bStatus = CommonUtils.handleListeners(new Context(new_instance,nodeNames), clustdbUtils, oracleHome, nodeNames,bShared);
				Trace.out("Using a existing listener");
			}
			else  // new listener,  configured new listener from XML port.
			{
        boolean[] bConfigured = new boolean[nodeNames.length];

				// create a new listener
        bStatus = netUtilOPS.createListeners(nodeNames, bConfigured, port,"LISTENER_RCONFIG","RCONFIG");
        Trace.out("Creating a new listener");

			}
      Trace.out("listeners validation status=" + bStatus);
      Trace.out(" AddLocalListenerEntry for local listener configuration");
      StepSQLInterface new_sql_engine = new_instance.getSQLEngine();
      // ASM instances are started in mount mode and database instances in nomount mode before the
      // alter system statements run.
      if(rac instanceof  RACASM)new_sql_engine.startup("mount");
      else new_sql_engine.startup("nomount");
       //  add entries in tnsnames.ora and update database local_listener
      List all_listeners = new LinkedList();
      int m = 0;
			for (int i = 0; i < nodes.size(); i++)
			{

				Node node = (Node) nodes.get(i);
        // The alias is derived from the node's instance name, for example instance orcl1 gives
        // LISTENER_ORCL1, and it is stored on the node.
        String aliasName = "LISTENER_"+node.getInstance().toUpperCase();
        String[] listeners = netUtilOPS.getListeners(node.getNonQualifiedName());
        //  update local listener entry for nodes in tnsnames.ora
        Trace.out("aliasName="+aliasName+"NodeName="+node.getNonQualifiedName()+"Listeners.length="+listeners.length);
        bStatus = netUtilOPS.addLocalListenerEntry(listeners, aliasName, node.getNonQualifiedName(), true);
				node.setListenerName(aliasName);
        List lsnrs = Arrays.asList(listeners);
        // Inserting at m, the running count of listeners already added, appends each node's
        // listeners in node order. For example, 2 listeners on node 1 and 1 on node 2 give indexes
        // 0-1 and 2.
        all_listeners.addAll(m,lsnrs);
        Trace.out("all_listeners current length="+all_listeners.size());
        m += lsnrs.size();
        // ASM without an spfile has its parameter file edited directly; in all other cases
        // local_listener is set per instance SID with scope=both.
        if(rac instanceof  RACASM && !(new_instance instanceof ASMInstance && ((ASMInstance)new_instance).isSPFile()))
        InstanceManagement.updatePFile(rac,node,oracleHome,"local_listener",aliasName,node.getInstance()); 
        else
        {
        new_sql_engine.executeSql("alter system set local_listener=" + XMLHelper.getQuotedValue(aliasName) + " scope=both sid=" + XMLHelper.getQuotedValue(node.getInstance()));
        }
			}
      try
      {
      // Resets any cluster-wide ('*') local_listener so the per-SID values set above apply; a
      // failure here is ignored.
      new_sql_engine.executeSql("alter system reset local_listener  scope=both sid=" + XMLHelper.getQuotedValue("*"));
      }catch(SQLFatalErrorException se)
      // a failing reset is ignored
       {}
      String[] listeners = new String[all_listeners.size()];
      listeners = (String [])all_listeners.toArray(listeners);
      Trace.out("ALL Listeners.length="+listeners.length);
      // The combined listener list is stored on the RAC object and also passed to each node's
      // dispatcher entry below.
      rac.setListeners(listeners);
      //  add mts_dispatcher entry
      Trace.out(" AddMtsDispatcherEntry for remote listener configuration");
      // The remote alias is built from the existing ASM instance name or the existing database
      // name, for example LISTENERS_ORCL.
      String name = (rac instanceof  RACASM) ?  ((RACASM)rac).getExistingASMInstance().getName() :  rac.getExistingDBInstance().getDBName() ;
      String remoteAliasName = "LISTENERS_"+name;
      rac.setRemoteListenerAlias(remoteAliasName);

			for (int i = 0; i < nodes.size(); i++)
			{
				Node node = (Node) nodes.get(i);
				// Every node gets the same entry under the remote alias, listing all listeners
				// gathered above.
				bStatus = netUtilOPS.addMtsDispatcherEntry(listeners, remoteAliasName, node.getNonQualifiedName() , true);

				Trace.out("Node ="+node.getNonQualifiedName()+" addMtsDispatcherEntry status= "+bStatus);
			}

       //  done with creating listener aspect , shutdown the database now
      new_sql_engine.shutdown(0/* normal */);
      }
      catch(Exception e){ throw new ListenerCreationException(e);}
    finally
    { if(new_instance != null ) new_instance.done(); }

  }

    /**
     * The instance is obtained before the try block, so a failure there is not wrapped in
     * ListenerCreationException.
     */
    public static void updateListenerResources(RAC rac)  throws ListenerCreationException
    {
      Instance new_instance  =  rac instanceof RACASM ?  ((RACASM)rac).getNewASMInstance() :  rac.getNewDBInstance() ;
      try
      {
			String[] instances = rac.getInstanceNames();
      boolean bShared = rac.isSharedHome();
			String[] nodeNames = rac.getNodeList();
			String oracleHome = rac.getOraHome().getHome();
			ClusterDatabaseUtils clustdbUtils = rac.getClusterDatabaseUtils();

			NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bShared);
			netUtilOPS.setClustDbUtils(clustdbUtils);


      // The remote alias goes first, followed by the RAC's listener aliases; for example 2 aliases
      // give an array of length 3.
      String[] listenerAliases = new String[rac.getListenerAliases().length + 1];
      listenerAliases[0] = rac.getRemoteListenerAlias();
      System.arraycopy(rac.getListenerAliases(), 0, listenerAliases, 1, rac.getListenerAliases().length);
      Trace.out("listenerAliases.length=" + listenerAliases.length);
       for(int i=0; i<listenerAliases.length; i++)
       Trace.out("Listener Alias "+i+"="+listenerAliases[i]);
      String gdbUniqueName = (rac instanceof RACASM) ?  ((ASMInstance)new_instance).getASMUniqueName() : ((DBInstance)new_instance).getGlobalDBUniqueName();
      // For ASM both names are the ASM unique name, so the unique name argument below becomes
      // null; a database passes it only when it differs from the global name.
      String gdbName = (rac instanceof RACASM) ?  ((ASMInstance)new_instance).getASMUniqueName() : ((DBInstance)new_instance).getGlobalDBName();

       netUtilOPS.createNetServiceEntries(gdbName,
           gdbName.equals(gdbUniqueName) ? null : gdbUniqueName,
           instances,
           null, // exclude nodes
           listenerAliases, true);
      // Joining the cluster alias is attempted only when the platform supports cluster aliases and
      // the user is privileged.
      if (clustdbUtils.getClusterUtils().isClusterAliasSupported() &&
                    clustdbUtils.getClusterUtils().isPrivilegedUser())
      {

               clustdbUtils.getClusterUtils().joinDBClusterAlias(clustdbUtils.getDBCluAlias(), nodeNames);

      }
      //  configure listeners through the nodeapps API


      for (int i=0; i< nodeNames.length; i++)
      {
        // Each node's listeners are registered with the cluster through the nodeapps API, and the
        // status is only traced.
        boolean bstatus = clustdbUtils.configureListener(netUtilOPS.getListeners(nodeNames[i]), nodeNames[i], oracleHome);
        Trace.out("nodeNames["+i+"]="+nodeNames[i] + " configure listener nodeApps status = " + bstatus);

      }

     Trace.out("Done configuring listeners,start Listeners next");
     StepSQLInterface new_sql_engine = new_instance.getSQLEngine();
     new_sql_engine.startup("mount");

     // The loop indexes rac.getNodes() by the position of nodeNames, so both lists need the same
     // order and length.
     if(rac instanceof  RACASM && !(new_instance instanceof ASMInstance && ((ASMInstance)new_instance).isSPFile()))
     {
     for (int i=0; i< nodeNames.length; i++)
     InstanceManagement.updatePFile(rac,(Node)rac.getNodes().get(i),oracleHome,"remote_listener",rac.getRemoteListenerAlias());
     }
     else
     new_sql_engine.executeSql("alter system set remote_listener=" + XMLHelper.getQuotedValue(rac.getRemoteListenerAlias()) + " scope=both sid=" + XMLHelper.getQuotedValue("*"));
     new_sql_engine.shutdown(0/* normal */);

       }
			catch (Exception le) { Trace.out(le); throw new ListenerCreationException();}
      finally{
      if(new_instance != null)
        new_instance.done();
      }



    }

   	public static void startListenerResources(RAC rac)  throws ListenerStartupException
    {
      try
      {
        boolean bShared = rac.isSharedHome();
        String[] nodeNames = rac.getNodeList();
        String oracleHome = rac.getOraHome().getHome();
        ClusterDatabaseUtils clustdbUtils =  rac.getClusterDatabaseUtils();

			  NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bShared);
        netUtilOPS.setClustDbUtils(clustdbUtils);
        // Starts the listeners on all nodes; the instance fetched below is used only to name the
        // database in the trace.
        clustdbUtils.startListener(nodeNames, oracleHome, netUtilOPS);
        Instance new_instance = rac instanceof RACASM ?  ((RACASM)rac).getNewASMInstance() :  rac.getNewDBInstance() ;
        String dbName = (rac instanceof RACASM)? ((ASMInstance)new_instance).getASMUniqueName() : ((DBInstance)new_instance).getDBName();
        Trace.out("started Listeners associated with database " + dbName);



      }
      catch (Exception le) { Trace.out(le); throw new ListenerStartupException();}
    }

    /**
     * Validates listeners on each node. If any fail, it tries to migrate existing listeners and
     * then validates again. If they are still invalid, it creates listeners on the failing nodes
     * with the given port, reusing the local listener's name prefix when one exists.
     */
    private static boolean createOrMigrateListeners(ClusterDatabaseUtils cdbUtils,
                                             String oracleHome,
                                             String[] nodeNames,
                                             boolean bSharedOraHome,
                                             String port)
          throws NetAPIException, ListenerCreationException
    {
      String[] args = null;
      NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bSharedOraHome);
      netUtilOPS.setClustDbUtils(cdbUtils);
      boolean [] bConfigured = netUtilOPS.validateListeners(null, nodeNames, port, false);

      ArrayList nodesNeedListener = new ArrayList();

      boolean bStatus = true;
      for (int k = 0; k < bConfigured.length; k++) {
          //keep the Listener validation state, but need not stop at the first failed one.
          bStatus = bStatus & bConfigured[k];
          if (!bConfigured[k]) nodesNeedListener.add(nodeNames[k]);

      }

     args = new String[] { nodesNeedListener.toString()};
     Trace.out("Listener validation status = " + bStatus);
     /**
      * try to migrate listeners if needed
      */
     if (!bStatus) {
       Trace.out("Nodes that need listener = " + nodesNeedListener.toString() );
       HAMigrateListener migLsnr = new HAMigrateListener(oracleHome, nodeNames, cdbUtils.getClusterUtils());
       // Migration is attempted only when HAMigrateListener accepts the per-node validation
       // results.
       if(migLsnr.isMigratable(bConfigured)) {
         migLsnr.doProcessing();
        if (migLsnr.getResult()) {
            Trace.out("Listener migration successful.");
            // After a successful migration, all nodes are validated again, and that result
            // replaces bStatus.
            bStatus = netUtilOPS.validateListeners(nodeNames); //check if all nodes' listener are ok now
       }
       if (!bStatus){
          Trace.out("Migration was unsuccessful: " + migLsnr.getOutput());
       }
       }//end of if(migrate.isMigrateable)

        if (!bStatus) { // migration did not make the listeners valid
          //check if any listener running in the local Node
          String[] localListeners = netUtilOPS.getListeners();
          boolean localListenerPresent = localListeners != null && localListeners.length > 0;
          String localListenerPrefix = null;
          if (localListenerPresent) {
             String[] localListenerProps = netUtilOPS.getLocalListenerProperties();
             if(localListenerProps != null) {
               Trace.out("Local listener is present.");
               // Index 1 of the local listener properties holds the name prefix, which is reused
               // for the new listeners.
               localListenerPrefix = localListenerProps[1]; //use same prefix
             }
          }

          if(localListenerPrefix == null)
            localListenerPrefix = "LISTENER_";
          Trace.out("local listener: port=" + port + ", name prefix=" + localListenerPrefix);
          try
          {
            Trace.out("Creating listeners");
            bStatus = netUtilOPS.createListeners(nodeNames, bConfigured, port, localListenerPrefix);
          }
          catch(NetAPIException e)
          {
            Trace.out(e);
            bStatus = false;
            // Creation failures are rethrown with only the message of the NetAPIException.
            throw new ListenerCreationException(e.getMessage());
          }
      }
      }//end of if(!bStatus)
      Trace.out("Listener is validated/created on all nodes = " + bStatus);

      return bStatus;
    }

	public static void deleteListeners(RAC rac)
	{

	}

}// end NetConfig
