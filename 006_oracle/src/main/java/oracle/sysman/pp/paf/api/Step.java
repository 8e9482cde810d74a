package oracle.sysman.pp.paf.api;

/**
 * A step of a procedure: a phase, a group, a computation, a manual step or a step that runs jobs.
 */
public interface Step
{
  public String getGUID();

  public String getName();

  public String getDescription();

  public boolean isEnabled();
}
