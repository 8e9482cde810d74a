package oracle.olap.awm.dataobject.olapi;

/**
 * A set of instances of an object: never the same object as the one it holds instances of.
 */
public class UInstanceSetDO extends UModelDO
{
}
