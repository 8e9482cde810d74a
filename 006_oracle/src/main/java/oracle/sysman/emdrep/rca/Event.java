package oracle.sysman.emdrep.rca;

/**
 * An event that a root cause analysis finds: a severity and the fault test that found it.
 */
public class Event
{
   protected Event(RootCauseAnalysis rca, Severity severity, FaultTest test)
   {
      this.severity = severity;
      this.test = test;
   }

   public Severity getSeverity()
   {
      return severity;
   }

   /**
    * The analysis records the event as a cause it found (RcaCause), with the severity's message.
    */
   protected void getEventAction(RootCauseAnalysis rca)
   {
      rca.addCause(this);
   }

   private Severity severity;
   private FaultTest test;
}
