package oracle.jdeveloper.db.ssh;

import java.sql.SQLException;

/**
 * The SSH tunnel of a connection cannot be set up, e.g. its URL names no host and port.
 */
public class SSHTunnelException extends SQLException {

  public SSHTunnelException(String message) {
    super(message);
  }
}
