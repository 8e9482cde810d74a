package oracle.olap.awm.calcxml;

/**
 * The kinds of value a calculation parameter takes, as its type attribute names them.
 */
public enum CalcParamType {
    MEASURE,
    MEASURE_LIST,
    TIME_MEASURE,
    TIME_MEASURE_LIST,
    DIMENSION,
    TIME_DIMENSION,
    DIMENSION_MEMBER,
    HIERARCHY,
    LEVEL,
    ATTRIBUTE,
    LIST,
    NUMBER,
    NUMERIC_FIELD,
    TEXT_FIELD
}
