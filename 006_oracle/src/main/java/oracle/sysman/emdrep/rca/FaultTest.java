package oracle.sysman.emdrep.rca;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * A test of a root cause analysis: whether a target of the analysed service's scope has failed
 * (its metric past its threshold). evaluateTest gives the events it found; a failed test counts
 * with its possible confidence once the time of its oldest event is known.
 */
public abstract class FaultTest
{
   protected abstract ArrayList evaluateTest() throws SQLException;

   public String getGuid()
   {
      return guid;
   }

   protected void setGuid(String guid)
   {
      this.guid = guid;
   }

   public Target getTarget()
   {
      return target;
   }

   protected void setTarget(Target target)
   {
      this.target = target;
   }

   protected RootCauseAnalysis getRca()
   {
      return rca;
   }

   protected void setRca(RootCauseAnalysis rca)
   {
      this.rca = rca;
   }

   /** The target whose analysis the test is part of. */
   protected void setScopeObject(Target scopeObject)
   {
      this.scopeObject = scopeObject;
   }

   protected void setScopeGuid(String scopeGuid)
   {
      this.scopeGuid = scopeGuid;
   }

   /** The key of the metric's values the test looks at. */
   protected void setRawKey(String rawKey)
   {
      this.rawKey = rawKey;
   }

   protected void setThresholdSource(int thresholdSource)
   {
      this.thresholdSource = thresholdSource;
   }

   public Metric getMetric()
   {
      return metric;
   }

   protected void setMetric(Metric metric)
   {
      this.metric = metric;
   }

   protected void setRcaThreshold(MetricThreshold threshold)
   {
      this.threshold = threshold;
   }

   /** Boolean.TRUE: failed, FALSE: passed, null: not known. */
   protected void setFailed(Boolean failed)
   {
      this.failed = failed;
   }

   protected void setEvents(ArrayList events)
   {
      this.events = events;
   }

   /** The time of the oldest event that made the test fail. */
   protected void setTestConfidence(Date time)
   {
      this.confidenceTime = time;
   }

   protected void setTestConfidencePossible(int possible)
   {
      this.confidencePossible = possible;
   }

   protected int getConfidencePossible()
   {
      return confidencePossible;
   }

   /** The possible confidence of a test that failed with a known event time, else 0. */
   protected int getConfidenceActual()
   {
      return Boolean.TRUE.equals(failed) && confidenceTime != null ? confidencePossible : 0;
   }

   private String guid;
   private Target target;
   private RootCauseAnalysis rca;
   private Target scopeObject;
   private String scopeGuid;
   private String rawKey;
   private int thresholdSource;
   private Metric metric;
   private MetricThreshold threshold;
   private Boolean failed;
   private ArrayList events;
   private Date confidenceTime;
   private int confidencePossible;
}
