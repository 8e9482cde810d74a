package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * An incident of the diagnostic repository: an occurrence of a problem.
 */
public interface IDiagIncident
{
}
