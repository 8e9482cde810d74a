package oracle.cluster.database;

import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.trace.Trace;

public enum AutoConnectionRebalance {

    DEFAULT("DEFAULT"),
    NONE("NONE"),
    ALL("ALL");

    private String m_acrebalance;

    private AutoConnectionRebalance(String acrebalance) {
        this.m_acrebalance = acrebalance;
    }

    /*
     * Returns the rebalance value of this object.
     */
    @Override
    public String toString() {
        return m_acrebalance;
    }

    /*
     * Returns the enum object corresponding to string value
     * @param acrebalance The string value of the object, matched ignoring case
     * @return Object of the EnumClass indicating the value
     *
     * @exception oracle.cluster.util.EnumConstNotFoundException
     *            when no EnumObject exist with the given value.
     */
    public static AutoConnectionRebalance getEnumMember(String acrebalance)
                   throws EnumConstNotFoundException {
        // Matches case-insensitively, so "all" and "All" both give ALL. A null argument matches no
        // constant and ends in the exception below.
        for (AutoConnectionRebalance acr : AutoConnectionRebalance.values()) {
            if (acr.m_acrebalance.equalsIgnoreCase(acrebalance)) {
                return acr;
            }
        }
        // The offending value is traced here because the exception carries only a fixed
        // internal-error message.
        Trace.out("Error, invalid auto connection rebalance: " + acrebalance);
        throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "AutoConnectionRebalanceIE");
    }
}
