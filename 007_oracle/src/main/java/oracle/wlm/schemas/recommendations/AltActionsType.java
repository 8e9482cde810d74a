package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of AltActionsType (the schema type of the same name) of the recommendations; AltActionsTypeImpl
 * implements it.
 */
public interface AltActionsType
{
}
