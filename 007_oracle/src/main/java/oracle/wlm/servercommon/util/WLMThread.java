package oracle.wlm.servercommon.util;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.diagnostics.StackDump;

/**
 * Sub-classes Thread just to print out stack if interrupted.
 *
 */
public class WLMThread extends Thread {
    
    private final WLMLogger m_WLMLogger;
    /**
     * Volatile because interrupt() is called from other threads. It is true only between
     * beforeExecute and afterExecute of a scheduled task.
     */
    private volatile boolean m_dumpOnInterrupt;

    public WLMThread(Runnable target, String name, WLMLogger logger) {
        super(target, name);
        m_WLMLogger = logger;
        m_dumpOnInterrupt = false;
    }
    
    void setDumpOnInterrupt() {
        m_dumpOnInterrupt = true;
    }
    
    void clearDumpOnInterrupt() {
        m_dumpOnInterrupt = false;
    }
    
    /**
     * Dump the stack when an interrupt is received.
     */
    @Override
    public void interrupt() {
        // Interrupts outside a running task, or repeated interrupts, produce no dump.
        if (m_dumpOnInterrupt) {
            // Clear the flag in case the interrupted thread does not
            // handle the interrupt properly.
            m_dumpOnInterrupt = false;
            
            // Print message along with the stack.
            final String MESSAGE = "THREAD INTERRUPTED " + this.getName();
            new Exception(MESSAGE).printStackTrace();
            
            // Dump the stacks to observe where in the framework
            // we're located to figure out what caused the interrupt.
            StackDump.dumpAllThreadStacks(m_WLMLogger);        
        }
        // Call the super to continue processing. 
        super.interrupt();

    }
}
