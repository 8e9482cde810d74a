package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

/**
 * Represents an entry of the activity log of a problem, incident or package.
 */
public class ActivityLog
{
   public ActivityLog(IDiagActivityLog body)
   {
      m_body = body;
   }

   /**
    * The type of the activity; 0 for a comment.
    */
   public int getActivityType() throws DiagException
   {
      return m_body.getActivityType();
   }

   public String getDetail() throws DiagException
   {
      return m_body.getDetail();
   }

   public String getUserName() throws DiagException
   {
      return m_body.getUserName();
   }

   public Date getTime() throws DiagException
   {
      return m_body.getTime();
   }

   private IDiagActivityLog m_body;
}
