/*
 * Serializable Version built from the five strings 10, 1, 0, 0 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version101 extends Version implements Serializable
{
  public Version101()
  {
    // 10.1.0.0
    super("10","1","0","0","0");
  }
}
