package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A file as a package holds it.
 */
public interface IDiagPkgFile
{
}
