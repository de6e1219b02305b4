/*
 * A no-argument task whose run method returns a value of type T.
 */
package ru.ralnerix.cutter.invoke;

public interface InvokeClientValue<T> {
    T run();
}
