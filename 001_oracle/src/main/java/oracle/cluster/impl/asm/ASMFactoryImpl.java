package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.CRSException;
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
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM and its parts as clusterware resources: the ASM instances ("ora.asm"), their resource group
 * ("ora.asmgroup"), the disk groups ("ora.DG.dg"), the ASM cluster file systems
 * ("ora.DG.VOLUME.acfs"), and the dependencies of ASM and the IO servers on the ASM listeners.
 */
public class ASMFactoryImpl
{
  private static ASMFactoryImpl s_instance;

  private ASMFactoryImpl()
  {
  }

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

  private static ResourceAttribute asmNameAttr()
  {
    return new ResourceAttribute(ResourceType.LocalASM.NAME.name(), ASMImpl.getResourceName());
  }

  public ASM getASM() throws NotExistsException, ASMException
  {
    ASMImpl asm = new ASMImpl(asmNameAttr());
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
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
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
      if (useResourceGroup && getUpgradePhase() != UpgradePhase.FIRST)
      {
        String grp;
        try
        {
          grp = getASMGroup().getName();
        }
        catch (NotExistsException nee)
        {
          grp = createASMGroup(count).getName();
        }
        attrList.add(cf.create(ResourceType.ClusterASM.RESOURCE_GROUP.name(), grp));
      }
      attrList.add(cf.create(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.ASM_RES_DESC.toString()));
      attrList.add(cf.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER);
      return new ClusterASMImpl(asmNameAttr());
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {ASMImpl.getResourceName(), "ASM"});
    }
  }

  public ASMGroupImpl getASMGroup() throws NotExistsException, ASMException
  {
    String name = ResourceLiterals.ASM_GROUP_NAME.toString();
    try
    {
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

  /** registers the resource group of ASM with count instances (-1: one on every hub node) */
  public ASMGroupImpl createASMGroup(int count) throws ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      attrs.add(cf.create(ResourceLiterals.NAME.name(), ResourceLiterals.ASM_GROUP_NAME.toString()));
      attrs.add(cf.create(ResourceLiterals.TYPE.name(), ResourceLiterals.ASM_GROUP_TYPE.toString()));
      attrs.add(cf.create("CARDINALITY", count < 0 ? "%CRS_HUB_SIZE%" : String.valueOf(count)));
      return new ASMGroupImpl(cf.create(CRSEntity.Type.ResourceGroup, attrs));
    }
    catch (AlreadyExistsException e)
    {
      try
      {
        return getASMGroup();
      }
      catch (NotExistsException nee)
      {
        throw new ASMException(nee);
      }
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {ResourceLiterals.ASM_GROUP_NAME.toString(), "ASM"});
    }
  }

  private static ResourceAttribute dgNameAttr(String dgName)
  {
    return new ResourceAttribute(ResourceType.DiskGroup.NAME.name(),
        "ora." + dgName.toUpperCase() + "." + ResourceLiterals.DG.toString());
  }

  public DiskGroup getDiskGroup(String dgName) throws NotExistsException, ASMException
  {
    return new DiskGroupImpl(dgNameAttr(dgName), dgName.toUpperCase());
  }

  /** the disk groups registered (ora.NAME.dg), none when there are none */
  public List<DiskGroup> getDiskGroups() throws ASMException
  {
    List<DiskGroup> list = new ArrayList<DiskGroup>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      String suffix = "." + ResourceLiterals.DG.toString();
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.DiskGroup.NAME.toString())))
      {
        String resName = attr.getValue();
        if (resName.startsWith("ora.") && resName.endsWith(suffix))
        {
          list.add(getDiskGroup(resName.substring(4, resName.length() - suffix.length())));
        }
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ASMException(e);
    }
    return list;
  }

  /** registers a disk group */
  public DiskGroup createDiskgroup(String dgName, Version version) throws AlreadyExistsException, ASMException
  {
    DiskGroupImpl dg;
    try
    {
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
    return new CCMBImpl();
  }

  /**
   * Registers a resource of the ACFS applications (one on every node) with its type's profile.
   *
   * @param bEXC whether the cluster stores on Exascale volumes (traced: the resources are
   *        registered alike in both modes)
   */
  private static void createACFSAppsResource(Class<? extends Enum> type, String resName, boolean bEXC)
    throws AlreadyExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(type);
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
        {
          attr.setValue(resName);
        }
      }
      cf.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER);
      Trace.out("registered " + resName + (bEXC ? " for Exascale" : " for ACFS remote"));
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {resName, "ACFS"});
    }
  }

  public CCMB createCCMB(boolean bEXC) throws AlreadyExistsException, ASMException
  {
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
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.AsmClusterFileSystem.NAME.toString())))
      {
        list.add(new AsmClusterFileSystemImpl((CRSResourceImpl) cf.get(attr)));
      }
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
    if (list.isEmpty())
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, ResourceType.AsmClusterFileSystem.NAME.toString());
    }
    return list;
  }

  /** the file system on a volume device */
  public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice, String crsHome)
    throws NotExistsException, AsmClusterFileSystemException
  {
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
    for (AsmClusterFileSystem fs : getAsmClusterFileSystems())
    {
      if (fs.getMountPoint().equals(mountPoint))
      {
        return fs;
      }
    }
    throw new NotExistsException(PrCaMsgID.ACFSPATH_NOT_EXISTS, mountPoint);
  }

  /** adds (or takes off) the listener to the hard and pullup start dependencies of a resource */
  private static void updateListenerDependency(String resName, ResourceAttribute lsnrAttr, boolean bAdd)
    throws NotExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      CRSResourceImpl res = (CRSResourceImpl) cf.get(cf.create(ResourceLiterals.NAME.name(), resName));
      ResourceAttribute start = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
      ResourceAttribute stop = res.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
      ResourceDependency.updateDependency(start, lsnrAttr, ResourceDependency.DepType.WEAK_DEP, bAdd);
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
    updateListenerDependency(ASMImpl.getResourceName(), lsnrAttr, bAdd);
  }

  /** rebuilds the dependencies of ASM on every ASM listener */
  public void updateASMDependency4ASMLsnr() throws AlreadyExistsException, NotExistsException, ASMException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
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
    updateListenerDependency(IOServerImpl.getResourceName(), lsnrAttr, bAdd);
  }

  public void updateASMDependency4Lsnr(ResourceAttribute lsnrAttr, boolean bAdd) throws NotExistsException, ASMException
  {
    updateListenerDependency(ASMImpl.getResourceName(), lsnrAttr, bAdd);
  }

  /** takes the listener out of the ASM resource group's dependencies */
  public void updateASMGroupDependency4Listener(ListenerImpl listener) throws NotExistsException, ASMException
  {
    updateListenerDependency(ASMImpl.getResourceName(),
        new ResourceAttribute(ResourceLiterals.NAME.name(), listener.getName()), false);
  }
}
