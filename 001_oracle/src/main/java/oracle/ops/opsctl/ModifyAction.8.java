package oracle.ops.opsctl;
import java.util.Arrays;
import java.util.StringTokenizer;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSArgs;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPArgs;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.impl.asm.AsmBaseFileSystemImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/*
 *  modifies certain objects
 */

public class ModifyAction extends Action implements Constants, HALiterals
{

    @Override
    public void executeRHPPlsnr() throws FrameworkException
    {
        try
        {
            RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
            RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

            // A modify with no options at all is rejected before anything is changed.
            if (m_cmdline.countOptions() == 0)
            {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1355",true));
            }
            if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
            {
                String sPort = m_cmdline.getOptionVal(OptEnum.PL_PORT);
                Trace.out(" PL_PORT value is : " + sPort);
                // An empty port value removes the port registration and returns at once. Any
                // USE_RHPPLSNR value given in the same command is then never applied.
                if (sPort.isEmpty())
                {
                    // Removing registration of the port
                    GridHomeFactory ghFac = GridHomeFactory.getInstance();
                    GridHomeServer ghs = ghFac.getGridHomeServer();
                    ghs.removeRHPPLNSR();
                    return;
                }  
                // Changing the port of a running listener requires FORCE. The second argument of
                // setPort is true only on that forced path.
                if (rhpPlsnrRes.isRunning())
                {
                    if (!m_cmdline.isOptionSet(OptEnum.FORCE))
                    {
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1356",true));
                    }
                    rhpPlsnrRes.setPort(Integer.parseInt(sPort), true );
                }
                else
                { 
                    rhpPlsnrRes.setPort(Integer.parseInt(sPort));
                }
            }
            if (m_cmdline.isOptionSet(OptEnum.USE_RHPPLSNR))
            {
                String canUse = m_cmdline.getOptionVal(OptEnum.USE_RHPPLSNR);
                // The comparison ignores case. Any value other than YES or NO leaves the setting
                // unchanged, without an error.
                if ( canUse.equalsIgnoreCase("YES") )
                {
                    rhpPlsnrRes.setCanUseRHPPLsnr(true);
                }
                else if ( canUse.equalsIgnoreCase("NO") )
                {
                    rhpPlsnrRes.setCanUseRHPPLsnr(false);
                }
            }
        }
        catch (NotExistsException | SoftwareModuleException e)
        {
            // Both exception types are reported only by their message.
            throw new FrameworkException(((ManageableEntityException) e).getMessage());
        }
    }

    @Override
    public void executeHAVIP() throws FrameworkException
    {
        Trace.out("in status action executeHAVIP");
        String id      = m_cmdline.getOptionVal(OptEnum.ID);
        HAVIPArgs havipArgs = new HAVIPArgs();
        // The reachability check of the new address is skipped only when the SKIP option is
        // present.
        havipArgs.setSkipVIPReachabilityCheck(m_cmdline.isOptionSet(OptEnum.SKIP));

        try
        {
            Trace.out("HAVIP modify");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip = nfsfact.getHAVIP(id);

            // A new network number is accepted only together with a new address, because the
            // address must fit that network's subnet.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)
                    && m_cmdline.isOptionSet(OptEnum.ADDRESS) == false)
            {
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1071",
                            true));
            }
            Network network = null;
            // The network is always set in the args, from the new network number or else from the
            // HAVIP's current network. The address branch below needs it to find the subnet mask.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM))
            {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                network = naf.getNetwork(Integer.parseInt(m_cmdline.getOptionVal(
                                OptEnum.NETNUM)));
                havipArgs.setNetwork(network);
            }
            else
            {
                network = havip.network();
                havipArgs.setNetwork(network);
            }
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
            {
                havipArgs.setDescription(m_cmdline.getOptionVal(
                                            OptEnum.DESCRIPTION));
                Trace.out("New description :\""
                            + havipArgs.getDescription().trim() + "\"");
            }
            if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
            {
                String ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);

                //if we find that the HAVIP Address is already registered,abort the command  from
                // taking place
                HAVIP checkVIP = null;
				// A NotExistsException means no HAVIP holds this address, which leaves checkVIP
				// null and lets the command go on. Any HAVIP found with the address aborts the
				// command, even when it is the one being modified.
				try
				{
					checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
				}
				catch (NotExistsException e)
				{
				}
                if (checkVIP != null)
                {
                    //found another HAVIP with the address we want to register
                    Trace.out("A HAVIP with the address \"" + ipAddress
                                + "\" is already registered");
                    Object[] args ={ipAddress};
                    throw new FrameworkException(m_msgBndl_Prkz.getMessage("1058",
                                true, args));
                }


                IPAddressUtil.IPAddrType addrType =
                IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);

                String subnetMask = "";
                // A value of type BOTH is passed without a subnet mask. A plain IPv4 or IPv6
                // address takes the mask from the matching subnet of the chosen network.
                if (addrType == IPAddressUtil.IPAddrType.BOTH)
                {
                    havipArgs.setVipAddress(new VIPAddress(ipAddress));
                }
                else
                {
                    Subnet nwSubnet = null;
                    if (addrType == IPAddressUtil.IPAddrType.IPv4)
                    {
                        Trace.out("VIP Address is IPv4");
                        nwSubnet = network.subnet();
                    }
                    if (addrType == IPAddressUtil.IPAddrType.IPv6)
                    {
                        Trace.out("VIP Address is IPv6");
                        nwSubnet = network.subnet_ipv6();
                    }

                    subnetMask = nwSubnet.subnetMaskAsStr();
                    havipArgs.setVipAddress(new VIPAddress(ipAddress,
                                                            subnetMask));
                }
                Trace.out("Modifying HA VIP address");
            }
            // The home node is passed as typed and is not checked here.
            if (m_cmdline.isOptionSet(OptEnum.HOME_NODE))
            {
                havipArgs.setHomeNode(m_cmdline.getOptionVal(OptEnum.HOME_NODE));
            }
            havip.modify(havipArgs);
        }
        catch (HAVIPException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        } catch (VirtualIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        } catch (IPAddressException ipe) {
            throw new FrameworkException(ipe.getMessage());
        }
    }

    @Override
    public void executeExportFileSystem() throws FrameworkException
    {
        Trace.out("in status action executeExportFileSystem");
        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);

        try
        {
            Trace.out("Export FS  status");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            ExportFS expfs = nfsfact.getExportFS(expname);
            // Only the options given on the command line are set in the args handed to modify.
            ExportFSArgs expFSArgs = new ExportFSArgs();

            if (m_cmdline.isOptionSet(OptEnum.PATH))
            {
                expFSArgs.setExportPath(m_cmdline.getOptionVal(OptEnum.PATH));
            }
            if (m_cmdline.isOptionSet(OptEnum.CLIENTS))
            {
                expFSArgs.setExportClients(m_cmdline.getOptionVal(OptEnum.CLIENTS));
            }
            if (m_cmdline.isOptionSet(OptEnum.OPTIONS))
            {
                expFSArgs.setExportOptions(m_cmdline.getOptionVal(OptEnum.OPTIONS));
            }
            expfs.modify(expFSArgs);

        }
        catch (ExportFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }


    @Override
    public void executeCVU() throws FrameworkException
    {
        // At least one option is required, since each setting below is changed only when its
        // option is present.
        if (m_cmdline.countOptions()==0)
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));

        Trace.out("In  modify action executeCVU");

        try
        {
            Trace.out("Calling CVUFactory.getInstance()");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cvu = cvuFac.getCVU();

            // get check interval from command line
            if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
            {
                // Get check interval option from command line
                String checkInterval = m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL);

                // get the current check time before setting the new value.
                int currentInterval = cvu.getCheckTime();
                Trace.out("current check interval = "+currentInterval);

                // The comparison is textual, so the setter runs only when the typed value differs
                // from the current one as a string. With a current value of 60, "60" is skipped
                // but "060" still calls the setter.
                if (!(Integer.toString(currentInterval).equalsIgnoreCase(checkInterval)))
                {
                    cvu.setCheckTime(Integer.parseInt(checkInterval));
                }
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_ALERT_INTERVAL))
            {
                // Get write alert interval option from command line
                String writeAlertInterval = m_cmdline.getOptionVal(OptEnum.CV_ALERT_INTERVAL);

                // get the current write alert interval before setting the new value.
                int currentInterval = cvu.getWriteAlertInterval();
                Trace.out("current write alert interval = "+writeAlertInterval);

                if (!(Integer.toString(currentInterval).equalsIgnoreCase(writeAlertInterval)))
                {
                    cvu.setWriteAlertInterval(Integer.parseInt(writeAlertInterval));
                }
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_DESTLOC))
            {
                // Get destination location option from command line
                String destLoc = m_cmdline.getOptionVal(OptEnum.CV_DESTLOC);
                Trace.out("setting "+destLoc+" as CV_DESTLOC");
                cvu.setDestLoc(destLoc);
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_SKIP_CHECKS))
             {
                // Get checks to skip option from command line
                String skipChecks = m_cmdline.getOptionVal(OptEnum.CV_SKIP_CHECKS);
                Trace.out("setting "+skipChecks+" as CVU_SKIP_CHECKS");
                cvu.setSkipChecks(skipChecks);
             }
        } catch (CVUException ce)
        {
            Trace.out("CVU exception " + ce.getMessage());
            // The cause is only traced, and the message of the CVU exception is what gets
            // reported.
            Exception nestedException = (Exception)ce.getCause();
            if (nestedException != null)
            {
                Trace.out("Nested exception: " + nestedException.getMessage());
            }
            throw new FrameworkException(ce.getMessage());
        } catch (NotExistsException ne)
        {
            Trace.out("Notexists  exception " + ne.getMessage());
            throw new FrameworkException(ne.getMessage());
        }
    }
  
    @Override
    public void executeFileSystem() throws FrameworkException {
        FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
        String[] nodeNames = null;
        String[] serverPools = null;
        boolean intendToModifyClusterResource = false;

        try {
            Trace.out("---> SRVCTL MODIFY FILESYSTEM CMD LINE PROCESSING <---");
            // This runs before any option is read, so its failure stops the command before
            // anything is parsed.
            assertRemoteACFSOptions();
            
            if (m_cmdline.isOptionSet(OptEnum.DEVICE)) {
                fsOptionalArgs.setVolumeDevicePath(m_cmdline.getOptionVal(OptEnum.DEVICE));
                Trace.out("   volDevicePath :\"" +
                                   fsOptionalArgs.getVolumeDevicePath() + "\"");
            }

            // The volume name and the disk group are taken only as a pair. Either one given alone
            // is ignored.
            if (m_cmdline.isOptionSet(OptEnum.VOLUME_V) &&
                m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
                fsOptionalArgs.setVolumeName(m_cmdline.getOptionVal(OptEnum.VOLUME_V));
                Trace.out("   volName :\"" +
                                   fsOptionalArgs.getVolumeDevicePath() + "\"");

                fsOptionalArgs.setDiskGroupName(m_cmdline.getOptionVal(OptEnum.DISKGROUP));
                Trace.out("   diskgroup :\"" +
                                   fsOptionalArgs.getDiskGroupName() + "\"");
            }
            String users[] = null;

            if (m_cmdline.isOptionSet(OptEnum.USER)) {
                // Only the whole value is trimmed before the split, so "u1, u2" gives "u1" and "
                // u2" with the space kept. An empty piece between two commas stays in the array.
                users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
                Trace.out("   user :\"" + Arrays.toString(users) + "\"");
                fsOptionalArgs.setUsers(users);
            }
            if (m_cmdline.isOptionSet(OptEnum.MOUNTOWNER)) {
                String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTOWNER);
                Trace.out("   mount owner :\"" + userStr + "\"");
                fsOptionalArgs.setMountOwner(userStr);
            }

            if (m_cmdline.isOptionSet(OptEnum.MOUNTGROUP)) {
                String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTGROUP);
                Trace.out("   mount group  :\"" + userStr + "\"");
                fsOptionalArgs.setMountGroup(userStr);
            }
            if (m_cmdline.isOptionSet(OptEnum.MOUNTPERM)) {
                String octalPerm = m_cmdline.getOptionVal(OptEnum.MOUNTPERM);
                Trace.out("   mount perm  :\"" + octalPerm + "\"");
                fsOptionalArgs.setMountPerm(octalPerm);
            }
            String mountPointPath = null;

            if (m_cmdline.isOptionSet(OptEnum.MOUNTPOINTPATH)) {
                mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
                Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
                fsOptionalArgs.setMountPointPath(mountPointPath);
            }

            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) // optional
            {
                String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();

                // A list that is empty after trimming is rejected with the option keyword and the
                // command name.
                if (nodeListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.NODE_N.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                // StringTokenizer drops empty tokens, so "n1,,n2" yields two nodes and a bare ","
                // yields an empty but non-null array. An empty array still counts as a node list
                // for the pool conflict check and the cluster intent.
                StringTokenizer nodeListTokenizer =
                    new StringTokenizer(nodeListStr, ",");

                int numOfNodes = nodeListTokenizer.countTokens();
                nodeNames = new String[numOfNodes];
                for (int i = 0; i < numOfNodes; i++) {
                    nodeNames[i] = nodeListTokenizer.nextToken().trim();
                    Trace.out("   nodeNames[" + i + "] :\"" + nodeNames[i] +
                                   "\"");
                }

                fsOptionalArgs.setNodeNames(nodeNames);
                // This flag makes the final step require a cluster-managed resource.
                intendToModifyClusterResource = true;
            }

            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD)) // optional
            {
                String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD);
                poolListStr = poolListStr.trim();

                if (poolListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.SERVERPOOLS_KEYWORD.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                StringTokenizer poolListTokenizer =
                    new StringTokenizer(poolListStr, ",");

                int numOfPools = poolListTokenizer.countTokens();
                serverPools = new String[numOfPools];
                for (int i = 0; i < numOfPools; i++) {
                    serverPools[i] = poolListTokenizer.nextToken().trim();
                    Trace.out("   serverPools[" + i + "] :\"" +
                                       serverPools[i] + "\"");
                }


                fsOptionalArgs.setServerPools(serverPools);
                // Server pools also require a cluster-managed resource, as node names do.
                intendToModifyClusterResource = true;
            }

            if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS)) {
                // The file system mount options are accepted only on Unix systems, and the check
                // comes before the value is read.
                if (!(new SystemFactory().CreateSystem().isUnixSystem())) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1129", true,
                                                                new String[] {OptEnum.FSOPTIONS.getKeyword()});
                    throw new FrameworkException(errorMsg);
                }

                String fsOptions =
                    m_cmdline.getOptionVal(OptEnum.FSOPTIONS).trim();
                // Options that are blank after trimming are rejected rather than passed on as an
                // empty setting.
                if (fsOptions.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.FSOPTIONS.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                fsOptionalArgs.setFSOptions(fsOptions);
            }

            if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
                fsOptionalArgs.setForceFlag(true);
            }

            String description = null;
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
                description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
                Trace.out("   description :\"" + description + "\"");
                fsOptionalArgs.setDescription(description);

                int descriptionMaxLength = 128;
                // The limit applies to the trimmed text, while the untrimmed text is what was
                // stored above. For example, 130 characters with 5 leading spaces trim to 125 and
                // pass. Exceeding the limit throws, so the stored value is never used.
                if (description.trim().length() > descriptionMaxLength) {
                    Object[] args = new Object[] { descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001",
                                                                           true,
                                                                           args));
                }
            }

            FSEnums.AutostartEnum autostart = null;
            if (m_cmdline.isOptionSet(OptEnum.AUTOSTART)) {
                String autostartStr =
                    m_cmdline.getOptionVal(OptEnum.AUTOSTART);
                Trace.out("   autostartStr (before enum validation when -autostart specified) :\""
                                   + autostartStr + "\"");

                try {
                    // getMember throws EnumConstantNotPresentException for an unknown value, which
                    // is reported with the text as typed.
                    autostart = FSEnums.AutostartEnum.getMember(autostartStr);
                } catch (EnumConstantNotPresentException ecnpe) {
                    Object[] args = new Object[] { autostartStr };

                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012",
                                                                           true,
                                                                           args));
                }

                Trace.out("   autostart :\"" + autostart.getValue() + "\"");
                fsOptionalArgs.setAutostart(autostart);
            }

        } catch (AsmClusterFileSystemException fse) {
            throw new FrameworkException(fse.getMessage());
        }

        // nodes and server pools options cannot be specified at the same time
        if ((nodeNames != null) && (serverPools != null)) {
            Object[] args = new Object[] { OptEnum.NODE_N.getKeyword(), OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};

            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                   true,
                                                                   args));
        }


        AsmBaseFileSystemImpl baseFS = null;

        try {
            // We need to check if the filesystem is currently local or cluster managed resource and modify the resource as is.
            baseFS = (AsmBaseFileSystemImpl) getFS();

            // A node or server pool option asks for a cluster-managed resource, and a local
            // resource is rejected rather than converted. Without those options, the resource is
            // modified as whichever kind it already is.
            if (intendToModifyClusterResource) {
                if (!baseFS.isClusterResource()) {
                    Object[] args = new Object[] { fsOptionalArgs.getVolumeDevicePath()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1077",
                                                                           true,
                                                                           args));
                } else {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                }
            } else {
                if (baseFS.isClusterResource()) {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                } else {
                    // A local resource is modified through the concrete cluster file system class,
                    // which this cast requires.
                    AsmClusterFileSystemImpl realFS =
                        (AsmClusterFileSystemImpl)baseFS;
                    realFS.modifyLocalResource(fsOptionalArgs);
                }

            }

        } catch (AsmClusterFileSystemException asmcfse) {
            throw new FrameworkException(asmcfse.getMessage());

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());

        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }
}
