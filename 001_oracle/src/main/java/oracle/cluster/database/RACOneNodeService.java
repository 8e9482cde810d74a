package oracle.cluster.database;

/**
 * A service of a RAC One Node database: it runs on the one node where the database runs.
 */
public interface RACOneNodeService extends CardinalService
{
}
