package oracle.install.ivw.common.util.autoupdates;

import oracle.install.commons.util.EventObject;

/**
 * What the check for software updates found, told to the update manager's update check listeners.
 */
public class UpdatesCheckEvent extends EventObject<Object, UpdatesCheckEvent.Type>
{
  public enum Type implements oracle.install.commons.util.EventType
  {
    NOUPDATES_FOUND
  }

  public UpdatesCheckEvent(Object source, Type type)
  {
    super(source, type);
  }
}
