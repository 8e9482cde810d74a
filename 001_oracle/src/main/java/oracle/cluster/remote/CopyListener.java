package oracle.cluster.remote;

/**
 * The server side of file copies between nodes: run it on a thread, let a CopyClient copy files
 * from it or to it, then call cleanup(). A request is one line
 * "KEY;==;ACTION;==;FILE" (FILE a path, or for a shared listener the token a file was registered
 * under) followed by the file's length and bytes.
 */
public interface CopyListener extends Runnable
{
  /** what a client asks of the listener */
  public static enum ActionType
  {
    /** the client copies a file from the listener's node */
    COPYFROMME,
    /** the client copies a file to the listener's node */
    COPYTOME
  }

  /** the host the listener accepts connections on */
  public String getHostName();

  /** the port the listener accepts connections on */
  public int getPort();

  /** closes the listener's socket */
  public void cleanup();
}
