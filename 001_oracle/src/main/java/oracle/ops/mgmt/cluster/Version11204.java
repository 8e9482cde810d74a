/*
 * Serializable Version built from the five strings 11, 2, 0, 4 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version11204 extends Version implements Serializable
{
  public Version11204()
  {
    // 11.2.0.4
    super("11","2","0","4","0");
  }
}
