package oracle.install.commons.flow;

/**
 * How a flow runs: with its screens (INTERACTIVE) or from a response file (SILENT).
 */
public enum FlowExecutorType
{
  INTERACTIVE,
  SILENT;
}
