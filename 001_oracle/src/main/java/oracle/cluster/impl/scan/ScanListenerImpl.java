/*
 * Wraps one SCAN listener cluster resource whose name, shaped like ora.LISTENER_SCAN2_NET2.lsnr,
 * is parsed once in the constructor into a network number, an ordinal and an optional client
 * number. Those parsed fields then drive creation: internalCreate, reached from the create
 * overloads and createClientLsnr, fills the resource type's profile attributes, adds version and
 * start/stop dependencies on the SCAN VIP, and registers the resource. After that, getters and
 * setters read and update single attributes of the registered resource through m_crsResource
 * rather than cached values. Dependencies bind the listener hard to its VIP and disperse it from
 * sibling listeners whose names are rebuilt with getResourceName, so setScanVipNum must run before
 * dependencies are built for siblings to be named explicitly. Invited nodes and subnets are
 * validated locally before any write, and exportWrap4Client writes SCAN name, port and cluster
 * names into a wrap file for a client cluster.
 */
package oracle.cluster.impl.scan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.SCANProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.credentials.SCANPropertiesImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.EndpointsImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A class representing a SCAN Listener, implemented as a CRS resource.
 */
public class ScanListenerImpl extends SoftwareModuleImpl implements ScanListener
{
     // A ResourceAttribute holding the name of this SCAN listener
    private ResourceAttribute m_nameAttr;
    /**
     * Number of SCAN listener ordinals on this network, set only through setScanVipNum; while it
     * is null, getDispScanLsnrs returns null and getDepAttrs falls back to dispersion across the
     * whole listener type instead of naming sibling listeners.
     */
    private Integer m_numScanLsnrs;
    /**
     * Part of the display name before the last underscore-plus-SCAN marker, e.g. LISTENER for
     * LISTENER_SCAN2_NET2; stays null when that marker is absent, in which case getResourceName
     * substitutes the default listener name when siblings are rebuilt.
     */
    private String m_scanLsnrName;    
    /**
     * Ordinal parsed right after the SCAN marker, e.g. 2 in LISTENER_SCAN2; left at 0 when the
     * marker is missing, so getDispScanLsnrs then skips no ordinal when it lists siblings.
     */
    private int m_ordinalNum;
    /**
     * Network number parsed from the _NET field, or 1 when the name has no such field;
     * internalCreate writes it to the NETNUM attribute.
     */
    private int m_networkNumber;
    //Scan Client Number will be 0 if it is not a client's SCAN Listener
    private int m_scanClientNumber;

    /**
     * Constructs a SCAN Listener when specified with reference to existing SCAN Listener
     */
    ScanListenerImpl(ResourceAttribute nameAttr) throws ScanListenerException
    {
        // Only CRSException from the final lookup is converted here; a non-numeric network or
        // ordinal field raises NumberFormatException, which is unchecked and propagates out of the
        // constructor unchanged.
        try
        {
            // The attribute must be the listener type's NAME attribute, compared ignoring case;
            // any other attribute is rejected before its value is parsed.
            if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ScanListener.NAME.name()) )
            {
                throw new ScanListenerException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.ScanListener.NAME.name());
            }
    
            // ScanListener names must be of the format "ora.xxxx_SCAN123.lsnr"
            String[] value = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
            // Splitting on a literal dot gives exactly three parts for an accepted name, e.g.
            // ora.LISTENER_SCAN1.lsnr yields ora, LISTENER_SCAN1 and lsnr; a display name
            // containing a dot yields more parts and is rejected. The first part gets its dot
            // re-appended so it can be compared with "ora." ignoring case.
            if( (value.length != 3) || 
                    !( "ora.".equalsIgnoreCase(value[0]+String.valueOf('.')) ) || 
                    !( ResourceLiterals.LSNR.toString().equalsIgnoreCase(value[2]) ) ||
                    !( (value[1].indexOf(String.valueOf('_')) >= 0 ) ) )     // Ensure the name has an underscore
            {
                throw new ScanListenerException(PrCrMsgID.RES_ATTR_VALUE_INVALID, 
                                                ResourceType.ScanListener.NAME.name(), nameAttr.getValue()); 
            }

            // m_nameAttr is kept because internalCreate, the relocation methods and several error
            // messages read the full resource name from it.
            m_nameAttr = nameAttr;
            m_name     = m_nameAttr.getValue();

            // The middle part becomes the display name; getListenerName later strips its SCAN
            // suffix from it again.
            m_displayName = value[1];
            Trace.out( "Display name is \"" + this.m_displayName + "\"");
            // All three markers are located with case-sensitive lastIndexOf, matching the
            // uppercase forms that getResourceName produces; a name spelled with a lowercase _net
            // or _scan is not recognised by these searches.
            int startIndexOfNetnumField = value[1].lastIndexOf( "_" + "net".toUpperCase());
            String scnStr = "_" + ResourceLiterals.SCAN_CLIENT_CLUSTER.toString();
            int startIndexOfSCNField = value[1].lastIndexOf(scnStr);
            String scanStr = "_" + ResourceLiterals.SCAN.toString().toUpperCase();
            int startIndexOfSCAN = value[1].lastIndexOf(scanStr);

            // Worked example for LISTENER_SCAN2_NET2: _NET starts at 14, so the network digits
            // start at 18 and parse to 2; the SCAN marker starts at 8, so the ordinal is the text
            // from 13 up to 14, i.e. 2. When a client marker follows the network field, the
            // network digits end where that marker begins instead of at the end of the name.
            if (startIndexOfNetnumField != -1) //SCAN Listener is on none default network.(not net1)
            {
                int endIndexOfNetnumField = startIndexOfNetnumField + "_net".length();
                if (startIndexOfSCNField == -1) //SCAN Listener for cluster
                {
                    m_networkNumber = Integer.parseInt(value[1].substring(endIndexOfNetnumField));
                } else  //SCAN Listener for client
                {
                    m_networkNumber = Integer.parseInt(value[1].substring(endIndexOfNetnumField,
                                                                          startIndexOfSCNField));
                }
                
                // The ordinal is read only when the SCAN marker is present, and it is cut off at
                // the start of the network field, so the name must put the ordinal before _NET.
                if (startIndexOfSCAN != -1)
                {
                    m_ordinalNum = Integer.parseInt(value[1].substring(startIndexOfSCAN + scanStr.length(),
                                                                       startIndexOfNetnumField));
                }
            }
            else //SCAN Listener is on default network. (net1)
            {
                // Default network: there is no _NET field, so the ordinal runs to the end of the
                // name or, for a client listener, up to the client marker; e.g. LISTENER_SCAN1
                // gives network 1 and ordinal 1.
                m_networkNumber = 1; 
                if (startIndexOfSCAN != -1) 
                {
                    if (startIndexOfSCNField == -1) //SCAN Listener for cluster
                    {
                        m_ordinalNum = Integer.parseInt(value[1].substring(startIndexOfSCAN + scanStr.length()));
                    } else   //SCAN Listener for client
                    {
                        m_ordinalNum = Integer.parseInt(value[1].substring( startIndexOfSCAN + scanStr.length(),
                                                                            startIndexOfSCNField));
                    }
                }
            }

            if (startIndexOfSCAN != -1)
            {
                m_scanLsnrName = value[1].substring(0, startIndexOfSCAN);
            }            
           
            Trace.out("lsnr name = " + m_scanLsnrName);
            Trace.out("network number = " + m_networkNumber );
            Trace.out("ordinal number = " + m_ordinalNum );
            
            // The client number is the text after the client marker up to the end of the name;
            // anything that does not parse as an integer becomes 0, which makes isScanLsnr4Client
            // report a cluster listener.
            if (startIndexOfSCNField != -1)    //SCAN Listener for client
            {
                startIndexOfSCNField += scnStr.length();
                try
                {
                    m_scanClientNumber = Integer.parseInt(value[1].substring(startIndexOfSCNField));
                } catch (NumberFormatException nfe)
                {
                    Trace.out("Invalid client number.");
                    m_scanClientNumber = 0;
                }
            } else    //SCAN Listener for cluster
            {
                m_scanClientNumber = 0;
            }
                    
            Trace.out("scan client number = " + m_scanClientNumber );
            try
            {
                // Looks up the existing CRS resource; a listener not yet registered is not an
                // error here, m_crsResource is then left as it was until internalCreate assigns
                // it, so attribute getters called before creation have no resource to read.
                m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
            }
            catch(NotExistsException nee) {;}
        }
        catch (CRSException crse)
        {
            throw new ScanListenerException(crse);
        }
    }

    /**
     * Helper method to create a SCAN Listener with the given endpoints
     * and provided SCAN VIP.
     * @param endpoints Endpoints to start listener on
     * @param scanVIP SCAN VIP the SCAN Listener depends on
     * @param version Sets the VERSION attribute on the SCAN
     * @throws AlreadyExistsException
     * @throws ScanListenerException
     */
    void create(Endpoints endpoints, ScanVIP scanVIP, Version version) throws AlreadyExistsException, ScanListenerException {
      // Cluster listener with no invited nodes or subnets; both nulls leave those profile
      // attributes at the type defaults.
      create(endpoints, scanVIP, version, null, null);
    }

     void create(Endpoints endpoints, ScanVIP scanVIP, Version version, String invitedNodes, String invitedSubnets, String clientCluster) throws AlreadyExistsException, ScanListenerException {
        // Passing clientCluster fills SCAN_CLIENTCLUSTER_NAME, which getConfiguredClient later
        // reads back; no wrap file is used, so the caller has to supply the endpoints.
        internalCreate(endpoints, scanVIP, version, invitedNodes, invitedSubnets, clientCluster, null);     
     }
    
     void createClientLsnr(ScanVIP scanVIP, String wrapFile, Version version) throws AlreadyExistsException, ScanListenerException {
        // Endpoints are passed as null because internalCreate reads them from the wrap file; the
        // listener is also tagged with SCAN_CLUSTER_TYPE CLIENT, which later makes setInvitedNodes
        // and setInvitedSubnets refuse changes.
        internalCreate(null, scanVIP, version, null, null, null, wrapFile);          
     }

    /**
     * Helper method to create a SCAN Listener with the given endpoints
     * and provided SCAN VIP.
     * @param endpoints Endpoints to start listener on
     * @param scanVIP SCAN VIP the SCAN Listener depends on
     * @throws AlreadyExistsException
     * @throws ScanListenerException
     */	
    void create(Endpoints endpoints, ScanVIP scanVIP, Version version, String invitedNodes, String invitedSubnets) throws AlreadyExistsException, ScanListenerException 
    {
        internalCreate(endpoints, scanVIP, version, invitedNodes, invitedSubnets, null, null);     
    }

    /**
     * Creates the SCAN Listener resource. If a wrap file is given, the endpoints
     * are read from it and the listener is marked as a client listener.
     * @param clientCluster
     * @param wrapFile
     * @throws AlreadyExistsException
     * @throws ScanListenerException 
     */
     private void internalCreate(Endpoints endpoints, ScanVIP scanVIP, Version version, 
            String invitedNodes, String invitedSubnets, String clientCluster, String wrapFile) throws AlreadyExistsException, ScanListenerException 
    {        
        // Steps run in a fixed order: wrap-file endpoints, validation of invited nodes and
        // subnets, profile attributes, VERSION, dependencies, CRS creation, then NT ACL grants;
        // any validation failure throws before anything exists in CRS. The constructor must
        // already have set m_nameAttr and the parsed numbers, since the NAME and NETNUM values and
        // the failure message come from them, and version must be non-null because its toString()
        // becomes the VERSION value.
        try
        {
          //create endpoints from wrapFile
          boolean isScanClient = false;
          try
          {
            // The wrap file's endpoints replace any passed-in endpoints, and assertThisCluster
            // checks the client cluster name recorded in the file before the listener is marked as
            // a client one; its ScanException, like the credential and endpoint errors, is
            // rethrown as ScanListenerException.
            if(wrapFile != null)
            {     
              CredentialsFactory cf = CredentialsFactory.getInstance();
              SCANProperties sp = cf.getSCANProperties(wrapFile.trim());
              // Endpoints text from the file is split on spaces, the same separator getEndpoints
              // uses when it parses the ENDPOINTS attribute.
              endpoints = new EndpointsImpl(sp.getScanEndpoints(), " ");
              ScanFactoryImpl.assertThisCluster(sp.getClientClusterName());
              isScanClient = true;
            }
          }  catch (CredentialsException | NotExistsException | ListenerException | ScanException e)
          {
            throw new ScanListenerException(e);
          }         
          //Exception will be thrown if invalid
          if(invitedNodes != null) validateInvitedNodes(invitedNodes);
                
          //Exception will be thrown if invalid
          if(invitedSubnets != null)
          {
            // Subnets are trimmed before validation so the validated string and the stored string
            // are identical; invited nodes, by contrast, are validated on a trimmed copy but
            // stored exactly as passed.
            invitedSubnets = invitedSubnets.trim();
            validateInvitedSubnets(invitedSubnets);
          }
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

            // Retrieve the list of the default attributes of the SCAN listener resource type
            ResourceAttribute scanLsnrTypeAttr= crsFactory.create(ResourceType.ScanListener.NAME.name(), 
                                     ResourceType.ScanListener.NAME.toString());
            // Starts from the resource type's attribute list, filtered to profile attributes, so
            // every profile attribute is present with its type default and only the ones matched
            // below are overwritten.
            List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(scanLsnrTypeAttr).
                                      getAttributes();

            // Filter out only attributes present in the profile
            attrList = ResourceType.getProfile(attrList);
            String attributeName;
            // Attributes not matched by any branch keep their type default; ENDPOINTS and PORT
            // stay at the default when endpoints is null, and invited nodes, subnets and client
            // cluster stay at the default when their arguments are null.
            for(ResourceAttribute attr : attrList)
            {
                attributeName = attr.getName();
                if ( attributeName.equalsIgnoreCase(ResourceType.ScanListener.NAME.name()) )
                {
                    attr.setValue( m_nameAttr.getValue());
                }
                else if ( attributeName.equalsIgnoreCase(ResourceType.ScanListener.NETNUM.name()) )
                {
                    attr.setValue( String.valueOf(m_networkNumber));
                }
                else if ( attributeName.equalsIgnoreCase(ResourceType.ScanListener.DESCRIPTION.name()) )
                {
                    attr.setValue( ResourceLiterals.SCAN_LSNR_RES_DESC.toString()); 
                }
                else if ((endpoints != null) &&  attributeName.equalsIgnoreCase(ResourceType.ScanListener.ENDPOINTS.name())) 
                {
                    attr.setValue(endpoints.toCRSValue());
                } 
                else if ((endpoints != null) && attributeName.equalsIgnoreCase(ResourceType.ScanListener.PORT.name()) ) 
                {
                    // When the endpoints carry no TCP port, PORT is set to an empty string rather
                    // than kept at the type default; setEndpoints instead leaves PORT untouched in
                    // that case.
                    String portStr = endpoints.getTCPPortCRSValue();
                    if(portStr != null)
                    {
                        attr.setValue(portStr);
                    } else
                    {
                      attr.setValue("");
                    }
                }
                else if (attributeName.equalsIgnoreCase(ResourceType.ScanListener.REGISTRATION_INVITED_NODES.name()) &&
                        (invitedNodes != null))
                {
                    attr.setValue(invitedNodes);
                }
                else if (attributeName.equalsIgnoreCase(ResourceType.ScanListener.REGISTRATION_INVITED_SUBNETS.name()) && 
                        (invitedSubnets != null))
                {
                    attr.setValue(invitedSubnets);
                } else if((clientCluster != null) && attributeName.equalsIgnoreCase(ResourceType.ScanListener.SCAN_CLIENTCLUSTER_NAME.name()) ) {
                    attr.setValue(clientCluster.trim());
                } else if( isScanClient && attributeName.equalsIgnoreCase(ResourceType.ScanListener.SCAN_CLUSTER_TYPE.name()))
                {
                    // This attribute, not the client number parsed from the name, is what
                    // isClientScanLsnr checks.
                    attr.setValue("CLIENT");  
                }
            }  // For each attr in the profile
            
            // Set version
            attrList.add(crsFactory.create(ResourceType.ClusterResource.VERSION.name(), version.toString()));

            //Add dependencies
            attrList.addAll(getDepAttrs(scanVIP));

            // Create SCAN Listener resource using all we gathered above
            m_crsResource = (CRSResourceImpl)crsFactory.create(
                    CRSEntity.Type.Resource, 
                    attrList, 
                    ResourceType.ACL_CREATOR.CRS_USER); 
            
            // Grant ACLs to Installed User (on NT only)
            ntGrantAclsForTransparentHA();
            
        }
        catch(CRSException crse)
        {
            // Creation failures are reported with the full resource name and the user-assigned
            // name so the caller can tell which listener failed.
            throw new ScanListenerException(PrCrMsgID.RES_ADD_FAILED,
                                            crse,
                                            new Object[]{m_nameAttr.getValue(),
                                            this.getUserAssignedName()});
        }
    }
  
    /**
     * Grants ACLs to Install user, needed for transparent HA
     * @throws ScanListenerException 
     */
    @Override
    public void ntGrantAclsForTransparentHA() throws ScanListenerException
    {
        // Does nothing on Unix systems or when no CRS resource is held, for instance after a
        // constructor lookup that found nothing; otherwise it reads the permissions, adds the
        // install-user and grid listener grants, and writes them back in one setPermissions call.
        try
        {
            // Ensure this code is running on NT, 
            // and that the m_crsResource is not null (creation succeeded):
            if(!new SystemFactory().CreateSystem().isUnixSystem() && (null != m_crsResource))
            {
                // Grant Oracle user permissions:
                ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource.getPermissions();
                perm.ntGrantOraInstallPermissions();
                perm.ntgrantOraGridLsnrPermissions();
                m_crsResource.setPermissions(perm);
            }
        } catch (CRSException e)
        {
            throw new ScanListenerException(e);
        }
    }

    /**
     * Retrieves the network of the SCAN VIP this listener depends on.
     * @throws ScanListenerException
     */
    @Override
    public Network network() throws ScanListenerException {
        try {
            // The network is not stored on the listener; it comes from the VIP named in the start
            // dependencies, so a listener whose dependencies name no VIP fails here as well.
            return vip().network();
        } catch (ScanVIPException svipe) {
            throw new ScanListenerException(svipe);
        }
    }

    /**
     * Retrieves the name of this listener
     * @throws NotExistsException Listener no longer in CRS
     * @throws ScanListenerException 
     */
    @Override
    public String getListenerName() throws NotExistsException, ScanListenerException
    {
        try
        {
            // Fails with NotExistsException once the resource is gone from CRS, even though the
            // name could still be derived from the cached display name.
            if (!m_crsResource.isRegistered())
            {
                throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, getName());
            }
                                    
            final String SCAN                       = "SCAN";
            // Unlike the constructor, this match ignores case: LISTENER_SCAN1 lowercases to
            // listener_scan1, the last _scan starts at 8, and the original-case prefix LISTENER is
            // returned.
            String       displayNameLowerCase       = m_displayName.toLowerCase();            
            int          indexOfUnderscoreScan      = displayNameLowerCase.lastIndexOf("_"+SCAN.toLowerCase());
            
            return m_displayName.substring(0, indexOfUnderscoreScan);
        } catch (CRSException crse)
        {
            throw new ScanListenerException(crse);
        }        
    }

    /**
     * Retrieves the endpoints that this SCAN listener should be listening on
     * @throws ScanListenerException 
     */
    @Override
    public Endpoints getEndpoints() throws ScanListenerException
    {
        try
        {
            // Reads the current ENDPOINTS attribute from CRS on every call and parses it with a
            // space separator, the same form internalCreate and setEndpoints write with
            // toCRSValue.
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ScanListener.ENDPOINTS.name());
            Trace.out("attr.getValue() = ", attr.getValue());
            Endpoints scanEndpoints = NodeAppsFactoryImpl.getInstance().createEndpoints(attr.getValue(), " ");
            Trace.out("scanEndpoints =" + scanEndpoints.toCRSValue());
    
            return scanEndpoints;
        } catch (CRSException e)
        {
            throw new ScanListenerException(e);
        } catch (ListenerException le)
        {
            throw new ScanListenerException(le);
        } catch(SoftwareModuleException sme) {
            throw new ScanListenerException(sme);
        }
    }
  
  public void setEndpoints(Endpoints scanEndpoints) throws ScanListenerException
  {
    try
    {
        // ENDPOINTS and PORT are sent in a single update call so both attributes change together;
        // PORT is included only when the endpoints have a TCP port.
        List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
        attrList.add(CRSFactoryImpl.getInstance().create(
        ResourceType.ScanListener.ENDPOINTS.name(), 
        scanEndpoints.toCRSValue()));
        String portStr = scanEndpoints.getTCPPortCRSValue();
        if(portStr != null)
        {
          attrList.add(CRSFactoryImpl.getInstance().create(ResourceType.ScanListener.PORT.name(), portStr));
        }
        m_crsResource.update(attrList.toArray(new ResourceAttribute[attrList.size()]));
    } catch (CRSException e)
    {
      throw new ScanListenerException(PrCrMsgID.RES_MODIFY_FAILED, e, new Object[]{m_nameAttr.getValue()});
    }    
  }


    /**
     * Retrieve the name of the client configured on this SCAN Listener
     * @throws ScanListenerException
     */
    @Override
    public String getConfiguredClient() throws ScanListenerException
    {
        // Returns null, without reading CRS, for a listener whose name carries no client number.
        String retStr = null;
        try
        {
            if (isScanLsnr4Client())
            {
                ResourceAttribute attr = m_crsResource.getAttribute(
                        ResourceType.ScanListener.SCAN_CLIENTCLUSTER_NAME.name());
                retStr = attr.getValue();
                Trace.out("retStr =" + retStr);
            }
            return retStr;
        } catch (final CRSException e)
        {
            throw new ScanListenerException(e);
        }
    }
    
    /**
     * Return true if this SCAN listener is configured for a client of the local cluster.
     */
    @Override
    public boolean isScanLsnr4Client()
    {
        // Derived only from the client number parsed out of the resource name; it does not consult
        // SCAN_CLUSTER_TYPE, which isClientScanLsnr reads instead.
        return m_scanClientNumber != 0;
    }
    
    /**
     * @return This SCAN Listener's netnum
     */
    @Override
    public int getNetnum()
    {
        return m_networkNumber;
    }
    
    /**
     * @return This SCAN Listener's client number. Returns 0 for non client
     */
    @Override
    public int getScanClientNumber()
    {
        return m_scanClientNumber;
    }
    
  /** {@inheritDoc}
  */
    @Override
  public boolean isClientScanLsnr() throws ScanListenerException
  {
      // True only when SCAN_CLUSTER_TYPE is exactly CLIENT, the value internalCreate sets for
      // listeners created from a wrap file; the comparison is case-sensitive and always reads CRS.
      boolean retVal = false;
      try 
      {
         ResourceAttribute attr;
         attr = m_crsResource.getAttribute(ResourceType.ScanListener.SCAN_CLUSTER_TYPE.name());
         Trace.out("SCAN_CLUSTER_TYPE value = ", attr.getValue());
         retVal = "CLIENT".equals(attr.getValue());
      } catch (CRSException ce)
      { 
        throw new ScanListenerException(ce);
      }
      return retVal;  
  }
  
    /**
     * Retrieves the port that the Scan listener is listening on
     * @deprecated 
     * @return int
     * @throws oracle.cluster.scan.ScanListenerException
     */
    @Override
    @Deprecated
    public int getPort() throws ScanListenerException 
    {
      // Returns the first TCP port of the current endpoints; when there is none, the exception
      // reports the port count, which is then 0.
      int[] tcpports =  getEndpoints().getTCPPortArr();
      if (tcpports.length > 0)
      {
        return tcpports[0];
      } else
      {
        throw new ScanListenerException(PrCsMsgID.SCAN_LSNR_ONE_TCP_PORT, tcpports.length);
      }
    }

  void setPort(final int scanPort) throws ScanListenerException
  {
    try
    {
      // The port number alone becomes the endpoints value, so setEndpoints replaces the whole
      // ENDPOINTS attribute with it and also rewrites PORT; endpoints previously stored are not
      // kept.
      Endpoints endp = NodeAppsFactoryImpl.getInstance().createEndpoints(String.valueOf(scanPort), 
        " ");
      setEndpoints(endp);

    } catch (SoftwareModuleException sme)
    {
      throw new ScanListenerException(sme);
    }
  }

    /**
     * {@inheritDoc }
     */
    @Override
    public String getInvitedNodes() throws ScanListenerException 
    {
        try
        {
            return m_crsResource.getAttribute(
               ResourceType.ScanListener.REGISTRATION_INVITED_NODES.name()).getValue();
        } catch (CRSException crse)
        {
            throw new ScanListenerException(PrCsMsgID.GET_INVITEDNODES_FAILED,
                    crse, new Object[]{getUserAssignedName()});
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void setInvitedNodes(String invitedNodes) throws ScanListenerException 
    {
        // Listeners tagged CLIENT refuse this change, and that check reads CRS before the argument
        // is looked at. A null value is rejected, while an empty string skips resolution in
        // validateInvitedNodes and is written as it is.
        if(isClientScanLsnr())
        {
            throw new ScanListenerException(PrCsMsgID.SCAN_LISTENER_INVITED_NODES_ERROR);
        }
        if(invitedNodes == null) 
        {
            throw new ScanListenerException(PrCcMsgID.INVALID_PARAM_VALUE, 
                    "REGISTRATION_INVITED_NODES", invitedNodes);
        } 

        // Every node name is resolved before CRS is touched, so a name that fails to resolve
        // leaves the stored attribute unchanged.
        validateInvitedNodes(invitedNodes);
        
        try
        {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.ScanListener.REGISTRATION_INVITED_NODES.name(), invitedNodes));
        } catch (CRSException crse)
        {
            throw new ScanListenerException(PrCsMsgID.SET_INVITEDNODES_FAILED, 
                    crse, new Object[]{invitedNodes, getUserAssignedName()}); 
        }
    }

    /**
     * {@inheritDoc }
     */    
    @Override
    public String getInvitedSubnets() throws ScanListenerException 
    {
        try
        {
            return m_crsResource.getAttribute(
            ResourceType.ScanListener.REGISTRATION_INVITED_SUBNETS.name()).getValue();
        } catch (CRSException crse)
        {
              throw new ScanListenerException(PrCsMsgID.GET_INVITEDSUBNETS_FAILED,
            crse, new Object[]{getUserAssignedName()});
        }
    }

    /**
     * {@inheritDoc }
     */    
    @Override
    public void setInvitedSubnets(String invitedSubnets) throws ScanListenerException 
    {
        // Same order as setInvitedNodes: CLIENT check, null check, then the trimmed string is
        // validated and written, so surrounding spaces never reach CRS.
        if(isClientScanLsnr())
        {
            throw new ScanListenerException(PrCsMsgID.SCAN_LISTENER_INVITED_SUBNET_ERROR);
        }
        if(invitedSubnets == null) 
        {
            throw new ScanListenerException(PrCcMsgID.INVALID_PARAM_VALUE, 
                    "REGISTRATION_INVITED_SUBNETS", invitedSubnets);
        } 

        invitedSubnets = invitedSubnets.trim();
        validateInvitedSubnets(invitedSubnets);
        
        try
        {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                ResourceType.ScanListener.REGISTRATION_INVITED_SUBNETS.name(), 
                invitedSubnets));
        } catch (CRSException crse)
        {
            throw new ScanListenerException(PrCsMsgID.SET_INVITEDSUBNETS_FAILED, 
                                           crse, 
                                           new Object[]{invitedSubnets,
                                           getUserAssignedName()}); 
        }
    }
    
    /**
     * Retrieves the SCAN instance that this listener is a part of
     * @return Scan
     * @throws oracle.cluster.scan.ScanException
     */
    @Override
    public Scan scan() throws ScanException {
        ResourceAttribute netnumAttr;
        try{
            // NETNUM is read from CRS rather than taken from m_networkNumber; a stored value that
            // is not an integer makes Integer.valueOf throw NumberFormatException.
            netnumAttr = m_crsResource.getAttribute(ResourceType.ScanListener.NETNUM.name());
        }catch(CRSException crse){
            throw new ScanException(crse);
        }
        Trace.out("Retriving ScanImpl instance for network with netnum="+netnumAttr.getValue());
        //get ScanImpl instance for the netnum
        return ScanImpl.getInstance(Integer.valueOf(netnumAttr.getValue()));
    }
     
    /**
     * Retrieves the VIP that this listener depends on
     * @throws ScanListenerException
     */
    @Override
    public ScanVIP vip() throws ScanListenerException
    {
        try {
            // The VIP is found by scanning the hard start dependencies for the first resource name
            // ending with the VIP literal; names that do not match are gathered comma-separated
            // only to fill the error message thrown when no VIP is found.
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
            String[] depNames = ResourceDependency.getResourceNames(attr, ResourceDependency.DepType.HARD_DEP);
            StringBuilder errSb = new StringBuilder();
            for(String resName: depNames) {
                if(resName.endsWith(ResourceLiterals.VIP.toString())) {
                    return ScanFactoryImpl.getInstance().getScanVIP(resName);
                } else {
                    if(errSb.length() > 0) {
                        errSb.append(","+resName);
                    } else {
                        errSb.append(resName);
                    }
                }
            }
            //should not have reached here because at least one must have resVip for a valid SLSNR
            throw new ScanListenerException(PrCsMsgID.SVIP_FOR_SLSNR_NOT_FOUND, getUserAssignedName(), errSb.toString());
        } catch (final NotExistsException nee) {
            throw new ScanListenerException(nee);
        } catch (final ScanVIPException svipe) {
            throw new ScanListenerException(svipe);
        } catch (final CRSException crse){
            throw new ScanListenerException(crse);
        } catch (final SoftwareModuleException sme) {
            throw new ScanListenerException(sme);
        }
    }

    /**
     * Retrieves the corresponding CRSResource instance of this listener
     * @throws NotExistsException
     * @throws ScanListenerException 
     */
    @Override
    public CRSResource crsResource() throws  NotExistsException, ScanListenerException
    {
        try
        {
            // Lookup failures from the superclass are rewrapped with RES_LOOKUP_FAILED and both
            // the resource name and the user-assigned name.
            return super.crsResource();
        } catch (final SoftwareModuleException sme) {
            throw new ScanListenerException(PrCrMsgID.RES_LOOKUP_FAILED,
                                            sme,
                                            new Object[]{m_nameAttr.getValue(),
                                            this.getUserAssignedName()});
        }
    }

    /**
     * Relocates this listener.
     * @throws NotRunningException
     * @throws RelocateException
     */
    @Override   
    public void relocate() throws NotRunningException, RelocateException 
    {
        try
        {
            // Each relocate variant fetches a relocatable handle by name through m_nameAttr, so it
            // does not depend on m_crsResource; a resource missing from CRS is reported as a
            // RelocateException.
            RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
            rImpl.relocate();
        } catch (NotExistsException nee)
        {
            throw new RelocateException(nee);
        } catch (CRSException crse)
        {
            throw new RelocateException(crse);
        }
    }

    /**
     * Passes srcNode to the relocatable's relocate; lookup and CRS errors are mapped exactly as in
     * relocate().
     */
    @Override 
    public void relocate(Node srcNode) throws NotRunningException, RelocateException {
        try{
            CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode);
        }catch(NotExistsException nee){
            throw new RelocateException(nee);
        }catch(CRSException crse){
            throw new RelocateException(crse);
        }
    }

    /**
     * Relocates this listener to tgtNode.
     * @param tgtNode
     * @throws NotRunningException
     * @throws RelocateException
     */
    @Override
    public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException {
        try{
            RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
            rImpl.relocateTo(tgtNode);
        }catch(NotExistsException nee){
            throw new RelocateException(nee);
        }catch(CRSException crse){
            throw new RelocateException(crse);
        }
    }

    /**
     * Relocate this listener from srcNode to tgtNode.
     * @param srcNode
     * @param tgtNode
     * @throws NotRunningException
     * @throws RelocateException Failed
     */
    @Override
    public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException{
        try{
            CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode, tgtNode);
        }catch(NotExistsException nee){
            throw new RelocateException(nee);
        }catch(CRSException crse){
            throw new RelocateException(crse);
        }
    }

    /**
    * Removes this SCAN Listener.
    */
    @Override
    public void remove(boolean force) throws AlreadyRunningException, ScanListenerException {
        try{
            // Removal and the meaning of force belong to the superclass; only its
            // SoftwareModuleException is rewrapped here.
            super.remove(force);
        }catch(SoftwareModuleException sme){
            throw new ScanListenerException(sme);
        }
    }

    /**
     * Exports the SCAN credentials for a client cluster into a wrap file.
     * This SCAN Listener has to be configured for a client, otherwise this method
     * fails with a ScanListenerException.
     * 
     * @param clientCluster Name of the client cluster for whom the SCAN Listener is exported
     * @param wrapFile File in which the credentials are exported
     * @throws ScanListenerException If this SCAN Listener is not configured for a client
     */
  @Override
  public void exportWrap4Client(String clientCluster, String wrapFile) throws ScanListenerException
  {
    //check args
    if(null == clientCluster || clientCluster.isEmpty())
    {
      // Arguments are checked in order clientCluster, wrapFile, then the client check, so an empty
      // argument is reported before a listener that serves no client.
      throw new ScanListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "clientCluster", clientCluster);
    }
    if(null == wrapFile || wrapFile.isEmpty())
    {
      throw new ScanListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "wrapFile", wrapFile);
    }
    // call is restricted to SCAN listeners configured for a client
    if(! isScanLsnr4Client())
    {
      throw new ScanListenerException(PrCsMsgID.SCAN_LISTENER_NOT_CLIENT_ERROR);
    }
    try
    {
      
      //create fill and write wrap file
      CredentialsFactory cf = CredentialsFactory.getInstance();  
      //-- get required data of the scan
      String scanName = vip().getFQDNScanName();
      // The SCAN name comes from the VIP found through the start dependencies and the port string
      // from the current ENDPOINTS attribute, so both reflect the registered resource rather than
      // constructor state.
      String scanEndp = getEndpoints().getTCPPortStr();
      //-- get own clustername
      Util utl = new Util();
      ClusterwareInfo cwInf = new ClusterwareInfo();
      // This cluster's name is looked up through the CRS home; both cluster names are trimmed
      // before they go into the properties.
      String crsHome = utl.getCRSHome();
      String sClName = cwInf.getClusterName(crsHome);
      //- set the properties on scan wrap and write it to file
      SCANPropertiesImpl scanprop = new SCANPropertiesImpl(scanName, scanEndp, clientCluster.trim(), sClName.trim());
      // The property map is stored in the wrap file under the SCAN_PROPERTIES key; internalCreate
      // reads SCAN properties back from a wrap file through the same CredentialsFactory.
      cf.setPropertiesOnWrapFile(wrapFile.trim(), "SCAN_PROPERTIES", scanprop.getPropMap());
    } catch(CredentialsException | SoftwareModuleException | UtilException | InstallException e)
    {
      throw new ScanListenerException(e);
    }  
    return;
  }

    public static String getResourceName(String scanListenerName, int netnum, int ordinalNumber)
    {
        // Cluster listener name, built with no client suffix.
        return getResourceName(scanListenerName, netnum, ordinalNumber, null);
    }

    /*
     * Resource name : ora.LISTENER_SCAN1.lsnr for ordinal number 1, network number 1
     *                 ora.LISTENER_SCAN2_NET2.lsnr for ordinal number 2, network number 2
     */
    public static String getResourceName(String scanListenerName, int netnum, int ordinalNumber, Integer clientNumber)
    {
        // A null listener name falls back to the LISTENER literal; every name is uppercased so the
        // constructor's case-sensitive search for the SCAN and _NET markers finds them again.
        if (scanListenerName == null)
        {
            scanListenerName = ResourceLiterals.LISTENER.toString().toUpperCase();            
        }
        else
        {
            scanListenerName = scanListenerName.toUpperCase();
        }
        
        String lsnrName = null;
        // Network 1 gets no _NET field: ("listener", 1, 1, null) gives ora.LISTENER_SCAN1.lsnr and
        // ("listener", 2, 2, null) gives ora.LISTENER_SCAN2_NET2.lsnr; the ordinal always comes
        // before the network field, the order the constructor parses.
        if (netnum == 1)
        {
            lsnrName = scanListenerName + 
                    "_" +
                    ResourceLiterals.SCAN.toString().toUpperCase() +
                    String.valueOf(ordinalNumber);
        }
        else
        {
        	lsnrName = scanListenerName + 
			  "_" +
			  ResourceLiterals.SCAN.toString().toUpperCase() +
			  String.valueOf(ordinalNumber) + 
			  "_" + 
			  "net".toUpperCase() +
			  String.valueOf(netnum);
        }
        // The client suffix is appended last and is not uppercased, matching the constructor,
        // which looks for the same marker after any network field and reads the number to the end.
        if( clientNumber != null){
            lsnrName+= "_"+ResourceLiterals.SCAN_CLIENT_CLUSTER.toString()+clientNumber;
        }

        return "ora." + lsnrName + ".lsnr";
    }
    
    /*
     * Re-creates the dependency of the scan listener
     */
    void recreateDependencies() throws ScanListenerException {
        try {
            // Recomputes the dependency attributes from the VIP currently named in the start
            // dependencies and the current sibling count, then writes both in one update; errors
            // from vip() already arrive as ScanListenerException.
            m_crsResource.update(getDepAttrs(vip()));
        } catch (CRSException ce) {
            throw new ScanListenerException(ce);
        } catch (AlreadyExistsException aee) {
            throw new ScanListenerException(aee);
        }
    }

    private List<ResourceAttribute> getDepAttrs(ScanVIP scanVIP) throws ScanListenerException
    {
        try {
            //start and stop dependencies
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>(2);

            // Exactly two attributes are returned, START_DEPENDENCIES and STOP_DEPENDENCIES, both
            // built around the same VIP name attribute.
            CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();
            //Hard dependence on our own VIP 
            ResourceAttribute scanVIPAttr= crsf.create(ResourceType.ScanVIP.NAME.name(), scanVIP.getName());
            // Hard and pull-up dependencies both point at the VIP; the hard one is what vip()
            // later searches for.
            ResourceDependency hardDep = crsf.createResourceDependency(scanVIPAttr, ResourceDependency.DepType.HARD_DEP);

            //PullUp depend
            ResourceDependency pullDep = crsf.createResourceDependency(scanVIPAttr, ResourceDependency.DepType.PULLUP_DEP);

            //DispersionActive depend
            List<String> otherListSameNet = getDispScanLsnrs();
            ResourceDependency disperseDep = null;
            // With a known sibling count the dispersion names the other listeners explicitly, e.g.
            // three listeners on network 1 with this ordinal 2 give
            // ora.LISTENER_SCAN1.lsnr,ora.LISTENER_SCAN3.lsnr. When the count is unset or leaves
            // no siblings, dispersion is declared against the whole listener type instead.
            if( otherListSameNet != null && !otherListSameNet.isEmpty() ) {
              String commaListStr = otherListSameNet.stream().collect( Collectors.joining( "," ) );
              ResourceAttribute scanLsnrList = crsf.create(ResourceType.ScanVIP.NAME.name(), commaListStr);
              disperseDep = crsf.createResourceDependency(scanLsnrList, ResourceDependency.DepType.DISPERSION_ACTIVE_DEP);
            } else {
              ResourceAttribute scanLsnrTypeAttr= crsf.create(ResourceType.ScanListener.NAME.name(), ResourceType.ScanListener.NAME.toString());
              disperseDep = crsf.createResourceDependency(scanLsnrTypeAttr, ResourceDependency.DepType.DISPERSION_ACTIVE_DEP,ResourceDependency.DepModifier.TYPE_MODIFIER_DEP );
            }
            
            //construct attribute startDep
            attrList.add( crsf.create(ResourceType.LocalResource.START_DEPENDENCIES.name(), ResourceDependency.toString(hardDep, disperseDep, pullDep)) ); 

            //construct attribute stop Dep for moving ScanLsnr to another node without VIP
            hardDep = crsf.createResourceDependency(scanVIPAttr, ResourceDependency.DepType.HARD_DEP,ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP );
            // The stop dependency repeats the hard VIP link with the intermediate modifier; a new
            // object is built because hardDep was already rendered into the start attribute.
            attrList.add( crsf.create(ResourceType.LocalResource.STOP_DEPENDENCIES.name(), hardDep.toString()) ); 

            return attrList;
        } catch(CRSException crse) {
                throw new ScanListenerException(crse);
        }
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Throws ScanListenerException if invalid
     */
    private void validateInvitedNodes(String invitedNodes) throws ScanListenerException 
    {
        // An empty list is accepted with no checks, and in a development environment no name is
        // resolved at all.
        if(invitedNodes.isEmpty()) return;
        if (Utils.isDevelopmentEnv()) { return; }

        // The whole string is trimmed once but the pieces are not, so a space after a comma stays
        // part of the next name passed to resolveHostname; the first name that fails to resolve
        // ends validation with an exception.
        String[] invitedNodesArr = invitedNodes.trim().split(","); //The invitedNodes string is comma separated list of nodes

        for (String nodeIx : invitedNodesArr) {
            try {
               IPAddressUtil.resolveHostname(nodeIx);
            } catch (IPAddressException ipae) {
              throw new ScanListenerException(ipae);
            }
        }    
    }

    //Throws ScanListenerException if invalid
    private void validateInvitedSubnets(String invitedSubnetsStr) throws ScanListenerException 
    {
        // Unlike validateInvitedNodes, every entry is checked and all invalid ones are collected
        // so one exception lists them together.
        if (invitedSubnetsStr.isEmpty()) return;

        final String[] invitedSubnets = invitedSubnetsStr.split(",");

        StringBuilder invalidInvitedSubnets = new StringBuilder();
        String invalidInvitedSubnetsSeparator = ", ";

        for (int i=0; i<invitedSubnets.length; i++) 
        {
            int index = invitedSubnets[i].indexOf("/");
            //it is IP address in CIDR format?
            if (index != -1) 
            {
                if (invitedSubnets[i].indexOf("*") != -1) 
                {
                    invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                } 
                else 
                {
                    String rPrefix = invitedSubnets[i].substring(index + 1);
                    String ipAddress = invitedSubnets[i].substring(0, index);

                    try 
                    {
                       if (!IPAddressUtil.isIPAddressString(ipAddress)) 
                       {
                           invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                       } else 
                       {
                           // The prefix must be an integer; a non-number lands in the
                           // NumberFormatException handler below and the entry is recorded as
                           // invalid.
                           int prefixInt = Integer.valueOf(rPrefix).intValue();
                           IPAddressUtil.IPAddrType type = IPAddressUtil.getIPAddrTypeFromIPAddress(ipAddress);

                           if (type == null) 
                           {
                               invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                           } 
                           else 
                           {
                               // Allowed prefix lengths are 0 to 32 for IPv4 and 0 to 128 for
                               // IPv6; an address whose type cannot be determined was already
                               // recorded as invalid above.
                               switch (type) 
                               {
                                   case IPv4:
                                       if ((prefixInt < 0) || (prefixInt > 32)) 
                                       {
                                           invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                                       }
                                       break;
                                       
                                   case IPv6:
                                       if ((prefixInt < 0) || (prefixInt > 128)) 
                                       {
                                           invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                                       }
                                       break;
                               }
                           }
                       }
                    } 
                    //prefix is not an integer
                    catch( NumberFormatException nfe) 
                    {
                       invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                    };
                }
            } 
            else 
            {
                //invalid if the entry has no '*'
                if (invitedSubnets[i].indexOf("*") == -1) 
                {
                    invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                } 
                // It is IPv4 address and some octet(s) is specified as wildcard(*)
                else if (!IPAddressUtil.isIPv4AddressString(invitedSubnets[i].replace("*", "0"))) 
                {
                    invalidInvitedSubnets.append(invitedSubnets[i]+invalidInvitedSubnetsSeparator);
                }
            }
        }

        if (invalidInvitedSubnets.length() > 0) 
        {
            int startIndex = invalidInvitedSubnets.length() - invalidInvitedSubnetsSeparator.length();
            invalidInvitedSubnets = invalidInvitedSubnets.delete(startIndex, invalidInvitedSubnets.length());

            @SuppressWarnings("MismatchedReadAndWriteOfArray")
            final Object[] args = new Object[]{ invalidInvitedSubnets.toString() }; 
            throw new ScanListenerException(PrCsMsgID.INVALID_INVITED_SUBNETS, invalidInvitedSubnets);
        }
    }
    
    protected void setScanVipNum(int maxScanLsnrs){
        // Stores the number of listener ordinals for this network; getDispScanLsnrs reads it, so
        // it has to be set before internalCreate or recreateDependencies builds dependencies.
        m_numScanLsnrs = maxScanLsnrs;
    }

    /**
     * Same value as getNetnum.
     */
    protected int getNetNum(){ return m_networkNumber; }

    private List<String>getDispScanLsnrs() throws ScanListenerException {
      // Rebuilds sibling names from this listener's name prefix, network and client number,
      // skipping its own ordinal; ordinals are 1-based, so a count of 3 covers ordinals 1 to 3.
      if(m_numScanLsnrs != null) {
        List<String> lsnrList = new ArrayList<>(m_numScanLsnrs);
        for(int i = 0; i < m_numScanLsnrs; i++) {
          // A client number of 0 maps to null so getResourceName adds no client suffix for cluster
          // listeners.
          Integer scanClientN = (m_scanClientNumber == 0) ? null : Integer.valueOf(m_scanClientNumber);
          if((i+1) != m_ordinalNum) {
            lsnrList.add(getResourceName(m_scanLsnrName, m_networkNumber, (i+1),scanClientN));
          }
        }
        return lsnrList;
      }
      // Null marks an unknown count, which getDepAttrs handles the same way as an empty list.
      return null;
    }
    
}  // end of ScanListenerImpl
