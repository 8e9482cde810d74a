/*
 * Names five check utility kinds as plain enum constants without fields.
 */
package oracle.ops.verification.framework.engine.factory.data;

public enum CheckUtilityType {
    CVU, //This is Cluvfy
    ORACHK,
    EXACHK,
    AUTOUPGRADE,
    DATAPATCH
}
