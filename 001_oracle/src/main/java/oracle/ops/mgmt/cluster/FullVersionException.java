/*
 * Carries a version error message, given directly, passed to NestedException as a "Prkc"-prefixed
 * key with arguments, or looked up through MessageBundle by MessageKey.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.util.NestedException;

public class FullVersionException extends NestedException 
{
  public FullVersionException(String message)
  {
    super(message);
  }
  
  public FullVersionException(String key, Object ...args)
  {
    super("Prkc", key, args);
  }
  
  public FullVersionException(MessageKey key, Object ...args)
  {
     super(MessageBundle.getMessage(key,true,args)); 
  }
  
  
  
}
