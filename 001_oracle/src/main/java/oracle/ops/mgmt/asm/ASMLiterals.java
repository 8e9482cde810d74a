package oracle.ops.mgmt.asm;

/**
 * Names of the keys under which the cluster registry keeps the ASM instances:
 * OCRRootKey.ASMConfigKey.<node>.<instance>, beside the databases (DATABASE.DATABASES), and
 * DATABASE.LOG.ASMConfigKey for their recovery log.
 */
public interface ASMLiterals
{
  static final String OCRRootKey = "DATABASE";
  static final String ASMConfigKey = "ASM";
}
