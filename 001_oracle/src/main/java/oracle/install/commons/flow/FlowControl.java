package oracle.install.commons.flow;

/**
 * What states may do with the running flow: stop it, lock it (no going back past the current
 * state) or unlock it, look ahead: go on from the current state along a route at once,
 * without waiting for the user, and go forward: on along the state's own route.
 */
public interface FlowControl
{
  void stop();

  void lock(boolean lock);

  void lookAhead(Route route);

  void forward();
}
