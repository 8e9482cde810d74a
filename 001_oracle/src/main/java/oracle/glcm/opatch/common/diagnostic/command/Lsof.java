/*
 * Filters lsof output that was captured earlier, logging each line that mentions the target path.
 * It returns true once the whole text is read, or false if reading fails.
 */
package oracle.glcm.opatch.common.diagnostic.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Path;

import oracle.glcm.opatch.common.diagnostic.AsyncTask;

public class Lsof extends AsyncTask<Boolean>{


    private Path targetPath = null;
    private String lsofOutput=null;
    public Lsof(String lsofOutput, Path targetPath){
        this.lsofOutput=lsofOutput;
        this.targetPath = targetPath;
    }
    @Override
    public Boolean call(){
        // lsofOutput must be non-null, because the StringReader constructor throws on null.
        BufferedReader lsofReader = new BufferedReader(new StringReader(lsofOutput));
        String line = null;
        try {
            line = lsofReader.readLine();

            while (line != null) {
                // This is a plain substring match on the path text, so /u01/a also matches lines
                // that contain /u01/ab.
                if (line.contains(targetPath.toString())) {
                    s_log.info(line);
                }
                line = lsofReader.readLine();
            }
        }catch (IOException ex){
            s_log.warning("Failed to parse lsof string: " + ex.getMessage());
            return false;
        } finally {
            // Failures on close are ignored, so the result depends only on reading.
            try {
                lsofReader.close();
            } catch (IOException e) {
            }
        }
        return true;
    }




}
