/*
 * Pairs each access-control entry kind with a text value that toString returns; getEnumMember maps
 * text back to a member, raising ACEException when none matches.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

/**
 * ACEType details
 *
 * Each ACEType has a String associated with it
 *
 */

public enum ACEType {
    USER                      ("USER"),
    ROLE                        ("ROLE");

    private String m_aceType;

    private ACEType(String aceType) {
        this.m_aceType = aceType;
    }

    @Override
    public String toString() {
        return this.m_aceType;
    }

    public static ACEType getEnumMember(String aceTypeValue)
            throws ACEException {
        for (ACEType aceType: ACEType.values()) {
            // Case is ignored, so "user" yields USER; a null argument matches nothing and reaches
            // the throw.
            if (aceType.m_aceType.equalsIgnoreCase(aceTypeValue)){
                return aceType;
            }
        }
        throw new ACEException(PrGrMsgID.INVALID_ACETYPE, aceTypeValue);
    }
}
