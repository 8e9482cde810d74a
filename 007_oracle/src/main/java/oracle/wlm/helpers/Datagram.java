package oracle.wlm.helpers;

/**
 * Tells DaemonHelper.getOutput when a message read from the child is complete.
 */
public interface Datagram
{
  /**
   * @param lastByte the byte just read, -1 at end of stream
   * @return true when the message is complete
   */
  public boolean done(int lastByte);
}
