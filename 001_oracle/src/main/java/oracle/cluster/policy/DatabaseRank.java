package oracle.cluster.policy;

/**
 * An instance of the <code>DatabaseRank</code> class represents a Database rank definition.
 *
 *
 */
@Deprecated
public interface DatabaseRank {

    /**
     * Returns the unique name of the database.
     *
     * @return name
     */
    public String getDBUniqueName();

    /**
     * Returns the rank of the database.
     *
     * @return rank
     */
    public int getRank();

    /**
     * Sets the rank for the db
     */
    public void setRank(int rank) throws ConfigPolicyException;

    /**
     * A separate accessor from getDBUniqueName; the interface does not tie the two values
     * together.
     */
    public String getName();

}
