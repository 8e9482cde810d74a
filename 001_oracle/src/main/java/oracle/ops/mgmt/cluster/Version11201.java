/*
 * Serializable Version built from the five strings 11, 2, 0, 1 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version11201 extends Version implements Serializable
{
  public Version11201()
  {
    // 11.2.0.1
    super("11","2","0","1","0");
  }
}
