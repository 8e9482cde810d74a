/*
 * Builds the set of patches from patch.xml files. read passes each location to add, which creates
 * the patch object matching the kind attribute, recurses into a bundle's sub-patch folders and
 * files the result into one of three lists. Non-bundle patches, including those nested inside
 * bundles, go to patches. Bundles and engineered patches go to their own lists and never into
 * patches. A missing file or an unknown kind stops the whole read with an exception.
 */
package oracle.oplan.sdk.patch;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import model.patchmodel.CompositePatch;
import model.patchmodel.EngineeredSystemPatch;
import model.patchmodel.GenericPatch;
import model.patchmodel.OPatchSingleton;
import model.patchmodel.PatchBundle;

import oracle.oplan.sdk.OPlanException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The patches a plan applies, read from their locations. Each location holds a patch.xml:
 * <pre>
 * &lt;patch id="20831110" kind="singleton" target-types="rac sidb" release="12.1.0.2" wrapper-sql="20831110/19000000"&gt;
 *   &lt;patchmd&gt;...&lt;/patchmd&gt;
 * &lt;/patch&gt;
 * </pre>
 * kind is singleton, composite, bundle or engineered; a bundle names the folders of its patches,
 * relative to its location, in &lt;sub-patch dir="..."/&gt;.
 */
public class PatchPackagesBag {
    /**
     * Filled depth-first, so a bundle's sub-patches appear here before the patches of any later
     * location.
     */
    private List<GenericPatch> patches = new ArrayList<GenericPatch>();
    private List<PatchBundle> bundles = new ArrayList<PatchBundle>();
    private List<EngineeredSystemPatch> engineered = new ArrayList<EngineeredSystemPatch>();

    /**
     * Locations are read in list order, and the first failure aborts the read, so no partial bag
     * is returned.
     */
    public static PatchPackagesBag read(List<File> locations) throws Exception {
        PatchPackagesBag bag = new PatchPackagesBag();
        for (File location : locations)
            bag.add(location);
        return bag;
    }

    private GenericPatch add(File location) throws Exception {
        File md = new File(location, "patch.xml");
        if (!md.isFile())
            throw new OPlanException("No patch.xml in the patch location " + location);
        // Uses a default DocumentBuilderFactory; only the root element's attributes and direct
        // children are read.
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(md).getDocumentElement();
        String id = e.getAttribute("id");
        String kind = e.getAttribute("kind");
        String path = location.getAbsolutePath();
        GenericPatch patch;
        if (kind.equals("singleton")) {
            OPatchSingleton p = new OPatchSingleton(id, path);
            p.setPatchMDxml(patchmd(e));
            if (e.hasAttribute("wrapper-sql"))
                p.setWrapperSqlPath(e.getAttribute("wrapper-sql"));
            patch = p;
        } else if (kind.equals("composite")) {
            CompositePatch p = new CompositePatch(id, path);
            p.setPatchMDxml(patchmd(e));
            patch = p;
        } else if (kind.equals("bundle") || kind.equals("engineered")) {
            // EngineeredSystemPatch is assigned to a PatchBundle, so it is a subtype, and both
            // kinds share the sub-patch loop below.
            PatchBundle b = kind.equals("bundle") ? new PatchBundle(id, path) : new EngineeredSystemPatch(id, path);
            for (Element sub : children(e, "sub-patch"))
                b.getPatches().add(add(new File(location, sub.getAttribute("dir"))));
            if (b instanceof EngineeredSystemPatch)
                engineered.add((EngineeredSystemPatch)b);
            else
                bundles.add(b);
            patch = b;
        } else {
            throw new OPlanException("Unknown kind \"" + kind + "\" of patch " + id + " in " + md);
        }
        // Splits on whitespace or commas, so "rac sidb" gives rac and sidb. A missing attribute
        // gives an empty string, which split turns into one empty token that the length check
        // skips.
        for (String t : e.getAttribute("target-types").trim().split("[\\s,]+")) {
            if (t.length() > 0)
                patch.getTargetTypes().add(t);
        }
        if (e.hasAttribute("release"))
            patch.setRelease(e.getAttribute("release"));
        if (e.hasAttribute("owner"))
            patch.setOwner(e.getAttribute("owner"));
        // Bundles are left out so that getPatchesForTargetType only sees individual patches.
        if (!(patch instanceof PatchBundle))
            patches.add(patch);
        return patch;
    }

    /**
     * Serialises the first patchmd child back to XML text without the declaration, for Patchmd to
     * parse later; returns null when there is no patchmd child.
     */
    private static String patchmd(Element e) throws Exception {
        List<Element> md = children(e, "patchmd");
        if (md.isEmpty())
            return null;
        StringWriter sw = new StringWriter();
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(md.get(0)), new StreamResult(sw));
        return sw.toString();
    }

    /**
     * Only direct children match, unlike getElementsByTagName, which would also find tags nested
     * deeper in sub-elements.
     */
    private static List<Element> children(Element e, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nl = e.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element && ((Element)n).getTagName().equals(tag))
                list.add((Element)n);
        }
        return list;
    }

    /**
     * @return the patches (not bundles) that apply to homes of the type, in the order read
     */
    public List<GenericPatch> getPatchesForTargetType(String targetType) {
        List<GenericPatch> list = new ArrayList<GenericPatch>();
        for (GenericPatch p : patches) {
            if (p.getTargetTypes().contains(targetType))
                list.add(p);
        }
        return list;
    }

    public List<GenericPatch> getPatches() {
        return patches;
    }

    public List<PatchBundle> getBundlePatches() {
        return bundles;
    }

    public List<EngineeredSystemPatch> getEngineeredSystemPatches() {
        return engineered;
    }
}
