package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The release 12.1.0.0.0.
 */
public class Version12100 extends Version implements Serializable {
   public Version12100()
   {
      super("12", "1", "0", "0", "0");
   }
}
