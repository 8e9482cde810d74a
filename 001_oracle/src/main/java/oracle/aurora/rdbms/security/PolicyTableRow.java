package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.aurora.vm.IdNotFoundException;

// One row of the policy table as read, with the table that resolves its permission class
class PolicyTableRow extends RowData
{
  private final PolicyTable table;

  /** Reads the current row of a result set whose columns are in PolicyTable.columnNames order. */
  PolicyTableRow(PolicyTable table, ResultSet rs) throws SQLException
  {
    super(rs.getInt(1), rs.getLong(2), rs.getLong(3), rs.getString(4),
          rs.getString(5), rs.getString(6), rs.getInt(7), rs.getLong(8));
    this.table = table;
  }

  /** The permission class named by type_schema# and type_name, loaded in that schema. */
  Class permissionClass() throws ClassNotFoundException, IdNotFoundException
  {
    return new TypeDescriptor(table, type_schema, type_name).classForName();
  }

  Permission instantiate() throws InstantiationException
  {
    try
    { return instantiate(permissionClass()); }
    catch (ClassNotFoundException | IdNotFoundException ex)
    { throw new InstantiationException("could not find the Permission class " + type_name + ": " + ex.getMessage()); }
  }
}
