package oracle.olap.awm.dataobject.olapi;

/**
 * The data security of a cube or dimension: never the same object as the one it secures.
 */
public class UDataSecurityDO extends UModelDO
{
}
