package oracle.wlm.schemas.policyset;

/**
 * Java content interface of EntryPtSetType (the schema type of the same name) of the policy set; EntryPtSetTypeImpl
 * implements it.
 */
public interface EntryPtSetType
{
}
