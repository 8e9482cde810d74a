/*
 * Manages one cluster resource of the RHPC type through the inherited m_crsResource handle,
 * reading and writing its attributes on behalf of the GridHomeClient interface. The constructors
 * check the resource name and, in the attribute-based form, look up the existing resource; the
 * package-level create methods build a new one from a client data file or, on upgrade, from an
 * older client object. Creation checks that no server resource exists, obtains an admin helper,
 * imports credentials and keys unless in sandbox mode, fills the attribute profile, records start
 * dependencies and an ACL, and then creates the resource. The getters and setters depend on
 * m_crsResource having been set by the lookup or by create. Removal stops the resource if needed,
 * deletes it and, unless only the resource is to go, clears helpers, keys and stored credentials,
 * with lower-level failures wrapped in GridHomeClientException.
 */
package oracle.cluster.impl.gridhome;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.impl.adminhelper.AdminHelperFactoryImpl;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.seckeys.CertificateManager;
import oracle.cluster.jwccred.seckeys.CertificateManagerFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * <code>GridHomeClientImpl</code> class provides implementation for
 * GridHomeClient interface.
 *
 */
public class GridHomeClientImpl extends GridHomeCommonImpl implements GridHomeClient
{
   /**
    * Keys read from the "GH_attributes" section of the client data credentials by create and
    * setClientData. RHPS_HOSTNAME is used as a prefix: a discovery value that starts with it and a
    * colon carries a VIP address rather than a GNS address.
    */
   public final static String GHS_SITE_NAME = "GHS_SITE_NAME";
   public final static String GNS_DISCOVERY_STRING = "GNS_DISCOVERY_STRING";
   public final static String GNS_SUBDOMAIN_STRING = "GNS_SUBDOMAIN_STRING";
   public final static String RHPS_CERTIFICATE     = "RHPS_CERTIFICATE";
   public final static String RHPS_GUID            = "RHPS_GUID";
   public final static String RHPS_VIPNAME         = "RHPS_VIPNAME";
   public final static String RHPS_HOSTNAME        = "RHPS_HOSTNAME";
   public final static String RHPS_PORT            = "RHPS_PORT";
   /**
    * Matched as a substring of a CRSException message in getServerClusterName to decide whether to
    * retry with the alternate cluster name attribute.
    */
   private static final String RES_NOT_FOUND_ERR   = "PRCR-1097";
   /**
    * COLON splits VIP and port pairs and multi-port values; EQUALS joins the TEMPLOC marker to its
    * path in the description attribute.
    */
   private static final String COLON               = ":";
   private static final String EQUALS              = "=";

   /**
    * Shared bundle used only to format progress messages written to a ProgressListener during
    * create and removal.
    */
   private static final MessageBundle m_msgBndl_PrCg = MessageBundle.getMessageBundle(PrCgMsgID.facility);

   /**
    * A Constructor.
    *
    * @param oResAttrName resource attribute name
    * @throws GridHomeClientException if an error occurs
    */
   GridHomeClientImpl(ResourceAttribute oResAttrName) throws GridHomeClientException
   {
      try
      {
         // Either the GHC or the RHPC name attribute is accepted, compared without case; the error
         // message names the RHPC attribute as the expected one.
         if ((!oResAttrName.getName().equalsIgnoreCase(ResourceType.GHC.NAME.name())) && (!oResAttrName.getName().equalsIgnoreCase(ResourceType.RHPC.NAME.name())))
            throw new GridHomeClientException(PrCrMsgID.RES_ATTR_NAME_INVALID, oResAttrName.getName(), ResourceType.RHPC.NAME.name());

         // Pattern.quote is needed because String.split takes a regular expression, and an
         // unquoted dot would match every character and leave no items.
         String[] nameItems = oResAttrName.getValue().split(Pattern.quote(String.valueOf('.')));
         int numItem = nameItems.length;

         // The value must split into exactly two items, the first equal to "ora" ignoring case and
         // the last equal to the GHC or RHPCLIENT literal; for example "ora.a.b" gives three items
         // and is rejected.
         if ((numItem != 2) || (!"ora.".equalsIgnoreCase(nameItems[0] + String.valueOf('.'))) 
                            || 
                            ((! ResourceLiterals.GHC.toString().equalsIgnoreCase(nameItems[numItem - 1])) && 
                            (! ResourceLiterals.RHPCLIENT.toString().equalsIgnoreCase(nameItems[numItem - 1]))))
            throw new GridHomeClientException(PrCrMsgID.RES_ATTR_VALUE_INVALID, oResAttrName.getName(), oResAttrName.getValue());

         // Name fields are assigned before the lookup, so they stay set even when the resource
         // does not exist yet.
         m_nameAttr = oResAttrName;
         m_name = m_nameAttr.getValue();
      
         // The display name is the part after "ora.", such as the literal that follows the dot.
         m_displayName = nameItems[numItem - 1];
         // A missing resource raises NotExistsException, which is ignored and leaves m_crsResource
         // unset so that create can build it later; any other CRS failure aborts construction.
         m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getClusterResource(m_nameAttr);      
      }
      catch(NotExistsException nee)
      {
         // ignore
      }
      catch(CRSException crsException)
      {
         throw new GridHomeClientException(crsException);
      }
   }

   /**
    * Constructor taking the resource attribute name and value.
    *
    * @param name
    * @param value
    * @throws GridHomeClientException
    */
   GridHomeClientImpl(String name, String value) throws GridHomeClientException
   {
      try
      {
        // Unlike the attribute-based constructor, only the RHPC name is accepted here, and the
        // value's second part must be the RHPCLIENT literal.
        if (!name.equalsIgnoreCase(ResourceType.RHPC.NAME.name()))
          throw (new GridHomeClientException(PrCrMsgID.RES_ATTR_NAME_INVALID, name));

        String[] nameItems = value.split(Pattern.quote(String.valueOf('.')));
        int numItem = nameItems.length;

        if ((numItem != 2) || (!"ora.".equalsIgnoreCase(nameItems[0] + String.valueOf('.'))) || ((! ResourceLiterals.RHPCLIENT.toString().equalsIgnoreCase(nameItems[numItem - 1]))))
          throw (new GridHomeClientException(PrCrMsgID.RES_ATTR_VALUE_INVALID, name, value));

        // Only m_name and m_displayName are set; this form neither assigns m_nameAttr nor looks up
        // the CRS resource.
        m_name = value;        
        m_displayName = nameItems[numItem-1];
      }
      catch (SoftwareModuleException smex)
      {
        throw new GridHomeClientException(smex);
      }
   }

   void create(String clientData, Version softVer) throws AlreadyExistsException, GridHomeClientException
   {
      // Passes no client arguments, so only the client data file and version shape the new
      // resource.
      create(clientData, null, softVer);
   }

   void create(String clientData, GridHomeClientArgs clientResArgs, Version softVer, ProgressListener plsnrClient) throws AlreadyExistsException, GridHomeClientException
   {
      // A null old client selects the fresh-add path rather than the upgrade path.
      create(clientData, clientResArgs, softVer, plsnrClient, null);
   }

   void create(String clientData, GridHomeClientArgs clientResArgs, Version softVer, ProgressListener plsnrClient, GridHomeClient ghc) throws AlreadyExistsException, GridHomeClientException
   {
      // Check for GHS only when GHC is being added.
      GridHomeFactoryImpl ghFact = null;
      // A non-null ghc marks an upgrade: the settings come from that object, clientData is neither
      // checked nor read, and no server check is made.
      boolean isUpg = ghc != null;
      String rhpsPort = null;
      String rhpsVip  = null;
      if (!isUpg)
      {
         // Fails early if the client data path is blank, missing or a directory, before any
         // factory or credential work starts.
         assertClientData(clientData);
         GridHomeServer ghs = null;
         try
         {
            // Finding a server resource is the error case here; NotExistsException is the expected
            // outcome and lets the add continue. ghFact is assigned only on this path, and later
            // it is used only when isUpg is false.
            ghFact = GridHomeFactoryImpl.getInstance();
            ghs = ghFact.getGridHomeServer();
         }
         catch (SoftwareModuleException smex)
         {
            throw new GridHomeClientException(PrCgMsgID.GET_GHS_RES_FAILED, smex);
         }
         catch (NotExistsException nee)
         {
            /* ignore */
         }
         // A server resource already configured on this cluster makes the add fail with
         // ADD_GHC_WITH_GHS_PRESENT.
         if (ghs != null)
            throw new GridHomeClientException(PrCgMsgID.ADD_GHC_WITH_GHS_PRESENT);
      }

      AdminHelperFactoryImpl ahFact = null;
      AdminHelper helper = null;
      try
      {
         // Tries to create an admin helper for softVer; if one already exists, the catch reuses it
         // through getAdminHelper. The helper's name is needed later for the hard start
         // dependency.
         ahFact = AdminHelperFactoryImpl.getInstance();
         helper = ahFact.createAdminHelper(softVer);
      }
      catch (AlreadyExistsException aee)
      {
         try
         {
            helper = ahFact.getAdminHelper();
         }
         catch (NotExistsException nee)
         {
            throw new GridHomeClientException(nee);
         }
         catch (AdminHelperException ahe)
         {
            throw new GridHomeClientException(ahe);
         }
      }
      catch (AdminHelperException ahe)
      {
         // Helper failures are reported with the resource name taken from m_nameAttr and the
         // user-facing name.
         throw new GridHomeClientException(PrCrMsgID.RES_ADD_FAILED, ahe, m_nameAttr.getValue(), this.getUserAssignedName());
      }
      catch (SoftwareModuleException sme)
      {
         throw new GridHomeClientException(PrCrMsgID.RES_ADD_FAILED, sme, m_nameAttr.getValue(), this.getUserAssignedName());
      }

      try
      {
         String p12Filepath           = null;
         String certName              = null;
         DiskGroup diskGroup          = null;
         String storagePath           = null;
         String emailAddress          = null;
         String mailServerAddress     = null;
         String mailServerPort        = null;
         String copyListenerPort      = null;
         String clusternameAlias      = null;
         String rhpsCertificate       = null;
         String rhpsGUID              = null;
         String portStr               = null;
         Boolean secure               = null;
         Boolean httpSecure           = null;
         // The CRS home and the CRS owner found here are used for the trust entries, the GH
         // credential calls and the usercert key.
         CredentialsFactory cfact     = CredentialsFactory.getInstance();
         Util utl                     = new Util();
         String crsHome               = utl.getCRSHome();
         String crsUser               = utl.getOracleUser(crsHome, null);
         SRVMHELPERUtil shu           = new SRVMHELPERUtil(crsHome);
         String clusterName, serverClusterName, gnsString, gnsSubDomainString;

         // Upgrade path: the cluster name comes from the factory's site name, and storage path,
         // server cluster name, GNS strings and port are copied from the old client.
         if (isUpg)
         {
            // RHPC/GHC upgrade case.
            clusterName = GridHomeFactoryImpl.getInstance().getGridHomeSiteName();
            storagePath = ghc.getStoragePath();
            serverClusterName    = ghc.getServerClusterName();
            gnsString            = ghc.getGNSDiscoveryString();
            gnsSubDomainString   = ghc.getGNSSubDomainString();
            portStr              = String.valueOf(ghc.port());
            try
            {
              // A missing disk group is only traced; diskGroup stays null and no weak start
              // dependency is added.
              diskGroup = ghc.diskGroup(); 
            }
            catch (NotExistsException e)
            {
              Trace.out("No DG configured for GHC");
            }
         }
         else
         {
            // RHPC creation/configuration
            clusterName = cfact.getCredentialProperty(clientData, "GH_attributes", "GHC_SITE_NAME");
            // All these values come from the same credentials section and may be null when the key
            // is absent.
            serverClusterName    = cfact.getCredentialProperty(clientData, "GH_attributes", GHS_SITE_NAME);
            gnsString            = cfact.getCredentialProperty(clientData, "GH_attributes", GNS_DISCOVERY_STRING);
            gnsSubDomainString   = cfact.getCredentialProperty(clientData, "GH_attributes", GNS_SUBDOMAIN_STRING);
            rhpsCertificate      = cfact.getCredentialProperty(clientData, "GH_attributes", RHPS_CERTIFICATE);
            rhpsGUID             = cfact.getCredentialProperty(clientData, "GH_attributes", RHPS_GUID);
            // Discovery and subdomain values hold a VIP and a port instead of GNS data; the second
            // colon-separated field of each is taken. For example "RHPS_HOSTNAME:host1" and
            // "p:8896" give rhpsVip "host1" and rhpsPort "8896", stored later as "host1:8896".
            if (gnsString != null && gnsString.startsWith(RHPS_HOSTNAME+COLON)) 
            {
              rhpsVip = gnsString.split(COLON)[1];
              rhpsPort = gnsSubDomainString.split(COLON)[1];
              Trace.out("RHPS VIP = "+rhpsVip);
              Trace.out("RHPS PORT = "+rhpsPort);
              // Blanking both GNS strings stores empty GNS attributes and makes the GNS query
              // below be skipped.
              gnsString = "";
              gnsSubDomainString = "";
            }

            if (gnsString != null && gnsString.indexOf(" ") != -1 )
            {
               String[] ipAddr = gnsString.split(" ");
               gnsString = ipAddr[0]; 
               Trace.out("GNS_DISCOVERY_STRING contains two IP addresses"
                   + "using IPv4 address " + gnsString);
            }
            
            // Client arguments are optional; without them no certificate, disk group, mail
            // settings, copy port or TLS flags are applied, and the resource type defaults remain.
            if (clientResArgs != null)
            {
               p12Filepath          = clientResArgs.getP12FilePath();
               certName             = clientResArgs.getRhpUsercertName();
               diskGroup            = clientResArgs.getDiskGroup();
               storagePath          = clientResArgs.getStoragePath();
               emailAddress         = clientResArgs.getEmailAddress();
               mailServerAddress    = clientResArgs.getMailServerAddress();
               mailServerPort       = clientResArgs.getMailServerPort();
               copyListenerPort     = clientResArgs.getRHPCopyListenerPort();
               Trace.out("Ghcargs Copy Listner port = "+copyListenerPort);
               clusternameAlias     = clientResArgs.getClusternameAlias();

             //we are overriding the actual clustername so clusternameAlias is optional
              if (clusternameAlias != null && !clusternameAlias.isEmpty())
              {
                 Trace.out("override clustername "+clusterName+"with alias "+clusternameAlias);
                 clusterName = clusternameAlias;
              } 

              // isSecure and isHttpSecure may throw GridHomeException, which the outer multi-catch
              // wraps.
              secure = clientResArgs.isSecure();
              httpSecure = clientResArgs.isHttpSecure();
            }


            // A server trust entry is added only when both certificate and GUID are non-empty;
            // certName is null when no arguments were given.
            if ((rhpsCertificate != null) && (rhpsGUID != null) 
                && !rhpsCertificate.isEmpty() && !rhpsGUID.isEmpty()) 
            {
               Trace.out("Adding rhps server trust entries. Certificate: "+rhpsCertificate+" GUID: "+rhpsGUID+" crsUser : "+crsUser);
               shu.addTrustEntry(crsUser, rhpsCertificate, rhpsGUID, certName, null);                
            }
         }

         if(emailAddress != null)
         {
            // emailAddress is set only from client arguments, so notification credentials are
            // created only on a fresh add that supplies one.
            createNotificationCredentials(clientResArgs);
         }
         
         // Sandbox mode skips every credential and key step, leaving only the resource definition.
         if(!GridHomeFactoryImpl.isSandboxMode())
         {
            if (!isUpg)
            {
               oracle.cluster.gridhome.credentials.CredentialsFactory ghCredfact = oracle.cluster.gridhome.credentials.CredentialsFactory.getInstance();
               
               // create the encrypted key credentials
               Trace.out("Creating encrypt key credentials");
               // Fresh add order: encryption key credentials, client data import under
               // clusterName, GH credentials for the CRS user, then authentication keys. Progress
               // messages are written between the steps when a listener is present.
               createEncryptKeyCredentials();
               
               Trace.out("START: Importing Client data");
              
               if(plsnrClient != null)
               {
                  plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.IMPORT_CLIENT_DATA, false));
               }
               
               ghCredfact.importClientData(clusterName, clientData);
               Trace.out("END: Importing Client data");
               
               // The string flag is "false" here and "true" in setClientData.
               shu.createGHCreds(crsUser, clusterName, "false");
               if(plsnrClient != null)
               {
                  plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CREATE_AUTH_KEYS, false));
               }
               
               ghFact.createAuthKeys();
            }
            else
               shu.createGHCreds(clusterName, "false");
         }

         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
         // Starts from the RHPC type's attribute list, reduced by ResourceType.getProfile, so only
         // those attributes plus the ones added below define the new resource.
         ResourceAttribute oResAttrType = crsFactory.create(ResourceType.RHPC.NAME.name(), ResourceType.RHPC.NAME.toString());

         List<ResourceAttribute> oResAttributes = crsFactory.getResourceTypeEntity(oResAttrType).getAttributes();
         oResAttributes = ResourceType.getProfile(oResAttributes);

         // The else-if chain lets each attribute match at most one branch; branches guarded by a
         // null check leave the type's value in place when that setting was not supplied.
         for (ResourceAttribute res : oResAttributes)
         {
            Trace.out("res : " + res.getName());
            
            // The name is always taken from getResourceName2, so the resource is created under the
            // RHPCLIENT literal whichever name the constructor accepted.
            if (res.getName().equalsIgnoreCase(ResourceType.RHPC.NAME.name()))
               res.setValue(getResourceName2());
            else if (res.getName().equalsIgnoreCase(ResourceType.RHPC.DESCRIPTION.name()))
               res.setValue(ResourceLiterals.RHPC_RES_DESC.toString());
            else if (storagePath != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.STORAGE_BASE_PATH.name()))
               res.setValue(storagePath);
            else if (res.getName().equalsIgnoreCase(ResourceType.RHPC.RHPS_CLUSTERNAME.name()))
               res.setValue(serverClusterName);
            else if (res.getName().equalsIgnoreCase(ResourceType.RHPC.GNS_DISCOVERY_STRING.name()))
               res.setValue(gnsString);
            else if (res.getName().equalsIgnoreCase(ResourceType.RHPC.GNS_SUBDOMAIN_STRING.name()))
               res.setValue(gnsSubDomainString);
            else if (portStr != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.PORT.name()))
               res.setValue(portStr);
            else if (emailAddress != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.EMAIL_ADDRESS.name()))
               res.setValue(emailAddress);            
            else if (mailServerAddress != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.MAIL_SERVER_ADDRESS.name()))
                res.setValue(mailServerAddress);       
            else if(copyListenerPort != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.COPY_LISTENER_PORT.name()))
               res.setValue(String.valueOf(copyListenerPort));
            else if (mailServerPort != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.MAIL_SERVER_PORT.name()))
                res.setValue(mailServerPort);       
            else if (secure != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.TLS_ENABLED.name()))
               res.setValue(Boolean.toString(secure));
            else if (certName != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.USERCERT_NAME.name()) )
            {
               // Creating the usercert key is best effort: a GridHomeException is only traced and
               // certificate handling continues.
               try {
                 createkeyForUsercert(crsUser, utl.getOracleGroup(crsHome));
               }
               catch (GridHomeException e)
               {
                 Trace.out("Exception while creating usercert key. " +e.getMessage());
               }
               
               try
               {
                  // Adds the certificate from the p12 file, enables it, and only then records its
                  // name; any failure here aborts creation with RES_CERT_HANDLE_FAILED.
                  addusercert(p12Filepath, certName);
                  enableDisableUsercert(certName, true);
                  res.setValue(certName);
               }
               catch (RuntimeException | UtilException | NativeException e)
               {
                  throw new GridHomeClientException(PrCrMsgID.RES_CERT_HANDLE_FAILED, e, certName, m_nameAttr.getName());
               }
            }
            else if (httpSecure != null && res.getName().equalsIgnoreCase(ResourceType.RHPC.HTTP_TLS_ENABLED.name()))
               res.setValue(httpSecure.toString());
            else if (clusternameAlias != null && !clusternameAlias.isEmpty() && res.getName().equalsIgnoreCase(ResourceType.RHPC.RHPC_CLUSTERNAME_ALIAS.name()))
               res.setValue(clusternameAlias);
            else if (rhpsVip!= null && res.getName().equalsIgnoreCase(ResourceType.RHPC.RHPSVIP_ADDRESS.name()))
               res.setValue(rhpsVip+":"+rhpsPort);
          }

        // Skip the GNS query in the upgrade case.
        if (!isUpg && gnsString != null && !gnsString.trim().isEmpty())
        {
          // The GNS query runs only on a fresh add with a non-blank discovery string, so the VIP
          // form above and upgrades never reach it. A GNSException stops creation before the
          // resource exists.
          GNSFactory gnsfact = GNSFactory.getInstance();
          if (plsnrClient != null)
             plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.QUERY_GNS_SERVER, false));
          gnsfact.executeDNSQueryForHostPort(gnsString, gnsSubDomainString, "._OraGhs._tcp", serverClusterName);
        }
         
        // On upgrade softVer is a default Version created by upgradeFrom121.
        oResAttributes.add(
              crsFactory.create(ResourceType.ClusterResource.VERSION.name(),
                                softVer.toString()));

        // The start dependency on the admin helper is hard and carries uniform and global
        // modifiers, tying the client's start to the helper obtained above.
        ResourceDependency helperHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.ADMINHELPER.NAME.name(),
                                                                                                helper.getName()),
                                                                               ResourceDependency.DepType.HARD_DEP,
                                                                               ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP,
                                                                               ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);

        // The disk group is recorded only as a weak start dependency; diskGroup() later finds it
        // by parsing WEAK_DEP entries of START_DEPENDENCIES. The weak entry is null when no disk
        // group applies.
        ResourceDependency dgWeakDep = diskGroup != null 
                                       ? crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(),
                                                                                               diskGroup.getName()),
                                                                             ResourceDependency.DepType.WEAK_DEP)
                                       : null;

         ResourceAttribute startDep = crsFactory.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                                                        ResourceDependency.toString(helperHardDep, dgWeakDep)); 
        
         oResAttributes.add(startDep);
         
         SystemFactory sysFact = new SystemFactory();
         // On Unix the ACL gives the first user of a root-created permission set read, write and
         // execute rights and is added as the ACL attribute.
         if (sysFact.CreateSystem().isUnixSystem() )
         {
             ResourcePermissionsImpl perm = crsFactory.createPerm(ResourceType.ACL_CREATOR.ROOT);
             String user = perm.getUsers().get(0);
             Trace.out("user = " + user);
             perm.setPerm(ResourceType.ACL.USER, user, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
             oResAttributes.add(crsFactory.create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString()));
         }
            
         // m_crsResource is assigned only after the resource is created, so any failure above
         // leaves it unset.
         m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, oResAttributes);
         }
      catch (CredentialsException ce)
      {
         throw new GridHomeClientException(ce);
      }
      catch (oracle.cluster.gridhome.credentials.CredentialsException ce)
      {
         // Import failures name the client data path so the caller can tell which file was
         // rejected.
         throw new GridHomeClientException(PrCgMsgID.IMPORT_CLIENTDATA_FAILED, ce, clientData);
      }
      catch(CRSException cex)
      {
         // CRS failures report the resource name from m_nameAttr together with the user-facing
         // name.
         throw new GridHomeClientException(PrCrMsgID.RES_ADD_FAILED, cex, m_nameAttr.getValue(), this.getUserAssignedName());      
      }
      catch(CmdToolUtilException | GNSException| VIPNotFoundException | GridHomeException | UtilException ce)
      {  
         // These failures are traced with their class name and wrapped without a specific message
         // ID.
         Trace.out("Exception while creating rhp client, " + ce.getClass().getSimpleName() + ":" + ce.getMessage());
         throw new GridHomeClientException(ce);
      }
      catch(SoftwareModuleException sme)
      {
         throw new GridHomeClientException(sme);
      }
   }

   /**
   * Creates rhpclient resource but without importing clientData.
   * This is required during any GridHome upgrade operation.
   *
   * @param oldGHC old old client data details
   * @throws AlreadyExistsException if a resource exists
   * @throws GridHomeClientException if an error occurs 
   */
   void upgradeFrom121(GridHomeClient oldGHC) throws AlreadyExistsException, GridHomeClientException
   {
     Trace.out("Upgrading GHC to RHPC");
     // Null client data, null arguments and a non-null old client send create down the upgrade
     // branch, so nothing is imported.
     create(null, null, new Version(), null, oldGHC);
   }

   void create(String clientData, GridHomeClientArgs clientResArgs, Version softVer) throws AlreadyExistsException, GridHomeClientException
   {
      // Same as the four-argument form with no progress listener.
      create(clientData, clientResArgs, softVer, null);
   }
   
   /**
    * Returns the port number at which GridHomeClient is listening for client requests.
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public String port() throws GridHomeClientException
   {
      try 
      {
         // The stored value is trimmed before returning; it may hold several colon-separated
         // ports, as setPort accepts them.
         ResourceAttribute oResAttrPort = m_crsResource.getAttribute(ResourceType.RHPC.PORT.name());
         
         return  oResAttrPort.getValue().trim();
      }
      catch (CRSException cre)
      {
        throw new GridHomeClientException(PrCnMsgID.GET_PORT_FAILED, cre, getUserAssignedName());
      }
   }

   /**
    * Returns the port number at which GridHomeClient is listening for HTTP requests.
    *
    * @throws GridHomeException This exception is thrown if an error occurs 
    *          while communicating with the CRS.
    */
   @Override
   public String getHttpPort() throws GridHomeClientException
   {
     try
     {
       // getHTTPSPort returns this same HTTP_PORT value.
       return m_crsResource.getAttribute(ResourceType.RHPC.HTTP_PORT.name()).getValue().trim();
     }
     catch (CRSException cre)
     {
       Trace.out("CRSException: %s", cre.getMessage());
       throw new GridHomeClientException(PrCnMsgID.GET_PORT_FAILED, cre, getUserAssignedName());
     }
   }

   /**
    * Sets the port number at which GridHomeClient is listening for HTTP requests.
    *
    * @throws GridHomeException This exception is thrown if an error occurs
    *          while communicating with the CRS.
    */
   @Override
   public void setHttpPort(String port) throws GridHomeClientException
   {
     try
     {
       // A null port is rejected before parsing; a non-numeric value raises NumberFormatException,
       // which is mapped to SET_GHC_HTTP_PORT_FAILED.
       if (port == null)
       {
         throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, new String[] { "port" });
       }

       // Validation happens before the update, so a privileged or busy port leaves the stored HTTP
       // port unchanged.
       validateNewPort(Integer.parseInt(port));
       
       Trace.out("Port"+port+" is available, updating http port");
       m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.HTTP_PORT.name(), String.valueOf(port)));
       Trace.out("http port updated as:"+port);
     }
     catch (CRSException cre)
     {
        throw new GridHomeClientException(PrCgMsgID.SET_GHC_HTTP_PORT_FAILED, cre, new Object[] {port});
     }
     catch (SoftwareModuleException e)
     {
        throw new GridHomeClientException(PrCgMsgID.SET_GHC_HTTP_PORT_FAILED, e, new Object[] {port});
     }
     catch (NumberFormatException e)
     {
        throw new GridHomeClientException(PrCgMsgID.SET_GHC_HTTP_PORT_FAILED, e, new Object[] {port});
     }
   }

   /**
    * @param port
    * @throws GridHomeClientException
    */
   private void validateNewPort(int port) throws GridHomeClientException
   {
      // Two checks in order: the port must not be privileged according to Utils.isPriviledgedPort,
      // and it must be free on every node that Cluster.getNodes returns.
      String[] ipOrNodeList = null;
      // check if the new port is not a privileged port
      if (Utils.isPriviledgedPort(port))
      {
        Trace.out("Port "+port+" is in privileged port range.");
        throw new GridHomeClientException(PrCnMsgID.INVALID_PORT_PRIVILEGED, Integer.toString(port));
      }
      
      // check if the new port is not being used by any other application across all nodes
      try
      {
         // ipOrNodeList is assigned before checkPorts runs, so it is non-null when the
         // CompositeOperationException handler builds its node list.
         ipOrNodeList = Cluster.getNodes();
         int[] portList = {port};
         NodeAppsFactoryImpl.getInstance().checkPorts(ipOrNodeList, portList);
      }
      catch (ClusterException ce)
      {
         Trace.out("Unable to retrieve the list of nodes.");
         throw new GridHomeClientException(PrCnMsgID.UNABLE_TO_RETRIEVE_LIST_OF_NODES);
      }
      catch(SoftwareModuleException sfe)
      {
         Trace.out("This exception should never be encoutnered.");
         Trace.out("Checking the availability of port "+port+" failed.");
         throw new GridHomeClientException(PrCnMsgID.CHECK_PORT_AVAILABILITY_FAILURE);
      }
      catch (CompositeOperationException coe)
      {
         String localNodeName = "";
         Trace.out("Port "+port+" is not available on node "+localNodeName+" (local node)." + "Details: "+coe.getMessage());
         // Joins the node names with ", "; for example nodes n1 and n2 give "n1, n2" in the error
         // message.
         StringBuilder nodeListStrBuilder = new StringBuilder("");
         for (int i = 0; i < ipOrNodeList.length; i++)
         {
            if (i == 0)
            {
               nodeListStrBuilder.append(ipOrNodeList[i]);
            }
            else
            {
               nodeListStrBuilder.append(", ");
               nodeListStrBuilder.append(ipOrNodeList[i]);
            }
         }
         Exception nestedException = null;
         try 
         {
            // The nested cause is looked up under the port number as a string; if no entry exists
            // under that key the cause stays null and the error is still thrown.
            nestedException = coe.getException(String.valueOf(port));
         }
         catch (NoSuchIdentifierException nsie)
         {
            Trace.out("NoSuchIdentifierException thrown b/c there is no key \""+String.valueOf(port)+"\" "
                     +"in the map m_resultMap of the CompositeOperationException. "
                     +"Details: " + nsie.getMessage());
         }
         throw new GridHomeClientException(PrCnMsgID.PORT_NOT_AVAILABLE_ACROSS_NODES, Integer.valueOf(port), nodeListStrBuilder.toString(), nestedException);
      }
   }

   
   /** 
    * Returns the path to the Temp file
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public String getTempLocation() throws GridHomeClientException
   {
      String tmpLoc = null;
      try 
      {
        // The temp location is stored inside the description attribute after a TEMPLOC marker, not
        // in a separate attribute.
        String attribName = ResourceType.RHPS.DESCRIPTION.name();
        String value = m_crsResource.getAttribute(attribName).getValue();

        int index = value.indexOf("TEMPLOC");
        if (index != -1)
        {
          index += "TEMPLOC".length();
          // Skips the marker and the single character after it, the equals sign written by
          // setTempLocation; for example "D:TEMPLOC=/tmp/x" yields "/tmp/x", which then becomes
          // "/tmp/x/". Without the marker, null is returned.
          tmpLoc = value.substring(index + 1);

          Trace.out("tmpLoc : "+tmpLoc);

          if(tmpLoc != null && !tmpLoc.trim().isEmpty() && !tmpLoc.endsWith(File.separator))
              tmpLoc = tmpLoc + File.separator;
        }

         return  tmpLoc;
      }
      catch (CRSException crse)
      {
        Trace.out("CRSException...."+crse.getMessage());
        throw new GridHomeClientException(PrCgMsgID.GET_TEMP_LOC_FAILED, crse);
      }
   }   

    /** 
    * Sets the path for temp location
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setTempLocation(String tmpLoc) throws GridHomeClientException
   {
      String attribName = ResourceType.RHPS.DESCRIPTION.name();
      // The whole description is rewritten as the RHPS description literal, a colon, "TEMPLOC="
      // and the path. The value is built before the separator step below, so the path is stored as
      // passed and getTempLocation adds the trailing separator on read.
      String attribVal = ResourceLiterals.RHPS_RES_DESC.toString() 
                         + COLON + "TEMPLOC" + EQUALS + tmpLoc;

      try
      {
        Trace.out("tmpLoc : "+tmpLoc);

        if(tmpLoc != null && !tmpLoc.trim().isEmpty() && !tmpLoc.endsWith(File.separator))
            tmpLoc = tmpLoc + File.separator;

        ResourceAttribute attrib = m_crsResource.getAttribute(attribName);
        attrib.setValue(attribVal);
        m_crsResource.update(attrib);
      }
      catch (CRSException crse)
      {
        Trace.out("CRSException...."+crse.getMessage());
        throw new GridHomeClientException(PrCgMsgID.SET_TEMP_LOC_FAILED, crse);
      }
   }
   
   /**
    * Sets the port number at which GridHomeClient is listening for client requests.
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setPort(String port) throws GridHomeClientException
   {
      String[] ports = null;
      try
      {
    	  // A colon-separated list is accepted and each port is validated on its own; for example
    	  // "8896:8897" checks both ports and stores "8896:8897" unchanged.
    	  if (port != null && port.contains(COLON)) {
    		    ports = port.split(COLON);
    		    for (String portNew : ports) {
    		    	validateNewPort(Integer.parseInt(portNew));
    		    }
    	  }
    	  else if (port == null)
          {
    		  // This exception is not a NumberFormatException, so it passes through the catch
    		  // below unchanged.
    		  throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, new String[] { "port" });
          } else {
    	  validateNewPort(Integer.parseInt(port));        
    	  }
          Trace.out("Port"+port+" is available");
      }
      catch(NumberFormatException nfe)
      {
    	  throw new GridHomeClientException(PrCgMsgID.SET_GHC_PORT_FAILED, nfe, port);
      }
      try
      {
         // The update runs only after every port has passed validation, so a failed check leaves
         // the stored value as it was.
         m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.PORT.name(), String.valueOf(port)));
      }
      catch (CRSException e)
      {
        throw new GridHomeClientException(PrCgMsgID.SET_GHC_PORT_FAILED, e, port);
      }
   }

   /** 
    * Sets the name of the cluster where GridHomeServer is running.
    *
    * @param clusterName Name of the cluster where GridHomeServer is running.
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setServerClusterName(String clusterName) throws GridHomeClientException
   {
      // Blank or whitespace-only names are rejected before the CRS is contacted.
      if (clusterName == null || clusterName.trim().length() == 0)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "clusterName");
      
      try
      {
         m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.RHPS_CLUSTERNAME.name(), clusterName));
      }
      catch (CRSException e)
      {
         throw new GridHomeClientException(PrCgMsgID.SET_GHS_CLUSTERNAME_FAILED, e, clusterName, getUserAssignedName());
      }
   }

   /**
    * Returns the name of the cluster where GridHomeServer is running.
    *
    * @return Name of the cluster where GridHomeServer is running.
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public String getServerClusterName() throws GridHomeClientException
   {
     try
     {
       try
       {
         ResourceAttribute resAttrClusterName = m_crsResource.getAttribute(ResourceType.RHPC.RHPS_CLUSTERNAME.name());
         return resAttrClusterName.getValue();
       }
       catch(CRSException cex)
       {
         // When the message contains the not-found code, the name is read from the GHC-style
         // GHS_CLUSTERNAME attribute instead; any other failure is reported at once.
         if( (cex.getMessage()).contains(RES_NOT_FOUND_ERR))
         {
           ResourceAttribute resAttrClusterName = m_crsResource.getAttribute(ResourceType.GHC.GHS_CLUSTERNAME.name());
           return resAttrClusterName.getValue();
         }
         else
           throw new GridHomeClientException(PrCgMsgID.GET_GHS_CLUSTERNAME_FAILED, cex, getUserAssignedName());
       }
     }
     catch (CRSException cex)
     {
       // Reached when reading the alternate attribute also fails.
       throw new GridHomeClientException(PrCgMsgID.GET_GHS_CLUSTERNAME_FAILED, cex, getUserAssignedName());
     }
   }

   /**
    * Sets the DNS query string required to query GNS server.
    *
    * @param gnsStr Query string to access GNS server.
   *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setGNSDiscoveryString(String gnsStr) throws GridHomeClientException
   {
      // Rejects blank strings; unlike create, this setter cannot be used to store an empty
      // discovery string.
      if (gnsStr == null || gnsStr.trim().length() == 0)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "gnsStr");
      
      try
      {
         m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.GNS_DISCOVERY_STRING.name(), gnsStr));
      }
      catch (CRSException e)
      {
         throw new GridHomeClientException(PrCgMsgID.SET_GNS_STRING_FAILED, e, gnsStr, getUserAssignedName());
      }
   }
   
   /**
    * Sets the GNS zone name required to query GNS server.
    *
    * @param gnsSubDomainStr Query string to access GNS server.
   *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setGNSSubDomainString(String gnsSubDomainStr) throws GridHomeClientException 
   {
      if (gnsSubDomainStr == null || gnsSubDomainStr.trim().length() == 0)
        throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "gnsSubDomainStr");
      
      try
      {
         // Rejects blank values before updating; create and setClientData are the paths that can
         // leave this attribute empty.
         m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.GNS_SUBDOMAIN_STRING.name(), gnsSubDomainStr));
      }
      catch (CRSException e)
      {
        throw new GridHomeClientException(PrCgMsgID.SET_GNS_SUBDOMAIN_STRING_FAILED, e, gnsSubDomainStr, getUserAssignedName());
      }
   }


   /**
    * Returns the DNS query string required to query GNS server.
    *
    * @return Query string to access GNS server
  * 
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public String getGNSDiscoveryString() throws GridHomeClientException
   {
     try 
     {
       ResourceAttribute oResAttrType = m_crsResource.getAttribute(ResourceType.RHPC.GNS_DISCOVERY_STRING.name());
       // Returned untrimmed, unlike the port getters.
       return oResAttrType.getValue();
     }
     catch (CRSException crse)
     {
       throw new GridHomeClientException(PrCgMsgID.GET_GNS_STRING_FAILED, crse, getUserAssignedName());
     }
   }

   /**
    * Returns the DNS query string required to query GNS server.
    *
    * @return Query string to access GNS server.
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public String getGNSSubDomainString() throws GridHomeClientException
   {
      try
      {
         ResourceAttribute oResAttrType = m_crsResource.getAttribute(ResourceType.RHPC.GNS_SUBDOMAIN_STRING.name());
         return oResAttrType.getValue();
      }
      catch (CRSException crse)
      {
         throw new GridHomeClientException(PrCgMsgID.GET_GNS_SUBDOMAIN_STRING_FAILED, crse, getUserAssignedName());
      }
   }

   /**
    * Gets the crypto algorithm used for this grid home client.
    * 
    * @return the crypto algorithm
    * @throws GridHomeClientException
    *            thrown if the algorithm cannot be retrieved
    */
   @Override
   public CryptoAlg getCryptoAlg() throws GridHomeClientException
   {
      try 
      {
         String alg;
         alg = m_crsResource.getAttribute(ResourceType.RHPC.CRYPTO_ALGORITHM.name()).getValue();
         // An attribute value that does not name a CryptoAlg member raises
         // EnumConstNotFoundException, reported the same way as a CRS failure.
         return CryptoAlg.getEnumMember(alg);    
      }
      catch (CRSException | EnumConstNotFoundException ex)
      {
         throw new GridHomeClientException(PrCgMsgID.GHC_GET_CRYPTO_ALGO_FAILED, ex, getUserAssignedName());
      }         
   }
 
   /**
    * Imports the next set of client data into the system.
    *
    * @param clientData Absolute path of the the next set of client data.
    *
    * @throws GridHomeException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setClientData(String clientData) throws GridHomeClientException
   {
      try
      {
         // The file is checked and its site name compared before anything is imported, so a file
         // for another cluster changes nothing.
         assertClientData(clientData);
         CredentialsFactory cfact     = CredentialsFactory.getInstance();
         String clusterName = cfact.getCredentialProperty(clientData, "GH_attributes", "GHC_SITE_NAME");
         GridHomeFactory ghfact = GridHomeFactory.getInstance();

         // The site name in the file must equal the factory's site name, ignoring case; otherwise
         // WRONG_CRED_FILE names both values.
         if (!clusterName.equalsIgnoreCase(ghfact.getGridHomeSiteName()))
            throw new GridHomeClientException(PrCgMsgID.WRONG_CRED_FILE, clusterName, ghfact.getGridHomeSiteName());

         Trace.out("START: Importing Client data");         
         oracle.cluster.gridhome.credentials.CredentialsFactory ghCredfact = oracle.cluster.gridhome.credentials.CredentialsFactory.getInstance();
         ghCredfact.importClientData(clusterName, clientData);         
         Trace.out("END: Importing Client data");         

         Util utl                     = new Util();
         String crsHome               = utl.getCRSHome();
         SRVMHELPERUtil shu           = new SRVMHELPERUtil(crsHome);
         // Unlike create, this passes "true" and omits the CRS user argument.
         shu.createGHCreds(clusterName, "true");

         String propval = cfact.getCredentialProperty(clientData, "GH_attributes", GHS_SITE_NAME);
         // The server cluster name is updated only when the file supplies a non-blank value.
         if (propval != null && propval.trim().length() != 0)
         {
            Trace.out("server cluster name = " + propval);
            this.setServerClusterName(propval);
         }
   
         String gnsString = cfact.getCredentialProperty(clientData, "GH_attributes", GNS_DISCOVERY_STRING);
         String gnsSubDomainString = cfact.getCredentialProperty(clientData, "GH_attributes", GNS_SUBDOMAIN_STRING);
         // Same VIP form as in create: the VIP and port are stored together through setRHPSVip,
         // and blanking the strings keeps the stored GNS attributes as they were.
         if (gnsString != null && gnsString.startsWith(RHPS_HOSTNAME+COLON))
         {
            String rhpsVip = gnsString.split(COLON)[1];
            String rhpsPort = gnsSubDomainString.split(COLON)[1];
            setRHPSVip(rhpsVip+COLON+rhpsPort);
            // update the GNS info as blank if rhps info is updated.
            gnsString = "";
            gnsSubDomainString = "";
         }

         if (gnsString != null && gnsString.trim().length() != 0)
         {
            Trace.out("GNS string = " + gnsString);
            // A GNS discovery string clears the stored RHPS VIP by setting it to an empty string.
            this.setGNSDiscoveryString(gnsString);
            this.setRHPSVip("");
         }
      
         // The subdomain string is written on its own, independent of the discovery string.
         if (gnsSubDomainString != null && gnsSubDomainString.trim().length() != 0)
         {
            Trace.out("GNS subdomain string = " + gnsSubDomainString);
            this.setGNSSubDomainString(gnsSubDomainString);
        }

         String rhpsCertificate = cfact.getCredentialProperty(clientData, "GH_attributes", RHPS_CERTIFICATE);
         String rhpsGUID        = cfact.getCredentialProperty(clientData, "GH_attributes", RHPS_GUID);

         // Trust entries are updated only when the file carries both a non-empty certificate and a
         // GUID.
         if ((rhpsCertificate != null) && (rhpsGUID != null) && !rhpsCertificate.isEmpty() && !rhpsGUID.isEmpty())
         {
            String crsUser               = utl.getCRSUser();
            String usercertName          = m_crsResource.getAttribute(ResourceType.RHPC.USERCERT_NAME.name()).getValue();
            // When the current user is the CRS user, the certificate manager is used directly,
            // with an empty usercert name passed as null; otherwise the SRVMHELPERUtil call runs
            // on behalf of the CRS user, with or without the usercert name.
            if (crsUser.equalsIgnoreCase(utl.getCurrentUser()))
            {
              CertificateManager cm = CertificateManagerFactory.getCRSCertificateManager(usercertName.isEmpty() ? null : usercertName, null);
              cm.addTrustEntry(rhpsCertificate, rhpsGUID);
            }
            else
            {
              if (!usercertName.equals(""))
                shu.addTrustEntry(crsUser, rhpsCertificate, rhpsGUID, usercertName, null);      
              else
                shu.addTrustEntry(crsUser, rhpsCertificate, rhpsGUID);
            }
         }
      }
      catch (CredentialsException ex) 
      {
         throw new GridHomeClientException(ex);
      }
      catch (SoftwareModuleException sme) 
      {
        throw new GridHomeClientException(sme);
      }
      catch (oracle.cluster.gridhome.credentials.CredentialsException ce)
      {
        throw new GridHomeClientException(PrCgMsgID.IMPORT_CLIENTDATA_FAILED, ce, clientData);
      }
      catch(CmdToolUtilException cte)
      {
         throw new GridHomeClientException(cte);
      }
      catch(UtilException e)
      {
         throw new GridHomeClientException(e);
      }
      catch (CRSException cex)
      {
         throw new GridHomeClientException(cex);
      }
      catch (StoreException cex)
      {
        throw new GridHomeClientException(cex);
      }
   }

   /**
    * Sets the DiskGroup on which the GridHomeServer instances will be created.
    * 
    * @param dg
    *           DiskGroup on which the GridHomeServer instances will be created.
    * 
    * @throws GridHomeException
    *            This exception is thrown if an error occurs while communicating
    *            with the CRS.
    */
   public void setDiskGroup(DiskGroup dg) throws GridHomeClientException
   {
      // A null disk group is rejected before any lookup.
      if (dg == null)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "dg");
      try
      {
         try
         {
            // A successful return means a disk group is already recorded, so the call fails; only
            // the NotExistsException path adds the new dependency.
            diskGroup();
            throw new GridHomeClientException(PrCgMsgID.DG_ALREADY_CONFIGURED, dg.getUserAssignedName());
         }
         catch (NotExistsException nee)
         {
           // add a resource dependency for the given disk group
           CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
           // Takes the first START_DEPENDENCIES attribute, adds a weak dependency on the disk
           // group's resource name, and writes it back, which is the form diskGroup() reads.
           ResourceAttribute resAttr = m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
           ResourceAttribute dgAttr = crsFactory.create(ResourceType.DiskGroup.NAME.name(),
                                                        dg.getName());
           ResourceDependency.updateDependency(resAttr, dgAttr, ResourceDependency.DepType.WEAK_DEP, true);
           m_crsResource.update(resAttr);
         }
      }
      catch (CRSException ex)
      {
         throw new GridHomeClientException(ex);
      }
   }
   
   /**
    * Returns DiskGroup on which the GridHomeClient instances are created.
    * 
    * @return DiskGroup on which the GridHomeClient instances are created.
    * 
    * @throws GridHomeException
    *            This exception is thrown if an error occurs while communicating
    *            with the CRS.
    */
   @Override
   public DiskGroup diskGroup() throws NotExistsException, GridHomeClientException
   {
      try
      {
         ResourceAttribute value = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
         Trace.out("start value = " + value.getValue());
         // Only weak dependencies are considered, since create and setDiskGroup record the disk
         // group that way; an empty result means none is configured.
         String[] resNames = ResourceDependency.getResourceNames(value, ResourceDependency.DepType.WEAK_DEP);
         if (resNames.length == 0)
           throw new NotExistsException(PrCgMsgID.DG_NOT_CONFIGURED);
         
         Trace.out("resNames length is " + resNames.length);
         ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();
         // Names that are not disk group resources are skipped, and the first disk group found is
         // returned; for example weak dependencies on X and a disk group resource return the disk
         // group. A disk group named in the dependency that cannot be found raises
         // RES_LOOKUP_FAILED rather than NotExistsException.
         for (String resourceName : resNames)
         {
            Trace.out("resourceName = " + resourceName);
            try
            {
               String dgName = null;
               try
               {
                  dgName = DiskGroupImpl.getUserAssignedName(resourceName);
               }
               catch (ASMException ex)
               {
                  // skip dependencies that are not disk group resources
                  continue;
               }
               Trace.out("disk group name = " + dgName);
               return (asmFactory.getDiskGroup(dgName));
            }
            catch (NotExistsException ne)
            {
               throw new GridHomeClientException(PrCrMsgID.RES_LOOKUP_FAILED, ne, resourceName, this.getUserAssignedName());
            }
         }
         // Reached when every weak dependency was skipped as not being a disk group.
         throw new NotExistsException(PrCgMsgID.DG_NOT_CONFIGURED);
      }
      catch (CRSException e)
      {
         throw new GridHomeClientException(PrCgMsgID.GET_DISKGROUP_FAILED, e, getUserAssignedName());
      }
      catch (SoftwareModuleException e)
      {
         throw new GridHomeClientException(PrCgMsgID.GET_DISKGROUP_FAILED, e, getUserAssignedName());
      }
   }

   /**
    * File system path under which GridHome home filesystems.
    * 
    * @param sPath
    *          Path where the home filesystems will be created.
    * 
    * @throws GridHomeException
    *            This exception is thrown if an error occurs while communicating
    *            with the CRS.
    */
   private void assertStoragePath(String sPath) throws GridHomeClientException
   {
      // Blank paths are rejected and the path must be absolute per java.io.File; for example
      // "data/ws" fails and "/u01/ws" passes on Unix.
      if (sPath == null || sPath.trim().length() == 0)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "sPath");
      File fsPath = new File(sPath);
      if (!fsPath.isAbsolute())
         throw new GridHomeClientException(PrCgMsgID.INVALID_STORAGE_PATH,
                                  sPath);
   }

   private void assertPortNumber(String sport) throws GridHomeClientException
   {
      try
      {
         // Checks in order: blank, not an integer after trimming, privileged per Utils, then
         // outside 1024 to 65535. For example "abc" gives RHP_COPY_LISTENER_PORT_NOT_INTEGER and
         // "70000" gives PORT_NUMBER_OUT_OF_EXPECTED_RANGE.
         if (sport == null || sport.trim().length() == 0)
            throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "port");
         int port = Integer.parseInt(sport.trim());

         // check if the new port is not a privileged port
         if (Utils.isPriviledgedPort(port))
         {
           Trace.out("Port "+port+" is in privileged port range.");
           throw new GridHomeClientException(PrCnMsgID.INVALID_PORT_PRIVILEGED, Integer.toString(port));
         }

         // check that it is between 1024 and 65535
         if (!(( port > 1023)&& (port < 65536)))
         {
           throw new GridHomeClientException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE, port);
         }
      }
      catch (NumberFormatException nfe)
      {
        throw new GridHomeClientException(PrCgMsgID.RHP_COPY_LISTENER_PORT_NOT_INTEGER, sport);
      } 
   }
   
   /*
    * sets the port to be used for RHPS file transfer operation
    */
   @Override
   public void setCopyListenerPort (String port) throws GridHomeClientException
   {
      // Validation runs first, so port is known to be non-null and numeric before it is trimmed
      // and stored.
      assertPortNumber(port);
      port = port.trim();  
      try
      {
         m_crsResource.update(CRSFactoryImpl.getInstance().
                                   create(ResourceType.RHPC.COPY_LISTENER_PORT.name(), port));

      }
      catch (CRSException e)
      {
        Trace.out("GridHomeException ..."+ e.getMessage());
        throw new GridHomeClientException(e);
      }
   }

   /**
    * File system path under which GridHome home filesystems.
    * 
    * @param sPath
    *          Path where the home filesystems will be created.
    * 
    * @throws GridHomeException
    *            This exception is thrown if an error occurs while communicating
    *            with the CRS.
    */
   public void setStoragePath(String sPath) throws GridHomeClientException
   {
      // Validation runs before trimming, so a null or relative path never reaches the CRS.
      assertStoragePath(sPath);
      sPath = sPath.trim();
      
      // Removes one trailing separator only; for example "/u01/ws/" becomes "/u01/ws", while
      // "/u01/ws//" keeps one slash.
      if(sPath.endsWith(File.separator))
      {
         sPath = sPath.substring(0, sPath.length()-1);
      }
      try
      {
          // The storage path can be set only once: any non-empty stored value blocks the change,
          // and the error reports the new path.
          String existingPath = getStoragePath();
          if (existingPath != null && existingPath.length() > 0)
            throw new GridHomeClientException(PrCgMsgID.STORAGE_PATH_ALREADY_CONFIGURED, sPath);

          try
          {
            // A disk group must already be configured; modify relies on this by applying the disk
            // group before the storage path.
            diskGroup();
          }
          catch(NotExistsException nee)
          {
            throw new GridHomeClientException(PrCgMsgID.MODIFY_STORAGE_NO_DG_FAILED, sPath);
          }

         m_crsResource.update(CRSFactoryImpl.getInstance().
                                   create(ResourceType.RHPC.STORAGE_BASE_PATH.name(), sPath));
      }
      catch (CRSException e)
      {
         throw new GridHomeClientException(PrCgMsgID.SET_GHC_STORAGE_PATH_FAILED, e, sPath);
      }
   }

   /*
    * gets the port used to start RHPS file transfer processes.
    */
   @Override
   public int getCopyListenerPort() throws GridHomeClientException
   {
      try
      {
         // A blank value returns 0; a non-numeric value raises NumberFormatException, which is not
         // caught here.
         String port = m_crsResource.getAttribute(ResourceType.RHPS.COPY_LISTENER_PORT.name()).getValue().trim();
         if (port.equals(""))
            return 0;
         return Integer.parseInt(port);
      }
      catch (CRSException cree)
      {
         Trace.out("GridHomeException ..."+ cree.getMessage());
         throw new GridHomeClientException(cree);
      }
   }

   /**
    * File system path under which GridHome home filesystems are created.
    * 
    * @return Path where the home filesystems are created.
    * 
    * @throws GridHomeException
    *            This exception is thrown if an error occurs while communicating
    *            with the CRS.
    */
   @Override
   public String getStoragePath() throws GridHomeClientException
   {
      try 
      {
         ResourceAttribute oResAttrSP = m_crsResource.getAttribute(ResourceType.RHPC.STORAGE_BASE_PATH.name());
         
         // Returned untrimmed; setStoragePath treats a null or empty value as not configured.
         return oResAttrSP.getValue();
      }
      catch (CRSException crse)
      {
        throw new GridHomeClientException(PrCgMsgID.GET_GHC_STORAGE_PATH_FAILED, crse);
      }
   }


   /** 
    * Sets the existence of dependent workingcopies on this RHPC
    *
    * @throws GridHomeClientException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public void setWorkingCopyExists (boolean workingcopyExistsFlag) throws GridHomeClientException
   {
      Trace.out("Set the existence of dependent workingcopies on RHPC: "+ String.valueOf(workingcopyExistsFlag));
      try 
      {
         // Stored as "true" or "false"; internalRemove reads it to block removal unless forced.
         m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.WORKINGCOPY_EXISTS.name(), String.valueOf(workingcopyExistsFlag)));
      }
      catch (CRSException e)
      {
        throw new GridHomeClientException(PrCgMsgID.SET_WORKINGCOPY_EXISTS_FAILED, e, getUserAssignedName());
      }
   }


   /** 
    * gets the existence of dependent workingcopies on this RHPC
    *
    * @throws GridHomeClientException This exception is thrown if an error occurs while communicating with the CRS.
    */
   @Override
   public boolean workingCopyExists() throws GridHomeClientException
   {
      try 
      {
       // Boolean.parseBoolean returns false for any value other than "true" ignoring case,
       // including an empty attribute.
       return Boolean.parseBoolean(m_crsResource.getAttribute(ResourceType.RHPC.WORKINGCOPY_EXISTS.name()).getValue());
      }
      catch (CRSException e)
      {
        throw new GridHomeClientException(PrCgMsgID.GET_WORKINGCOPY_EXISTS_FAILED, e, getUserAssignedName());
      } 
   }
   
   /**
    * Sets the emailAdress of the user to which email notifications should be sent.
    * @param emailAddress Email address of the user to which email notifications should be sent.
    * @throws GridHomeClientException
    */
   @Override
   public void setEmailAddress(String emailAddress) throws GridHomeClientException
   {
      try
      {
         // The common superclass stores the value; its GridHomeException is traced and rewrapped
         // so callers see only the client exception type.
         super.setEmailAddress(emailAddress);
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }
   
   /**
    * Returns the email address of the user to which email notifications will be sent. Returns null if none is set
    * @return
    * @throws GridHomeClientException
    */
   @Override
   public String getEmailAddress() throws GridHomeClientException
   {
      try
      {
         return super.getEmailAddress();
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }
   
   /**
    * Sets the mail server address for sending the email notifications
    * @param mailServer Mail server address[IP address/hostname] in case of only mail server address otherwise it has 
    *                      [mailserver_address:port].
    * @throws GridHomeClientException
    */
   @Override
   public void setMailServerAddress(String mailServer) throws GridHomeClientException
   {
      try
      {
         // The value may be an address alone or address:port; no parsing happens here, as the
         // superclass receives the string as given.
         super.setMailServerAddress(mailServer);
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }
   /**
    * Returns the  mail server address, returns null if none is set
    * @throws GridHomeClientException
    */
   @Override
   public String getMailServerAddress() throws GridHomeClientException
   {
      try
      {
         return super.getMailServerAddress();
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }

   /**
    * Sets the mail server port for sending the email notifications
    * @param port Mail server port 
    * @throws GridHomeClientException
    */
   @Override
   public void setMailServerPort(String port) throws GridHomeClientException
   {
      try
      {
         // Delegated unchanged to the superclass; any validation happens there.
         super.setMailServerPort(port);
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }
   /**
    * Returns the  mail server port for sending the email notifications
    * @throws GridHomeClientException
    */
   @Override
   public String getMailServerPort() throws GridHomeClientException
   {
      try
      {
         return super.getMailServerPort();
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }

   void modify(GridHomeClientArgs clientResArgs) throws GridHomeClientException
   {
      // A null argument object is rejected; within it, every null field means leave that setting
      // unchanged.
      if (clientResArgs == null)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "ghcArgs");

      DiskGroup dg             = clientResArgs.getDiskGroup();
      String storagePath       = clientResArgs.getStoragePath();
      String port              = clientResArgs.getPort();
      String clientData        = clientResArgs.getClientData();
      String rhpcopyLPort      = clientResArgs.getRHPCopyListenerPort();
      Boolean secure           = null;
      Boolean httpSecure       = null;
      String httpPort          = clientResArgs.getHttpPort();
   
      try
      {
         // Both TLS flags are read before any change is made, so a failure here leaves the
         // resource untouched.
         secure = clientResArgs.isSecure();     
         httpSecure = clientResArgs.isHttpSecure();
      }
      catch (GridHomeException e)
      {
        throw new GridHomeClientException(e);
      }

      // Disk group is set before storage path because setStoragePath requires a configured disk
      // group, which lets one call supply both. A failure stops the sequence, and settings already
      // written stay in place.
      if (dg != null)
         this.setDiskGroup(dg);
      if (storagePath != null)
         this.setStoragePath(storagePath);
      if (clientData != null)
         this.setClientData(clientData);
      if (port != null)
         this.setPort(port);
      if (httpPort != null)
         this.setHttpPort(httpPort);
      // setSecure runs before the certificate check, so enabling TLS in the same call lets a new
      // certificate be installed.
      if (secure != null)
         this.setSecure(secure);     
      if (clientResArgs.getP12FilePath() != null)
      {
         try 
         {
           // A certificate can be replaced only while TLS is enabled; a disabled state, like any
           // other failure, is reported as SET_RHP_CUSTOMCERT_FAILED.
           if (!isTLSEnabled())
              throw new GridHomeClientException(PrCgMsgID.RHP_TLS_IS_DISABLED);
           setNewUsercert(clientResArgs.getRhpUsercertName(), clientResArgs.getP12FilePath(), false);
         }
         catch (GridHomeException e)
         {
           throw new GridHomeClientException(PrCgMsgID.SET_RHP_CUSTOMCERT_FAILED, e);
         }
      }        
      if (httpSecure != null)
        this.setHttpSecure(httpSecure);  
      if(rhpcopyLPort != null)
    	  this.setCopyListenerPort(rhpcopyLPort);
      
      try
      {
         Trace.out("Email adderss..." + clientResArgs.getEmailAddress());
         Trace.out("mail serever adderss..." + clientResArgs.getMailServerAddress());
         Trace.out("mail port ..." + clientResArgs.getMailServerPort());
         
         // Notification credentials are modified if any one of email address, mail server address
         // or mail server port is given.
         if(clientResArgs.getEmailAddress() != null || 
               clientResArgs.getMailServerAddress() != null || 
               clientResArgs.getMailServerPort() != null)
         {
            modifyNotificationCredentials(clientResArgs);
         }
      }
      catch (GridHomeException e)
      {
         Trace.out("GridHomeException ..." + e.getMessage());
         throw new GridHomeClientException(e);
      }
   }

   @Override
   public void remove(boolean force, ProgressListener plsnrClient)
         throws AlreadyRunningException, GridHomeClientException
   {
      // Full removal: credentials, helpers and keys are cleaned up as well as the resource.
      internalRemove(force, plsnrClient, false);
   }

   @Override
   public void removeResOnly()
         throws AlreadyRunningException, GridHomeClientException
   {
      // Always forced and never removes notification credentials, helpers, keys or client
      // credentials, only the resource.
      internalRemove(true, null, true);
   }
   
   public void internalRemove(boolean force, ProgressListener plsnrClient, boolean resOnly)
         throws AlreadyRunningException, GridHomeClientException
   {
      try
      {
         // Removal requires root, checked before any state is read.
         NodeAppsFactoryImpl.getInstance().assertRoot();      
      }
      catch(SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }

      // Unless forced, working copies that depend on this client block removal.
      if(!force && workingCopyExists())
           throw new GridHomeClientException(PrCgMsgID.GHC_WORKINGCOPY_EXISTS);

      // The alias is read while the resource still exists, because credentials are deleted after
      // the resource is removed and are keyed by this name.
      String clusternameAlias = getClusternameAlias();

      try
      {
         boolean isUp = this.isRunning();
         // A running resource blocks unforced removal; with force it is stopped first, and an
         // AlreadyStoppedException from a concurrent stop is ignored.
         if (!force && isUp)
            throw new AlreadyRunningException(
                                        PrCgMsgID.GHC_IS_RUNNING);
         if (isUp) 
         {
           try
           {
             if(plsnrClient != null)
                plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.STOP_GHC, false));
            this.stop(force);
           }
           catch (AlreadyStoppedException ase)
           {
             Trace.out("exception here is okay, logging exception: " + ase.getMessage());
           }
        }

         // Notification credentials are removed before the resource, unless only the resource is
         // being removed.
         if(!resOnly)
            removeNotificationCredentials();

         super.remove(force);
         
         if(!resOnly)
         {
            // After the resource is gone, admin helpers are removed; a missing helper is ignored
            // but any other helper failure aborts.
            removeAllAdminHelpers();
            try 
            {
               AdminHelperFactoryImpl ahFact = AdminHelperFactoryImpl.getInstance();
               AdminHelper helper = ahFact.getAdminHelper();  
               helper.remove(true);
            }
            catch (NotExistsException nee)
            {
              /* ignore */
            }
            catch (AdminHelperException ahe)
            {
               throw new GridHomeClientException(ahe);
            }
            GridHomeFactoryImpl ghFact = GridHomeFactoryImpl.getInstance();
            if(plsnrClient != null)
               plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.DELETE_AUTH_KEYS, false));
            
            // Authentication keys are deleted before the client credentials.
            ghFact.deleteAuthKeys();
            ClusterUtil cutil = new ClusterUtil();
            String ghcClusterName =  cutil.getClusterName(); 
            // Uses the alias when one was stored, matching the name create imported the
            // credentials under; otherwise the cluster name.
            if (clusternameAlias != null && !clusternameAlias.isEmpty())
            {
               ghcClusterName = clusternameAlias;
            } 
            Trace.out("Deleting client credentials from the credential wallet "+ghcClusterName);
            if(plsnrClient != null)
               plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.DELETE_CLIENT_CREDENTIALS, false));
            
            oracle.cluster.gridhome.credentials.CredentialsFactory cfact = oracle.cluster.gridhome.credentials.CredentialsFactory.getInstance();
            cfact.deleteClientCredentials(ghcClusterName);
            Trace.out("Deleted client credentials from the credential wallet");
       }
       
      }
      catch (GridHomeException cme)
      {
         Trace.out("GridHomeException: " + cme.getMessage());
         throw new GridHomeClientException(cme);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
      catch(ClusterUtilException cke)
      {
        throw new GridHomeClientException(cke);
      }
      catch(oracle.cluster.gridhome.credentials.CredentialsException ce)
      {
        throw new GridHomeClientException(ce);
      }
   }

   @Override
   public void remove(boolean force)
         throws AlreadyRunningException, GridHomeClientException
   {
      // Same as the two-argument form with no progress messages.
      remove(force, null);
   }

   /**
    * Relocates this resource.
    * @throws NotRunningException - the resource is not running
    * @throws RelocateException - if a CRSException occurs while relocating the resource
    */
   @Override
   public void relocate()
      throws NotRunningException, RelocateException
   {
      try
      {
         // Relocation goes through a relocatable looked up by m_nameAttr; a missing resource or
         // CRS failure is reported as RelocateException, and NotRunningException passes through.
         RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
         rImpl.relocate();
      }
      catch (NotExistsException rnee)
      {
         throw new RelocateException(rnee);
      }
      catch (CRSException crse)
      {
         throw new RelocateException(crse);
      }
   }

   /**
    * Relocates this resource from srcNode to tgtNode.
    * @param srcNode - source node - the node on which the resource to be relocated is running
    * @param tgtNode - target node - the node to which to relocate the resource
    * @throws NotRunningException - the resource is not running
    * @throws RelocateException - if a CRSException occurs while relocating the resource
    */
   @Override
   public void relocate(Node srcNode, Node tgtNode)
      throws NotRunningException, RelocateException
   {
      try
      {
         // Same lookup as relocate(), moving the resource from srcNode to tgtNode.
         CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode, tgtNode);
    }
      catch (NotExistsException rnee)
      {
         throw new RelocateException(rnee);
      }
      catch (CRSException crse)
      {
         throw new RelocateException(crse);
      }
   }

   /**
    * Relocates this resource away from srcNode.
    * @param srcNode - source node - the node on which the resource to be relocated is running
    * @throws NotRunningException - the resource is not running
    * @throws RelocateException - if a CRSException occurs while relocating the resource
    */
   @Override
   public void relocate(Node srcNode)
      throws NotRunningException, RelocateException
   {
      try
      {
         // Moves the resource off srcNode, leaving the target to the relocatable.
         CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode);
      }
      catch (NotExistsException rnee)
      {
         throw new RelocateException(rnee);
      }
      catch (CRSException crse)
      {
         throw new RelocateException(crse);
      }
   }

   /**
    * Relocates this resource to tgtNode.
    * @param tgtNode - target node - the node to which to relocate the resource
    * @throws NotRunningException - the resource is not running
    * @throws RelocateException - if a CRSException occurs while relocating the resource
    */
   @Override
   public void relocateTo(Node tgtNode)
      throws NotRunningException, RelocateException
   {
      try 
      {
         // Moves the resource to tgtNode from wherever it runs.
         RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
         rImpl.relocateTo(tgtNode);
      }
      catch (NotExistsException rnee)
      {
         throw new RelocateException(rnee);
      }
      catch (CRSException crse)
      {
         throw new RelocateException(crse);
      }
   }

   @Override
   public CRSResource crsResource() throws NotExistsException, GridHomeClientException
   {
      try
      {
         // Lookup failures from the superclass are reported with the resource name from
         // m_nameAttr.
         return super.crsResource();
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(PrCrMsgID.RES_LOOKUP_FAILED, smfe, m_nameAttr.getValue(), this.getUserAssignedName());
      }
   }

   @Override
   public void start(ResourceAttribute[] attrs)
         throws AlreadyRunningException, GridHomeClientException
   {
      try
      {
         // The superclass does the start; its SoftwareModuleException is rewrapped as the client
         // exception type.
         super.start(attrs);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public void start(Node node, ResourceAttribute[] attrs)
         throws AlreadyRunningException, GridHomeClientException
   {
      try
      {
         super.start(node, attrs);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public Map<String, String> getEnv() throws GridHomeClientException
   {
      try
      {
         // Reads the environment through the superclass, changing only the exception type.
         return super.getEnv();
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public void setEnv(Map<String, String> envs) throws GridHomeClientException
   {
      try
      {
         super.setEnv(envs);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public void start(Node node) throws AlreadyRunningException,
         GridHomeClientException
   {
      try
      {
         super.start(node);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public void enable(Node node) throws AlreadyEnabledException,
         GridHomeClientException
   {
      // The superclass works on node lists, so the single node is wrapped in a one-element list; a
      // per-node failure arrives as CompositeOperationException.
      List<Node> nd = new ArrayList<Node>(1);
      nd.add(node);
      try
      {
         super.enable(nd);
      }
      catch (CompositeOperationException ce)
      {
         throw new GridHomeClientException(ce);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   @Override
   public void disable(Node node) throws AlreadyDisabledException,
         GridHomeClientException
   {
      // Same single-node wrapping as enable.
      List<Node> nd = new ArrayList<Node>(1);
      nd.add(node);
      try
      {
         super.disable(nd);
      }
      catch (CompositeOperationException ce)
      {
         throw new GridHomeClientException(ce);
      }
      catch (SoftwareModuleException smfe)
      {
         throw new GridHomeClientException(smfe);
      }
   }

   public static String getResourceName()
   {
      // Builds "ora." plus the GHC literal, the legacy name form the attribute constructor
      // accepts.
      return new String("ora." + ResourceLiterals.GHC.toString());
   }
   
   public static String getResourceName2()
   {
     // Builds "ora." plus the RHPCLIENT literal, the name create always assigns.
     return new String("ora." + ResourceLiterals.RHPCLIENT.toString());
   }

   /**
    * Asserts the existence of the client data represented by the absolute path <code>cPath</code>.
    *
    * @param cPath - Absolute path of the client data file
    * @throws GridHomeClientException Thrown if the path is empty, does not exist or is a directory.
    */
   private void assertClientData(String cPath) throws GridHomeClientException
   {
      // Blank paths fail with INVALID_PARAM_VALUE, missing ones with CLIENT_DATA_NOT_EXIST, and
      // directories with CLIENT_DATA_NOT_FILE, in that order.
      if (cPath == null || cPath.trim().length() == 0)
         throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "cPath");
      
      File f = new File(cPath);

      if (!f.exists())
         throw new GridHomeClientException(PrCgMsgID.CLIENT_DATA_NOT_EXIST, cPath);
      
      if (f.isDirectory())
         throw new GridHomeClientException(PrCgMsgID.CLIENT_DATA_NOT_FILE, cPath);
   }

 /**
  * Gets the flag whether GI Patching is in progress.
  */
  @Override
  public boolean isGIPatchinProgress() throws GridHomeClientException
  {
    try
    {
      String isGIPatchinProgress = m_crsResource.getAttribute(ResourceType.RHPC.GIPATCH_INPROGRESS.name()).getValue();

      Trace.out("Is GI Patch in progress ... %s", isGIPatchinProgress);

      // Any value other than "true" ignoring case reads as false.
      return Boolean.parseBoolean(isGIPatchinProgress);
    }
    catch (CRSException e)
    {
      Trace.out("CRSException...." + e.getMessage());
      throw new GridHomeClientException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e);
    }
  }

 /**
  * Sets the flag to true is GI Patching is in progress.
  */
  @Override
  public void setGIPatchinProgress(boolean isGIPatchinProgress) throws GridHomeClientException
  {
    try
    {
      // Written in lower case as "true" or "false".
      String val = Boolean.valueOf(isGIPatchinProgress).toString();
      Trace.out("Setting the GI Patch in progress to %s", val);
      m_crsResource.update(CRSFactoryImpl.getInstance().
            create(ResourceType.RHPC.GIPATCH_INPROGRESS.name(), 
                   val.toLowerCase()));
      Trace.out("END..Setting the GI Patch in progress to %s", val);
    }
    catch (CRSException e)
    {
      Trace.out("CRSException...." + e.getMessage());
      throw new GridHomeClientException(PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED, e);
    }
  }

 /**
  * Marks the RHPC as being relocated.
  */
  @Override
  public void setRHPCRelocate() throws GridHomeClientException
  {
    // Records the RELOCATE state through the enum-valued setter.
    setGIPatchinProgressEnum(GridHomeServerImpl.GIPatchInProgressEnum.RELOCATE);
  }

 /**
  * Returns true if RHPS is in the process of relocating the RHPC
  */
  @Override
  public boolean isRHPCRelocate() throws GridHomeClientException
  {
    // True only when the stored state parses to the RELOCATE enum member.
    return (getGIPatchinProgressEnum() == GridHomeServerImpl.GIPatchInProgressEnum.RELOCATE);
  }

 /**
  * Sets the GI Patch in progress state.
  */
  public void setGIPatchinProgressEnum(GridHomeServerImpl.GIPatchInProgressEnum enumVal) throws GridHomeClientException
  {
    try
    {
      // The enum's string form is lowercased before storing; getGIPatchinProgressEnum parses the
      // value back through getEnumMember.
      String val = enumVal.toString();
      Trace.out("Setting the GI Patch in progress to %s", val);
      m_crsResource.update(CRSFactoryImpl.getInstance().
            create(ResourceType.RHPS.GIPATCH_INPROGRESS.name(), 
                   val.toLowerCase()));
      Trace.out("END..Setting the GI Patch in progress to %s", val);
    }
    catch (CRSException e)
    {
      Trace.out("CRSException...." + e.getMessage());
      throw new GridHomeClientException(PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED, e);
    }
  }

  public GridHomeServerImpl.GIPatchInProgressEnum getGIPatchinProgressEnum() throws GridHomeClientException
  {
    try
    {
      String isGIPatchinProgress = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();

      Trace.out("GI Patch in progress Enum is ... %s", isGIPatchinProgress);

      // Parsing of the stored text is left to GIPatchInProgressEnum.getEnumMember.
      return GridHomeServerImpl.GIPatchInProgressEnum.getEnumMember(isGIPatchinProgress);
    }
    catch (CRSException e)
    {
      Trace.out("CRSException...." + e.getMessage());
      throw new GridHomeClientException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e);
    }
  }

  @Override
  public boolean isTLSEnabled() throws GridHomeClientException
  {
    try 
    {
      ResourceAttribute oResAttrPort = m_crsResource.getAttribute(ResourceType.RHPC.TLS_ENABLED.name());
      // Trimmed and parsed; anything other than "true" ignoring case means TLS is off, which
      // modify checks before replacing a certificate.
      return Boolean.parseBoolean(oResAttrPort.getValue().trim());
    }
    catch (CRSException cre)
    {
      throw new GridHomeClientException(PrCnMsgID.GET_TLS_ENABLED_FAILED, cre, getUserAssignedName());
    }
  }

  @Override
  public void setSecure(boolean secure) throws GridHomeClientException
  {
    try
    {
      // The superclass stores the flag; only the exception type is changed here.
      super.setSecure(secure);
    }
    catch (GridHomeException ghexp)
    {
      throw new GridHomeClientException(ghexp);
    }
  }

  @Override
  public boolean isHttpsEnabled() throws GridHomeClientException
  {
    try
    {
      // Delegates to the superclass, rewrapping GridHomeException.
      return super.isHttpsEnabled();
    }
    catch(GridHomeException e)
    {
      throw new GridHomeClientException(e);
    }
  }

  @Override
  public void setHttpSecure(boolean secure) throws GridHomeClientException 
  {
    try
    {
      // Delegates to the superclass, rewrapping GridHomeException.
      super.setHttpSecure(secure);
    }
    catch (GridHomeException ghexp)
    {
      throw new GridHomeClientException(ghexp);
    }
  }

  @Override
  public void setUsersSubscribed(boolean usersSubscribed)
    throws GridHomeClientException
  {
    try
    {
      super.setUsersSubscribed(usersSubscribed);
    }
    catch (GridHomeException ghexp)
    {
      throw new GridHomeClientException(ghexp);
    }
  }

  @Override
  public boolean getUsersSubscribed()
    throws GridHomeClientException
  {
    try
    {
      return super.getUsersSubscribed();
    }
    catch (GridHomeException ghexp)
    {
      throw new GridHomeClientException(ghexp);
    }
  }

  @Override
  public boolean isStaggerSupported()
    throws GridHomeClientException
  {
    try
    {
      // A failed read is traced before being rewrapped.
      return super.isStaggerSupported();
    }
    catch (GridHomeException e)
    {
      Trace.out("failed to retrieve ENABLE_STAGGER due to : %s", e.getMessage());
      throw new GridHomeClientException(e);
    }
  }

  @Override
  public void setStaggerSupported(boolean isStaggerSupport)
    throws GridHomeClientException
  {
    try
    {
      super.setStaggerSupported(isStaggerSupport);
    }
    catch (GridHomeException e)
    {
      Trace.out("failed to set ENABLE_STAGGER due to : %s", e.getMessage());
      throw new GridHomeClientException(e);
    }
  }

  @Override
  public String getClusternameAlias() throws GridHomeClientException
  {
    try
    {
    // Returned untrimmed; internalRemove treats null or empty as no alias.
    ResourceAttribute oResAttrPort = m_crsResource.getAttribute(ResourceType.RHPC.RHPC_CLUSTERNAME_ALIAS.name());
    return oResAttrPort.getValue();
    }
    catch (CRSException cre)
    {
      throw new GridHomeClientException(PrCnMsgID.GET_CLUSTERNAME_ALIAS_FAILED, cre);
    }
  }
  
  @Override
  public String getHTTPSPort() throws GridHomeClientException
  {
    // Returns the same HTTP_PORT value as getHttpPort.
    return getHttpPort();
  }
  
 /**
  * Resets the GI Patch in progress flag to RHPC
  */
  @Override
  public void resetRHPCFlag() throws GridHomeClientException
  {
    // Writes the FALSE state, clearing a RELOCATE or other in-progress state.
    setGIPatchinProgressEnum(GridHomeServerImpl.GIPatchInProgressEnum.FALSE);
  }

  @Override
  public void setRHPSVip(String rhpsVIP) throws GridHomeClientException
  {
    try
    {
      Trace.out("Setting RHPS VIP address to %s", rhpsVIP);
      // Stores the value as given, normally "vip:port"; setClientData passes an empty string to
      // clear it when a GNS string is supplied.
      m_crsResource.update(CRSFactoryImpl.getInstance().
              create(ResourceType.RHPC.RHPSVIP_ADDRESS.name(), rhpsVIP));
    }
    catch (CRSException e)
    {
      Trace.out("CRSException...." + e.getMessage());
      throw new GridHomeClientException(PrCgMsgID.RHPSVIP_ADDRESS_FAILED, e);
    }
  }

  @Override
  public String getRHPSVip() throws GridHomeClientException
  {
    try 
    {
       // Trimmed before returning, so a cleared value reads as an empty string.
       return m_crsResource.getAttribute(ResourceType.RHPC.RHPSVIP_ADDRESS.name()).getValue().trim();
    } 
    catch (CRSException e)
    {
      Trace.out("GridHomeException ..."+ e.getMessage());
      throw new GridHomeClientException(e);
    }
  }

}
