package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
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

   /**
    * A comparator of entries by the sort key (0 the time, 1 the user, 2 the activity's type, 3 its
    * detail), ascending or descending; an entry whose value is missing comes first.
    */
   public static Comparator<ActivityLog> getComparator(final int sortKey, final boolean asc)
   {
      return new Comparator<ActivityLog>()
      {
         public int compare(ActivityLog a, ActivityLog b)
         {
            try
            {
               int n = compareValues(a.key(sortKey), b.key(sortKey));
               return asc ? n : -n;
            }
            catch (DiagException e)
            {
               return 0;
            }
         }
      };
   }

   private Comparable key(int sortKey) throws DiagException
   {
      switch (sortKey)
      {
         case 1: return getUserName();
         case 2: return Integer.valueOf(getActivityType());
         case 3: return getDetail();
         default: return getTime();
      }
   }

   private static int compareValues(Comparable x, Comparable y)
   {
      if (x == null || y == null)
         return x == null ? (y == null ? 0 : -1) : 1;
      return x.compareTo(y);
   }
}
