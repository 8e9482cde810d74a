/*
 * Builds a fixed set of cluster resources from a configuration map, then starts them: network,
 * node VIPs, ONS, node listener, SCAN VIPs and listeners, GNS, ASM network and listener, ASM,
 * diskgroup, CHA, CVU and CDP. build() chains the add steps; its first step parses the map into
 * the protected fields that every later step reads. start() does not create anything: it ORs one
 * type clause per resource kind into a single CRS filter and starts every matching resource in one
 * call. Both phases collect errors and warnings in one shared CompositeOperationException and
 * throw it at the end if it has recorded any operation identifier.
 */
package oracle.cluster.impl.nodeapps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.cha.CHAFactoryImpl;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.cvu.CVUFactoryImpl;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ModelBuilder {
  
  /**
   * Within this class the model type is only read for trace messages; the constructor always sets
   * DEFAULT.
   */
  public static enum ModelType {OPC_DOMU, ODA_LITE, SINGLE_IP, KUBERNETES, SHARED_SCAN, GPC, DEFAULT};
  
  // Class type
  protected ModelType m_type          = null;
  
  // Immutable parameters
  protected Version m_version         = null;
  /**
   * The raw configuration text, trimmed; in the code shown it is only passed into
   * InvalidFileException messages.
   */
  protected String m_crsConfig        = null;
  protected Map<String, String> m_configMap = null;
  
  // Parameters collected for building
  protected String m_subn                   = null;
  protected String m_mask                   = null;
  protected String m_adap                   = null;
  protected String m_installNode            = null;
  /**
   * Left null when CRS_NODEVIPS is empty (vipless) and reset to null when the VIP list contains
   * AUTO.
   */
  protected String[] m_nodeArr              = null;
  protected String[] m_vipArr               = null;
  protected List<String> m_asmNetList       = null;
  protected Set<String> m_hubNodeSet        = null;
  protected Set<String> m_sitesSet          = null;
  protected boolean m_isNT                  = false;
  protected boolean m_isDHCP                = false;
  protected boolean m_isDevEnv              = false;
  protected boolean m_isNearAsm             = false;
  protected boolean m_isAsmStorage          = false;
  protected boolean m_isVipless             = false;
  protected boolean m_isScanInPublicNet     = false;
  /**
   * Classification of the first node's network, set only in vipless mode and reused by addNodeVips
   * to derive a VIP for each node.
   */
  protected GlobalNetworkClassification m_gncVipless = null;
  protected String m_scanCred               = null;
  
  // Factories
  protected Network m_network        = null;
  protected NodeAppsFactoryImpl m_naF = null;
  protected CRSFactoryImpl m_crsF    = null;
  
  /**
   * Accumulates every failure and warning from build and start; a step records its problem here
   * and the chain continues instead of stopping.
   */
  protected CompositeOperationException m_compEx = null;
  /**
   * Grows by one OR clause per start step; null until the first clause is added.
   */
  protected Filter m_startFilter = null;
  protected List<ScanListener> m_scanLsnrList = null;
  
  /**
   * Trimming crsconfig_params requires it to be non-null; configMap is kept by reference and read
   * lazily by each step.
   */
  public ModelBuilder(String crsconfig_params, Map<String, String> configMap) {
    m_configMap         = configMap;
    m_crsConfig         = crsconfig_params.trim();
    m_version           = new Version();
    m_compEx            = new CompositeOperationException();
    m_type              = ModelType.DEFAULT;
  }
  
  /**
   * Extended clusters start resources only on the local or install node; every other cluster
   * starts them on all nodes.
   */
  public ModelBuilder start() throws CompositeOperationException, InvalidFileException {
    if (Boolean.TRUE.toString().equalsIgnoreCase(m_configMap.get("EXTENDED_CLUSTER")))
      return startLocalNode();

    return start(null);
  }
  
  /**
   * Starts the resources of the model
   * 
   * @param node node where the resources are started, or null
   * @return this model builder
   * @throws CompositeOperationException
   * @throws InvalidFileException
   */
  protected ModelBuilder start(String node) throws CompositeOperationException, InvalidFileException {
    try {
      Trace.out("About to start model " + m_type.name());
      if (m_crsF == null) {
        m_crsF = CRSFactoryImpl.getInstance();
      }
      
      // Each step only adds a resource-type clause to m_startFilter, so nothing is started until
      // the single startResources call below.
      startNetwork().startNodeVips().startONS().startNodeLsnr().startScanVips().startScanLsnr().startGNS().startAsmNetNLsnr().startASM().startDiskgroup().startCHA().startCVU().startCdp();

      Trace.out("Final filter is: " + m_startFilter.toString());
 
      // An empty match is recorded as a hard error, not a warning, so start throws when none of
      // the model's resources exist.
      List<CRSEntity> entList = m_crsF.getEntities(CRSEntity.Type.Resource, m_startFilter);
      if(entList.isEmpty()) {
        Trace.out("There are no resources to start");
        m_compEx.addException(new NotExistsException(PrCnMsgID.MODEL_NO_RES_ERR), false);
      }
      else {
        try {
          // A null node starts resources cluster-wide; startLocalNode passes a node name to
          // restrict the start.
          CRSFactoryImpl.startResources(m_startFilter, false, node, null);
          Trace.out("All resources started successfully.");
        }
        catch(CompositeOperationException | CRSException e) {
          // Failures here are sorted one by one, so certain known CRS messages become warnings
          // instead of failing the whole start.
          processStartException(e);
        }
      }
    }
    catch(AlreadyRunningException are) {
      Trace.out("All resources are already running, not an error.");
      // Recorded with the warning flag, so the caller can tell it apart from a real start failure.
      m_compEx.addException(are, true);
    }
    catch(CRSException e) {
      Trace.out("Operation failed: " + e.getMessage());
      m_compEx.addException(e, false);
    }

    // Any recorded identifier, warning or error, makes start throw; callers must inspect the
    // exception to tell warnings apart.
    if(!m_compEx.getOperationIdentifier().isEmpty())
      throw m_compEx;
      
    return this;
  }
  
  public ModelBuilder build() throws NetworkException, InvalidFileException, CompositeOperationException {
    Trace.out("About to build model " + m_type.name());

    // addNetwork must stay first because it fills the fields used by the rest; addScanVips runs
    // before addNodeLsnr, and addASM before addDiskgroup.
    addNetwork().addNodeVips().addONS().addScanVips().addScanLsnr().addNodeLsnr().addGNS().addASM().addAsmNetNLsnr().addDiskgroup().addCHA().addCVU().addCdp();

    if(!m_compEx.getOperationIdentifier().isEmpty())
      throw m_compEx;
    
    return this;
  }
  
  /**
   * Parses NETWORKS, NODE_NAME_LIST, INSTALL_NODE, HUB_NODE_LIST, CRS_NODEVIPS and related keys
   * into fields. For NETWORKS "if0/SUB:public,if1/SUB2:asm" the public entry becomes "if0/SUB" and
   * the asm entry is kept whole for addAsmNetNLsnr.
   */
  private void populateGlobalInfo() throws InvalidFileException {
    int colonIx = -2; //Special value that distinguishes from no colon found
    
    // Obtain the networks
    String netStr = m_configMap.get("NETWORKS");
    assertParam(netStr, "NETWORKS");
    String[] netArr = netStr.split(",");
    
    String publicNet = null;
    m_asmNetList = new ArrayList<String>();
    
    // Store the public network
    for(String netIx : netArr) {      
      // Matching is by substring, so when several entries contain "public" the last one wins; asm
      // entries are all kept in order.
      if(netIx.contains("public"))
        publicNet = netIx;
      
      if (netIx.contains("asm")) {
        m_asmNetList.add(netIx);
      }
    }
    
    if(publicNet == null) {
      Trace.out("No public network information found.");
      throw new InvalidFileException(PrCnMsgID.MODEL_NETWORK_CONFIG_ERR, m_crsConfig, ResourceLiterals.NETWORK);
    }
    
    // Only the text before the last colon is kept, which drops the trailing network-type tag; an
    // entry with no colon is rejected in the else branch.
    colonIx = publicNet.lastIndexOf(":");

    if(colonIx != -1) {
      // Get interface, subnet and mask for the public network
      publicNet = publicNet.substring(0, colonIx);
      
      //Validation of the resulting string
      int charIx = publicNet.indexOf("/");
      if(charIx == -1) {
        Trace.out("Invalid format: " + publicNet);
        throw new InvalidFileException(PrCnMsgID.MODEL_NETWORK_CONFIG_ERR, m_crsConfig, ResourceLiterals.NETWORK);
      }

      Trace.out("Network to add is: " + publicNet);
      Trace.out("ASM Networks to add are: " + m_asmNetList);
      
      // Obtain node names
      String nodeListStr = m_configMap.get("NODE_NAME_LIST");
      assertParam(nodeListStr, "NODE_NAME_LIST");
      m_nodeArr  = nodeListStr.split(",");
      
      // Obtain install node
      m_installNode = m_configMap.get("INSTALL_NODE");
      assertParam(m_installNode, "INSTALL_NODE");

      String hubNodeListStr = m_configMap.get("HUB_NODE_LIST");
      if(hubNodeListStr != null && !hubNodeListStr.isEmpty()) {
        Trace.out("Processing HUB_NODE_LIST: " + hubNodeListStr);
        m_sitesSet = new HashSet<String>();
        m_hubNodeSet = new HashSet<String>();
        // Each entry is node or node:site; "n1:s1,n2:s2,n3" gives hubs {n1,n2,n3} and sites
        // {s1,s2}, and the site count later sizes ASM for extended clusters.
        for(String strx : hubNodeListStr.split(",")) {
          String [] nodeSite = strx.split(":");
          m_hubNodeSet.add(nodeSite[0]);

          if(nodeSite.length > 1) {
            m_sitesSet.add(nodeSite[1]); 
          }
        }
      }
      
      String vipStr = m_configMap.get("CRS_NODEVIPS");
      // Only null is rejected here, because an empty string is meaningful: it selects the vipless
      // model.
      assertParam(vipStr, "CRS_NODEVIPS", true);
      if(vipStr != null && vipStr.isEmpty() ) {
        m_isVipless = true;
      }
      else {
        m_vipArr = vipStr.split(",");
        Trace.out("VIPs are: " + vipStr);
        
        // Validation of VIPs
        for(String vipIx : m_vipArr) {
          // Each VIP entry must be at least name/mask; "vip1" alone fails, "vip1/MASK" passes.
          if(vipIx.split("/").length < 2) {
            Trace.out("Invalid VIP format: " + vipStr);
            throw new InvalidFileException(PrCnMsgID.MODEL_VIP_CONFIG_ERR, m_crsConfig);
          }
        }

        // Obtain network properties
        String[] adapArr = publicNet.split("/");
        // The adapter name has any double quotes stripped, so "\"if0\"/SUB" yields if0.
        m_adap = adapArr[0].replaceAll("\"", "");
        // For AUTO, the subnet comes from the public network and the mask from the first VIP
        // entry; "AUTO/MASK" with public "if0/SUB" gives subnet SUB and mask MASK, and no per-node
        // VIPs remain.
        if(vipStr.contains("AUTO")) {
          if(Utils.isDevelopmentEnv())
            Trace.out("Dev env, do not set DHCP");
          else
            m_isDHCP = true;

          m_subn = adapArr[1];
          m_mask = m_vipArr[0].split("/")[1];
          m_vipArr = null;
        }
        else {
          // For static VIPs the subnet field takes the first VIP's address part and the mask its
          // mask part; VIPAddress in addNetwork derives the real subnet from them.
          String[] firstVip = m_vipArr[0].split("/");
          m_subn = firstVip[0];
          m_mask = firstVip[1];
        }
        
        Trace.out("subnet[" + m_subn + "] netmask[" + m_mask + "] adapters [" + m_adap + "]");
      }
      
      m_scanCred = m_configMap.get("SCAN_CREDENTIALS");
      // An empty credential string is treated as absent, so a vipless lookup in addNetwork
      // receives null rather than "".
      if(m_scanCred != null && m_scanCred.isEmpty())
        m_scanCred = null;
      
      // Obtain ASM storage
      m_isNearAsm = "near".equals(m_configMap.get("ASM_CONFIG"));
      m_isAsmStorage = "1".equals(m_configMap.get("CRS_STORAGE_OPTION"));
      
      // Obtain other environment data
      m_isNT = !((new SystemFactory()).CreateSystem().isUnixSystem());
      m_isDevEnv = Utils.isDevelopmentEnv();
    }
    else {
      Trace.out("Invalid format: " + publicNet);
      throw new InvalidFileException(PrCnMsgID.MODEL_NETWORK_CONFIG_ERR, m_crsConfig, ResourceLiterals.NETWORK);
    }
  }

  /**
   * Creates network number 1, which getNetworkInstance later reads back by that same number. Only
   * AlreadyExistsException is downgraded to a warning; other failures are thrown and end build.
   */
  protected ModelBuilder addNetwork() throws NetworkException, InvalidFileException {
    populateGlobalInfo();
    
    GlobalNetworkClassification gnetc = null;
    DHCPServerType servType = DHCPServerType.NONE;
    
    try {
      if(m_naF == null) {
        m_naF = NodeAppsFactoryImpl.getInstance();
      }
     
      if(m_isVipless) {
        Trace.out("Creating a Vipless network with nodes: " + Arrays.toString(m_nodeArr) + " and SCAN cred: " + m_scanCred);
        // In vipless mode the network shape is taken from the first listed node, not from the
        // parsed subnet and mask, which are never set on this path.
        gnetc = m_naF.getGlobalNetworkClassification4Node(m_nodeArr[0], m_scanCred);
        m_gncVipless = gnetc;
      }
      else {
        // Create network
        if(m_isDHCP)
          servType = DHCPServerType.DHCP;
        
        String[] ifArr = null;
        if(m_adap != null && !m_adap.isEmpty()) {
          ifArr = new String[] {m_adap};
        }
        
        // VIPAddress normalises subnet, mask and interfaces before they are copied into the
        // classification.
        VIPAddress vAddr = new VIPAddress(null, m_subn, m_mask, ifArr);
        gnetc = new GlobalNetworkClassificationImpl(vAddr.getSubnet(), vAddr.getNetmask(), vAddr.getInterfaces());
      }

      m_network = m_naF.createNetwork(gnetc, 1, servType, null, m_version, m_isVipless, false);
    }
    catch (AlreadyExistsException aee) {
      Trace.out("Network already exists, not an error.");
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException | VirtualIPException e) {
      throw new NetworkException(e);
    }

    return this;
  }

  /**
   * Creates one VIP per node, in one of three ways: a DHCP VIP on the network, a derived VIP in
   * vipless mode, or the static VIP at the same index. A failure on one node is recorded and the
   * loop moves on to the next.
   */
  protected ModelBuilder addNodeVips() throws InvalidFileException {
    VIPAddress vipAddr  = null;
    String nodeIx   = null;
    String vipAddrStr = null;
    String vipMaskStr = null;
    
    for(int i = 0; i < m_nodeArr.length; i++) {
      try {
        if(m_naF == null) {
          m_naF = NodeAppsFactoryImpl.getInstance();
        }

        nodeIx = m_nodeArr[i];
        if(m_isDHCP) {
          // Add VIPs 
          if(m_network == null) {
            // addNetwork may have left m_network null when the network already existed, so it is
            // looked up by number here.
            getNetworkInstance();
          }

          Trace.out("Adding a VIP in node: " + nodeIx + " for DHCP");
          m_naF.createVIP(m_network, nodeIx, m_version);
        }
        else {
          if (m_isVipless) {
            Trace.out("Creating fake VIP for: " + nodeIx);
            vipAddr = new VIPAddress(nodeIx, m_gncVipless.subNet().subnetMaskAsStr(), m_gncVipless.getNetworkInterfaceNames());
          } else {
            // VIPs are matched to nodes by position; with nodes {n1,n2,n3} and two VIP entries, n3
            // gets no VIP and is only traced.
            if (m_vipArr != null && i < m_vipArr.length) {
              String[] tmpVip = m_vipArr[i].split("/");
              vipAddrStr = tmpVip[0];
              vipMaskStr = tmpVip[1];
              vipAddr = new VIPAddress(vipAddrStr, vipMaskStr, null);
            } else {
              Trace.out("Skipping node " + nodeIx + " as there are no more VIPs.");
              vipAddr = null;
            }
          }

          if (vipAddr != null) {
            m_naF.createVIP(vipAddr, nodeIx, nodeIx, 1, null, DHCPServerType.NONE, m_version, true, null);
          }
        }
      }
      catch (AlreadyExistsException aee) {
        Trace.out("VIP already exists: " + aee.getMessage());
        m_compEx.addException(aee, true);
      }
      catch (SoftwareModuleException | NotExistsException | VirtualIPException e) {
        Trace.out("Error while creating VIP: " + e.getMessage());
        m_compEx.addException(e, false);
      }
    }

    return this;
  }

  /**
   * Runs only for near ASM with ASM storage. It parses every asm entry of NETWORKS, keeps the
   * first entry seen for each subnet, then creates an ASM network and listener per unique subnet,
   * numbered from 1.
   */
  protected ModelBuilder addAsmNetNLsnr() throws InvalidFileException {
    // Create ASM network & Listener
    if (m_isAsmStorage && m_isNearAsm) {
      // Store Map of unique networks
      Map<String,GlobalNetworkClassification> subnetMap = new HashMap<String,GlobalNetworkClassification>();

      for(String asmNet: safeLoop(m_asmNetList)) {
        GlobalNetworkClassification asmNetC  = null; 
        // A missing colon is recorded as an error, but the entry is still parsed; the slash check
        // below is what skips an entry.
        int colonIx = asmNet.lastIndexOf(":");
        if(colonIx != -1) {
          asmNet = asmNet.substring(0, colonIx);
        }
        else {
          Trace.out("Invalid format: " + asmNet);
          m_compEx.addException(new InvalidFileException(PrCnMsgID.MODEL_NETWORK_CONFIG_ERR, m_crsConfig, ResourceLiterals.ASM), false);
        }

        //Validation of the resulting string
        colonIx = asmNet.indexOf("/");
        if(colonIx == -1) {
          Trace.out("Invalid format: " + asmNet);
          m_compEx.addException(new InvalidFileException(PrCnMsgID.MODEL_NETWORK_CONFIG_ERR, m_crsConfig, ResourceLiterals.ASM), false);
          continue;
        }

        Trace.out("ASM network: " + asmNet);
        String asmSubn  = null;
        String asmMask  = null;

        String[] asmAdapArr = asmNet.split("/");
        String asmAdap = asmAdapArr[0].replaceAll("\"", "");
        asmSubn = asmAdapArr[1];
        // "if1/SUB1/MASK1" gives subnet SUB1 and mask MASK1; "if1/SUB1" leaves the mask null.
        asmMask = (asmAdapArr.length > 2) ? asmAdapArr[2] : null;

        asmNetC = new GlobalNetworkClassificationImpl(asmSubn, asmMask, null);

        if (!subnetMap.containsKey(asmSubn))
          subnetMap.put(asmSubn, asmNetC);
      }

      // for each unique subnetMap record, add network and listener
      int netNum=1;
      // Network numbers follow the HashMap key order, which need not match the order of entries in
      // NETWORKS.
      for (String subnet : safeLoop(subnetMap.keySet())) {
        GlobalNetworkClassification asmNetC = subnetMap.get(subnet);
        boolean isNetCreated = false;
        try {
          if(m_naF == null) {
            m_naF = NodeAppsFactoryImpl.getInstance();
          }

          m_naF.createASMNetwork(asmNetC, netNum, ASMNetwork.DepType.OPTIONAL.toString(), m_version);
          Trace.out("Created ASM network with: asmSubn '" + subnet + "' netNum '" + netNum + "'");
          // An existing network also counts as created, so its listener is still attempted; only a
          // genuine creation failure skips the listener.
          isNetCreated = true;
        }
        catch (AlreadyExistsException aee) {
          Trace.out("ASM network already exists: " + aee.getMessage());
          m_compEx.addException(aee, true);
          isNetCreated = true;
        }
        catch (SoftwareModuleException sme) {
          Trace.out("Error while creating ASM network: " + sme.getMessage());
          m_compEx.addException(sme, false);
        }

        // If ASM network is created, try to create its listener
        try {
          if (isNetCreated) {
            ListenerType asmLsnrType = ListenerType.ASM_LISTENER;
            // The listener name joins the ASMNET literal, the network number and the LSNR literal,
            // so each numbered ASM network gets its own listener.
            String lsnrName = ((ResourceLiterals.ASMNET).toString() + String.valueOf(netNum) +  (ResourceLiterals.LSNR).toString());
            String oH = ResourceLiterals.CRS_HOME_VALUE.toString();
            m_naF.createListener(asmLsnrType, lsnrName, oH, netNum, asmNetC, m_version, false, null, null);
            Trace.out("Created ASM listener with: asmLsnrType '" + asmLsnrType + "' asmLsnrName '" + lsnrName + "' oHome '" + oH + "'");
          }
          else {
            Trace.out("Skipping ASM Listener as ASM network was not created");
          }
        }
        catch (AlreadyExistsException aee) {
          Trace.out("ASM listener already exists: " + aee.getMessage());
          m_compEx.addException(aee, true);
        }
        catch (SoftwareModuleException sme) {
          Trace.out("Error while creating ASM network: " + sme.getMessage());
          m_compEx.addException(sme, false);
        }

        // The number increases even when creation failed, so later subnets keep the numbers they
        // would have had.
        netNum++;
      }

    }
    else
      Trace.out("Avoiding ASM network configuration.");

    return this;
  }

  protected ModelBuilder addONS() throws InvalidFileException {
    // Create ONS
    try {
      if(m_naF == null) {
        m_naF = NodeAppsFactoryImpl.getInstance();
      }

      // All ONS settings are passed as null or empty, leaving the factory to choose them.
      m_naF.createONS(null, null, new String[0], null, m_version, null);
    }
    catch(AlreadyExistsException aee) {
      Trace.out("ONS already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating ONS: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  protected ModelBuilder addNodeLsnr() throws InvalidFileException {
    // m_isNT is set by populateGlobalInfo, so this check relies on addNetwork having run first.
    if(m_isNT) {
      Trace.out("Do not create Node Listener on NT.");
      return this;
    }
    
    try {
      if(m_naF == null) {
        m_naF = NodeAppsFactoryImpl.getInstance();
      }

      // On VIP-Based IP set-ups the listener EP should be NULL
      // On SCAN set-ups:
      // 1. The SCAN VIPs use the public network: the listener EP should use the next available port from the SCAN EP
      // 2. Otherwise the listener EP should be NULL
      if(m_isScanInPublicNet) {
        Trace.out("The SCAN VIPs are using the public network, create a new endpoint for the Node Listeners");
        int startPort = -1;
        String scanPort = m_configMap.get("SCAN_PORT");
        if(scanPort != null && !scanPort.isEmpty()){
          try {
            // With SCAN_PORT "1521" the search starts at 1522; a non-numeric value falls back to
            // the default listener port.
            startPort = Integer.valueOf(scanPort) + 1;
          }
          catch (NumberFormatException nfe) {
            Trace.out("SCAN_PORT value is not a number");
          }
        }

        // If value was not set or parsing failed, use default values
        if(startPort == -1){
          startPort = Integer.valueOf(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString());
        }

        int endPort = Integer.valueOf(ResourceLiterals.OTHER_LSNRS_PORT_RANGE_END.toString());
        // The first free port between the start and the range end is used, and the endpoint string
        // is the TCP protocol literal, a colon and that port.
        int freePort = m_naF.getFreePort(startPort, endPort, true, true, true);

        String epStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + freePort;
        Trace.out("Endpoint to use: " + epStr);
        Endpoints ep = m_naF.createEndpoints(epStr, "/");
        m_naF.createCRSListener(ep, m_version);
      }
      else
        m_naF.createCRSListener(null, m_version);
    }
    catch(AlreadyExistsException aee) {
      Trace.out("Listener already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating Listener: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }

    return this;
  }
  
  /**
   * SCAN VIPs are added on the default network, so m_network must exist or be fetchable by number
   * 1.
   */
  protected ModelBuilder addScanVips() throws InvalidFileException {
    // Add SCAN VIPs
    try {
      String scanName = m_configMap.get("SCAN_NAME");
      assertParam(scanName, "SCAN_NAME");
      ScanFactoryImpl scanF = ScanFactoryImpl.getInstance();
      
      if(m_network == null) {
        getNetworkInstance();
      }
      
      if(m_isDHCP &&  "shared".equalsIgnoreCase(m_configMap.get("GNS_TYPE"))) {
        String gnsCred = m_configMap.get("GNS_CREDENTIALS");
        assertParam(gnsCred, "GNS_CREDENTIALS");
        CredentialsFactoryImpl cf = CredentialsFactoryImpl.getInstance();
        GNSProperties gnsp = cf.getGNSPropertiesFromManifest(gnsCred);
        String gnsDomStr = gnsp.getGNSSubDomain();
        // For DHCP with shared GNS only the first label of the SCAN name is kept and the GNS
        // subdomain is appended: "scanA.old" with subdomain "sub" becomes "scanA.sub". An empty
        // subdomain leaves only "scanA".
        scanName = scanName.split("\\.")[0];
        if(!gnsDomStr.isEmpty()) {
          scanName += "." + gnsDomStr;
          Trace.out("Setting scanName for DHCP: " + scanName);
        }
      }
      
      scanF.addScanVIPs(scanName, null, m_network, m_version);
    }
    catch (AlreadyExistsException aee) {
      Trace.out("SCAN VIPs already exist: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (NotExistsException nee) {
      Trace.out("Network does not exist: " + nee.getMessage());
      m_compEx.addException(nee, false);
    }
    catch (CompositeOperationException coe) {
      Trace.out("Error while creating SCAN VIPs: " + coe.getMessage());
      // Each inner result is copied into the shared exception as an error, so per-VIP failures
      // stay separately visible.
      mergeCompositeExceptions(coe, false);
    }
    catch (SoftwareModuleException | CredentialsException e) {
      Trace.out("Error while creating SCAN VIPs: " + e.getMessage());
      m_compEx.addException(e, false);
    }

    return this;
  }
  
  protected ModelBuilder addScanLsnr() throws InvalidFileException {
    try {
      if(m_naF == null) {
        m_naF = NodeAppsFactoryImpl.getInstance();
      }

      String scanPort = m_configMap.get("SCAN_PORT");
      assertParam(scanPort, "SCAN_PORT");
      // SCAN_PORT is passed whole as the endpoint string, so it may carry more than a bare port.
      Endpoints scanEndp = m_naF.createEndpoints(scanPort, "/");
      ScanFactoryImpl scanF = ScanFactoryImpl.getInstance();
      // The created listeners are kept in m_scanLsnrList; the list stays null if creation throws.
      m_scanLsnrList = scanF.addScanListeners(null,  1, scanEndp, m_version, false);
    }
    catch (AlreadyExistsException aee) {
      Trace.out("SCAN Listeners already exist: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (CompositeOperationException coe) {
      Trace.out("Error while creating SCAN Listeners: " + coe.getMessage());
      mergeCompositeExceptions(coe, false);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN Listeners: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }

    return this;
  }
  
  protected ModelBuilder addGNS() throws InvalidFileException {
    // Create GNS
    boolean isGnsConf = Boolean.valueOf(m_configMap.get("GNS_CONF").trim());
    if(!isGnsConf) {
      Trace.out("Do not configure GNS");
      return this;
    }

    try {
      GNSFactoryImpl gnsF = GNSFactoryImpl.getInstance();
      String gnsType = m_configMap.get("GNS_TYPE");
      // Shared GNS only imports client credentials; any other type creates a GNS VIP and the GNS
      // resource on the default network.
      if("shared".equalsIgnoreCase(gnsType)) {
        Trace.out("About to import GNS client credentials");
        String gnsCred = m_configMap.get("GNS_CREDENTIALS");
        assertParam(gnsCred, "GNS_CREDENTIALS");
        GNS gns = gnsF.getGNS();
        gns.importCredentials(gnsCred.trim());
      }
      else {
        String gnsAddrStr   = m_configMap.get("GNS_ADDR_LIST");
        String gnsDomStr    = m_configMap.get("GNS_DOMAIN_LIST");
        
        assertParam(gnsAddrStr, "GNS_ADDR_LIST");
        // An empty domain list is allowed and selects the branch that creates GNS by version and
        // then registers the GNS address with the public subnet.
        assertParam(gnsDomStr, "GNS_DOMAIN_LIST", true);
        
        VIPAddress gnsAddr = new VIPAddress(gnsAddrStr);
        
        if(m_network == null) {
          getNetworkInstance();
        }
        
        Trace.out("About to create GNS: " + gnsAddrStr + " and domain: " + gnsDomStr);
        GNSVIP gnsVip = gnsF.createVIP(gnsAddr, m_network, m_version, true);
        if(gnsDomStr.isEmpty()) {
          gnsF.create(gnsVip, m_version);
          gnsF.getGNS().add(gnsAddrStr, m_subn, m_network);
        }
        else {
          gnsF.create(gnsVip, gnsDomStr);     
        }
      }
    }
    catch (AlreadyExistsException aee) {
      Trace.out("GNS already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException | VirtualIPException | VIPNotFoundException | NotExistsException e) {
      Trace.out("Error while creating GNS: " + ((CommonBaseException)e).getMessage());
      m_compEx.addException(e, false);
    }

    return this;
  }
  
  protected ModelBuilder addASM() throws InvalidFileException {
    // Create ASM
    ASMFactoryImpl asmF = null;
    try {
      asmF = ASMFactoryImpl.getInstance();
      // ASM is created only for near ASM; other configurations skip it without recording anything.
      if(m_isNearAsm) {
        String diskGroup = m_configMap.get("CDATA_DISK_GROUP");
        assertParam(diskGroup, "CDATA_DISK_GROUP");
        String backDGroup = m_configMap.get("CDATA_BACKUP_DISK_GROUP");
        // Without a backup diskgroup the backup password file lives in the main diskgroup; with
        // "DATA" and no backup, both files are under +DATA.
        if(backDGroup == null || backDGroup.isEmpty()) {
          backDGroup = diskGroup;
        }
        else
          Trace.out("Setting backup password file using backup dg: " + backDGroup);
        // getAsmCount reads m_nodeArr and m_sitesSet, so addNetwork must have populated them.
        int asmCount = getAsmCount();
        String pwFile = String.format("+%s/orapwASM", diskGroup);
        String backPwFile = String.format("+%s/orapwASM_backup", backDGroup);
        asmF.createClusterASM(pwFile, backPwFile, null, asmCount, m_version, true);
      }
    }
    catch(AlreadyExistsException aee) {
      Trace.out("ASM already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException e) {
      Trace.out("Error while creating ASM: " + e.getMessage());
      m_compEx.addException(e, false);
    }

    return this;
  }

  protected ModelBuilder addCHA() throws InvalidFileException {
    //CHA created only for LINUX platform 
    if(!isCHASupported()) {
      Trace.out("Avoiding CHA creation on this platform.");
      return this;
    }

    try {
      CHAFactoryImpl chafact = CHAFactoryImpl.getInstance();
      chafact.createCHA(m_version, false);
    }
    catch (AlreadyExistsException aee) {
      Trace.out("CHA already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating CHA: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  protected ModelBuilder addCVU() throws InvalidFileException {
    // Create CVU
    try {
      String svcUser = m_configMap.get("ORACLE_SVCUSER");
      // CVU is skipped only on Windows with a non-blank service user; the second createCVU
      // argument is true on every non-Windows system.
      if(m_isNT && svcUser != null && !svcUser.trim().isEmpty()) {
        Trace.out("Do not create CVU for LP. svc user: " + svcUser);
      }
      else {
        CVUFactoryImpl cvuFac = CVUFactoryImpl.getInstance();
        cvuFac.createCVU(m_version, !m_isNT);
        
        // The admin CVU resource is added only when CVU_AUTOROOT_FIXUP is "true" in any case.
        if(Boolean.TRUE.toString().equalsIgnoreCase(m_configMap.get("CVU_AUTOROOT_FIXUP")))
          cvuFac.createCVUAdmin(m_version);
      }
    }
    catch (AlreadyExistsException aee) {
      Trace.out("CVU already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating CVU: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  protected ModelBuilder addDiskgroup() throws InvalidFileException {
    try {
      // Add Diskgroup
      if(m_isNearAsm) {
        ASMFactoryImpl asmF = ASMFactoryImpl.getInstance();
        String diskGroup = m_configMap.get("CDATA_DISK_GROUP");
        assertParam(diskGroup, "CDATA_DISK_GROUP");
        asmF.createDiskgroup(diskGroup, m_version);
      }
    }
    catch(AlreadyExistsException aee) {
      Trace.out("Diskgroup already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating Diskgroup: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }
  
  protected ModelBuilder addCdp() throws InvalidFileException {
    // Create CDP

    try {
      // The same check gates startCdp, so CDP is neither built nor started where it is
      // unsupported.
      if(isCdpSupported()) {
        CdpFactory cdpF = CdpFactory.getInstance();
        cdpF.createCdp();
      }
    }
    catch (AlreadyExistsException aee) {
      Trace.out("CDP already exists: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (CompositeOperationException coe) {
      Trace.out("Error while creating CDP: " + coe.getMessage());
      mergeCompositeExceptions(coe, false);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating CDP: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }
    
    return this;
  }

  /**
   * Like the other start steps it only adds a filter clause; the actual start happens in
   * start(String).
   */
  protected ModelBuilder startNetwork() throws InvalidFileException {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Network.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startNodeVips() {
    // Node VIPs are matched by a type prefix built from the cluster VIP and network literals, so
    // VIP types for any network number are included.
    addToFinalFilter(Filter.Comparator.STARTS_WITH, ResourceLiterals.TYPE.name(), "ora." + ResourceLiterals.CLUSTER_VIP.toString() + "_" + ResourceLiterals.NET.toString());
    return this;
  }
  
  protected ModelBuilder startAsmNetNLsnr() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ASMNetwork.NAME.toString());
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ASMListener.NAME.toString());
    return this;
  }

  protected ModelBuilder startONS() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ONS.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startNodeLsnr() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Listener.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startScanVips() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ScanVIP.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startScanLsnr() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ScanListener.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startGNS() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.GNS.NAME.toString());
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.GNSVIP.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startASM() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceLiterals.ASM_TYPE.toString());
    return this;
  }
  
  protected ModelBuilder startCHA() {
    // Mirrors addCHA so the filter never asks to start CHA on a platform where it was not created.
    if(!isCHASupported()) {
      Trace.out("Avoiding CHA on this platform.");
      return this;
    }
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.CHAD.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startCVU() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.CVU.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startDiskgroup() {
    addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.DiskGroup.NAME.toString());
    return this;
  }
  
  protected ModelBuilder startCdp() {
    if(isCdpSupported()) {
      addToFinalFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.CDP.NAME.toString());
    }
    return this;
  }
  
  protected void assertParam(String value, String paramName) throws InvalidFileException {
    assertParam(value, paramName, false);
  }
  
  /**
   * With nullOnly set, an empty string passes and only null is rejected; otherwise both null and
   * empty fail with the same parameter error.
   */
  protected void assertParam(String value, String paramName, boolean nullOnly) throws InvalidFileException {
    if(nullOnly) {
      if(value == null)
        throw new InvalidFileException(PrCnMsgID.MODEL_EMPTY_NULL_PARAMETER, paramName, m_crsConfig);
    }
    else if(value == null || value.isEmpty()) {
      throw new InvalidFileException(PrCnMsgID.MODEL_EMPTY_NULL_PARAMETER, paramName, m_crsConfig);
    }
  }
  
  /**
   * The isWarning flag is applied to every inner exception alike; the results' keys are discarded.
   */
  protected void mergeCompositeExceptions(CompositeOperationException newEx, boolean isWarning) {
    Map<Object, NativeResult> exMap = newEx.getResultMap();
    for(NativeResult natEx : exMap.values()) {
      m_compEx.addException(natEx.getException(), isWarning);
    }

  }
  
  protected boolean isCdpSupported() {
    //CDP is created from 21 on for DomainServices clusters, or on non-NT outside
    //development environments (in development only if ORA_CDP_TEST is true)
    String cluClass = m_configMap.get("CLUSTER_CLASS");
    
    // The version check comes first, so no later setting can enable CDP before 21.
    if(Version.isPre21(m_version)) {
      Trace.out("Pre-21, omitting CDP");
      return false;
    }

    if("DomainServices".equalsIgnoreCase(cluClass)) {
      return true;
    }
    
    if(!m_isNT) {
      if(!m_isDevEnv) {
        return true;
      }
      else {
        Trace.out("Development environment...");
        if("true".equalsIgnoreCase(System.getenv("ORA_CDP_TEST"))) {
          Trace.out("ORA_CDP_TEST is true");
          return true;
        }
      }
    }
    
    Trace.out("Omitting CDP in this environment.");    
    return false;  
  }
  
  /**
   * Creates SCAN VIPs bound to the listed nodes and returns them, or an empty list on failure.
   * Success sets m_isScanInPublicNet, which makes a later addNodeLsnr pick a port above the SCAN
   * port.
   */
  protected List<ScanVIP> addScanVipsWNodes() {
    List<ScanVIP> vipList = new ArrayList<ScanVIP>(); 
    
    try {
      String scanName = m_configMap.get("SCAN_NAME");
      assertParam(scanName, "SCAN_NAME");
      ScanFactoryImpl scanF = ScanFactoryImpl.getInstance();
      
      if(m_network == null) {
        getNetworkInstance();
      }
      
      Trace.out("Adding SCAN with nodename array: " + Arrays.toString(m_nodeArr));
      vipList = scanF.addScanVIPs(scanName, null, m_nodeArr, m_network, m_version);
      m_isScanInPublicNet = true;
    }
    catch (AlreadyExistsException aee) {
      Trace.out("SCAN VIPs already exist: " + aee.getMessage());
      m_compEx.addException(aee, true);
    }
    catch (NotExistsException nee) {
      Trace.out("Network does not exist: " + nee.getMessage());
      m_compEx.addException(nee, false);
    }
    catch (CompositeOperationException coe) {
      Trace.out("Error while creating SCAN VIPs: " + coe.getMessage());
      mergeCompositeExceptions(coe, false);
    }
    catch (SoftwareModuleException sme) {
      Trace.out("Error while creating SCAN VIPs: " + sme.getMessage());
      m_compEx.addException(sme, false);
    }

    return vipList;
  }
  
  /**
   * Starts the resources in the local node
   * 
   * @return ModelBuilder instance that called this method
   * @throws InvalidFileException
   * @throws CompositeOperationException
   */
  protected ModelBuilder startLocalNode() throws CompositeOperationException, InvalidFileException {
    try {
      m_installNode = m_configMap.get("INSTALL_NODE");
      
      // INSTALL_NODE, when present, is used in place of the cluster's local node.
      String localNode = (m_installNode == null) ? Cluster.getLocalNode() : m_installNode;

      Trace.out("Starting model in the local node: " + localNode);
      start(localNode);
    }
    catch (ClusterException e) {
      Trace.out("Operation failed: " + e.getMessage());
      m_compEx.addException(e, false);
      throw m_compEx;
    }

    return this;
  }

  /**
   * Returns Collections.EMPTY_LIST instead of null
   */
  protected <T> Iterable<T> safeLoop(Iterable<T> validateMe) {
    // Lets loops run over null collections; the unchecked raw empty list is returned as an
    // Iterable of any element type.
    return validateMe == null ? Collections.EMPTY_LIST : validateMe;
  }
  
  /**
   * Fetches network number 1, the same number addNetwork creates, and only when m_network is still
   * unset.
   */
  protected void getNetworkInstance() throws NotExistsException, SoftwareModuleException {
    if(m_network == null) {
      if(m_naF == null) {
        m_naF = NodeAppsFactoryImpl.getInstance();
      }

      // Default network number
      m_network = m_naF.getNetwork(String.valueOf(1));
    }
  }
  
  /**
   * Processes exceptions reported by the start operations
   * 
   * @param mex Exception to process
   */
  private void processStartException(ManageableEntityException mex) {
    List<Exception> exList = new ArrayList<Exception>();
    
    // Map CompositeOperationException exceptions to an ArrayList to process them
    if(mex instanceof CompositeOperationException) {
      Map<Object, NativeResult> exMap = ((CompositeOperationException) mex).getResultMap();
      // Each NativeResult's exception is gathered; entries without an exception are skipped in the
      // loop below.
      exMap.values().stream().forEach(nr -> exList.add(nr.getException()));
    }
    else
      exList.add(mex);

    for(Exception ex: exList) {
      if(ex == null)
        continue;

      String exMsg = ex.getMessage();
      // These CRS errors are recorded as warnings only
      if(exMsg.contains("CRS-2528:") || exMsg.contains("CRS-33528:") || exMsg.contains("CRS-5702:") || exMsg.contains("CRS-2644:") || exMsg.contains("CRS-2718:")  || exMsg.contains("CRS-34947:")) {
        Trace.out("Ignoring " + exMsg);
        m_compEx.addException(ex, true);
      }
      else {
        m_compEx.addException(ex, false);
      }
    }
  }
  
  /**
   * The first clause becomes the filter as is; each later clause is ORed with it, so the final
   * filter matches a resource of any listed type.
   */
  private void addToFinalFilter(Filter.Comparator comp, String attr, String value) {
    try {
      if(m_crsF == null) {
        m_crsF = CRSFactoryImpl.getInstance();
      }
      
      // Get the filter applicable to this resource and add it to the filter
      Filter curFilter = m_crsF.getFilter(comp, attr, value);
      if(m_startFilter == null) {
        m_startFilter = curFilter;
      }
      else {
        m_startFilter = m_crsF.getFilter(Filter.Operator.OR, m_startFilter, curFilter);
      }
    }
    catch(CRSException e) {
      Trace.out("Failed while creating filter: " + e.getMessage());
      // A failed clause is recorded as an error and left out, so the resources of that type are
      // not started.
      m_compEx.addException(e, false);
    }
  }

  /**
   * Used to check if CHA is supported in this platform
   * @return boolean true if CHA is supported
   */
  private boolean isCHASupported() {
    //CHA created only for LINUX platform
    String osName =  DeterminePlatform.getOSName();
    String osArch = DeterminePlatform.getOSArch();
    Trace.out("OS name: " + osName);
    Trace.out("OS arch: " + osArch);

    boolean isLinux = osName.equals("Linux");
    // Besides Linux, the architecture must be amd64 or aarch64.
    if(isLinux && (osArch.equals("amd64") || osArch.equals("aarch64"))){
      return true;
    }
    return false;
  }
  
  /**
   * Gets the asm count according to the provisioning values
   * 
   * @return asmCount
   */
  private int getAsmCount() {
    // The count is capped at three nodes: five nodes give 3, two nodes give 2.
    int asmCount = (m_nodeArr.length > 3) ? 3 : m_nodeArr.length;

    try {
      if(Boolean.TRUE.toString().equalsIgnoreCase(m_configMap.get("EXTENDED_CLUSTER"))) {
        // For extended clusters the count is two per site, so two sites give 4; without
        // HUB_NODE_LIST sites the node-based count stays.
        asmCount = (m_sitesSet == null) ? asmCount : 2* m_sitesSet.size();
        Trace.out("Set count for extended cluster: " + asmCount);
      }
      else if(new ClusterwareInfo().isExadata()) {
        Trace.out("Exadata environment, set ASM count to ALL");
        // The trace treats -1 as all nodes; callers of createClusterASM receive it unchanged.
        asmCount = -1;
      }
    }
    catch (InstallException ie) {
      Trace.out("Got install exception: " + ie.getMessage());
      m_compEx.addException(ie, false);
    }
    
    return asmCount;
  }
}
