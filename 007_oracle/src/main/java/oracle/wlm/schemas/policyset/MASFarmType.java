package oracle.wlm.schemas.policyset;

/**
 * Java content interface of MASFarmType (the schema type of the same name) of the policy set; MASFarmTypeImpl
 * implements it.
 */
public interface MASFarmType
{
}
