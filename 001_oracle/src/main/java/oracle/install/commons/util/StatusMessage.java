package oracle.install.commons.util;

import oracle.install.commons.util.exception.ErrorMessage;

/**
 * A message of a check's outcome (as a validator's findings are) that a list of status messages
 * holds.
 */
public interface StatusMessage extends ErrorMessage
{
}
