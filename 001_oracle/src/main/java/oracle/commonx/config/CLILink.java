package oracle.commonx.config;

import oracle.commons.config.CommonGear;

/**
 * One step of a utility's start that reads or checks its options into the gear; the steps are
 * chained, each handing the gear on to the next when it is done.
 */
public abstract class CLILink<GEAR extends CommonGear<?, ?, ?, ?>> {

    private CLILink<GEAR> next = null;

    public abstract void process(GEAR gear);

    /**
     * @return the link given, so that links can be chained in one expression
     */
    public CLILink<GEAR> setNextLink(CLILink<GEAR> next) {
        this.next = next;
        return next;
    }

    /**
     * Hands the gear on to the next step, when there is one.
     */
    protected void nextLink(GEAR gear) {
        if (next != null) {
            next.process(gear);
        }
    }
}
