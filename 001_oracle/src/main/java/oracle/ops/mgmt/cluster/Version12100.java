/*
 * Serializable Version built from the five strings 12, 1, 0, 0 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version12100 extends Version implements Serializable
{
  public Version12100()
  {
    // 12.1.0.0
    super("12","1","0","0","0");
  }
}
