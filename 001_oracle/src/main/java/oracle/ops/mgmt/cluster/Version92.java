/*
 * Serializable Version built from the five strings 9, 2, 0, 0 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version92 extends Version implements Serializable
{
  public Version92()
  {
    // 9.2.0.0
    super("9","2","0","0","0");
  }
}
