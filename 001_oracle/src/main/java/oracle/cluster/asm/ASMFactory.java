package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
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

}
