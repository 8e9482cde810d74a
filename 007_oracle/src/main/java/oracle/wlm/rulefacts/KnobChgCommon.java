package oracle.wlm.rulefacts;

import oracle.cluster.wlm.container.framework.WLMMediator;

/**
 * A change of one of the knobs the workload manager turns (server pool sizes, consumer groups,
 * the CPUs of a pool's databases, PDB shares), ready to be carried out.
 */
public abstract class KnobChgCommon
{
  /**
   * Carries the change out through the components of the instance.
   */
  public abstract void makeItSo(WLMMediator mediator);
}
