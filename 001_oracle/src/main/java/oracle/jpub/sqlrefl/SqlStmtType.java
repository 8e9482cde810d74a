package oracle.jpub.sqlrefl;

/**
 * The SQL statements published as the methods of one class (-sqlstatement.class): each query or
 * DML statement is a method of it.
 */
public class SqlStmtType extends SqlPackageType
{
  public static final int STATEMENTS_TYPECODE = 5003;

  public SqlStmtType(SqlName name, SqlReflector reflector)
  {
    super(name, STATEMENTS_TYPECODE, new Method[0], reflector);
  }

  public boolean isPackage()
  {
    return false;
  }

  public String[] getSecurityDeclarations()
  {
    return new String[] { "", "" };
  }
}
