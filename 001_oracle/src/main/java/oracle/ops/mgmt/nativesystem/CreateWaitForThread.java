/*
 * Waits for a child process on a separate thread and records its exit code, which callers read
 * once the thread has finished.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.trace.Trace;

class CreateWaitForThread
		extends Thread {
	int m_retval = 1;
	Process m_proc = null;
	InterruptedException	m_exception = null;
	
	CreateWaitForThread(Process proc) {
		m_proc = proc;
	}

	public void run() {
		Trace.out("runCommand: Waiting for the process");
		try {
			m_retval = m_proc.waitFor();
		} catch (InterruptedException e) {
			// An interrupted wait stores 2 and keeps the exception.
			m_retval = 2;
			m_exception = e;
		}
		Trace.out("runCommand: process returns " + m_retval);
	}
	
	InterruptedException getException() {
		return m_exception;
	}
	
	int getReturnValue() {
		return m_retval;
	}

}
