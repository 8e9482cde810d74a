package oracle.sysman.assistants.util.deconfig;

/**
 * The constants of the deconfiguration's database and ASM cleans (none of them is read by name
 * yet: USMCleanConfig keeps its own statements).
 */
public interface DBConstantsInterface
{
}
