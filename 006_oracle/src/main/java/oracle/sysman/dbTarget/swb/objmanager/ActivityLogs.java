package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

/**
 * The activity log of a problem, incident or package, oldest entry first.
 */
public class ActivityLogs
{
   /**
    * @param parentType the kind of object whose log it is
    * @param parentId the object's id
    * @param logs the entries (IDiagActivityLog) as the connection gave them; null for none
    */
   public ActivityLogs(int parentType, long parentId, List logs)
   {
      m_logs = new ArrayList<ActivityLog>();
      if (logs != null)
      {
         for (Object l : logs)
            m_logs.add(new ActivityLog((IDiagActivityLog) l));
      }
      m_inOrder.addAll(m_logs);
   }

   public void add(ActivityLog log)
   {
      m_logs.add(log);
      m_inOrder.add(log);
   }

   /**
    * The text of the most recent comment (activity type 0); null when there is none.
    */
   public String getLastComment() throws DiagException
   {
      for (int i = m_inOrder.size() - 1; i >= 0; i--)
      {
         if (m_inOrder.get(i).getActivityType() == 0)
            return m_inOrder.get(i).getDetail();
      }
      return null;
   }

   /** Orders the entries by the comparator (ActivityLog.getComparator). */
   public void sort(Comparator<ActivityLog> comparator)
   {
      Collections.sort(m_logs, comparator);
   }

   private List<ActivityLog> m_logs;

   /** The entries in the order they were given, oldest first; not reordered by sort. */
   private List<ActivityLog> m_inOrder = new ArrayList<ActivityLog>();
}
