package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A parameter that a checker takes when it is run.
 */
public interface IDiagCheckerParam
{
    public String getName();
    public String getDescription();
    public String getDefaultValue();
    public boolean isMandatory();
}
