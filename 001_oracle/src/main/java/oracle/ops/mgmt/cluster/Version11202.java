/*
 * Serializable Version built from the five strings 11, 2, 0, 2 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version11202 extends Version implements Serializable
{
  public Version11202()
  {
    // 11.2.0.2
    super("11","2","0","2","0");
  }
}
