/*
 * Runs two tasks on the control's single-threaded apartment, one returning a value and one
 * throwing, whose failure the caller sees as a RuntimeException cause, then sets reparenting and
 * releases from the main thread.
 */
import com.obtenex.axjni.JActiveXWrapper;

import vue.exam.driver.ui.components.jacozoom.STATask;

public class Example {
    public static void main(String[] args) {
        JActiveXWrapper<String> control = new JActiveXWrapper<>("Example.Control");
        // The string "example" is passed to perform as the component, so length comes back as 7.
        Integer length = control.invokeInSTA(new STATask<Integer, String>() {
            @Override
            public Integer perform(String component) {
                return component.length();
            }
            @Override
            public void cleanUp() {
            }
        }, "example");
        System.out.println("Computed on the STA: " + length);
        try {
            control.invokeInSTA(new STATask<Object, String>() {
                @Override
                public Object perform(String component) throws Throwable {
                    throw new IllegalArgumentException("no " + component);
                }
                @Override
                public void cleanUp() {
                }
            }, "example");
        }
        catch (RuntimeException ex) {
            System.out.println("Caught cause: " + ex.getCause());
        }
        // JActiveX itself refuses both of these calls off the event dispatch thread, and main is
        // not that thread.
        control.setReparenting(true);
        control.release();
        System.out.println("Reparented and released from the main thread");
    }
}
