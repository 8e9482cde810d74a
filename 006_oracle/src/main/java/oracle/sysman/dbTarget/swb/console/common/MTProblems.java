/*
 * Merges problem ID lists from several targets into one sorted, paged view. Callers register each
 * target's IDs with addResult. getProblems then repeatedly compares the current head entry of
 * every target with PComp, using the shared sort key and direction, and appends the winner to
 * m_sortedPIDs. Problem objects for each target are fetched in parallel through MTWorker, with
 * each TgtResult acting as a Runnable. Each target keeps a cursor into its own list, so only its
 * current head competes at each step. Once the merged order covers the requested page, the page's
 * problems are loaded, and any missing ones are fetched in parallel again.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.threadPoolManager.Worker;

import org.apache.log4j.Logger;

public class MTProblems implements MTWorker.IMTWorkNotifiable
{
   private MTWorker m_workManager;
   /**
    * Holds one entry per added target. Worker threads write into these same TgtResult objects.
    */
   private List<TgtResult> m_results;
   /**
    * The merged order built so far, where index i is global row i. Null means the next getProblems
    * call rebuilds it from the start.
    */
   private List<TgtPID> m_sortedPIDs;
   /**
    * Caps both the number of merged entries added per pass and the number of rows each target
    * fetches per pass.
    */
   private int m_blockSize;
   /**
    * The key defaults to 0 and the direction to false (descending), so a first call with ascending
    * order or another nonnegative key resets the cursors.
    */
   private int m_sortKey;
   private boolean m_ascSort;
   private static Logger s_logger =
                     Logger.getLogger(MTProblems.class);
   /**
    * Registers this object so the worker reports completions and failures to it, and both
    * callbacks only log.
    */
   public MTProblems()
   {
      m_workManager = new MTWorker();
      m_workManager.setNotifier(this);
      clear();
   }
   
   /**
    * Drops all targets and the cached order. The sort key and direction are kept.
    */
   public void clear()
   {
      m_results = new ArrayList<TgtResult>(30);
      m_sortedPIDs = null;
   }
   public void workCompleted(Worker w)
   {
      s_logger.debug("worker " + w.getId() + " has completed its work");
   }
   
   public void workerDied(Worker w, Runnable work, Throwable t)
   {
      s_logger.debug("worker " + w.getId() + " has thrown exception " 
                                                +  t.toString());
   }
   
   /**
    * Synchronized so several threads can register targets at once. The fetched value seeds the
    * target's fetched-row mark that setToFetch reads.
    */
   public synchronized void addResult(String targetName, String targetType, List<Long> pids,
                         int fetched)
   {
      m_results.add(new TgtResult(targetName, targetType, pids, fetched));
   }
   
   /**
    * Returns rows problems starting at startIdx in merged sort order. The merged order is extended
    * lazily, at most m_blockSize entries per pass, until it covers endRow. It is cached across
    * calls while the sort key and direction are unchanged.
    */
   public List<Problem> getProblems(PageInfo pageInfo,
                                    int startIdx, int rows,
                                    int blockSize,
                                    int sortKey,
                                    boolean ascSort) throws DiagException
   {
      m_blockSize = blockSize;
      // A negative sortKey keeps the current key, so callers can page without changing the sort.
      if (sortKey >= 0 && m_sortKey != sortKey)
      {
         m_sortKey = sortKey;
         m_sortedPIDs = null;
         // Cursors go back to each list's head so the merge starts over under the new key.
         for (TgtResult r : m_results) r.resetPos();
      }
      
      // Flipping the direction discards the cached order, which is rebuilt from the start.
      if (ascSort != m_ascSort)
      {
         m_ascSort = ascSort;
         m_sortedPIDs = null;
         for (TgtResult r : m_results) r.resetPos();
      }
      
      Comparator<? super PEntry> comp = new PComp();
      
      ProblemManager pm = 
         ProblemManager.getInstance();
      
      // The capacity is the total ID count over all targets, which is the most entries the merge
      // can produce.
      if (m_sortedPIDs == null)
         m_sortedPIDs = new ArrayList<TgtPID>(getNoProblems());
      
      int endRow = startIdx + rows;
      
      while (endRow > m_sortedPIDs.size())
      {
          for (TgtResult r : m_results)
          {
              // Fetch lists and problem caches are recreated on every pass, so problems cached in
              // an earlier pass are not reused.
              r.resetFetches();
          }
      
          List <Runnable> workList = new ArrayList<Runnable>(m_results.size());
          for (TgtResult r : m_results)
          {
             // Only targets that still have rows to fetch become work items.
             if (r.setToFetch(pageInfo, startIdx, rows, m_blockSize))
                workList.add(r);
          }
      
          // The merge below reads the caches these fetches fill. getFetchedProblem falls back to a
          // direct lookup for any ID that is not cached.
          m_workManager.runWorks(pageInfo, null, workList);
      
          PEntry[] pbucket, spbucket;
          // pbucket holds each target's current head entry at that target's index in m_results.
          // spbucket is the copy that gets sorted, so pbucket positions stay intact.
          pbucket = new PEntry[m_results.size()];
          spbucket = new PEntry[m_results.size()];
          int i = 0;
          for (TgtResult r : m_results)
          {
             pbucket[i++] = null;
          }
      
          // Each step takes one entry: it refills empty slots from their targets' cursors, sorts a
          // copy, and moves the first entry in PComp order into the merged list.
          for  (int remainingInBlock = m_blockSize; remainingInBlock > 0; remainingInBlock--)
          {
             i = 0;
             boolean empty = true;
             for (TgtResult r : m_results)
             {
                if (pbucket[i] == null)
                {
                   long pid = r.getPID();
                   // getPID returns -1 once a target's list is used up, so that slot stays null,
                   // and only positive IDs fill a slot.
                   if (pid > 0)
                   {
                      pbucket[i] =
                         new PEntry(i, r, pid, r.getFetchedProblem(pageInfo, pid));
                      empty = false;
                   }
                }
                else
                   empty = false;
                i++;
             }
             // When every slot is null, all targets are exhausted, so this pass stops early.
             if (empty)
             {
                remainingInBlock = 0;
                break;
             }
             i = 0;
             for (PEntry e : pbucket)
             {
                spbucket[i] = e;
                if (s_logger.isDebugEnabled())
                {
                   if (e != null)
                      s_logger.debug(e.toString());
                   else
                      s_logger.debug(i + " : null");   
                }
               i++;
             }
             // PComp puts nulls last, so after sorting, index 0 holds a real entry whenever any
             // slot is filled.
             SwbUtil.sort(spbucket, comp);   
             if (s_logger.isDebugEnabled())
             {
                i = 0;
                for (PEntry e : spbucket)
                {
                   if (e != null)
                      s_logger.debug(e.toString());
                   else
                      s_logger.debug(i + " : null");
                   i++;
                }
                s_logger.debug("sorted " + spbucket[0].toString());
             }
                // Only the winner's cursor moves, and only its slot is cleared for refilling. For
                // example, with A holding 5 and 9 and B holding 7, if A's 5 wins, A's slot refills
                // with 9 while B keeps 7.
                spbucket[0].m_result.advance();
             Problem p = spbucket[0].m_problem;
             
             m_sortedPIDs.add(new TgtPID(spbucket[0].m_result, spbucket[0].m_id));
             int bid = spbucket[0].m_bucket;
             pbucket[bid] = null;
          }
      }
      
      // Second phase: gathers the page from the manager's cache and queues each miss on its own
      // target for a batch fetch.
      List<Problem> problems = new ArrayList<Problem>(rows);
      for (TgtResult r : m_results)
      {
         r.resetFetches();
      }
      for (int i = startIdx; i < endRow; i++)
      {
         TgtPID tpid = m_sortedPIDs.get(i);
         TgtResult t = tpid.m_target;
         IDiagContext tctx = t.getTargetContext(pageInfo);
         Problem p = (Problem) pm.getObject(tctx, 0, tpid.m_id);
         if (p == null)
            t.addIDToFetch(tpid.m_id);
         problems.add(p);
      }
      
      List <Runnable> workList = new ArrayList<Runnable>(m_results.size());
      for (TgtResult r : m_results)
      {
         if (r.needFetch()) workList.add(r);
      }
      
      m_workManager.runWorks(pageInfo, null, workList);
      // Fills each gap left by a cache miss from its target's batch results, or by a direct lookup
      // if the batch did not return that ID.
      for (int i = 0; i< rows; i++)
      {
         Problem p = problems.get(i);
         if (p == null)
         {
            TgtPID tpid = m_sortedPIDs.get(startIdx + i);
            TgtResult t = tpid.m_target;
            p = t.getFetchedProblem(pageInfo, tpid.m_id);
            problems.set(i, p);
         }
      }
      return problems;
   }
   
   /**
    * Sums the ID list sizes over all targets and skips null lists.
    */
   public int getNoProblems()
   {
      int sz = 0;
      if (m_results == null) return sz;
      for (TgtResult r : m_results)
      {
         List<Long> ids = r.getProblemIDs();
         if (ids != null)
         {
            sz += ids.size();
         }
      }
      return sz;
   }
   
   /**
    * Pairs a merged ID with the target it came from, so the page can be loaded through that
    * target's context.
    */
   private class TgtPID
   {
      public TgtResult m_target;
      public long      m_id;
      public TgtPID(TgtResult t, long id)
      {
         m_id = id;
         m_target = t;
      }
   }
   
   /**
    * Holds one target's state: its ID list, its merge cursor m_pos, and a fetch list and cache
    * that are recreated on each pass. As a Runnable it loads all queued IDs in one batch.
    */
   private class TgtResult implements Runnable
   {
      String m_targetName;
      String m_targetType;
      List<Long> m_pids;
      int m_pos;
      List<Long> m_idsToFetch;
      /**
       * The index up to which this target's rows count as fetched. run advances it after a batch
       * returns a list.
       */
      int m_fetchedRow;
      int m_endRowToFetch;
      PageInfo   m_pageInfo;
      IDiagContext m_targetCtx = null;
      HashMap<Long, Problem> m_problems;
      
      public TgtResult(String targetName, String targetType, 
            List<Long> pids, int fetched)
      {
         m_targetName = targetName;
         m_targetType = targetType;
         m_pids = pids;
         m_pos = 0;
         m_fetchedRow = fetched;
      }
      
      /**
       * The context is created on first use and cached. If creation fails it stays null, and the
       * next call tries again.
       */
      public IDiagContext getTargetContext(PageInfo pageInfo)
      {
         if (m_targetCtx == null)
         {
             try
            {
               ProblemManager pm = 
                  ProblemManager.getInstance();
               m_targetCtx = pm.createSessionContext(
                                       pageInfo.getServletRequest(),
                                       m_targetType, m_targetName);
            }
            catch (DiagException e)
            {
               s_logger.error(e);
            }
         }
         return m_targetCtx;
      }
      public long getPID()
      {
         // Returns -1 to tell the merge loop that this list is exhausted.
         if (m_pos >= m_pids.size())
            return -1;
         Long pid = m_pids.get(m_pos);
         return pid; 
      }
      
      public void advance()
      {
         m_pos++;
      }
      public void resetPos()
      {
         m_pos = 0;
      }
      public List<Long> getProblemIDs()
      {
         return m_pids;
      }
      
      public String getTargetName()
      {
         return m_targetName;
      }
      
      public String getTargetType()
      {
         return m_targetType;
      }
      
      public boolean needFetch()
      {
         // False before the first resetFetches, while the list is still null.
         return m_idsToFetch != null && m_idsToFetch.size() > 0;
      }
      public void resetFetches()
      {
         m_idsToFetch = new ArrayList<Long>(30);
         m_problems = new HashMap<Long, Problem>();
      }
      
      public void addIDToFetch(long id)
      {
         // resetFetches must have run first, because it creates this list.
         m_idsToFetch.add(id);
      }
      
      public Problem getFetchedProblem(PageInfo pageInfo, long id)
      {
         // Checks this pass's batch results first, then falls back to a single lookup through the
         // target's context. A lookup error is logged and null is returned.
         Problem p = m_problems.get(id);
         if (p == null)
         {
            try
            {
               ProblemManager pm = 
                  ProblemManager.getInstance();
               IDiagContext ctx = getTargetContext(pageInfo);
               p = pm.getProblem(ctx, id);
            }
            catch (DiagException e)
            {
               s_logger.error(e);
            }
         }
         return p;
      }
      /**
       * Queues up to min(rows, blocksize) IDs, capped at the list length, and records where the
       * batch ends. When startIdx is below the fetched mark, the batch starts just past it. For
       * example, with a fetched mark of 10, startIdx 0, rows 25, blocksize 20 and 50 IDs, it
       * queues indexes 11 to 30. It returns false and queues nothing when the end does not pass
       * the fetched mark.
       */
      public boolean setToFetch(PageInfo pageInfo, 
                                 int startIdx, int rows, int blocksize)
      {
         // Stored for run, which takes no arguments and executes on a worker thread.
         m_pageInfo = pageInfo;
         int startRowToFetch = startIdx;
         if (startIdx < m_fetchedRow)
            startRowToFetch = m_fetchedRow + 1;
         
         rows = rows < blocksize
                            ?   rows : blocksize;
         int endRowToFetch = startRowToFetch + rows;
         if (endRowToFetch > m_pids.size())
            endRowToFetch = m_pids.size();
         if (endRowToFetch <= m_fetchedRow) return false;
         
         for (int i = startRowToFetch; i< endRowToFetch; i++)
         {
            Long id = m_pids.get(i);
            m_idsToFetch.add(id);
         }

         m_endRowToFetch = endRowToFetch;
         return true;
      }
      
      /**
       * Opens a fresh session for this target, fetches all queued IDs in one call and caches the
       * results by ID. The fetched mark moves to the batch end only when the call returns a list.
       */
      public void run()
      {
         try
         {
            ProblemManager pm = 
               ProblemManager.getInstance();
            IDiagContext ctx = pm.createSessionContext(
                                           m_pageInfo.getServletRequest(),
                                           m_targetType, m_targetName);
            
            List<Problem>  problems =
                          pm.getProblems(ctx, m_idsToFetch);
            if (problems != null)
            {
               for (Problem p : problems)
               {
                  long id = p.getID();
                  m_problems.put(id, p);
               }
               m_fetchedRow = m_endRowToFetch;
            }
         }
         catch (DiagException e)
         {
         }
         
      }
   }
   
   /**
    * One merge slot: the target's index in the bucket arrays, its current ID, and its problem,
    * which is null if the lookup failed.
    */
   private class PEntry
   {
      public int m_bucket;
      public Problem m_problem;
      public long m_id;
      public TgtResult m_result; 
      public PEntry(int i, TgtResult r, long id, Problem p)
      {
         m_bucket = i;
         m_id = id;
         m_problem = p;
         m_result = r;
      }
      
      public String toString()
      {
         return m_bucket + " : " + m_id + " , " + m_result.getTargetName();
      }
   }
   
   /**
    * Orders entries by problem body using the current sort key, negated when descending. Null
    * entries go last, after entries without a problem. A comparison error is logged and treated
    * as equal.
    */
   private class PComp implements Comparator<PEntry>
   {
      public int compare(PEntry o1, PEntry o2)
      {
         if (o1 == null) return 1;
         if (o2 == null) return -1;
         if (o1.m_problem == null) return o2.m_problem == null ? 0 : 1;
         if (o2.m_problem == null) return -1;
         
         try
         {
            IDiagProblem pb1 = o1.m_problem.getBody();
            IDiagProblem pb2 = o2.m_problem.getBody();
            int n = pb1.compare(pb2, m_sortKey);
            if (!m_ascSort)
               n = -n;
            return n;
         }
         catch (DiagException e)
         {
            s_logger.error(e);
         }
         
         return 0;
      }
      
   }
}
