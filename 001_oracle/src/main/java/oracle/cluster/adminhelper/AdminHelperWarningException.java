package oracle.cluster.adminhelper;

import java.util.Map;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * This exception is thrown when there are one or more ignorable problems with
 * adminhelper actions.
 */
@SuppressWarnings("serial")
public class AdminHelperWarningException extends AdminHelperException
{
   /**
    * Carries a map of AdminResult entries, the same shape executeAction returns, so callers can
    * see which entries raised the ignorable problems.
    */
   public AdminHelperWarningException(MessageKey key, 
         Map<String, AdminResult> errMsgMap)
   {
      super(key, errMsgMap);
   }
   
   public AdminHelperWarningException(MessageKey key, Object... args)
   {
      super(key, args);
   }
   
   public AdminHelperWarningException(MessageKey key, Throwable cause,
         Object... args)
   {
      super(key, cause, args);
   }
   
   public AdminHelperWarningException(Throwable cause)
   {
      super(cause);
   }
}
