package oracle.cluster.priv;

/**
 * Told when the command of a channel to a node starts ("START") and when it ends ("STOP").
 */
public interface ChannelProgressListener
{
  void updateStatus(String status, String node);
}
