package oracle.wlm.dbwlm.mpa;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.wlm.rulefacts.MemoryMetrics;

/**
 * The MPA module of an MPA instance: the memory figures of the servers it samples, the free
 * memory a server must keep, and its task scheduling as the test service drives it.
 */
public interface MPAModule
{
  /** @return the last sample, its figures smoothed */
  MemoryMetrics getSample();

  boolean isMPAEnabled();

  boolean isMPADataAvailable();

  /** @return the free memory (kB) below which a server is at risk */
  long getMPAFreeMemThreshold();

  /** @return the module as the mediator's component */
  WLMComponent getWLMComponent();

  /** Runs one task when single-stepping is enabled. */
  void runTask();

  /** Leaves single-step mode for free running. */
  void setFreeRunning();
}
