/*
 * Reads stored bytes through GetTextualData, unmarshals them into runtime data with
 * DataJaxbAdapter, and then decrypts the result.
 */
package oracle.sysman.pp.paf.dal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.xml.DataJaxbAdapter;

/**
 * Reads the runtime data saved under a guid, its secrets decrypted. Null when there is none.
 */
public class GetRuntimeData extends DataAccessObject
{
  public RuntimeDataImpl getRuntimeData(Connection conn, String dataGuid, ProcedureImpl procedure) throws SQLException
  {
    // Null bytes mean nothing is stored under dataGuid, and the method returns null without
    // parsing.
    byte[] xml = new GetTextualData().getTextualData(conn, dataGuid);
    if (xml == null)
      return null;
    try
    {
      RuntimeDataImpl data = DataJaxbAdapter.getInstance().unmarshallData(new ByteArrayInputStream(xml), dataGuid);
      // The guid is set on the data before decrypt, which is also handed the same guid.
      data.setGUID(dataGuid);
      data.decrypt(dataGuid);
      return data;
    }
    catch (IOException e)
    {
      // An IOException from unmarshalling is wrapped in DALException.
      throw new DALException(e);
    }
  }
}
