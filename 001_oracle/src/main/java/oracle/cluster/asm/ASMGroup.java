package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.nodeapps.Listener;
import oracle.cluster.util.NotExistsException;

/**
 * The resource group "ora.asmgroup" that ASM, its IO servers, its listeners and its networks run
 * in.
 */
public interface ASMGroup
{
  public String getName();

  /** the number of instances of the group (-1: one on every hub node) */
  public int getCount() throws ASMException;

  /**
   * Makes ASM depend on these ASM listeners (none for an empty or null list) in place of those it
   * depends on.
   */
  public void setListeners(List<Listener> listeners) throws NotExistsException, ASMException;
}
