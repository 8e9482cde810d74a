package oracle.aurora.server.tools.loadjava;

/**
 * Ends a run started inside the server that only printed a help or usage message.
 */
public class ToolsMessage extends ToolsError {

  public ToolsMessage(String msg) {
    super(msg);
  }
}
