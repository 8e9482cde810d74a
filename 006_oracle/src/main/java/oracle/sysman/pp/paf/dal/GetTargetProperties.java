/*
 * Lists each distinct property name found in MGMT_TARGET_PROPERTIES across all targets, sorted and
 * wrapped in TargetProperty objects.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.eml.jobs.create.TargetProperty;

/**
 * The properties the repository's targets have, by name.
 */
public class GetTargetProperties extends DataAccessObject
{
  public TargetProperty[] getTargetProperties(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    List props = new ArrayList();
    try
    {
      // DISTINCT collapses a name that many targets share into one entry, and property values are
      // not read.
      stmt = conn.prepareStatement("SELECT DISTINCT PROPERTY_NAME FROM MGMT_TARGET_PROPERTIES ORDER BY PROPERTY_NAME");
      rs = stmt.executeQuery();
      while (rs.next())
        props.add(new TargetProperty(rs.getString(1)));
      // No rows give an empty array, not null.
      return (TargetProperty[])props.toArray(new TargetProperty[props.size()]);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
