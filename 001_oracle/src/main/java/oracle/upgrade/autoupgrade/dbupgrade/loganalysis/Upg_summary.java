/*
 * Parses the upgrade summary log into one record per container, and reports which configured PDBs
 * have no record. The constructor reads the log once. It starts a block at a table header line,
 * gathers the following non-blank lines into one separator-joined string, and closes the block at
 * the total-time line. Each block string is handed to PDBSummary, which splits it back into lines
 * and turns each timed line into either the container name and total time or a ComponentSummary
 * row. getMissedPDbs and toString only read the list built during construction.
 */
package oracle.upgrade.autoupgrade.dbupgrade.loganalysis;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Parse and extract data from upg_summary.log
 */
public class Upg_summary {
        /**
         * Joins the lines of one block into a single string so that PDBSummary can split them
         * apart again; a log line that contained this text would be split at that point too.
         */
        private final String separator = "###888auto888###";
        private final UpgradeConfig upgCfg;
        private final UpgLogger logger;
        /**
         * Holds one entry per block that reached its total-time line; it stays empty when the log
         * file does not exist.
         */
        private final ArrayList<PDBSummary> pdbs = new ArrayList<>();

        public Upg_summary(final UpgradeConfig upgCfg, final UpgLogger logger) throws IOException {
                this.upgCfg = upgCfg;
                this.logger = logger;
                init();
        }

        /**
         * Scans line by line with two states: outside a block, where only a header line matters,
         * and inside one, where every non-blank line is buffered. A missing file returns quietly
         * with no entries, while read errors propagate.
         */
        void init() throws IOException {
                final String summary_log = getUpgSummaryLoc();
                final File file = new File(summary_log);
                if(!file.exists()){
                        return;
                }
                try(BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                        boolean isStart = false;
                        String contentLine;
                        final StringBuilder sb = new StringBuilder();
                        // These two header forms differ only in the third column, Version or
                        // Number; since \s* also allows zero spaces, "NameStatusVersionHH:MM:SS"
                        // matches as well.
                        final String patternStr = "Name\\s*Status\\s*Version\\s*HH:MM:SS\\s*";
                        final Pattern pattern = Pattern.compile(patternStr);
                        final String patternStr1 = "Name\\s*Status\\s*Number\\s*HH:MM:SS\\s*";
                        final Pattern pattern1 = Pattern.compile(patternStr1);
                        // Closes a block: the text "Total Upgrade Time" with any spacing, followed
                        // later on the line by something in square brackets.
                        final String patternStr2 = "Total\\s*Upgrade\\s*Time.*\\[.*\\]\\s*";
                        final Pattern pattern2 = Pattern.compile(patternStr2);
                        while((contentLine = br.readLine()) != null){
                                final Matcher matcher = pattern.matcher(contentLine);
                                final boolean isFind = matcher.find();
                                final Matcher matcher1 = pattern1.matcher(contentLine);
                                final boolean isFind1 = matcher1.find();
                                // Blank lines are ignored both outside and inside a block, so they
                                // never show up in the buffered string.
                                if(contentLine.trim().length()> 0){
                                        if(!isStart){

                                                // a table header opens a new PDB block
                                                if((isFind)||(isFind1)){
                                                isStart = true;
                                                }
                                        }else{
                                                // Every line in the block is buffered, the header
                                                // excluded and the closing total line included. When
                                                // the total line arrives it is then appended a
                                                // second time without a separator, so PDBSummary
                                                // parses it twice and gets the same name and time
                                                // both times.
                                                sb.append(contentLine+separator);
                                                final Matcher matcher2 = pattern2.matcher(contentLine);
                                                final boolean isFind2 = matcher2.find();
                                                if(isFind2){
                                                        isStart = false;
                                                        sb.append(contentLine);
                                                        // A block whose total line never shows up before end
                                                        // of file stays in the buffer and never becomes a
                                                        // PDBSummary.
                                                        pdbs.add(new PDBSummary(sb.toString()));
                                                        sb.setLength(0);
                                                }
                                        }
                                }
                        };
                }catch(final IOException e){
                        // The exception is rethrown unchanged, and try-with-resources has already
                        // closed the reader by this point.
                        throw e;
                }
        }

        /**
         * Resolves to the DBUPGRADE directory of this config plus the platform file separator plus
         * upg_summary.log.
         */
        String getUpgSummaryLoc() {
                return this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name()) + Constants.FILE_SEP + "upg_summary.log";
        }

        /**
         * For a CDB, takes the configured DBUPGRADE PDB names and removes every name that was
         * parsed from the log, using equals, which is case-sensitive. For example, configured
         * [PDB1, PDB2, PDB3] with parsed blocks PDB1 and PDB3 gives [PDB2]. A non-CDB always gets
         * an empty list.
         */
        public List<String> getMissedPDbs() {
            final List<String> pdbs = new ArrayList<>();
            for (final PDBSummary pdbSUmmary : this.pdbs) {
                pdbs.add(pdbSUmmary.pdbName);
            }
            if (this.upgCfg.isCdb()) {
                final List<String> pdbList = this.upgCfg.getPdbNamesList(Stage.DBUPGRADE);
                pdbList.removeAll(pdbs);
                return pdbList;
            }
            return new ArrayList<>();
        }

        /**
         * Prints each container's summary, with a newline after each one.
         */
        public String toString() {
                final StringBuffer sb = new StringBuffer();
                for (PDBSummary pdb : pdbs) {
                        sb.append(pdb.toString()+"\n");
                }
                return sb.toString();
        }

        /**
         * pdbName and totalTime stay null when the block had no timed line starting with "Total
         * Upgrade Time".
         */
        class PDBSummary {
                final ArrayList<ComponentSummary> components = new ArrayList<>();
                String pdbName;
                String totalTime;
                boolean isComponent = false;

                /**
                 * Only lines that contain an h:m:s time such as 00:12:34 are used. The total line
                 * supplies the name and time, and every other timed line becomes a component; a
                 * line that is too short for a component is logged and skipped.
                 */
                PDBSummary(final String pdbString){

                        final String[] lines = pdbString.split(separator);
                        final String patternStr = "[0-9]+:[0-9]+:[0-9]+";
                        final Pattern pattern = Pattern.compile(patternStr);
                        for(int i = 0; i < lines.length; i++){

                                if(lines[i].trim().length() == 0){
                                        continue;
                                }
                                final Matcher matcher = pattern.matcher(lines[i]);
                                final boolean isFind = matcher.find();
                                if(isFind){
                                        if(lines[i].trim().startsWith("Total Upgrade Time")){
                                                if(lines[i].contains("=>")){

                                                        // If the line has "=>", the name candidate starts
                                                        // after it; otherwise it starts after the first "[".
                                                        // For example, "Total Upgrade Time: 00:12:34 [PDB1]"
                                                        // gives "PDB1]".
                                                        pdbName = lines[i].substring(lines[i].indexOf("=>")+2).trim();
                                                }else{
                                                        pdbName = lines[i].substring(lines[i].indexOf("[")+1).trim();

                                                }

                                                // The candidate is then cut at its first space, or,
                                                // if it has no space, at "]"; so "PDB1]" becomes
                                                // "PDB1", and "PDB1 x]" becomes "PDB1".
                                                if(pdbName.contains(" ")){
                                                        pdbName = pdbName.substring(0,pdbName.indexOf(" ")).trim();

                                                }else{
                                                        pdbName = pdbName.substring(0,pdbName.indexOf("]")).trim();
                                                }

                                                // Takes the first time found on the line, for
                                                // example "00:12:34".
                                                totalTime = lines[i].substring(matcher.start(),matcher.end());
                                        }else{

                                                try{
                                                        components.add(new ComponentSummary(lines[i]));
                                                }catch(AutoUpgException e) {
                                                        logger.info("skip an invalid line for ComponentSummary parsing: " + lines[i]);
                                                }
                                        }
                                }
                        }
                }

                public String toString() {
                        final StringBuffer sb = new StringBuffer();
                        sb.append("pdbName :: " + pdbName+"\n");
                        sb.append("totalTime :: " + totalTime+"\n");
                        for (ComponentSummary com : components) {
                                sb.append(com.toString()+"\n");
                        }
                        return sb.toString();
                }
        }

        class ComponentSummary {
                final String name;
                final String status;
                final String version;
                final String duration;

                /**
                 * Splits on runs of whitespace and reads columns from the end of the line. Four
                 * step names carry only a trailing duration. Every other row needs at least three
                 * tokens, the last three being status, version and duration. For example, "Oracle
                 * Server UPGRADED 19.0.0 00:20:11" gives status UPGRADED, version 19.0.0, duration
                 * 00:20:11 and name "Oracle Server". The name is the text before the first
                 * occurrence of the status (or duration) token, so it is cut early if that token
                 * also appears inside the name.
                 */
                ComponentSummary(final String componentStr) throws AutoUpgException {
                        final String[] items = componentStr.split("\\s+");
                        // these steps only report a duration, no status or version
                        if((componentStr.startsWith("Datapatch")) ||
                                (componentStr.startsWith("Final Actions")) ||
                                (componentStr.startsWith("Post Upgrade")) ||
                                (componentStr.startsWith("Post Compile"))){
                                // The prefix checks run on the untrimmed line, so a line with
                                // leading spaces does not match them and falls through to the
                                // three-column case.
                                duration = items[items.length-1];

                                version = "";

                                status = "";

                                name = componentStr.substring(0,componentStr.indexOf(duration)).trim();
                        }else{
                                if(items.length < 3){
                                        // The message is empty because the caller only catches the
                                        // exception type and logs the raw line instead.
                                        throw new AutoUpgException("");
                                }else{
                                        duration = items[items.length-1];

                                        version = items[items.length-2];

                                        status = items[items.length-3];

                                        name = componentStr.substring(0,componentStr.indexOf(status)).trim();
                                }

                        }

                }

                public String toString() {
                        final StringBuffer sb = new StringBuffer();
                        sb.append("name :: " + name+"     ");
                        sb.append("status :: " + status+"     ");
                        sb.append("version :: " + version+"     ");
                        sb.append("duration :: " + duration+"     ");
                        return sb.toString();
                }
        }
}
