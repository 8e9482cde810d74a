package oracle.sysman.pp.common.ui.libStep.beans;

import java.util.Iterator;

import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.StepImpl;
import oracle.sysman.pp.paf.xml.jaxb.LibraryStepType;

/**
 * The bean of the provisioning pages' library step segment (PAGE_SEGMENT_TYPE_PROV_LIB_STEP):
 * the steps of a deployment procedure that run a component or directive of the software library,
 * whose page is shown only when the procedure has such steps.
 */
public class ProvCommonLibStepSegBean
{
  private final String m_libStepsApplicable;

  /** The segment of the procedure's library steps (no procedure: none). */
  public ProvCommonLibStepSegBean(ProcedureImpl procedure)
  {
    boolean found = false;
    if (procedure != null)
    {
      for (Iterator it = procedure.allEnabledSteps(); it.hasNext() && !found;)
        found = ((StepImpl)it.next()).getDefinition() instanceof LibraryStepType;
    }
    m_libStepsApplicable = Boolean.toString(found);
  }

  /** "true" when the procedure has enabled library steps, else "false". */
  public String getLibStepsApplicable()
  {
    return m_libStepsApplicable;
  }
}
