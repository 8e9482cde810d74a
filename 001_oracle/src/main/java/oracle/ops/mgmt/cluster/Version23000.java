/*
 * Builds version 23.0.0.0.0 by handing all five parts to Version's protected constructor, with no
 * overrides.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

  /**
   * Version information.
   */
public class Version23000 extends Version implements Serializable
{

  public Version23000()
  {
    // 23.0.0.0
    super("23", "0", "0", "0", "0");
  }
}
