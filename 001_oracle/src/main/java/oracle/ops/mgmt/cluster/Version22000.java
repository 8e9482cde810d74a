/*
 * Builds version 22.0.0.0.0 by handing all five parts to Version's protected constructor, with no
 * overrides.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

  /**
   * Version information.
   */
public class Version22000 extends Version implements Serializable {
  
  public Version22000()
  {
    // 22.0.0.0
    super("22","0","0","0","0");
  }
}
