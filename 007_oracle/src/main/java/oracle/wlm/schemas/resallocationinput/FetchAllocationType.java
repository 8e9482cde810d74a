package oracle.wlm.schemas.resallocationinput;

/**
 * Java content interface of FetchAllocationType (the schema type of the same name) of the resource allocation input; FetchAllocationTypeImpl
 * implements it.
 */
public interface FetchAllocationType
{
}
