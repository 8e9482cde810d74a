package oracle.sysman.pp.paf.dal;

import java.sql.Connection;

/**
 * Reads data of the repository, described by an argument.
 */
public interface GetData
{
  public Object getData(Connection conn, Object arg) throws java.sql.SQLException;
}
