package oracle.cluster.verification;

public interface CollectionResultSet
{
}
