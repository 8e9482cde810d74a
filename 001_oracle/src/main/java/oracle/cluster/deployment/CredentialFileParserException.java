/*
 * Exception for a credential file that cannot be parsed. Its constructors pass a message key with
 * arguments, a key with a cause, or only a cause straight to ManageableEntityException.
 */
package oracle.cluster.deployment;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * CredentialFileParserException is thrown when a credential file cannot be parsed
 *
 */
public class CredentialFileParserException extends ManageableEntityException
{
    public CredentialFileParserException(MessageKey key, Object... params)
    {
        super(key, params);
    }

    public CredentialFileParserException(MessageKey key, Throwable e, Object... params)
    {
        super(key, e, params);
    }

    public CredentialFileParserException(Throwable e)
    {
        super(e);
    }
}
