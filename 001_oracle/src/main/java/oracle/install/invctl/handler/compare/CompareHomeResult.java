/*
 * Renders the outcome of a home comparison as text or as JSON, with a header stating whether any
 * difference was found. A difference exists exactly when the results list is non-empty, because
 * the comparison adds entries only for homes that differ.
 */
package oracle.install.invctl.handler.compare;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import oracle.install.common.util.JsonUtil;
import oracle.install.invctl.compare.CompareResult;
import oracle.install.invctl.handler.InvCtlResult;

public class CompareHomeResult extends InvCtlResult {

    private List<CompareResult> results = null;
    private boolean json      = false;

    protected CompareHomeResult(String name, List<CompareResult> results, boolean json) {
        super(name, "");
        this.results = results;
        this.json = json;
    }

    public boolean diffFound() {
        return results != null && results.size() > 0;
    }

    @Override
    public String result() {

        StringBuffer sb = new StringBuffer("");
        if (diffFound()) {
            if (json) {
                // JSON is produced only when differences exist; with none, both modes return an
                // empty string.
                return JsonUtil.getJsonString(results);
            }
            else {
                for (CompareResult result : results) {
                    sb.append(result.toString() + "\n");
                }
            }
        }

        return sb.toString();
    }

    /**
     * Reads a file in that JSON format back into a list. Arrays.asList gives a fixed-size list,
     * and try-with-resources closes the stream even when parsing fails.
     */
    public static List<CompareResult> readResult(File jsonFile) throws Exception {
        try (InputStream is = new FileInputStream(jsonFile)) {
            return Arrays.asList(JsonUtil.readJson(is, CompareResult[].class));
        }
    }

    @Override
    public String header() {
        StringBuilder sb = new StringBuilder(super.header());
        sb.append("\nDifference found : " + diffFound());
        sb.append("\n");
        return sb.toString();
    }
}
