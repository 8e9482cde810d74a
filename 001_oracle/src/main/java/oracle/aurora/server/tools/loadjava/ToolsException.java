package oracle.aurora.server.tools.loadjava;

/**
 * A failure of loadjava or dropjava that ends the command; the exception that caused it, if any,
 * is its chain.
 */
public class ToolsException extends Exception {

  private Exception chain;

  public ToolsException(String msg) {
    super(msg);
  }

  public ToolsException(String msg, Exception chain) {
    super(msg, chain);
    this.chain = chain;
  }

  public ToolsException(Exception chain) {
    this(chain.toString(), chain);
  }

  /** The exception that caused this one, or null. */
  public Exception getChain() {
    return chain;
  }
}
