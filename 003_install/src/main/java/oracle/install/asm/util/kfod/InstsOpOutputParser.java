/*
 * Turns each line of kfod instance-listing output into an ASMInstance with a SID, a home directory
 * and a host, and keeps them in reading order. Lines whose first token is not an ASM SID are
 * skipped.
 */
package oracle.install.asm.util.kfod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.util.ASMInstance;
import oracle.install.library.util.PlatformInfo;

class InstsOpOutputParser extends KFODOpOutputParser {

    /**
     * Filled by parseLine and handed out as is by getInstances, so callers see entries added later
     * too.
     */
    private List<ASMInstance> instances;

    public InstsOpOutputParser() {
        instances = new ArrayList<ASMInstance>();
    }

    public List<ASMInstance> getInstances() {
        return instances;
    }

    @Override
    public void parseLine(final String line) {
        String node = "unknown";
        String[] tokens = Helper.tokenize(line);
        // String.matches is case-sensitive and must match the whole token: on Unix "+ASM1" passes,
        // while a heading word does not.
        if (!tokens[0].matches(KFOD.getSIDPattern())) {
            return;
        }
        ASMInstance instance = new ASMInstance(tokens[0], new File(tokens[1]));
        // A host appears only as a third token; two-token lines keep "unknown" and so resolve to
        // this machine.
        if (tokens.length == 3) {
            node = tokens[2];
        }

        // An unresolved host means the instance runs on the local node
        if (node != null && node.indexOf("unknown") >= 0) {
            node = getLocalNodeName();
        }
        
        instance.setHostName(node);
        this.instances.add(instance);
    }

    /**
     * Cuts the full host name at the first dot, so "node1.cluster" becomes "node1".
     */
    private String getLocalNodeName() {
        PlatformInfo pf = PlatformInfo.getInstance();
        String node = pf.getFullHostName();
        int index = node.indexOf(".");

        if (index != -1) {
            node = node.substring(0, index);
        }
        return node;
    }
}
