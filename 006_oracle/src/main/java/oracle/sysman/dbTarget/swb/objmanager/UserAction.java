package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

/**
 * Represents a user action on an incident.
 */
public class UserAction implements IUserAction
{
   public UserAction(IDiagContext context, IDiagUserAction body)
   {
      m_context = context;
      m_body = body;
   }

   public String getActionName() throws DiagException
   {
      return m_body.getActionName();
   }

   public String getDescription() throws DiagException
   {
      return m_body.getDescription();
   }

   public long getIncidentID() throws DiagException
   {
      return m_body.getIncidentID();
   }

   public int getInvocationID() throws DiagException
   {
      return m_body.getInvocationID();
   }

   public int getStatus() throws DiagException
   {
      return m_body.getStatus();
   }

   /**
    * The kind of result the action gives (0 or 1, as the workbench's lists filter them).
    */
   public int getResultType() throws DiagException
   {
      return m_body.getResultType();
   }

   public boolean isRecommended() throws DiagException
   {
      return m_body.isRecommended();
   }

   /**
    * Whether the action runs in the database (it then needs the database's credentials).
    */
   public boolean needDatabase() throws DiagException
   {
      return m_body.needDatabase();
   }

   private IDiagContext m_context;
   private IDiagUserAction m_body;
}
