package oracle.cluster.common;

/**
 * Receives the progress messages of an operation to show them to the user.
 */
public interface ProgressListener
{
  void write(String msg);

  /**
   * @param displayHost whether the message is shown with the name of this host
   */
  void write(String msg, boolean displayHost);

  /**
   * @param hostName the host the message comes from
   */
  void write(String hostName, String msg, boolean displayHost);

  /**
   * Writes the name of this host (before the messages of an action on one node).
   */
  default void writeHostName()
  {
    String host;
    try
    {
      host = java.net.InetAddress.getLocalHost().getHostName();
    }
    catch (java.net.UnknownHostException e)
    {
      host = String.valueOf(System.getenv("HOSTNAME"));
    }
    write(host, false);
  }

  void close();

  /**
   * Starts receiving the messages (a listener that waits on a port).
   */
  void start();

  /**
   * @return the host the listener waits on
   */
  String getListenerHost();

  /**
   * @return the port the listener waits on
   */
  int getListenerPort();
}
