/*
 * Sets version 12.2.0.2.0 through Version's protected five-part constructor, so the inherited
 * getters report it.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version information.
 */
public class Version12202 extends Version implements Serializable {
  
  public Version12202()
   {
     // 12.2.0.2
     super("12","2","0","2","0");
  }
}
