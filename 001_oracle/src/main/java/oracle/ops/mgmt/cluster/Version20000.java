/*
 * Builds version 20.0.0.0.0 by handing all five parts to Version's protected constructor, with no
 * overrides.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

  /**
   * Version information.
   */
public class Version20000 extends Version implements Serializable
{

  public Version20000()
  {
    // 20.0.0.0
    super("20", "0", "0", "0", "0");
  }
}
