package oracle.cluster.common;

import oracle.cluster.impl.common.ClusterImpl;
import oracle.cluster.impl.common.ProgressListenerImpl;

/**
 * The cluster as a whole and the progress listeners through which a long operation reports to
 * the user: a listener that waits for messages on a port of this host, and a client that sends
 * them to such a listener.
 */
public class CommonFactory
{
  private static CommonFactory s_instance;

  private CommonFactory()
  {
  }

  public static synchronized CommonFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CommonFactory();
    }
    return s_instance;
  }

  /** the cluster this host belongs to */
  public Cluster getCluster() throws ManageableEntityException
  {
    return new ClusterImpl();
  }

  /** a listener that receives progress messages on a free port of this host once started */
  public ProgressListener getProgressListener() throws ProgressListenerException
  {
    return new ProgressListenerImpl(false);
  }

  /** a client that sends progress messages to the listener on the host and port */
  public ProgressListener getProgressListenerClient(String host, int port)
  {
    return new ProgressListenerImpl(host, port);
  }
}
