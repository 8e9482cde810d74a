package oracle.sysman.assistants.util.attributes;

/**
 * The init parameter messages (InitParamMsg bundles) are keyed by the parameters' numbers; the
 * bundles implement this type to name that key space.
 */
public interface InitParamID
{
}
