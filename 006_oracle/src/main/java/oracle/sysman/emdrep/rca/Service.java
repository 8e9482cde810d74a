package oracle.sysman.emdrep.rca;

/**
 * The service whose failure a root cause analysis explains: the event of that failure is the
 * analysis' triggering event.
 */
public class Service extends Target
{
   protected Service(String guid, String name, String type, String emdUrl, Event rcaEvent)
   {
      super(guid, name, type, emdUrl);
      this.rcaEvent = rcaEvent;
   }

   public Event getRcaEvent()
   {
      return rcaEvent;
   }

   private Event rcaEvent;
}
