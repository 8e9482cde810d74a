package oracle.aurora.server.tools.loadjava;

/**
 * A failure that stops loadjava or dropjava at once, wherever it happens.
 */
public class ToolsError extends RuntimeException {

  public ToolsError(String msg) {
    super(msg);
  }
}
