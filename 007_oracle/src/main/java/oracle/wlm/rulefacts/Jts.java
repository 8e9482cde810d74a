package oracle.wlm.rulefacts;

/**
 * A Java fact of the rules engine that carries the rules time step it was
 * asserted at (Java time stamp).
 */
public interface Jts
{
  /**
   * @return the rules time step of the fact
   */
  public int getTime();
}
