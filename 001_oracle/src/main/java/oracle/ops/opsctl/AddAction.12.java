package oracle.ops.opsctl;
import java.util.Arrays;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSDomainAlreadyExistsException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Handles the add command for GNS and builds the optional database arguments from command-line
 * options; option values are read from m_cmdline.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{

  /**
   * Adds GNS in one of two ways. With client data, only the credentials are imported. Otherwise
   * the network and VIP are looked up or created, then the GNS resource is created. On failure,
   * the finally block undoes the work unless the failure means GNS was already configured.
   */
  @Override
  public void executeGNS() throws FrameworkException
  {
    Trace.out("Adding GNS");
    boolean verboseMode = m_cmdline.isOptionSet('v');

    String domain          = null;
    VIPAddress vipAddress  = null;
    boolean vipCreated     = false;
    boolean gnsAlreadyExist= false;
    boolean status         = false;
    Network network        = null;
    boolean networkCreated = false;
    GlobalNetworkClassification subnetClassification = null;

    boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    Trace.out("SKIP VALUE IS......"+isSkipVIP);

    int networkNumber;
    // The 'k' network number and the 'S' subnet classification are honoured only in a development
    // environment. Elsewhere the default network number is always used.
    if(Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('k')) {
      String optionValue = m_cmdline.getOptionVal('k');
      // A non-numeric 'k' value throws NumberFormatException before the try block, so no cleanup
      // runs.
      networkNumber = Integer.parseInt(optionValue);
    }
    else {
      try {
        networkNumber = NodeAppsFactory.getInstance().getDefaultNetworkNumber();
      }
      catch(SoftwareModuleException sme) {
        throw new FrameworkException(sme.getMessage());
      }
    }
    Trace.out("network number = " + networkNumber);

    if(m_cmdline.isOptionSet('i')) {
      String ipAddress = m_cmdline.getOptionVal('i');
      try {
        vipAddress = new VIPAddress(ipAddress);
      }
      catch(VirtualIPException vipe) {
        throw new FrameworkException(vipe.getMessage());
      }
    }

    if(Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('S'))
      subnetClassification = m_cmdline.getGlobalNetworkClassification();

    try {
      Trace.out("Getting GNS factory instance");
      GNSFactory gnsFactory = GNSFactory.getInstance();
      Trace.out("Got GNS factory instance");

      if(m_cmdline.isOptionSet(OptEnum.DOMAIN)) {
        domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
        Trace.out("Validating gns subdomain : "+domain);
        // The subdomain is validated before any resource is looked up or created, so a bad name
        // fails with nothing to undo.
        gnsFactory.validateSubdomainName(domain);
        Trace.out("Validated gns subdomain : "+domain);
      }

      GNS gns = gnsFactory.getGNS();
      Trace.out("Got GNS");
      boolean isgnsResExists = gns.isGNSConfigured();
      if(m_cmdline.isOptionSet(OptEnum.CLIENTDATA)){
		Trace.out("Client data is being imported");
		if(!isgnsResExists){
			Trace.out("Check for GNS client already exist");
			// No GNS resource exists here. Importing client data is still refused if a client
			// configuration is already present on the cluster.
			if(gns.isGNSConfigured(false)){
				Trace.out("GNS client already exists on this cluster");
				// Setting this flag before throwing stops the finally block from cleaning up an
				// existing configuration.
				gnsAlreadyExist= true;
				String message =
		  		m_msgBndl_Prkf.getMessage("1111", true);
		  		throw new FrameworkException(true,message);
			}
			else{
				Trace.out("GNS Client and Server doesn't exist");
				String clientDataFile = m_cmdline .getOptionVal(OptEnum.CLIENTDATA);
				gns.importCredentials(clientDataFile);
				status = true;
				// status is true, so the finally block skips cleanup after a successful import.
				return;
			}
		}
		else{
			gnsAlreadyExist= true;
			throw new FrameworkException(m_msgBndl.getMessage("2604", true));
		}
	  }
      if(isgnsResExists) {
        // Keeps cleanup from removing the GNS that is already configured.
        gnsAlreadyExist= true;
        throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1107", true));
      }

      // Get or create the network object
      Version version = new Version();
      network = getGNSNetwork(networkNumber, subnetClassification, version);

      // Get or create the GNS VIP
      GNSVIP gnsVIP = getGNSVIP(gnsFactory, vipAddress);
      // getGNSVIP returns null only when no VIP exists and an address was given, so createGNSVIP
      // always receives an address.
      if(gnsVIP == null) {
        gnsVIP = createGNSVIP(gnsFactory, vipAddress, network, version, isSkipVIP);
      }

      Trace.out("Creating the GNS resource");
      //Create the GNS resource
      if(m_cmdline.isOptionSet(OptEnum.DOMAIN)){
    	  domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
    	  gnsFactory.create(gnsVIP,domain);
      }
      else{
    	  gnsFactory.create(gnsVIP,version);
    	  gns.add(vipAddress.getAddressAsString(),
    			  getSubnetMask(gnsVIP),
    			  network);
      }
      Trace.out("Created GNS resource");
      status = true;
      if(verboseMode)
        Output.msg(m_msgBndl.getMessage("2602", false));
    }
    catch(AlreadyExistsException e) {
      Trace.out("GNS aleady Exists..");
      // Covers an AlreadyExistsException from VIP creation as well, so existing objects are never
      // removed by cleanup.
      gnsAlreadyExist= true;
      throw new FrameworkException(true, e.getMessage());
    }
    catch(VIPNotFoundException vnfe) {
      vipCreated = false;
      Trace.out("GNS VIP doesn't exist.");
      // Outside development the original exception is wrapped. In development the message points
      // the user to the -S option.
      if(!Utils.isDevelopmentEnv())
        throw new FrameworkException(vnfe);
      String message =
        m_msgBndl.getMessage("2611", true, new String[]{"-S"});
      throw new FrameworkException(message);
    }
    catch(GNSException ge) {
      // The full stack trace is written only when tracing is enabled.
      if(Trace.getCurrentTraceLevel() > 0) {
        Trace.out("GNS Exception caught: " + ge.getMessage());
        StackTraceElement [] stackTrace = ge.getStackTrace();
        for(int i = 0; i < stackTrace.length; i++) {
          Trace.out(stackTrace[i].toString());
        }
      }
      Trace.out("failed to add GNS");
      throw new FrameworkException(ge.getMessage());
    }
    catch(NotExistsException nee) {
      Trace.out("Not exists exception caught " + nee.getMessage());
      throw new FrameworkException(nee);
    }
    catch(GNSDomainAlreadyExistsException gdaee){
    	Trace.out("Domain already exists exception caught " + gdaee.getMessage());
        throw new FrameworkException(true, gdaee);
    }
    catch(SoftwareModuleException sme) {
      Trace.out("Software module exception caught " + sme.getMessage());
      throw new FrameworkException(sme);
    }
    finally {
      // Runs on every exit, including a return or an uncaught runtime exception. Cleanup is
      // skipped after success and when the failure meant GNS already existed.
      if (!status && !gnsAlreadyExist) {
        Trace.out("Error occurred - cleaning up.");
        cleanupGNS(vipCreated, (networkCreated ? network : null), domain);
      }
    }
  }

  /** Get or create the GNS network
   */
  private Network getGNSNetwork(int networkNumber,
                                GlobalNetworkClassification subnetClassification,
                                Version version)
    throws FrameworkException
  {
    Trace.out("Getting network %d.", new Object[]{Integer.valueOf(networkNumber)});
    Network network = null;

    NodeAppsFactory nodeAppsFactory;
    try {
      Trace.out("Getting nodeapps factory instance");
      nodeAppsFactory = NodeAppsFactory.getInstance();
      Trace.out("Got nodeapps factory instance");
    }
    catch(SoftwareModuleException sme) {
      Trace.out("Getting nodeapps factory instance failed: %s", new Object[]{sme.getMessage()});
      throw new FrameworkException(sme);
    }

    // Look up the existing network
    try {
      // Without a subnet classification, the network must already exist. With one, a missing
      // network is created below using that classification.
      if(subnetClassification == null){
        Trace.out("Use the existing network in adding GNS");
        network = nodeAppsFactory.getNetwork(networkNumber);
      } else  {
        Trace.out("Getting network using subnet");
        network = nodeAppsFactory.getNetwork(networkNumber, subnetClassification);
      }
    }
    catch(NetworkException ne) {
      throw new FrameworkException(ne);
    }
    catch(NotExistsException nee) {
      Trace.out("network doesn't exist.");
      // A missing network is an error only when no classification was supplied to create it with.
      if(subnetClassification==null)
        throw new FrameworkException(nee);
    }

    if (network == null)
    {
        Trace.out("Creating network. Number: " + networkNumber);
        try
        {
            // The new network is created with no DHCP server type.
            network = nodeAppsFactory.createNetwork(subnetClassification,
                                                    networkNumber,
                                                    DHCPServerType.NONE,
                                                    version);
        }
        catch (NetworkException ne)
        {
            throw new FrameworkException(ne);
        }
        catch (AlreadyExistsException are)
        {
            throw new FrameworkException(true, are);
        }
        Trace.out("Network created in executeGNS");
    }
    Trace.out("Got network %d.", new Object[]{Integer.valueOf(networkNumber)});
    return network;
  }

  // Returns the subnet mask of the GNS VIP's network: the IPv4 mask when
  // an IPv4 subnet exists, otherwise the IPv6 mask, otherwise "".
  private String getSubnetMask(GNSVIP gnsVIP)
    throws NotExistsException, GNSVIPException, NetworkException {

	  Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = gnsVIP.network().subnets();
    Subnet ipv4Subnet=subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
    Subnet ipv6Subnet=subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
    String subnetMask = "";
    if( ipv4Subnet != null && ipv6Subnet != null ) {
      subnetMask = ipv4Subnet.subnetMaskAsStr();
    }
    else if (ipv4Subnet != null && ipv6Subnet == null ) {
        subnetMask = ipv4Subnet.subnetMaskAsStr();
    }
    else if(ipv4Subnet == null && ipv6Subnet != null ) {
      subnetMask = ipv6Subnet.subnetMaskAsStr();
    }
    return subnetMask;
  }

  /** Get the existing GNS VIP, or null if none exists and an address was given
   */
  private GNSVIP getGNSVIP(GNSFactory gnsFactory, VIPAddress vipAddress)
    throws FrameworkException
  {
    GNSVIP gnsVIP = null;
    try
    {
      Trace.out("Checking to see if GNS VIP exists");
      gnsVIP = gnsFactory.getVIP();
      Trace.out("GNS VIP exists");
    }
    catch(VIPNotFoundException vnfe)
    {
        // A missing VIP is an error only when no address was given to create one. Otherwise null
        // is returned so the caller creates it.
        if (vipAddress == null)
        {
            Trace.out("no GNS VIP specified");
            throw new FrameworkException(vnfe.getMessage());
        }
    }
    catch(GNSVIPException gve)
    {
        throw new FrameworkException(gve);
    }
    return gnsVIP;
  }

  /** Create GNS VIP
   */
  private GNSVIP createGNSVIP(GNSFactory gnsFactory,
                              VIPAddress vipAddress,
                              Network network,
                              Version version,
                              boolean isSkipVIP)
    throws FrameworkException, AlreadyExistsException
  {
    // vipAddress must be non-null; it is dereferenced for the trace.
    Trace.out("Creating GNS VIP \"%s\" Version: %s",
          new Object[]{vipAddress.getAddressAsString(), version.toString()});
    GNSVIP gnsVIP;
    try
    {
      gnsVIP = gnsFactory.createVIP(vipAddress, network, version,isSkipVIP);
    }
    catch(GNSVIPException gve)
    {
        throw new FrameworkException(gve);
    }
    Trace.out("VIP created");
    return gnsVIP;
  }

  /**
   * Best-effort cleanup in the order VIP, network, domain, then GNS itself. Every failure is only
   * traced, so the exception that triggered cleanup is the one the caller sees.
   */
  private void cleanupGNS(boolean vipCreated, Network network, String domain)
  {
    boolean cleanupSucceeded = false;
    GNSFactory gnsFact=null;
    GNS gns = null;


    // Delete VIP
    if (vipCreated)
    {
      try
      {
          GNSFactoryImpl.getInstance().getVIP().remove(true);
          cleanupSucceeded = true;
      }
      catch(VIPNotFoundException vnfe)
      {
          Trace.out("VIP removal failed: " + vnfe);
      }
      catch(SoftwareModuleException sme)
      {
          Trace.out("VIP removal failed: " + sme);
      }
      catch(AlreadyRunningException are)
      {
          Trace.out("VIP removal failed: " + are);
      }
    }

    // Delete network
    if(network!=null){
      try {
        network.remove(true);
      } catch (AlreadyRunningException e) {
        Trace.out("Network removal failed: " + e);
      } catch (NetworkException e) {
        Trace.out("Network removal failed: " + e);
      }
    }

    //delete DOmain and then delete GNS
    try{
      gnsFact=GNSFactory.getInstance();
      gns = gnsFact.getGNS();

    } catch (VIPNotFoundException e) {
      Trace.out("VIP not found exception: " + e);
    } catch (NotExistsException e) {
      Trace.out("Not exist exception: " + e);
    } catch(SoftwareModuleException sme) {
      Trace.out("VIP removal failed: " + sme);
    }

    try {
      // The domain is removed before the GNS resource it belongs to.
      if(gns!=null && domain!=null){
        gnsFact.validateSubdomainName(domain);
        gns.removeDomain(domain);
      }
    }catch(GNSException e){
      Trace.out("GNS  exception: " + e);
    }
    catch(AlreadyRunningException e){
      Trace.out("Already running exception: " + e);
    }

    try {
      Trace.out("Before removing GNS....");
      if(gns!=null)
        gns.remove(true);
      Trace.out("After removing GNS....");
    }catch (GNSException e) {
      Trace.out("GNS  exception: " + e);
    }
  }

  private DatabaseOptionalArgs getDbOptionalArgs() throws FrameworkException
  {
	// True when re-creating from an import file; this changes how CSS_CRITICAL is applied below.
	boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);
    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();

    try {
      if(m_cmdline.isOptionSet('m')) {
        dbOptionalArgs.setDBDomain(m_cmdline.getOptionVal('m'));
      }
      if(m_cmdline.isOptionSet('p')) {
        dbOptionalArgs.setSPFile(m_cmdline.getOptionVal('p'));
      }
      if(m_cmdline.isOptionSet('r')) {
        dbOptionalArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
      }
      if(m_cmdline.isOptionSet('s')) {
        dbOptionalArgs.setStartMode(StartOptions.getEnumMember(m_cmdline.getOptionVal('s')));
      }
      if(m_cmdline.isOptionSet('t')) {
        dbOptionalArgs.setStopMode(StopOptions.getEnumMember(m_cmdline.getOptionVal('t')));
      }
      if(m_cmdline.isOptionSet('n')) {
        dbOptionalArgs.setDBName(m_cmdline.getOptionVal('n'));
      }
      if(m_cmdline.isOptionSet('a')) {
        dbOptionalArgs.setDiskGroupList(getDiskGrpList(m_cmdline.getOptionVal('a')));
      }
      if(m_cmdline.isOptionSet('y')) {
        dbOptionalArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(m_cmdline.getOptionVal('y')));
      }
      if(m_cmdline.isOptionSet('i')) {
        dbOptionalArgs.setInstanceName(m_cmdline.getOptionVal('i'));
      }

      if(m_cmdline.isOptionSet('w')) {
        // This and the other Integer.parseInt and Integer.valueOf calls throw
        // NumberFormatException on non-numeric input, and none of the catches below convert it.
        dbOptionalArgs.setOnlineRelocationTimeout(Integer.parseInt( m_cmdline.getOptionVal('w') ) );
      }
      if(m_cmdline.isOptionSet(OptEnum.PWFILE)) {
      dbOptionalArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
    }
      if(m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY)) {
          int concurrency =
              Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY)).intValue();
          dbOptionalArgs.setStartConcurrency(concurrency);
      }
      if(m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY)) {
          int concurrency =
              Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY)).intValue();
          dbOptionalArgs.setStopConcurrency(concurrency);
      }
      if (m_cmdline.isOptionSet('j')) {
    	// Splits on commas as given. For example "/a,,/b" yields three paths including an empty
    	// one, while trailing empty entries are dropped. The resulting list is fixed-size.
    	String[] acfsPaths = m_cmdline.getOptionVal('j').split(",");
    	dbOptionalArgs.setACFSPaths(Arrays.asList(acfsPaths));
      }
      if (m_cmdline.isOptionSet(OptEnum.CSS_CRITICAL)) {
        String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
        Trace.out("Set CSS_CRITICAL to %s", cssCritical);
        // The option is skipped only when re-creating from an import file and the value equals the
        // CSS_CRITICAL attribute's string. In every other case it is parsed and set.
        if (!recreate || !cssCritical.equals(ResourceType.Database.CSS_CRITICAL.toString())) {
          dbOptionalArgs.setCSSCriticalOption(
            CRSResource.CSSCritical.getEnumMember(cssCritical));
        }
      }
      if (m_cmdline.isOptionSet(OptEnum.MEMORY_TARGET)) {
        String memTgt = m_cmdline.getOptionVal(OptEnum.MEMORY_TARGET);
        Trace.out("Set WORKLOAD_MEMORY_TARGET to %s", memTgt);
        dbOptionalArgs.setMemoryTarget(Integer.parseInt(memTgt));
      }
      if (m_cmdline.isOptionSet(OptEnum.MAX_MEMORY)) {
        String maxMem = m_cmdline.getOptionVal(OptEnum.MAX_MEMORY);
        Trace.out("Set WORKLOAD_MEMORY_MAX to %s", maxMem);
        dbOptionalArgs.setMaxMemory(Integer.parseInt(maxMem));
      }
      if (m_cmdline.isOptionSet(OptEnum.CPU_CAP)) {
        String cpuCap = m_cmdline.getOptionVal(OptEnum.CPU_CAP);
        Trace.out("Set WORKLOAD_CPU_CAP to %s", cpuCap);
        dbOptionalArgs.setCPUCap(Integer.parseInt(cpuCap));
      }
      if (m_cmdline.isOptionSet(OptEnum.DEFAULT_NETNUM)) {
        String defNetNum = m_cmdline.getOptionVal(OptEnum.DEFAULT_NETNUM);
        Trace.out("Set DEFAULT_NETNUM to %s", defNetNum);
        NodeAppsFactory nFact = NodeAppsFactory.getInstance();
        // The network must already exist; a missing one raises NotExistsException, reported below
        // as a FrameworkException.
        dbOptionalArgs.setDefaultNetwork(
            nFact.getNetwork(Integer.parseInt(defNetNum)));
      }
    } catch(DatabaseException de){
        // Each checked exception is traced in full but rethrown with only its message.
        Trace.out(de);
        throw new FrameworkException(de.getMessage());
    } catch(EnumConstNotFoundException e){
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (InvalidArgsException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    }
        return dbOptionalArgs;
  }
}
