package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of ProcedureStepType (the schema type or element of the same name); ProcedureStepTypeImpl implements it.
 */
public interface ProcedureStepType
{
  public List getRollingPhaseOrParallelPhaseOrGroup();

  public interface ComputeStep extends ComputeStepType
  {
  }

  public interface Group extends ProcedureGroupType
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

  public interface RollingPhase extends PhaseType
  {
  }
}
