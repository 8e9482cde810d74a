package oracle.commonx.utils.pojos;

/**
 * How a database is deployed. RAC, RACOneNode and SINGLE are the types cluster registration
 * reports ("Type:" of its configuration); STANDALONE is a database it does not manage.
 */
public enum DBType {
    STANDALONE, SINGLE, RAC, RACOneNode
}
