package oracle.aurora.server.tools.loadjava;

/**
 * The connection to the database could not be opened or was lost; the run cannot go on.
 */
public class ConnectionError extends ToolsError {

  public ConnectionError(String msg) {
    super(msg);
  }
}
