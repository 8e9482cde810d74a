package oracle.install.commons.pilot;

import java.util.HashMap;
import java.util.Map;

import oracle.install.commons.pilot.PilotApplicationHelper.PilotApplicationUIType;

/**
 * Hands out the progress listener registered for the job application's kind of user interface;
 * where none is registered, status lines go to the plain text listener of silent mode.
 */
public class PilotProgressListenerFactory
{
  private static PilotProgressListenerFactory instance;

  private final Map<PilotApplicationUIType, PilotProgressListener> listeners =
    new HashMap<PilotApplicationUIType, PilotProgressListener>();

  private PilotProgressListenerFactory()
  {
  }

  public static synchronized PilotProgressListenerFactory getInstance()
  {
    if (instance == null)
      instance = new PilotProgressListenerFactory();
    return instance;
  }

  public synchronized void registerProgressListener(PilotApplicationUIType uiType, PilotProgressListener listener)
  {
    listeners.put(uiType, listener);
  }

  public synchronized PilotProgressListener getJobAppPgoressListener(PilotApplicationUIType uiType)
  {
    PilotProgressListener listener = listeners.get(uiType);
    if (listener == null)
    {
      listener = new PilotSilentModeProgressListener();
      listeners.put(uiType, listener);
    }
    return listener;
  }
}
