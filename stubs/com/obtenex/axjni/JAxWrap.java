// Stand-in for the ActiveX bridge library, which runs only on Windows: no control can be created here.
package com.obtenex.axjni;

import com.obtenex.axjni.impl.IWinMSG;

import java.awt.Component;

public class JAxWrap {
    String m_progID;

    public JAxWrap(Component a_parent) {
    }

    public void init(String progID) {
        m_progID = progID;
    }

    // Called by the host's message loop for each window message.
    public int event(IWinMSG a_msg, int [] a_pReaction) {
        return 0;
    }
}
