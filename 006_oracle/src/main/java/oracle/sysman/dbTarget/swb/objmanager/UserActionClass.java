package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;

/**
 * Represents a class of user actions that can be run on an incident.
 */
public class UserActionClass implements IUserAction
{
   /**
    * @param body the class as the diagnostic repository gives it; null when it knows no such class
    */
   public UserActionClass(IDiagUserActionInfo body)
   {
      m_body = body;
   }

   public String getActionName() throws DiagException
   {
      return body().getActionName();
   }

   public String getDescription() throws DiagException
   {
      return body().getDescription();
   }

   /**
    * An action of this class on the incident (its invocation), not yet run.
    */
   public IDiagUserAction getInstance(long incidentId, int invocationId) throws DiagException
   {
      return body().getInstance(incidentId, invocationId);
   }

   private IDiagUserActionInfo body() throws DiagException
   {
      if (m_body == null)
         throw new DiagException(DiagErrCode.INVALID_PARAMETER, "no such user action class");
      return m_body;
   }

   private IDiagUserActionInfo m_body;
}
