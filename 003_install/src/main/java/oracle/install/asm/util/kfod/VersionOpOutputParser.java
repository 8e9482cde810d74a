package oracle.install.asm.util.kfod;

import oracle.install.asm.util.ASMInstance;
import oracle.install.commons.util.Version;

/**
 * Reads the version that kfod op=version prints for an ASM instance (a release number such as
 * 19.0.0.0.0) into the instance; without one the instance is not running.
 */
class VersionOpOutputParser extends KFODOpOutputParser {

    private ASMInstance instance;
    private boolean found;

    VersionOpOutputParser(ASMInstance instance) {
        this.instance = instance;
    }

    @Override
    public void parseLine(String line) {
        for (String token : Helper.tokenize(line)) {
            if (!found && token.matches("\\d+(\\.\\d+)+")) {
                instance.setVersion(Version.parseVersion(token));
                found = true;
            }
        }
    }

    /**
     * The instance with its version, or null when kfod gave none.
     */
    public ASMInstance getInstance() {
        return found ? instance : null;
    }
}
