/*
 * Serializable Version built from the five strings 11, 1, 0, 0 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version111 extends Version implements Serializable
{
  public Version111()
  {
    // 11.1.0.0
    super("11","1","0","0","0");
  }
}
