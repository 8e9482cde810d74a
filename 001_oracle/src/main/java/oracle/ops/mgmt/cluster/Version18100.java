/*
 * Builds version 18.1.0.0.0 by handing all five parts to Version's protected constructor.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version18100 extends Version implements Serializable
{

  public Version18100()
  {
    // 18.1.0.0
    super("18", "1", "0", "0", "0");
  }
}
