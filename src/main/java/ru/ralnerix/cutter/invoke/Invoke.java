/*
 * Runs each given task at once on the calling thread, whatever side the method name suggests, and
 * the value variants return the task's result.
 */
package ru.ralnerix.cutter.invoke;

public class Invoke {

    public static void client(InvokeClient task) {
        task.run();
    }

    public static <T> T serverValue(InvokeServerValue<T> task) {
        return task.run();
    }

    public static void server(InvokeServer task) {
        task.run();
    }

    public static <T> T clientValue(InvokeClientValue<T> task) {
        return task.run();
    }
}
