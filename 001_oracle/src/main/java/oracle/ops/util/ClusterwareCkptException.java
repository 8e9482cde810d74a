package oracle.ops.util;

/**
 * The checkpoints of the clusterware's configuration could not be read or written.
 */
public class ClusterwareCkptException extends NestedException
{
  public ClusterwareCkptException(String msg, Exception causedBy)
  {
    super(msg, causedBy);
  }
}
