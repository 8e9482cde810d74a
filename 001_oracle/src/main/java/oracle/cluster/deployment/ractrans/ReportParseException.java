package oracle.cluster.deployment.ractrans;

/**
 * A transfer report sent by a node cannot be read.
 */
public class ReportParseException extends Exception
{
  public ReportParseException(String msg)
  {
    super(msg);
  }
}
