package oracle.ops.verification.framework.util;

/**
 * Where the ASM of the cluster runs, as the checks tell it apart: on every node (LOCAL, the
 * standard ASM), on some nodes of the cluster (NEAR, Flex ASM) or in another cluster (FAR).
 */
public enum ASMPresence
{
  LOCAL, NEAR, FAR;
}
