package oracle.cluster.asm;

/**
 * One instance of the ASM IO servers, on a node.
 */
public interface IOServerInstance extends ASMInstance
{
}
