package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.RHPPref;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Carries out the srvctl add commands handled here by reading parsed options from m_cmdline and
 * passing them to the cluster factories; library exceptions are rethrown as FrameworkException
 * carrying their message.
 */
public class AddAction extends oracle.ops.opsctl.Action
                       implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
    /**
     *  Handler for SCAN Listener srvctl add actions.
     */
    @Override
    public void executeSCANListener () throws FrameworkException
    {
        Trace.out("Add Action: entry point for 'srvctl add scan_listener'");
        String listenerName = null;
        String endpointsStr = null;
        String invitedNodes = null;
        String invitedSubnets = null;
        String cClusterName = null;
        String wrapFile = null;
        Endpoints endpoints = null;
        boolean isScanClient = false;


        boolean skipPortCheck = m_cmdline.isOptionSet(OptEnum.SKIP);
        Trace.out("   skip port check :\"" + skipPortCheck + "\"");

        isScanClient = m_cmdline.isOptionSet(OptEnum.CLIENTDATA);
        Trace.out("   is SCAN Client :\"" + isScanClient + "\"");

        // Client data cannot be combined with invited nodes or subnets. This is checked before any
        // other option is read, so the combination fails with message 1378 and nothing is created.
        if (isScanClient &&
            (m_cmdline.isOptionSet(OptEnum.INVITED_NODES) ||
            m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS))) {
            throw new FrameworkException(
                m_msgBndl_Prkf.getMessage("1378",
                true));
        }

        // The network number defaults to 1 when the option is absent; a given value is used as
        // parsed, with no range check here.
        String netNum = m_cmdline.getOptionVal(OptEnum.NETNUM);
        int netNumber;
        if (netNum != null) {
            netNumber = Integer.parseInt(netNum);
            Trace.out("   netNumber :\"" + netNumber + "\"");
        } else {
            netNumber = 1;
            Trace.out("   netNumber (default value) :\"" + netNumber +
                      "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.LISTENER))
        {
            listenerName = m_cmdline.getOptionVal(OptEnum.LISTENER);
            Trace.out("   listener name :\"" + listenerName + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS))
        {
            endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   endpoints (list as string) :\"" +
                      endpointsStr + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.INVITED_NODES))
        {
            invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
            Trace.out("   invided nodes (list as string) :\"" +
                invitedNodes + "\"");
        }
  
        if (m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS))
        {
            invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
            Trace.out("   invided subnets (list as string) :\"" +
                invitedSubnets + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
        {
            cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            Trace.out("   client cluster name is :\"" +
                cClusterName + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
        {
            wrapFile = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
            Trace.out("   clientdata is :\"" +
                wrapFile + "\"");
        }

        // Make the call to create the SCAN Listener.
        try
        {

            ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
            Version version = new Version();
            // Create the endpoints object.
            if (endpointsStr !=null)
            {
                // Endpoints stay null when the option is absent, and the add calls below receive
                // that null.
                endpoints = NodeAppsFactory.getInstance().createEndpoints(endpointsStr, "/");
            }

            // The branch order sets precedence. Client data wins over everything, then a client
            // cluster name, which receives both invited lists even when either is null. Only after
            // those do the invited node and subnet combinations pick a method, and with neither
            // list set the plain add is used.
            if (isScanClient) {
              scanFactoryImpl.addScanListenerOnClient(wrapFile, netNumber, version);
            } else if (cClusterName != null) {
               scanFactoryImpl.addScanListeners4Client(listenerName, netNumber, endpoints, version,
                  skipPortCheck, cClusterName, invitedNodes, invitedSubnets);
            } else if (invitedNodes != null && invitedSubnets != null) {
               scanFactoryImpl.addScanListeners(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedNodes, invitedSubnets);
            } else if (invitedNodes != null && invitedSubnets == null) {
               scanFactoryImpl.addScanListenerswithNodes(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedNodes);
            } else if (invitedNodes == null && invitedSubnets != null) {
               scanFactoryImpl.addScanListenerswithSubnets(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedSubnets);
            } else {
               scanFactoryImpl.addScanListeners(listenerName, netNumber, endpoints, version,
                                                    skipPortCheck);
            }
        }
        catch (AlreadyExistsException  aee)
        {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch(CompositeOperationException coe)
        {
            throw new FrameworkException(coe.getMessage());
        }
        catch(ScanListenerException sle)
        {
            throw new FrameworkException(sle.getMessage());
        }
        catch(SoftwareModuleException  sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
    }


    /**
     *  Add GHS(RHP server)
     */
    @Override
    public void executeGHS() throws FrameworkException
    {
        try
        {
            String storage = null, 
                   emailAddress = null, mailServerAddress = null, 
                   mailServerPort = null, rhpplsnrPort = null, 
                   rhpcopylsnrPort = null, noOfNodes = null;
            List<DiskGroup> dgList = null;
            String vault = null;

            storage = m_cmdline.getOptionVal(OptEnum.STORAGE);

            emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
            mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
            mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
            rhpplsnrPort = m_cmdline.getOptionVal(OptEnum.PL_PORT);
            rhpcopylsnrPort = m_cmdline.getOptionVal(OptEnum.CL_PORT);
            noOfNodes = m_cmdline.getOptionVal(OptEnum.NUM_OF_NODES);

            GridHomeFactory ghfact = GridHomeFactory.getInstance();
            Version version = new Version();
            GridHomeServerArgs ghsArgs = new GridHomeServerArgs();

            // Storage choice: a disk group takes precedence over a vault. With neither set, NAS is
            // assumed, and the creation call further down must pick the matching overload.
            if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                dgList = getDiskGrpList(m_cmdline.getOptionVal(OptEnum.DISKGROUP_A));
            } else if (m_cmdline.isOptionSet(OptEnum.VAULT)) {
                vault = m_cmdline.getOptionVal(OptEnum.VAULT);
                Trace.out("Exascale being used, vault = " + vault);
                ghsArgs.setVault(vault);
            } else {
                Trace.out("Diskgroup not set, NAS is being used");
                ghsArgs.setIsNAS(true);
            }

            // An email address makes the mail server address and port required. Each blank value
            // is rejected with message 1000 naming the offending option, before anything is stored
            // in ghsArgs.
            if (emailAddress != null)
            {
                if (emailAddress.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.EMAIL_ADDRESS.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                if (mailServerAddress.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.MAIL_SERVER_ADDRESS.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                if (mailServerPort.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.MAIL_SERVER_PORT.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                ghsArgs.setEmailAddress(emailAddress);
                ghsArgs.setMailServerAddress(mailServerAddress);
                ghsArgs.setMailServerPort(mailServerPort);
                //Set password in args
                ghsArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage("1278", false)));
                String passwd = ghsArgs.getPassword();
                if (null == passwd || passwd.isEmpty())
                {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                        "1279", true));
                }
            }
            if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
            {
                ghsArgs.setRHPPorgressListenerPort(rhpplsnrPort);
            }

            if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
            {
                ghsArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
            }

            if (m_cmdline.isOptionSet(OptEnum.NUM_OF_NODES))
            {
                ghsArgs.setNumOfNodes(noOfNodes);
            }

            // The value is validated first. After that, only a case-insensitive YES turns TLS on,
            // and any other accepted value turns it off.
            if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS)) {
                validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
                ghsArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).
                    equalsIgnoreCase("YES"));
            }

            // isSecure() is a Boolean that stays null unless the TLS option was given, so the null
            // test must come before unboxing. A certificate path is accepted only with TLS on;
            // otherwise RHP_TLS_IS_DISABLED is raised. The certificate name is read only on the
            // accepted path.
            if (ghsArgs.isSecure() != null && ghsArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
                ghsArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
                ghsArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
            } else if (m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)){

                throw new FrameworkException(m_msgBndl.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true));
            }            

            if (m_cmdline.isOptionSet(OptEnum.LOCAL)) 
            {
                Trace.out("-local enabled for RHP server");
                ghsArgs.setLocal(true);
            }

            if(m_cmdline.isOptionSet(OptEnum.PORT_RANGE))
            {
                String txPortRange = m_cmdline.getOptionVal(OptEnum.PORT_RANGE);

                ghsArgs.setTransferPortRange(txPortRange);
            }

            if(m_cmdline.isOptionSet(OptEnum.TEMP_LOC))
            {
                String tmpLoc = m_cmdline.getOptionVal(OptEnum.TEMP_LOC);

                ghsArgs.setTempLocation(tmpLoc);
            }

            if (m_cmdline.isOptionSet(OptEnum.RHPS_VIP)) {
               Trace.out("RHPS VIP address for RHP server");
               String rhpsVip = m_cmdline.getOptionVal(OptEnum.RHPS_VIP);
               System.out.println("rhpsVip : " + rhpsVip);

               ghsArgs.setRHPSVip(rhpsVip);
            }

            if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS)) {
                validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
                ghsArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).
                    equalsIgnoreCase("YES"));
            }

            if (m_cmdline.isOptionSet(OptEnum.SSH_PORT)) {
               String sshport = m_cmdline.getOptionVal(OptEnum.SSH_PORT);
               ghsArgs.setSSHPort(sshport);
            }

            if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
               String dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
               Trace.out("dbTypeStr = %s", dbTypeStr);
               // An EXTERNAL repository requires a non-empty connection string, or message 1087 is
               // raised. An admin user takes precedence over a wallet, and supplying neither is
               // allowed. Any other type rejects a connection string or admin user with message
               // 1566, naming the connection string first when both are set. The type is stored in
               // both cases.
               RHPPref.RepositoryType dbType = RHPPref.RepositoryType.getEnumMember(dbTypeStr);
               switch(dbType) {

                 case EXTERNAL:
                   if (m_cmdline.isOptionSet(OptEnum.CONN_STRING)) {
                      String dbConnectionString = m_cmdline.getOptionVal(OptEnum.CONN_STRING);
                      if (dbConnectionString.isEmpty() ) {
                         throw new FrameworkException(
                                 m_msgBndl_Prkf.getMessage("1000", true,
                                     new String[]{OptEnum.CONN_STRING.getKeyword(),"srvctl add rhpserver"}));
                      }
                      ghsArgs.setOraConnString(dbConnectionString);
                      if (m_cmdline.isOptionSet(OptEnum.DB_USR_ADMIN)) {
                         String dbUser = m_cmdline.getOptionVal(OptEnum.DB_USR_ADMIN);
                         if (dbUser.isEmpty()) {
                            throw new FrameworkException(
                                    m_msgBndl_Prkf.getMessage("1000", true,
                                        new String[]{OptEnum.DB_USR_ADMIN.getKeyword(),"srvctl add rhpserver"}));
                         }
                         ghsArgs.setOraDbUser(dbUser);
                      } else if (m_cmdline.isOptionSet(OptEnum.WALLET)) {
                         String walletPath = m_cmdline.getOptionVal(OptEnum.WALLET);
                         if ((walletPath == null) || (walletPath.trim().length() == 0)) {
                            throw new FrameworkException(
                                    m_msgBndl_Prkf.getMessage("1000", true,
                                        new String[]{OptEnum.WALLET.getKeyword(),"srvctl add rhpserver"}));
                         }
                         ghsArgs.setOraWalletPath(walletPath);
                      }
                    } else {
                      String errorMsg = m_msgBndl_Prkf.getMessage(
                                    "1087", true,
                                    new String[]{OptEnum.CONN_STRING.getKeyword(), OptEnum.DB_TYPE.getKeyword()});
                      throw new FrameworkException(errorMsg);
                    }
                    break;
                  default:
                    if (m_cmdline.isOptionSet(OptEnum.CONN_STRING) || m_cmdline.isOptionSet(OptEnum.DB_USR_ADMIN)) {
                       throw new FrameworkException(
                             m_msgBndl_Prkf.getMessage("1566", true,
                                 new Object[]{(m_cmdline.isOptionSet(OptEnum.CONN_STRING) ? 
                                                 OptEnum.CONN_STRING.getKeyword() : OptEnum.DB_USR_ADMIN.getKeyword()),
                                                 OptEnum.DB_TYPE.getKeyword(), dbType.toString()}));
                     }
                }
                ghsArgs.setBackendDbType(dbType.toString());
            }

            // Always set, so ghsArgs sees false rather than an unset value when -force is absent.
            ghsArgs.setForce(m_cmdline.isOptionSet(OptEnum.FORCE));
            Trace.out("-force enabled: %b", ghsArgs.getForce());

            if (m_cmdline.isOptionSet(OptEnum.MEMORY_SETTINGS)) 
            {
                String memSettings = m_cmdline.getOptionVal(OptEnum.MEMORY_SETTINGS);
                ghsArgs.setMemSettings(memSettings);
                Trace.out("memsettings:"+memSettings);
            }

            CommonFactory commonFactory = CommonFactory.getInstance();
            boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
            // In verbose mode a progress listener is started, and a client bound to its host and
            // port is handed to the server creation to report progress.
            if(isVerbose)
            {
                ProgressListener plsnrServer = commonFactory.getProgressListener();
                plsnrServer.start();
                String plsnrHost = plsnrServer.getListenerHost();
                int plsnrPort = plsnrServer.getListenerPort();
                ProgressListener plsnrClient = null;
                plsnrClient = commonFactory.getProgressListenerClient(plsnrHost, plsnrPort);

                if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                    ghfact.createGridHomeServer(storage, dgList, version, plsnrClient, ghsArgs);
                } else if (m_cmdline.isOptionSet(OptEnum.VAULT)) {
                    ghfact.createGridHomeServer(storage, vault, version, plsnrClient, ghsArgs);
                } else {
                    ghfact.createGridHomeServer(storage, version, plsnrClient, ghsArgs);
                }
            }
            else
            {
                // Without verbose, a vault setup takes the storage-only call, so the vault reaches
                // the server only through ghsArgs.setVault above.
                if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                    ghfact.createGridHomeServer(storage, dgList, version, ghsArgs);
                } else {
                    ghfact.createGridHomeServer(storage, version, ghsArgs);
                }
            }
        }
        catch(AlreadyExistsException ex)
        {
            throw new FrameworkException(true, ex.getMessage());
        }
        catch(ManageableEntityException ex)
        {
            Trace.out(ex.getMessage());
            throw new FrameworkException(ex.getMessage());
        }
    }

    /**
     * Stops and removes the local RHP server, if there is one, before a
     * rhpclient is added. A non-local RHP server is left alone.
     */
    private void removeGHS() throws FrameworkException
    {
        try
        {
            Trace.out("Removing local mode rhpserver before adding rhpclient");

            GridHomeFactory ghfact = GridHomeFactory.getInstance();
            GridHomeServer ghs = null;

            try
            {
                // No server at all is not an error; there is simply nothing to remove.
                ghs = ghfact.getGridHomeServer();
            }
            catch (NotExistsException ex)
            {
                Trace.out("NotExistsException: %s", ex.getMessage());
                // nothing to remove
                return;
            }

            try
            {
                // A non-local server is left running and registered; only a local one is forcibly
                // stopped.
                if (!ghs.isLocalRHPS())
                {
                    // we only care if it's a local rhpserver
                    Trace.out("RHPS is not a local RHPS");
                    return;
                }
                else
                {
                    // force stop the RHPserver if it's local
                    ghs.stop(true);
                }
            }
            catch (AlreadyStoppedException ex)
            {
                // Already stopped is the state wanted, so execution continues to the removal.
                Trace.out("Ignoring AlreadyStoppedException: %s", ex.getMessage());
                // we asked to stop but it was already stopped
            }

            // Removal is forced once the server is stopped. If it reports still running, the add
            // stops here with that message.
            try
            {
                // stopped, so force remove
                ghs.remove(true);
            }
            catch (AlreadyRunningException ex)
            {
                Trace.out(
                    "%s: %s",
                    ex.getClass().getSimpleName(), ex.getMessage()
                );
                throw new FrameworkException(ex.getMessage());
            }

            Trace.out("Successfully removed rhpserver");
        }
        catch (SoftwareModuleException ex)
        {
            // A failure from lookup, stop or remove that is not handled above is rethrown with its
            // message.
            Trace.out("SoftwareModuleException: %s", ex.getMessage());
            throw new FrameworkException(ex.getMessage());
        }
    }
}
