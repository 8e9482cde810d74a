/*
 * Turns datapatch's JSON summary file into log text. processSummaryFile checks that the file is
 * readable, parses it as one JSON object and keeps a numeric returnCode. It then appends a header
 * line and one indented line per top-level member to the summary log under the job's dbupgrade
 * directory. The log's name carries the DatapatchRu prefix. getReturnCode reflects the file only
 * after processSummaryFile has read it. Because lines are appended, several runs add to the same
 * log.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonException;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonValue;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Reads the JSON summary datapatch wrote for a container (its returnCode and the other values
 * it holds) and appends them, one "name: value" a line, to the datapatch summary log of the
 * job (datapatch_summary.log, prefixed for a restore).
 */
public class DatapatchJSON {

    private final Language lang = Language.getInstance();
    private final String containerName;
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final String fileNameId;
    private final String jsonSummaryFile;
    private final DatapatchRu datapatchRu;
    /** -1 until a summary with a return code was read. */
    private int returnCode = -1;

    public DatapatchJSON(String containerName, UpgradeConfig upgCfg, UpgLogger logger, String fileNameId,
                         String jsonSummaryFile, DatapatchRu datapatchRu) {
        this.containerName = containerName;
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.fileNameId = fileNameId;
        this.jsonSummaryFile = jsonSummaryFile;
        this.datapatchRu = datapatchRu;
    }

    /**
     * @return 0 when the summary was read and logged, 1 when it is missing or not JSON
     */
    public int processSummaryFile() {
        logger.info(lang.entxt("START"));
        final Path summary = Paths.get(jsonSummaryFile);
        // A missing or unreadable file returns 1 before any parsing, so returnCode stays -1.
        if (!Files.isReadable(summary)) {
            logger.error(lang.entxt("LOG_ONE_VALUE", jsonSummaryFile));
            return 1;
        }
        final JsonObject json;
        // Both readers are closed by try-with-resources. Read, parse and cast failures are logged
        // and return 1.
        try (Reader reader = Files.newBufferedReader(summary, StandardCharsets.UTF_8);
             JsonReader jsonReader = Json.createReader(reader)) {
            json = jsonReader.readObject();
        } catch (IOException | JsonException | ClassCastException e) {
            logger.error(e.getMessage(), e);
            return 1;
        }
        final JsonValue rc = json.get("returnCode");
        // A missing or non-numeric returnCode, such as the string "0", leaves -1 even though the
        // method returns 0. intValue truncates a fraction, so 1.9 gives 1.
        if (rc instanceof JsonNumber) {
            returnCode = ((JsonNumber) rc).intValue();
        }
        final List<String> lines = new ArrayList<>();
        // The header names the container, or the database name when the container is null,
        // followed by fileNameId. For example, PDB1 with id X gives "[PDB1] X".
        lines.add("[" + (containerName != null ? containerName : upgCfg.getDbName()) + "] " + fileNameId);
        for (Map.Entry<String, JsonValue> e : json.entrySet()) {
            // Values are written as JSON text: strings keep their quotes and nested objects stay
            // on one line. For example, {"returnCode":0} adds "  returnCode: 0".
            lines.add("  " + e.getKey() + ": " + e.getValue());
        }
        final Path log = Paths.get(upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name()),
                datapatchRu.getPrefix() + "datapatch_summary.log");
        try {
            // CREATE with APPEND makes the file on the first write and adds to it afterwards. A
            // write failure is only a warning, and the method still returns 0.
            Files.write(log, lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
        }
        // The same lines also go to the job log, after the END message.
        logger.info(lang.entxt("END") + Constants.NEW_LINE + String.join(Constants.NEW_LINE, lines));
        return 0;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
