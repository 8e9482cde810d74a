/*
 * Pairs each base image type with a text value that toString returns; getEnumMember matches text
 * to a member ignoring case and raises ImageTypeException for text that fits none.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

/**
 * BaseImageType details
 *
 * Each BaseImageType has a String associated with it
 *
 */

public enum BaseImageType {

    ORACLEDBSOFTWARE    ("ORACLEDBSOFTWARE"),
    SOFTWARE            ("SOFTWARE"),
    ORACLEGISOFTWARE    ("ORACLEGISOFTWARE"),
    /**
     * Its text is "BASE_SOFTWARE", not the constant name, so lookup accepts "base_software" but
     * rejects "BASESOFTWARE".
     */
    BASESOFTWARE        ("BASE_SOFTWARE");

    private String m_type;

    private BaseImageType(String itype) {
        this.m_type = itype;
    }

    @Override
    public String toString() {
        return this.m_type;
    }

    public static BaseImageType getEnumMember(String baseImageType)
            throws ImageTypeException {
        for (BaseImageType itype: BaseImageType.values()) {
            if (itype.m_type.equalsIgnoreCase(baseImageType)){
                return itype;
            }
        }
        throw new ImageTypeException(PrGrMsgID.INVALID_IMAGE_TYPE, baseImageType);
    }
}
