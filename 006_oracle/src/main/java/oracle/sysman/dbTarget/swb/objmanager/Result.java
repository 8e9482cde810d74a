package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

/**
 * The objects that a search or fetch of the diagnostic repository gave, in the order given, by
 * kind. A row of the id column alone (a number) counts among the ids.
 */
public class Result
{
   public Result(int capacity)
   {
      m_objects = new ArrayList<Object>(capacity);
   }

   public void addObj(Object o)
   {
      m_objects.add(o);
   }

   private <T> List<T> of(Class<T> kind)
   {
      List<T> list = new ArrayList<T>();
      for (Object o : m_objects)
      {
         if (kind.isInstance(o))
            list.add(kind.cast(o));
      }
      return list;
   }

   public List<Problem> getProblems()
   {
      return of(Problem.class);
   }

   public List<Incident> getIncidents()
   {
      return of(Incident.class);
   }

   public List<Package> getPackages()
   {
      return of(Package.class);
   }

   public List<PkgFile> getPkgFiles()
   {
      return of(PkgFile.class);
   }

   public List<PkgFileCopyLog> getPkgFileCopyLogs()
   {
      return of(PkgFileCopyLog.class);
   }

   public List<PkgHistory> getPackageHistories()
   {
      return of(PkgHistory.class);
   }

   public List<PkgMainPrb> getPkgMainPrbs()
   {
      return of(PkgMainPrb.class);
   }

   public List<PrbBktCount> getPrbBktCounts()
   {
      return of(PrbBktCount.class);
   }

   /**
    * The summary of the target that a search added to its result; null when it has none.
    */
   public IDiagSummary getSummary()
   {
      List<IDiagSummary> summaries = of(IDiagSummary.class);
      return summaries.isEmpty() ? null : summaries.get(0);
   }

   public List<UserAction> getUserActions()
   {
      return of(UserAction.class);
   }

   public List<IDiagArg> getUserActionArgs()
   {
      return of(IDiagArg.class);
   }

   /**
    * The ids of the problems, incidents and packages, and the id rows, in the order given (an id
    * the objects' records lack is an IllegalStateException: a fetched record has its id).
    */
   public List<Long> getIDs()
   {
      List<Long> ids = new ArrayList<Long>();
      try
      {
         for (Object o : m_objects)
         {
            if (o instanceof Problem)
               ids.add(((Problem) o).getID());
            else if (o instanceof Incident)
               ids.add(((Incident) o).getID());
            else if (o instanceof Package)
               ids.add(((Package) o).getID());
            else if (o instanceof Number)
               ids.add(((Number) o).longValue());
            else if (o != null && o.toString().matches("-?\\d+"))
               ids.add(Long.valueOf(o.toString()));
         }
      }
      catch (DiagException e)
      {
         throw new IllegalStateException(e);
      }
      return ids;
   }

   private List<Object> m_objects;
}
