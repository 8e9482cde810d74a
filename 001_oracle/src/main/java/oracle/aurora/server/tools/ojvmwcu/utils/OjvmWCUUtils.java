/*
 * Helpers for the code-generation steps: writing generated text lines to a file, building a class
 * path, compiling a source file into configuration.tmpDirectory, loading classes from that
 * directory and packing .class and .properties files into a JAR. compileJavaClass writes its
 * output to the same tmpDirectory that getGeneratedClassLoader loads from, and
 * getAdditionalClasspath puts that directory first in the path it returns. I/O and compile
 * failures are wrapped in OjvmWCUException with a numeric code and the configuration.
 * checkPackageAccess works apart from the others and leaves any security exception unwrapped.
 */
package oracle.aurora.server.tools.ojvmwcu.utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;

/**
 *
 * Class to contain some generic utility methods used in the OjvmWCU project 
 */
public class OjvmWCUUtils {
    
    /**
     * Shared by all callers: getGeneratedClassLoader creates it once and then returns it as is,
     * even when a later call passes a configuration with a different tmpDirectory.
     */
    static URLClassLoader generatedClassLoader;           
    
    // write a set of lines to a file
    public static Boolean writeToFile(String fileName, ArrayList<String> input,Configuration configuration) throws OjvmWCUException    
    {
        try {
            // FileWriter truncates an existing file. Each element is followed by the platform line
            // separator, so an element that already ends in \n leaves an extra blank line.
            FileWriter thisFileWriter = new FileWriter(fileName);
            BufferedWriter bufferedFileWriter = new BufferedWriter(thisFileWriter);
            int i;
            for(i = 0; i < input.size(); i++)
            {
                bufferedFileWriter.write(input.get(i));
                bufferedFileWriter.newLine();
            }   
            // Closing the BufferedWriter flushes the buffered text. Without it the end of the file
            // could be missing.
            bufferedFileWriter.close();
        } catch (IOException ioe) {
            throw new OjvmWCUException (6,"Exception writting file " + fileName,configuration,ioe);
        }
        
        return Boolean.TRUE;
    }
 
    
    

    /**
     * Splits the -cp option on ':' only and returns the temporary directory with a trailing slash,
     * followed by the entries in order. Example: with tmpDirectory /t and -cp a.jar:lib/:, the one
     * trailing colon is dropped, the loop yields a.jar, the remainder yields lib/, and the result
     * is {"/t/", "a.jar", "lib/"}.
     */
    public static String[] getAdditionalClasspath(Configuration configuration)
    {   
        
        ArrayList<String> addClassPath = new ArrayList<String>();
        String acp = configuration.optionValue(OptionStrings.CLASS_PATH);
        if (acp !=null && acp.endsWith(":")) {
            String tacp = acp.substring(0,acp.length()-1);
            acp = tacp;
        }
        while (acp != null && acp.contains(":")) {
            int indSC = acp.indexOf(":");
            addClassPath.add(acp.substring(0,indSC));
            String tacp = acp.substring(indSC+1);
            acp = tacp;
        }
        addClassPath.add(acp);
        // One slot larger than the entry list so that slot 0 can hold the temporary directory.
        String[] array = new String[addClassPath.size()+1];
        array[0] = configuration.tmpDirectory + "/";
        for (int i = 1 ; i < array.length ; i++) {
            array[i] = addClassPath.get(i-1);
        }
        return array;
    }

    /**
     * Cuts the directory's absolute path off the front of the file's absolute path and drops one
     * leading '/' or '\'. Example: dir /w/out and file /w/out/pkg/A.class give pkg/A.class, and a
     * file equal to the directory gives the empty string.
     */
    private static String getRelativePath(File dir, File file)
    {
        String dirName = dir.getAbsolutePath();
        String fileName = file.getAbsolutePath();

        int indDir = fileName.indexOf(dirName);
        int stInd = indDir + dirName.length();
        String tempRelPath = fileName.substring(stInd);
        if  (tempRelPath.startsWith("/") || tempRelPath.startsWith("\\")) {
            return tempRelPath.substring(1);}
        else
            return tempRelPath;
    }

    
    // create a JAR with the input directory path    
    public static Boolean createJar(JarOutputStream jis, File dirName, String baseDir, ArrayList<File> fileList,Configuration configuration) throws OjvmWCUException
    {               
        // Walks dirName recursively and adds one entry for each .class or .properties file, named
        // relative to baseDir. Directories get no entry of their own, and their children are
        // visited in listFiles order. The caller owns jis: this method opens and closes entries
        // but never closes the stream.
        File file = new File(baseDir);
        
        String relString = getRelativePath(file, dirName);
        // JAR entry names use '/', so Windows separators are converted before the name is used.
        String modRelString = relString.replace("\\", "/");
        // The copy buffer is 1 KB. Each write copies only the readBytes actually read, so a short
        // final read is copied exactly.
        byte[] fileBuffer = new byte[1024];
        int readBytes;
        if (dirName.isDirectory())
        {
            modRelString = modRelString + "/";

            File[] dirList = dirName.listFiles();
            for (int i = 0; i < dirList.length; i++)
            {
                createJar(jis, dirList[i], baseDir,fileList,configuration);
            }
        }
        else if (dirName.getName().endsWith(".class") || dirName.getName().endsWith(".properties"))
        {
            // putNextEntry must come before the file bytes and closeEntry after them, because
            // every write between the two calls goes into this entry.
            JarEntry jE = new JarEntry(modRelString);
            try {
                configuration.OWCULogger.info("Adding Entry - " + dirName.getName());
                jis.putNextEntry(jE);
            } catch (IOException ex) {
                throw new OjvmWCUException (5,"Cannot create Jar Entry",configuration,ex);
            }
            
            BufferedInputStream in;
            try {
                in = new BufferedInputStream(new FileInputStream(dirName));
            } catch (FileNotFoundException ex) {
                throw new OjvmWCUException(5,"Cannot find file " + dirName,configuration,ex);
            }
            
            readBytes = 0;
            try {
                while((readBytes = in.read(fileBuffer)) != -1)
                {
                    jis.write(fileBuffer,0,readBytes);
                }
            } catch (IOException ioe) {
                throw new OjvmWCUException (5,"Exception reading input from file " + dirName,configuration,ioe);
            } finally {
                try {
                    in.close();
                } catch (IOException ex) {
                }
            }                       
            try {
                jis.closeEntry();
            } catch (IOException ex) {
                throw new OjvmWCUException(5,"Exception closing jar Entry for " + dirName,configuration,ex);               
            }
        }
        
        return Boolean.TRUE;
    }
    
    // compile a Java class located in the temporary directory 
    public static Boolean compileJavaClass(String file, String[] classPath, Configuration configuration) throws OjvmWCUException
    {
        // Compiler arguments are the source file, -cp with a path list, and -d with the temporary
        // directory as output.
        try {
            
            // The in-process compiler is used when the running JVM provides one. When
            // getSystemJavaCompiler returns null, an external javac under the JDK home is started
            // instead.
            JavaCompiler x = ToolProvider.getSystemJavaCompiler();
            String[] classPathVariable = new String[5];
                    classPathVariable[0] = file;
                    classPathVariable[1] = "-cp"; 
                    String sep = File.separator;
                    // The class path is $SRCHOME/javavm/ojvmwcu/lib followed by each classPath
                    // element, each ending with the path separator. On Unix, with SRCHOME /s and
                    // classPath {"/t/","a.jar"}, it becomes /s/javavm/ojvmwcu/lib:/t/:a.jar:. If
                    // SRCHOME is unset, the first entry begins with the text null.
                    String fullCp =  System.getenv("SRCHOME") + sep + "javavm" + sep + "ojvmwcu" + sep + "lib" + System.getProperty("path.separator");
                    for (int i = 0; i< classPath.length; i++)
                    {
                        fullCp = fullCp+classPath[i] + System.getProperty("path.separator");
                    }
                    classPathVariable[2] = fullCp;
                    classPathVariable[3] = "-d";
                    classPathVariable[4] = configuration.tmpDirectory;
            if (x != null) {
                    // JavaCompiler.run returns 0 on success. The null streams make the compiler
                    // use System.in, System.out and System.err.
                    if (x.run(null, null, null, classPathVariable) != 0)
                        throw new OjvmWCUException(6,"Error running Javac tool",configuration,null);
            } else {
                String JAVACCMD = configuration.getJdkHome() + "/bin/javac";
                // The loop copies all five compiler arguments into slots 1 to 5, replacing the -d
                // pair written just before. The command is therefore javac, the source file, -cp,
                // the class path, -d and the temporary directory.
                String[] javacArgs = new String[classPathVariable.length + 1];
                javacArgs[0]=JAVACCMD;
                javacArgs[1]="-d";
                javacArgs[2]=configuration.tmpDirectory;
                for (int i=0;i<classPathVariable.length;i++)
                    javacArgs[i+1] = classPathVariable[i];
                ProcessBuilder javacProcess = new ProcessBuilder(javacArgs);
                Process p = javacProcess.start();
                InputStream err = p.getErrorStream();
                // Reading stderr until it ends keeps javac from blocking on a full pipe before
                // waitFor can return. The text is discarded.
                BufferedReader ebr = new BufferedReader(new InputStreamReader(err));
                // The error stream is read to its end, then the exit code of javac decides
                // success.
                while (ebr.readLine() != null) {
                }
                if (p.waitFor() != 0)
                throw new OjvmWCUException(6,"Error running Javac tool",configuration,null);
                p.destroy(); 
            }
        } catch (Exception e) {
            // Any exception on either path, such as the process failing to start or the wait being
            // interrupted, is reported with code 6, the file name and a hint about the JDBC driver
            // class path.
            throw new OjvmWCUException(6,file + "\n" + "A common reason is JDBC Driver not in CLASSPATH\n" + "Either set CLASSPATH or use -cp with JDBC Driver\n", configuration,e);
        }
        
        return Boolean.TRUE;
    }
    
    //Class loader to load in watever is generated
    public static URLClassLoader getGeneratedClassLoader(Configuration configuration) throws OjvmWCUException
    {
         // File.toURI ends an existing directory's URI with '/', which URLClassLoader needs to
         // treat the URL as a directory of classes rather than a JAR. The loader is created only
         // on the first call.
         if (generatedClassLoader != null)
         {
             return generatedClassLoader;
         }
         File OutputDir = new File(configuration.tmpDirectory);
         try {
             generatedClassLoader = URLClassLoader.newInstance(new URL[] {OutputDir.toURI().toURL()});
         } catch (MalformedURLException ex) {
             throw new OjvmWCUException(2,"Cannot create class loader for generated classes",configuration,ex);  
         }
         return generatedClassLoader;
    }
    
    public static void checkPackageAccess(Class clazz) {
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new RuntimePermission("accessDeclaredMembers"));
            String cname = clazz.getName().replace('/', '.');
            if (cname.startsWith("[")) {
                int b = cname.lastIndexOf('[') + 2;
                if (b > 1 && b < cname.length()) {
                    cname = cname.substring(b);
                }
            }
            int i = cname.lastIndexOf('.');
            if (i != -1) {
                sm.checkPackageAccess(cname.substring(0, i));
            }
        }
    }
 
}
