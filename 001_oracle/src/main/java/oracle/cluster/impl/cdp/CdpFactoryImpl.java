/*
 * Manages CDP cluster resources and runs the cdpcfg configuration script that goes with them. The
 * singleton is built through getInstance and holds two things: the CRS home, which locates the
 * script and the owning user and group, and the SIHA flag. createCdp registers one resource per
 * SCAN VIP, or a single one on SIHA or ODA lite, then runs the script once with the add action.
 * modifyCdp updates the port and allowed IPs on every resource and runs the script only when the
 * port or a password file changes. Removal deletes the resources and then runs the script with
 * remove, and export and update run the wallet form of the script.
 */
package oracle.cluster.impl.cdp;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpException;
import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.CloudFactoringException;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.common.CloudFactoringImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class CdpFactoryImpl
{
  /**
   * Prefix of lines that stopRunningResources drops when it rebuilds the message of a composite
   * stop failure.
   */
  public static final String CRS_JNI_RESOURCES_STOP_FAILED = "PRCR-1132 :";

  /**
   * Base name of the config script, which is looked up under the bin directory of the CRS home;
   * ".bat" is appended on non-Unix systems.
   */
  private static final String SCRIPT_NAME = "cdpcfg";
  /**
   * Platform line separator, used to join the lines of script output, stop-failure messages and
   * CIDR errors.
   */
  private static final String


    NEW_LINE = System.getProperty("line.separator");

  /**
   * First port tried when no port is given; together with PORTS_IN_RANGE the search covers 5700 to
   * 5799, and the upper bound 5800 is exclusive.
   */
  private static final int CDP_PORT_START = 5700;
  private static final int PORTS_IN_RANGE = 100;

  /**
   * Created lazily by getInstance under the class lock and never replaced after that.
   */
  private static CdpFactoryImpl s_instance;
  /**
   * Set once by the constructor; it gives the script pathname and is passed to Util to resolve the
   * resource owner and group.
   */
  private final String m_crsHome;
  /**
   * When true, the local node name serves as the FQDN, the SIHA ACL attribute is added, and the
   * dependency and scan-type rewriting in createCdp is skipped.
   */
  private final boolean m_isSIHA;

  // Identifier strings for config-script option values
  private enum ConfigScriptAction
  { //Script option values
    ADD       ("add"), 
    MODIFY    ("modify"), 
    REMOVE    ("remove"), 
    EXPORT    ("export"), 
    UPDATE    ("update");
    
    private final String m_identifier;
    
    ConfigScriptAction(String identifier)
    { m_identifier = identifier; }
    
    /**
     * Returns the lower-case word that both script runners pass as the action argument, right
     * after the script path.
     */
    @Override public String toString()
    { return m_identifier; }
  }
  
  /**
   * Resolves the CRS home from the installation info, then asks crsctl in that home whether this
   * is SIHA. Install or crsctl failures are wrapped in SoftwareModuleException, so getInstance
   * leaves s_instance null and the next call tries again.
   */
  private CdpFactoryImpl() throws SoftwareModuleException
  {
    try
    {
      final ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
      final Version version = new Version();
      m_crsHome = clusterwareInfo.getCRSHome(version);
      
      final CRSCTLUtil crsctlUtil = new CRSCTLUtil(m_crsHome);
      m_isSIHA = crsctlUtil.isSIHA();
    }
    catch (final InstallException | CmdToolUtilException ex)
    {
      throw new SoftwareModuleException(ex);
    }
  }

  /**
   * The method is synchronized, so two threads making the first call concurrently still build only
   * one instance.
   */
  public static synchronized CdpFactoryImpl getInstance()
    throws SoftwareModuleException
  {
    if (s_instance == null)
      s_instance = new CdpFactoryImpl();

    return s_instance;
  }

  /**
   * Delegates the root check to the node apps factory and traces any SoftwareModuleException
   * before rethrowing it as CdpException.
   */
  private void assertRoot() throws CdpException
  {
    try
    { NodeAppsFactoryImpl.getInstance().assertRoot(); }
    catch (SoftwareModuleException sme)
    {
      Trace.out("ROOT CHECK ENCOUNTERED SOFTWAREMODULEEXCEPTION: " + sme.getMessage());
      throw new CdpException(sme);
    }
  }

  /**
   * Steps run in this order: root check, password-file checks, CIDR check, ODA lite detection,
   * duplicate check, choice of FQDN and resource count, port choice, one registration per count,
   * and finally a single script run. Every check comes before the first resource is registered, so
   * a bad argument leaves CRS untouched. A null password file or a null allow_ips is accepted and
   * simply left out.
   */
  public void createCdp(Integer port, String adminPassfile,
    String readonlyPassfile, String eventsPassfile, String allow_ips)
    throws CdpException, AlreadyExistsException
  {
    assertRoot();

    // Assert Password & Events  files
    assertFile(adminPassfile);
    // assertFile returns at once for null, so only the files actually given must exist, be regular
    // files and be readable.
    assertFile(readonlyPassfile);
    assertFile(eventsPassfile);
    
    //assert allow_ips
    if (allow_ips != null && allow_ips.length() > 0)
    {  
      //to check if it is CIDR 
      validateCIDRValues(allow_ips);
    }
      
    // Every branch below either assigns this or throws, so the add script always receives a -fqdn
    // value.
    String scanFQDN = "";
    
    final CloudFactoringImpl cloudFactoring = new CloudFactoringImpl();
    boolean isODALite = false;
    try
    {
      // Determined once here; it steers both the FQDN choice and the rewriting of the dependency
      // attributes inside the loop.
      isODALite = cloudFactoring.isODALite();
    }
    catch (final CloudFactoringException cfe)
    {
      throw new CdpException(cfe);
    }
    
        
    CRSFactoryImpl crsFactory = null;
    try
    { crsFactory = CRSFactoryImpl.getInstance(); }
    catch (final CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      throw new CdpException(crse);
    }
    
    // Only the name of ordinal 1 is searched, as "ora." + CDP + "1." + CDP; if that resource
    // exists the call fails with AlreadyExistsException before anything is created.
    final ResourceAttribute nameAttr = new ResourceAttribute(ResourceLiterals.NAME.toString(), "ora." + ResourceLiterals.CDP+"1." + ResourceLiterals.CDP);
    try
    {
      List<ResourceAttribute> resourceList = null;
      
      resourceList = crsFactory.searchResources(nameAttr);
      
      if (!resourceList.isEmpty())
       throw new AlreadyExistsException(PrCsMsgID.CDP_ALREADY_EXISTS);
    }
    catch (final CRSException crse)
    {
      Trace.out("CRSEXCEPTION: " + crse.getMessage());
      throw new CdpException(crse);
    }

    // Number of resources to create. It is the number of SCAN VIPs in a cluster and fixed at 1 for
    // SIHA and for ODA lite.
    int numOfScanVIPs = 0;  
    
    if(!isODALite)
    {
      if (m_isSIHA)
      {
        try
        {
          // On SIHA there are no SCAN VIPs, so the local node name stands in as the FQDN and a
          // single resource is made.
          scanFQDN = Utils.getLocalNodeName();
          numOfScanVIPs = 1;
        }
        catch (final UnknownHostException uhe)
        {
          throw new CdpException(uhe);
        }
      }
      else
      {
        List<ScanVIP>       scanVIPs        = null;
        
        try
        {
          final ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
          // NotExistsException from the scan factory is reported as CDP_CREATE_FAILED; the FQDN is
          // then taken from the first SCAN VIP only.
          scanVIPs = scanFactoryImpl.getScanVIPs();
          numOfScanVIPs = scanVIPs.size();
          // An FQDN is expected. So, use one of the ScanVIPs to get it
          scanFQDN = scanVIPs.get(0).getFQDNScanName();
        }
        catch (final SoftwareModuleException sme)
        {
          Trace.out("Error determining the FQDN. DEttails:\n" + sme.getMessage());
          throw new CdpException(sme);
        }
        catch (final NotExistsException nee)
        {
          Trace.out("Failed to create CDP resource because there are no SCAN VIPs");
          throw new CdpException(PrCsMsgID.CDP_CREATE_FAILED, nee, new Object[0]);
        }
      }
    }
    else {
        try
        {
          NodeAppsFactory nodeApps = NodeAppsFactory.getInstance();
          
          String  nodeName = Utils.getLocalNodeName();
          // On ODA lite the local node's VIP supplies the FQDN; a null or empty VIP name falls
          // back to the canonical name of the local host.
          VIP     vip = nodeApps.getVIP(nodeName);
          
          // check for the vipName
          String vipName = vip.getVipName();
          Trace.out("vipName: '" + vipName + "'");
          
          if (vipName != null && !vipName.equals(""))
            scanFQDN = vipName;
          else
            scanFQDN = InetAddress.getLocalHost().getCanonicalHostName();
            
          numOfScanVIPs = 1;
        }
        catch (final SoftwareModuleException | UnknownHostException |
                     NotExistsException e)
        {
          throw new CdpException(PrCsMsgID.CDP_CREATE_FAILED, e, new Object[0]);
        }
      }
    // find the next free port in the range
    port = getAvailablePort(port);

    // One CDP resource is created for each SCAN VIP. The ordinal number is inserted
    // into the CDP resource name before its last dot.

    // Retrieve the CDP resource type attributes >> Construct Resource Attributes >> then create resource;
    int i = 1;

    // At this point port is a boxed int returned by getAvailablePort, so it is never null inside
    // the loop and CDP_PORT is always set.
    Trace.out("Found " + numOfScanVIPs + " SCAN VIPs. About to create that many CDP resources");
    Trace.out("Processing " + numOfScanVIPs + " SCAN VIPs.");
    // Ordinal i runs from 1 to numOfScanVIPs, and each pass builds and registers one resource. The
    // same i also names the SCAN VIP whose dependencies and scan type that resource takes, so
    // resource i is tied to SCAN VIP i.
    while (i <= numOfScanVIPs)
    {
      ResourceAttribute cdpTypeAttr = null;
      ResourceAttribute scanVIPTypeAttr = null;
      
      List<ResourceAttribute> attrList;
      try
      {
        // The attribute starts with the type's own name as its value; it fetches the type profile
        // and is then reused, carrying the final resource name, as the first entry of the list.
        cdpTypeAttr = new ResourceAttribute(ResourceType.CDP.NAME.name(), ResourceType.CDP.NAME.toString());

        Trace.out("cdpTypeAttr name: '" + cdpTypeAttr.getName() + "' cdpTypeAttr value: '" + cdpTypeAttr.getValue() +
        "'");

        // Retrieve CDP resource from the one registered with CRS
        attrList = crsFactory.getResourceTypeEntity(cdpTypeAttr).getAttributes();
        // The profile is fetched again on every pass, so each resource starts from the type
        // defaults and not from the previous pass's edits.
        attrList = ResourceType.getProfile(attrList);
        
      }
      catch (final CRSException crse)
      {
        Trace.out("CRSEXCEPTION: " + crse.getMessage());
        throw new CdpException(crse);
      }
      
      // Construct the resource name
      String cdpResName = ResourceType.CDP.NAME.toString();
      Trace.out("cdpResName before: '" + cdpResName + "'");
      
      // Replaces the part after the last dot with the ordinal, a dot and the CDP literal; for a
      // type name "p.q" and i = 2 this gives "p2." followed by CDP, the same form getCdpResources
      // searches for.
      int lastDotIndex = cdpResName.lastIndexOf('.');
      cdpResName = cdpResName.substring(0, lastDotIndex) + String.valueOf(i) + "." + ResourceLiterals.CDP;
      Trace.out("cdpResName after: '" +cdpResName + "'"); 
      
      // Set the resource name into the cdpTypeAttr
      cdpTypeAttr.setValue(cdpResName);
      // Put at the head of the list so the name comes first; the loop below also sets any NAME
      // attribute from the profile to the same value.
      attrList.add(0, cdpTypeAttr);   

      // Loop through the list of attributes and complete/set specific ones 
      // for this SCAN vip
      for (final ResourceAttribute attr : attrList)
      {
        // Matching ignores case, and each matched branch ends with continue, so an attribute is
        // rewritten by one branch at most.
        final String attributeName = attr.getName();
        
        Trace.out("attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
        
        if (attributeName.equalsIgnoreCase(ResourceType.CDP.NAME.name()))
        {
          attr.setValue(cdpResName);

          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
          
          continue;
        }
        
        if (attributeName.equalsIgnoreCase(ResourceLiterals.TYPE.name()))
        {
          // The profile's TYPE value is replaced with the CDP resource type literal.
          attr.setValue(ResourceLiterals.CDP_TYPE.toString());
          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
          continue;
        }

        if ((port != null) && attributeName.equalsIgnoreCase(ResourceType.CDP.CDP_PORT.name()))
        {
          attr.setValue(String.valueOf(port));

          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
          continue;
        }
        
        // allow ips
        if ((allow_ips != null) && attributeName.equalsIgnoreCase(ResourceType.CDP.ALLOW_IPS.name()))
        {
          // Copied as given, including an empty string; null leaves the profile's default value in
          // place.
          attr.setValue(String.valueOf(allow_ips));

          Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
          continue;
        }

        // On SIHA the dependency, scan-type and template attributes keep their profile defaults.
        if (!m_isSIHA)
        {
          if (attributeName.equalsIgnoreCase(ResourceType.CDP.START_DEPENDENCIES.name()))
          {
            final List<ResourceDependency> startList = new LinkedList<ResourceDependency>();
            
            // On ODA lite the default start dependencies are dropped, and the value becomes
            // exactly a hard and a pullup dependency on this node's host VIP. The continue inside
            // the try skips the SCAN VIP path below.
            if (isODALite)
            {
              try
              {
                // In ODA lite environment the default value is replaced by dependencies on the host VIP
                attr.setValue("");
                
                  /* Hard dependency : should be on VIP resource. Using local node name */
                final ClusterUtil clusterUtil = new ClusterUtil();
                final String nodeName = clusterUtil.getLocalNodeName();
                final NodeAppsFactory naf = NodeAppsFactory.getInstance();
                final String hostVIP = naf.getVIP(nodeName).getName();
                final ResourceDependency hardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceLiterals.VIP.name(),
                  hostVIP), ResourceDependency.DepType.HARD_DEP);
                startList.add(hardDep);
                
                /* Pullup dependency : should be on VIP resource. Using local node name */
                final ResourceDependency pullupDep = crsFactory.createResourceDependency(crsFactory.create(ResourceLiterals.VIP.name(),
                  hostVIP), ResourceDependency.DepType.PULLUP_DEP);
                startList.add(pullupDep);
                
                String startDepValue = attr.getValue();
                startDepValue += ResourceDependency.toString(startList.toArray(new ResourceDependency[startList.size()]));
                attr.setValue(startDepValue);
                Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
                continue;

              }
              catch (final ClusterUtilException | SoftwareModuleException | CRSException | NotExistsException e)
              {
                Trace.out("EXCEPTION: " + ((CommonBaseException) e).getMessage());
                throw new CdpException(e);
              }
            }

            // In a cluster the profile default is kept and a comma is appended when it is
            // non-empty, so the new dependencies come after it.
            String startDepValue = attr.getValue();
            
            if (!startDepValue.isEmpty())
              startDepValue += ",";

            // Name of the SCAN VIP that matches this ordinal, e.g. i = 2 gives "ora." + SCAN +
            // "2." + VIP.
            final String scanVIPName = "ora." + ResourceLiterals.SCAN + i + "." + ResourceLiterals.VIP;
            
            try{

              /* Hard dependency : scan<nn>.vip */
              final ResourceDependency hardDep = crsFactory.createResourceDependency(
                crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
                  ResourceDependency.DepType.HARD_DEP);
              startList.add(hardDep);
              
              /* Pullup dependency : scan<nn>.vip */
              final ResourceDependency pullupDep = crsFactory.createResourceDependency(
                crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
                  ResourceDependency.DepType.PULLUP_DEP);
              startList.add(pullupDep);
              
              // Besides hard and pullup on SCAN VIP i, a dispersion dependency with the type
              // modifier is added, aimed at the CDP type itself.
              final ResourceDependency dispersionDep = crsFactory.createResourceDependency(
                crsFactory.create(ResourceType.CDP.NAME.name(), ResourceType.CDP.NAME.toString()),
                  ResourceDependency.DepType.DISPERSION_DEP, ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
              startList.add(dispersionDep);

            }
            catch (final CRSException crse)
            {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new CdpException(crse);
            }
            
            // ResourceDependency.toString turns the collected list into the attribute's text,
            // which is appended after the kept default.
            startDepValue += ResourceDependency.toString(startList.toArray(new ResourceDependency[startList.size()]));
            attr.setValue(startDepValue);
            Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
            continue;
          }

          if (attributeName.equalsIgnoreCase(ResourceType.CDP.STOP_DEPENDENCIES.name()))
          {
            // Stop dependencies follow the same pattern with one entry: a hard dependency with the
            // intermediate modifier, on the host VIP for ODA lite (default cleared) or on SCAN VIP
            // i otherwise (default kept, then a comma).
            final List<ResourceDependency> stopList = new LinkedList<ResourceDependency>();
            
            if (isODALite)
            {
              attr.setValue("");

              try
              {

                  final ClusterUtil clusterUtil = new ClusterUtil();
                  final String nodeName = clusterUtil.getLocalNodeName();
                  final NodeAppsFactory naf = NodeAppsFactory.getInstance();
                  final String hostVIP = naf.getVIP(nodeName).getName();
                  
                  /* HARD_DEP + INTERMEDIATE_MODIFIER_DEP dependency */
                  final ResourceDependency hardInterDep = crsFactory.createResourceDependency(
                    crsFactory.create(ResourceLiterals.VIP.name(),
                    hostVIP), ResourceDependency.DepType.HARD_DEP,
                    ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
                  stopList.add(hardInterDep);
                  
                  String stopDepValue = attr.getValue();
                  stopDepValue += ResourceDependency.toString(stopList.toArray(new ResourceDependency[stopList.size()]));
                  attr.setValue(stopDepValue);
                  Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
                  continue;
                  
              }
              catch (final ClusterUtilException | SoftwareModuleException | CRSException | NotExistsException e)
              {
                Trace.out("EXCEPTION: " + ((CommonBaseException) e).getMessage());
                throw new CdpException(e);
              }
            }

            String stopDepValue = attr.getValue();
            if (!stopDepValue.isEmpty())
              stopDepValue += ",";

            final String scanVIPName = "ora." + ResourceLiterals.SCAN + i + "." + ResourceLiterals.VIP;
            {
              try
              {
                /* Intermediate dependency : scan<nn>.vip */
                final ResourceDependency hardInterDep = crsFactory.createResourceDependency(
                  crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
                    ResourceDependency.DepType.HARD_DEP, ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
                stopList.add(hardInterDep);
              }
              catch (final CRSException crse)
              {
                Trace.out("CRSEXCEPTION: " + crse.getMessage());
                throw new CdpException(crse);
              }
            }
            stopDepValue += ResourceDependency.toString(stopList.toArray(new ResourceDependency[stopList.size()]));
            attr.setValue(stopDepValue);
            Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
            continue;
          }
          
          // In a cluster the value is copied from the matching SCAN VIP's own SCAN_CLUSTER_TYPE;
          // on ODA lite the attribute keeps its default and falls through to the template checks,
          // which do not match it.
          if (attributeName.equalsIgnoreCase(ResourceType.CDP.SCAN_CLUSTER_TYPE.name()))
          {
            if (!isODALite)
            {
              final String scanVIPName = "ora." + ResourceLiterals.SCAN + i + "." + ResourceLiterals.VIP;
              try
              {
                scanVIPTypeAttr = new ResourceAttribute(ResourceType.ScanVIP.NAME.name(), ResourceType.ScanVIP.NAME.toString());
                scanVIPTypeAttr.setValue(scanVIPName);
  
                Trace.out("scanVIPTypeAttr name: '" + scanVIPTypeAttr.getName() + "' scanVIPTypeAttr value: '" + scanVIPTypeAttr.getValue() + "'");
  
                // Looks up the CRS resource whose ScanVIP NAME equals scanVIPName;
                // NotExistsException here means that SCAN VIP is not registered.
                final CRSResourceImpl scanVIPcrsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getClusterResource(scanVIPTypeAttr);
                final ResourceAttribute scanAttr = scanVIPcrsResource.getAttribute(ResourceType.ScanVIP.SCAN_CLUSTER_TYPE.name());
                Trace.out("ScanVIP SCAN_CLUSTER_TYPE value = '" + scanAttr.getValue() + "'");
                attr.setValue(scanAttr.getValue());
                Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
                continue;
              }
              catch (final CRSException crse)
              {
                Trace.out("CRSEXCEPTION: " + crse.getMessage());
                throw new CdpException(crse);
              }
              catch (final NotExistsException nee)
              {
                Trace.out("Internal error: " + nee.getMessage());
                throw new CdpException(nee);
              }
            }
          }
          
          // Start and stop dependency templates are cleared on ODA lite and kept as they are
          // elsewhere.
          if (attributeName.equalsIgnoreCase(ResourceType.CDP.START_DEPENDENCIES_TEMPLATE.name()))
          {
            if (isODALite)
              attr.setValue("");
            continue;
          }

          if (attributeName.equalsIgnoreCase(ResourceType.CDP.STOP_DEPENDENCIES_TEMPLATE.name()))
          {
            if (isODALite)
              attr.setValue("");
            continue;
          }
          
        }
      }

      ResourceAttribute aclAttr = null;

      try
      {

          // Only SIHA gets an ACL attribute at creation; in both modes the permissions are set
          // again after the resource exists.
          if (m_isSIHA)
          {
              aclAttr = crsFactory.createSIHAResourceACL();
              attrList.add(aclAttr);
          }

      }
      catch (final CRSException crse)
      {
        Trace.out("CRSEXCEPTION: " + crse.getMessage());
        throw new CdpException(crse);
      }
      
      try
      {
        // Create the CDP resource
        
        Trace.out("Calling crsFactory.create() with the following:");
        for (final ResourceAttribute createAttr: attrList)
          Trace.out("    Name:" + createAttr.getName() + "  Value:" +createAttr.getValue() + "  ");
          
        // Registers the resource with all collected attributes, then sets the owner to the CRS
        // user with read, write and execute, the primary group to the CRS group with read and
        // execute, and other users to read only.
        final CRSResourceImpl crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList);

        final ResourcePermissionsImpl permissions = (ResourcePermissionsImpl)crsResource.getPermissions();
        final String crsUser = this.getCRSUser();
        Trace.out("Setting '" + crsUser + "' as owner of the resource");
        permissions.setPerm(ResourceType.ACL.OWNER, crsUser, ResourceType.ACL_PERM.READ,
          ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
        final String crsGroup = this.getCRSGroup();
        permissions.setPerm(ResourceType.ACL.PGROUP, crsGroup, ResourceType.ACL_PERM.READ,
          ResourceType.ACL_PERM.EXECUTE);
        permissions.setPerm(ResourceType.ACL.OTHER, "", ResourceType.ACL_PERM.READ);
        crsResource.setPermissions(permissions);
          
      }
      catch (final CRSException crse)
      {
        Trace.out("CRSEXCEPTION: " + crse.getMessage());
        throw new CdpException(crse);
      }
      catch (final AlreadyExistsException aee)
      {
        Trace.out("Internal error");
        // An AlreadyExistsException here means a later ordinal already exists even though ordinal
        // 1 did not. Resources registered in earlier passes of this call are not removed here.
        throw new CdpException(aee); // Cannot continue
      }

      // The add script runs only after every pass has succeeded, so a failure in any pass means
      // the script is never run.
      i++;
    }

      // Once all resources have been created, the config-script is run a single time
      runCdpScript(ConfigScriptAction.ADD, port, scanFQDN, adminPassfile, readonlyPassfile, eventsPassfile);
  }

  /**
   * Validates like createCdp, then loads every CDP resource, failing with NotExistsException when
   * there are none. A change to the port or a password file is refused while any CDP resource is
   * running; a change to allow_ips alone is applied even while they run. The port and allow_ips
   * are written to every resource, and the modify script runs only for port or password-file
   * changes.
   */
  public void modifyCdp(Integer port, String adminPassfile,
    String readonlyPassfile, String eventsPassfile, String allow_ips)
    throws CdpException, NotExistsException
  {
    // Assert root
    assertRoot();

    // Assert password & events  files
    assertFile(adminPassfile);
    assertFile(readonlyPassfile);
    assertFile(eventsPassfile);
    
    //assert allow_ips
    if (allow_ips != null && allow_ips.length() > 0)
    {  
      //to check if it is CIDR 
      validateCIDRValues(allow_ips);
    }
    
    
    /* Get all cdp resources because the user has no control over-which cdp resource to modify */
    final List<Cdp> cdpResources = getCdpResources();

    // Error out if any of the CDP resources is running
    // when the port or any password file is to be changed
    if (port != null || adminPassfile != null || readonlyPassfile != null || eventsPassfile != null)
    {
      try
      {
        // Returns the running resource names joined with ", ", or null when none are running; the
        // names become the argument of the CDP_MODIFY_FAILED message.
        final String cdpResRunning = checkIfResourcesRunning(ResourceType.CDP.NAME.toString()); 
        if (cdpResRunning != null)
        {
          throw new CdpException(PrCsMsgID.CDP_MODIFY_FAILED, cdpResRunning);
        }
      }
      catch (final SoftwareModuleException sme)
      {
        throw new CdpException(sme);
      }
    }
    
    // Get the CDP port (as Integer) that all the resources will have
    // We need the port later on for the config-script

    int cdpPort;

    // With an explicit port, getAvailablePort only checks that exact port: it returns the same
    // value or throws. The value is therefore not changed here.
    if (port != null)
      port = getAvailablePort(port);

    if (port != null)
    {
      final ResourceAttribute portAttr = new ResourceAttribute(ResourceType.CDP.CDP_PORT.name(), String.valueOf(port));

      // Resources are updated one at a time; if one update fails, the resources before it keep the
      // new port.
      for (final Cdp cdp : cdpResources)
      {
        final CRSResourceImpl crsResourceImpl = (CRSResourceImpl) cdp.crsResource();
        Trace.out("About to update the attribute '" + portAttr.getName() + "' to '" + portAttr.getValue() +
          "' for resource '" + cdp.getName() + "'");
        try
        { crsResourceImpl.update(portAttr); }
        catch (final CRSException crse)
        {
          Trace.out("Failed to update the CDP_PORT attribute for resource '" + cdp.getName() + "'. Details:\n" +
            crse.getMessage());
          throw new CdpException(crse);
        }
      }

      cdpPort = port.intValue();
    }
    else
      cdpPort = cdpResources.get(0).getPort();

    // If allowed ips is specified, change it in the resource(s)
    // The config-script is only needed if the password file and/or port change
    if (allow_ips != null)
    {   
      // An empty allow_ips skips the CIDR check at the top but still reaches this point and sets
      // the attribute to an empty string.
      final ResourceAttribute allowIPAttr = new ResourceAttribute(ResourceType.CDP.ALLOW_IPS.name(), allow_ips);

      for (final Cdp cdp : cdpResources)
      {
        final CRSResourceImpl crsResourceImpl = (CRSResourceImpl) cdp.crsResource();
        Trace.out("About to update the attribute '" + allowIPAttr.getName() + "' to '" + allowIPAttr.getValue() +
          "' for resource '" + cdp.getName() + "'");
        try
        { crsResourceImpl.update(allowIPAttr); }
        catch (final CRSException crse)
        {
          Trace.out("Failed to update the ALLOW_IPS attribute for resource '" + cdp.getName() + "'. Details:\n" +
            crse.getMessage());
          throw new CdpException(crse);
        }
      }
    }

    // If there is not any change regarding the passwords or port,
    // simply return, there is no work to do for the cdpcfg-script
    // because allow ips only are changed from the previous "update attribute" code section 
    if (port == null && adminPassfile == null && readonlyPassfile == null && eventsPassfile == null)
      return;

    // Got here, so, some data that triggers the cdpcfg-tool is specified
    // Determine the FQDN needed by the tool
    //   
    String scanFQDN = "";

    // ODA lite is looked up again here because createCdp keeps it only as a local variable.
    boolean isODALite = false;
    try
    { isODALite = new CloudFactoringImpl().isODALite(); }
    catch (final CloudFactoringException cfe)
    { throw new CdpException(cfe); }

    if (isODALite)
    {
      // Same FQDN as createCdp uses in ODA lite: the VIP name, or the canonical local host name
      try
      {
        // Uses the same FQDN rule as createCdp on ODA lite, so the modify script gets the same
        // host name that add received.
        final VIP vip = NodeAppsFactory.getInstance().getVIP(Utils.getLocalNodeName());
        final String vipName = vip.getVipName();
        if (vipName != null && !vipName.equals(""))
          scanFQDN = vipName;
        else
          scanFQDN = InetAddress.getLocalHost().getCanonicalHostName();
      }
      catch (final SoftwareModuleException | UnknownHostException | NotExistsException e)
      { throw new CdpException(e); }
    }
    else if (m_isSIHA)
    {
      try
      { scanFQDN = Utils.getLocalNodeName(); }
      catch (final UnknownHostException uhe)
      { throw new CdpException(uhe); }
    }
    else
    {
      ScanVIP             scanVIP     = null;

      try
      {
        final ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
        
        final List<ScanVIP> scanVIPs = scanFactoryImpl.getScanVIPs();
        // An FQDN is expected. So, use one of the ScanVIPs to get it
        scanVIP = scanVIPs.get(0);
        scanFQDN = scanVIP.getFQDNScanName();
      }
      catch (final SoftwareModuleException sme)
      {
        Trace.out("Error determining the FQDN. DEttails:\n" + sme.getMessage());
        throw new CdpException(sme);
      }
      catch (final NotExistsException nee)
      {
        Trace.out("Failed to get the FQDN because there are no SCAN VIPs");
        throw new CdpException(PrCsMsgID.CDP_CREATE_FAILED, nee, new Object[0]);
      }
    }

    // Pass to the CDP configuration script part of the information required
    // because changes to the password files and/or port are specified
    runCdpScript(ConfigScriptAction.MODIFY, cdpPort, scanFQDN, adminPassfile, readonlyPassfile, eventsPassfile);
  }
  
  
  /**
   * With an ordinal, only the resource whose ordinal number matches is stopped, with stop(false);
   * if none matches, NotExistsException is thrown. With null, every resource of the CDP type is
   * stopped through a type filter.
   */
  public void stopCdp(Integer ordinalNumber) throws AlreadyStoppedException,
    NotExistsException, CdpException
  {
    final List<Cdp> cdpResources = getCdpResources();

    if (ordinalNumber != null)
    {
      for (final Cdp cdp : cdpResources)
      {
        if (cdp.getOrdinalNum() == ordinalNumber)
        {
          try
          { cdp.stop(false); }
          catch (final SoftwareModuleException sme)
          { 
            Trace.out("Error stopping CDP resource '" + cdp.getName() + "'. Details:\n" + sme.getMessage());
            throw new CdpException(sme); 
          }
          
          return;
        }
      }

      Trace.out("There exist no CDP resource with ordinal number = " + ordinalNumber);
      throw new NotExistsException(PrCsMsgID.CDP_NOT_EXISTS);
    }

    this.stopRunningResources(ResourceType.CDP.NAME.toString());
  }

  /**
   * After the root check, running resources block removal unless forceFlag is set. The resources
   * of the CDP type are removed and then the script runs with the remove action.
   */
  public void removeCdp(boolean forceFlag) throws AlreadyRunningException,
                                                  CdpException, NotExistsException
  {
    String cdpResRunning = null;

    // Assert root
    assertRoot();
    
    Trace.out("Removing CDP daemon with forceFlag: '" + forceFlag + "'");

    try
    {
      // Without forceFlag, a running resource of the CDP type blocks removal. With forceFlag,
      // removal goes ahead.
      cdpResRunning = checkIfResourcesRunning(ResourceType.CDP.NAME.toString());
      
      // When forceFlag is true the list of running names is not used, and removeResources receives
      // the flag for each remove call.
      if (cdpResRunning != null && !forceFlag)
        throw new CdpException(PrCsMsgID.CDP_REMOVE_FAILED, cdpResRunning);
    }
    catch (final SoftwareModuleException sme)
    {
      throw new CdpException(sme);
    }
    
    this.removeResources(ResourceType.CDP.NAME.toString(), forceFlag);
    // All options are null, so the script receives only its path and the word for the remove
    // action.
    runCdpScript(ConfigScriptAction.REMOVE, null, null, null, null, null);
  }

  /**
   * Requires filePath to be an existing directory on the local node, checked with
   * ClusterCmd.pathExists and PTYPE_DIR, before the wallet script exports into it.
   * ClusterException and ClusterOperationException are both reported as NON_EXISTING_PATHNAME for
   * that path, while a CdpException from the script passes through unchanged.
   */
  public void exportCdp(boolean clientCert, String filePath) throws CdpException
  {
    assertRoot();
    Trace.out("Checking filepath: '" + filePath + "'");  
    ClusterCmd clusterCmd = new ClusterCmd();
    
    try
    {
      if (!clusterCmd.pathExists(new String[] {"localnode"}, filePath, Constants.PTYPE_DIR))
      {  
        Trace.out("Path: '" + filePath + "' DOES NOT EXIST");
        throw new CdpException(PrCfMsgID.NON_EXISTING_PATHNAME, filePath);
      }
      
      Trace.out("Exporting CDP wallet information with clientCert and  filePath: '" + filePath + "'");
      runCdpWalletScript(ConfigScriptAction.EXPORT, clientCert, filePath, null);
      
    }
    catch (final ClusterException ce)
    {
      Trace.out("ClusterException:" + ce.getMessage());
      throw new CdpException(PrCfMsgID.NON_EXISTING_PATHNAME, filePath);
    }
    catch (final ClusterOperationException coe)
    {
      Trace.out("ClusterOperationException:" + coe.getMessage());
      throw new CdpException(PrCfMsgID.NON_EXISTING_PATHNAME, filePath);
    }
  }
    
  /**
   * Runs the wallet script with the update action and no path, so the validity branch applies,
   * with 365 used when validity is null; clientCert adds the -clientcert flag.
   */
  public void updateCdp(boolean clientCert, String validity) throws
    CdpException // cannot continue if an exception is thrown 
  {
    assertRoot();
    
    new ClusterCmd();
    Trace.out("Updating CDP wallet information with clientcert and  validity: '" + validity + "'");
    runCdpWalletScript(ConfigScriptAction.UPDATE, clientCert, null, validity);
    
  }

  /**
   * Starts every resource of the CDP type through a type filter; CRS and composite failures are
   * both wrapped in CdpException.
   */
  public void startCdp() throws AlreadyRunningException, CdpException
  { this.startResources(ResourceType.CDP.NAME.toString()); }

  /**
   * Finds resources whose NAME begins with the CDP type name up to its last dot and ends in "." +
   * CDP, which is the form createCdp gives them. Each match is wrapped through getCdp, which
   * forces a CRS lookup. A NotExistsException for any one match aborts the whole listing, and an
   * empty result throws NotExistsException.
   */
  public List<Cdp> getCdpResources() throws NotExistsException, CdpException
  {
    final List<Cdp> cdpResources = new ArrayList<Cdp>();

    try
    {
      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      final String cdpResourceName = ResourceType.CDP.NAME.toString();
      final int lastDotIndex = cdpResourceName.lastIndexOf('.');
      final String startsWith = cdpResourceName.substring(0, lastDotIndex);
      final String endsWith = "." + ResourceLiterals.CDP.toString();
      final List<ResourceAttribute> cdpList = crsFactory.searchResources(CRSEntity.Type.Resource, ResourceType.CDP.NAME.name(), startsWith, endsWith);

      for (final ResourceAttribute attr : cdpList)
      {
        try
        {
          Trace.out("Processing attr: NAME:'" + attr.getName() + "' VALUE:'" + attr.getValue() + "'");
          cdpResources.add(this.getCdp(attr));
        }
        catch (final NotExistsException nee)
        {
          Trace.out("Resource '" + attr.getValue() + "' is not registered any mode");
          throw new CdpException(nee);
        }
      }

    }

    catch (final CRSException crse)
    { throw new CdpException(crse); }

    if (cdpResources.isEmpty())
      throw new NotExistsException(PrCsMsgID.CDP_NOT_EXISTS);

    return cdpResources;
  }
  
  // Internal methods

  private void stopRunningResources(String resourceType)
    throws CdpException, AlreadyStoppedException
  {
        // Stops every resource of the given type in one CRS call. A composite failure is read line
        // by line, so that a failure made only of lines starting with "CRS-2500" surfaces as
        // AlreadyStoppedException.
        try
    {
      final Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
      Trace.out("Before trying to stop the resources of type '" + resourceType + "'");
      CRSFactoryImpl.stopResources(resourceTypeFilter, false, true, null);
      Trace.out("The resources of type '" + resourceType + "' are stopped successfully");
        }
    catch (final CRSException crse)
        {
          throw new CdpException(crse);
        }
        catch(final CRSCompositeOperationException coe)
        {
      final String msg = coe.getMessage();
      final StringBuffer msgBuf = new StringBuffer();
      boolean alreadyStoppedMSG = false;
      boolean notAlreadyStoppedMSG = false;

      Trace.out("Got Exception: '" + msg + "'");
      // Lines starting with the CRS_JNI_RESOURCES_STOP_FAILED prefix are dropped, and every other
      // line is kept. For a message holding one dropped line and one "CRS-2500" line, only the
      // CRS-2500 flag is set, so AlreadyStoppedException is thrown; any other kept line makes it a
      // CdpException.
      for (final String line : msg.split("\\n"))
      {
        Trace.out("Check line " + line);
        if (!line.startsWith(CRS_JNI_RESOURCES_STOP_FAILED))
        { 
          if (line.startsWith("CRS-2500")) // Keep track if only CRS-2500 error is encountered
            alreadyStoppedMSG = true;
          else
            notAlreadyStoppedMSG = true;
            
          msgBuf.append(line + NEW_LINE);
        }
      }
      
      if (msgBuf.length() > 0)
      {
        // if there are errors other than CRS-2500, throw CdpException
        
        if(alreadyStoppedMSG && !notAlreadyStoppedMSG)  // this is just CRS-2500 and nothing else
          throw new AlreadyStoppedException(msgBuf.toString());
        else
          throw new CdpException(msgBuf.toString());
      }
      // Reached only when every line was dropped; the original composite exception is then wrapped
      // unchanged.
      throw new CdpException(coe);
    }
  }
  
  /**
   * Wraps each resource of the given type in a CdpImpl and asks whether it is running. Names of
   * running resources are joined with ", ", e.g. two running resources "a" and "b" give "a, b".
   * The result is null, not empty, when none is running, and callers test for null.
   */
  private String checkIfResourcesRunning(String resourceType)
    throws CdpException
  {
    final StringBuffer resourceRunning = new StringBuffer();
    String cdpRunningRes = null;
    
    Trace.out("Checking if any resource of type '" + resourceType + "' is running");

    {
      try
      {
        final Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
        final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();        
        
          final List<ResourceAttribute> resourceNameAttributes = 
            crsFactory.searchResources(CRSEntity.Type.Resource, resourceTypeFilter);
            
        for (final ResourceAttribute resourceNameAttr : resourceNameAttributes)
        {
          final Cdp cdp = new CdpImpl(resourceNameAttr);

          Trace.out("Checking if '" + cdp.getName() + "' is running");
          if (cdp.isRunning())
          {
            Trace.out("Found CDP '" + cdp.getName() + "' running.");
            if (resourceRunning.length() > 0)
                resourceRunning.append(", ");
            
            resourceRunning.append(cdp.getName());
          }
        }
        
        
      }        

      catch (final SoftwareModuleException sme)
      {
              Trace.out("SOFTWAREMODULEEXCEPTION: " + sme.getMessage());
              throw new CdpException(sme);
      }
      catch (final CRSException crse)
      {
              Trace.out("CRSEXCEPTION: " + crse.getMessage());
              throw new CdpException(crse);
      }
    }
    
    if (resourceRunning.length() > 0)
      cdpRunningRes = resourceRunning.toString();
    
    Trace.out("Returning the following resources '" + cdpRunningRes +
      "' running.");
    
    return cdpRunningRes;
  }

  /**
   * Removes each resource of the type in search order with remove(forceFlag); a failure on one
   * leaves the later ones in place. Only the CDP type turns an empty search result into
   * NotExistsException; for any other type an empty result is a no-op.
   */
  private void removeResources(String resourceType, boolean forceFlag)
    throws AlreadyRunningException, CdpException, NotExistsException
  {

    try
    {
      final Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);

      Trace.out("Before trying to remove the resources of type '" +
        resourceType + "' + forceFlag '" + forceFlag + "'");

      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
        final List<ResourceAttribute> resourceNameAttributes = 
          crsFactory.searchResources(CRSEntity.Type.Resource, resourceTypeFilter);
          
        if (resourceType.equals(ResourceType.CDP.NAME.toString()) &&
          resourceNameAttributes.isEmpty())
        {
        throw new NotExistsException(PrCsMsgID.CDP_NOT_EXISTS);
        }
        
        for (final ResourceAttribute resourceNameAttr : resourceNameAttributes)
        {            
          final CdpImpl cdp = new CdpImpl(resourceNameAttr);
          cdp.remove(forceFlag);
        }
    }        
    catch (final CRSException crse)
    { throw new CdpException(crse); }

  }

  private void startResources(String resourceType)
    throws AlreadyRunningException, CdpException
  {
    try
    {
      // A CompositeOperationException is not split into its lines the way stopRunningResources
      // does it, and is wrapped whole.
      final Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
      CRSFactoryImpl.startResources(resourceTypeFilter, false, null, null);
    }
    catch (final CRSException crse)
    { throw new CdpException(crse); }
    catch (final CompositeOperationException coe)
    { throw new CdpException(coe); }
  }
    
  /**
   * Builds the argument array of script path, action word, and then -port, -fqdn and the three
   * -passfile options, in that order, each only when its value is non-null. Each option and its
   * value go in as separate elements. A second, space-joined string only feeds the trace. A
   * non-zero exit throws CDP_SCRIPT_EXECUTION_ERROR with the captured text; for example, the
   * remove call runs just the path and "remove".
   */
  private void runCdpScript(ConfigScriptAction scriptAction, Integer port, String scanFQDN, 
    String adminPassfile, String readonlyPassfile, String eventsPassfile)
    throws CdpException
  {

    Trace.out("Calling runCdpScript for script-action='" + scriptAction +
      "' with 'port=" + port + "', 'scanFQDN=" + scanFQDN + "', " +
      "'adminPassfile=" + adminPassfile + "', 'readonlyPassfile=" +
      readonlyPassfile + "', 'eventsPassfile=" + eventsPassfile + "'");
         
    final boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    final StringBuilder scriptCmd = new StringBuilder();

    // For example, it gives <crsHome>/bin/cdpcfg on Unix and <crsHome>\bin\cdpcfg.bat elsewhere.
    String scriptPathname = m_crsHome + File.separator + "bin" + File.separator + SCRIPT_NAME;

    if (!isUnixSystem)
      scriptPathname += ".bat";

    Trace.out("Script pathname: " + scriptPathname);

    scriptCmd.append(scriptPathname);

    final List<String> configScriptCmdArgs = new LinkedList<String>();

    configScriptCmdArgs.add(scriptPathname);
    configScriptCmdArgs.add(scriptAction.toString());
    // The traced string gets extra spaces around the action; only configScriptCmdArgs is executed,
    // so the spacing does not matter.
    scriptCmd.append(" " + scriptAction + " ");

    if (port != null)
    {
      configScriptCmdArgs.add("-port");
      scriptCmd.append(" -port " + port);
      configScriptCmdArgs.add(String.valueOf(port));
    }

    if (scanFQDN != null)
    {
      configScriptCmdArgs.add("-fqdn");
      configScriptCmdArgs.add(scanFQDN);
      scriptCmd.append(" -fqdn " + scanFQDN);
    }

    if (adminPassfile != null)
    {
      configScriptCmdArgs.add("-passfile_admin");
      configScriptCmdArgs.add(adminPassfile);
      scriptCmd.append(" -passfile_admin " + adminPassfile);
    }

    if (readonlyPassfile != null)
    {
      configScriptCmdArgs.add("-passfile_readonly");
      configScriptCmdArgs.add(readonlyPassfile);
      scriptCmd.append(" -passfile_readonly " + readonlyPassfile);
    }
    
    if (eventsPassfile != null)
    {
      configScriptCmdArgs.add("-passfile_events");
      configScriptCmdArgs.add(eventsPassfile);
      scriptCmd.append(" -passfile_events " + eventsPassfile);
    }
        
    Trace.out("Script command: " + scriptCmd.toString());
    
    final String[] scriptCmdArgs = configScriptCmdArgs.toArray(new String[0]);
    final RuntimeExec runtime = new RuntimeExec(scriptCmdArgs, null, null);
    
    runtime.runCommand();
    
    final String cmdOutput [] = runtime.getOutput();
    final String cmdError [] = runtime.getError();
    final StringBuilder error = new StringBuilder();
    
    // Standard error is preferred; standard output is used only when stderr is null or empty. That
    // text becomes the failure message, or is traced on success.
    if(cmdError != null && cmdError.length != 0)
    {
      for (int count = 0; count < cmdError.length; count++)
      {
        error.append(cmdError[count] + NEW_LINE);
      }
    }
    else if ( cmdOutput != null && cmdOutput.length != 0)
    {
      for (int count = 0; count < cmdOutput.length; count++)
      {
        error.append(cmdOutput[count] + NEW_LINE);
      }
    }
      
    Trace.out("Config-script exit value: " + runtime.getExitValue());

    // Only the exit value decides success; output on stderr with exit value 0 is traced and
    // otherwise ignored.
    if (runtime.getExitValue() != 0)
    {
      Trace.out("Config-script error:" + error.toString());
      throw new CdpException(PrCsMsgID.CDP_SCRIPT_EXECUTION_ERROR, error.toString());
    }
    else
    {      
      Trace.out("Config-script output to stderror, exit value success:" + error.toString());
      
      if (cmdOutput != null && cmdOutput.length != 0)
      {
        final StringBuilder output = new StringBuilder();
        for (int count = 0; count < cmdOutput.length; count++)
        {
          output.append(cmdOutput[count] + NEW_LINE);
        }
        Trace.out("Config-script output:" + output.toString());
      }
    }
  }

  /**
   * Export passes -path and ignores validity. Update passes -validity, which is 365 when none is
   * given. Each option and each value is passed to the script as its own argument.
   */
  private void runCdpWalletScript(ConfigScriptAction scriptAction, boolean clientCert, String filePath, String validity)
    throws CdpException
  {

    Trace.out("Calling cdpcfg.pl script for script-action='" + scriptAction.toString() +
      "' with filePath: '" + filePath + " validity: '" + validity + "'");
             
    final boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    final StringBuilder scriptCmd = new StringBuilder();
        
    String scriptPath = m_crsHome + File.separator + "bin" + File.separator + SCRIPT_NAME;
    
    if (!isUnixSystem)
      scriptPath += ".bat";
      
    Trace.out("Script path: " + scriptPath);
    scriptCmd.append(scriptPath);
    final List<String> scriptCmdArgs = new LinkedList<String>();
    scriptCmdArgs.add(scriptPath);
    
    scriptCmd.append(" " +scriptAction.toString() + " ");
    scriptCmdArgs.add(scriptAction.toString());
    
    // -clientcert, when set, comes right after the action and before -path or -validity.
    if (clientCert)
    {
      scriptCmd.append(" -clientcert ");
      scriptCmdArgs.add("-clientcert");
    }
      
    // A non-null path means export; otherwise validity is passed, so an export call never sends
    // -validity and an update call never sends -path.
    if (filePath != null)
    {
        scriptCmd.append(" -path " + filePath);
        scriptCmdArgs.add("-path");
        scriptCmdArgs.add(filePath);
    }
    else
    {
      if (validity == null) // no default value on UI
        validity = "365"; // default value is 365 days
      scriptCmd.append(" -validity " + validity);
      scriptCmdArgs.add("-validity");
      scriptCmdArgs.add(validity);
    }  
      
    final String scriptCmdStr = scriptCmd.toString();
    Trace.out("Script command: " + scriptCmdStr);
    
    final String scriptCmdArr[] = scriptCmdArgs.toArray(new String[0]);
    final RuntimeExec runtime = new RuntimeExec(scriptCmdArr, null, null);
    
    runtime.runCommand();
    
    final String cmdOutput [] = runtime.getOutput();
    final String cmdError [] = runtime.getError();
    final StringBuilder error = new StringBuilder();
    
    // Output is handled exactly as in runCdpScript: stderr is preferred for the message, and a
    // non-zero exit is the only failure.
    if(cmdError != null && cmdError.length != 0)
    {
      for (int count = 0; count < cmdError.length; count++)
      {
          error.append(cmdError[count] + NEW_LINE);
      }  
    }
    else if ( cmdOutput != null && cmdOutput.length != 0)
    {
      for (int count = 0; count < cmdOutput.length; count++)
      {
        error.append(cmdOutput[count] + NEW_LINE);
      }
    }
      
    Trace.out("Config-script exit value: " + runtime.getExitValue());

    if (runtime.getExitValue() != 0) 
    {
      Trace.out("Config-script error:" + error.toString());
      throw new CdpException(PrCsMsgID.CDP_SCRIPT_EXECUTION_ERROR, error.toString());
    }
    else
    {      
      Trace.out("Config-script output to stderror, exit value success:" + error.toString());
      
      if (cmdOutput != null && cmdOutput.length != 0)
      {
        final StringBuilder output = new StringBuilder();
        for (int count = 0; count < cmdOutput.length; count++)
        {
          output.append(cmdOutput[count] + NEW_LINE);
        }
        Trace.out("Config-script output:" + output.toString());
      }
    }
  }
    
  /**
   * crsResource() is called only for its side effect, so a resource that is not registered fails
   * here with NotExistsException, not later when it is used.
   */
  private CdpImpl getCdp(ResourceAttribute resAttr)
    throws NotExistsException, CdpException
  {
    try
    {
      final CdpImpl cdp = new CdpImpl(resAttr);
      cdp.crsResource();
      return cdp;
    }
    catch (final SoftwareModuleException sme)
    { throw new CdpException(sme); }
  }
  
  /**
   * Asks Util for the user tied to the CRS home; createCdp makes this user the owner of every
   * resource.
   */
  private String getCRSUser() throws CdpException
  {
    try
    {
      final Util util = new Util();
      return util.getOracleUser(m_crsHome, null);
   }
    catch (final UtilException ue)
    { throw new CdpException(ue); }
  }
  
  /**
   * Group tied to the CRS home; it becomes the primary group of each new resource, with read and
   * execute.
   */
  private String getCRSGroup() throws CdpException
  {
    try
    {
      final Util util = new Util();
      return util.getOracleGroup(m_crsHome);
    }
    catch (final UtilException ue)
    { throw new CdpException(ue); }
  }

  // Search for a free CDP port number.
  // If the input number is not null, then it's the only one that can be returned

  private int getAvailablePort(Integer port) throws CdpException
  {
    final int startPort;
    final int endPort;
    final String examinedPorts;
    
    // With no port the range is 5700 to 5800, with the end exclusive, and the message shows
    // "5700-5799". With port 6000 the range is 6000 to 6001, so only 6000 can pass.
    if (port == null)
    {
      startPort = CDP_PORT_START;
      endPort =  CDP_PORT_START + PORTS_IN_RANGE;
      examinedPorts = String.valueOf(startPort) + "-" + String.valueOf(endPort-1);
    }
    else
    {
      startPort = port.intValue();
      endPort = startPort + 1;
      examinedPorts = String.valueOf(port);
    }
    
    try
    {
      // Check the port twice, with two different sets of checks, until one port passes both
      int searchFrom = startPort;
      // A UDP check runs from searchFrom, then a TCP check runs from the port the UDP check found.
      // Only a port both checks return unchanged is accepted. Example: UDP finds 5700, TCP finds
      // 5702, so the search restarts at 5702; UDP and TCP then both give 5702, and 5702 is
      // returned.
      while (true)
      {
      // UDP check
      int freePort = NodeAppsFactoryImpl.getInstance().getFreePort(searchFrom, endPort, true, false, true);
      Trace.out("freePort: '" + String.valueOf(freePort) + "'");
       
      // With an explicit port the range holds only that port, so any other result is an error, and
      // so is -1, meaning none is free. In range mode the search goes on until one port passes both.
      if ( (freePort == -1) || 
           (port != null && freePort != port.intValue()))
          { 
        // -1 means no port in the range passed; with an explicit port, any other result also means
        // that port is taken.
        throw new CdpException(PrCnMsgID.PORTS_NOT_AVAILABLE, examinedPorts);
      }
    
      // TCP check
      final int udpPort = freePort;
      freePort = NodeAppsFactoryImpl.getInstance().getFreePort(udpPort, endPort, false, true, false);
      Trace.out("freePort: '" + String.valueOf(freePort) + "'");
      

      if ( (freePort == -1) || 
           (port != null && freePort != port.intValue()))
      {
        throw new CdpException(PrCnMsgID.PORTS_NOT_AVAILABLE, examinedPorts);
      }
      else if (freePort == udpPort)
        return freePort;

      // The next UDP check starts at the port the TCP check found, so the loop ends when both
      // checks agree or when either one reports -1.
      searchFrom = freePort;
      }
    }
    catch (final ListenerException le)
    { throw new CdpException(le); }
    catch (final SoftwareModuleException sme)
    { throw new CdpException(sme); }
  }
  
  /**
   * Null means the option was not given and is accepted. Otherwise the checks run in a fixed
   * order: a missing path gives FILE_NOT_FOUND, a directory gives NOT_A_FILE, and an unreadable
   * file gives CANNOT_READ_FILE.
   */
  private void assertFile(String pathname) throws CdpException
  {
    if (pathname == null)
      return;

    final File file = new File(pathname);

    if (!file.exists())
      throw new CdpException(PrCfMsgID.FILE_NOT_FOUND, pathname);

    if (!file.isFile())
      throw new CdpException(PrCfMsgID.NOT_A_FILE, pathname);

    if (!file.canRead())
      throw new CdpException(PrCfMsgID.CANNOT_READ_FILE, pathname);

  }
  
  public void validateCIDRValues(String allow_ips) throws CdpException
  {
    final String allowedIpsLst[] = allow_ips.split(",");
    final StringBuffer msgBuf = new StringBuffer();
    boolean errorFound = false;
    
    for (final String ipAddr: allowedIpsLst){
    
    try {
          assertCIDR(ipAddr);
        }
        catch (final CdpException cdpe)
        {  
          //append the exception strings into msgBuf  
          msgBuf.append(cdpe.getMessage() + NEW_LINE);
          Trace.out("CDPEXCEPTION: Adding error message to msgBuf: '" + cdpe.getMessage());
          errorFound = true;
        }
    }
    
    // throw execption if message buffer has at least one entry
    if(msgBuf.length() > 0 && errorFound)
      throw new CdpException(msgBuf.toString());    
  }
  
  /**
   * Accepts an entry that IPAddressUtil judges to be either a plain IP address or a CIDR block;
   * otherwise it throws INVALID_CIDR_VALUE naming the entry.
   */
  public static void assertCIDR(String allow_ip) throws CdpException
  {
    if (!IPAddressUtil.isValidIPorCIDRAddress(allow_ip))
      throw new CdpException(PrCsMsgID.INVALID_CIDR_VALUE, allow_ip);
  }
}
