/*
 * Models a DML statement method whose Java result is int; when batched, each parameter type is
 * replaced by an array type built over it, and canDMLBatch decides whether a parameter list may be
 * batched.
 */
package oracle.jpub.sqlrefl;

import java.sql.SQLException;

import oracle.jpub.JPubException;

public class DMLMethod extends SqlStmtMethod
{
  boolean m_isBatched;

  public DMLMethod(String name, int modifiers, String sqlString, boolean isBatched, SqlReflector sr) throws SQLException, JPubException
  {
    super(name, modifiers, sqlString, sr);
    m_returnType = new JavaBaseType("int", null, null, SqlReflector.INT_TYPE);

    m_isBatched = isBatched;

    if (m_isBatched)
    {
      // Convert the Sql Types to JavaArray Types
      Type[] paramTypes = new Type[m_paramTypes.length];

      for (int j = 0; j < m_paramTypes.length; j++)
      {
        // The cast requires each parameter type built by the superclass to be a SqlType, or a
        // ClassCastException is thrown.
        paramTypes[j] = new JavaArrayType((SqlType) m_paramTypes[j], m_reflector, null);
      }

      m_paramTypes = paramTypes;
    }
  }

  public boolean isBatched()
  {
    return m_isBatched;
  }

  /**
   * Refuses batching if any parameter name equals or ends with any excluded name, ignoring case:
   * "blob" against "SYS.BLOB" gives false. A null exclusion list always allows it.
   */
  public static boolean canDMLBatch(String[] noBatch, Type[] paramTypes)
  {
    if (noBatch != null)
    {
      for (int j = 0; j < paramTypes.length; j++)
      {
        for (int i = 0; i < noBatch.length; i++)
        {
          String nb = noBatch[i].toUpperCase();
          String pt = paramTypes[j].getName().toUpperCase();

          if (nb.equals(pt) || pt.endsWith(nb))
            return false;
        }
      }
    }
    
    return true;
  }
}
