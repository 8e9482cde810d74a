package oracle.cluster.asm;

/**
 * The kind of an ASM: the one of each node (LEGACY_ASM), the cluster's ASM on some of its nodes
 * (CLUSTER_ASM), its proxy for the file systems (PROXY_ASM), a local ASM or a client of a remote
 * one.
 */
public enum ASMType
{
  LEGACY_ASM, CLUSTER_ASM, PROXY_ASM, LOCAL, CLIENT
}
