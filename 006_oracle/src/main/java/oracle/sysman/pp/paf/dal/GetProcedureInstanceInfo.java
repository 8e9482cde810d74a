/*
 * Answers instance questions by calling GetInstances.getInstances with Boolean.FALSE, a type, and
 * either Integer.MIN_VALUE or a status code.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.pp.paf.api.ProcedureInstanceInfo;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.impl.InstanceData;

/**
 * What the repository knows of procedure instances (not deleted): of one, or of all of a status
 * and type.
 */
public class GetProcedureInstanceInfo extends DataAccessObject
{
  /**
   * Loads the whole list with no type and Integer.MIN_VALUE, then scans it for the guid, so the
   * work grows with the number of instances. The matching InstanceData is returned as
   * ProcedureInstanceInfo.
   */
  public ProcedureInstanceInfo getProcedureInfo(Connection conn, String instanceGUID) throws SQLException
  {
    Vector all = new GetInstances().getInstances(conn, null, null, Integer.MIN_VALUE, null, Boolean.FALSE, null);
    for (Iterator it = all.iterator(); it.hasNext();)
    {
      InstanceData d = (InstanceData)it.next();
      if (instanceGUID.equals(d.getInstanceGUID()))
        return d;
    }
    return null;
  }

  public Iterator getProcedureInstanceInfo(Connection conn, StatusCode status, ProcedureType type) throws SQLException
  {
    // A null status is passed as Integer.MIN_VALUE, the same value getProcedureInfo passes, and a
    // null type is passed through unchanged.
    return new GetInstances().getInstances(conn, type, null, status == null ? Integer.MIN_VALUE : status.getCode(),
                                           null, Boolean.FALSE, null).iterator();
  }
}
