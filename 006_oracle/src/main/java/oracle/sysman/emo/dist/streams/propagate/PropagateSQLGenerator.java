package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The SQL generator of a propagation's administration object (one for all). A propagation is made
 * by QueueCommandHandler.createPropagation and its schedule changed by PropagateCommandHandler,
 * so the object itself has no statements of its own.
 */
public class PropagateSQLGenerator extends DBObjectSQLGenerator
{
  private static PropagateSQLGenerator s_instance = null;

  public static synchronized PropagateSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new PropagateSQLGenerator();
    return s_instance;
  }
}
