package oracle.cluster.whatif;

/**
 * An operation on a resource whose effects the clusterware is asked to evaluate without doing it.
 */
public interface WhatIfResourceEvent
{
  /** the operations that can be evaluated */
  public enum WhatIfResourceOperation
  {
    Start, Relocate
  }

  public WhatIfResourceOperation getOperation();
}
