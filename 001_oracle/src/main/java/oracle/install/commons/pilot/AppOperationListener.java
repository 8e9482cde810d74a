package oracle.install.commons.pilot;

import oracle.install.commons.util.EventListener;

/**
 * Told of the steps of a job application's run (jobs loaded, started, executed, reverted...).
 */
public interface AppOperationListener extends EventListener<AppOperationEvent>
{
}
