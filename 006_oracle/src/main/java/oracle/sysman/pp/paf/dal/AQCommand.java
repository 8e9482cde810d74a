package oracle.sysman.pp.paf.dal;

import java.io.IOException;
import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.util.Base64;

/**
 * A request that another management server queued for this one in the repository
 * (MGMT_PAF_AQ): a function to run, whose value (or failure) is queued back under the request's
 * reply id.
 */
public class AQCommand
{
  private final String m_replyId;
  private final AQFunction m_function;
  private final Timestamp m_timestamp;

  public AQCommand(String replyId, AQFunction function, Timestamp timestamp)
  {
    m_replyId = replyId;
    m_function = function;
    m_timestamp = timestamp;
  }

  public String getReplyId()
  {
    return m_replyId;
  }

  public AQFunction getFunction()
  {
    return m_function;
  }

  /** When the request was queued. */
  public Timestamp getTimestamp()
  {
    return m_timestamp;
  }

  /** Runs the function and queues its value (or the exception it threw) as the answer. */
  public void execute() throws SQLException
  {
    Object result;
    try
    {
      result = m_function.execute();
    }
    catch (Exception e)
    {
      result = e;
    }
    String data;
    try
    {
      data = result == null ? null : new Base64().encodeObject((Serializable)result);
    }
    catch (IOException e)
    {
      throw new DALException(e);
    }
    PAFDataSource.instance().enqueueResponse(PAFDepot.instance().getOmsGUID(), m_replyId, data);
  }

  /**
   * Answers which server ran it and when: what ExecuteServerCmd sends to time the round trip
   * through the queue.
   */
  public static class DebugFunction implements AQFunction
  {
    static final long serialVersionUID = 1L;

    public Object execute()
    {
      return "PAF server " + PAFDepot.instance().getHostURL() + " (" + PAFDepot.instance().getOmsGUID() + ") at "
        + new java.util.Date();
    }
  }
}
