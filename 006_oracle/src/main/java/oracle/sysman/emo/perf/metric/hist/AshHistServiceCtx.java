/*
 * Puts the service hash in the fifth placeholder, after AshHistCtx's four, in both the values
 * array and the binding.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A drilldown into one service's active session history: the service hash follows the four shared
 * placeholders.
 */
public abstract class AshHistServiceCtx extends AshHistCtx
{
  protected AshHistServiceCtx(long dbId, int instanceNumber, long serviceHash)
  {
    super(dbId, instanceNumber);
    m_serviceHash = serviceHash;
  }

  protected int getBindVariableNumber()
  {
    return 5;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    // The parent's count is 4, so the hash goes in slot 4 of the five-long array.
    variables[super.getBindVariableNumber()] = new Long(m_serviceHash);
    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    // Here idx is 5, the index the parent returned.
    stmt.setLong(idx++, m_serviceHash);
    return idx;
  }

  private long m_serviceHash;
}
