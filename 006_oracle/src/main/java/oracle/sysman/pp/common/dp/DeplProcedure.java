package oracle.sysman.pp.common.dp;

import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * A deployment procedure of the procedure library as the provisioning pages use it: its GUID
 * and the headers of its definition (e.g. "subType", "fwdURL", "dpVersion").
 */
public class DeplProcedure
{
  private final ProcedureImpl m_procedure;

  public DeplProcedure(ProcedureImpl procedure)
  {
    m_procedure = procedure;
  }

  public String getGUID()
  {
    return m_procedure.getGUID();
  }

  /** The procedure of the library. */
  public ProcedureImpl getProcedure()
  {
    return m_procedure;
  }

  /** The value of the definition's header of the name, or null. */
  public String getHeader(String name)
  {
    return m_procedure.getHeader(name);
  }
}
