/*
 * Exception type for CDP operations, built from a cause, a message key with arguments, or a plain
 * string; each constructor passes its arguments straight to the superclass.
 */
package oracle.cluster.cdp;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception thrown by methods in Cdp
 */
public class CdpException extends SoftwareModuleException
{
   public CdpException(Throwable t)
   {
      super(t); 
   }

   public CdpException(MessageKey key, Object... args)
   {
      super(key, args);
   }

   public CdpException(MessageKey key, Throwable cause, Object... args)
   {
      super(key, cause, args);
   }
   
   public CdpException(String str)
   {
     super(str);
   }
}
