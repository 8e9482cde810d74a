/*
 * Checked exception with a message and optional cause; closing a checkpoint session declares it.
 */
package oracle.cluster.checkpoints;

public class DownNodesException extends Exception
{
  public DownNodesException(String message)
  {
    super(message);
  }
  
  public DownNodesException(String message, Throwable cause) 
  {
    super(message,cause);
  }
}
