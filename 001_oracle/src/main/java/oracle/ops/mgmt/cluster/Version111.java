package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 11.1.0.0.0.
 */
public class Version111 extends Version implements Serializable {
   public Version111()
   {
      super("11", "1", "0", "0", "0");
   }
}
