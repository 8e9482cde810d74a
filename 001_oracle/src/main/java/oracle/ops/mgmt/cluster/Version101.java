package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 10.1.0.0.0.
 */
public class Version101 extends Version implements Serializable {
   public Version101()
   {
      super("10", "1", "0", "0", "0");
   }
}
