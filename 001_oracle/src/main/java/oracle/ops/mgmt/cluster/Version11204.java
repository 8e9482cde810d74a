package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 11.2.0.4.0.
 */
public class Version11204 extends Version implements Serializable {
   public Version11204()
   {
      super("11", "2", "0", "4", "0");
   }
}
