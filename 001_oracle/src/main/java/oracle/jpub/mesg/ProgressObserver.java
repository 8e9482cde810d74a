package oracle.jpub.mesg;

/**
 * Told of each step of a publishing run: the types processed so far, the total, the state and
 * the type being processed.
 */
public interface ProgressObserver
{
  public void observe(int current, int total, String message, String name);
}
