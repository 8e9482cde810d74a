package oracle.wlm.schemas.resallocationinput;

/**
 * Java content interface of SGAllocationType (the schema type of the same name) of the resource allocation input; SGAllocationTypeImpl
 * implements it.
 */
public interface SGAllocationType
{
}
