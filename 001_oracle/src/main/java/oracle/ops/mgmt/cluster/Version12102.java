/*
 * Fixes version 12.1.0.2.0 by passing all five parts to Version's protected constructor.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version12102 extends Version implements Serializable
{

  public Version12102()
   {  
     // 12.1.0.2
     super("12","1","0","2","0");
  }
}
