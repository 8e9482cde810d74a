package oracle.wlm.schemas.policyset;

/**
 * Java content interface of WorkReqClassType (the schema type of the same name) of the policy set; WorkReqClassTypeImpl
 * implements it.
 */
public interface WorkReqClassType
{
}
