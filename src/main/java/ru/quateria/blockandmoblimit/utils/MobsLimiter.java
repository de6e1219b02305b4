/*
 * Holds a name paired with an integer size, both public and mutable.
 */
package ru.quateria.blockandmoblimit.utils;

public class MobsLimiter {
    public String name;
    public int size;

    public MobsLimiter(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
