package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;

/**
 * ASM, its disk groups and file systems (the public face of ASMFactoryImpl).
 */
public class ASMFactory
{
  private static ASMFactory s_instance;
  private static ASMFactoryImpl s_impl;

  private ASMFactory() throws SoftwareModuleException
  {
    s_impl = ASMFactoryImpl.getInstance();
  }

  public static synchronized ASMFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new ASMFactory();
    }
    return s_instance;
  }

  /** whether this cluster uses the ASM of another cluster (ASM client mode) */
  public static boolean isClientMode() throws ASMException
  {
    return ASMFactoryImpl.isClientMode();
  }

  public ASM getASM() throws NotExistsException, ASMException
  {
    return s_impl.getASM();
  }

  public DiskGroup getDiskGroup(String dgName) throws NotExistsException, ASMException
  {
    return s_impl.getDiskGroup(dgName);
  }

  public ASMMode getASMMode() throws ASMException
  {
    return s_impl.getASMMode();
  }

  /** the ACFS file system on a volume device */
  public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice)
    throws NotExistsException, AsmClusterFileSystemException
  {
    return s_impl.getAsmClusterFileSystem(volDevice, null);
  }

  /** the disk groups registered; NotExistsException when there is none */
  public List<DiskGroup> getDiskGroups() throws NotExistsException, ASMException
  {
    return s_impl.getDiskGroups();
  }

  public ACFSRemote getACFSRemote() throws NotExistsException, ASMException
  {
    return s_impl.getACFSRemote();
  }

  public ClusterASM getClusterASM() throws NotExistsException, ASMException
  {
    return s_impl.getClusterASM();
  }

  public CCMB getCCMB() throws NotExistsException, ASMException
  {
    return s_impl.getCCMB();
  }

  public ACFSRM getACFSRM() throws NotExistsException, ASMException
  {
    return s_impl.getACFSRM();
  }

  public ASMGroup getASMGroup() throws NotExistsException, ASMException
  {
    return s_impl.getASMGroup();
  }

  /** registers the resource group of ASM with count instances (-1: one on every hub node) */
  public ASMGroup createASMGroup(int count) throws AlreadyExistsException, ASMException
  {
    return s_impl.createASMGroup(count);
  }

  public CCMB createCCMB(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    return s_impl.createCCMB(bEXC);
  }

  public ACFSRM createACFSRM(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    return s_impl.createACFSRM(bEXC);
  }

  public ACFSRemote createACFSRemote(boolean bEXC) throws AlreadyExistsException, ASMException
  {
    return s_impl.createACFSRemote(bEXC);
  }

  /** tells the factory the phase of the rolling upgrade that this process takes part in */
  public static void setUpgradePhase(UpgradePhase phase)
  {
    ASMFactoryImpl.setUpgradePhase(phase);
  }

  public ASM createASM(Listener lsnr, String pwfile, String pwfileBackup, String spfile, String diskString,
                       Version version)
    throws AlreadyExistsException, ASMException
  {
    return s_impl.createASM(lsnr, pwfile, pwfileBackup, spfile, diskString, version);
  }

  public ASM createASM(String pwfile, String pwfileBackup, String spfile, String diskString, Version version)
    throws AlreadyExistsException, ASMException
  {
    return s_impl.createASM(pwfile, pwfileBackup, spfile, diskString, version);
  }

  public ASM createASM(Version version, String pwfile, String pwfileBackup)
    throws AlreadyExistsException, ASMException
  {
    return s_impl.createASM(version, pwfile, pwfileBackup);
  }

  public ASM createClusterASM(String pwfile, String pwfileBackup, String spfile, int count, List<Listener> listeners,
                              Version version, boolean force)
    throws AlreadyExistsException, ASMException
  {
    return s_impl.createClusterASM(pwfile, pwfileBackup, spfile, count, listeners, version, force);
  }

  public ProxyASM getProxyASM() throws NotExistsException, ASMException
  {
    return s_impl.getProxyASM();
  }

  public ProxyASM createProxyASM(String spfile, Version version) throws AlreadyExistsException, ASMException
  {
    return s_impl.createProxyASM(spfile, version);
  }

  public ProxyASM createProxyASM(Version version) throws AlreadyExistsException, ASMException
  {
    return s_impl.createProxyASM(version);
  }

  public IOServer getIOServer() throws NotExistsException, ASMException
  {
    return s_impl.getIOServer();
  }

  public IOServer createIOServer(String spfile, int count, Listener lsnr, Version version)
    throws AlreadyExistsException, ASMException
  {
    return s_impl.createIOServer(spfile, count, lsnr, version);
  }

  /** the instances of ASM with their states */
  public List<ASMInstance> getASMStatus(boolean detailed) throws NotExistsException, ASMException
  {
    return s_impl.getASMStatus(detailed);
  }

  /** the instances of the IO servers with their states */
  public List<IOServerInstance> getIOSStatus(boolean detailed) throws NotExistsException, ASMException
  {
    return s_impl.getIOSStatus(detailed);
  }

  public Volume createVolume(String volumeDevice, String diskGroup, String volumeName)
    throws AlreadyExistsException, VolumeException
  {
    return s_impl.createVolume(volumeDevice, diskGroup, volumeName);
  }

  /** the volumes with the device, name and disk group given (any when null) */
  public List<Volume> getVolumes(String volumeDevice, String volumeName, String diskGroup)
    throws NotExistsException, VolumeException
  {
    return s_impl.getVolumes(volumeDevice, volumeName, diskGroup);
  }

  public List<Volume> getVolumes() throws NotExistsException, VolumeException
  {
    return s_impl.getVolumes(null, null, null);
  }

  /** the file systems of every type registered */
  public List<AsmBaseFileSystem> getFileSystems() throws NotExistsException, AsmClusterFileSystemException
  {
    return s_impl.getFileSystems();
  }

  /** the file system on the volume device */
  public AsmBaseFileSystem getFileSystem(String volDevice) throws NotExistsException, AsmClusterFileSystemException
  {
    return s_impl.getFileSystem(volDevice);
  }

  /** the file system on the volume of the disk group */
  public AsmBaseFileSystem getFileSystem(String volName, String dgName)
    throws NotExistsException, AsmClusterFileSystemException
  {
    return s_impl.getFileSystem(volName, dgName);
  }

  public AsmClusterFileSystem createAsmClusterFileSystem(FileSystemOptionalArgs args, Version version)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    return s_impl.createAsmClusterFileSystem(args, version);
  }

  public FileSystem createFileSystem(FileSystemOptionalArgs args, Version version)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    return s_impl.createFileSystem(args, version);
  }

  public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName, String dgName,
                                                         String mountPoint, String user, Version version,
                                                         boolean checkACFSSupported)
    throws AlreadyExistsException, AsmClusterFileSystemException
  {
    return s_impl.createAsmClusterFileSystem(volDevice, volName, dgName, mountPoint, user, version, checkACFSSupported);
  }

  /** whether ACFS is supported on this node by the clusterware home */
  public boolean isACFSSupported(String crsHome) throws AsmClusterFileSystemException
  {
    return s_impl.isACFSSupported(crsHome);
  }

  public void startFileSystems(List<AsmBaseFileSystem> fsList)
    throws AlreadyRunningException, CompositeOperationException, AsmClusterFileSystemException
  {
    s_impl.startFileSystems(fsList);
  }

  public void startFileSystems(List<AsmBaseFileSystem> fsList, Node node)
    throws AlreadyRunningException, CompositeOperationException, AsmClusterFileSystemException
  {
    s_impl.startFileSystems(fsList, node);
  }

  /** starts the file systems on the volumes of the disk groups, given in pairs */
  public void startFileSystems(String[] volNames, String[] dgNames)
    throws AlreadyRunningException, CompositeOperationException, NotExistsException, AsmClusterFileSystemException
  {
    s_impl.startFileSystems(volNames, dgNames);
  }

  public void startFileSystems(String[] volNames, String[] dgNames, Node node)
    throws AlreadyRunningException, CompositeOperationException, NotExistsException, AsmClusterFileSystemException
  {
    s_impl.startFileSystems(volNames, dgNames, node);
  }

  public void upgradeACFS11202To11203FirstPhase() throws UpgradeException
  {
    s_impl.upgradeACFS11202To11203FirstPhase();
  }

  public void upgradeACFS11204To12101LastPhase() throws UpgradeException
  {
    s_impl.upgradeACFS11204To12101LastPhase();
  }

  public void upgradeVolume12101To12102LastPhase() throws UpgradeException
  {
    s_impl.upgradeVolume12101To12102LastPhase();
  }

  public void updateDependency12102To12201LastPhase() throws ASMException
  {
    s_impl.updateDependency12102To12201LastPhase();
  }

  public void upgradeACFS21To23LastPhase() throws ASMException
  {
    s_impl.upgradeACFS21To23LastPhase();
  }

  /** registers ASM again, as it was, at the version upgraded to */
  public void recreateASM(Version.VersionEnum sourceVersion, Version.VersionEnum destVersion) throws ASMException
  {
    s_impl.recreateASM(sourceVersion, destVersion);
  }

  /** adds (or takes off) the start of the ADVM proxy after ASM */
  public void updateProxyASMDependencyOnASM(ProxyASM proxy, boolean add) throws ASMException
  {
    s_impl.updateProxyASMDependencyOnASM(proxy, add);
  }

  /** the ASM instance all IO servers connect to */
  public void updateIosTarget(String target) throws ASMException
  {
    s_impl.updateIosTarget(target);
  }

  /** the ASM instance the IO servers on the nodes connect to */
  public void updateIosTargetOnNodes(String target, String[] nodeNames) throws ASMException
  {
    s_impl.updateIosTargetOnNodes(target, nodeNames);
  }

  /** the ASM instance the named IO server instances connect to */
  public void updateIosTargetForInstances(String target, String[] instNames) throws ASMException
  {
    s_impl.updateIosTargetForInstances(target, instNames);
  }

  /** how a client reaches ASM's service: its connect descriptor and the credentials of its users */
  public ConnectionInfo getASMConnectionInfo(String asmService) throws ASMException
  {
    return s_impl.getASMConnectionInfo(asmService);
  }
}
