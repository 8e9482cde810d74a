package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 10.2.0.0.0.
 */
public class Version102 extends Version implements Serializable {
   public Version102()
   {
      super("10", "2", "0", "0", "0");
   }
}
