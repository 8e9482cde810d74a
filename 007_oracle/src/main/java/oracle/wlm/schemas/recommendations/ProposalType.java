package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of ProposalType (the schema type of the same name) of the recommendations; ProposalTypeImpl
 * implements it.
 */
public interface ProposalType
{
}
