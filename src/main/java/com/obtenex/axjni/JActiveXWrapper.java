/*
 * Wraps an ActiveX control so tasks run through staCall, and release and reparenting run on the
 * Swing event thread. invokeInSTA passes a task to staCall, stores its result or throwable in
 * one-element arrays, then rethrows any failure as a RuntimeException. release and setReparenting
 * call the superclass directly on the event thread and otherwise block in invokeAndWait.
 */
package com.obtenex.axjni;

import javax.swing.SwingUtilities;

import vue.exam.driver.ui.components.jacozoom.STATask;

/**
 * Wrapper around JActiveX to call
 * AWT functions on the STA
 * @param <C> The JACOZoom component type
 */
public final class JActiveXWrapper<C> extends JActiveX {

    public JActiveXWrapper(String progID)  {
        super(progID);
        setOpaque(false);
        // Replaces the m_ax set by the superclass with a wrapper whose event handler reports
        // reaction 0 for every message, then initialises it with the same progID.
        m_ax = new JAxWrapDontProcessVKTAB(this);
        m_ax.init(progID);
    }

    public <T> T invokeInSTA(STATask<T,C> task, C component){
        // An anonymous Runnable cannot reassign captured locals, but it can write into array
        // slots.
        final Throwable [] errors = {null};
        final Object [] result = {null};
        staCall(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = task.perform(component);
                }
                catch (Throwable t) {
                    System.err.println("Error: "+t);
                    errors[0] = t;
                }
                finally {
                    // Runs whether perform returned or threw.
                    task.cleanUp();
                }
            }
        });
        if (errors[0] != null) {
            System.err.println("InvokeInSTA for Class: "+task.getClass().getSimpleName()+" encountered error: "+errors[0]);
            throw new RuntimeException(errors[0]);
        }
        // Unchecked cast, so a wrong T fails only where the caller uses the value.
        return (T)result[0];
    }

    @Override
    public void release() {
        // invokeAndWait throws if called on the event thread, so that case calls the superclass
        // directly.
        if (SwingUtilities.isEventDispatchThread()) {
            super.release();
        }
        else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        JActiveXWrapper.super.release();
                    }
                });
            }
            catch (Exception ex) {
                System.err.println("Error: "+ex);
                throw new RuntimeException(ex);
            }

        }
    }
    @Override
    public void setReparenting (final boolean reparenting) {
        if (SwingUtilities.isEventDispatchThread()) {
            super.setReparenting(reparenting);
        }
        else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        JActiveXWrapper.super.setReparenting(reparenting);
                    }
                });
            }
            catch (Exception ex) {
                System.err.println("Error: "+ex);
                throw new RuntimeException(ex);
            }

        }
    }
}
