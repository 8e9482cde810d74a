package oracle.aurora.server.tools.loadjava;

/**
 * Ends the running tool, for example when it was cancelled; the message says why.
 */
public class FatalError extends ToolsError {

  public FatalError(String msg) {
    super(msg);
  }
}
