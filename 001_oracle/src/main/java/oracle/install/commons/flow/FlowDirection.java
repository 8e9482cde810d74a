package oracle.install.commons.flow;

/**
 * Whether the flow last moved on (FORWARD) or back (BACKWARD).
 */
public enum FlowDirection
{
  FORWARD,
  BACKWARD;
}
