package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A list of the workspace manager's pages that takes one object for each row of a query
 * (WorkspaceObjectCommandHandler.executeAndPopulateList).
 */
public interface ResultSetMappedObjectsList
{
  /** Adds the object that the current row of the query gives. */
  public void addFromResultSet(ResultSet rs) throws SQLException;
}
