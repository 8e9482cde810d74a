package oracle.cluster.database;

/**
 * Told when the action that ends the user jobs of a database's last instances has been run
 * during a stop.
 */
public interface EEUJSListener
{
  /**
   * The action has been run (or was not needed).
   */
  public void eeujsCompleted();
}
