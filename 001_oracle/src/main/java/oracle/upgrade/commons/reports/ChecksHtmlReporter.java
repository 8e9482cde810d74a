/*
 * Builds the HTML report of upgrade check results, one section per container, by filling
 * placeholders in template files with generated HTML fragments. generateReport renders every
 * container section through getContainersInfo, which calls createChecksEntryForDb once per
 * container. Each of those calls records its per-stage, per-severity counts in the shared
 * entryCount map. genContainersMap then reads those counts to build the navigation list. Because
 * of that, the sections must be rendered before the navigation map is built.
 */
package oracle.upgrade.commons.reports;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Fills in the check-report specifics of HtmlReporter: the page layout, the components table, the
 * container navigation map and one rendered section per container.
 */
public class ChecksHtmlReporter extends HtmlReporter {

    /**
     * Package-private, so instances can only be made from within this package; all arguments go
     * straight to the check-list constructor of HtmlReporter.
     */
    ChecksHtmlReporter(final Map<String, List<CheckResult>> checksList,
                       final UpgradeConfig uc, final SteadyData steadyData,
                       final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
    }

    /**
     * Loads the layout template and fills each of its placeholders with a generated value, logging
     * a localized message before and after.
     */
    @Override
    public String generateReport() {
        logger.info(lang.entxt("START"));
        // The template is read from the report resource path, so the resource name here must match
        // the layout file shipped with the report templates.
        String layout = new ResourceFinder(base + "layout" + ".html")
                .getResourceAsText();
        Map<String, String> map = new HashMap<String, String>();
        map.put("charset", System.getProperty("file.encoding"));
        map.put("language", System.getProperty("user.language"));
        map.put("dbName", uc.getDbName());
        map.put("date", new Date().toString());
        map.put("databaseInfo", genDatabaseInfo());
        map.put("componentsInfo", genComponentsInfo());
        // getContainersInfo must run before genContainersMap. Rendering the sections fills
        // entryCount, which getSubList reads, and the argument expressions run in this order. If
        // the two puts were swapped, every container's sub-list would come out empty.
        map.put("containersInfo", getContainersInfo());
        map.put("containerMap", genContainersMap());
        // Used as a heading word: "Containers" for a container database, "Database" otherwise.
        map.put("entity", uc.isCdb() ? "Containers" : "Database");
        map.put("copyrightYear", String.valueOf(UpgradeUtilities.getCurrentYear()));
        // Any layout placeholder without a key in this map stays in the output as literal
        // "{{name}}" text.
        String result = mergeTags(layout, map);

        logger.info(lang.entxt("END"));
        return result;
    }

    /**
     * Renders a table of the processed, Oracle-maintained components of one container, each with
     * its version, planned action and current status.
     */
    private String genComponentsInfo() {
        String targetVersion = uc.getTargetVersion();
        String toBeUpgrade = "to be upgraded";
        String toBeRemoved = "to be removed";
        // The outer map is keyed by container name and the inner map holds that container's
        // components.
        Map<String, Map<String, Component>> components = steadyData.getCompInfo().m_compHashMap;

        final StringBuilder sb = new StringBuilder(
                "<div style=\"overflow-x:auto;\"><table class=\"componentsTable\">" +
                        "<thead><tr><th>Oracle Component</th><th>Version</th>" +
                        "<th>Upgrade Action</th><th>Current Status</th></tr></thead>" +
                        "<tbody>");

        // StateUtils.ucToConName picks which container's components are listed, based on the
        // configuration and the current stage.
        String conName = StateUtils.ucToConName(uc, stage);

        for (Component component : components.get(conName).values()) {
            // Components that are not processed, or whose type is not ORACLE_MAINTAINED, produce
            // no row.
            if (component.isProcessed() && component.getCompType() == Component.CompType.ORACLE_MAINTAINED) {
                sb.append("<tr><td>").append(component.getCname());
                sb.append("</td><td>").append(component.getVersion());
                // Removal takes priority over upgrade. Otherwise the versions are compared as
                // strings: for version "12.2.0.1.0" and target "19.0.0.0.0", the first characters
                // match and '2' sorts before '9', so the cell reads "to be upgraded". When the
                // component is at or above the target, the cell is left empty.
                sb.append("</td><td>").append(component.isRemoved() ? toBeRemoved : component.getVersion().compareTo(targetVersion) < 0 ? toBeUpgrade : "");
                sb.append("</td><td>").append(component.getStatus()).append("</td></tr>");
            }
        }
        sb.append("</tbody></table></div>");
        sb.append(Constants.NEW_LINE);
        return sb.toString();
    }

    /**
     * Builds the navigation list, one item per container linking to that container's anchor, with
     * the container's sub-list of check counts nested inside.
     */
    private String genContainersMap() {
        StringBuilder sb = new StringBuilder();
        // String.replace swaps every occurrence of "conName", so both the anchor target and the
        // visible label become the container name.
        String item = "<li><a href=\"#conName\">conName</a>";
        if (uc.isCdb()) {
            // CDB$ROOT is listed only when the configuration includes the root, and it comes
            // before the PDBs.
            if (uc.isIncludeCDBRoot()) {
                sb.append(item.replace("conName", "CDB$ROOT")).append(Constants.NEW_LINE);
                sb.append(getSubList("CDB$ROOT"));
                sb.append("</li>").append(Constants.NEW_LINE);
            }

            // PDB items follow the order of getPdbNamesList for the current stage.
            for (String conName : uc.getPdbNamesList(stage)) {
                sb.append(item.replace("conName", conName)).append(Constants.NEW_LINE);
                sb.append(getSubList(conName));
                sb.append("</li>").append(Constants.NEW_LINE);
            }
        } else {
            // A non-container database gets a single item, named and looked up by its database
            // name.
            sb.append(item.replace("conName", uc.getDbName())).append(Constants.NEW_LINE);
            sb.append(getSubList(uc.getDbName()));
            sb.append("</li>").append(Constants.NEW_LINE);
        }
        return sb.toString();
    }

    /**
     * Returns a nested list with one link for each stage and severity pair that has a nonzero
     * count in entryCount. It returns an empty string when none do, so no empty list is emitted.
     */
    private String getSubList(String conName) {
        StringBuilder subList = new StringBuilder();
        boolean hasSubList = false;
        subList.append("<ul>").append(Constants.NEW_LINE);
        // A missing key means no section was rendered for this container; a zero means the section
        // had no entries of this kind. Either case omits the link. For example, conName "PDB1"
        // with two pre-check errors yields a link to "#PDB1_pre_error_0" labelled "PreChecks
        // Error(2)".
        if (entryCount.get(conName + "_pre_error") != null && entryCount.get(conName + "_pre_error") != 0) {
            subList.append("<li><a href=\"#" + conName + "_pre_error_0\">PreChecks Error(" + entryCount.get(conName + "_pre_error") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_pre_warning") != null && entryCount.get(conName + "_pre_warning") != 0) {
            subList.append("<li><a href=\"#" + conName + "_pre_warning_0\">PreChecks Warning(" + entryCount.get(conName + "_pre_warning") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_pre_recommend") != null && entryCount.get(conName + "_pre_recommend") != 0) {
            subList.append("<li><a href=\"#" + conName + "_pre_recommend_0\">PreChecks Recommend(" + entryCount.get(conName + "_pre_recommend") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_pre_info") != null && entryCount.get(conName + "_pre_info") != 0) {
            subList.append("<li><a href=\"#" + conName + "_pre_info_0\">PreChecks Info(" + entryCount.get(conName + "_pre_info") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_post_error") != null && entryCount.get(conName + "_post_error") != 0) {
            subList.append("<li><a href=\"#" + conName + "_post_error_0\">PostChecks Error(" + entryCount.get(conName + "_post_error") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_post_warning") != null && entryCount.get(conName + "_post_warning") != 0) {
            subList.append("<li><a href=\"#" + conName + "_post_warning_0\">PostChecks Warning(" + entryCount.get(conName + "_post_warning") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_post_recommend") != null && entryCount.get(conName + "_post_recommend") != 0) {
            subList.append("<li><a href=\"#" + conName + "_post_recommend_0\">PostChecks Recommend(" + entryCount.get(conName + "_post_recommend") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        if (entryCount.get(conName + "_post_info") != null && entryCount.get(conName + "_post_info") != 0) {
            subList.append("<li><a href=\"#" + conName + "_post_info_0\">PostChecks Info(" + entryCount.get(conName + "_post_info") + ")</a></li>").append(Constants.NEW_LINE);
            hasSubList = true;
        }
        subList.append("</ul>").append(Constants.NEW_LINE);

        // The list opening and closing tags are already in the buffer, so the empty case has to be
        // caught here to discard them.
        if (hasSubList == false) {
            return "";
        }

        return subList.toString();
    }

    /**
     * Renders one container's section from the container and check templates. Results are grouped
     * into eight stage and severity buckets, each with its own anchor numbering, and the bucket
     * counts are left in entryCount for the navigation map.
     */
    @Override
    protected String createChecksEntryForDb(final String conName) {
        // A container with no key in the check list produces no section at all, and also leaves no
        // counts behind.
        if (!checksList.keySet().contains(conName)) {
            return "";
        }

        String container = new ResourceFinder(base + "container" + ".html")
                .getResourceAsText();

        String check = new ResourceFinder(base + "check" + ".html")
                .getResourceAsText();

        StringBuilder fResult = new StringBuilder();
        HashMap<String, String> map = new HashMap<String, String>();
        StringBuilder checksBuffer = new StringBuilder();
        // A key mapped to null still gets a section, with "None" filling both check placeholders.
        if (checksList.get(conName) == null) {
            map.clear();
            map.put("checks", "None");
            map.put("containerName", conName);
            map.put("checkEntries", "None");
            fResult.append(mergeTags(container, map));
            return fResult.toString();
        }

        /* Buffers for storing entries by severity and stage */
        StringBuilder errorPreBuffer = new StringBuilder();
        // One buffer per stage and severity pair; they are joined in a fixed order below, so the
        // order in which results arrive only matters within a bucket.
        StringBuilder warningPreBuffer = new StringBuilder();
        StringBuilder recommendPreBuffer = new StringBuilder();
        StringBuilder infoPreBuffer = new StringBuilder();
        StringBuilder errorPostBuffer = new StringBuilder();
        StringBuilder warningPostBuffer = new StringBuilder();
        StringBuilder recommendPostBuffer = new StringBuilder();
        StringBuilder infoPostBuffer = new StringBuilder();

        /* Entries count per severity and stage */
        int errorPreCount = 0;
        // Each counter numbers the anchors within its bucket and, at the end, becomes that
        // bucket's total.
        int warningPreCount = 0;
        int recommendPreCount = 0;
        int infoPreCount = 0;
        int errorPostCount = 0;
        int warningPostCount = 0;
        int recommendPostCount = 0;
        int infoPostCount = 0;

        for (CheckResult cr : checksList.get(conName)) {
            // The map is reused for every result, so it is cleared to keep values from one result
            // out of the next.
            map.clear();
            map.put("checkName", cr.getCheckName());
            map.put("fixAvailable", cr.isFixable() ? "YES" : "NO");
            map.put("action", processResult(cr.getAction()));
            map.put("brokenRule", processResult(cr.getBrokenRule()));
            map.put("rule", processResult(cr.getRule()));
            map.put("severity", cr.getSeverity().toString());
            map.put("stage", cr.getStage().toString());
            // Starts as "warning", so WARNING and any severity other than the three tested below
            // both get the warning style.
            String color = "warning";

            if (cr.getSeverity() == Check.Severity.ERROR) {
                color = "error";
            } else if (cr.getSeverity() == Check.Severity.INFO) {
                color = "info";
            } else if (cr.getSeverity() == Check.Severity.RECOMMEND) {
                color = "recommend";
            }
            map.put("severityColor", color);

            // A result whose stage is neither PRECHECKS nor POSTCHECKS, or whose severity is none
            // of the four handled, is not added to any buffer and is not counted.
            if (cr.getStage() == Stage.PRECHECKS) {
                if (cr.getSeverity() == Check.Severity.ERROR) {
                    // The counter is read before it is incremented, so the first entry of each
                    // bucket gets suffix 0. That matches the "_0" anchors that getSubList links
                    // to; e.g. the third pre-check warning of "PDB1" gets "PDB1_pre_warning_2".
                    map.put("checkID", conName + "_pre_error_" + errorPreCount);
                    errorPreCount++;
                    errorPreBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.WARNING) {
                    map.put("checkID", conName + "_pre_warning_" + warningPreCount);
                    warningPreCount++;
                    warningPreBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.RECOMMEND) {
                    map.put("checkID", conName + "_pre_recommend_" + recommendPreCount);
                    recommendPreCount++;
                    recommendPreBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.INFO) {
                    map.put("checkID", conName + "_pre_info_" + infoPreCount);
                    infoPreCount++;
                    infoPreBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                }
            } else if (cr.getStage() == Stage.POSTCHECKS) {
                if (cr.getSeverity() == Check.Severity.ERROR) {
                    map.put("checkID", conName + "_post_error_" + errorPostCount);
                    errorPostCount++;
                    errorPostBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.WARNING) {
                    map.put("checkID", conName + "_post_warning_" + warningPostCount);
                    warningPostCount++;
                    warningPostBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.RECOMMEND) {
                    map.put("checkID", conName + "_post_recommend_" + recommendPostCount);
                    recommendPostCount++;
                    recommendPostBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                } else if (cr.getSeverity() == Check.Severity.INFO) {
                    map.put("checkID", conName + "_post_info_" + infoPostCount);
                    infoPostCount++;
                    infoPostBuffer.append(mergeTags(check, map)).append(Constants.NEW_LINE);
                }
            }
        }

        /* Store number of entries per container so the containers map can be created */
        entryCount.put(conName + "_pre_error", errorPreCount);
        // All eight keys are written, zeros included, so getSubList can tell a rendered container
        // with no entries apart from one that was never rendered.
        entryCount.put(conName + "_pre_warning", warningPreCount);
        entryCount.put(conName + "_pre_recommend", recommendPreCount);
        entryCount.put(conName + "_pre_info", infoPreCount);
        entryCount.put(conName + "_post_error", errorPostCount);
        entryCount.put(conName + "_post_warning", warningPostCount);
        entryCount.put(conName + "_post_recommend", recommendPostCount);
        entryCount.put(conName + "_post_info", infoPostCount);

        // Sections appear as pre-check error, warning, recommend and info, then the same four for
        // post-checks.
        checksBuffer.append(errorPreBuffer);
        checksBuffer.append(warningPreBuffer);
        checksBuffer.append(recommendPreBuffer);
        checksBuffer.append(infoPreBuffer);
        checksBuffer.append(errorPostBuffer);
        checksBuffer.append(warningPostBuffer);
        checksBuffer.append(recommendPostBuffer);
        checksBuffer.append(infoPostBuffer).append(Constants.NEW_LINE);

        map.clear();
        // The same rendered entries go to both "checks" and "checkEntries", so the container
        // template may use either placeholder.
        map.put("checks", checksBuffer.toString());
        map.put("containerName", conName);
        map.put("checkEntries", checksBuffer.toString());
        fResult.append(mergeTags(container, map));
        return fResult.toString();
    }
}
