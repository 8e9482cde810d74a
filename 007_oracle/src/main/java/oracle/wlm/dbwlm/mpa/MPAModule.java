package oracle.wlm.dbwlm.mpa;

/**
 * The MPA module's task scheduling as the test service drives it.
 */
public interface MPAModule
{
  /** Runs one task when single-stepping is enabled. */
  void runTask();

  /** Leaves single-step mode for free running. */
  void setFreeRunning();
}
