// Stand-in for the ActiveX bridge library, which runs only on Windows: hosts no control, but keeps
// its threading rules (one STA thread for all controls; release and reparenting on the EDT only).
package com.obtenex.axjni;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class JActiveX extends JComponent {
    private static final ExecutorService STA = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "STA");
        thread.setDaemon(true);
        return thread;
    });
    protected JAxWrap m_ax;
    boolean m_reparenting;

    public JActiveX(String progID) {
    }

    public void staCall(Runnable r) {
        try {
            STA.submit(r).get();
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void release() {
        checkEDT();
        m_ax = null;
    }

    public void setReparenting(boolean reparenting) {
        checkEDT();
        m_reparenting = reparenting;
    }

    private static void checkEDT() {
        if (!SwingUtilities.isEventDispatchThread()) {
            throw new IllegalStateException("not on the event dispatch thread");
        }
    }
}
