package oracle.upgrade.autoupgrade.config.pdbs;

import java.util.Collections;
import java.util.Map;

import oracle.commonx.pojos.Container;
import oracle.upgrade.commons.pojos.PDBOptions;

/**
 * An upgrade in place: the containers stay where they are, with no options.
 */
public class StandardProcessor extends PDBConfigurable {

    @Override
    public Map<Container, PDBOptions> execute() {
        return Collections.emptyMap();
    }
}
