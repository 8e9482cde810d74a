package oracle.install.commons.flow;

/**
 * A condition state of a flow: check gives the route the flow takes.
 */
public interface ConditionRoutine
{
  ConditionResult check(ConditionContext context);
}
