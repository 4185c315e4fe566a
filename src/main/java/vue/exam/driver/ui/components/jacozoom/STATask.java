package vue.exam.driver.ui.components.jacozoom;

/**
 * A task to perform on the STA
 * @param <T> The return type
 * @param <C> The JACOZoom component type
 */
public interface STATask<T,C> {
    /**
     * May throw anything; invokeInSTA catches it and wraps it.
     */
    T perform(C component) throws Throwable;
    /**
     * Always called after perform, even when perform fails.
     */
    void cleanUp();
}
