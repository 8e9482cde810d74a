package oracle.jpub.sqlrefl;

/**
 * A PL/SQL package: its procedures and functions are the methods.
 */
public class SqlPackageType extends SqlTypeWithMethods
{
  // not a JDBC type: a package has no values
  public static final int PACKAGE_TYPECODE = 5002;

  public SqlPackageType(SqlName name, Method[] methods, SqlReflector reflector)
  {
    this(name, PACKAGE_TYPECODE, methods, reflector);
  }

  protected SqlPackageType(SqlName name, int typecode, Method[] methods, SqlReflector reflector)
  {
    super(name, typecode, null, methods, reflector);
  }

  public boolean isPackage()
  {
    return true;
  }

  /**
   * The statements granting the session's user the right to run the package, and revoking it
   * again: none when the package is the user's own (or has no schema).
   */
  public String[] getSecurityDeclarations()
  {
    String schema = getSqlName().getSchemaName();
    String user = null;
    try
    {
      if (m_reflector != null && m_reflector.getConnection() != null)
        user = m_reflector.getConnection().getMetaData().getUserName();
    }
    catch (java.sql.SQLException e)
    {
      user = null;
    }
    if (schema == null || user == null || schema.equalsIgnoreCase(user))
      return new String[] { "", "" };
    String pkg = getSqlName().toQuotedString(false);
    return new String[] { "GRANT EXECUTE ON " + pkg + " TO " + user + ";\n",
                          "REVOKE EXECUTE ON " + pkg + " FROM " + user + ";\n" };
  }
}
