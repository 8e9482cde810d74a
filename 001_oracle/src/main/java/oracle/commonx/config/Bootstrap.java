package oracle.commonx.config;

import java.util.List;

import oracle.commons.config.CommonGear;

/**
 * Runs the start of a utility over its gear: the CLI links given are chained in their order and
 * the gear handed to the first, each link handing it on to the next when it is done.
 */
public class Bootstrap<GEAR extends CommonGear<?, ?, ?, ?>> {

    private final GEAR gear;

    public Bootstrap(GEAR gear) {
        this.gear = gear;
    }

    public void processCLIParams(List<CLILink<GEAR>> links) {
        if (links.isEmpty()) {
            return;
        }
        for (int i = 1; i < links.size(); i++) {
            links.get(i - 1).setNextLink(links.get(i));
        }
        links.get(0).process(gear);
    }
}
