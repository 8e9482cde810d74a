/*
 * Describes which GIMR work one collection cycle should do: fetch CPU metrics, fetch historical
 * metrics over a time window, write a SystemHistory, and clean up. Callers chain the request
 * methods, each returning this, and seal the object with done(). Every request method throws
 * IllegalStateException when it is called twice or after done(), and so does a second done(), so
 * each operation is requested at most once. The executing side then reads the do... flags and the
 * getters to decide what to run.
 */
package oracle.wlm.dbwlm.gimr;

import java.util.Date;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;

public class GIMROperations
{
   private final CycleId m_cycleId;
   /**
    * The window bounds and the exclusive-end flag are set only by fetchHistMetrics. They stay null
    * or false otherwise, and toString prints the bounds only when a fetch was requested.
    */
   private Date m_startTime = null;
   private Date m_endTime = null;
   private SystemHistory m_systemHistory = null;
   /**
    * Null when the single-argument constructor is used; gimrCapKnown() reports that case.
    */
   private GIMRCapability m_gimrCap = null;
   private boolean m_fetchCpuMetrics = false;
   private boolean m_fetchHistMetrics = false;
   private boolean m_fetchHistMetricsExclusiveEndTime = false;
   private boolean m_writeHistMetrics = false;
   private boolean m_performCleanup = false;
   private boolean m_checkIfCleanupNeeded = false;
   private boolean m_done = false;
  
   public GIMROperations( CycleId cycleId )
   {
      m_cycleId = cycleId;
   }

   public GIMROperations( CycleId cycleId, GIMRCapability gimrCap )
   {
      m_gimrCap = gimrCap;
      m_cycleId = cycleId;
   }

   public GIMROperations fetchCpuMetrics()
   {
      if ( m_done )
      {
         throw new IllegalStateException();
      }
      if ( m_fetchCpuMetrics )
      {
         throw new IllegalStateException();
      }
      m_fetchCpuMetrics = true;
      return this;
   }
   public boolean dofetchCpuMetrics()
   {
      return m_fetchCpuMetrics;
   }
   /**
    * The dates are stored as given, with no check on their order or on null. The exclusive-end
    * flag is only stored here and read back through getExclusiveEndTimeFlag.
    */
   public GIMROperations fetchHistMetrics( Date startTime, Date endTime, boolean exclusiveEndTime )
   {
      if ( m_done )
      {
         throw new IllegalStateException();
      }
      if ( m_fetchHistMetrics )
      {
         throw new IllegalStateException();
      }
      m_startTime = startTime;
      m_endTime = endTime;
      m_fetchHistMetrics = true;
      m_fetchHistMetricsExclusiveEndTime = exclusiveEndTime;

      return this;
   }

   public boolean doFetchHistMetrics()
   {
      return m_fetchHistMetrics;
   }

   /**
    * Requests a write without cleanup. Both cleanup flags stay false, because only the overload
    * below sets them and the shared m_writeHistMetrics guard stops both overloads from being used
    * on one object.
    */
   public GIMROperations writeHistMetrics( SystemHistory history )
   {
      if ( m_done )
      {
         throw new IllegalStateException();
      }
      if ( m_writeHistMetrics )
      {
         throw new IllegalStateException();
      }
      m_writeHistMetrics = true;
      m_systemHistory = history;
      
      return this;
   }
   /*
    * Writes the history and always requests a cleanup.
    * @param cleanupIfNeeded - if true, then check if cleanup is needed
    */
   public GIMROperations writeHistMetrics( SystemHistory history, boolean cleanupIfNeeded )
   {
   
      if ( m_done )
      {
         throw new IllegalStateException();
      }
      if ( m_writeHistMetrics )
      {
         throw new IllegalStateException();
      }
      m_writeHistMetrics = true;
      m_systemHistory = history;
      m_checkIfCleanupNeeded = cleanupIfNeeded;
      m_performCleanup = true;            
      return this;
   }

   /**
    * Returns false when no write was requested. When one was, a null history is treated as a build
    * error and raises IllegalStateException instead of returning true.
    */
   public boolean doWriteHistMetrics()
   {
      if (!m_writeHistMetrics)
      {
        return false;
      }
      if (m_systemHistory == null)
      {
         throw new IllegalStateException();
      }
      return m_writeHistMetrics;
   }
   public boolean doCleanup()
   {
      return m_performCleanup;
   }
   /**
    * Seals the object: from here on every request method throws, while the getters and do...
    * queries still work.
    */
   public GIMROperations done() 
   {
      if ( m_done )
      {
         throw new IllegalStateException();
      }
      m_done = true;
      return this;
   }
   /**
    * Package-private, so only classes in this package read the cycle id back.
    */
   CycleId getCycleId()
   {
      return m_cycleId;
   }
   public Date getStartTime()
   {
      return m_startTime;
   }
   public Date getEndTime()
   {
      return m_endTime;
   }
   public boolean getExclusiveEndTimeFlag()
   {
      return m_fetchHistMetricsExclusiveEndTime;
   }
   public SystemHistory getSystemHistory()
   {
      return m_systemHistory;
   }
   public boolean getCheckIfCleanupNeeded()
   {
      return m_checkIfCleanupNeeded;
   }
   public boolean gimrCapKnown()
   {
      return ( m_gimrCap != null );
   }
   public GIMRCapability getGIMRCap()
   {
      return m_gimrCap;
   }

   /**
    * The history and the window bounds are printed only when their operation is requested.
    * m_checkIfCleanupNeeded is not printed.
    */
   @Override
   public String toString()
   {  
      StringBuilder output = new StringBuilder( "GIMROperations (" );
      output.append( " cycleId: " + m_cycleId );
      output.append(", GIMRCapability: " + m_gimrCap );
      output.append(", fetchCpuMetrics: " + m_fetchCpuMetrics );
      output.append(", fetchHistMetrics: " + m_fetchHistMetrics );
      output.append(", fetchHistMetricsExclusiveEndTime: " + m_fetchHistMetricsExclusiveEndTime );
      output.append(", writeHistMetrics: " + m_writeHistMetrics );
      if (m_writeHistMetrics)
      {
        output.append(", systemHistory: " + m_systemHistory);
      }
      if ( m_fetchHistMetrics )
      {
         output.append(", start time: " + m_startTime);
         output.append(", end time: " + m_endTime);
      }   
   
      output.append(", Perform cleanup: "+ m_performCleanup);
      output.append(", Done: " + m_done );
   
      output.append( ")" );
      return output.toString();
   }
}
