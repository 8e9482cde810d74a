package oracle.wlm.schemas.policyset;

/**
 * Java content interface of SysStructureType (the schema type of the same name) of the policy set; SysStructureTypeImpl
 * implements it.
 */
public interface SysStructureType
{
}
