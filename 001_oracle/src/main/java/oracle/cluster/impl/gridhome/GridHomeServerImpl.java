package oracle.cluster.impl.gridhome;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ACFSAppsException;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.EDVolume;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.cmdtools.SQLPLUSUtil;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.SharedKeyCredentials;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GridHomeArgs;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.gridhome.RHPMemorySetting;
import oracle.cluster.gridhome.RHPPref;
import oracle.cluster.impl.adminhelper.AdminHelperFactoryImpl;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.impl.common.SocketUtil;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.ServiceImpl;
import oracle.cluster.impl.gns.GNSImpl;
import oracle.cluster.impl.gridhome.credentials.CredentialsFactoryImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.InstallException;
import oracle.cluster.jwccred.helpers.OraPKIUtil;
import oracle.cluster.jwccred.helpers.OraPKIUtilException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyAttachedException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.util.NotAttachedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * Implementation of GridHomeServer interface.
 *
 *
 */
public class GridHomeServerImpl extends GridHomeCommonImpl implements GridHomeServer
{

    /**
     * Directory under the storage base path that serves as the checkpoint file system mount point;
     * getOsConfigBase, getCkptBase and getScheduledJobsResultsBase all build their paths beneath
     * it, so a base of /u01/store gives /u01/store/chkbase as the common parent.
     */
    private static final String CHECKPT_BASE_DIR = "chkbase";
    /**
     * Leaf directory returned by getOsConfigBase under the checkpoint mount point; it is only
     * named here, not created by create.
     */
    private static final String OSCONFIG_DIR = "osconfig";
    /**
     * Checkpoint directory that create makes under the mount point as the cluster owner, and whose
     * full path getCkptBase returns.
     */
    private static final String CHECKPT_DIR = "GHcheckpoints";
    /**
     * Name of the checkpoint volume; create uses it when making or reopening the volume, and
     * removeStorage deletes any volume with this name even when it is not flagged as created by
     * this code.
     */
    private static final String CHECKPT_VOLNAME = "ghchkpt";
    /**
     * Error code searched for in CRSException messages to tell an attribute that is simply absent
     * from the resource apart from other lookup failures; isClientExists and getReposType fall
     * back to older sources only in that case.
     */
    private static final String RES_NOT_FOUND_ERR = "PRCR-1097";

    /**
     * Separates several ports in one value for setPort and marks the start of the port range tag
     * inside the resource description in checkSetTransferPortRange.
     */
    private static final String COLON = ":";
    /**
     * Separates key from value in the PREFERENCE_VARS pairs and ends the port range tag in the
     * description.
     */
    private static final String EQUAL = "=";
    public static final String RHPS_HOSTNAME = "RHPS_HOSTNAME";
    /**
     * Prefix placed before external connection strings when they are stored in CONN_DESC;
     * removeRepos strips it again before handing the string to SQLPLUSUtil.
     */
    private static final String EXT_CONNSTR_PREFIX = "jdbc:oracle:thin:@";

    /**
     * Root credential domain for database credentials, nested under the main credentials domain;
     * the two domains below hang off it.
     */
    private static final String CRED_DOMAIN =
        CredentialsFactoryImpl.DOMAIN + "/cred";
    /**
     * Domain that createRepos uses for the schema credentials when the repository lives in an
     * external database reached through a supplied connect string.
     */
    private static final String EXTDB_DOM =
        CRED_DOMAIN + "/extdb";
    /**
     * Domain used for the schema credentials when the repository is created in the FPPDB reached
     * through the SCAN URL from getFPPDBURL.
     */
    private static final String FPPDB_DOM =
	CRED_DOMAIN + "/fpprepos";
    /**
     * Exact POSIX permission string the wallet file must have in getEncryptKey; anything other
     * than owner read and write only, for example rw-r-----, is refused.
     */
    private static final String CRED_FILE_PERMISSIONS = "rw-------";
    /**
     * Directory for scheduled job results, created next to the checkpoint directory during create
     * and returned by getScheduledJobsResultsBase.
     */
    private static final String SCHEDULED_JOB_RESULTS_DIR = "scheduled";
    /**
     * Message bundle used for every progress message written to a ProgressListener and for the
     * password prompts.
     */
    private static final MessageBundle m_msgBndl_PrCg = MessageBundle.getMessageBundle(PrCgMsgID.facility);
    /**
     * Set only by the two-argument constructor; when true, port, getHttpPort, getStoragePath,
     * getTransferPortRange, isTLSEnabled, isHttpsEnabled, getEncryptKey and others read
     * configuration files instead of CRS attributes.
     */
    private boolean m_nogimode = false;
    /**
     * Run mode read from the factory in the two-argument constructor; getTempLocation and
     * getReposType skip the CRS attribute lookups when it is API.
     */
    private GridHomeFactory.RHPMode m_fppsMode = null;
    /**
     * IS_LOCAL attribute value that isLocalRHPSWithContainer treats as local mode with a
     * container; note that Boolean.parseBoolean reads this same value as false in isLocalRHPS.
     */
    private static final String LOCAL_MODE_WITH_CONTAINER = "true_container";

    /**
     * Constructor.
     *
     * @param nameAttr resource name attribute
     * @throws GridHomeServerException
     *
     */
    GridHomeServerImpl(ResourceAttribute nameAttr) throws GridHomeServerException
    {
        // validate resource name
        try
        {
            // Either the GHS or the RHPS attribute name is accepted, compared without regard to
            // case, so both older and newer resource names can be wrapped.
            if (!nameAttr.getName().equalsIgnoreCase(
                 ResourceType.GHS.NAME.name()) && !nameAttr.getName().equalsIgnoreCase(ResourceType.RHPS.NAME.name()))
            {
                // The message always names RHPS as the expected attribute name, even though GHS is
                // also accepted above.
                throw new GridHomeServerException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                                  nameAttr.getName(),
                                                  ResourceType.RHPS.NAME.name());
            }
            // verify that the value has the form ora.<ghs|rhpserver>
            String[] values =
                nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
            // The dot is quoted because String.split takes a regular expression; "ora.rhpserver"
            // splits into ["ora", "rhpserver"], while "ora.rhpserver.x" yields three parts and is
            // rejected below.
            int numValues = values.length;
            // The prefix test rebuilds "ora." from the first part plus a dot so the comparison
            // ignores case, and the last part must be the GHS or RHPSERVER literal; "ora.ghs"
            // passes, "svc.ghs" or "ora.db" fail with RES_ATTR_VALUE_INVALID.
            if (numValues != 2 ||
                !"ora.".equalsIgnoreCase(values[0] +
                                         String.valueOf('.')) ||
                (!ResourceLiterals.GHS.toString().equalsIgnoreCase(values[numValues -
                                                                   1]) && !ResourceLiterals.RHPSERVER.toString().equalsIgnoreCase(values[numValues -
                                                                   1])))
            {
                throw new GridHomeServerException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                                  nameAttr.getName(),
                                                  nameAttr.getValue());
            }

            // Name fields are assigned before the CRS lookup, so if the lookup throws
            // NotExistsException the object still carries a valid name and create can register the
            // resource later with m_crsResource still unset.
            m_nameAttr = nameAttr;
            m_name = m_nameAttr.getValue();
            // The display name is the part after the dot, for example "rhpserver" for
            // "ora.rhpserver".
            m_displayName = values[numValues - 1];
            // The cast assumes the factory returns its CRSResourceImpl; a missing resource ends in
            // the empty NotExistsException handler, while other CRS or module failures become
            // GridHomeServerException.
            m_crsResource=
                (CRSResourceImpl)CRSFactoryImpl.getInstance().getClusterResource(m_nameAttr);
        }
        catch (NotExistsException ne)
        {
            // resource may not exist yet, proceed for initial installation
        }
        catch (CRSException re)
        {
            throw new GridHomeServerException(re);

        }
        catch (SoftwareModuleException sfe)
        {
            throw new GridHomeServerException(sfe);

        }


    }

      /**
       * Lighter constructor that takes the attribute name and value as strings, accepts only the
       * RHPS name with the rhpserver value, and records the NOGI and run-mode flags; it does not
       * assign m_nameAttr or look up m_crsResource.
       */
      GridHomeServerImpl(String attrName, String attrVal) throws GridHomeServerException {
          // validate resource name
          try
          {
              // Unlike the one-argument constructor, the GHS attribute name is not accepted here.
              if (!attrName.equalsIgnoreCase(ResourceType.RHPS.NAME.name()))
              {
                  throw new GridHomeServerException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                          attrName);
              }
              // verify that the value has the form ora.rhpserver
              String[] values = attrVal.split(Pattern.quote(String
                      .valueOf('.')));
              int numValues = values.length;
              // Same two-part check as above but only ".rhpserver" is allowed as the suffix, so
              // "ora.ghs" is rejected.
              if (numValues != 2
                      || !"ora.".equalsIgnoreCase(values[0] +
                              String.valueOf('.')) ||
                      !ResourceLiterals.RHPSERVER.toString().equalsIgnoreCase(values[numValues - 1]))
              {
                  throw new GridHomeServerException( PrCrMsgID.RES_ATTR_VALUE_INVALID, attrName, attrVal);
              }

              m_name = attrVal;
              m_displayName = values[numValues - 1];
              // Both flags come from the shared factory at construction time and are not refreshed
              // later, so a mode change afterwards is not seen by this object.
              m_nogimode = GridHomeFactory.getInstance().isNOGIModeEnabled();
              m_fppsMode = GridHomeFactory.getInstance().getRHPMode();
          }
          catch (SoftwareModuleException sfe)
          {
              throw new GridHomeServerException(sfe);

          }

      }

    /**
     * Returns the first weak start dependency that names a disk group; dependencies that are not
     * disk groups are skipped, and if none is found NotExistsException with DG_NOT_CONFIGURED is
     * thrown.
     */
    @Override
    public DiskGroup diskGroup() throws NotExistsException, GridHomeServerException
    {
        // get the disk group name from the start dependencies of the resource
        try
        {
            // Disk groups are not stored as a separate attribute; they are recovered from the
            // START_DEPENDENCIES string written by create and addDiskGroup.
            ResourceAttribute startDepAttr =
                m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
            Trace.out("start value = " + startDepAttr.getValue());
            // Only weak dependencies are examined, which is how create records the disk group
            // dependency; the hard and pullup entries for ACFS, helper or VIP are ignored.
            String[] resNames = ResourceDependency.getResourceNames(startDepAttr, ResourceDependency.DepType.WEAK_DEP);
            // A resource with no weak dependencies at all has no disk group configured.
            if (resNames.length == 0)
                // dependency not found;
                throw new NotExistsException(PrCgMsgID.DG_NOT_CONFIGURED);
            Trace.out("resNames length is " + resNames.length);
            ASMFactory asmFactory = ASMFactory.getInstance();
            // Iteration stops at the first name that parses as a disk group, so with several
            // groups only the first listed is returned; diskGroups gives the full list.
            for (String resourceName : resNames)
            {
                Trace.out("resourceName = " + resourceName);
                try
                {
                    String dgName = null;
                    try
                    {
                        // getUserAssignedName throws ASMException for a resource name that is not
                        // a disk group, such as the GNS or VIP entry, which the catch treats as a
                        // skip.
                        dgName =
                                DiskGroupImpl.getUserAssignedName(resourceName);
                    }
                    catch (ASMException ae)
                    {
                        // not a disk group dependency, skip it
                        continue;
                    }

                    Trace.out("disk group name = " + dgName);
                    // A parsed disk group name that ASM no longer knows raises NotExistsException,
                    // which the handler below turns into RES_LOOKUP_FAILED instead of skipping.
                    return asmFactory.getDiskGroup(dgName);
                }
                catch (NotExistsException ne)
                {
                    throw new GridHomeServerException(PrCrMsgID.RES_LOOKUP_FAILED,
                                                      ne,
                               new Object[] {resourceName, getUserAssignedName()});
                }
            }
            // Reached when every weak dependency was a non-disk-group resource.
            throw new NotExistsException(PrCgMsgID.DG_NOT_CONFIGURED);
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(PrCgMsgID.GET_DISKGROUP_FAILED, e,
                                              new Object[] { getUserAssignedName() });
        }
        catch (SoftwareModuleException e)
        {
            throw new GridHomeServerException(PrCgMsgID.GET_DISKGROUP_FAILED, e,
                                              new Object[] { getUserAssignedName() });
        }
    }

    /**
     * Shortest create form: no progress listener and no arguments, so NAS, local and force all
     * default to false and ACFS storage on the first listed disk group is used.
     */
    void create(String storagePath, List<DiskGroup> dgList,
                Version version) throws AlreadyExistsException,
                                        GridHomeServerException
    {
        create(storagePath, dgList, version, null, null);        
    }
    
    /**
     * Prepares a started ACFS file system mounted at storagePath/baseDir on a new or existing
     * volume; each step tolerates objects left by an earlier attempt, so the method can be rerun.
     * With vault null the volume is made with ASMCMD on the first disk group, which requires a
     * non-null dgList; otherwise an EDVolume is made in the vault and attached.
     */
    private AsmClusterFileSystem createFileSystem(String storagePath, ProgressListener plsnrClient,String baseDir, String volName, int volSize, List<DiskGroup> dgList, boolean chckACFSSupp, String vault) throws GridHomeServerException,
    	                             AsmClusterFileSystemException, SoftwareModuleException, CmdToolUtilException, 
    	                             GridHomeException, NotExistsException, UtilException{
    	
            // The cluster home and its owner are resolved once; the volume, file system and
            // resource are all created as that owner.
            Util utl = new Util();
            String crsHome = utl.getCRSHome();
            String crsUser = utl.getOracleUser(crsHome, null);      
            // For example storagePath /u01/store with baseDir chkbase gives the mount point
            // /u01/store/chkbase.
            String mtptPath = storagePath + File.separator + baseDir;
        
            DiskGroup diskGroup = null;
            String dgName = null;
            
            ASMCMDUtil asmcmdutil = null;
            ACFSFactory acfsFact = null;
            EDVolume edv = null;
            // Only the first disk group is used for the volume even when several are passed;
            // asmcmdutil is only built here, so the ASM path below needs dgList.
            if (dgList != null) {            
             diskGroup = dgList.get(0);            
             dgName = diskGroup.getUserAssignedName();
             asmcmdutil = new ASMCMDUtil(crsHome);
            }
            ASMFactory asmFact = ASMFactory.getInstance();
            Trace.out("Creating volume " + volName + "as user " + crsUser);
            // create the chkpt volume
            try
            {
            	if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CREATING_VOLUME, false));
              // A null vault selects the ASM volume path; volSize is given in megabytes.
              if(vault == null ){
            	Trace.out("creating ASM volume");                      
                asmcmdutil.createVolumeMB(dgName, volName, crsUser, volSize);
              } else {              
                 // The ACFS factory is obtained only in the vault path, and the
                 // AlreadyExistsException handler depends on that assignment having happened
                 // before the create call.
                 acfsFact = ACFSFactory.getInstance();
            	 Trace.out("Creating exascale  volume");
            	 // The EDVolume must be attached before getVolumeDevice can return a device, which
            	 // is why attach follows create immediately.
            	 edv = acfsFact.createEDVolume(volName, vault, volSize);
            	 edv.attach();                        	 
            	 Trace.out("created EDV volume " + volName);              
              }
            }
            catch (AlreadyExistsException aee)
            {
                // For an ASM volume nothing more is needed because the device is looked up by
                // volume name below; for a vault the existing EDVolume must be found again so edv
                // is not null at the device lookup.
                Trace.out("volume already exists");
                if (vault != null) {
                    // Matches on both volume name and vault, so a same-named volume in another
                    // vault is not reused.
                    for (EDVolume existing : acfsFact.getEDVolumes()) {
                        if (existing.getName().equals(volName) && existing.getVault().equals(vault)) {
                            edv = existing;
                            break;
                        }
                    }
                }
            } catch (NotExistsException nee) {
            } catch (AlreadyAttachedException aa_edv) {
            }
            // get the volume device name
            String voldev = null;
            // The device path is what links the volume to the file system and its resource in the
            // following steps.
            if(vault == null ){
              voldev = asmcmdutil.getVolumeDevice(dgName, volName, crsUser);
            } else {
              try {
              // If the EDVolume is not attached the exception is only traced and voldev stays
              // null, which the file system calls then receive.
              voldev = edv.getVolumeDevice();
              } catch (NotAttachedException na_exp) {
                  Trace.out("NotAttachedException " + na_exp.getMessage());
              }
            }
            // create the file system
            Trace.out("create file system and its resource");
            // The boolean argument is passed as given to OFSUtil; the tool is used only to format
            // the device.
            OFSUtil acfsutil = new OFSUtil(true);
            AsmClusterFileSystem acfs = null;
            if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CHECK_FS_EXISTENCE, false));
            try
            {
                // Probes whether the device already carries a file system; only NotExistsException
                // leads to formatting, so an existing file system is never reformatted here.
                asmFact.getFileSystem(voldev);
                Trace.out("File system exists already");
            }
            catch (NotExistsException e)
            {             
            	if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CREATING_ACFS, false));
                try
                {
                    // Formats the device as the cluster owner.
                    acfsutil.createACFSfs(voldev, crsUser);
                }
                catch (CmdToolUtilException ctuException) {                	              	                	
                	// A tool failure whose message contains this code is tolerated and logged as
                	// the volume already holding a file system; any other tool failure is rethrown
                	// to the caller.
                	if (ctuException.getMessage().contains("ACFS-01010")) {
                		Trace.out("volume already contains an ACFS file system");
                	} else {
                		throw ctuException;
                	}
                }                    
            }
            try
            {
                // Registers the file system as a cluster resource mounted at mtptPath; the disk
                // group name is null on the vault path and chckACFSSupp is passed through to the
                // factory.
                acfs = asmFact.createAsmClusterFileSystem(voldev, volName,
                                                          dgName, mtptPath, crsUser,
                                                          new Version(), chckACFSSupp);
            }
            catch (AlreadyExistsException e)
            {
                Trace.out("File system resource already exists");
                // An existing resource for the same device is reused rather than treated as an
                // error.
                acfs = asmFact.getAsmClusterFileSystem(voldev);
            }
            // start the file system
            try
            {
                Trace.out("Start file system resource");
        	if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.STARTING_ACFS, false));                
                // The file system must be running so the checkpoint directories can be created on
                // it; an already running resource is accepted.
                acfs.start();
            }
            catch (AlreadyRunningException e)
            {
                Trace.out("File system resource already started");
            }
            // The returned handle is used by create for the hard, pullup and stop dependencies on
            // the file system.
            return acfs;
    	
    }

    /**
     * Fresh-install form without a vault; the false flag means not an upgrade, so prerequisite
     * checks and cleanup on failure both apply.
     */
    void create(String storagePath, List<DiskGroup> dgList, Version version,
            ProgressListener plsnrClient, GridHomeServerArgs ghsArgs) throws AlreadyExistsException, GridHomeServerException {
          create(storagePath, dgList, version, plsnrClient, ghsArgs, false);         
    }
    
    /**
     * Vault form; it passes a null disk group list so the private create takes the EDVolume path
     * and skips the ASM volume and disk group dependency steps.
     */
    void create(String storagePath, String vault, Version version,
            ProgressListener plsnrClient, GridHomeServerArgs ghsArgs, boolean isUpg) throws AlreadyExistsException, GridHomeServerException {
     // Argument order differs from the other overloads: the vault is the last parameter of the
     // private create.
     create(storagePath, null, version, plsnrClient, ghsArgs, isUpg, vault);
    }
    
    /**
     * Disk group form that lets the caller mark an upgrade, in which case prerequisite checks are
     * skipped and the existing checkpoint file system is reused.
     */
    void create(String storagePath, List<DiskGroup> dgList, Version version,
                ProgressListener plsnrClient, GridHomeServerArgs ghsArgs, boolean isUpg ) throws AlreadyExistsException, GridHomeServerException
    {
        create(storagePath, dgList, version, plsnrClient, ghsArgs, isUpg, null);
    }
    
    /**
     * Central install and upgrade routine. A fresh install checks that no server or client
     * resource exists, that ACFS drivers are present, that the storage path is absolute and that
     * the caller is root, then builds storage, keys, credentials and repository, and registers the
     * resource. Most failures in the main block are collected in ghsExcpt so a fresh install can
     * be rolled back with internalRemove before the exception is rethrown; an upgrade rethrows
     * without rollback.
     */
    private void create(String storagePath, List<DiskGroup> dgList, Version version,
            ProgressListener plsnrClient, GridHomeServerArgs ghsArgs, boolean isUpg, String vault) throws AlreadyExistsException, GridHomeServerException
{

        try
        {
            // Existence test through the factory: if the lookup returns normally a resource is
            // already registered and creation stops with AlreadyExistsException; only
            // NotExistsException lets the install continue.
            GridHomeFactory.getInstance().getGridHomeServer();
            // found resource, do NOT create the GHS resource
             throw new AlreadyExistsException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED,
                                             m_nameAttr.getValue(),
                                             getUserAssignedName());
        }
        catch (SoftwareModuleException ne)
        {
            // Any other failure of the lookup aborts creation with GET_GHS_RES_FAILED.
            throw new GridHomeServerException(PrCgMsgID.GET_GHS_RES_FAILED, ne,
                                              new Object[] { });
        }
        catch (NotExistsException ne)
        {
            Trace.out("Continue installing if RHPS is not present ");
        }        
        // All flags default to false when no arguments object is given, which selects the ACFS
        // checkpoint layout and a clustered, non-forced install.
        boolean isNAS = (ghsArgs != null)?ghsArgs.isNAS():false;
        boolean force = (ghsArgs != null)?ghsArgs.getForce():false;
        boolean isLocal = false;
        // isLocal may throw GridHomeException; that failure aborts with CREATE_GHS_FAILED before
        // anything has been created, so no cleanup is needed.
        try {
           isLocal = (ghsArgs != null)?ghsArgs.isLocal():false;
        } catch(GridHomeException ghe) {
            Trace.out("Exception while creating rhp resource " + ghe.getMessage());
            throw new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ghe, new Object[] {});             
        }
        Database fppDB = null;
        // The FPP database is looked up only when the backend type is unset, empty or FPPDB, and
        // only for a non-forced, non-local install; otherwise fppDB stays null, so the database is
        // not started and no service dependency is added later.
        if (ghsArgs != null && ((ghsArgs.getBackendDbType() == null) || (ghsArgs.getBackendDbType().isEmpty()) 
                || (ghsArgs.getBackendDbType().equals(RHPPref.RepositoryType.FPPDB.toString())))) {
            try { 
               // A missing FPPDB in that case is an error (GHS_NOTEXISTS_GET_DATABASE_FAILED), not
               // a reason to fall back.
               if(!force && !isLocal) {
                  fppDB = DatabaseFactory.getInstance().getSingleInstanceDatabase(ResourceLiterals.FPPDB_NAME.toString());
               }
            } catch (NotExistsException ne) {
                throw new GridHomeServerException(PrCgMsgID.GHS_NOTEXISTS_GET_DATABASE_FAILED, ne, new Object[] { });      
            } catch (SoftwareModuleException sfe) {
                throw new GridHomeServerException(PrCgMsgID.GHS_GET_DATABASE_FAILED, sfe, new Object[] { });      
            }         
        }
        GridHomeFactoryImpl ghFactImpl = null;
        // The prerequisite checks run only for a fresh install; an upgrade assumes they were met
        // when the resource was first created.
        if (!isUpg) {
            // NAS and local installs do not put the checkpoint area on ACFS, so the driver check
            // is skipped for them.
            if(!isNAS && !isLocal) {
                try {
                   boolean isACFS = false;                   
                   ClusterwareInfo cwareInfo = new ClusterwareInfo();
                   Util crsUtil = new Util();
                   String crsHome = crsUtil.getCRSHome();
                   // Without configured ACFS drivers the install stops with
                   // ACFS_NOT_CONFIGURED_GHS; failures of the check itself become
                   // ACFS_CHECK_FAILED_GHS.
                   isACFS = cwareInfo.isACFSDriversConfigured(crsHome);
                   if (!isACFS) {                    
                    throw new GridHomeServerException(PrCgMsgID.ACFS_NOT_CONFIGURED_GHS);
                   }
                } catch(InstallException ie) {
                    throw new GridHomeServerException(PrCgMsgID.ACFS_CHECK_FAILED_GHS, ie, new Object[] { });
                } catch(UtilException uey) {
                    throw new GridHomeServerException(PrCgMsgID.ACFS_CHECK_FAILED_GHS, uey, new Object[] { });
                }
            }
            // Rejects a null, blank or relative path before any storage is touched.
            assertStoragePath(storagePath);
            try {
                // The canonical form resolves links and "." or ".." segments, so "/u01/a/../store"
                // is stored as "/u01/store"; the trim follows the canonicalisation.
                storagePath = (new File(storagePath)).getCanonicalPath().trim();
            } catch (IOException ie) {
                Trace.out("failed to get canonical storage path: " + ie.getMessage());
                throw new GridHomeServerException(ie);
            }
            // remove any trailing '/'
                if (storagePath.length() > 1 &&  storagePath.endsWith(File.separator)){
                    storagePath = storagePath.substring(0,storagePath.length()-1);
                }
                Trace.out("canonical storage path: " + storagePath);

            try {
                // Only root may add the resource; the check runs after path validation so a bad
                // path is reported first.
                NodeAppsFactoryImpl.getInstance().assertRoot();
            } catch(SoftwareModuleException sme) {
                throw new GridHomeServerException(sme);
            }

            // check if GH client exists
            // if present initial Image creation is NOT allowed
            GridHomeClient ghc = null;
            try
            {
                // ghFactImpl is assigned here even when the client lookup then throws
                // NotExistsException, and the later createAuthKeys call, which is also only on the
                // fresh-install path, depends on that.
                ghFactImpl = GridHomeFactoryImpl.getInstance();
                ghc = ghFactImpl.getGridHomeClient();
            } catch(SoftwareModuleException sfe) {
                // failed to get ghc, throw the exception
          	throw new GridHomeServerException(PrCgMsgID.GET_GHC_RES_FAILED, sfe, new Object[] { });      	
            } catch (NotExistsException ne) {
                //RHPC not found, continue  
            }
                // An initial install is refused while a client resource exists on this cluster.
                if (ghc != null)
                {
                    throw new GridHomeServerException(PrCgMsgID.ADD_GHS_WITH_GHC_PRESENT);
                }
            } 
            AdminHelperFactoryImpl ahFact = null;
            AdminHelper helper = null;
            try
            {                
                // The admin helper is needed for both fresh install and upgrade, and an existing
                // helper is reused, so a rerun after a partial install does not fail here.
                ahFact = AdminHelperFactoryImpl.getInstance();
                // The local flag and version are passed to the helper, which later becomes a hard
                // start dependency of the server resource.
                helper = ahFact.createAdminHelper(isLocal, version);
            } catch (AlreadyExistsException aee) {
                try {
                    helper = ahFact.getAdminHelper();
                } catch (NotExistsException ne ) {
                    throw new GridHomeServerException(ne);
                } catch (AdminHelperException ae) {
                    throw new GridHomeServerException(ae);
                }
            } catch (AdminHelperException ae) {
                throw new GridHomeServerException(PrCrMsgID.RES_ADD_FAILED, ae,
                    new Object[] { m_nameAttr.getValue(), getUserAssignedName() });
            } catch (SoftwareModuleException sfe) {
                // failed to create the admin helper, throw the exception
                throw new GridHomeServerException(PrCrMsgID.RES_ADD_FAILED, sfe,
                new Object[] { m_nameAttr.getValue(), getUserAssignedName() });
            }
            if (isLocal) {
                Trace.out("Helper resource added sucessfully");
            }

            // Holds the first failure from the main block so cleanup can run before the failure is
            // thrown.
            GridHomeServerException ghsExcpt = null;
            // Add RHPS resource to CRS
            AsmClusterFileSystem acfs = null;
            ASMCMDUtil asmcmdutil = null;      
            ASMFactory asmFact = null;
            String dgName = null;
            RHPPLsnrResFactory resFact = null;
            RHPPLsnrRes rhpPlsnrRes = null;
            boolean isRHPPLsnrAdded = false;
            String rhpPlsnrPort = null;
            // The progress listener is optional and only handled when a port was given in the
            // arguments.
            if (ghsArgs != null) {
               rhpPlsnrPort = ghsArgs.getRHPProgressListenerPort();
            }
            if (rhpPlsnrPort != null) {                   
                try {                     
                  resFact = RHPPLsnrResFactory.getInstance();
                  // An existing listener is fetched and given the new port instead of causing an
                  // error.
                  rhpPlsnrRes = resFact.createRHPPLsnrRes(version);                 
                  Trace.out("RHP progress listener reosurce is createdwith port number : " + rhpPlsnrPort);                  
                }  catch (AlreadyExistsException aee) {
                    // no need to throw exception 
                    // set the given port
                    try {
                       rhpPlsnrRes = resFact.getRHPPLsnrRes();
                    }  catch (NotExistsException nee ) {
                        Trace.out("GridHomeServerException in get RHP progresslistener resource");
                        throw new GridHomeServerException(nee);                     
                    } catch (ProgressListenerException pe) {
                        Trace.out("GridHomeServerException in get RHP progresslistener resource");
                        throw new GridHomeServerException(pe);                                         
                    }
                } catch (SoftwareModuleException sme) {
                    Trace.out("SoftwareModuleException in create RHP progresslistener resource");
                    throw new GridHomeServerException(PrCrMsgID.RES_ADD_FAILED, sme,
                        new Object[] { m_nameAttr.getValue(), getUserAssignedName() });
                }
                // set the port number here, we need to start the progress listener
                try {
                  // A non-numeric port such as "abc" fails here with NumberFormatException; these
                  // failures are thrown at once, before the main block whose failures trigger
                  // cleanup.
                  rhpPlsnrRes.setPort(Integer.parseInt(rhpPlsnrPort));                               
                  // Set only after the port is applied; it decides whether the listener is added
                  // as a start dependency below.
                  isRHPPLsnrAdded = true;
                } catch (ProgressListenerException pe) {                
                    throw new GridHomeServerException(pe);                                         
                } catch (NumberFormatException pe) {
                    throw new GridHomeServerException(pe);
                }                                
            }
            // Failures of the types caught after this block are turned into ghsExcpt instead of
            // being thrown directly.
            try {
            String p12Filepath = null;
            String certName = null;
            String emailAddress = null;
            String mailServerAddress = null;
            String mailServerPort = null;
            String transferPortRange = null;
            String copyListenerPort = null;
            String memSettingName = null;
            String bkndDbType = null;
            RHPMemorySetting memSetting = null;
	    boolean isRHPSVip = false;
            Util utl = new Util();
            String crsHome = utl.getCRSHome();
            String crsUser = utl.getOracleUser(crsHome, null);        
            SRVMHELPERUtil shu = new SRVMHELPERUtil(crsHome);
            String tmpLoc = null;
	    String rhpsVip = null;
            Boolean secure = null;
            Boolean httpSecure = null;
            int numOfNodes = 0;
        
            String sshPortStr = null;
            // volume creation only if using ACFS
            if (!isNAS && vault == null) {
                asmcmdutil = new ASMCMDUtil(crsHome);        
                DiskGroup diskGroup = dgList.get(0);
                dgName = diskGroup.getUserAssignedName();
                asmFact = ASMFactory.getInstance();
            }
            // An upgrade reuses the checkpoint file system found by device lookup; in sandbox, NAS
            // or vault layouts acfs stays null because no ACFS dependency is added for them.
            if (isUpg) {
                if (!GridHomeFactoryImpl.isSandboxMode() && !isNAS && vault == null) {
                    Trace.out("Getting volume device");
                    String voldev = asmcmdutil.getVolumeDevice(dgName, CHECKPT_VOLNAME, crsUser);
                    Trace.out("Getting ASM cluster file system for the volume device " + voldev);
                    acfs = asmFact.getAsmClusterFileSystem(voldev);
                }
            } else {                            
                // Base checkpoint volume size in megabytes before the per-node allowance is added.
                int volSize = 5000;


                int volSizeForNodesMetaData = 0;
               
                // The database must be enabled and running because the repository schema may be
                // created in it and the server will depend on its service; both "already" cases
                // are accepted.
                if (fppDB != null) {                
                    Trace.out("Enabling & starting DB if not done already");
                    try {
                        if (!fppDB.isEnabled()) {
                            Trace.out("Enabling DB");
                            fppDB.enable();
                        }
                    } catch (AlreadyEnabledException ae) {
                        Trace.out("Already enabled");
                    }           
                    try{
                        if (!fppDB.isRunning()) {
                            Trace.out("Starting DB");
                            fppDB.start();
                        }
                    } catch(AlreadyRunningException are){
                        Trace.out("Already running");
                    }
                }
                // A positive node count from the arguments wins; otherwise the current cluster
                // node list is counted, and a null list counts as zero.
                if ((ghsArgs != null) && (ghsArgs.getNumOfNodes() > 0)) {
                  numOfNodes = ghsArgs.getNumOfNodes();
                  Trace.out(" number of nodes from ghsArgs - : " + numOfNodes);
                } else {                  
                    String[] nodes = Cluster.getNodes();
                    numOfNodes = (nodes != null) ? nodes.length : 0;
                    Trace.out(" number of nodes from getNodes - : " + numOfNodes);
                }
                // Worked sizing: on a 4-node cluster the volume gets 300 * 4 = 1200 MB on top of
                // the 5000 MB base, so 6200 MB is requested; NAS and local installs create no
                // volume.
                if (!isNAS && !isLocal) {
                    // reserve 300 MB per node on top of the base size
                    volSizeForNodesMetaData = 300 * numOfNodes;                
                    volSize = volSizeForNodesMetaData + volSize;
                    Trace.out(" check point volume size in MB is : " + volSize);
                    // The ACFS support check flag is !isLocal, which is always true inside this
                    // branch.
                    acfs =
                          createFileSystem(storagePath, plsnrClient, CHECKPT_BASE_DIR, CHECKPT_VOLNAME, volSize, dgList, !isLocal, vault);                
                }
                    
                // Every non-local install gets the checkpoint and scheduled results directories,
                // including NAS where no volume was created.
                if (!isLocal) {                
                        // create checkpoint dir in chkbase dir                        
                        Trace.out(" creating checkpoint dir ");
                        try {                            
                            // The directories are made under the mount point chkbase, so on the
                            // ACFS layout they land on the new file system.
                            String mtptPath = storagePath + File.separator + CHECKPT_BASE_DIR;                                       
                            File chkptDir = new File(mtptPath + File.separator + CHECKPT_DIR);                            
                            // The helper creates the directory as the cluster owner on the local
                            // host, so the owner, not root, can write checkpoints.
                            shu.makeDir(crsUser,
                                    utl.getLocalHostName(), chkptDir.getCanonicalPath());                
                            // create the scheduled jobs results directory
                            File scheduledJobsResultsDir = new File(mtptPath + File.separator + SCHEDULED_JOB_RESULTS_DIR);
                            shu.makeDir(crsUser, utl.getLocalHostName(), scheduledJobsResultsDir.getCanonicalPath());
                    } catch(IOException ie) {                   
                                 throw new  GridHomeServerException(ie);                                      
                    } catch (CmdToolUtilException ce) {                   
                                throw new  GridHomeServerException(ce);                                            
                    } 
                                      
               }    
                    // Authentication keys are created for every fresh install, including local and
                    // NAS ones.
                    try {
                        if (plsnrClient != null) {
                        	// Progress messages are written only when a listener was supplied.
                        	plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CREATE_AUTH_KEYS, false));
                        }
                          //create auth key
                          ghFactImpl.createAuthKeys();
                    } catch(SoftwareModuleException ex) {
                        throw new GridHomeServerException(ex);
                    }
                // Optional settings are copied from the arguments; they stay null when no
                // arguments object was given, so the matching attributes below keep their type
                // defaults.
                if (ghsArgs != null) {
                    p12Filepath = ghsArgs.getP12FilePath();
                    certName = ghsArgs.getRhpUsercertName();
                    emailAddress = ghsArgs.getEmailAddress();
                    mailServerAddress = ghsArgs.getMailServerAddress();
                    mailServerPort = ghsArgs.getMailServerPort();
                    transferPortRange = ghsArgs.getTransferPortRange();
                    copyListenerPort = ghsArgs.getRHPCopyListenerPort();
                    secure = ghsArgs.isSecure();
                    httpSecure = ghsArgs.isHttpSecure();
                	tmpLoc = ghsArgs.getTempLocation();
                   memSettingName = ghsArgs.getMemSettings();
		            rhpsVip = ghsArgs.getRHPSVip();
                    bkndDbType = ghsArgs.getBackendDbType();
                    int sshPortInt = ghsArgs.getSSHPort();
		            // A port of 0 means no SSH port was given, so no PREFERENCE_VARS pair is
		            // written for it.
		            if (sshPortInt != 0) {
		              sshPortStr = String.valueOf(sshPortInt);
		            }
                }                 
                // Notification credentials are stored only when an email address is configured.
                if (emailAddress != null ) {                    
                   createNotificationCredentials(ghsArgs);
                }
                if (memSettingName != null) {                    
                    try {
                       // An unknown memory setting name fails the install instead of silently
                       // keeping default heap sizes.
                       memSetting = RHPMemorySetting.getEnumMember(memSettingName);
                    } catch (EnumConstNotFoundException ex) {
                        throw new GridHomeServerException(ex);
                    }
                }               
            } 
            // Container admin and encrypt key credentials are written for both fresh installs and
            // upgrades unless sandbox mode is on.
            if (!GridHomeFactoryImpl.isSandboxMode()) {
                Trace.out("Create and write container admin credentials");
                // The third argument is the string "false" and the upgrade flag is passed through
                // to the helper.
                shu.createGHCreds(crsUser, null, "false", isUpg);
                Trace.out("Creating encrypt key credentials");
                createEncryptKeyCredentials();
            }

            // Add RHPS resource to CRS
            Trace.out("Create RHPS resource");
            // Starts from the attribute list of the resource type so every attribute the type
            // defines is present, then fills the known values.
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute ghsTypeAttr =
                crsFactory.create(ResourceType.RHPS.NAME.name(),
                                                    ResourceType.RHPS.NAME.toString());
            // get the attributes from ghs resource type
            List<ResourceAttribute> attrList =
                crsFactory.getResourceTypeEntity(ghsTypeAttr).getAttributes();
            // now set the values for these attributes
            attrList = ResourceType.getProfile(attrList);

            // Each attribute matches at most one branch of the chain; attributes that match none
            // keep the values returned from the type profile.
            for (ResourceAttribute attr : attrList)
            {
                // The resource name is always written in the ora.rhpserver form, whichever name
                // form this object was constructed with.
                if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.NAME.name()))
                    attr.setValue(getResourceName2());
                else if (vault != null && attr.getName().equalsIgnoreCase(ResourceType.RHPS.VAULT.name()))
                    attr.setValue(vault);
                else if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.DESCRIPTION.name()))
                  attr.setValue(ResourceLiterals.RHPS_RES_DESC.toString());

                else if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.STORAGE_BASE_PATH.name()))
                    attr.setValue(storagePath);
                else if ((emailAddress != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.EMAIL_ADDRESS.name()))
                    attr.setValue(emailAddress);
                else if ((mailServerAddress != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.MAIL_SERVER_ADDRESS.name()))
                    attr.setValue(mailServerAddress);
                else if ((mailServerPort != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.MAIL_SERVER_PORT.name()))
                    attr.setValue(String.valueOf(mailServerPort));
                else if ((transferPortRange != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.PORT_RANGE.name()))
                    attr.setValue(String.valueOf(transferPortRange));
                else if ((copyListenerPort != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.COPY_LISTENER_PORT.name()))
                    attr.setValue(String.valueOf(copyListenerPort));
               else if ((secure != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.TLS_ENABLED.name()))
                   attr.setValue(Boolean.toString(secure.booleanValue()));
                else if ((certName != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.USERCERT_NAME.name())) {
                    // The key for the user certificate is created first; a failure there is only
                    // traced, while a failure to add or enable the certificate aborts with
                    // RES_CERT_HANDLE_FAILED.
                    try {
                        createkeyForUsercert(crsUser, utl.getOracleGroup(crsHome));
                    } catch(GridHomeException ex) {
                        Trace.out("Exception while creating usercert key. " +
                                  ex.getMessage());
                    }
                    try {
                      // The certificate is imported from the p12 file under certName and then
                      // enabled, and only then is its name stored in the attribute.
                      addusercert(p12Filepath, certName);
                      enableDisableUsercert(certName, true);
                      attr.setValue(certName);
                    } catch(RuntimeException ex) {
                        throw new GridHomeServerException(PrCrMsgID.RES_CERT_HANDLE_FAILED,
                                                          ex, new Object[] { certName, m_nameAttr.getName() });
                    } catch(UtilException uex) {
                    throw new GridHomeServerException(PrCrMsgID.RES_CERT_HANDLE_FAILED,
                                                      uex, new Object[] { certName, m_nameAttr.getName() });
                    } catch(NativeException ne) {
                    throw new GridHomeServerException(PrCrMsgID.RES_CERT_HANDLE_FAILED,
                                                      ne, new Object[] { certName, m_nameAttr.getName() });
                    }
                 }
                 else if ((ghsArgs != null) && ghsArgs.isLocal() && attr.getName().equalsIgnoreCase(ResourceType.RHPS.IS_LOCAL.name())) {
                    // IS_LOCAL is written as "true" only for local installs; otherwise the type
                    // default stays.
                    attr.setValue(Boolean.toString(true));
                }
			    else if ((tmpLoc != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.TEMP_LOC.name())) {
                    attr.setValue(String.valueOf(tmpLoc));
                }
                else if ((httpSecure != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.HTTP_TLS_ENABLED.name())){
                    attr.setValue(httpSecure.toString());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.REPOS.name())) {
                      // REPOS handling: an explicit FPPDB or EXTERNAL backend creates the
                      // repository schema from the arguments, and any other given type is stored
                      // as is; without a given type, local installs use DERBY and other installs
                      // follow the stored preference.
                      if (bkndDbType != null) {
                          if (bkndDbType.equals(RHPPref.RepositoryType.FPPDB.toString()) || bkndDbType.equals(RHPPref.RepositoryType.EXTERNAL.toString())) {
                              // Creates the schema and its credentials from the arguments,
                              // prompting for the database user's password on the console.
                              createRepos(ghsArgs);
                          }
                          attr.setValue(bkndDbType);
                      } else if (isLocal) {
                          // Local installs without an explicit backend type use the DERBY
                          // repository.
                          attr.setValue(RHPPref.RepositoryType.DERBY.toString());
                      } else {
                          // A null preference, FPPDB or GIMR all lead to creating the repository
                          // in the FPPDB with the sys account; any other preference value is
                          // copied into the attribute unchanged.
                          RHPPref.RepositoryType repoType = RHPPref.getInstance().getRepoMode();
                          if (repoType == null || repoType.toString().equals(RHPPref.RepositoryType.FPPDB.toString()) ||
                              repoType.toString().equals("GIMR")) {
                              String pwd;
                              if (null == ghsArgs) {
                                  // With no arguments object the password is read as one line from
                                  // standard input instead of the console prompt.
                                  pwd = getPwd4UnitTest();
                              } else {
                                  pwd = getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_PASSWORD, false, "sys"),
                                                         false);
                              }
                              createRepos("sys", pwd);
                              attr.setValue(RHPPref.RepositoryType.FPPDB.toString());
                          } else {
                              attr.setValue(repoType.toString());
                          }
                      }
                } else if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.CONN_DESC.name())) {
                      // CONN_DESC: an EXTERNAL backend with a given connect string stores it with
                      // the JDBC prefix, for example "dbhost/svc" becomes
                      // "jdbc:oracle:thin:@dbhost/svc"; otherwise the preference URL is used,
                      // prefixed when the preference mode is EXTERNAL.
                      RHPPref prefs = RHPPref.getInstance();
                      String url = prefs.getConnDesc();
                      // ghsArgs is non-null here whenever bkndDbType is EXTERNAL, since bkndDbType
                      // is only set from the arguments object.
                      if ((RHPPref.RepositoryType.EXTERNAL.toString().equals(bkndDbType)) && (ghsArgs.getOraConnString() != null)) {
                          Trace.out("Setting provided url: %s", ghsArgs.getOraConnString());
                          attr.setValue(EXT_CONNSTR_PREFIX + ghsArgs.getOraConnString());
                      } else if (url != null){
                          Trace.out("Setting provided url: %s", url);
                          RHPPref.RepositoryType repoType = prefs.getRepoMode();
                          if (repoType != null) {
                              if (RHPPref.RepositoryType.EXTERNAL.toString().equals(repoType.toString())) {                                
                                  url = EXT_CONNSTR_PREFIX + url;
                              }
                          }
                          attr.setValue(url);
                      } else {
                          // With no URL at all, a default connect string is built from the storage
                          // path only when the preference mode is DERBY, and the database
                          // directory is created for it; in other modes the attribute keeps its
                          // default.
                          if (prefs.getRepoMode() == RHPPref.RepositoryType.DERBY) {
                              Trace.out("Using Derby DB");
                              url = String.format(Constants.DERBY_CONN_DESC, storagePath);
                              Trace.out("Setting default url: %s", url);
                              attr.setValue(url);

                              File reposDir = new File(String.format(Constants.DERBY_DIR, storagePath));
                              Trace.out("Creating default DB directory: %s", reposDir);
                              // The DERBY directory is created as the cluster owner so the server
                              // can write to it.
                              shu.makeDir(crsUser, utl.getLocalHostName(), reposDir.getCanonicalPath());
                          }
                      }
		} else if((rhpsVip != null) && attr.getName().equalsIgnoreCase(ResourceType.RHPS.RHPSVIP_ADDRESS.name())) {
                   Trace.out("RHPS VIP address "+ rhpsVip);
                   // The application VIP is created with appvipcfg before the resource exists; the
                   // flag set below adds the hard, weak and pullup dependencies on it.
                   addAppVip(rhpsVip);                   
                   attr.setValue(rhpsVip);
		           isRHPSVip = true;		    
		} else if (memSetting != null && attr.getName().equalsIgnoreCase(ResourceType.RHPS.MIN_HEAP.name())) {
                   // Heap values are written with a megabyte suffix; a setting whose minimum is
                   // 512 gives "512M".
                   attr.setValue(String.valueOf(memSetting.getMinValue()) + "M");
               } else if (memSetting != null && attr.getName().equalsIgnoreCase(ResourceType.RHPS.MAX_HEAP.name())) {
                   attr.setValue(String.valueOf(memSetting.getMaxValue()) + "M");
               } else if (attr.getName().equalsIgnoreCase(ResourceType.RHPS.PREFERENCE_VARS.name())) {
		   // PREFERENCE_VARS is a ';'-separated list of key=value pairs; with only an SSH port of
		   // 2222 it becomes "<SSH key>=2222", and with no port it is set to an empty string.
		   StringBuilder prefVarStr = new StringBuilder();
                   if (sshPortStr != null) {
                     prefVarStr.append(PrefVars.SSH_PORT.getValue());
                     prefVarStr.append(EQUAL);                  
                     prefVarStr.append(sshPortStr);
                     prefVarStr.append(';');  
                   }
                   // Drops the final separator so the stored string does not end in ';'.
                   if (prefVarStr.toString().endsWith(String.valueOf(';'))) {
                     prefVarStr.deleteCharAt(prefVarStr.length() - 1);                  
                   }                 
		   attr.setValue(prefVarStr.toString());		
               }
            }
            //Set ghs version
            attrList.add(crsFactory.create(ResourceType.ClusterResource.VERSION.name(),
                            version.toString()));
            
            // start dependencies of the RHPS resource
            List<ResourceDependency> startDepList =
            new ArrayList<ResourceDependency>(9);
            // Add dependency on the FPP DB service only when the FPP DB exists
            if (fppDB != null) {
              // The FPPDB service becomes a global hard dependency only when the database was
              // found earlier, so forced and local installs never get it.
              startDepList.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.Service.NAME.name(),
                               ServiceImpl.getResourceName(ResourceLiterals.FPPDB_NAME.toString(),
                                                           ResourceLiterals.FPPDB_SVC.toString(), false)),
                             ResourceDependency.DepType.HARD_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP));
            }       
            // The admin helper is a hard dependency with uniform and global modifiers, so the
            // server cannot start without it.
            ResourceDependency helperHardDep =
            crsFactory.createResourceDependency(crsFactory.create(ResourceType.ADMINHELPER.NAME.name(),
                                                                            helper.getName()),
                                                          ResourceDependency.DepType.HARD_DEP,
                                                          ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP, 
                                                          ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
            startDepList.add(helperHardDep);

               // The three VIP dependencies all use the name "rhpsvip", the same name passed to
               // appvipcfg and skipped in diskGroups and managed by setAppVipDependencies.
               if (isRHPSVip) {
                   String appVipName = "rhpsvip";    
                   ResourceDependency appVIPHardDep =
                                               crsFactory.createResourceDependency(crsFactory.create(ResourceType.APPVIP.NAME.name(),
                                                                                                     appVipName),                                                                         
                                                                         ResourceDependency.DepType.HARD_DEP);
                   startDepList.add(appVIPHardDep);
		           ResourceDependency appVIPWeakDep =
                                               crsFactory.createResourceDependency(crsFactory.create(ResourceType.APPVIP.NAME.name(),
                                                                                                     appVipName),
                                                                         ResourceDependency.DepType.WEAK_DEP);
		        startDepList.add(appVIPWeakDep);
                            ResourceDependency appVIPPullup =
                                               crsFactory.createResourceDependency(crsFactory.create(ResourceType.APPVIP.NAME.name(),
                                                                                                     appVipName),
                                                                         ResourceDependency.DepType.PULLUP_DEP);
		        startDepList.add(appVIPPullup);
	       }
            // The listener dependency is added only when its port was set successfully above.
            if (isRHPPLsnrAdded) {
            	Trace.out("Adding RHPPlsnr dependency");
            	ResourceDependency rhpPlsnrHardDep =
            		crsFactory.createResourceDependency(crsFactory.create(ResourceType.RHPPROGRESSLSNR.NAME.name(),
            				rhpPlsnrRes.getName()),
            				ResourceDependency.DepType.HARD_DEP, 
            				ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP, 
            				ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
            	startDepList.add(rhpPlsnrHardDep);
            }
            // The disk group dependency applies only to the ACFS layout outside sandbox mode.
            if (!GridHomeFactoryImpl.isSandboxMode() && !isNAS && vault == null) {
                Trace.out("RHPS is using acfs, adding DG as dependency");
                StringBuilder dgSB = null;
                if (dgList != null) {
                    // All group names are joined into a single weak dependency entry, for example
                    // groups DATA and FRA become "DATA,FRA".
                    for(DiskGroup dg: dgList) {
                        if (dgSB != null) {
                            dgSB.append("," + dg.getName());
                        } else {
                            dgSB = new StringBuilder(dg.getName());
                        }
                    }
                    ResourceDependency dgWeakDep =
                        crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(),
                                                                              dgSB.toString()),
                                                            ResourceDependency.DepType.WEAK_DEP);
                    startDepList.add(dgWeakDep);
                }
                // Only non-local ACFS installs depend on the checkpoint file system; acfs is set
                // on this path by createFileSystem or by the upgrade lookup.
                if (!isLocal) {
                    Trace.out("RHPS is on non-local mode, adding acfs deps");

                    ResourceDependency acfsHardDep =
                        crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                                                              acfs.getName()),
                                                            ResourceDependency.DepType.HARD_DEP);
                    startDepList.add(acfsHardDep);

                    // The pullup dependency makes the cluster start the server after the file
                    // system comes up.
                    ResourceDependency acfsPullup =
                        crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                                                              acfs.getName()),
                                                            ResourceDependency.DepType.PULLUP_DEP);

                    startDepList.add(acfsPullup);

                    // The stop dependency with the intermediate modifier is stored separately in
                    // STOP_DEPENDENCIES so stopping the file system also affects the server.
                    ResourceDependency acfsStopDep =
                        crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                                                              acfs.getName()),
                                                            ResourceDependency.DepType.HARD_DEP,
                                                            ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);

                    ResourceAttribute stopDep =
                        crsFactory.create(ResourceType.LocalResource.STOP_DEPENDENCIES.name(),
                                          ResourceDependency.toString(acfsStopDep));
                    attrList.add(stopDep);
                }
            }

            // All collected start dependencies are serialised into one START_DEPENDENCIES
            // attribute.
            ResourceAttribute startDep =
                crsFactory.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                                  ResourceDependency.toString(startDepList));
            attrList.add(startDep);    

            
            // Create ACL only on Unix-like systems.
            SystemFactory sysFactory = new SystemFactory();
            // The ACL attribute is set only on Unix-like systems.
            if (sysFactory.CreateSystem().isUnixSystem()){
                ResourcePermissionsImpl perm = crsFactory.createPerm(ResourceType.ACL_CREATOR.ROOT);
                // The first user of the root-created permission set is granted read, write and
                // execute on the resource.
                String user = perm.getUsers().get(0); 
                Trace.out("user = " + user);
                perm.setPerm(ResourceType.ACL.USER,
                             user, 
                             ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
                attrList.add(crsFactory.create(ResourceLiterals.ACL_ATTR.toString(),
                        perm.getAclString()));
            }

            //Add RHPS resource to Clusterware
            m_crsResource =
                    (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList, force);

        } catch (AsmClusterFileSystemException acfsExc) {
            // Each handler records the failure in ghsExcpt instead of throwing; CRS and module
            // failures map to RES_ADD_FAILED, the other types to CREATE_GHS_FAILED.
            Trace.out("Exception while creating rhp resource " +
                      acfsExc.getMessage());
            // create a GridHomeServerException
            ghsExcpt =
                    new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, acfsExc,
                                                new Object[] { });
        } catch (CmdToolUtilException ctEx) {
            Trace.out("Exception while creating rhp resource " +
                      ctEx.getMessage());            
            ghsExcpt =
                    new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ctEx,
                                                new Object[] { });
        } catch(NotExistsException nee) {
            Trace.out("Exception while creating rhp resource " + nee.getMessage());
            ghsExcpt =
                    new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, nee, new Object[] { });
        } catch(ClusterException ce) {
             Trace.out("Exception while creating rhp resource " + ce.getMessage());
             ghsExcpt =
                     new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ce, new Object[] { });
        } catch(IOException ie) {
             Trace.out("Exception while creating rhp resource " + ie.getMessage());
             ghsExcpt =
                     new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ie, new Object[] { });                                             
        } catch(NativeException ne) {
             Trace.out("Exception while creating rhp resource " + ne.getMessage());
             ghsExcpt =
                new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ne, new Object[] { });                                             
        } catch(GridHomeException ghe) {
            Trace.out("Exception while creating rhp resource " + ghe.getMessage());
            ghsExcpt =
                     new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, ghe, new Object[] { });
        } catch(UtilException uey) {
           Trace.out("Exception while creating rhp resource " + uey.getMessage());
           ghsExcpt = new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, uey, new Object[] { });
        }  catch (CRSException re) {
            Trace.out("Exception while creating rhp resource " + re.getMessage());
            // create a GridHomeServerException
            ghsExcpt = new GridHomeServerException(PrCrMsgID.RES_ADD_FAILED, re,
                     new Object[] { m_nameAttr.getValue(), getUserAssignedName() });                      

        } catch (SoftwareModuleException sfe) {
            Trace.out("Exception while creating rhp resource " + sfe.getMessage());
            ghsExcpt = new GridHomeServerException(PrCrMsgID.RES_ADD_FAILED, sfe,
                     new Object[] { m_nameAttr.getValue(), getUserAssignedName() }); 
        } 
        // A failed fresh install is rolled back, while a failed upgrade keeps the existing
        // resource and storage and just rethrows.
        if (!isUpg) {
            if (ghsExcpt != null) {
                CompositeOperationException ce = null;
                Trace.out("Cleaning up since an exception is encountered");
                try  {
                    if (plsnrClient != null) {
                        plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CHECK_CLIENT_EXISTENCE, false));
                    }
                    // NAS installs have no volumes to remove here, so the rollback is skipped for
                    // them.
                    if (!isNAS) {
                        // Cleanup runs forced, with the existence check enabled because the
                        // resource may never have been registered, and with full removal of
                        // storage, helpers and keys.
                        internalRemove(dgList, true, true, plsnrClient, false, vault);
                    }
                } catch(AlreadyRunningException are) {
                    // ignore
                    Trace.out(" Already runningexception" + are);
                } catch(GridHomeServerException gse) {
                    // throw composite exception of the original exception and the
                    // cleanup exception
                    ce = new CompositeOperationException();                    
                    // The original failure is added first and the cleanup failure second, so
                    // callers see both; an AlreadyRunningException during cleanup is only traced
                    // and the original failure is thrown.
                    ce.addException(ghsExcpt, false);
                    ce.addException(gse, false);
                    throw new GridHomeServerException(ce);
                }
                // throw the original exception
                throw ghsExcpt;
            }
        } else {
            if (ghsExcpt != null) {
                Trace.out("Exception thrown during upgrade: " + ghsExcpt.getMessage());
                throw ghsExcpt;
            }
        }        
        
    }

    @Override
    public String port() throws GridHomeServerException
    {
        // In NOGI mode the port comes from properties, not from the resource attribute.
        if(m_nogimode) {
            try {
                // The FPP property is tried first; the JWC properties file below is only read when
                // it is missing or empty.
                String rmiPort = GridHomeFactory.getProps().getProperty("oracle.fpp.rmi.port");
                if (rmiPort == null || rmiPort.isEmpty()) {
                    // The properties file path is formed from the server base location.
                    String propFile = String.format(Constants.JWC_PROP_FILE, GridHomeFactoryImpl.getInstance().getRHPBaseLoc());
                    try (InputStream inputStream = new FileInputStream(new File(propFile))) {
                        Properties props = new Properties();
                        props.load(inputStream);
                        rmiPort = props.getProperty("oracle.jwc.rmi.port");
                    } catch (FileNotFoundException ex) {
                        Trace.out(": %s", ex.getMessage());
                        throw new GridHomeServerException(PrCgMsgID.PREF_FILE_READ_FAILED, propFile);
                    } catch (IOException ex) {
                        Trace.out(": %s", ex.getMessage());
                        throw new GridHomeServerException(PrCgMsgID.PREF_FILE_READ_FAILED, propFile);
                    }
                }
                Integer portNumber = Integer.parseInt(rmiPort);
                // The port must lie between 1024 and 65535; 8896 is returned, 80 or 70000 fail
                // with PREF_INCORRECT_PORT_NUMBER.
                if (portNumber < 1024 || portNumber > 65535) {
                    throw new GridHomeServerException(PrCgMsgID.PREF_INCORRECT_PORT_NUMBER, portNumber);
                }
                // The original string is returned, not the parsed number.
                return rmiPort;
            } catch (GridHomeException ex) {
                Trace.out(": %s", ex.getMessage());
                throw new GridHomeServerException(ex);
            } catch(SoftwareModuleException sfe) {
                Trace.out(": %s", sfe.getMessage());
                throw new GridHomeServerException(sfe);
            }
        }
        // get port number attribute
        try
        {
            ResourceAttribute attr =
                m_crsResource.getAttribute(ResourceType.RHPS.PORT.name());
            // Outside NOGI mode the PORT attribute is returned trimmed.
            return attr.getValue().trim();
        }
        catch (CRSException ce)
        {
            Trace.out("%s, %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(PrCnMsgID.GET_PORT_FAILED, ce,
                                              new Object[] { getUserAssignedName() });
        }
    }

    @Override
    public void setPort(String port) throws GridHomeServerException
    {
        // Without force the attribute is updated without stopping or restarting a running server.
        setPort(port, false);
    }

    @Override
    public String getHttpPort() throws GridHomeServerException {
         try {
            // NOGI mode returns the property as read, possibly null; otherwise the HTTP_PORT
            // attribute is returned trimmed.
            return (m_nogimode)?GridHomeFactory.getProps().getProperty("oracle.fpp.http.port"):
                      m_crsResource.getAttribute(ResourceType.RHPS.HTTP_PORT.name()).getValue().trim();
         } catch(CRSException ce) {
             Trace.out("Error while retrieving http port:" + ce.getClass().getSimpleName() + ":" + ce.getMessage());
             throw new GridHomeServerException(PrCnMsgID.GET_PORT_FAILED, ce, new Object[] { getUserAssignedName() });
         } catch(GridHomeException ghe) {
             Trace.out("Error while retrieving http port:" + ghe.getClass().getSimpleName() + ":" + ghe.getMessage());
             throw new GridHomeServerException(PrCnMsgID.GET_PORT_FAILED, ghe, new Object[] { getUserAssignedName() });
         }
    }

        @Override
        public void setHttpPort(String port) throws GridHomeServerException {
            try
            {               
                // The port must be non-null and numeric; "abc" fails with NumberFormatException
                // wrapped as SET_GHS_HTTP_PORT_FAILED.
                if(port == null) {
                    throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "port");
                }
                // The same privileged-port and cluster-wide availability checks as setPort run
                // before the update; unlike setPort the server is never stopped or restarted here.
                validateNewPort(Integer.parseInt(port));
                Trace.out("Port" + port + " is available, updating http port");
                m_crsResource.update(CRSFactoryImpl.getInstance().create(
                        ResourceType.RHPS.HTTP_PORT.name(), String.valueOf(port))); 
                Trace.out("http port updated as:" + port);               
            }           
            catch(CRSException ce)
            {               
                throw new GridHomeServerException(PrCgMsgID.SET_GHS_HTTP_PORT_FAILED, ce, new Object[] {port});
            }
            catch (SoftwareModuleException sme) { 
              throw new GridHomeServerException(PrCgMsgID.SET_GHS_HTTP_PORT_FAILED, sme, new Object[] {port});
            }
            catch(NumberFormatException nfe) {             
              throw new GridHomeServerException(PrCgMsgID.SET_GHS_HTTP_PORT_FAILED, nfe, new Object[] {port});
            }
        }
    

    /**
     * Checks that a port is not privileged and is free on every cluster node; a port busy on any
     * node fails with PORT_NOT_AVAILABLE_ACROSS_NODES listing the nodes checked.
     */
    private void validateNewPort(int port) throws GridHomeServerException
    {
        int[] portList;
        String[] ipOrNodeList = null;
        // Check if port is privileged
        if(Utils.isPriviledgedPort(port))
        {
            // Privileged ports are rejected before any node is contacted.
            Trace.out("Port " + port + " is in privileged port range.");
            throw new GridHomeServerException(PrCnMsgID.INVALID_PORT_PRIVILEGED,
                                              Integer.toString(port));
        }
        //Check if port is available on all the nodes of the cluster
        try
        {
             ipOrNodeList = Cluster.getNodes();
             portList = new int[] {port};
             // checkPorts gathers per-port failures into a CompositeOperationException keyed by
             // the port string.
             NodeAppsFactoryImpl.getInstance().checkPorts(ipOrNodeList, portList);

        }
        catch(ClusterException ce)
        {
            Trace.out("Unable to retrieve the list of nodes.");
            throw new GridHomeServerException(PrCnMsgID.UNABLE_TO_RETRIEVE_LIST_OF_NODES);
        }
        catch (SoftwareModuleException sfe)
        {
            // This exception should never be encountered
            Trace.out("This exception should never be encoutnered.");
            Trace.out("Checking the availability of port " + port + " failed.");
            throw new GridHomeServerException(PrCnMsgID.CHECK_PORT_AVAILABILITY_FAILURE);
        }
        catch(CompositeOperationException coe)
        {
            Trace.out("Port " + port + " is not available on node (local node)." + "Details: " + coe.getMessage());
            // Builds a comma-separated node list for the message, for example nodes n1, n2, n3
            // give "n1, n2, n3".
            StringBuilder nodeListStrBuilder = new StringBuilder("");
            for(int i=0;i<ipOrNodeList.length;i++)
            {
                if(i == 0)
                    nodeListStrBuilder.append(ipOrNodeList[i]);
                else
                  {
                     nodeListStrBuilder.append(", ");
                     nodeListStrBuilder.append(ipOrNodeList[i]);
                  }
            }
            //get the individual node exception and set that as the nested exception
            Exception nestedException = null;
            try{
                // The per-node failure is retrieved with the port as key and attached as the
                // nested cause; if the key is absent the cause stays null.
                nestedException = coe.getException(String.valueOf(port));
            } catch (NoSuchIdentifierException nsie) {
                //this should not happen since port is being used as the key in the map
                Trace.out("NoSuchIdentifierException thrown b/c there is no key \"" + String.valueOf(port) +
                        "\" in the map m_resultMap of the CompositeOperationException. Details: " + nsie.getMessage());
            }
            throw new GridHomeServerException(PrCnMsgID.PORT_NOT_AVAILABLE_ACROSS_NODES,
                                              Integer.valueOf(port),
                                              nodeListStrBuilder.toString(),nestedException);
        }
    }

    @Override
    public void setPort(String port, boolean force) throws GridHomeServerException
    {
        try
        {
            // Several ports can be given separated by colons; "8894:8895" validates 8894 and 8895
            // separately but stores the whole string.
            if (port != null && port.contains(COLON)) {
              for (String portNew : port.split(COLON)) {
                validateNewPort(Integer.parseInt(portNew));                
               }
            } else if (port == null) {
                  throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "port");
            }
            else {
               // A single port is validated the same way.
               validateNewPort(Integer.parseInt(port));
            }
            Trace.out("Port" + port + " is available");
            boolean restartResource = false;
            // With force, a running server is stopped so the new port takes effect and then
            // restarted after the update; restartResource remembers whether it was running.
            if (force && isRunning())
            {
                restartResource = true;

                try
                {
                    stop(force);
                }
                catch (AlreadyStoppedException ase)
                {
                    Trace.out("Resource already stopped. Continue set port");
                }
            }

            // The update uses the original port string, so for a colon list the attribute holds
            // all ports.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.RHPS.PORT.name(), String.valueOf(port)));

            // let resource continue with recently configured port
            if (restartResource)
            {
                try
                {
                    // Restart happens only if the resource was running before; an already-running
                    // resource is accepted.
                    start();
                }
                catch (AlreadyRunningException are)
                {
                    Trace.out("Resource already running.");
                }
            }


        }
        catch (CRSException ce)
        {

            throw new GridHomeServerException(PrCgMsgID.SET_GHS_PORT_FAILED, ce,
                               new Object[] { port });
        }
        catch (SoftwareModuleException sme)
        {
            throw new GridHomeServerException(PrCgMsgID.SET_GHS_PORT_FAILED, sme,
                               new Object[] { port });
        }
        catch(NumberFormatException nfe)
        {
            throw new GridHomeServerException(PrCgMsgID.SET_GHS_PORT_FAILED, nfe,
                               new Object[] { port });
        }
    }

    @Override
    public String getStoragePath() throws GridHomeServerException
    {
        String sPath = null;
        try
        {
           // NOGI mode uses the factory's oracle base; otherwise the STORAGE_BASE_PATH attribute
           // is returned untrimmed.
           sPath =(m_nogimode)?GridHomeFactoryImpl.getInstance().getObase(): 
                m_crsResource.getAttribute(ResourceType.RHPS.STORAGE_BASE_PATH.name()).getValue();
        }
        catch (CRSException ce)
        {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_STORAGE_PATH_FAILED,
                                              ce, new Object[] { getUserAssignedName() });

        }
      catch (GridHomeException ghe) {
            Trace.out("%s: %s", ghe.getClass().getSimpleName(), ghe.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_STORAGE_PATH_FAILED,
                                              ghe, new Object[] { getUserAssignedName() });
        } catch(SoftwareModuleException se) {
            Trace.out("SoftwareModuleException: %s", se.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_STORAGE_PATH_FAILED,
                                              se, new Object[] { getUserAssignedName() });
        }
        return sPath;

    }
    
    @Override
    public String getVault() throws GridHomeServerException
    {
        String vault = null;
        try
        {
            // The VAULT attribute may be empty; internalRemove treats a blank value as no vault.
            vault =m_crsResource.getAttribute(ResourceType.RHPS.VAULT.name()).getValue();                          
        }
        catch (CRSException ce) {
            throw new GridHomeServerException(PrCgMsgID.GET_STORAGE_PATH_FAILED,
                                              ce, new Object[] { getUserAssignedName() });
        }               
        return vault;
    }

    @Override
    public int getCopyListenerPort() throws GridHomeServerException
    {
        String port = null;
        try
        {
            // The attribute is trimmed before parsing; a blank value means no copy listener port
            // and returns 0.
            port =
                    m_crsResource.getAttribute(ResourceType.RHPS.COPY_LISTENER_PORT.name()).getValue().trim();

            // A non-numeric value such as "abc" makes parseInt throw NumberFormatException, which
            // this method does not wrap.
            if (port.equals(""))
            {
                return 0;
            }
            else
                return Integer.parseInt(port);


        }
        catch (CRSException ce)
        {
            Trace.out("GridHomeException ..." + ce.getMessage());
            throw new GridHomeServerException(ce);
        }

    }

    @Override
    public String getSWCopyMethod() throws GridHomeServerException
    {
        try
        {
            return m_crsResource.getAttribute(ResourceType.RHPS.SWCOPY_METHOD.name()).getValue();
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(PrCgMsgID.GET_SWCOPY_METHOD_FAILED,
                                              e, new Object[] { getUserAssignedName() });
        }
    }

    @Override
    public CryptoAlg getCryptoAlg() throws GridHomeServerException
    {
        try
        {
            String alg = m_crsResource.getAttribute(ResourceType.RHPS.CRYPTO_ALGORITHM.name()).getValue();
            // The stored algorithm name is mapped to the enum; an unknown name fails with
            // GHS_GET_CRYPTO_ALGO_FAILED.
            return CryptoAlg.getEnumMember(alg);
        }
        catch(CRSException e)
          {
            throw new GridHomeServerException(PrCgMsgID.GHS_GET_CRYPTO_ALGO_FAILED, e, new Object[] { getUserAssignedName() });
          }
	catch(EnumConstNotFoundException e)
          {
            throw new GridHomeServerException(PrCgMsgID.GHS_GET_CRYPTO_ALGO_FAILED, e, new Object[] { getUserAssignedName() });
          }
    }

    @Override
    public void setEmailAddress(String emailAddress) throws GridHomeServerException
    {
        try
        {
            // The notification wrappers delegate to the shared superclass logic and only rewrap
            // its GridHomeException as the server-specific exception.
            super.setEmailAddress(emailAddress);
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public String getEmailAddress() throws GridHomeServerException
    {
        try
        {
            return super.getEmailAddress();
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public void setMailServerAddress(String mailServer) throws GridHomeServerException
    {
        try
        {
            super.setMailServerAddress(mailServer);
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public String getMailServerAddress() throws GridHomeServerException
    {
        try
        {
           return super.getMailServerAddress();
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public void setMailServerPort(String port) throws GridHomeServerException
    {
        try
        {
            super.setMailServerPort(port);
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public String getMailServerPort() throws GridHomeServerException
    {
        try
        {
            return super.getMailServerPort();
        }
        catch (GridHomeException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public String getOsConfigBase() throws GridHomeServerException
    {
        // For a base of /u01/store this gives /u01/store/chkbase/osconfig; the path is computed on
        // each call from the current storage path.
        return getStoragePath() + File.separator + CHECKPT_BASE_DIR + File.separator +
               OSCONFIG_DIR;
    }

    @Override
    public String getCkptBase() throws GridHomeServerException
    {
        // For a base of /u01/store this gives /u01/store/chkbase/GHcheckpoints, the directory
        // create made as the cluster owner.
        return getStoragePath() + File.separator + CHECKPT_BASE_DIR + File.separator +
               CHECKPT_DIR;
    }

    @Override
    public void setCopyListenerPort(String port) throws GridHomeServerException
    {
        // Validation runs on the raw string before the trim, so a null or blank value is rejected
        // without a trim call.
        assertPortNumber(port);
	    port = port.trim();
        try
        {
            // The trimmed value is what gets stored.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.COPY_LISTENER_PORT.name(),
                                                                        port));
        }
        catch (CRSException e)
        {
            Trace.out("GridHomeException ..." + e.getMessage());
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public void setStoragePath(String storagePath) throws GridHomeServerException
    {
        // Only one trailing separator is removed and no canonicalisation is done, unlike create;
        // "/u01/store/" becomes "/u01/store", and "/" becomes "", which assertStoragePath rejects.
        storagePath = storagePath.trim();
	// remove traling '/'
        if (storagePath.endsWith(File.separator))
	{ 
          storagePath = storagePath.substring(0, storagePath.length()-1);
        }

        // The path must be absolute; a relative value fails with INVALID_STORAGE_PATH.
        assertStoragePath(storagePath);
        try
        {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.STORAGE_BASE_PATH.name(),
                                                                        storagePath));
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(PrCgMsgID.SET_STORAGE_PATH_FAILED, e,
                                              new Object[] { storagePath, getUserAssignedName() });
        }
    }

    @Override
    public void setGNSDependencies(boolean bAdd) throws GridHomeServerException {
        Trace.out("Updating GNS dependencies...");
        // The GNS resource name is used both for the presence test and to build the dependency
        // entries.
        String gnsName = GNSImpl.getResourceName();
        try
        {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // get start dependencies
            ResourceAttribute startAttr =
                    m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            Trace.out("Before update: " + startAttr.getName() + "=" + startAttr.getValue());
            // Adding always proceeds; removing proceeds only if the GNS name appears in the raw
            // dependency string, so removing absent dependencies is a no-op.
            if (bAdd || startAttr.getValue().contains(gnsName)) {
                ResourceAttribute gnsAttr =
                        crsFactory.create(ResourceType.GNS.NAME.name(),
                                                   gnsName);
                if (bAdd) {
                    // Adding writes both a weak and a pullup dependency with the global modifier.
                    ResourceDependency.updateDependencyAttrModifier(true, startAttr, gnsAttr, ResourceDependency.DepType.WEAK_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
                    ResourceDependency.updateDependencyAttrModifier(true, startAttr, gnsAttr, ResourceDependency.DepType.PULLUP_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
                }
                else {
                    // Removal drops the weak and pullup entries without modifiers.
                    ResourceDependency.updateDependencyAttrModifier(false, startAttr, gnsAttr, ResourceDependency.DepType.WEAK_DEP);
                    ResourceDependency.updateDependencyAttrModifier(false, startAttr, gnsAttr, ResourceDependency.DepType.PULLUP_DEP);
                }
                // The whole START_DEPENDENCIES attribute is written back after the edits.
                m_crsResource.update(startAttr);
                Trace.out("After update: " + startAttr.getName() + "=" + startAttr.getValue());
            }
            else {
              Trace.out("GNS dependencies do not exist on RHPS.");
            }

        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(e);
        }

    }

    @Override
    public boolean isClientExists() throws GridHomeServerException {
        try
        {
            String isGHCsExists;
            try {
                // RHPC_EXIST is the current attribute; it is tried first.
                isGHCsExists = m_crsResource.getAttribute(ResourceType.RHPS.RHPC_EXIST.name()).getValue();
                Trace.out("RHPC exist: %s", isGHCsExists);
            } catch (CRSException cre) {
                // attribute not found, fall back to the older GHC_EXIST attribute
                if (!cre.getMessage().contains(RES_NOT_FOUND_ERR)) {
                    // Only a not-found error allows the fallback; any other CRS failure is
                    // reported as GET_IS_GHC_EXISTS_FAILED.
                    Trace.out("CRSException: %s", cre.getMessage());
                    throw new GridHomeServerException(PrCgMsgID.GET_IS_GHC_EXISTS_FAILED,
                                                      cre, new Object[] { });
                }
                // Resources that lack RHPC_EXIST are read through the older GHC_EXIST attribute.
                isGHCsExists = m_crsResource.getAttribute(ResourceType.GHS.GHC_EXIST.name()).getValue();
                Trace.out("GHC exist: %s", isGHCsExists);
            }
            // parseBoolean returns true only for "true" in any case; an empty or other value reads
            // as no clients.
            return Boolean.parseBoolean(isGHCsExists);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_IS_GHC_EXISTS_FAILED,
                                              e, new Object[] { });
        }
    }

    @Override
    public void setClientExists(boolean isExists) throws GridHomeServerException {

        try
        {
            // Writes "true" or "false" to RHPC_EXIST only, never to the older GHC_EXIST attribute.
            String exists = Boolean.toString(isExists).toLowerCase();
            Trace.out("Setting Client Exists to %s", exists);
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.RHPC_EXIST.name(), exists));
            Trace.out("END..Setting Client Exists to %s", exists);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_IS_GHC_EXISTS_FAILED, e, new Object[] { });
        }
    }

    @Override
    public boolean imageExists() throws GridHomeServerException {
        try
        {
            String imagesExist;
            // The flag is read from the GHS IMAGE_EXIST attribute; any value other than "true"
            // means no images.
            imagesExist = m_crsResource.getAttribute(ResourceType.GHS.IMAGE_EXIST.name()).getValue();            
            Trace.out("Images exist on RHPS..." + imagesExist);
            return Boolean.parseBoolean(imagesExist);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_IMAGE_EXIST_FAILED, e, new Object[] { });
        }
    }

    @Override
    public void setImageExists(boolean exists) throws GridHomeServerException {
        try {
            Trace.out("Setting images exist on RHPS...." + Boolean.valueOf(exists).toString());
            // Stored as lower-case "true" or "false".
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                     ResourceType.GHS.IMAGE_EXIST.name(),
                                            Boolean.valueOf(exists).toString().toLowerCase()));            
            Trace.out("END..Setting the images exist..." + Boolean.valueOf(exists).toString());            
        } catch(CRSException crse) {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_IMAGE_EXIST_FAILED, crse, new Object[] { });
        }
    }

    @Override
    public String getDatabaseName() throws GridHomeServerException {
        // Returns a fixed name and never reads the resource.
        return ResourceLiterals.GHS_DBNAME.toString();
    }

    @Override
    public String getDatabaseSchema() throws GridHomeServerException {
        try {
            // The schema name is read from the DB_SCHEMA attribute.
            return m_crsResource.getAttribute(ResourceType.RHPS.DB_SCHEMA.name()).getValue();
        } catch(CRSException crse) {
            throw new GridHomeServerException(PrCgMsgID.GET_DBSCHEMA_FAILED, crse, new Object[] { });
        }
    }

    @Override
    public void checkSetTransferPortRange() throws GridHomeServerException
    { 
    	try
        {
            // The current PORT_RANGE value decides whether the range found in the description is
            // copied.
            String portRange = getTransferPortRange();
            Trace.out("portRange = %s", portRange);
            
            String descStr = m_crsResource.getAttribute(ResourceType.RHPS.DESCRIPTION.name()).getValue();
            String portRangeInDesc = null;

            // The tag searched for is ":PORT_RANGE=", formed from the enum constant name.
            String rhpsPortRangeTag = COLON + ResourceType.RHPS.PORT_RANGE.name() + EQUAL;
            int indx = descStr.indexOf(rhpsPortRangeTag);
            // A description without the tag needs no migration and the resource is left unchanged.
            if (indx < 0)
            {
                Trace.out("RHP server resource description does not contain port_range");
                return;
            }
            // The offset skips the colon, the name and the equals sign: 2 characters plus the 10
            // of "PORT_RANGE"; for "desc :PORT_RANGE=9000-9100" the value read is "9000-9100".
            int endIndx = indx + 2 + ResourceType.RHPS.PORT_RANGE.name().length();
            portRangeInDesc = descStr.substring(endIndx).trim();
            Trace.out("portRangeInDesc = %s", portRangeInDesc);
            // need to remove portrange tag & value from the description
            if (indx < 1) { 
                Trace.out("Empty description. Should never happen");
            } else {
               // Keeps the characters before index indx-1, so the character just before the colon
               // is also removed; "desc :PORT_RANGE=9000-9100" becomes "desc".
               descStr = descStr.substring(0, indx-1);
               Trace.out("descStr is %s", descStr);
            }
            // The description value is copied to PORT_RANGE only when no range is set yet; an
            // existing range is kept and the description tag is still removed.
            if ( (portRange == null || portRange.equals("")) && 
                 (portRangeInDesc != null && !portRangeInDesc.equals(""))) {               
                Trace.out("Call setTransferPortRange for %s", portRangeInDesc);
              	setTransferPortRange(portRangeInDesc);               
            } 
            // The description is rewritten whenever the tag was found, removing the embedded
            // range.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.DESCRIPTION.name(), descStr));
        }
        catch (CRSException crse)
        {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(crse);
        }   
    }

    @Override
    public void setTransferPortRange(String portRange) throws GridHomeServerException
    {
    	try {
    	    // The format is checked by the shared argument validator before any update.
    	    GridHomeArgs.assertPortRange(portRange);
    	} catch(GridHomeException ghe) {
    		throw new GridHomeServerException(ghe);
    	}
 
        try
        {
            // The range is stored exactly as given.
            ResourceAttribute portRangeAttr = CRSFactoryImpl.getInstance().create(ResourceType.RHPS.PORT_RANGE.name(), portRange);
            m_crsResource.update(portRangeAttr);
        }
        catch (CRSException crse)
        {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_PORT_RANGE_FAILED, crse, new Object[] { });
        }
    }
    
    @Override
    public void setTempLocation(String tmpLoc) throws GridHomeServerException { 
    	try {
            Trace.out("tmpLoc : " + tmpLoc);
    	    // Check if tmpLoc ends with "/" and if it doesn't, then add it. 
               if(tmpLoc != null && !tmpLoc.trim().isEmpty()) {
            			// A non-blank location missing the final separator gets one, so "/tmp/rhp"
            			// is stored as "/tmp/rhp/"; a null or blank value is stored unchanged.
            			if(!tmpLoc.endsWith(File.separator)) {
            				tmpLoc = tmpLoc + File.separator;
              	}
               }   	            
            ResourceAttribute tempLocAttr = CRSFactoryImpl.getInstance().create(ResourceType.RHPS.TEMP_LOC.name(), tmpLoc);
            m_crsResource.update(tempLocAttr);
        }
        catch (CRSException crse)
        {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_TEMP_LOC_FAILED, crse, new Object[] { });
        }
    }

    @Override
    public ServerSocket getSocket() throws GridHomeServerException {
        ServerSocket sock=null; 
    	try {
          // The range from getTransferPortRange, including its NOGI default, selects the ports
          // SocketUtil tries when opening the server socket.
          String ports = getTransferPortRange();
          
          sock=SocketUtil.getSocketByRange(ports);
    	} catch(SoftwareModuleException sfe) {
    		Trace.out("Exception...." + sfe.getMessage());
    		throw new GridHomeServerException(sfe);
    	} catch(IOException ie) {
    		Trace.out("Exception...." + ie.getMessage());
    		throw new GridHomeServerException(ie);
    	}
  
      return sock;
    }
    
    @Override
    public String getTransferPortRange() throws GridHomeServerException
    {
    	String attrval=null;
        try
        {
            // In NOGI mode the range comes from the TRANSFERPORT_RANGE preference instead of the
            // resource.
            if(m_nogimode) {
                String range = GridHomeFactory.getPrefs().getProperty("TRANSFERPORT_RANGE");
                if (range != null) {
                    range = range.trim();
                }
                if (range != null && !range.isEmpty()) {
                    // The range must be exactly two numbers joined by "-"; "9000-9100" is
                    // accepted, "9000" or "9000-9100-9200" fail with INVALID_PORT_RANGE.
                    String[] ports = range.split("-");
                    if (ports.length != 2) {
                        Trace.out("Invalid transfer port range: %s", range);
                        throw new GridHomeServerException(PrCgMsgID.INVALID_PORT_RANGE, range);
                    }
                    // Each end must lie between 1024 and 65535; the order of the two ends is not
                    // compared.
                    validatePortNumber(ports[0]);
                    validatePortNumber(ports[1]);
                    return range;
                }
                // A missing or blank preference falls back to the enum's string form as the
                // default range.
                return ResourceType.RHPS.PORT_RANGE.toString();
            }
            // Outside NOGI mode the attribute value is returned untrimmed and may be empty.
            ResourceAttribute portRangeAttr = m_crsResource.getAttribute(ResourceType.RHPS.PORT_RANGE.name());
            attrval=portRangeAttr.getValue();
        }
        // catch the current error and display a generic error message
        catch(CRSException e)
        {
            Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_PORT_RANGE_FAILED, e, new Object[] { });
        } catch(GridHomeException ghe) {
            Trace.out("%s: %s", ghe.getClass().getSimpleName(), ghe.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_PORT_RANGE_FAILED, ghe, new Object[] { });            
        }
        
        return attrval;
    }
    
    private void validatePortNumber(String port) throws GridHomeServerException {
        try
        {
            // Non-numeric input fails as NumberFormatException wrapped in GridHomeServerException.
            Integer portNumber = Integer.parseInt(port);
            // For example "1023" fails and "1024" passes.
            if (portNumber < 1024 || portNumber > 65535) {
                throw new GridHomeServerException(PrCgMsgID.PREF_INCORRECT_PORT_NUMBER, portNumber);
            }
            return;
        } catch(NumberFormatException ne) {
            Trace.out("NumberFormatException: %s", ne.getMessage());
            throw new GridHomeServerException(ne);
        }
    }

    public void unsetTransferPortRange() throws GridHomeServerException
    { 
    String attribName = ResourceType.RHPS.PORT_RANGE.name();
        try
        {
            ResourceAttribute attrib = m_crsResource.getAttribute(attribName);
            // An empty value clears the range; modify calls this when an empty range is given.
            attrib.setValue("");
            m_crsResource.update(attrib);
        }
        catch (CRSException crse)
        {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_PORT_RANGE_FAILED, crse, new Object[] { });
        }
    }

    @Override
    public String getTempLocation() throws GridHomeServerException { 
    	String tmpLoc=null;
           
            // In NOGI or API mode the method returns null without touching the resource.
            if (!m_nogimode && m_fppsMode != GridHomeFactory.RHPMode.API) {
                try {
                    Trace.out("gi mode read temp loc from crs attr");
                    ResourceAttribute tempLocAttr = m_crsResource.getAttribute(ResourceType.RHPS.TEMP_LOC.name());
                    tmpLoc = tempLocAttr.getValue();
                    // Check if tmpLoc ends with "/" and if it doesn't, then add it. 
                    Trace.out("tmpLoc : " + tmpLoc);
                    // The same separator normalisation as setTempLocation is applied on read, so
                    // values stored elsewhere without a trailing "/" also come back with one.
                    if(tmpLoc != null && !tmpLoc.trim().isEmpty()) {
                        if(!tmpLoc.endsWith(File.separator)) {
                            tmpLoc = tmpLoc + File.separator;
                        }
                    }
                }
                catch (CRSException crse)
                {
                    Trace.out("CRSException...." + crse.getMessage());
                    throw new GridHomeServerException(PrCgMsgID.GET_TEMP_LOC_FAILED, crse, new Object[] { });
                }
            }    

        return tmpLoc;
    }

    @Override
    public void addDiskGroup(DiskGroup dg) throws GridHomeServerException {
        try
        {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // get start dependencies
            ResourceAttribute resAttr =
                    m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            // The disk group is added as a weak dependency, the form diskGroup and diskGroups look
            // for.
            ResourceAttribute dgAttr = crsFactory.create(ResourceType.DiskGroup.NAME.name(), dg.getName());
            // The true flag adds the entry; removeDiskGroup passes false to drop it.
            ResourceDependency.updateDependency(resAttr, dgAttr, ResourceDependency.DepType.WEAK_DEP, true);
            m_crsResource.update(resAttr);
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public void removeDiskGroup(DiskGroup dg) throws GridHomeServerException {
        try
        {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // get start dependencies
            ResourceAttribute resAttr =
                    m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            ResourceAttribute dgAttr = crsFactory.create(ResourceType.DiskGroup.NAME.name(), dg.getName());
            // Removes only the weak dependency entry for this group; volumes on it are not
            // touched.
            ResourceDependency.updateDependency(resAttr, dgAttr, ResourceDependency.DepType.WEAK_DEP, false);
            m_crsResource.update(resAttr);
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(e);
        }
    }

    @Override
    public List<DiskGroup> diskGroups() throws GridHomeServerException {
        try
        {
            List<DiskGroup> dgList = null;
            // Rebuilds the full disk group list from the weak start dependencies.
            ResourceAttribute startDepAttr =
                        m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
            Trace.out("start value = " + startDepAttr.getValue());
            String[] resNames = ResourceDependency.getResourceNames(startDepAttr, ResourceDependency.DepType.WEAK_DEP);
            // With no weak dependencies an empty list is returned, not an error.
            if (resNames.length == 0) {
                dgList = new ArrayList<DiskGroup>(0);
            } else {
                Trace.out("resNames length is " + resNames.length);
                ASMFactory asmFactory = ASMFactory.getInstance();
                dgList = new ArrayList<DiskGroup>(resNames.length);
                // GNS and "rhpsvip" entries are skipped by name; any other weak dependency that
                // does not parse as a disk group fails the whole call, unlike diskGroup which
                // skips it.
                for(String resourceName: resNames) {
                    Trace.out("resourceName = " + resourceName);
                    // skip the GNS and RHPS VIP dependencies
                    if(!(GNSImpl.getResourceName().equals(resourceName)) && !("rhpsvip".equals(resourceName))){
                        try
                        {
                            String dgName = null;
                            try
                            {
                                // A non-disk-group name reaching this point raises
                                // GET_DISKGROUP_FAILED.
                                dgName = DiskGroupImpl.getUserAssignedName(resourceName);
                            }
                            catch (ASMException ae)
                            {
                                throw new GridHomeServerException(PrCgMsgID.GET_DISKGROUP_FAILED,
                                                                  ae, new Object[] { getUserAssignedName() });
                            }
                            Trace.out("disk group name = " + dgName);
                            // Each group is resolved through ASM; a group that no longer exists
                            // fails with RES_LOOKUP_FAILED.
                            dgList.add(asmFactory.getDiskGroup(dgName));
    
                        }
                        catch (NotExistsException ne)
                        {
                            throw new GridHomeServerException(PrCrMsgID.RES_LOOKUP_FAILED,
                                                              ne,
                                              new Object[] {resourceName, getUserAssignedName()});
                        }
                    } else {
                        Trace.out("skipping GNS/RHPSVIP");
                    }
                }
            }
            return dgList;
        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(PrCgMsgID.GET_DISKGROUP_FAILED, e,
                                              new Object[] { getUserAssignedName() });
        }
        catch (SoftwareModuleException e)
        {
            throw new GridHomeServerException(PrCgMsgID.GET_DISKGROUP_FAILED, e,
                                              new Object[] { getUserAssignedName() });
        }
    }

    private void removeStorage(List<DiskGroup> dgList, String vault) throws GridHomeServerException {
        // get all volumes
        ASMFactory asmfact;
        try
        {
            // Deletes the checkpoint storage: on the ASM path, flagged or checkpoint-named volumes
            // in the given disk groups together with their file systems; on the vault path,
            // EDVolumes whose file system was created by this code.
            asmfact = ASMFactory.getInstance();
            List<Volume> volList = new ArrayList<Volume>(0);
            // Volumes are listed only without a vault; with a vault the list stays empty and only
            // the vault section below runs.
            if (vault == null) {
            try {
              volList = asmfact.getVolumes(null, null, null);
            } catch (NotExistsException nee) {
             // no volumes, nothing to remove
             Trace.out("exception here is okay, logging exception: " +
                        nee.getMessage()); 
             // This early return is reachable only when vault is null, so it never skips vault
             // cleanup.
             return;
              }
            }
           
            String volDevice = null;
            String dgName = null;
            // take volumes created by us.
            for (Volume vol : volList) {
                // Per-volume results are reset so a previous match does not leak into this
                // iteration.
                volDevice = null;
                dgName = null;
                Trace.out("volume name :::::: " + vol.getVolumeName());
                // A volume qualifies if flagged as created by this code or named ghchkpt.
                if (vol.isGHCreated() ||
                    vol.getVolumeName().equalsIgnoreCase(CHECKPT_VOLNAME)) {
                    // created by us, now check if it belongs to one of the given disk groups
                    Trace.out("The vol " + vol.getVolumeName() +
                              "is created by GH");
                    // find the volume device name and disk group name 
                    for (DiskGroup dg : dgList) {
                        // Disk group names are compared without case; the volume is processed only
                        // if its group is in the given list.
                        if (vol.getDiskGroup().equalsIgnoreCase(dg.getUserAssignedName())) {
                            dgName = dg.getUserAssignedName();
                            volDevice = vol.getVolumeDevice();
                            Trace.out("dgName " + dgName + " voldDevice " +
                                      volDevice);
                            break;
                        }
                    }
                    // Volumes in other disk groups are left alone.
                    if (dgName == null) {
                        Trace.out("Skipping the volume " +
                                  vol.getVolumeName() +
                                  " as it does not belong to any disk group");
                         continue;
                        }
                        AsmClusterFileSystem acfs = null;
                        try {
                            // The file system resource is stopped and removed before the volume,
                            // since the volume cannot be deleted while in use.
                            acfs = asmfact.getAsmClusterFileSystem(volDevice);
                            // delete the resource
                            try {                                
                                // Forced stop; an already stopped resource or a module failure is
                                // only traced so cleanup continues.
                                acfs.stop(true);                                 
                            } catch (AlreadyStoppedException ase) {
                                Trace.out("exception here is okay, logging exception: " +
                                          ase.getMessage());
                            } catch(SoftwareModuleException sme) {
                                Trace.out("exception here is okay, logging exception: " +
                                          sme.getMessage());                            
                            }
                            try {
                             // Forced removal; an AlreadyRunningException is only traced.
                             acfs.remove(true);
                            } catch(AlreadyRunningException are) {
                                Trace.out("exception here is okay, logging exception: " + are.getMessage());
                            }
                        } catch (NotExistsException nee) {
                            Trace.out("exception here is okay, logging exception: " +
                                      nee.getMessage());
                            // the acfs is not there, still remove the volume
                        }
                        // In sandbox mode volumes are kept; only the file system resources were
                        // removed.
                        if (!GridHomeFactoryImpl.isSandboxMode()) {
                            Trace.out("Not in Sandbox. Remove the volume.");
                            Util utl = new Util();
                            String crsHome = utl.getCRSHome();
                            String crsUser = utl.getOracleUser(crsHome, null);        
                            ASMCMDUtil asmcmdutil = null;
                            // The volume is deleted with ASMCMD as the cluster owner.
                            asmcmdutil = new ASMCMDUtil(crsHome);                                                
                            //delete the volume
                            asmcmdutil.deleteVolume(vol.getVolumeName(), dgName, crsUser);
                        }
                        // This trace line is written on every qualifying volume, including the
                        // non-sandbox case.
                        Trace.out("Sandbox mode enabled, volume not removed ...");                    
                    }                    
                }
            } catch (CmdToolUtilException ctex) {
                throw new GridHomeServerException(ctex);
            }

            catch (NotExistsException nae) {
                throw new GridHomeServerException(nae);
            }
            catch(SoftwareModuleException sfe) {
                throw new GridHomeServerException(sfe);
            } catch(UtilException uey) {
                throw new GridHomeServerException(uey);            
            }
            
        //exascale support
        if (vault != null) {
			// Vault cleanup walks every EDVolume visible to the ACFS factory, not only those in
			// the named vault.
			try {
				ACFSFactory acfsFact = ACFSFactory.getInstance();
				ASMFactory asmFact = ASMFactory.getInstance();
				AsmClusterFileSystem acfs = null;
				// delete all acfs created by us
				List<EDVolume> edvList = acfsFact.getEDVolumes();
				// Failures for a single EDVolume are traced and skipped so the remaining volumes
				// are still processed.
				for (EDVolume edv : edvList) {
					try {
						String volDevice = edv.getVolumeDevice();
						// The file system is found through the volume device; a volume without one
						// raises NotExistsException and is skipped.
						acfs = asmFact.getAsmClusterFileSystem(volDevice);
						// Only file systems flagged as created by this code are removed, along
						// with their volumes.
						if (acfs.isGHCreated()) {
							try {
								acfs.stop(true);
							} catch (AlreadyStoppedException ase) {
								Trace.out("exception here is okay, logging exception: "
										+ ase.getMessage());
							} catch (SoftwareModuleException sme) {
								Trace.out("exception here is okay, logging exception: "
										+ sme.getMessage());
							}
							try {
								acfs.remove(true);
							} catch (AlreadyRunningException are) {
								Trace.out("exception here is okay, logging exception: " + are.getMessage());
							} catch (AsmClusterFileSystemException acse) {
								Trace.out("exception here is okay, logging exception: " + acse.getMessage());
							}
							// delete the volume
							Trace.out("delete the volume " + edv.getName());
							// The EDVolume is removed after its file system is stopped and
							// removed.
							edv.remove();
						}						
					} catch (NotExistsException nee) { // volume not exists
						Trace.out("exception here is okay, logging exception: " + nee.getMessage());
					} catch (VolumeException ve) {
						Trace.out("exception here is okay, logging exception: " + ve.getMessage());					
					} catch (AlreadyAttachedException aae) {
						Trace.out("exception here is okay, logging exception: " + aae.getMessage());
					} catch (AsmClusterFileSystemException acse) {
						Trace.out("exception here is okay, logging exception: " + acse.getMessage());
					}
				}
			} catch (ACFSAppsException ae) {
				throw new GridHomeServerException(ae);
			} catch (NotAttachedException ne) {
				throw new GridHomeServerException(ne);
			} catch (SoftwareModuleException sme) {
				throw new GridHomeServerException(sme);
			}
		}
}

    @Override
    public void remove(boolean force, ProgressListener plsnrClient) throws AlreadyRunningException, GridHomeServerException {
      // Public removal with no disk group list, no existence probe and full cleanup; the disk
      // groups are later read from the resource's dependencies.
      internalRemove(null, force, false, plsnrClient, false, null);
    }
    @Override
    public void remove(boolean force) throws AlreadyRunningException,
                                             GridHomeServerException
    {        
        // Delegates with no listener, so no progress messages are written.
        remove(force, null);        
    }
    
    @Override
    public void removeResOnly() throws AlreadyRunningException, GridHomeServerException {
        // Removes only the CRS resource, forced; storage, helpers, listener, keys and credentials
        // are left in place.
        internalRemove(null, true, false, null, true, null);
    }

    /**
     * Shared removal routine; diskGroupList and vault pick the storage to delete, toIgnore makes a
     * missing resource acceptable, and resOnly limits the work to the resource itself.
     */
    private void internalRemove(List<DiskGroup> diskGroupList ,boolean force, boolean toIgnore, ProgressListener plsnrClient, boolean resOnly, String vault) throws AlreadyRunningException, GridHomeServerException {
        try
        {
            // Only root may remove the resource; this is checked before anything else.
            NodeAppsFactoryImpl.getInstance().assertRoot();
        }
        catch(SoftwareModuleException sme)
        {
            throw new GridHomeServerException(sme);
        }
        try {            
            List<DiskGroup> dglist = diskGroupList;
            boolean isExist = true;
            // Only when toIgnore is set, as in create's rollback, is the existence probed;
            // otherwise the resource is assumed to exist and later calls fail if it does not.
            if (toIgnore) {
                try {
                    //The check here would throw not exists exception
                    crsResource();
                    isExist = true;
                } catch(NotExistsException ne) {
                    isExist = false;
                    Trace.out("resource does not exist, message: "  +
                            ne.getMessage());
                }
            }
            if (isExist) {
                // The running state is read once before the checks and reused for the stop
                // decision.
                boolean isUp = this.isRunning();
                // Without force removal is refused while clients exist, while images exist, or
                // while the server runs, in that order.
                if (!force) {
                    if (plsnrClient != null) {
                        plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.CHECK_CLIENT_EXISTENCE, false));
                    }
                    // check for clientExists, if any client exists, do not delete the resource
                    boolean isClientsExists = this.isClientExists();
                    Trace.out("Client exists: %s", String.valueOf(isClientsExists));
                    // Existing clients block a non-forced removal with
                    // DELETE_GHS_FAILED_GHCS_EXIST.
                    if (isClientsExists) {
                        Trace.out("Failed to delete GHS as one or more GHCs exist and no force option specified");
                        throw new GridHomeServerException(PrCgMsgID.DELETE_GHS_FAILED_GHCS_EXIST);                     
                    }
                    // Stored images block a non-forced removal with
                    // DELETE_GHS_FAILED_IMAGES_EXIST.
                    if (imageExists()) {
                       throw new GridHomeServerException(PrCgMsgID.DELETE_GHS_FAILED_IMAGES_EXIST);                    
                    }                    
                    // A running server blocks a non-forced removal; only the forced path stops it.
                    if (isUp) {
                        throw new AlreadyRunningException(PrCgMsgID.GHS_IS_RUNNING);
                    }
                }  
                if (isUp) {
                    try {
                    if (plsnrClient != null) {
                    	plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.STOP_GHS, false));
                    }
                    // The stop uses the same force flag; an already stopped resource is accepted.
                    this.stop(force);
                    } catch(AlreadyStoppedException ase) {
                       // Let the deletion go through 
                        Trace.out("exception here is okay, logging exception: " +
                                  ase.getMessage());
                    }
                }
                // Without a given disk group list or vault, the groups are read from the resource
                // before it is deleted, since the dependencies disappear with it.
                if ((dglist == null) && (vault == null)) {
            	   if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.RETRIEVE_DISKGROUP_LIST, false));                    
                   Trace.out("Retrieving list of diskgroups");
                   // This lookup must precede super.remove because it reads the resource's own
                   // start dependencies.
                   dglist = this.diskGroups();
                }
				
                // A non-blank VAULT attribute overrides the vault argument so the right storage is
                // cleaned.
                String vaultStr = getVault();
                if(vaultStr != null && !vaultStr.trim().isEmpty()) {
                   vault = vaultStr;
                }
                 
                // Notification credentials are kept when only the resource is removed.
                if(!resOnly) {
                    removeNotificationCredentials();
                }
                // Deletes the CRS resource through the superclass with the given force flag.
                super.remove(force);
            }
            // if the CRS resource does not exist, the storage still needs to be removed
            if (!resOnly) {
                // This part also runs when the resource did not exist, so a partial install can
                // still be cleaned up.
                if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.REMOVE_DISKGROUP_LIST, false));        	                
                // Storage is removed first, after the resource that depended on it is gone.
                removeStorage(dglist, vault);
                // All admin helpers are removed, then the helper returned by the factory is
                // removed forcibly; a missing helper is ignored.
                removeAllAdminHelpers();
                try {
                    AdminHelperFactoryImpl ahFact = AdminHelperFactoryImpl.getInstance();
                    AdminHelper helper = ahFact.getAdminHelper();
                    helper.remove(true);
                } catch (NotExistsException nee) {
                    // there is NO reason to throw the exception
                } catch (AdminHelperException sme) {
                    throw new GridHomeServerException(sme);
                }
                

                try {
                   // The progress listener is stopped if running and then removed; a missing
                   // listener is ignored.
                   RHPPLsnrResFactory resFact = RHPPLsnrResFactory.getInstance();
                   RHPPLsnrRes rhpPlsnrRes = resFact.getRHPPLsnrRes();
                   if (rhpPlsnrRes.isRunning()) {
                       try {
                           rhpPlsnrRes.stop(true);
                       } catch(AlreadyStoppedException ase) {
                           Trace.out("AlreadyStoppedException: " +
                                     ase.getMessage());
                       }              	
                   }
                   rhpPlsnrRes.remove(true);
                } catch(NotExistsException nee) {
             	
                }
                try {
                    // The encrypt key credentials are removed outside sandbox mode; a missing
                    // domain is only traced, other credential errors abort.
                    if (!GridHomeFactoryImpl.isSandboxMode()) {
                        Trace.out("Not in Sandbox. Remove encrypt key credential.");
                        removeEncryptKeyCredentials();
                    }                
                } catch (CredentialsException ce) {
                    Trace.out("Received Credentials exception while deleting the encrypt key " + ce.getMessage());
                    throw new GridHomeServerException(ce);
                }
                catch (NotExistsException nee) {
                    Trace.out("Received Not exixts exception while deleting the encrypt key " + nee.getMessage());
                }                
                GridHomeFactoryImpl ghFactImpl = GridHomeFactoryImpl.getInstance();
                // Authentication keys created by create are deleted after the listener and
                // credential steps.
                if (plsnrClient != null) plsnrClient.write(m_msgBndl_PrCg.getMessage(PrCgMsgID.DELETE_AUTH_KEYS, false));
                //delete authkeys
                ghFactImpl.deleteAuthKeys();
                
                try {
                    Trace.out("Deleting credentials");
                    CredentialsFactory credFact = CredentialsFactory.getInstance();
                    // The whole credential domain, including the nested domains, is removed last;
                    // if it is already gone there is nothing to do.
                    CredDomain gridhomeDomain = credFact.getDomainByPath(CredentialsFactoryImpl.DOMAIN);
                    gridhomeDomain.remove();
                } catch (NotExistsException nee) {
                    Trace.out("Nothing to delete");
                }
            }
        } catch(CredentialsException ce) {             
                Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
                throw new GridHomeServerException(ce);                
        } catch(GridHomeException ghe) {
            Trace.out("%s: %s", ghe.getClass().getSimpleName(), ghe.getMessage());
            throw new GridHomeServerException(ghe);                
        } catch (SoftwareModuleException sme) {
            Trace.out("SoftwareModuleException: " + sme.getMessage());
            throw new GridHomeServerException(sme);
        }
    }

    @Override
    public void relocate() throws NotRunningException, RelocateException
    {
        try
        {
            // Relocation is delegated to the cluster's relocatable view of the resource; lookup
            // and CRS failures are rewrapped as RelocateException, while NotRunningException
            // passes through.
            RelocatableImpl rImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
            rImpl.relocate();
        }
        catch (NotExistsException e)
        {
            throw new RelocateException(e);
        }
        catch (CRSException e)
        {
            throw new RelocateException(e);
        }
    }

    @Override
    public void relocate(Node srcNode, Node tgtNode) throws NotRunningException,
                                                            RelocateException
    {
        try
        {
            // Moves the resource from srcNode to tgtNode.
            CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode,
                                                                             tgtNode);
        }
        catch (NotExistsException e)
        {
            throw new RelocateException(e);
        }
        catch (CRSException e)
        {
            throw new RelocateException(e);
        }
    }

    @Override
    public void relocate(Node srcNode) throws NotRunningException,
                                              RelocateException
    {
        try
        {
            // Moves the resource off srcNode to a node the cluster chooses.
            CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode);
        }
        catch (NotExistsException e)
        {
            throw new RelocateException(e);
        }
        catch (CRSException e)
        {
            throw new RelocateException(e);
        }
    }

    @Override
    public void relocateTo(Node tgtNode) throws NotRunningException,
                                                RelocateException
    {
        try
        {
            // Moves the resource to tgtNode from wherever it runs.
            RelocatableImpl rImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
            rImpl.relocateTo(tgtNode);
        }
        catch (NotExistsException e)
        {
            throw new RelocateException(e);
        }
        catch (CRSException e)
        {
            throw new RelocateException(e);
        }
    }

    @Override
    public CRSResource crsResource() throws NotExistsException,
                                            GridHomeServerException
    {
        try
        {
                       
                // The superclass lookup throws NotExistsException for a missing resource, which
                // internalRemove relies on for its existence probe.
                return super.crsResource();
            }
        catch (SoftwareModuleException sfe)
            {
                throw new GridHomeServerException(PrCrMsgID.RES_LOOKUP_FAILED,
                                                  sfe,new Object[] {m_nameAttr.getValue(), getUserAssignedName()});
            }
    }

    @Override
    public void start(ResourceAttribute[] attr) throws AlreadyRunningException,
                                                       GridHomeServerException
    {

        try
        {
            // The start, env, enable and disable methods delegate to the superclass and only
            // rewrap module failures as GridHomeServerException.
            super.start(attr);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    @Override
    public void start(Node node,
                      ResourceAttribute[] attr) throws AlreadyRunningException,
                                                       GridHomeServerException
    {
        try
        {
            super.start(node, attr);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    @Override
    public void start(Node node) throws AlreadyRunningException,
                                        GridHomeServerException
    {
        try
        {
            super.start(node);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    @Override
    public void start() throws AlreadyRunningException, GridHomeServerException
    {
        try
        {
            super.start();
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    @Override
    public Map<String, String> getEnv() throws GridHomeServerException
    {
        try
        {
            return super.getEnv();
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }

    }

    @Override
    public void setEnv(Map<String, String> envMap) throws GridHomeServerException
    {
        try
        {
            super.setEnv(envMap);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }

    }

    @Override
    public void enable(Node node) throws AlreadyEnabledException,
                                         GridHomeServerException
    {
        // The superclass works on node lists, so the single node is wrapped in a one-element list.
        List<Node> nodeList = new ArrayList<Node>(1);
        nodeList.add(node);
        try
        {
            super.enable(nodeList);
        }
        catch(CompositeOperationException coe)
        {
            throw new GridHomeServerException(coe);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    @Override
    public void disable(Node node) throws AlreadyDisabledException,
                                          GridHomeServerException
    {
        // Same single-element wrapping as enable.
        List<Node> nodeList = new ArrayList<Node>(1);
        nodeList.add(node);
        try
        {
            super.disable(nodeList);
        }
        catch (CompositeOperationException coe)
        {
            throw new GridHomeServerException(coe);
        }
        catch (SoftwareModuleException sfe)
        {
            throw new  GridHomeServerException(sfe);
        }
    }

    public static String getResourceName()
    {
        // Gives "ora." followed by the GHS literal, the older resource name form.
        return "ora." +
                ResourceLiterals.GHS.toString();

    }

    public static String getResourceName2()
    {
        // Gives "ora." followed by the RHPSERVER literal; create always registers the resource
        // under this name.
        return "ora." +
                ResourceLiterals.RHPSERVER.toString();

    }

    private void assertPortNumber(String sport) throws GridHomeServerException
    {
        try
        {
        // Null or blank values fail with INVALID_PARAM_VALUE before parsing.
        if ((sport == null) || (sport.trim().length() == 0))
            throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "port");
        // The value is trimmed before parsing, so " 8900 " is accepted.
        int port = Integer.parseInt(sport.trim());
        
        // The privileged check runs before the numeric range check.
        if(Utils.isPriviledgedPort(port))
        {
            Trace.out("Port " + port + " is in privileged port range.");
            throw new GridHomeServerException(PrCnMsgID.INVALID_PORT_PRIVILEGED,
                                              Integer.toString(port));
        }
        
        // Ports outside 1024 to 65535 fail with PORT_NUMBER_OUT_OF_EXPECTED_RANGE.
        if(port < 1024 || port > 65535)
        {
            throw new GridHomeServerException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE,
                                              Integer.valueOf(port));
        }
        }
        catch(NumberFormatException nfe)
        {
           // Non-numeric values report the copy listener specific message, since this check is
           // used by setCopyListenerPort.
           throw new GridHomeServerException(PrCgMsgID.RHP_COPY_LISTENER_PORT_NOT_INTEGER, sport);               
        }
      
    }

    private void assertStoragePath(String sPath) throws GridHomeServerException
    {
        // Null or blank paths are refused before any File is built.
        if ((sPath == null) || (sPath.trim().length() == 0))
            throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "sPath");
        File regFile = new File(sPath);
        // Only absolute paths are accepted; "data/store" fails and "/data/store" passes.
        if (!regFile.isAbsolute())
        {
            throw new GridHomeServerException(PrCgMsgID.INVALID_STORAGE_PATH,
                                              sPath);
        }
    }
    
    private void removeEncryptKeyCredentials() throws CredentialsException, NotExistsException {
        Trace.out("Search Gridhome domain and place the new domain under it");
        CredentialsFactory credFact = CredentialsFactory.getInstance();
        // The main credential domain is looked up with the boolean flag set to true, then the
        // encrypt key domain beneath it is removed.
        CredDomain gridhomeDomain =
            credFact.getDomainByPath(CredentialsFactoryImpl.DOMAIN, true);

        CredDomain encryptKeyDomain = credFact.getDomainByPath(ENCRYPT_KEY_DOMAIN, gridhomeDomain);
        encryptKeyDomain.remove();
    }
    
    @Override
    public String getEncryptKey() throws GridHomeServerException
    {
        // In NOGI mode the key comes from a wallet file rather than the credential store.
        if(m_nogimode) {
            try {
                String wallet = GridHomeFactoryImpl.getInstance().getWalletLocation();
                // The wallet file must be cwallet.sso inside the configured wallet directory.
                Path walletPath = Paths.get(wallet + "/" + "cwallet.sso");
                // Files.getPosixFilePermissions needs a POSIX file system and fails with an
                // IOException if the file is missing.
                Set<PosixFilePermission> permissionsSet = Files.getPosixFilePermissions(walletPath);
                String filePermissions = PosixFilePermissions.toString(permissionsSet);
                // Permissions must be exactly owner read and write; rw-r----- or rwx------ fail
                // with CRED_FILE_PERM_TOO_OPEN.
                if (!filePermissions.equals(CRED_FILE_PERMISSIONS)) {
                    Trace.out("File perms for wallet credential are too open");
                    throw new GridHomeServerException(PrCcMsgID.CRED_FILE_PERM_TOO_OPEN, "cwallet.sso");
                }
                // The secret stored under the encrypt key domain name is read from the wallet and
                // returned as a string.
                return String.valueOf(OraPKIUtil.getSecret(wallet, ENCRYPT_KEY_DOMAIN));
            } catch(OraPKIUtilException opke) {
                throw new GridHomeServerException(opke);
            } catch (SoftwareModuleException ox) {
                throw new GridHomeServerException(ox);
            } catch (IOException ex) {
               throw new GridHomeServerException(ex);
            }  
        }
        String strKey = null;
        try {
            CredentialsFactory credFact = CredentialsFactory.getInstance();
            CredDomain gridhomeDomain =
                credFact.getDomainByPath(CredentialsFactoryImpl.DOMAIN, true);
            
            // The encrypt key domain is looked up under the main credential domain.
            CredDomain encryptKeyDomain = credFact.getDomainByPath(ENCRYPT_KEY_DOMAIN, gridhomeDomain);
            CredentialsSet encryptKeyCredSet = encryptKeyDomain.getCredentialsSet(CredentialsType.SHAREDKEY);
            // Only the first shared key credential in the set is used.
            SharedKeyCredentials cred = encryptKeyCredSet.getSharedKeyCredentials(0);
            strKey = cred.getSharedKey();
        } catch (CredentialsException ce) {
            Trace.out("Caught Credentials exception while retreieving encrypt key " +ce.getMessage());
            throw new GridHomeServerException(ce);
        
        } catch (NotExistsException nee) {
            Trace.out("Caught Not exists exception while retreieving encrypt key " + nee.getMessage());
            throw new GridHomeServerException(nee);
        }        
        return strKey;        
    }
    
    
    void modify(GridHomeServerArgs ghsArgs) throws GridHomeServerException
    {        
        // A null arguments object is rejected because every setting below is read from it.
        if (ghsArgs == null) {
            throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "ghsArgs");
        }
        //Set modifiable attributes
        try {
            // Notification credentials are updated when any one of the three mail settings is
            // given.
            if ((ghsArgs.getEmailAddress() != null) ||
                (ghsArgs.getMailServerAddress() != null) ||
                (ghsArgs.getMailServerPort() != null))
                modifyNotificationCredentials(ghsArgs);
            // Boolean flags are nullable, so null means leave the setting unchanged.
            Boolean secure = ghsArgs.isSecure();
            Boolean httpSecure = ghsArgs.isHttpSecure();                
            // TLS is switched before the certificate step, so one call can enable TLS and install
            // a certificate.
            if (secure != null)
                setSecure(secure);
            if (ghsArgs.getP12FilePath() != null) {
                try {
                    // A custom certificate requires TLS; with TLS disabled the call fails with
                    // RHP_TLS_IS_DISABLED.
                    if (!isTLSEnabled()) {
                        throw new GridHomeServerException(PrCgMsgID.RHP_TLS_IS_DISABLED);
                    }
                    // Installs and enables the named certificate from the given p12 file.
                    setNewUsercert(ghsArgs.getRhpUsercertName(), ghsArgs.getP12FilePath(), true);
                } catch (GridHomeException ghe) {
                    throw new GridHomeServerException(PrCgMsgID.SET_RHP_CUSTOMCERT_FAILED, ghe, new Object[] { });
                }
            }
            if (httpSecure != null) {
                setHttpSecure(httpSecure);
            }

            // A listener port creates or updates the progress listener; an empty string removes
            // it.
            String rhpPlsnrPort = ghsArgs.getRHPProgressListenerPort();
            if (rhpPlsnrPort != null) {
                modifyRHPPLsnr(rhpPlsnrPort, true);
            }

            String txPortRange = ghsArgs.getTransferPortRange();
            if (txPortRange != null)
            {
                // An empty range clears the attribute; a non-empty one is validated and stored.
                if (txPortRange.isEmpty())
                {
                    unsetTransferPortRange();
                }
                else
                {
                    setTransferPortRange(txPortRange);
                }
            }

            // The copy listener port is checked by assertPortNumber before storing.
            String rhpcopyLPort = ghsArgs.getRHPCopyListenerPort();
            if (rhpcopyLPort != null) {
                setCopyListenerPort(rhpcopyLPort);
            }

            // The temp location gets a trailing separator added by setTempLocation.
            String tempLoc = ghsArgs.getTempLocation();
            if (tempLoc != null) {
               Trace.out("Setting the temp loc : " + tempLoc);
               setTempLocation(tempLoc);
            }
			
			String rhpsVip = ghsArgs.getRHPSVip();
			if (rhpsVip != null) {
              // A VIP can only be introduced while the server is stopped, since its dependencies
              // change.
              if(isRunning()) {
                  throw new GridHomeServerException(PrCgMsgID.USE_RHPSVIP_FAILED_RHPS_RUNNING);
              }
              // Order: create the VIP, store its address, add VIP dependencies, then drop GNS
              // dependencies; unsetRHPSVip reverses these steps.
              addAppVip(rhpsVip);
              setRHPSVip(rhpsVip);
              setAppVipDependencies(true);
              setGNSDependencies(false);
			}
			
            String memSetting = ghsArgs.getMemSettings();
            if (memSetting != null) {
              Trace.out("Updating memory settings...");                  
              modifyMemorySettings(memSetting);
            }
	        // A port of 0 means the SSH port is not changed.
	        int sshPort = ghsArgs.getSSHPort();
	        // Any non-zero value is written into PREFERENCE_VARS through setSSHPort.
	        if (sshPort != 0) {
              String sshPortStr = String.valueOf(sshPort);
	          if (sshPortStr != null) {
                Trace.out("Setting ssh port to " + sshPort);
                setSSHPort(sshPortStr);
              }                  
            }
				
        } catch(SoftwareModuleException sfe) {
            Trace.out("GridHomeException ..." + sfe.getMessage());
            throw new GridHomeServerException(sfe);
        }
    }
    
    private void modifyRHPPLsnr(String rhpPlsnrPort, boolean force) throws GridHomeServerException {
        Trace.out(" modifyRHPPLsnr " + rhpPlsnrPort);
        RHPPLsnrResFactory resFact = null;
        RHPPLsnrRes rhpPlsnrRes = null;
        boolean isResourceCreated = false;
        try {
            // An empty port means remove the listener and its dependency, then stop.
            if(rhpPlsnrPort.isEmpty()) {
                Trace.out(" RHP PLSNR port is blank ..");                
                removeRHPPLNSR();
                return;
            }
            
            // resFact is assigned before the lookup, so it is set when the NotExistsException
            // handler creates the listener.
            resFact = RHPPLsnrResFactory.getInstance();
            rhpPlsnrRes =resFact.getRHPPLsnrRes();
        } catch (ProgressListenerException ple) {
            Trace.out("ProgressListenerException ..." + ple.getMessage());
            throw new GridHomeServerException(ple) ;
        } catch(NotExistsException nee)
        { 
            Trace.out("RHP Progress listener does not exist");     
            try {         

                // A missing listener is created with a default Version and marked as new so it can
                // be started and added as a dependency.
                rhpPlsnrRes = resFact.createRHPPLsnrRes(new Version());
                isResourceCreated = true;
            } catch (AlreadyExistsException aee) {
                Trace.out("Exception occured while creating RHP Progress listener ..." + aee.getMessage());
                throw new GridHomeServerException(aee);
            } catch(SoftwareModuleException sfe) {
                Trace.out("Exception occured while creating RHP Progress listener ..." + sfe.getMessage());
                throw new GridHomeServerException(sfe);
            }            
        }
        try {
            // The port is applied with force to both existing and new listeners.
            rhpPlsnrRes.setPort(Integer.parseInt(rhpPlsnrPort), force);
            // A new listener is started only while the server runs; a stopped server will bring it
            // up through the dependency.
            if(isResourceCreated) {               
                // start the new listener only if RHPS is running
                if (isRunning())
                    rhpPlsnrRes.start();
            }
        } catch (SoftwareModuleException sfe) {
            Trace.out("Exception occured while setting RHP Progress listener port ..." + sfe.getMessage());
            throw new GridHomeServerException(sfe);
        } catch(AlreadyRunningException are) {
            Trace.out("Exception occured while setting RHP Progress listener port ..." + are.getMessage());
            throw new GridHomeServerException(are);
        }
        //add RHP Plsnr resource as dependency
        if(isResourceCreated) {
            // Only a newly created listener needs a new dependency; an existing one already has
            // it.
            Trace.out("Updating RHP SERVER dependencies...");
            String rhpPlsnrName = rhpPlsnrRes.getName();            
            try {
                CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
                // The first START_DEPENDENCIES attribute is read, edited and written back.
                ResourceAttribute startAttr =
                        m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
                Trace.out("Before update: " + startAttr.getName() + "=" + startAttr.getValue());                
                    ResourceAttribute rhpplsnrAttr = crsFactory.create(ResourceType.RHPPROGRESSLSNR.NAME.name(),
                                                                       rhpPlsnrName);                
                    // Adds a hard dependency with the global modifier on the listener.
                    ResourceDependency.updateDependencyAttrModifier(true, startAttr, rhpplsnrAttr,
                                                                    ResourceDependency.DepType.HARD_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);                
                  m_crsResource.update(startAttr);
                  Trace.out("After update: " + startAttr.getName() + "=" + startAttr.getValue());
            }
            catch (CRSException e) {
                throw new GridHomeServerException(e);
            }   
        }        
    }
    
    @Override
    public void removeRHPPLNSR() throws GridHomeServerException {
        try {
            // A missing listener is reported as an error here, unlike in internalRemove where it
            // is ignored.
            RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
            RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();
            String rhpPlsnrName = rhpPlsnrRes.getName();
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute startAttr =
                    m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            
            Trace.out("Before update: " + startAttr.getName() + "=" + startAttr.getValue());
            // Remove resource dependency on the RHP progress listener.
            if(startAttr.getValue().contains(rhpPlsnrName)) {
                // The hard dependency is removed only if the listener name appears in the raw
                // dependency string.
                Trace.out("RHPPLNSR dependencies exist on RHPS.");
                ResourceAttribute rhpplnsrAttr = crsFactory.create(ResourceType.RHPPROGRESSLSNR.NAME.name(),
                                                                   rhpPlsnrName);
                ResourceDependency.updateDependencyAttrModifier(false, startAttr, rhpplnsrAttr,
                                                                ResourceDependency.DepType.HARD_DEP);         
                Trace.out("Updating RHP PLNSR dependencies...");
                m_crsResource.update(startAttr);
                Trace.out("After update: " + startAttr.getName() + "=" + startAttr.getValue());
            }
            try {
                // The listener is stopped forcibly before removal; an already stopped listener is
                // accepted.
                rhpPlsnrRes.stop(true);
            }  catch (AlreadyStoppedException astp) {
                Trace.out("RHP Progress listener alredy stopped .");
            } 
            // Forced removal of the listener resource.
            rhpPlsnrRes.remove(true);
            Trace.out("Removed RHP Progress Listerner successfully");
        } catch (CRSException e)  {
            throw new GridHomeServerException(e);     
        } catch(NotExistsException nee) {
            Trace.out("RHP Progress listener does not exist..");
            throw new GridHomeServerException(nee);            
        } catch(ProgressListenerException ple) {
            Trace.out("RHP Progress listener does not exist..");
            throw new GridHomeServerException(ple);            
        }  catch (SoftwareModuleException sfe) {
            throw new GridHomeServerException(sfe);
        } catch (AlreadyRunningException are) {
            throw new GridHomeServerException(are);
        }

    }

    public void setGIPatchinProgressEnum(GIPatchInProgressEnum enumVal) throws GridHomeServerException
    {
        try
        {
            // The enum's string form is stored lower-cased, for example RELOCATE as "relocate".
            String val = enumVal.toString();
            Trace.out("Setting the GI Patch in progress to %s", val);
            // GIPATCH_INPROGRESS holds both the boolean patch flag and the upgrade and relocate
            // states.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.GIPATCH_INPROGRESS.name(), val.toLowerCase()));
            Trace.out("END..Setting the GI Patch in progress to %s", val);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED, e, new Object[] { });
        }
    }

    public GIPatchInProgressEnum getGIPatchinProgressEnum() throws GridHomeServerException {
        try
        {
            String isGIPatchinProgress = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
            Trace.out("GI Patch in progress Enum is ... %s",isGIPatchinProgress);
            // Unknown or blank stored values are read as FALSE by getEnumMember.
            return GIPatchInProgressEnum.getEnumMember(isGIPatchinProgress);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e, new Object[] { });
        }
    }
    
    @Override
    public boolean isGIPatchinProgress() throws GridHomeServerException
    {
        try
        {
            String isGIPatchinProgress = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
            Trace.out("Is GI Patch in progress ... %s",isGIPatchinProgress);
            // Only "true" gives true; state values such as "upgradebyrhp" or "relocate" read as
            // false here.
            return Boolean.parseBoolean(isGIPatchinProgress);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e, new Object[] { });
        }
    }

    @Override
    public void setRHPSRelocate() throws GridHomeServerException {
        // The relocate, upgrade and repository upgrade markers all share GIPATCH_INPROGRESS, so
        // setting one replaces any other.
        setGIPatchinProgressEnum(GIPatchInProgressEnum.RELOCATE);
    }

    @Override
    public boolean isRHPSRelocate() throws GridHomeServerException {
        // Compares against the stored state through getEnumMember, so an unknown value is never
        // RELOCATE.
        return (getGIPatchinProgressEnum() == GIPatchInProgressEnum.RELOCATE);
    }

    @Override
    public void resetRHPSFlag() throws GridHomeServerException {
            // FALSE clears whichever state was set.
            setGIPatchinProgressEnum(GIPatchInProgressEnum.FALSE);
    }

    @Override
    public void setRHPSUpgrade() throws GridHomeServerException {
        setGIPatchinProgressEnum(GIPatchInProgressEnum.UPGRADE);
    }

    @Override
    public boolean isRHPSUpgrade() throws GridHomeServerException {
        return (getGIPatchinProgressEnum() == GIPatchInProgressEnum.UPGRADE);
    }

    @Override
    public void setReposUpgDone() throws GridHomeServerException {
        setGIPatchinProgressEnum(GIPatchInProgressEnum.REPOS_UPG_DONE);
    }

    @Override
    public boolean isReposUpgDone() throws GridHomeServerException {
        return (getGIPatchinProgressEnum() == GIPatchInProgressEnum.REPOS_UPG_DONE);
    }

    @Override
    public void setRHPSUpgradeComplete() throws GridHomeServerException {
        setGIPatchinProgressEnum(GIPatchInProgressEnum.UPGRADE_COMPLETE);
    }

    @Override
    public boolean isRHPSUpgradeComplete() throws GridHomeServerException {
        return (getGIPatchinProgressEnum() == GIPatchInProgressEnum.UPGRADE_COMPLETE);
    }

    @Override
    public void setGIPatchinProgress(boolean isGIPatchinProgress) throws GridHomeServerException
    {
        try
        {
            // Writes "true" or "false" into the same attribute used by the state enum, replacing
            // any other state.
            String val = Boolean.toString(isGIPatchinProgress);
            Trace.out("Setting the GI Patch in progress to %s", val);
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.GIPATCH_INPROGRESS.name(),
                                            val.toLowerCase()));
            Trace.out("END..Setting the GI Patch in progress to %s", val);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED, e, new Object[] { });
        }
    }

   @Override
   public boolean isTLSEnabled() throws GridHomeServerException {
        try {
            boolean secure = false;
            // NOGI mode reads oracle.fpp.rmi.tls from the properties; otherwise TLS_ENABLED is
            // read and trimmed, and only "true" counts as enabled.
            secure = (m_nogimode)?Boolean.parseBoolean(GridHomeFactory.getProps().getProperty("oracle.fpp.rmi.tls")):Boolean.parseBoolean(m_crsResource.getAttribute(ResourceType.RHPS.TLS_ENABLED.name()).getValue().trim());
        return secure;
        } catch(CRSException ce) {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(PrCnMsgID.GET_TLS_ENABLED_FAILED, ce, new Object[] { getUserAssignedName() });
        } catch(GridHomeException ghe) {
            Trace.out("%s: %s", ghe.getClass().getSimpleName(), ghe.getMessage());
            throw new GridHomeServerException(PrCnMsgID.GET_TLS_ENABLED_FAILED, ghe, new Object[] { getUserAssignedName() });
        }
    }

    @Override
    public void setSecure(boolean secure) throws GridHomeServerException {
        try{
         super.setSecure(secure);
        } catch(GridHomeException ghe) {
            throw new GridHomeServerException(ghe);
        }
    }

    @Override
    public boolean isHttpsEnabled() throws GridHomeServerException {           
        try{
            // NOGI mode reads oracle.fpp.http.tls; otherwise the superclass answers.
            return m_nogimode ? Boolean.parseBoolean(GridHomeFactory.getProps().getProperty("oracle.fpp.http.tls")) :super.isHttpsEnabled();
        } catch(GridHomeException ghe) {
            throw new GridHomeServerException(ghe);
        }
       }

    @Override
    public void setHttpSecure(boolean secure) throws GridHomeServerException {
        try{
         super.setHttpSecure(secure);
        } catch(GridHomeException ghe) {
            throw new GridHomeServerException(ghe);
        }   
    }

    // Update the rhps resource to show if any users are subscribed
    @Override
    public void setUsersSubscribed(boolean usersSubscribed) throws GridHomeServerException {
        try{
            super.setUsersSubscribed(usersSubscribed);
        } catch(GridHomeException ghe) {
            throw new GridHomeServerException(ghe);
        }
    }

    @Override
    public boolean getUsersSubscribed() throws GridHomeServerException {
        try{
            return super.getUsersSubscribed();
        } catch(GridHomeException ghe) {
            throw new GridHomeServerException(ghe);
        }
    }

    @Override
    public String getScheduledJobsResultsBase() throws GridHomeServerException {
        return getStoragePath() + File.separator + CHECKPT_BASE_DIR + File.separator +
                SCHEDULED_JOB_RESULTS_DIR;
    }

    @Override
    public boolean isStaggerSupported() throws GridHomeServerException {           
        try{
            return super.isStaggerSupported();
        } catch(GridHomeException ghe) {
            Trace.out("failed to retrieve ENABLE_STAGGER due to : %s", ghe.getMessage());
            throw new GridHomeServerException(ghe);
        }
       }

    @Override
    public void setStaggerSupported(boolean isStaggerSupport) throws GridHomeServerException {
        try{
         super.setStaggerSupported(isStaggerSupport);
        } catch(GridHomeException ghe) {
            Trace.out("failed to set ENABLE_STAGGER due to : %s", ghe.getMessage());
            throw new GridHomeServerException(ghe);
        }   
    }

    @Override
    public boolean isLocalRHPS() throws GridHomeServerException {
        // NOGI mode is always treated as local.
        if (m_nogimode)
            return true;
        try {
            String isLocal = m_crsResource.getAttribute(ResourceType.RHPS.IS_LOCAL.name()).getValue();
            // parseBoolean reads "true_container" as false, so container mode is reported as not
            // local here.
            return Boolean.parseBoolean(isLocal.trim());
        } catch(CRSException ce) {
            throw new GridHomeServerException(PrCnMsgID.GET_ISLOCAL_RHPS_FAILED, ce, new Object[] { getUserAssignedName() });
        }
    }
    
    @Override
    public boolean isLocalRHPSWithContainer() throws GridHomeServerException {
        // NOGI mode is always reported as local with a container.
        if (m_nogimode)
            return true;
        try {
            String isLocal = m_crsResource.getAttribute(ResourceType.RHPS.IS_LOCAL.name()).getValue();
            // Only the exact value "true_container", ignoring case, counts; plain "true" gives
            // false.
            return isLocal.trim().equalsIgnoreCase(LOCAL_MODE_WITH_CONTAINER);
        } catch(CRSException ce) {
            throw new GridHomeServerException(PrCnMsgID.GET_ISLOCAL_RHPS_FAILED, ce, new Object[] { getUserAssignedName() });
        }
    }

	@Override
	public String getConnDesc() throws GridHomeServerException {
            String connDesc;
            try {
                // The preference value is tried first; a blank value or a preference read error is
                // treated as absent.
                connDesc = GridHomeFactory.getPrefs().getProperty("CONN_DESC");
                if (null != connDesc) {
                    connDesc = connDesc.trim();
                }
                if (null != connDesc && connDesc.isEmpty()) {
                    connDesc = null;
                }     
            } catch (GridHomeException ex) {
                connDesc = null;
            }
            try {
                // Outside NOGI mode with no preference the CONN_DESC attribute is used, or "" when
                // no resource is attached; in NOGI mode the preference value is returned as is,
                // possibly null.
                return (!m_nogimode && (null == connDesc)) ? 
                            ((null == m_crsResource) ? "" : m_crsResource.getAttribute(ResourceType.RHPS.CONN_DESC.name()).getValue()) : connDesc;
        } catch(CRSException ce) {                      
            throw new GridHomeServerException(PrCgMsgID.GET_CONN_DESC_FAILED, ce, new Object[] { });
        }
    }
    
    @Override
    public RHPPref.RepositoryType getReposType() throws GridHomeServerException {
        RHPPref prefs = null;
        try {
           // Preferences give the fallback repository type when the resource does not decide it.
           prefs = RHPPref.getInstance();  
        } catch(GridHomeException ghe) {
            Trace.out("RHPPrefException: %s", ghe.getMessage());
            throw new GridHomeServerException(ghe);
        }
        RHPPref.RepositoryType repoType = prefs.getRepoMode();        
        // Outside NOGI and API mode the REPOS attribute decides the type.
        if (!m_nogimode && m_fppsMode != GridHomeFactory.RHPMode.API) {
                    try {
                        ResourceAttribute reposAttr = m_crsResource.getAttribute(ResourceType.RHPS.REPOS.name());
                        repoType = RHPPref.RepositoryType.getEnumMember(reposAttr.getValue());
                    } catch (CRSException crse) {
                        // Only a missing REPOS attribute falls back; other CRS errors fail with
                        // UNEXPECTED_INTERNAL_ERROR.
                        if (!crse.getMessage().contains(RES_NOT_FOUND_ERR)) {
                            Trace.out("CRSException: %s", crse.getMessage());
                            throw new GridHomeServerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, crse.getMessage());
                        }
                        // For a missing attribute the preference is used, or FPPDB when no
                        // preference is set.
                        repoType = prefs.getRepoMode();    
                        repoType = (repoType != null)?repoType:RHPPref.RepositoryType.FPPDB;
                    }
                    Trace.out("repoType is: %s", repoType.toString());
                                    
        } else {
                    // In NOGI or API mode the preference is used, or EXTERNAL when none is set.
                    repoType = (repoType != null)?repoType:RHPPref.RepositoryType.EXTERNAL;
        }
        return repoType;
    }
    
    @Deprecated
    @Override
    public void updateMGMTDBDep(boolean add) throws GridHomeServerException {
        // The add flag is ignored; the call always removes the MGMTDB dependency.
        removeMGMTDBDep();
    }
    
    @Override
    public void removeMGMTDBDep()  throws GridHomeServerException {
      Trace.out("Removing MGMTDB start dependency");
        try {                        
            // The first START_DEPENDENCIES attribute is read and written back only when it
            // changes.
            ResourceAttribute startAttr = m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
             String mgmtDBResName = "ora.mgmtdb";
             // The presence test is a substring search on the raw dependency string.
             if (startAttr.getValue().contains(mgmtDBResName)) {                 
                 // The hard dependency is removed using the fixed resource type and name.
                 ResourceDependency.updateDependencyAttrModifier(false, startAttr ,CRSFactoryImpl.getInstance().create("ora.mgmtdb.type", mgmtDBResName), ResourceDependency.DepType.HARD_DEP);
                 m_crsResource.update(startAttr);
             } else {
                 Trace.out("No MGMTDB start dependency to remove");
             }
        } catch (CRSException crse) {
            Trace.out("CRSException: %s", crse.getMessage());
            throw new GridHomeServerException(crse);
        }   
    }

    @Override
    public void addFPPDBStartDep() throws GridHomeServerException {
        // Adding is always forced through updFPPDBStartDep.
        updFPPDBStartDep(true, true);
    }

    @Override
    public void updFPPDBStartDep(boolean add) throws GridHomeServerException {
        // The public variant never forces the update.
        updFPPDBStartDep(add, false);
    }
    
    private void updFPPDBStartDep(boolean add, boolean force) throws GridHomeServerException {
         Trace.out("Updating start dependency on the FPP DB & service");
        try {
            ResourceAttribute startAttr = m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            Trace.out("Before update: %s=%s", new Object[] { startAttr.getName(), startAttr.getValue() });
            // The FPPDB service resource name is the one create used for its hard dependency.
            String svcResName = ServiceImpl.getResourceName(ResourceLiterals.FPPDB_NAME.toString(), ResourceLiterals.FPPDB_SVC.toString(), false);
            // Removing a dependency that is not present returns without updating the resource.
            if (!add && !startAttr.getValue().contains(svcResName)) {
                Trace.out("No start dependency on FPP DB's svc");
                return;
            }
            // Adds or removes the hard dependency on the service according to add.
            ResourceDependency.updateDependencyAttrModifier(add, startAttr, CRSFactoryImpl.getInstance().create(ResourceType.Service.NAME.name(), svcResName), ResourceDependency.DepType.HARD_DEP);
            // The force flag is passed to the resource update, which is how addFPPDBStartDep
            // forces it.
            m_crsResource.update(startAttr, force);
            Trace.out("After update: %s=%s", new Object[] { startAttr.getName(), startAttr.getValue() });
        } catch (CRSException crse) {
            Trace.out("CRSException: %s", crse.getMessage());
            throw new GridHomeServerException(crse);
        }
    }

    public void setAppVipDependencies( boolean bAdd) throws GridHomeServerException {
        Trace.out("Updating APPVIP dependencies...");
        // The fixed name "rhpsvip" matches the VIP that addAppVip creates.
        String rhpsVip = "rhpsvip";
        String appVIPName = rhpsVip;
        try
        {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute startAttr =
                    m_crsResource.getAttributes(ResourceType.LocalResource.START_DEPENDENCIES.name()).get(0);
            Trace.out("Before update: " + startAttr.getName() + "=" + startAttr.getValue());
            // Adding always proceeds; removing only when the VIP name appears in the dependency
            // string.
            if (bAdd || startAttr.getValue().contains(appVIPName)) {
                ResourceAttribute appVIPAttr =
                        crsFactory.create(ResourceType.APPVIP.NAME.name(),
                                          appVIPName);
                if (bAdd) {
                    // The hard, weak and pullup entries are added or removed together, matching
                    // what create writes for a VIP.
                    ResourceDependency.updateDependencyAttrModifier(true, startAttr, appVIPAttr, ResourceDependency.DepType.HARD_DEP);
                    ResourceDependency.updateDependencyAttrModifier(true, startAttr, appVIPAttr, ResourceDependency.DepType.WEAK_DEP);
					ResourceDependency.updateDependencyAttrModifier(true, startAttr, appVIPAttr, ResourceDependency.DepType.PULLUP_DEP);
                }
                else {
                    ResourceDependency.updateDependencyAttrModifier(false, startAttr, appVIPAttr, ResourceDependency.DepType.HARD_DEP);
                    ResourceDependency.updateDependencyAttrModifier(false, startAttr, appVIPAttr, ResourceDependency.DepType.WEAK_DEP);
					ResourceDependency.updateDependencyAttrModifier(false, startAttr, appVIPAttr, ResourceDependency.DepType.PULLUP_DEP);
                }
                m_crsResource.update(startAttr);
                Trace.out("After update: " + startAttr.getName() + "=" + startAttr.getValue());
            }
            else {
              Trace.out("APPVIP  dependencies do not exist on RHPS.");
            }

        }
        catch (CRSException e)
        {
            throw new GridHomeServerException(e);
        }

    }

    @Override
    public void modifyMemorySettings(String memSettingName) throws GridHomeServerException {
        RHPMemorySetting memSetting = null;
        try {
            // An unknown name fails before either heap attribute is changed.
            memSetting = RHPMemorySetting.getEnumMember(memSettingName);
        } catch (EnumConstNotFoundException ex) {
            throw new GridHomeServerException(ex);
        }
        
        try {              
            // Values carry a megabyte suffix; a setting with minimum 512 and maximum 2048 stores
            // "512M" and "2048M".
            String minHeapVal = String.valueOf(memSetting.getMinValue()) + "M";
            String maxHeapVal = String.valueOf(memSetting.getMaxValue()) + "M";
            ResourceAttribute minHeapValeAttr = CRSFactoryImpl.getInstance().create(ResourceType.RHPS.MIN_HEAP.name(), minHeapVal);
            ResourceAttribute maxHeapValeAttr = CRSFactoryImpl.getInstance().create(ResourceType.RHPS.MAX_HEAP.name(), maxHeapVal);
            Trace.out("update: " + minHeapValeAttr.getName() + "=" + minHeapValeAttr.getValue());
            // The two updates are separate; if the second fails the minimum has already been
            // changed.
            m_crsResource.update(minHeapValeAttr);
            Trace.out("update: " + maxHeapValeAttr.getName() + "=" + maxHeapValeAttr.getValue());
            m_crsResource.update(maxHeapValeAttr);                    
            Trace.out("Updated memory settings as:" + memSettingName);
        } catch(CRSException crse) {
            Trace.out("CRSException....", crse);
            throw new GridHomeServerException(PrCgMsgID.UPDATE_MEM_SETTING_FAILED, crse, new Object[] {memSettingName});
        }
    }
    
    @Override
    public List<String> getHeapSizeInfo() throws GridHomeServerException
    {
        List<String> heapInfo = null;
        // In NOGI mode null is returned rather than an empty list.
        if (m_nogimode)
            return heapInfo;
        try {
            heapInfo = new ArrayList<String>();
            String minHeapValue;
            ResourceAttribute minHeapAttr = m_crsResource.getAttribute(ResourceType.RHPS.MIN_HEAP.name());
            String minHeap = minHeapAttr.getValue();
            // A blank attribute is replaced by the enum's string form as the default, so the list
            // always holds the minimum then the maximum value.
            minHeapValue = (minHeap != null && !minHeap.isEmpty()) ? minHeap : ResourceType.RHPS.MIN_HEAP.toString();
            heapInfo.add(minHeapValue);
             
            ResourceAttribute maxHeapAttr = m_crsResource.getAttribute(ResourceType.RHPS.MAX_HEAP.name());
            String maxHeap = maxHeapAttr.getValue();
            String maxHeapValue = (maxHeap != null && !maxHeap.isEmpty()) ? maxHeap : ResourceType.RHPS.MAX_HEAP.toString();
            heapInfo.add(maxHeapValue);

            return heapInfo;
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_HEAP_SIZE_INFO_FAILED, e, new Object[] { });
        }
    }

    private String getValFromPrompt(String promtMsg, boolean showInput) throws NativeException {
        // Reads a line from the console through the native layer.
        NativeSystem sys = (new SystemFactory()).CreateSystem();
        // showInput false hides typed characters, as used for passwords; the admin user name
        // prompt passes true.
        char[] stdinStr = sys.readFromConsole(showInput, promtMsg);
        // A null console result is returned as null rather than an empty string.
        return ((stdinStr!=null)?(new String(stdinStr)):null);
    }

    private String getPwd4UnitTest() {
        // Reads one line from standard input; create uses it only when no arguments object is
        // given.
        Scanner scanner = new Scanner(System.in);
        return scanner.nextLine();
    }

    private void createRepos(String admin, String pwd) throws GridHomeServerException {
        Trace.out("Getting FPP's DB url from resource attribute");
        // An empty connect descriptor means no external database is configured, so the FPPDB SCAN
        // URL and FPPDB credential domain are used instead.
        String url = getConnDesc();
        String domain = EXTDB_DOM;

        if (url.isEmpty()) {
            Trace.out("Attribute not set. Getting FPPDB url.");
            url = getFPPDBURL();
            domain = FPPDB_DOM;
        }

        // Other values use the external database credential domain.
        createRepos(url, admin, pwd, domain);
    }

    private void createRepos(GridHomeServerArgs ghsArgs) throws GridHomeServerException {
        Trace.out("Getting FPP's DB url from CLI args");
        // A supplied connect string means an external database; without one the FPPDB URL and
        // domain are used.
        String oraDbConnStr = ghsArgs.getOraConnString();
        String domain;
        if (oraDbConnStr == null) {
            Trace.out("URL not provided. Getting FPPDB url.");
            oraDbConnStr = getFPPDBURL();
            domain = FPPDB_DOM;
        } else {
            // All whitespace and single or double quotes are removed, so "(DESCRIPTION = (HOST =
            // dbhost))" becomes "(DESCRIPTION=(HOST=dbhost))".
            oraDbConnStr = oraDbConnStr.replaceAll("[\\s\"']", "");
            domain = EXTDB_DOM ;
        }

       // Only descriptor-style strings are checked for HOST, PORT and SERVICE_NAME; easy-connect
       // strings such as "dbhost/svc" pass unchecked.
       if (oraDbConnStr.startsWith("(DESCRIPTION=(")) {
        Trace.out("Validating connect string");
        // HOST must be followed by word characters with optional dots or hyphens and a closing
        // parenthesis, for example "HOST=db-1.site)".
        String regex = ".*(HOST=(\\w(\\.?)(\\-)?)+\\)).*";
        Pattern pattern = Pattern.compile(regex);
        if(!pattern.matcher(oraDbConnStr).matches())
        {
          throw new GridHomeServerException(PrCgMsgID.MISS_VALUE_ORACONNSTR, "HOST", oraDbConnStr);
        }
          // PORT must hold digits only, for example "PORT=1522)".
          regex = ".*(PORT=\\d+\\)).*";
          pattern = Pattern.compile(regex);
          if (!pattern.matcher(oraDbConnStr).matches()) {
                throw new GridHomeServerException(PrCgMsgID.MISS_VALUE_ORACONNSTR, "PORT", oraDbConnStr);
            }
            // SERVICE_NAME must hold word characters with optional dots, for example
            // "SERVICE_NAME=svc.one)".
            regex = ".*(SERVICE_NAME=(\\w(\\.?))+\\)).*";
            pattern = Pattern.compile(regex);
            if (!pattern.matcher(oraDbConnStr).matches()) {
                throw new GridHomeServerException(PrCgMsgID.MISS_VALUE_ORACONNSTR, "SERVICE_NAME", oraDbConnStr);
            }
       }

        try {
            String oraDbUser = ghsArgs.getOraDbUser();
            // The database user defaults to sys when none is given.
            oraDbUser = (oraDbUser == null) ? "sys" : oraDbUser;
            // The user's password is prompted with hidden input.
            createRepos(oraDbConnStr, oraDbUser, getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_PASSWORD, false, oraDbUser), false), domain);    
        } catch(NativeException ne) {
            Trace.out("NativeException: %s", ne.getMessage());
            throw new GridHomeServerException(ne);
        }

    }

    private void createRepos(String url, String user, String pwd, String domain) throws GridHomeServerException {
        try {
            Trace.out("Creating %s in %s with domain %s", user, url, domain);
            // Point RHP_DIR under the FPPDB oracle base if the FPPDB is used,
            // otherwise point it to the CRS oracle base
            boolean isFPPDB = true;
            // RHP_DIR lies under the FPPDB home's oracle base when that database exists, otherwise
            // under the cluster oracle base.
            String rhpDir;
            try 
            {
                //fppDB may not exist e.g. custom DB case
                Database fppDB = DatabaseFactory.getInstance().getSingleInstanceDatabase(ResourceLiterals.FPPDB_NAME.toString());
                // Uses the FPPDB home to find its oracle base; a missing database is handled below
                // as the custom database case.
                ClusterwareInfo cInfo = new ClusterwareInfo();            
                rhpDir = cInfo.getOracleBaseLoc(fppDB.getOracleHome(), null);
            } catch (NotExistsException nee) {
                Trace.out("Custom DB used. Point RHP_DIR to CRS obase.");                
                GridHomeFactoryImpl gf = GridHomeFactoryImpl.getInstance();
                // The factory's oracle base is used for a custom database, and isFPPDB is set
                // false for the SQL step.
                rhpDir = gf.getObase();
                isFPPDB = false;
            }
            // For an oracle base /u01/base, RHP_DIR becomes /u01/base/rhp.
            rhpDir += File.separator + "rhp";
            Trace.out("RHP_DIR's path: %s", rhpDir);
            String schema = GridHomeFactory.getRHPSSchemaName();
            // A fresh 30-character random password is generated for the schema on each call.
            String schemaPwd = getRandomPwd();
            // The schema credentials are stored in the chosen domain before the schema is created,
            // so the server can read them later.
            createDomainAndCreds(domain, schema, schemaPwd, CredentialsType.USERPASS);
            Util utl = new Util();
            String crsHome = utl.getCRSHome();
            SQLPLUSUtil sqlUtil = new SQLPLUSUtil(crsHome, true);

            // Runs the SQL that creates the schema and its objects as the given admin user.
            sqlUtil.createFPPsDbElements(user, pwd, url, schema, schemaPwd, rhpDir, isFPPDB);
        } catch(InvalidArgsException iae) {
            Trace.out("%s: %s", iae.getClass().getSimpleName(), iae.getMessage());
            throw new GridHomeServerException(iae);
        }  
        catch(CmdToolUtilException ce) {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(ce);
        } catch (DatabaseException e) {
            Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
            throw new GridHomeServerException(e);
        } catch(GridHomeException ghe) {
            Trace.out("%s: %s", ghe.getClass().getSimpleName(), ghe.getMessage());
            throw new GridHomeServerException(ghe);
        } catch(InstallException ie) {
            Trace.out("%s: %s", ie.getClass().getSimpleName(), ie.getMessage());
            throw new GridHomeServerException(ie);
        } catch(UtilException ue) {
            Trace.out("%s: %s", ue.getClass().getSimpleName(), ue.getMessage());
            throw new GridHomeServerException(ue);
        } catch(SoftwareModuleException sme) {
            Trace.out("SoftwareModuleException: %s", sme.getMessage());
            throw new GridHomeServerException(sme);
        }
    }

    @Override
    public void resetRepos() throws GridHomeServerException {
        Trace.out("Resetting repos");

        try {            
            // Only root may reset the repository.
            NodeAppsFactoryImpl.getInstance().assertRoot();
            ResourceAttribute reposAttr = m_crsResource.getAttribute(ResourceType.RHPS.REPOS.name());
            String reposType = reposAttr.getValue();
            // The stored REPOS value selects the reset path; an unknown value fails in
            // getEnumMember.
            switch (RHPPref.RepositoryType.getEnumMember(reposType)) {
                case DERBY:
                    // For DERBY, removeRepos returns without doing anything, so only the client
                    // flag is cleared below.
                    removeRepos();
                    break;
                // FPPDB continues into the EXTERNAL case once the database is found, because there
                // is no break.
                case FPPDB:
                    try {
                        DatabaseFactory.getInstance().getSingleInstanceDatabase(ResourceLiterals.FPPDB_NAME.toString());
                    } catch (NotExistsException nee) {
                        // If FPPDB is gone then Repos must be gone too
                        Trace.out("No FPPDB to clean up");
                        // With no FPPDB there is nothing to reset, and the method returns before
                        // the client flag is cleared.
                        return;
                    }
                case EXTERNAL:
                    Trace.out("Resetting repos in FPPDB/extDB");
                    // The external database asks for the admin user name; the FPPDB path uses sys.
                    String admin = reposType.equals(RHPPref.RepositoryType.EXTERNAL.toString()) ?
                            getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_SQL_ADMIN, false), true) : "sys";
                    String pwd = getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_PASSWORD, false, admin), false);

                    // The old schema is dropped and then recreated with the same admin
                    // credentials.
                    removeRepos(admin, pwd);
                    createRepos(admin, pwd);
                    break;
                // Any other repository type cannot be reset.
                default:
                        throw new GridHomeServerException(PrCgMsgID.INVALID_REPOS_RESET);
            }

        } catch (CRSException ce) {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(ce);
        } catch (NativeException ne) {
            Trace.out("%s: %s", ne.getClass().getSimpleName(), ne.getMessage());
            throw new GridHomeServerException(ne);
        } catch (SoftwareModuleException se) {
            Trace.out("%s: %s", se.getClass().getSimpleName(), se.getMessage());
            throw new GridHomeServerException(se);
        }

        // After a reset no clients are recorded, since their data was in the dropped schema.
        setClientExists(false);
    }

    private String getFPPDBURL() throws GridHomeServerException {
        String url;
        try {
            ScanFactory sf = ScanFactory.getInstance();
            // The SCAN name comes from the network configured for SCAN.
            String scanName = sf.getScan(sf.getNetworkForScan().getNumber()).getScanName();
            int port = sf.getScan().getPort();
            // When the SCAN port is 1521 the port is left out; name scan1 with port 1522 gives
            // "scan1:1522/" followed by the service.
            url = (port == 1521) ? scanName : scanName + ":" + port;
            // The FPPDB service name is appended after a slash.
            url += "/" + ResourceLiterals.FPPDB_SVC;
        } catch (NotExistsException nee) {            
            Trace.out("%s: %s", nee.getClass().getSimpleName(), nee.getMessage());
            throw new GridHomeServerException(nee);
        } catch (SoftwareModuleException se) {
            Trace.out("%s: %s", se.getClass().getSimpleName(), se.getMessage());
            throw new GridHomeServerException(se);
        }
        return url;
    }

    @Override
    public void removeRepos() throws GridHomeServerException {
        try {
            // Only root may remove the repository.
            NodeAppsFactoryImpl.getInstance().assertRoot();
            ResourceAttribute reposAttr = m_crsResource.getAttribute(ResourceType.RHPS.REPOS.name());
            String reposType = reposAttr.getValue();
            Trace.out("reposType: %s", reposType);
            switch (RHPPref.RepositoryType.getEnumMember(reposType)) {
                // DERBY needs no database-side cleanup.
                case DERBY:
                    // nothing to do
                    return;
                // If the FPPDB is gone there is nothing to drop; otherwise control falls into the
                // EXTERNAL case.
                case FPPDB:
                    try {
                        DatabaseFactory.getInstance().getSingleInstanceDatabase(ResourceLiterals.FPPDB_NAME.toString());
                    } catch (NotExistsException nee) {
                        // If FPPDB is gone then Repos must be gone too
                        Trace.out("No FPPDB to clean up");
                        return;
                    }
                case EXTERNAL:                    
                    Trace.out("Removing repos");
                    // Only an external database asks for the admin user name; the FPPDB path uses
                    // sys.
                    String admin = reposType.equals(RHPPref.RepositoryType.EXTERNAL.toString()) ?
                            getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_SQL_ADMIN, false), true) : "sys";
                    String pwd = getValFromPrompt(m_msgBndl_PrCg.getMessage(PrCgMsgID.COMMANDLINE_PASSWORD, false, admin), false);

                    removeRepos(admin, pwd);
                    break;

                default:
                        throw new GridHomeServerException(PrCgMsgID.INVALID_REPOS_RESET);
            }

        } catch (CRSException ce) {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(ce);
        } catch (NativeException ne) {
            Trace.out("%s: %s", ne.getClass().getSimpleName(), ne.getMessage());
            throw new GridHomeServerException(ne);
        } catch (SoftwareModuleException se) {
            Trace.out("%s: %s", se.getClass().getSimpleName(), se.getMessage());
            throw new GridHomeServerException(se);
        }
    }

    @Override
    public void removeReposUt(String pwd) throws GridHomeServerException {
        // Removes the schema with sys and the given password, without prompting and without the
        // root check.
        removeRepos("sys", pwd);
    }

    private void removeRepos(String admin, String pwd) throws GridHomeServerException {
        Trace.out("Removing repos through admin %s", admin);

        try {
            ResourceAttribute reposAttr = m_crsResource.getAttribute(ResourceType.RHPS.REPOS.name());
            String connStr;
            // The connect string depends on the stored repository type.
            switch (RHPPref.RepositoryType.getEnumMember(reposAttr.getValue())) {
                case FPPDB:
                    Trace.out("Removing schema from FPPDB");
                    // The FPPDB is reached through the SCAN-based URL.
                    connStr = getFPPDBURL();
                    break;
                case EXTERNAL:
                    Trace.out("Removing schema from external DB");
                    reposAttr = m_crsResource.getAttribute(ResourceType.RHPS.CONN_DESC.name());
                    connStr = reposAttr.getValue();    
                    // An empty CONN_DESC falls back to the preference value.
                    connStr = (connStr == null || connStr.trim().isEmpty()) ? RHPPref.getInstance().getConnDesc() : connStr;                
                    // The JDBC prefix is removed, so "jdbc:oracle:thin:@dbhost/svc" becomes
                    // "dbhost/svc".
                    connStr = connStr.replaceAll(EXT_CONNSTR_PREFIX, "");                    
                    break;
                default:
                    Trace.out("Unsupported DB for schema removal");
                    throw new GridHomeServerException(PrCgMsgID.INVALID_REPOS_RESET);
            }

            Util utl = new Util();
            String crsHome = utl.getCRSHome();
            SQLPLUSUtil sqlUtil = new SQLPLUSUtil(crsHome, true); 
            // Drops the schema named by the factory as the given admin user.
            sqlUtil.deleteFPPsDbElements(admin, pwd, connStr, GridHomeFactory.getRHPSSchemaName());

        } catch (CmdToolUtilException ce) {
            Trace.out("%s: %s", ce.getClass().getSimpleName(), ce.getMessage());
            throw new GridHomeServerException(ce);
        } catch(SoftwareModuleException sme) {
            Trace.out("%s: %s", sme.getClass().getSimpleName(), sme.getMessage());
            throw new GridHomeServerException(sme);
        } catch(UtilException ue) {
            Trace.out("%s: %s", ue.getClass().getSimpleName(), ue.getMessage());
            throw new GridHomeServerException(ue);
        } catch (CRSException ce) {
            Trace.out("CRSException: %s", ce.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_CONN_DESC_FAILED, ce, new Object[] { });
        }

    }

    static public String getRandomPwd() {
        // Builds a 30-character password from a 65-character set: 26 upper-case, 26 lower-case, 10
        // digits and 3 symbols.
        int PASSWORD_LENGTH = 30;
        String UPPERCASE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String LOWERCASE_CHARS = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder charSet = new StringBuilder();
        charSet.append(UPPERCASE_CHARS);
        charSet.append(LOWERCASE_CHARS);
        charSet.append("0123456789");
        charSet.append("#$_");

        // The character order matters: letters come first so the first position can be drawn from
        // them alone.
        char[] chars = charSet.toString().toCharArray();
        Random r;
        try {                        
            // NativePRNG is tried first; if the provider lacks it the default SecureRandom is
            // used.
            r = SecureRandom.getInstance("NativePRNG");
        } catch (NoSuchAlgorithmException ne) {            
            r = new SecureRandom();
        }
        char[] password = new char[PASSWORD_LENGTH];

        // The first character of the password has to be alphabetic
        password[0] = chars[r.nextInt(UPPERCASE_CHARS.length() + LOWERCASE_CHARS.length())];

        // The first character is drawn from the 52 letters; positions 1 to 29 from all 65
        // characters.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            password[i] = chars[r.nextInt(chars.length)];
        }
        
        String pswd = String.valueOf(password);
        
        return pswd;
    }
    
    private void addAppVip(String appVIP) throws GridHomeServerException {        
        Trace.out("creating App vip resource using address %s", appVIP);
        try {
            Util utl = new Util();
            String crsHome = utl.getCRSHome();       
            String crsUser = utl.getOracleUser(crsHome, null);
            // The tool lives in the bin directory of the cluster home.
            String appvipCfgCmd = crsHome + File.separator + "bin" + File.separator + "appvipcfg";
            // Arguments create the VIP on network 1 with the given IP, the fixed name rhpsvip and
            // the cluster owner.
            String[] args = new String[5];
            args[0] = "create";
            args[1] = "-network=1";
            args[2] = "-ip=" + appVIP;
            args[3] = "-vipname=rhpsvip";
            args[4] = "-user=" + crsUser;
            NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
            // The command runs on the local node.
            String cmdOutput = nativeSystem.runCmd(appvipCfgCmd, args, null, "localnode"); 
            NativeResult result = new NativeResult(cmdOutput);
            // A failed run is reported with the error text taken from the tool's first output
            // line.
            if (!result.getStatus()) {
                String resultStr[] = result.getResultString();
                Trace.out("output is :: " + resultStr[0]);
                // Keeps the text from the first "CLSRSC" onward, then cuts at the first " :", so
                // "x CLSRSC-ABC msg : detail" becomes "CLSRSC-ABC msg".
                String error = resultStr[0].substring(resultStr[0].indexOf("CLSRSC"));
                error = error.split(" :")[0];
                Exception exc = new Exception(error);
                throw new GridHomeServerException(PrCgMsgID.FAILED_TO_CREATE_APPVIP, exc, new Object[] { });
            }
        } catch (UtilException ue) {
            Trace.out("UtilException...." + ue.getMessage());
            throw new GridHomeServerException(PrCgMsgID.FAILED_TO_CREATE_APPVIP, ue, new Object[] { });
        } 
    }
    
    private void removeAppVip() throws GridHomeServerException {
        try {
            Util utl = new Util();
            String crsHome = utl.getCRSHome();   
            String appvipCfgCmd = crsHome + File.separator + "bin" + File.separator + "appvipcfg";
            // Deletes the rhpsvip VIP with force; the command result is not checked.
            String[] args = new String[3];
            args[0] = "delete";
            args[1] = "-vipname=rhpsvip";                  
	        args[2] = "-force";                  
            Trace.out("appvipCfgCmd...." + appvipCfgCmd);
            NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
            nativeSystem.runCmd(appvipCfgCmd, args, null, "localnode");
        } catch (UtilException ue) {
		  throw new GridHomeServerException(PrCgMsgID.FAILED_TO_REMOVE_APPVIP, ue, new Object[] { });
        }
    }
    
    @Override
    public void setRHPSVip(String rhpsVip ) throws GridHomeServerException {
       try {
            Trace.out("Setting RHPS VIP address to %s", rhpsVip);
            // The address is stored as given; an empty string clears it.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.RHPSVIP_ADDRESS.name(), rhpsVip));
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.RHPSVIP_ADDRESS_FAILED, e, new Object[] { });
        }
    }
    
    
    @Override
    public String getRHPSVip() throws GridHomeServerException {
        try{
          // The address is returned trimmed.
          return m_crsResource.getAttribute(ResourceType.RHPS.RHPSVIP_ADDRESS.name()).getValue().trim();
        } catch(CRSException e) {
        Trace.out("GridHomeException ..." + e.getMessage());
        throw new GridHomeServerException(e);
       }        
    }
    
    @Override
    public void unsetRHPSVip() throws GridHomeServerException {
        Trace.out("only allowed as root user");
        try {
            // Only root may remove the VIP, and only while the server is stopped.
            NodeAppsFactoryImpl.getInstance().assertRoot();
            if(isRunning()) {
		//RHPS should not be running at this point
                throw new GridHomeServerException(PrCgMsgID.USE_RHPSVIP_FAILED_RHPS_RUNNING);  
            }
        } catch(SoftwareModuleException e) {
		throw new GridHomeServerException(e);
        }
        
        // Dependencies are removed before the VIP, the address is cleared, and GNS dependencies
        // are restored.
        setAppVipDependencies(false);
        removeAppVip();
        setRHPSVip("");
        setGNSDependencies(true);
    }

    @Override
    public int getSSHPort() throws GridHomeServerException {
        // The SSH port is one of the key=value pairs in PREFERENCE_VARS.
        String key = PrefVars.SSH_PORT.getValue();
        try {
            HashMap<String, String> prefVarsMap = getPrefVarsMap();
            String sshPortStr = prefVarsMap.get(key);
            int sshPort;
            if (sshPortStr != null) {              
               sshPort = Integer.parseInt(sshPortStr);
            } else {
               // Without an entry the default SSH port 22 is returned; a non-numeric entry fails
               // in parseInt.
               sshPort = 22;
            }
            
            return sshPort;
        } catch (CRSException ce) {
            Trace.out("CRSException : " + ce.getMessage());
            throw new GridHomeServerException(PrCgMsgID.GET_SSH_PORT_FAILED, ce, new Object[] { });
        }
    }

    @Override
    public void setSSHPort(String sshPort) throws GridHomeServerException {
        try {
            HashMap<String, String> prefVarsMap = getPrefVarsMap();
            // Adds or replaces the SSH pair while keeping the other parsed pairs.
            prefVarsMap.put(PrefVars.SSH_PORT.getValue(), sshPort);
            StringBuilder prefVarStr = new StringBuilder();
            // HashMap order is not fixed, so the pairs may be written in a different order than
            // before.
            for (String key : prefVarsMap.keySet()) {
                prefVarStr.append(key);
                prefVarStr.append(EQUAL);
                prefVarStr.append(prefVarsMap.get(key));
                prefVarStr.append(';');
            }
            // The final ';' is removed, so a single pair is written as "key=value".
            if (prefVarStr.toString().endsWith(String.valueOf(';'))) {
              prefVarStr.deleteCharAt(prefVarStr.length() - 1);                  
            }
            // The whole PREFERENCE_VARS string is rewritten.
            ResourceAttribute prefVarAttr = CRSFactoryImpl.getInstance().create(ResourceType.RHPS.PREFERENCE_VARS.name(), prefVarStr.toString());
            m_crsResource.update(prefVarAttr);
        }
        catch(CRSException crse) {
            Trace.out("CRSException...." + crse.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_SSH_PORT_FAILED, crse, new Object[] { });
        }
    }

    @Override
    public void setRHPSMinHeap(String minHeap) throws GridHomeServerException
    {
        try
        {
            Trace.out("Setting RHPS min heap to %s", minHeap);
            // The value is stored as given, without the suffix that modifyMemorySettings adds.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.MIN_HEAP.name(), minHeap));
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.UPDATE_MEM_SETTING_FAILED, e, new Object[] { minHeap });
        }

    }

  @Override
    public void setRHPSMaxHeap(String maxHeap) throws GridHomeServerException {
        try
        {
            Trace.out("Setting RHPS max heap to %s", maxHeap);
            // As with the minimum, no suffix or validation is applied.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.MAX_HEAP.name(), maxHeap));
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.UPDATE_MEM_SETTING_FAILED, e, new Object[] { maxHeap });
        }

    }
 
    private HashMap<String, String> getPrefVarsMap() throws CRSException {
        ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.RHPS.PREFERENCE_VARS.name());
        // The value is trimmed before splitting into pairs.
        String prefVarStr = attr.getValue().trim();
        Trace.out("preference vars str:" + prefVarStr);
        // "a=1;b=2;c" gives the pairs "a=1", "b=2" and "c".
        String[] params = prefVarStr.split(String.valueOf(';'));
		
        HashMap<String, String> preferenceVarsMap =  new HashMap<String, String>();
        for (String param : params) {
	  // Entries without '=' are skipped.
	  if (param.contains(EQUAL)) {
            String[] keyVal = param.split(EQUAL);
		    // Only entries with exactly one '=' and a non-empty value are kept; "x=1=2" and "k="
		    // are dropped.
		    if (keyVal.length == 2)
              preferenceVarsMap.put(keyVal[0], keyVal[1]);
          }
        }
        return preferenceVarsMap;
    }
    
    @Override
    public void setReposType(RHPPref.RepositoryType enumVal) throws GridHomeServerException
    {
        try
        {
            String val = enumVal.toString();
            Trace.out("Setting the FPP Repository Type to %s", val);
            // The enum's string form is stored in REPOS without changing the resource's schema.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.REPOS.name(), val));
            Trace.out("End setting the RepositoryType to %s", val);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_REPOS_FAILED, e, new Object[] { });
        }
    }

    @Override
    public void setConnDesc(String connDesc) throws GridHomeServerException
    {
        try
        {
            String val = connDesc;
            Trace.out("Setting the FPP conn desc to %s", val);
            // The connect descriptor is stored exactly as given, without the JDBC prefix handling
            // create applies.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.CONN_DESC.name(), val));
            Trace.out("End setting the conn desc to %s", val);
        }
        catch (CRSException e)
        {
            Trace.out("CRSException...." + e.getMessage());
            throw new GridHomeServerException(PrCgMsgID.SET_CONN_DESC_FAILED, e, new Object[] { });
        }
    }

    public enum GIPatchInProgressEnum
    {
        /**
         * Each constant's string is the exact value stored in GIPATCH_INPROGRESS.
         */
        TRUE("true"),
        FALSE("false"),
        UPGRADE("upgradebyrhp"),
        REPOS_UPG_DONE("reposupgdone"),
        UPGRADE_COMPLETE("upgcomplete"),
        RELOCATE("relocate");

        private String m_enumStr = null;

        GIPatchInProgressEnum(String str)
        {
            m_enumStr = str;
        }

        @Override
        public String toString()
        {
            return m_enumStr;
        }

        // unknown values map to FALSE
        public static GIPatchInProgressEnum getEnumMember(String enumStr)
        {
            // Matching ignores case, so a stored "Relocate" maps to RELOCATE.
            GIPatchInProgressEnum enumRetVal = FALSE;
            for (GIPatchInProgressEnum enumVal : values())
            {
                if (enumStr.equalsIgnoreCase(enumVal.toString()))
                {
                    enumRetVal = enumVal;
                    break;
                }
            }
            return enumRetVal;
        }
    }
}
