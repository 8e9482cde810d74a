package oracle.wlm.schemas.resallocationinput;

/**
 * Java content interface of the element RescAlloc_Input, the document of the resource allocation input; RescAllocInputImpl
 * implements it.
 */
public interface RescAllocInput extends RescAllocInputType
{
}
