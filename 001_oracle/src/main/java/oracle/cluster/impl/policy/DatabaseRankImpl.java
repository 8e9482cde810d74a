/*
 * Pairs a database unique name with a rank and keeps the rank at zero or above. The name is fixed
 * at construction and also serves as the entity's name.
 */
package oracle.cluster.impl.policy;

import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.DatabaseRank;
import oracle.cluster.resources.PrCpMsgID;

/**
 * A database with its rank in a configuration policy (a rank is not negative).
 */
@Deprecated
public class DatabaseRankImpl implements DatabaseRank
{
    private final String m_dbUniqueName;
    private int m_rank;

    DatabaseRankImpl(String dbUniqueName, int rank) throws ConfigPolicyException
    {
        m_dbUniqueName = dbUniqueName;
        // Going through setRank makes the constructor refuse a negative rank, such as -1, with the
        // same exception that later updates get.
        setRank(rank);
    }

    public String getDBUniqueName()
    {
        return m_dbUniqueName;
    }

    public int getRank()
    {
        return m_rank;
    }

    public void setRank(int rank) throws ConfigPolicyException
    {
        if (rank < 0)
        {
            throw new ConfigPolicyException(PrCpMsgID.INVALID_PARAMETER, "rank", String.valueOf(rank));
        }
        m_rank = rank;
    }

    public String getName()
    {
        return m_dbUniqueName;
    }
}
