package oracle.cluster.impl.crs.cops;

/**
 * The request of a status query of the clusterware's entities in the third form (the one that a
 * what-if evaluation reports in); the native layer fills it.
 */
public class Stat3
{
}
