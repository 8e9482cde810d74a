// Stand-in for the OLAP API: the session's transactions of metadata: a commit writes the provider's metadata to the catalog, a rollback reads it again.
package oracle.olapi.transaction;

import java.sql.SQLException;

import oracle.olapi.data.source.DataProvider;

public class TransactionProvider
{
    private final DataProvider m_dataProvider;

    public TransactionProvider(DataProvider dataProvider)
    {
        m_dataProvider = dataProvider;
    }

    public void commitCurrentTransaction() throws CommitException
    {
        try
        {
            m_dataProvider.getMdmMetadataProvider().commit();
        }
        catch (SQLException e)
        {
            throw new CommitException(e);
        }
    }

    /** Readies the current transaction for its commit (the stand-in's commit needs no first phase). */
    public void prepareCurrentTransaction()
    {
    }

    public void rollbackCurrentTransaction()
    {
        m_dataProvider.getMdmMetadataProvider().rollback();
    }
}
