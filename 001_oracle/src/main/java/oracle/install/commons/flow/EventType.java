package oracle.install.commons.flow;

/**
 * Events a view is told of: INIT the first time it is shown, LOAD each time it is shown.
 */
public enum EventType
{
  INIT,
  LOAD;
}
