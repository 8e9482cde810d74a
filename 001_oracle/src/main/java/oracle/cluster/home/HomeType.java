package oracle.cluster.home;

import oracle.cluster.resources.PrCtMsgID;

/**
 * Types for OracleHome
 */
public enum HomeType {

    /** Admin Oracle Home type */
    ADMIN("ADMIN");

    private String m_value;

    /** Constructor */
    HomeType(String value) {
        m_value = value;
    }

    /**
     * <p>
     * Get home value
     * </p>
     * 
     * @return home value
     */
    public String getValue() {
        return m_value;
    }

    /**
     * <p>
     * Gets the HomeType for the given string representation.
     * </p>
     * 
     * @param value
     *            the given string representation.
     * @return HomeType member for the given string representation.
     * @throws HomeException
     */
    public static HomeType getMember(String value) throws HomeException {
        // Matching ignores case, so "admin" gives ADMIN. A null or unknown value matches nothing
        // and ends in HomeException.
        for (HomeType member : HomeType.values()) {
            if (member.getValue().equalsIgnoreCase(value))
                return member;
        }
        throw new HomeException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "hometype-001");
    }
}
