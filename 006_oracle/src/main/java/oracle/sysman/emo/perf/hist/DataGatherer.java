package oracle.sysman.emo.perf.hist;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A gatherer of one kind of the performance history: for a client's context (what to gather,
 * e.g. a target type and a finding's name), a database, an instance and an interval, it reads the
 * history's rows from the database it was handed the connection of.
 */
public abstract class DataGatherer
{
  private EMConnection m_connection;
  /** The history's snapshots that the gatherer reads its rows between. */
  protected HistoricalDataService m_dataService;

  /** The rows of the history in the interval (their form is the gatherer's). */
  public abstract Object getData(Object clientContext, long dbId, int instanceNumber, Interval interval)
    throws Exception;

  /** Hands the gatherer the connection to the database whose history it reads. */
  public void setConnection(EMConnection connection)
  {
    m_connection = connection;
  }

  /** Hands the gatherer the service of the history's snapshots. */
  public void setDataService(HistoricalDataService dataService)
  {
    m_dataService = dataService;
  }

  /** The connection to read from; null before one was handed. */
  protected EMConnection _getConnection()
  {
    return m_connection;
  }
}
