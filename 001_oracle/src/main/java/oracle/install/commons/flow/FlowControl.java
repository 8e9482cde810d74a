package oracle.install.commons.flow;

/**
 * What states may do with the running flow: stop it, lock it (no going back past the current
 * state) or unlock it, and look ahead: go on from the current state along a route at once,
 * without waiting for the user.
 */
public interface FlowControl
{
  void stop();

  void lock(boolean lock);

  void lookAhead(Route route);
}
