package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 11.2.0.1.0.
 */
public class Version11201 extends Version implements Serializable {
   public Version11201()
   {
      super("11", "2", "0", "1", "0");
   }
}
