/*
 * Serializable Version built from the five strings 11, 2, 0, 3 and 0.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version11203 extends Version implements Serializable
{
  public Version11203()
  {
    // 11.2.0.3
    super("11","2","0","3","0");
  }
}
