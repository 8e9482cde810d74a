/*
 * Builds version 19.1.0.0.0 by handing all five parts to Version's protected constructor, with no
 * overrides.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

  /**
   * Version information.
   */
public class Version19100 extends Version implements Serializable
{

  public Version19100()
  {
    // 19.1.0.0
    super("19", "1", "0", "0", "0");
  }
}
