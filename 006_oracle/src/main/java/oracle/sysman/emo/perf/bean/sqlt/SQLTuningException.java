package oracle.sysman.emo.perf.bean.sqlt;

/**
 * The SQL tuning advisor could not tune a statement: the message is the advisor's.
 */
public class SQLTuningException extends Exception
{
  public SQLTuningException(String message)
  {
    super(message);
  }
}
