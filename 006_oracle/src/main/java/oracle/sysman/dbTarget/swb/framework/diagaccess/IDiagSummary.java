package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * The counts of the diagnostic repository's problems and incidents of a target.
 */
public interface IDiagSummary
{
}
