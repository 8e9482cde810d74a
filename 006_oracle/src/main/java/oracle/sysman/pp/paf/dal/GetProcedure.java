/*
 * Loads one MGMT_PAF_PROCEDURES row into a ProcedureImpl. If the row points at a textual data
 * entry, it then reads those bytes through GetTextualData and sets them as the definition XML.
 */
package oracle.sysman.pp.paf.dal;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * A procedure of the library by guid: its row of MGMT_PAF_PROCEDURES and its definition (XML
 * text kept as textual data). Null when there is no such procedure.
 */
public class GetProcedure extends DataAccessObject
{
  public ProcedureImpl getProcedure(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ProcedureImpl proc;
    String dataGuid;
    // proc and dataGuid are assigned only inside the try. The early return covers a missing row,
    // so both are set once the finally completes normally.
    try
    {
      stmt = conn.prepareStatement("SELECT PROCEDURE_GUID, NAME, APPLICATION_NAME, DESCRIPTION, CREATED_BY, "
                                   + "LAST_UPDATED, VERSION, IS_ORACLE, HELPSET, DATA_GUID "
                                   + "FROM MGMT_PAF_PROCEDURES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      proc = new ProcedureImpl();
      proc.setGUID(rs.getString(1));
      proc.setName(rs.getString(2));
      // APPLICATION_NAME is stored as the procedure's "type" attribute.
      proc.setAttributeValue("type", rs.getString(3));
      proc.setDescription(rs.getString(4));
      proc.setCreatedBy(rs.getString(5));
      proc.setLastUpdated(rs.getTimestamp(6));
      proc.setVersion(rs.getString(7));
      // Only "Y" in any case sets the flag.
      proc.setOracle("Y".equalsIgnoreCase(rs.getString(8)));
      proc.setProcedureHelpset(rs.getString(9));
      dataGuid = rs.getString(10);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
    // The first result set and statement are already closed before the second query runs on the
    // same connection. A null DATA_GUID or missing data leaves the definition unset instead of
    // failing.
    if (dataGuid != null)
    {
      byte[] xml = new GetTextualData().getTextualData(conn, dataGuid);
      if (xml != null)
      {
        try
        {
          // The bytes are decoded as UTF-8, and the checked encoding exception is wrapped in
          // DALException.
          proc.setDefinitionXML(new String(xml, "UTF-8"));
        }
        catch (IOException e)
        {
          throw new DALException(e);
        }
      }
    }
    return proc;
  }

  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getProcedure(conn, String.valueOf(arg));
  }
}
