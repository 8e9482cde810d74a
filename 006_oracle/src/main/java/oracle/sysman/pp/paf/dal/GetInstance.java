package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;

/**
 * A procedure instance by guid, from its row of MGMT_PAF_INSTANCES; its procedure, runtime data
 * and states are read when first asked for. Null when there is no such instance.
 */
public class GetInstance extends DataAccessObject
{
  public ProcedureInstance getInstance(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT INSTANCE_GUID, INSTANCE_NAME, PROCEDURE_GUID, CREATED_BY, LAST_UPDATED, "
                                   + "DATA_GUID, OMS_GUID FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      ProcedureInstance inst = new ProcedureInstance();
      inst.setGUID(rs.getString(1));
      inst.setName(rs.getString(2));
      inst.setProcedureGUID(rs.getString(3));
      inst.setCreatedBy(rs.getString(4));
      inst.setLastUpdated(rs.getTimestamp(5));
      inst.setRuntimeDataGUID(rs.getString(6));
      inst.setOmsGUID(rs.getString(7));
      return inst;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getInstance(conn, String.valueOf(arg));
  }
}
