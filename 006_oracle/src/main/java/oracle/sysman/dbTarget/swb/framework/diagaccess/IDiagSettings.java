package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * The settings of the diagnostic repository (retention of incidents and their data).
 */
public interface IDiagSettings
{
}
