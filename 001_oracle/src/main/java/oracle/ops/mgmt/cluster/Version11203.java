package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 11.2.0.3.0.
 */
public class Version11203 extends Version implements Serializable {
   public Version11203()
   {
      super("11", "2", "0", "3", "0");
   }
}
