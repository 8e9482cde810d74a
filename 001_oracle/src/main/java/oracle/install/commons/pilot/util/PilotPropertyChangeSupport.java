package oracle.install.commons.pilot.util;

import java.beans.PropertyChangeSupport;

/**
 * The events of the job pilot's editor that its panes share (a job added, deleted or moved in the
 * tree of a plug-in, a job type changed, ...), under their names
 * ("PilotPropertyChangeSupport.childJobAddedEvent", ...).
 */
public class PilotPropertyChangeSupport extends PropertyChangeSupport
{
  private static final PilotPropertyChangeSupport instance = new PilotPropertyChangeSupport();

  private PilotPropertyChangeSupport()
  {
    super(PilotPropertyChangeSupport.class);
  }

  public static PilotPropertyChangeSupport getInstance()
  {
    return instance;
  }
}
