package oracle.wlm.schemas.resallocationset;

/**
 * Java content interface of the element RescAllocSet, the document of a resource allocation set (the allocation to put in force); RescAllocSetImpl
 * implements it.
 */
public interface RescAllocSet extends RescAllocSetType
{
}
