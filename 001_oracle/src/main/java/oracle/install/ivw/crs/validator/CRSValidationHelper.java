package oracle.install.ivw.crs.validator;

import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.SubnetAndInterfaceInfo;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.api.PatchInventory;
import oracle.install.inventory.reader.PatchInventoryReader;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.validator.CRSNodeRemoveActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NetworkInterfaceInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;
import oracle.install.ivw.common.validator.CVUValidationStatusMessage;

/**
 * Singleton that keeps the network state of one installer session. initializeSubnetsAndInterfaces
 * fills that state, and the candidate, formatting and validation methods read it afterwards.
 * Before initialization they return empty results or leave their input unchanged.
 */
public class CRSValidationHelper
{		
	/* ***********************************************************************************************************
	 * Local definitions
	 *************************************************************************************************************
	 */
      public static final String DEFAULT_INTERFACES = "DEFAULT_INTERFACES";
	  /**
	   * Environment variable name. If it is set to any value, even an empty one, SCAN VIP
	   * validation is turned off when the singleton is built.
	   */
	  public static final String SKIP_ALL_SCAN_VIP_VALIDATION = "SKIP_ALL_SCAN_VIP_VALIDATION";
	  private static final String CLASS_NAME = CRSValidationHelper.class.getName();
	  /**
	   * System property name. When it is true, validateInterfacesAcrossNodes skips the check that
	   * rejects public and private interfaces on the same subnet.
	   */
	  public static final String ALLOW_SINGLE_NIC = "oracle.install.crs.allowSingleNIC";

	  /* ***********************************************************************************************************
	   * Static definitions
	   *************************************************************************************************************
	   */
	  private static Logger logger =Logger.getLogger(CLASS_NAME);
	  /**
	   * This is a singleton class
	   */
	  private static CRSValidationHelper instance;
	  
	  /* ***********************************************************************************************************	  
	   * Instance definitions
	   *************************************************************************************************************
	   */
	  /** The subnets discovered across the cluster nodes, keyed by subnet */
	  private Map<String, SubnetAbstraction> interfaces;
	  /** The interface types, indexed by their numeric identifier minus one */
	  private NetworkInterfaceType[] networkInterfaceTypes;
	  /**
	   * Subnets that node VIPs resolve to, keyed by subnet string. Entries build up across calls,
	   * because nothing in this class clears the map.
	   */
	  private Map<String, SubnetAbstraction> vipSubnets;
	  /**
	   * The oifcfg location is resolved once, when the singleton is constructed. The add-node path
	   * builds its own path from the Oracle home instead.
	   */
	  private String oifcfgPath = InstallHelper.getOIFCFGBinaryLocation();
	  private boolean validateScanVIP;
	  private boolean b_storageType;
	  /**
	   * initializeSubnetsAndInterfaces first fills this from the oifcfg listing of the local node.
	   * _validateNodes later replaces it with entries parsed from the user's interface list.
	   */
	  private Map<String, SubnetAbstraction> defaultSubnets;
	  /**
	   * Set only by initializeSubnetsAndInterfaces. It is null when validation is off, when no
	   * SCAN name was given, or when oifcfg reported no subnet for the SCAN address.
	   */
	  private String scanVIPSubnet;
	  /**
	   * When true, every discovered subnet counts as a public candidate, and as a private
	   * candidate without the address family check.
	   */
	  private boolean isGNS_UsingDHCP_ClientCRS;
	  //boolean to check if gridsetup wizard is used to perform an installation 
	  boolean gridSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard"); 
	  
	  
	  /* ***********************************************************************************************************
	   * Class implementation
	   *************************************************************************************************************
	   */
	  /**
	   * This is a singleton instance
	   */
	  private CRSValidationHelper()
	  {
		// Lookup table indexed by identifier minus one. It works only while the enum identifiers
		// are exactly 1..n with no gaps or repeats. For example, PUBLIC(1) goes to slot 0 and
		// ASMPUBLICPRIVATE(6) goes to slot 5. A larger identifier would overflow the array, and a
		// repeated one would overwrite a slot.
		NetworkInterfaceType[] types = NetworkInterfaceType.values();
		networkInterfaceTypes = new NetworkInterfaceType[types.length];
		for (NetworkInterfaceType type : types)
		{
			networkInterfaceTypes[type.getIValue()-1] = type;
		}
		// A null check, not a value check, so the mere presence of the variable disables
		// validation.
		validateScanVIP = System.getenv(SKIP_ALL_SCAN_VIP_VALIDATION) == null;
	  }
	  
	  /**
	   * Creates the instance on first use. That first call captures the environment variable and
	   * the oifcfg path for the rest of the session.
	   */
	  public static CRSValidationHelper getInstance()
	  {
		if (instance==null)
		{
			instance = new CRSValidationHelper();
		}
		
		return instance;
	  }

	  public boolean isValidateScanVIP()
	  {
		  return validateScanVIP;
	  }
	  /**
	   * This class represents a subnet and the interfaces of each node on it
	   */
	  private class SubnetAbstraction
	  {
		private boolean commonAcrossNodes= false;
		private boolean scanVIPMatch= false;
		private Map<String, List<NetworkInterfaceAbstraction>> nodeInterfaces;
		private List<String> nodesNotImplementing;
		public SubnetAbstraction()
		{
			this.nodeInterfaces = new HashMap<String, List<NetworkInterfaceAbstraction>>();
			this.nodesNotImplementing = new ArrayList<String>();
		}
		public Map<String, List<NetworkInterfaceAbstraction>> getNodeInterfaces()
		{
			return nodeInterfaces;
		}
		public void setCommonAcrossNodes(boolean common) {
			this.commonAcrossNodes = common;
		}

		public boolean isCommonAcrossNodes() {
			return commonAcrossNodes;
		}

		public void setScanVIPMatch(boolean match) {
			this.scanVIPMatch = match;
		}

		public boolean isScanVIPMatch() {
			return scanVIPMatch;
		}

	  }
	  
	  /**
	   * The netmask stays null when the three-argument constructor is used. Netmask comparisons
	   * elsewhere ignore a null netmask instead of treating it as a mismatch.
	   */
	  private class NetworkInterfaceAbstraction
	  {
		private String name;
		private String subnet;
		private NetworkInterfaceType type;
		private String netmask;
		public NetworkInterfaceAbstraction(String name, String subnet, NetworkInterfaceType type)
		{
			this(name, subnet, type, null);
		}
		public NetworkInterfaceAbstraction(String name, String subnet, NetworkInterfaceType type, String netmask)
		{
			this.name = name;
			this.subnet = subnet;
			this.type = type;
			this.netmask = netmask;
		}
		public String getName()
		{
			return this.name;
		}
		
		public String getSubnet()
		{
			return this.subnet;
		}
		
		public NetworkInterfaceType getType()
		{
			return this.type;
		}
		
		public void setNetmask(String netmask)
		{
			this.netmask = netmask;
		}
		
		public String getNetmask()
		{
			return this.netmask;
		}
	  }

	  /**
	   * The identifiers match the third field of "name/subnet/type[/netmask]" interface strings.
	   * Type "3" (UNKNOWN) is the entry that the formatting and public/private filters treat as
	   * not used. Declaration order differs from identifier order, so convert identifiers through
	   * networkInterfaceTypes, never through ordinal().
	   */
	  private enum NetworkInterfaceType
	  {
		UNKNOWN(3),
		PRIVATE(2),
		PUBLIC(1),
		ASM(4),
		ASMPRIVATE(5),
		ASMPUBLICPRIVATE(6);
		
		private String strValue;
		private int iValue;
		private NetworkInterfaceType(int identifier)
		{
		  this.strValue = identifier+"";
		  this.iValue = identifier;
		}

		public String getStrValue()
		{
		  return this.strValue;
		}
		
		public int getIValue()
		{
		  return this.iValue;
		}
	  }

	  public enum InetAdressFamily
	  {
          IPV4, 
          IPV6
      }
	  
	  
	  /**
	   * This function initializes the subnet-interface-node information by invoking
	   * CVU's Node Connectivity API
	   */
	  private void _getNetworkInterfacesForNodes(List<String> nodeList, Map<String, SubnetAbstraction> chosenInterfaces, String[] interfaceList, String[] netmaskList) throws ValidationException
	  {				  	  
		  if (interfaces==null)
		  {
			  interfaces = new HashMap<String, SubnetAbstraction>();
		  }
		  else
		  {
			  // Clear the existing interfaces
			  interfaces.clear();
		  }
		  
		  logger.info("start interfaces check");
		  NodeConnectivityResultSet ncrs = null;
		  try
		  {
			  CVUHelper clusterVerification = CVUHelper.getInstance();
			  boolean isSilentMode = Application.isCommandLineSwitchEnabled("-silent");
			  String modifiedInterface = NetworkInterfaceInfo.getmodifiedInterface(interfaceList, netmaskList);
			  boolean interfacesInRspFile = ((modifiedInterface != null) && 
					  (modifiedInterface.trim().length() > 0));
			  // The user's interconnect list reaches CVU only in silent mode when interfaces were
			  // supplied. Otherwise the variable is cleared, so a value set earlier on the shared
			  // CVU helper does not carry into this discovery.
			  if((isSilentMode)&&(interfacesInRspFile)){				  
				  clusterVerification.setVariableValue("INTERCONNECT_LIST", modifiedInterface);
				  logger.log(Level.INFO, "Setting INTERCONNECT_LIST: " + modifiedInterface);
			  }
			  // Otherwise clear any previously set value
			  else 
			  {
                  clusterVerification.clearVariableValue("INTERCONNECT_LIST");
			  }

			  // Pass SKIP_INST_VALIDATION through to CVU when it is set
			  if (PreferenceHelper.getProperty("SKIP_INST_VALIDATION") != null &&
			     !GenericValidation.isEmpty(PreferenceHelper.getProperty("SKIP_INST_VALIDATION")))
			  {
				  clusterVerification.setVariableValue("SKIP_INST_VALIDATION", PreferenceHelper.getProperty("SKIP_INST_VALIDATION"));
			  }
			  ncrs = clusterVerification.discoverNetworks(nodeList.toArray(new String[0]));			  
		  }
		  catch (VerificationException e)
		  {
			  logger.log(Level.WARNING, "Could not get the interfaces from the nodelist: " + nodeList.toString(), e);
		  }
		  if (ncrs!=null)
		  {
			  List<SubnetAndInterfaceInfo> saiil = ncrs.getAvailableSubnets();
			  if (saiil!=null && !saiil.isEmpty())
			  {
				  for (SubnetAndInterfaceInfo saii : saiil)
				  {
					  String subnet = null;
					  InetAddress inetAddress = null;
					  try
					  {
						  // A subnet whose number or mask cannot be turned into an address leaves
						  // subnet or netmask null. Such a subnet is then skipped entirely by the
						  // check below.
						  inetAddress = InetAddress.getByAddress(saii.getSubnetNumber());
					  }
					  catch (UnknownHostException e)
					  {
						  logger.warning("Could not get the address of the subnet");
					  }
					  if (inetAddress!=null)
					  {
						  subnet = inetAddress.getHostAddress();
					  }
					  
					  
					  String netmask = null;
					  InetAddress netmaskAddress = null;
				      try
					  {
						  netmaskAddress = InetAddress.getByAddress(saii.getSubnetMask());
					  }
					  catch (UnknownHostException e)
					  {
						  logger.warning("Could not get the netmask of the subnet");
					  }
					  if (netmaskAddress!=null)
					  {
						  netmask = netmaskAddress.getHostAddress();
					  }
					  
					  // CVU's subnet type codes are not this enum's identifiers. CVU 1 maps to
					  // PRIVATE (identifier 2), CVU 2 maps to PUBLIC (identifier 1), and anything
					  // else maps to UNKNOWN.
					  NetworkInterfaceType interfaceType = null;
					  if (saii.getSubnetType() == 1)
					  {
						  interfaceType = NetworkInterfaceType.PRIVATE;
					  }
					  else if (saii.getSubnetType() == 2)
					  {
						  interfaceType = NetworkInterfaceType.PUBLIC;
					  }
					  else
					  {
					     interfaceType = NetworkInterfaceType.UNKNOWN;
					  }
					  if (subnet!=null && netmask!=null)
					  {
						  if (!interfaces.containsKey(subnet))
						  {
							  interfaces.put(subnet, new SubnetAbstraction());
						  }
						  
						  List<oracle.cluster.verification.NetworkInterfaceInfo> asniiil = saii.getInterfaceInfo();
						  if (asniiil!=null && !asniiil.isEmpty())
						  {
							  for (oracle.cluster.verification.NetworkInterfaceInfo nii : asniiil)
							  {
								  String node = nii.getnodeName();
								  // Replaces CVU's node name with the caller's spelling when they
								  // differ only in case. Later containsAll(nodeList) checks are
								  // case-sensitive and would otherwise miss the node.
								  for (String n : nodeList)
								  {
									  if (n.equalsIgnoreCase(node))
									  {
										  node = n;
										  break;
									  }
								  }
								  // One node may have several interfaces on the same subnet. A
								  // list longer than one is what isSubnetAmbiguous and
								  // formatInterfacesAcrossNodes treat as ambiguous.
								  if (!interfaces.get(subnet).getNodeInterfaces().containsKey(node))
								  {
									  interfaces.get(subnet).getNodeInterfaces().put(node, new ArrayList<NetworkInterfaceAbstraction>());
								  }
								  
								  String interfaceName = nii.getInterfaceName();
								  NetworkInterfaceAbstraction nia = new NetworkInterfaceAbstraction(interfaceName, subnet, interfaceType, netmask);
								  interfaces.get(subnet).getNodeInterfaces().get(node).add(nia);
							  }
						  }
					  }
				  }
			  }
		  }
		  logger.info("end interfaces check");
	  }
	  
	  /** 
	   * This function returns the subnet of the scan VIP
	   */
	  private String _getScanVIPSubnet(String scanName) throws ValidationException
	  {
		  String scanVIPSubnet = null;
		  ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
		  try
		  {
			  InetAddress scanVIP = InetAddress.getByName(scanName);
			  List<OIFCFGResult> tmpResults = clusterwareInfo.getIPNetworks(oifcfgPath, true, scanVIP);
			  if (tmpResults.size() > 0)
			  {
				  scanVIPSubnet = tmpResults.get(0).getSubnet().getHostAddress();
			  }
		  }
		  catch (UnknownHostException e)
		  {
				logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): " + e.getMessage());
				throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID);
		  }
		  catch (InstallException e)
		  {
				logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): " + e.getMessage());
				throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH);
		  }
		  return scanVIPSubnet;
	  }
	 
	  /** 
	   * This function returns the subnet names of all networks 
	   * on the local node that oifcfg knows about, if no interfaces
          * passed by user
          * otherwise if user passed interfaces, validates if those interfaces exists
          * on local node
          * @throws ValidationException 
          */
	  private Map<String, SubnetAbstraction> _getDefaultSubnets(String[] strInterfaceList) throws ValidationException
	  {
	      
		  Map<String, SubnetAbstraction> defaultSubnets = new HashMap<String, SubnetAbstraction>();
		  ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
		  if (strInterfaceList == null){
			  List<OIFCFGResult> results = null;
		  
			  try
			  {
				  results = clusterwareInfo.listInterfaces(oifcfgPath, true);
				  for (OIFCFGResult res : results)
				  {
					  String subnet = res.getSubnet().getHostAddress();
					  if (!defaultSubnets.containsKey(subnet))
					  {
						  defaultSubnets.put(subnet, new SubnetAbstraction());
					  }
					  if (!defaultSubnets.get(subnet).getNodeInterfaces().containsKey(DEFAULT_INTERFACES))
					  {
						  defaultSubnets.get(subnet).getNodeInterfaces().put(DEFAULT_INTERFACES, new ArrayList<NetworkInterfaceAbstraction>());
					  }
					  
					  // The oifcfg type string must equal a constant name once upper-cased.
					  // Otherwise valueOf throws, and the catch below reports it as
					  // INIT_COMMON_SUBNETS.
					  NetworkInterfaceType type =NetworkInterfaceType.valueOf(res.getInterfaceType().toUpperCase());
					  
					  String interfaceName = res.getInterfaceName();
					  String netMask = res.getSubnetMaskAsString();
					  NetworkInterfaceAbstraction ifAbs =  new NetworkInterfaceAbstraction(interfaceName, subnet, type, netMask);
					  defaultSubnets.get(subnet).getNodeInterfaces().get(DEFAULT_INTERFACES).add(ifAbs);
				  }
			  }
			  catch (Exception e)
			  {
				  logger.severe("ERROR: " + e.getMessage());
				  throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS);
			  }
		  }
		  else{
			  for(String iFace : strInterfaceList){
				  if(iFace != null){
					  String tokens[] = iFace.split("/");
					  
					  if(tokens.length >=3){
						  int ix;
						  try {
							  ix = Integer.parseInt(tokens[2]) -1;
						  } catch (NumberFormatException e) {
							  throw new ValidationException(e, CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER, tokens[2], iFace);
						  }
						  // Accepts types 1..6 only. Type 0 gives index -1 and type 7 gives index
						  // 6. Both are reported with the number the user wrote (ix+1).
						  if (ix < 0 || ix >= NetworkInterfaceType.values().length){
							  throw new ValidationException(CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER,ix+1, iFace);
						  }
						  
						  String nameInterface = tokens[0];
						  String subnetInterface = tokens[1];
						  NetworkInterfaceType networkInterface = networkInterfaceTypes[ix];
						  String netmaskInterface = null;
						  NetworkInterfaceAbstraction ifAbs = null;
						  
						  if (tokens.length > 3){
							  netmaskInterface = tokens[3];
							  ifAbs = new NetworkInterfaceAbstraction(nameInterface, subnetInterface, networkInterface, netmaskInterface);							  
						  }else{
							  ifAbs = new NetworkInterfaceAbstraction(nameInterface, subnetInterface, networkInterface);
						  }
						  
						  if (!defaultSubnets.containsKey(subnetInterface)){
							  defaultSubnets.put(subnetInterface, new SubnetAbstraction());
						  }
						  if (!defaultSubnets.get(subnetInterface).getNodeInterfaces().containsKey(DEFAULT_INTERFACES)){
							  defaultSubnets.get(subnetInterface).getNodeInterfaces().put(DEFAULT_INTERFACES, new ArrayList<NetworkInterfaceAbstraction>());
						  }
						  defaultSubnets.get(subnetInterface).getNodeInterfaces().get(DEFAULT_INTERFACES).add(ifAbs);
						  // Inside Kubernetes containers the local interface match is skipped, so
						  // any well-formed entry is accepted.
						  if(!CRSInfo.getInstance().isKubernetesContainer()) {
						     if(!isLocalInterface(defaultSubnets,nameInterface, subnetInterface, networkInterface, netmaskInterface)){
							     throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCH, nameInterface, subnetInterface);
						     }
						  }
						  else{
							 logger.fine("This is Kubernetes env, skipping the Local Interface subnet match validation"); 
						  }
					  }
				  }
			  }			  
		  }
		  
		  return defaultSubnets;
	  }
	  
	  /* ***********************************************************************************************************
		 * Validate that the given interfaces are really located in the local host
	   *************************************************************************************************************
	   */
	  private boolean isLocalInterface(Map<String, SubnetAbstraction> subnets, String name, String subnet, NetworkInterfaceType netType, String netmask){
		  logger.log(Level.INFO, "Searching for interface; " + "name= " + name + " subnet= " + subnet + " netType= " + netType + " netmask= " + netmask);
		  if (!subnets.containsKey(subnet)){
			  logger.log(Level.INFO, "subnet " + subnet + " not found in the local interfaces"); 
			  return false;
		  }
		  if (!subnets.get(subnet).getNodeInterfaces().containsKey(DEFAULT_INTERFACES)){
			  logger.log(Level.INFO, "There are not default interfaces"); 
			  return false;
		  }
		  
		  List<NetworkInterfaceAbstraction> networkInterfaces = subnets.get(subnet).getNodeInterfaces().get(DEFAULT_INTERFACES);
		  if (networkInterfaces!=null && !networkInterfaces.isEmpty()){
			  for (NetworkInterfaceAbstraction netInterface : networkInterfaces){
				  logger.log(Level.INFO, "Local Interface; " + "name= " + netInterface.getName() + " subnet= " + netInterface.getSubnet() + " netType= " + netInterface.getType() + " netmask= " + netInterface.getNetmask());
				  if ((netInterface.getName().equalsIgnoreCase(name)) && (netInterface.getSubnet().equalsIgnoreCase(subnet))){
					  if ((netInterface.getNetmask() != null) && (netmask != null) && (!netInterface.getNetmask().equalsIgnoreCase(netmask))){
						  logger.log(Level.INFO, "The local netmask " +  netInterface.getNetmask() + " do not match with " +  netmask);
						  return false;
					  }
					  return true;
				  }
			  }
		  }
			  
		  logger.log(Level.INFO, "No local interface matched with the subnet given");
		  return false;
	  }
	  /**
	   * Checks each VIP for resolution and for a subnet shared with the SCAN VIP, and reports
	   * failures as node-removal messages instead of throwing. VIPs are mapped to nodes by
	   * position: vipList[i] belongs to shortPubNodeNames[i]. Null or empty VIPs are skipped. If
	   * the SCAN subnet is null, every resolvable VIP counts as a mismatch.
	   */
	  private void _validateVIPs(String scanName, List<String> vipList, List<String>shortPubNodeNames, StatusMessages<ValidationStatusMessage> messages) throws ValidationException
	  {
		  ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
		  String scanVIPSubnet = _getScanVIPSubnet(scanName);
		  ArrayList<String> unknownHosts = new ArrayList<String>();
		  ArrayList<String> unknownErrors = new ArrayList<String>();
		  ArrayList<String> scanVIPMismatches = new ArrayList<String>();
		  
		  if (vipSubnets==null){
			  vipSubnets = new HashMap<String, SubnetAbstraction>();
		  }
		  
		  // Process all of the VIPs associated with the cluster nodes
		  for(String vip : vipList)
		  {
			  List<OIFCFGResult> results=null;
			  if (vip != null && !vip.isEmpty()) 
			  {
				  InetAddress vipAddress = null;
				  try
				  {
					  vipAddress = InetAddress.getByName(vip);
				  }
				  catch (UnknownHostException uhe)
				  {
					  unknownHosts.add(vip);
					  continue;
				  } 
				  
				  try
				  {
					  results = clusterwareInfo.getIPNetworks(oifcfgPath, true, vipAddress);
				  }
				  catch (InstallException e)
				  {
					  unknownErrors.add(vip);
					  continue;
				  }
	
				  if (results!=null && results.size()>0)
				  {
					  boolean matchScanVIPSubnet = false;
					  // Record the subnets the vip belongs to
					  for (OIFCFGResult result : results)
					  {
						  String subnet = result.getSubnet().getHostAddress();
						  if (!vipSubnets.containsKey(subnet))
						  {
							  vipSubnets.put(subnet,new SubnetAbstraction());
						  }
						  if (!(vipSubnets.get(subnet).getNodeInterfaces().containsKey(vipAddress)))
						  {
							  vipSubnets.get(subnet).getNodeInterfaces().put(vip, new ArrayList<NetworkInterfaceAbstraction>());
						  }
	
						  // Check to see if the vip is on the same subnet as that of the SCAN VIP
						  if (subnet.equals(scanVIPSubnet))
						  {
							  matchScanVIPSubnet = true;
							  vipSubnets.get(subnet).setScanVIPMatch(true); 
						  }
					  }
					  
					  // Check to see that the vip does belong to a subnet that is used for the SCAN VIP
					  if (!matchScanVIPSubnet)
					  {
						  scanVIPMismatches.add(vip);
					  }
				  }
				  else
				  {
					  // A VIP for which oifcfg reports no subnet cannot share the SCAN subnet, so
					  // it is counted as a mismatch too.
					  scanVIPMismatches.add(vip);
				  }
			  }
		  }

		  // Report the nodes whose vips could not be resolved
		  if (unknownHosts.size()>0)
		  {
			   logger.severe ("While validating Node VIPs the following unknown hosts were found: " + unknownHosts.toString());
			   
			   List<String> failedNodeList = new ArrayList<String>();
			   for (String vip : unknownHosts)
			   {
			        // indexOf returns the first position only, so a VIP listed twice is attributed
			        // to the first node that has it.
			        int index = vipList.indexOf(vip);
					if(index != -1)
					{
						if (index >= 0 && index < shortPubNodeNames.size())
						{
							failedNodeList.add(shortPubNodeNames.get(index));
						}
						else
						{
							logger.log(Level.WARNING, "No node name match found for the vip " + vip);
						}
					}
			   }
			   
			   if (!failedNodeList.isEmpty())
			   {
				   messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST, failedNodeList, unknownHosts, failedNodeList));
			   }
		  }
		  
		  // Report the nodes whose vips ran into errors
		  if (unknownErrors.size()>0)
		  {
			   logger.severe ("While validating Node VIPs unknown errors were encountered for the following hosts: " + unknownErrors.toString());
			   
			   List<String> failedNodeList = new ArrayList<String>();
			   for (String vip : unknownErrors)
			   {
			        int index = vipList.indexOf(vip);
					if(index != -1)
					{
						if (index >= 0 && index < shortPubNodeNames.size())
						{
							failedNodeList.add(shortPubNodeNames.get(index));
						}
						else
						{
							logger.log(Level.WARNING, "No node name match found for the vip " + vip);
						}
					}
			   }
			   
			   if (!failedNodeList.isEmpty())
			   {
				   messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR, failedNodeList, failedNodeList));
			   }
		   }
		   
		  // Report the nodes whose vips are not on the SCAN VIP subnet
		  if (scanVIPMismatches.size()>0)
		  {
			   logger.severe ("While validating Node VIPs the following hosts were found on subnets not matching that of the SCAN VIP: " + scanVIPMismatches.toString());

			   List<String> failedNodeList = new ArrayList<String>();
			   for (String vip : scanVIPMismatches)
			   {
			        int index = vipList.indexOf(vip);
					if(index != -1)
					{
						if (index >= 0 && index < shortPubNodeNames.size())
						{
							failedNodeList.add(shortPubNodeNames.get(index));
						}
						else
						{
							logger.log(Level.WARNING, "No node name match found for the vip " + vip);
						}
					}
			   }
			   
			   if (!failedNodeList.isEmpty())
			   {
				   messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,failedNodeList, scanVIPMismatches, failedNodeList));
			   }
		  }
	 }
	  
	  /**
	   * This function validates that the VIP of the local node is on a subnet
	   * that corresponds to that of the SCAN
	   */
	  public void validateLocalNodeVIP(String scanName, String fqdnVIPName, String shortPubNodeName) throws ValidationException
	  {
		  if (validateScanVIP)
		  {
			  ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
			  String scanVIPSubnet = _getScanVIPSubnet(scanName);
			  
			  if (vipSubnets==null){
				  vipSubnets = new HashMap<String, SubnetAbstraction>();
			  }
			  
			  if (fqdnVIPName != null && !fqdnVIPName.isEmpty()) 
			  {
				  InetAddress vipAddress = null;
				  List<OIFCFGResult> results=null;
				  
				  try
				  {
					  vipAddress = InetAddress.getByName(fqdnVIPName);
				  }
				  catch (UnknownHostException uhe)
				  {
					  logger.severe("ERROR: Exception from InetAddress.getByName(): " + uhe.getMessage());
					  throw new ValidationException(uhe,CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST, fqdnVIPName);
				  } 
				  
				  try
				  {
					  results = clusterwareInfo.getIPNetworks(oifcfgPath, true, vipAddress);
				  }
				  catch (InstallException e)
				  {
					  logger.severe("ERROR: Exception from clusterwareInfo.getIPNetworks(): " + e.getMessage());
					  throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR, vipAddress);
				  }
	
				  boolean matchScanVIPSubnet = false;
				  if (results!=null && results.size()>0)
				  {
					  // Record the subnets the vip belongs to
					  for (OIFCFGResult result : results)
					  {
						  String subnet = result.getSubnet().getHostAddress();
						  if (!vipSubnets.containsKey(subnet))
						  {
							  vipSubnets.put(subnet,new SubnetAbstraction());
						  }
						  if (!(vipSubnets.get(subnet).getNodeInterfaces().containsKey(vipAddress)))
						  {
							  vipSubnets.get(subnet).getNodeInterfaces().put(fqdnVIPName, new ArrayList<NetworkInterfaceAbstraction>());
						  }
	
						  // Check to see if the vip is on the same subnet as that of the SCAN VIP
						  if (subnet.equals(scanVIPSubnet))
						  {
							  matchScanVIPSubnet = true;
							  vipSubnets.get(subnet).setScanVIPMatch(true); 
						  }
					  }
				  }
				  
				  // Check to see that the vip does belong to a subnet that is used for the SCAN VIP
				  if (!matchScanVIPSubnet)
				  {
					  throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,vipAddress);
				  }
			 }
		  }
	 }
	 
	 /**
	  * Must run before the candidate, formatting and inline validation methods, which read
	  * interfaces and scanVIPSubnet. The SCAN subnet is computed first because the loop below
	  * needs it to mark matching subnets.
	  */
	 public void initializeSubnetsAndInterfaces(String scanName, String[] interfaceList, String[] netmaskList, List<String> nodeList, boolean isGNS_UsingDHCP_ClientCRS) throws ValidationException
	 {
		 scanVIPSubnet = validateScanVIP && scanName != null ? _getScanVIPSubnet(scanName) : null; // Subnet of the SCAN VIP
		 defaultSubnets = _getDefaultSubnets(null); // Gets the Subnets from local node 
		 this.isGNS_UsingDHCP_ClientCRS = isGNS_UsingDHCP_ClientCRS;
		 _getNetworkInterfacesForNodes(nodeList, defaultSubnets, interfaceList, netmaskList);
		 for (String subnet : interfaces.keySet()){
			SubnetAbstraction subnetAbs = interfaces.get(subnet);
			ArrayList<String> nodes = new ArrayList<String>(subnetAbs.getNodeInterfaces().keySet());
			// A subnet counts as common only when every requested node has at least one interface
			// on it. Otherwise nodesNotImplementing gets the missing nodes. For example, with
			// nodes [n1,n2,n3] and a subnet seen on n1 and n3, the list is [n2].
			if (nodes.containsAll(nodeList)){
				subnetAbs.setCommonAcrossNodes(true);
				
				// With DHCP-based GNS, every common subnet is treated as matching the SCAN VIP,
				// whatever its address.
				if (this.isGNS_UsingDHCP_ClientCRS || (validateScanVIP && scanVIPSubnet != null && subnet.equals(scanVIPSubnet))){
					subnetAbs.setScanVIPMatch(true);
				}
			} else {
				List<String> nodeListCopy = new ArrayList<String>();
				nodeListCopy.addAll(nodeList);
				nodeListCopy.removeAll(nodes);
				subnetAbs.nodesNotImplementing.clear();
				subnetAbs.nodesNotImplementing.addAll(nodeListCopy);
			}
		 }
	 }
	 
	 /**
	  * This function checks that the chosen subnets are common across all the cluster
	  * nodes and that the chosen interface names exist on all of them
	  * @throws ValidationException
	  */
	 private void _validateNodes(String scanName, List<String> nodeList, String[] interfaceList, boolean vipValidation, StatusMessages<ValidationStatusMessage> messages) throws ValidationException
	 {
		 Set<String> nameMismatches = new HashSet<String>();
		 defaultSubnets = _getDefaultSubnets(interfaceList);
		 
		 if (defaultSubnets!=null && !defaultSubnets.isEmpty() && interfaces != null && !interfaces.isEmpty())
		 {
			 ArrayList<String> chosenSubnets = new ArrayList<String>(defaultSubnets.keySet());
			 ArrayList<String> commonSubnets = new ArrayList<String>();
			 
			 for (String subnet : interfaces.keySet())
			 {
				 SubnetAbstraction subnetAbs = interfaces.get(subnet);
				 if (chosenSubnets.contains(subnet))
				 {
					 ArrayList<String> nodes = new ArrayList<String>(subnetAbs.getNodeInterfaces().keySet());
					 if (nodes.containsAll(nodeList))
					 {
						 commonSubnets.add(subnet);
						 if (vipValidation && (isSubnetAmbiguous(subnet))){
							/*For the subnet chosen verify if
							  the interface configured for the subnet through user input does exists on local node,											
							 */
							 ArrayList<String> localIfNames = new ArrayList<String>();
							 // These names come from the user's list, not from oifcfg, because
							 // defaultSubnets was reassigned above.
							 for(NetworkInterfaceAbstraction ifAbs: defaultSubnets.get(subnet).getNodeInterfaces().get(CRSValidationHelper.DEFAULT_INTERFACES)){
								 localIfNames.add(ifAbs.getName());
							 }
							 
							 // check if there is a common intefacename across 
							 // all the cluster nodes for given subnet choosen by user.						    
							 boolean foundCommonInterface = false;
							 List<String> misMatchingNodes = new ArrayList<String>();
							 for(String ifName: localIfNames){
								 // A node is reported only if none of the user's names for this
								 // subnet exists on all nodes. For example, with eth1 and eth2
								 // given and eth2 present everywhere, nothing is reported, even if
								 // eth1 is missing on some nodes.
								 List<String> interfaceMismatchNodes = checkInterfaceNameExistOnAllNodes(subnetAbs,ifName);
								 if(interfaceMismatchNodes.isEmpty()){
									 foundCommonInterface = true;									 
								 }
								 else
								 {
								     misMatchingNodes.addAll(interfaceMismatchNodes);
								 }
							 }
							 if(!foundCommonInterface && (!misMatchingNodes.isEmpty())){
								 nameMismatches.addAll(misMatchingNodes);
							 }
						}
					 }
				 }
			 }
			 
			 if (!vipValidation)
			 {
				 // Once the interfaces and their subnets have been identified, ensure that the interfaces
				 // are also recognized as being the same across all of the custer nodes
				 for (String chosenSubnet : chosenSubnets)
				 {
					 if (commonSubnets.contains(chosenSubnet))
					 {
						 SubnetAbstraction hashSubnetAbs = interfaces.get(chosenSubnet);
						 for (NetworkInterfaceAbstraction chosenIFAbs : defaultSubnets.get(chosenSubnet).getNodeInterfaces().get(CRSValidationHelper.DEFAULT_INTERFACES))
						 {
							 if (chosenIFAbs.getType() != NetworkInterfaceType.UNKNOWN)
							 {
								 String chosenIFName = chosenIFAbs.getName();
								 // "*" means "any interface name". It is accepted only when no
								 // node has more than one interface on the subnet, because
								 // otherwise the wildcard could not pick one.
								 if (chosenIFName.equals("*"))
								 {
                                      //If interface specified by user is *, we should check whether subnet is ambiguous.
									 if (isSubnetAmbiguous(chosenSubnet))
								     {
									     logger.severe("Multiple interfaces configured for give subnet.");
									     throw new ValidationException(CRSErrorCode.INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET, chosenSubnet);
								     }
								     continue;
								 } else {
									 List<String> interfaceMismatchNodes = checkInterfaceNameExistOnAllNodes(hashSubnetAbs,chosenIFName);
									 if (!interfaceMismatchNodes.isEmpty()){
								         nameMismatches.addAll(interfaceMismatchNodes);
									 }
								 }
							 }
						 }
					 }
				 }
			 }

			 // Inside Kubernetes containers, having no common subnet is not an error.
			 if (!CRSInfo.getInstance().isKubernetesContainer()) 
			 {
				 // Check the number of common subnets among the cluster nodes
				 if (commonSubnets.size()==0)
				 {
					 logger.severe("There are no common subnets represented by network interfaces across all cluster nodes.");
					 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET);
				 }
			 }
			 else
			 {
				logger.fine("This is Kubernetes env, skipping the common subnets check");
			 }
			 
			 if (nameMismatches.size()>0)
			 {
				 logger.severe ("While validating Cluster Nodes the following hosts were found with network interfaces on subnets with different names: " + nameMismatches.toString());
				 
				 ValidationException nameMismatchException = null;
				 if (vipValidation)
				 {
					 nameMismatchException = new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH, Severity.WARNING, nameMismatches.toString());
					 throw nameMismatchException;
				 }
				 else
				 {
					 messages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH, new ArrayList<String>(nameMismatches), nameMismatches));
				 }
			 }
		 }
	 }
	 
	 /**
	  * This function verifies the VIP addresses that will be associated with the cluster
	  * to be configured.  The following conditions are validated:
	  * 
	  * 1. VIP addresses can be resolved
	  * 2. VIP addresses are on the same subnet as the scan vip address
	  *
	  * @param scanName the scan name/vip associated with the cluster to be configured
	  */
	 public void validateNodeVIPs(String scanName, List<String> vipList, List<String> shortPubNodeNames, StatusMessages<ValidationStatusMessage> messages) throws ValidationException
	 {
		 if (validateScanVIP)
		 {
			 if (vipList!=null)
			 {
				 logger.info("Validating Node VIPs");
				 _validateVIPs(scanName, vipList, shortPubNodeNames, messages);
			 }
		 }
	 }

	 /**
	  * This function checks that the chosen subnets are common across all the cluster
	  * nodes and that the chosen interface names exist on all of them
	  * @throws ValidationException
	  */
	 public void validateNodes(String scanName, List<String> nodeList, String[] interfaceList, boolean vipValidation, StatusMessages<ValidationStatusMessage> messages) throws ValidationException
	 {
		 if (nodeList!=null)
		 {
			 logger.info("Validating cluster nodes.");
			 _validateNodes(scanName, nodeList, interfaceList, vipValidation, messages);
		 }
	 }
	 
	 /** 
	  * This function provides support to determine if Clusterware is running on any
	  * of the nodes within the specified nodelist
	  * @param nodes
	  * @return true if Clusterware is running on at least 1 node in the nodelist, else false
	  * @throws InstallException
	  */
	 public boolean isCRSRunningOnAnyNode(List<String> nodes, boolean ignoreUnreachableNodes) throws InstallException
	 {
		 boolean isCRSRunningOnAnyNode = false;
		 boolean isCRSConfigured = false;
		 try {
			 isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
			 }
		 catch(InstallException e)
		 {
			 logger.log(Level.INFO, "Exception while checking if crs is configured", e);
		 }
		 String crshome = null;
		 try{
             crshome = InventoryInfo.getInstance().getCRSHome();
		 }
		 catch(oracle.install.library.util.InstallException e)
		 {
			 logger.log(Level.INFO, "Exception while fetching the crs home", e);
		 }
		 if(isCRSConfigured){
	         if(ignoreUnreachableNodes)
	         {
                 List<String> aliveNodes = null;
                 aliveNodes = NodeValidation.getLiveNodes(nodes, 10);
                 if((aliveNodes != null && aliveNodes.size() != 0) || (aliveNodes.size() != nodes.size()) || !aliveNodes.containsAll(nodes))
                 {
                	 List<String> unreachableNodes = new ArrayList<String>(nodes);
                	 unreachableNodes.removeAll(aliveNodes);
                	 logger.log(Level.FINE, "Unreachable nodes: " + unreachableNodes);
                	 // Removes the unreachable nodes from the caller's own list, so the caller
                	 // sees the shortened list after this returns.
                	 nodes.removeAll(unreachableNodes);
                	 logger.log(Level.FINE, "Active Cluster nodes: " + nodes); 
                 }
	         }
	         for (String node : nodes)
	         {
                 try
                 {
                     isCRSRunningOnAnyNode = new ClusterwareInfo().isCRSRunning(crshome, node);
                 }
                 catch (InstallException ie)
                 {
                	 logger.log(Level.WARNING, "Exception occurred while checking for crs on nodes. [" + nodes + "]");
                	 throw ie;
                 }
                 if (isCRSRunningOnAnyNode) break;
	         }
		 }
         logger.info(CLASS_NAME + ".isCRSRunningOnAnyNode() returns value " + isCRSRunningOnAnyNode + " for the CRS Home at " + crshome);
         return isCRSRunningOnAnyNode;
	 }
	
	 /**
	  * This function verifies the SCAN VIP to ensure that it's network is recognized by oifcfg
	  * as being located in the host's inventory  
	  * @param scanName the scan name/vip associated with the cluster to be configured
	  * @throws ValidationException
	  */
	 public void validateSCANVIP(String scanName) throws ValidationException
	 {
		  if(!validateScanVIP){
			  return;
		  }
		  logger.info("Validating SCAN VIP");
	      InetAddress scanVIP = null;
		  ClusterwareInfo info = new ClusterwareInfo();
		  List<OIFCFGResult> results = null;
		  
		  try
		  {
			scanVIP = InetAddress.getByName(scanName);
		  }
		  catch (UnknownHostException e)
		  {
			  logger.severe("ERROR: Exception from InetAddress.getByName(): " + e.getMessage());
			  throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID, e);
		  }
		  
		  try
		  {
			results = info.getIPNetworks(oifcfgPath, true, scanVIP);  
		  }
		  catch (InstallException e)
		  {
			  logger.severe("ERROR: Exception from ClusterwareInfo.getIPNetworks(): " + e.getMessage());
			  throw new ValidationException(e,CRSErrorCode.INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP, e); 
		  }
		  
		  if (results==null || results.isEmpty())
		  {
			  logger.severe("No local interfaces on a subnet matching that of the SCAN VIP.");
			  throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP);
		  }
	 }

	 /**
	  * This function returns the subnets that may be used as public
	  */
	  public List<String> getPublicSubnetCandidates()
	  {
		  List<String> pubInt = new ArrayList<String>();
		  if (interfaces!=null && !interfaces.isEmpty())
		  {
			  for (String subnet : interfaces.keySet())
			  {
				 SubnetAbstraction sAbs = interfaces.get(subnet);
				 // Equivalent to: DHCP GNS, or common across nodes and (validation off, or on the
				 // SCAN subnet).
				 if (isGNS_UsingDHCP_ClientCRS || (sAbs.isCommonAcrossNodes() && !(validateScanVIP && !sAbs.isScanVIPMatch())))
				 {
					 pubInt.add(subnet);
				 }
			  }
		  }
		  return pubInt;
	  }

	  /**
	   * This function returns the subnets that may be used as private
	   */
	  public List<String> getPrivateSubnetCandidates()
	  {	  
		  List<String> privInt = new ArrayList<String>();
		  if (interfaces!=null && !interfaces.isEmpty())
		  {
			  for (String subnet : interfaces.keySet())
			  {				  
				 SubnetAbstraction sAbs = interfaces.get(subnet);
				 InetAdressFamily addrFamily = getInetAdressFamily(subnet);
				 
				 // Parsed as DHCP GNS OR (common AND not the SCAN subnet while validating AND a
				 // known address family). The SCAN subnet is therefore never offered as private
				 // while validation is on, and the DHCP GNS case skips the family check.
				 if ((isGNS_UsingDHCP_ClientCRS || (sAbs.isCommonAcrossNodes() && !(validateScanVIP && sAbs.isScanVIPMatch())) && (addrFamily != null)))
				 {		
					 privInt.add(subnet);
				 }
			  }
		  }
		  return privInt;
	  }
	  
	  /**
	   * This function returns the aggregate error strings across all of the choices
	   * made by a user.  It includes any information related to conflicts between the
	   * public/private interface choices per node
	   */
	  public StatusMessages<ValidationStatusMessage> validateInterfacesAcrossNodes(String[] interfaceTable, boolean validateOnGNSVip, List<String> nodeList, Boolean isAppCluster)
	  {
		 StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
		 ArrayList<String> commonSubnets = new ArrayList<String>();
		 if (validateScanVIP)
		 {
			  if (interfaces!=null && !interfaces.isEmpty())
			  {
				 // Collect the subnets that are common across all of the nodes
				 for (String subnet : interfaces.keySet())
				 {
					SubnetAbstraction sAbs = interfaces.get(subnet);
					if(sAbs != null && sAbs.isCommonAcrossNodes())
					{
						commonSubnets.add(subnet);
					}
				 }
				 
				 // Validate public and private subnet
				 List<String> publicInterfaces = new ArrayList<String>();
				 List<String> privateInterfaces = new ArrayList<String>();
				 
				 for (String interfaceRow : interfaceTable)
				 {
					String[] interfaceTokens = interfaceRow.split("/");
					 if (interfaceTokens.length>=3)
					 {
						 if (commonSubnets.contains(interfaceTokens[1]) && 
							(interfaceTokens[2].equals("1") || interfaceTokens[2].equals("2") || interfaceTokens[2].equals("4") || interfaceTokens[2].equals("5")))
					     {
							// Report the nodes whose netmask on the selected subnet differs from the reference node
					    	 // Figure out the reference NetworkInterfaceAbstraction
					    	 SubnetAbstraction subnetAbs = interfaces.get(interfaceTokens[1]);
					    	 Map<String,List<NetworkInterfaceAbstraction>> nodeInterfaceMap = subnetAbs.getNodeInterfaces();
					    	 ArrayList<String> nodes = new ArrayList<String>(nodeInterfaceMap.keySet());
					    	 // The reference netmask comes from whichever node the HashMap returns
					    	 // first, so the reference node is not fixed. Nodes whose netmask is
					    	 // null are never flagged.
					    	 NetworkInterfaceAbstraction referenceNetAbs = null;
					    	 
					    	 if(nodes.get(0) != null)
					    	 {
					    		 for(NetworkInterfaceAbstraction netAbs : nodeInterfaceMap.get(nodes.get(0)))
					    		 {
					    			 if (netAbs.getSubnet().equals(interfaceTokens[1]))
					    			 {
					    				 referenceNetAbs = netAbs;
					    				 break; 
					    			 }
					    		 }
					    	 }
					    	 List<String> netMaskMismatchNodes = new ArrayList<String>(0);
					    	 if(referenceNetAbs != null)
					    	 {					    		 		    		 						    		 			    		 					    		 
					    		 Set<Map.Entry<String,List<NetworkInterfaceAbstraction>>> nodeNetInterfaceEntrySet = nodeInterfaceMap.entrySet();
					    		 Iterator<Map.Entry<String,List<NetworkInterfaceAbstraction>>> nodeNetInterfaceIterator = nodeNetInterfaceEntrySet.iterator();
					    		 while(nodeNetInterfaceIterator.hasNext())
					    		 {
						    		 Map.Entry<String,List<NetworkInterfaceAbstraction>> nodeNetInfteraceEntry = nodeNetInterfaceIterator.next();
						    		 String node = nodeNetInfteraceEntry.getKey(); 
						    		 List<NetworkInterfaceAbstraction> networkInterfaceList = nodeNetInfteraceEntry.getValue();
						    		 for(NetworkInterfaceAbstraction networkInterface : networkInterfaceList)
						    		 {   
						    			 if(networkInterface.getSubnet().equals(interfaceTokens[1]) && (networkInterface.getNetmask() != null) && (!networkInterface.getNetmask().equals(referenceNetAbs.getNetmask())))
						    			 {
						    				 logger.info("Node " + node + " has netmask " + networkInterface.getNetmask() + " on interface " + interfaceTokens[0] + ". Reference netmask is " + referenceNetAbs.getNetmask());
						    				 netMaskMismatchNodes.add(node);
						    			 }
						    		 }
					    		 }
					    		 if (!netMaskMismatchNodes.isEmpty())
					    		 {
					    			 errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK, netMaskMismatchNodes, 
					    					 interfaceTokens[0], referenceNetAbs.getNetmask(), netMaskMismatchNodes));
					    		 }
					    	 }								    	
							// Check that the public interface is connected across the cluster nodes
							if (interfaceTokens[2].equals("1"))
							{						  
							    // One-element array used as an out-parameter through which the
							    // connectivity check returns its severity.
							    Severity[] interfaceNotConnAcrossNodesSev = {null};
							    boolean result = NetworkInterfaceInfo.checkInterfaceConnectionAcrossNodes (interfaceTokens[0], nodeList, interfaceTokens[1], 
					    		   interfaceNotConnAcrossNodesSev, interfaceTable);
							    if (!result)
							    {	
							    	// A WARNING severity produces a plain warning. A one-node
							    	// cluster made of the local machine produces a non-actionable
							    	// error. Otherwise the failed nodes from CVU's last result set
							    	// are reported, minus the local node (matched
							    	// case-insensitively).
							    	if (interfaceNotConnAcrossNodesSev!=null && interfaceNotConnAcrossNodesSev[0]!=null && 
							    		  interfaceNotConnAcrossNodesSev[0] == Severity.WARNING)
							    	{
							    		CVUValidationStatusMessage interfaceNotConnAcrossNodesVSM = new CVUValidationStatusMessage (CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES);
							    		interfaceNotConnAcrossNodesVSM.setSeverity (Severity.WARNING);
							    		interfaceNotConnAcrossNodesVSM.setLevel (Level.WARNING);
							    		errorMessages.add (interfaceNotConnAcrossNodesVSM);
							    	}
							    	else if (nodeList.size() == 1 && nodeList.contains (MachineInfo.getInstance().getLocalMachineName()))
					    			{
					    				errorMessages.add (new CVUValidationStatusMessage (CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES));
					    			}
							    	else
							    	{
							    		List<String> failedNodes = CVUHelper.getInstance().getResultSet().getFailedNodes();
										List<String> failedRemoteNodes = new ArrayList<String> (failedNodes);
										String localNode = MachineInfo.getInstance().getLocalMachineName();
										int localNodeIndex = StringUtils.indexOfIgnoreCase (failedRemoteNodes, localNode);
										if (localNodeIndex != -1)
										{
											failedRemoteNodes.remove (localNodeIndex);
										}
										errorMessages.add (new CVUActionableValidationStatusMessage (CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES, 
										  CVUHelper.getInstance().getResultSet(), failedRemoteNodes));
							    	}
							    }
							}
	
							if (interfaceTokens[2].equals("1"))
							{
								 publicInterfaces.add(interfaceTokens[1]);
								 // The three branches differ only in the error code: application
								 // cluster, SCAN VIP, or GNS VIP.
								 if (!interfaces.get(interfaceTokens[1]).isScanVIPMatch())
	                             {
	                                 if(isAppCluster)
	                                 {
	                                	 logger.severe("The interface chosen as public is on a subnet not matching that of the SCAN VIP.");
	                                	 errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP, interfaceTokens[0], interfaceTokens[1]));
	                                 }
	                                 else if(!validateOnGNSVip)
	                                 {
                                         logger.severe("The interface chosen as public is on a subnet not matching that of the SCAN VIP.");
                                         errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN, interfaceTokens[0], interfaceTokens[1]));
	                                 }
	                                 else
	                                 {
						               logger.severe("The interface chosen as public is on a subnet not matching that of the GNS VIP.");
                                       errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP, interfaceTokens[0], interfaceTokens[1]));
                                     }				
					            }
							}
					     	else
					     	{
					     		// Types 2, 4 and 5 all reach this branch and are treated as
					     		// private for the same-subnet check below.
					     		privateInterfaces.add(interfaceTokens[1]);
					     	}
				    	 }
				     }
				 }
				 if(!Boolean.getBoolean(ALLOW_SINGLE_NIC)){
	                 for (String pubInterface : publicInterfaces){
	                	// Comparison is case-insensitive on the subnet strings.
	                	if (StringUtils.containsIgnoreCase(privateInterfaces, pubInterface)){
	                    	logger.severe("Public and Private interfaces are configured on the same subnet: " + pubInterface);
	                    	errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET, pubInterface));
	                	 }
	                 }
				 }
				 else {
					 logger.info("Skipping the check for public and private interfaces on same subnet as single NIC is specified");
				 }
			 }
		 }
		 // Validate on all of the subnet selection data entered
		 errorMessages.addAll(validateInterfacesInline(interfaceTable));
		 return errorMessages;
	  }

	  /**
	   * This function checks that the interfaces chosen as public or private are on
	   * subnets common across all cluster nodes
	   */
	  public StatusMessages<ValidationStatusMessage> validateInterfacesInline(String[] interfaceChoices)
	  {
		 StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
		 // Validate on all of the subnet selection data entered
		 if (interfaceChoices!=null && interfaceChoices.length>0)
		 {
			 for (String interfaceChoice : interfaceChoices)
			 {
				 String[] interfaceTokens = interfaceChoice.split("/");
				 if (interfaceTokens.length>=3 && interfaces!=null)
				 {
					 if (interfaceTokens[2].equals("1") || interfaceTokens[2].equals("2") || interfaceTokens[2].equals("5"))
					 {
						 SubnetAbstraction sAbs = interfaces.get(interfaceTokens[1]);
						 if (sAbs!=null && !sAbs.isCommonAcrossNodes())
						 {
							 logger.severe("The interface chosen as Public or Private is not on a subnet common across all cluster nodes.");
								 errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES, 
										 sAbs.nodesNotImplementing, interfaceTokens[0], sAbs.nodesNotImplementing));
						 }
					 }
				 }
			 }
		 }
		 return errorMessages;
	  }

	public void setDefaultStorageASM(boolean flag)
	{
		  b_storageType = flag;
		  
	}
	public boolean isDefaultStorageASM()
	{
		  return b_storageType;
	}
	
	public void setValidateScanVip(boolean value)
	{
		validateScanVIP = value;
	}
	
	/**
	 * Drops "do not use" (type 3) entries and skips null entries. Every non-null entry must have
	 * at least three fields.
	 */
	public ArrayList<String> getPublicPrivateInterfaces(String strInterfaceList[])
	{
		ArrayList<String> intrList = new ArrayList<String>();
		for (String interfaces : strInterfaceList)
		{
			if(interfaces != null)
			{
				String ifTokens[] = interfaces.split("/");
				if(!ifTokens[2].equals("3"))
				{
				    intrList.add(interfaces);
				}
			}
		}
		return intrList;
	}
	
	public int getPrivateInterfacesCount(String strInterfaceList[])
	{
		int privateInterfacesCount =  0;
		for(String interfaces : strInterfaceList)
		{
			String ifTokens[] = interfaces.split("/");
			if(ifTokens[2].equals(String.valueOf(NetworkInterfaceType.PRIVATE.iValue)) || ifTokens[2].equals(String.valueOf(NetworkInterfaceType.ASMPRIVATE.iValue)))
		    {
				privateInterfacesCount++;
		    }
		}
		return privateInterfacesCount;
	}
	
	public String[] formatInterfacesAcrossNodes(String[] strInterfaceList, boolean filterInterfaceFamily)
	{
		return formatInterfacesAcrossNodes(strInterfaceList, false, filterInterfaceFamily);
	}
	public String[] formatInterfacesAcrossNodes(String[] strInterfaceList, boolean ignoreDoNotUse, boolean filterInterfaceFamily)
	{
		if(interfaces != null && interfaces.size() != 0)
		{
			if (filterInterfaceFamily && scanVIPSubnet != null)
			{
				strInterfaceList = filterInterfacesWithHybridConfig(strInterfaceList, scanVIPSubnet);
			}			
			
			String strData[] = new String[strInterfaceList.length];
			
			for(int i =0; i < strInterfaceList.length; i++)
			{
				String ifTokens[] = strInterfaceList[i].split("/");
				if(ignoreDoNotUse && ifTokens[2].equals("3"))
				{
					 strData[i] = strInterfaceList[i];
					 continue;
				}
				// If the interface name for the subnet differs across the nodes, use "*" as the interface name.
				// Subnets with more than one interface on a node are left unchanged.
				SubnetAbstraction sbs = interfaces.get(ifTokens[1]);
				boolean interfaceNameDifferent = false;
				boolean ambiguous = false;
				if(sbs != null)
				{
					Map<String,List<NetworkInterfaceAbstraction>> nodeInterfaceMap = sbs.getNodeInterfaces();
					ArrayList<String> nodes = new ArrayList<String>(nodeInterfaceMap.keySet());
					String refInterfaceName = null;
					for(String node : nodes)
					{
						List<NetworkInterfaceAbstraction> networkInterfaceList = nodeInterfaceMap.get(node);
						// More than one interface on this node matches the subnet
						if(networkInterfaceList.size() > 1)
						{
							ambiguous = true;
							break;							
						}
						if(refInterfaceName == null)
						{
							// Every per-node list in interfaces holds at least one entry, because
							// a list is created only just before an interface is added to it.
							refInterfaceName = networkInterfaceList.get(0).getName();
						}
						boolean nameMatches = refInterfaceName.equals(networkInterfaceList.get(0).getName());
						if(!nameMatches)
						{
							interfaceNameDifferent = true;
						}
					}
				}
				if(!ambiguous && interfaceNameDifferent)
				{
					strData[i] = "*/" + ifTokens[1] + "/" + ifTokens[2] + (ifTokens.length>3?"/" + ifTokens[3]:"");
				}
				else
				{
					strData[i] =strInterfaceList[i];
				}
			}
			return strData;
		}
		return strInterfaceList;
	}
	
	// Filter out the interfaces from hybrid config
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String[] filterInterfacesWithHybridConfig(String[] strInterfaceList, String referenceScanSubnet)
	{		
		Map interfaceMap = new LinkedHashMap ();
		
		// Insert all the interface in the hashmap
		for (String inter : strInterfaceList)
		{
			String interfaceName = inter.split ("/")[0];
			ArrayList<String> list = (ArrayList<String>) interfaceMap.get (interfaceName);
			
			if (list == null)
			{
				list = new ArrayList<String> ();
				interfaceMap.put (interfaceName, list);
			}
			
			list.add (inter);
		}
		
		List<String> filteredList  = new ArrayList<String> ();
				
		Iterator it = interfaceMap.keySet ().iterator ();
		while (it.hasNext ())
		{
			String interfaceName = (String) it.next ();
			ArrayList<String> list = (ArrayList<String>)interfaceMap.get (interfaceName);
			
			if (list.size () > 0)
			{
				if (list.size () > 1)
				{
				    boolean matchFound = false;
				    
				    // First see if there is a match with the reference scan subnet					
					for (String inter : list)
					{
						String subnet = inter.split("/")[1];
						if (referenceScanSubnet != null &&
							referenceScanSubnet.equalsIgnoreCase (subnet))
						{
							filteredList.add (inter);
							matchFound = true;
							break;
						} 
	                }					
					
					if (!matchFound)
					{
						// Otherwise, keep all the entries whose subnet has a known inet address family
						for (String inter : list)
						{
							String subnet = inter.split("/")[1];						
							InetAdressFamily addrFamily = getInetAdressFamily(subnet);  
							if (addrFamily != null)
							{						
								filteredList.add (inter);							
							}
	                    }
					}
				}
				else
				{
					filteredList.add (list.get(0));
				}
            }
        }				
		
		return filteredList.toArray (new String[0]);
	}
	
	
    /**
     * True when any node has more than one interface on the subnet, and false for an unknown
     * subnet. Must be called only after initializeSubnetsAndInterfaces has created interfaces.
     */
    public boolean isSubnetAmbiguous(String subnet){	
		SubnetAbstraction subnetAbs = interfaces.get(subnet);
		if(subnetAbs!=null)
		{
			for (String node : subnetAbs.getNodeInterfaces().keySet())
			{
				List<NetworkInterfaceAbstraction> interfaceList = subnetAbs.getNodeInterfaces().get(node);
				if (interfaceList.size () > 1)
				 {
					return true;
				 }
			}
		}
			 return false;
	}
	
	/**
	 * Returns the nodes on the subnet that lack an interface with exactly this name
	 * (case-sensitive). Nodes missing from the subnet map are not checked. Null arguments give an
	 * empty list, which callers read as a match.
	 */
	public List<String> checkInterfaceNameExistOnAllNodes(SubnetAbstraction subAbs , String interfaceName){
		List<String> mismatchingNodes = new ArrayList<String>();
		if(subAbs != null && interfaceName != null){
			for (String node : subAbs.getNodeInterfaces().keySet())
			{
				boolean nameFoundOnNode = false;
				for (NetworkInterfaceAbstraction iAbs : subAbs.getNodeInterfaces().get(node))
				{
				    nameFoundOnNode = interfaceName.equals(iAbs.getName());
					if (nameFoundOnNode)
					{
					   break;
					}
				}
				if(!nameFoundOnNode)
				{
					mismatchingNodes.add(node);
				}
			}
		}
		return mismatchingNodes;
	}
	
	 /**
	   * This function checks if the ipAddress is a valid IPv4 address.
	   * @param ipAddress IP address
	   * @return Returns true or false whether the address is an IPV4 address or not.
	   */	  	  
	  private static boolean isIPv4(final String ipAddress)
	  {      
	      boolean isIPv4 = false;
	      if ((ipAddress!=null))
	      {	      
	      try 
	      {  
	          InetAddress inetAddress = InetAddress.getByName(ipAddress);  
	          isIPv4 = (inetAddress instanceof Inet4Address) && inetAddress.getHostAddress().equals(ipAddress);          
	      }
	      catch (UnknownHostException ex) 
	      {  
	    	  logger.log(Level.WARNING, "IPv4 address could not be determined:"+ipAddress);
	      }
	      }
	      return isIPv4;
	  } 
	  
	  /**
	   * This function checks if the ipAddress is a valid IPv6 address.
	   * @param ipAddress IP address
	   * @return Returns true or false on whether the address is an IPV6 address or not.
	   */	  
	  private static boolean isIPv6(final String ipAddress)
	  {
	      boolean isIPv6 = false;
	      if (ipAddress!=null)
	      {
	      try 
	      {  
	          InetAddress inetAddress = InetAddress.getByName(ipAddress);  
	          isIPv6 = (inetAddress instanceof Inet6Address);      
	      }
	      catch (UnknownHostException ex) 
	      {  
	    	  logger.log(Level.WARNING, "IPv6 address could not be determined:"+ipAddress);
	      }
	      }
	      return isIPv6;
	  } 
	  
	  /**
	   * This function checks the address family of the host.
	   * @param host Host IP or name
	   * @return InetAdress Family IPV4 or IPV6 
	   */
	  public static InetAdressFamily getInetAdressFamily(String host)
	  {      
		  if(host != null && host.length() > 0)
	      {
			try
			{
				InetAddress address = InetAddress.getByName(host);
				if (address instanceof Inet4Address)
				     return InetAdressFamily.IPV4;
				return InetAdressFamily.IPV6;
			}
			catch (UnknownHostException e)
			{
				boolean ipv6Expected = false;
				//We got subnet. Determine if it is IPV6 or IPV4
				if (host.charAt(0) == '[' && host.length() > 2
						&& host.charAt(host.length() - 1) == ']')
				{
					host = host.substring(1, host.length() - 1);
					ipv6Expected = true;
				}

				// A string that does not start with a hex digit or ':' cannot be an address
				// literal, so null is returned.
				if(Character.digit(host.charAt(0), 16) == -1
					&& host.charAt(0) != ':')
				{
					return null;
				}

				boolean addr = false;
				//First try and see if this is IPV4
				addr = isIPv4(host);

				if(!addr)
				{
					//Not an IPV4 as well.. try for IPV6
					addr = isIPv6(host);

					if(addr)
						return InetAdressFamily.IPV6;

					return null;
				}

				if(!ipv6Expected)
					return null;

					return InetAdressFamily.IPV4;
				}
	      }
		  return null;
	  }
	  
	  /**
	   * The component size is truncated to int.
	   */
	  public int getMgmtDBSeedSize()
	  {
		  String[] seedComponent = CRSConstants.MGMT_COMPONENT;
		  int seedSize = (int) StageSizeInfo.getSizeForComponents(seedComponent);
		  logger.log(Level.FINEST, "Seed size is" + seedSize);
		  return seedSize; 
	  }
	  /**
	   * Method that returns true if the hostname resolves to both the IPV4 and 
	   * IPV6 addresses and returns false otherwise. Exception handling is done as well
	   * Senarios considered: single stack, dual stack and if anything goes wrong, it returns false
	   * @param hostname to be checked
	   * @return true if dual stack address present and false otherwise
	   */
	  public static boolean checkDualStackAddresses(String hostname)
	  {
		  if(!Boolean.getBoolean("oracle.install.grid.skipDualStackAddressCheck"))
		  {  
			  if(hostname != null && hostname.length() > 0)
			  {
				try
				{
					InetAddress[] address = InetAddress.getAllByName(hostname);
	
					InetAdressFamily referenceAddrFamily = null;
					if(address.length > 1)
					{
					   for (InetAddress addr : address)
					   {
						  if(referenceAddrFamily == null)
						 {
							if(addr instanceof Inet4Address)
							{
							   logger.log(Level.INFO, " Reference address (" + addr.getHostAddress() + ") for dual stack address check for host:" + hostname);
							   referenceAddrFamily = InetAdressFamily.IPV4;
							}
							else
							{
							   logger.log(Level.INFO, " Reference address (" + addr.getHostAddress() + ") for dual stack address check for host:" + hostname);
							   referenceAddrFamily = InetAdressFamily.IPV6;
							}
						 }
						 else
						 {
							switch (referenceAddrFamily) {
							   case IPV4:
							   {
							      if(!(addr instanceof Inet4Address))
								  {
							         logger.log(Level.INFO, " Dual stack addresses (" + addr.getHostAddress() + ") configured for host:" + hostname);
							         return true;
								  }
							      break;
							   }
							   case IPV6:
							   {
								   if(!(addr instanceof Inet6Address))
								     {
								        logger.log(Level.INFO, " Dual stack addresses (" + addr.getHostAddress() + ") configured for host:" + hostname);
								        return true;
								     }
								   break;
								}
							   }
						 }
						}
				    }
				}
				catch(UnknownHostException e)
				{
					logger.log(Level.WARNING, " UnknownHostException occrred when checking for dual stack addresses:" + e.getMessage());
					return false;
				}
			  }
		  }
		  else
		  {
			  logger.log(Level.WARNING, " skipping dual stack address check for:" + hostname);
		  }
		  return false;
	  }
	 
	  /**
	   * This function verifies the VIP addresses that will be associated with the cluster
	   * Validations:
	   * 1. VIP addresses can be resolved
	   * @throws ValidationException
	   */
	  public void validateNodeVIPsForAddNode(List<String> vipList, String oracleHome) throws ValidationException
	  {
		if (validateScanVIP)
		{
			if (vipList!=null)
			{
				logger.info("Validating Node VIPs for AddNode operations");
				_validateVIPsForAddNode(vipList,oracleHome);
			}
		}
	  }
	  
	  private void _validateVIPsForAddNode(List<String> vipList, String oracleHome) throws ValidationException{

		  ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
		  ArrayList<String> unknownHosts = new ArrayList<String>();
		  ArrayList<String> unknownErrors = new ArrayList<String>();
		  
		  if (vipSubnets==null){
			  vipSubnets = new HashMap<String, SubnetAbstraction>();
		  }
		  
		  // Process all of the VIPs associated with the cluster nodes
		  for(String vip : vipList)
		  {
			  List<OIFCFGResult> results=null;
			  if (vip != null && !vip.isEmpty()) 
			  {
				  InetAddress vipAddress = null;
				  try
				  {
					  vipAddress = InetAddress.getByName(vip);
				  }
				  catch (UnknownHostException uhe)
				  {
					  unknownHosts.add(vip);
					  continue;
				  } 
				  
				  try
				  {
					  // oifcfg is run from the bin directory of the given Oracle home, not from
					  // the path resolved at construction.
					  results = clusterwareInfo.getIPNetworks(oracleHome+File.separator+"bin", true, vipAddress);
				  }
				  catch (InstallException e)
				  {
					  unknownErrors.add(vip);
					  continue;
				  }
	
			  }
		  }

		  // If any node vip could not be resolved, throw
		  if (unknownHosts.size()>0)
		  {
			   logger.severe ("While validating Node VIPs the following unknown hosts were found: " + unknownHosts.toString());
			   throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST, unknownHosts.toString());
		  }
		  
		  // If there has been an error processing a node vip, throw
		  if (unknownErrors.size()>0)
		  {
			   logger.severe ("While validating Node VIPs unknown errors were encountered for the following hosts: " + unknownErrors.toString());
			   throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR, unknownErrors.toString());
		  }

	  }

	  /**
	   * Validates that user equivalence is set up on the local node
	   * @throws ValidationException if user equivalence is not set up on the local node
	   */
	  public void validateLocalNodeUserEquivalence() throws ValidationException
	  {
		  VerificationResult result;
		  try
		  {
			  result = CVUHelper.getInstance().checkLocalNodeUserEquivalence();
			  if (result != null)
			  {
				  NodeResultStatus status = result.getNodeResultStatus();
				  if (status == NodeResultStatus.OPERATION_FAILED ||
						  status == NodeResultStatus.VERIFICATION_FAILED)
				  {
					  throw new CVUValidationException(
					     CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST, 
					     new Object[]{});
				  }
			  }
		  }catch (UnsupportedOperationException uoe) {
			  // The check is not supported here; nothing to validate
		  } catch (VerificationException vfex)
		  {
			  throw new UnhandledDriverException(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED, new Object[] {vfex});
		  }
	  }
	  
	  /**
	   * Returns true if public host names are given but no node VIP names are specified
	   */
    public boolean areNodeVIPsSpecified(List<String> publicHostnames, List<String> virtualHostnames){
    	
    	boolean bVIPsSpecified = false;
    	List<String> arlTempVIPs = new ArrayList<String>();

    	if(virtualHostnames != null && !(virtualHostnames.isEmpty()))
    	{
    		for(String vipName:virtualHostnames)
    		{
    			if((vipName != null) && (!vipName.isEmpty()))
    			{
    				arlTempVIPs.add(vipName);
    			}
    		}
    		
    	}
	
    	if((publicHostnames !=null) && (publicHostnames.size()>0) && 
    			((arlTempVIPs.size()  == 0 )))
    	  {
    		bVIPsSpecified=true;
    	  }
	    
    	return bVIPsSpecified;
    }
    
    /**
     * This method will get the patches of the two homes mentioned
     * and report if there are any deviations
     * @param sourceHome
     * @param targetHome
     * @return true if both homes have the same patches, otherwise false
     */
   public static boolean areSamePatchLevelHomes(String sourceHome, String targetHome){
      
       //disable XXE check
       System.setProperty(InventoryHandler.SKIP_XXE_DISABLE, "true");
       PatchInventory source = new PatchInventoryReader(sourceHome);
       PatchInventory target = new PatchInventoryReader(targetHome);
       if(haveDiff(source.getPatches(),target.getPatches()))
       {
           logger.log(Level.INFO, "Source home contains more patches");
           return false;
       }
       if(haveDiff(target.getPatches(),source.getPatches()))
       {
           logger.log(Level.INFO, "Target home contains more patches");
           return false;
       }
       return true;
   }
   
   private static boolean haveDiff(List<Patch> srcPatches, List<Patch> targetPatches)
   {
       srcPatches.removeAll(targetPatches);
       return !srcPatches.isEmpty();
   }
  
    /**
     * On Windows, returns no messages. On other platforms, group names are compared
     * case-sensitively against the user's groups and the inventory's admin groups. An empty CRS
     * home string skips the inventory comparison.
     */
    public static StatusMessages<ValidationStatusMessage> validateOSGroupsForOperation(FlowContext flowContext) 
		throws ValidationException 
	{
	    StatusMessages<ValidationStatusMessage> messages = 
	        new StatusMessages<ValidationStatusMessage>();
		InventoryInfo invInfo = InventoryInfo.getInstance();
		ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
		String asmGroup = asmBean.getSysasmOSGroup();
		String dbaGroup = asmBean.getDbaGroupNameUsed();
		String operGroup = asmBean.getOperGroupNameUsed();

		boolean isWindows = PlatformInfo.getInstance().isWindows();
		if (!isWindows) 
		{
			/* The purpose of this validation routine is to check for problems with
			 * the OS groups the user provided as main inputs. On Windows, there is 
			 *  no relevant validation to be done. On Unix, there are three 
			 * possibilities to be checked:
			 * 1.  The OS groups provided by the user were for some reason not seen
			 *     by the installer as belonging to the user running the installer,
			 *     and if they are correct then a warning will be given.
			 * 2.  The groups found in the inventory, if present, don't match the 
			 *     groups to be used for the operation, also a warning.
			 * 3.  The group inputs are null and the groups could not be obtained 
			 *     from any other source.  This is more serious and is an error.
			 */
			
			// Get the groups for the user running the installer
			String[] osUserGroups = invInfo.getOSGroups();
			ArrayList<String> alOsUserGroups = new ArrayList<String>();
			alOsUserGroups.addAll (Arrays.asList(osUserGroups));
			ArrayList<String> alNonMemberGroups = new ArrayList<String>();
			
	        // Find out if any of the groups provided by the user do not belong to that user
			// If this fails, it's just a warning
			if (asmGroup!=null && !asmGroup.isEmpty() && !alOsUserGroups.contains(asmGroup))
			{
				alNonMemberGroups.add(asmGroup);
			}
			if (dbaGroup!=null && !dbaGroup.isEmpty() && !alOsUserGroups.contains(dbaGroup))
			{
				alNonMemberGroups.add(dbaGroup);
			}
			if (operGroup!=null && !operGroup.isEmpty() && !alOsUserGroups.contains(operGroup))
			{
				alNonMemberGroups.add(operGroup);
			}
			if (alNonMemberGroups.size()>0)
			{
			    messages.add (new ValidationStatusMessage (
			        CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS, 
			        alNonMemberGroups.toString()));
			}
	        
			// Get the OS groups from the inventory, if they are available 
			// Flag an error if the user is supposed to be in those groups but isn't.
			CRSInfo crsInfo = CRSInfo.getInstance();
			
			String sHomeForGroupsCheck = crsInfo.getCRSHome();
			// An empty string means no cluster is registered, so only the membership check above
			// applies.
			if (!sHomeForGroupsCheck.isEmpty()) { // there is a cluster registered in the inventory
			  
			    boolean groupsAPISucceeded = true;
			    boolean gotDBAGroupFromAPI = true;
			    boolean gotASMGroupFromAPI = true;
			    HashMap <String,String> adminGroupsMap =
			        crsInfo.getAdminGroups (sHomeForGroupsCheck);
			    if (adminGroupsMap !=null && !adminGroupsMap.isEmpty())
			    {
			        String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
			        String sysoperGroupFromMap = adminGroupsMap.get("SYSOPER");
			        String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");
			        
				    if (sysdbaGroupFromMap != null) {
				        if (dbaGroup!=null && !dbaGroup.isEmpty() &&
				            !dbaGroup.equals(sysdbaGroupFromMap)) {
				            messages.add (new ValidationStatusMessage (
				                CRSErrorCode.INSTALL_CRS_OPERATION_OS_GROUP_NOT_MATCH, 
				                "OSDBA",sysdbaGroupFromMap));
				        }
				    }
				    else 
				      gotDBAGroupFromAPI = false;
				    
                    // A missing SYSOPER entry sets no flag, so only OSDBA and OSASM can produce
                    // the "cannot retrieve" error below.
                    if (sysoperGroupFromMap != null) {
				        if (operGroup!=null && !operGroup.isEmpty() &&
                            !operGroup.equals(sysoperGroupFromMap)) {
                            messages.add (new ValidationStatusMessage (
                                CRSErrorCode.INSTALL_CRS_OPERATION_OS_GROUP_NOT_MATCH, 
                                "OSOPER", sysoperGroupFromMap));
                        }
				    }
                    if (sysasmGroupFromMap != null) {
                        if (asmGroup!=null && !asmGroup.isEmpty() &&
                            !asmGroup.equals(sysasmGroupFromMap)) {
                            messages.add (new ValidationStatusMessage (
                                CRSErrorCode.INSTALL_CRS_OPERATION_OS_GROUP_NOT_MATCH, 
                                "OSASM", sysasmGroupFromMap));
                        }
                    }
				    else 
				      gotASMGroupFromAPI = false;
                } 
			    else // return from API was null or empty map
			      groupsAPISucceeded = false;
			    
				/* Check now to make sure the given OS groups are valid for this 
				 * operation and if not (or null) send a validation error. 
				 * Something must be specified, not just left null
				 */
                if (dbaGroup==null || dbaGroup.isEmpty()) {
                    // An empty input group is an error only when the inventory also fails to
                    // supply that group.
                    if (!groupsAPISucceeded || !gotDBAGroupFromAPI)
                        messages.add (new ValidationStatusMessage (
                            CRSErrorCode.INSTALL_CRS_CANNOT_RETRIEVE_GROUP_FOR_OPERATION,
                            "OSDBA"));
                }
				    
                if (asmGroup==null || asmGroup.isEmpty()) {
                    if (!groupsAPISucceeded || !gotASMGroupFromAPI)
                        messages.add (new ValidationStatusMessage (
                            CRSErrorCode.INSTALL_CRS_CANNOT_RETRIEVE_GROUP_FOR_OPERATION,
                            "OSASM"));
                }
			}
		}
		return messages;
	}
  
}
