package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.NotExistsException;

/**
 * The ASM instances of the cluster, the clusterware resource "ora.asm".
 */
public interface ASM extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, ASMException;

  /** the number of ASM instances the cluster runs (-1: one on every hub node) */
  public int getCount() throws ASMException;

  /** whether ASM keeps its disk groups on Exascale (extreme database) volumes */
  public boolean isOnEDV() throws ASMException;

  public ASMPresence getPresence() throws ASMException;

  public String getSPFile() throws ASMException;

  public String getPWFile() throws ASMException;

  public String getPWFileBackup() throws ASMException;
}
