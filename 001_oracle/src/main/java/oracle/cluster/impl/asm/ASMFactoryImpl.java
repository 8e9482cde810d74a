/*
 * Registers, finds, changes and upgrades the clusterware resources of ASM through the
 * CRSFactoryImpl singleton, and keeps no state besides its own single instance. Registration takes
 * a resource type's profile of default attributes, overwrites the name and the values the caller
 * gives, and creates the resource with the CRS user ACL. Lookups search resources by their TYPE
 * attribute, fetch each one and wrap it in its Impl class; those that return lists throw
 * NotExistsException when nothing matches. A CRSException is turned into the exception of the area
 * involved (ASMException, VolumeException or AsmClusterFileSystemException), often with the
 * RES_ADD_FAILED message that names the resource.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.EDVolume;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.ConnectionInfo;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ESCLIUtil;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ACFSClusterMode;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.UpgradeException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM and its parts as clusterware resources: the ASM instances ("ora.asm"), their resource group
 * ("ora.asmgroup"), the disk groups ("ora.DG.dg"), the ASM cluster file systems
 * ("ora.DG.VOLUME.acfs"), and the dependencies of ASM and the IO servers on the ASM listeners.
 */
public class ASMFactoryImpl
{
  /**
   * The one instance, made on the first getInstance call. All methods act on the clusterware
   * through CRSFactoryImpl, so nothing else is held here.
   */
  private static ASMFactoryImpl s_instance;

  private ASMFactoryImpl()
  {
  }

  /**
   * Synchronized on the class, so concurrent first calls still make only one instance.
   */
  public static synchronized ASMFactoryImpl getInstance() throws ASMException
  {
    if (s_instance == null)
    {
      s_instance = new ASMFactoryImpl();
    }
    return s_instance;
  }

  /** the rolling upgrade phase of the clusterware */
  public static UpgradePhase getUpgradePhase()
  {
    return CRSFactoryImpl.getUpgradePhase();
  }

  /** a member cluster without an ASM of its own uses the ASM of its domain services cluster */
  public static boolean isClientMode() throws ASMException
  {
    try
    {
      // Any classification other than member cluster gives false at once. For a member cluster the
      // answer is true only when the ASM resource is not registered, so a member cluster with its
      // own ASM is not in client mode.
      if (new ClusterwareInfo().getClusterClassification() != ClusterClassification.MEMBER_CLUSTER)
      {
        return false;
      }
      return !CRSFactoryImpl.getInstance().isRegistered(ASMImpl.getResourceName(), CRSEntity.Type.Resource);
    }
    catch (InstallException | CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * @return how this cluster reaches ASM: CLIENT when it uses the ASM of its domain services
   *         cluster, REMOTE with its own (flex) ASM, NONE without ASM
   */
  public ASMMode getASMMode() throws ASMException
  {
    // Client mode is tested first, so a member cluster without its own ASM reports CLIENT even
    // though the registration test below would have given NONE. Otherwise a registered ASM
    // resource gives REMOTE and an unregistered one gives NONE.
    if (isClientMode())
    {
      return ASMMode.CLIENT;
    }
    try
    {
      return CRSFactoryImpl.getInstance().isRegistered(ASMImpl.getResourceName(), CRSEntity.Type.Resource)
             ? ASMMode.REMOTE : ASMMode.NONE;
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * The lookup key for the ASM resource, which pairs the NAME attribute of the local ASM type with
   * ASMImpl's resource name. getASM, getClusterASM, recreateASM, stopRemoveResourcesWithASM and
   * updateProxyASMDependencyOnASM all use it.
   */
  private static ResourceAttribute asmNameAttr()
  {
    return new ResourceAttribute(ResourceType.LocalASM.NAME.name(), ASMImpl.getResourceName());
  }

  public ASM getASM() throws NotExistsException, ASMException
  {
    ASMImpl asm = new ASMImpl(asmNameAttr());
    // The result is discarded. The call is made so that the resource is fetched now, and whatever
    // the fetch throws is raised by this method rather than on a later use of the returned object.
    asm.crsResource();
    return asm;
  }

  public ClusterASMImpl getClusterASM() throws NotExistsException, ASMException
  {
    ClusterASMImpl asm = new ClusterASMImpl(asmNameAttr());
    asm.crsResource();
    return asm;
  }

  /**
   * Registers Flex ASM: count instances (-1: one on every hub node) with the password file (and
   * its backup) and the server parameter file given.
   */
  public ASM createClusterASM(String pwFile, String backupPwFile, String spfile, int count, Version version,
                              boolean useResourceGroup)
    throws AlreadyExistsException, ASMException
  {
    // The public overload that takes the resource group choice from the caller and always
    // registers without force.
    return createClusterASM(pwFile, backupPwFile, spfile, count, version, useResourceGroup, false);
  }

  /**
   * Registers Flex ASM depending on the ASM listeners given (in its resource group when the
   * cluster uses one), replacing a registered one when forced.
   */
  public ASM createClusterASM(String pwFile, String backupPwFile, String spfile, int count, List<Listener> listeners,
                              Version version, boolean force)
    throws AlreadyExistsException, ASMException
  {
    // Here the resource group choice comes from Cluster.useASMGrp() rather than from the caller.
    // ASM is registered before the listener loop runs, so a failure on a listener leaves ASM
    // registered with only the dependencies added so far. A null list adds no dependency, and a
    // NotExistsException for a listener becomes an ASMException.
    ASM asm = createClusterASM(pwFile, backupPwFile, spfile, count, version, Cluster.useASMGrp(), force);
    if (listeners != null)
    {
      for (Listener lsnr : listeners)
      {
        try
        {
          updateASMDependency4ASMLsnr(new ResourceAttribute(ResourceLiterals.NAME.name(), lsnr.getName()), true);
        }
        catch (NotExistsException e)
        {
          throw new ASMException(e);
        }
      }
    }
    return asm;
  }

  private ASM createClusterASM(String pwFile, String backupPwFile, String spfile, int count, Version version,
                               boolean useResourceGroup, boolean force)
    throws AlreadyExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // The loop always overwrites the name and the cardinality. The password file, its backup and
      // the server parameter file are overwritten only when they are not null, so a null argument
      // keeps the profile's default. Any negative count gives the %CRS_HUB_SIZE% value, so -5 acts
      // like -1, while a count of 3 gives "3".
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.ClusterASM.class);
      for (ResourceAttribute attr : attrList)
      {
        String n = attr.getName();
        if (n.equalsIgnoreCase(ResourceType.ClusterASM.NAME.name()))
        {
          attr.setValue(ASMImpl.getResourceName());
        }
        else if (n.equalsIgnoreCase(ResourceType.ClusterASM.PWFILE.name()) && pwFile != null)
        {
          attr.setValue(pwFile);
        }
        else if (n.equalsIgnoreCase(ResourceType.ClusterASM.PWFILE_BACKUP.name()) && backupPwFile != null)
        {
          attr.setValue(backupPwFile);
        }
        else if (n.equalsIgnoreCase(ResourceType.ClusterASM.SPFILE.name()) && spfile != null)
        {
          attr.setValue(spfile);
        }
        else if (n.equalsIgnoreCase(ResourceType.ClusterASM.CARDINALITY.name()))
        {
          attr.setValue(count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count));
        }
      }
      // The group is used only when asked for and when the upgrade is not in its FIRST phase. An
      // existing group is reused. Otherwise one is created with the same count, and if creating it
      // reports that the group already exists (for example, one registered between the lookup and
      // the create), that becomes an ASMException.
      if (useResourceGroup && getUpgradePhase() != UpgradePhase.FIRST)
      {
        String grp;
        try
        {
          grp = getASMGroup().getName();
        }
        catch (NotExistsException nee)
        {
          try
          {
            grp = createASMGroup(count).getName();
          }
          catch (AlreadyExistsException aee)
          {
            throw new ASMException(aee);
          }
        }
        attrList.add(cf.create(ResourceType.ClusterASM.RESOURCE_GROUP.name(), grp));
      }
      // The description and the version are appended after the profile entries rather than set on
      // them. The force flag goes through to the create call unchanged.
      attrList.add(cf.create(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.ASM_RES_DESC.toString()));
      attrList.add(cf.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER, force);
      return new ClusterASMImpl(asmNameAttr());
    }
    catch (CRSException e)
    {
      // Every CRS failure of the registration becomes RES_ADD_FAILED, naming the ASM resource and
      // "ASM".
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {ASMImpl.getResourceName(), "ASM"});
    }
  }

  public ASMGroupImpl getASMGroup() throws NotExistsException, ASMException
  {
    String name = ResourceLiterals.ASM_GROUP_NAME.toString();
    try
    {
      // The registration test comes first, so a missing group gives RES_NOT_EXISTS before the
      // filtered entity list is read. The list is filtered on the NAME attribute with EQ, and its
      // first entry is used.
      if (!CRSFactoryImpl.getInstance().isRegistered(name, CRSEntity.Type.ResourceGroup))
      {
        throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, name);
      }
      return new ASMGroupImpl(CRSFactoryImpl.getInstance().getEntities(CRSEntity.Type.ResourceGroup,
          CRSFactoryImpl.getInstance().getFilter(oracle.cluster.impl.crs.Filter.Comparator.EQ,
                                                 ResourceLiterals.NAME.name(), name)).get(0));
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * Registers the resource group of ASM with count instances (-1: one on every hub node).
   * @throws AlreadyExistsException when it is registered
   */
  public ASMGroupImpl createASMGroup(int count) throws AlreadyExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      // The group gets only a name, a type and a cardinality. The cardinality uses the same rule
      // as the ASM resource: a negative count becomes %CRS_HUB_SIZE%.
      attrs.add(cf.create(ResourceLiterals.NAME.name(), ResourceLiterals.ASM_GROUP_NAME.toString()));
      attrs.add(cf.create(ResourceLiterals.TYPE.name(), ResourceLiterals.ASM_GROUP_TYPE.toString()));
      attrs.add(cf.create("CARDINALITY", count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count)));
      return new ASMGroupImpl(cf.create(CRSEntity.Type.ResourceGroup, attrs));
    }
    catch (AlreadyExistsException e)
    {
      // An AlreadyExistsException is passed on unchanged, as the method declares. Only other CRS
      // failures are reported as RES_ADD_FAILED for the group.
      throw e;
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {ResourceLiterals.ASM_GROUP_NAME.toString(), "ASM"});
    }
  }

  private static ResourceAttribute dgNameAttr(String dgName)
  {
    // The disk group name is upper-cased between "ora." and the DG literal, so both "data" and
    // "Data" give the same resource name, which starts with "ora.DATA.".
    return new ResourceAttribute(ResourceType.DiskGroup.NAME.name(),
        "ora." + dgName.toUpperCase() + "." + ResourceLiterals.DG.toString());
  }

  public DiskGroup getDiskGroup(String dgName) throws NotExistsException, ASMException
  {
    // The disk group object receives the same upper-cased name that is used in its resource name.
    return new DiskGroupImpl(dgNameAttr(dgName), dgName.toUpperCase());
  }

  /**
   * @return the disk groups registered (ora.NAME.dg)
   * @throws NotExistsException when there is none
   */
  public List<DiskGroup> getDiskGroups() throws NotExistsException, ASMException
  {
    List<DiskGroup> list = new ArrayList<DiskGroup>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      String suffix = "." + ResourceLiterals.DG.toString();
      // Every resource of the disk group type is listed, but only names that start with "ora." and
      // end with the DG suffix are used. Other names are skipped without notice.
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.DiskGroup.NAME.toString())))
      {
        String resName = attr.getValue();
        if (resName.startsWith("ora.") && resName.endsWith(suffix))
        {
          // The prefix and suffix are cut off to get the disk group name. With a suffix of ".dg",
          // "ora.DATA.dg" gives substring(4, 11 - 3), which is "DATA".
          list.add(getDiskGroup(resName.substring(4, resName.length() - suffix.length())));
        }
      }
    }
    catch (CRSException | NotExistsException e)
    {
      // A NotExistsException raised for a single disk group inside the loop is reported as an
      // ASMException, unlike an empty result, which gives the NotExistsException below.
      throw new ASMException(e);
    }
    if (list.isEmpty())
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, ResourceType.DiskGroup.NAME.toString());
    }
    return list;
  }

  /** registers a disk group */
  public DiskGroup createDiskgroup(String dgName, Version version) throws AlreadyExistsException, ASMException
  {
    DiskGroupImpl dg;
    try
    {
      // A NotExistsException from building the object becomes an ASMException. Registration itself
      // happens in dg.create, so nothing is registered when the constructor fails.
      dg = new DiskGroupImpl(dgNameAttr(dgName), dgName.toUpperCase(), EntityOperations.EntityOpsMode.CRS, false);
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
    dg.create(version);
    return dg;
  }

  private static CCMB ccmb() throws NotExistsException, ASMException
  {
    // A new CCMBImpl is made on each call, so getCCMB and createCCMB never share an object.
    return new CCMBImpl();
  }

  /**
   * Registers a resource of the ACFS applications (one on every node) with its type's profile.
   *
   * @param bEXC whether the cluster stores on volumes of the vault storage (traced: the resources are
   *        registered alike in both modes)
   */
  private static void createACFSAppsResource(Class<? extends Enum> type, String resName, boolean bEXC)
    throws AlreadyExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(type);
      // Only the NAME attribute is replaced, and every other attribute keeps its profile default.
      // The create call passes no force flag.
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
        {
          attr.setValue(resName);
        }
      }
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER);
      // bEXC changes only this trace text and not what is registered.
      Trace.out("registered " + resName + (bEXC ? " for the vault storage" : " for ACFS remote"));
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {resName, "ACFS"});
    }
  }

  public CCMB createCCMB(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    // The resource is registered first and then bound. If registration fails, nothing is bound,
    // and a NotExistsException while binding the new resource becomes an ASMException.
    createACFSAppsResource(ResourceType.CCMB.class, CCMBImpl.getResourceName(), bEXC);
    try
    {
      return ccmb();
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public ACFSRM createACFSRM(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    // Same order as createCCMB: the ACFSRM resource is registered, then bound through getACFSRM.
    createACFSAppsResource(ResourceType.ACFSRM.class, ACFSRMImpl.getResourceName(), bEXC);
    try
    {
      return getACFSRM();
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public ACFSRemote createACFSRemote(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    // Same order as createCCMB: the ACFS remote resource is registered, then bound through
    // getACFSRemote.
    createACFSAppsResource(ResourceType.ACFSREMOTE.class, ACFSRemoteImpl.getResourceName(), bEXC);
    try
    {
      return getACFSRemote();
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public CCMB getCCMB() throws NotExistsException, ASMException
  {
    return ccmb();
  }

  public ACFSRM getACFSRM() throws NotExistsException, ASMException
  {
    return new ACFSRMImpl();
  }

  public ACFSRemote getACFSRemote() throws NotExistsException, ASMException
  {
    return new ACFSRemoteImpl();
  }

  /** the ASM cluster file systems registered */
  public List<AsmClusterFileSystem> getAsmClusterFileSystems() throws NotExistsException, AsmClusterFileSystemException
  {
    List<AsmClusterFileSystem> list = new ArrayList<AsmClusterFileSystem>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Two types are searched: the ACFS resources of every node first, then the ACFS cluster
      // resources. In the combined list, the local ones come before the cluster ones.
      for (String type : new String[] {ResourceType.AsmClusterFileSystem.NAME.toString(), ResourceType.ACFSCluster.NAME.toString()})
      {
        for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), type)))
        {
          list.add(new AsmClusterFileSystemImpl((CRSResourceImpl) cf.get(attr)));
        }
      }
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
    if (list.isEmpty())
    {
      // NotExistsException is thrown only when neither type has any resource.
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, ResourceType.AsmClusterFileSystem.NAME.toString());
    }
    return list;
  }

  /** the file system on a volume device */
  public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice, String crsHome)
    throws NotExistsException, AsmClusterFileSystemException
  {
    // This is a linear scan that compares device paths exactly, with case counted, and returns the
    // first match. The NotExistsException from getAsmClusterFileSystems passes through when no
    // ACFS is registered at all.
    for (AsmClusterFileSystem fs : getAsmClusterFileSystems())
    {
      if (fs.getVolumeDevice().equals(volDevice))
      {
        return fs;
      }
    }
    throw new NotExistsException(PrCaMsgID.ACFSPATH_NOT_EXISTS, volDevice);
  }

  /** the file system mounted at a path */
  public AsmClusterFileSystem getAsmClusterFileSystemMtPnt(String mountPoint)
    throws NotExistsException, AsmClusterFileSystemException
  {
    // This scan compares mount point strings exactly, so a path that differs only by a trailing
    // slash does not match.
    for (AsmClusterFileSystem fs : getAsmClusterFileSystems())
    {
      if (fs.getMountPoint().equals(mountPoint))
      {
        return fs;
      }
    }
    throw new NotExistsException(PrCaMsgID.ACFSPATH_NOT_EXISTS, mountPoint);
  }

  /**
   * adds (or takes off) the listener to the start dependencies of a resource: an ASM listener to
   * the hard and pullup ones, another listener to the weak ones
   */
  private static void updateListenerDependency(String resName, ResourceAttribute lsnrAttr, boolean bAdd,
                                               boolean asmLsnr)
    throws NotExistsException, ASMException
  {
    try
    {
      // The resource is fetched by name, and its start and stop dependency attributes are edited
      // in memory. Both are written back together in one update.
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      CRSResourceImpl res = (CRSResourceImpl) cf.get(cf.create(ResourceLiterals.NAME.name(), resName));
      ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      ResourceAttribute stop = res.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
      if (asmLsnr)
      {
        // An ASM listener is added to or taken off both the hard and the pullup start
        // dependencies. Any other listener is handled only in the weak start dependencies.
        ResourceDependency.updateDependency(start, lsnrAttr, ResourceDependency.DepType.HARD_DEP, bAdd);
        ResourceDependency.updateDependency(start, lsnrAttr, ResourceDependency.DepType.PULLUP_DEP, bAdd);
      }
      else
      {
        ResourceDependency.updateDependency(start, lsnrAttr, ResourceDependency.DepType.WEAK_DEP, bAdd);
      }
      // In both cases, and even when adding, the listener is taken off the hard stop dependencies,
      // so this call never makes the resource's stop depend on the listener.
      ResourceDependency.updateDependency(stop, lsnrAttr, ResourceDependency.DepType.HARD_DEP, false);
      res.update(start, stop);
      Trace.out((bAdd ? "Added " : "Removed ") + lsnrAttr.getValue() + " in the dependencies of " + resName);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public void updateASMDependency4ASMLsnr(ResourceAttribute lsnrAttr, boolean bAdd)
    throws AlreadyExistsException, NotExistsException, ASMException
  {
    // Applies the ASM listener rule (hard and pullup) to the ASM resource.
    updateListenerDependency(ASMImpl.getResourceName(), lsnrAttr, bAdd, true);
  }

  /** rebuilds the dependencies of ASM on every ASM listener */
  public void updateASMDependency4ASMLsnr() throws AlreadyExistsException, NotExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Every resource of the ASM listener type is added to ASM's hard and pullup start
      // dependencies in turn. A failure stops the loop, and listeners handled before it keep their
      // changes.
      for (ResourceAttribute lsnr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceLiterals.ASM_LISTENER_TYPE.toString())))
      {
        updateASMDependency4ASMLsnr(lsnr, true);
      }
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public void updateIOServerDependency4ASMLsnr(ResourceAttribute lsnrAttr, boolean bAdd)
    throws AlreadyExistsException, NotExistsException, ASMException
  {
    // Applies the ASM listener rule to the IO server resource instead of ASM.
    updateListenerDependency(IOServerImpl.getResourceName(), lsnrAttr, bAdd, true);
  }

  public void updateASMDependency4Lsnr(ResourceAttribute lsnrAttr, boolean bAdd) throws NotExistsException, ASMException
  {
    // Applies the weak dependency rule for a plain listener to the ASM resource.
    updateListenerDependency(ASMImpl.getResourceName(), lsnrAttr, bAdd, false);
  }

  /** takes the listener out of the ASM resource group's dependencies */
  public void updateASMGroupDependency4Listener(ListenerImpl listener) throws NotExistsException, ASMException
  {
    // This works on the ASM resource itself, not on a resource group. It takes the listener off
    // its weak start dependencies and its hard stop dependencies.
    updateListenerDependency(ASMImpl.getResourceName(),
        new ResourceAttribute(ResourceLiterals.NAME.name(), listener.getName()), false, false);
  }

  /** tells the factory the phase of the rolling upgrade that this process takes part in */
  public static void setUpgradePhase(UpgradePhase phase)
  {
    // Only the phase changes. The source and destination versions are read back from
    // CRSFactoryImpl and passed on as they are.
    CRSFactoryImpl.setUpgradeInfo(phase, CRSFactoryImpl.getUpgradeSourceVersion(),
                                  CRSFactoryImpl.getUpgradeDestVersion());
  }

  /**
   * Registers a resource of an ASM type with the attribute values given (those null keep the
   * type's defaults).
   *
   * @param values attribute name and value, in pairs
   */
  private static void registerASMResource(Class<? extends Enum> type, String resName, String desc, Version version,
                                          boolean force, String... values)
    throws AlreadyExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(type);
      // The NAME and DESCRIPTION entries of the profile are overwritten first. The pairs are then
      // checked against every entry, including those two, so a pair may override them.
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
        {
          attr.setValue(resName);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.LocalResource.DESCRIPTION.name()))
        {
          attr.setValue(desc);
        }
        // The pairs are read two at a time, and a trailing value without a partner is ignored. A
        // null value keeps the default, and a name that is not in the profile is dropped. For
        // example, ("PWFILE", null, "CARDINALITY", "3") keeps the PWFILE default and sets
        // CARDINALITY to "3".
        for (int i = 0; i + 1 < values.length; i += 2)
        {
          if (attr.getName().equalsIgnoreCase(values[i]) && values[i + 1] != null)
          {
            attr.setValue(values[i + 1]);
          }
        }
      }
      // The version is always appended as an extra entry after the profile.
      attrList.add(cf.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER, force);
      Trace.out("registered " + resName);
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {resName, "ASM"});
    }
  }

  /**
   * Registers ASM with an instance on each node (the local ASM type), registering with the
   * listener when one is given.
   */
  private ASM createLocalASM(Listener lsnr, String pwfile, String pwfileBackup, String spfile, String diskString,
                             Version version)
    throws AlreadyExistsException, ASMException
  {
    // Only the password file and its backup go in at registration. Null values keep the local ASM
    // profile's defaults.
    registerASMResource(ResourceType.LocalASM.class, ASMImpl.getResourceName(), ResourceLiterals.ASM_RES_DESC.toString(),
                        version, false,
                        ResourceType.LocalASM.PWFILE.name(), pwfile,
                        ResourceType.LocalASM.PWFILE_BACKUP.name(), pwfileBackup);
    ASMImpl asm = new ASMImpl(asmNameAttr());
    // The server parameter file, the disk string and the listener are applied after registration
    // through the ASM object, each only when given. A failure in one of them leaves ASM already
    // registered.
    if (spfile != null)
    {
      asm.setSPFile(spfile);
    }
    if (diskString != null)
    {
      asm.setDiskString(diskString);
    }
    if (lsnr != null)
    {
      asm.setListener(lsnr);
    }
    return asm;
  }

  /** ASM of a cluster, registering with the listener */
  public ASM createASM(Listener lsnr, String pwfile, String pwfileBackup, String spfile, String diskString,
                       Version version)
    throws AlreadyExistsException, ASMException
  {
    // The three public createASM overloads differ only in which optional values they pass as null
    // to createLocalASM.
    return createLocalASM(lsnr, pwfile, pwfileBackup, spfile, diskString, version);
  }

  /** ASM of a single server (the high availability configuration) */
  public ASM createASM(String pwfile, String pwfileBackup, String spfile, String diskString, Version version)
    throws AlreadyExistsException, ASMException
  {
    return createLocalASM(null, pwfile, pwfileBackup, spfile, diskString, version);
  }

  public ASM createASM(Version version, String pwfile, String pwfileBackup)
    throws AlreadyExistsException, ASMException
  {
    return createLocalASM(null, pwfile, pwfileBackup, null, null, version);
  }

  private static ResourceAttribute proxyNameAttr()
  {
    return new ResourceAttribute(ResourceType.ProxyASM.NAME.name(), ProxyASMImpl.getResourceName());
  }

  public ProxyASM getProxyASM() throws NotExistsException, ASMException
  {
    ProxyASMImpl proxy = new ProxyASMImpl(proxyNameAttr());
    proxy.crsResource();
    return proxy;
  }

  /** registers the ADVM proxy of ASM with the server parameter file (none when null) */
  public ProxyASM createProxyASM(String spfile, Version version) throws AlreadyExistsException, ASMException
  {
    // A null spfile keeps the proxy profile's default, because registerASMResource skips pairs
    // whose value is null.
    registerASMResource(ResourceType.ProxyASM.class, ProxyASMImpl.getResourceName(),
                        ResourceLiterals.PROXY_ASM_RES_DESC.toString(), version, false,
                        ResourceType.ProxyASM.SPFILE.name(), spfile);
    return new ProxyASMImpl(proxyNameAttr());
  }

  public ProxyASM createProxyASM(Version version) throws AlreadyExistsException, ASMException
  {
    return createProxyASM(null, version);
  }

  public IOServer getIOServer() throws NotExistsException, ASMException
  {
    // A new IOServerImpl is made on each call. Whatever its constructor throws reaches the caller
    // directly.
    return new IOServerImpl();
  }

  /**
   * Registers the IO servers: count instances (-1: one on every hub node), in the ASM resource
   * group when there is one, registering with the listener when one is given.
   */
  public IOServer createIOServer(String spfile, int count, Listener lsnr, Version version)
    throws AlreadyExistsException, ASMException
  {
    String grp = null;
    try
    {
      // A missing ASM resource group is only traced. grp then stays null, and the RESOURCE_GROUP
      // pair below keeps the profile default. Any other ASMException from the lookup is not caught
      // and stops the registration.
      grp = getASMGroup().getName();
    }
    catch (NotExistsException nee)
    {
      Trace.out("no ASM resource group: " + nee.getMessage());
    }
    registerASMResource(ResourceType.IOServer.class, IOServerImpl.getResourceName(),
                        ResourceType.IOServer.DESCRIPTION.toString(), version, false,
                        ResourceType.IOServer.SPFILE.name(), spfile,
                        ResourceType.IOServer.CARDINALITY.name(), count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count),
                        ResourceType.IOServer.RESOURCE_GROUP.name(), grp);
    IOServer ios;
    try
    {
      ios = getIOServer();
    }
    catch (NotExistsException e)
    {
      throw new ASMException(e);
    }
    if (lsnr != null)
    {
      // The listener is set only after the IO servers are registered, so a failure here leaves
      // them registered.
      ios.setListener(lsnr, false);
    }
    return ios;
  }

  /** the instances of ASM with their states (the clients of each are not known here) */
  public List<ASMInstance> getASMStatus(boolean detailed) throws NotExistsException, ASMException
  {
    // The ASM object is cast to ASMImpl so that its instance list can be read. getASM raises a
    // missing ASM before this point.
    return ((ASMImpl) getASM()).allInstances();
  }

  /** the instances of the IO servers with their states */
  public List<IOServerInstance> getIOSStatus(boolean detailed) throws NotExistsException, ASMException
  {
    return ((IOServerImpl) getIOServer()).allInstances();
  }

  /**
   * Registers the volume of the disk group with its volume device (the resource
   * "ora.DG.VOLUME.advm").
   */
  public Volume createVolume(String volumeDevice, String diskGroup, String volumeName)
    throws AlreadyExistsException, VolumeException
  {
    if (volumeDevice == null || diskGroup == null || volumeName == null)
    {
      // All three values are required. If any one is null, the call fails before anything is
      // registered.
      throw new VolumeException(PrCrMsgID.INVALID_PARAM_VALUE, "volume");
    }
    String resName = VolumeImpl.getResourceName(diskGroup, volumeName);
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.Volume.class);
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
        {
          // Only the name and the volume device are overwritten in the volume profile. After
          // registration the resource is fetched again by name so it can be wrapped, and a failure
          // in either step is reported as RES_ADD_FAILED for that volume name.
          attr.setValue(resName);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.Volume.VOLUME_DEVICE.name()))
        {
          attr.setValue(volumeDevice);
        }
      }
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER);
      return new VolumeImpl((CRSResourceImpl) cf.get(new ResourceAttribute(ResourceLiterals.NAME.name(), resName)));
    }
    catch (CRSException | NotExistsException e)
    {
      throw new VolumeException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {resName, "volume"});
    }
  }

  /**
   * @return the volumes registered whose volume device, volume name and disk group are those
   *         given (any when null)
   * @throws NotExistsException when there is none
   */
  public List<Volume> getVolumes(String volumeDevice, String volumeName, String diskGroup)
    throws NotExistsException, VolumeException
  {
    List<Volume> list = new ArrayList<Volume>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.Volume.NAME.toString())))
      {
        VolumeImpl vol = new VolumeImpl((CRSResourceImpl) cf.get(attr));
        // A null argument matches every volume. The device comparison counts case, while the
        // volume name and disk group comparisons ignore it. With all three null, every registered
        // volume is returned.
        if ((volumeDevice == null || volumeDevice.equals(vol.getVolumeDevice()))
            && (volumeName == null || volumeName.equalsIgnoreCase(vol.getVolumeName()))
            && (diskGroup == null || diskGroup.equalsIgnoreCase(vol.getDiskGroup())))
        {
          list.add(vol);
        }
      }
    }
    catch (CRSException e)
    {
      throw new VolumeException(e);
    }
    if (list.isEmpty())
    {
      // The message names the device when one was given, otherwise the volume name, and otherwise
      // the volume type.
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS,
          volumeDevice != null ? volumeDevice : (volumeName != null ? volumeName : ResourceType.Volume.NAME.toString()));
    }
    return list;
  }

  /** the file systems of every type registered (ACFS local and cluster, others), none when there are none */
  public List<AsmBaseFileSystem> getFileSystems() throws NotExistsException, AsmClusterFileSystemException
  {
    List<AsmBaseFileSystem> list = new ArrayList<AsmBaseFileSystem>();
    try
    {
      // Finding no ACFS is not an error here. It is traced, and the plain file systems of the FS
      // type are still collected.
      list.addAll(getAsmClusterFileSystems());
    }
    catch (NotExistsException e)
    {
      Trace.out("no ACFS: " + e.getMessage());
    }
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.FS.NAME.toString())))
      {
        list.add(new FileSystemImpl((CRSResourceImpl) cf.get(attr)));
      }
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
    if (list.isEmpty())
    {
      // Only an empty combined list gives NotExistsException, and the message names the base file
      // system type.
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, ResourceType.BaseFileSystem.NAME.toString());
    }
    return list;
  }

  /** the file system on the volume device */
  public AsmBaseFileSystem getFileSystem(String volDevice) throws NotExistsException, AsmClusterFileSystemException
  {
    for (AsmBaseFileSystem fs : getFileSystems())
    {
      // This scan returns the first file system whose device path matches exactly, with case
      // counted, searching the ACFS resources before the plain ones.
      if (fs.getVolumeDevice().equals(volDevice))
      {
        return fs;
      }
    }
    throw new NotExistsException(PrCaMsgID.ACFSPATH_NOT_EXISTS, volDevice);
  }

  /** the file system on the volume of the disk group */
  public AsmBaseFileSystem getFileSystem(String volName, String dgName) throws NotExistsException, AsmClusterFileSystemException
  {
    for (AsmBaseFileSystem fs : getFileSystems())
    {
      // The volume and disk group names are compared ignoring case, so "vol1" in "data" finds a
      // file system registered as VOL1 in DATA.
      if (fs.getVolumeName().equalsIgnoreCase(volName) && fs.getDiskGroup().equalsIgnoreCase(dgName))
      {
        return fs;
      }
    }
    throw new NotExistsException(PrCaMsgID.ACFSPATH_NOT_EXISTS, dgName + "." + volName);
  }

  /**
   * Registers a file system resource with what the arguments give: an ACFS mounted on every node
   * (a local resource), or, with nodes or server pools, a cluster resource (of ACFS or the type
   * given). Its disk group and volume are those given, else those of the volume registered with
   * its device; its start and stop depend on that volume when it is registered.
   */
  private AsmBaseFileSystem createFileSystem(FileSystemOptionalArgs args, Version version, boolean acfs)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    String dg = args.getDiskGroupName();
    String vol = args.getVolumeName();
    String device = args.getVolumeDevicePath();
    Volume volume = null;
    try
    {
      // A registered volume is looked up only when a device is given, or both a disk group and a
      // volume name are. The first match is used. When none is found, this is only traced, and the
      // volume stays null.
      if (device != null || (dg != null && vol != null))
      {
        volume = getVolumes(device, vol, dg).get(0);
      }
    }
    catch (NotExistsException | VolumeException e)
    {
      Trace.out("no registered volume: " + e.getMessage());
    }
    try
    {
      if (volume != null)
      {
        // Values the caller gave win, and the registered volume fills only those left null.
        dg = dg == null ? volume.getDiskGroup() : dg;
        vol = vol == null ? volume.getVolumeName() : vol;
        device = device == null ? volume.getVolumeDevice() : device;
      }
    }
    catch (VolumeException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
    // This branch runs only when the disk group or volume name is still missing, a device is
    // given, and the arguments are for Exascale with either an EXC device path or the EDV cluster
    // mode.
    if ((dg == null || vol == null) && device != null && args.isExascale()
        && (args.isEXCDevicePath() || args.getACFSclusterMode() == ACFSClusterMode.EDV))
    {
      // a volume of the vault storage: its vault in place of the disk group
      try
      {
        EDVolume edv = new ESCLIUtil().getVolume(device);
        dg = edv.getVault();
        vol = edv.getName();
      }
      catch (CmdToolUtilException | NotExistsException e)
      {
        throw new AsmClusterFileSystemException(e);
      }
    }
    // All three must be known by now. The message names "volume device" when the device is
    // missing, and "volume" otherwise.
    if (dg == null || vol == null || device == null)
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.INVALID_PARAM_VALUE, device == null ? "volume device" : "volume");
    }
    // A non-ACFS file system is always a cluster resource. An ACFS is a resource of every node
    // unless nodes or server pools are given.
    boolean cluster = args.getNodeNames() != null || args.getServerPools() != null || !acfs;
    // For the disk group "data", the volume "vol1" and an ACFS, the name is "ora.DATA.VOL1."
    // followed by the ACFS literal.
    String resName = "ora." + dg.toUpperCase() + "." + vol.toUpperCase() + "."
                     + (acfs ? ResourceLiterals.ACFS.toString() : ResourceLiterals.FS.toString());
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // The profile and the type follow from the flags. A local ACFS uses the AsmClusterFileSystem
      // profile and type. An ACFS with nodes or pools uses the BaseFileSystem profile with the
      // ACFSCluster type, and any other file system uses the BaseFileSystem profile with the FS
      // type.
      List<ResourceAttribute> attrList = ResourceType.getProfile(cluster ? ResourceType.BaseFileSystem.class
                                                                         : ResourceType.AsmClusterFileSystem.class);
      String type = !cluster ? ResourceType.AsmClusterFileSystem.NAME.toString()
                    : (acfs ? ResourceType.ACFSCluster.NAME.toString() : ResourceType.FS.NAME.toString());
      List<ResourceAttribute> given = AsmBaseFileSystemImpl.attributes(args, cluster, new String[] {"", "", ""});
      given.add(new ResourceAttribute(ResourceType.BaseFileSystem.VOLUME_DEVICE.name(), device));
      // An ACFS always gets the upper-cased ACFS type name. Any other file system takes the type
      // from the arguments.
      given.add(new ResourceAttribute(ResourceType.BaseFileSystem.FS_TYPE.name(),
                                      acfs ? FSEnums.FSTypeEnum.ACFS.toString().toUpperCase() : args.getFSType().toString()));
      given.add(new ResourceAttribute(ResourceType.BaseFileSystem.GH_CREATED.name(), args.isGHCreated() ? "1" : "0"));
      given.add(new ResourceAttribute(ResourceType.LocalResource.VERSION.name(), version.toString()));
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      // Profile entries are kept only when no given attribute has the same name, ignoring case.
      // The given ones are then appended, so a caller's value always replaces the default and no
      // name appears twice from these two sources.
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
        {
          attr.setValue(resName);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceLiterals.TYPE.name()))
        {
          attr.setValue(type);
        }
        boolean replaced = false;
        for (ResourceAttribute g : given)
        {
          replaced |= g.getName().equalsIgnoreCase(attr.getName());
        }
        if (!replaced)
        {
          attrs.add(attr);
        }
      }
      attrs.addAll(given);
      // Dependencies are added only for a registered volume found above. They are built from empty
      // values, so they list only that volume: hard and pullup for start, hard for stop. A device
      // resolved only from the vault storage gets none.
      if (volume != null)
      {
        ResourceAttribute start = new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(), "");
        ResourceAttribute stop = new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "");
        ResourceAttribute volRes = new ResourceAttribute(ResourceLiterals.NAME.name(), volume.getName());
        ResourceDependency.updateDependency(start, volRes, ResourceDependency.DepType.HARD_DEP, true);
        ResourceDependency.updateDependency(start, volRes, ResourceDependency.DepType.PULLUP_DEP, true);
        ResourceDependency.updateDependency(stop, volRes, ResourceDependency.DepType.HARD_DEP, true);
        attrs.add(start);
        attrs.add(stop);
      }
      cf.create(CRSEntity.Type.Resource, attrs, ResourceType.ACL_CREATOR.CRS_USER);
      // The resource is fetched again by name after it is created. It is wrapped as an ACFS or a
      // plain file system by the same flag that chose its name and type.
      CRSResourceImpl res = (CRSResourceImpl) cf.get(new ResourceAttribute(ResourceLiterals.NAME.name(), resName));
      AsmBaseFileSystemImpl fs = acfs ? new AsmClusterFileSystemImpl(res) : new FileSystemImpl(res);
      if (args.getUsers() != null)
      {
        // Mount users are set only after registration and only when given. A failure here leaves
        // the resource registered.
        fs.setMountUsers(args.getUsers());
      }
      Trace.out("registered file system " + resName + " of type " + type);
      return fs;
    }
    catch (CRSException | NotExistsException e)
    {
      // Both CRS failures and a failed fetch after creation become RES_ADD_FAILED, naming the
      // computed resource name.
      throw new AsmClusterFileSystemException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {resName, "file system"});
    }
  }

  public AsmClusterFileSystem createAsmClusterFileSystem(FileSystemOptionalArgs args, Version version)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    // The cast holds because the acfs flag true makes createFileSystem return an
    // AsmClusterFileSystemImpl.
    return (AsmClusterFileSystem) createFileSystem(args, version, true);
  }

  public FileSystem createFileSystem(FileSystemOptionalArgs args, Version version)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    return (FileSystem) createFileSystem(args, version, false);
  }

  /**
   * Registers the ACFS on the volume device, mounted at the path on every node, owned by the
   * user, who may start and stop it.
   *
   * @param checkACFSSupported whether the clusterware home must support ACFS on this node first
   */
  public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName, String dgName,
                                                         String mountPoint, String user, Version version,
                                                         boolean checkACFSSupported)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    try
    {
      // The support check runs only when asked for. It reads the clusterware home from Util, and a
      // failure to find that home becomes an AsmClusterFileSystemException.
      if (checkACFSSupported && !isACFSSupported(new Util().getCRSHome()))
      {
        throw new AsmClusterFileSystemException(PrCaMsgID.API_NOT_SUPPORTED_CLUSTER);
      }
    }
    catch (UtilException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
    FileSystemOptionalArgs args = new FileSystemOptionalArgs();
    args.setVolumeDevicePath(volDevice);
    args.setVolumeName(volName);
    args.setDiskGroupName(dgName);
    args.setMountPointPath(mountPoint);
    // A given user becomes both the mount owner and the only entry in the user list. With no nodes
    // or pools set, the result is always an ACFS registered on every node.
    if (user != null)
    {
      args.setMountOwner(user);
      args.setUsers(new String[] {user});
    }
    return createAsmClusterFileSystem(args, version);
  }

  /** whether ACFS is supported on this node (by the drivers of the clusterware home) */
  public boolean isACFSSupported(String crsHome) throws AsmClusterFileSystemException
  {
    try
    {
      return new ClusterwareInfo().isACFSDriversSupported(crsHome);
    }
    catch (InstallException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  /** starts each file system (on the node only, when one is given) */
  private void startFileSystems(List<AsmBaseFileSystem> fsList, Node node, boolean onNode)
    throws AlreadyRunningException, CompositeOperationException, AsmClusterFileSystemException
  {
    // All file systems are tried, and a failure does not stop the loop. Each failure is recorded
    // in the composite, with the flag true for one that was already running.
    CompositeOperationException failures = new CompositeOperationException();
    int running = 0;
    for (AsmBaseFileSystem fs : fsList)
    {
      try
      {
        if (onNode)
        {
          fs.start(node);
        }
        else
        {
          fs.start();
        }
      }
      catch (AlreadyRunningException e)
      {
        running++;
        failures.addException(e, true);
      }
      catch (SoftwareModuleException e)
      {
        failures.addException(e, false);
      }
    }
    // The method throws AlreadyRunningException only when every file system in a non-empty list
    // was already running. An empty list throws nothing.
    if (running > 0 && running == fsList.size())
    {
      throw new AlreadyRunningException(failures.getMessage());
    }
    // The composite is thrown only when it holds more entries than the already running ones, that
    // is, when some start really failed. For example, among three file systems, one already
    // running and one failing gives 1 < 2, so it throws; two already running and one started gives
    // 2 = 2, so it returns normally.
    if (!failures.getResultMap().isEmpty() && running < failures.getResultMap().size())
    {
      throw failures;
    }
  }

  public void startFileSystems(List<AsmBaseFileSystem> fsList)
    throws AlreadyRunningException, CompositeOperationException, AsmClusterFileSystemException
  {
    startFileSystems(fsList, null, false);
  }

  public void startFileSystems(List<AsmBaseFileSystem> fsList, Node node)
    throws AlreadyRunningException, CompositeOperationException, AsmClusterFileSystemException
  {
    startFileSystems(fsList, node, true);
  }

  /** the file systems on the volumes of the disk groups, in pairs */
  private List<AsmBaseFileSystem> fileSystems(String[] volNames, String[] dgNames)
    throws NotExistsException, AsmClusterFileSystemException
  {
    // The two arrays are paired by index, so their lengths must be equal.
    if (volNames.length != dgNames.length)
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.INVALID_PARAM_VALUE, "volume");
    }
    List<AsmBaseFileSystem> list = new ArrayList<AsmBaseFileSystem>();
    for (int i = 0; i < volNames.length; i++)
    {
      // Names are trimmed before the lookup. Each pair rescans all file systems, and a missing
      // pair throws NotExistsException before any file system is started.
      list.add(getFileSystem(volNames[i].trim(), dgNames[i].trim()));
    }
    return list;
  }

  public void startFileSystems(String[] volNames, String[] dgNames)
    throws AlreadyRunningException, CompositeOperationException, NotExistsException, AsmClusterFileSystemException
  {
    startFileSystems(fileSystems(volNames, dgNames), null, false);
  }

  public void startFileSystems(String[] volNames, String[] dgNames, Node node)
    throws AlreadyRunningException, CompositeOperationException, NotExistsException, AsmClusterFileSystemException
  {
    startFileSystems(fileSystems(volNames, dgNames), node, true);
  }

  /**
   * Registers the resource type again with the definition of this version (replacing the one an
   * earlier version registered).
   */
  private static void upgradeResourceType(Class<? extends Enum> type) throws CRSException
  {
    try
    {
      // The true flag makes the create replace a type that is already registered. An
      // AlreadyExistsException that still comes back is wrapped as a CRSException, so each caller
      // needs only one catch.
      CRSFactoryImpl.getInstance().create(CRSEntity.Type.ResourceType, ResourceType.getAttributes(type), true);
      Trace.out("resource type " + type.getSimpleName() + " upgraded");
    }
    catch (AlreadyExistsException e)
    {
      throw new CRSException(e);
    }
  }

  /** the ACFS types of this version: the ACFS of every node */
  public void upgradeACFS11202To11203FirstPhase() throws UpgradeException
  {
    try
    {
      // A type that fails stops the upgrade at that point, so types upgraded before it in the same
      // method keep their new definition.
      upgradeResourceType(ResourceType.AsmClusterFileSystem.class);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /** the ACFS types of this version, with the file systems managed as cluster resources */
  public void upgradeACFS11204To12101LastPhase() throws UpgradeException
  {
    try
    {
      upgradeResourceType(ResourceType.AsmClusterFileSystem.class);
      upgradeResourceType(ResourceType.BaseFileSystem.class);
      upgradeResourceType(ResourceType.ACFSCluster.class);
      upgradeResourceType(ResourceType.FS.class);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /** the volume type of this version */
  public void upgradeVolume12101To12102LastPhase() throws UpgradeException
  {
    try
    {
      upgradeResourceType(ResourceType.Volume.class);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /** each ACFS starts after (hard, pullup) and stops before its volume, when the volume is registered */
  public void updateDependency12102To12201LastPhase() throws ASMException
  {
    List<AsmClusterFileSystem> fsList;
    try
    {
      fsList = getAsmClusterFileSystems();
    }
    catch (NotExistsException e)
    {
      // Having no ACFS to update is not an error: the method returns without changing anything.
      Trace.out("no ACFS to update: " + e.getMessage());
      return;
    }
    catch (AsmClusterFileSystemException e)
    {
      throw new ASMException(e);
    }
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      for (AsmClusterFileSystem fs : fsList)
      {
        String volRes = VolumeImpl.getResourceName(fs.getDiskGroup(), fs.getVolumeName());
        // A file system whose volume resource is not registered keeps its dependencies unchanged.
        if (!cf.isRegistered(volRes, CRSEntity.Type.Resource))
        {
          continue;
        }
        CRSResourceImpl res = (CRSResourceImpl) fs.crsResource();
        ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
        ResourceAttribute stop = res.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
        ResourceAttribute vol = new ResourceAttribute(ResourceLiterals.NAME.name(), volRes);
        // Unlike createFileSystem, the dependencies are edited in place, so those the resource
        // already has are kept and the volume is added alongside them.
        ResourceDependency.updateDependency(start, vol, ResourceDependency.DepType.HARD_DEP, true);
        ResourceDependency.updateDependency(start, vol, ResourceDependency.DepType.PULLUP_DEP, true);
        ResourceDependency.updateDependency(stop, vol, ResourceDependency.DepType.HARD_DEP, true);
        res.update(start, stop);
      }
    }
    catch (CRSException | NotExistsException | AsmClusterFileSystemException e)
    {
      throw new ASMException(e);
    }
  }

  /** the ACFS types of this version (first phase of the upgrade to 19) */
  public void upgradeACFS18000To19000FirstPhase() throws ASMException
  {
    try
    {
      upgradeResourceType(ResourceType.AsmClusterFileSystem.class);
      upgradeResourceType(ResourceType.ACFSCluster.class);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** the ACFS types of this version (last phase of the upgrade from 21) */
  public void upgradeACFS21To23LastPhase() throws ASMException
  {
    try
    {
      upgradeResourceType(ResourceType.AsmClusterFileSystem.class);
      upgradeResourceType(ResourceType.BaseFileSystem.class);
      upgradeResourceType(ResourceType.ACFSCluster.class);
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** sets the attribute of each registered resource of the type */
  private static void setAttribute(String type, String attrName, String value) throws CRSException
  {
    CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
    // Each resource of the type is fetched and updated on its own. One that disappears between the
    // search and the fetch is traced and skipped. Any other failure stops the loop, and resources
    // updated before it keep the new value.
    for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), type)))
    {
      try
      {
        ((CRSResourceImpl) cf.get(attr)).update(new ResourceAttribute(attrName, value));
      }
      catch (NotExistsException e)
      {
        Trace.out(attr.getValue() + " is gone: " + e.getMessage());
      }
    }
  }

  /** the disk groups leave the ASM resource group */
  public void unsetResourceGroupForDG() throws ASMException
  {
    try
    {
      // An empty value clears the resource group of every disk group resource.
      setAttribute(ResourceType.DiskGroup.NAME.toString(), ResourceType.ClusterASM.RESOURCE_GROUP.name(), "");
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** ASM, its IO servers, listeners and networks run in the ASM resource group */
  public void moveResourcesIntoASMGroup() throws ASMException
  {
    try
    {
      // The group must be registered, otherwise the NotExistsException becomes an ASMException
      // before anything is changed. The four types are then moved in order.
      String grp = getASMGroup().getName();
      for (String type : new String[] {ResourceType.ClusterASM.NAME.toString(), ResourceType.IOServer.NAME.toString(),
                                       ResourceLiterals.ASM_LISTENER_TYPE.toString(), ResourceType.ASMNetwork.NAME.toString()})
      {
        setAttribute(type, ResourceType.ClusterASM.RESOURCE_GROUP.name(), grp);
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * Stops (forced) and removes ASM and the resources whose start depends on it (an ASM without
   * disk groups).
   */
  public void stopRemoveResourcesWithASM() throws ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      String asmName = ASMImpl.getResourceName();
      List<CRSResourceImpl> dependents = new ArrayList<CRSResourceImpl>();
      // The filter picks the resources whose start dependencies contain the ASM name. ASM itself
      // is skipped here and added last, so its dependents are stopped and removed before it.
      for (ResourceAttribute attr : cf.searchResources(CRSEntity.Type.Resource, cf.getFilter(
             oracle.cluster.impl.crs.Filter.Comparator.CONTAINS, ResourceLiterals.START_DEPENDENCIES.name(), asmName)))
      {
        if (!attr.getValue().equals(asmName))
        {
          dependents.add((CRSResourceImpl) cf.get(new ResourceAttribute(ResourceLiterals.NAME.name(), attr.getValue())));
        }
      }
      dependents.add((CRSResourceImpl) cf.get(asmNameAttr()));
      for (CRSResourceImpl res : dependents)
      {
        // Only resources that run on some node are stopped, and the stop is forced. Every stop
        // finishes before the first removal.
        if (!res.fetchRunningNodes().isEmpty())
        {
          res.stop(true);
        }
      }
      for (CRSResourceImpl res : dependents)
      {
        // A failing removal stops the loop, and resources removed before it stay removed.
        res.remove(true);
        Trace.out("removed " + res.getName());
      }
    }
    catch (CRSException | NotExistsException | AlreadyStoppedException e)
    {
      throw new ASMException(e);
    }
  }

  /** registers ASM again, as it was, at the version upgraded to */
  public void recreateASM(Version.VersionEnum sourceVersion, Version.VersionEnum destVersion) throws ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      CRSResourceImpl res = (CRSResourceImpl) cf.get(asmNameAttr());
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      // All attributes of the registered ASM resource are copied except VERSION. VERSION is
      // replaced by the destination version, and the create with force true replaces the
      // registered resource. sourceVersion is used only in the trace.
      for (ResourceAttribute a : res.getAttributes())
      {
        if (!a.getName().equals(ResourceType.LocalResource.VERSION.name()))
        {
          attrs.add(a);
        }
      }
      attrs.add(new ResourceAttribute(ResourceType.LocalResource.VERSION.name(), destVersion.toVersion().toString()));
      Trace.out("recreating " + res.getName() + " from " + sourceVersion + " at " + destVersion);
      cf.create(CRSEntity.Type.Resource, attrs, true);
    }
    catch (CRSException | NotExistsException | AlreadyExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /** adds (or takes off) the start of the ADVM proxy after ASM (hard, pullup) */
  public void updateProxyASMDependencyOnASM(ProxyASM proxy, boolean add) throws ASMException
  {
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) proxy.crsResource();
      // Only the start dependencies change. The stop dependencies of the proxy are not touched.
      ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      ResourceAttribute asm = asmNameAttr();
      ResourceDependency.updateDependency(start, asm, ResourceDependency.DepType.HARD_DEP, add);
      ResourceDependency.updateDependency(start, asm, ResourceDependency.DepType.PULLUP_DEP, add);
      res.update(start);
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  /**
   * Sets the ASM instance the IO servers connect to (TARGET_NAME): of all of them, of those on
   * the nodes, or of the named instances ("+IOS<n>").
   */
  private void updateIosTarget(String target, List<String> qualifiers) throws ASMException
  {
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) new IOServerImpl().crsResource();
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      for (String q : qualifiers)
      {
        // Each qualifier is appended to the TARGET_NAME attribute name, and all of them go in one
        // update. The empty qualifier gives the plain attribute, which is the target of all IO
        // servers.
        attrs.add(new ResourceAttribute(ResourceType.IOServer.TARGET_NAME.name() + q, target));
      }
      res.update(attrs.toArray(new ResourceAttribute[attrs.size()]));
      Trace.out("IO server target " + target + " set for " + qualifiers);
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ASMException(e);
    }
  }

  public void updateIosTarget(String target) throws ASMException
  {
    updateIosTarget(target, java.util.Collections.singletonList(""));
  }

  public void updateIosTargetOnNodes(String target, String[] nodeNames) throws ASMException
  {
    List<String> q = new ArrayList<String>();
    for (String node : nodeNames)
    {
      // Node names are trimmed, so " node1" gives "@SERVERNAME(node1)".
      q.add("@SERVERNAME(" + node.trim() + ")");
    }
    updateIosTarget(target, q);
  }

  public void updateIosTargetForInstances(String target, String[] instNames) throws ASMException
  {
    List<String> q = new ArrayList<String>();
    for (String inst : instNames)
    {
      // "+IOS2" and a bare "2" both give "2" and then "@CARDINALITYID(2)". "IOS2" keeps its
      // letters because the plus sign is required, so it fails the digit test. Any bad name
      // rejects the whole call before the update.
      String id = inst.trim().replaceFirst("^\\+IOS", "");
      if (!id.matches("\\d+"))
      {
        throw new ASMException(PrCrMsgID.INVALID_PARAM_VALUE, inst);
      }
      q.add("@CARDINALITYID(" + id + ")");
    }
    updateIosTarget(target, q);
  }

  /** the domain of the cluster's credential store that holds the users of ASM's clients */
  private static final String ASM_CRED_DOMAIN = "ASM";

  /**
   * How a client reaches ASM's service: a connect descriptor with an address for each ASM
   * listener's TCP endpoint on each node ASM runs on, and the user names and passwords of ASM's
   * domain of the cluster's credential store (none when the store has no such domain).
   */
  public ConnectionInfo getASMConnectionInfo(String asmService) throws ASMException
  {
    StringBuilder addresses = new StringBuilder();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // The addresses cover only the nodes ASM runs on when this is called. If ASM runs nowhere,
      // the address list is empty.
      List<Node> asmNodes = ((CRSResourceImpl) getASM().crsResource()).fetchRunningNodes();
      for (ResourceAttribute lsnr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(),
                                                                 ResourceLiterals.ASM_LISTENER_TYPE.toString())))
      {
        CRSResourceImpl res = (CRSResourceImpl) cf.get(new ResourceAttribute(ResourceLiterals.NAME.name(), lsnr.getValue()));
        String endpoints = res.getAttribute(ResourceType.Listener.ENDPOINTS.name()).getValue();
        // ENDPOINTS is split on spaces and semicolons. Only entries of the form TCP:port, with the
        // protocol matched ignoring case, are used. For example, "TCP:1525;IPC:KEY" on the nodes
        // n1 and n2 gives two addresses, n1 and n2, both on port 1525.
        for (String endpoint : endpoints == null ? new String[0] : endpoints.split("[ ;]+"))
        {
          String[] protoPort = endpoint.split(":");
          if (protoPort.length != 2 || !protoPort[0].equalsIgnoreCase("TCP"))
          {
            continue;
          }
          for (Node node : asmNodes)
          {
            addresses.append("(ADDRESS=(PROTOCOL=TCP)(HOST=").append(node.getName()).append(")(PORT=")
                     .append(protoPort[1].trim()).append("))");
          }
        }
      }
    }
    catch (CRSException | NotExistsException | oracle.ops.mgmt.nodeapps.NodeException e)
    {
      throw new ASMException(e);
    }
    // The listener addresses go into one ADDRESS_LIST, with the given service name as
    // SERVICE_NAME.
    String connectString = "(DESCRIPTION=(ADDRESS_LIST=" + addresses + ")(CONNECT_DATA=(SERVICE_NAME=" + asmService + ")))";
    HashMap<String, String> credentials = new HashMap<String, String>();
    try
    {
      CredDomain domain = CredentialsFactory.getInstance().getDomainByPath(ASM_CRED_DOMAIN, true);
      for (Credentials cred : domain.getCredentialsSet(CredentialsType.USERPASS).getAllCredentials())
      {
        UserPassCredentials userPass = (UserPassCredentials) cred;
        // The map is keyed by user name, so if a name appears twice, the password read last is
        // kept.
        credentials.put(userPass.getUsername(), userPass.getPassword());
      }
    }
    catch (NotExistsException e)
    {
      // If the store has no ASM domain, the connection info is still returned, with an empty map.
      // Any other credential store failure becomes an ASMException.
      Trace.out("no ASM credentials in the credential store: " + e.getMessage());
    }
    catch (CredentialsException e)
    {
      throw new ASMException(e);
    }
    return new ConnectionInfo(connectString, credentials);
  }
}
