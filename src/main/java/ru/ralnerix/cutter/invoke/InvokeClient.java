/*
 * A no-argument task without a result, run through its run method.
 */
package ru.ralnerix.cutter.invoke;

public interface InvokeClient {
    void run();
}
