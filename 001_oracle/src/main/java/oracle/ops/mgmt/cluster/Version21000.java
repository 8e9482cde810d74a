/*
 * Builds version 21.0.0.0.0 by handing all five parts to Version's protected constructor, with no
 * overrides.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

  /**
   * Version information.
   */
public class Version21000 extends Version implements Serializable
{

  public Version21000()
  {
    // 21.0.0.0
    super("21", "0", "0", "0", "0");
  }
}
