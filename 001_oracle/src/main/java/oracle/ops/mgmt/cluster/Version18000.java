/*
 * Builds version 18.0.0.0.0 by handing all five parts to Version's protected constructor.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version18000 extends Version implements Serializable
{

  public Version18000()
  {
    // 18.0.0.0
    super("18", "0", "0", "0", "0");
  }
}
