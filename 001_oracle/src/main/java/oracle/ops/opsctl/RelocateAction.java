/*
 * Turns a parsed relocate command into the move of one kind of cluster resource from the node it
 * runs on to another node. Each execute method handles one resource kind. It reads its options
 * from the inherited command line, resolves node names to Node objects, fetches the resource from
 * that resource's factory and calls a relocate overload. When no target is given, the overload
 * without a target node is used; otherwise the target node is passed. Checked exceptions from the
 * cluster libraries are rewrapped as FrameworkException, and most paths carry over a
 * RelocateException's isWarn flag. The service path adds instance-name lookup, checks that the
 * nodes host the service, and an evaluate-only branch that predicts the outcome without moving
 * anything.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Declares no instance fields of its own; every method reads m_cmdline and the message bundles
 * inherited from Action, so the execute methods do not depend on each other or on any call order.
 */
public class RelocateAction extends Action {
    /**
     * This text only goes to the trace when the database passes isDBCentricDB; it does not change
     * which options are read or how the nodes are found.
     */
    private static final String DATABASE_CENTRIC_PREFIX = "Allowing '-currentnode' and '-targetnode' options.";
    /**
     * Prefix for the trace line written just before a single named service is relocated.
     */
    private static final String RELOCATING_SERVICE_PREFIX = "RELOCATING SERVICE: ";

    /**
     * Hands the noun, parsed command line and message bundle to Action; the execute methods below
     * read m_cmdline and m_msgBndl from there.
     */
    public RelocateAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
    }

    /**
     * Moves the cluster ASM instance off the current node, passing the force flag to either
     * relocate overload.
     */
    @Override
    public void executeASM()  throws FrameworkException
    {

       try {
           ASMFactory asmfact = ASMFactory.getInstance();
           ClusterASM clusterASM = asmfact.getClusterASM();
           boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

           // The source node option is passed to getNode with no null check, so how a missing
           // '-currentnode' is handled rests on ServerFactory.
           String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
           String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
           Node fromNode = null;
           Node toNode = null;

           ServerFactory sf = ServerFactory.getInstance();
           fromNode = sf.getNode(sourceNode);
           // A missing target and a target made only of spaces are treated alike: a value such as
           // '   ' trims to nothing and takes the one-node overload, which names no target.
           if (targetNode == null || (targetNode!=null && targetNode.trim().equals("")))
               clusterASM.relocate(fromNode, force);
           else
           {
              // The target is resolved only in this branch, so an unknown target name can fail
              // lookup only when one was actually given.
              toNode = sf.getNode(targetNode);
              clusterASM.relocate(fromNode, toNode, force);
           }

       } catch (ServerException e) {
          // Each library exception is wrapped whole, so the FrameworkException keeps it as its
          // cause.
          throw new FrameworkException(e);
       } catch (NodeException e) {
          throw new FrameworkException(e);
       } catch (NotRunningException e) {
          throw new FrameworkException(e);
       } catch (NotExistsException e) {
          throw new FrameworkException(e);
       } catch (ASMException e) {
          throw new FrameworkException(e);
       } catch (RelocateException e) {
            // The warn flag is copied from the RelocateException, so the caller can still tell a
            // relocation that only warned from one that failed.
            throw new FrameworkException(e.isWarn(), e);
       } catch (SoftwareModuleException e) {
          throw new FrameworkException(e);
       }
    }

    /**
     * Same flow as the ASM relocation, but for the IOServer resource, and neither IOServer
     * overload takes a force flag.
     */
    @Override
    public void executeIOServer()  throws FrameworkException
    {

       try {
           ASMFactory asmfact = ASMFactory.getInstance();
           IOServer ioserver =  asmfact.getIOServer();

           String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
           String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
           Node fromNode = null;
           Node toNode = null;

           ServerFactory sf = ServerFactory.getInstance();
           fromNode = sf.getNode(sourceNode);
           // The same blank-or-missing target test as in the ASM path picks between the one-node
           // and two-node overloads.
           if (targetNode == null || (targetNode!=null && targetNode.trim().equals("")))
               ioserver.relocate(fromNode);
           else
           {
               toNode = sf.getNode(targetNode);
               ioserver.relocate(fromNode, toNode);
           }

       } catch (ServerException e) {
          throw new FrameworkException(e);
       } catch (NodeException e) {
          throw new FrameworkException(e);
       } catch (NotRunningException e) {
          throw new FrameworkException(e);
       } catch (NotExistsException e) {
          throw new FrameworkException(e);
       } catch (ASMException e) {
          throw new FrameworkException(e);
       } catch (RelocateException e) {
            throw new FrameworkException(e.isWarn(), e);
       }  catch (SoftwareModuleException e) {
              throw new FrameworkException(e);
        }
    }
    /**
     * Executes the relocate action for service.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeService()
        throws FrameworkException
    {
       Exception ex=null;

       // Short option letters are read directly. 'f' becomes the DISCONNECT relocate option, not
       // force. Force comes from OptEnum.FORCE and is passed on only in the eval branch.
       String dbUniqueName      = m_cmdline.getOptionVal('d');
       String servName          = m_cmdline.getOptionVal('s');
       boolean disconnect       = m_cmdline.isOptionSet('f');
       m_cmdline.isOptionSet(OptEnum.PQ);
       boolean noreplay         = m_cmdline.isOptionSet(OptEnum.NOREPLAY);
       String sourceInstName    = m_cmdline.getOptionVal('i');
       String targetInstName    = m_cmdline.getOptionVal('t');
       String sourceNode        = m_cmdline.getOptionVal('c');
       String targetNode        = m_cmdline.getOptionVal('n');
       String drainTimeout      = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
       String stopOption        = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
       String pdb               = m_cmdline.getOptionVal(OptEnum.PDB);
       String waitVal           = m_cmdline.getOptionVal(OptEnum.WAIT);
       // Only the word YES, in any case, turns waiting on. For example, '-wait yes' gives true,
       // while '-wait no', '-wait y' or no option gives false.
       boolean wait             = waitVal != null ? waitVal.equalsIgnoreCase("YES") : false;
       boolean verbose          = m_cmdline.isOptionSet(OptEnum.VERBOSE);
       boolean force            = m_cmdline.isOptionSet(OptEnum.FORCE);

       // Logs every name the relocation may use before any lookup, so the trace shows the input
       // even when a later step throws.
       Trace.out("ENTRY: "
                + "Processing service name: '" + servName
                + "'\n    "
                + "oldInst: '" + sourceInstName
                + "' newInst: '" + targetInstName
                + "'\n    "
               + "PDB: '" + pdb + "'"
               + "\n    "
                + "sourceNode: '" + sourceNode + "'"
                + " targetNode: '" + targetNode + "'");


       Node fromNode    = null;
       Node toNode      = null;

       CardinalService service = null;

       try {
          DatabaseFactory df = DatabaseFactory.getInstance();
          ServerFactory sf = ServerFactory.getInstance();

          // The database is fetched first because its type decides whether the command is allowed
          // at all.
          Database db = df.getDatabase(dbUniqueName);

          // Disallow this command for the SIDB
          DatabaseType dbType = db.databaseType();
          // Single-instance databases are refused before the service or any node is looked up; the
          // message takes the service and database names.
          if (dbType == DatabaseType.SIDB) {
              throw new FrameworkException
                     (m_msgBndl.getMessage("3165", true, new Object[] {servName, dbUniqueName}));
           }
           // RAC One Node databases are refused as well, so only the remaining database types
           // reach the node checks and the relocation.
           if (dbType == DatabaseType.RACOneNode) {
              throw new FrameworkException
                    (m_msgBndl.getMessage("3174", true, new Object[] { servName }));
            }

          // Without a service name, service stays null. The hosting-member check below is then
          // skipped, and the eval branch passes a null service to the what-if event.
          if ( servName != null ) {
              service = df.getCardinalService
                        ( dbUniqueName, servName );
              Trace.out("service is " + service.getName());
          }

          // When OptEnum.OLD_INST is set, the source and target are given as instance names, and
          // their nodes are taken from the matching instances of this database. Otherwise node
          // names are read directly.
          if( m_cmdline.isOptionSet(OptEnum.OLD_INST) )
          {

             List<DatabaseInstance> insList = db.instances();
             DatabaseInstance sourceInst = null;
             DatabaseInstance targetInst = null;

             for (DatabaseInstance di: insList) {

                // An instance is matched by its user-assigned name, and by its internal name when
                // that is null or empty. For example, an instance with user name 'sales1' is found
                // by 'sales1' even if getName returns something else.
                String diName = di.getUserAssignedName();
                if(diName == null || diName.length() == 0)
                   diName = di.getName();

                // Both comparisons run for every instance, so one pass finds source and target; if
                // two instances carry the same name, the later one in the list is kept.
                if(diName.equals(sourceInstName))
                   sourceInst = di;

                if(diName.equals(targetInstName))
                   targetInst = di;

             }

             // The source instance is required. Its node becomes fromNode for both the
             // what-if and the real relocation.
             if(sourceInst == null)
             {
                // The same message is used for an unknown source or target instance, with the
                // unmatched name as its second argument.
                Object[] args = {dbUniqueName, sourceInstName};
                throw new FrameworkException(m_msgBndl.getMessage("2107", true, args));
             }
             // The node is taken from the instance, so on this path the '-c' and '-n' node options
             // play no part in the relocation itself.
             fromNode = sourceInst.node();
             // A named target instance that matches nothing is an error. Without '-t', toNode
             // stays null and the relocation below takes the overload without a target node.
             if(targetInstName != null && targetInst == null)
             {
                Object[] args = {dbUniqueName, targetInstName};
                throw new FrameworkException(m_msgBndl.getMessage("2107", true, args));
             }
             if(targetInst != null)
             {
                toNode = targetInst.node();
             }
          } else {

            // A database-centric database only adds a trace line here; the node options are read
            // the same way for every database type that got this far.
            if (isDBCentricDB(db)) {
                Trace.out(DATABASE_CENTRIC_PREFIX);

            }
             // The source node is resolved with no null check on this path, so how a missing '-c'
             // is handled rests on ServerFactory.getNode.
             fromNode = sf.getNode(sourceNode);
             Server fromServer = fromNode.server();
             Server toServer = null;
             // The target node is optional; toNode stays null without '-n', and that null later
             // selects the relocate overload with no target.
             if(targetNode != null) {
               toNode = sf.getNode(targetNode);
               toServer = toNode.server();
             }
             // When a service was named, both nodes must be among the service's hosting members,
             // compared by host name, before anything is moved.
             if (service != null) {
               Trace.out("service is " + service.getName());
               Trace.out("fromNode: '" + fromNode.getHostName() + "'");
               Trace.out("toNode: '" + (toNode != null ? toNode.getHostName() : null) + "'");
               ServiceArgs aArgs = df.getArgs(service);
               // Hosting members arrive as one space-separated string. For example, 'nodeA nodeB'
               // splits into the list [nodeA, nodeB], which contains() then searches by exact host
               // name.
               String[] servers = aArgs.getHostingMembers().split(" ");
               List<String> servNamesStr = new ArrayList<String>(Arrays.asList(servers));
               Trace.out("Service nodes for service '" + service.getName() + "' are: '" +
                         servNamesStr.toString() + "'");
               // A source node that does not host the service is refused; the message gives the
               // host name and the service's user-assigned name.
               if (!servNamesStr.contains(fromNode.getHostName())) {
                   throw new FrameworkException
                       ((m_msgBndl.getMessage("1408", true,
                                             new Object[] { fromNode.getHostName(), service.getUserAssignedName() }))
                       );
               }
               // toNode was resolved above whenever targetNode is set, so the host name read here
               // always comes from a real lookup.
               if (targetNode != null && !servNamesStr.contains(toNode.getHostName())) {
                throw new FrameworkException
                    ((m_msgBndl.getMessage("1408", true,
                                           new Object[] { toNode.getHostName(), service.getUserAssignedName() }))
                    );
               }
             }
          }

           // With the eval option nothing is relocated. A what-if relocate event is built and
           // evaluated, and its predicted result is displayed instead.
           if (m_cmdline.isOptionSet(OptEnum.EVAL))
           {
               Trace.out("Performing eval on relocate service");

               WhatIfFactory wf = WhatIfFactory.getInstance();

               // The what-if event takes node names, so nodes found through instance names are
               // turned back into names. Names typed with '-c' or '-n' are kept as given.
               if (targetNode == null && toNode != null)
                   targetNode = toNode.getName();
               if (sourceNode == null && fromNode != null)
                    sourceNode = fromNode.getName();

               Trace.out("Performing whatif relocate operation with source:" + sourceNode +
                         " and target:" + targetNode);

               WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Relocate;
               // The event carries the service, the Relocate operation, the target node name and
               // the force flag; its last argument is passed as null.
               WhatIfResourceEvent res_event = wf.resourceEvent(
                                                   service, op, targetNode, force, null);

               ((WhatIfResourceEventImpl)res_event).setFromNode(sourceNode);


               // The evaluation result goes straight to the display helper and the method then
               // returns, so the real relocation branch never runs in eval mode.
               WhatIfResult result = wf.evaluate(res_event);

               this.displayWhatIfResult(result);



           }

           else
           {

               // Collects the relocate options. For example, '-f' with '-noreplay' gives
               // [DISCONNECT, NOREPLAY]; with neither flag the list stays empty and
               // setRelocateOptions is not called.
               List<ServiceArgs.RelocateOption> opts = new ArrayList<ServiceArgs.RelocateOption>();
               if (disconnect) opts.add(ServiceArgs.RelocateOption.DISCONNECT);
               if (noreplay)  opts.add(ServiceArgs.RelocateOption.NOREPLAY);

               ServiceArgs args = new ServiceArgs();
               if(opts.size()> 0) args.setRelocateOptions(opts.toArray(new ServiceArgs.RelocateOption[opts.size()]));
               // A non-numeric drain timeout makes Integer.parseInt throw NumberFormatException,
               // which is not among the exceptions caught below, so it leaves this method as it
               // is.
               if(drainTimeout != null) args.setDrainTimeout(Integer.parseInt(drainTimeout));
               if(stopOption != null)
               {
                   // Passing true asks for the service form of the stop options, while the PDB
                   // relocation passes false for its own form.
                   args.setStopOptions(getStopOptions(stopOption, true));
               }
               if (pdb != null) args.setPDB(pdb);
               // The wait flag is always set, even when false. A verbose listener is attached only
               // when waiting and verbose output are both requested.
               args.setWait(wait);
               if (wait && verbose) args.setVerboseListener(new VerboseListener());
               List<Service> services = null;
               // With a PDB named, its services are fetched first, and a PDB with no services
               // stops the command before any relocation; the message names the PDB.
               if (pdb != null) {
                   Trace.out("Get services for PDB: '" + pdb + "'");
                   services = db.getServices(pdb);
                   if (services.size() == 0) {
                       throw new FrameworkException(m_msgBndl_Prkz.getMessage("5034", true, new Object[]{pdb}));
                   }
               }

               // Reached only by database types other than SIDB and RACOneNode, both refused at
               // the start of the method.
               CardinalDatabase cardDb = (CardinalDatabase) db;

               // With '-s' only that one service is put in the list. Otherwise the overloads
               // without a service list are used, acting on fromNode as a whole.
               if(m_cmdline.isOptionSet(OptEnum.SERVICE_NAME) )
               {
                   List<String> svcNames = new ArrayList<String>();
                   Trace.out(RELOCATING_SERVICE_PREFIX + servName);
                   svcNames.add(servName);

                   // A null toNode selects the overload with no target node, so the same option
                   // set works with or without '-n' or '-t'.
                   if (toNode != null)
                       cardDb.relocateServices(svcNames, fromNode, toNode, args);
                   else
                       cardDb.relocateServices(svcNames, fromNode, args);
               } else {
                   if (toNode != null)
                       cardDb.relocateServices(fromNode, toNode, args);
                   else
                       cardDb.relocateServices( fromNode, args);

               }

             }

       } catch (DatabaseException e) {
          // Each library exception becomes a FrameworkException holding only its message text.
          // Unlike the ASM path, neither the cause nor a warn flag is kept.
          Trace.out("DATABASEEXCEPTION: " + e.getMessage());
          throw new FrameworkException(e.getMessage());
       } catch (SoftwareModuleException e) {
          throw new FrameworkException(e.getMessage());
       } catch (NotExistsException e) {
          Trace.out("NOTEXISTEXCEPTION: " + e.getMessage());
          throw new FrameworkException(e.getMessage());
       } catch (WhatIfException e) {
          throw new FrameworkException(e.getMessage());
       } catch (ServerException se) {
          throw new FrameworkException(se.getMessage());
       } catch (NodeException ne) {
          throw new FrameworkException(ne.getMessage());
       }
    }

    /**
     * Executes the relocate action for pdb.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executePDB()
            throws FrameworkException
    {
        // Reads the same node, drain timeout and stop options as the service relocation. Nodes are
        // always given by name here, with no instance lookup, no eval branch and no wait or
        // relocate flags.
        String dbUniqueName = m_cmdline.getOptionVal('d');
        String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
        String currNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
        String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
        String drainTimeout      = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
        String stopOption        = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);

        Node fromNode    = null;
        Node toNode      = null;
        PDB pdb = null;
        
        try {
            Trace.out("dbUniqueName "+dbUniqueName);
            Trace.out("pdbName "+pdbName);
            DatabaseFactory df = DatabaseFactory.getInstance();
            ServerFactory sf = ServerFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            // Disallow this command for the SIDB
            DatabaseType dbType = db.databaseType();
            // Refused database types get a PDB-specific message when '-pdb' was given, and a
            // database-wide message naming only the database otherwise.
            if (dbType == DatabaseType.SIDB) {
                if (pdbName != null) {
                    throw new FrameworkException
                            (m_msgBndl_Prkz.getMessage("5038", true, new Object[] {pdbName, dbUniqueName}));
                } else {
                    throw new FrameworkException
                        (m_msgBndl_Prkz.getMessage("6007", true, new Object[] {dbUniqueName}));
                }
            }
            if (dbType == DatabaseType.RACOneNode) {
                if (pdbName != null) {
                    throw new FrameworkException
                                (m_msgBndl_Prkz.getMessage("5039", true, new Object[] {pdbName, dbUniqueName}));
                } else {
                    throw new FrameworkException
                        (m_msgBndl_Prkz.getMessage("6008", true, new Object[] {dbUniqueName}));
                }
            }

            // Any NotExistsException in this try block, including one from this lookup, is
            // reported by the handler at the end with the PDB and database names.
            if ( pdbName != null ) {
                pdb = df.getPDB(dbUniqueName, pdbName);

            }

            // The source node is resolved with no null check, and its Server is kept for the
            // server-group membership test below.
            fromNode = sf.getNode(currNode);
            Trace.out("from node " + fromNode);
            Server fromServer = fromNode.server();
            Server toServer = null;

            if (targetNode != null) {
                toNode = sf.getNode(targetNode);
                toServer = toNode.server();
            }

            // Membership is checked only when a PDB was named, and it is tested against the
            // database's server group by Server object, not by host name as the service path does.
            if (pdb != null) {
                ServerGroup sGroup = db.getServerGroup();
                List<Server> servers = sGroup.servers();
                if (!servers.contains(fromServer)) {
                    throw new FrameworkException
                             ((m_msgBndl_Prkz.getMessage("5037",
                                                         true,
                                                         new Object[] { currNode,
                                                                        sGroup.getUserAssignedName(),
                                                                        pdb.getUserAssignedName()
                                                         }))
                             );
                }
                // toServer is non-null whenever targetNode is set, because both were assigned
                // together above.
                if (targetNode != null && !servers.contains(toServer)) {
                    throw new FrameworkException
                             ((m_msgBndl_Prkz.getMessage("5037",
                                                         true,
                                                         new Object[] { targetNode,
                                                                        sGroup.getUserAssignedName(),
                                                                        pdb.getUserAssignedName()
                                                         }))
                             );
                }
            }

            // Only the drain timeout and stop options are copied into the PDB arguments; the
            // overloads below take the nodes separately.
            PDBArgs args = new PDBArgs();
            if(drainTimeout != null) args.setDrainTimeout(Integer.parseInt(drainTimeout));

            if(stopOption != null)
            {
                // Passing false asks for the PDB form of the stop options, where the service path
                // passes true.
                args.setStopOptions(getStopOptions(stopOption, false));
            }
            CardinalDatabase plug_db = (CardinalDatabase)db;
            // The PDB name selects the single-PDB or the all-PDB overloads, and toNode selects
            // with or without a target, giving four calls. For example, '-pdb p1' with no target
            // calls relocatePDBs("p1", fromNode, args).
            if (pdbName != null) {
                if (toNode != null)
                    plug_db.relocatePDBs(pdbName, fromNode, toNode, args);
                else
                    plug_db.relocatePDBs(pdbName, fromNode, args);
            } else {
                if (toNode != null)
                    plug_db.relocatePDBs(fromNode, toNode, args);
                else
                    plug_db.relocatePDBs(fromNode, args);
            }
        } catch ( NotExistsException e) {
            Trace.out("NOTEXISTEXCEPTION: " + e.getMessage());
            // The library message is replaced by one built from pdbName and dbUniqueName,
            // whichever lookup raised the exception.
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("5050", true, new Object[] {pdbName, dbUniqueName}));
        } catch (SoftwareModuleException | ServerException | NodeException e) {
            // Only the exception class name is traced before its message is rethrown.
            Trace.out("Exception:  " + e.getClass().getSimpleName());
            throw new FrameworkException(e.getMessage());
        }

    }

    /**
     * Executes the relocate action for VIP.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeVIP()
        throws FrameworkException
    {
        // Finds the VIP by name. With a node option it is moved to that node; otherwise the
        // no-argument relocate is used. Force applies in both cases.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String vipName = m_cmdline.getOptionVal(OptEnum.VIP);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        try {
            VIP vip = NodeAppsFactory.getInstance().getVIP(vipName);
            if (null != nodeName) {
                // getNode runs before relocateTo, so an unknown node name fails before the VIP is
                // touched.
                vip.relocateTo(getNode(nodeName), force);
            } else {
                vip.relocate(force);
            }
            // The confirmation is printed only when relocation returned without an exception and
            // verbose output was asked for.
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2622", false));
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            // A missing VIP is reported with the name the user typed, in place of the library's
            // own message.
            Object[] args = { vipName };
            throw new FrameworkException
                (m_msgBndl.getMessage("2313", true, args));
        } catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re);
        }
    }

    /**
     * Executes the relocate action for HAVIP.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeHAVIP()
        throws FrameworkException
    {
        Trace.out("in relocate action executeHAVIP");
        // The HAVIP is looked up by its '-id' value; '-n' is optional and chooses relocateTo over
        // relocate.
        String id   = m_cmdline.getOptionVal(OptEnum.ID);   
        String nodeName     = m_cmdline.getOptionVal(OptEnum.NODE_N);  
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            Trace.out("enable HAVIP");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip = nfsfact.getHAVIP(id);
            if (null != nodeName) {
                havip.relocateTo(getNode(nodeName), force);
            } else {
                havip.relocate(force);
            }
            // Unlike the VIP path, this confirmation is printed after every successful relocation,
            // with no verbose check.
            Output.msg(m_msgBndl_Prkz.getMessage("1035", false));
        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re);
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Executes the relocate action for SCAN VIP.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeSCAN()
        throws FrameworkException {
        // The network number defaults to 1 and changes only when the NETNUM option is present; a
        // non-numeric value makes Integer.parseInt throw.
        int netnum              = 1;
	
        if(m_cmdline.isOptionSet(OptEnum.NETNUM))
        {
          netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
		
        // The ordinal stays a string until the lookup, where Integer.parseInt turns it into a
        // number; a missing or non-numeric value throws NumberFormatException, which no handler
        // here catches.
        String ordinalNumber    = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
		String nodeName = null;

        if ( m_cmdline.isOptionSet(OptEnum.NODE_N)){
          nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        }
        
        Trace.out("srvctl relocate SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            Trace.out("Obtaining SCAN VIP with \'ordinal number = " + ordinalNumber +
                      "\' on network with \'netnum = " + netnum + "\'" );
            // A SCAN VIP is picked by the pair of network number and ordinal. For example, netnum
            // 2 with ordinal 3 picks the SCAN VIP numbered 3 on network 2.
            ScanVIP scanVIP = scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber));
            // Neither SCAN VIP overload takes a force flag.
            if (nodeName == null) {
              scanVIP.relocate();
            } else {
                Node node = getNode(nodeName);
                scanVIP.relocateTo( node );
            }
            Trace.out("end: re-locating scan");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        } catch (RelocateException re) {
            // The warn flag is kept, but only the message text travels with it, not the exception
            // itself.
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /*
     * Executes relocate action for CDP resource
     *
     * @throws FrameworkException
     */
    @Override
    public void executeCdp()
        throws FrameworkException {
        Trace.out("Relocate Action: entry point for 'srvctl relocate cdp'");
        Trace.out("---> SRVCL RELOCATE CDP CMD LINE PROCESSING <---");
        // A null ordinal means no filter, so every CDP resource returned by the factory is
        // relocated.
        Integer ordinalNumber = null;

        if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER)) {
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
        }
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        // Get the name of the target node
        String targetNodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            CdpFactory cdpFactory = CdpFactory.getInstance();
            // The factory's full list is scanned, so the number of relocations equals the number
            // of resources that pass the ordinal filter.
            List<Cdp> cdpResources = cdpFactory.getCdpResources();
            boolean validOrdinalNum = false;

            for (Cdp cdp : cdpResources) {
                // If they supplied a specific ordinal and this is a different one,
                // skip it
                if (ordinalNumber != null && cdp.getOrdinalNum() != ordinalNumber) {
                    continue;
                }

                // Now relocate the resource ...
                if (targetNodeName == null) {
                    cdp.relocate(force);
                } else {
                    // The target name is resolved again for each resource that passes the filter,
                    // so several resources cause several lookups of the same node.
                    Node targetNode = getNode(targetNodeName); 
                    cdp.relocateTo(targetNode, force);
                }
                // Set only after a relocation returns. An exception from any resource ends the
                // loop, and the resources after it are not tried.
                validOrdinalNum = true;
            }

            // If they supplied a specific ordinal and we've never found one. Alert them
            if (ordinalNumber != null && !validOrdinalNum) {
                // The unmatched ordinal is the only message argument, so the user sees which
                // number matched no resource.
                String errorMsg = m_msgBndl_Prkf.getMessage("1379", true, new Object[]{ ordinalNumber });
                throw new FrameworkException(errorMsg);
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        } catch (RelocateException re) {
            // As in the SCAN paths, the warn flag is kept together with the message text.
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /*
     * Executes relocate action for CDP_PROXY resource
     *
     * @throws FrameworkException
     */
    @Override
    public void executeCdpProxy()
        throws FrameworkException {
        
        Trace.out("Relocate Action: entry point for 'srvctl relocate cdpproxy'");

        Trace.out("---> SRVCTL RELOCATE CDPPROXY CMD LINE PROCESSING <---");
        // Client type and client name are optional case-insensitive filters, and a null filter
        // matches every proxy. For example, type 'abc' matches a proxy whose client type is 'ABC'.
        String clientTypeStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
        String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        Trace.out("\n   CLIENT TYPE: '" + clientTypeStr + "'" +
                  "\n   CLIENT NAME: '" + clientNameStr + "'" +
                  "\n   NODE NAME:   '" + nodeName + "'" +  
                  "\n   FORCE:   '" + force + "'" 
                 );

        // Prep for alerting
        boolean foundCdpProxy = false;

        try {
            CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
            List<CdpProxy> cdpProxyResources = cdpProxyFactory.getCdpProxyResources();

            for (CdpProxy cdpProxy : cdpProxyResources) {
                // If ClientType is not ditto, next
                if (clientTypeStr != null && !clientTypeStr.equalsIgnoreCase(cdpProxy.getClientType())) {
                    continue;
                }
                // If ClientName is not ditto, next
                if (clientNameStr != null && !clientNameStr.equalsIgnoreCase(cdpProxy.getClientName())) {
                    continue;
                }
                // Flip the switch.
                foundCdpProxy = true;

                // Now relocate the resource
                if (nodeName == null) {
                    // Without '-n' the no-target relocate is used; force is passed either way.
                    cdpProxy.relocate(force);
                } else {
                    Node targetNode = getNode(nodeName);
                    cdpProxy.relocateTo(targetNode, force);
                }
                // The trace line is written only after the relocation returned, so it records
                // proxies that really moved.
                Trace.out("CDPProxy: '" + cdpProxy.getName() + "' RELOCATED");
            }

            // Alert them
            if (!foundCdpProxy) {
                Trace.out("No CDPPROXY resources found.");
                // Thrown when no proxy passed both filters, which includes an empty resource list.
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (RelocateException re) {
            // The warn flag is not copied here, so every RelocateException on this path becomes a
            // plain failure.
            throw new FrameworkException(re.getMessage());
        } catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    }
            
    /**
     * Executes the relocate action for SCAN Listener.
     * 
     * @throws - FrameworkException - if a safe fail situation has been encountered, 
     * i.e., Exception needs to be printed to error stream, logging is inappropriate
     * 
     * The SCAN Listener is identified by its network number (netnum, defaulting
     * to 1) and its ordinal number (scannumber). If a node name is given, the
     * listener is relocated to that node.
     */
    @Override
    public void executeSCANListener()
        throws FrameworkException {
        
        //retrieve netnum and scannumber options from commandline arg passed in ...
        int netnum = 1;              //default netnum to 1st network
	
        // The network number defaults to 1 and is replaced only when NETNUM is set.
        if(m_cmdline.isOptionSet(OptEnum.NETNUM))
        {
          netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
		
        // The scan number is parsed only at lookup, so a missing or non-numeric value throws
        // NumberFormatException there.
        String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        String nodeName = null;

        if ( m_cmdline.isOptionSet(OptEnum.NODE_N)){
          nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        }
        
        Trace.out("srvctl relocate SCAN listener");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            Trace.out("Obtaining SCAN listener with \'ordinal number = " + ordinalNumber +
                      "\' on network with \'netnum = " + netnum + "\'" );
            // The listener is picked by network number and scan number together. For example,
            // netnum 1 and scan number 2 pick listener 2 on the first network.
            ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
            if (nodeName == null) {
              scanListener.relocate();
            } else {
                Node node = getNode(nodeName);
                scanListener.relocateTo( node );
            }
            Trace.out("end: re-locating scan");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanListenerException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        } catch (RelocateException re) {
            // The warn flag survives as a boolean next to the message text.
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /*
     * Executes relocate action for HTTPD resource
     *
     * @throws FrameworkException
     */
    @Override
    public void executeHttpd()
        throws FrameworkException {
        Trace.out("Relocate Action: entry point for 'srvctl relocate httpd'");
        Trace.out("---> SRVCL RELOCATE HTTPD CMD LINE PROCESSING <---");
        Integer ordinalNumber = null;

        if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER)) {
            // A null ordinal relocates every HTTPD resource; a given one relocates only the
            // resources whose ordinal matches it.
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER));
        }
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        // Get the name of the target node
        String targetNodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            HttpdFactory httpdFactory = HttpdFactory.getInstance();
            List<Httpd> httpdResources = httpdFactory.getHttpdResources();
            boolean validOrdinalNum = false;

            // Each resource that passes the filter is relocated in list order, and the target name
            // is resolved again for each one.
            for (Httpd httpd : httpdResources) {
                // If they supplied a specific ordinal and this is a different one,
                // skip it
                if (ordinalNumber != null && httpd.getOrdinalNum() != ordinalNumber) {
                    continue;
                }

                // Now relocate the resource ...
                if (targetNodeName == null) {
                    httpd.relocate(force);
                } else {
                    Node targetNode = getNode(targetNodeName); 
                    httpd.relocateTo(targetNode, force);
                }
                // Marked only after a successful relocation, so a throwing resource ends the loop
                // before it is counted.
                validOrdinalNum = true;
            }

            // If they supplied a specific ordinal and we've never found one. Alert them
            if (ordinalNumber != null && !validOrdinalNum) {
                // Thrown when an ordinal was given but no resource carried it; the ordinal is the
                // message argument.
                String errorMsg = m_msgBndl_Prkf.getMessage("1387", true, new Object[]{ ordinalNumber });
                throw new FrameworkException(errorMsg);
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * Relocates the grid home server resource. The node is resolved only when NODE_N is set, and
     * the branch tests isOptionSet rather than whether the value is null.
     */
    @Override
    public void executeGHS()
        throws FrameworkException {
      
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();
            if ( !m_cmdline.isOptionSet(OptEnum.NODE_N) ){
              Trace.out("Calling relocate no nodename");
              ghs.relocate();
            } else {
                Node node = getNode(nodeName); 
            Trace.out("Calling Relocate with nodename");
            ghs.relocateTo(node);
            }
        } catch (NotRunningException nre) {
           throw new FrameworkException(nre.getMessage());  
        } catch (GridHomeServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
      }
    }

    /**
     * Same flow as the grid home server relocation, but for the grid home client resource and its
     * own exception type.
     */
    @Override
    public void executeGHC()
        throws FrameworkException {
      
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();
            if ( !m_cmdline.isOptionSet(OptEnum.NODE_N) ){
              Trace.out("Calling relocate no nodename");
              ghc.relocate();
            } else {
                Node node = getNode(nodeName); 
            Trace.out("Calling Relocate with nodename");
            ghc.relocateTo(node);
            }
        } catch (NotRunningException nre) {
           throw new FrameworkException(nre.getMessage());  
        } catch (GridHomeClientException e) {
            throw new FrameworkException(e.getMessage());
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
      }
    }

    /**
     * The node name comes from the short option 'n'; a null value takes the no-target relocate,
     * and a given name is resolved before relocateTo is called.
     */
    @Override
    public void executeCVU()
        throws FrameworkException {
      
        String nodeName = m_cmdline.getOptionVal('n');
        
        try {
            Trace.out("calling getInstance");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cv = cvuFac.getCVU();
            if ( nodeName == null ){
              Trace.out("Calling relocate no nodename");
              cv.relocate();
            } else {
                Node node = getNode(nodeName); 
                                                                                                                                  
                Object[] args = { nodeName };
            Trace.out("Calling Relocate with nodename");
            cv.relocateTo(node);
            }
        } catch (NotRunningException nre) {
                // Each handler traces the exception's message before wrapping it, so the trace
                // records why the relocation failed.
                Trace.out("NotRunning exception" + nre.getMessage());
           throw new FrameworkException(nre.getMessage());  
        } catch (CVUException oe) {
            Trace.out("CVU exception" +oe.getMessage());
            throw new FrameworkException(oe.getMessage()); 
        } catch (RelocateException re) {
                Trace.out("Relocate exception" +re.getMessage());
            // The warn flag is carried over with the message text.
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (NotExistsException nee) {
            Trace.out("NotExists exception" + nee.getMessage());
                                                                                                                                  
            throw new FrameworkException(nee.getMessage());
       }                                                                                                                                  
    }

    /**
     * Executes the relocate action for GNS.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeGNS()
        throws FrameworkException
    {
        Trace.out("in relocate action executeGNS");

        // Called before any option is read or node looked up, so its check applies before GNS is
        // touched.
        rejectOnGNSClient();

        Node node = null;
        String nodeName = null;
            
        if (m_cmdline.isOptionSet('n')) {
            nodeName = m_cmdline.getOptionVal('n');
            // The node is resolved outside the try block, so a failure inside getNode is not
            // handled by the catches below.
            node = getNode(nodeName);
        }

        try {
            Trace.out("Relocating GNS");
            GNSFactory gnsFactory = GNSFactory.getInstance();
            GNS gns = gnsFactory.getGNS();

            // A null node means no '-n' was given, which selects the no-target relocate.
            if (node == null) {
                Trace.out("Relocating GNS");
                gns.relocate();
                Trace.out("GNS relocated.");
            } else {
                Trace.out("Relocating GNS on node " + nodeName + ".");
                gns.relocateTo(node);
                Trace.out("GNS relocated on node " + nodeName + ".");
            }

            // The confirmation is printed only with the 'v' flag and only after the relocation
            // returned.
            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2598", false));
            }
            Trace.out("end: relocating GNS");
        } catch (NotRunningException nre) {
            // These handlers pass the whole exception as the cause, not just its message, unlike
            // most other resource paths in this class.
            throw new FrameworkException(nre);
        } catch (RelocateException re) {
            throw new FrameworkException(re.isWarn(), re);
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        } catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe);
        } catch (GNSVIPException gve) {
            throw new FrameworkException(gve);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme);
        }
    }
    /**
     * Executes the relocate action for filesystem.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeFileSystem()
        throws FrameworkException
    {
        // The node name, verbose and force flags are read once; force is passed to both relocate
        // overloads.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean  force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            // assertRemoteACFSOptions runs before getFS, so its checks apply before the file
            // system is fetched or moved.
            assertRemoteACFSOptions();
            AsmBaseFileSystem fs = getFS();
            // The branch tests whether NODE_N is set rather than whether nodeName is null.
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N) ){
                Trace.out("Calling relocate no nodename");
                fs.relocate(force);
            } else {
                Node node = getNode(nodeName);
                Trace.out("Calling relocate with nodename");
                fs.relocateTo(node, force);
            }
            if (verbose) {
                // The confirmation is printed only when verbose output was asked for and the
                // relocation returned.
                Output.msg(m_msgBndl_Prkf.getMessage("1124", false));
            }
        } catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        } catch (RelocateException re) {
            // The warn flag is kept together with the message text.
            throw new FrameworkException(re.isWarn(), re.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Executes the Relocate action for KVM.
     *
     * @throws FrameworkException - if a safe fail situation has been encountered,
     * i.e. Exception needs to be printed to error stream, logging is inappropriate
     */
    @Override
    public void executeKVM()
        throws FrameworkException
    {
        // The VM is named by NAME. The destination comes from NODE_N and the source from SRCNODE,
        // and both are optional.
        String kvmName     = m_cmdline.getOptionVal(OptEnum.NAME);
        String destNode = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String srcNode = m_cmdline.getOptionVal(OptEnum.SRCNODE);
        Node dest = null;
        Node src = null;

        try {
            Trace.out("Relocate action executeKVM");
            KVMFactory kvmFact = KVMFactory.getInstance();
            KVM kvm = kvmFact.getKVM(kvmName);
            // The four combinations of the two node options each map to one overload. Both give
            // relocate(src, dest), neither gives relocate(), only the destination gives
            // relocateTo(dest), and only the source gives relocate(src).
            if(m_cmdline.isOptionSet(OptEnum.NODE_N) && m_cmdline.isOptionSet(OptEnum.SRCNODE)){
                dest = getNode(destNode);
                src = getNode(srcNode);
                kvm.relocate(src,dest);
            }
            else if(!m_cmdline.isOptionSet(OptEnum.NODE_N) && !m_cmdline.isOptionSet(OptEnum.SRCNODE)){
                kvm.relocate();
            }
            else if(m_cmdline.isOptionSet(OptEnum.NODE_N) && !m_cmdline.isOptionSet(OptEnum.SRCNODE)){
                dest = getNode(destNode);
                kvm.relocateTo(dest);
                                                                                                                                  
            }
            else if(!m_cmdline.isOptionSet(OptEnum.NODE_N) && m_cmdline.isOptionSet(OptEnum.SRCNODE)){
                src = getNode(srcNode);
                kvm.relocate(src);
                                                                                                                                  
            }
            // Reached only when the chosen overload returned; every failure leaves through the
            // handlers below.
            Trace.out("Relocate Action for KVM ended successfully");

        } catch (SoftwareModuleException e) {
            Trace.out("SoftwareModuleException: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e){
            Trace.out("NotExistsException: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } catch (RelocateException e){
            Trace.out("RelocateException: " + e.getMessage());
            // The warn flag is carried over with the message; the other handlers here pass only
            // the message text.
            throw new FrameworkException(e.isWarn(),e.getMessage());
        }catch (NotRunningException e){
            Trace.out("NotRunningException: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
    }

} // end of class RelocateAction
