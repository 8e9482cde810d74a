package oracle.cluster.crs;

/**
 * An entity whose resource runs on a number of servers at once, its cardinality (a database or a
 * service spread over the servers of a pool, rather than kept on named nodes).
 */
public interface Cardinal
{
}
