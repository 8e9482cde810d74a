package oracle.sysman.pp.racprov;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.pp.paf.dal.GetProcedure;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * The RAC provisioning advisor of one run of the wizard: the deployment procedure that the run
 * provisions with, registered from the procedure library by its GUID.
 */
public class RacProvisioningAdvisor
{
  private DeplProcedure m_deplProcedure;

  /**
   * Reads the procedure of the GUID from the library over the connection and makes it the run's.
   *
   * @throws SQLException where the library cannot be read or lacks the procedure
   */
  public DeplProcedure registerDeplProcedure(Connection conn, String dpGUID) throws SQLException
  {
    ProcedureImpl procedure = new GetProcedure().getProcedure(conn, dpGUID);
    if (procedure == null)
      throw new SQLException("The procedure library has no procedure " + dpGUID);
    m_deplProcedure = new DeplProcedure(procedure);
    return m_deplProcedure;
  }

  /** The run's procedure, null until one is registered. */
  public DeplProcedure getDeplProcedure()
  {
    return m_deplProcedure;
  }
}
