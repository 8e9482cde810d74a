package oracle.sysman.pp.paf.engine.impl;

/**
 * A phase's target list is missing from the runtime data or is no target list.
 */
public class IllegalTargetListException extends Exception
{
    public IllegalTargetListException(String message)
    {
        super(message);
    }
}
