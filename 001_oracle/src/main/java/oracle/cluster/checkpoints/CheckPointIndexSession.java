package oracle.cluster.checkpoints;

/**
 * The index of the checkpoint sessions of a component under a base: each session is a
 * checkpoint file, kept with the nodes it is copied to on close.
 */
public interface CheckPointIndexSession
{
  /**
   * @return the session of that name, or null if the index has none
   * @throws CheckPointException if its file cannot be read
   */
  public CheckPointSession getCheckPointSession(String sessionName)
    throws CheckPointException;

  /**
   * Adds a session to the index, with its file beside the index, or gives the one of that name
   * (with the nodes given, if any).
   *
   * @param nodeList the nodes the session's file is copied to on close, or null for this node only
   *        (or, for a session of the index, its nodes as they are)
   */
  public CheckPointSession createCheckPointSession(String sessionName, String[] nodeList)
    throws CheckPointException;

  /**
   * Removes the session and its file.
   */
  public void removeCheckPointSession(String sessionName)
    throws CheckPointException;

  public String[] getCheckPointSessionNames();

  /**
   * @return the directory that holds the index and the session files
   */
  public String getCheckPointDir();
}
