/*
 * Runs an external command as a child process and returns its standard output as text. If a
 * password is given, it is first written as one line to the command's standard input. Standard
 * error is read and thrown away on a background thread, so the child does not stall on a full
 * error pipe while standard output is being read.
 */
package oracle.gridhome.restapi.endpoints;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;

import oracle.ops.mgmt.trace.Trace;

class LinuxRemoteActions {

	StringBuffer buff = new StringBuffer();
	String s = null;


	String executeCommand(String[] command, String password) throws IOException, InterruptedException {
		Trace.out("Executing command "+ Arrays.toString(command));
		Process p = Runtime.getRuntime().exec(command);
		// A daemon thread, so it never keeps the JVM alive after the main work ends.
		Thread errDrain = new Thread(() -> drain(p.getErrorStream()));
		errDrain.setDaemon(true);
		errDrain.start();
		// the password, if any, is fed to the command on its standard input
		if(password != null){
			BufferedWriter bw = new BufferedWriter
			        (new OutputStreamWriter(p.getOutputStream()));			
			bw.write(password + "\n");
			bw.flush();
		}
		StringBuffer buff = new StringBuffer();
		String s = null;
		BufferedReader stdInput = new BufferedReader(new 
                        InputStreamReader(p.getInputStream()));
		// Each line is followed by the platform line separator, including the last, so the output
		// "a" comes back as "a" plus one separator.
		while ((s = stdInput.readLine()) != null) {
			buff.append(s).append(System.lineSeparator());
		}
		// Waits only after standard output reaches end of stream. The exit status is not examined,
		// so callers see the output alone.
		p.waitFor();
		return buff.toString();
	}

	/**
	 * Reads into a reused 4096-byte buffer until end of stream. An IOException ends the drain with
	 * a trace line.
	 */
	private static void drain(InputStream in) {
		byte[] b = new byte[4096];
		try {
			while (in.read(b) != -1) {
			}
		} catch (IOException e) {
			Trace.out("Error stream read ended: " + e.getMessage());
		}
	}



}
