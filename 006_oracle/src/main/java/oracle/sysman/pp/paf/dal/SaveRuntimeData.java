package oracle.sysman.pp.paf.dal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.xml.DataJaxbAdapter;

/**
 * Saves the runtime data of an instance as the XML text of its runtimeData element (textual data
 * under the data's guid, a new guid the first time); its secrets are stored encrypted, keyed to
 * that guid, and the data keeps them in clear.
 */
public class SaveRuntimeData extends DataAccessObject
{
  /** @return the guid of the data */
  public String saveRuntimeData(Connection conn, RuntimeDataImpl data, ProcedureImpl procedure) throws SQLException
  {
    String guid = data.getGUID();
    boolean isNew = guid == null;
    if (isNew)
      guid = new GetGUID().getGUID(conn);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      data.encrypt(guid);
      DataJaxbAdapter.getInstance().marshallData(data, out, guid);
    }
    catch (IOException e)
    {
      throw new DALException(e);
    }
    finally
    {
      data.decrypt(guid);
    }
    SaveTextualData save = new SaveTextualData();
    try
    {
      if (isNew)
        save.insertTextualData(conn, out.toByteArray(), false, guid);
      else
        save.updateTextualData(conn, guid, out.toByteArray(), false);
    }
    catch (IOException e)
    {
      throw new DALException(e);
    }
    data.setGUID(guid);
    return guid;
  }
}
