package oracle.cluster.impl.credentials;

import java.util.Collections;
import java.util.Map;

import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;

/**
 * A member of a credential set: its set and member ID; its values are member attributes of the
 * store.
 */
abstract class CredentialsImpl implements Credentials
{
    protected final CredentialsSetImpl m_credSet;
    private int m_memberID;

    CredentialsImpl(CredentialsSetImpl credSet)
    {
        m_credSet = credSet;
    }

    void setMemberID(int memberID)
    {
        m_memberID = memberID;
    }

    public int getMemberID()
    {
        return m_memberID;
    }

    /** the value of one attribute of this member */
    protected String getMemberAttribute(CredentialsAttribute attr) throws CredentialsException, NotExistsException
    {
        for (Map.Entry<Credentials, Map<String, String>> e :
                 m_credSet.getAllCredsWAttrs(Collections.singletonList(attr.getValue())).entrySet())
        {
            if (e.getKey().getMemberID() == m_memberID && e.getValue().containsKey(attr.getValue()))
            {
                return e.getValue().get(attr.getValue());
            }
        }
        throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, m_memberID);
    }
}
