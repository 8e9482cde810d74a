package oracle.commonx.config.links.ziplinks;

import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;

/**
 * One step of gathering what the zip of a run's logs holds; the steps are chained, each handing
 * the container of what to zip on to the next when it is done.
 */
public abstract class ZipLink<GEAR extends CommonGear<?, ?, ?, ?>, SETTINGS extends CommonSettings<?, ?, ?>> {

    private ZipLink<GEAR, SETTINGS> next = null;

    public abstract void process(ZipContainer<GEAR, SETTINGS> zipContainer);

    /**
     * @return the link given, so that links can be chained in one expression
     */
    public ZipLink<GEAR, SETTINGS> setNextLink(ZipLink<GEAR, SETTINGS> next) {
        this.next = next;
        return next;
    }

    /**
     * Hands the container on to the next step, when there is one.
     */
    protected void nextLink(ZipContainer<GEAR, SETTINGS> zipContainer) {
        if (next != null) {
            next.process(zipContainer);
        }
    }
}
