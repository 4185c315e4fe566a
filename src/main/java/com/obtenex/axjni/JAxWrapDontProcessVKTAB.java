package com.obtenex.axjni;

import com.obtenex.axjni.impl.IWinMSG;

import java.awt.Component;

public class JAxWrapDontProcessVKTAB extends JAxWrap {

    JAxWrapDontProcessVKTAB(Component a_parent) {
        super(a_parent);
    }

    // Handles no messages itself, so keys such as VK_TAB are not processed here.
    @Override
    public int event(final IWinMSG a_msg, final int [] a_pReaction) {
        // Clearing the reaction slot together with returning zero leaves every message, VK_TAB
        // included, to normal handling.
        a_pReaction[0] = 0;
        return 0;
    }
}
