/*
 * A checked exception whose only state is the detail message the caller passes in.
 */
package oracle.ops.mgmt.cluster;

public class InvalidPathException extends Exception {

  public InvalidPathException(String msg)
  {
    super(msg);
  }
}
