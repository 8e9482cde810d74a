package oracle.jpub.sqlrefl;

/**
 * A method giving rows: a query, or a PL/SQL function returning a REF CURSOR. Its Java method
 * returns them as a java.sql.ResultSet, as an array of beans (one a row), or both ways
 * (-sqlstatement.return).
 */
public interface CursorMethod
{
  public boolean returnResultSet();

  public boolean returnBeans();
}
