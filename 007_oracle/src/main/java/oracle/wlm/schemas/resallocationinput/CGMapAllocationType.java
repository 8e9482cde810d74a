package oracle.wlm.schemas.resallocationinput;

/**
 * Java content interface of CGMapAllocationType (the schema type of the same name) of the resource allocation input; CGMapAllocationTypeImpl
 * implements it.
 */
public interface CGMapAllocationType
{
}
