package oracle.install.commons.flow;

/**
 * How a flow executor runs: on its own, as the whole of the session (the installer run with
 * -executePrereqs runs only its prerequisite checks), or as a step of the installer's flow.
 */
public enum FlowExecutionMode
{
  STANDALONE,
  INTEGRATED
}
