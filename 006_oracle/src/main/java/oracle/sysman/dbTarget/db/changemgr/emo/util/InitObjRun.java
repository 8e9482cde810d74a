package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the next entry of one side of a comparison (CMProcessor.initObjID) in a thread of its own,
 * so that both sides are read at once (CMProcessor.initObjIDThread). A read that fails leaves the
 * side at its end and fails the run.
 */
class InitObjRun implements Runnable
{
  private final CMProcessor m_cmp;
  private final int m_side;
  private final ResultSet m_seq;
  private final CMDBObjID m_cmo;
  private final Object m_context;

  InitObjRun(CMProcessor cmp, int side, ResultSet seq, CMDBObjID cmo, Object context)
  {
    m_cmp = cmp;
    m_side = side;
    m_seq = seq;
    m_cmo = cmo;
    m_context = context;
  }

  public void run()
  {
    try
    {
      m_cmp.initObjID(m_side, m_seq, m_cmo, m_context);
    }
    catch (SQLException e)
    {
      m_cmo.setValid(false);
      m_cmp.fail(e);
      m_cmp.fail(CMProcessor.SQL_ERROR, "Reading side " + m_side + " of the comparison failed: "
                     + e.getMessage());
    }
  }
}
