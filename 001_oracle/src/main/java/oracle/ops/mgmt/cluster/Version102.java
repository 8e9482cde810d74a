/*
 * Serializable Version built from the five strings 10, 2, 0, 0 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version102 extends Version implements Serializable
{
  public Version102()
  {
    // 10.2.0.0
    super("10","2","0","0","0");
  }
}
