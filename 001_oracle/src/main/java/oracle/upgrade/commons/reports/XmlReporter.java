/*
 * Builds an XML DOM of the results once per reporter and serializes it in generateReport.
 * buildDocument adds a root with database attributes, a Components element, and one Container per
 * container name. When checksList is non-null it fills each Container with Check elements. Only
 * when checksList is null does it use fixupsResult and write Fixup elements instead.
 */
package oracle.upgrade.commons.reports;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.commons.dbinspector.tools.ComponentsInfo;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Writes the results as an XML document:
 * <pre>
 * &lt;Upgrade dbname=".." version=".." target=".." stage=".." date=".."&gt;
 *   &lt;Components container=".."&gt;&lt;Component id=".." cid=".." .../&gt;&lt;/Components&gt;
 *   &lt;Container name=".."&gt;&lt;Check name=".." stage=".." severity=".." fixup=".."&gt;
 *     &lt;Rule/&gt;&lt;BrokenRule/&gt;&lt;Action/&gt;&lt;/Check&gt;&lt;/Container&gt;
 * &lt;/Upgrade&gt;
 * </pre>
 * The document stays available through getDocument so that a ClassicLogReporter can be built
 * from it without reading the database results again.
 */
public class XmlReporter extends Reporter {
    private final Language lang = Language.getInstance();
    /**
     * Null until getDocument first runs; after that it is never rebuilt, so its content, including
     * the date attribute, stays fixed from the first call.
     */
    private Document document;

    XmlReporter(final Map<String, List<CheckResult>> checksList, final UpgradeConfig uc,
                final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
        this.format = ReportFactory.Format.XML;
    }

    XmlReporter(final Multimap<String, FixupResult> fixupsResult, final UpgradeConfig uc,
                final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        super(fixupsResult, uc, steadyData, logger, stage);
        this.format = ReportFactory.Format.XML;
    }

    @Override
    public String generateReport() {
        logger.info(lang.entxt("START"));
        // Uses the cached document, so a report made after getDocument shows the same content and
        // date.
        final Document doc = getDocument();
        final StringWriter sw = new StringWriter();
        try {
            final Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            // This key sets a two-space indent width on transformers that recognize it; INDENT
            // alone does not fix the width.
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.transform(new DOMSource(doc), new StreamResult(sw));
        } catch (final TransformerException e) {
            // Configuration and transform failures become unchecked, so generateReport declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        logger.info(lang.entxt("END"));
        return sw.toString();
    }

    /**
     * Builds the document on first use and keeps it.
     */
    Document getDocument() {
        if (document == null) {
            document = buildDocument();
        }
        return document;
    }

    /**
     * Package-private accessors that let another reporter take the same config and stage along
     * with the document.
     */
    UpgradeConfig getUpgradeConfig() {
        return uc;
    }

    Stage getStage() {
        return stage;
    }

    private Document buildDocument() {
        final Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (final ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        final Element root = doc.createElement("Upgrade");
        // String.valueOf writes a null value as the text "null" instead of passing null to
        // setAttribute.
        root.setAttribute("dbname", String.valueOf(uc.getDbName()));
        root.setAttribute("version", String.valueOf(uc.getSourceVersion()));
        root.setAttribute("target", String.valueOf(uc.getTargetVersion()));
        root.setAttribute("stage", String.valueOf(stage));
        root.setAttribute("date", new Date().toString());
        doc.appendChild(root);
        // The Components element is always added, even when it has no children.
        root.appendChild(components(doc));
        if (checksList != null) {
            for (final String conName : getSortedContainerNames()) {
                final Element container = doc.createElement("Container");
                container.setAttribute("name", conName);
                final List<CheckResult> results = checksList.get(conName);
                // A container whose list is missing still gets an empty Container element.
                for (final CheckResult cr : results == null ? new ArrayList<CheckResult>() : results) {
                    final Element check = doc.createElement("Check");
                    check.setAttribute("name", cr.getCheckName());
                    check.setAttribute("stage", String.valueOf(cr.getStage()));
                    check.setAttribute("severity", String.valueOf(cr.getSeverity()));
                    check.setAttribute("fixup", cr.isFixable() ? "YES" : "NO");
                    // text writes an empty element for a null value, so every Check always has its
                    // Rule, BrokenRule and Action children.
                    text(doc, check, "Rule", processResult(cr.getRule()));
                    text(doc, check, "BrokenRule", processResult(cr.getBrokenRule()));
                    text(doc, check, "Action", processResult(cr.getAction()));
                    container.appendChild(check);
                }
                root.appendChild(container);
            }
        } else if (fixupsResult != null) {
            // Containers follow the multimap's own key order; no sorting is applied here.
            for (final String conName : fixupsResult.keySet()) {
                final Element container = doc.createElement("Container");
                container.setAttribute("name", conName);
                final Collection<FixupResult> results = fixupsResult.values(conName);
                for (final FixupResult fr : results) {
                    final Element fixup = doc.createElement("Fixup");
                    fixup.setAttribute("name", fr.getCheckName());
                    fixup.setAttribute("status", String.valueOf(fr.getStatus()));
                    fixup.setAttribute("duration", String.valueOf(fr.getDuration()));
                    // The Error child is written only when there is a message.
                    if (fr.getErrorMessage() != null) {
                        text(doc, fixup, "Error", fr.getErrorMessage());
                    }
                    container.appendChild(fixup);
                }
                root.appendChild(container);
            }
        }
        return doc;
    }

    /**
     * The ORACLE_MAINTAINED components of the container the stage reports on, in the shape
     * component_t reads back.
     */
    private Element components(final Document doc) {
        final Element comps = doc.createElement("Components");
        // Without steadyData, the element has neither a container attribute nor children.
        if (steadyData == null) {
            return comps;
        }
        // The container is derived from the config and the stage, not from the result maps.
        final String conName = StateUtils.ucToConName(uc, stage);
        comps.setAttribute("container", conName);
        final ComponentsInfo info = steadyData.getCompInfo();
        // A null ComponentsInfo or a container with no entry both give an empty element that still
        // carries the container attribute.
        final Map<String, Component> byCid = info == null ? null : info.m_compHashMap.get(conName);
        if (byCid == null) {
            return comps;
        }
        for (final Component c : byCid.values()) {
            // Only components that are processed and ORACLE_MAINTAINED are written.
            if (!c.isProcessed() || c.getCompType() != Component.CompType.ORACLE_MAINTAINED) {
                continue;
            }
            final Element e = doc.createElement("Component");
            // nz turns null string fields into empty attributes; the boolean fields are written as
            // true or false.
            e.setAttribute("id", nz(c.getCname()));
            e.setAttribute("cid", nz(c.getCid()));
            e.setAttribute("script", nz(c.getScript()));
            e.setAttribute("version", nz(c.getVersion()));
            e.setAttribute("status", nz(c.getStatus()));
            e.setAttribute("install", String.valueOf(c.isInstall()));
            e.setAttribute("removed", String.valueOf(c.isRemoved()));
            comps.appendChild(e);
        }
        return comps;
    }

    private static void text(final Document doc, final Element parent, final String name, final String value) {
        final Element e = doc.createElement(name);
        e.setTextContent(value == null ? "" : value);
        parent.appendChild(e);
    }

    private static String nz(final String s) {
        return s == null ? "" : s;
    }
}
