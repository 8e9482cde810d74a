/*
 * Represents the clusterware ASM network resource and manages it through the CRS factory. The
 * constructor checks the name attribute and, if the resource already exists, binds to it. `create`
 * builds and registers a new resource profile from the resource type's attributes. The modify
 * methods update the stored resource, and subnet changes are then pushed to the ASM listeners that
 * depend on this network. When the resource did not exist, the constructor does not assign
 * `m_crsResource`, so `create` must run before any method that reads or updates it.
 */
package oracle.cluster.impl.nodeapps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.ASMGroupImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Network usage is fixed to ASMNETWORK, and `asmSubnets` later checks that usage.
 */
public class ASMNetworkImpl extends NetworkImpl implements ASMNetwork
{
  /**
   * Splitting on "." must give exactly three parts: "ora", a middle part, and the ASM network
   * literal. For example, "ora.net1.<literal>" gives a display name of "net1". A value such as
   * "ora.a.b.<literal>" gives four parts and is rejected.
   */
  ASMNetworkImpl(ResourceAttribute nameAttr) throws NetworkException
  {
    super(Network.NetUsage.ASMNETWORK);
    try
    {
      // The attribute itself must be the ASMNetwork NAME attribute, compared case-insensitively,
      // before its value is parsed.
      if(!nameAttr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.NAME.name()))
      {
        Trace.out("Throws NetworkException for RES_ATTR_NAME_INVALID");
        throw new NetworkException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.ASMNetwork.NAME.name() );
      }
      //--Parse the value to find out whether it is as per CRS naming standards.
      String [] value = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
      if(value.length != 3 || !"ora.".equalsIgnoreCase(value[0]+String.valueOf('.')) || !ResourceLiterals.ASMNETWORK.toString().equalsIgnoreCase(value[2]))
      {
        throw new NetworkException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ASMNetwork.NAME.name(), nameAttr.getValue());
      }
      // Fields are set only after the name has passed both checks.
      m_nameAttr = nameAttr;
      m_name = m_nameAttr.getValue();
      m_displayName = value[1];
      //--Create the internal CRSResourceImpl so that we dont need to retrieve every time, but can only go for an update
      m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch(NotExistsException e)
    {
    }
    catch(CRSException e)
    {
      throw new NetworkException(e);
    }
  }
  
  /**
   * Builds the profile from the ASMNetwork type's default attributes, overrides selected values
   * from the classification and arguments, and registers the resource with root as ACL creator.
   */
  void create(GlobalNetworkClassification gnwcls, String deptype, Version version)
  throws AlreadyExistsException, NetworkException
  {
    ASMGroupImpl asmgrp = null;
    
    boolean isKubernetes = false;
    // If the container environment cannot be detected, creation stops. In Kubernetes the
    // wide-subnet setting is applied to the classification before its subnet is read below, so the
    // order matters.
    try {
      isKubernetes = new ClusterwareInfo().isKubernetesContainer();
    } catch(InstallException ie) {
      Trace.out("Error detecting special env. Details:\n" +  ie.getMessage());
      throw new NetworkException(ie);
    }   
    
    if(isKubernetes) {
      Trace.out("Set wide subnet for kubernetes.");
      setWideSubnet(gnwcls, true);
    }
        
    Subnet subnetInstance = gnwcls.subNet();
    IPAddressUtil.IPAddrType subnetAddrType = subnetInstance.getIPAddrType();
    String netmask = subnetInstance.subnetMaskAsStr();
    String subnet = subnetInstance.getName();
    
    String[] ifList = gnwcls.getNetworkInterfaceNames();
    String ifListStr ="";
    if (ifList != null && ifList.length > 0)
    {
      for (int i = 0; i<ifList.length; i++)
      {
        ifListStr += ifList[i] + ", ";
      }
    }

    // The caller must be root; this is checked before any CRS call.
    try
    {
      NodeAppsFactoryImpl nodeAppsFactoryImpl = NodeAppsFactoryImpl
          .getInstance();
      nodeAppsFactoryImpl.assertRoot();
    }
    catch (SoftwareModuleException sme)
    {
      throw new NetworkException(sme);
    }
    try
    {
      //--Create the CRSAttributeList object
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // Gets the attributes declared by the ASMNetwork resource type and turns them into a profile
      // list that the loop edits in place.
      ResourceAttribute networkTypeAttr = crsFactory.create(ResourceType.ASMNetwork.NAME.name(), ResourceType.ASMNetwork.NAME.toString());
      List<ResourceAttribute> profAttrList = crsFactory.getResourceTypeEntity(networkTypeAttr).getAttributes();
      List<ResourceAttribute> attrList = ResourceType.getProfile(profAttrList);
      //--If needed, modify the attribute values in the profile
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.NAME.name()))
        {
          attr.setValue(m_nameAttr.getValue());
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.DESCRIPTION.name()))
        {
          attr.setValue(ResourceLiterals.ASMNETWORK_RES_DESC.toString());
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.DEP_TYPE.name()) && deptype != null)
        {
          attr.setValue(deptype);
        }
        else
          if (netmask != null && attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.USR_ORA_NETMASK.name()))
        {
            attr.setValue(netmask);
        }
          else if (subnet != null && attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.USR_ORA_SUBNET.name()))
        {
          // Only IPv4 and IPv6 subnets are stored. Any other address type stores an empty string,
          // and `asmSubnets` reports an empty value as a missing subnet.
          if(subnetAddrType ==IPAddressUtil.IPAddrType.IPv4 || subnetAddrType ==IPAddressUtil.IPAddrType.IPv6)
          {
            attr.setValue(subnet);
          }
          else
          {
            attr.setValue("");
          }
        }
        else if (subnet != null && attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.ADDRESS_TYPE.name()))
        {
          if(subnetAddrType ==IPAddressUtil.IPAddrType.IPv4 )
          {
            attr.setValue(IPAddressUtil.IPAddrType.IPv4.toString());
          }
          else if(subnetAddrType ==IPAddressUtil.IPAddrType.IPv6)
          {
            attr.setValue(IPAddressUtil.IPAddrType.IPv6.toString());
          }
        }
        else if(ifList != null && attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.USR_ORA_IF.name()))
        {
          // The interface names are converted into the CRS list-value format.
          attr.setValue(CRSFactoryImpl.getInstance().convertArrToCRSAttrValue(ifList));
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ASMNetwork.ACTIONS.name()))
        {
          // The type supplies the ACTIONS value as a template, and it is expanded with this
          // resource's name.
          Trace.out("Creating ACTIONS attribute for ASMNetwork using template: " + attr.getValue());
          CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
          String actionAttrValue = cf.createActionsAttr(this.m_name, null, attr.getValue());
          attr.setValue(actionAttrValue);
        }
      }
      // VERSION is appended after the loop because it is added to the list rather than edited in
      // it.
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // A resource group is added only when ASM groups are in use and the upgrade phase is not
      // FIRST. If the group is missing, creation fails.
      if(Cluster.useASMGrp() && ASMFactoryImpl.getUpgradePhase() !=UpgradePhase.FIRST )
      {
        try
        {
          asmgrp = ASMFactoryImpl.getInstance().getASMGroup();
          attrList.add(crsFactory.create(ResourceType.ClusterASMListener.RESOURCE_GROUP.name(), asmgrp.getName()));
        }
        catch (NotExistsException nee)
        {
          throw new NetworkException(nee);    
        }
      }
      
      //--This is to register the NodeApps with CRS Framework
      m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList,  ResourceType.ACL_CREATOR.ROOT);

      //grant full access to oracle install user
      // and oragrid lsnr user permissions to the network resource
      if(!new SystemFactory().CreateSystem().isUnixSystem())
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
        perm.ntGrantOraInstallPermissions();
        perm.ntgrantOraGridLsnrPermissions();
        m_crsResource.setPermissions(perm);
      }
    }
    catch (CRSException crse)
    {
      // Each failure type is reported as RES_ADD_FAILED with the resource name and the
      // user-assigned name.
      throw new NetworkException(PrCrMsgID.RES_ADD_FAILED, crse, new Object [] {m_nameAttr.getValue(), getUserAssignedName()});
    }
    catch (ASMException crse)
    {
      throw new NetworkException(PrCrMsgID.RES_ADD_FAILED, crse, new Object [] {m_nameAttr.getValue(), getUserAssignedName()});
    }
    catch (SoftwareModuleException crse)
    {
      throw new NetworkException(PrCrMsgID.RES_ADD_FAILED, crse, new Object [] {m_nameAttr.getValue(), getUserAssignedName()});
    }  
  }

  /**
   * Modifies the given ASM Network subnet
   */
  @Override
  public void modifySubnet(GlobalNetworkClassification gnwcls)
    throws NetworkException
  {
    try
    {
      Integer size = 1;
      Subnet subnetInstance = gnwcls.subNet();
      String subnet = subnetInstance.getName();
      Trace.out("subnet value passed " +subnet);
      String netMask = subnetInstance.subnetMaskAsStr();
      
      if (netMask != null && !netMask.isEmpty())
      {
        Trace.out("netmask passed " + netMask);
        size++;
      }
      ResourceAttribute[] resAttrs = new ResourceAttribute[size];
      // First Attr is always subnet
      resAttrs[0] = CRSFactoryImpl.getInstance().create(ResourceType.ASMNetwork.USR_ORA_SUBNET.name(), subnet);
      if (netMask != null && !netMask.isEmpty())
      {
        resAttrs[1] = CRSFactoryImpl.getInstance().create(ResourceType.ASMNetwork.USR_ORA_NETMASK.name(), netMask);
      }
      // Listeners are updated only after the network resource update succeeds; if that update
      // throws, no listener is touched.
      m_crsResource.update(resAttrs);
      modifyListenerSubnet(subnet);
    }
    catch(CRSException e)
    {
     Trace.out("Exception : " +e);
     throw new NetworkException(e);
    }
  }
  
  /**
   * Finds this network's resource name from its number and updates the SUBNET attribute of each
   * ASM listener that names it as a hard start dependency.
   */
  public void modifyListenerSubnet(String subnet) throws NetworkException
  {
    try
    {
      // get ASM listener resource name and update the subnet
      NodeAppsFactoryImpl naf = NodeAppsFactoryImpl.getInstance();
      List<Listener> asmListeners = naf.getASMListeners();
      int netNum = super.getNumber();
      Trace.out("net number is " + netNum);
      String resName = getResourceName(String.valueOf(netNum));
      for (Listener lsnr : asmListeners)
      {
        CRSResourceImpl lsnrResImpl = (CRSResourceImpl)lsnr.crsResource();
     
        ResourceAttribute attr = lsnrResImpl.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name()); 
        // Only hard start dependencies are checked; listeners tied to this network in any other
        // way are left unchanged.
        String[] depNames = ResourceDependency.getResourceNames(attr, ResourceDependency.DepType.HARD_DEP);
        ResourceAttribute subnetAttr = lsnrResImpl.getAttribute(ResourceType.ASMListener.SUBNET.name());
        for (String res : depNames)
        {
          Trace.out("dependency name " +res);
          // Resource names are compared case-insensitively.
          if (res.equalsIgnoreCase(resName))
          {
            subnetAttr.setValue(subnet);
            lsnrResImpl.update(subnetAttr);
          }
        }
      }
    }
    catch(NotExistsException e)
    {
      Trace.out("There are not any ASM listeners configured");
    }
    catch(CRSException | SoftwareModuleException e)
    {
      Trace.out("Exception : " + e.getClass().getSimpleName());
     throw new NetworkException(e);
    }

  }
    
  /**
   * Gets the ASM network resource dependency type on the ASM resource
   */
  @Override
  public ASMNetwork.DepType depType() throws NetworkException
  {
    // Reads the stored DEP_TYPE string and maps it to the enum. A value that matches no member
    // raises NetworkException.
    try
    {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ASMNetwork.DEP_TYPE.name());
      String depTypeStr = attr.getValue();
      return ASMNetwork.DepType.getEnumMember(depTypeStr);
    }
    catch(CRSException e)
    {
      throw new NetworkException(e);
    }
    catch (EnumConstNotFoundException e)
    {
      throw new NetworkException(e);
    } 
  }
  
  /**
   * Modifies the given ASM Network deptype
   */
  @Override
  public void modifyDeptype(final String depTyp) throws NetworkException
  {
    // The new value is validated against DepType before any comparison, so an invalid string never
    // reaches the resource.
    try
    {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ASMNetwork.DEP_TYPE.name());
      ASMNetwork.DepType.getEnumMember(depTyp); //validate the passed string to a member of DepType
      // An update happens only if the value actually changes, ignoring case. After the update, the
      // ASM listener dependencies are rebuilt to reflect the new type.
      if (!depTyp.equalsIgnoreCase(attr.getValue()))
      {
        Trace.out("Update deptype to " +depTyp);
        attr.setValue(depTyp);
        m_crsResource.update(attr);
        ASMFactoryImpl.getInstance().updateASMDependency4ASMLsnr();
      }
    }
    catch(CRSException | SoftwareModuleException | AlreadyExistsException
        | NotExistsException | EnumConstNotFoundException e)
    {
     Trace.out("Exception : " + e.getClass().getSimpleName());
     throw new NetworkException(e);
    }
  }

  /**
   * Removes the resource from clusterware
   */
  @Override
  public void remove(boolean force)
    throws AlreadyRunningException,NetworkException
  {
    // Removal is done by NetworkImpl; only SoftwareModuleException is wrapped here, while
    // AlreadyRunningException passes through unchanged.
    try
    {
      Trace.out("Removing ASM Network resource...");
      super.remove(force);
      Trace.out("Removed ASM Network resource...");
    }
    catch(SoftwareModuleException sme)
    {
      throw new NetworkException(sme);
    }
  }
  
  /**
   * Takes number as string and returns its resource name
   *
   * @param netNum network number for which resource name to be retrieved
   * @return CRS resource name
   */
  public static String getResourceName(String netNum)
  {
    // Static, so callers can build the name from a network number without an instance, as
    // `modifyListenerSubnet` does.
    return ResourceNames.getASMNetworkResourceName(netNum);
  }


  @Override
  public Map<IPAddressUtil.IPAddrType,Subnet> asmSubnets() throws NotExistsException, NetworkException
  {
	  // The capacity is 2 because the map holds at most one IPv4 and one IPv6 entry.
	  Map<IPAddressUtil.IPAddrType,Subnet> map = new HashMap<IPAddressUtil.IPAddrType,Subnet>(2);
	  try
	  {
		  
		  String subnetStr = m_crsResource.getAttribute(ResourceType.ASMNetwork.USR_ORA_SUBNET.name()).getValue().trim();
		  // An empty or blank subnet value means no subnet is configured.
		  if( subnetStr.length() == 0 )
		  {
			  throw new NotExistsException(PrCnMsgID.SUBNET_NOT_EXISTS, m_crsResource.getName());
		  }
		  String netmaskStr = m_crsResource.getAttribute(ResourceType.ASMNetwork.USR_ORA_NETMASK.name()).getValue().trim();
		  		  
		  String[] subnetTokens = subnetStr.split(" ");
		  String[] netmaskTokens = netmaskStr.split(" ");
		  
		  for ( int i=0;i < subnetTokens.length; i++) 
		  {
			  if ( IPAddressUtil.isIPv4AddressString(subnetTokens[i]) )
				  map.put(IPAddressUtil.IPAddrType.IPv4, new SubnetImpl( subnetTokens[i], netmaskTokens[i]));
			  else  if ( IPAddressUtil.isIPv6AddressString(subnetTokens[i]) )
				  map.put(IPAddressUtil.IPAddrType.IPv6, new SubnetImpl( subnetTokens[i], netmaskTokens[i]));					  
		  }
		  
		  // Unless the usage is NETWORK, a map with no entries raises NotExistsException instead
		  // of being returned empty.
		  if ( m_netUsage != Network.NetUsage.NETWORK )
		    if ( map.isEmpty() )
		      throw new NotExistsException(PrCnMsgID.UNABLE_TO_RETRIEVE_NETMASK_INFO, m_crsResource.getName());
		  
		  return map;
	  }
	  catch(CRSException crse)
	  {
		  throw new NetworkException(crse);
	  }
  }

}
