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

  void close();
}
