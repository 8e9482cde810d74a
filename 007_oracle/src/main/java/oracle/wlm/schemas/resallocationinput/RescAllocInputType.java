package oracle.wlm.schemas.resallocationinput;

/**
 * Java content interface of RescAllocInputType (the schema type of the same name) of the resource allocation input; RescAllocInputTypeImpl
 * implements it.
 */
public interface RescAllocInputType
{
}
