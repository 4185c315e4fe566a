/*
 * Checks the wrapper's contract: invokeInSTA returns the task's result or rethrows its failure as
 * a RuntimeException cause, running cleanUp either way; release and setReparenting work on or off
 * the event dispatch thread; the wrapped object keeps the program ID.
 */
package com.obtenex.axjni;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

import vue.exam.driver.ui.components.jacozoom.STATask;

public class JActiveXWrapperTest {
    private final JActiveXWrapper<String> wrapper = new JActiveXWrapper<>("Test.Control");
    /**
     * Set by cleanUp; JUnit 4 builds a fresh instance for each test, so it starts false every
     * time.
     */
    private boolean cleanedUp;

    /**
     * A null failure makes perform return the component's length, so "hello" gives 5; otherwise
     * perform throws the given failure.
     */
    private STATask<Integer, String> task(final Throwable failure) {
        return new STATask<Integer, String>() {
            @Override
            public Integer perform(String component) throws Throwable {
                if (failure != null) {
                    throw failure;
                }
                return component.length();
            }
            @Override
            public void cleanUp() {
                cleanedUp = true;
            }
        };
    }

    @Test
    public void invokeInSTAReturnsTheResult() {
        assertEquals(Integer.valueOf(5), wrapper.invokeInSTA(task(null), "hello"));
        assertTrue(cleanedUp);
    }

    @Test
    public void invokeInSTARethrowsTheFailure() {
        Exception failure = new Exception("boom");
        try {
            wrapper.invokeInSTA(task(failure), "hello");
            // Reached only if invokeInSTA returned without throwing.
            fail();
        }
        catch (RuntimeException ex) {
            assertSame(failure, ex.getCause());
        }
        assertTrue(cleanedUp);
    }

    @Test
    public void releasesFromAnyThread() throws Exception {
        // JActiveX.release throws unless called on the event dispatch thread, so this call from
        // the test thread checks the wrapper copes with that.
        wrapper.release();
        assertNull(wrapper.m_ax);
        JActiveXWrapper<String> other = new JActiveXWrapper<>("Test.Control");
        SwingUtilities.invokeAndWait(other::release);
        assertNull(other.m_ax);
    }

    @Test
    public void setsReparentingFromAnyThread() throws Exception {
        wrapper.setReparenting(true);
        assertTrue(wrapper.m_reparenting);
        SwingUtilities.invokeAndWait(() -> wrapper.setReparenting(false));
        assertFalse(wrapper.m_reparenting);
    }

    @Test
    public void wrapLeavesMessagesToNormalHandling() {
        assertEquals("Test.Control", wrapper.m_ax.m_progID);
        // Starts at 1 so the assertion below shows that event wrote 0 into it.
        int [] reaction = {1};
        assertEquals(0, wrapper.m_ax.event(null, reaction));
        assertEquals(0, reaction[0]);
    }
}
