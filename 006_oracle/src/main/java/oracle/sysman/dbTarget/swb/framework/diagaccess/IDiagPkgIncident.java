package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * An incident as a package holds it.
 */
public interface IDiagPkgIncident
{
}
