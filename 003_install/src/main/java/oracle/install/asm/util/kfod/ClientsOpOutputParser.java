package oracle.install.asm.util.kfod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.base.util.OracleService;

/**
 * Collects the clients of an ASM instance that kfod op=clients lists, one a line: the client
 * instance's SID and its home.
 */
class ClientsOpOutputParser extends KFODOpOutputParser {

    private List<OracleService> clients = new ArrayList<OracleService>();

    @Override
    public void parseLine(String line) {
        String[] tokens = Helper.tokenize(line);
        if (tokens.length >= 2) {
            clients.add(new OracleService(tokens[0], new File(tokens[1])));
        }
    }

    public List<OracleService> getClients() {
        return clients;
    }
}
