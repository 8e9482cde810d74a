package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A file of an incident in the diagnostic repository (a trace or dump).
 */
public interface IDiagFile
{
}
