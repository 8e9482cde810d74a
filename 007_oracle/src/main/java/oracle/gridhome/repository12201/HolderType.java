/*
 * Pairs each holder kind with a text value that toString returns; getEnumMember converts text back
 * to a member and raises HolderException carrying the rejected text when no member fits.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

/**
 * HolderType details
 *
 * Each HolderType has a String associated with it
 *
 */

public enum HolderType {

    IMAGE                       ("IMAGE"),
    IMAGETYPE                   ("IMAGETYPE"),
    IMAGESERIES                 ("IMAGESERIES"),
    ROLE                        ("ROLE"),
    WORKINGCOPY                 ("WORKINGCOPY"),
    SITE                        ("SITE"),
    USER                        ("USER"),
    USERACTION                  ("USERACTION"),
    AUDIT                       ("AUDIT");

    private String m_type;

    private HolderType(String htype) {
        this.m_type = htype;
    }

    @Override
    public String toString() {
        return this.m_type;
    }

    public static HolderType getEnumMember(String holderType)
            throws HolderException {
        for (HolderType htype: HolderType.values()) {
            // Comparison ignores case, so "imageseries" yields IMAGESERIES; null never matches and
            // reaches the throw.
            if (htype.m_type.equalsIgnoreCase(holderType)){
                return htype;
            }
        }
        throw new HolderException(PrGrMsgID.INVALID_HOLDER_TYPE, holderType);
    }
}
