package oracle.sysman.assistants.util;

import oracle.install.commons.util.EventListener;

/**
 * Hears the progress of the steps it is added to.
 */
public interface ProgressUpdateEventListener extends EventListener<ProgressUpdateEvent>
{
}
