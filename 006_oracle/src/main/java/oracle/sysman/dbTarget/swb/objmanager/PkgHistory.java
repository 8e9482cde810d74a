package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;

/**
 * Represents a step of a package's packaging and uploading history.
 */
public class PkgHistory
{
   public PkgHistory(IDiagPackageHistory body)
   {
      m_body = body;
   }

   /**
    * The physical package file the step made.
    */
   public String getFullPath() throws DiagException
   {
      return m_body.getFullPath();
   }

   public int getSequence() throws DiagException
   {
      return m_body.getSequence();
   }

   /**
    * 4 when the file was generated, 5 when it was uploaded.
    */
   public int getStatus() throws DiagException
   {
      return m_body.getStatus();
   }

   /**
    * A comparator of the steps by the sort key (0 the sequence, 1 the file, 2 the status),
    * ascending or descending.
    */
   public static Comparator<PkgHistory> getComparator(final int sortKey, final boolean asc)
   {
      return new Comparator<PkgHistory>()
      {
         public int compare(PkgHistory a, PkgHistory b)
         {
            try
            {
               int n;
               if (sortKey == 1)
                  n = String.valueOf(a.getFullPath()).compareTo(String.valueOf(b.getFullPath()));
               else if (sortKey == 2)
                  n = Integer.compare(a.getStatus(), b.getStatus());
               else
                  n = Integer.compare(a.getSequence(), b.getSequence());
               return asc ? n : -n;
            }
            catch (DiagException e)
            {
               return 0;
            }
         }
      };
   }

   private IDiagPackageHistory m_body;
}
