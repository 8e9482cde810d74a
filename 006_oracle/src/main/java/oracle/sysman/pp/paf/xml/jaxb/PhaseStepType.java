package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of PhaseStepType (the schema type or element of the same name); PhaseStepTypeImpl implements it.
 */
public interface PhaseStepType
{
  public List getComputeStepOrManualStepOrJobStep();

  public interface ComponentStep extends ComponentStepType
  {
  }

  public interface ComputeStep extends ComputeStepType
  {
  }

  public interface DirectiveStep extends DirectiveStepType
  {
  }

  public interface Group extends PhaseGroupType
  {
  }

  public interface HostCommandStep extends HostCommandStepType
  {
  }

  public interface JobStep extends JobStepType
  {
  }

  public interface ManualStep extends ManualStepType
  {
  }

  public interface ParallelPhase extends PhaseType
  {
  }

  public interface RegisteredComponentStep extends RegisteredComponentStepType
  {
  }

  public interface RollingPhase extends PhaseType
  {
  }
}
