/*
 * Carries out the update verb of the cluster control command line for listeners, scan listeners,
 * databases, instances, IO servers, GNS records and cdp. Each public execute method reads its
 * options from the inherited command-line parser, gets the matching factory singleton, calls an
 * update or check operation on it and rethrows the module's checked exceptions as
 * FrameworkException. The GNS path spreads over private helpers that share three fields.
 * executeGNS or gnsGetRecord choose a record and whether to add or delete it. gnsAdvertiseRecord
 * or gnsDeleteRecord then send that record through a GNS handle that gnsGetInstance fetches once
 * and caches.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.LiveMigrationAction;
import oracle.cluster.database.StartOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSAddressRecord;
import oracle.gridnamingservice.GNSCNAMERecord;
import oracle.gridnamingservice.GNSInvalidAddressException;
import oracle.gridnamingservice.GNSPTRRecord;
import oracle.gridnamingservice.GNSSRVRecord;
import oracle.gridnamingservice.GNSTXTRecord;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class <code>UpdateAction</code> is to execute the "srvctl update".
 *
 */
public class UpdateAction extends Action implements Constants {
    /**
     * GNS handle, null until gnsGetInstance first succeeds; after that it is reused for every
     * later GNS call made through this action object.
     */
    private GNS              m_gns = null;
    /**
     * Chosen GNS operation: true sends m_gnsRecord to advertiseRecord, false sends it to
     * deleteRecord. It is set by executeGNS or gnsGetRecord before executeGNS reads it.
     */
    private boolean          m_gnsAddRecord = false;
    /**
     * Record built from the command-line options by executeGNS or gnsGetRecord, and consumed by
     * gnsAdvertiseRecord or gnsDeleteRecord.
     */
    private AdvertiseRecord  m_gnsRecord = null;

    /**
     * Constructor for the instance which can execute srvctl update
     * operation for given noun.
     * 
     * @param noun Noun the update applies to
     * @param cmdline Command line parser with parsed options
     * @param msgBndl message bundle
     */
    public UpdateAction(int noun, CommandLineParser cmdline,
                        MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
    }

    /**
     * Execute the "srvctl update listener" command: if both the remove and
     * ASM options are set, call updateRemove on the listener, otherwise
     * check the listener.
     */
    public void executeListener() throws FrameworkException {
        // The listener name is read by its option letter. When it is absent, the default listener
        // name from ResourceLiterals is used, so the command always targets some listener.
        String lsnrName = m_cmdline.getOptionVal('l');
        boolean asmFlag = m_cmdline.isOptionSet(OptEnum.ASM);
        boolean forceFlag = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean removeFlag = m_cmdline.isOptionSet(OptEnum.REMOVE);
        if (lsnrName == null) {
            lsnrName = ResourceLiterals.LISTENER.toString();
        }

        try {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Listener lsnr = naf.getListener(lsnrName);

            // Check if remove option is set
            if (removeFlag && asmFlag) {
                // updateRemove runs only when -remove and -asm are both given. Either flag alone
                // falls through to check, so -force has an effect only in this removal case.
                lsnr.updateRemove(forceFlag);
            }
            else {
                lsnr.check();
            }
        }
        catch (SoftwareModuleException smexc) {
            throw new FrameworkException(smexc);
        }
        catch (NotExistsException ee) {
            throw new FrameworkException(ee);
        }
        catch(AlreadyRunningException are){
            // Only the message text of AlreadyRunningException is kept, while the other two
            // catches wrap the exception object itself.
            throw new FrameworkException(are.getMessage());
        }
    }

    /**
     * Execute the "srvctl update scan listener" command by checking
     * every scan listener.
     */
    public void executeSCANListener() throws FrameworkException {
        Trace.out("srvctl update scan listener");
        try {
            ScanFactory sf = ScanFactory.getInstance();
            List<ScanListener> sLsnrList = sf.getScanListeners();
            // Listeners are checked one at a time, and the first check that throws ends the loop.
            // Listeners after it in the list are then not checked.
            for (ScanListener sLsnr : sLsnrList) {
                sLsnr.check();
            }
        }
        catch (SoftwareModuleException smexc) {
            throw new FrameworkException(smexc);
        }
        catch (NotExistsException ee) {
            throw new FrameworkException(ee);
        }
    }

    /**
     * Execute the "srvctl update sihadb" command by updating the
     * database resource with the "startoption".
     */
     public void executeSIHADatabase() throws FrameworkException {
        // Passing true makes internalExecuteDatabase skip its per-node branch. It also bypasses
        // the -n and -serverpool checks that executeDatabase performs before its own call.
        internalExecuteDatabase(true);
    }

    /**
     * Execute the "srvctl update database" command by updating the
     * database resource with the "startoption".
     */
     public void executeDatabase() throws FrameworkException {
         // -n and -serverpool only narrow where a start option applies. Either one without
         // -startoption is rejected here, with error 1238 or 1249, before any database lookup.
         if (m_cmdline.isOptionSet(OptEnum.NODE_N) && 
             !m_cmdline.isOptionSet(OptEnum.STARTOPTION)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1238",
                                         true));
        }
        
        if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL) && 
            !m_cmdline.isOptionSet(OptEnum.STARTOPTION)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1249",
                                         true));
        } 
        
        internalExecuteDatabase(false);
    }

	/**
	 * Shared body of both database commands. It looks up the database named by -db, parses
	 * -startoption, then takes one branch: a per-node update (non-SIHA with -n), a per-server-pool
	 * update (RAC or RACOneNode with -serverpool), or a database-wide update. Without -startoption
	 * none of these branches runs. db.check() follows in every path that did not throw.
	 */
	public void internalExecuteDatabase(boolean isSIHA) throws FrameworkException {
        try {            
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = null;
            String dbUniqueName = "";
            
            dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
            db = df.getDatabase(dbUniqueName);
                            
            String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION);
            StartOptions[] soArr = getStartOptions(options);

            // if NOT SIHA & "-startoption" is set & "-n" is set, update 
            // the start option only on the specified node
            if (!isSIHA && m_cmdline.isOptionSet(OptEnum.STARTOPTION) && 
                     m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                Trace.out("Updating db resource with start options, "+options+
                        " on node "+nodeName );
                db.updateStartMode(nodeName, soArr);
            }else if (m_cmdline.isOptionSet(OptEnum.STARTOPTION)
                    && m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) { 
             
                DatabaseType dbType = db.databaseType();
                // Server-pool start options are accepted only for RAC and RACOneNode databases.
                // The cast to CardinalDatabase on the next lines depends on this type test.
                if (dbType == DatabaseType.RAC || 
                    dbType == DatabaseType.RACOneNode) {
                    List<ServerPool> sp = 
                        getServerPoolList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
                    Trace.out("Updating db resource with start options: " + options);
                    ((CardinalDatabase)db).updateStartMode(sp, soArr);
                }
                else {
                    // Any other database type with -serverpool gets error 1250, which names the
                    // database given by -db.
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1250",
                                                 true, 
                                                 new Object[]{dbUniqueName}));
                }
            }else if (m_cmdline.isOptionSet(OptEnum.STARTOPTION)) { // No Server Pool
                Trace.out("Updating db resource with start options, "+options);
                db.updateStartMode(soArr);
            }
            
            // The resource check runs after any start-mode update, and also when no start option
            // was given at all.
            db.check();
            
        } catch (IncompatibleOptionException ioexc) {
            throw new FrameworkException(ioexc);
        } catch (AlreadyInOptionException aioexc) {
            throw new FrameworkException(aioexc);
        } catch (NotRunningException nrexc) {
            throw new FrameworkException(nrexc);
        }catch (InvalidArgsException iaexc) {
            throw new FrameworkException(iaexc);
        }catch (NotSupportedException nsexc) {
            throw new FrameworkException(nsexc);
        }catch (DatabaseException de) {
            throw new FrameworkException(de);
        }catch (SoftwareModuleException smexc) {
            throw new FrameworkException(smexc);
        } catch (NotExistsException ee) {
            throw new FrameworkException(ee);
	}
    }
    
    /**
     * Execute the "srvctl update instance" command: either begin or end a
     * live migration on the given nodes, or update the start options and/or
     * the target instance for the given instances or nodes.
     */
    public void executeInstance() throws FrameworkException {        
        // Runs in one of two modes. With -livemigration it begins or ends a live migration for one
        // or all databases on each node in -n. Otherwise it updates start options and/or the
        // target instance, scoped by -i, then -n, then the whole database.
        try {
            // Check required options
            boolean isDBSet = m_cmdline.isOptionSet(OptEnum.DB_D);
            boolean isDatabaseSet = m_cmdline.isOptionSet(OptEnum.DATABASE_D);
            boolean isLiveMigrationSet = 
                                m_cmdline.isOptionSet(OptEnum.LIVEMIGRATION);
            
            // At least one of -db, -database or -livemigration must be present. Error 2082 names
            // only the -db keyword as the missing option.
            if (!isDBSet && !isDatabaseSet && !isLiveMigrationSet) {
                throw new FrameworkException(m_msgBndl.getMessage("2082",
                    true, new Object[] {OptEnum.DB_D.getKeywordOpt()}));
            }

            // The live-migration loop below iterates over nodeNames, so -n is required there to
            // make that array non-null.
            if (isLiveMigrationSet && !m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                throw new FrameworkException(m_msgBndl.getMessage("2082",
                    true, new Object[] { OptEnum.NODE_N.getKeywordOpt()}));
            }
            
            DatabaseFactory df = DatabaseFactory.getInstance();
            String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
            // Default migration timeout. It is replaced only when -timeout is given together with
            // -livemigration; otherwise it is not used.
            String timeout =
                       ResourceLiterals.LM_DEFAULT_TIMEOUT.toString();
            String [] nodeNames = null;
            String [] instNames = null;
            
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                // -n holds a comma-separated list, e.g. "n1,n2" becomes {"n1","n2"}; no spaces are
                // trimmed.
                nodeNames = 
                    m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
            }

            if (m_cmdline.isOptionSet(OptEnum.LIVEMIGRATION)) {
                if (m_cmdline.isOptionSet(OptEnum.TIMEOUT)) {
                   timeout = m_cmdline.getOptionVal(OptEnum.TIMEOUT);
                   // A numeric negative value gets error 1570, while zero and positive values
                   // pass. The string itself, not the parsed number, is what reaches
                   // beginLiveMigration.
                   if (Integer.valueOf(timeout) < 0) {
                       throw new FrameworkException(m_msgBndl_Prkf.getMessage("1570",
                                                    true,
                                                    new Object[]{timeout}));
                   }
                }
                // The option text is mapped to a LiveMigrationAction. Text that matches no member
                // raises EnumConstNotFoundException, which is caught below and wrapped.
                LiveMigrationAction lma = 
                   LiveMigrationAction.getEnumMember(
                           m_cmdline.getOptionVal(OptEnum.LIVEMIGRATION));
                List<Database> dbs = null;
                // Without -db the migration covers every database the factory returns. With -db it
                // covers a one-element list holding that database.
                if (dbUniqueName == null) {
                    dbs = df.getDatabases();
                }
                else {
                    dbs = new ArrayList<Database>(1);
                    dbs.add(df.getDatabase(dbUniqueName));
                }
                Node node = null;
                ServerFactory sf = ServerFactory.getInstance();
                
                // Each node is handled in its own call. If one call throws, the loop ends, and
                // nodes earlier in the list have already been processed.
                for(String nodeName : nodeNames) {
                    node = sf.getNode(nodeName);
                    if (lma == LiveMigrationAction.BEGIN) {
                        df.beginLiveMigration(dbs, node, timeout);
                    }
                    else if (lma == LiveMigrationAction.END) {
                        df.endLiveMigration(dbs, node);
                    }
                    else {
                        Trace.out("Invalid update instance livemigration action. Should never happen.");
                    }
                }
                Trace.out("Return from live migration action"); 
            }
            else {
                ASMFactory.getInstance();
                String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION);
                StartOptions[] soArr = null;
                String targetInst = null;

                // -startoption is optional in this mode. soArr stays null when it is absent, so
                // the start-option block below is skipped.
                if (options != null) {
                    soArr = getStartOptions(options);
                }

                if (m_cmdline.isOptionSet(OptEnum.TARGETINSTANCE)) {
                    targetInst = m_cmdline.getOptionVal(OptEnum.TARGETINSTANCE);
                    Trace.out("Get targetinstance for update instance: "+targetInst);
                }
               
                if (m_cmdline.isOptionSet(OptEnum.INSTANCE)) {
                    instNames = 
                        m_cmdline.getOptionVal(OptEnum.INSTANCE).split(",");
                }

                // At least one of -startoption or -targetinstance must be given here; otherwise
                // error 1337 is raised.
                if (soArr == null && targetInst == null && !m_cmdline.isOptionSet(
                        OptEnum.LIVEMIGRATION)) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1337",
                        true));
                }

                if (soArr != null) {
                    // -i takes priority over -n: when both are set, only the listed instances are
                    // updated. With neither set, no start option is changed at all.
                    if (instNames != null) {
                        for(String instName : instNames) {
                            Trace.out("Updating db "+dbUniqueName+", instance: "+ 
                               instName + " with start options, "+options);
                            df.updateDatabaseInstanceStartOption(
                               dbUniqueName, instName, soArr);
                        }
                    }
                    else if (nodeNames != null) {
                        for(String nodeName : nodeNames) {
                            Trace.out("Updating db "+dbUniqueName+
                                " with start options, "+options+
                                " on node "+nodeName);
                            df.updateDatabaseStartOption(dbUniqueName, 
                                nodeName, soArr);
                        }
                    }
                }

                // Same priority for the target instance, -i before -n. With neither set, the
                // target is updated for the whole database.
                if (targetInst != null) {
                    if( instNames != null) {
                        df.updateDBTargetForInstances(dbUniqueName, 
                            targetInst, instNames);
                    }
                    else if (nodeNames != null) {
                        df.updateDBTargetOnNodes(dbUniqueName, 
                            targetInst, nodeNames);
                    }
                    else {
                        df.updateDBTarget(dbUniqueName, targetInst);
                    }
                }
            }
        }
        catch (IncompatibleOptionException ioexc) {
            throw new FrameworkException(ioexc);
        }
        catch (AlreadyInOptionException aioexc) {
            throw new FrameworkException(aioexc);
        }
        catch (NotRunningException nrexc) {
            throw new FrameworkException(nrexc);
        }catch (DatabaseException de) {
            throw new FrameworkException(de);
        } catch (ServerException se) {
            throw new FrameworkException(se);
        }catch (NodeException ne) {
            throw new FrameworkException(ne);
        }catch (EnumConstNotFoundException ee) {
            throw new FrameworkException(ee);
        }catch (SoftwareModuleException smexc) {
            throw new FrameworkException(smexc);
        } catch (NotExistsException ee) {
            throw new FrameworkException(ee);
	}
    }

    /**
     * Execute the "srvctl update ios" command by updating the
     * IOServer target instance for the given instances, nodes, or all.
     */
    public void executeIOServer() throws FrameworkException {
        // Updates the IO server target instance, scoped by -i first, then -n, else across all
        // instances. Each catch wraps the checked exception it receives.
        try {
            ASMFactory asmf = ASMFactory.getInstance();
            // Stays the empty string when -targetinstance is absent, and that empty value is what
            // is passed to the factory.
            String targetInst = "";
            String [] nodeNames = null;
            String [] instNames = null;

            if (m_cmdline.isOptionSet(OptEnum.TARGETINSTANCE)) {
                targetInst = m_cmdline.getOptionVal(OptEnum.TARGETINSTANCE);
            }

            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                nodeNames = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
            }
               
            if (m_cmdline.isOptionSet(OptEnum.INSTANCE)) {
                instNames = m_cmdline.getOptionVal(OptEnum.INSTANCE).split(",");
            }

            
            // -i wins over -n when both are given. Each list is split on commas exactly as in
            // executeInstance.
            if( instNames != null) {
                asmf.updateIosTargetForInstances(targetInst,
                    instNames);
            }
            else if(nodeNames != null) {
                asmf.updateIosTargetOnNodes(targetInst, nodeNames);
            }
            else {
                asmf.updateIosTarget(targetInst);
            }
        }
        catch (IncompatibleOptionException ioexc) {
            throw new FrameworkException(ioexc);
        }
        catch (AlreadyInOptionException aioexc) {
            throw new FrameworkException(aioexc);
        }catch (DatabaseException de) {
            throw new FrameworkException(de);
        }catch (SoftwareModuleException smexc) {
            throw new FrameworkException(smexc);
        }
    }

    /**
     * Add or delete GNS records.
     */
    public void executeGNS()
        throws FrameworkException
    {
        // Adds or deletes one GNS entry. -delete without -address removes a whole name through
        // deleteName. Every other combination builds a single record and then advertises or
        // deletes it according to m_gnsAddRecord.
        Trace.out("in update action executeGNS");
        Trace.out("start: srvctl update GNS");
        AdvertiseRecord record = null;

        // Check for valid combination of options
        if (m_cmdline.isOptionSet(OptEnum.DELETE) ||
            m_cmdline.isOptionSet(OptEnum.ADDRESS) ||
            m_cmdline.isOptionSet(OptEnum.ADVERTISE))
        {
            validateGNSAddressOption();
        }

        // Determine record type
        if (m_cmdline.isOptionSet(OptEnum.DELETE)) {
            // -delete without -address removes the name as a whole and returns early. That also
            // skips the verbose message printed at the end of this method.
            if (!m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                String name = m_cmdline.getOptionVal(OptEnum.DELETE);
                try {
                    Trace.out("start: deleting name %s from GNS ", name);
                    gnsGetInstance().deleteName(name);
                    Trace.out("end: deleted name %s from GNS", name);
                }
                catch (GNSException gnse) {
                    Trace.out("deletion of name %s from GNS failed: %s",
                              name, gnse.toString());
                    Trace.out(gnse);
                    throw new FrameworkException(gnse);
                }
                
                return;
            }
            
            // -delete with -address deletes only the address record that pairs the name with the
            // -address value.
            m_gnsAddRecord = false;
            m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.DELETE));
        }
        else {
            // gnsGetRecord fills m_gnsAddRecord and m_gnsRecord from the create and delete
            // options.
            gnsGetRecord();
        }

        Trace.out("ADDING (2): " + m_gnsAddRecord + " " + m_gnsRecord);
        // Add or delete the record according to options 
        if (m_gnsAddRecord) {
            gnsAdvertiseRecord(m_gnsRecord);
        }
        else {
            gnsDeleteRecord(m_gnsRecord); 
        }

        // Message 2711 is printed only with -v and only after a record was advertised or deleted
        // without an exception.
        if (m_cmdline.isOptionSet('v')) {
            Output.msg(m_msgBndl.getMessage("2711", false));
        }
        Trace.out("end: srvctl update GNS");
    }

    /**
     * Passes the -clientcert flag and the -validity text, which is null when absent, to the cdp
     * factory. Errors keep only their message text.
     */
    public void executeCdp() throws FrameworkException{
        Trace.out("Update Action: entry point for 'srvctl update cdp'");
        boolean clientCert = m_cmdline.isOptionSet(OptEnum.CLIENTCERT);
        String validity = m_cmdline.getOptionVal(OptEnum.VALIDITY);
       try{
           CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
           cdpFactoryImpl.updateCdp(clientCert, validity);
       }catch(NetworkException se){
           throw new FrameworkException(se.getMessage());
       }catch (SoftwareModuleException sme) {
           throw new FrameworkException(sme.getMessage());
       }
    }
    
    /**
     * Get the defined type of record.
     */
    private void gnsGetRecord()
        throws FrameworkException
    {
        // Options are tested in a fixed order and the first matching branch wins. For example,
        // -createptr together with -deletetxt adds a PTR record. If no branch matches, both fields
        // keep their earlier values.
        if (m_cmdline.isOptionSet(OptEnum.ADVERTISE) &&
            m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            m_gnsAddRecord = true;
            m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.ADVERTISE));
        }
        else if (m_cmdline.isOptionSet(OptEnum.DELETE) &&
                   m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            m_gnsAddRecord = false;
            m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.DELETE));
        }
        else if (m_cmdline.isOptionSet(OptEnum.ALIAS) &&
                 m_cmdline.isOptionSet(OptEnum.NAME)) {
            m_gnsAddRecord = true;
            // -alias together with -name adds an alias record. The -name value is passed first,
            // then the alias, then the time to live, which is 0 when absent.
            m_gnsRecord = new GNSCNAMERecord(m_cmdline.getOptionVal(OptEnum.NAME),
                                             m_cmdline.getOptionVal(OptEnum.ALIAS),
                                             gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE));
        }
        else if (m_cmdline.isOptionSet(OptEnum.DELETEALIAS)) {
            // Deleting an alias needs only the alias text, so no name or time-to-live option is
            // read.
            String alias = m_cmdline.getOptionVal(OptEnum.DELETEALIAS);
            m_gnsAddRecord = false;
            m_gnsRecord = new GNSCNAMERecord(alias);
        }
        else if (m_cmdline.isOptionSet(OptEnum.CREATEPTR)) {
            // PTR, SRV and TXT records share one builder each for create and delete. Only
            // m_gnsAddRecord differs between the two cases.
            m_gnsAddRecord = true;
            m_gnsRecord = gnsGetPTRRecord();
        }
        else if (m_cmdline.isOptionSet(OptEnum.DELETEPTR)) {
            m_gnsAddRecord = false;
            m_gnsRecord = gnsGetPTRRecord();
        }
        else if (m_cmdline.isOptionSet(OptEnum.CREATESRV)) {
            m_gnsAddRecord = true;
            m_gnsRecord = gnsGetSRVRecord();
        }
        else if (m_cmdline.isOptionSet(OptEnum.DELETESRV)) {
            m_gnsAddRecord = false;
            m_gnsRecord = gnsGetSRVRecord();
        }
        else if (m_cmdline.isOptionSet(OptEnum.CREATETXT)) {
            m_gnsAddRecord = true;
            m_gnsRecord = gnsGetTXTRecord();
        }
        else if (m_cmdline.isOptionSet(OptEnum.DELETETXT)) {
            m_gnsAddRecord = false;
            m_gnsRecord = gnsGetTXTRecord();
        }
    }
    
    /**
     * Attempt to create a GNS address record based on the given name and the address
     * specified on the command line.
     *
     * @param name GNS name
     * @return GNS address record
     */
    private GNSAddressRecord gnsGetAddressRecord(String name)
                     throws FrameworkException
    {
        String address = m_cmdline.getOptionVal(OptEnum.ADDRESS);
        // The time to live comes out as 0 when -timetolive is absent, as gnsGetIntegerOptionVal
        // returns.
        int timeToLive = gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE);
            
        try {
            return new GNSAddressRecord(name, address, timeToLive);
        }
        catch (GNSInvalidAddressException giae) {
            Trace.out("failed to create GNS address record for name " + name +
                      " address " + address + "address is invalid.");
            Trace.out(giae);
            String message = m_msgBndl.getMessage("00383", true, new Object[] {name, address});
            throw new FrameworkException(message);
        }
        catch (GridNamingServiceException gnse) {
            Trace.out("failed to create GNS address record for name " + name +
                      " address " + address + " time to live " + timeToLive);
            Trace.out(gnse);
            throw new FrameworkException(gnse);
        }
    }

    /**
     * Create a Pointer record from the given options.
     * @return pointer record
     */
    private GNSPTRRecord gnsGetPTRRecord() {
        // The record name is taken from -createptr when set, else from -deleteptr, so the same
        // builder serves both add and delete.
        String name = (m_cmdline.getOptionVal(OptEnum.CREATEPTR) != null) ?
                       m_cmdline.getOptionVal(OptEnum.CREATEPTR) :
                       m_cmdline.getOptionVal(OptEnum.DELETEPTR) ;

        return new GNSPTRRecord(name,
                                m_cmdline.getOptionVal(OptEnum.TARGET),
                                gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                                gnsGetIntegerOptionVal(OptEnum.NAMETTL));
    }

    /**
     * Create a service record from the given options.
     * @return service record
     */
    private GNSSRVRecord gnsGetSRVRecord() {
        String name = (m_cmdline.getOptionVal(OptEnum.CREATESRV) != null) ?
                       m_cmdline.getOptionVal(OptEnum.CREATESRV) :
                       m_cmdline.getOptionVal(OptEnum.DELETESRV) ;
                       
        // The fourth constructor argument is always null. Port, time to live, weight and priority
        // default to 0 when their options are absent, and the -instance text goes in the last
        // position.
        return new GNSSRVRecord(name, 
                                m_cmdline.getOptionVal(OptEnum.TARGET),
                                m_cmdline.getOptionVal(OptEnum.PROTOCOL),
                                null,
                                gnsGetIntegerOptionVal(OptEnum.PORT),
                                gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                                gnsGetIntegerOptionVal(OptEnum.WEIGHT),
                                gnsGetIntegerOptionVal(OptEnum.PRIORITY),
                                m_cmdline.getOptionVal(OptEnum.INSTANCE));
    }

    /**
     * Create a text record from the given options.
     * @return text record
     */
    private GNSTXTRecord gnsGetTXTRecord() {
        String target = m_cmdline.getOptionVal(OptEnum.TARGET);
        // As with the PTR builder, the create option wins over the delete option for the record
        // name. The -target value is passed along as given.
        String name = (m_cmdline.getOptionVal(OptEnum.CREATETXT) != null) ?
                       m_cmdline.getOptionVal(OptEnum.CREATETXT) :
                       m_cmdline.getOptionVal(OptEnum.DELETETXT) ;

        return new GNSTXTRecord(name, 
                                target,
                                gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                                gnsGetIntegerOptionVal(OptEnum.NAMETTL));
    }

    /**
     * Advertise the record to GNS.
     * @param record GNS record
     */
    private void gnsAdvertiseRecord(AdvertiseRecord record)
        throws FrameworkException
    {
        try {
            Trace.out("creating GNS record %s", record);
            // gnsGetInstance sits inside the try, but its failures are FrameworkExceptions. Those
            // pass straight through without the record-failure trace below.
            gnsGetInstance().advertiseRecord(record);
            Trace.out("created GNS record %s", record);
        }
        catch (GNSException gnse) {
            Trace.out("failed to create GNS record %s: %s",
                      record.toString(), gnse.toString());
            Trace.out(gnse);
            throw new FrameworkException(gnse);
        }        
    }
    
    /**
     * Delete the record from GNS.
     * @param record GNS record
     */
    private void gnsDeleteRecord(AdvertiseRecord record)
        throws FrameworkException
    {
        try {            
            Trace.out("deleting GNS record %s", record.toString());
            // Deletion matches the record built from the options. Its name and target fields come
            // from the same option values used when the record was created.
            gnsGetInstance().deleteRecord(record);
            Trace.out("deleted GNS record %s", record.toString());
        }
        catch (GNSException gnse) {
            Trace.out("failed to delete GNS record %s: %s",
                      record.toString(), gnse.toString());
            Trace.out(gnse);
            throw new FrameworkException(gnse);
        }        
    }

    /**
     * Return an integer value for an integer option, or zero if not specified.
     * @param option Command line parser option
     * @return integer value of the option
     */
    private int gnsGetIntegerOptionVal(OptEnum option) {
        // Returns 0 for an absent option, e.g. no -port gives port 0. A set but non-numeric value
        // makes Integer.parseInt throw NumberFormatException, which this method does not catch.
        if (m_cmdline.isOptionSet(option)) {
            return Integer.parseInt(m_cmdline.getOptionVal(option));
        }
        return 0;
    }

    /**
     * Get the GNS instance.
     *
     * @return GNS object
     */
    private GNS gnsGetInstance()
        throws FrameworkException
    {
        // Lazy fetch: the first call asks GNSFactoryImpl for the handle, and later calls reuse
        // m_gns. A failed fetch leaves m_gns null, so the next call tries again.
        if (m_gns == null) {
            try {
                m_gns = GNSFactoryImpl.getInstance().getGNS();
            }
            catch (NotExistsException nee) {
                Trace.out("failed to get GNS instance: %s", nee.toString());
                Trace.out(nee);
                throw new FrameworkException(nee);
            }
            catch (VIPNotFoundException vnfe) {
                Trace.out("failed to get GNS instance: %s", vnfe.toString());
                Trace.out(vnfe);
                throw new FrameworkException(vnfe);
            }
            catch (SoftwareModuleException sme) {
                Trace.out("failed to get GNS instance: %s", sme.toString());
                Trace.out(sme);
                throw new FrameworkException(sme);
            }          
        }

        return m_gns;
    }
    
    /**
     * Validate the options that combine with -address:
     *  -address requires exactly one of -delete and -advertise,
     *  -delete without -address must be the only option (or be used with -verbose),
     *  -advertise requires -address.
     */
    private void validateGNSAddressOption()
        throws FrameworkException
    {
        Trace.out("validating options that combine with -address");

        // With -address, exactly one of -delete and -advertise must be set. Both set gives error
        // 00378, and neither set gives 00377.
        if (m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            if (m_cmdline.isOptionSet(OptEnum.DELETE) &&
                m_cmdline.isOptionSet(OptEnum.ADVERTISE)) {
                throw new FrameworkException(
                    m_msgBndl.getMessage("00378", false, 
                      new Object[]{OptEnum.ADDRESS.getKeyword(),
                                   OptEnum.DELETE.getKeyword(),
                                   OptEnum.ADVERTISE.getKeyword()}));
            }
            if (!m_cmdline.isOptionSet(OptEnum.DELETE) &&
                !m_cmdline.isOptionSet(OptEnum.ADVERTISE)) {
                throw new FrameworkException(
                    m_msgBndl.getMessage("00377", false,
                      new Object[]{OptEnum.ADDRESS.getKeyword(),
                                   OptEnum.DELETE.getKeyword(),
                                   OptEnum.ADVERTISE.getKeyword()}));
            }            
            return;
        }

        if (m_cmdline.isOptionSet(OptEnum.DELETE)) {
            // -delete without -address must stand alone. The check passes when the count is 1, or
            // when it is 2 and -verbose is the second option. For example, -delete with -verbose
            // passes, but -delete with -timetolive (count 2, no verbose) gets error 1067.
            int optCount = m_cmdline.countOptions();
            if ((!m_cmdline.isOptionSet(OptEnum.VERBOSE) || 2 != optCount) &&
                1 != optCount) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1067",
                    true));
            }           
            return;
        }
        else if (m_cmdline.isOptionSet(OptEnum.ADVERTISE)) {
            // -advertise without -address is rejected with error 00372, because an advertised
            // address record needs an address.
            throw new FrameworkException(
                m_msgBndl.getMessage("00372", false,
                  new Object[]{OptEnum.ADVERTISE.getKeyword(),
                               OptEnum.ADDRESS.getKeyword()}));
        }                    
    }
}
