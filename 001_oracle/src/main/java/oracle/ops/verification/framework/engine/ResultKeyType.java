package oracle.ops.verification.framework.engine;

/**
 * What the key of a result names: a node, a database or its instance, an ASM instance, or an
 * ASM parameter, disk group or disk.
 */
public enum ResultKeyType
{
  NODE, DB, DB_INSTANCE, ASM, ASMINSTANCE, ASMPARAMETERS, ASMDISKGROUP, ASMDISK;
}
