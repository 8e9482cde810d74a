package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A record of a trace file of the diagnostic repository.
 */
public interface IDiagTrace
{
}
