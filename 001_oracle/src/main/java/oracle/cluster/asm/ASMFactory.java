package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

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

  public List<DiskGroup> getDiskGroups() throws ASMException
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
  public ASMGroup createASMGroup(int count) throws ASMException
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
}
