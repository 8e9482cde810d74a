package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An object of the workspace manager's pages that takes its values from the current row of a
 * query (by the query's column names).
 */
public interface ResultSetMappedObject
{
  public void mapFromResultSet(ResultSet rs) throws SQLException;
}
