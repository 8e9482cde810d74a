package oracle.cluster.asm;

/**
 * The ADVM proxy of ASM ("ora.proxy_advm"): an ASM instance on each hub node that serves the
 * volumes of ASM running elsewhere (flex ASM).
 */
public interface ProxyASM extends ASM
{
}
